package com.obbetec.meegame.middleeastempire.model;

/**
 * Resolves the border missions of the war room: 101 sends a tenth and 102 half of the player's
 * troops, tanks and artillery to the border with the target, 107 brings that border's forces home.
 * Arguments and result share one layout: player, mission, target, the player's troops, tanks and
 * artillery, then border flag, troops, tanks and artillery for each country in the order
 * Palestine, Egypt, Jordan, Lebanon, Iraq, Syria, Turkey, Kuwait, Oman, Qatar, Saudi, Yemen, UAE,
 * Iran, Israel, Bahrain, Cyprus. Units only move, so every total stays the same.
 */
public class BorderMissionResolver {

    // Country id (1 Egypt ... 17 Cyprus) of each block, in argument order
    private static final int[] BLOCK_COUNTRY = {2, 1, 7, 4, 8, 5, 6, 9, 13, 14, 10, 12, 11, 3, 15, 16, 17};

    public static Integer[] resolve(int playerID, int mission, int targetID, int troopsX, int tanksX, int artilleryX,
            int borderPalestine, int bPalestineTroops, int bPalestineTanks, int bPalestineArtillery,
            int borderEgypt, int bEgyptTroops, int bEgyptTanks, int bEgyptArtillery,
            int borderJordan, int bJordanTroops, int bJordanTanks, int bJordanArtillery,
            int borderLebanon, int bLebanonTroops, int bLebanonTanks, int bLebanonArtillery,
            int borderIraq, int bIraqTroops, int bIraqTanks, int bIraqArtillery,
            int borderSyria, int bSyriaTroops, int bSyriaTanks, int bSyriaArtillery,
            int borderTurkey, int bTurkeyTroops, int bTurkeyTanks, int bTurkeyArtillery,
            int borderKuwait, int bKuwaitTroops, int bKuwaitTanks, int bKuwaitArtillery,
            int borderOman, int bOmanTroops, int bOmanTanks, int bOmanArtillery,
            int borderQatar, int bQatarTroops, int bQatarTanks, int bQatarArtillery,
            int borderSaudi, int bSaudiTroops, int bSaudiTanks, int bSaudiArtillery,
            int borderYemen, int bYemenTroops, int bYemenTanks, int bYemenArtillery,
            int borderUAE, int bUAETroops, int bUAETanks, int bUAEArtillery,
            int borderIran, int bIranTroops, int bIranTanks, int bIranArtillery,
            int borderIsrael, int bIsraelTroops, int bIsraelTanks, int bIsraelArtillery,
            int borderBahrain, int bBahrainTroops, int bBahrainTanks, int bBahrainArtillery,
            int borderCyprus, int bCyprusTroops, int bCyprusTanks, int bCyprusArtillery) {
        int[] b = {
                borderPalestine, bPalestineTroops, bPalestineTanks, bPalestineArtillery,
                borderEgypt, bEgyptTroops, bEgyptTanks, bEgyptArtillery,
                borderJordan, bJordanTroops, bJordanTanks, bJordanArtillery,
                borderLebanon, bLebanonTroops, bLebanonTanks, bLebanonArtillery,
                borderIraq, bIraqTroops, bIraqTanks, bIraqArtillery,
                borderSyria, bSyriaTroops, bSyriaTanks, bSyriaArtillery,
                borderTurkey, bTurkeyTroops, bTurkeyTanks, bTurkeyArtillery,
                borderKuwait, bKuwaitTroops, bKuwaitTanks, bKuwaitArtillery,
                borderOman, bOmanTroops, bOmanTanks, bOmanArtillery,
                borderQatar, bQatarTroops, bQatarTanks, bQatarArtillery,
                borderSaudi, bSaudiTroops, bSaudiTanks, bSaudiArtillery,
                borderYemen, bYemenTroops, bYemenTanks, bYemenArtillery,
                borderUAE, bUAETroops, bUAETanks, bUAEArtillery,
                borderIran, bIranTroops, bIranTanks, bIranArtillery,
                borderIsrael, bIsraelTroops, bIsraelTanks, bIsraelArtillery,
                borderBahrain, bBahrainTroops, bBahrainTanks, bBahrainArtillery,
                borderCyprus, bCyprusTroops, bCyprusTanks, bCyprusArtillery};
        for (int i = 0; i < 17; i++) {
            // Forces go only to a border the player shares with the target
            if (BLOCK_COUNTRY[i] != targetID || b[i * 4] != 1) {
                continue;
            }
            if (mission == 101 || mission == 102) {
                int share = mission == 101 ? 10 : 2;
                int troops = troopsX / share, tanks = tanksX / share, artillery = artilleryX / share;
                troopsX -= troops; tanksX -= tanks; artilleryX -= artillery;
                b[i * 4 + 1] += troops; b[i * 4 + 2] += tanks; b[i * 4 + 3] += artillery;
            } else if (mission == 107) {
                troopsX += b[i * 4 + 1]; tanksX += b[i * 4 + 2]; artilleryX += b[i * 4 + 3];
                b[i * 4 + 1] = 0; b[i * 4 + 2] = 0; b[i * 4 + 3] = 0;
            }
        }
        Integer[] result = new Integer[74];
        result[0] = playerID; result[1] = mission; result[2] = targetID;
        result[3] = troopsX; result[4] = tanksX; result[5] = artilleryX;
        for (int i = 0; i < 68; i++) {
            result[6 + i] = b[i];
        }
        return result;
    }
}
