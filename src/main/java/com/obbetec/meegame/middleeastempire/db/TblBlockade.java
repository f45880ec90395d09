package com.obbetec.meegame.middleeastempire.db;

/**
 * Holds a player id plus seventeen int slots. Nothing checks range or repeats, so the same value
 * may sit in several slots, and 0 in a slot is just a value.
 */
@SuppressWarnings("ALL")
public class TblBlockade {

    private int _BPlayerID;
    private int _BlockadeCountryID1;
    private int _BlockadeCountryID2;
    private int _BlockadeCountryID3;
    private int _BlockadeCountryID4;
    private int _BlockadeCountryID5;
    private int _BlockadeCountryID6;
    private int _BlockadeCountryID7;
    private int _BlockadeCountryID8;
    private int _BlockadeCountryID9;
    private int _BlockadeCountryID10;
    private int _BlockadeCountryID11;
    private int _BlockadeCountryID12;
    private int _BlockadeCountryID13;
    private int _BlockadeCountryID14;
    private int _BlockadeCountryID15;
    private int _BlockadeCountryID16;
    private int _BlockadeCountryID17;

    /**
     * Leaves all eighteen fields at 0. The player id and every slot read as 0 until set.
     */
    public TblBlockade()
    {

    }

    public int get_BPlayerID() {
        return _BPlayerID;
    }

    public int get_BlockadeCountryID1() {
        return _BlockadeCountryID1;
    }

    /**
     * Accessors are in text order, so slots 10 to 17 come between slots 1 and 2. The constructor
     * and fields use numeric order, which matters when reading them side by side.
     */
    public int get_BlockadeCountryID10() {
        return _BlockadeCountryID10;
    }

    public int get_BlockadeCountryID11() {
        return _BlockadeCountryID11;
    }

    public int get_BlockadeCountryID12() {
        return _BlockadeCountryID12;
    }

    public int get_BlockadeCountryID13() {
        return _BlockadeCountryID13;
    }

    public int get_BlockadeCountryID14() {
        return _BlockadeCountryID14;
    }

    public int get_BlockadeCountryID15() {
        return _BlockadeCountryID15;
    }

    public int get_BlockadeCountryID16() {
        return _BlockadeCountryID16;
    }

    public int get_BlockadeCountryID17() {
        return _BlockadeCountryID17;
    }

    public int get_BlockadeCountryID2() {
        return _BlockadeCountryID2;
    }

    public int get_BlockadeCountryID3() {
        return _BlockadeCountryID3;
    }

    public int get_BlockadeCountryID4() {
        return _BlockadeCountryID4;
    }

    public int get_BlockadeCountryID5() {
        return _BlockadeCountryID5;
    }

    public int get_BlockadeCountryID6() {
        return _BlockadeCountryID6;
    }

    public int get_BlockadeCountryID7() {
        return _BlockadeCountryID7;
    }

    public int get_BlockadeCountryID8() {
        return _BlockadeCountryID8;
    }

    public int get_BlockadeCountryID9() {
        return _BlockadeCountryID9;
    }

    /**
     * Each setter changes one slot only. Nothing shifts or compacts the other slots, so clearing
     * slot 3 leaves a gap between 2 and 4.
     */
    public void set_BPlayerID(int _BPlayerID) {
        this._BPlayerID = _BPlayerID;
    }

    public void set_BlockadeCountryID1(int _BlockadeCountryID1) {
        this._BlockadeCountryID1 = _BlockadeCountryID1;
    }

    public void set_BlockadeCountryID10(int _BlockadeCountryID10) {
        this._BlockadeCountryID10 = _BlockadeCountryID10;
    }

    public void set_BlockadeCountryID11(int _BlockadeCountryID11) {
        this._BlockadeCountryID11 = _BlockadeCountryID11;
    }

    public void set_BlockadeCountryID12(int _BlockadeCountryID12) {
        this._BlockadeCountryID12 = _BlockadeCountryID12;
    }

    public void set_BlockadeCountryID13(int _BlockadeCountryID13) {
        this._BlockadeCountryID13 = _BlockadeCountryID13;
    }

    public void set_BlockadeCountryID14(int _BlockadeCountryID14) {
        this._BlockadeCountryID14 = _BlockadeCountryID14;
    }

    public void set_BlockadeCountryID15(int _BlockadeCountryID15) {
        this._BlockadeCountryID15 = _BlockadeCountryID15;
    }

    public void set_BlockadeCountryID16(int _BlockadeCountryID16) {
        this._BlockadeCountryID16 = _BlockadeCountryID16;
    }

    public void set_BlockadeCountryID17(int _BlockadeCountryID17) {
        this._BlockadeCountryID17 = _BlockadeCountryID17;
    }

    public void set_BlockadeCountryID2(int _BlockadeCountryID2) {
        this._BlockadeCountryID2 = _BlockadeCountryID2;
    }

    public void set_BlockadeCountryID3(int _BlockadeCountryID3) {
        this._BlockadeCountryID3 = _BlockadeCountryID3;
    }

    public void set_BlockadeCountryID4(int _BlockadeCountryID4) {
        this._BlockadeCountryID4 = _BlockadeCountryID4;
    }

    public void set_BlockadeCountryID5(int _BlockadeCountryID5) {
        this._BlockadeCountryID5 = _BlockadeCountryID5;
    }

    public void set_BlockadeCountryID6(int _BlockadeCountryID6) {
        this._BlockadeCountryID6 = _BlockadeCountryID6;
    }

    public void set_BlockadeCountryID7(int _BlockadeCountryID7) {
        this._BlockadeCountryID7 = _BlockadeCountryID7;
    }

    public void set_BlockadeCountryID8(int _BlockadeCountryID8) {
        this._BlockadeCountryID8 = _BlockadeCountryID8;
    }

    public void set_BlockadeCountryID9(int _BlockadeCountryID9) {
        this._BlockadeCountryID9 = _BlockadeCountryID9;
    }

    /**
     * Eighteen positional int parameters: the player id, then slots 1 through 17 in order.
     * Dropping or doubling one argument shifts every later slot by one and still compiles if the
     * count still adds up.
     */
    public TblBlockade(int _BPlayerID, int _BlockadeCountryID1, int _BlockadeCountryID2, int _BlockadeCountryID3, int _BlockadeCountryID4, int _BlockadeCountryID5, int _BlockadeCountryID6, int _BlockadeCountryID7, int _BlockadeCountryID8, int _BlockadeCountryID9, int _BlockadeCountryID10, int _BlockadeCountryID11, int _BlockadeCountryID12, int _BlockadeCountryID13, int _BlockadeCountryID14, int _BlockadeCountryID15, int _BlockadeCountryID16, int _BlockadeCountryID17) {
        this._BPlayerID = _BPlayerID;
        this._BlockadeCountryID1 = _BlockadeCountryID1;
        this._BlockadeCountryID2 = _BlockadeCountryID2;
        this._BlockadeCountryID3 = _BlockadeCountryID3;
        this._BlockadeCountryID4 = _BlockadeCountryID4;
        this._BlockadeCountryID5 = _BlockadeCountryID5;
        this._BlockadeCountryID6 = _BlockadeCountryID6;
        this._BlockadeCountryID7 = _BlockadeCountryID7;
        this._BlockadeCountryID8 = _BlockadeCountryID8;
        this._BlockadeCountryID9 = _BlockadeCountryID9;
        this._BlockadeCountryID10 = _BlockadeCountryID10;
        this._BlockadeCountryID11 = _BlockadeCountryID11;
        this._BlockadeCountryID12 = _BlockadeCountryID12;
        this._BlockadeCountryID13 = _BlockadeCountryID13;
        this._BlockadeCountryID14 = _BlockadeCountryID14;
        this._BlockadeCountryID15 = _BlockadeCountryID15;
        this._BlockadeCountryID16 = _BlockadeCountryID16;
        this._BlockadeCountryID17 = _BlockadeCountryID17;
    }
}
