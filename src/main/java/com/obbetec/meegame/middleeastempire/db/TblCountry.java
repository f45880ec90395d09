package com.obbetec.meegame.middleeastempire.db;

/**
 * Mutable holder of 48 int fields with no clamping or validation. Negative values are stored as
 * given. Callers adding to these fields get Java int wraparound: 2,147,483,647 + 1 becomes
 * -2,147,483,648. The class does not override equals or hashCode, so two instances holding the
 * same values compare unequal.
 */
@SuppressWarnings("ALL")
public class TblCountry {

    private int _PlayerID;
    private int _Difficulty;
    private int _Land;
    private int _Money;
    private int _Civilians;
    private int _Rebels;
    private int _Reserves;
    private int _TurnPass;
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
    private int _RelationsWithUSA;
    private int _RelationsWithRussia;
    private int _RelationsWithChina;
    private int _RelationsWithEurope;
    private int _SpecialBuy;
    private int _Rank;
    private int _Score;
    private int _PositionAndStatus;

    /**
     * Every one of the 48 fields starts at 0, including the player id. A default-built object
     * therefore looks like an id-0 entry with nothing in it until the setters run.
     */
    public TblCountry()
    {

    }

    /**
     * Accessors and setters are in text order, not field order. Use the field list or the
     * constructor to see the intended grouping.
     */
    public int get_AntiAir() {
        return _AntiAir;
    }

    public int get_AntiBallisticMissiles() {
        return _AntiBallisticMissiles;
    }

    public int get_Artillery() {
        return _Artillery;
    }

    public int get_BallisticMissiles() {
        return _BallisticMissiles;
    }

    public int get_Civilians() {
        return _Civilians;
    }

    public int get_Difficulty() {
        return _Difficulty;
    }

    public int get_Helicopters() {
        return _Helicopters;
    }

    public int get_Jets() {
        return _Jets;
    }

    public int get_Land() {
        return _Land;
    }

    public int get_Money() {
        return _Money;
    }

    public int get_PlayerID() {
        return _PlayerID;
    }

    public int get_PositionAndStatus() {
        return _PositionAndStatus;
    }

    public int get_Rank() {
        return _Rank;
    }

    public int get_Rebels() {
        return _Rebels;
    }

    public int get_RelationsWithChina() {
        return _RelationsWithChina;
    }

    public int get_RelationsWithEurope() {
        return _RelationsWithEurope;
    }

    public int get_RelationsWithRussia() {
        return _RelationsWithRussia;
    }

    public int get_RelationsWithUSA() {
        return _RelationsWithUSA;
    }

    public int get_Reserves() {
        return _Reserves;
    }

    public int get_Score() {
        return _Score;
    }

    public int get_Ships() {
        return _Ships;
    }

    public int get_SpecialBuy() {
        return _SpecialBuy;
    }

    public int get_Submarines() {
        return _Submarines;
    }

    /**
     * The unit counts and the Tech fields of the same name are separate ints. For example, _Tanks
     * and _TechTanks never change each other, so updating one does not update the other.
     */
    public int get_Tanks() {
        return _Tanks;
    }

    public int get_TechAntiAir() {
        return _TechAntiAir;
    }

    public int get_TechAntiBallistic() {
        return _TechAntiBallistic;
    }

    public int get_TechArtillery() {
        return _TechArtillery;
    }

    public int get_TechBallistic() {
        return _TechBallistic;
    }

    public int get_TechBanks() {
        return _TechBanks;
    }

    public int get_TechBiologicalWarHead() {
        return _TechBiologicalWarHead;
    }

    public int get_TechChemicalWarHead() {
        return _TechChemicalWarHead;
    }

    public int get_TechCounterEspionage() {
        return _TechCounterEspionage;
    }

    public int get_TechEducation() {
        return _TechEducation;
    }

    public int get_TechEspionage() {
        return _TechEspionage;
    }

    public int get_TechHelicopters() {
        return _TechHelicopters;
    }

    public int get_TechIndustry() {
        return _TechIndustry;
    }

    public int get_TechInternationalRelations() {
        return _TechInternationalRelations;
    }

    public int get_TechJets() {
        return _TechJets;
    }

    public int get_TechMilitaryIndustry() {
        return _TechMilitaryIndustry;
    }

    public int get_TechNuclearWarHead() {
        return _TechNuclearWarHead;
    }

    public int get_TechScience() {
        return _TechScience;
    }

    public int get_TechShips() {
        return _TechShips;
    }

    public int get_TechSubmarines() {
        return _TechSubmarines;
    }

    public int get_TechTanks() {
        return _TechTanks;
    }

    public int get_TechTroops() {
        return _TechTroops;
    }

    public int get_TechWelfare() {
        return _TechWelfare;
    }

    public int get_Troops() {
        return _Troops;
    }

    public int get_TurnPass() {
        return _TurnPass;
    }

    public void set_AntiAir(int _AntiAir) {
        this._AntiAir = _AntiAir;
    }

    public void set_AntiBallisticMissiles(int _AntiBallisticMissiles) {
        this._AntiBallisticMissiles = _AntiBallisticMissiles;
    }

    public void set_Artillery(int _Artillery) {
        this._Artillery = _Artillery;
    }

    public void set_BallisticMissiles(int _BallisticMissiles) {
        this._BallisticMissiles = _BallisticMissiles;
    }

    public void set_Civilians(int _Civilians) {
        this._Civilians = _Civilians;
    }

    public void set_Difficulty(int _Difficulty) {
        this._Difficulty = _Difficulty;
    }

    public void set_Helicopters(int _Helicopters) {
        this._Helicopters = _Helicopters;
    }

    public void set_Jets(int _Jets) {
        this._Jets = _Jets;
    }

    public void set_Land(int _Land) {
        this._Land = _Land;
    }

    public void set_Money(int _Money) {
        this._Money = _Money;
    }

    /**
     * Only stores the id. Nothing here keeps it consistent with ids held in other holders that
     * refer to the same player.
     */
    public void set_PlayerID(int _PlayerID) {
        this._PlayerID = _PlayerID;
    }

    public void set_PositionAndStatus(int _PositionAndStatus) {
        this._PositionAndStatus = _PositionAndStatus;
    }

    public void set_Rank(int _Rank) {
        this._Rank = _Rank;
    }

    public void set_Rebels(int _Rebels) {
        this._Rebels = _Rebels;
    }

    public void set_RelationsWithChina(int _RelationsWithChina) {
        this._RelationsWithChina = _RelationsWithChina;
    }

    public void set_RelationsWithEurope(int _RelationsWithEurope) {
        this._RelationsWithEurope = _RelationsWithEurope;
    }

    public void set_RelationsWithRussia(int _RelationsWithRussia) {
        this._RelationsWithRussia = _RelationsWithRussia;
    }

    public void set_RelationsWithUSA(int _RelationsWithUSA) {
        this._RelationsWithUSA = _RelationsWithUSA;
    }

    public void set_Reserves(int _Reserves) {
        this._Reserves = _Reserves;
    }

    public void set_Score(int _Score) {
        this._Score = _Score;
    }

    public void set_Ships(int _Ships) {
        this._Ships = _Ships;
    }

    public void set_SpecialBuy(int _SpecialBuy) {
        this._SpecialBuy = _SpecialBuy;
    }

    public void set_Submarines(int _Submarines) {
        this._Submarines = _Submarines;
    }

    public void set_Tanks(int _Tanks) {
        this._Tanks = _Tanks;
    }

    public void set_TechAntiAir(int _TechAntiAir) {
        this._TechAntiAir = _TechAntiAir;
    }

    public void set_TechAntiBallistic(int _TechAntiBallistic) {
        this._TechAntiBallistic = _TechAntiBallistic;
    }

    public void set_TechArtillery(int _TechArtillery) {
        this._TechArtillery = _TechArtillery;
    }

    public void set_TechBallistic(int _TechBallistic) {
        this._TechBallistic = _TechBallistic;
    }

    public void set_TechBanks(int _TechBanks) {
        this._TechBanks = _TechBanks;
    }

    public void set_TechBiologicalWarHead(int _TechBiologicalWarHead) {
        this._TechBiologicalWarHead = _TechBiologicalWarHead;
    }

    public void set_TechChemicalWarHead(int _TechChemicalWarHead) {
        this._TechChemicalWarHead = _TechChemicalWarHead;
    }

    public void set_TechCounterEspionage(int _TechCounterEspionage) {
        this._TechCounterEspionage = _TechCounterEspionage;
    }

    public void set_TechEducation(int _TechEducation) {
        this._TechEducation = _TechEducation;
    }

    public void set_TechEspionage(int _TechEspionage) {
        this._TechEspionage = _TechEspionage;
    }

    public void set_TechHelicopters(int _TechHelicopters) {
        this._TechHelicopters = _TechHelicopters;
    }

    public void set_TechIndustry(int _TechIndustry) {
        this._TechIndustry = _TechIndustry;
    }

    public void set_TechInternationalRelations(int _TechInternationalRelations) {
        this._TechInternationalRelations = _TechInternationalRelations;
    }

    public void set_TechJets(int _TechJets) {
        this._TechJets = _TechJets;
    }

    public void set_TechMilitaryIndustry(int _TechMilitaryIndustry) {
        this._TechMilitaryIndustry = _TechMilitaryIndustry;
    }

    public void set_TechNuclearWarHead(int _TechNuclearWarHead) {
        this._TechNuclearWarHead = _TechNuclearWarHead;
    }

    public void set_TechScience(int _TechScience) {
        this._TechScience = _TechScience;
    }

    public void set_TechShips(int _TechShips) {
        this._TechShips = _TechShips;
    }

    public void set_TechSubmarines(int _TechSubmarines) {
        this._TechSubmarines = _TechSubmarines;
    }

    public void set_TechTanks(int _TechTanks) {
        this._TechTanks = _TechTanks;
    }

    public void set_TechTroops(int _TechTroops) {
        this._TechTroops = _TechTroops;
    }

    public void set_TechWelfare(int _TechWelfare) {
        this._TechWelfare = _TechWelfare;
    }

    public void set_Troops(int _Troops) {
        this._Troops = _Troops;
    }

    public void set_TurnPass(int _TurnPass) {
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
    public TblCountry(int _PlayerID, int _Difficulty, int _Land, int _Money, int _Civilians, int _Rebels, int _Reserves, int _TurnPass, int _Troops, int _Tanks, int _AntiAir, int _Artillery, int _Jets, int _Helicopters, int _Ships, int _Submarines, int _BallisticMissiles, int _AntiBallisticMissiles, int _TechEducation, int _TechScience, int _TechIndustry, int _TechInternationalRelations, int _TechWelfare, int _TechBanks, int _TechMilitaryIndustry, int _TechNuclearWarHead, int _TechBiologicalWarHead, int _TechChemicalWarHead, int _TechTroops, int _TechTanks, int _TechAntiAir, int _TechArtillery, int _TechJets, int _TechHelicopters, int _TechShips, int _TechSubmarines, int _TechBallistic, int _TechAntiBallistic, int _TechEspionage, int _TechCounterEspionage, int _RelationsWithUSA, int _RelationsWithRussia, int _RelationsWithChina, int _RelationsWithEurope, int _SpecialBuy, int _Rank, int _Score, int _PositionAndStatus) {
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
}
