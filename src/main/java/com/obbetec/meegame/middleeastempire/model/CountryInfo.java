package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obbetec.meegame.middleeastempire.R;

/**
 * Looks up per-country text, images and force sizes. Country codes run from 1 to 4, and some
 * lookups also accept 101 to 104 as the same country. Every lookup returns null for a code it
 * doesn't list.
 */
public class CountryInfo {

    /**
     * Accepts both 1 to 4 and 101 to 104; anything else gives null.
     */
    public static String getGameDetail(Context context, int code) {
        String result = null;

        if (code == 1 || code == 101) {
            result = context.getResources().getString(R.string._GAMEDETX88);
        }
        else if (code == 2 || code == 102) {
            result = context.getResources().getString(R.string._GAMEDETX100);
        }
        else if (code == 3 || code == 103) {
            result = context.getResources().getString(R.string._GAMEDETX99);
        }
        else if (code == 4 || code == 104) {
            result = context.getResources().getString(R.string._GAMEDETX101);
        }
        return result;
    }

    /**
     * playerCountryCode must be 1 to 4, since getBaseStrength returns null otherwise and intValue
     * then throws NullPointerException. Returns 16 values: indexes 0 to 7 are unit sizes, and 8 to
     * 15 are the counts in the same order.
     */
    public static Integer[] computeUnitCounts(final int playerCountryCode, final int combatForceFactor, final int combatMissileKarak1, final int combatCapKhrys2, final int combatAirForceKhrys3, final int combatAirForceKarak4, final int combatArtilleryKhrys5, final int combatArtilleryKarak6, final int combatCommandoKhrys7, final int combatCommandoKarak8) {
        // Base strength left after the force factor.
        final float gCombatBaseKhrys = getBaseStrength(playerCountryCode).intValue() - combatForceFactor;

        // Unit size per type, a share of the base strength, at least 1.
        int gCombatMissileKarak1 = (int) (0.08f * gCombatBaseKhrys);
        // The cast truncates toward zero, and the floor of 1 keeps every size positive even when
        // combatForceFactor reaches or passes the base strength. Example: code 1 (110) with a
        // factor of 10 gives base 100 and sizes 8, 25, 3, 138, 35, 1000, 2000 and 250.
        if (gCombatMissileKarak1 < 1) gCombatMissileKarak1 = 1;

        int gCombatCapKhrys2 = (int) (0.25f * gCombatBaseKhrys);
        if (gCombatCapKhrys2 < 1) gCombatCapKhrys2 = 1;

        int gCombatAirForceKhrys3 = (int) (0.03f * gCombatBaseKhrys);
        if (gCombatAirForceKhrys3 < 1) gCombatAirForceKhrys3 = 1;

        int gCombatAirForceKarak4 = (int) (1.38f * gCombatBaseKhrys);
        if (gCombatAirForceKarak4 < 1) gCombatAirForceKarak4 = 1;

        int gCombatArtilleryKhrys5 = (int) (0.35f * gCombatBaseKhrys);
        if (gCombatArtilleryKhrys5 < 1) gCombatArtilleryKhrys5 = 1;

        int gCombatArtilleryKarak6 = (int) (10.0f * gCombatBaseKhrys);
        if (gCombatArtilleryKarak6 < 1) gCombatArtilleryKarak6 = 1;

        int gCombatCommandoKhrys7 = (int) (20.0f * gCombatBaseKhrys);
        if (gCombatCommandoKhrys7 < 1) gCombatCommandoKhrys7 = 1;

        int gCombatCommandoKarak8 = (int) (2.5f * gCombatBaseKhrys);
        if (gCombatCommandoKarak8 < 1) gCombatCommandoKarak8 = 1;

        // Whole units of each size that fit into combatMissileKarak1; the last one is only 0 or 1.
        int gCombatMissileKarak1Count = 0;
        // All eight counts divide the same input, combatMissileKarak1. A value below the size, or
        // a value of zero or less, gives 0. With the sizes from the example above, 500 yields 62,
        // 20, 166, 3, 14, 0, 0 and 1.
        if (combatMissileKarak1 >= gCombatMissileKarak1 && gCombatMissileKarak1 > 0 && combatMissileKarak1 > 0) {
            gCombatMissileKarak1Count = combatMissileKarak1 / gCombatMissileKarak1;
        }

        int gCombatCapKhrys2Count = 0;
        if (combatMissileKarak1 >= gCombatCapKhrys2 && gCombatCapKhrys2 > 0 && combatMissileKarak1 > 0) {
            gCombatCapKhrys2Count = combatMissileKarak1 / gCombatCapKhrys2;
        }

        int gCombatAirForceKhrys3Count = 0;
        if (combatMissileKarak1 >= gCombatAirForceKhrys3 && gCombatAirForceKhrys3 > 0 && combatMissileKarak1 > 0) {
            gCombatAirForceKhrys3Count = combatMissileKarak1 / gCombatAirForceKhrys3;
        }

        int gCombatAirForceKarak4Count = 0;
        if (combatMissileKarak1 >= gCombatAirForceKarak4 && gCombatAirForceKarak4 > 0 && combatMissileKarak1 > 0) {
            gCombatAirForceKarak4Count = combatMissileKarak1 / gCombatAirForceKarak4;
        }

        int gCombatArtilleryKhrys5Count = 0;
        if (combatMissileKarak1 >= gCombatArtilleryKhrys5 && gCombatArtilleryKhrys5 > 0 && combatMissileKarak1 > 0) {
            gCombatArtilleryKhrys5Count = combatMissileKarak1 / gCombatArtilleryKhrys5;
        }

        int gCombatArtilleryKarak6Count = 0;
        if (combatMissileKarak1 >= gCombatArtilleryKarak6 && gCombatArtilleryKarak6 > 0 && combatMissileKarak1 > 0) {
            gCombatArtilleryKarak6Count = combatMissileKarak1 / gCombatArtilleryKarak6;
        }

        int gCombatCommandoKhrys7Count = 0;
        if (combatMissileKarak1 >= gCombatCommandoKhrys7 && gCombatCommandoKhrys7 > 0 && combatMissileKarak1 > 0) {
            gCombatCommandoKhrys7Count = combatMissileKarak1 / gCombatCommandoKhrys7;
        }

        int gCombatCommandoKarak8Count = 0;
        if (combatMissileKarak1 >= gCombatCommandoKarak8 && gCombatCommandoKarak8 > 0 && combatMissileKarak1 > 0) {
            gCombatCommandoKarak8Count = 1;
        }

        final Integer[] ret = {gCombatMissileKarak1, gCombatCapKhrys2, gCombatAirForceKhrys3, gCombatAirForceKarak4, gCombatArtilleryKhrys5, gCombatArtilleryKarak6, gCombatCommandoKhrys7, gCombatCommandoKarak8, gCombatMissileKarak1Count, gCombatCapKhrys2Count, gCombatAirForceKhrys3Count, gCombatAirForceKarak4Count, gCombatArtilleryKhrys5Count, gCombatArtilleryKarak6Count, gCombatCommandoKhrys7Count, gCombatCommandoKarak8Count};
        return ret;
    }

    /**
     * Uses the same code mapping as getGameDetail, with 1 to 4 and 101 to 104, and null otherwise.
     */
    public static Drawable getFlagDrawable(Context context, int code) {

        Drawable mDrawable = null;

        if (code == 1 || code == 101) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.flag_usa);
        }
        else if (code == 2 || code == 102) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.flag_russia);
        }
        else if (code == 3 || code == 103) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.flag_europe);
        }
        else if (code == 4 || code == 104) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.flag_china);
        }

        return mDrawable;
    }

    /**
     * Special codes 1 to 4 are a separate numbering from country codes and have no 101-range
     * aliases.
     */
    public static Drawable getSpecialDrawable(Context context, int code) {

        Drawable mDrawable = null;

        if (code == 1) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.special_awacs);
        }
        else if (code == 2) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.special_satellite);
        }
        else if (code == 3) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.special_militaryintelligence);
        }
        else if(code == 4) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.special_spy);
        }

        return mDrawable;
    }

    /**
     * Handles only codes 1 to 4 with eventType 1 to 9. Codes 101 to 104 are not accepted here and
     * give null. Event 9 joins two strings with a single space.
     */
    public static String getEventDetail(Context context, int code, int eventType) {

        String result = null;

        if (code == 1 && eventType == 1) {
            result = context.getResources().getString(R.string._GAMEDETX108);
        }
        else if (code == 1 && eventType == 2) {
            result = context.getResources().getString(R.string._GAMEDETX109);
        }
        else if (code == 1 && eventType == 3) {
            result = context.getResources().getString(R.string._GAMEDETX110);
        }
        else if (code == 1 && eventType == 4) {
            result = context.getResources().getString(R.string._GAMEDETX112);
        }
        else if (code == 1 && eventType == 5) {
            result = context.getResources().getString(R.string._GAMEDETX113);
        }
        else if (code == 1 && eventType == 6) {
            result = context.getResources().getString(R.string._GAMEDETX114);
        }
        else if (code == 1 && eventType == 7) {
            result = context.getResources().getString(R.string._GAMEDETX115);
        }
        else if (code == 1 && eventType == 8) {
            result = context.getResources().getString(R.string._GAMEDETX116);
        }
        else if (code == 1 && eventType == 9) {
            result = context.getResources().getString(R.string._GAMEDETX117) + " " + context.getResources().getString(R.string._GAMEDETX118);
        }
        else if (code == 2 && eventType == 1) {
            result = context.getResources().getString(R.string._GAMEDETX129);
        }
        else if (code == 2 && eventType == 2) {
            result = context.getResources().getString(R.string._GAMEDETX130);
        }
        else if (code == 2 && eventType == 3) {
            result = context.getResources().getString(R.string._GAMEDETX131);
        }
        else if (code == 2 && eventType == 4) {
            result = context.getResources().getString(R.string._GAMEDETX132);
        }
        else if (code == 2 && eventType == 5) {
            result = context.getResources().getString(R.string._GAMEDETX133);
        }
        else if (code == 2 && eventType == 6) {
            result = context.getResources().getString(R.string._GAMEDETX134);
        }
        else if (code == 2 && eventType == 7) {
            result = context.getResources().getString(R.string._GAMEDETX135);
        }
        else if (code == 2 && eventType == 8) {
            result = context.getResources().getString(R.string._GAMEDETX136);
        }
        else if (code == 2 && eventType == 9) {
            result = context.getResources().getString(R.string._GAMEDETX137) + " " + context.getResources().getString(R.string._GAMEDETX138);
        }
        else if (code == 3 && eventType == 1) {
            result = context.getResources().getString(R.string._GAMEDETX120);
        }
        else if (code == 3 && eventType == 2) {
            result = context.getResources().getString(R.string._GAMEDETX121);
        }
        else if (code == 3 && eventType == 3) {
            result = context.getResources().getString(R.string._GAMEDETX122);
        }
        else if (code == 3 && eventType == 4) {
            result = context.getResources().getString(R.string._GAMEDETX123);
        }
        else if (code == 3 && eventType == 5) {
            result = context.getResources().getString(R.string._GAMEDETX124);
        }
        else if (code == 3 && eventType == 6) {
            result = context.getResources().getString(R.string._GAMEDETX125);
        }
        else if (code == 3 && eventType == 7) {
            result = context.getResources().getString(R.string._GAMEDETX126);
        }
        else if (code == 3 && eventType == 8) {
            result = context.getResources().getString(R.string._GAMEDETX126B);
        }
        else if (code == 3 && eventType == 9) {
            result = context.getResources().getString(R.string._GAMEDETX127) + " " + context.getResources().getString(R.string._GAMEDETX128);
        }
        else if (code == 4 && eventType == 1) {
            result = context.getResources().getString(R.string._GAMEDETX139);
        }
        else if (code == 4 && eventType == 2) {
            result = context.getResources().getString(R.string._GAMEDETX140);
        }
        else if (code == 4 && eventType == 3) {
            result = context.getResources().getString(R.string._GAMEDETX141);
        }
        else if (code == 4 && eventType == 4) {
            result = context.getResources().getString(R.string._GAMEDETX142);
        }
        else if (code == 4 && eventType == 5) {
            result = context.getResources().getString(R.string._GAMEDETX143);
        }
        else if (code == 4 && eventType == 6) {
            result = context.getResources().getString(R.string._GAMEDETX144);
        }
        else if (code == 4 && eventType == 7) {
            result = context.getResources().getString(R.string._GAMEDETX145);
        }
        else if (code == 4 && eventType == 8) {
            result = context.getResources().getString(R.string._GAMEDETX146);
        }
        else if (code == 4 && eventType == 9) {
            result = context.getResources().getString(R.string._GAMEDETX147) + " " + context.getResources().getString(R.string._GAMEDETX148);
        }

        return result;
    }

    /**
     * Base strength per country, read only by computeUnitCounts. Any code outside 1 to 4 gives
     * null.
     */
    private static Integer getBaseStrength(int code) {
        Integer result = null;

        if (code == 1) {
            result = 110;
        }
        else if (code == 2) {
            result = 107;
        }
        else if (code == 3) {
            result = 108;
        }
        else if (code == 4) {
            result = 105;
        }
        return result;
    }

    /**
     * Accepts codes 1 to 10, a wider range than the other lookups. Codes 1 to 4 append the same
     * shared string, 5 to 7 use a single string, and 8 to 10 each append their own. Codes 101 and
     * above give null.
     */
    public static String getCountryDetail(Context context, int code) {
        String result = null;

        if (code == 1) {
            result = context.getResources().getString(R.string._GAMEDETX89) + " " + context.getResources().getString(R.string._GAMEDETX105);
        }
        else if (code == 2) {
            result = context.getResources().getString(R.string._GAMEDETX90) + " " + context.getResources().getString(R.string._GAMEDETX105);
        }
        else if (code == 3) {
            result = context.getResources().getString(R.string._GAMEDETX91) + " "  + context.getResources().getString(R.string._GAMEDETX105);
        }
        else if (code == 4) {
            result = context.getResources().getString(R.string._GAMEDETX92) + " "  + context.getResources().getString(R.string._GAMEDETX105);
        }
        else if (code == 5) {
            result = context.getResources().getString(R.string._GAMEDETX93);
        }
        else if (code == 6) {
            result = context.getResources().getString(R.string._GAMEDETX94);
        }
        else if (code == 7) {
            result = context.getResources().getString(R.string._GAMEDETX95);
        }
        else if (code == 8) {
            result = context.getResources().getString(R.string._GAMEDETX96) + " "  + context.getResources().getString(R.string._GAMEDETX102);
        }
        else if (code == 9) {
            result = context.getResources().getString(R.string._GAMEDETX97) + " "  + context.getResources().getString(R.string._GAMEDETX103);
        }
        else if (code == 10) {
            result = context.getResources().getString(R.string._GAMEDETX98) + " "  + context.getResources().getString(R.string._GAMEDETX104);
        }
        return result;
    }
}
