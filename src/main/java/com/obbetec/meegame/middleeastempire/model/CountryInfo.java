/*
 * Turns small integer codes into text and images from the app's resources, and works out unit
 * prices and affordable counts from a supplier's base price. getGameDetail and getFlagDrawable
 * accept both n and 100+n for n from 1 to 4. getSpecialDrawable, getEventDetail and
 * getCountryDetail accept only their plain codes. Every lookup returns null when no branch
 * matches, so callers must handle null. computeUnitCounts is the only method with arithmetic; its
 * prices all derive from one base price, and its counts all divide the same money value. Every
 * method is static and no field exists, so calls share no state and may come in any order.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obbetec.meegame.middleeastempire.R;

/**
 * A holder of static lookups with no instance state; nothing needs constructing before use.
 */
public class CountryInfo {

    /**
     * Codes 1 and 101 select the same string, and likewise 2/102, 3/103 and 4/104. Any other code,
     * including 0 or a negative one, returns null.
     */
    public static String getGameDetail(Context context, int code) {
        String result = null;

        // The branches test disjoint codes, so reordering them changes no result; a new code needs
        // its own branch here.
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
     * supplierId must be 1 to 4, since getSupplierBasePrice returns null otherwise and intValue
     * then throws NullPointerException. Returns 16 values: indexes 0 to 7 are unit prices, and 8 to
     * 15 are the counts in the same order.
     */
    public static Integer[] computeUnitCounts(final int supplierId, final int industryLevel, final int money, final int tanksLevel, final int antiAirLevel, final int artilleryLevel, final int jetsLevel, final int helicoptersLevel, final int shipsLevel, final int submarinesLevel) {
        // Base price left after the industry level.
        final float basePrice = getSupplierBasePrice(supplierId).intValue() - industryLevel;

        // Unit price per type, a share of the base price, at least 1.
        int tankPrice = (int) (0.08f * basePrice);
        // The cast truncates toward zero, and the floor of 1 keeps every price positive even when
        // industryLevel reaches or passes the base price. Example: code 1 (110) with an
        // industry level of 10 gives base 100 and prices 8, 25, 3, 138, 35, 1000, 2000 and 250.
        if (tankPrice < 1) tankPrice = 1;

        // This repeats the tank pattern with its own factor. The multiply is done in float and the
        // cast truncates afterwards, so a base of 105 gives 0.25 * 105 = 26.25, which becomes 26.
        int antiAirPrice = (int) (0.25f * basePrice);
        if (antiAirPrice < 1) antiAirPrice = 1;

        int artilleryPrice = (int) (0.03f * basePrice);
        if (artilleryPrice < 1) artilleryPrice = 1;

        int jetPrice = (int) (1.38f * basePrice);
        if (jetPrice < 1) jetPrice = 1;

        int helicopterPrice = (int) (0.35f * basePrice);
        if (helicopterPrice < 1) helicopterPrice = 1;

        // Ship and submarine prices scale the base by 10 and 20, so they are the most sensitive to
        // industryLevel. With base 100 a ship costs 1000, and with base 5 it costs 50.
        int shipPrice = (int) (10.0f * basePrice);
        if (shipPrice < 1) shipPrice = 1;

        // When industryLevel is very negative, the float product can exceed the int range. Java's
        // float-to-int cast then clamps to Integer.MAX_VALUE rather than wrapping, so the price
        // stays positive.
        int submarinePrice = (int) (20.0f * basePrice);
        if (submarinePrice < 1) submarinePrice = 1;

        // With base 100 this gives 250. Unlike the other seven prices, its count below is not a
        // quotient.
        int specialPrice = (int) (2.5f * basePrice);
        if (specialPrice < 1) specialPrice = 1;

        // Whole units of each price that fit into money; the last one is only 0 or 1.
        int tankAffordable = 0;
        // All eight counts divide the same input, money. A value below the price, or
        // a value of zero or less, gives 0. With the prices from the example above, 500 yields 62,
        // 20, 166, 3, 14, 0, 0 and 1.
        if (money >= tankPrice && tankPrice > 0 && money > 0) {
            // Because money >= price is already checked, the division runs only when the result is
            // at least 1. Integer division floors, so 500 / 8 gives 62, not 62.5.
            tankAffordable = money / tankPrice;
        }

        int antiAirAffordable = 0;
        if (money >= antiAirPrice && antiAirPrice > 0 && money > 0) {
            antiAirAffordable = money / antiAirPrice;
        }

        int artilleryAffordable = 0;
        if (money >= artilleryPrice && artilleryPrice > 0 && money > 0) {
            artilleryAffordable = money / artilleryPrice;
        }

        int jetAffordable = 0;
        if (money >= jetPrice && jetPrice > 0 && money > 0) {
            jetAffordable = money / jetPrice;
        }

        int helicopterAffordable = 0;
        if (money >= helicopterPrice && helicopterPrice > 0 && money > 0) {
            helicopterAffordable = money / helicopterPrice;
        }

        // A money value below the price gives 0 even though the guard's other parts hold. With
        // base 100, 500 gives 0 ships, while 2500 gives 2.
        int shipAffordable = 0;
        if (money >= shipPrice && shipPrice > 0 && money > 0) {
            shipAffordable = money / shipPrice;
        }

        int submarineAffordable = 0;
        if (money >= submarinePrice && submarinePrice > 0 && money > 0) {
            submarineAffordable = money / submarinePrice;
        }

        int specialAffordable = 0;
        if (money >= specialPrice && specialPrice > 0 && money > 0) {
            // The count is capped at 1 however many times money covers the price. Money of 1000
            // against a price of 250 still yields 1, not 4.
            specialAffordable = 1;
        }

        // Callers read this array by position: price i sits at index i and its count at index i +
        // 8. Reordering either half, or adding a type without shifting the counts, breaks that
        // pairing.
        final Integer[] ret = {tankPrice, antiAirPrice, artilleryPrice, jetPrice, helicopterPrice, shipPrice, submarinePrice, specialPrice, tankAffordable, antiAirAffordable, artilleryAffordable, jetAffordable, helicopterAffordable, shipAffordable, submarineAffordable, specialAffordable};
        return ret;
    }

    /**
     * This uses the same code pairs as getGameDetail, so a given code's detail text and flag stay
     * in step. ContextCompat.getDrawable resolves the drawable for the context's current theme.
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
     * Only 1 to 4 match here, so a code such as 101 yields a flag above but null from this method.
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
     * A string is chosen only when code is 1 to 4 and eventType is 1 to 9; every other pair,
     * including a valid code with eventType 0 or 10, returns null.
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
            // For eventType 9, each code joins two resource strings with a single space. All other
            // types return one string unchanged.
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
            // Code 3 with type 8 reads a separately suffixed resource, so the resource ids for
            // code 3 are not one plain run of numbers.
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

        // Null here means the (code, eventType) pair matched none of the 36 branches above.
        return result;
    }

    /**
     * Base price per supplier, read only by computeUnitCounts. Any code outside 1 to 4 gives
     * null.
     */
    private static Integer getSupplierBasePrice(int code) {
        Integer result = null;

        // Base prices run from 105 to 110. An industryLevel of 110 or more makes the base zero or
        // negative for every supplier, and all eight prices then fall to the floor of 1.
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
     * Codes 1 to 4 add the same shared second string after a space, and codes 8 to 10 each add a
     * second string of their own. Codes 5 to 7 return a single string. There is no 100+n alias
     * here, and anything outside 1 to 10 gives null.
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
        // Callers concatenating or displaying this value must check for null first, since
        // unmatched codes leave result unset.
        return result;
    }
}
