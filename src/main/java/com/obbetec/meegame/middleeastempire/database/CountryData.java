/*
 * Holds one player's 48 int values as a plain mutable record of economic, military, Tech,
 * relations and ranking values. Values arrive through the 48-argument constructor or through
 * setColumn0 to setColumn47, where the number after setColumn is the field's position in the
 * constructor's parameter order. They leave through getters that only read a field. No method
 * reads one field to compute another, so each field changes only when its own setter or the
 * constructor writes it.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Mutable holder of 48 int fields with no clamping or validation. Negative values are stored as
 * given. Callers adding to these fields get Java int wraparound: 2,147,483,647 + 1 becomes
 * -2,147,483,648. The class does not override equals or hashCode, so two instances holding the
 * same values compare unequal.
 */
@SuppressWarnings("ALL")
public class CountryData {

    /**
     * Position 0, written by setColumn0 and read by both getPlayerId and getPlayerID.
     */
    private int _PlayerID;
    private int _Difficulty;
    private int _Land;
    private int _Money;
    private int _Civilians;
    private int _Rebels;
    private int _Reserves;
    private int _TurnPass;
    /**
     * Unit counts run from _Troops at position 8 to _AntiBallisticMissiles at 17, and setColumn8
     * to setColumn17 write them.
     */
    private int _Troops;
    private int _Tanks;
    private int _AntiAir;
    private int _Artillery;
    private int _Jets;
    private int _Helicopters;
    private int _Ships;
    private int _Submarines;
    private int _BallisticMissiles;
    private int _AntiBallisticMissiles;
    /**
     * The Tech block starts here at position 18 and ends at _TechCounterEspionage, position 39.
     * setColumn18 to setColumn39 write it.
     */
    private int _TechEducation;
    private int _TechScience;
    private int _TechIndustry;
    private int _TechInternationalRelations;
    private int _TechWelfare;
    private int _TechBanks;
    private int _TechMilitaryIndustry;
    private int _TechNuclearWarHead;
    private int _TechBiologicalWarHead;
    private int _TechChemicalWarHead;
    /**
     * Each unit count's Tech counterpart sits 20 positions later: _Troops is 8 and _TechTroops 28,
     * _Tanks is 9 and _TechTanks 29, and so on up to _AntiBallisticMissiles at 17 and
     * _TechAntiBallistic at 37.
     */
    private int _TechTroops;
    private int _TechTanks;
    private int _TechAntiAir;
    private int _TechArtillery;
    private int _TechJets;
    private int _TechHelicopters;
    private int _TechShips;
    private int _TechSubmarines;
    private int _TechBallistic;
    private int _TechAntiBallistic;
    private int _TechEspionage;
    private int _TechCounterEspionage;
    /**
     * Written by setColumn40 to setColumn43. _RelationsWithUSA is the one read by two getters,
     * getRelationsWithUSA and getRelationsWithUsa.
     */
    private int _RelationsWithUSA;
    private int _RelationsWithRussia;
    private int _RelationsWithChina;
    private int _RelationsWithEurope;
    private int _SpecialBuy;
    /**
     * _Rank and _Score are set separately, by setColumn45 and setColumn46. Nothing here recomputes
     * the rank when the score changes.
     */
    private int _Rank;
    private int _Score;
    private int _PositionAndStatus;

    /**
     * Every one of the 48 fields starts at 0, including the player id. A default-built object
     * therefore looks like an id-0 entry with nothing in it until the setters run.
     */
    public CountryData()
    {

    }

    /**
     * Accessors and setters are in text order, not field order. Use the field list or the
     * constructor to see the intended grouping.
     */
    public int getAntiAir() {
        // Getter and setter names differ, so pair them by position: _AntiAir is position 10,
        // written by setColumn10 and read here.
        return _AntiAir;
    }

    public int getAntiBallisticMissiles() {
        return _AntiBallisticMissiles;
    }

    public int getArtillery() {
        return _Artillery;
    }

    public int getBallisticMissiles() {
        return _BallisticMissiles;
    }

    public int getCivilians() {
        return _Civilians;
    }

    public int getDifficulty() {
        return _Difficulty;
    }

    public int getHelicopters() {
        return _Helicopters;
    }

    public int getJets() {
        return _Jets;
    }

    public int getLand() {
        return _Land;
    }

    public int getMoney() {
        return _Money;
    }

    public int getPlayerId() {
        // Reads the same field as getPlayerID, so the two can never return different values.
        return _PlayerID;
    }

    public int getPositionAndStatus() {
        return _PositionAndStatus;
    }

    public int getRank() {
        return _Rank;
    }

    public int getRebels() {
        return _Rebels;
    }

    public int getRelationsWithChina() {
        return _RelationsWithChina;
    }

    public int getRelationsWithEurope() {
        return _RelationsWithEurope;
    }

    public int getRelationsWithRussia() {
        return _RelationsWithRussia;
    }

    public int getRelationsWithUSA() {
        return _RelationsWithUSA;
    }

    public int getReserves() {
        return _Reserves;
    }

    public int getScore() {
        // Returns the stored score as it is. Nothing in this class derives it from the unit counts
        // or Tech values.
        return _Score;
    }

    public int getShips() {
        return _Ships;
    }

    public int getSpecialBuy() {
        return _SpecialBuy;
    }

    public int getSubmarines() {
        return _Submarines;
    }

    /**
     * The unit counts and the Tech fields of the same name are separate ints. For example, _Tanks
     * and _TechTanks never change each other, so updating one does not update the other.
     */
    public int getTanks() {
        return _Tanks;
    }

    public int getTechAntiAir() {
        return _TechAntiAir;
    }

    public int getTechAntiBallistic() {
        return _TechAntiBallistic;
    }

    public int getTechArtillery() {
        return _TechArtillery;
    }

    public int getTechBallistic() {
        return _TechBallistic;
    }

    public int getTechBanks() {
        return _TechBanks;
    }

    public int getTechBiologicalWarHead() {
        return _TechBiologicalWarHead;
    }

    public int getTechChemicalWarHead() {
        return _TechChemicalWarHead;
    }

    public int getTechCounterEspionage() {
        return _TechCounterEspionage;
    }

    public int getTechEducation() {
        return _TechEducation;
    }

    public int getTechEspionage() {
        return _TechEspionage;
    }

    public int getTechHelicopters() {
        return _TechHelicopters;
    }

    public int getTechIndustry() {
        return _TechIndustry;
    }

    public int getTechInternationalRelations() {
        return _TechInternationalRelations;
    }

    public int getTechJets() {
        return _TechJets;
    }

    public int getTechMilitaryIndustry() {
        return _TechMilitaryIndustry;
    }

    public int getTechNuclearWarHead() {
        return _TechNuclearWarHead;
    }

    public int getTechScience() {
        return _TechScience;
    }

    public int getTechShips() {
        return _TechShips;
    }

    public int getTechSubmarines() {
        return _TechSubmarines;
    }

    public int getTechTanks() {
        // Reads position 29, the slot setColumn29 writes, which is the Tanks position 9 plus 20.
        return _TechTanks;
    }

    public int getTechTroops() {
        return _TechTroops;
    }

    public int getTechWelfare() {
        return _TechWelfare;
    }

    public int getTroops() {
        return _Troops;
    }

    public int getTurnPass() {
        // Reads position 7 as stored. No method here advances or resets it.
        return _TurnPass;
    }

    /**
     * Setters appear in alphabetical order of field name, so their numbers jump: this one is 10,
     * the next is 17, then 11. Each overwrites one field with its argument and returns nothing.
     */
    public void setColumn10(int _AntiAir) {
        this._AntiAir = _AntiAir;
    }

    public void setColumn17(int _AntiBallisticMissiles) {
        this._AntiBallisticMissiles = _AntiBallisticMissiles;
    }

    public void setColumn11(int _Artillery) {
        this._Artillery = _Artillery;
    }

    public void setColumn16(int _BallisticMissiles) {
        this._BallisticMissiles = _BallisticMissiles;
    }

    public void setColumn4(int _Civilians) {
        this._Civilians = _Civilians;
    }

    /**
     * Difficulty is position 1, right after the player id. Like every setter, it stores any int,
     * including 0, the value a default-built object already holds.
     */
    public void setColumn1(int _Difficulty) {
        this._Difficulty = _Difficulty;
    }

    public void setColumn13(int _Helicopters) {
        this._Helicopters = _Helicopters;
    }

    public void setColumn12(int _Jets) {
        this._Jets = _Jets;
    }

    public void setColumn2(int _Land) {
        this._Land = _Land;
    }

    public void setColumn3(int _Money) {
        this._Money = _Money;
    }

    /**
     * Only stores the id. Nothing here keeps it consistent with ids held in other holders that
     * refer to the same player.
     */
    public void setColumn0(int _PlayerID) {
        this._PlayerID = _PlayerID;
    }

    /**
     * Position 47 is the highest setter number, so a loop over positions has to stop at 47; there
     * is no setColumn48.
     */
    public void setColumn47(int _PositionAndStatus) {
        this._PositionAndStatus = _PositionAndStatus;
    }

    public void setColumn45(int _Rank) {
        this._Rank = _Rank;
    }

    public void setColumn5(int _Rebels) {
        this._Rebels = _Rebels;
    }

    public void setColumn42(int _RelationsWithChina) {
        this._RelationsWithChina = _RelationsWithChina;
    }

    public void setColumn43(int _RelationsWithEurope) {
        this._RelationsWithEurope = _RelationsWithEurope;
    }

    public void setColumn41(int _RelationsWithRussia) {
        this._RelationsWithRussia = _RelationsWithRussia;
    }

    /**
     * Relations with USA is position 40, the first of the four relations slots that end at 43.
     */
    public void setColumn40(int _RelationsWithUSA) {
        this._RelationsWithUSA = _RelationsWithUSA;
    }

    public void setColumn6(int _Reserves) {
        this._Reserves = _Reserves;
    }

    public void setColumn46(int _Score) {
        this._Score = _Score;
    }

    public void setColumn14(int _Ships) {
        this._Ships = _Ships;
    }

    public void setColumn44(int _SpecialBuy) {
        this._SpecialBuy = _SpecialBuy;
    }

    public void setColumn15(int _Submarines) {
        this._Submarines = _Submarines;
    }

    /**
     * setColumn9 writes _Tanks, while setColumn29 writes _TechTanks. Passing one number where the
     * other was meant changes the wrong value with no error.
     */
    public void setColumn9(int _Tanks) {
        this._Tanks = _Tanks;
    }

    public void setColumn30(int _TechAntiAir) {
        this._TechAntiAir = _TechAntiAir;
    }

    public void setColumn37(int _TechAntiBallistic) {
        this._TechAntiBallistic = _TechAntiBallistic;
    }

    public void setColumn31(int _TechArtillery) {
        this._TechArtillery = _TechArtillery;
    }

    public void setColumn36(int _TechBallistic) {
        this._TechBallistic = _TechBallistic;
    }

    public void setColumn23(int _TechBanks) {
        this._TechBanks = _TechBanks;
    }

    public void setColumn26(int _TechBiologicalWarHead) {
        this._TechBiologicalWarHead = _TechBiologicalWarHead;
    }

    public void setColumn27(int _TechChemicalWarHead) {
        this._TechChemicalWarHead = _TechChemicalWarHead;
    }

    public void setColumn39(int _TechCounterEspionage) {
        this._TechCounterEspionage = _TechCounterEspionage;
    }

    public void setColumn18(int _TechEducation) {
        this._TechEducation = _TechEducation;
    }

    public void setColumn38(int _TechEspionage) {
        this._TechEspionage = _TechEspionage;
    }

    public void setColumn33(int _TechHelicopters) {
        this._TechHelicopters = _TechHelicopters;
    }

    public void setColumn20(int _TechIndustry) {
        this._TechIndustry = _TechIndustry;
    }

    public void setColumn21(int _TechInternationalRelations) {
        this._TechInternationalRelations = _TechInternationalRelations;
    }

    public void setColumn32(int _TechJets) {
        this._TechJets = _TechJets;
    }

    public void setColumn24(int _TechMilitaryIndustry) {
        this._TechMilitaryIndustry = _TechMilitaryIndustry;
    }

    /**
     * The three warhead Tech values take positions 25 to 27, just before the unit Tech values that
     * begin with _TechTroops at 28.
     */
    public void setColumn25(int _TechNuclearWarHead) {
        this._TechNuclearWarHead = _TechNuclearWarHead;
    }

    public void setColumn19(int _TechScience) {
        this._TechScience = _TechScience;
    }

    public void setColumn34(int _TechShips) {
        this._TechShips = _TechShips;
    }

    public void setColumn35(int _TechSubmarines) {
        this._TechSubmarines = _TechSubmarines;
    }

    public void setColumn29(int _TechTanks) {
        this._TechTanks = _TechTanks;
    }

    public void setColumn28(int _TechTroops) {
        this._TechTroops = _TechTroops;
    }

    /**
     * TechWelfare is position 22, between TechInternationalRelations at 21 and TechBanks at 23.
     */
    public void setColumn22(int _TechWelfare) {
        this._TechWelfare = _TechWelfare;
    }

    public void setColumn8(int _Troops) {
        this._Troops = _Troops;
    }

    /**
     * setColumn7 is the last setter in the text but writes position 7, so _TurnPass sits between
     * _Reserves at 6 and _Troops at 8.
     */
    public void setColumn7(int _TurnPass) {
        this._TurnPass = _TurnPass;
    }

    /**
     * Forty-eight positional int parameters, all assigned in declaration order. The order is: 8
     * general values from PlayerID to TurnPass, then 10 unit counts from Troops to
     * AntiBallisticMissiles. Then come 22 Tech values from TechEducation to TechCounterEspionage,
     * and 4 relations values in the order USA, Russia, China, Europe. Last are SpecialBuy, Rank,
     * Score and PositionAndStatus. Because every argument is int, a shift by one compiles cleanly
     * and scrambles the rest.
     */
    public CountryData(int _PlayerID, int _Difficulty, int _Land, int _Money, int _Civilians, int _Rebels, int _Reserves, int _TurnPass, int _Troops, int _Tanks, int _AntiAir, int _Artillery, int _Jets, int _Helicopters, int _Ships, int _Submarines, int _BallisticMissiles, int _AntiBallisticMissiles, int _TechEducation, int _TechScience, int _TechIndustry, int _TechInternationalRelations, int _TechWelfare, int _TechBanks, int _TechMilitaryIndustry, int _TechNuclearWarHead, int _TechBiologicalWarHead, int _TechChemicalWarHead, int _TechTroops, int _TechTanks, int _TechAntiAir, int _TechArtillery, int _TechJets, int _TechHelicopters, int _TechShips, int _TechSubmarines, int _TechBallistic, int _TechAntiBallistic, int _TechEspionage, int _TechCounterEspionage, int _RelationsWithUSA, int _RelationsWithRussia, int _RelationsWithChina, int _RelationsWithEurope, int _SpecialBuy, int _Rank, int _Score, int _PositionAndStatus) {
        // All 48 parameters are copied one to one into the field of the same name, with nothing
        // checked or converted, so the object holds exactly what was passed.
        this._PlayerID = _PlayerID;
        this._Difficulty = _Difficulty;
        this._Land = _Land;
        this._Money = _Money;
        this._Civilians = _Civilians;
        this._Rebels = _Rebels;
        this._Reserves = _Reserves;
        this._TurnPass = _TurnPass;
        this._Troops = _Troops;
        this._Tanks = _Tanks;
        this._AntiAir = _AntiAir;
        this._Artillery = _Artillery;
        this._Jets = _Jets;
        this._Helicopters = _Helicopters;
        this._Ships = _Ships;
        this._Submarines = _Submarines;
        this._BallisticMissiles = _BallisticMissiles;
        this._AntiBallisticMissiles = _AntiBallisticMissiles;
        this._TechEducation = _TechEducation;
        this._TechScience = _TechScience;
        this._TechIndustry = _TechIndustry;
        this._TechInternationalRelations = _TechInternationalRelations;
        this._TechWelfare = _TechWelfare;
        this._TechBanks = _TechBanks;
        this._TechMilitaryIndustry = _TechMilitaryIndustry;
        this._TechNuclearWarHead = _TechNuclearWarHead;
        this._TechBiologicalWarHead = _TechBiologicalWarHead;
        this._TechChemicalWarHead = _TechChemicalWarHead;
        this._TechTroops = _TechTroops;
        this._TechTanks = _TechTanks;
        this._TechAntiAir = _TechAntiAir;
        this._TechArtillery = _TechArtillery;
        this._TechJets = _TechJets;
        this._TechHelicopters = _TechHelicopters;
        this._TechShips = _TechShips;
        this._TechSubmarines = _TechSubmarines;
        this._TechBallistic = _TechBallistic;
        this._TechAntiBallistic = _TechAntiBallistic;
        this._TechEspionage = _TechEspionage;
        this._TechCounterEspionage = _TechCounterEspionage;
        this._RelationsWithUSA = _RelationsWithUSA;
        this._RelationsWithRussia = _RelationsWithRussia;
        this._RelationsWithChina = _RelationsWithChina;
        this._RelationsWithEurope = _RelationsWithEurope;
        this._SpecialBuy = _SpecialBuy;
        this._Rank = _Rank;
        this._Score = _Score;
        this._PositionAndStatus = _PositionAndStatus;
    }

    // The same columns under the names other callers use.
    public int getPlayerID() { return _PlayerID; }
    /**
     * Returns the same field as getRelationsWithUSA, so both names see any change made through
     * setColumn40.
     */
    public int getRelationsWithUsa() { return _RelationsWithUSA; }
}
