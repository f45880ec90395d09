package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.DiplomacyHelper;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;

// This file shows part 23 of 28 of the GameActivity class, which covers the war room screen:
// it sets up the war room layout, fills in unit and border figures, and plays its sound.
// Members used here that are declared in other parts:
//   private void fireBaseReporting(String s1)
//   private void fullScreenCall()
//   private void getBordersData(int i1)
//   final void getPlayerRelationDataX(int i1)
//   final void getPlayingCountryData()
//   private void getWarOPData(int i1)
//   final void startSound(int soundType, int backgroundSound, int addSoundDelay)
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    /**
     * Null until a language is chosen. Only values of 1 or more are applied when the war room is
     * built.
     */
    private Integer langID;

    /**
     * PlayerIDX is the player's own country number. It is the number each border block compares
     * against, so the player's own country never gets a row.
     */
    Integer PlayerIDX, TroopsX, TanksX, ArtilleryX,  AntiAirX, HelicoptersX, JetsX, ShipsX,  SubmarinesX; // Player's Units quantity
    private Integer BallisticMissilesX, AntiBallisticMissilesX;
    /**
     * RelationsIDXn holds the relation value for country number n, matched by number to the border
     * rows. The border window lists a country only when its value is 10 or less.
     */
    Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17;
    /**
     * A border flag of exactly 1 lets that country's row appear in the border window. Any other
     * value keeps the row hidden.
     */
    private Integer BorderEgypt, BorderPalestine, BorderIran, BorderLebanon, BorderSyria, BorderTurkey, BorderJordan, BorderIraq, BorderKuwait, BorderSaudi, BorderUAE, BorderYemen, BorderOman, BorderQatar,  BorderIsrael, BorderBahrain, BorderCyprus;// Player's borders to countries
    /**
     * These per-border counts are shown only in rows that pass the country's gate. Rows that fail
     * keep whatever the layout holds and stay hidden.
     */
    private Integer BEgyptTroops, BPalestineTroops, BIranTroops,  BLebanonTroops, BSyriaTroops, BTurkeyTroops, BJordanTroops, BIraqTroops, BKuwaitTroops, BSaudiTroops, BUAETroops, BYemenTroops, BOmanTroops, BQatarTroops, BIsraelTroops,  BBahrainTroops, BCyprusTroops;// Player's border Troops to Country
    private Integer BEgyptTanks, BPalestineTanks, BIranTanks,  BLebanonTanks, BSyriaTanks, BTurkeyTanks, BJordanTanks, BIraqTanks, BKuwaitTanks, BSaudiTanks, BUAETanks, BYemenTanks, BOmanTanks, BQatarTanks, BIsraelTanks,  BBahrainTanks, BCyprusTanks;// Player's border Tanks to Country
    private Integer BEgyptArtillery, BPalestineArtillery, BIranArtillery,  BLebanonArtillery, BSyriaArtillery, BTurkeyArtillery, BJordanArtillery, BIraqArtillery, BKuwaitArtillery, BSaudiArtillery, BUAEArtillery, BYemenArtillery, BOmanArtillery, BQatarArtillery, BIsraelArtillery,  BBahrainArtillery, BCyprusArtillery;// Player's border Artillery to Country

    Context mContext;

    private Integer networkConnectivity;
    /**
     * Holds 13, 14 or 15 after the war room opens with loadCode 1, 2 or 3.
     */
    private Integer screenShow;

    // Main screen user
    private ImageView mainLeaderImage;
    /**
     * Reset to 0 each time the war room opens.
     */
    private Integer targetCountry;
    private Integer selectedMission;
    private  Integer goMainPage;



    /**
     * Builds the war room for loadCode 1 (unit totals), 2 (ballistic missile attack window) or 3
     * (border attack window listing neighbouring countries). Each call re-inflates the layout and
     * resets goMainPage, selectedMission and targetCountry to 0. It then reloads the player's
     * data, fills the views, starts the war room sound and reports the screen when connectivity is
     * above 0.
     */
    private void showWarRoomScreen(int loadCode) {

        // A null langID means no language has been chosen, and nothing is applied. Values below 1
        // are skipped as well, so only 1 and above reach LanguageUpdater. The null check must stay
        // first, because the comparison on the next branch unboxes langID.
        if (langID == null){// Not set language

        } else if (langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        }

        // Every findViewById below depends on this layout, so this call must come first. Because
        // each call inflates a fresh game_war_room, labels and visibility set during an earlier
        // loadCode 2 or 3 visit do not persist. loadCode 1 always shows the layout's own texts.
        // The language update stays before this call and before the getResources lookups that
        // follow.
        setContentView(R.layout.game_war_room);

        // Screen full mode...
        fullScreenCall();

        // loadCode 1, 2 and 3 set screenShow to 13, 14 and 15. Any other value leaves screenShow
        // as it was, but the rest of the method still runs. Since neither branch further down
        // matches, that case shows the same unit-totals view as loadCode 1.
        if (loadCode == 1){
            screenShow = 13;
        } else if (loadCode == 2){// Ballistic missiles attack window
            screenShow = 14;
        } else if (loadCode == 3){// Countries/Borders attack window
            screenShow = 15;
        }

        // goMainPage, selectedMission and targetCountry are set to 0 on every opening. A mission
        // or target chosen on an earlier visit does not carry into this one.
        goMainPage = 0;

        // Retrieving player data
        getPlayingCountryData();

        selectedMission = 0;

        targetCountry = 0;


        // PlayerIDX and the unit counts are read from this point on, so getPlayingCountryData
        // above must stay before it. getWarOPData, getPlayerRelationDataX and getBordersData take
        // an int, so a null PlayerIDX throws when it is passed to them.
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));

        TextView txt_troops_quantity = findViewById(R.id.txt_troops_quantity);
        // The unit total fields are filled by getPlayingCountryData above. If the pre-inflation
        // order changes, these views would show stale or missing values.
        txt_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(TroopsX)));
        TextView txt_tanks_quantity = findViewById(R.id.txt_tanks_quantity);
        txt_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(TanksX)));
        TextView txt_artillery_quantity = findViewById(R.id.txt_artillery_quantity);
        txt_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(ArtilleryX)));

        TextView txt_antiair_quantity = findViewById(R.id.txt_antiair_quantity);
        txt_antiair_quantity.setText(String.valueOf(GameUtils.formatNumber(AntiAirX)));

        TextView txt_helicopters_quantity = findViewById(R.id.txt_helicopters_quantity);
        txt_helicopters_quantity.setText(String.valueOf(GameUtils.formatNumber(HelicoptersX)));
        TextView txt_jets_quantity = findViewById(R.id.txt_jets_quantity);
        txt_jets_quantity.setText(String.valueOf(GameUtils.formatNumber(JetsX)));

        TextView txt_ships_quantity = findViewById(R.id.txt_ships_quantity);
        txt_ships_quantity.setText(String.valueOf(GameUtils.formatNumber(ShipsX)));
        TextView txt_submarines_quantity = findViewById(R.id.txt_submarines_quantity);
        txt_submarines_quantity.setText(String.valueOf(GameUtils.formatNumber(SubmarinesX)));

        TextView txt_ballistic_quantity = findViewById(R.id.txt_ballistic_quantity);
        txt_ballistic_quantity.setText(String.valueOf(GameUtils.formatNumber(BallisticMissilesX)));
        TextView txt_antiballistic_quantity = findViewById(R.id.txt_antiballistic_quantity);
        txt_antiballistic_quantity.setText(String.valueOf(GameUtils.formatNumber(AntiBallisticMissilesX)));

        // These are the defaults for loadCode 1 and 2: unit totals shown and the border table
        // hidden. Only loadCode 3 swaps them, further down.
        LinearLayout show_borders_stats = findViewById(R.id.show_borders_stats);
        show_borders_stats.setVisibility(View.GONE);

        TableLayout statusUnitsShow = findViewById(R.id.statusUnitsShow);
        statusUnitsShow.setVisibility(View.VISIBLE);

        // get Player's OP Data
        getWarOPData(PlayerIDX);
        // get player's relation status
        getPlayerRelationDataX(PlayerIDX);
        // get Player's Borders Data
        getBordersData(PlayerIDX);

        // The branches below read the relation, border and per-border unit fields. They stay after
        // the three data calls above, which all take PlayerIDX, so that those fields are loaded
        // before any row is filled.
        if (loadCode == 2){ // Ballistic missiles attack window
            TextView txtGameTitleBar = findViewById(R.id.Title);
            // loadCode 2 relabels the shared title, select_warop_txt, select_warop_img and
            // send_warop_btn for the missile window. The border branch sets the same ids with its
            // own texts and images.
            txtGameTitleBar.setText(getResources().getString(R.string._game_instructions289));

            ImageView attack_missile_window_btn = findViewById(R.id.ballistic_window_btn);
            attack_missile_window_btn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.war103));

            TextView attack_missile_window_txt = findViewById(R.id.ballistic_window_txt);
            attack_missile_window_txt.setText(getResources().getString(R.string._attack_window));

            TextView select_warop_txt = findViewById(R.id.select_warop_txt);
            select_warop_txt.setText(getResources().getString(R.string._warhead_type));

            ImageView select_warop_img = findViewById(R.id.select_warop_img);
            select_warop_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.war5));

            Button send_warop_btn = findViewById(R.id.send_warop_btn);
            send_warop_btn.setText(getResources().getString(R.string._launch_missiles));

        } else if (loadCode == 3){ // Countries/Borders attack window
            TextView txtGameTitleBar = findViewById(R.id.Title);
            txtGameTitleBar.setText(getResources().getString(R.string._borders_window));

            // In this branch the variable named attack_missile_window_btn refers to
            // borders_window_btn. It gets the same war103 image that the missile button gets in
            // the loadCode 2 branch.
            ImageView attack_missile_window_btn = findViewById(R.id.borders_window_btn);
            attack_missile_window_btn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.war103));

            TextView attack_missile_window_txt = findViewById(R.id.borders_window_txt);
            attack_missile_window_txt.setText(getResources().getString(R.string._attack_window));

            TextView select_warop_txt = findViewById(R.id.select_warop_txt);
            // The send label gets a ":" appended here, while the missile branch uses _warhead_type
            // as it stands.
            select_warop_txt.setText(getResources().getString(R.string._send) + ":");

            ImageView select_warop_img = findViewById(R.id.select_warop_img);
            select_warop_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.war102));

            Button send_warop_btn = findViewById(R.id.send_warop_btn);
            send_warop_btn.setText(getResources().getString(R.string._GAMEDETX323));

            // Only the border window replaces the unit totals with the per-country border table.
            // The two views are never visible together.
            show_borders_stats.setVisibility(View.VISIBLE);
            statusUnitsShow.setVisibility(View.GONE);

            //Get Tablerows
            TableRow border_egypt = findViewById(R.id.border_egypt);
            TableRow border_palestine = findViewById(R.id.border_palestine);
            TableRow border_iran = findViewById(R.id.border_iran);
            TableRow border_lebanon = findViewById(R.id.border_lebanon);
            TableRow border_syria = findViewById(R.id.border_syria);
            TableRow border_turkey = findViewById(R.id.border_turkey);
            TableRow border_jordan = findViewById(R.id.border_jordan);
            TableRow border_iraq = findViewById(R.id.border_iraq);
            TableRow border_kuwait = findViewById(R.id.border_kuwait);
            TableRow border_saudi = findViewById(R.id.border_saudi);
            TableRow border_uae = findViewById(R.id.border_uae);
            TableRow border_yemen = findViewById(R.id.border_yemen);
            TableRow border_oman = findViewById(R.id.border_oman);
            TableRow border_qatar = findViewById(R.id.border_qatar);
            TableRow border_israel = findViewById(R.id.border_israel);
            TableRow border_bahrain = findViewById(R.id.border_bahrain);
            TableRow border_cyprus = findViewById(R.id.border_cyprus);

            // Hide all tablerow
            border_egypt.setVisibility(View.GONE);
            border_palestine.setVisibility(View.GONE);
            border_iran.setVisibility(View.GONE);
            border_lebanon.setVisibility(View.GONE);
            border_syria.setVisibility(View.GONE);
            border_turkey.setVisibility(View.GONE);
            border_jordan.setVisibility(View.GONE);
            border_iraq.setVisibility(View.GONE);
            border_kuwait.setVisibility(View.GONE);
            border_saudi.setVisibility(View.GONE);
            border_uae.setVisibility(View.GONE);
            border_yemen.setVisibility(View.GONE);
            border_oman.setVisibility(View.GONE);
            border_qatar.setVisibility(View.GONE);
            border_israel.setVisibility(View.GONE);
            border_bahrain.setVisibility(View.GONE);
            border_cyprus.setVisibility(View.GONE);

            // Each of the seventeen blocks below uses the same three-step gate, with country
            // number n tied to RelationsIDXn and to that country's Border and B fields. A row
            // stays hidden when n is the player's own number, when the relation value is above 10,
            // or when the border flag is anything but 1. For example, with PlayerIDX 5 the Syria
            // row never shows, and Egypt shows only if RelationsIDX1 is 10 or less and BorderEgypt
            // is 1. Every row was set to GONE just above, so a row becomes visible only by passing
            // its gate, whatever the layout's default.
            if (PlayerIDX != 1) {
                // Get Egypt data
                if (RelationsIDX1 <= 10) {
                    // Comparing the Integer field with the literal 1 also unboxes it. It is
                    // reached only when the relation check passes, so a null border flag fails
                    // only for countries with a relation of 10 or less.
                    if (BorderEgypt == 1) {
                        border_egypt.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_egypt_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX1));

                        TextView border_egypt_troops_quantity = findViewById(R.id.border_egypt_troops_quantity);
                        border_egypt_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BEgyptTroops)));
                        TextView border_egypt_tanks_quantity = findViewById(R.id.border_egypt_tanks_quantity);
                        border_egypt_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BEgyptTanks)));
                        TextView border_egypt_artillery_quantity = findViewById(R.id.border_egypt_artillery_quantity);
                        border_egypt_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BEgyptArtillery)));

                    }
                }
            }

            if (PlayerIDX != 2) {
                // Get Palestine data
                if (RelationsIDX2 <= 10) {
                    if (BorderPalestine == 1) {

                        border_palestine.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_palestine_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX2));

                        TextView border_palestine_troops_quantity = findViewById(R.id.border_palestine_troops_quantity);
                        border_palestine_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BPalestineTroops)));
                        TextView border_palestine_tanks_quantity = findViewById(R.id.border_palestine_tanks_quantity);
                        border_palestine_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BPalestineTanks)));
                        TextView border_palestine_artillery_quantity = findViewById(R.id.border_palestine_artillery_quantity);
                        border_palestine_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BPalestineArtillery)));
                    }
                }
            }

            if (PlayerIDX != 3) {
                // Get Iran data
                if (RelationsIDX3 <= 10) {
                    if (BorderIran == 1) {

                        border_iran.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_iran_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX3));

                        TextView border_iran_troops_quantity = findViewById(R.id.border_iran_troops_quantity);
                        border_iran_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BIranTroops)));
                        TextView border_iran_tanks_quantity = findViewById(R.id.border_iran_tanks_quantity);
                        border_iran_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BIranTanks)));
                        TextView border_iran_artillery_quantity = findViewById(R.id.border_iran_artillery_quantity);
                        border_iran_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BIranArtillery)));
                    }
                }
            }

            if (PlayerIDX != 4) {
                // Get Lebanon data
                if (RelationsIDX4 <= 10) {
                    if (BorderLebanon == 1) {

                        border_lebanon.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_lebanon_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX4));

                        TextView border_lebanon_troops_quantity = findViewById(R.id.border_lebanon_troops_quantity);
                        border_lebanon_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BLebanonTroops)));
                        TextView border_lebanon_tanks_quantity = findViewById(R.id.border_lebanon_tanks_quantity);
                        border_lebanon_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BLebanonTanks)));
                        TextView border_lebanon_artillery_quantity = findViewById(R.id.border_lebanon_artillery_quantity);
                        border_lebanon_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BLebanonArtillery)));
                    }
                }
            }

            if (PlayerIDX != 5) {
                // Get Syria data
                if (RelationsIDX5 <= 10) {
                    if (BorderSyria == 1) {

                        border_syria.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_syria_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX5));

                        TextView border_syria_troops_quantity = findViewById(R.id.border_syria_troops_quantity);
                        border_syria_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BSyriaTroops)));
                        TextView border_syria_tanks_quantity = findViewById(R.id.border_syria_tanks_quantity);
                        border_syria_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BSyriaTanks)));
                        TextView border_syria_artillery_quantity = findViewById(R.id.border_syria_artillery_quantity);
                        border_syria_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BSyriaArtillery)));
                    }
                }
            }

            if (PlayerIDX != 6){
                // Get Turkey data
                if (RelationsIDX6 <= 10){
                    if (BorderTurkey == 1){

                        border_turkey.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_turkey_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX6));

                        TextView border_turkey_troops_quantity = findViewById(R.id.border_turkey_troops_quantity);
                        border_turkey_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BTurkeyTroops)));
                        TextView border_turkey_tanks_quantity = findViewById(R.id.border_turkey_tanks_quantity);
                        border_turkey_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BTurkeyTanks)));
                        TextView border_turkey_artillery_quantity = findViewById(R.id.border_turkey_artillery_quantity);
                        border_turkey_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BTurkeyArtillery)));
                    }
                }
            }

            if (PlayerIDX != 7){
                // Get Jordan data
                if (RelationsIDX7 <= 10){
                    if (BorderJordan == 1){

                        border_jordan.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_jordan_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX7));

                        TextView border_jordan_troops_quantity = findViewById(R.id.border_jordan_troops_quantity);
                        border_jordan_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BJordanTroops)));
                        TextView border_jordan_tanks_quantity = findViewById(R.id.border_jordan_tanks_quantity);
                        border_jordan_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BJordanTanks)));
                        TextView border_jordan_artillery_quantity = findViewById(R.id.border_jordan_artillery_quantity);
                        border_jordan_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BJordanArtillery)));
                    }
                }
            }

            if (PlayerIDX != 8){
                // Get Iraq data
                if (RelationsIDX8 <= 10){
                    if (BorderIraq == 1){

                        border_iraq.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_iraq_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX8));

                        TextView border_iraq_troops_quantity = findViewById(R.id.border_iraq_troops_quantity);
                        border_iraq_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BIraqTroops)));
                        TextView border_iraq_tanks_quantity = findViewById(R.id.border_iraq_tanks_quantity);
                        border_iraq_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BIraqTanks)));
                        TextView border_iraq_artillery_quantity = findViewById(R.id.border_iraq_artillery_quantity);
                        border_iraq_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BIraqArtillery)));
                    }
                }
            }

            if (PlayerIDX != 9){
                // Get Kuwait data
                if (RelationsIDX9 <= 10){
                    if (BorderKuwait == 1){

                        border_kuwait.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_kuwait_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX9));

                        TextView border_kuwait_troops_quantity = findViewById(R.id.border_kuwait_troops_quantity);
                        border_kuwait_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BKuwaitTroops)));
                        TextView border_kuwait_tanks_quantity = findViewById(R.id.border_kuwait_tanks_quantity);
                        border_kuwait_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BKuwaitTanks)));
                        TextView border_kuwait_artillery_quantity = findViewById(R.id.border_kuwait_artillery_quantity);
                        border_kuwait_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BKuwaitArtillery)));
                    }
                }
            }

            if (PlayerIDX != 10){
                // Get Saudi Arabia data
                if (RelationsIDX10 <= 10){
                    if (BorderSaudi == 1){

                        border_saudi.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_saudi_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX10));

                        TextView border_saudi_troops_quantity = findViewById(R.id.border_saudi_troops_quantity);
                        border_saudi_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BSaudiTroops)));
                        TextView border_saudi_tanks_quantity = findViewById(R.id.border_saudi_tanks_quantity);
                        border_saudi_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BSaudiTanks)));
                        TextView border_saudi_artillery_quantity = findViewById(R.id.border_saudi_artillery_quantity);
                        border_saudi_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BSaudiArtillery)));
                    }
                }
            }

            if (PlayerIDX != 11){
                // Get UAE data
                if (RelationsIDX11 <= 10){
                    if (BorderUAE == 1){

                        border_uae.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_uae_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX11));

                        TextView border_uae_troops_quantity = findViewById(R.id.border_uae_troops_quantity);
                        border_uae_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BUAETroops)));
                        TextView border_uae_tanks_quantity = findViewById(R.id.border_uae_tanks_quantity);
                        border_uae_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BUAETanks)));
                        TextView border_uae_artillery_quantity = findViewById(R.id.border_uae_artillery_quantity);
                        border_uae_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BUAEArtillery)));
                    }
                }
            }

            if (PlayerIDX != 12){
                // Get Yemen data
                if (RelationsIDX12 <= 10){
                    if (BorderYemen == 1){

                        border_yemen.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_yemen_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX12));

                        TextView border_yemen_troops_quantity = findViewById(R.id.border_yemen_troops_quantity);
                        border_yemen_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BYemenTroops)));
                        TextView border_yemen_tanks_quantity = findViewById(R.id.border_yemen_tanks_quantity);
                        border_yemen_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BYemenTanks)));
                        TextView border_yemen_artillery_quantity = findViewById(R.id.border_yemen_artillery_quantity);
                        border_yemen_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BYemenArtillery)));
                    }
                }
            }

            if (PlayerIDX != 13){
                // Get Oman data
                if (RelationsIDX13 <= 10){
                    if (BorderOman == 1){

                        border_oman.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_oman_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX13));

                        TextView border_oman_troops_quantity = findViewById(R.id.border_oman_troops_quantity);
                        border_oman_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BOmanTroops)));
                        TextView border_oman_tanks_quantity = findViewById(R.id.border_oman_tanks_quantity);
                        border_oman_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BOmanTanks)));
                        TextView border_oman_artillery_quantity = findViewById(R.id.border_oman_artillery_quantity);
                        border_oman_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BOmanArtillery)));
                    }
                }
            }

            if (PlayerIDX != 14){
                // Get Qatar data
                if (RelationsIDX14 <= 10){
                    if (BorderQatar == 1){

                        border_qatar.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_qatar_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX14));

                        TextView border_qatar_troops_quantity = findViewById(R.id.border_qatar_troops_quantity);
                        border_qatar_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BQatarTroops)));
                        TextView border_qatar_tanks_quantity = findViewById(R.id.border_qatar_tanks_quantity);
                        border_qatar_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BQatarTanks)));
                        TextView border_qatar_artillery_quantity = findViewById(R.id.border_qatar_artillery_quantity);
                        border_qatar_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BQatarArtillery)));
                    }
                }
            }

            if (PlayerIDX != 15){
                // Get Israel data
                if (RelationsIDX15 <= 10){
                    if (BorderIsrael == 1){

                        border_israel.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_israel_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX15));

                        TextView border_israel_troops_quantity = findViewById(R.id.border_israel_troops_quantity);
                        border_israel_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BIsraelTroops)));
                        TextView border_israel_tanks_quantity = findViewById(R.id.border_israel_tanks_quantity);
                        border_israel_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BIsraelTanks)));
                        TextView border_israel_artillery_quantity = findViewById(R.id.border_israel_artillery_quantity);
                        border_israel_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BIsraelArtillery)));
                    }
                }
            }

            if (PlayerIDX != 16){
                // Get Bahrain data
                if (RelationsIDX16 <= 10){
                    if (BorderBahrain == 1){

                        border_bahrain.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_bahrain_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX16));

                        TextView border_bahrain_troops_quantity = findViewById(R.id.border_bahrain_troops_quantity);
                        border_bahrain_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BBahrainTroops)));
                        TextView border_bahrain_tanks_quantity = findViewById(R.id.border_bahrain_tanks_quantity);
                        border_bahrain_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BBahrainTanks)));
                        TextView border_bahrain_artillery_quantity = findViewById(R.id.border_bahrain_artillery_quantity);
                        border_bahrain_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BBahrainArtillery)));
                    }
                }
            }

            if (PlayerIDX != 17){
                // Get Cyprus data
                if (RelationsIDX17 <= 10){
                    if (BorderCyprus == 1){

                        border_cyprus.setVisibility(View.VISIBLE);
                        TextView borderRelationsLabel = findViewById(R.id.border_cyprus_relations);
                        borderRelationsLabel.setText(DiplomacyHelper.relationLabel(mContext, RelationsIDX17));

                        TextView border_cyprus_troops_quantity = findViewById(R.id.border_cyprus_troops_quantity);
                        border_cyprus_troops_quantity.setText(String.valueOf(GameUtils.formatNumber(BCyprusTroops)));
                        TextView border_cyprus_tanks_quantity = findViewById(R.id.border_cyprus_tanks_quantity);
                        border_cyprus_tanks_quantity.setText(String.valueOf(GameUtils.formatNumber(BCyprusTanks)));
                        TextView border_cyprus_artillery_quantity = findViewById(R.id.border_cyprus_artillery_quantity);
                        border_cyprus_artillery_quantity.setText(String.valueOf(GameUtils.formatNumber(BCyprusArtillery)));
                    }
                }
            }

        }

        // Sound
        startSound(3, 10, 0);

        // firebase
        if(networkConnectivity > 0) {
            // The sound above starts for every loadCode with no added delay. Reporting happens
            // only when networkConnectivity is above 0. That check unboxes the field, so it must
            // be non-null before this screen opens.
            fireBaseReporting("Singleplayer-Game War Room");
        }

    }

}
