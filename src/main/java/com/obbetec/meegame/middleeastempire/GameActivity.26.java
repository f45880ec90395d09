package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import com.obbetec.meegame.middleeastempire.database.ActionRelationRecord;
import com.obbetec.meegame.middleeastempire.database.CountryRecords;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.SoundManager;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    private final GameDatabase db = new GameDatabase(this);
    private Integer RAPlayerID;
    /**
     * Seventeen slots, one per country ID 1 to 17, matching the seventeen relations_btn_countryID
     * and img_countryID views handled below.
     */
    Integer  RelationsAID1,RelationsAID2,RelationsAID3,RelationsAID4,RelationsAID5,RelationsAID6,RelationsAID7,RelationsAID8,
            RelationsAID9,RelationsAID10,RelationsAID11,RelationsAID12,RelationsAID13,RelationsAID14,RelationsAID15,RelationsAID16,RelationsAID17,PlayerIDX;

    /**
     * One spy operation value per country ID 1 to 17, plus the owning player ID.
     */
    private Integer SOPPlayerID,SpyCID1,SpyCID2,SpyCID3,SpyCID4,SpyCID5,SpyCID6,SpyCID7,SpyCID8,SpyCID9,SpyCID10,SpyCID11,SpyCID12,SpyCID13,
            SpyCID14,SpyCID15,SpyCID16,SpyCID17;
    /**
     * One war operation value per country ID 1 to 17, plus the owning player ID.
     */
    private Integer WOPPlayerID,WarCID1,WarCID2,WarCID3,WarCID4,WarCID5,WarCID6,WarCID7,WarCID8,WarCID9,WarCID10,WarCID11,WarCID12,WarCID13,
            WarCID14,WarCID15,WarCID16,WarCID17;
    private Integer TargetID;
    Integer relationsStatus;

    /**
     * Saves the player's relation actions toward all 17 countries as one record keyed by
     * RAPlayerID.
     */
    final void updatePlayerRelationsActionsData() {

        // Arguments are positional: the player ID first, then the 17 per-country values in order 1
        // to 17. Reordering or swapping two fields stores one country's value in another country's
        // slot.
        db.updatePlayerRelationsActions(new ActionRelationRecord(
                RAPlayerID,
                RelationsAID1,
                RelationsAID2,
                RelationsAID3,
                RelationsAID4,
                RelationsAID5,
                RelationsAID6,
                RelationsAID7,
                RelationsAID8,
                RelationsAID9,
                RelationsAID10,
                RelationsAID11,
                RelationsAID12,
                RelationsAID13,
                RelationsAID14,
                RelationsAID15,
                RelationsAID16,
                RelationsAID17
        ));
        // The database is closed straight after this single write, so every update method here
        // ends with the connection closed.
        db.close();
    }

    /**
     * Saves the spy operation values for all 17 countries as one record keyed by SOPPlayerID. The
     * arguments follow the same positional order as the relations record.
     */
    private void updateSpyOPData() {

        db.updateSpyOperations(new CountryRecords(
                SOPPlayerID, SpyCID1,
                SpyCID2,
                SpyCID3,
                SpyCID4,
                SpyCID5,
                SpyCID6,
                SpyCID7,
                SpyCID8,
                SpyCID9,
                SpyCID10,
                SpyCID11,
                SpyCID12,
                SpyCID13,
                SpyCID14,
                SpyCID15,
                SpyCID16,
                SpyCID17
        ));
        db.close();
    }

    /**
     * Saves the war operation values for all 17 countries as one record keyed by WOPPlayerID. The
     * arguments follow the same positional order as the relations record.
     */
    private void updateWarOPData() {
        db.updateWarOperations(new SoundManager(
                WOPPlayerID,
                WarCID1,
                WarCID2,
                WarCID3,
                WarCID4,
                WarCID5,
                WarCID6,
                WarCID7,
                WarCID8,
                WarCID9,
                WarCID10,
                WarCID11,
                WarCID12,
                WarCID13,
                WarCID14,
                WarCID15,
                WarCID16,
                WarCID17
                ));
        db.close();

    }

    private Integer sound;
    // Diplomacy Screen Activities--------------------------------

    /**
     *   Handles clicks on the diplomacy screen: a relations button opens the
     *   diplomacy options for that country, a country image hides that country
     *   (or returns to the diplomacy screen for the player's own country),
     *   anything else returns to the diplomacy screen.
     * @param btn the clicked view
     */
    public void diplomacyButton(View btn) {
        // Both fields are reset on every click, so a click that picks no country (an image, back
        // or any other view) leaves TargetID at 0 rather than at the previous target.
        TargetID = 0; relationsStatus = 0;
        // release the current sound when sound is enabled
        if (sound == 1) releaseSound();

        switch (btn.getId()) {

            case R.id.relations_btn_countryID1:
                // The assignment inside the call sets the TargetID field before diplomacyOptions
                // runs, so the field and the argument hold the same country ID (1 to 17)
                // throughout that call.
                diplomacyOptions(TargetID = 1);
                break;
            case R.id.relations_btn_countryID2:
                diplomacyOptions(TargetID = 2);
                break;
            case R.id.relations_btn_countryID3:
                diplomacyOptions(TargetID = 3);
                break;
            case R.id.relations_btn_countryID4:
                diplomacyOptions(TargetID = 4);
                break;
            case R.id.relations_btn_countryID5:
                diplomacyOptions(TargetID = 5);
                break;
            case R.id.relations_btn_countryID6:
                diplomacyOptions(TargetID = 6);
                break;
            case R.id.relations_btn_countryID7:
                diplomacyOptions(TargetID = 7);
                break;
            case R.id.relations_btn_countryID8:
                diplomacyOptions(TargetID = 8);
                break;
            case R.id.relations_btn_countryID9:
                diplomacyOptions(TargetID = 9);
                break;
            case R.id.relations_btn_countryID10:
                diplomacyOptions(TargetID = 10);
                break;
            case R.id.relations_btn_countryID11:
                diplomacyOptions(TargetID = 11);
                break;
            case R.id.relations_btn_countryID12:
                diplomacyOptions(TargetID = 12);
                break;
            case R.id.relations_btn_countryID13:
                diplomacyOptions(TargetID = 13);
                break;
            case R.id.relations_btn_countryID14:
                diplomacyOptions(TargetID = 14);
                break;
            case R.id.relations_btn_countryID15:
                diplomacyOptions(TargetID = 15);
                break;
            case R.id.relations_btn_countryID16:
                diplomacyOptions(TargetID = 16);
                break;
            case R.id.relations_btn_countryID17:
                diplomacyOptions(TargetID = 17);
                break;
            // hide country diplomacy graphics from screen
            case R.id.img_countryID1:
                // The player's own country image is never hidden; clicking it only redraws the
                // diplomacy screen. Every other country image hides that country.
                if (PlayerIDX == 1) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(1,0);
                break;
            case R.id.img_countryID2:
                if (PlayerIDX == 2) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(2,0);
                break;
            case R.id.img_countryID3:
                if (PlayerIDX == 3) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(3,0);
                break;
            case R.id.img_countryID4:
                if (PlayerIDX == 4) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(4,0);
                break;
            case R.id.img_countryID5:
                if (PlayerIDX == 5) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(5,0);
                break;
            case R.id.img_countryID6:
                if (PlayerIDX == 6) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(6,0);
                break;
            case R.id.img_countryID7:
                if (PlayerIDX == 7) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(7,0);
                break;
            case R.id.img_countryID8:
                if (PlayerIDX == 8) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(8,0);
                break;
            case R.id.img_countryID9:
                if (PlayerIDX == 9) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(9,0);
                break;
            case R.id.img_countryID10:
                if (PlayerIDX == 10) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(10,0);
                break;
            case R.id.img_countryID11:
                if (PlayerIDX == 11) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(11,0);
                break;
            case R.id.img_countryID12:
                if (PlayerIDX == 12) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(12,0);
                break;
            case R.id.img_countryID13:
                if (PlayerIDX == 13) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(13,0);
                break;
            case R.id.img_countryID14:
                if (PlayerIDX == 14) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(14,0);
                break;
            case R.id.img_countryID15:
                if (PlayerIDX == 15) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(15,0);
                break;
            case R.id.img_countryID16:
                if (PlayerIDX == 16) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(16,0);
                break;
            case R.id.img_countryID17:
                if (PlayerIDX == 17) showGameDiplomacyScreen();
                else hideCountryInDiplomacyScreen(17,0);
                break;
            // The back button and any view not listed above both return to the diplomacy screen.
            case R.id.backDiplomacy:
                showGameDiplomacyScreen();
                break;
            default:
                showGameDiplomacyScreen();
                break;
        }
    }

}
