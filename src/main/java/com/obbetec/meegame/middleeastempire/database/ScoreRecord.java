/*
 * Holds one high-score row: id, country id, total land, owned countries, difficulty, total turns
 * and score, all ints starting at 0. It is filled by the seven-argument constructor in that field
 * order or by setters after the no-argument constructor. It is read through named getters or alias
 * getters over the same fields.
 */
package com.obbetec.meegame.middleeastempire.database;

@SuppressWarnings("ALL")
public class ScoreRecord {

    private int _HSID;
    private int _HSCountryID;
    private int _HSTotalLand;
    private int _HSOwnCountries;
    private int _HSDifficulty;
    private int _HSTotalTurns;
    private int _HSScore;

    public ScoreRecord()
    {

    }

    public int getCountryId() {
        return _HSCountryID;
    }

    public int getDifficulty() {
        return _HSDifficulty;
    }

    public int getId() {
        return _HSID;
    }

    public int getOwnCountries() {
        return _HSOwnCountries;
    }

    public int getScore() {
        return _HSScore;
    }

    public int getTotalLand() {
        return _HSTotalLand;
    }

    public int getTotalTurns() {
        return _HSTotalTurns;
    }

    public void setCountryId(int _HSCountryID) {
        this._HSCountryID = _HSCountryID;
    }

    public void setDifficulty(int _HSDifficulty) {
        this._HSDifficulty = _HSDifficulty;
    }

    public void setId(int _HSID) {
        this._HSID = _HSID;
    }

    public void setOwnCountries(int _HSOwnCountries) {
        this._HSOwnCountries = _HSOwnCountries;
    }

    public void setScore(int _HSScore) {
        this._HSScore = _HSScore;
    }

    public void setTotalLand(int _HSTotalLand) {
        this._HSTotalLand = _HSTotalLand;
    }

    public void setTotalTurns(int _HSTotalTurns) {
        this._HSTotalTurns = _HSTotalTurns;
    }

    /**
     * All seven parameters are int, so the compiler does not catch arguments given out of order,
     * for example difficulty and total turns swapped.
     */
    public ScoreRecord(int _HSID, int _HSCountryID, int _HSTotalLand, int _HSOwnCountries, int _HSDifficulty, int _HSTotalTurns, int _HSScore) {
        this._HSID = _HSID;
        this._HSCountryID = _HSCountryID;
        this._HSTotalLand = _HSTotalLand;
        this._HSOwnCountries = _HSOwnCountries;
        this._HSDifficulty = _HSDifficulty;
        this._HSTotalTurns = _HSTotalTurns;
        this._HSScore = _HSScore;
    }

    // The same columns under the names other callers use.
    public int getCountryIndex() { return _HSCountryID; }
    /**
     * Each alias reads the same field as a named getter: getCountryIndex returns the country id,
     * getDistance the total land, getPopulation the owned countries and getGdp the total turns.
     * Id, difficulty and score have no alias.
     */
    public int getDistance() { return _HSTotalLand; }
    public int getPopulation() { return _HSOwnCountries; }
    public int getGdp() { return _HSTotalTurns; }
}
