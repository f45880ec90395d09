/*
 * Holds a player id plus seventeen int relation values in slots 1 to 17, filled through the
 * eighteen-argument constructor or through setPlayerId and setRelationN. Slot N is one field:
 * setRelationN writes it, and getRelationsWithUserN, getRelationN and getRelationsN all return it.
 * Nothing is computed or range-checked, so each value comes back as last stored. Nothing across
 * records makes one player's value for another match that other player's value for the first.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblRelations: a player id and its relation value with each of the 17 countries.
 */
@SuppressWarnings("ALL")
public class RelationsRecord {

    /**
     * The player id is kept apart from the slots. The slots are separate fields, not an array, so
     * choosing one by a runtime number needs explicit code mapping 1 to 17 onto these methods.
     * There is no slot 0.
     */
    private int _RPlayerID;
    private int _RelationsWithUserID1;
    private int _RelationsWithUserID2;
    private int _RelationsWithUserID3;
    private int _RelationsWithUserID4;
    private int _RelationsWithUserID5;
    private int _RelationsWithUserID6;
    private int _RelationsWithUserID7;
    private int _RelationsWithUserID8;
    private int _RelationsWithUserID9;
    private int _RelationsWithUserID10;
    private int _RelationsWithUserID11;
    private int _RelationsWithUserID12;
    private int _RelationsWithUserID13;
    private int _RelationsWithUserID14;
    private int _RelationsWithUserID15;
    private int _RelationsWithUserID16;
    private int _RelationsWithUserID17;

    /**
     * Every int starts at 0, so an unfilled record reads a player id of 0 and a relation value of
     * 0 with every user.
     */
    public RelationsRecord() {
    }

    /**
     * The first argument is the player id, and argument k+1 fills slot k; for example, the
     * eleventh argument becomes slot 10. All parameters are int, so dropping or repeating one
     * still compiles and shifts every later value into the wrong slot.
     */
    public RelationsRecord(int _RPlayerID, int _RelationsWithUserID1, int _RelationsWithUserID2, int _RelationsWithUserID3, int _RelationsWithUserID4, int _RelationsWithUserID5, int _RelationsWithUserID6, int _RelationsWithUserID7, int _RelationsWithUserID8, int _RelationsWithUserID9, int _RelationsWithUserID10, int _RelationsWithUserID11, int _RelationsWithUserID12, int _RelationsWithUserID13, int _RelationsWithUserID14, int _RelationsWithUserID15, int _RelationsWithUserID16, int _RelationsWithUserID17) {
        this._RPlayerID = _RPlayerID;
        this._RelationsWithUserID1 = _RelationsWithUserID1;
        this._RelationsWithUserID2 = _RelationsWithUserID2;
        this._RelationsWithUserID3 = _RelationsWithUserID3;
        this._RelationsWithUserID4 = _RelationsWithUserID4;
        this._RelationsWithUserID5 = _RelationsWithUserID5;
        this._RelationsWithUserID6 = _RelationsWithUserID6;
        this._RelationsWithUserID7 = _RelationsWithUserID7;
        this._RelationsWithUserID8 = _RelationsWithUserID8;
        this._RelationsWithUserID9 = _RelationsWithUserID9;
        this._RelationsWithUserID10 = _RelationsWithUserID10;
        this._RelationsWithUserID11 = _RelationsWithUserID11;
        this._RelationsWithUserID12 = _RelationsWithUserID12;
        this._RelationsWithUserID13 = _RelationsWithUserID13;
        this._RelationsWithUserID14 = _RelationsWithUserID14;
        this._RelationsWithUserID15 = _RelationsWithUserID15;
        this._RelationsWithUserID16 = _RelationsWithUserID16;
        this._RelationsWithUserID17 = _RelationsWithUserID17;
    }

    /**
     * Each getter returns its slot as stored, including negative ints. For example, after
     * setRelation12(-4), getRelationsWithUser12 returns -4.
     */
    public int getPlayerId() { return _RPlayerID; }
    public int getRelationsWithUser1() { return _RelationsWithUserID1; }
    public int getRelationsWithUser2() { return _RelationsWithUserID2; }
    public int getRelationsWithUser3() { return _RelationsWithUserID3; }
    public int getRelationsWithUser4() { return _RelationsWithUserID4; }
    public int getRelationsWithUser5() { return _RelationsWithUserID5; }
    public int getRelationsWithUser6() { return _RelationsWithUserID6; }
    public int getRelationsWithUser7() { return _RelationsWithUserID7; }
    public int getRelationsWithUser8() { return _RelationsWithUserID8; }
    public int getRelationsWithUser9() { return _RelationsWithUserID9; }
    public int getRelationsWithUser10() { return _RelationsWithUserID10; }
    public int getRelationsWithUser11() { return _RelationsWithUserID11; }
    public int getRelationsWithUser12() { return _RelationsWithUserID12; }
    public int getRelationsWithUser13() { return _RelationsWithUserID13; }
    public int getRelationsWithUser14() { return _RelationsWithUserID14; }
    public int getRelationsWithUser15() { return _RelationsWithUserID15; }
    public int getRelationsWithUser16() { return _RelationsWithUserID16; }
    public int getRelationsWithUser17() { return _RelationsWithUserID17; }

    /**
     * setRelationN writes only slot N. The player id and the other sixteen slots are unchanged, so
     * a partial update leaves the earlier values in place.
     */
    public void setPlayerId(int _RPlayerID) { this._RPlayerID = _RPlayerID; }
    public void setRelation1(int _RelationsWithUserID1) { this._RelationsWithUserID1 = _RelationsWithUserID1; }
    public void setRelation2(int _RelationsWithUserID2) { this._RelationsWithUserID2 = _RelationsWithUserID2; }
    public void setRelation3(int _RelationsWithUserID3) { this._RelationsWithUserID3 = _RelationsWithUserID3; }
    public void setRelation4(int _RelationsWithUserID4) { this._RelationsWithUserID4 = _RelationsWithUserID4; }
    public void setRelation5(int _RelationsWithUserID5) { this._RelationsWithUserID5 = _RelationsWithUserID5; }
    public void setRelation6(int _RelationsWithUserID6) { this._RelationsWithUserID6 = _RelationsWithUserID6; }
    public void setRelation7(int _RelationsWithUserID7) { this._RelationsWithUserID7 = _RelationsWithUserID7; }
    public void setRelation8(int _RelationsWithUserID8) { this._RelationsWithUserID8 = _RelationsWithUserID8; }
    public void setRelation9(int _RelationsWithUserID9) { this._RelationsWithUserID9 = _RelationsWithUserID9; }
    public void setRelation10(int _RelationsWithUserID10) { this._RelationsWithUserID10 = _RelationsWithUserID10; }
    public void setRelation11(int _RelationsWithUserID11) { this._RelationsWithUserID11 = _RelationsWithUserID11; }
    public void setRelation12(int _RelationsWithUserID12) { this._RelationsWithUserID12 = _RelationsWithUserID12; }
    public void setRelation13(int _RelationsWithUserID13) { this._RelationsWithUserID13 = _RelationsWithUserID13; }
    public void setRelation14(int _RelationsWithUserID14) { this._RelationsWithUserID14 = _RelationsWithUserID14; }
    public void setRelation15(int _RelationsWithUserID15) { this._RelationsWithUserID15 = _RelationsWithUserID15; }
    public void setRelation16(int _RelationsWithUserID16) { this._RelationsWithUserID16 = _RelationsWithUserID16; }
    public void setRelation17(int _RelationsWithUserID17) { this._RelationsWithUserID17 = _RelationsWithUserID17; }

    // The same columns under the names other callers use.
    public int getRelation1() { return _RelationsWithUserID1; }
    /**
     * Each getRelationN, together with getRelation1 just above, shares its name stem with
     * setRelationN and reads the same field. After setRelation12(-4), getRelation12 therefore also
     * returns -4.
     */
    public int getRelation2() { return _RelationsWithUserID2; }
    public int getRelation3() { return _RelationsWithUserID3; }
    public int getRelation4() { return _RelationsWithUserID4; }
    public int getRelation5() { return _RelationsWithUserID5; }
    public int getRelation6() { return _RelationsWithUserID6; }
    public int getRelation7() { return _RelationsWithUserID7; }
    public int getRelation8() { return _RelationsWithUserID8; }
    public int getRelation9() { return _RelationsWithUserID9; }
    public int getRelation10() { return _RelationsWithUserID10; }
    public int getRelation11() { return _RelationsWithUserID11; }
    public int getRelation12() { return _RelationsWithUserID12; }
    public int getRelation13() { return _RelationsWithUserID13; }
    public int getRelation14() { return _RelationsWithUserID14; }
    public int getRelation15() { return _RelationsWithUserID15; }
    public int getRelation16() { return _RelationsWithUserID16; }
    public int getRelation17() { return _RelationsWithUserID17; }
    /**
     * getRelationsN is a third name for slot N and matches the getter names on RelationsOpRecord.
     * The two classes share no declared type, so the same name means different data depending on
     * which record is held.
     */
    public int getRelations1() { return _RelationsWithUserID1; }
    public int getRelations2() { return _RelationsWithUserID2; }
    public int getRelations3() { return _RelationsWithUserID3; }
    public int getRelations4() { return _RelationsWithUserID4; }
    public int getRelations5() { return _RelationsWithUserID5; }
    public int getRelations6() { return _RelationsWithUserID6; }
    public int getRelations7() { return _RelationsWithUserID7; }
    public int getRelations8() { return _RelationsWithUserID8; }
    public int getRelations9() { return _RelationsWithUserID9; }
    public int getRelations10() { return _RelationsWithUserID10; }
    public int getRelations11() { return _RelationsWithUserID11; }
    public int getRelations12() { return _RelationsWithUserID12; }
    public int getRelations13() { return _RelationsWithUserID13; }
    public int getRelations14() { return _RelationsWithUserID14; }
    public int getRelations15() { return _RelationsWithUserID15; }
    public int getRelations16() { return _RelationsWithUserID16; }
    /**
     * Slot 17 ends the fields, the constructor and all three getter families. Adding a slot means
     * adding its field, a constructor parameter in order, a setter and three getters.
     */
    public int getRelations17() { return _RelationsWithUserID17; }
}
