package com.obbetec.meegame.middleeastempire.model;

public class CostTable {

    /**
     * Returns 22 prices in a fixed order, with index n-1 holding the value whose name ends in n.
     * Each price is a base minus a slope times the factor, and there is no lower bound. A factor
     * of 10 gives 450 for the missile cost and 6300 at index 3. At 100 the missile cost reaches 0,
     * and above that it turns negative, while larger bases such as 750-7*gen are still positive at
     * 100.
     */
    public static Integer[] computeUnitCosts(
            final int playerCountryCode,
            final int generalDifficultyFactor,
            final int combatMissileKarak1,
            final int combatCapKhrys2,
            final int combatAirForceKhrys3,
            final int combatAirForceKarak4,
            final int combatArtilleryKhrys5,
            final int combatArtilleryKarak6,
            final int combatCommandoKhrys7,
            final int combatCommandoKarak8,
            final int combatNavalKhrys9,
            final int combatNavalKarak10,
            final int combatTankKhrys11,
            final int combatTankKarak12,
            final int combatNavySubKhrys13,
            final int combatNavySubKarak14,
            final int combatNavyShipKhrys15,
            final int combatNavyShipKarak16,
            final int combatCapKhrys17,
            final int combatCapKarak18,
            final int combatForcesMoveCarria,
            final int combatForcesMoveCarrib

    ) {
        // Every cost falls linearly with the difficulty factor (gen).
        final float gen = generalDifficultyFactor;

        //500-5*gen
        Integer gCombatMissileCost1 = Math.round(500.0f - 5.0f * gen);
        //750-7*gen
        Integer gCombatCAPKhrys2 = Math.round(750.0f - 7.0f * gen);
        //625-6*gen
        Integer gCombatAirForceKhrys3 = Math.round(625.0f - 6.0f * gen);
        //7000-70*gen
        Integer gCombatAirForceKarak4 = Math.round(7000.0f - 70.0f * gen);
        //275-2*gen
        Integer gCombatArtilleryKhrys5 = Math.round(275.0f - 2.0f * gen);
        //5000-50*gen
        Integer gCombatArtilleryKarak6 = Math.round(5000.0f - 50.0f * gen);
        //1000-10*gen
        Integer gCombatCommandoKhrys7 = Math.round(1000.0f - 10.0f * gen);
        //2500-25*gen
        Integer gCombatCommandoKarak8 = Math.round(2500.0f - 25.0f * gen);
        //1250-12*gen
        Integer gCombatNavalKhrys9 = Math.round(1250.0f - 12.0f * gen);
        //750-7*gen
        Integer gCombatNavalKarak10 = Math.round(750.0f - 7.0f * gen);
        //250-2*gen
        Integer gCombatTankKhrys11 = Math.round(250.0f - 2.0f * gen);
        //750-7*gen
        Integer gCombatTankKarak12 = Math.round(750.0f - 7.0f * gen);
        //450-4*gen
        Integer gCombatSubKhrys13 = Math.round(450.0f - 4.0f * gen);
        //300-3*gen
        Integer gCombatSubKarak14 = Math.round(300.0f - 3.0f * gen);
        //1750-17*gen
        Integer gCombatShipKhrys15 = Math.round(1750.0f - 17.0f * gen);
        //1000-10*gen
        Integer gCombatShipKarak16 = Math.round(1000.0f - 10.0f * gen);
        //2500-25*gen
        Integer gCombatSmsKhrys17 = Math.round(2500.0f - 25.0f * gen);
        //3000-30*gen
        Integer gCombatSmsKarak18 = Math.round(3000.0f - 30.0f * gen);
        //2000-20*gen
        Integer gCombatCarrierAirForceKhrys19 = Math.round(2000.0f - 20.0f * gen);
        //2500-25*gen
        Integer gCombatCarrierAirForceKarak20 = Math.round(2500.0f - 25.0f * gen);
        //350-3*gen
        Integer gCombatForcesMoveCarrIa21 = Math.round(350.0f - 3.0f * gen);
        //500-5*gen
        Integer gCombatForcesMoveCarrIb22 = Math.round(500.0f - 5.0f * gen);

        // Callers read these by position, so inserting or reordering an entry shifts every later
        // index.
        final Integer[] ret = {
                gCombatMissileCost1,
                gCombatCAPKhrys2,
                gCombatAirForceKhrys3,
                gCombatAirForceKarak4,
                gCombatArtilleryKhrys5,
                gCombatArtilleryKarak6,
                gCombatCommandoKhrys7,
                gCombatCommandoKarak8,
                gCombatNavalKhrys9,
                gCombatNavalKarak10,
                gCombatTankKhrys11,
                gCombatTankKarak12,
                gCombatSubKhrys13,
                gCombatSubKarak14,
                gCombatShipKhrys15,
                gCombatShipKarak16,
                gCombatSmsKhrys17,
                gCombatSmsKarak18,
                gCombatCarrierAirForceKhrys19,
                gCombatCarrierAirForceKarak20,
                gCombatForcesMoveCarrIa21,
                gCombatForcesMoveCarrIb22 };

        return ret;
    }
}
