package com.obbetec.meegame.middleeastempire.model;

/**
 * Maps game event and action codes to audio asset file names. Every method here returns a name and
 * never null, because each chain ends in an else that assigns a default.
 */
public class GameSounds {

    /**
     * Shared by all the getters. Each call resets it and then overwrites it, so no value carries
     * from one call to the next.
     */
    private static String soundFile;

    /**
     * Converts a game event into a news room action code, the 1 to 18 numbering that
     * getNewsRoomClip takes. eventArgument1 is read only for type 1, and eventArgument2 only for
     * types 3 and 16. Some events share an action: type 2 and type 16 with argument 5 both give 1,
     * and type 10 and type 16 with argument 1 both give 7. Code 15 is never produced here.
     */
    public static Integer mapEventCode(int eventType, int eventArgument1, int eventArgument2) {
        // This starting 1 is always replaced, because the chain below ends in an else.
        int eventCode = 1;

        // Type 1 with eventArgument1 other than 0 or 1 matches none of the branches and gets the
        // default 13.
        if (eventType == 1 && eventArgument1 == 1) {
            eventCode = 9;
        }
        else if (eventType == 1 && eventArgument1 == 0) {
            eventCode = 10;
        }
        else if (eventType == 2) {
            eventCode = 1;
        }
        else if (eventType == 3 && eventArgument2 == 1) {
            eventCode = 11;
        }
        else if (eventType == 3 && eventArgument2 == 0) {
            eventCode = 12;
        }
        else if (eventType == 4) {
            eventCode = 2;
        }
        else if (eventType == 5) {
            eventCode = 3;
        }
        else if (eventType == 6) {
            eventCode = 5;
        }
        else if (eventType == 7) {
            eventCode = 6;
        }
        else if (eventType == 8) {
            eventCode = 4;
        }
        else if (eventType == 9) {
            eventCode = 8;
        }
        else if (eventType == 10) {
            eventCode = 7;
        }
        else if (eventType == 11) {
            eventCode = 13;
        }
        else if (eventType == 14) {
            eventCode = 14;
        }
        else if (eventType == 16 && eventArgument2 == 1) {
            eventCode = 7;
        }
        else if (eventType == 16 && (eventArgument2 == 2 || eventArgument2 == 3 || eventArgument2 == 4)) {
            eventCode = 16;
        }
        else if (eventType == 16 && eventArgument2 == 5) {
            eventCode = 1;
        }
        else if (eventType == 16 && eventArgument2 == 0) {
            eventCode = 6;
        }
        else if (eventType == 17) {
            eventCode = 17;
        }
        else if (eventType == 18) {
            eventCode = 18;
        }
        else {
            // Reached by unlisted types such as 12, 13 and 15, and by unmatched arguments above.
            eventCode = 13; //default
        }

        return eventCode;
    }

    /**
     * trackId selects a track number. There is no entry for 12, so 12 and any
     * other unlisted value get the default newsroom.mp3, the same file as 9.
     */
    public static String getMusicTrack(int trackId) {
        soundFile = null;

        if (trackId == 1) {
            soundFile = "gamestart.mp3";
        }
        else if (trackId == 2) {
            soundFile = "gamewin.mp3";
        }
        else if (trackId == 3) {
            soundFile = "gamelost.mp3";
        }
        else if (trackId == 4) {
            soundFile = "gameenter.mp3";
        }
        else if (trackId == 5) {
            soundFile = "unitednations.mp3";
        }
        else if (trackId == 6) {
            soundFile = "click.mp3";
        }
        else if (trackId == 7) {
            soundFile = "buysell.mp3";
        }
        else if (trackId == 8) {
            soundFile = "buysellmany.mp3";
        }
        else if (trackId == 9) {
            soundFile = "newsroom.mp3";
        }
        else if (trackId == 10) {
            soundFile = "warroom.mp3";
        }
        else if (trackId == 11) {
            soundFile = "gotgifts.mp3";
        }
        else if (trackId == 13) { // 13=Search
            soundFile = "search.mp3";
        }
        else if (trackId == 14) { // 14=SpyRoom
            soundFile = "spyroom.mp3";
        }
        else if (trackId == 15) { // 15=Waiting Sound1
            soundFile = "waitsound1.mp3";
        }
        else if (trackId == 16) { // 16=Waiting Sound2
            soundFile = "waitsound2.mp3";
        }
        else if (trackId == 17) { // 17=Waiting Sound3
            soundFile = "waitsound3.mp3";
        }
        else if (trackId == 18) { // 18=Waiting Sound4
            soundFile = "waitsound4.mp3";
        }
        else if (trackId == 19) { // 19=Z Achievements
            soundFile = "z_achievements.mp3";
        }
        else if (trackId == 20) { // 20=Z Diplomacy
            soundFile = "z_diplomacy.mp3";
        }
        else if (trackId == 21) { // 21=Z Rank Power
            soundFile = "z_rank_power.mp3";
        }
        else if (trackId == 22) { // 22=Z Technology
            soundFile = "z_technology.mp3";
        }
        else if (trackId == 23) { // 23=Z View Player
            soundFile = "z_view_player.mp3";
        }
        else if (trackId == 24) { // 24=Z Weapons Market
            soundFile = "z_weapons_market.mp3";
        }
        else {
            soundFile = "newsroom.mp3"; // default
        }

        return soundFile;
    }

    // ====================================================
    // News Room Event Clips
    // 1 = State Of War, 2=Improve Relations, 3=Sign Peace Treaty
    // 4=Break Peace Treaty, 5=Sign Alliance, 6=Break Alliance
    // 7=Send Money, 8=Sour Relations, 9=Cease Fire, 10=Cease Fire(No)
    // 11=Threat Action, 12=Threat Action(No), 13=International Scene
    // 14=Move Forces, 15=Bring Forces, 16=Agree To Help
    // 17=Independence, 18=Rebuild Country
    // ====================================================
    public static String getNewsRoomClip(int newsRoomAction) {
        // Actions 14 and 15 use the same files that getNewsAttackClip returns for moving and
        // bringing forces. Those files lack the nr prefix the other clips share.
        soundFile = null;

        if (newsRoomAction == 1) {
            soundFile = "nrstateofwar.mp3";
        }
        else if (newsRoomAction == 2) {
            soundFile = "nrimproverelations.mp3";
        }
        else if (newsRoomAction == 3) {
            soundFile = "nrsignpeacetreaty.mp3";
        }
        else if (newsRoomAction == 4) {
            soundFile = "nrbreakpeacetreaty.mp3";
        }
        else if (newsRoomAction == 5) {
            soundFile = "nrsignalliance.mp3";
        }
        else if (newsRoomAction == 6) {
            soundFile = "nrbreakalliance.mp3";
        }
        else if (newsRoomAction == 7) {
            soundFile = "nrsendmoney.mp3";
        }
        else if (newsRoomAction == 8) {
            soundFile = "nrsourrelations.mp3";
        }
        else if (newsRoomAction == 9) {
            soundFile = "nrceasefire.mp3";
        }
        else if (newsRoomAction == 10) {
            soundFile = "nrceasefireno.mp3";
        }
        else if (newsRoomAction == 11) {
            soundFile = "nrthreataction.mp3";
        }
        else if (newsRoomAction == 12) {
            soundFile = "nrthreatactionno.mp3";
        }
        else if (newsRoomAction == 13) {
            soundFile = "nrinternational.mp3";
        }
        else if (newsRoomAction == 14) {
            soundFile = "moveforces.mp3";
        }
        else if (newsRoomAction == 15) {
            soundFile = "bringforces.mp3";
        }
        else if (newsRoomAction == 16) {
            soundFile = "nragreetohelp.mp3";
        }
        else if (newsRoomAction == 17) {
            soundFile = "nrindependence.mp3";
        }
        else if (newsRoomAction == 18) {
            soundFile = "nrrebuildcountry.mp3";
        }
        else {
            // Any code outside 1 to 18 plays the generic news room sound, which getMusicTrack also
            // uses for track 9.
            soundFile = "newsroom.mp3";  // default
        }

        return soundFile;
    }


    // ====================================================
    // Attacks
    // ====================================================
    public static String getNewsAttackClip(int targetType, int targetHit) {
        // For the split types, targetHit of 0 picks the intercepted clip and any positive value
        // picks the successful one. A negative targetHit matches neither and ends at nonews.mp3.
        soundFile = null;

        if ((targetType == 100) && (targetHit == 0)) {
            soundFile = "nwffullattack.mp3";  //How News intercept: Full Attack
        }
        else if ((targetType == 100) && (targetHit > 0)) {
            soundFile = "nwsfullattack.mp3";  //How News Successful: Full Attack
        }
        else if ((targetType == 101) || (targetType == 102)) {
            soundFile = "moveforces.mp3";  //How News: Move Forces
        }
        else if ((targetType == 107)) {
            soundFile = "bringforces.mp3";  //How News: Bring Forces
        }
        else if (((targetType == 103) || (targetType == 104) || (targetType == 105) || (targetType == 106)) && (targetHit == 0)) {
            soundFile = "nwfbombingrun.mp3";  //How News intercept: Bombing Run Failed
        }
        else if (((targetType == 103) || (targetType == 104) || (targetType == 105) || (targetType == 106)) && (targetHit > 0)) {
            soundFile = "nwsbombingrun.mp3";  //How News success: Bombing Run
        }
        else if (((targetType == 5) || (targetType == 6) || (targetType == 7) || (targetType == 9)) && (targetHit == 0)) {
            soundFile = "nwfballisticmissiles.mp3";  //How News intercept: Ballistic Missiles
        }
        else if ((targetType == 5) && (targetHit > 0)) {
            soundFile = "nwsballisticmissiles.mp3";  //How News success: Ballistic Missiles
        }
        else if ((targetType == 6) && (targetHit > 0)) {
            soundFile = "nwsballisticmissilesche.mp3";  //How News success: Ballistic Missiles Chemical
        }
        else if ((targetType == 7) && (targetHit > 0)) {
            soundFile = "nwsballisticmissilesbio.mp3";  //How News success: Ballistic Missiles Bio
        }
        else if ((targetType == 9) && (targetHit > 0)) {
            soundFile = "nwatombomb.mp3";  //How News success: A bomb strike
        }
        else if ((targetType == 108) && (targetHit == 0)) {
            soundFile = "nwfartillerybarrage.mp3";  //How News intercept: Artillery barrage
        }
        else if ((targetType == 108) && (targetHit > 0)) {
            soundFile = "nwsartillerybarrage.mp3";  //How News success: Artillery barrage
        }
        else if ((targetType == 109) && (targetHit == 0)) {
            soundFile = "nwfseekanddestroy.mp3";  //How News intercept: Seek and Destroy
        }
        else if ((targetType == 109) && (targetHit > 0)) {
            soundFile = "nwsseekanddestroy.mp3";  //How News success: Seek and Destroy
        }
        else if ((targetType == 110) && (targetHit == 0)) {
            soundFile = "nwfshipsattack.mp3";  //How News intercept: Ships Attack
        }
        else if ((targetType == 110) && (targetHit > 0)) {
            soundFile = "nwsshipsattack.mp3";  //How News success: Ships Attack
        }
        else if ((targetType == 111) && (targetHit == 0)) {
            soundFile = "nwfdeepsea.mp3";  //How News intercept: Deep Sea
        }
        else if ((targetType == 111) && (targetHit > 0)) {
            soundFile = "nwsdeepsea.mp3";  //How News success: Deep Sea
        }
        else if ((targetType == 112) && (targetHit == 0)) {
            soundFile = "nwfblackjack.mp3";  //How News intercept: Black Jack
        }
        else if ((targetType == 112) && (targetHit > 0)) {
            soundFile = "nwsblackjack.mp3";  //How News success: Black Jack
        }
        else if ((targetType == 121) && (targetHit == 0)) {
            soundFile = "nwfstealthattack.mp3";  //How News intercept: Stealthy Attack
        }
        else if ((targetType == 121) && (targetHit > 0)) {
            soundFile = "nwsstealthattack.mp3";  //How News success: Stealthy Attack
        }
        else if ((targetType == 122) && (targetHit == 0)) {
            soundFile = "nwfstormatsea.mp3";  //How News intercept: Storm At Sea
        }
        else if ((targetType == 122) && (targetHit > 0)) {
            soundFile = "nwsstormatsea.mp3";  //How News success: Storm At Sea
        }
        else if ((targetType == 123) && (targetHit == 0)) {
            soundFile = "nwfcommandoattack.mp3";  //How News intercept: Commando Attack
        }
        else if ((targetType == 123) && (targetHit > 0)) {
            soundFile = "nwscommandoattack.mp3";  //How News success: Commando Attack
        }
        else if ((targetType == 120) && (targetHit == 0)) {
            soundFile = "nwfrebelsattack.mp3";  //How News intercept: Rebels Attack
        }
        else if ((targetType == 120) && (targetHit > 0)) {
            soundFile = "nwsrebelsattack.mp3";  //How News success: Rebels Attack
        }
        else {
            // Unlisted target types, and split types with a negative targetHit, end here.
            soundFile = "nonews.mp3";  // default
        }

        return soundFile;
    }

    // ====================================================
    // Spy News Clips
    // ====================================================
    public static String getSpyNewsClip(int spyAction) {
        // Odd codes are mostly successes and the next even code is the matching failure. After 23
        // the pairs shift to 26/27, 32/33 and 34/35. Code 14 has its own failure clip, while the
        // other failures share two generic clips. Codes 0, 24, 25 and 28 to 31 are not listed and
        // give nonews.mp3.
        soundFile = null;

        if (spyAction == 1) {
            soundFile = "nsmilitaryintell.mp3";  //How Spy success: Military Intelligence
        }
        else if (spyAction == 3) {
            soundFile = "nseconomicintell.mp3";  //How Spy success: Economic Intelligence
        }
        else if (spyAction == 5) {
            soundFile = "nstechintelligence.mp3";  //How Spy success: Tech Intelligence
        }
        else if (spyAction == 7) {
            soundFile = "nsbombairbase.mp3";  //How Spy success: Bomb Air Base
        }
        else if (spyAction == 9) {
            soundFile = "nssabotagetechnology.mp3";;  //How Spy success: Sabotage Technology
        }
        else if (spyAction == 11) {
            soundFile = "nsdamageeconomy.mp3";  //How Spy success: Damage Economy
        }
        else if (spyAction == 13) {
            soundFile = "nsstealmoney.mp3";  //How Spy success: Steal Money
        }
        else if (spyAction == 14) {
            soundFile = "nsstealmoneyfail.mp3";  //How Spy failure: Steal Money fail
        }
        else if (spyAction == 15) {
            soundFile = "nscausedissension.mp3";  //How Spy success: Cause Dissension
        }
        else if (spyAction == 17) {
            soundFile = "nsframecountry.mp3";  //How Spy success: Frame Country
        }
        else if (spyAction == 19) {
            soundFile = "nssabotagemissiles.mp3";  //How Spy success: Sabotage Missiles
        }
        else if (spyAction == 21) {
            soundFile = "nsassassinateleader.mp3";  //How Spy success: Assassinate Leader
        }
        else if (spyAction == 23) {
            soundFile = "nssatellite.mp3";  //How Spy success: Spy Satellite
        }
        else if (spyAction == 26) {
            soundFile = "nsrebels.mp3";  //How Spy success: Rebels
        }
        else if (spyAction == 32) {
            soundFile = "nsrigelections.mp3";  //How Spy success: Rig Elections
        }
        else if (spyAction == 34) {
            soundFile = "nsinfiltraterebels.mp3";  //How Spy success: Infiltrate Rebels
        }
        else if (
                (spyAction == 2) ||
                (spyAction == 4) ||
                (spyAction == 6) ||
                (spyAction == 8) ||
                (spyAction == 10) ||
                (spyAction == 12) ||
                (spyAction == 16) ||
                (spyAction == 18) ||
                (spyAction == 20) ||
                (spyAction == 22) ||
                (spyAction == 27) ||
                (spyAction == 33) ||
                (spyAction == 35)
        )
        {
            // failures
            if (Integer.valueOf(GameUtils.randomInt(1000, 1)).intValue() < 500) {
                // The failure clip depends on a fresh random value compared with 500, so the same
                // failure can sound different each time.
                soundFile = "nsspyfail1.mp3";; // spy fail 1
            }
            else {
                soundFile = "nsspyfail2.mp3";; // spy fail 2
            }
        }
        else {
            soundFile = "nonews.mp3";  // default
        }

        return soundFile;
    }
}
