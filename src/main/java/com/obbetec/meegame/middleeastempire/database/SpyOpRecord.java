/*
 * Holds one row of eighteen int columns, a player id followed by seventeen flags numbered 1 to 17.
 * Values enter through the full constructor or the setColumnN setters and leave through getters.
 * The class adds no logic, so a flag reads back exactly as it was stored.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblSpyOP: a player id and one spy operation flag per country.
 */
@SuppressWarnings("ALL")
public class SpyOpRecord {

    /**
     * Column 0 of the row; every other field is one of the numbered flags.
     */
    private int _SOPPlayerID;
    /**
     * Fields _SpyCID1 to _SpyCID17 are columns 1 to 17, so the digit in each name equals its
     * column index.
     */
    private int _SpyCID1;
    private int _SpyCID2;
    private int _SpyCID3;
    private int _SpyCID4;
    private int _SpyCID5;
    private int _SpyCID6;
    private int _SpyCID7;
    private int _SpyCID8;
    private int _SpyCID9;
    private int _SpyCID10;
    private int _SpyCID11;
    private int _SpyCID12;
    private int _SpyCID13;
    private int _SpyCID14;
    private int _SpyCID15;
    private int _SpyCID16;
    private int _SpyCID17;

    /**
     * Every field starts at 0 here, so a reader cannot tell an unset flag from a stored 0.
     */
    public SpyOpRecord() {
    }

    /**
     * Arguments follow column order: the player id first, then the flags from 1 to 17.
     */
    public SpyOpRecord(int _SOPPlayerID, int _SpyCID1, int _SpyCID2, int _SpyCID3, int _SpyCID4, int _SpyCID5, int _SpyCID6, int _SpyCID7, int _SpyCID8, int _SpyCID9, int _SpyCID10, int _SpyCID11, int _SpyCID12, int _SpyCID13, int _SpyCID14, int _SpyCID15, int _SpyCID16, int _SpyCID17) {
        this._SOPPlayerID = _SOPPlayerID;
        this._SpyCID1 = _SpyCID1;
        this._SpyCID2 = _SpyCID2;
        this._SpyCID3 = _SpyCID3;
        this._SpyCID4 = _SpyCID4;
        this._SpyCID5 = _SpyCID5;
        this._SpyCID6 = _SpyCID6;
        this._SpyCID7 = _SpyCID7;
        this._SpyCID8 = _SpyCID8;
        this._SpyCID9 = _SpyCID9;
        this._SpyCID10 = _SpyCID10;
        this._SpyCID11 = _SpyCID11;
        this._SpyCID12 = _SpyCID12;
        this._SpyCID13 = _SpyCID13;
        this._SpyCID14 = _SpyCID14;
        this._SpyCID15 = _SpyCID15;
        this._SpyCID16 = _SpyCID16;
        this._SpyCID17 = _SpyCID17;
    }

    /**
     * getSpyCountryN returns the flag in column N. The same flag can also be read as getSpyCidN
     * and getCIDN further down.
     */
    public int getPlayerId() { return _SOPPlayerID; }
    public int getSpyCountry1() { return _SpyCID1; }
    public int getSpyCountry2() { return _SpyCID2; }
    public int getSpyCountry3() { return _SpyCID3; }
    public int getSpyCountry4() { return _SpyCID4; }
    public int getSpyCountry5() { return _SpyCID5; }
    public int getSpyCountry6() { return _SpyCID6; }
    public int getSpyCountry7() { return _SpyCID7; }
    public int getSpyCountry8() { return _SpyCID8; }
    public int getSpyCountry9() { return _SpyCID9; }
    public int getSpyCountry10() { return _SpyCID10; }
    public int getSpyCountry11() { return _SpyCID11; }
    public int getSpyCountry12() { return _SpyCID12; }
    public int getSpyCountry13() { return _SpyCID13; }
    public int getSpyCountry14() { return _SpyCID14; }
    public int getSpyCountry15() { return _SpyCID15; }
    public int getSpyCountry16() { return _SpyCID16; }
    public int getSpyCountry17() { return _SpyCID17; }

    /**
     * setColumnN writes column N, so setColumn0 changes the player id and setColumn5 the fifth
     * flag. An index off by one here stores the value in the neighbouring flag with no error.
     */
    public void setColumn0(int _SOPPlayerID) { this._SOPPlayerID = _SOPPlayerID; }
    public void setColumn1(int _SpyCID1) { this._SpyCID1 = _SpyCID1; }
    public void setColumn2(int _SpyCID2) { this._SpyCID2 = _SpyCID2; }
    public void setColumn3(int _SpyCID3) { this._SpyCID3 = _SpyCID3; }
    public void setColumn4(int _SpyCID4) { this._SpyCID4 = _SpyCID4; }
    public void setColumn5(int _SpyCID5) { this._SpyCID5 = _SpyCID5; }
    public void setColumn6(int _SpyCID6) { this._SpyCID6 = _SpyCID6; }
    public void setColumn7(int _SpyCID7) { this._SpyCID7 = _SpyCID7; }
    public void setColumn8(int _SpyCID8) { this._SpyCID8 = _SpyCID8; }
    public void setColumn9(int _SpyCID9) { this._SpyCID9 = _SpyCID9; }
    public void setColumn10(int _SpyCID10) { this._SpyCID10 = _SpyCID10; }
    public void setColumn11(int _SpyCID11) { this._SpyCID11 = _SpyCID11; }
    public void setColumn12(int _SpyCID12) { this._SpyCID12 = _SpyCID12; }
    public void setColumn13(int _SpyCID13) { this._SpyCID13 = _SpyCID13; }
    public void setColumn14(int _SpyCID14) { this._SpyCID14 = _SpyCID14; }
    public void setColumn15(int _SpyCID15) { this._SpyCID15 = _SpyCID15; }
    public void setColumn16(int _SpyCID16) { this._SpyCID16 = _SpyCID16; }
    public void setColumn17(int _SpyCID17) { this._SpyCID17 = _SpyCID17; }

    // The same columns under the names other callers use.
    public int getPlayerID() { return _SOPPlayerID; }
    /**
     * For each N, getSpyCidN and getSpyCountryN return the same field, so a value set through
     * setColumnN reads the same by either name.
     */
    public int getSpyCid1() { return _SpyCID1; }
    public int getSpyCid2() { return _SpyCID2; }
    public int getSpyCid3() { return _SpyCID3; }
    public int getSpyCid4() { return _SpyCID4; }
    public int getSpyCid5() { return _SpyCID5; }
    public int getSpyCid6() { return _SpyCID6; }
    public int getSpyCid7() { return _SpyCID7; }
    public int getSpyCid8() { return _SpyCID8; }
    public int getSpyCid9() { return _SpyCID9; }
    public int getSpyCid10() { return _SpyCID10; }
    public int getSpyCid11() { return _SpyCID11; }
    public int getSpyCid12() { return _SpyCID12; }
    public int getSpyCid13() { return _SpyCID13; }
    public int getSpyCid14() { return _SpyCID14; }
    public int getSpyCid15() { return _SpyCID15; }
    public int getSpyCid16() { return _SpyCID16; }
    public int getSpyCid17() { return _SpyCID17; }
    /**
     * getCIDN is a third name for flag N, and changing the field behind one getter changes what
     * all three return.
     */
    public int getCID1() { return _SpyCID1; }
    public int getCID2() { return _SpyCID2; }
    public int getCID3() { return _SpyCID3; }
    public int getCID4() { return _SpyCID4; }
    public int getCID5() { return _SpyCID5; }
    public int getCID6() { return _SpyCID6; }
    public int getCID7() { return _SpyCID7; }
    public int getCID8() { return _SpyCID8; }
    public int getCID9() { return _SpyCID9; }
    public int getCID10() { return _SpyCID10; }
    public int getCID11() { return _SpyCID11; }
    public int getCID12() { return _SpyCID12; }
    public int getCID13() { return _SpyCID13; }
    public int getCID14() { return _SpyCID14; }
    public int getCID15() { return _SpyCID15; }
    public int getCID16() { return _SpyCID16; }
    public int getCID17() { return _SpyCID17; }
}
