/*
 * Resolves one war mission between country X and country Y and packs the whole outcome into one
 * flat array. The mission code picks a single ConflictCalculator method, and that branch copies
 * chosen result slots into the stat variables and loss counters. After the branch, shared steps
 * run for every mission: the technology hit type, the war relations between the two countries, and
 * a possible superpower penalty. A mission code that no branch matches leaves every loss at 0 and
 * every stat unchanged, but still sets the relations and rolls randomChance.
 */
package com.obbetec.meegame.middleeastempire.model;

/**
 * Resolves one war mission of the war room. Each mission runs through the ConflictCalculator
 * method that fits it, and the engine's results are laid out in the 159 slots the war room reads:
 * 0-8 outcome values, 9-49 X stats, 50-90 Y stats, 91-105 X relations 1-15, 106-120 Y relations
 * 1-15, 121-145 losses and launch counts, 146-149 relations 16 and 17 of X then Y, 150-158 extras.
 */
public class WarOutcomeCalculator {

    /**
     * Relations are written only when both playerID and targetID are in 1-17, because they index
     * the 17-slot arrays. Relations 16 and 17 of each side come back in slots 146-149 rather than
     * next to relations 1-15.
     */
    public static Integer[] calculate(int playerID, int targetID, int mission, int landMassX, int landMassY,
            int moneyX, int civiliansX, int rebelsX, int reservesX, int troopsX, int tanksX, int antiAirX,
            int artilleryX, int jetsX, int helicoptersX, int shipsX, int submarinesX, int ballisticX,
            int antiBallisticX, int tEducationX, int tScienceX, int tIndustryX, int tIntRelationsX, int tWelfareX,
            int tBanksX, int tMilIndustryX, int tNuclearX, int tBiologicalX, int tChemicalX, int tTroopsX,
            int tTanksX, int tAntiAirX, int tArtilleryX, int tJetsX, int tHelicoptersX, int tShipsX,
            int tSubmarinesX, int tBallisticX, int tAntiBallisticX, int tEspionageX, int tCounterEspionageX,
            int usaX, int russiaX, int chinaX, int europeX, int scoreX,
            int relX1, int relX2, int relX3, int relX4, int relX5, int relX6, int relX7, int relX8, int relX9,
            int relX10, int relX11, int relX12, int relX13, int relX14, int relX15, int relX16, int relX17,
            int moneyY, int civiliansY, int rebelsY, int reservesY, int troopsY, int tanksY, int antiAirY,
            int artilleryY, int jetsY, int helicoptersY, int shipsY, int submarinesY, int ballisticY,
            int antiBallisticY, int tEducationY, int tScienceY, int tIndustryY, int tIntRelationsY, int tWelfareY,
            int tBanksY, int tMilIndustryY, int tNuclearY, int tBiologicalY, int tChemicalY, int tTroopsY,
            int tTanksY, int tAntiAirY, int tArtilleryY, int tJetsY, int tHelicoptersY, int tShipsY,
            int tSubmarinesY, int tBallisticY, int tAntiBallisticY, int tEspionageY, int tCounterEspionageY,
            int usaY, int russiaY, int chinaY, int europeY, int scoreY,
            int relY1, int relY2, int relY3, int relY4, int relY5, int relY6, int relY7, int relY8, int relY9,
            int relY10, int relY11, int relY12, int relY13, int relY14, int relY15, int relY16, int relY17) {
        // The relations go into arrays so that a country id can index them: targetID 7 maps to
        // relX[6].
        int[] relX = {relX1, relX2, relX3, relX4, relX5, relX6, relX7, relX8, relX9, relX10, relX11, relX12,
                relX13, relX14, relX15, relX16, relX17};
        int[] relY = {relY1, relY2, relY3, relY4, relY5, relY6, relY7, relY8, relY9, relY10, relY11, relY12,
                relY13, relY14, relY15, relY16, relY17};
        // These zeros are what the result carries for any value that a mission's branch never
        // sets. For example, a ballistic strike leaves chance and range at 0.
        int chance = 0, grade = 0, warHead = 0, missilesHit = 0, antiBallisticUsed = 0, range = 0, roll = 0, warWin = 0;
        int troopsLostX = 0, troopsLostY = 0, tanksLostX = 0, tanksLostY = 0, artilleryLostX = 0;
        int artilleryLostY = 0, helicoptersLostX = 0, helicoptersLostY = 0, jetsLostX = 0, jetsLostY = 0;
        int shipsLostX = 0, shipsLostY = 0, antiAirLostX = 0, antiAirLostY = 0, submarinesLostX = 0;
        int submarinesLostY = 0, ballisticLostY = 0, antiBallisticLostY = 0, civiliansLostY = 0;
        int industryLostY = 0, milIndustryLostY = 0, banksLostY = 0, nuclearLostY = 0, biologicalLostY = 0;
        int chemicalLostY = 0, launched = 0, blockadeX = 0, blockadeY = 0, rebelsLeaving = 0, rebelsJoin = 0;
        Integer[] r;

        if (mission == 100) {
            // Full attack: every unit type of both sides fights, reserves are the secondary target
            r = ConflictCalculator.calculateCampaignOutcome(landMassX, landMassY, troopsX, tanksX, jetsX, antiAirX,
                    shipsX, artilleryX, helicoptersX, submarinesX, tTroopsX, tTanksX, tJetsX, tAntiAirX, tShipsX,
                    tArtilleryX, tHelicoptersX, tSubmarinesX, troopsY, tanksY, jetsY, antiAirY, shipsY, artilleryY,
                    helicoptersY, submarinesY, tTroopsY, tTanksY, tJetsY, tAntiAirY, tShipsY, tArtilleryY,
                    tHelicoptersY, tSubmarinesY, reservesX, reservesY);
            // The first 16 engine slots are losses, paired X then Y for each unit type: troops in
            // 0-1, tanks in 2-3, and so on through helicopters in 14-15.
            troopsLostX = r[0]; troopsLostY = r[1]; tanksLostX = r[2]; tanksLostY = r[3];
            jetsLostX = r[4]; jetsLostY = r[5]; antiAirLostX = r[6]; antiAirLostY = r[7];
            submarinesLostX = r[8]; submarinesLostY = r[9]; shipsLostX = r[10]; shipsLostY = r[11];
            artilleryLostX = r[12]; artilleryLostY = r[13]; helicoptersLostX = r[14]; helicoptersLostY = r[15];
            // The side defeated at sea is the one blockaded
            blockadeX = r[16]; blockadeY = r[17];
            // Slots 18-33 are the surviving units of both sides, and they replace the stats passed
            // in.
            troopsX = r[18]; tanksX = r[19]; jetsX = r[20]; antiAirX = r[21];
            submarinesX = r[22]; shipsX = r[23]; artilleryX = r[24]; helicoptersX = r[25];
            troopsY = r[26]; tanksY = r[27]; jetsY = r[28]; antiAirY = r[29];
            submarinesY = r[30]; shipsY = r[31]; artilleryY = r[32]; helicoptersY = r[33];
            // grade is read again after the branch, where a win with grade 10 changes the
            // relations for the target's land.
            warWin = r[34]; grade = r[35]; reservesX = r[36]; reservesY = r[37];
        } else if (mission >= 103 && mission <= 106) {
            // Bombing: jets against air defense, then troops and tanks (103), industry, military
            // industry and banks (104), civilians (105) or nuclear, biological and chemical (106)
            r = ConflictCalculator.resolveBattle(mission, landMassY, jetsX, tJetsX, antiAirY, tAntiAirY, troopsY,
                    tanksY, civiliansY, tIndustryY, tMilIndustryY, tBanksY, tNuclearY, tBiologicalY, tChemicalY);
            // Only these slots are read. Indexes the engine returns but this code skips, such as 1
            // and 3, do not reach the result.
            antiAirY = r[0]; range = r[2]; jetsX = r[4]; chance = r[7];
            troopsLostY = r[12]; troopsY = r[13]; tanksLostY = r[15]; tanksY = r[16];
            industryLostY = r[18]; tIndustryY = r[19]; banksLostY = r[20]; tBanksY = r[21];
            // Here the loss is the old value minus the engine's remaining value, so it must be
            // computed before the stat is overwritten. For example, tMilIndustryY 8 with r[23] 5
            // gives a loss of 3.
            milIndustryLostY = tMilIndustryY - r[23]; tMilIndustryY = r[23];
            civiliansLostY = r[24]; civiliansY = r[25];
            // The same before-minus-after rule applies to the three weapons programmes: tNuclearY
            // 4 with r[26] 1 records a nuclear loss of 3.
            nuclearLostY = tNuclearY - r[26]; tNuclearY = r[26];
            biologicalLostY = tBiologicalY - r[28]; tBiologicalY = r[28];
            chemicalLostY = tChemicalY - r[30]; tChemicalY = r[30];
            // warWin and roll are read last here, but they go to the fixed outcome slots 7 and 8.
            antiAirLostY = r[33]; jetsLostX = r[35]; roll = r[36]; warWin = r[37];
        } else if (mission == 5 || mission == 6 || mission == 7 || mission == 9) {
            // Ballistic strike: every missile is launched, each interceptor stops one, and the
            // warhead (conventional, chemical, biological, nuclear) sets the civilians killed
            r = ConflictCalculator.calculateTerrainModifiers(mission, ballisticX, antiBallisticY, civiliansY);
            // Maps mission 5, 6, 7 and 9 to warhead codes 1, 2, 3 and 5.
            warHead = mission == 5 ? 1 : mission == 6 ? 2 : mission == 7 ? 3 : 5;
            // r[4] fills both the interceptors used and the anti-ballistic losses, so every
            // interceptor used is also counted as lost.
            antiBallisticY = r[1]; launched = r[2]; missilesHit = r[3]; antiBallisticUsed = r[4];
            antiBallisticLostY = r[4]; roll = r[6]; civiliansLostY = r[7]; civiliansY = r[8]; warWin = r[10];
            // The engine does not reduce X's missile stock, so it is reduced here. For example, 12
            // missiles with 12 launched leaves 0.
            ballisticX = ballisticX - launched;
        } else if (mission == 108) {
            // Artillery barrage: artillery duel, shelling the troops or else the reserves
            r = ConflictCalculator.calculateCityAllocation(artilleryX, tArtilleryX, artilleryY, tArtilleryY, troopsY,
                    reservesY);
            // As in the bombing branch, troopsLostY must be computed from the old troopsY before
            // r[13] replaces it.
            artilleryX = r[0]; artilleryY = r[3]; chance = r[7]; troopsLostY = troopsY - r[13]; troopsY = r[13];
            artilleryLostY = r[15]; artilleryLostX = r[17]; roll = r[18]; warWin = r[19]; reservesY = r[20];
        } else if (mission == 109) {
            // Seek and destroy: helicopters against air defense, then tanks and artillery
            r = ConflictCalculator.calculateAirStrike(helicoptersX, tHelicoptersX, antiAirY, tAntiAirY, landMassY,
                    tanksY, artilleryY);
            // Helicopter losses fall only on X, and artillery and tank losses only on Y.
            range = r[3]; helicoptersX = r[4]; chance = r[7]; artilleryLostY = r[13]; artilleryY = r[14];
            tanksLostY = r[16]; tanksY = r[17]; helicoptersLostX = r[19]; roll = r[20]; warWin = r[21];
        } else if (mission == 110) {
            // Ships attack: ship duel, shelling the troops
            r = ConflictCalculator.calculateArmyClash(shipsX, tShipsX, shipsY, tShipsY, troopsY);
            // The ship duel's losses land in slots 15 and 17, and Y's troop losses in slot 12.
            shipsX = r[0]; shipsY = r[3]; chance = r[7]; troopsLostY = r[12]; troopsY = r[13];
            shipsLostY = r[15]; shipsLostX = r[17]; roll = r[18]; warWin = r[19];
        } else if (mission == 111) {
            // Deep sea: commandos against the defending troops, sinking ships on a win
            r = ConflictCalculator.calculateNavalRaid(troopsX, tTroopsX, troopsY, tTroopsY, shipsY);
            // Deep sea writes Y's ship count and ship losses from r[13] and r[14].
            troopsX = r[0]; troopsY = r[3]; chance = r[7]; troopsLostX = r[10]; troopsLostY = r[11];
            roll = r[12]; shipsY = r[13]; shipsLostY = r[14]; warWin = r[15];
        } else if (mission == 112) {
            // Blackjack: jets against jets, destroying ballistic missiles on a win
            r = ConflictCalculator.calculateSkirmishLosses(jetsX, tJetsX, jetsY, tJetsY, ballisticY);
            // On this branch, ballistic losses come from the jet fight rather than from a missile
            // strike.
            jetsX = r[0]; jetsY = r[3]; chance = r[7]; jetsLostX = r[10]; jetsLostY = r[11]; roll = r[12];
            ballisticY = r[13]; ballisticLostY = r[14]; warWin = r[15];
        } else if (mission == 120) {
            // Attack on the player's own rebels: captured rebels become civilians again, a failure
            // turns civilians into rebels. X and Y are the same country; only X is saved.
            r = ConflictCalculator.calculateMassBattle(troopsX, tTroopsX, rebelsX, civiliansX);
            // Both rebelsX and civiliansX are replaced. rebelsLeaving and rebelsJoin go to the
            // extra slots 157 and 158. troopsLostY, taken here from r[17], is the figure that the
            // superpower check reads for this mission.
            troopsX = r[0]; rebelsX = r[3]; civiliansX = r[4]; chance = r[7]; rebelsLeaving = r[12];
            rebelsJoin = r[13]; troopsLostX = r[16]; troopsLostY = r[17]; roll = r[18]; warWin = r[19];
        } else if (mission == 121) {
            // Stealth attack: submarines against submarines, destroying anti-ballistic missiles
            r = ConflictCalculator.calculateSupplyDistribution(submarinesX, tSubmarinesX, submarinesY, tSubmarinesY,
                    antiBallisticY);
            // Submarine losses go to extra slots 155-156, not with the other losses.
            submarinesX = r[0]; submarinesY = r[3]; chance = r[7]; submarinesLostX = r[12];
            submarinesLostY = r[13]; antiBallisticLostY = r[16]; antiBallisticY = r[17]; roll = r[18];
            warWin = r[19];
        } else if (mission == 122) {
            // Storm at sea: both fleets fight; the target is blockaded when its fleet is gone
            r = ConflictCalculator.calculateFullScaleBattle(shipsX, tShipsX, shipsY, tShipsY, submarinesX,
                    tSubmarinesX, submarinesY, tSubmarinesY);
            // The blockade flags from r[27] and r[28] end up in slots 151 and 152.
            shipsX = r[0]; shipsY = r[3]; submarinesX = r[6]; submarinesY = r[9]; chance = r[12];
            shipsLostX = r[18]; shipsLostY = r[20]; submarinesLostX = r[22]; submarinesLostY = r[24];
            roll = r[25]; warWin = r[26]; blockadeX = r[27]; blockadeY = r[28];
        } else if (mission == 123) {
            // Commando attack: at most 50 commandos against the defending troops
            r = ConflictCalculator.calculateNavalAllocation(troopsX, tTroopsX, troopsY, tTroopsY);
            // Commando attack reads the same slot positions as deep sea, but has no ship results.
            troopsX = r[0]; troopsY = r[3]; chance = r[7]; troopsLostX = r[10]; troopsLostY = r[11];
            roll = r[12]; warWin = r[13];
        }

        // Technology hit, in the order the news derives it
        int technologyType = nuclearLostY > 0 ? 1 : biologicalLostY > 0 ? 2 : chemicalLostY > 0 ? 3
                : industryLostY > 0 ? 4 : milIndustryLostY > 0 ? 5 : banksLostY > 0 ? 6 : 0;

        // An attack puts both sides at war; a decisive full attack takes the target's land
        if (mission != 120 && targetID >= 1 && targetID <= 17 && playerID >= 1 && playerID <= 17) {
            // Both sides' relations toward each other become 1. For example, player 3 attacking 7
            // sets relX[6] and relY[2]. Mission 120 is skipped because X and Y are the same
            // country.
            relX[targetID - 1] = 1;
            relY[playerID - 1] = 1;
            // A full attack that is won with grade 10 overwrites the 1 just written. Both relX and
            // relY at the target's index take the value CountryData.getCountryId(playerID)
            // returns.
            if (mission == 100 && warWin == 1 && grade == 10) {
                relX[targetID - 1] = CountryData.getCountryId(playerID);
                relY[targetID - 1] = CountryData.getCountryId(playerID);
            }
        }

        // Killing civilians (or rebels) may turn the superpowers against the attacker
        int warStatus = 0, superPower = 0;
        // The roll happens on every call, even when no one died, and it is returned in slot 153.
        int randomChance = GameUtils.randomInt(100, 1);
        // Mission 120 checks Y's troop losses, because its Y is the player's own rebels. Every
        // other mission checks civilian losses. The penalty applies only when randomChance is at
        // most 50.
        if ((mission == 120 ? troopsLostY : civiliansLostY) > 0 && randomChance <= 50) {
            // Mission 120 lowers one randomly picked superpower and returns the pick in slot 154.
            // The other missions lower all four.
            if (mission == 120) {
                // 1 USA, 2 Russia, 3 Europe, 4 China
                superPower = GameUtils.randomInt(4, 1);
                // Relations never drop below 1: usaX at 1 stays 1, and usaX at 4 becomes 3.
                if (superPower == 1) usaX = Math.max(1, usaX - 1);
                else if (superPower == 2) russiaX = Math.max(1, russiaX - 1);
                else if (superPower == 3) europeX = Math.max(1, europeX - 1);
                else chinaX = Math.max(1, chinaX - 1);
            } else {
                // warStatus 1 flags the civilian penalty to the reader in slot 144.
                warStatus = 1;
                // Each of the four superpower relations drops by one, with a floor of 1.
                usaX = Math.max(1, usaX - 1);
                russiaX = Math.max(1, russiaX - 1);
                chinaX = Math.max(1, chinaX - 1);
                europeX = Math.max(1, europeX - 1);
            }
        }

        // The reader depends on this exact order, which sums to 159 slots. Inserting a value
        // anywhere but the end shifts every later index, including relations 16-17, which sit
        // after the 25 loss and launch slots.
        return new Integer[]{playerID, targetID, chance, warHead, missilesHit, antiBallisticUsed, range, roll, warWin,
                moneyX, civiliansX, rebelsX, reservesX, troopsX, tanksX, antiAirX, artilleryX, jetsX, helicoptersX,
                shipsX, submarinesX, ballisticX, antiBallisticX, tEducationX, tScienceX, tIndustryX, tIntRelationsX,
                tWelfareX, tBanksX, tMilIndustryX, tNuclearX, tBiologicalX, tChemicalX, tTroopsX, tTanksX, tAntiAirX,
                tArtilleryX, tJetsX, tHelicoptersX, tShipsX, tSubmarinesX, tBallisticX, tAntiBallisticX, tEspionageX,
                tCounterEspionageX, usaX, russiaX, chinaX, europeX, scoreX,
                moneyY, civiliansY, rebelsY, reservesY, troopsY, tanksY, antiAirY, artilleryY, jetsY, helicoptersY,
                shipsY, submarinesY, ballisticY, antiBallisticY, tEducationY, tScienceY, tIndustryY, tIntRelationsY,
                tWelfareY, tBanksY, tMilIndustryY, tNuclearY, tBiologicalY, tChemicalY, tTroopsY, tTanksY, tAntiAirY,
                tArtilleryY, tJetsY, tHelicoptersY, tShipsY, tSubmarinesY, tBallisticY, tAntiBallisticY, tEspionageY,
                tCounterEspionageY, usaY, russiaY, chinaY, europeY, scoreY,
                relX[0], relX[1], relX[2], relX[3], relX[4], relX[5], relX[6], relX[7], relX[8], relX[9], relX[10],
                relX[11], relX[12], relX[13], relX[14],
                relY[0], relY[1], relY[2], relY[3], relY[4], relY[5], relY[6], relY[7], relY[8], relY[9], relY[10],
                relY[11], relY[12], relY[13], relY[14],
                troopsLostX, troopsLostY, tanksLostX, tanksLostY, artilleryLostX, artilleryLostY, helicoptersLostX,
                helicoptersLostY, jetsLostX, jetsLostY, shipsLostX, shipsLostY, antiAirLostX, antiAirLostY,
                ballisticLostY, civiliansLostY, industryLostY, milIndustryLostY, banksLostY, nuclearLostY,
                biologicalLostY, chemicalLostY, technologyType, warStatus, launched,
                relX[15], relX[16], relY[15], relY[16],
                antiBallisticLostY, blockadeX, blockadeY, randomChance, superPower, submarinesLostX, submarinesLostY,
                rebelsLeaving, rebelsJoin};
    }
}
