package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblTokens: the player's server user id and the encoded tokens data.
 */
@SuppressWarnings("ALL")
public class TokenRecord {

    private int _UserID;
    private String _BuyData;

    public TokenRecord() {
    }

    public TokenRecord(int _UserID, String _BuyData) {
        this._UserID = _UserID;
        this._BuyData = _BuyData;
    }

    public int getUserId() { return _UserID; }
    public String getBuyData() { return _BuyData; }

    public void setUserId(int _UserID) { this._UserID = _UserID; }
    public void setToken(String _BuyData) { this._BuyData = _BuyData; }

    // The same columns under the names other callers use.
    public int getUid() { return _UserID; }
    public int getUID() { return _UserID; }
}
