/*
 * Carries one relation-news row as five ints and one String, filled either by the six-argument
 * constructor or by the no-arg constructor followed by the setters. Several getter names map onto
 * the same six fields. No method checks, derives or converts anything, so each getter returns
 * exactly the last value stored in its field.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblRelationsNews: one diplomacy event between two countries.
 */
@SuppressWarnings("ALL")
public class RelationsNewsRecord {

    private int _RelationsID;
    private int _PrimaryRPlayerID;
    private int _TargetRPlayerID;
    private int _RelationsOP;
    private int _RelationsBeforeOP;
    private String _RelationsData;

    /**
     * Leaves every int at 0 and the data string null until the setters run, so getRelationsData,
     * getNewsData and getDataString all return null on a record built this way.
     */
    public RelationsNewsRecord() {
    }

    /**
     * Arguments are stored positionally in field order: id, primary, target, op, before-op, data.
     * The first five are all int, so swapping the primary and target ids still compiles and
     * silently reverses the pair.
     */
    public RelationsNewsRecord(int _RelationsID, int _PrimaryRPlayerID, int _TargetRPlayerID, int _RelationsOP, int _RelationsBeforeOP, String _RelationsData) {
        this._RelationsID = _RelationsID;
        this._PrimaryRPlayerID = _PrimaryRPlayerID;
        this._TargetRPlayerID = _TargetRPlayerID;
        this._RelationsOP = _RelationsOP;
        this._RelationsBeforeOP = _RelationsBeforeOP;
        this._RelationsData = _RelationsData;
    }

    public int getRelationsId() { return _RelationsID; }
    public int getPrimaryPlayerId() { return _PrimaryRPlayerID; }
    public int getTargetPlayerId() { return _TargetRPlayerID; }
    public int getRelationsOp() { return _RelationsOP; }
    public int getRelationsBeforeOp() { return _RelationsBeforeOP; }
    public String getRelationsData() { return _RelationsData; }

    public void setRelationsId(int _RelationsID) { this._RelationsID = _RelationsID; }
    public void setPrimaryPlayerId(int _PrimaryRPlayerID) { this._PrimaryRPlayerID = _PrimaryRPlayerID; }
    public void setTargetPlayerId(int _TargetRPlayerID) { this._TargetRPlayerID = _TargetRPlayerID; }
    public void setRelationsOp(int _RelationsOP) { this._RelationsOP = _RelationsOP; }
    public void setRelationsBeforeOp(int _RelationsBeforeOP) { this._RelationsBeforeOP = _RelationsBeforeOP; }
    public void setRelationsData(String _RelationsData) { this._RelationsData = _RelationsData; }

    // The same columns under the names other callers use.
    public int getNewsId() { return _RelationsID; }
    public int getPrimaryId() { return _PrimaryRPlayerID; }
    public int getTargetId() { return _TargetRPlayerID; }
    public int getBeforeOp() { return _RelationsBeforeOP; }
    public String getNewsData() { return _RelationsData; }
    /**
     * Each alias reads a field that another getter already returns. getId and getNewsId read the
     * relations id, getEventId reads the same value as getRelationsOp, and getExtra reads the same
     * value as getBeforeOp and getRelationsBeforeOp. A setter call therefore shows up under every
     * name for that field.
     */
    public int getId() { return _RelationsID; }
    public int getSourceCountryId() { return _PrimaryRPlayerID; }
    public int getTargetCountryId() { return _TargetRPlayerID; }
    public int getEventId() { return _RelationsOP; }
    public int getExtra() { return _RelationsBeforeOP; }
    public String getDataString() { return _RelationsData; }
}
