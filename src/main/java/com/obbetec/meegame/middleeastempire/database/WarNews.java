/*
 * Carries one war operation row, six int columns and the battle data String. The seven-argument
 * constructor or the setColumnN setters fill it and getters read it, with no checks or derived
 * values.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblWarNews: one war operation and its battle data.
 */
@SuppressWarnings("ALL")
public class WarNews {

    private int _WarID;
    private int _PrimaryWPlayerID;
    private int _TargetWPlayerID;
    private int _WarType;
    private int _WarWin;
    private int _WarStatus;
    private String _WarBattleData;

    /**
     * Leaves all six int columns at 0 and the battle data null.
     */
    public WarNews() {
    }

    public WarNews(int _WarID, int _PrimaryWPlayerID, int _TargetWPlayerID, int _WarType, int _WarWin, int _WarStatus, String _WarBattleData) {
        this._WarID = _WarID;
        this._PrimaryWPlayerID = _PrimaryWPlayerID;
        this._TargetWPlayerID = _TargetWPlayerID;
        this._WarType = _WarType;
        this._WarWin = _WarWin;
        this._WarStatus = _WarStatus;
        this._WarBattleData = _WarBattleData;
    }

    public int getWarId() { return _WarID; }
    public int getPrimaryPlayerId() { return _PrimaryWPlayerID; }
    public int getTargetPlayerId() { return _TargetWPlayerID; }
    public int getWarType() { return _WarType; }
    public int getWarWin() { return _WarWin; }
    public int getWarStatus() { return _WarStatus; }
    public String getBattleData() { return _WarBattleData; }

    /**
     * The number in each setter name is the argument's position in the full constructor, counting
     * from 0, so setColumn6 writes the battle data.
     */
    public void setColumn0(int _WarID) { this._WarID = _WarID; }
    public void setColumn1(int _PrimaryWPlayerID) { this._PrimaryWPlayerID = _PrimaryWPlayerID; }
    public void setColumn2(int _TargetWPlayerID) { this._TargetWPlayerID = _TargetWPlayerID; }
    public void setColumn3(int _WarType) { this._WarType = _WarType; }
    public void setColumn4(int _WarWin) { this._WarWin = _WarWin; }
    public void setColumn5(int _WarStatus) { this._WarStatus = _WarStatus; }
    public void setColumn6(String _WarBattleData) { this._WarBattleData = _WarBattleData; }

    // The same columns under the names other callers use.
    public String getNewsData() { return _WarBattleData; }
    public String getData() { return _WarBattleData; }
}
