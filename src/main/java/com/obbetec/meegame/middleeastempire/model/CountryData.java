/*
 * Holds fixed tables for seventeen countries and counting and choosing helpers that work over
 * seventeen parallel per-slot values. Each country has an index 1..17 and an ID equal to the index
 * plus 100. getCountryId and getCountryIndex convert between the two, and the name, capital, flag,
 * portrait, color and figure lookups take one or the other. Outside the range they fall back to a
 * default resource, a placeholder string, 0 or null. The slot helpers take seventeen separate
 * arguments whose position is the slot number, and the random pickers draw one number from
 * GameUtils.randomInt, try the slot whose bucket holds it, then fall back to the lowest eligible
 * slot. Every method is static and the class has no fields, so calls can come in any order.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obbetec.meegame.middleeastempire.R;

/**
 * Static lookups only: the class declares no fields and no constructor of its own. Each result
 * depends on the arguments alone, plus one GameUtils draw for the two random pickers.
 */
public class CountryData {

    /**
     * Maps a country index 1..17 to its name string resource. The keys are the ones getCountryName
     * uses for IDs 101..117, so getCountyName(c, k) and getCountryName(c, k + 100) give the same
     * text for any k in range. The text is read through the context's resources on every call, so
     * it follows that context's current configuration.
     */
    public static String getCountyName(Context context, int countryIndex) {
        if (countryIndex == 1) {
            return context.getResources().getString(R.string._COUNTYID1);
        } else if (countryIndex == 2) {
            return context.getResources().getString(R.string._COUNTYID2);
        } else if (countryIndex == 3) {
            return context.getResources().getString(R.string._COUNTYID3);
        } else if (countryIndex == 4) {
            return context.getResources().getString(R.string._COUNTYID4);
        } else if (countryIndex == 5) {
            return context.getResources().getString(R.string._COUNTYID5);
        } else if (countryIndex == 6) {
            return context.getResources().getString(R.string._COUNTYID6);
        } else if (countryIndex == 7) {
            return context.getResources().getString(R.string._COUNTYID7);
        } else if (countryIndex == 8) {
            return context.getResources().getString(R.string._COUNTYID8);
        } else if (countryIndex == 9) {
            return context.getResources().getString(R.string._COUNTYID9);
        } else if (countryIndex == 10) {
            return context.getResources().getString(R.string._COUNTYID10);
        } else if (countryIndex == 11) {
            return context.getResources().getString(R.string._COUNTYID11);
        } else if (countryIndex == 12) {
            return context.getResources().getString(R.string._COUNTYID12);
        } else if (countryIndex == 13) {
            return context.getResources().getString(R.string._COUNTYID13);
        } else if (countryIndex == 14) {
            return context.getResources().getString(R.string._COUNTYID14);
        } else if (countryIndex == 15) {
            return context.getResources().getString(R.string._COUNTYID15);
        } else if (countryIndex == 16) {
            return context.getResources().getString(R.string._COUNTYID16);
        } else if (countryIndex == 17) {
            return context.getResources().getString(R.string._COUNTYID17);
        } else {
            return context.getResources().getString(R.string._GAMEDETX3);
        }
    }

    /**
     * Capital name for a country index 1..17, read from the _CAPITALn string resources in the same
     * index order as the country names.
     */
    public static String getCapitalName(Context context, int countryIndex) {
        if (countryIndex == 1) {
            return context.getResources().getString(R.string._CAPITAL1);
        } else if (countryIndex == 2) {
            return context.getResources().getString(R.string._CAPITAL2);
        } else if (countryIndex == 3) {
            return context.getResources().getString(R.string._CAPITAL3);
        } else if (countryIndex == 4) {
            return context.getResources().getString(R.string._CAPITAL4);
        } else if (countryIndex == 5) {
            return context.getResources().getString(R.string._CAPITAL5);
        } else if (countryIndex == 6) {
            return context.getResources().getString(R.string._CAPITAL6);
        } else if (countryIndex == 7) {
            return context.getResources().getString(R.string._CAPITAL7);
        } else if (countryIndex == 8) {
            return context.getResources().getString(R.string._CAPITAL8);
        } else if (countryIndex == 9) {
            return context.getResources().getString(R.string._CAPITAL9);
        } else if (countryIndex == 10) {
            return context.getResources().getString(R.string._CAPITAL10);
        } else if (countryIndex == 11) {
            return context.getResources().getString(R.string._CAPITAL11);
        } else if (countryIndex == 12) {
            return context.getResources().getString(R.string._CAPITAL12);
        } else if (countryIndex == 13) {
            return context.getResources().getString(R.string._CAPITAL13);
        } else if (countryIndex == 14) {
            return context.getResources().getString(R.string._CAPITAL14);
        } else if (countryIndex == 15) {
            return context.getResources().getString(R.string._CAPITAL15);
        } else if (countryIndex == 16) {
            return context.getResources().getString(R.string._CAPITAL16);
        } else if (countryIndex == 17) {
            return context.getResources().getString(R.string._CAPITAL17);
        } else {
            // An index outside 1..17 gives a literal placeholder string. Unlike the resource
            // fallbacks of the name lookups, it does not change with the context's resources.
            return "???";
        }
    }

    /**
     * Same names as getCountyName, but keyed by country ID (index plus 100). A caller holding a
     * slot value such as 105 can show it without converting through getCountryIndex first.
     */
    public static String getCountryName(Context context, int countryID) {
        if (countryID == 101) {
            return context.getResources().getString(R.string._COUNTYID1);
        } else if (countryID == 102) {
            return context.getResources().getString(R.string._COUNTYID2);
        } else if (countryID == 103) {
            return context.getResources().getString(R.string._COUNTYID3);
        } else if (countryID == 104) {
            return context.getResources().getString(R.string._COUNTYID4);
        } else if (countryID == 105) {
            return context.getResources().getString(R.string._COUNTYID5);
        } else if (countryID == 106) {
            return context.getResources().getString(R.string._COUNTYID6);
        } else if (countryID == 107) {
            return context.getResources().getString(R.string._COUNTYID7);
        } else if (countryID == 108) {
            return context.getResources().getString(R.string._COUNTYID8);
        } else if (countryID == 109) {
            return context.getResources().getString(R.string._COUNTYID9);
        } else if (countryID == 110) {
            return context.getResources().getString(R.string._COUNTYID10);
        } else if (countryID == 111) {
            return context.getResources().getString(R.string._COUNTYID11);
        } else if (countryID == 112) {
            return context.getResources().getString(R.string._COUNTYID12);
        } else if (countryID == 113) {
            return context.getResources().getString(R.string._COUNTYID13);
        } else if (countryID == 114) {
            return context.getResources().getString(R.string._COUNTYID14);
        } else if (countryID == 115) {
            return context.getResources().getString(R.string._COUNTYID15);
        } else if (countryID == 116) {
            return context.getResources().getString(R.string._COUNTYID16);
        } else if (countryID == 117) {
            return context.getResources().getString(R.string._COUNTYID17);
        } else {
            // An ID outside 101..117 returns the _country_lost text, a different fallback from the
            // index-keyed variant. This includes the 0 that getCountryId gives for a bad index.
            return context.getResources().getString(R.string._country_lost);
        }
    }

    /**
     * Hard-coded figure per country index. The result is a boxed Integer so the out-of-range case
     * can return null. A caller that unboxes it into an int must keep the index in 1..17, or the
     * unboxing throws a NullPointerException.
     */
    public static Integer getPopulation(int countryIndex) {
        if (countryIndex == 1) {
            return 104124440;
        } else if (countryIndex == 2) {
            return 4018332;
        } else if (countryIndex == 3) {
            return 82801633;
        } else if (countryIndex == 4) {
            return 6237738;
        } else if (countryIndex == 5) {
            return 17185170;
        } else if (countryIndex == 6) {
            return 82482383;
        } else if (countryIndex == 7) {
            return 8185384;
        } else if (countryIndex == 8) {
            return 38146025;
        } else if (countryIndex == 9) {
            return 2832776;
        } else if (countryIndex == 10) {
            return 34173498;
        } else if (countryIndex == 11) {
            return 5927482;
        } else if (countryIndex == 12) {
            return 27392779;
        } else if (countryIndex == 13) {
            return 3355262;
        } else if (countryIndex == 14) {
            return 2258283;
        } else if (countryIndex == 15) {
            return 8675475;
        } else if (countryIndex == 16) {
            return 1378000;
        } else if (countryIndex == 17) {
            return 1205575;
        } else {
            return null;
        }
    }

    /**
     * Second hard-coded figure per country index. It follows the same 1..17 order as getPopulation
     * and returns null outside that range in the same way.
     */
    public static Integer getGdp(int countryIndex) {
        if (countryIndex == 1) {
            return 454250;
        } else if (countryIndex == 2) {
            return 30000;
        } else if (countryIndex == 3) {
            return 545000;
        } else if (countryIndex == 4) {
            return 72100;
        } else if (countryIndex == 5) {
            return 200000;
        } else if (countryIndex == 6) {
            return 355000;
        } else if (countryIndex == 7) {
            return 85300;
        } else if (countryIndex == 8) {
            return 165000;
        } else if (countryIndex == 9) {
            return 50000;
        } else if (countryIndex == 10) {
            return 478000;
        } else if (countryIndex == 11) {
            return 65000;
        } else if (countryIndex == 12) {
            return 150000;
        } else if (countryIndex == 13) {
            return 43000;
        } else if (countryIndex == 14) {
            return 12000;
        } else if (countryIndex == 15) {
            return 170000;
        } else if (countryIndex == 16) {
            return 15000;
        } else if (countryIndex == 17) {
            return 12500;
        } else {
            return null;
        }
    }

    /**
     * Turns a country index into its ID by adding 100 through an explicit table, so 1 gives 101
     * and 17 gives 117. The slot helpers below compare slot values against these IDs.
     */
    public static Integer getCountryId(int countryIndex) {
        if (countryIndex == 1) {
            return 101;
        } else if (countryIndex == 2) {
            return 102;
        } else if (countryIndex == 3) {
            return 103;
        } else if (countryIndex == 4) {
            return 104;
        } else if (countryIndex == 5) {
            return 105;
        } else if (countryIndex == 6) {
            return 106;
        } else if (countryIndex == 7) {
            return 107;
        } else if (countryIndex == 8) {
            return 108;
        } else if (countryIndex == 9) {
            return 109;
        } else if (countryIndex == 10) {
            return 110;
        } else if (countryIndex == 11) {
            return 111;
        } else if (countryIndex == 12) {
            return 112;
        } else if (countryIndex == 13) {
            return 113;
        } else if (countryIndex == 14) {
            return 114;
        } else if (countryIndex == 15) {
            return 115;
        } else if (countryIndex == 16) {
            return 116;
        } else if (countryIndex == 17) {
            return 117;
        } else {
            // Unlike the figure lookups, a bad index gives 0 instead of null, so the result can
            // always be unboxed. 0 lies outside 101..117, so getCountryIndex maps it back to 0.
            return 0;
        }
    }

    /**
     * Inverse of getCountryId: 101..117 give 1..17 and every other value gives 0. findValidSlot
     * calls it on slot values, and there a 0 result means the value is not a country ID in the
     * table.
     */
    public static Integer getCountryIndex(int countryId) {
        if (countryId == 101) {
            return 1;
        } else if (countryId == 102) {
            return 2;
        } else if (countryId == 103) {
            return 3;
        } else if (countryId == 104) {
            return 4;
        } else if (countryId == 105) {
            return 5;
        } else if (countryId == 106) {
            return 6;
        } else if (countryId == 107) {
            return 7;
        } else if (countryId == 108) {
            return 8;
        } else if (countryId == 109) {
            return 9;
        } else if (countryId == 110) {
            return 10;
        } else if (countryId == 111) {
            return 11;
        } else if (countryId == 112) {
            return 12;
        } else if (countryId == 113) {
            return 13;
        } else if (countryId == 114) {
            return 14;
        } else if (countryId == 115) {
            return 15;
        } else if (countryId == 116) {
            return 16;
        } else if (countryId == 117) {
            return 17;
        } else {
            return 0;
        }
    }

    /**
     * Picks a tier from a slot number and a caller-supplied total. Slots 1..3 give 0 and slot 4
     * gives 1. Slot 5 gives 2 once rndTotal reaches 2, and 1 below that. Slots 6..9 pass rndTotal
     * through unchanged. Any other slot, including 0 and 10 or more, keeps the initial 0. Example:
     * slot 5 with rndTotal 3 gives 2, while slot 7 with rndTotal 3 gives 3.
     */
    public static Integer getRegionTier(int slot, int rndTotal) {
        Integer result = 0;
        if (slot >= 1 && slot < 4) {
            result = 0;
        } else if (slot >= 4 && slot < 6) {
            // Only slot 5 can reach tier 2 in this band; slot 4 stays at 1 whatever rndTotal is.
            if (slot == 5 && rndTotal >= 2) {
                result = 2;
            } else {
                result = 1;
            }
        } else if (slot >= 6 && slot <= 9) {
            // rndTotal is not clamped, so a negative or large total comes back as-is for slots
            // 6..9.
            result = rndTotal;
        }
        return result;
    }

    /**
     * Flag drawable per country index, fetched through ContextCompat.getDrawable rather than the
     * resources directly. The index order matches the color comments in getColorHex, running from
     * 1 for Egypt to 17 for Cyprus.
     */
    public static Drawable getFlag(Context context, int countryIndex) {
        if (countryIndex == 1) {
            return ContextCompat.getDrawable(context, R.drawable.flag_egypt);
        } else if (countryIndex == 2) {
            return ContextCompat.getDrawable(context, R.drawable.flag_palestine);
        } else if (countryIndex == 3) {
            return ContextCompat.getDrawable(context, R.drawable.flag_iran);
        } else if (countryIndex == 4) {
            return ContextCompat.getDrawable(context, R.drawable.flag_lebanon);
        } else if (countryIndex == 5) {
            return ContextCompat.getDrawable(context, R.drawable.flag_syria);
        } else if (countryIndex == 6) {
            return ContextCompat.getDrawable(context, R.drawable.flag_turkey);
        } else if (countryIndex == 7) {
            return ContextCompat.getDrawable(context, R.drawable.flag_jordan);
        } else if (countryIndex == 8) {
            return ContextCompat.getDrawable(context, R.drawable.flag_iraq);
        } else if (countryIndex == 9) {
            return ContextCompat.getDrawable(context, R.drawable.flag_kuwait);
        } else if (countryIndex == 10) {
            return ContextCompat.getDrawable(context, R.drawable.flag_saudiarabia);
        } else if (countryIndex == 11) {
            return ContextCompat.getDrawable(context, R.drawable.flag_uae);
        } else if (countryIndex == 12) {
            return ContextCompat.getDrawable(context, R.drawable.flag_yemen);
        } else if (countryIndex == 13) {
            return ContextCompat.getDrawable(context, R.drawable.flag_oman);
        } else if (countryIndex == 14) {
            return ContextCompat.getDrawable(context, R.drawable.flag_qatar);
        } else if (countryIndex == 15) {
            return ContextCompat.getDrawable(context, R.drawable.flag_israel);
        } else if (countryIndex == 16) {
            return ContextCompat.getDrawable(context, R.drawable.flag_bahrain);
        } else if (countryIndex == 17) {
            return ContextCompat.getDrawable(context, R.drawable.flag_cyprus);
        } else if (countryIndex == 777) {
            return ContextCompat.getDrawable(context, R.drawable.flag_white);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.flag_unknown);
        }
    }

    /**
     * Leader portrait per country index, in the same 1..17 order as getFlag. There is no 777 case
     * here, so that value gets the unknown portrait like any other out-of-range index.
     */
    public static Drawable getLeaderImage(Context context, int countryIndex) {
        if (countryIndex == 1) {
            return ContextCompat.getDrawable(context, R.drawable.leader_egypt);
        } else if (countryIndex == 2) {
            return ContextCompat.getDrawable(context, R.drawable.leader_palestine);
        } else if (countryIndex == 3) {
            return ContextCompat.getDrawable(context, R.drawable.leader_iran);
        } else if (countryIndex == 4) {
            return ContextCompat.getDrawable(context, R.drawable.leader_lebanon);
        } else if (countryIndex == 5) {
            return ContextCompat.getDrawable(context, R.drawable.leader_syria);
        } else if (countryIndex == 6) {
            return ContextCompat.getDrawable(context, R.drawable.leader_turkey);
        } else if (countryIndex == 7) {
            return ContextCompat.getDrawable(context, R.drawable.leader_jordan);
        } else if (countryIndex == 8) {
            return ContextCompat.getDrawable(context, R.drawable.leader_iraq);
        } else if (countryIndex == 9) {
            return ContextCompat.getDrawable(context, R.drawable.leader_kuwait);
        } else if (countryIndex == 10) {
            return ContextCompat.getDrawable(context, R.drawable.leader_saudiarabia);
        } else if (countryIndex == 11) {
            return ContextCompat.getDrawable(context, R.drawable.leader_uae);
        } else if (countryIndex == 12) {
            return ContextCompat.getDrawable(context, R.drawable.leader_yemen);
        } else if (countryIndex == 13) {
            return ContextCompat.getDrawable(context, R.drawable.leader_oman);
        } else if (countryIndex == 14) {
            return ContextCompat.getDrawable(context, R.drawable.leader_qatar);
        } else if (countryIndex == 15) {
            return ContextCompat.getDrawable(context, R.drawable.leader_israel);
        } else if (countryIndex == 16) {
            return ContextCompat.getDrawable(context, R.drawable.leader_bahrain);
        } else if (countryIndex == 17) {
            return ContextCompat.getDrawable(context, R.drawable.leader_cyprus);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.leader_unknown);
        }
    }

    /**
     * The leader shown for a country index 1..17; any other index gives the unknown-country text.
     */
    public static String getLeaderName(Context context, Integer countryIndex) {
        // countryIndex is a boxed Integer and each comparison unboxes it, so passing null throws a
        // NullPointerException before the fallback branch is reached.
        if (countryIndex == 1) {
            return context.getResources().getString(R.string._LEADERID1);
        } else if (countryIndex == 2) {
            return context.getResources().getString(R.string._LEADERID2);
        } else if (countryIndex == 3) {
            return context.getResources().getString(R.string._LEADERID3);
        } else if (countryIndex == 4) {
            return context.getResources().getString(R.string._LEADERID4);
        } else if (countryIndex == 5) {
            return context.getResources().getString(R.string._LEADERID5);
        } else if (countryIndex == 6) {
            return context.getResources().getString(R.string._LEADERID6);
        } else if (countryIndex == 7) {
            return context.getResources().getString(R.string._LEADERID7);
        } else if (countryIndex == 8) {
            return context.getResources().getString(R.string._LEADERID8);
        } else if (countryIndex == 9) {
            return context.getResources().getString(R.string._LEADERID9);
        } else if (countryIndex == 10) {
            return context.getResources().getString(R.string._LEADERID10);
        } else if (countryIndex == 11) {
            return context.getResources().getString(R.string._LEADERID11);
        } else if (countryIndex == 12) {
            return context.getResources().getString(R.string._LEADERID12);
        } else if (countryIndex == 13) {
            return context.getResources().getString(R.string._LEADERID13);
        } else if (countryIndex == 14) {
            return context.getResources().getString(R.string._LEADERID14);
        } else if (countryIndex == 15) {
            return context.getResources().getString(R.string._LEADERID15);
        } else if (countryIndex == 16) {
            return context.getResources().getString(R.string._LEADERID16);
        } else if (countryIndex == 17) {
            return context.getResources().getString(R.string._LEADERID17);
        } else {
            return context.getResources().getString(R.string._GAMEDETX3);
        }
    }

    /**
     * Picks a slot number 1..17 whose value lies strictly between min and max, never returning
     * currentSlot. One random draw decides which slot is tried first, and a lowest-first scan
     * decides otherwise. It returns 0 when nothing qualifies or when the pick equals newSlot. The
     * seventeen slot values arrive as separate arguments aSlot..qSlot, so argument position is the
     * slot number.
     */
    public static Integer findAvailableSlot(int currentSlot, int min, int max, int newSlot,
                                            int aSlot, int bSlot, int cSlot, int dSlot, int eSlot, int fSlot, int gSlot,
                                            int hSlot, int iSlot, int jSlot, int kSlot, int lSlot, int mSlot, int nSlot, int oSlot, int pSlot, int qSlot) {
        int result;
        // This one draw decides which slot is tried first. If it lies in 1..1000, the buckets are
        // 1..50 for slot 1, 51..125 for slot 2, 126..175 for slot 3, 176..250 for slot 4, 251..300
        // for slot 5, fifty-wide buckets for slots 6..15 up to 800, 801..900 for slot 16 and
        // 901..1000 for slot 17. Slots 2, 4, 16 and 17 therefore get wider buckets than the rest.
        int randomNum = GameUtils.randomInt(1000, 1);
        // Each nested level skips slot k if k is the current slot, if its value lies outside the
        // open interval (min, max), or if the draw lies outside k's bucket. Otherwise the matching
        // else at the bottom returns k. The buckets do not overlap, so at most one level can take
        // its else branch.
        if (currentSlot == 1 || aSlot <= min || aSlot >= max || randomNum <= 0 || randomNum > 50) {
            if (currentSlot == 2 || bSlot <= min || bSlot >= max || randomNum <= 50 || randomNum > 125) {
                if (currentSlot == 3 || cSlot <= min || cSlot >= max || randomNum <= 125 || randomNum > 175) {
                    if (currentSlot == 4 || dSlot <= min || dSlot >= max || randomNum <= 175 || randomNum > 250) {
                        if (currentSlot == 5 || eSlot <= min || eSlot >= max || randomNum <= 250 || randomNum > 300) {
                            if (currentSlot == 6 || fSlot <= min || fSlot >= max || randomNum <= 300 || randomNum > 350) {
                                if (currentSlot == 7 || gSlot <= min || gSlot >= max || randomNum <= 350 || randomNum > 400) {
                                    if (currentSlot == 8 || hSlot <= min || hSlot >= max || randomNum <= 400 || randomNum > 450) {
                                        if (currentSlot == 9 || iSlot <= min || iSlot >= max || randomNum <= 450 || randomNum > 500) {
                                            if (currentSlot == 10 || jSlot <= min || jSlot >= max || randomNum <= 500 || randomNum > 550) {
                                                if (currentSlot == 11 || kSlot <= min || kSlot >= max || randomNum <= 550 || randomNum > 600) {
                                                    if (currentSlot == 12 || lSlot <= min || lSlot >= max || randomNum <= 600 || randomNum > 650) {
                                                        if (currentSlot == 13 || mSlot <= min || mSlot >= max || randomNum <= 650 || randomNum > 700) {
                                                            if (currentSlot == 14 || nSlot <= min || nSlot >= max || randomNum <= 700 || randomNum > 750) {
                                                                if (currentSlot == 15 || oSlot <= min || oSlot >= max || randomNum <= 750 || randomNum > 800) {
                                                                    if (currentSlot == 16 || pSlot <= min || pSlot >= max || randomNum <= 800 || randomNum > 900) {
                                                                        // Past this level, either the slot owning the draw's
                                                                        // bucket failed its value or current-slot test, or
                                                                        // the draw fell outside every bucket. In both cases
                                                                        // the slots are then scanned in order 1..17 without
                                                                        // randomness.
                                                                        if (currentSlot == 17 || qSlot <= min || qSlot >= max || randomNum <= 900 || randomNum > 1000) {
                                                                            // The lowest-numbered qualifying slot wins. Example:
                                                                            // min 0, max 5, currentSlot 1, aSlot 3, bSlot 7,
                                                                            // cSlot 2 and a draw of 100. The draw lands in slot
                                                                            // 2's bucket, but 7 is not below 5, so slot 2 is
                                                                            // rejected there. The scan then skips slot 1 as
                                                                            // current, rejects slot 2 again and returns 3.
                                                                            if (currentSlot != 1 && aSlot > min && aSlot < max) {
                                                                                result = 1;
                                                                            } else if (currentSlot != 2 && bSlot > min && bSlot < max) {
                                                                                result = 2;
                                                                            } else if (currentSlot != 3 && cSlot > min && cSlot < max) {
                                                                                result = 3;
                                                                            } else if (currentSlot != 4 && dSlot > min && dSlot < max) {
                                                                                result = 4;
                                                                            } else if (currentSlot != 5 && eSlot > min && eSlot < max) {
                                                                                result = 5;
                                                                            } else if (currentSlot != 6 && fSlot > min && fSlot < max) {
                                                                                result = 6;
                                                                            } else if (currentSlot != 7 && gSlot > min && gSlot < max) {
                                                                                result = 7;
                                                                            } else if (currentSlot != 8 && hSlot > min && hSlot < max) {
                                                                                result = 8;
                                                                            } else if (currentSlot != 9 && iSlot > min && iSlot < max) {
                                                                                result = 9;
                                                                            } else if (currentSlot != 10 && jSlot > min && jSlot < max) {
                                                                                result = 10;
                                                                            } else if (currentSlot != 11 && kSlot > min && kSlot < max) {
                                                                                result = 11;
                                                                            } else if (currentSlot != 12 && lSlot > min && lSlot < max) {
                                                                                result = 12;
                                                                            } else if (currentSlot != 13 && mSlot > min && mSlot < max) {
                                                                                result = 13;
                                                                            } else if (currentSlot != 14 && nSlot > min && nSlot < max) {
                                                                                result = 14;
                                                                            } else if (currentSlot != 15 && oSlot > min && oSlot < max) {
                                                                                result = 15;
                                                                            } else if (currentSlot != 16 && pSlot > min && pSlot < max) {
                                                                                result = 16;
                                                                            } else if (currentSlot != 17 && qSlot > min && qSlot < max) {
                                                                                result = 17;
                                                                            } else {
                                                                                // Reached when no slot qualifies, including when
                                                                                // every value sits exactly on min or max, since both
                                                                                // ends are exclusive.
                                                                                result = 0;
                                                                            }
                                                                        } else {
                                                                            result = 17;
                                                                        }
                                                                    } else {
                                                                        result = 16;
                                                                    }
                                                                } else {
                                                                    result = 15;
                                                                }
                                                            } else {
                                                                result = 14;
                                                            }
                                                        } else {
                                                            result = 13;
                                                        }
                                                    } else {
                                                        result = 12;
                                                    }
                                                } else {
                                                    result = 11;
                                                }
                                            } else {
                                                result = 10;
                                            }
                                        } else {
                                            result = 9;
                                        }
                                    } else {
                                        result = 8;
                                    }
                                } else {
                                    result = 7;
                                }
                            } else {
                                result = 6;
                            }
                        } else {
                            result = 5;
                        }
                    } else {
                        result = 4;
                    }
                } else {
                    result = 3;
                }
            } else {
                result = 2;
            }
        } else {
            result = 1;
        }
        // A pick equal to newSlot is turned into 0 rather than replaced by the next candidate. A 0
        // result therefore does not by itself mean that no slot value was in range.
        if (newSlot == result) {
            result = 0;
        }
        return result;
    }


    /**
     * Random choice of a slot held by the country with index id. Slot k qualifies when k differs
     * from id, its value lies in 101..150 and getCountryIndex maps that value back to id. For id
     * 1..17 that means the value must equal id plus 100, and slot id itself is never returned. The
     * draw and bucket layout match findAvailableSlot, and 0 means no slot qualifies.
     */
    public static Integer findValidSlot(int id, int aSlot, int bSlot, int cSlot, int dSlot, int eSlot, int fSlot, int gSlot,
                                        int hSlot, int iSlot, int jSlot, int kSlot, int lSlot, int mSlot, int nSlot, int oSlot, int pSlot, int qSlot) {
        int result;
        // Same draw as findAvailableSlot. If it lies in 1..1000, the buckets run from 1..50 for
        // slot 1 to 901..1000 for slot 17, with the same widths.
        int num1 = GameUtils.randomInt(1000, 1);

        // The || chain short-circuits, so getCountryIndex runs only after the slot-number and
        // 101..150 checks have passed. Its boxed result is compared with equals against the
        // autoboxed id, which compares values rather than references.
        if (id == 1 || aSlot <= 100 || aSlot > 150 || !getCountryIndex(aSlot).equals(id) || num1 <= 0 || num1 > 50) {
            if (id == 2 || bSlot <= 100 || bSlot > 150 || !getCountryIndex(bSlot).equals(id) || num1 <= 50 || num1 > 125) {
                if (id == 3 || cSlot <= 100 || cSlot > 150 || !getCountryIndex(cSlot).equals(id) || num1 <= 125 || num1 > 175) {
                    if (id == 4 || dSlot <= 100 || dSlot > 150 || !getCountryIndex(dSlot).equals(id) || num1 <= 175 || num1 > 250) {
                        if (id == 5 || eSlot <= 100 || eSlot > 150 || !getCountryIndex(eSlot).equals(id) || num1 <= 250 || num1 > 300) {
                            if (id == 6 || fSlot <= 100 || fSlot > 150 || !getCountryIndex(fSlot).equals(id) || num1 <= 300 || num1 > 350) {
                                if (id == 7 || gSlot <= 100 || gSlot > 150 || !getCountryIndex(gSlot).equals(id) || num1 <= 350 || num1 > 400) {
                                    if (id == 8 || hSlot <= 100 || hSlot > 150 || !getCountryIndex(hSlot).equals(id) || num1 <= 400 || num1 > 450) {
                                        if (id == 9 || iSlot <= 100 || iSlot > 150 || !getCountryIndex(iSlot).equals(id) || num1 <= 450 || num1 > 500) {
                                            if (id == 10 || jSlot <= 100 || jSlot > 150 || !getCountryIndex(jSlot).equals(id) || num1 <= 500 || num1 > 550) {
                                                if (id == 11 || kSlot <= 100 || kSlot > 150 || !getCountryIndex(kSlot).equals(id) || num1 <= 550 || num1 > 600) {
                                                    if (id == 12 || lSlot <= 100 || lSlot > 150 || !getCountryIndex(lSlot).equals(id) || num1 <= 600 || num1 > 650) {
                                                        if (id == 13 || mSlot <= 100 || mSlot > 150 || !getCountryIndex(mSlot).equals(id) || num1 <= 650 || num1 > 700) {
                                                            if (id == 14 || nSlot <= 100 || nSlot > 150 || !getCountryIndex(nSlot).equals(id) || num1 <= 700 || num1 > 750) {
                                                                if (id == 15 || oSlot <= 100 || oSlot > 150 || !getCountryIndex(oSlot).equals(id) || num1 <= 750 || num1 > 800) {
                                                                    if (id == 16 || pSlot <= 100 || pSlot > 150 || !getCountryIndex(pSlot).equals(id) || num1 <= 800 || num1 > 900) {
                                                                        if (id == 17 || qSlot <= 100 || qSlot > 150 || !getCountryIndex(qSlot).equals(id) || num1 <= 900 || num1 > 1000) {
                                                                            // Fallback scan in slot order, applying the same
                                                                            // three tests without the bucket. Example: id 3 with
                                                                            // only eSlot holding 103 and a draw of 200. The draw
                                                                            // lands in slot 4's bucket and dSlot fails, and slot
                                                                            // 5 is also skipped because 200 is not in its
                                                                            // bucket. The scan then returns 5.
                                                                            if (id != 1 && aSlot > 100 && aSlot <= 150 && getCountryIndex(aSlot).equals(id)) {
                                                                                result = 1;
                                                                            } else if (id != 2 && bSlot > 100 && bSlot <= 150 && getCountryIndex(bSlot).equals(id)) {
                                                                                result = 2;
                                                                            } else if (id != 3 && cSlot > 100 && cSlot <= 150 && getCountryIndex(cSlot).equals(id)) {
                                                                                result = 3;
                                                                            } else if (id != 4 && dSlot > 100 && dSlot <= 150 && getCountryIndex(dSlot).equals(id)) {
                                                                                result = 4;
                                                                            } else if (id != 5 && eSlot > 100 && eSlot <= 150 && getCountryIndex(eSlot).equals(id)) {
                                                                                result = 5;
                                                                            } else if (id != 6 && fSlot > 100 && fSlot <= 150 && getCountryIndex(fSlot).equals(id)) {
                                                                                result = 6;
                                                                            } else if (id != 7 && gSlot > 100 && gSlot <= 150 && getCountryIndex(gSlot).equals(id)) {
                                                                                result = 7;
                                                                            } else if (id != 8 && hSlot > 100 && hSlot <= 150 && getCountryIndex(hSlot).equals(id)) {
                                                                                result = 8;
                                                                            } else if (id != 9 && iSlot > 100 && iSlot <= 150 && getCountryIndex(iSlot).equals(id)) {
                                                                                result = 9;
                                                                            } else if (id != 10 && jSlot > 100 && jSlot <= 150 && getCountryIndex(jSlot).equals(id)) {
                                                                                result = 10;
                                                                            } else if (id != 11 && kSlot > 100 && kSlot <= 150 && getCountryIndex(kSlot).equals(id)) {
                                                                                result = 11;
                                                                            } else if (id != 12 && lSlot > 100 && lSlot <= 150 && getCountryIndex(lSlot).equals(id)) {
                                                                                result = 12;
                                                                            } else if (id != 13 && mSlot > 100 && mSlot <= 150 && getCountryIndex(mSlot).equals(id)) {
                                                                                result = 13;
                                                                            } else if (id != 14 && nSlot > 100 && nSlot <= 150 && getCountryIndex(nSlot).equals(id)) {
                                                                                result = 14;
                                                                            } else if (id != 15 && oSlot > 100 && oSlot <= 150 && getCountryIndex(oSlot).equals(id)) {
                                                                                result = 15;
                                                                            } else if (id != 16 && pSlot > 100 && pSlot <= 150 && getCountryIndex(pSlot).equals(id)) {
                                                                                result = 16;
                                                                            } else if (id != 17 && qSlot > 100 && qSlot <= 150 && getCountryIndex(qSlot).equals(id)) {
                                                                                result = 17;
                                                                            } else {
                                                                                // 0 when no slot other than slot id holds the
                                                                                // country. Unlike findAvailableSlot, there is no
                                                                                // newSlot check afterwards.
                                                                                result = 0;
                                                                            }
                                                                        } else {
                                                                            result = 17;
                                                                        }
                                                                    } else {
                                                                        result = 16;
                                                                    }
                                                                } else {
                                                                    result = 15;
                                                                }
                                                            } else {
                                                                result = 14;
                                                            }
                                                        } else {
                                                            result = 13;
                                                        }
                                                    } else {
                                                        result = 12;
                                                    }
                                                } else {
                                                    result = 11;
                                                }
                                            } else {
                                                result = 10;
                                            }
                                        } else {
                                            result = 9;
                                        }
                                    } else {
                                        result = 8;
                                    }
                                } else {
                                    result = 7;
                                }
                            } else {
                                result = 6;
                            }
                        } else {
                            result = 5;
                        }
                    } else {
                        result = 4;
                    }
                } else {
                    result = 3;
                }
            } else {
                result = 2;
            }
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * Counts how many of the seventeen values equal exactly 10, giving 0..17. Values above 10 are
     * not counted.
     */
    public static Integer countTens(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8,
                                    int p9, int p10, int p11, int p12, int p13, int p14, int p15, int p16, int p17) {
        // Each test is a separate if rather than else-if, so every argument is checked and each
        // match adds one.
        int result = 0;
        if (p1 == 10) {
            result++;
        }
        if (p2 == 10) {
            result++;
        }
        if (p3 == 10) {
            result++;
        }
        if (p4 == 10) {
            result++;
        }
        if (p5 == 10) {
            result++;
        }
        if (p6 == 10) {
            result++;
        }
        if (p7 == 10) {
            result++;
        }
        if (p8 == 10) {
            result++;
        }
        if (p9 == 10) {
            result++;
        }
        if (p10 == 10) {
            result++;
        }
        if (p11 == 10) {
            result++;
        }
        if (p12 == 10) {
            result++;
        }
        if (p13 == 10) {
            result++;
        }
        if (p14 == 10) {
            result++;
        }
        if (p15 == 10) {
            result++;
        }
        if (p16 == 10) {
            result++;
        }
        if (p17 == 10) {
            result++;
        }
        return result;
    }

    /**
     * Counts values equal to exactly 1 across the seventeen arguments, giving 0..17. Zero,
     * negatives and values above 1 do not count.
     */
    public static Integer countOnes(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8,
                                    int p9, int p10, int p11, int p12, int p13, int p14, int p15, int p16, int p17) {
        int result = 0;
        if (p1 == 1) {
            result++;
        }
        if (p2 == 1) {
            result++;
        }
        if (p3 == 1) {
            result++;
        }
        if (p4 == 1) {
            result++;
        }
        if (p5 == 1) {
            result++;
        }
        if (p6 == 1) {
            result++;
        }
        if (p7 == 1) {
            result++;
        }
        if (p8 == 1) {
            result++;
        }
        if (p9 == 1) {
            result++;
        }
        if (p10 == 1) {
            result++;
        }
        if (p11 == 1) {
            result++;
        }
        if (p12 == 1) {
            result++;
        }
        if (p13 == 1) {
            result++;
        }
        if (p14 == 1) {
            result++;
        }
        if (p15 == 1) {
            result++;
        }
        if (p16 == 1) {
            result++;
        }
        if (p17 == 1) {
            result++;
        }
        return result;
    }

    /**
     * Takes three groups of seventeen parallel values (region, flag and count), matched by letter,
     * so aRegion goes with aFlag and aCount and so on. A position counts only when its region is
     * above 1, its flag is exactly 1 and its count is positive. Example: aRegion 2, aFlag 1 and
     * aCount 3 counts, while bRegion 1 with the same flag and count does not.
     */
    public static Integer countPositiveSlots(int aRegion, int bRegion, int cRegion, int dRegion,
                                             int eRegion, int fRegion, int gRegion, int hRegion,
                                             int iRegion, int jRegion, int kRegion, int lRegion,
                                             int mRegion, int nRegion, int oRegion, int pRegion, int qRegion,
                                             int aFlag, int bFlag, int cFlag, int dFlag, int eFlag,
                                             int fFlag, int gFlag, int hFlag, int iFlag, int jFlag,
                                             int kFlag, int lFlag, int mFlag, int nFlag, int oFlag, int pFlag, int qFlag,
                                             int aCount, int bCount, int cCount, int dCount, int eCount, int fCount,
                                             int gCount, int hCount, int iCount, int jCount, int kCount, int lCount,
                                             int mCount, int nCount, int oCount, int pCount, int qCount) {
        // Starts at 0, and each of the seventeen letter groups adds at most one, so the result
        // lies in 0..17.
        int result = 0;
        if (aRegion > 1 && aFlag == 1 && aCount > 0) {
            result = result + 1;
        }
        if (bRegion > 1 && bFlag == 1 && bCount > 0) {
            result = result + 1;
        }
        if (cRegion > 1 && cFlag == 1 && cCount > 0) {
            result = result + 1;
        }
        if (dRegion > 1 && dFlag == 1 && dCount > 0) {
            result = result + 1;
        }
        if (eRegion > 1 && eFlag == 1 && eCount > 0) {
            result = result + 1;
        }
        if (fRegion > 1 && fFlag == 1 && fCount > 0) {
            result = result + 1;
        }
        if (gRegion > 1 && gFlag == 1 && gCount > 0) {
            result = result + 1;
        }
        if (hRegion > 1 && hFlag == 1 && hCount > 0) {
            result = result + 1;
        }
        if (iRegion > 1 && iFlag == 1 && iCount > 0) {
            result = result + 1;
        }
        if (jRegion > 1 && jFlag == 1 && jCount > 0) {
            result = result + 1;
        }
        if (kRegion > 1 && kFlag == 1 && kCount > 0) {
            result = result + 1;
        }
        if (lRegion > 1 && lFlag == 1 && lCount > 0) {
            result = result + 1;
        }
        if (mRegion > 1 && mFlag == 1 && mCount > 0) {
            result = result + 1;
        }
        if (nRegion > 1 && nFlag == 1 && nCount > 0) {
            result = result + 1;
        }
        if (oRegion > 1 && oFlag == 1 && oCount > 0) {
            result = result + 1;
        }
        if (pRegion > 1 && pFlag == 1 && pCount > 0) {
            result = result + 1;
        }
        if (qRegion > 1 && qFlag == 1 && qCount > 0) {
            result = result + 1;
        }
        return result;
    }

    /**
     * Counts positions where both the region value and the owner value of the same letter are
     * exactly 1. Region 1 is exactly the case countPositiveSlots leaves out with its above-1 test.
     */
    public static Integer countPairedFlags(int aRegion, int bRegion, int cRegion, int dRegion,
                                           int eRegion, int fRegion, int gRegion, int hRegion,
                                           int iRegion, int jRegion, int kRegion, int lRegion,
                                           int mRegion, int nRegion, int oRegion, int pRegion, int qRegion, int aOwner, int bOwner,
                                           int cOwner, int dOwner, int eOwner, int fOwner, int gOwner,
                                           int hOwner, int iOwner, int jOwner, int kOwner, int lOwner,
                                           int mOwner, int nOwner, int oOwner, int pOwner, int qOwner) {
        // Starts at 0, and each letter adds at most one, giving 0..17.
        int result = 0;
        if (aRegion == 1 && aOwner == 1) {
            result = result + 1;
        }
        if (bRegion == 1 && bOwner == 1) {
            result = result + 1;
        }
        if (cRegion == 1 && cOwner == 1) {
            result = result + 1;
        }
        if (dRegion == 1 && dOwner == 1) {
            result = result + 1;
        }
        if (eRegion == 1 && eOwner == 1) {
            result = result + 1;
        }
        if (fRegion == 1 && fOwner == 1) {
            result = result + 1;
        }
        if (gRegion == 1 && gOwner == 1) {
            result = result + 1;
        }
        if (hRegion == 1 && hOwner == 1) {
            result = result + 1;
        }
        if (iRegion == 1 && iOwner == 1) {
            result = result + 1;
        }
        if (jRegion == 1 && jOwner == 1) {
            result = result + 1;
        }
        if (kRegion == 1 && kOwner == 1) {
            result = result + 1;
        }
        if (lRegion == 1 && lOwner == 1) {
            result = result + 1;
        }
        if (mRegion == 1 && mOwner == 1) {
            result = result + 1;
        }
        if (nRegion == 1 && nOwner == 1) {
            result = result + 1;
        }
        if (oRegion == 1 && oOwner == 1) {
            result = result + 1;
        }
        if (pRegion == 1 && pOwner == 1) {
            result = result + 1;
        }
        if (qRegion == 1 && qOwner == 1) {
            result = result + 1;
        }
        return result;
    }

    /**
     * Counts owner values equal to 1. The checks run in a different letter order from the
     * parameter list, but addition does not depend on order, so the result equals countOnes
     * applied to the same seventeen values.
     */
    public static Integer countShiftedOnes(int aOwner, int bOwner, int cOwner, int dOwner, int eOwner, int fOwner, int gOwner, int hOwner, int iOwner, int jOwner, int kOwner, int lOwner, int mOwner, int nOwner, int oOwner, int pOwner, int qOwner) {
        int result = 0;
        if (bOwner == 1) {
            result = result + 1;
        }
        if (aOwner == 1) {
            result = result + 1;
        }
        if (nOwner == 1) {
            result = result + 1;
        }
        if (dOwner == 1) {
            result = result + 1;
        }
        if (fOwner == 1) {
            result = result + 1;
        }
        if (gOwner == 1) {
            result = result + 1;
        }
        if (cOwner == 1) {
            result = result + 1;
        }
        if (eOwner == 1) {
            result = result + 1;
        }
        if (hOwner == 1) {
            result = result + 1;
        }
        if (kOwner == 1) {
            result = result + 1;
        }
        if (mOwner == 1) {
            result = result + 1;
        }
        if (lOwner == 1) {
            result = result + 1;
        }
        if (iOwner == 1) {
            result = result + 1;
        }
        if (jOwner == 1) {
            result = result + 1;
        }
        if (oOwner == 1) {
            result = result + 1;
        }
        if (pOwner == 1) {
            result = result + 1;
        }
        if (qOwner == 1) {
            result = result + 1;
        }
        return result;
    }

    /**
     * Counts values that are 2 or 3, since both bounds are strict; 1 and 4 are left out.
     */
    public static Integer countMidRange(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8,
                                        int p9, int p10, int p11, int p12, int p13, int p14, int p15, int p16, int p17) {
        int result = 0;
        if (p1 > 1 && p1 < 4) {
            result++;
        }
        if (p2 > 1 && p2 < 4) {
            result++;
        }
        if (p3 > 1 && p3 < 4) {
            result++;
        }
        if (p4 > 1 && p4 < 4) {
            result++;
        }
        if (p5 > 1 && p5 < 4) {
            result++;
        }
        if (p6 > 1 && p6 < 4) {
            result++;
        }
        if (p7 > 1 && p7 < 4) {
            result++;
        }
        if (p8 > 1 && p8 < 4) {
            result++;
        }
        if (p9 > 1 && p9 < 4) {
            result++;
        }
        if (p10 > 1 && p10 < 4) {
            result++;
        }
        if (p11 > 1 && p11 < 4) {
            result++;
        }
        if (p12 > 1 && p12 < 4) {
            result++;
        }
        if (p13 > 1 && p13 < 4) {
            result++;
        }
        if (p14 > 1 && p14 < 4) {
            result++;
        }
        if (p15 > 1 && p15 < 4) {
            result++;
        }
        if (p16 > 1 && p16 < 4) {
            result++;
        }
        if (p17 > 1 && p17 < 4) {
            result++;
        }
        return result;
    }

    /**
     * Counts values strictly below 7 with no lower bound, so 0 and negative values count as well;
     * 7 itself does not.
     */
    public static Integer countBelowSeven(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8,
                                          int p9, int p10, int p11, int p12, int p13, int p14, int p15, int p16, int p17) {
        int result = 0;
        if (p1 < 7) {
            result++;
        }
        if (p2 < 7) {
            result++;
        }
        if (p3 < 7) {
            result++;
        }
        if (p4 < 7) {
            result++;
        }
        if (p5 < 7) {
            result++;
        }
        if (p6 < 7) {
            result++;
        }
        if (p7 < 7) {
            result++;
        }
        if (p8 < 7) {
            result++;
        }
        if (p9 < 7) {
            result++;
        }
        if (p10 < 7) {
            result++;
        }
        if (p11 < 7) {
            result++;
        }
        if (p12 < 7) {
            result++;
        }
        if (p13 < 7) {
            result++;
        }
        if (p14 < 7) {
            result++;
        }
        if (p15 < 7) {
            result++;
        }
        if (p16 < 7) {
            result++;
        }
        if (p17 < 7) {
            result++;
        }
        return result;
    }

    // One plus the number of slots held by the country with the given index
    public static Integer countMatchingSlots(int id, int aSlot, int bSlot, int cSlot, int dSlot, int eSlot, int fSlot, int gSlot,
                                             int hSlot, int iSlot, int jSlot, int kSlot, int lSlot, int mSlot, int nSlot, int oSlot, int pSlot, int qSlot) {
        // The count starts at 1, so a country holding no slot still gets 1, and one holding three
        // slots gets 4.
        int result = 1;
        int slotID;
        // Repeats the getCountryId table inline: index k becomes ID k plus 100, the value that a
        // held slot carries.
        if (id == 1) {
            slotID = 101;
        } else if (id == 2) {
            slotID = 102;
        } else if (id == 3) {
            slotID = 103;
        } else if (id == 4) {
            slotID = 104;
        } else if (id == 5) {
            slotID = 105;
        } else if (id == 6) {
            slotID = 106;
        } else if (id == 7) {
            slotID = 107;
        } else if (id == 8) {
            slotID = 108;
        } else if (id == 9) {
            slotID = 109;
        } else if (id == 10) {
            slotID = 110;
        } else if (id == 11) {
            slotID = 111;
        } else if (id == 12) {
            slotID = 112;
        } else if (id == 13) {
            slotID = 113;
        } else if (id == 14) {
            slotID = 114;
        } else if (id == 15) {
            slotID = 115;
        } else if (id == 16) {
            slotID = 116;
        } else if (id == 17) {
            slotID = 117;
        } else {
            // For an id outside 1..17 the target becomes 0, so every slot whose value is 0 is
            // counted. With id 0 and all seventeen slots at 0 the result is 18.
            slotID = 0;
        }
        // Each slot is compared on its own, so several slots holding the same ID all count. The
        // maximum is 18 when all seventeen match.
        if (aSlot == slotID) {
            result = result + 1;
        }
        if (bSlot == slotID) {
            result = result + 1;
        }
        if (cSlot == slotID) {
            result = result + 1;
        }
        if (dSlot == slotID) {
            result = result + 1;
        }
        if (eSlot == slotID) {
            result = result + 1;
        }
        if (fSlot == slotID) {
            result = result + 1;
        }
        if (gSlot == slotID) {
            result = result + 1;
        }
        if (hSlot == slotID) {
            result = result + 1;
        }
        if (iSlot == slotID) {
            result = result + 1;
        }
        if (jSlot == slotID) {
            result = result + 1;
        }
        if (kSlot == slotID) {
            result = result + 1;
        }
        if (lSlot == slotID) {
            result = result + 1;
        }
        if (mSlot == slotID) {
            result = result + 1;
        }
        if (nSlot == slotID) {
            result = result + 1;
        }
        if (oSlot == slotID) {
            result = result + 1;
        }
        if (pSlot == slotID) {
            result = result + 1;
        }
        if (qSlot == slotID) {
            result = result + 1;
        }
        return result;
    }

    /**
     * Returns the lowest candidate 1..17 that is neither aSlot nor bSlot, has its flag exactly 1
     * and has a flag count of 4 or less; otherwise 0. The flags and counts are shifted two letters
     * against the candidate number: cFlag and cFlagCount belong to candidate 1, dFlag to 2, and so
     * on up to sFlag and sFlagCount for 17. Unlike the other slot pickers, this one makes no
     * random draw.
     */
    public static Integer findNextSlot(int aSlot, int bSlot, int cFlag, int dFlag, int eFlag, int fFlag,
                                       int gFlag, int hFlag, int iFlag, int jFlag, int kFlag, int lFlag, int mFlag,
                                       int nFlag, int oFlag, int pFlag, int qFlag, int rFlag, int sFlag,
                                       int cFlagCount, int dFlagCount, int eFlagCount, int fFlagCount, int gFlagCount, int hFlagCount, int iFlagCount,
                                       int jFlagCount, int kFlagCount, int lFlagCount, int mFlagCount, int nFlagCount, int oFlagCount,
                                       int pFlagCount, int qFlagCount, int rFlagCount, int sFlagCount) {
        int result;

        // Each nested level skips candidate k on any failed test; otherwise its else returns k, so
        // the first passing level decides. Example: aSlot 1, bSlot 3, dFlag 0, eFlag 1, fFlag 1
        // with fFlagCount 5, and gFlag 1 with gFlagCount 2. Candidate 1 is aSlot, 2 has flag 0, 3
        // is bSlot and 4 has count 5, so the result is 5.
        if (aSlot == 1 || bSlot == 1 || cFlag != 1 || cFlagCount > 4) {
            if (aSlot == 2 || bSlot == 2 || dFlag != 1 || dFlagCount > 4) {
                if (aSlot == 3 || bSlot == 3 || eFlag != 1 || eFlagCount > 4) {
                    if (aSlot == 4 || bSlot == 4 || fFlag != 1 || fFlagCount > 4) {
                        if (aSlot == 5 || bSlot == 5 || gFlag != 1 || gFlagCount > 4) {
                            if (aSlot == 6 || bSlot == 6 || hFlag != 1 || hFlagCount > 4) {
                                if (aSlot == 7 || bSlot == 7 || iFlag != 1 || iFlagCount > 4) {
                                    if (aSlot == 8 || bSlot == 8 || jFlag != 1 || jFlagCount > 4) {
                                        if (aSlot == 9 || bSlot == 9 || kFlag != 1 || kFlagCount > 4) {
                                            if (aSlot == 10 || bSlot == 10 || lFlag != 1 || lFlagCount > 4) {
                                                if (aSlot == 11 || bSlot == 11 || mFlag != 1 || mFlagCount > 4) {
                                                    if (aSlot == 12 || bSlot == 12 || nFlag != 1 || nFlagCount > 4) {
                                                        if (aSlot == 13 || bSlot == 13 || oFlag != 1 || oFlagCount > 4) {
                                                            if (aSlot == 14 || bSlot == 14 || pFlag != 1 || pFlagCount > 4) {
                                                                if (aSlot == 15 || bSlot == 15 || qFlag != 1 || qFlagCount > 4) {
                                                                    if (aSlot == 16 || bSlot == 16 || rFlag != 1 || rFlagCount > 4) {
                                                                        if (aSlot == 17 || bSlot == 17 || sFlag != 1 || sFlagCount > 4) {
                                                                            // Reached only when every candidate failed. A count
                                                                            // of exactly 4 still passes; only 5 or more excludes
                                                                            // a candidate.
                                                                            result = 0;
                                                                        } else {
                                                                            result = 17;
                                                                        }
                                                                    } else {
                                                                        result = 16;
                                                                    }
                                                                } else {
                                                                    result = 15;
                                                                }
                                                            } else {
                                                                result = 14;
                                                            }
                                                        } else {
                                                            result = 13;
                                                        }
                                                    } else {
                                                        result = 12;
                                                    }
                                                } else {
                                                    result = 11;
                                                }
                                            } else {
                                                result = 10;
                                            }
                                        } else {
                                            result = 9;
                                        }
                                    } else {
                                        result = 8;
                                    }
                                } else {
                                    result = 7;
                                }
                            } else {
                                result = 6;
                            }
                        } else {
                            result = 5;
                        }
                    } else {
                        result = 4;
                    }
                } else {
                    result = 3;
                }
            } else {
                result = 2;
            }
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * Hex color string for either a country index 1..17 or its ID 101..117. Both ranges map to the
     * same color per country, so callers need not convert first.
     */
    public static String getColorHex(int place) {
        // A switch on the int value where each case returns directly, so there is no fall-through
        // between cases.
        switch (place) {
            case 1:
                return "#D0AC58"; //Egypt
            case 2:
                return "#C2DDB4"; //Palestine
            case 3:
                return "#98BB43"; //Iran
            case 4:
                return "#DA5B9A"; //Lebanon
            case 5:
                return "#40C29F"; //Syria
            case 6:
                return "#B72424"; //Turkey
            case 7:
                return "#B98465"; //Jordan
            case 8:
                return "#C5BB7E"; //Iraq
            case 9:
                return "#8349CC"; //Kuwait
            case 10:
                return "#2D8512"; //Saudi Arabia
            case 11:
                return "#85325F"; //UAE
            case 12:
                return "#49C533"; //Yemen
            case 13:
                return "#EBEA5D"; //Oman
            case 14:
                return "#EF614F"; //Qatar
            case 15:
                return "#01139E"; //Israel
            case 16:
                return "#DA1010"; //Bahrain
            case 17:
                return "#FFF715"; //Cyprus
            // The ID cases repeat the index colors case for case. A color change must be made in
            // both places, or index and ID lookups will disagree.
            case 101:
                return "#D0AC58"; //Egypt
            case 102:
                return "#C2DDB4"; //Palestine
            case 103:
                return "#98BB43"; //Iran
            case 104:
                return "#DA5B9A"; //Lebanon
            case 105:
                return "#40C29F"; //Syria
            case 106:
                return "#B72424"; //Turkey
            case 107:
                return "#B98465"; //Jordan
            case 108:
                return "#C5BB7E"; //Iraq
            case 109:
                return "#8349CC"; //Kuwait
            case 110:
                return "#2D8512"; //Saudi Arabia
            case 111:
                return "#85325F"; //UAE
            case 112:
                return "#49C533"; //Yemen
            case 113:
                return "#EBEA5D"; //Oman
            case 114:
                return "#EF614F"; //Qatar
            case 115:
                return "#01139E"; //Israel
            case 116:
                return "#DA1010"; //Bahrain
            case 117:
                return "#FFF715"; //Cyprus
            // Any other value, including 0 and 777, gets this one shared fallback color.
            default:
                return "#54514C";
        }
    }

    // Base value of the country plus the value of each slot it holds
    public static Integer computeScore(int id, int aSlot, int bSlot, int cSlot, int dSlot, int eSlot, int fSlot, int gSlot, int hSlot, int iSlot, int jSlot, int kSlot, int lSlot, int mSlot, int nSlot, int oSlot, int pSlot, int qSlot) {
        int result;
        // Base value for country id. The same seventeen numbers reappear below as per-slot weights
        // in the same order, so slot k adds country k's base value.
        if (id == 1) {
            result = 1001449;
        } else if (id == 2) {
            result = 5655;
        } else if (id == 3) {
            result = 1648195;
        } else if (id == 4) {
            result = 10452;
        } else if (id == 5) {
            result = 186475;
        } else if (id == 6) {
            result = 783562;
        } else if (id == 7) {
            result = 89342;
        } else if (id == 8) {
            result = 437072;
        } else if (id == 9) {
            result = 17820;
        } else if (id == 10) {
            result = 2149690;
        } else if (id == 11) {
            result = 83600;
        } else if (id == 12) {
            result = 527970;
        } else if (id == 13) {
            result = 309501;
        } else if (id == 14) {
            result = 11571;
        } else if (id == 15) {
            result = 20770;
        } else if (id == 16) {
            result = 765;
        } else if (id == 17) {
            result = 9251;
        } else {
            // Outside 1..17 the base is 0. The target ID below is then also 0, so only slots
            // holding 0 add anything.
            result = 0;
        }
        // Same index-to-ID table as getCountryId, written inline.
        int slotID;
        if (id == 1) {
            slotID = 101;
        } else if (id == 2) {
            slotID = 102;
        } else if (id == 3) {
            slotID = 103;
        } else if (id == 4) {
            slotID = 104;
        } else if (id == 5) {
            slotID = 105;
        } else if (id == 6) {
            slotID = 106;
        } else if (id == 7) {
            slotID = 107;
        } else if (id == 8) {
            slotID = 108;
        } else if (id == 9) {
            slotID = 109;
        } else if (id == 10) {
            slotID = 110;
        } else if (id == 11) {
            slotID = 111;
        } else if (id == 12) {
            slotID = 112;
        } else if (id == 13) {
            slotID = 113;
        } else if (id == 14) {
            slotID = 114;
        } else if (id == 15) {
            slotID = 115;
        } else if (id == 16) {
            slotID = 116;
        } else if (id == 17) {
            slotID = 117;
        } else {
            slotID = 0;
        }
        // Each slot held by the country adds the base value of the country whose index matches
        // that slot number. Example: id 2 (base 5655) holding slots 1 and 4 scores 5655 + 1001449
        // + 10452 = 1017556.
        if (aSlot == slotID) {
            result = result + 1001449;
        }
        if (bSlot == slotID) {
            result = result + 5655;
        }
        if (cSlot == slotID) {
            result = result + 1648195;
        }
        if (dSlot == slotID) {
            result = result + 10452;
        }
        if (eSlot == slotID) {
            result = result + 186475;
        }
        if (fSlot == slotID) {
            result = result + 783562;
        }
        if (gSlot == slotID) {
            result = result + 89342;
        }
        if (hSlot == slotID) {
            result = result + 437072;
        }
        if (iSlot == slotID) {
            result = result + 17820;
        }
        if (jSlot == slotID) {
            result = result + 2149690;
        }
        if (kSlot == slotID) {
            result = result + 83600;
        }
        if (lSlot == slotID) {
            result = result + 527970;
        }
        if (mSlot == slotID) {
            result = result + 309501;
        }
        if (nSlot == slotID) {
            result = result + 11571;
        }
        if (oSlot == slotID) {
            result = result + 20770;
        }
        if (pSlot == slotID) {
            result = result + 765;
        }
        if (qSlot == slotID) {
            result = result + 9251;
        }
        // The largest possible total is id 10 holding all seventeen slots: 2149690 plus the sum of
        // all bases, 7293140, which gives 9442830. That is far below the int limit, so the sum
        // cannot overflow.
        return result;
    }
}
