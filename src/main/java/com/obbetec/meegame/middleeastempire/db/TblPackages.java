package com.obbetec.meegame.middleeastempire.db;

/**
 * Holds an int and a String. The no-arg constructor leaves the String null, so callers must set it
 * before using it.
 */
@SuppressWarnings("ALL")
public class TblPackages {

    private int _buyID;
    private String _packageData;

    public TblPackages()
    {

    }


    public int get_buyID() {
        return _buyID;
    }

    public String get_packageData() {
        return _packageData;
    }

    public void set_buyID(int _buyID) {
        this._buyID = _buyID;
    }

    /**
     * Stores the given reference, null included, with no check.
     */
    public void set_packageData(String _packageData) {
        this._packageData = _packageData;
    }

    public TblPackages(int _buyID, String _packageData) {
        this._buyID = _buyID;
        this._packageData = _packageData;
    }
}
