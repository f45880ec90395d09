package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obbetec.meegame.middleeastempire.R;

/**
 * Resolves one spy mission of the spy center. The attacker's espionage against the target's
 * counter-espionage, less the mission's difficulty (its price), gives the chance of success. The
 * result holds 0 attacker, 1 defender, 2 chance (0-100), 3 roll, 4 the target's value before the
 * hit, 5 the amount hit, 6 the outcome code (odd success, even caught; 26/27, 32/33 and 34/35 for
 * missions 13, 16 and 17), 7 the weapons programme hit, 8 the loss type, then 9-49 the X stats and
 * 50-90 the Y stats in argument order.
 */
public class SpyMissionResolver {

    public static Integer[] resolve(int playerID, int targetID, int mission, int totalPrice,
            int moneyX, int civiliansX, int rebelsX, int reservesX, int troopsX, int tanksX, int antiAirX,
            int artilleryX, int jetsX, int helicoptersX, int shipsX, int submarinesX, int ballisticX,
            int antiBallisticX, int tEducationX, int tScienceX, int tIndustryX, int tIntRelationsX, int tWelfareX,
            int tBanksX, int tMilIndustryX, int tNuclearX, int tBiologicalX, int tChemicalX, int tTroopsX,
            int tTanksX, int tAntiAirX, int tArtilleryX, int tJetsX, int tHelicoptersX, int tShipsX,
            int tSubmarinesX, int tBallisticX, int tAntiBallisticX, int tEspionageX, int tCounterEspionageX,
            int usaX, int russiaX, int chinaX, int europeX, int scoreX, int moneyY, int civiliansY, int rebelsY,
            int reservesY, int troopsY, int tanksY, int antiAirY, int artilleryY, int jetsY, int helicoptersY,
            int shipsY, int submarinesY, int ballisticY, int antiBallisticY, int tEducationY, int tScienceY,
            int tIndustryY, int tIntRelationsY, int tWelfareY, int tBanksY, int tMilIndustryY, int tNuclearY,
            int tBiologicalY, int tChemicalY, int tTroopsY, int tTanksY, int tAntiAirY, int tArtilleryY,
            int tJetsY, int tHelicoptersY, int tShipsY, int tSubmarinesY, int tBallisticY, int tAntiBallisticY,
            int tEspionageY, int tCounterEspionageY, int usaY, int russiaY, int chinaY, int europeY, int scoreY) {
        // The mission is paid whatever its outcome
        moneyX -= totalPrice;
        // Rebels in the player's own country (mission 17) have no counter-espionage
        int counter = mission == 17 ? 0 : tCounterEspionageY;
        int chance = 50 + tEspionageX - counter - totalPrice / 20;
        int roll = GameUtils.randomInt(100, 1);
        int success = roll <= chance ? 1 : 0;
        int before = 0, amount = 0, techType = 0, lostType = 0;
        if (success == 1) {
            if (mission == 4) {
                // bomb air base
                before = jetsY; amount = part(jetsY, 10); jetsY -= amount;
            } else if (mission == 5) {
                // sabotage the first weapons programme found: 1 nuclear, 2 biological, 3 chemical
                if (tNuclearY > 0) {
                    techType = 1; before = tNuclearY; amount = part(Math.min(tNuclearY, 10), 1); tNuclearY -= amount;
                } else if (tBiologicalY > 0) {
                    techType = 2; before = tBiologicalY; amount = part(Math.min(tBiologicalY, 10), 1);
                    tBiologicalY -= amount;
                } else if (tChemicalY > 0) {
                    techType = 3; before = tChemicalY; amount = part(Math.min(tChemicalY, 10), 1);
                    tChemicalY -= amount;
                }
            } else if (mission == 6) {
                // damage economy
                before = moneyY; amount = part(moneyY, 10); moneyY -= amount;
            } else if (mission == 7) {
                // steal money
                before = moneyY; amount = part(moneyY, 10); moneyY -= amount; moneyX += amount;
            } else if (mission == 8) {
                // cause dissension: troops desert to the rebels
                before = troopsY; amount = part(troopsY, 10); troopsY -= amount; rebelsY += amount;
            } else if (mission == 9) {
                // frame another country: the relation penalty the war room applies
                amount = GameUtils.randomInt(3, 1);
            } else if (mission == 10) {
                // sabotage missiles
                before = ballisticY; amount = part(ballisticY, 10); ballisticY -= amount;
            } else if (mission == 11) {
                // assassinate the leader
                lostType = 1001;
            } else if (mission == 13) {
                // stir up rebels: civilians join the rebels
                before = civiliansY; amount = part(civiliansY, 100); civiliansY -= amount; rebelsY += amount;
            } else if (mission == 17) {
                // infiltrate the player's own rebels: some return to civilian life
                before = rebelsX; amount = part(rebelsX, 10); rebelsX -= amount; civiliansX += amount;
            }
            // A sabotage that found nothing to hit counts as failed
            if (amount == 0 && mission != 1 && mission != 2 && mission != 3 && mission != 11 && mission != 12
                    && mission != 16) {
                success = 0;
            }
        }
        int code = mission == 13 ? 26 : mission == 16 ? 32 : mission == 17 ? 34 : mission * 2 - 1;
        return new Integer[]{playerID, targetID, Math.max(0, Math.min(100, chance)), roll, before, amount,
                success == 1 ? code : code + 1, techType, lostType,
                moneyX, civiliansX, rebelsX, reservesX, troopsX, tanksX, antiAirX, artilleryX, jetsX, helicoptersX,
                shipsX, submarinesX, ballisticX, antiBallisticX, tEducationX, tScienceX, tIndustryX,
                tIntRelationsX, tWelfareX, tBanksX, tMilIndustryX, tNuclearX, tBiologicalX, tChemicalX, tTroopsX,
                tTanksX, tAntiAirX, tArtilleryX, tJetsX, tHelicoptersX, tShipsX, tSubmarinesX, tBallisticX,
                tAntiBallisticX, tEspionageX, tCounterEspionageX, usaX, russiaX, chinaX, europeX, scoreX, moneyY,
                civiliansY, rebelsY, reservesY, troopsY, tanksY, antiAirY, artilleryY, jetsY, helicoptersY, shipsY,
                submarinesY, ballisticY, antiBallisticY, tEducationY, tScienceY, tIndustryY, tIntRelationsY,
                tWelfareY, tBanksY, tMilIndustryY, tNuclearY, tBiologicalY, tChemicalY, tTroopsY, tTanksY,
                tAntiAirY, tArtilleryY, tJetsY, tHelicoptersY, tShipsY, tSubmarinesY, tBallisticY, tAntiBallisticY,
                tEspionageY, tCounterEspionageY, usaY, russiaY, chinaY, europeY, scoreY};
    }

    // A random part of value, at most value / divisor (at least 1 while value is positive)
    private static int part(int value, int divisor) {
        return value > 0 ? Math.min(value, GameUtils.randomInt(Math.max(value / divisor, 1), 1)) : 0;
    }

    /**
     * Icon of a spy outcome code: both codes of a mission show that mission's icon.
     */
    public static Drawable getSpyIcon(Context context, int spyIndex) {
        int icon;
        if (spyIndex == 1 || spyIndex == 2) {
            icon = R.drawable.spy1;
        } else if (spyIndex == 3 || spyIndex == 4) {
            icon = R.drawable.spy2;
        } else if (spyIndex == 5 || spyIndex == 6) {
            icon = R.drawable.spy3;
        } else if (spyIndex == 7 || spyIndex == 8) {
            icon = R.drawable.spy4;
        } else if (spyIndex == 9 || spyIndex == 10) {
            icon = R.drawable.spy5;
        } else if (spyIndex == 11 || spyIndex == 12) {
            icon = R.drawable.spy6;
        } else if (spyIndex == 13 || spyIndex == 14) {
            icon = R.drawable.spy_steal_money;
        } else if (spyIndex == 15 || spyIndex == 16) {
            icon = R.drawable.spy_cause_dissension;
        } else if (spyIndex == 17 || spyIndex == 18) {
            icon = R.drawable.spy_frame_other_country;
        } else if (spyIndex == 19 || spyIndex == 20) {
            icon = R.drawable.spy10;
        } else if (spyIndex == 21 || spyIndex == 22) {
            icon = R.drawable.spy11;
        } else if (spyIndex == 23 || spyIndex == 24) {
            icon = R.drawable.special_satellite;
        } else if (spyIndex == 26 || spyIndex == 27) {
            icon = R.drawable.spy13;
        } else if (spyIndex == 32 || spyIndex == 33) {
            icon = R.drawable.spy_rig_elections;
        } else if (spyIndex == 34 || spyIndex == 35) {
            icon = R.drawable.spy_infiltrate_rebels;
        } else {
            icon = R.drawable.spyicon;
        }
        return ContextCompat.getDrawable(context, icon);
    }
}
