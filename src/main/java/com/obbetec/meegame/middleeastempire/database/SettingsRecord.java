/*
 * Holds the eleven columns of one settings row in memory, nine of them int and two String. The
 * full constructor sets them all at once, the setColumnN setters set them one by one, and getters
 * read them back. No method checks or converts a value, so a caller reads back exactly what it
 * stored.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblSettings: the one settings row (ID 1).
 */
@SuppressWarnings("ALL")
public class SettingsRecord {

    private int _ID;
    private int _Sound;
    private int _LangID;
    private int _Login;
    private int _Review;
    private int _Like;
    private int _GooglePlus;
    private int _Buy;
    private int _Win;
    private String _ReferrerID;
    private String _ReferrerData;

    /**
     * Leaves every int column at 0 and both String columns null until the setColumnN calls fill
     * them.
     */
    public SettingsRecord() {
    }

    public SettingsRecord(int _ID, int _Sound, int _LangID, int _Login, int _Review, int _Like, int _GooglePlus, int _Buy, int _Win, String _ReferrerID, String _ReferrerData) {
        this._ID = _ID;
        this._Sound = _Sound;
        this._LangID = _LangID;
        this._Login = _Login;
        this._Review = _Review;
        this._Like = _Like;
        this._GooglePlus = _GooglePlus;
        this._Buy = _Buy;
        this._Win = _Win;
        this._ReferrerID = _ReferrerID;
        this._ReferrerData = _ReferrerData;
    }

    public int getId() { return _ID; }
    public int getSound() { return _Sound; }
    public int getLangId() { return _LangID; }
    public int getLogin() { return _Login; }
    public int getReview() { return _Review; }
    public int getLike() { return _Like; }
    public int getGooglePlus() { return _GooglePlus; }
    public int getBuy() { return _Buy; }
    public int getWin() { return _Win; }
    public String getReferrerId() { return _ReferrerID; }
    public String getReferrerData() { return _ReferrerData; }

    /**
     * The number in each setter name is the column's position in the full constructor's argument
     * list, counting from 0, so setColumn0 writes the ID and setColumn10 the referrer data. Keep
     * the two orders in step when adding a column.
     */
    public void setColumn0(int _ID) { this._ID = _ID; }
    public void setColumn1(int _Sound) { this._Sound = _Sound; }
    public void setColumn2(int _LangID) { this._LangID = _LangID; }
    public void setColumn3(int _Login) { this._Login = _Login; }
    public void setColumn4(int _Review) { this._Review = _Review; }
    public void setColumn5(int _Like) { this._Like = _Like; }
    public void setColumn6(int _GooglePlus) { this._GooglePlus = _GooglePlus; }
    public void setColumn7(int _Buy) { this._Buy = _Buy; }
    public void setColumn8(int _Win) { this._Win = _Win; }
    public void setColumn9(String _ReferrerID) { this._ReferrerID = _ReferrerID; }
    public void setColumn10(String _ReferrerData) { this._ReferrerData = _ReferrerData; }

    // The same columns under the names other callers use.
    public int getLangID() { return _LangID; }
    public String getReferrerID() { return _ReferrerID; }
}
