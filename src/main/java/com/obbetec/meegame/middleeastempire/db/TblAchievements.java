package com.obbetec.meegame.middleeastempire.db;

/**
 * Mutable holder of eleven int values with no checks. Any int, including a negative one, is stored
 * and returned unchanged.
 */
@SuppressWarnings("ALL")
public class TblAchievements {

    private int _AUser;
    private int _Achievement1;
    private int _Achievement2;
    private int _Achievement3;
    private int _Achievement4;
    private int _Achievement5;
    private int _Achievement6;
    private int _Achievement7;
    private int _Achievement8;
    private int _Achievement9;
    private int _Achievement10;

    /**
     * Leaves every field at Java's int default of 0, so a value never set reads the same as a
     * stored 0.
     */
    public TblAchievements()
    {

    }

    public int get_AUser() {
        return _AUser;
    }

    public int get_Achievement1() {
        return _Achievement1;
    }

    /**
     * Accessors are in text order, so 10 comes right after 1. The fields and the full constructor
     * use numeric order.
     */
    public int get_Achievement10() {
        return _Achievement10;
    }

    public int get_Achievement2() {
        return _Achievement2;
    }

    public int get_Achievement3() {
        return _Achievement3;
    }

    public int get_Achievement4() {
        return _Achievement4;
    }

    public int get_Achievement5() {
        return _Achievement5;
    }

    public int get_Achievement6() {
        return _Achievement6;
    }

    public int get_Achievement7() {
        return _Achievement7;
    }

    public int get_Achievement8() {
        return _Achievement8;
    }

    public int get_Achievement9() {
        return _Achievement9;
    }

    public void set_AUser(int _AUser) {
        this._AUser = _AUser;
    }

    public void set_Achievement1(int _Achievement1) {
        this._Achievement1 = _Achievement1;
    }

    public void set_Achievement10(int _Achievement10) {
        this._Achievement10 = _Achievement10;
    }

    public void set_Achievement2(int _Achievement2) {
        this._Achievement2 = _Achievement2;
    }

    public void set_Achievement3(int _Achievement3) {
        this._Achievement3 = _Achievement3;
    }

    public void set_Achievement4(int _Achievement4) {
        this._Achievement4 = _Achievement4;
    }

    public void set_Achievement5(int _Achievement5) {
        this._Achievement5 = _Achievement5;
    }

    public void set_Achievement6(int _Achievement6) {
        this._Achievement6 = _Achievement6;
    }

    public void set_Achievement7(int _Achievement7) {
        this._Achievement7 = _Achievement7;
    }

    public void set_Achievement8(int _Achievement8) {
        this._Achievement8 = _Achievement8;
    }

    public void set_Achievement9(int _Achievement9) {
        this._Achievement9 = _Achievement9;
    }

    /**
     * All eleven parameters are int and are assigned by position: the user value first, then
     * achievements 1 through 10. Swapping two arguments still compiles and puts values in the
     * wrong fields.
     */
    public TblAchievements(int _AUser, int _Achievement1, int _Achievement2, int _Achievement3, int _Achievement4, int _Achievement5, int _Achievement6, int _Achievement7, int _Achievement8, int _Achievement9, int _Achievement10) {
        this._AUser = _AUser;
        this._Achievement1 = _Achievement1;
        this._Achievement2 = _Achievement2;
        this._Achievement3 = _Achievement3;
        this._Achievement4 = _Achievement4;
        this._Achievement5 = _Achievement5;
        this._Achievement6 = _Achievement6;
        this._Achievement7 = _Achievement7;
        this._Achievement8 = _Achievement8;
        this._Achievement9 = _Achievement9;
        this._Achievement10 = _Achievement10;
    }
}
