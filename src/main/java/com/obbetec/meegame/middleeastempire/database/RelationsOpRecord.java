/*
 * Holds a player id plus seventeen int slots numbered 1 to 17, filled through the
 * eighteen-argument constructor or through setPlayerId and setRelationOpN. Slot N is a single
 * field: setRelationOpN writes it, and getRelationsCountryN, getRelationsCidN and getRelationsN
 * all return it. Nothing is checked, computed or range-limited. Nothing ties the player id to any
 * slot number, so each value comes back exactly as last stored.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblRelationsOP: a player id and one operation value per country.
 */
@SuppressWarnings("ALL")
public class RelationsOpRecord {

    /**
     * The player id sits outside the numbered slots. The slots are separate fields rather than an
     * array, so code that picks a slot by a runtime number must map that number to the matching
     * method itself. Numbering runs from 1 to 17, with no slot 0.
     */
    private int _ROPPlayerID;
    private int _RelationsCID1;
    private int _RelationsCID2;
    private int _RelationsCID3;
    private int _RelationsCID4;
    private int _RelationsCID5;
    private int _RelationsCID6;
    private int _RelationsCID7;
    private int _RelationsCID8;
    private int _RelationsCID9;
    private int _RelationsCID10;
    private int _RelationsCID11;
    private int _RelationsCID12;
    private int _RelationsCID13;
    private int _RelationsCID14;
    private int _RelationsCID15;
    private int _RelationsCID16;
    private int _RelationsCID17;

    /**
     * Every one of the eighteen ints starts at 0, so a record built this way reads 0 for the
     * player id and for every slot until the setters run.
     */
    public RelationsOpRecord() {
    }

    /**
     * The first argument is the player id, and argument k+1 lands in slot k; for example, the
     * sixth argument is stored in slot 5. Every parameter is int, so a list shifted by one
     * position still compiles and fills each slot with its neighbour's value.
     */
    public RelationsOpRecord(int _ROPPlayerID, int _RelationsCID1, int _RelationsCID2, int _RelationsCID3, int _RelationsCID4, int _RelationsCID5, int _RelationsCID6, int _RelationsCID7, int _RelationsCID8, int _RelationsCID9, int _RelationsCID10, int _RelationsCID11, int _RelationsCID12, int _RelationsCID13, int _RelationsCID14, int _RelationsCID15, int _RelationsCID16, int _RelationsCID17) {
        this._ROPPlayerID = _ROPPlayerID;
        this._RelationsCID1 = _RelationsCID1;
        this._RelationsCID2 = _RelationsCID2;
        this._RelationsCID3 = _RelationsCID3;
        this._RelationsCID4 = _RelationsCID4;
        this._RelationsCID5 = _RelationsCID5;
        this._RelationsCID6 = _RelationsCID6;
        this._RelationsCID7 = _RelationsCID7;
        this._RelationsCID8 = _RelationsCID8;
        this._RelationsCID9 = _RelationsCID9;
        this._RelationsCID10 = _RelationsCID10;
        this._RelationsCID11 = _RelationsCID11;
        this._RelationsCID12 = _RelationsCID12;
        this._RelationsCID13 = _RelationsCID13;
        this._RelationsCID14 = _RelationsCID14;
        this._RelationsCID15 = _RelationsCID15;
        this._RelationsCID16 = _RelationsCID16;
        this._RelationsCID17 = _RelationsCID17;
    }

    /**
     * Returns slot N exactly as stored, with no translation. For example, after setRelationOp3(7),
     * getRelationsCountry3 returns 7.
     */
    public int getPlayerId() { return _ROPPlayerID; }
    public int getRelationsCountry1() { return _RelationsCID1; }
    public int getRelationsCountry2() { return _RelationsCID2; }
    public int getRelationsCountry3() { return _RelationsCID3; }
    public int getRelationsCountry4() { return _RelationsCID4; }
    public int getRelationsCountry5() { return _RelationsCID5; }
    public int getRelationsCountry6() { return _RelationsCID6; }
    public int getRelationsCountry7() { return _RelationsCID7; }
    public int getRelationsCountry8() { return _RelationsCID8; }
    public int getRelationsCountry9() { return _RelationsCID9; }
    public int getRelationsCountry10() { return _RelationsCID10; }
    public int getRelationsCountry11() { return _RelationsCID11; }
    public int getRelationsCountry12() { return _RelationsCID12; }
    public int getRelationsCountry13() { return _RelationsCID13; }
    public int getRelationsCountry14() { return _RelationsCID14; }
    public int getRelationsCountry15() { return _RelationsCID15; }
    public int getRelationsCountry16() { return _RelationsCID16; }
    public int getRelationsCountry17() { return _RelationsCID17; }

    /**
     * The setters are named setRelationOpN, while the getters use other names for the same slots.
     * Each setter writes only slot N and leaves the player id and the other sixteen slots
     * unchanged.
     */
    public void setPlayerId(int _ROPPlayerID) { this._ROPPlayerID = _ROPPlayerID; }
    public void setRelationOp1(int _RelationsCID1) { this._RelationsCID1 = _RelationsCID1; }
    public void setRelationOp2(int _RelationsCID2) { this._RelationsCID2 = _RelationsCID2; }
    public void setRelationOp3(int _RelationsCID3) { this._RelationsCID3 = _RelationsCID3; }
    public void setRelationOp4(int _RelationsCID4) { this._RelationsCID4 = _RelationsCID4; }
    public void setRelationOp5(int _RelationsCID5) { this._RelationsCID5 = _RelationsCID5; }
    public void setRelationOp6(int _RelationsCID6) { this._RelationsCID6 = _RelationsCID6; }
    public void setRelationOp7(int _RelationsCID7) { this._RelationsCID7 = _RelationsCID7; }
    public void setRelationOp8(int _RelationsCID8) { this._RelationsCID8 = _RelationsCID8; }
    public void setRelationOp9(int _RelationsCID9) { this._RelationsCID9 = _RelationsCID9; }
    public void setRelationOp10(int _RelationsCID10) { this._RelationsCID10 = _RelationsCID10; }
    public void setRelationOp11(int _RelationsCID11) { this._RelationsCID11 = _RelationsCID11; }
    public void setRelationOp12(int _RelationsCID12) { this._RelationsCID12 = _RelationsCID12; }
    public void setRelationOp13(int _RelationsCID13) { this._RelationsCID13 = _RelationsCID13; }
    public void setRelationOp14(int _RelationsCID14) { this._RelationsCID14 = _RelationsCID14; }
    public void setRelationOp15(int _RelationsCID15) { this._RelationsCID15 = _RelationsCID15; }
    public void setRelationOp16(int _RelationsCID16) { this._RelationsCID16 = _RelationsCID16; }
    public void setRelationOp17(int _RelationsCID17) { this._RelationsCID17 = _RelationsCID17; }

    // The same columns under the names other callers use.
    public int getRelationsCid1() { return _RelationsCID1; }
    /**
     * Each getRelationsCidN, including getRelationsCid1 just above, returns slot N unchanged.
     * Continuing the earlier example, after setRelationOp3(7), getRelationsCid3 returns the same 7
     * as getRelationsCountry3.
     */
    public int getRelationsCid2() { return _RelationsCID2; }
    public int getRelationsCid3() { return _RelationsCID3; }
    public int getRelationsCid4() { return _RelationsCID4; }
    public int getRelationsCid5() { return _RelationsCID5; }
    public int getRelationsCid6() { return _RelationsCID6; }
    public int getRelationsCid7() { return _RelationsCID7; }
    public int getRelationsCid8() { return _RelationsCID8; }
    public int getRelationsCid9() { return _RelationsCID9; }
    public int getRelationsCid10() { return _RelationsCID10; }
    public int getRelationsCid11() { return _RelationsCID11; }
    public int getRelationsCid12() { return _RelationsCID12; }
    public int getRelationsCid13() { return _RelationsCID13; }
    public int getRelationsCid14() { return _RelationsCID14; }
    public int getRelationsCid15() { return _RelationsCID15; }
    public int getRelationsCid16() { return _RelationsCID16; }
    public int getRelationsCid17() { return _RelationsCID17; }
    /**
     * getRelationsN is a third name for slot N. RelationsRecord declares getters with these same
     * names, but neither class implements a shared interface, so a caller must still know which
     * record type it holds.
     */
    public int getRelations1() { return _RelationsCID1; }
    public int getRelations2() { return _RelationsCID2; }
    public int getRelations3() { return _RelationsCID3; }
    public int getRelations4() { return _RelationsCID4; }
    public int getRelations5() { return _RelationsCID5; }
    public int getRelations6() { return _RelationsCID6; }
    public int getRelations7() { return _RelationsCID7; }
    public int getRelations8() { return _RelationsCID8; }
    public int getRelations9() { return _RelationsCID9; }
    public int getRelations10() { return _RelationsCID10; }
    public int getRelations11() { return _RelationsCID11; }
    public int getRelations12() { return _RelationsCID12; }
    public int getRelations13() { return _RelationsCID13; }
    public int getRelations14() { return _RelationsCID14; }
    public int getRelations15() { return _RelationsCID15; }
    public int getRelations16() { return _RelationsCID16; }
    /**
     * Slot 17 ends the field list, the constructor and each getter family. Adding a slot means
     * adding its field, a constructor parameter, a setter and three getters, and keeping the
     * positional order in step.
     */
    public int getRelations17() { return _RelationsCID17; }
}
