/*
 * Holds the stateless end-of-game rules and the text lookups that go with them. resolveOutcome
 * takes a selected country id and the values of 17 countries, and returns a status code with the
 * selected country's value. The other methods turn a difficulty, a score with an end status and
 * owned-country count, or a lost-condition code into strings read from the given Context's
 * resources. No fields are kept, so the methods can be called in any order and share nothing but
 * the resource ids they read.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;

import com.obbetec.meegame.middleeastempire.R;

public class GameRules {

    /**
     * Returns {status, value}. Value is the selected country's parameter, or 0 for an id outside
     * 1..17. Status is 1 if that value is above 100, else 2 if every other country is above 100 or
     * exactly 0, else 0. For example, with selectedCountry 3 and country3 = 150 the result is {1,
     * 150}. With country3 = 50 and every other country at 0 or 120 it is {2, 50}, and one other
     * country at 40 makes it {0, 50}.
     */
    public static Integer[] resolveOutcome(
            int selectedCountry,
            int country1, int country2, int country3,
            int country4, int country5, int country6,
            int country7, int country8, int country9,
            int country10, int country11, int country12,
            int country13, int country14, int country15,
            int country16, int country17
    ) {

        // Packs the parameters in id order so that array index i holds country id i + 1, which the
        // loop below relies on to skip the selected country.
        int[] countries = {
                country1, country2, country3, country4, country5, country6,
                country7, country8, country9, country10, country11, country12,
                country13, country14, country15, country16, country17
        };

        // --- Player-specific selectedCountryInfo ---
        int selectedCountryInfo;
        if (selectedCountry == 1) selectedCountryInfo = country1;
        else if (selectedCountry == 2) selectedCountryInfo = country2;
        else if (selectedCountry == 3) selectedCountryInfo = country3;
        else if (selectedCountry == 4) selectedCountryInfo = country4;
        else if (selectedCountry == 5) selectedCountryInfo = country5;
        else if (selectedCountry == 6) selectedCountryInfo = country6;
        else if (selectedCountry == 7) selectedCountryInfo = country7;
        else if (selectedCountry == 8) selectedCountryInfo = country8;
        else if (selectedCountry == 9) selectedCountryInfo = country9;
        else if (selectedCountry == 10) selectedCountryInfo = country10;
        else if (selectedCountry == 11) selectedCountryInfo = country11;
        else if (selectedCountry == 12) selectedCountryInfo = country12;
        else if (selectedCountry == 13) selectedCountryInfo = country13;
        else if (selectedCountry == 14) selectedCountryInfo = country14;
        else if (selectedCountry == 15) selectedCountryInfo = country15;
        else if (selectedCountry == 16) selectedCountryInfo = country16;
        else if (selectedCountry == 17) selectedCountryInfo = country17;
        else {
            // With a value of 0 here, an unknown id can never reach status 1.
            selectedCountryInfo = 0; // default for other ids
        }

        // every country other than the selected one is above 100 or at 0
        boolean othersDone = selectedCountry >= 1 && selectedCountry <= 17;
        // othersDone starts false for an id outside 1..17, so the loop body never runs and such an
        // id can only end with status 0.
        for (int index = 0; index < countries.length && othersDone; index++) {
            // Converts the 0-based index to its 1-based id to skip the selected country. Any other
            // value from 1 to 100, or any negative value, clears the flag and ends the loop early,
            // so a value of exactly 100 counts as not done.
            if (index + 1 != selectedCountry && countries[index] <= 100 && countries[index] != 0) {
                othersDone = false;
            }
        }

        int status;
        // Status 1 is tested first, so a selected value above 100 gives 1 even when every other
        // country is also done.
        if (selectedCountryInfo > 100) {
            // the selected country's own value is above 100
            status = 1;
        } else if (othersDone) {
            status = 2;
        } else {
            status = 0;
        }

        // Index 0 holds the status and index 1 the selected value, both boxed.
        return new Integer[]{status, selectedCountryInfo};
    }

    /**
     * Returns null for any difficulty outside 1..5.
     */
    public static String getDifficultyName(Context context, int difficulty) {

        // Stays null when difficulty matches none of the branches, and context is only
        // dereferenced once a branch matches.
        String difficultyLevel =null;

        // Levels rise from 1 to 5, each reading one string resource through the given Context.
        if (difficulty == 1 ) {

            difficultyLevel =  context.getResources().getString(
                    R.string._difficulty_easy);
        }

        else if ( difficulty == 2 ) {

            difficultyLevel =  context.getResources().getString(
                    R.string._difficulty_normal);
        }

        else if ( difficulty == 3  ) {

            difficultyLevel =  context.getResources().getString(
                    R.string._difficulty_hard);
        }

        else if ( difficulty == 4  ) {

            difficultyLevel =  context.getResources().getString(
                    R.string._difficulty_very_hard);
        }

        else if ( difficulty == 5  ) {

            difficultyLevel =  context.getResources().getString(
                    R.string._difficulty_impossible);
        }

        return difficultyLevel;

    }



    /**
     * Maps a score to a detail string. gameEndStatus 1 uses score bands only. Every other status
     * goes through the countriesOwned-or-score chain below. Never returns null.
     */
    public static String getDetailText(Context context, int score, int gameEndStatus, int countriesOwned) {
             // Starts null, but every path below assigns it because the chain ends in a plain
             // else.
             String detail=null;

        // Status-1 bands are half-open, so a score of exactly 1000 falls into the second band, not
        // the first.
        if (gameEndStatus == 1 && score >= 0 && score < 1000) {
            detail = context.getResources().getString(R.string._GAMEDETX459);
        } else if (gameEndStatus == 1 && score >= 1000 && score < 2500) {
            detail = context.getResources().getString(R.string._GAMEDETX460);
        } else if (gameEndStatus == 1 && score >= 2500 && score < 5000) {
            detail = context.getResources().getString(R.string._GAMEDETX461);
        } else if (gameEndStatus == 1 && score >= 5000 && score < 7500) {
            detail = context.getResources().getString(R.string._GAMEDETX462);
        } else if (gameEndStatus == 1 && score >= 7500 && score < 10000) {
            detail = context.getResources().getString(R.string._GAMEDETX463);
        } else if (gameEndStatus == 1 && score >= 10000) {
            detail = context.getResources().getString(R.string._GAMEDETX464);


        } else if (gameEndStatus == 2 && score >= 0 && score < 1000 || (countriesOwned <= 1)) {

            // Java binds && tighter than ||, so from this branch on each test is either status 2
            // within a score band, or a countriesOwned cap on its own, and the cap alone matches
            // for any status. For example, status 0 with countriesOwned 3 fails the caps 1 and 2
            // and stops at cap 3, giving _GAMEDETX462.
            detail = context.getResources().getString(R.string._GAMEDETX460);
        }
        else if   (gameEndStatus == 2 && score >= 1000 && score < 2500 ||(countriesOwned <= 2)) {
            detail =  context.getResources().getString(R.string._GAMEDETX461);
        }

        else if (gameEndStatus == 2 && score >= 2500 && score < 5000 ||(countriesOwned <= 3) ) {
            // The first matching branch wins, so a status-2 band is only reached when
            // countriesOwned is above every earlier cap. With status 2, score 3000 and
            // countriesOwned 8, both earlier bands and the caps 1 and 2 fail, so this band gives
            // _GAMEDETX462.
            detail =  context.getResources().getString(R.string._GAMEDETX462);
        }
        else if (gameEndStatus == 2 && score >= 5000 && score < 7500 ||(countriesOwned <= 4)) {
            detail =  context.getResources().getString(R.string._GAMEDETX463);
        }

        else if (gameEndStatus == 2 && score >= 7500 && score < 10000 ||(countriesOwned <= 5)) {
            detail =  context.getResources().getString(R.string._GAMEDETX464);
        }

        else if (gameEndStatus == 2 && score >= 10000 && score < 15000 ||(countriesOwned <= 6)) {
            detail =  context.getResources().getString(R.string._GAMEDETX465);
        }

        else if (gameEndStatus == 2 && score >= 15000 && score < 20000 ||(countriesOwned <= 7)) {
            detail =  context.getResources().getString(R.string._GAMEDETX466);
        }

        else if (gameEndStatus == 2 && score >= 20000 && score < 25000 ||(countriesOwned <= 10)) {
            // The cap jumps from 7 to 10 here and then to 15, so counts 8 to 10 share this string
            // and 11 to 15 share the next.
            detail =  context.getResources().getString(R.string._GAMEDETX467);
        }

        else if (gameEndStatus == 2 && score >= 25000 ||(countriesOwned <= 15)) {
            detail =  context.getResources().getString(R.string._GAMEDETX468);
        }

        else {
            // Reached only when countriesOwned is above 15 and no status-2 band matched. It reuses
            // the string of the first branch in this chain.
            detail = context.getResources().getString(R.string._GAMEDETX460);
        }
            return detail;





    }


    /**
     * Codes 101 to 117 build a two-part text: the shared _lost_condition1 string, a space, then
     * the _COUNTYID string whose suffix is the code minus 100. For example, 105 yields
     * _lost_condition1, a space and _COUNTYID5. Codes 1001 to 1003 each map to one whole string,
     * and any other code returns null.
     */
    public static String getLostConditionText(Context context, int displayedLostCondition) {

        String conditionText =null;

        if (displayedLostCondition == 101) {
            conditionText =  context.getResources().getString(R.string._lost_condition1) + " " +  context.getResources().getString(R.string._COUNTYID1);
        }

        else     if (displayedLostCondition == 102) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID2);
        }

        else     if (displayedLostCondition == 103) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID3);
        }

        else     if (displayedLostCondition == 104) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID4);
        }

        else     if (displayedLostCondition == 105) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID5);
        }

        else     if (displayedLostCondition == 106) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID6);
        }

        else     if (displayedLostCondition == 107) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID7);
        }

        else     if (displayedLostCondition == 108) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID8);
        }

        else     if (displayedLostCondition == 109) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID9);
        }

        else     if (displayedLostCondition == 110) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID10);
        }

        else     if (displayedLostCondition == 111) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID11);
        }
        else     if (displayedLostCondition == 112) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID12);
        }
        else   if (displayedLostCondition == 113) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID13);
        }
        else   if (displayedLostCondition == 114) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID14);
        }
        else  if (displayedLostCondition == 115) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID15);
        }
        else   if (displayedLostCondition == 116) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID16);
        }
        else     if (displayedLostCondition == 117) {
            conditionText =  context.getResources().getString(R.string._lost_condition1)+ " " +  context.getResources().getString(R.string._COUNTYID17);
        }
        else    if ( displayedLostCondition == 1001) {
            // Codes 1001 to 1003 are checked after the country range and each return a single
            // resource with nothing appended.
            conditionText =  context.getResources().getString(R.string._game_restart3);
            /* GAME RESTART */
        }

        else  if ( displayedLostCondition == 1002) {

            conditionText =  context.getResources().getString(R.string._GAMEDETX449);

        }

        else  if ( displayedLostCondition == 1003) {
            conditionText     =  context.getResources().getString(R.string._GAMEDETX472);
        }

        // Null when the code matched no branch, for example 0 or 100.
        return  conditionText;

    }


}
