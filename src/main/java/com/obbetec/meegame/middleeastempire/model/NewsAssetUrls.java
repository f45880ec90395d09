package com.obbetec.meegame.middleeastempire.model;

/**
 * Because the three size variants of a family repeat their code tables by hand, a code added to or
 * changed in one must be mirrored in the other two, or the same event will show different pages
 * depending on the chosen size.
 */
public class NewsAssetUrls {

    /**
     * Resolves the URL in two passes: the switch sets a page for each success code and leaves
     * NoNewsL for everything else, then the failure-code test overwrites that value. The switch
     * cases and the failure list share no code, so every failure code first passes through the
     * default branch. Code 14 is handled only by the switch and gets its own NSStealMoneyFailL
     * page rather than a random one. Examples: 7 gives NSBombAirbaseL, 8 gives one of the
     * NSSpyFail pages, 25 gives NoNewsL.
     */
    public static String intelligenceNewsUrlLarge(int intelligenceAttack) {
        String url;
        // Codes with their own page are 1, 3, 5, 7, 9, 11, 13, 14, 15, 17, 19, 21, 23, 26, 32 and
        // 34; the gaps between them are either failure codes or fall to the default.
        switch (intelligenceAttack) {
            case 1:
                url = "file:///android_asset/NSMilitaryIntelligenceL.html";
                break;
            case 3:
                url = "file:///android_asset/NSEconomicIntelligenceL.html";
                break;
            case 5:
                url = "file:///android_asset/NSTechIntelligenceL.html";
                break;
            case 7:
                url = "file:///android_asset/NSBombAirbaseL.html";
                break;
            case 9:
                url = "file:///android_asset/NSSabotageTechnologyL.html";
                break;
            case 11:
                url = "file:///android_asset/NSDamageEconomyL.html";
                break;
            case 13:
                url = "file:///android_asset/NSStealMoneyL.html";
                break;
            case 14:
                url = "file:///android_asset/NSStealMoneyFailL.html";
                break;
            case 15:
                url = "file:///android_asset/NSCauseDissensionL.html";
                break;
            case 17:
                url = "file:///android_asset/NSFrameCountryL.html";
                break;
            case 19:
                url = "file:///android_asset/NSSabotageMissilesL.html";
                break;
            case 21:
                url = "file:///android_asset/NSAssassinateLeaderL.html";
                break;
            case 23:
                url = "file:///android_asset/NSSatelliteL.html";
                break;
            case 26:
                url = "file:///android_asset/NSRebelsL.html";
                break;
            case 32:
                url = "file:///android_asset/NSRigElectionsL.html";
                break;
            case 34:
                url = "file:///android_asset/NSInfiltrateRebelsL.html";
                break;
            default:
                // Failure codes also carry this value until the test below replaces it, so the
                // default only survives for codes in neither set, such as 0, 24 or negatives.
                url = "file:///android_asset/NoNewsL.html"; //blank
                break;
        }//end switch

        // failed spy operations show one of two failure reports at random
        if (intelligenceAttack == 2 || intelligenceAttack == 4 || intelligenceAttack == 6 || intelligenceAttack == 8 || intelligenceAttack == 10 || intelligenceAttack == 12 || intelligenceAttack == 16 || intelligenceAttack == 18 || intelligenceAttack == 20 || intelligenceAttack == 22 || intelligenceAttack == 27 || intelligenceAttack == 33 || intelligenceAttack == 35) {
            // The failure test lists 2, 4, 6, 8, 10, 12, 16, 18, 20, 22, 27, 33 and 35, and
            // GameUtils.randomInt(1000, 1) is called once, only for those codes; a result under
            // 500 picks NSSpyFail1L and any other result NSSpyFail2L.
            if (GameUtils.randomInt(1000,1) < 500) {
                url = "file:///android_asset/NSSpyFail1L.html";
            } else {
                url = "file:///android_asset/NSSpyFail2L.html";
            }
        }

        // Never null: every input ends at a dedicated page, a failure page or NoNewsL.
        return url;
    }

    /**
     * Same two-pass selection as the large variant with pages ending in M: the switch assigns
     * success pages or NoNewsM, and failure codes are then replaced by one of two NSSpyFail pages
     * chosen by one GameUtils.randomInt call.
     */
    public static String intelligenceNewsUrlMedium(int intelligenceAttack) {
        String url;
        // Keep these cases in step with the other two intelligence methods; the same code must
        // reach the same page name apart from the suffix.
        switch (intelligenceAttack) {
            case 1:
                url = "file:///android_asset/NSMilitaryIntelligenceM.html";
                break;
            case 3:
                url = "file:///android_asset/NSEconomicIntelligenceM.html";
                break;
            case 5:
                url = "file:///android_asset/NSTechIntelligenceM.html";
                break;
            case 7:
                url = "file:///android_asset/NSBombAirbaseM.html";
                break;
            case 9:
                url = "file:///android_asset/NSSabotageTechnologyM.html";
                break;
            case 11:
                url = "file:///android_asset/NSDamageEconomyM.html";
                break;
            case 13:
                url = "file:///android_asset/NSStealMoneyM.html";
                break;
            case 14:
                url = "file:///android_asset/NSStealMoneyFailM.html";
                break;
            case 15:
                url = "file:///android_asset/NSCauseDissensionM.html";
                break;
            case 17:
                url = "file:///android_asset/NSFrameCountryM.html";
                break;
            case 19:
                url = "file:///android_asset/NSSabotageMissilesM.html";
                break;
            case 21:
                url = "file:///android_asset/NSAssassinateLeaderM.html";
                break;
            case 23:
                url = "file:///android_asset/NSSatelliteM.html";
                break;
            case 26:
                url = "file:///android_asset/NSRebelsM.html";
                break;
            case 32:
                url = "file:///android_asset/NSRigElectionsM.html";
                break;
            case 34:
                url = "file:///android_asset/NSInfiltrateRebelsM.html";
                break;
            default:
                // Reached by failure codes before they are overwritten, and kept for codes in
                // neither set, e.g. 0, 24 or 36.
                url = "file:///android_asset/NoNewsM.html"; //blank
                break;
        }//end switch

        // failed spy operations show one of two failure reports at random
        if (intelligenceAttack == 2 || intelligenceAttack == 4 || intelligenceAttack == 6 || intelligenceAttack == 8 || intelligenceAttack == 10 || intelligenceAttack == 12 || intelligenceAttack == 16 || intelligenceAttack == 18 || intelligenceAttack == 20 || intelligenceAttack == 22 || intelligenceAttack == 27 || intelligenceAttack == 33 || intelligenceAttack == 35) {
            // Only failure codes draw a random number, so success codes and unknown codes give the
            // same URL on every call.
            if (GameUtils.randomInt(1000,1) < 500) {
                url = "file:///android_asset/NSSpyFail1M.html";
            } else {
                url = "file:///android_asset/NSSpyFail2M.html";
            }
        }

        return url;
    }

    /**
     * Small-size copy of the intelligence mapping with pages ending in S; the switch runs first
     * and the failure-code test second, and reversing them would let the switch default overwrite
     * a failure page with NoNewsS.
     */
    public static String intelligenceNewsUrlSmall(int intelligenceAttack) {
        String url;
        // Example: 26 matches its case and yields NSRebelsS, while 27 matches no case, takes the
        // default and is then replaced by a failure page.
        switch (intelligenceAttack) {
            case 1:
                url = "file:///android_asset/NSMilitaryIntelligenceS.html";
                break;
            case 3:
                url = "file:///android_asset/NSEconomicIntelligenceS.html";
                break;
            case 5:
                url = "file:///android_asset/NSTechIntelligenceS.html";
                break;
            case 7:
                url = "file:///android_asset/NSBombAirbaseS.html";
                break;
            case 9:
                url = "file:///android_asset/NSSabotageTechnologyS.html";
                break;
            case 11:
                url = "file:///android_asset/NSDamageEconomyS.html";
                break;
            case 13:
                url = "file:///android_asset/NSStealMoneyS.html";
                break;
            case 14:
                url = "file:///android_asset/NSStealMoneyFailS.html";
                break;
            case 15:
                url = "file:///android_asset/NSCauseDissensionS.html";
                break;
            case 17:
                url = "file:///android_asset/NSFrameCountryS.html";
                break;
            case 19:
                url = "file:///android_asset/NSSabotageMissilesS.html";
                break;
            case 21:
                url = "file:///android_asset/NSAssassinateLeaderS.html";
                break;
            case 23:
                url = "file:///android_asset/NSSatelliteS.html";
                break;
            case 26:
                url = "file:///android_asset/NSRebelsS.html";
                break;
            case 32:
                url = "file:///android_asset/NSRigElectionsS.html";
                break;
            case 34:
                url = "file:///android_asset/NSInfiltrateRebelsS.html";
                break;
            default:
                url = "file:///android_asset/NoNewsS.html"; //blank
                break;
        }//end switch

        // failed spy operations show one of two failure reports at random
        if (intelligenceAttack == 2 || intelligenceAttack == 4 || intelligenceAttack == 6 || intelligenceAttack == 8 || intelligenceAttack == 10 || intelligenceAttack == 12 || intelligenceAttack == 16 || intelligenceAttack == 18 || intelligenceAttack == 20 || intelligenceAttack == 22 || intelligenceAttack == 27 || intelligenceAttack == 33 || intelligenceAttack == 35) {
            // A result under 500 from GameUtils.randomInt(1000, 1) selects NSSpyFail1S, otherwise
            // NSSpyFail2S; the number is drawn once per failure call.
            if (GameUtils.randomInt(1000,1) < 500) {
                url = "file:///android_asset/NSSpyFail1S.html";
            } else {
                url = "file:///android_asset/NSSpyFail2S.html";
            }
        }

        return url;
    }

    /**
     * Walks an if-else chain top to bottom and returns the first match. isCeasedFire is read only
     * for code 1 and isPlayerInitiated only for codes 3 and 16; every other code ignores both
     * flags. Example: (3, 0, 1) skips the code 1 and 2 tests and matches the first code 3 branch,
     * giving NRThreatMilitaryActionL.
     */
    public static String relationNewsUrlLarge(int relationAttack, int isCeasedFire, int isPlayerInitiated) {
        String url;
        // Null is the result whenever no branch matches, for instance code 0, codes above 18, code
        // 1 with isCeasedFire 2, code 3 with isPlayerInitiated 2, or code 16 with
        // isPlayerInitiated 6 or negative; unlike the other families there is no NoNews fallback,
        // so callers must handle null.
        url = null;
        //go to cease fire from war
        if (relationAttack == 1 && isCeasedFire == 1) {
            // Code 1 needs isCeasedFire to be exactly 1 or 0; each value picks its own cease-fire
            // page.
            url = "file:///android_asset/NRCeaseFireL.html";
        } else if (relationAttack == 1 && isCeasedFire == 0) { //cease fire refused
            url = "file:///android_asset/NRCeaseFireNoL.html";
        } else if (relationAttack == 2) { //declare war
            url = "file:///android_asset/NRStateOfWarL.html";
        } else if (relationAttack == 3 && isPlayerInitiated == 1) { //threaten war
            url = "file:///android_asset/NRThreatMilitaryActionL.html";
        } else if (relationAttack == 3 && isPlayerInitiated == 0) { //threaten war
            url = "file:///android_asset/NRThreatMilitaryActionNoL.html";
        } else if (relationAttack == 4) { //improve relations
            url = "file:///android_asset/NRImproveRelationsL.html";
        } else if (relationAttack == 5) { //sign peace treaty
            url = "file:///android_asset/NRSignPeaceTreatyL.html";
        } else if (relationAttack == 6) { //sign military alliance
            url = "file:///android_asset/NRSignMilitaryAllianceL.html";
        } else if (relationAttack == 7) { //break military alliance
            url = "file:///android_asset/NRBreakMilitaryAllianceL.html";
        } else if (relationAttack == 8) { //break peace treaty
            url = "file:///android_asset/NRBreakPeaceTreatyL.html";
        } else if (relationAttack == 9) { //sour relations
            url = "file:///android_asset/NRSourRelationsL.html";
        } else if (relationAttack == 10) { //send money
            url = "file:///android_asset/NRSendMoneyL.html";
        } else if (relationAttack == 11) { //go to international relations
            url = "file:///android_asset/NRInternationalRelationsL.html";
        } else if (relationAttack == 12) {
            // Codes 12 to 15 use page names without the NR prefix; 14 and 15 give the same
            // MoveForcesL and BringForcesL pages that attackNewsUrlLarge returns for attack codes
            // 101, 102 and 107.
            url = "file:///android_asset/GotGiftsL.html";
        } else if (relationAttack == 13) { //leaderboard
            url = "file:///android_asset/LeaderboardsL.html";
        } else if (relationAttack == 14) {
            url = "file:///android_asset/MoveForcesL.html";
        } else if (relationAttack == 15) {
            url = "file:///android_asset/BringForcesL.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 1) {
            // Code 16 splits on isPlayerInitiated and reuses pages of other codes: 1 gives the
            // code 10 send-money page, 2 to 4 share NRAgreeToHelpL, 5 gives the code 2 war page
            // and 0 the refused cease-fire page. Example: (16, 0, 3) passes the range test and
            // gives NRAgreeToHelpL.
            url = "file:///android_asset/NRSendMoneyL.html";
        } else if (relationAttack == 16 && isPlayerInitiated >= 2 && isPlayerInitiated <= 4) {
            url = "file:///android_asset/NRAgreeToHelpL.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 5) {
            url = "file:///android_asset/NRStateOfWarL.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 0) {
            url = "file:///android_asset/NRCeaseFireNoL.html";
        } else if (relationAttack == 17) {
            // Codes 17 and 18 are the last mapped codes; anything higher leaves url null.
            url = "file:///android_asset/NRIndependenceL.html";
        } else if (relationAttack == 18) {
            url = "file:///android_asset/NRRebuildCountryL.html";
        }

        return url;
    }

    /**
     * Medium version of the relation mapping with pages ending in M; branch order, the flags each
     * code reads and the null result for unmatched input are the same as in relationNewsUrlLarge.
     */
    public static String relationNewsUrlMedium(int relationAttack, int isCeasedFire, int isPlayerInitiated) {
        String url;
        url = null;
        //go to cease fire from war
        if (relationAttack == 1 && isCeasedFire == 1) {
            // Example: (1, 1, 0) returns NRCeaseFireM; (1, 5, 0) matches neither code 1 branch and
            // no later one, so the method returns null.
            url = "file:///android_asset/NRCeaseFireM.html";
        } else if (relationAttack == 1 && isCeasedFire == 0) { //cease fire refused
            url = "file:///android_asset/NRCeaseFireNoM.html";
        } else if (relationAttack == 2) { //declare war
            url = "file:///android_asset/NRStateOfWarM.html";
        } else if (relationAttack == 3 && isPlayerInitiated == 1) { //threaten war
            url = "file:///android_asset/NRThreatMilitaryActionM.html";
        } else if (relationAttack == 3 && isPlayerInitiated == 0) { //threaten war
            url = "file:///android_asset/NRThreatMilitaryActionNoM.html";
        } else if (relationAttack == 4) { //improve relations
            url = "file:///android_asset/NRImproveRelationsM.html";
        } else if (relationAttack == 5) { //sign peace treaty
            url = "file:///android_asset/NRSignPeaceTreatyM.html";
        } else if (relationAttack == 6) { //sign military alliance
            url = "file:///android_asset/NRSignMilitaryAllianceM.html";
        } else if (relationAttack == 7) { //break military alliance
            url = "file:///android_asset/NRBreakMilitaryAllianceM.html";
        } else if (relationAttack == 8) { //break peace treaty
            url = "file:///android_asset/NRBreakPeaceTreatyM.html";
        } else if (relationAttack == 9) { //sour relations
            url = "file:///android_asset/NRSourRelationsM.html";
        } else if (relationAttack == 10) { //send money
            url = "file:///android_asset/NRSendMoneyM.html";
        } else if (relationAttack == 11) { //go to international relations
            url = "file:///android_asset/NRInternationalRelationsM.html";
        } else if (relationAttack == 12) {
            // GotGiftsM, LeaderboardsM, MoveForcesM and BringForcesM serve codes 12 to 15;
            // MoveForcesM and BringForcesM are also returned by attackNewsUrlMedium for codes 101,
            // 102 and 107.
            url = "file:///android_asset/GotGiftsM.html";
        } else if (relationAttack == 13) { //leaderboard
            url = "file:///android_asset/LeaderboardsM.html";
        } else if (relationAttack == 14) {
            url = "file:///android_asset/MoveForcesM.html";
        } else if (relationAttack == 15) {
            url = "file:///android_asset/BringForcesM.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 1) {
            // Code 16 with isPlayerInitiated 1 reuses NRSendMoneyM, the page of code 10; values 2
            // through 4 share one page, 5 reuses the war page and 0 the refused cease-fire page.
            url = "file:///android_asset/NRSendMoneyM.html";
        } else if (relationAttack == 16 && isPlayerInitiated >= 2 && isPlayerInitiated <= 4) {
            url = "file:///android_asset/NRAgreeToHelpM.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 5) {
            url = "file:///android_asset/NRStateOfWarM.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 0) {
            url = "file:///android_asset/NRCeaseFireNoM.html";
        } else if (relationAttack == 17) {
            url = "file:///android_asset/NRIndependenceM.html";
        } else if (relationAttack == 18) {
            url = "file:///android_asset/NRRebuildCountryM.html";
        }

        return url;
    }

    /**
     * Small version of the relation mapping with pages ending in S, following relationNewsUrlLarge
     * branch for branch, including its null result.
     */
    public static String relationNewsUrlSmall(int relationAttack, int isCeasedFire, int isPlayerInitiated) {
        String url;
        url = null;
        //go to cease fire from war
        if (relationAttack == 1 && isCeasedFire == 1) {
            url = "file:///android_asset/NRCeaseFireS.html";
        } else if (relationAttack == 1 && isCeasedFire == 0) { //cease fire refused
            url = "file:///android_asset/NRCeaseFireNoS.html";
        } else if (relationAttack == 2) { //declare war
            url = "file:///android_asset/NRStateOfWarS.html";
        } else if (relationAttack == 3 && isPlayerInitiated == 1) { //threaten war
            // Code 3 splits on isPlayerInitiated: 1 gives NRThreatMilitaryActionS, 0 gives
            // NRThreatMilitaryActionNoS, and any other value falls through every remaining test to
            // null.
            url = "file:///android_asset/NRThreatMilitaryActionS.html";
        } else if (relationAttack == 3 && isPlayerInitiated == 0) { //threaten war
            url = "file:///android_asset/NRThreatMilitaryActionNoS.html";
        } else if (relationAttack == 4) { //improve relations
            url = "file:///android_asset/NRImproveRelationsS.html";
        } else if (relationAttack == 5) { //sign peace treaty
            url = "file:///android_asset/NRSignPeaceTreatyS.html";
        } else if (relationAttack == 6) { //sign military alliance
            url = "file:///android_asset/NRSignMilitaryAllianceS.html";
        } else if (relationAttack == 7) { //break military alliance
            url = "file:///android_asset/NRBreakMilitaryAllianceS.html";
        } else if (relationAttack == 8) { //break peace treaty
            url = "file:///android_asset/NRBreakPeaceTreatyS.html";
        } else if (relationAttack == 9) { //sour relations
            url = "file:///android_asset/NRSourRelationsS.html";
        } else if (relationAttack == 10) { //send money
            url = "file:///android_asset/NRSendMoneyS.html";
        } else if (relationAttack == 11) { //go to international relations
            url = "file:///android_asset/NRInternationalRelationsS.html";
        } else if (relationAttack == 12) {
            url = "file:///android_asset/GotGiftsS.html";
        } else if (relationAttack == 13) { //leaderboard
            url = "file:///android_asset/LeaderboardsS.html";
        } else if (relationAttack == 14) {
            url = "file:///android_asset/MoveForcesS.html";
        } else if (relationAttack == 15) {
            url = "file:///android_asset/BringForcesS.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 1) {
            url = "file:///android_asset/NRSendMoneyS.html";
        } else if (relationAttack == 16 && isPlayerInitiated >= 2 && isPlayerInitiated <= 4) {
            // The range test accepts 2, 3 and 4 together, so (16, 0, 4) and (16, 0, 2) return the
            // same NRAgreeToHelpS page.
            url = "file:///android_asset/NRAgreeToHelpS.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 5) {
            url = "file:///android_asset/NRStateOfWarS.html";
        } else if (relationAttack == 16 && isPlayerInitiated == 0) {
            url = "file:///android_asset/NRCeaseFireNoS.html";
        } else if (relationAttack == 17) {
            url = "file:///android_asset/NRIndependenceS.html";
        } else if (relationAttack == 18) {
            url = "file:///android_asset/NRRebuildCountryS.html";
        }

        return url;
    }

    /**
     * Two-way choice on isWinner: exactly 1 selects GameLostL, and every other value, including 0,
     * 2 and negatives, selects GameWinL; the method never returns null.
     */
    public static String gameResultUrlLarge(int isWinner) {
        String url;
        if (isWinner == 1) {
            url = "file:///android_asset/GameLostL.html";
        } else {
            url = "file:///android_asset/GameWinL.html";
        }
        return url;
    }

    /**
     * Same test as gameResultUrlLarge with M pages: 1 gives GameLostM, any other value GameWinM.
     */
    public static String gameResultUrlMedium(int isWinner) {
        String url;
        if (isWinner == 1) {
            url = "file:///android_asset/GameLostM.html";
        } else {
            url = "file:///android_asset/GameWinM.html";
        }
        return url;
    }

    /**
     * Same test with S pages: 1 gives GameLostS, any other value GameWinS.
     */
    public static String gameResultUrlSmall(int isWinner) {
        String url;
        if (isWinner == 1) {
            url = "file:///android_asset/GameLostS.html";
        } else {
            url = "file:///android_asset/GameWinS.html";
        }
        return url;
    }

    /**
     * Walks an if-else chain in order and returns the first match. For most attack codes
     * outcomeValue 0 selects an NWF page and a positive value an NWS page; a negative outcomeValue
     * matches neither test, so those codes fall through to NoNewsL. Codes 101, 102 and 107 ignore
     * outcomeValue and always give their page.
     */
    public static String attackNewsUrlLarge(int attackValue, int outcomeValue) {
        String result;

        // Example: (100, 0) gives NWFFullAttackL and (100, 7) gives NWSFullAttackL; (100, -1)
        // passes neither test and ends at NoNewsL.
        if (attackValue == 100 && outcomeValue == 0) {
            result = "file:///android_asset/NWFFullAttackL.html";
        } else if (attackValue == 100 && outcomeValue > 0) {
            result = "file:///android_asset/NWSFullAttackL.html";
        } else if (attackValue == 101 || attackValue == 102) {
            // 101 and 102 share the MoveForcesL page and 107 gives BringForcesL, the same pages
            // relation codes 14 and 15 select in relationNewsUrlLarge.
            result = "file:///android_asset/MoveForcesL.html";
        } else if (attackValue == 107) {
            result = "file:///android_asset/BringForcesL.html";
        } else if ((attackValue == 103 || attackValue == 104 || attackValue == 105 || attackValue == 106) && outcomeValue == 0) {
            // Codes 103 through 106 collapse into one bombing-run pair: (105, 0) gives
            // NWFBombingRunL and (105, 4) gives NWSBombingRunL.
            result = "file:///android_asset/NWFBombingRunL.html";
        } else if ((attackValue == 103 || attackValue == 104 || attackValue == 105 || attackValue == 106) && outcomeValue > 0) {
            result = "file:///android_asset/NWSBombingRunL.html";
        } else if ((attackValue == 5 || attackValue == 6 || attackValue == 7 || attackValue == 9) && outcomeValue == 0) {
            // Codes 5, 6, 7 and 9 share this one failure page but each has its own success page.
            // Example: (6, 3) fails this test because outcomeValue is not 0, skips the code 5 test
            // and matches the code 6 test, giving NWSBallisticMissilesChemicalL.
            result = "file:///android_asset/NWFBallisticMissilesL.html";
        } else if (attackValue == 5 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesL.html";
        } else if (attackValue == 6 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesChemicalL.html";
        } else if (attackValue == 7 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesBiologicalL.html";
        } else if (attackValue == 9 && outcomeValue > 0) {
            // Success for code 9 gives NWAtomBombL, whose name carries no NWS prefix and has no
            // NWF counterpart; its failure uses the shared missile page above.
            result = "file:///android_asset/NWAtomBombL.html";
        } else if (attackValue == 110 && outcomeValue == 0) {
            // Codes 108 to 112 and 120 to 123 each map to an NWF page for outcome 0 and an NWS
            // page for a positive outcome; since each test names a single code, the order of these
            // pairs does not change any result.
            result = "file:///android_asset/NWFShipsAttackL.html";
        } else if (attackValue == 110 && outcomeValue > 0) {
            result = "file:///android_asset/NWSShipsAttackL.html";
        } else if (attackValue == 111 && outcomeValue == 0) {
            result = "file:///android_asset/NWFDeepSeaL.html";
        } else if (attackValue == 111 && outcomeValue > 0) {
            result = "file:///android_asset/NWSDeepSeaL.html";
        } else if (attackValue == 112 && outcomeValue == 0) {
            result = "file:///android_asset/NWFBlackjackL.html";
        } else if (attackValue == 112 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBlackjackL.html";
        } else if (attackValue == 108 && outcomeValue == 0) {
            result = "file:///android_asset/NWFArtilleryBarrageL.html";
        } else if (attackValue == 108 && outcomeValue > 0) {
            result = "file:///android_asset/NWSArtilleryBarrageL.html";
        } else if (attackValue == 109 && outcomeValue == 0) {
            result = "file:///android_asset/NWFSeekAndDestroyL.html";
        } else if (attackValue == 109 && outcomeValue > 0) {
            result = "file:///android_asset/NWSSeekAndDestroyL.html";
        } else if (attackValue == 121 && outcomeValue == 0) {
            result = "file:///android_asset/NWFStealthAttackL.html";
        } else if (attackValue == 121 && outcomeValue > 0) {
            result = "file:///android_asset/NWSStealthAttackL.html";
        } else if (attackValue == 122 && outcomeValue == 0) {
            result = "file:///android_asset/NWFStormAtSeaL.html";
        } else if (attackValue == 122 && outcomeValue > 0) {
            result = "file:///android_asset/NWSStormAtSeaL.html";
        } else if (attackValue == 123 && outcomeValue == 0) {
            result = "file:///android_asset/NWFCommandoAttackL.html";
        } else if (attackValue == 123 && outcomeValue > 0) {
            result = "file:///android_asset/NWSCommandoAttackL.html";
        } else if (attackValue == 120 && outcomeValue == 0) {
            result = "file:///android_asset/NWFRebelsAttackL.html";
        } else if (attackValue == 120 && outcomeValue > 0) {
            result = "file:///android_asset/NWSRebelsAttackL.html";
        } else {
            // Reached for any unlisted attack code, such as 0, 8, 113 or 124, and for a negative
            // outcomeValue on a code whose pages depend on the outcome; the method never returns
            // null.
            result = "file:///android_asset/NoNewsL.html";
        }

    return result;
}

    /**
     * Medium version of the attack mapping with pages ending in M; its chain, the outcome handling
     * and the NoNewsM fallback match attackNewsUrlLarge test for test.
     */
    public static String attackNewsUrlMedium(int attackValue, int outcomeValue) {
        String result;

        if (attackValue == 100 && outcomeValue == 0) {
            result = "file:///android_asset/NWFFullAttackM.html";
        } else if (attackValue == 100 && outcomeValue > 0) {
            result = "file:///android_asset/NWSFullAttackM.html";
        } else if (attackValue == 101 || attackValue == 102) {
            // Example: (102, -5) still gives MoveForcesM, because this test does not look at
            // outcomeValue.
            result = "file:///android_asset/MoveForcesM.html";
        } else if (attackValue == 107) {
            result = "file:///android_asset/BringForcesM.html";
        } else if ((attackValue == 103 || attackValue == 104 || attackValue == 105 || attackValue == 106) && outcomeValue == 0) {
            result = "file:///android_asset/NWFBombingRunM.html";
        } else if ((attackValue == 103 || attackValue == 104 || attackValue == 105 || attackValue == 106) && outcomeValue > 0) {
            result = "file:///android_asset/NWSBombingRunM.html";
        } else if ((attackValue == 5 || attackValue == 6 || attackValue == 7 || attackValue == 9) && outcomeValue == 0) {
            // Example: (9, 0) gives this shared missile failure page, while (9, 2) skips it and
            // the code 5, 6 and 7 tests and gives NWAtomBombM.
            result = "file:///android_asset/NWFBallisticMissilesM.html";
        } else if (attackValue == 5 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesM.html";
        } else if (attackValue == 6 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesChemicalM.html";
        } else if (attackValue == 7 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesBiologicalM.html";
        } else if (attackValue == 9 && outcomeValue > 0) {
            result = "file:///android_asset/NWAtomBombM.html";
        } else if (attackValue == 110 && outcomeValue == 0) {
            result = "file:///android_asset/NWFShipsAttackM.html";
        } else if (attackValue == 110 && outcomeValue > 0) {
            result = "file:///android_asset/NWSShipsAttackM.html";
        } else if (attackValue == 111 && outcomeValue == 0) {
            result = "file:///android_asset/NWFDeepSeaM.html";
        } else if (attackValue == 111 && outcomeValue > 0) {
            result = "file:///android_asset/NWSDeepSeaM.html";
        } else if (attackValue == 112 && outcomeValue == 0) {
            result = "file:///android_asset/NWFBlackjackM.html";
        } else if (attackValue == 112 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBlackjackM.html";
        } else if (attackValue == 108 && outcomeValue == 0) {
            result = "file:///android_asset/NWFArtilleryBarrageM.html";
        } else if (attackValue == 108 && outcomeValue > 0) {
            result = "file:///android_asset/NWSArtilleryBarrageM.html";
        } else if (attackValue == 109 && outcomeValue == 0) {
            result = "file:///android_asset/NWFSeekAndDestroyM.html";
        } else if (attackValue == 109 && outcomeValue > 0) {
            result = "file:///android_asset/NWSSeekAndDestroyM.html";
        } else if (attackValue == 121 && outcomeValue == 0) {
            result = "file:///android_asset/NWFStealthAttackM.html";
        } else if (attackValue == 121 && outcomeValue > 0) {
            result = "file:///android_asset/NWSStealthAttackM.html";
        } else if (attackValue == 122 && outcomeValue == 0) {
            result = "file:///android_asset/NWFStormAtSeaM.html";
        } else if (attackValue == 122 && outcomeValue > 0) {
            result = "file:///android_asset/NWSStormAtSeaM.html";
        } else if (attackValue == 123 && outcomeValue == 0) {
            result = "file:///android_asset/NWFCommandoAttackM.html";
        } else if (attackValue == 123 && outcomeValue > 0) {
            result = "file:///android_asset/NWSCommandoAttackM.html";
        } else if (attackValue == 120 && outcomeValue == 0) {
            result = "file:///android_asset/NWFRebelsAttackM.html";
        } else if (attackValue == 120 && outcomeValue > 0) {
            result = "file:///android_asset/NWSRebelsAttackM.html";
        } else {
            // Fallback for unlisted codes and for negative outcomes on outcome-dependent codes,
            // e.g. (110, -2).
            result = "file:///android_asset/NoNewsM.html";
        }

        return result;
    }

    /**
     * Small version of the attack mapping with pages ending in S, matching attackNewsUrlLarge test
     * for test, so a change to one attack code belongs in all three methods.
     */
    public static String attackNewsUrlSmall(int attackValue, int outcomeValue) {
        String result;

        if (attackValue == 100 && outcomeValue == 0) {
            result = "file:///android_asset/NWFFullAttackS.html";
        } else if (attackValue == 100 && outcomeValue > 0) {
            result = "file:///android_asset/NWSFullAttackS.html";
        } else if (attackValue == 101 || attackValue == 102) {
            result = "file:///android_asset/MoveForcesS.html";
        } else if (attackValue == 107) {
            result = "file:///android_asset/BringForcesS.html";
        } else if ((attackValue == 103 || attackValue == 104 || attackValue == 105 || attackValue == 106) && outcomeValue == 0) {
            result = "file:///android_asset/NWFBombingRunS.html";
        } else if ((attackValue == 103 || attackValue == 104 || attackValue == 105 || attackValue == 106) && outcomeValue > 0) {
            // Example: (103, 1) fails the preceding outcome-0 test and matches here, giving
            // NWSBombingRunS.
            result = "file:///android_asset/NWSBombingRunS.html";
        } else if ((attackValue == 5 || attackValue == 6 || attackValue == 7 || attackValue == 9) && outcomeValue == 0) {
            result = "file:///android_asset/NWFBallisticMissilesS.html";
        } else if (attackValue == 5 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesS.html";
        } else if (attackValue == 6 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesChemicalS.html";
        } else if (attackValue == 7 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBallisticMissilesBiologicalS.html";
        } else if (attackValue == 9 && outcomeValue > 0) {
            result = "file:///android_asset/NWAtomBombS.html";
        } else if (attackValue == 110 && outcomeValue == 0) {
            result = "file:///android_asset/NWFShipsAttackS.html";
        } else if (attackValue == 110 && outcomeValue > 0) {
            result = "file:///android_asset/NWSShipsAttackS.html";
        } else if (attackValue == 111 && outcomeValue == 0) {
            result = "file:///android_asset/NWFDeepSeaS.html";
        } else if (attackValue == 111 && outcomeValue > 0) {
            result = "file:///android_asset/NWSDeepSeaS.html";
        } else if (attackValue == 112 && outcomeValue == 0) {
            result = "file:///android_asset/NWFBlackjackS.html";
        } else if (attackValue == 112 && outcomeValue > 0) {
            result = "file:///android_asset/NWSBlackjackS.html";
        } else if (attackValue == 108 && outcomeValue == 0) {
            result = "file:///android_asset/NWFArtilleryBarrageS.html";
        } else if (attackValue == 108 && outcomeValue > 0) {
            result = "file:///android_asset/NWSArtilleryBarrageS.html";
        } else if (attackValue == 109 && outcomeValue == 0) {
            result = "file:///android_asset/NWFSeekAndDestroyS.html";
        } else if (attackValue == 109 && outcomeValue > 0) {
            result = "file:///android_asset/NWSSeekAndDestroyS.html";
        } else if (attackValue == 121 && outcomeValue == 0) {
            result = "file:///android_asset/NWFStealthAttackS.html";
        } else if (attackValue == 121 && outcomeValue > 0) {
            result = "file:///android_asset/NWSStealthAttackS.html";
        } else if (attackValue == 122 && outcomeValue == 0) {
            result = "file:///android_asset/NWFStormAtSeaS.html";
        } else if (attackValue == 122 && outcomeValue > 0) {
            result = "file:///android_asset/NWSStormAtSeaS.html";
        } else if (attackValue == 123 && outcomeValue == 0) {
            result = "file:///android_asset/NWFCommandoAttackS.html";
        } else if (attackValue == 123 && outcomeValue > 0) {
            result = "file:///android_asset/NWSCommandoAttackS.html";
        } else if (attackValue == 120 && outcomeValue == 0) {
            // Code 120 is checked last among the mapped codes, but since no earlier test names it
            // the position has no effect.
            result = "file:///android_asset/NWFRebelsAttackS.html";
        } else if (attackValue == 120 && outcomeValue > 0) {
            result = "file:///android_asset/NWSRebelsAttackS.html";
        } else {
            // Also reached by (5, -1): the missile tests need outcomeValue equal to 0 or above 0,
            // so a negative outcome lands here.
            result = "file:///android_asset/NoNewsS.html";
        }

        return result;
    }

}
