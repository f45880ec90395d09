/*
 * Carries one player id and seventeen numbered int slots as plain mutable fields, filled either by
 * the eighteen-argument constructor or by the no-argument constructor plus setters. Writes go
 * through setColumnN, where setColumn0 writes the player id and setColumn1 to setColumn17 write
 * the slots. Reads go through getPlayerId and four getter families per slot, getBlockadeN,
 * getBlockadeCountryN, getCountryN and getBlockadeIdN, which all return the same field. Since no
 * getter keeps its own copy, a write shows up under all four names at once. No call order is
 * required beyond setting a field before relying on it.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Holds a player id plus seventeen int slots. Nothing checks range or repeats, so the same value
 * may sit in several slots, and 0 in a slot is just a value.
 */
@SuppressWarnings("ALL")
public class BlockadeData {

    /**
     * Player id, written by the first constructor argument or by setColumn0 and read only by
     * getPlayerId; its setter uses index 0 rather than a player-specific name.
     */
    private int _BPlayerID;
    /**
     * Slot fields 1 to 17 each back one setColumnN and four getters with the same N; slot N is
     * constructor argument N+1 because the player id comes first.
     */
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
    public BlockadeData()
    {

    }

    /**
     * Returns the player id as stored, or 0 if it was never set, since nothing lies between the
     * field and the caller.
     */
    public int getPlayerId() {
        return _BPlayerID;
    }

    /**
     * The same slot is also returned by getBlockadeCountry1, getCountry1 and getBlockadeId1.
     */
    public int getBlockade1() {
        return _BlockadeCountryID1;
    }

    /**
     * Accessors are in text order, so slots 10 to 17 come between slots 1 and 2. The constructor
     * and fields use numeric order, which matters when reading them side by side.
     */
    public int getBlockade10() {
        // Reads slot 10 by field, not a tenth entry of some list: with slots 1 to 9 all at 0, this
        // still returns whatever slot 10 holds.
        return _BlockadeCountryID10;
    }

    public int getBlockade11() {
        return _BlockadeCountryID11;
    }

    public int getBlockade12() {
        return _BlockadeCountryID12;
    }

    public int getBlockade13() {
        return _BlockadeCountryID13;
    }

    public int getBlockade14() {
        return _BlockadeCountryID14;
    }

    public int getBlockade15() {
        return _BlockadeCountryID15;
    }

    public int getBlockade16() {
        return _BlockadeCountryID16;
    }

    public int getBlockade17() {
        return _BlockadeCountryID17;
    }

    public int getBlockade2() {
        return _BlockadeCountryID2;
    }

    public int getBlockade3() {
        return _BlockadeCountryID3;
    }

    public int getBlockade4() {
        return _BlockadeCountryID4;
    }

    public int getBlockade5() {
        return _BlockadeCountryID5;
    }

    public int getBlockade6() {
        return _BlockadeCountryID6;
    }

    public int getBlockade7() {
        return _BlockadeCountryID7;
    }

    public int getBlockade8() {
        return _BlockadeCountryID8;
    }

    public int getBlockade9() {
        return _BlockadeCountryID9;
    }

    /**
     * Each setter changes one slot only. Nothing shifts or compacts the other slots, so clearing
     * slot 3 leaves a gap between 2 and 4.
     */
    public void setColumn0(int _BPlayerID) {
        // Index 0 here lines up with getPlayerId, while setColumnN for N from 1 to 17 lines up
        // with getBlockadeN, so the setter index is one less than the constructor position.
        this._BPlayerID = _BPlayerID;
    }

    public void setColumn1(int _BlockadeCountryID1) {
        this._BlockadeCountryID1 = _BlockadeCountryID1;
    }

    /**
     * For example, after setColumn10(5), getBlockade10(), getBlockadeCountry10(), getCountry10()
     * and getBlockadeId10() all return 5.
     */
    public void setColumn10(int _BlockadeCountryID10) {
        this._BlockadeCountryID10 = _BlockadeCountryID10;
    }

    public void setColumn11(int _BlockadeCountryID11) {
        this._BlockadeCountryID11 = _BlockadeCountryID11;
    }

    public void setColumn12(int _BlockadeCountryID12) {
        this._BlockadeCountryID12 = _BlockadeCountryID12;
    }

    public void setColumn13(int _BlockadeCountryID13) {
        this._BlockadeCountryID13 = _BlockadeCountryID13;
    }

    public void setColumn14(int _BlockadeCountryID14) {
        this._BlockadeCountryID14 = _BlockadeCountryID14;
    }

    public void setColumn15(int _BlockadeCountryID15) {
        this._BlockadeCountryID15 = _BlockadeCountryID15;
    }

    public void setColumn16(int _BlockadeCountryID16) {
        this._BlockadeCountryID16 = _BlockadeCountryID16;
    }

    public void setColumn17(int _BlockadeCountryID17) {
        this._BlockadeCountryID17 = _BlockadeCountryID17;
    }

    /**
     * The number in the setter name, not its place in the file, decides the slot, so setColumn2
     * writes slot 2 even though it follows setColumn17.
     */
    public void setColumn2(int _BlockadeCountryID2) {
        this._BlockadeCountryID2 = _BlockadeCountryID2;
    }

    public void setColumn3(int _BlockadeCountryID3) {
        this._BlockadeCountryID3 = _BlockadeCountryID3;
    }

    public void setColumn4(int _BlockadeCountryID4) {
        this._BlockadeCountryID4 = _BlockadeCountryID4;
    }

    public void setColumn5(int _BlockadeCountryID5) {
        this._BlockadeCountryID5 = _BlockadeCountryID5;
    }

    public void setColumn6(int _BlockadeCountryID6) {
        this._BlockadeCountryID6 = _BlockadeCountryID6;
    }

    public void setColumn7(int _BlockadeCountryID7) {
        this._BlockadeCountryID7 = _BlockadeCountryID7;
    }

    public void setColumn8(int _BlockadeCountryID8) {
        this._BlockadeCountryID8 = _BlockadeCountryID8;
    }

    public void setColumn9(int _BlockadeCountryID9) {
        this._BlockadeCountryID9 = _BlockadeCountryID9;
    }

    /**
     * Eighteen positional int parameters: the player id, then slots 1 through 17 in order.
     * Dropping or doubling one argument shifts every later slot by one and still compiles if the
     * count still adds up.
     */
    public BlockadeData(int _BPlayerID, int _BlockadeCountryID1, int _BlockadeCountryID2, int _BlockadeCountryID3, int _BlockadeCountryID4, int _BlockadeCountryID5, int _BlockadeCountryID6, int _BlockadeCountryID7, int _BlockadeCountryID8, int _BlockadeCountryID9, int _BlockadeCountryID10, int _BlockadeCountryID11, int _BlockadeCountryID12, int _BlockadeCountryID13, int _BlockadeCountryID14, int _BlockadeCountryID15, int _BlockadeCountryID16, int _BlockadeCountryID17) {
        // Each assignment is independent, so reordering these lines would change nothing; only the
        // order of the parameters decides which slot gets which argument.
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

    // The same columns under the names other callers use.
    public int getBlockadeCountry1() { return _BlockadeCountryID1; }
    /**
     * getBlockadeCountryN returns slot N directly, the same value getBlockadeN returns.
     */
    public int getBlockadeCountry2() { return _BlockadeCountryID2; }
    public int getBlockadeCountry3() { return _BlockadeCountryID3; }
    public int getBlockadeCountry4() { return _BlockadeCountryID4; }
    public int getBlockadeCountry5() { return _BlockadeCountryID5; }
    public int getBlockadeCountry6() { return _BlockadeCountryID6; }
    public int getBlockadeCountry7() { return _BlockadeCountryID7; }
    public int getBlockadeCountry8() { return _BlockadeCountryID8; }
    public int getBlockadeCountry9() { return _BlockadeCountryID9; }
    public int getBlockadeCountry10() { return _BlockadeCountryID10; }
    public int getBlockadeCountry11() { return _BlockadeCountryID11; }
    public int getBlockadeCountry12() { return _BlockadeCountryID12; }
    public int getBlockadeCountry13() { return _BlockadeCountryID13; }
    public int getBlockadeCountry14() { return _BlockadeCountryID14; }
    public int getBlockadeCountry15() { return _BlockadeCountryID15; }
    public int getBlockadeCountry16() { return _BlockadeCountryID16; }
    public int getBlockadeCountry17() { return _BlockadeCountryID17; }
    /**
     * getCountryN is a third name for slot N: with new BlockadeData(3, 9, 0, ..., 0),
     * getCountry1() returns 9, as do the other three slot-1 getters.
     */
    public int getCountry1() { return _BlockadeCountryID1; }
    public int getCountry2() { return _BlockadeCountryID2; }
    public int getCountry3() { return _BlockadeCountryID3; }
    public int getCountry4() { return _BlockadeCountryID4; }
    public int getCountry5() { return _BlockadeCountryID5; }
    public int getCountry6() { return _BlockadeCountryID6; }
    public int getCountry7() { return _BlockadeCountryID7; }
    public int getCountry8() { return _BlockadeCountryID8; }
    public int getCountry9() { return _BlockadeCountryID9; }
    public int getCountry10() { return _BlockadeCountryID10; }
    public int getCountry11() { return _BlockadeCountryID11; }
    public int getCountry12() { return _BlockadeCountryID12; }
    public int getCountry13() { return _BlockadeCountryID13; }
    public int getCountry14() { return _BlockadeCountryID14; }
    public int getCountry15() { return _BlockadeCountryID15; }
    public int getCountry16() { return _BlockadeCountryID16; }
    public int getCountry17() { return _BlockadeCountryID17; }
    /**
     * getBlockadeIdN is the fourth name for slot N; all four families read the field, so changing
     * the stored value changes every one of them together.
     */
    public int getBlockadeId1() { return _BlockadeCountryID1; }
    public int getBlockadeId2() { return _BlockadeCountryID2; }
    public int getBlockadeId3() { return _BlockadeCountryID3; }
    public int getBlockadeId4() { return _BlockadeCountryID4; }
    public int getBlockadeId5() { return _BlockadeCountryID5; }
    public int getBlockadeId6() { return _BlockadeCountryID6; }
    public int getBlockadeId7() { return _BlockadeCountryID7; }
    public int getBlockadeId8() { return _BlockadeCountryID8; }
    public int getBlockadeId9() { return _BlockadeCountryID9; }
    public int getBlockadeId10() { return _BlockadeCountryID10; }
    public int getBlockadeId11() { return _BlockadeCountryID11; }
    public int getBlockadeId12() { return _BlockadeCountryID12; }
    public int getBlockadeId13() { return _BlockadeCountryID13; }
    public int getBlockadeId14() { return _BlockadeCountryID14; }
    public int getBlockadeId15() { return _BlockadeCountryID15; }
    public int getBlockadeId16() { return _BlockadeCountryID16; }
    /**
     * Slot 17 is the highest, so an eighteenth slot would need a field, a constructor parameter,
     * setColumn18 and four new getters, or the families would stop lining up.
     */
    public int getBlockadeId17() { return _BlockadeCountryID17; }
}
