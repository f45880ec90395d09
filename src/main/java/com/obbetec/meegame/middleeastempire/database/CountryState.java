/*
 * Holds one country's state row: a player id plus land, civilians, rebels and conquered counts. It
 * is filled either by the five-argument constructor in that order or by setters after the
 * no-argument constructor, and unset fields stay 0.
 */
package com.obbetec.meegame.middleeastempire.database;

@SuppressWarnings("ALL")
public class CountryState {

    private int _PPlayerID;
    private int _PLand;
    private int _PCivilians;
    private int _PRebels;
    private int _PConquered;

    public CountryState()
    {

    }

    public int getCivilians() {
        return _PCivilians;
    }

    public int getConquered() {
        return _PConquered;
    }

    public int getLand() {
        return _PLand;
    }

    public int getPlayerId() {
        return _PPlayerID;
    }

    public int getRebels() {
        return _PRebels;
    }

    public void setCivilians(int _PCivilians) {
        this._PCivilians = _PCivilians;
    }

    public void setConquered(int _PConquered) {
        this._PConquered = _PConquered;
    }

    public void setLand(int _PLand) {
        this._PLand = _PLand;
    }

    public void setPlayerId(int _PPlayerID) {
        this._PPlayerID = _PPlayerID;
    }

    public void setRebels(int _PRebels) {
        this._PRebels = _PRebels;
    }

    /**
     * All five parameters are int, so the compiler does not catch arguments given out of order.
     */
    public CountryState(int _PPlayerID, int _PLand, int _PCivilians, int _PRebels, int _PConquered) {
        this._PPlayerID = _PPlayerID;
        this._PLand = _PLand;
        this._PCivilians = _PCivilians;
        this._PRebels = _PRebels;
        this._PConquered = _PConquered;
    }

    // The same columns under the names other callers use.
    public int getCountryId() { return _PPlayerID; }
    /**
     * Each alias reads the same field as a named getter: getSpace returns land, getPopulation
     * civilians, getGdp rebels and getTotalScores conquered. getCountryId returns the player id.
     */
    public int getSpace() { return _PLand; }
    public int getPopulation() { return _PCivilians; }
    public int getGdp() { return _PRebels; }
    public int getTotalScores() { return _PConquered; }
}
