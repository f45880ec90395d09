package com.obbetec.meegame.middleeastempire.db;

/**
 * Holder of five ints with no checks. Nothing keeps land, civilians, rebels and conquered
 * consistent with one another.
 */
@SuppressWarnings("ALL")
public class TblPower {

    private int _PPlayerID;
    private int _PLand;
    private int _PCivilians;
    private int _PRebels;
    private int _PConquered;

    /**
     * All five fields start at 0.
     */
    public TblPower()
    {

    }

    public int get_PCivilians() {
        return _PCivilians;
    }

    public int get_PConquered() {
        return _PConquered;
    }

    public int get_PLand() {
        return _PLand;
    }

    public int get_PPlayerID() {
        return _PPlayerID;
    }

    public int get_PRebels() {
        return _PRebels;
    }

    public void set_PCivilians(int _PCivilians) {
        this._PCivilians = _PCivilians;
    }

    public void set_PConquered(int _PConquered) {
        this._PConquered = _PConquered;
    }

    public void set_PLand(int _PLand) {
        this._PLand = _PLand;
    }

    public void set_PPlayerID(int _PPlayerID) {
        this._PPlayerID = _PPlayerID;
    }

    public void set_PRebels(int _PRebels) {
        this._PRebels = _PRebels;
    }

    /**
     * Positional order is player id, land, civilians, rebels, conquered. All are int, so swapped
     * arguments compile silently.
     */
    public TblPower(int _PPlayerID, int _PLand, int _PCivilians, int _PRebels, int _PConquered) {
        this._PPlayerID = _PPlayerID;
        this._PLand = _PLand;
        this._PCivilians = _PCivilians;
        this._PRebels = _PRebels;
        this._PConquered = _PConquered;
    }
}
