/*
 * Holds one row of eighteen int columns, a player id and seventeen flags numbered 1 to 17, in the
 * same shape as the spy operation row. Values come in through the full constructor or setColumnN
 * and go out through getters. Nothing is validated or combined.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblWarOP: a player id and one war operation flag per country.
 */
@SuppressWarnings("ALL")
public class WarOpRecord {

    /**
     * Column 0; fields _WarCID1 to _WarCID17 are columns 1 to 17 in the same order.
     */
    private int _WOPPlayerID;
    private int _WarCID1;
    private int _WarCID2;
    private int _WarCID3;
    private int _WarCID4;
    private int _WarCID5;
    private int _WarCID6;
    private int _WarCID7;
    private int _WarCID8;
    private int _WarCID9;
    private int _WarCID10;
    private int _WarCID11;
    private int _WarCID12;
    private int _WarCID13;
    private int _WarCID14;
    private int _WarCID15;
    private int _WarCID16;
    private int _WarCID17;

    /**
     * All eighteen fields start at 0, so a reader cannot tell an unset flag from a stored 0.
     */
    public WarOpRecord() {
    }

    /**
     * Takes the player id first and then flags 1 to 17, matching column order.
     */
    public WarOpRecord(int _WOPPlayerID, int _WarCID1, int _WarCID2, int _WarCID3, int _WarCID4, int _WarCID5, int _WarCID6, int _WarCID7, int _WarCID8, int _WarCID9, int _WarCID10, int _WarCID11, int _WarCID12, int _WarCID13, int _WarCID14, int _WarCID15, int _WarCID16, int _WarCID17) {
        this._WOPPlayerID = _WOPPlayerID;
        this._WarCID1 = _WarCID1;
        this._WarCID2 = _WarCID2;
        this._WarCID3 = _WarCID3;
        this._WarCID4 = _WarCID4;
        this._WarCID5 = _WarCID5;
        this._WarCID6 = _WarCID6;
        this._WarCID7 = _WarCID7;
        this._WarCID8 = _WarCID8;
        this._WarCID9 = _WarCID9;
        this._WarCID10 = _WarCID10;
        this._WarCID11 = _WarCID11;
        this._WarCID12 = _WarCID12;
        this._WarCID13 = _WarCID13;
        this._WarCID14 = _WarCID14;
        this._WarCID15 = _WarCID15;
        this._WarCID16 = _WarCID16;
        this._WarCID17 = _WarCID17;
    }

    /**
     * getWarCidN returns the flag in column N.
     */
    public int getPlayerId() { return _WOPPlayerID; }
    public int getWarCid1() { return _WarCID1; }
    public int getWarCid2() { return _WarCID2; }
    public int getWarCid3() { return _WarCID3; }
    public int getWarCid4() { return _WarCID4; }
    public int getWarCid5() { return _WarCID5; }
    public int getWarCid6() { return _WarCID6; }
    public int getWarCid7() { return _WarCID7; }
    public int getWarCid8() { return _WarCID8; }
    public int getWarCid9() { return _WarCID9; }
    public int getWarCid10() { return _WarCID10; }
    public int getWarCid11() { return _WarCID11; }
    public int getWarCid12() { return _WarCID12; }
    public int getWarCid13() { return _WarCID13; }
    public int getWarCid14() { return _WarCID14; }
    public int getWarCid15() { return _WarCID15; }
    public int getWarCid16() { return _WarCID16; }
    public int getWarCid17() { return _WarCID17; }

    /**
     * setColumnN writes column N, so setColumn0 writes the player id and setColumn17 the last
     * flag. A wrong index writes the neighbouring flag without any error.
     */
    public void setColumn0(int _WOPPlayerID) { this._WOPPlayerID = _WOPPlayerID; }
    public void setColumn1(int _WarCID1) { this._WarCID1 = _WarCID1; }
    public void setColumn2(int _WarCID2) { this._WarCID2 = _WarCID2; }
    public void setColumn3(int _WarCID3) { this._WarCID3 = _WarCID3; }
    public void setColumn4(int _WarCID4) { this._WarCID4 = _WarCID4; }
    public void setColumn5(int _WarCID5) { this._WarCID5 = _WarCID5; }
    public void setColumn6(int _WarCID6) { this._WarCID6 = _WarCID6; }
    public void setColumn7(int _WarCID7) { this._WarCID7 = _WarCID7; }
    public void setColumn8(int _WarCID8) { this._WarCID8 = _WarCID8; }
    public void setColumn9(int _WarCID9) { this._WarCID9 = _WarCID9; }
    public void setColumn10(int _WarCID10) { this._WarCID10 = _WarCID10; }
    public void setColumn11(int _WarCID11) { this._WarCID11 = _WarCID11; }
    public void setColumn12(int _WarCID12) { this._WarCID12 = _WarCID12; }
    public void setColumn13(int _WarCID13) { this._WarCID13 = _WarCID13; }
    public void setColumn14(int _WarCID14) { this._WarCID14 = _WarCID14; }
    public void setColumn15(int _WarCID15) { this._WarCID15 = _WarCID15; }
    public void setColumn16(int _WarCID16) { this._WarCID16 = _WarCID16; }
    public void setColumn17(int _WarCID17) { this._WarCID17 = _WarCID17; }

    // The same columns under the names other callers use.
    public int getPlayerID() { return _WOPPlayerID; }
    public int getCID1() { return _WarCID1; }
    public int getCID2() { return _WarCID2; }
    public int getCID3() { return _WarCID3; }
    public int getCID4() { return _WarCID4; }
    public int getCID5() { return _WarCID5; }
    public int getCID6() { return _WarCID6; }
    public int getCID7() { return _WarCID7; }
    public int getCID8() { return _WarCID8; }
    public int getCID9() { return _WarCID9; }
    public int getCID10() { return _WarCID10; }
    public int getCID11() { return _WarCID11; }
    public int getCID12() { return _WarCID12; }
    public int getCID13() { return _WarCID13; }
    public int getCID14() { return _WarCID14; }
    public int getCID15() { return _WarCID15; }
    public int getCID16() { return _WarCID16; }
    public int getCID17() { return _WarCID17; }
}
