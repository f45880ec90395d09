package com.obbetec.meegame.middleeastempire.db;

/**
 * Holder of seven ints with no checks. The score is stored as given and is not computed from the
 * land, countries, difficulty or turns fields.
 */
@SuppressWarnings("ALL")
public class TblHighScore {

    private int _HSID;
    private int _HSCountryID;
    private int _HSTotalLand;
    private int _HSOwnCountries;
    private int _HSDifficulty;
    private int _HSTotalTurns;
    private int _HSScore;

    /**
     * All fields start at 0, so an unset score reads as 0.
     */
    public TblHighScore()
    {

    }

    public int get_HSCountryID() {
        return _HSCountryID;
    }

    public int get_HSDifficulty() {
        return _HSDifficulty;
    }

    public int get_HSID() {
        return _HSID;
    }

    public int get_HSOwnCountries() {
        return _HSOwnCountries;
    }

    public int get_HSScore() {
        return _HSScore;
    }

    public int get_HSTotalLand() {
        return _HSTotalLand;
    }

    public int get_HSTotalTurns() {
        return _HSTotalTurns;
    }

    public void set_HSCountryID(int _HSCountryID) {
        this._HSCountryID = _HSCountryID;
    }

    public void set_HSDifficulty(int _HSDifficulty) {
        this._HSDifficulty = _HSDifficulty;
    }

    public void set_HSID(int _HSID) {
        this._HSID = _HSID;
    }

    public void set_HSOwnCountries(int _HSOwnCountries) {
        this._HSOwnCountries = _HSOwnCountries;
    }

    public void set_HSScore(int _HSScore) {
        this._HSScore = _HSScore;
    }

    public void set_HSTotalLand(int _HSTotalLand) {
        this._HSTotalLand = _HSTotalLand;
    }

    public void set_HSTotalTurns(int _HSTotalTurns) {
        this._HSTotalTurns = _HSTotalTurns;
    }

    /**
     * Positional order is id, country id, total land, own countries, difficulty, total turns,
     * score. Every parameter is int, so a misordered call still compiles.
     */
    public TblHighScore(int _HSID, int _HSCountryID, int _HSTotalLand, int _HSOwnCountries, int _HSDifficulty, int _HSTotalTurns, int _HSScore) {
        this._HSID = _HSID;
        this._HSCountryID = _HSCountryID;
        this._HSTotalLand = _HSTotalLand;
        this._HSOwnCountries = _HSOwnCountries;
        this._HSDifficulty = _HSDifficulty;
        this._HSTotalTurns = _HSTotalTurns;
        this._HSScore = _HSScore;
    }
}
