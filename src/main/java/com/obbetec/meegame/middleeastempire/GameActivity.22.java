package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CountryInfo;
import com.obbetec.meegame.middleeastempire.model.WarAnimationUrls;
import com.obbetec.meegame.middleeastempire.model.WarResultTexts;

/**
 * GameActivity handles the screens of the Singleplayer game mode.
 */

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    Context mContext;

    private Integer screenShow;
    Integer ScreenWidth, ScreenHeight, ScreenSize;
    private Integer langID;
    String animationImage;

    private Integer goMainPage;
    private Integer targetCountryFrame;

    Integer PlayerIDX;
    private Integer WarStatus, selectedMission, HowManyBallisticMissilesHit, WarWin, attackerID, defenderID;
    private Integer SuperPowerSelect, RebelsLeaving, RebelsJoin;
    private Integer TroopsLostX, TroopsLostY;
    private Integer TanksLostX, TanksLostY;
    private Integer ArtilleryLostX, ArtilleryLostY;
    private Integer HelicoptersLostX, HelicoptersLostY;
    private Integer JetsLostX, JetsLostY;
    private Integer ShipsLostX, ShipsLostY;
    private Integer SubmarinesLostX, SubmarinesLostY;
    private Integer AntiAirLostX, AntiAirLostY;
    private Integer BallisticMissilesLostY;
    private Integer CiviliansLostY;
    private Integer IndustryLostY;
    private Integer MilitaryIndustryLostY;
    private Integer BanksLostY;
    private Integer NuclearLostY;
    private Integer BiologicalLostY;
    private Integer ChemicalLostY;
    private Integer BallisticWarHead, HowManyBallisticMissilesLaunched, HowManyAntiBallisticMissilesUsed;
    private Integer AntiBallisticMissilesLostY;
    private Integer BlockadeX, BlockadeY;
    private Integer networkConnectivity;

    private ImageView mainLeaderImage;
    private WebView GifView;




    /**
     * Shows the war results screen.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    private void showWarResultsScreen() {

        // Update language.
        if (langID != null && langID >= 1) {
            // This runs before setContentView, so any locale change it makes is in place when the
            // layout's strings are inflated. A null langID or one below 1 keeps the current
            // language.
            LanguageUpdater.updateLanguage(mContext, langID);
        }

        setContentView(R.layout.game_news_war_results);
        fullScreenCall();
        screenShow = 24;
        goMainPage = 0;

        // Every comparison in this method unboxes an Integer field. Any of these fields left null
        // when this screen is shown throws a NullPointerException.
        if (networkConnectivity > 0) {
            fireBaseReporting("Singleplayer-Game War Results");
        }

        // This is called before PlayerIDX is read for the leader image.
        getPlayingCountryData();

        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));

        TextView gameDate = findViewById(R.id.gameDate);
        gameDate.setText("");

        // Mission 120 has no real defender country, so defenderID is forced to 1000 here. It must
        // be set before any name, capital or flag lookup below uses defenderID.
        if (selectedMission == 120) {defenderID = 1000;}

        String txt;

        // Mission 104 describes its losses with the industry, military industry and banks label.
        // Every other mission uses the nuclear, biological and chemical weapon label.
        if (selectedMission == 104) {
            txt = WarResultTexts.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                    CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                    WarResultTexts.getCasualtyLabel(mContext, IndustryLostY, MilitaryIndustryLostY, BanksLostY),
                    WarWin, BlockadeX, BlockadeY, 0) +
                    "\r\n" + WarResultTexts.getWarTitle(mContext, WarWin);
        } else if (selectedMission == 106) {
            txt = WarResultTexts.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                    CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                    WarResultTexts.getWeaponLabel(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY),
                    WarWin, BlockadeX, BlockadeY, 0) +
                    "\r\n" + WarResultTexts.getWarTitle(mContext, WarWin);
        } else if (selectedMission != 103 && selectedMission != 105 && selectedMission != 108 &&
                selectedMission != 122 &&
                (selectedMission != 123 || WarWin != 0) &&
                (selectedMission != 121 || WarWin != 0) &&
                selectedMission != 109 && selectedMission != 110 && selectedMission != 112 && selectedMission != 5 &&
                selectedMission != 6 && selectedMission != 7 && selectedMission != 9) {
            // Only mission 111, or 121/123 with WarWin exactly 1, pass targetCountryFrame and add
            // the _attack_results17 line. Any other mission here gets the attack message without a
            // war title.
            if (selectedMission == 111 || (selectedMission == 123 && WarWin == 1) || (selectedMission == 121 && WarWin == 1)) {
                txt = WarResultTexts.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                        CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                        WarResultTexts.getWeaponLabel(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY),
                        WarWin, BlockadeX, BlockadeY, targetCountryFrame) +
                        "\r\n" + WarResultTexts.getWarTitle(mContext, WarWin) + "\r\n" + getResources().getString(R.string._attack_results17);
            } else {
                txt = WarResultTexts.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                        CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                        WarResultTexts.getWeaponLabel(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, 0);
            }
        } else {
            txt = WarResultTexts.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                    CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                    WarResultTexts.getWeaponLabel(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY),
                    WarWin, BlockadeX, BlockadeY, 0) +
                    "\r\n" + WarResultTexts.getWarTitle(mContext, WarWin);
        }

        TextView titleTextAttacker = findViewById(R.id.titleTextAttacker);
        titleTextAttacker.setText(txt);

        // The same variable is reused for the attacker flag and then the defender flag.
        @SuppressWarnings("UnusedAssignment")
        ImageView img;

        img = findViewById(R.id.img_country_attacker);
        img.setImageDrawable(CountryData.getFlag(mContext, attackerID));

        txt = CountryData.getCountyName(mContext, attackerID) + "\r\n" + getResources().getString(R.string._attack_results2);
        TextView txt_country_attacker = findViewById(R.id.txt_country_attacker);
        txt_country_attacker.setText(txt);

        img = findViewById(R.id.img_country_defender);
        img.setImageDrawable(CountryData.getFlag(mContext, defenderID));

        txt = CountryData.getCountyName(mContext, defenderID) + "\r\n" + getResources().getString(R.string._attack_results3);
        TextView txt_country_defender = findViewById(R.id.txt_country_defender);
        txt_country_defender.setText(txt);

        @SuppressLint("SetJavaScriptEnabled") WebSettings webSettings;

        // Image Animation in the War News.
        if (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)) {
            animationImage = WarAnimationUrls.attackNewsUrlMedium(selectedMission, WarWin);
        } else if(ScreenWidth < 1440 && ScreenSize < 3) {
            animationImage = WarAnimationUrls.attackNewsUrlSmall(selectedMission, WarWin);
        } else {
            animationImage = WarAnimationUrls.attackNewsUrlLarge(selectedMission, WarWin);
        }

        // A new WebView is created each time this screen is built and is added to the layout
        // below.
        GifView = null;
        GifView = new WebView(this);

        webSettings = GifView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Software rendering is used only on Android 9 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Render the animation in software.
            GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        GifView.loadUrl(animationImage);

        // Implementing the Image Animation in the War News.
        LinearLayout linearLayout;
        linearLayout = findViewById(R.id.warAnimation);
        linearLayout.setBackgroundResource(R.drawable.border_image_black);

        // Sizes use integer division. A 1200x1920 screen gives 600x960 with 10 px padding. A
        // 720x960 screen takes the else branch and gives 360x600 with 5 px padding, because height
        // uses 200/320 there.
        if (ScreenWidth >= 1199 || ScreenHeight > 1000) {
            linearLayout.addView(GifView, (ScreenWidth*160)/320, (ScreenHeight*160)/320);
            linearLayout.setPadding(10,10,10,10);
        } else {
            linearLayout.addView(GifView, (ScreenWidth*160)/320, (ScreenHeight*200)/320);
            linearLayout.setPadding(5,5,5,5);
        }

        // Start War News Sound
        startSound(2, selectedMission, WarWin);

        TableRow rowTroops, rowTanks, rowArtillery, rowHelicopters, rowJets, rowShips, rowSubmarines,
                    rowAntiair, rowBallistic, rowCivilians, rowBallisticAttack, rowIndustryAttack;

        rowTroops = findViewById(R.id.rowTroops); rowTanks = findViewById(R.id.rowTanks);
        rowArtillery = findViewById(R.id.rowArtillery); rowAntiair = findViewById(R.id.rowAntiair);
        rowHelicopters = findViewById(R.id.rowHelicopters); rowJets = findViewById(R.id.rowJets);
        rowShips = findViewById(R.id.rowShips); rowSubmarines = findViewById(R.id.rowSubmarines);
        rowBallistic = findViewById(R.id.rowBallistic); rowCivilians = findViewById(R.id.rowCivilians);
        rowBallisticAttack = findViewById(R.id.rowBallisticAttack); rowIndustryAttack = findViewById(R.id.rowIndustryAttack);

        // All result rows are hidden first so that each row is shown only by the mission checks
        // below. A mission matched by none of them shows no loss rows.
        rowTroops.setVisibility(View.GONE); rowTanks.setVisibility(View.GONE); rowJets.setVisibility(View.GONE);
        rowShips.setVisibility(View.GONE); rowSubmarines.setVisibility(View.GONE); rowBallisticAttack.setVisibility(View.GONE);
        rowArtillery.setVisibility(View.GONE); rowAntiair.setVisibility(View.GONE); rowHelicopters.setVisibility(View.GONE);
        rowCivilians.setVisibility(View.GONE); rowBallistic.setVisibility(View.GONE); rowIndustryAttack.setVisibility(View.GONE);

        @SuppressLint("UseCompatLoadingForDrawables")
        TextView tx;

        if (selectedMission == 103 || selectedMission == 108 || selectedMission == 110 || selectedMission == 111
                || selectedMission == 120 || selectedMission == 123) {
            rowTroops.setVisibility(View.VISIBLE);
            tx = findViewById(R.id.troops_lost_attacker); tx.setText(String.valueOf(GameUtils.formatNumber(TroopsLostX)));
            tx = findViewById(R.id.troops_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(TroopsLostY)));
        }

        if (selectedMission == 103 || selectedMission == 109) {
            rowTanks.setVisibility(View.VISIBLE);
            tx = findViewById(R.id.tanks_lost_attacker); tx.setText(String.valueOf(GameUtils.formatNumber(TanksLostX)));
            tx = findViewById(R.id.tanks_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(TanksLostY)));
        }

        if (selectedMission == 108 || selectedMission == 109) {
            rowArtillery.setVisibility(View.VISIBLE);
            tx = findViewById(R.id.artillery_lost_attacker); tx.setText(String.valueOf(GameUtils.formatNumber(ArtilleryLostX)));
            tx = findViewById(R.id.artillery_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(ArtilleryLostY)));
        }

        if (selectedMission == 103 || selectedMission == 104 || selectedMission == 105 || selectedMission == 106) {
            rowAntiair.setVisibility(View.VISIBLE);
            tx = findViewById(R.id.antiair_lost_attacker); tx.setText(String.valueOf(GameUtils.formatNumber(AntiAirLostX)));
            tx = findViewById(R.id.antiair_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(AntiAirLostY)));
        }

        if (selectedMission == 109) {
            rowHelicopters.setVisibility(View.VISIBLE);
            tx = findViewById(R.id.helicopters_lost_attacker); tx.setText(String.valueOf(GameUtils.formatNumber(HelicoptersLostX)));
            tx = findViewById(R.id.helicopters_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(HelicoptersLostY)));
        }

        if (selectedMission == 103 || selectedMission == 104 || selectedMission == 105 || selectedMission == 106 || selectedMission == 112) {
            rowJets.setVisibility(View.VISIBLE);
            tx = findViewById(R.id.jets_lost_attacker); tx.setText(String.valueOf(GameUtils.formatNumber(JetsLostX)));
            tx = findViewById(R.id.jets_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(JetsLostY)));
        }

        if (selectedMission == 110 || selectedMission == 111 || selectedMission == 122) {
            rowShips.setVisibility(View.VISIBLE);
            tx = findViewById(R.id.ships_lost_attacker); tx.setText(String.valueOf(GameUtils.formatNumber(ShipsLostX)));
            tx = findViewById(R.id.ships_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(ShipsLostY)));
        }

        if (selectedMission == 121 || selectedMission == 122) {
            rowSubmarines.setVisibility(View.VISIBLE);
            tx = findViewById(R.id.submarines_lost_attacker); tx.setText(String.valueOf(GameUtils.formatNumber(SubmarinesLostX)));
            tx = findViewById(R.id.submarines_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(SubmarinesLostY)));
        }

        // Missions 112 and 121 share the ballistic row. 121 changes both its label and its value
        // to anti-ballistic missiles lost.
        if (selectedMission == 112 || selectedMission == 121) {
            rowBallistic.setVisibility(View.VISIBLE);

            tx = findViewById(R.id.ballistic_text_defender);
            if (selectedMission == 121) {
                tx.setText(getResources().getString(R.string._GAMEDETX63));
            } else {
                tx.setText(getResources().getString(R.string._GAMEDETX62));
            }

            tx = findViewById(R.id.ballistic_lost_defender);

            if (selectedMission == 121) {
                tx.setText(String.valueOf(GameUtils.formatNumber(AntiBallisticMissilesLostY)));
            } else {
                tx.setText(String.valueOf(GameUtils.formatNumber(BallisticMissilesLostY)));
            }
        }

        if (selectedMission == 105 || selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9 || selectedMission == 120) {
            rowCivilians.setVisibility(View.VISIBLE);

            TextView tx_a = findViewById(R.id.Civilians_lost_attacker);
            TextView tx_b = findViewById(R.id.Civilians_lost_defender);
            TextView tx_c = findViewById(R.id.civilians_text);

            // Rebels are shown only when exactly one of RebelsLeaving and RebelsJoin is positive.
            // If both are zero or both are positive, the row falls back to civilians lost and the
            // attacker cell keeps its layout text.
            if (selectedMission == 120 && RebelsLeaving > 0 && RebelsJoin == 0) {
                tx_c.setText(getResources().getString(R.string._GAMEDETX2));

                // Rebels leaving are a gain for the attacker and a loss for the defender, so the
                // signs and colours are mirrored in the next branch.
                tx_a.setText("+" + GameUtils.formatNumber(RebelsLeaving));  tx_a.setTextColor(Color.GREEN);
                tx_b.setText("-" + GameUtils.formatNumber(RebelsLeaving));  tx_b.setTextColor(Color.RED);
            } else if (selectedMission == 120 && RebelsLeaving == 0 && RebelsJoin > 0) {
                tx_c.setText(getResources().getString(R.string._GAMEDETX3));

                tx_a.setText("-" + GameUtils.formatNumber(RebelsJoin));  tx_a.setTextColor(Color.RED);
                tx_b.setText("+" + GameUtils.formatNumber(RebelsJoin)); tx_b.setTextColor(Color.GREEN);
            } else {
                // This is the same view as tx_b. Only the defender's civilian losses are written
                // here.
                tx = findViewById(R.id.Civilians_lost_defender); tx.setText(String.valueOf(GameUtils.formatNumber(CiviliansLostY)));
            }
        }

        // Missions 5, 6, 7 and 9 are ballistic strikes. They show launched, warhead type, hits and
        // interceptors used as four lines.
        if (selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9) {
            rowBallisticAttack.setVisibility(View.VISIBLE);
            String strLoadingTxt = getResources().getString(R.string._war_text7) + " " + GameUtils.formatNumber(HowManyBallisticMissilesLaunched) + "\r\n" +
                                    getResources().getString(R.string._attack_results7) + " " + WarResultTexts.getWarheadTypeName(mContext, BallisticWarHead) + "\r\n" +
                                    getResources().getString(R.string._attack_results9) + " " + GameUtils.formatNumber(HowManyBallisticMissilesHit) + "\r\n" +
                                    getResources().getString(R.string._war_text10) + " " + GameUtils.formatNumber(HowManyAntiBallisticMissilesUsed);
            tx = findViewById(R.id.txt_BallisticAttack); tx.setText(strLoadingTxt);
        }

        if (selectedMission == 104) {
            // The industry row appears only if at least one of the three losses is positive. With
            // all zero it stays hidden even for mission 104.
            if (IndustryLostY > 0 || MilitaryIndustryLostY > 0 || BanksLostY > 0) {
                rowIndustryAttack.setVisibility(View.VISIBLE);
                tx = findViewById(R.id.txt_IndustryAttack); tx.setText(getResources().getString(R.string._GAMEDETX304) + " " + WarResultTexts.getCasualtyLabel(mContext, IndustryLostY, MilitaryIndustryLostY, BanksLostY));
            }
        }

        // Civilians line, replaced by the super power text in mission 120.
        if (WarStatus == 1 && selectedMission != 120) {
            txt = WarResultTexts.getResultText(mContext, CiviliansLostY) + "\r\n" +  getResources().getString(R.string._GAMEDETX249);
        } else {
            txt = WarResultTexts.getResultText(mContext, CiviliansLostY);
        } if (selectedMission == 120 && SuperPowerSelect > 0) {
            txt = CountryInfo.getGameDetail(mContext, SuperPowerSelect) +  " " + getResources().getString(R.string._GAMEDETX552);
        }

        @SuppressWarnings("UnusedAssignment")
        TextView textView = findViewById(R.id.txt_SuperPowers); textView.setText(txt);
    }
}
