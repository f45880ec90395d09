/*
 * Carries one spy operation row as five int columns and one String column. The six-argument
 * constructor or the setters fill it, and getters read it, with no value validated or derived.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblSpyNews: one spy operation and its result.
 */
@SuppressWarnings("ALL")
public class SpyNews {

    private int _SpyID;
    private int _PrimarySPlayerID;
    private int _TargetSPlayerID;
    private int _SpyOP;
    private int _SpyOPData;
    private String _SpyArray;

    /**
     * A record made here has all ids and operation values at 0 and a null spy array until the
     * setters run.
     */
    public SpyNews() {
    }

    public SpyNews(int _SpyID, int _PrimarySPlayerID, int _TargetSPlayerID, int _SpyOP, int _SpyOPData, String _SpyArray) {
        this._SpyID = _SpyID;
        this._PrimarySPlayerID = _PrimarySPlayerID;
        this._TargetSPlayerID = _TargetSPlayerID;
        this._SpyOP = _SpyOP;
        this._SpyOPData = _SpyOPData;
        this._SpyArray = _SpyArray;
    }

    public int getSpyId() { return _SpyID; }
    public int getPrimaryPlayerId() { return _PrimarySPlayerID; }
    public int getTargetPlayerId() { return _TargetSPlayerID; }
    public int getSpyOp() { return _SpyOP; }
    public int getSpyOpData() { return _SpyOPData; }
    public String getSpyArray() { return _SpyArray; }

    public void setSpyId(int _SpyID) { this._SpyID = _SpyID; }
    public void setPrimaryPlayerId(int _PrimarySPlayerID) { this._PrimarySPlayerID = _PrimarySPlayerID; }
    public void setTargetPlayerId(int _TargetSPlayerID) { this._TargetSPlayerID = _TargetSPlayerID; }
    public void setSpyOp(int _SpyOP) { this._SpyOP = _SpyOP; }
    public void setSpyOpData(int _SpyOPData) { this._SpyOPData = _SpyOPData; }
    public void setSpyArray(String _SpyArray) { this._SpyArray = _SpyArray; }

    // The same columns under the names other callers use.
    public int getID() { return _SpyID; }
    public int getPrimaryPlayerID() { return _PrimarySPlayerID; }
    public int getTargetPlayerID() { return _TargetSPlayerID; }
    public int getSpyOP() { return _SpyOP; }
    public int getSpyOPData() { return _SpyOPData; }
}
