/*
 * Carries one economy news entry: news id, player id, type, unit type, total price, units bought
 * and supplier, all ints that start at 0. Callers build it with the seven-argument constructor in
 * field order or with setters after the no-argument constructor. They read it back through either
 * the named getters or a second set of alias getters over the same seven fields.
 */
package com.obbetec.meegame.middleeastempire.database;

@SuppressWarnings("ALL")
public class EconomyNews {

    private int _EconomyNewsID;
    private int _EconomyPlayerID;
    private int _EconomyType;
    private int _EconomyUnitType;
    private int _EconomyTotalPrice;
    private int _EconomyUnitsBought;
    private int _EconomySupplier;

    public EconomyNews()
    {

    }


    public int getNewsId() {
        return _EconomyNewsID;
    }

    public int getPlayerId() {
        return _EconomyPlayerID;
    }

    public int getSupplier() {
        return _EconomySupplier;
    }

    public int getTotalPrice() {
        return _EconomyTotalPrice;
    }

    public int getType() {
        return _EconomyType;
    }

    public int getUnitType() {
        return _EconomyUnitType;
    }

    public int getUnitsBought() {
        return _EconomyUnitsBought;
    }

    public void setNewsId(int _EconomyNewsID) {
        this._EconomyNewsID = _EconomyNewsID;
    }

    public void setPlayerId(int _EconomyPlayerID) {
        this._EconomyPlayerID = _EconomyPlayerID;
    }

    public void setSupplier(int _EconomySupplier) {
        this._EconomySupplier = _EconomySupplier;
    }

    public void setTotalPrice(int _EconomyTotalPrice) {
        this._EconomyTotalPrice = _EconomyTotalPrice;
    }

    public void setType(int _EconomyType) {
        this._EconomyType = _EconomyType;
    }

    public void setUnitType(int _EconomyUnitType) {
        this._EconomyUnitType = _EconomyUnitType;
    }

    public void setUnitsBought(int _EconomyUnitsBought) {
        this._EconomyUnitsBought = _EconomyUnitsBought;
    }

    /**
     * Parameters follow declaration order. Since all are int, a call with two swapped still
     * compiles and stores them silently under each other's getters.
     */
    public EconomyNews(int _EconomyNewsID, int _EconomyPlayerID, int _EconomyType, int _EconomyUnitType, int _EconomyTotalPrice, int _EconomyUnitsBought, int _EconomySupplier) {
        this._EconomyNewsID = _EconomyNewsID;
        this._EconomyPlayerID = _EconomyPlayerID;
        this._EconomyType = _EconomyType;
        this._EconomyUnitType = _EconomyUnitType;
        this._EconomyTotalPrice = _EconomyTotalPrice;
        this._EconomyUnitsBought = _EconomyUnitsBought;
        this._EconomySupplier = _EconomySupplier;
    }

    // The same columns under the names other callers use.
    public int getId() { return _EconomyNewsID; }
    /**
     * The aliases map by field order. getId returns the news id, getEventType the player id,
     * getCountryID the type and getAmount the unit type. getLandID returns the total price,
     * getPlayerCountryID the units bought and getPlayerTechLevel the supplier.
     */
    public int getEventType() { return _EconomyPlayerID; }
    public int getCountryID() { return _EconomyType; }
    public int getAmount() { return _EconomyUnitType; }
    public int getLandID() { return _EconomyTotalPrice; }
    public int getPlayerCountryID() { return _EconomyUnitsBought; }
    public int getPlayerTechLevel() { return _EconomySupplier; }
}
