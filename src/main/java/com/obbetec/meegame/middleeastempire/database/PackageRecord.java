/*
 * Pairs a purchase id with a package data string, set through the two-argument constructor or the
 * setters. getId and getData return the same fields as getBuyId and getPackageData.
 */
package com.obbetec.meegame.middleeastempire.database;

@SuppressWarnings("ALL")
public class PackageRecord {

    private int _buyID;
    /**
     * Stays null until set, and the class passes it through unchanged.
     */
    private String _packageData;

    public PackageRecord()
    {

    }


    public int getBuyId() {
        return _buyID;
    }

    public String getPackageData() {
        return _packageData;
    }

    public void setBuyId(int _buyID) {
        this._buyID = _buyID;
    }

    public void setPackageData(String _packageData) {
        this._packageData = _packageData;
    }

    public PackageRecord(int _buyID, String _packageData) {
        this._buyID = _buyID;
        this._packageData = _packageData;
    }

    // The same columns under the names other callers use.
    public int getId() { return _buyID; }
    public String getData() { return _packageData; }
}
