/*
 * Turns numeric game codes for wars, spy missions, purchases, events and attacks into text read
 * from the string resources of the passed Android Context. Every method is static and stateless,
 * and most are first-match if/else chains that join resource strings with spaces, CR-LF breaks,
 * numbers passed through GameUtils.formatNumber, and country names from CountryData.getCountyName
 * or CountryInfo.getEventDetail. getNewWindowText and the five getSpy methods all recognize
 * exactly the mission IDs 1 to 24, 26, 27 and 32 to 35. getAttackMessageDetailed is the only
 * method that calls others in the class, using getWeaponLabel and getCasualtyLabel to fill its
 * weapon slot. Unmatched input mostly yields null, but getEventTitle and getEventDetailSuffix
 * return a single space, and some spy branches return an empty string.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;

import com.obbetec.meegame.middleeastempire.R;

/**
 * Holds no fields, so calls can be made in any order. Each method reads only its arguments and the
 * Context's resources.
 */
public class GameTextFormatter {

    /**
     * Exactly 1 selects _war_text2; every other value, including 0 and negatives, selects
     * _war_text1. getAttackMessage picks between the same two strings for attackID 120, based on
     * whether hits is positive.
     */
    public static String getWarTitle(Context context, int warID) {
        if (warID == 1) {
            return context.getResources().getString(R.string._war_text2);
        } else {
            return context.getResources().getString(R.string._war_text1);
        }
    }

    /**
     * Mission IDs come in the same pairs that getSpyMissionText uses: (1,2) through (23,24), then
     * (26,27), (32,33) and (34,35). The first ID of each pair gets _new_window2 and the second
     * gets _new_window3. For example, 13 gives _new_window2, 14 gives _new_window3 and 27 gives
     * _new_window3.
     */
    public static String getNewWindowText(Context context, int newsID) {
        // Stays null for IDs in neither list, such as 0, 25 or 28 to 31, and that null is returned
        // unchanged.
        String newtext = null;

        // Even IDs 2 to 24 plus 27, 33 and 35: the second member of each mission pair.
        if ((newsID == 2) ||
            (newsID == 4) ||
            (newsID == 6) ||
            (newsID == 8) ||
            (newsID == 10) ||
            (newsID == 12) ||
            (newsID == 14) ||
            (newsID == 16) ||
            (newsID == 18) ||
            (newsID == 20) ||
            (newsID == 22) ||
            (newsID == 24) ||
            (newsID == 27) ||
            (newsID == 33) ||
            (newsID == 35)
        ) {
            newtext = context.getResources().getString(R.string._new_window3);
        } else if (
            (newsID == 1) ||
            (newsID == 3) ||
            (newsID == 5) ||
            (newsID == 7) ||
            (newsID == 9) ||
            (newsID == 11) ||
            (newsID == 13) ||
            (newsID == 15) ||
            (newsID == 17) ||
            (newsID == 19) ||
            (newsID == 21) ||
            (newsID == 23) ||
            (newsID == 26) ||
            (newsID == 32) ||
            (newsID == 34)
        ) {
            // Odd IDs 1 to 23 plus 26, 32 and 34: the first member of each mission pair.
            newtext = context.getResources().getString(R.string._new_window2);
        }
        return newtext;
    }

    /**
     * Returns one text per pair of adjacent mission IDs, so both members of a pair share a string;
     * for example, 17 and 18 both give _GAMEDETX528, and 23 and 24 both give _launch_satellite.
     * The numbering skips 25 and 28 to 31. Those IDs, and anything outside 1 to 35, reach the
     * return with missiontext still null.
     */
    public static String getSpyMissionText(Context context, int missionID) {
        String missiontext = null;
        // Each test names both IDs of one pair. No two tests share an ID, so reordering the chain
        // would not change any result.
        if ((missionID == 1) || (missionID == 2)) {
            missiontext = context.getResources().getString(R.string._spy_mission1);
        } else if ((missionID == 3) || (missionID == 4)) {
            missiontext = context.getResources().getString(R.string._spy_mission2);
        } else if ((missionID == 5) || (missionID == 6)) {
            missiontext = context.getResources().getString(R.string._spy_mission3);
        } else if ((missionID == 7) || (missionID == 8)) {
            missiontext = context.getResources().getString(R.string._spy_mission4);
        } else if ((missionID == 9) || (missionID == 10)) {
            missiontext = context.getResources().getString(R.string._spy_mission5);
        } else if ((missionID == 11) || (missionID == 12)) {
            missiontext = context.getResources().getString(R.string._spy_mission6);
        } else if ((missionID == 13) || (missionID == 14)) {
            missiontext = context.getResources().getString(R.string._spy_mission7);
        } else if ((missionID == 15) || (missionID == 16)) {
            missiontext = context.getResources().getString(R.string._spy_mission8);
        } else if ((missionID == 17) || (missionID == 18)) {
            missiontext = context.getResources().getString(R.string._GAMEDETX528);
        } else if ((missionID == 19) || (missionID == 20)) {
            missiontext = context.getResources().getString(R.string._spy_mission10);
        } else if ((missionID == 21) || (missionID == 22)) {
            missiontext = context.getResources().getString(R.string._spy_mission11);
        } else if ((missionID == 23) || (missionID == 24)) {
            missiontext = context.getResources().getString(R.string._launch_satellite);
        } else if ((missionID == 26) || (missionID == 27)) {
            missiontext = context.getResources().getString(R.string._GAMEDETX194);
        } else if ((missionID == 32) || (missionID == 33)) {
            missiontext = context.getResources().getString(R.string._GAMEDETX881);
        } else if ((missionID == 34) || (missionID == 35)) {
            missiontext = context.getResources().getString(R.string._GAMEDETX889);
        }
        return missiontext;
    }

    /**
     * Builds the deployment line from newsType and unitType. For newsType 2, unitsBought is a count
     * printed through GameUtils.formatNumber. supplierId plays two roles: it picks the quality
     * word and is also passed to CountryInfo.getEventDetail. Unmatched combinations return null.
     */
    public static String formatEconomyNews(Context context,
                                               int newsType,
                                               int unitType,
                                               int unitsBought,
                                               int supplierId) {
        // Stays null unless one of the newsType and unitType combinations below matches.
        // qualityWord, resolved next, is looked up on every call even though only the newsType 2
        // branches read it.
        String deploymentText = null;
        // supplierId outside 1–4 leaves this as "". The newsType 2 lines then end with a trailing
        // space instead of a quality word.
        String qualityWord = "";
        // The supplierId values map to resource numbers 408, 410, 409 and 411 in that order, so
        // IDs and resource suffixes do not run in step.
        if (supplierId == 1) {
            qualityWord = context.getResources().getString(R.string._GAMEDETX408);
        } else if (supplierId == 2) {
            qualityWord = context.getResources().getString(R.string._GAMEDETX410);
        } else if (supplierId == 3) {
            qualityWord = context.getResources().getString(R.string._GAMEDETX409);
        } else if (supplierId == 4) {
            qualityWord = context.getResources().getString(R.string._GAMEDETX411);
        }

        // newsType 1 has no text for unitType 6, so that combination falls through to null.
        if ((newsType == 1) && (unitType == 1)) {
            // For newsType 1 and 3 each match returns a single fixed resource string, and
            // unitsBought is not read.
            deploymentText = context.getResources().getString(R.string._GAMEDETX353);
        } else if ((newsType == 1) && (unitType == 2)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX354);
        } else if ((newsType == 1) && (unitType == 3)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX355);
        } else if ((newsType == 1) && (unitType == 4)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX356);
        } else if ((newsType == 1) && (unitType == 5)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX357);
        } else if ((newsType == 1) && (unitType == 7)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX358);
        } else if ((newsType == 2) && (unitType == 1)) {
            // newsType 2 covers unitType 1–8. Types 1, 2, 4 and 6 start with _GAMEDETX407; types 3,
            // 5, 7 and 8 start with _GAMEDETX406. For example, unitType 1 with unitsBought 1500
            // yields the 407 prefix, formatNumber(1500), the tank word, the event detail and then
            // qualityWord.
            deploymentText = context.getResources().getString(R.string._GAMEDETX407) + " " + GameUtils.formatNumber(
                unitsBought) + " " +
                context.getResources().getString(R.string._tanks) + " " +
                CountryInfo.getEventDetail(context, supplierId, unitType) + " " +
                qualityWord;
        } else if ((newsType == 2) && (unitType == 2)) {
            // Same layout as unitType 1, with only the unit word changed. unitType is also passed
            // on to CountryInfo.getEventDetail together with supplierId.
            deploymentText = context.getResources().getString(R.string._GAMEDETX407) + " " + GameUtils.formatNumber(
                unitsBought) + " " +
                context.getResources().getString(R.string._artillery) + " " +
                CountryInfo.getEventDetail(context, supplierId, unitType) + " " +
                qualityWord;
        } else if ((newsType == 2) && (unitType == 3)) {
            // First of the _GAMEDETX406-prefixed types. The count, unit word, event detail and
            // quality word follow in the same order as in the 407 forms.
            deploymentText = context.getResources().getString(R.string._GAMEDETX406) + " " + GameUtils.formatNumber(
                unitsBought) + " " +
                context.getResources().getString(R.string._antiair) + " " +
                CountryInfo.getEventDetail(context, supplierId, unitType) + " " +
                qualityWord;
        } else if ((newsType == 2) && (unitType == 4)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX407) + " " + GameUtils.formatNumber(
                unitsBought) + " " +
                context.getResources().getString(R.string._helicopter) + " " +
                CountryInfo.getEventDetail(context, supplierId, unitType) + " " +
                qualityWord;
        } else if ((newsType == 2) && (unitType == 5)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX406) + " " + GameUtils.formatNumber(
                unitsBought) + " " +
                context.getResources().getString(R.string._jets) + " " +
                CountryInfo.getEventDetail(context, supplierId, unitType) + " " +
                qualityWord;
        } else if ((newsType == 2) && (unitType == 6)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX407) + " " + GameUtils.formatNumber(
                unitsBought) + " " +
                context.getResources().getString(R.string._ships) + " " +
                CountryInfo.getEventDetail(context, supplierId, unitType) + " " +
                qualityWord;
        } else if ((newsType == 2) && (unitType == 7)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX406) + " " + GameUtils.formatNumber(
                unitsBought) + " " +
                context.getResources().getString(R.string._submarine) + " " +
                CountryInfo.getEventDetail(context, supplierId, unitType) + " " +
                qualityWord;
        } else if ((newsType == 2) && (unitType == 8)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX406) + " " + GameUtils.formatNumber(
                unitsBought) + " " +
                context.getResources().getString(R.string._ballistic) + " " +
                CountryInfo.getEventDetail(context, supplierId, unitType) + " " +
                qualityWord;
        } else if ((newsType == 3) && (unitType == 9)) {
            // newsType 3 accepts only unitType 9, 10, 13, 14 and 15.
            deploymentText = context.getResources().getString(R.string._GAMEDETX367);
        } else if ((newsType == 3) && (unitType == 10)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX368);
        } else if ((newsType == 3) && (unitType == 13)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX361);
        } else if ((newsType == 3) && (unitType == 14)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX362);
        } else if ((newsType == 3) && (unitType == 15)) {
            deploymentText = context.getResources().getString(R.string._GAMEDETX363);
        }

        return deploymentText;
    }

    /**
     * Gives each mission ID its own string rather than one per pair. IDs 1 to 20, 22, 23 and 24
     * read _spy_multi_actiontext1_N, where N equals the ID. IDs 21, 26, 27 and 32 to 35 read
     * _GAMEDETX entries, and any other ID returns null.
     */
    public static String getSpyMultiActionText(Context context,
                                               int missionID) {
        String mtext = null;
        // Each ID is tested on its own. Unlike getSpyMissionText, the two members of a pair, such
        // as 1 and 2, get separate strings.
        if (missionID == 1) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_1);
        } else if (missionID == 2) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_2);
        } else if (missionID == 3) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_3);
        } else if (missionID == 4) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_4);
        } else if (missionID == 5) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_5);
        } else if (missionID == 6) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_6);
        } else if (missionID == 7) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_7);
        } else if (missionID == 8) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_8);
        } else if (missionID == 9) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_9);
        } else if (missionID == 10) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_10);
        } else if (missionID == 11) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_11);
        } else if (missionID == 12) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_12);
        } else if (missionID == 13) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_13);
        } else if (missionID == 14) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_14);
        } else if (missionID == 15) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_15);
        } else if (missionID == 16) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_16);
        } else if (missionID == 17) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_17);
        } else if (missionID == 18) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_18);
        } else if (missionID == 19) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_19);
        } else if (missionID == 20) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_20);
        } else if (missionID == 21) {
            // ID 21 breaks the _spy_multi_actiontext1_N pattern and reads _GAMEDETX227 instead.
            mtext = context.getResources().getString(R.string._GAMEDETX227);
        } else if (missionID == 22) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_22);
        } else if (missionID == 23) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_23);
        } else if (missionID == 24) {
            mtext = context.getResources().getString(R.string._spy_multi_actiontext1_24);
        } else if (missionID == 26) {
            // IDs 26 and 27 map to _GAMEDETX230 and _GAMEDETX229, in descending resource order.
            mtext = context.getResources().getString(R.string._GAMEDETX230);
        } else if (missionID == 27) {
            mtext = context.getResources().getString(R.string._GAMEDETX229);
        } else if (missionID == 32) {
            mtext = context.getResources().getString(R.string._GAMEDETX884);
        } else if (missionID == 33) {
            mtext = context.getResources().getString(R.string._GAMEDETX885);
        } else if (missionID == 34) {
            mtext = context.getResources().getString(R.string._GAMEDETX892);
        } else if (missionID == 35) {
            mtext = context.getResources().getString(R.string._GAMEDETX893);
        }
        return mtext;
    }

    /**
     * What effect1 and effect2 mean depends on the mission. Mission 7 prints effect1. Mission 9
     * uses effect1 as a type selector from 1 to 3 and prints effect2. Missions 11, 13, 15, 19, 26
     * and 34 format effect1 as an amount. Mission 17 passes both values as country IDs to
     * CountryData.getCountyName. IDs 27, 32, 33 and 35 give an empty string, and unknown IDs give
     * null.
     */
    public static String getSpyMultiDetailText(Context context,
                                               int missionID,
                                               int effect1,
                                               int effect2) {
        // Null survives only for IDs outside the mission set, because every listed ID assigns a
        // string, even if it is empty.
        String mdetailtext = null;
        // Missions that take no effect value return their _spy_multi_actiontext2_N resource alone
        // and ignore effect1 and effect2.
        if (missionID == 1) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_1);
        } else if (missionID == 2) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_2);
        } else if (missionID == 3) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_3);
        } else if (missionID == 4) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_4);
        } else if (missionID == 5) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_5);
        } else if (missionID == 6) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_6);
        } else if (missionID == 7) {
            // effect1 is joined as a plain int, without GameUtils.formatNumber, and is placed
            // before the text. For effect1 1500 the result is "1500 " followed by the resource;
            // getSpyActionNewsText formats the same value for mission 7.
            mdetailtext = effect1 + " " + context.getResources().getString(R.string._spy_multi_actiontext2_7);
        } else if (missionID == 8) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_8);
        } else if (missionID == 9) {
            // effect1 1, 2 or 3 picks _GAMEDETX226, _biological or _chemical, and each is followed
            // by a space and _spy_multi_actiontext2_9.
            String typetext = null;
            if (effect1 == 1) {
                typetext = context.getResources().getString(R.string._GAMEDETX226) + " " +
                    context.getResources().getString(R.string._spy_multi_actiontext2_9);
            } else if (effect1 == 2) {
                typetext = context.getResources().getString(R.string._biological) + " " +
                    context.getResources().getString(R.string._spy_multi_actiontext2_9);
            } else if (effect1 == 3) {
                typetext = context.getResources().getString(R.string._chemical) + " " +
                    context.getResources().getString(R.string._spy_multi_actiontext2_9);
            }
            // Uses the _spy_actionnews2_9 prefix, the same one getSpyActionNewsText uses, then
            // effect2 as a raw int and two spaces before the type text. For effect1 3 and effect2
            // 4 the result is _spy_actionnews2_9, " 4  ", _chemical, a space, then
            // _spy_multi_actiontext2_9.
            mdetailtext = context.getResources().getString(R.string._spy_actionnews2_9) + " " + effect2 + "  " + typetext;
        } else if (missionID == 10) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_10);
        } else if (missionID == 11) {
            // effect1 is shown as a dollar amount: " $" followed by
            // GameUtils.formatNumber(effect1). Mission 13 uses the same layout with its own label.
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_11) + " $" + GameUtils.formatNumber(
                effect1);
        } else if (missionID == 12) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_12);
        } else if (missionID == 13) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_13) + " $" + GameUtils.formatNumber(
                effect1);
        } else if (missionID == 14) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_14);
        } else if (missionID == 15) {
            // Missions 15 and 19 append the formatted effect1 without a currency sign.
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_15) + " " + GameUtils.formatNumber(
                effect1);
        } else if (missionID == 16) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_16);
        } else if (missionID == 17) {
            // Makes two country lookups: effect1 is named after _target_country, and effect2 is
            // named after _GAMEDETX543 and a colon. A CR-LF then puts _GAMEDETX544 on its own
            // line. getSpyActionNewsText builds the identical string for mission 17.
            mdetailtext = context.getResources().getString(R.string._target_country) + " " +
                CountryData.getCountyName(context, effect1) + " - " + context.getResources().getString(
                R.string._GAMEDETX543) + ": " +
                CountryData.getCountyName(context, effect2) + "\r\n" + context.getResources().getString(
                R.string._GAMEDETX544);
        } else if (missionID == 18) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_18);
        } else if (missionID == 19) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_19) + " " + GameUtils.formatNumber(
                effect1);
        } else if (missionID == 20) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_20);
        } else if (missionID == 21) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_21);
        } else if (missionID == 22) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_22);
        } else if (missionID == 23) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_23);
        } else if (missionID == 24) {
            mdetailtext = context.getResources().getString(R.string._spy_multi_actiontext2_24);
        } else if (missionID == 26) {
            // Missions 26 and 34 append the formatted effect1 after their label with nothing after
            // it. The getSpyActionNewsText versions add _GAMEDETX3 after the number.
            mdetailtext = context.getResources().getString(R.string._GAMEDETX231) + " " + GameUtils.formatNumber(effect1);
        } else if (missionID == 27) {
            // IDs 27, 32, 33 and 35 give an empty string rather than null. A caller can therefore
            // tell a known mission with no detail apart from an unknown ID.
            mdetailtext = "";
        } else if (missionID == 32) {
            mdetailtext = "";
        } else if (missionID == 33) {
            mdetailtext = "";
        } else if (missionID == 34) {
            mdetailtext = context.getResources().getString(R.string._GAMEDETX896) + " " + GameUtils.formatNumber(effect1);
        } else if (missionID == 35) {
            mdetailtext = "";
        }
        return mdetailtext;
    }

    /**
     * IDs 1 to 20 read _spy_actiontext1_N. IDs 21 to 24 reuse _new_window5, _new_window6 and
     * _new_window7, with 23 and 24 sharing _new_window7. IDs 26 and 27 give an empty string, and
     * 32 to 35 read _GAMEDETX entries.
     */
    public static String getSpyActionText(Context context,
                                          int missionID) {
        // Starts as "", but every path reassigns it. The final else sets null, so unknown IDs
        // return null while 26 and 27 return "".
        String missiontxt = "";
        if (missionID == 1) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_1);
        } else if (missionID == 2) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_2);
        } else if (missionID == 3) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_3);
        } else if (missionID == 4) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_4);
        } else if (missionID == 5) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_5);
        } else if (missionID == 6) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_6);
        } else if (missionID == 7) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_7);
        } else if (missionID == 8) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_8);
        } else if (missionID == 9) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_9);
        } else if (missionID == 10) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_10);
        } else if (missionID == 11) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_11);
        } else if (missionID == 12) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_12);
        } else if (missionID == 13) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_13);
        } else if (missionID == 14) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_14);
        } else if (missionID == 15) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_15);
        } else if (missionID == 16) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_16);
        } else if (missionID == 17) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_17);
        } else if (missionID == 18) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_18);
        } else if (missionID == 19) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_19);
        } else if (missionID == 20) {
            missiontxt = context.getResources().getString(R.string._spy_actiontext1_20);
        } else if (missionID == 21) {
            missiontxt = context.getResources().getString(R.string._new_window5);
        } else if (missionID == 22) {
            missiontxt = context.getResources().getString(R.string._new_window6);
        } else if (missionID == 23) {
            missiontxt = context.getResources().getString(R.string._new_window7);
        } else if (missionID == 24) {
            // Reads the same resource as mission 23.
            missiontxt = context.getResources().getString(R.string._new_window7);
        } else if (missionID == 26) {
            missiontxt = "";
        } else if (missionID == 27) {
            missiontxt = "";
        } else if (missionID == 32) {
            missiontxt = context.getResources().getString(R.string._GAMEDETX886);
        } else if (missionID == 33) {
            missiontxt = context.getResources().getString(R.string._GAMEDETX887);
        } else if (missionID == 34) {
            missiontxt = context.getResources().getString(R.string._GAMEDETX894);
        } else if (missionID == 35) {
            missiontxt = context.getResources().getString(R.string._GAMEDETX895);
        } else {
            missiontxt = null;
        }
        return missiontxt;
    }

    /**
     * Covers the same mission IDs as getSpyMultiDetailText, and effect1 and effect2 play the same
     * roles. Most missions read _spy_actionnews2_N. The numeric missions 7, 11, 13, 15, 19, 26 and
     * 34 pass effect1 through GameUtils.formatNumber. ID 32 returns an empty string, and unknown
     * IDs return null.
     */
    public static String getSpyActionNewsText(Context context,
                                              int missionID,
                                              int effect1,
                                              int effect2) {
        String atext = null;
        // Missions without an effect value return their resource alone, so effect1 and effect2 are
        // not read.
        if (missionID == 1) {
            atext = context.getResources().getString(R.string._spy_actionnews2_1);
        } else if (missionID == 2) {
            atext = context.getResources().getString(R.string._spy_actionnews2_2);
        } else if (missionID == 3) {
            atext = context.getResources().getString(R.string._spy_actionnews2_3);
        } else if (missionID == 4) {
            atext = context.getResources().getString(R.string._spy_actionnews2_4);
        } else if (missionID == 5) {
            atext = context.getResources().getString(R.string._spy_actionnews2_5);
        } else if (missionID == 6) {
            atext = context.getResources().getString(R.string._spy_actionnews2_6);
        } else if (missionID == 7) {
            // The count is formatted and placed before _spy_actionnews2_7. getSpyMultiDetailText
            // prints the same value unformatted.
            atext = GameUtils.formatNumber(effect1) + " " + context.getResources().getString(
                R.string._spy_actionnews2_7);
        } else if (missionID == 8) {
            atext = context.getResources().getString(R.string._spy_actionnews2_8);
        } else if (missionID == 9) {
            // Builds the same type text as mission 9 in getSpyMultiDetailText: effect1 1, 2 or 3
            // selects _GAMEDETX226, _biological or _chemical, followed by
            // _spy_multi_actiontext2_9.
            String typetext = null;
            if (effect1 == 1) {
                typetext = context.getResources().getString(R.string._GAMEDETX226) + " " +
                    context.getResources().getString(R.string._spy_multi_actiontext2_9);
            } else if (effect1 == 2) {
                typetext = context.getResources().getString(R.string._biological) + " " +
                    context.getResources().getString(R.string._spy_multi_actiontext2_9);
            } else if (effect1 == 3) {
                typetext = context.getResources().getString(R.string._chemical) + " " +
                    context.getResources().getString(R.string._spy_multi_actiontext2_9);
            }
            // effect2 is joined as a raw int between the prefix and two spaces, then the type text
            // follows.
            atext = context.getResources().getString(R.string._spy_actionnews2_9) + " " + effect2 + "  " + typetext;
        } else if (missionID == 10) {
            atext = context.getResources().getString(R.string._spy_actionnews2_10);
        } else if (missionID == 11) {
            // A dollar sign precedes the formatted effect1, as it also does for mission 13.
            atext = context.getResources().getString(R.string._spy_actionnews2_11) + " $" + GameUtils.formatNumber(
                effect1);
        } else if (missionID == 12) {
            atext = context.getResources().getString(R.string._spy_actionnews2_12);
        } else if (missionID == 13) {
            atext = context.getResources().getString(R.string._spy_actionnews2_13) + " $" + GameUtils.formatNumber(
                effect1);
        } else if (missionID == 14) {
            atext = context.getResources().getString(R.string._spy_actionnews2_14);
        } else if (missionID == 15) {
            atext = context.getResources().getString(R.string._spy_actionnews2_15) + " " + GameUtils.formatNumber(
                effect1);
        } else if (missionID == 16) {
            atext = context.getResources().getString(R.string._spy_actionnews2_16);
        } else if (missionID == 17) {
            atext = context.getResources().getString(R.string._target_country) + " " +
                CountryData.getCountyName(context, effect1) + " - " + context.getResources().getString(
                R.string._GAMEDETX543) + ": " +
                CountryData.getCountyName(context, effect2) + "\r\n" + context.getResources().getString(
                R.string._GAMEDETX544);
        } else if (missionID == 18) {
            atext = context.getResources().getString(R.string._spy_actionnews2_18);
        } else if (missionID == 19) {
            atext = context.getResources().getString(R.string._spy_actionnews2_19) + " " + GameUtils.formatNumber(
                effect1);
        } else if (missionID == 20) {
            atext = context.getResources().getString(R.string._spy_actionnews2_20);
        } else if (missionID == 21) {
            atext = context.getResources().getString(R.string._spy_actionnews2_21);
        } else if (missionID == 22) {
            atext = context.getResources().getString(R.string._spy_actionnews2_22);
        } else if (missionID == 23) {
            atext = context.getResources().getString(R.string._spy_actionnews2_23);
        } else if (missionID == 24) {
            atext = context.getResources().getString(R.string._spy_actionnews2_24);
        } else if (missionID == 26) {
            // Wraps the formatted effect1 between _GAMEDETX236 and _GAMEDETX3. Mission 34 below
            // uses the same layout with _GAMEDETX896, the label that getSpyMultiDetailText shows
            // without the trailing _GAMEDETX3.
            atext = context.getResources().getString(R.string._GAMEDETX236) + " " +
                GameUtils.formatNumber(effect1) +
                " " + context.getResources().getString(R.string._GAMEDETX3);
        } else if (missionID == 27) {
            // IDs 27, 33 and 35 return fixed resources here, so 32 is the only ID in this method
            // that returns an empty string.
            atext = context.getResources().getString(R.string._GAMEDETX398);
        } else if (missionID == 32) {
            atext = "";
        } else if (missionID == 33) {
            atext = context.getResources().getString(R.string._GAMEDETX888);
        } else if (missionID == 34) {
            atext =
                context.getResources().getString(R.string._GAMEDETX896) + " " + GameUtils.formatNumber(effect1) + " " +
                    context.getResources().getString(R.string._GAMEDETX3);
        } else if (missionID == 35) {
            atext = context.getResources().getString(R.string._GAMEDETX897);
        }
        return atext;
    }

    /**
     * Maps eventID 1 to 10 and 14 to 18 to title resources. IDs 11 to 13 and any other value
     * return a single space, so callers always receive a non-null string. IDs and resource numbers
     * do not run in order: for example, 7 gives _GAMEDETX390 and 8 gives _GAMEDETX388.
     */
    public static String getEventTitle(Context context,
                                       int eventID) {
        String aetext = " ";
        if (eventID == 1) {
            aetext = context.getResources().getString(R.string._GAMEDETX375);
        } else if (eventID == 2) {
            aetext = context.getResources().getString(R.string._GAMEDETX380);
        } else if (eventID == 3) {
            aetext = context.getResources().getString(R.string._GAMEDETX382);
        } else if (eventID == 4) {
            aetext = context.getResources().getString(R.string._GAMEDETX386);
        } else if (eventID == 5) {
            aetext = context.getResources().getString(R.string._GAMEDETX387);
        } else if (eventID == 6) {
            aetext = context.getResources().getString(R.string._GAMEDETX389);
        } else if (eventID == 7) {
            aetext = context.getResources().getString(R.string._GAMEDETX390);
        } else if (eventID == 8) {
            aetext = context.getResources().getString(R.string._GAMEDETX388);
        } else if (eventID == 9) {
            aetext = context.getResources().getString(R.string._GAMEDETX391);
        } else if (eventID == 10) {
            aetext = context.getResources().getString(R.string._sent_aid_news);
        } else if (eventID == 14) {
            aetext = context.getResources().getString(R.string._GAMEDETX540);
        } else if (eventID == 15) {
            aetext = context.getResources().getString(R.string._GAMEDETX554);
        } else if (eventID == 16) {
            aetext = context.getResources().getString(R.string._GAMEDETX757);
        } else if (eventID == 17) {
            aetext = context.getResources().getString(R.string._GAMEDETX754);
        } else if (eventID == 18) {
            aetext = context.getResources().getString(R.string._GAMEDETX907);
        }
        return aetext;
    }

    /**
     * eventID chooses the case, and the three int parameters are read only by some events.
     * aetextvalue picks one of two endings for event 1 and serves as a country ID for event 16
     * with amount 5. amount picks variants for events 3 and 16, and attdef is the number printed
     * for events 10 and 16. Every result begins with a space, ". " or a CR-LF.
     */
    public static String getEventDetailSuffix(Context context,
                                              int eventID,
                                              int aetextvalue,
                                              int amount,
                                              int attdef) {
        // This single space is the default for unmatched input. It also covers event 1 when
        // aetextvalue is neither 0 nor 1, and event 3 when amount is neither 0 nor 1: their tests
        // fail, and no later branch names those IDs.
        String aetext = " ";
        // aetextvalue 1 gives _GAMEDETX376 then _GAMEDETX379; aetextvalue 0 gives _GAMEDETX377
        // then _GAMEDETX378.
        if ((eventID == 1) && (aetextvalue == 1)) {
            aetext = " " + context.getResources().getString(R.string._GAMEDETX376) + " " +
                context.getResources().getString(R.string._GAMEDETX379);
        } else if ((eventID == 1) && (aetextvalue == 0)) {
            aetext = " " + context.getResources().getString(R.string._GAMEDETX377) + " " +
                context.getResources().getString(R.string._GAMEDETX378);
        } else if (eventID == 2) {
            aetext = " " + context.getResources().getString(R.string._GAMEDETX381);
        } else if ((eventID == 3) && (amount == 1)) {
            // Both event 3 forms start with _GAMEDETX383, and amount picks the ending: 1 gives
            // _GAMEDETX385 and 0 gives _GAMEDETX384.
            aetext = " " + context.getResources().getString(R.string._GAMEDETX383) + " " +
                context.getResources().getString(R.string._GAMEDETX385);
        } else if ((eventID == 3) && (amount == 0)) {
            aetext = " " + context.getResources().getString(R.string._GAMEDETX383) + " " +
                context.getResources().getString(R.string._GAMEDETX384);
        } else if ((eventID == 4) || (eventID == 5) || (eventID == 6)) {
            // Events 4, 5 and 6, and event 15 below, set the same single space as the default.
            aetext = " ";
        } else if (eventID == 7) {
            // Events 7, 8 and 9 all append the same _GAMEDETX392 text.
            aetext = " " + context.getResources().getString(R.string._GAMEDETX392);
        } else if (eventID == 8) {
            aetext = " " + context.getResources().getString(R.string._GAMEDETX392);
        } else if (eventID == 9) {
            aetext = " " + context.getResources().getString(R.string._GAMEDETX392);
        } else if (eventID == 10) {
            // attdef is printed as a dollar figure followed by _million, giving ". ", _aid, " $",
            // formatNumber(attdef), a space, then _million.
            aetext = ". " + context.getResources().getString(R.string._aid) +
                " $" + GameUtils.formatNumber(
                attdef) +
                " " + context.getResources().getString(R.string._million);
        } else if (eventID == 14) {
            // Ignores every numeric parameter. The figures 20000, 500, 500, 48 and 24 are
            // constants passed through GameUtils.formatNumber and paired with _GAMEDETX54, 55, 57,
            // 59 and 58. They are spread over lines that each start with a CR-LF, and the text
            // ends with _GAMEDETX541 on a third line.
            aetext = "\r\n" + GameUtils.formatNumber(20000) + " " + context.getResources().getString(
                R.string._GAMEDETX54) + ", " +
                GameUtils.formatNumber(500) + " " + context.getResources().getString(R.string._GAMEDETX55) + ", " +
                GameUtils.formatNumber(500) + " " + context.getResources().getString(R.string._GAMEDETX57) +
                "\r\n" + GameUtils.formatNumber(48) + " " + context.getResources().getString(
                R.string._GAMEDETX59) + ", " +
                GameUtils.formatNumber(24) + " " + context.getResources().getString(R.string._GAMEDETX58) +
                "\r\n" + context.getResources().getString(R.string._GAMEDETX541);
        } else if (eventID == 15) {
            aetext = " ";
        } else if (eventID == 16) {
            // Event 16 branches on amount. 1 prints attdef in dollars with _million. 2 and 3
            // produce identical text with _GAMEDETX55, and 4 uses _GAMEDETX57. 5 names the country
            // whose ID is in aetextvalue. Any other amount, including 0, falls through to
            // _GAMEDETX753.
            if (amount == 1) {
                aetext = ". " + context.getResources().getString(R.string._GAMEDETX752) +
                    " $" + GameUtils.formatNumber(attdef) + " " +
                    context.getResources().getString(R.string._million);
            } else if (amount == 2) {
                aetext = ". " + context.getResources().getString(R.string._GAMEDETX752) + " " +
                    GameUtils.formatNumber(attdef) + " " +
                    context.getResources().getString(R.string._GAMEDETX55);
            } else if (amount == 3) {
                aetext = ". " + context.getResources().getString(R.string._GAMEDETX752) + " " +
                    GameUtils.formatNumber(attdef) + " " +
                    context.getResources().getString(R.string._GAMEDETX55);
            } else if (amount == 4) {
                aetext = ". " + context.getResources().getString(R.string._GAMEDETX752) + " " +
                    GameUtils.formatNumber(attdef) + " " + context.getResources().getString(
                    R.string._GAMEDETX57);
            } else if (amount == 5) {
                // aetextvalue is used here as a country ID, not as the 0/1 selector it is for
                // event 1.
                aetext = ". " + context.getResources().getString(R.string._GAMEDETX758) +
                    " " + CountryData.getCountyName(context, aetextvalue);
            } else {
                aetext = ". " + context.getResources().getString(R.string._GAMEDETX753);
            }
        } else if (eventID == 17) {
            aetext = ". " + context.getResources().getString(R.string._GAMEDETX755);
        } else if (eventID == 18) {
            aetext = ". " + context.getResources().getString(R.string._GAMEDETX908);
        }
        return aetext;
    }

    /**
     * Chooses by the sign of effect1: any positive value gives _GAMEDETX246, and 0 or a negative
     * value gives _GAMEDETX306.
     */
    public static String getResultText(Context context,
                                       int effect1) {
        String ateats = "";
        if (effect1 > 0) {
            ateats = context.getResources().getString(R.string._GAMEDETX246);
        } else {
            ateats = context.getResources().getString(R.string._GAMEDETX306);
        }
        return ateats;
    }

    /**
     * attackID selects the sentence. For 103 to 106, 120 and 121, hits chooses between a success
     * form (hits > 0) and a failure form (hits == 0). attacker, target and vehicle are inserted as
     * passed. missiletext appears only for 106 with hits, losstext only for 122, and ccapt only
     * for 111 and 123. IDs with no branch return null, and so does a negative hits value for the
     * hit-dependent IDs, since it matches neither form.
     */
    public static String getAttackMessage(Context context,
                                          int attackID,
                                          String attacker,
                                          String target,
                                          String vehicle,
                                          String missiletext,
                                          int hits,
                                          int ownlosses,
                                          int foelosses,
                                          int targetcountry) {
        String resultstring = null;
        // losstext is non-empty only when exactly one side has losses. ownlosses > 0 with
        // foelosses 0 names the attacker, and the reverse names the target. Both positive, both
        // zero, or any negative value leaves it empty.
        String losstext = "";
        if ((ownlosses > 0) && (foelosses == 0)) {
            losstext = "\r\n" + context.getResources().getString(R.string._GAMEDETX431) + " " + attacker + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX432);
        } else if ((ownlosses == 0) && (foelosses > 0)) {
            losstext = "\r\n" + context.getResources().getString(R.string._GAMEDETX431) + " " + target + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX432);
        }
        // For attackID 123 with hits > 0 and a positive targetcountry, ccapt gets a CR-LF line
        // holding _GAMEDETX553 and the country name. attackID 111 shares the branch that appends
        // ccapt, but for 111 ccapt is always "".
        String ccapt = "";
        if ((targetcountry > 0) && (hits > 0) && (attackID == 123)) {
            ccapt = "\r\n" + context.getResources().getString(R.string._GAMEDETX553) + " " +
                CountryData.getCountyName(context, targetcountry);
        }
        // attackID 100 does not read hits or losses and names only the target.
        if (attackID == 100) {
            resultstring = context.getResources().getString(R.string._attack_results4) + " " + target;
        } else if ((attackID == 103) && (hits > 0)) {
            // The hit forms open with _GAMEDETX243 and the attacker. The miss forms for 103, 104
            // and 106 open with _GAMEDETX307 and end with a closing resource on its own CR-LF
            // line.
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " " +
                context.getResources().getString(R.string._GAMEDETX262) + " " + vehicle;
        } else if ((attackID == 103) && (hits == 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX307) + " " + attacker + " " +
                context.getResources().getString(R.string._GAMEDETX311) + " " + vehicle + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX309);
        } else if ((attackID == 104) && (hits > 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " " +
                context.getResources().getString(R.string._GAMEDETX303) + " " + vehicle;
        } else if ((attackID == 104) && (hits == 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX307) + " " + attacker + " " +
                context.getResources().getString(R.string._GAMEDETX308) + " " + vehicle + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX309);
        } else if ((attackID == 105) && (hits > 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " " +
                context.getResources().getString(R.string._GAMEDETX244) + " " + vehicle;
        } else if ((attackID == 105) && (hits == 0)) {
            // The 105 miss form does not name the attacker. It is _GAMEDETX250, then a CR-LF and a
            // space, then _GAMEDETX301, the vehicle and _GAMEDETX302.
            resultstring = context.getResources().getString(R.string._GAMEDETX250) + "\r\n " +
                context.getResources().getString(R.string._GAMEDETX301) + " " +
                vehicle + " " + context.getResources().getString(R.string._GAMEDETX302);
        } else if ((attackID == 106) && (hits > 0)) {
            // missiletext is read only here, placed between _GAMEDETX315 and _GAMEDETX316.
            // _GAMEDETX320 follows on its own line.
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " " +
                context.getResources().getString(R.string._GAMEDETX315) +
                " " + missiletext + " " + context.getResources().getString(
                R.string._GAMEDETX316) +
                " " + vehicle + "\r\n" + context.getResources().getString(R.string._GAMEDETX320);
        } else if ((attackID == 106) && (hits == 0)) {
            resultstring =
                context.getResources().getString(R.string._GAMEDETX307) + " " + attacker + " " +
                    context.getResources().getString(R.string._GAMEDETX317) + " " + vehicle + "\r\n" +
                    context.getResources().getString(R.string._GAMEDETX318);
        } else if ((attackID == 5) || (attackID == 6) || (attackID == 7) || (attackID == 9)) {
            // IDs 5, 6, 7 and 9 share one sentence naming the target. No two branches test the
            // same ID, so the order of the chain does not change which branch matches.
            resultstring = context.getResources().getString(R.string._attack_results5) + " " +
                target;
        } else if ((attackID == 101) || (attackID == 102)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX298) + " " +
                target;
        } else if (attackID == 107) {
            resultstring = context.getResources().getString(R.string._withdraw_forces) + " " +
                target;
        } else if ((attackID == 108) || (attackID == 109) || (attackID == 110) || (attackID == 112)) {
            // The vehicle string is wrapped in " ( " and " )" after the target.
            resultstring = context.getResources().getString(R.string._attack_results1) + " " +
                target + " ( " + vehicle + " )";
        } else if ((attackID == 111) || (attackID == 123)) {
            // For 123, ccapt may append the country line; for 111 it adds nothing.
            resultstring =
                context.getResources().getString(R.string._attack_results15) + " " + target + " ( " + vehicle + " )" +
                    ccapt;
        } else if ((attackID == 120) && (hits == 0)) {
            // attackID 120 appends _war_text1 when there are no hits and _war_text2 when there
            // are, the same pair getWarTitle chooses from.
            resultstring = context.getResources().getString(R.string._GAMEDETX546) + " " + attacker +
                ". " + context.getResources().getString(R.string._war_text1);
        } else if ((attackID == 120) && (hits > 0)) {
            resultstring =
                context.getResources().getString(R.string._GAMEDETX546) + " " + attacker + ". " +
                    context.getResources().getString(R.string._war_text2);
        } else if ((attackID == 121) && (hits > 0)) {
            // The 121 hit form omits the attacker and uses _GAMEDETX549 in its place. The miss
            // form below names the attacker.
            resultstring = context.getResources().getString(R.string._GAMEDETX547) + " " +
                context.getResources().getString(R.string._GAMEDETX549) + " " +
                context.getResources().getString(R.string._GAMEDETX548) + " " + vehicle + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX550);
        } else if ((attackID == 121) && (hits == 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX547) + " " + attacker + " " +
                context.getResources().getString(R.string._GAMEDETX548) + " " + vehicle + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX309);
        } else if (attackID == 122) {
            // Only attackID 122 uses losstext. When losstext is non-empty it starts with its own
            // CR-LF, so after this CR-LF the loss block begins on a blank line. With no losses,
            // the message ends with a bare CR-LF.
            resultstring = context.getResources().getString(R.string._GAMEDETX551) + " " +
                target + "\r\n" + losstext;
        }
        return resultstring;
    }

    /**
     * Takes the same attackID set as getAttackMessage, and builds losstext and ccapt by the same
     * rules. The weapon slot for 106 comes from vehicleType through getWeaponLabel or
     * getCasualtyLabel rather than from a passed string. attackID 100 grades the outcome by
     * ownscores and foescores, and several IDs use different resources and word order.
     */
    public static String getAttackMessageDetailed(Context context,
                                                  int attackID,
                                                  String attacker,
                                                  String target,
                                                  String vehicle,
                                                  int vehicleType,
                                                  int hits,
                                                  int ownlosses,
                                                  int foelosses,
                                                  int ownscores,
                                                  int foescores,
                                                  int targetcountry) {
        String resultstring = null;
        String losstext = "";
        if ((ownlosses > 0) && (foelosses == 0)) {
            losstext = "\r\n" + context.getResources().getString(R.string._GAMEDETX431) + " " + attacker + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX432);
        } else if ((ownlosses == 0) && (foelosses > 0)) {
            losstext = "\r\n" + context.getResources().getString(R.string._GAMEDETX431) + " " + target + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX432);
        }
        String ccapt = "";
        if ((targetcountry > 0) && (hits > 0) && (attackID == 123)) {
            ccapt = "\r\n" + context.getResources().getString(R.string._GAMEDETX553) + " " +
                CountryData.getCountyName(context, targetcountry);
        }
        // weps stays null for a vehicleType of 0, a negative value or a value above 6. Types 1 to
        // 3 set one flag of getWeaponLabel (tank, turret or helicopter), and types 4 to 6 set one
        // flag of getCasualtyLabel (killed, injured or missing), so each call returns that flag's
        // label. Only the attackID 106 hit branch reads weps.
        String weps = null;
        if (vehicleType > 0) {
            if (vehicleType == 1) {
                weps = GameTextFormatter.getWeaponLabel(context, 1, 0, 0);
            } else if (vehicleType == 2) {
                weps = GameTextFormatter.getWeaponLabel(context, 0, 1, 0);
            } else if (vehicleType == 3) {
                weps = GameTextFormatter.getWeaponLabel(context, 0, 0, 1);
            } else if (vehicleType == 4) {
                weps = GameTextFormatter.getCasualtyLabel(context, 1, 0, 0);
            } else if (vehicleType == 5) {
                weps = GameTextFormatter.getCasualtyLabel(context, 0, 1, 0);
            } else if (vehicleType == 6) {
                weps = GameTextFormatter.getCasualtyLabel(context, 0, 0, 1);
            }
        }
        // attackID 100 has two ladders, and both append losstext. With ownscores > 0 the attacker
        // is named first, and foescores is checked against caps 2, 4, 6, 7, 8 and 9, then against
        // 10 by equality. With ownscores == 0 the target comes first, and the caps are 1, 3, 4, 6,
        // 7, 8, 9 and 10. The first cap foescores does not exceed wins: ownscores 2 with foescores
        // 5 passes 2 and 4, stops at 6, and yields attacker, _GAMEDETX436, target.
        if (attackID == 100) {
            if ((ownscores > 0) && (foescores <= 2)) {
                resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX437) + " " + target +
                    losstext;
            } else if ((ownscores > 0) && (foescores <= 4)) {
                resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX434) + " " + target +
                    losstext;
            } else if ((ownscores > 0) && (foescores <= 6)) {
                resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX436) + " " + target +
                    losstext;
            } else if ((ownscores > 0) && (foescores <= 7)) {
                resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX433) + " " + target +
                    losstext;
            } else if ((ownscores > 0) && (foescores <= 8)) {
                resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX440) + " " + target +
                    losstext;
            } else if ((ownscores > 0) && (foescores <= 9)) {
                resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX441) + " " + target +
                    losstext;
            } else if ((ownscores > 0) && (foescores == 10)) {
                resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX429) + " " + target +
                    losstext;
            } else if ((ownscores == 0) && (foescores <= 1)) {
                resultstring = target + " " + context.getResources().getString(R.string._GAMEDETX437) + " " + attacker +
                    losstext;
            } else if ((ownscores == 0) && (foescores <= 3)) {
                resultstring = target + " " + context.getResources().getString(R.string._GAMEDETX434) + " " + attacker +
                    losstext;
            } else if ((ownscores == 0) && (foescores <= 4)) {
                resultstring = target + " " + context.getResources().getString(R.string._GAMEDETX435) + " " + attacker +
                    losstext;
            } else if ((ownscores == 0) && (foescores <= 6)) {
                resultstring = target + " " + context.getResources().getString(R.string._GAMEDETX436) + " " + attacker +
                    losstext;
            } else if ((ownscores == 0) && (foescores <= 7)) {
                resultstring = target + " " + context.getResources().getString(R.string._GAMEDETX433) + " " + attacker +
                    losstext;
            } else if ((ownscores == 0) && (foescores <= 8)) {
                resultstring = target + " " + context.getResources().getString(R.string._GAMEDETX440) + " " + attacker +
                    losstext;
            } else if ((ownscores == 0) && (foescores <= 9)) {
                resultstring = target + " " + context.getResources().getString(R.string._GAMEDETX441) + " " + attacker +
                    losstext;
            } else if ((ownscores == 0) && (foescores == 10)) {
                resultstring = target + " " + context.getResources().getString(R.string._GAMEDETX429) + " " + attacker +
                    losstext;
            } else {
                // Catches any negative ownscores, and any foescores above 10 on either ladder. For
                // example, ownscores 1 with foescores 12 reports attacker, _GAMEDETX428, target.
                resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX428) + " " + target +
                    losstext;
            }
        } else if ((attackID == 103) && (hits > 0)) {
            // In this method, every hit and miss branch for 103 to 106 opens with _GAMEDETX243 and
            // the attacker, including the miss forms, which in getAttackMessage open with
            // _GAMEDETX307 or _GAMEDETX250. Closing resources are joined with a space instead of a
            // CR-LF.
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " "
                + context.getResources().getString(R.string._GAMEDETX310) + " "
                + vehicle;
        } else if ((attackID == 103) && (hits == 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " "
                + context.getResources().getString(R.string._GAMEDETX311) + " "
                + vehicle + " " +
                context.getResources().getString(R.string._GAMEDETX309);
        } else if ((attackID == 104) && (hits > 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " "
                + context.getResources().getString(R.string._GAMEDETX423) + " "
                + vehicle;
        } else if ((attackID == 104) && (hits == 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " "
                + context.getResources().getString(R.string._GAMEDETX424) + " "
                + vehicle + " " +
                context.getResources().getString(R.string._GAMEDETX425);
        } else if ((attackID == 105) && (hits > 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " "
                + context.getResources().getString(R.string._GAMEDETX244) + " "
                + vehicle;
        } else if ((attackID == 105) && (hits == 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " "
                + context.getResources().getString(R.string._GAMEDETX421) + " "
                + vehicle + " " +
                context.getResources().getString(R.string._GAMEDETX422);
        } else if ((attackID == 106) && (hits > 0)) {
            // weps, resolved from vehicleType above, fills the slot between _GAMEDETX315 and
            // _GAMEDETX316.
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " "
                + context.getResources().getString(R.string._GAMEDETX315) + " "
                + weps + " " + context.getResources().getString(R.string._GAMEDETX316) + " "
                + vehicle + " " + context.getResources().getString(R.string._GAMEDETX320);
        } else if ((attackID == 106) && (hits == 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX243) + " " + attacker + " "
                + context.getResources().getString(R.string._GAMEDETX317) + " "
                + vehicle + " " + context.getResources().getString(R.string._GAMEDETX318);
        } else if ((attackID == 5) || (attackID == 6) || (attackID == 7) || (attackID == 9)) {
            // IDs 5, 6, 7 and 9 name the attacker before _GAMEDETX430 and then the target. The
            // short form names only the target.
            resultstring = attacker + " " +
                context.getResources().getString(R.string._GAMEDETX430) +
                " " + target;
        } else if ((attackID == 101) || (attackID == 102)) {
            // Puts _GAMEDETX419 on its own line before the sentence that names attacker and
            // target.
            resultstring =
                context.getResources().getString(R.string._GAMEDETX419) + "\r\n" +
                    attacker + " " + context.getResources().getString(R.string._GAMEDETX418) +
                    " " + target;
        } else if (attackID == 107) {
            // attackID 107 gives attacker, _GAMEDETX417, target; getAttackMessage uses
            // _withdraw_forces and the target only.
            resultstring = attacker + " " + context.getResources().getString(R.string._GAMEDETX417) + " " + target;
        } else if ((attackID == 108) || (attackID == 109) || (attackID == 110) || (attackID == 112)) {
            // Unlike the short message, this form names the attacker after _thecountry and leaves
            // out the vehicle.
            resultstring = context.getResources().getString(R.string._thecountry) + " "
                + attacker + " " + context.getResources().getString(R.string._attack_results13)
                + " " + target;
        } else if ((attackID == 111) || (attackID == 123)) {
            // The vehicle is dropped here. Only the target follows _attack_results15, plus ccapt,
            // which is non-empty only for 123.
            resultstring =
                context.getResources().getString(R.string._attack_results15) + " " + target + ccapt;
        } else if ((attackID == 120) && (hits == 0)) {
            // IDs 120, 121 and 122 build the same strings here as in getAttackMessage.
            resultstring = context.getResources().getString(R.string._GAMEDETX546) + " " + attacker +
                ". "
                + context.getResources().getString(R.string._war_text1);
        } else if ((attackID == 120) && (hits > 0)) {
            resultstring =
                context.getResources().getString(R.string._GAMEDETX546) + " " + attacker + ". " +
                    context.getResources().getString(R.string._war_text2);
        } else if ((attackID == 121) && (hits > 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX547) + " " +
                context.getResources().getString(R.string._GAMEDETX549) + " " +
                context.getResources().getString(R.string._GAMEDETX548) + " "
                + vehicle + "\r\n" + context.getResources().getString(R.string._GAMEDETX550);
        } else if ((attackID == 121) && (hits == 0)) {
            resultstring = context.getResources().getString(R.string._GAMEDETX547) + " " + attacker + " " +
                context.getResources().getString(R.string._GAMEDETX548) + " " + vehicle + "\r\n" +
                context.getResources().getString(R.string._GAMEDETX309);
        } else if (attackID == 122) {
            resultstring = context.getResources().getString(R.string._GAMEDETX551) + " " +
                target + "\r\n" + losstext;
        }
        return resultstring;
    }

    /**
     * Maps warhead IDs 1 to 5 to names, and any other ID returns null. IDs 2 and 3 reuse the
     * _chemical and _biological strings that the mission 9 spy texts use, but in the opposite
     * order: there, effect1 2 gives _biological and 3 gives _chemical.
     */
    public static String getWarheadTypeName(Context context, int id) {
        String warheadtypetext = null;

        if (id == 1) {
            warheadtypetext = context.getResources().getString(R.string._warhead_type1);
        } else if (id == 2) {
            warheadtypetext = context.getResources().getString(R.string._chemical);
        } else if (id == 3) {
            warheadtypetext = context.getResources().getString(R.string._biological);
        } else if (id == 4) {
            warheadtypetext = context.getResources().getString(R.string._emp);
        } else if (id == 5) {
            warheadtypetext = context.getResources().getString(R.string._warhead_type2);
        }

        return warheadtypetext;
    }

    /**
     * Each flag is tested on its own, and later assignments overwrite earlier ones. When several
     * flags are positive, helicopter wins over turret and turret over tank; for example, (1, 1, 0)
     * gives _GAMEDETX20. If all three are zero or negative, the result is null.
     */
    public static String getWeaponLabel(Context context,
                                        int tank,
                                        int turret,
                                        int helicopter) {
        String vehicle = null;
        if (tank > 0) {
            vehicle = context.getResources().getString(R.string._GAMEDETX226);
        }
        if (turret > 0) {
            vehicle = context.getResources().getString(R.string._GAMEDETX20);
        }
        if (helicopter > 0) {
            vehicle = context.getResources().getString(R.string._GAMEDETX22);
        }
        return vehicle;
    }

    /**
     * Works like getWeaponLabel: later positive flags overwrite earlier ones, so missing wins over
     * injured and injured over killed. For example, (1, 0, 1) gives _GAMEDETX14, and no positive
     * flag gives null.
     */
    public static String getCasualtyLabel(Context context,
                                          int killed,
                                          int injured,
                                          int missing) {
        String loss = null;
        if (killed > 0) {
            loss = context.getResources().getString(R.string._GAMEDETX8);
        }
        if (injured > 0) {
            loss = context.getResources().getString(R.string._GAMEDETX16);
        }
        if (missing > 0) {
            loss = context.getResources().getString(R.string._GAMEDETX14);
        }
        return loss;
    }
}
