/*
 * Carries one player id and seventeen numbered int fields as plain mutable state. The fields are
 * filled either by the eighteen-argument constructor or by the no-argument constructor followed by
 * setters. Each numbered field can be read under three getter names, getActionN, getRelationsN and
 * getRelationsActionIdN, and all three read that one field. A write through setActionN is
 * therefore seen by every getter with the same number. Nothing is validated or synchronized, and
 * values come out exactly as they went in.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblRelationsActions: a player id and one action flag per country.
 */
@SuppressWarnings("ALL")
public class ActionRelationRecord {

    /**
     * Player id, written by the first constructor argument or by setPlayerId and read only by
     * getPlayerId; unlike the numbered fields it has no alias getter.
     */
    private int _RAPlayerID;
    /**
     * Numbered fields 1 to 17 map one to one onto constructor parameters 2 to 18, onto setActionN
     * and onto the three getters with the same number.
     */
    private int _RelationsAID1;
    private int _RelationsAID2;
    private int _RelationsAID3;
    private int _RelationsAID4;
    private int _RelationsAID5;
    private int _RelationsAID6;
    private int _RelationsAID7;
    private int _RelationsAID8;
    private int _RelationsAID9;
    private int _RelationsAID10;
    private int _RelationsAID11;
    private int _RelationsAID12;
    private int _RelationsAID13;
    private int _RelationsAID14;
    private int _RelationsAID15;
    private int _RelationsAID16;
    private int _RelationsAID17;

    /**
     * Leaves the player id and all seventeen numbered fields at the int default 0, so an unset
     * field cannot be told apart from a stored 0.
     */
    public ActionRelationRecord() {
    }

    /**
     * Parameters are assigned by position. For example, new ActionRelationRecord(7, 1, 0, ..., 0)
     * gives getPlayerId() 7 and getAction1() 1. Leaving out an argument fails to compile, but
     * swapping two compiles and crosses their fields.
     */
    public ActionRelationRecord(int _RAPlayerID, int _RelationsAID1, int _RelationsAID2, int _RelationsAID3, int _RelationsAID4, int _RelationsAID5, int _RelationsAID6, int _RelationsAID7, int _RelationsAID8, int _RelationsAID9, int _RelationsAID10, int _RelationsAID11, int _RelationsAID12, int _RelationsAID13, int _RelationsAID14, int _RelationsAID15, int _RelationsAID16, int _RelationsAID17) {
        this._RAPlayerID = _RAPlayerID;
        this._RelationsAID1 = _RelationsAID1;
        this._RelationsAID2 = _RelationsAID2;
        this._RelationsAID3 = _RelationsAID3;
        this._RelationsAID4 = _RelationsAID4;
        this._RelationsAID5 = _RelationsAID5;
        this._RelationsAID6 = _RelationsAID6;
        this._RelationsAID7 = _RelationsAID7;
        this._RelationsAID8 = _RelationsAID8;
        this._RelationsAID9 = _RelationsAID9;
        this._RelationsAID10 = _RelationsAID10;
        this._RelationsAID11 = _RelationsAID11;
        this._RelationsAID12 = _RelationsAID12;
        this._RelationsAID13 = _RelationsAID13;
        this._RelationsAID14 = _RelationsAID14;
        this._RelationsAID15 = _RelationsAID15;
        this._RelationsAID16 = _RelationsAID16;
        this._RelationsAID17 = _RelationsAID17;
    }

    public int getPlayerId() { return _RAPlayerID; }
    public int getAction1() { return _RelationsAID1; }
    public int getAction2() { return _RelationsAID2; }
    public int getAction3() { return _RelationsAID3; }
    public int getAction4() { return _RelationsAID4; }
    public int getAction5() { return _RelationsAID5; }
    public int getAction6() { return _RelationsAID6; }
    public int getAction7() { return _RelationsAID7; }
    public int getAction8() { return _RelationsAID8; }
    public int getAction9() { return _RelationsAID9; }
    public int getAction10() { return _RelationsAID10; }
    public int getAction11() { return _RelationsAID11; }
    public int getAction12() { return _RelationsAID12; }
    public int getAction13() { return _RelationsAID13; }
    public int getAction14() { return _RelationsAID14; }
    public int getAction15() { return _RelationsAID15; }
    public int getAction16() { return _RelationsAID16; }
    public int getAction17() { return _RelationsAID17; }

    /**
     * Each setter overwrites one field and leaves the rest alone, so a record can be filled in any
     * order.
     */
    public void setPlayerId(int _RAPlayerID) { this._RAPlayerID = _RAPlayerID; }
    public void setAction1(int _RelationsAID1) { this._RelationsAID1 = _RelationsAID1; }
    public void setAction2(int _RelationsAID2) { this._RelationsAID2 = _RelationsAID2; }
    public void setAction3(int _RelationsAID3) { this._RelationsAID3 = _RelationsAID3; }
    public void setAction4(int _RelationsAID4) { this._RelationsAID4 = _RelationsAID4; }
    public void setAction5(int _RelationsAID5) { this._RelationsAID5 = _RelationsAID5; }
    public void setAction6(int _RelationsAID6) { this._RelationsAID6 = _RelationsAID6; }
    public void setAction7(int _RelationsAID7) { this._RelationsAID7 = _RelationsAID7; }
    public void setAction8(int _RelationsAID8) { this._RelationsAID8 = _RelationsAID8; }
    public void setAction9(int _RelationsAID9) { this._RelationsAID9 = _RelationsAID9; }
    public void setAction10(int _RelationsAID10) { this._RelationsAID10 = _RelationsAID10; }
    public void setAction11(int _RelationsAID11) { this._RelationsAID11 = _RelationsAID11; }
    public void setAction12(int _RelationsAID12) { this._RelationsAID12 = _RelationsAID12; }
    public void setAction13(int _RelationsAID13) { this._RelationsAID13 = _RelationsAID13; }
    public void setAction14(int _RelationsAID14) { this._RelationsAID14 = _RelationsAID14; }
    public void setAction15(int _RelationsAID15) { this._RelationsAID15 = _RelationsAID15; }
    public void setAction16(int _RelationsAID16) { this._RelationsAID16 = _RelationsAID16; }
    public void setAction17(int _RelationsAID17) { this._RelationsAID17 = _RelationsAID17; }

    // The same columns under the names other callers use.
    public int getRelations1() { return _RelationsAID1; }
    /**
     * getRelationsN reads the same field as getActionN; after setAction2(4), both getAction2() and
     * getRelations2() return 4.
     */
    public int getRelations2() { return _RelationsAID2; }
    public int getRelations3() { return _RelationsAID3; }
    public int getRelations4() { return _RelationsAID4; }
    public int getRelations5() { return _RelationsAID5; }
    public int getRelations6() { return _RelationsAID6; }
    public int getRelations7() { return _RelationsAID7; }
    public int getRelations8() { return _RelationsAID8; }
    public int getRelations9() { return _RelationsAID9; }
    public int getRelations10() { return _RelationsAID10; }
    public int getRelations11() { return _RelationsAID11; }
    public int getRelations12() { return _RelationsAID12; }
    public int getRelations13() { return _RelationsAID13; }
    public int getRelations14() { return _RelationsAID14; }
    public int getRelations15() { return _RelationsAID15; }
    public int getRelations16() { return _RelationsAID16; }
    public int getRelations17() { return _RelationsAID17; }
    /**
     * getRelationsActionIdN also reads field N, so the three getter families always agree because
     * none keeps its own copy.
     */
    public int getRelationsActionId1() { return _RelationsAID1; }
    public int getRelationsActionId2() { return _RelationsAID2; }
    public int getRelationsActionId3() { return _RelationsAID3; }
    public int getRelationsActionId4() { return _RelationsAID4; }
    public int getRelationsActionId5() { return _RelationsAID5; }
    public int getRelationsActionId6() { return _RelationsAID6; }
    public int getRelationsActionId7() { return _RelationsAID7; }
    public int getRelationsActionId8() { return _RelationsAID8; }
    public int getRelationsActionId9() { return _RelationsAID9; }
    public int getRelationsActionId10() { return _RelationsAID10; }
    public int getRelationsActionId11() { return _RelationsAID11; }
    public int getRelationsActionId12() { return _RelationsAID12; }
    public int getRelationsActionId13() { return _RelationsAID13; }
    public int getRelationsActionId14() { return _RelationsAID14; }
    public int getRelationsActionId15() { return _RelationsAID15; }
    public int getRelationsActionId16() { return _RelationsAID16; }
    /**
     * Field 17 is the last, so an eighteenth value would need a new field, a constructor
     * parameter, a setter and three getters added together.
     */
    public int getRelationsActionId17() { return _RelationsAID17; }
}
