package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.meegame.middleeastempire.database.CountryDataRecord;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.OpRelationRecord;
import com.obbetec.meegame.middleeastempire.database.PlayerDiplomacyRecord;
import com.obbetec.meegame.middleeastempire.model.CountryData;

/**
 * The lint check for concatenated text passed to setText is turned off for the whole activity.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    /**
     * Fields ending in X, Y and Z each mirror one stored record, and the update methods below
     * write a group back whole.
     */
    Integer AntiAirX;
    Integer AntiAirY;
    Integer ArtilleryX;
    Integer ArtilleryY;
    private Integer BallisticMissilesX;
    Integer BallisticMissilesY;
    Integer BlockadeCountry1;
    Integer BlockadeCountry10;
    Integer BlockadeCountry11;
    Integer BlockadeCountry12;
    Integer BlockadeCountry13;
    Integer BlockadeCountry14;
    Integer BlockadeCountry15;
    Integer BlockadeCountry16;
    Integer BlockadeCountry2;
    Integer BlockadeCountry3;
    Integer BlockadeCountry4;
    Integer BlockadeCountry5;
    Integer BlockadeCountry6;
    Integer BlockadeCountry7;
    Integer BlockadeCountry8;
    Integer BlockadeCountry9;
    Integer CiviliansX;
    Integer CiviliansY;
    private Integer DifficultyX;
    private Integer DifficultyY;
    Integer HelicoptersX;
    Integer HelicoptersY;
    Integer JetsX;
    Integer JetsY;
    private Integer LandX;
    private Integer LandY;
    Integer MoneyX;
    Integer MoneyY;
    Integer PlayerIDX;
    private Integer PlayerIDY;
    Integer RPlayerIDX;
    private Integer RPlayerIDZ;
    private Integer RankX;
    private Integer RankY;
    Integer RebelsX;
    Integer RebelsY;
    Integer RelationsIDX1;
    Integer RelationsIDX10;
    Integer RelationsIDX11;
    Integer RelationsIDX12;
    Integer RelationsIDX13;
    Integer RelationsIDX14;
    Integer RelationsIDX15;
    Integer RelationsIDZ1;
    Integer RelationsIDZ10;
    Integer RelationsIDZ11;
    Integer RelationsIDZ12;
    Integer RelationsIDZ13;
    Integer RelationsIDZ14;
    Integer RelationsIDZ15;
    Integer RelationsIDZ16;
    Integer RelationsIDZ2;
    Integer RelationsIDZ3;
    Integer RelationsIDZ4;
    Integer RelationsIDZ5;
    Integer RelationsIDZ6;
    Integer RelationsIDZ7;
    Integer RelationsIDZ8;
    Integer RelationsIDZ9;
    Integer RelationsWithChinaX;
    Integer RelationsWithChinaY;
    Integer RelationsWithEuropeX;
    Integer RelationsWithEuropeY;
    Integer RelationsWithRussiaX;
    Integer RelationsWithRussiaY;
    Integer RelationsWithUSAX;
    Integer RelationsWithUSAY;
    private Integer ReservesX;
    Integer ReservesY;
    Integer ScoreX;
    Integer ScoreY;
    Integer ShipsX;
    Integer ShipsY;
    private Integer SpecialBuyX;
    Integer SpecialBuyY;
    Integer SubmarinesX;
    Integer SubmarinesY;
    Integer TanksX;
    Integer TanksY;
    private Integer TechAntiAirX;
    Integer TechAntiAirY;
    private Integer TechAntiBallisticX;
    Integer TechAntiBallisticY;
    private Integer TechArtilleryX;
    Integer TechArtilleryY;
    private Integer TechBallisticX;
    Integer TechBallisticY;
    private Integer TechBanksX;
    Integer TechBanksY;
    private Integer TechBiologicalWarHeadX;
    Integer TechBiologicalWarHeadY;
    private Integer TechChemicalWarHeadX;
    Integer TechChemicalWarHeadY;
    private Integer TechEducationX;
    Integer TechEducationY;
    private Integer TechEspionageX;
    Integer TechEspionageY;
    private Integer TechHelicoptersX;
    Integer TechHelicoptersY;
    private Integer TechIndustryX;
    Integer TechIndustryY;
    private Integer TechInternationalRelationsX;
    Integer TechInternationalRelationsY;
    private Integer TechJetsX;
    Integer TechJetsY;
    private Integer TechMilitaryIndustryX;
    Integer TechMilitaryIndustryY;
    private Integer TechNuclearWarHeadX;
    Integer TechNuclearWarHeadY;
    private Integer TechScienceX;
    Integer TechScienceY;
    private Integer TechShipsX;
    Integer TechShipsY;
    private Integer TechSubmarinesX;
    Integer TechSubmarinesY;
    private Integer TechTanksX;
    Integer TechTanksY;
    private Integer TechTroopsX;
    Integer TechTroopsY;
    private Integer TechWelfareX;
    Integer TechWelfareY;
    Integer TroopsX;
    Integer TroopsY;
    private Integer TurnPassX;
    private Integer TurnPassY;
    private Integer AntiBallisticMissilesX;
    private Integer TechCounterEspionageX;
    private Integer PositionAndStatusX;
    Integer RelationsIDZ17;
    Integer BlockadeCountry17;
    Integer AntiBallisticMissilesY;
    Integer TechCounterEspionageY;
    private Integer PositionAndStatusY;
    /**
     * Every write below goes through this one instance and closes it afterwards.
     */
    private final GameDatabase db;

    // Lifts the blockades of the losing country, then writes the new value into its slot
    // in every player's relations; a value above 100 also replaces relations naming the loser.
    private void updateLosing(int losingCountry, int newRelation) {
        // The blockade pass must run before the relation loops, because those loops reuse the
        // RelationsIDZ fields and leave them holding the last player's row instead of the loser's.
        getBlockadeData();
        getPlayerRelationDataZ(losingCountry);
        // A slot holding exactly 1 in the loser's row clears the blockade on the country of the
        // same number; any other value leaves that blockade as read.
        if (RelationsIDZ1 == 1) BlockadeCountry1 = 0;
        if (RelationsIDZ2 == 1) BlockadeCountry2 = 0;
        if (RelationsIDZ3 == 1) BlockadeCountry3 = 0;
        if (RelationsIDZ4 == 1) BlockadeCountry4 = 0;
        if (RelationsIDZ5 == 1) BlockadeCountry5 = 0;
        if (RelationsIDZ6 == 1) BlockadeCountry6 = 0;
        if (RelationsIDZ7 == 1) BlockadeCountry7 = 0;
        if (RelationsIDZ8 == 1) BlockadeCountry8 = 0;
        if (RelationsIDZ9 == 1) BlockadeCountry9 = 0;
        if (RelationsIDZ10 == 1) BlockadeCountry10 = 0;
        if (RelationsIDZ11 == 1) BlockadeCountry11 = 0;
        if (RelationsIDZ12 == 1) BlockadeCountry12 = 0;
        if (RelationsIDZ13 == 1) BlockadeCountry13 = 0;
        if (RelationsIDZ14 == 1) BlockadeCountry14 = 0;
        if (RelationsIDZ15 == 1) BlockadeCountry15 = 0;
        if (RelationsIDZ16 == 1) BlockadeCountry16 = 0;
        if (RelationsIDZ17 == 1) BlockadeCountry17 = 0;
        // Blockades are saved here, before the loops below overwrite the Z fields they were
        // decided from.
        updateBlockadeData();
        for (int i = 1; i <= 17; ++i) {
            // Zeroing before each load means any field the load leaves unset is written back as 0
            // instead of carrying over the previous player's value.
            RPlayerIDZ = 0;
            RelationsIDZ1 = 0;
            RelationsIDZ2 = 0;
            RelationsIDZ3 = 0;
            RelationsIDZ4 = 0;
            RelationsIDZ5 = 0;
            RelationsIDZ6 = 0;
            RelationsIDZ7 = 0;
            RelationsIDZ8 = 0;
            RelationsIDZ9 = 0;
            RelationsIDZ10 = 0;
            RelationsIDZ11 = 0;
            RelationsIDZ12 = 0;
            RelationsIDZ13 = 0;
            RelationsIDZ14 = 0;
            RelationsIDZ15 = 0;
            RelationsIDZ16 = 0;
            RelationsIDZ17 = 0;
            getPlayerRelationDataZ(i);
            // Only the slot numbered losingCountry changes; for a value outside 1 to 17 no slot
            // changes, but the row is still saved as read.
            if (losingCountry == 1) RelationsIDZ1 = newRelation;
            else if (losingCountry == 2) RelationsIDZ2 = newRelation;
            else if (losingCountry == 3) RelationsIDZ3 = newRelation;
            else if (losingCountry == 4) RelationsIDZ4 = newRelation;
            else if (losingCountry == 5) RelationsIDZ5 = newRelation;
            else if (losingCountry == 6) RelationsIDZ6 = newRelation;
            else if (losingCountry == 7) RelationsIDZ7 = newRelation;
            else if (losingCountry == 8) RelationsIDZ8 = newRelation;
            else if (losingCountry == 9) RelationsIDZ9 = newRelation;
            else if (losingCountry == 10) RelationsIDZ10 = newRelation;
            else if (losingCountry == 11) RelationsIDZ11 = newRelation;
            else if (losingCountry == 12) RelationsIDZ12 = newRelation;
            else if (losingCountry == 13) RelationsIDZ13 = newRelation;
            else if (losingCountry == 14) RelationsIDZ14 = newRelation;
            else if (losingCountry == 15) RelationsIDZ15 = newRelation;
            else if (losingCountry == 16) RelationsIDZ16 = newRelation;
            else if (losingCountry == 17) RelationsIDZ17 = newRelation;
            // Runs for all 17 rows, the loser's own row included, and saves the row named by
            // RPlayerIDZ, so that field must hold the id just loaded.
            updatePlayerDiplomacyZ();
        }
        // This pass re-reads rows already saved above, so the losingCountry slot already holds
        // newRelation when it is checked.
        if (newRelation > 100) {
            for (int i = 1; i <= 17; ++i) {
                RPlayerIDZ = 0;
                RelationsIDZ1 = 0;
                RelationsIDZ2 = 0;
                RelationsIDZ3 = 0;
                RelationsIDZ4 = 0;
                RelationsIDZ5 = 0;
                RelationsIDZ6 = 0;
                RelationsIDZ7 = 0;
                RelationsIDZ8 = 0;
                RelationsIDZ9 = 0;
                RelationsIDZ10 = 0;
                RelationsIDZ11 = 0;
                RelationsIDZ12 = 0;
                RelationsIDZ13 = 0;
                RelationsIDZ14 = 0;
                RelationsIDZ15 = 0;
                RelationsIDZ16 = 0;
                RelationsIDZ17 = 0;
                getPlayerRelationDataZ(i);
                // Rows for which countMatchingSlots returns 0 are neither changed nor saved. The
                // slots are passed out of numeric order.
                if (CountryData.countMatchingSlots(i,
                        RelationsIDZ2, RelationsIDZ1, RelationsIDZ7, RelationsIDZ4,
                        RelationsIDZ8, RelationsIDZ5, RelationsIDZ6, RelationsIDZ9,
                        RelationsIDZ13, RelationsIDZ14, RelationsIDZ10, RelationsIDZ12,
                        RelationsIDZ11, RelationsIDZ3, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17) > 0) {
                    // Only values from 101 to 117 are looked up. For example, with losingCountry 5
                    // and newRelation 112, a slot in that range whose getCountryIndex is 5 becomes
                    // 112, while a slot holding 100 or 118 is left alone.
                    if (RelationsIDZ1 > 100 && RelationsIDZ1 <= 117 && CountryData.getCountryIndex(RelationsIDZ1) == losingCountry) RelationsIDZ1 = newRelation;
                    if (RelationsIDZ2 > 100 && RelationsIDZ2 <= 117 && CountryData.getCountryIndex(RelationsIDZ2) == losingCountry) RelationsIDZ2 = newRelation;
                    if (RelationsIDZ3 > 100 && RelationsIDZ3 <= 117 && CountryData.getCountryIndex(RelationsIDZ3) == losingCountry) RelationsIDZ3 = newRelation;
                    if (RelationsIDZ4 > 100 && RelationsIDZ4 <= 117 && CountryData.getCountryIndex(RelationsIDZ4) == losingCountry) RelationsIDZ4 = newRelation;
                    if (RelationsIDZ5 > 100 && RelationsIDZ5 <= 117 && CountryData.getCountryIndex(RelationsIDZ5) == losingCountry) RelationsIDZ5 = newRelation;
                    if (RelationsIDZ6 > 100 && RelationsIDZ6 <= 117 && CountryData.getCountryIndex(RelationsIDZ6) == losingCountry) RelationsIDZ6 = newRelation;
                    if (RelationsIDZ7 > 100 && RelationsIDZ7 <= 117 && CountryData.getCountryIndex(RelationsIDZ7) == losingCountry) RelationsIDZ7 = newRelation;
                    if (RelationsIDZ8 > 100 && RelationsIDZ8 <= 117 && CountryData.getCountryIndex(RelationsIDZ8) == losingCountry) RelationsIDZ8 = newRelation;
                    if (RelationsIDZ9 > 100 && RelationsIDZ9 <= 117 && CountryData.getCountryIndex(RelationsIDZ9) == losingCountry) RelationsIDZ9 = newRelation;
                    if (RelationsIDZ10 > 100 && RelationsIDZ10 <= 117 && CountryData.getCountryIndex(RelationsIDZ10) == losingCountry) RelationsIDZ10 = newRelation;
                    if (RelationsIDZ11 > 100 && RelationsIDZ11 <= 117 && CountryData.getCountryIndex(RelationsIDZ11) == losingCountry) RelationsIDZ11 = newRelation;
                    if (RelationsIDZ12 > 100 && RelationsIDZ12 <= 117 && CountryData.getCountryIndex(RelationsIDZ12) == losingCountry) RelationsIDZ12 = newRelation;
                    if (RelationsIDZ13 > 100 && RelationsIDZ13 <= 117 && CountryData.getCountryIndex(RelationsIDZ13) == losingCountry) RelationsIDZ13 = newRelation;
                    if (RelationsIDZ14 > 100 && RelationsIDZ14 <= 117 && CountryData.getCountryIndex(RelationsIDZ14) == losingCountry) RelationsIDZ14 = newRelation;
                    if (RelationsIDZ15 > 100 && RelationsIDZ15 <= 117 && CountryData.getCountryIndex(RelationsIDZ15) == losingCountry) RelationsIDZ15 = newRelation;
                    if (RelationsIDZ16 > 100 && RelationsIDZ16 <= 117 && CountryData.getCountryIndex(RelationsIDZ16) == losingCountry) RelationsIDZ16 = newRelation;
                    if (RelationsIDZ17 > 100 && RelationsIDZ17 <= 117 && CountryData.getCountryIndex(RelationsIDZ17) == losingCountry) RelationsIDZ17 = newRelation;
                    updatePlayerDiplomacyZ();
                }
            }
        }
    }

    /**
     * Saves the X fields as one whole country record keyed by PlayerIDX. Every field is passed, so
     * any field not loaded or set first is written as it stands.
     */
    final void updatePlayerCountryDataX() {
        db.updateCountryData(new CountryDataRecord(PlayerIDX, DifficultyX, LandX,
                MoneyX, CiviliansX, RebelsX, ReservesX, TurnPassX, TroopsX, TanksX, AntiAirX,
                ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX,
                BallisticMissilesX, AntiBallisticMissilesX, TechEducationX, TechScienceX, TechIndustryX,
                TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX,
                TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX,
                TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX,
                TechEspionageX, TechCounterEspionageX, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, SpecialBuyX, RankX, ScoreX, PositionAndStatusX));
        // The database is closed after every single write, as in each update method here, so no
        // write leaves it open for the next one.
        db.close();
    }

    /**
     * Same as the X version, for the Y fields and keyed by PlayerIDY.
     */
    final void updatePlayerCountryDataY() {
        db.updateCountryData(new CountryDataRecord(PlayerIDY, DifficultyY, LandY,
                MoneyY, CiviliansY, RebelsY, ReservesY, TurnPassY, TroopsY, TanksY, AntiAirY,
                ArtilleryY, JetsY, HelicoptersY, ShipsY, SubmarinesY, BallisticMissilesY, AntiBallisticMissilesY, TechEducationY, TechScienceY, TechIndustryY
                , TechInternationalRelationsY, TechWelfareY, TechBanksY, TechMilitaryIndustryY, TechNuclearWarHeadY
                , TechBiologicalWarHeadY, TechChemicalWarHeadY, TechTroopsY, TechTanksY, TechAntiAirY, TechArtilleryY
                , TechJetsY, TechHelicoptersY, TechShipsY, TechSubmarinesY, TechBallisticY, TechAntiBallisticY
                , TechEspionageY, TechCounterEspionageY, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithChinaY, RelationsWithEuropeY, SpecialBuyY, RankY, ScoreY, PositionAndStatusY));
        db.close();
    }

    /**
     * Saves one relations row of 17 slots from the X fields, keyed by RPlayerIDX.
     */
    final void updatePlayerDiplomacyX() {
        db.savePlayerDiplomacy(new PlayerDiplomacyRecord(RPlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4
                , RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11
                , RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17));
        db.close();
    }

    /**
     * Saves one relations row of 17 slots from the Y fields, keyed by RPlayerIDY.
     */
    final void updatePlayerDiplomacyY() {
        db.savePlayerDiplomacy(new PlayerDiplomacyRecord(RPlayerIDY, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4
                , RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11
                , RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17));
        db.close();
    }

    /**
     * Saves one relations row of 17 slots from the Z fields, keyed by RPlayerIDZ; updateLosing
     * calls this once per row it rewrites.
     */
    final void updatePlayerDiplomacyZ() {
        db.savePlayerDiplomacy(new PlayerDiplomacyRecord(RPlayerIDZ, RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4
                , RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11
                , RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17));
        db.close();
    }

    /**
     * Saves the op relation row from the CID fields, keyed by ROPPlayerID, then closes the
     * database.
     */
    final void updatePlayerOpData() {
        db.saveOpRelations(new OpRelationRecord(ROPPlayerID, RelationsCID1, RelationsCID2, RelationsCID3, RelationsCID4
                , RelationsCID5, RelationsCID6, RelationsCID7, RelationsCID8, RelationsCID9, RelationsCID10, RelationsCID11
                , RelationsCID12, RelationsCID13, RelationsCID14, RelationsCID15, RelationsCID16, RelationsCID17));
        db.close();
    }
}
