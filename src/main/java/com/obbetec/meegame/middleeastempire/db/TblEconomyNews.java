package com.obbetec.meegame.middleeastempire.db;

/**
 * Holder of seven ints with no checks. The total price and the units bought are stored
 * independently, and nothing here derives one from the other or checks that they agree.
 */
@SuppressWarnings("ALL")
public class TblEconomyNews {

    private int _EconomyNewsID;
    private int _EconomyPlayerID;
    private int _EconomyType;
    private int _EconomyUnitType;
    private int _EconomyTotalPrice;
    private int _EconomyUnitsBought;
    private int _EconomySupplier;

    /**
     * All seven fields start at 0, including the news id and the player id.
     */
    public TblEconomyNews()
    {

    }


    public int get_EconomyNewsID() {
        return _EconomyNewsID;
    }

    public int get_EconomyPlayerID() {
        return _EconomyPlayerID;
    }

    public int get_EconomySupplier() {
        return _EconomySupplier;
    }

    public int get_EconomyTotalPrice() {
        return _EconomyTotalPrice;
    }

    public int get_EconomyType() {
        return _EconomyType;
    }

    public int get_EconomyUnitType() {
        return _EconomyUnitType;
    }

    public int get_EconomyUnitsBought() {
        return _EconomyUnitsBought;
    }

    public void set_EconomyNewsID(int _EconomyNewsID) {
        this._EconomyNewsID = _EconomyNewsID;
    }

    public void set_EconomyPlayerID(int _EconomyPlayerID) {
        this._EconomyPlayerID = _EconomyPlayerID;
    }

    public void set_EconomySupplier(int _EconomySupplier) {
        this._EconomySupplier = _EconomySupplier;
    }

    public void set_EconomyTotalPrice(int _EconomyTotalPrice) {
        this._EconomyTotalPrice = _EconomyTotalPrice;
    }

    public void set_EconomyType(int _EconomyType) {
        this._EconomyType = _EconomyType;
    }

    public void set_EconomyUnitType(int _EconomyUnitType) {
        this._EconomyUnitType = _EconomyUnitType;
    }

    public void set_EconomyUnitsBought(int _EconomyUnitsBought) {
        this._EconomyUnitsBought = _EconomyUnitsBought;
    }

    /**
     * Positional order is news id, player id, type, unit type, total price, units bought,
     * supplier. Swapping price and units bought still compiles.
     */
    public TblEconomyNews(int _EconomyNewsID, int _EconomyPlayerID, int _EconomyType, int _EconomyUnitType, int _EconomyTotalPrice, int _EconomyUnitsBought, int _EconomySupplier) {
        this._EconomyNewsID = _EconomyNewsID;
        this._EconomyPlayerID = _EconomyPlayerID;
        this._EconomyType = _EconomyType;
        this._EconomyUnitType = _EconomyUnitType;
        this._EconomyTotalPrice = _EconomyTotalPrice;
        this._EconomyUnitsBought = _EconomyUnitsBought;
        this._EconomySupplier = _EconomySupplier;
    }
}
