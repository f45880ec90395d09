package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.EmpireBonusCalculator;
import com.obbetec.meegame.middleeastempire.model.GameTextFormatter;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
    Integer AntiAirY;
    Integer ArtilleryY;
    Integer BallisticMissilesY;
    Integer CiviliansY;
    private Integer CivlianMoneyCK;
    Integer[] Data;
    private Integer DataHolder2;
    private Integer ExtraMoneyBahrain;
    private Integer ExtraMoneyChina;
    private Integer ExtraMoneyCyprus;
    private Integer ExtraMoneyEgypt;
    private Integer ExtraMoneyEurope;
    private Integer ExtraMoneyIran;
    private Integer ExtraMoneyIraq;
    private Integer ExtraMoneyIsrael;
    private Integer ExtraMoneyJordan;
    private Integer ExtraMoneyKuwait;
    private Integer ExtraMoneyLebanon;
    private Integer ExtraMoneyOman;
    private Integer ExtraMoneyPalestine;
    private Integer ExtraMoneyQatar;
    private Integer ExtraMoneyRussia;
    private Integer ExtraMoneySaudi;
    private Integer ExtraMoneySyria;
    private Integer ExtraMoneyTurkey;
    private Integer ExtraMoneyUAE;
    private Integer ExtraMoneyUSA;
    private Integer ExtraMoneyYemen;
    Integer HelicoptersY;
    Integer JetsY;
    Integer MoneyX;
    Integer PlayerIDX;
    private Integer PlayerIDY;
    Integer RelationsIDY1;
    Integer RelationsIDY10;
    Integer RelationsIDY11;
    Integer RelationsIDY12;
    Integer RelationsIDY13;
    Integer RelationsIDY14;
    Integer RelationsIDY15;
    Integer RelationsIDY16;
    Integer RelationsIDY17;
    Integer RelationsIDY2;
    Integer RelationsIDY3;
    Integer RelationsIDY4;
    Integer RelationsIDY5;
    Integer RelationsIDY6;
    Integer RelationsIDY7;
    Integer RelationsIDY8;
    Integer RelationsIDY9;
    Integer RelationsWithChinaY;
    Integer RelationsWithEuropeY;
    Integer RelationsWithRussiaY;
    Integer RelationsWithUSAY;
    Integer ReservesY;
    Integer ScreenHeight;
    Integer ScreenSize;
    Integer ScreenWidth;
    Integer ShipsY;
    private Integer SpyIndex;
    Integer SubmarinesY;
    Integer TanksY;
    Integer TechAntiAirY;
    Integer TechAntiBallisticY;
    Integer TechArtilleryY;
    Integer TechBallisticY;
    Integer TechBanksY;
    Integer TechBiologicalWarHeadY;
    Integer TechChemicalWarHeadY;
    Integer TechEducationY;
    Integer TechEspionageY;
    Integer TechHelicoptersY;
    Integer TechIndustryY;
    Integer TechJetsY;
    Integer TechMilitaryIndustryY;
    Integer TechNuclearWarHeadY;
    Integer TechScienceY;
    Integer TechShipsY;
    Integer TechSubmarinesY;
    Integer TechTanksY;
    Integer TechTroopsY;
    Integer TechWelfareY;
    Integer TroopsY;
    String animationImage;
    private Integer attackerID;
    private Double civiliansCalc;
    private Integer defenderID;
    private long getCivilianMoney;
    private Integer langID;
    Context mContext;
    private TextView mMoney;
    private ImageView mainLeaderImage;
    private Integer networkConnectivity;
    private Integer screenShow;
    private Integer spyHitTechType;
    private Integer targetCountry;
    private Integer goMainPage;
    private Integer TotalMoneyNextTurn;
    Integer AntiBallisticMissilesY;
    Integer TechCounterEspionageY;
    private WebView GifView;

    /**
     * Shows the result screen for a finished spy mission. SpyDetails 5, 6, 7 and 8 are the
     * intelligence missions: they set the target as defender and pick SpyIndex 1, 5, 3 and 50. Any
     * other SpyDetails value leaves defenderID, SpyIndex, DataHolder2 and spyHitTechType as they
     * were, so those fields must already hold the current mission's values before this is called.
     */
    private void showSpyResultsScreen(int SpyDetails) {
        // Update locale of the screen elements -----------------------------------
        if (langID != null) {
            // A null or zero langID leaves the locale alone. This runs before setContentView so
            // the layout is inflated after any locale change.
            if (langID >= 1) { LanguageUpdater.updateLanguage(mContext, langID); }
        }
        // ------------------------------------------------------------------------

        setContentView(com.obbetec.meegame.middleeastempire.R.layout.game_spy_center_results);
        fullScreenCall();

        // Marks the current screen as 12 and clears goMainPage each time the results screen is
        // built.
        screenShow=12;
        goMainPage=0;

        // networkConnectivity is unboxed here, so it must not be null when this screen opens.
        if (networkConnectivity > 0) {fireBaseReporting("Singleplayer-Game Spy Results"); }

        // Mapping for the intelligence missions: 5 gives army units (1), 6 gives weapon technology
        // (5), 7 gives economy (3), and 8 gives civil technology (50).
        if ((SpyDetails == 5) || (SpyDetails == 6) || (SpyDetails == 7) || (SpyDetails == 8)) {
            defenderID = targetCountry;
            attackerID = PlayerIDX;

            if (SpyDetails == 5) { SpyIndex = 1; }
            else if (SpyDetails == 6) { SpyIndex = 5; }
            else if (SpyDetails == 7) { SpyIndex = 3; }
            else { SpyIndex = 50; }
        }

        // Get playing country information
        getPlayingCountryData(); // get current userselection
        // Loads the defender's stats into the ...Y fields that every table below reads. defenderID
        // must be set by now, either in the block above or by the caller.
        getPlayingCountryDataY(defenderID); // get target country information

        // Top Area
        mainLeaderImage = findViewById(com.obbetec.meegame.middleeastempire.R.id.imageViewTop);
        // The header always shows the player's own leader and money, not the spied country's.
        mainLeaderImage.setBackground(com.obbetec.meegame.middleeastempire.model.CountryData.getLeaderImage(mContext,PlayerIDX));

        mMoney = findViewById(com.obbetec.meegame.middleeastempire.R.id.wMoney);
        mMoney.setText(getResources().getString(com.obbetec.meegame.middleeastempire.R.string._money)+": $" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));

        ImageView spyCountryFlag = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_country);
        spyCountryFlag.setImageDrawable(com.obbetec.meegame.middleeastempire.model.CountryData.getFlag(mContext, defenderID));

        TextView spyCountryName = findViewById(com.obbetec.meegame.middleeastempire.R.id.txt_country);
        spyCountryName.setText(CountryData.getCountyName(mContext, defenderID));

        // Intelligence missions show their data in the table further down, so the news row and
        // both text lines are hidden.
        if (((SpyDetails == 5) ||  (SpyDetails == 6) || (SpyDetails == 7) || (SpyDetails == 8))) {
            TableRow spyTableNews = findViewById(com.obbetec.meegame.middleeastempire.R.id.spy_news);
            TextView spyText1 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyText1);
            TextView spyText2 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyText2);
            spyTableNews.setVisibility(View.GONE);
            spyText1.setVisibility(View.GONE);
            spyText2.setVisibility(View.GONE);
        }
        else {
            TextView spyText1 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyText1);
            spyText1.setText(GameTextFormatter.getSpyMultiActionText(mContext,SpyIndex));
            // The integer division runs first, so the width is rounded down to a multiple of 60.
            // For example, 1080 gives 10 * 60 = 600, not 648.
            spyText1.setWidth(Math.round(ScreenWidth / 100 * 60));

            TextView spyText2 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyText2);
            // SpyIndex 9 and 17 need an extra value in the detail text: the hit technology type
            // and the defender. Every other index passes DataHolder2 alone.
            if (SpyIndex==9) {spyText2.setText(GameTextFormatter.getSpyMultiDetailText(mContext,SpyIndex,spyHitTechType,DataHolder2));}
            else if (SpyIndex==17) {spyText2.setText(GameTextFormatter.getSpyMultiDetailText(mContext,SpyIndex,defenderID,DataHolder2));}
            else {spyText2.setText(GameTextFormatter.getSpyMultiDetailText(mContext,SpyIndex,DataHolder2,0));}
            spyText2.setWidth(Math.round(ScreenWidth / 100 * 60));
        }

        // ANIMATION ------------------------------------------------------------------------------
        if (((SpyDetails == 5) ||  (SpyDetails == 6) || (SpyDetails == 7) || (SpyDetails == 8) )) {
            // Because && binds tighter than ||, the medium asset is chosen when ScreenSize is not
            // 4 and any of these holds: width 800 to 1439, height 1001 to 1279, or ScreenSize 2.
            // Otherwise a width below 1440 with ScreenSize below 3 gets the small asset, and
            // everything else gets the large one. Asset 23 is shared by all four intelligence
            // missions.
            if ((ScreenSize != 4) && ((ScreenWidth >= 800) && (ScreenWidth < 1440) || ((ScreenHeight > 1000) && (ScreenHeight < 1280)) || (ScreenSize == 2))) {animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(23);}
            else if ((ScreenWidth < 1440) && (ScreenSize < 3)) { animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(23);}
            else { animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(23);}
        }
        else {
            // Same size rules as above, but the asset is picked by SpyIndex, so each mission type
            // has its own animation.
            if ((ScreenSize != 4) && ((ScreenWidth >= 800) && (ScreenWidth < 1440) || ((ScreenHeight > 1000) && (ScreenHeight < 1280)) || (ScreenSize == 2))) {animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(SpyIndex);}
            else if ((ScreenWidth < 1440) && (ScreenSize < 3)) { animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(SpyIndex);}
            else { animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(SpyIndex);}
        }
        // A new WebView is created on every visit and added to the freshly inflated layout below.
        GifView = null;
        GifView = new WebView(this);
        // JavaScript is switched on for the loaded page before loadUrl.
        GifView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up the WebView is drawn with a software layer rather than hardware
            // acceleration.
            GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        GifView.loadUrl(animationImage);
        LinearLayout spyAnimation = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyAnimation);
        spyAnimation.setBackgroundResource(com.obbetec.meegame.middleeastempire.R.drawable.border_image_black);
        // The view is half the screen wide. Its height is 200/320 of the screen on small displays
        // and half the screen elsewhere. Multiplying before dividing keeps precision: 720x960
        // gives 360x600, and 1440x2560 gives 720x1280. addView takes these as pixel sizes.
        if ((ScreenWidth<1199) && (ScreenHeight<=1000))  {
            spyAnimation.addView(GifView, ((ScreenWidth*(160))/320), ((ScreenHeight*(200))/320));
            spyAnimation.setPadding(5,5,5,5);
        }
        else {
            spyAnimation.addView(GifView, ((ScreenWidth*(160))/320), ((ScreenHeight*(160))/320));
            spyAnimation.setPadding(10,10,10,10);
        }

        // INTELLIGENCE AREA ----------------------------------------------------------------------

        // start sound from the spy mission
        if ((SpyDetails == 5) ||  (SpyDetails == 6) || (SpyDetails == 7) || (SpyDetails == 8)) { startSound(1,23,0); }
        else {startSound(1,SpyIndex,0);}

        // The intelligence table exists only for SpyIndex 1, 3, 5 and 50. Every other index hides
        // it in the final else.
        TableRow spyDetailsTable = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIntelligence);

        if ((SpyIndex==1) || (SpyIndex==3) || (SpyIndex==5) || (SpyIndex==50)) {

            spyDetailsTable.setVisibility(View.VISIBLE);

            TableRow spyRow1 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow1);
            TableRow spyRow2 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow2);
            TableRow spyRow3 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow3);
            TableRow spyRow4 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow4);
            TableRow spyRow5 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow5);
            TableRow spyRow6 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow6);
            TableRow spyRow7 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow7);
            TableRow spyRow8 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow8);
            TableRow spyRow9 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow9);
            TableRow spyRow10 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow10);
            TableRow spyRow11 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow11);
            TableRow spyRow12 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow12);
            TableRow spyRow13 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow13);
            TableRow spyRow14 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow14);
            TableRow spyRow15 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow15);
            TableRow spyRow16 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow16);
            TableRow spyRow17 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow17);
            TableRow spyRow18 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow18);
            TableRow spyRow19 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow19);
            TableRow spyRow20 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow20);
            TableRow spyRow21 = findViewById(com.obbetec.meegame.middleeastempire.R.id.spyIRow21);
            // Rows 1 to 19 are all made visible first, and each mission then hides the rows it
            // does not fill. Rows left visible therefore keep whatever the layout defines unless a
            // branch overwrites them.
            spyRow1.setVisibility(View.VISIBLE);
            spyRow2.setVisibility(View.VISIBLE);
            spyRow3.setVisibility(View.VISIBLE);
            spyRow4.setVisibility(View.VISIBLE);
            spyRow5.setVisibility(View.VISIBLE);
            spyRow6.setVisibility(View.VISIBLE);
            spyRow7.setVisibility(View.VISIBLE);
            spyRow8.setVisibility(View.VISIBLE);
            spyRow9.setVisibility(View.VISIBLE);
            spyRow10.setVisibility(View.VISIBLE);
            spyRow11.setVisibility(View.VISIBLE);
            spyRow12.setVisibility(View.VISIBLE);
            spyRow13.setVisibility(View.VISIBLE);
            spyRow14.setVisibility(View.VISIBLE);
            spyRow15.setVisibility(View.VISIBLE);
            spyRow16.setVisibility(View.VISIBLE);
            spyRow17.setVisibility(View.VISIBLE);
            spyRow18.setVisibility(View.VISIBLE);
            spyRow19.setVisibility(View.VISIBLE);
            // Economy uses at most 19 rows, so rows 20 and 21 stay hidden for SpyIndex 3.
            if (SpyIndex==3) {
                spyRow20.setVisibility(View.GONE);
                spyRow21.setVisibility(View.GONE);
            }
            else {
                spyRow20.setVisibility(View.VISIBLE);
                spyRow21.setVisibility(View.VISIBLE);
            }

            ImageView spyCol1 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI1);
            ImageView spyCol2 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI2);
            ImageView spyCol3 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI3);
            ImageView spyCol4 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI4);
            ImageView spyCol5 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI5);
            ImageView spyCol6 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI6);
            ImageView spyCol7 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI7);
            ImageView spyCol8 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI8);
            ImageView spyCol9 = findViewById(com.obbetec.meegame.middleeastempire.R.id.img_spyI9);
            ImageView spyCol10 = findViewById(R.id.img_spyI10);
            ImageView spyCol11 = findViewById(R.id.img_spyI11);
            ImageView spyCol12 = findViewById(R.id.img_spyI12);
            ImageView spyCol13 = findViewById(R.id.img_spyI13);
            ImageView spyCol14 = findViewById(R.id.img_spyI14);
            ImageView spyCol15 = findViewById(R.id.img_spyI15);
            ImageView spyCol16 = findViewById(R.id.img_spyI16);
            ImageView spyCol17 = findViewById(R.id.img_spyI17);
            ImageView spyCol18 = findViewById(R.id.img_spyI18);
            ImageView spyCol19 = findViewById(R.id.img_spyI19);
            ImageView spyCol20 = findViewById(R.id.img_spyI20);
            ImageView spyCol21 = findViewById(R.id.img_spyI21);

            TextView txtspyCol1 = findViewById(R.id.txt_spyI1);
            TextView txtspyCol2 = findViewById(R.id.txt_spyI2);
            TextView txtspyCol3 = findViewById(R.id.txt_spyI3);
            TextView txtspyCol4 = findViewById(R.id.txt_spyI4);
            TextView txtspyCol5 = findViewById(R.id.txt_spyI5);
            TextView txtspyCol6 = findViewById(R.id.txt_spyI6);
            TextView txtspyCol7 = findViewById(R.id.txt_spyI7);
            TextView txtspyCol8 = findViewById(R.id.txt_spyI8);
            TextView txtspyCol9 = findViewById(R.id.txt_spyI9);
            TextView txtspyCol10 = findViewById(R.id.txt_spyI10);
            TextView txtspyCol11 = findViewById(R.id.txt_spyI11);
            TextView txtspyCol12 = findViewById(R.id.txt_spyI12);
            TextView txtspyCol13 = findViewById(R.id.txt_spyI13);
            TextView txtspyCol14 = findViewById(R.id.txt_spyI14);
            TextView txtspyCol15 = findViewById(R.id.txt_spyI15);
            TextView txtspyCol16 = findViewById(R.id.txt_spyI16);
            TextView txtspyCol17 = findViewById(R.id.txt_spyI17);
            TextView txtspyCol18 = findViewById(R.id.txt_spyI18);
            TextView txtspyCol19 = findViewById(R.id.txt_spyI19);
            TextView txtspyCol20 = findViewById(R.id.txt_spyI20);
            TextView txtspyCol21 = findViewById(R.id.txt_spyI21);
            TextView txtspyCol0 = findViewById(R.id.txt_spyI0);

            // ARMY UNITS --------------------------------------------------------------------------
            if (SpyIndex == 1) {
                // The army report fills rows 1 to 11 only.
                spyRow12.setVisibility(View.GONE);
                spyRow13.setVisibility(View.GONE);
                spyRow14.setVisibility(View.GONE);
                spyRow15.setVisibility(View.GONE);
                spyRow16.setVisibility(View.GONE);
                spyRow17.setVisibility(View.GONE);
                spyRow18.setVisibility(View.GONE);
                spyRow19.setVisibility(View.GONE);
                spyRow20.setVisibility(View.GONE);
                spyRow21.setVisibility(View.GONE);

                txtspyCol0.setText(getResources().getString(R.string._spy_mission1));
                txtspyCol1.setText(getResources().getString(R.string._troops)+": " + GameUtils.formatNumber(TroopsY));
                txtspyCol2.setText(getResources().getString(R.string._tanks)+": " + GameUtils.formatNumber(TanksY));
                txtspyCol3.setText(getResources().getString(R.string._artillery)+": " + GameUtils.formatNumber(ArtilleryY));
                txtspyCol4.setText(getResources().getString(R.string._antiair)+": " + GameUtils.formatNumber(AntiAirY));
                txtspyCol5.setText(getResources().getString(R.string._helicopter)+": " + GameUtils.formatNumber(HelicoptersY));
                txtspyCol6.setText(getResources().getString(R.string._jets)+": " + GameUtils.formatNumber(JetsY));
                txtspyCol7.setText(getResources().getString(R.string._ships)+": " + GameUtils.formatNumber(ShipsY));
                txtspyCol8.setText(getResources().getString(R.string._submarine)+": " + GameUtils.formatNumber(SubmarinesY));
                txtspyCol9.setText(getResources().getString(R.string._ballistic)+": " + GameUtils.formatNumber(BallisticMissilesY));
                txtspyCol10.setText(getResources().getString(R.string._antiballistic)+": " + GameUtils.formatNumber(AntiBallisticMissilesY));
                // Row 11 holds the reserves count.
                txtspyCol11.setText(getResources().getString(R.string._GAMEDETX218) +": " + GameUtils.formatNumber(ReservesY));

                spyCol1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_troops));
                spyCol2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_tanks));
                spyCol3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_artillery));
                spyCol4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_antiair));
                spyCol5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_helicopters));
                spyCol6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_jets));
                spyCol7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_ships));
                spyCol8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_submarines));
                spyCol9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_ballistic));
                spyCol10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_antiballistic));
                spyCol11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_reserves));

                spyCol1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol7.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol8.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol9.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol10.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
                spyCol11.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_icon_image_circle));
            }
            // ECONOMY ----------------------------------------------------------------------------
            else if (SpyIndex==3) {

                // Relation data is loaded only for the economy report, because only the income
                // calculation below needs it.
                getPlayerRelationDataY(defenderID); // get target relation information

                // CountryShow is the percentage of civilian income counted. It stays at 100 when
                // the count is 0 or above 16.
                int CountryShow = 100;
                int CountryAllied = com.obbetec.meegame.middleeastempire.model.CountryData.countMatchingSlots(PlayerIDY,RelationsIDY2,RelationsIDY1,RelationsIDY7,
                        RelationsIDY4,RelationsIDY8,RelationsIDY5,RelationsIDY6,
                        RelationsIDY9,RelationsIDY13,RelationsIDY14,RelationsIDY10,
                        RelationsIDY12,RelationsIDY11,RelationsIDY3,RelationsIDY15,
                        RelationsIDY16,RelationsIDY17);

                // The percentage falls with the count from countMatchingSlots: 1 gives 100, 2
                // gives 85, and each step after that is 5 lower, as laid out in this chain. Counts
                // 12 and 13 give 45 and 40.
                if (CountryAllied==1) {CountryShow=100;} else if (CountryAllied==2) {CountryShow=85;} else if (CountryAllied==3) {CountryShow=80;}
                else if (CountryAllied==4) {CountryShow=75;} else if (CountryAllied==5) {CountryShow=70;} else if (CountryAllied==6) {CountryShow=65;}
                else if (CountryAllied==7) {CountryShow=60;} else if (CountryAllied==8) {CountryShow=55;} else if (CountryAllied==9) {CountryShow=50;}
                else if (CountryAllied==10) {CountryShow=45;} else if (CountryAllied==11) {CountryShow=40;} else if (CountryAllied==12) {CountryShow=45;}
                else if (CountryAllied==13) {CountryShow=40;} else if (CountryAllied==14) {CountryShow=35;} else if (CountryAllied==15) {CountryShow=30;}
                else if (CountryAllied==16) {CountryShow=25;}

                // The cast to double keeps the rate and percentage from being truncated by integer
                // division. For example, 2,000 civilians at rate 4 with CountryShow 80 give 2000 *
                // 4 / 100 * 80 = 6,400, which is then rounded to a long.
                civiliansCalc = (double)CiviliansY * com.obbetec.meegame.middleeastempire.model.EmpireBonusCalculator.getRate(defenderID) / 100.0 * CountryShow;
                getCivilianMoney = Math.round(civiliansCalc);
                Data = null;

                // The relations are passed in slot order 1 to 17, followed by the USA, Russia,
                // China and Europe relations. The argument order must match the parameter order of
                // getMoneyBreakdown.
                Data = EmpireBonusCalculator.getMoneyBreakdown(getCivilianMoney,TechEducationY,TechBanksY,
                        RelationsIDY1,RelationsIDY2,RelationsIDY3,RelationsIDY4,
                        RelationsIDY5,RelationsIDY6,RelationsIDY7,RelationsIDY8,
                        RelationsIDY9,RelationsIDY10,RelationsIDY11,RelationsIDY12,
                        RelationsIDY13,RelationsIDY14,RelationsIDY15,RelationsIDY16,
                        RelationsIDY17,RelationsWithUSAY,RelationsWithRussiaY,RelationsWithChinaY,
                        RelationsWithEuropeY);
                // The returned array is read strictly in sequence: civilian money, 17 country
                // extras, the four powers, and then the next-turn total, which makes 23 entries. A
                // reordering or shorter array in getMoneyBreakdown would shift every value here or
                // throw. Each entry is unboxed into an Integer field.
                int index = 0;
                CivlianMoneyCK = Data[index]; ++index;
                ExtraMoneyEgypt = Data[index]; ++index;
                ExtraMoneyPalestine = Data[index]; ++index;
                ExtraMoneyJordan = Data[index]; ++index;
                ExtraMoneyLebanon = Data[index]; ++index;
                ExtraMoneyIraq = Data[index]; ++index;
                ExtraMoneySyria = Data[index]; ++index;
                ExtraMoneyTurkey = Data[index]; ++index;
                ExtraMoneyKuwait = Data[index]; ++index;
                ExtraMoneyOman = Data[index]; ++index;
                ExtraMoneyQatar = Data[index]; ++index;
                ExtraMoneySaudi = Data[index]; ++index;
                ExtraMoneyYemen = Data[index]; ++index;
                ExtraMoneyUAE = Data[index]; ++index;
                ExtraMoneyIran = Data[index]; ++index;
                ExtraMoneyIsrael = Data[index]; ++index;
                ExtraMoneyBahrain = Data[index]; ++index;
                ExtraMoneyCyprus = Data[index]; ++index;
                ExtraMoneyUSA = Data[index]; ++index;
                ExtraMoneyRussia = Data[index]; ++index;
                ExtraMoneyChina = Data[index]; ++index;
                ExtraMoneyEurope = Data[index]; ++index;
                TotalMoneyNextTurn = Data[index];

                // hide the row of the spied country itself
                if (defenderID == 1) {
                    spyRow2.setVisibility(View.GONE);
                } else if (defenderID == 2) {
                    spyRow3.setVisibility(View.GONE);
                } else if (defenderID == 3) {
                    spyRow4.setVisibility(View.GONE);
                } else if (defenderID == 4) {
                    spyRow5.setVisibility(View.GONE);
                } else if (defenderID == 5) {
                    spyRow6.setVisibility(View.GONE);
                } else if (defenderID == 6) {
                    spyRow7.setVisibility(View.GONE);
                } else if (defenderID == 7) {
                    spyRow8.setVisibility(View.GONE);
                } else if (defenderID == 8) {
                    spyRow9.setVisibility(View.GONE);
                } else if (defenderID == 9) {
                    spyRow10.setVisibility(View.GONE);
                } else if (defenderID == 10) {
                    spyRow11.setVisibility(View.GONE);
                } else if (defenderID == 11) {
                    spyRow12.setVisibility(View.GONE);
                } else if (defenderID == 12) {
                    spyRow13.setVisibility(View.GONE);
                } else if (defenderID == 13) {
                    spyRow14.setVisibility(View.GONE);
                } else if (defenderID == 14) {
                    spyRow15.setVisibility(View.GONE);
                } else if (defenderID == 15) {
                    spyRow16.setVisibility(View.GONE);
                } else if (defenderID == 16) {
                    spyRow17.setVisibility(View.GONE);
                } else if (defenderID == 17) {
                    spyRow18.setVisibility(View.GONE);
                }

                txtspyCol0.setText(getResources().getString(R.string._spy_mission2));
                // Rows 2 to 18 are labelled by country string id 1 to 17 in that order, and their
                // flags are set to match below. Row 19 holds the total for the next turn.
                txtspyCol1.setText(getResources().getString(R.string._GAMEDETX65)+": $" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
                txtspyCol2.setText(getResources().getString(R.string._COUNTYID1)+": $" + GameUtils.formatNumber(ExtraMoneyEgypt) + " " + getResources().getString(R.string._million));
                txtspyCol3.setText(getResources().getString(R.string._COUNTYID2)+": $" + GameUtils.formatNumber(ExtraMoneyPalestine) + " " + getResources().getString(R.string._million));
                txtspyCol4.setText(getResources().getString(R.string._COUNTYID3)+": $" + GameUtils.formatNumber(ExtraMoneyIran) + " " + getResources().getString(R.string._million));
                txtspyCol5.setText(getResources().getString(R.string._COUNTYID4)+": $" + GameUtils.formatNumber(ExtraMoneyLebanon) + " " + getResources().getString(R.string._million));
                txtspyCol6.setText(getResources().getString(R.string._COUNTYID5)+": $" + GameUtils.formatNumber(ExtraMoneySyria) + " " + getResources().getString(R.string._million));
                txtspyCol7.setText(getResources().getString(R.string._COUNTYID6)+": $" + GameUtils.formatNumber(ExtraMoneyTurkey) + " " + getResources().getString(R.string._million));
                txtspyCol8.setText(getResources().getString(R.string._COUNTYID7)+": $" + GameUtils.formatNumber(ExtraMoneyJordan) + " " + getResources().getString(R.string._million));
                txtspyCol9.setText(getResources().getString(R.string._COUNTYID8)+": $" + GameUtils.formatNumber(ExtraMoneyIraq) + " " + getResources().getString(R.string._million));
                txtspyCol10.setText(getResources().getString(R.string._COUNTYID9)+": $" + GameUtils.formatNumber(ExtraMoneyKuwait) + " " + getResources().getString(R.string._million));
                txtspyCol11.setText(getResources().getString(R.string._COUNTYID10)+": $" + GameUtils.formatNumber(ExtraMoneySaudi) + " " + getResources().getString(R.string._million));
                txtspyCol12.setText(getResources().getString(R.string._COUNTYID11)+": $" + GameUtils.formatNumber(ExtraMoneyUAE) + " " + getResources().getString(R.string._million));
                txtspyCol13.setText(getResources().getString(R.string._COUNTYID12)+": $" + GameUtils.formatNumber(ExtraMoneyYemen) + " " + getResources().getString(R.string._million));
                txtspyCol14.setText(getResources().getString(R.string._COUNTYID13)+": $" + GameUtils.formatNumber(ExtraMoneyOman) + " " + getResources().getString(R.string._million));
                txtspyCol15.setText(getResources().getString(R.string._COUNTYID14)+": $" + GameUtils.formatNumber(ExtraMoneyQatar) + " " + getResources().getString(R.string._million));
                txtspyCol16.setText(getResources().getString(R.string._COUNTYID15)+": $" + GameUtils.formatNumber(ExtraMoneyIsrael) + " " + getResources().getString(R.string._million));
                txtspyCol17.setText(getResources().getString(R.string._COUNTYID16)+": $" + GameUtils.formatNumber(ExtraMoneyBahrain) + " " + getResources().getString(R.string._million));
                txtspyCol18.setText(getResources().getString(R.string._COUNTYID17)+": $" + GameUtils.formatNumber(ExtraMoneyCyprus) + " " + getResources().getString(R.string._million));
                txtspyCol19.setText(getResources().getString(R.string._GAMEDETX72)+": $" + GameUtils.formatNumber(TotalMoneyNextTurn) + " " + getResources().getString(R.string._million));

                spyCol1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_economy));
                spyCol2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_egypt));
                spyCol3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_palestine));
                spyCol4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_iran));
                spyCol5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_lebanon));
                spyCol6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_syria));
                spyCol7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_turkey));
                spyCol8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_jordan));
                spyCol9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_iraq));
                spyCol10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_kuwait));
                spyCol11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_saudiarabia));
                spyCol12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_uae));
                spyCol13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_yemen));
                spyCol14.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_oman));
                spyCol15.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_qatar));
                spyCol16.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_israel));
                spyCol17.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_bahrain));
                spyCol18.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.flag_cyprus));
                spyCol19.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.m_money));

            }
            // TECHNOLOGY CHEMICAL,BIOLOGICAL,NUCLEAR
            else if (SpyIndex==5) {
                // The weapon technology report fills rows 1 to 13.
                spyRow14.setVisibility(View.GONE);
                spyRow15.setVisibility(View.GONE);
                spyRow16.setVisibility(View.GONE);
                spyRow17.setVisibility(View.GONE);
                spyRow18.setVisibility(View.GONE);
                spyRow19.setVisibility(View.GONE);
                spyRow20.setVisibility(View.GONE);
                spyRow21.setVisibility(View.GONE);

                String TechTest1 = "";
                // A warhead counts as completed at level 25 for chemical, 35 for biological and 50
                // for nuclear. The same numbers are printed in brackets on the lines below, so
                // change both together.
                if (TechChemicalWarHeadY>=25) {TechTest1 = getResources().getString(R.string._completed);}
                else {TechTest1 = getResources().getString(R.string._none);}

                String TechTest2 = "";
                if (TechBiologicalWarHeadY>=35) {TechTest2 = getResources().getString(R.string._completed);}
                else {TechTest2 = getResources().getString(R.string._none);}

                String TechTest3 = "";
                if (TechNuclearWarHeadY>=50) {TechTest3 = getResources().getString(R.string._completed);}
                else {TechTest3 = getResources().getString(R.string._none);}

                txtspyCol0.setText(getResources().getString(R.string._spy_mission3));
                // The format is the name, the status, the current level, and the required level in
                // brackets. For example, 18(25) means not yet done.
                txtspyCol1.setText(getResources().getString(R.string._chemical)+" " +getResources().getString(R.string._technology)+" "+TechTest1+" -> " + GameUtils.formatNumber(TechChemicalWarHeadY) + "("+GameUtils.formatNumber(25)+")");
                txtspyCol2.setText(getResources().getString(R.string._biological)+" " +getResources().getString(R.string._technology)+" "+TechTest2+" -> " + GameUtils.formatNumber(TechBiologicalWarHeadY)+ "("+GameUtils.formatNumber(35)+")");
                txtspyCol3.setText(getResources().getString(R.string._atombomb)+" " +getResources().getString(R.string._technology)+" "+TechTest3+" -> " + GameUtils.formatNumber(TechNuclearWarHeadY)+ "("+GameUtils.formatNumber(50)+")");
                // Rows 4 to 13 show plain levels without a threshold.
                txtspyCol4.setText(getResources().getString(R.string._spy_find8) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechBallisticY));
                txtspyCol5.setText(getResources().getString(R.string._spy_find9) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechAntiBallisticY));
                txtspyCol6.setText(getResources().getString(R.string._spy_find3) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechTroopsY));
                txtspyCol7.setText(getResources().getString(R.string._spy_find4) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechTanksY));
                txtspyCol8.setText(getResources().getString(R.string._spy_find13) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechArtilleryY));
                txtspyCol9.setText(getResources().getString(R.string._spy_find6) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechAntiAirY));
                txtspyCol10.setText(getResources().getString(R.string._spy_find14) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechHelicoptersY));
                txtspyCol11.setText(getResources().getString(R.string._spy_find5) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechJetsY));
                txtspyCol12.setText(getResources().getString(R.string._spy_find11) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechShipsY));
                txtspyCol13.setText(getResources().getString(R.string._spy_find12) +" "+ getResources().getString(R.string._level)+": "+GameUtils.formatNumber(TechSubmarinesY));

                spyCol1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_chemical));
                spyCol2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_biological));
                spyCol3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_atom));
                spyCol4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_ballistic));
                spyCol5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antiballistic));
                spyCol6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_troops));
                spyCol7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_tanks));
                spyCol8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_artillery));
                spyCol9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antiair));
                spyCol10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_helicopters));
                spyCol11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_jets));
                spyCol12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_ships));
                spyCol13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_submarines));

            }
            // TECHNOLOGY EDUC,TECH,INDUS
            else if (SpyIndex==50) {
                // The civil technology report fills rows 1 to 8.
                spyRow9.setVisibility(View.GONE);
                spyRow10.setVisibility(View.GONE);
                spyRow11.setVisibility(View.GONE);
                spyRow12.setVisibility(View.GONE);
                spyRow13.setVisibility(View.GONE);
                spyRow14.setVisibility(View.GONE);
                spyRow15.setVisibility(View.GONE);
                spyRow16.setVisibility(View.GONE);
                spyRow17.setVisibility(View.GONE);
                spyRow18.setVisibility(View.GONE);
                spyRow19.setVisibility(View.GONE);
                spyRow20.setVisibility(View.GONE);
                spyRow21.setVisibility(View.GONE);

                String TechTest4 = "";
                // Banks are shown only as completed or none. Any level of 1 or more counts as
                // completed.
                if (TechBanksY>=1) {TechTest4 = getResources().getString(R.string._completed);}
                else {TechTest4 = getResources().getString(R.string._none);}

                // This reuses the mission 3 title string, the same as the weapon technology
                // report.
                txtspyCol0.setText(getResources().getString(R.string._spy_mission3));
                txtspyCol1.setText(getResources().getString(R.string._GAMEDETX4) +" " +getResources().getString(R.string._technology)+": "+GameUtils.formatNumber(TechEducationY)); // education
                txtspyCol2.setText(getResources().getString(R.string._GAMEDETX6) +" " +getResources().getString(R.string._technology)+": "+GameUtils.formatNumber(TechScienceY)); // science
                txtspyCol3.setText(getResources().getString(R.string._GAMEDETX8) +" " +getResources().getString(R.string._technology)+": "+GameUtils.formatNumber(TechIndustryY)); // industry
                txtspyCol4.setText(getResources().getString(R.string._GAMEDETX12) +" " +getResources().getString(R.string._technology)+": "+GameUtils.formatNumber(TechWelfareY)); // welfare
                // Banks print the status word instead of a number.
                txtspyCol5.setText(getResources().getString(R.string._GAMEDETX14) +" " +getResources().getString(R.string._technology)+": "+TechTest4); // banks
                txtspyCol6.setText(getResources().getString(R.string._GAMEDETX16) +" " +getResources().getString(R.string._technology)+": "+GameUtils.formatNumber(TechMilitaryIndustryY)); // military industry
                txtspyCol7.setText(getResources().getString(R.string._GAMEDETX44) +" " +getResources().getString(R.string._technology)+": "+GameUtils.formatNumber(TechEspionageY)); // espionage
                txtspyCol8.setText(getResources().getString(R.string._GAMEDETX46) +" " +getResources().getString(R.string._technology)+": "+GameUtils.formatNumber(TechCounterEspionageY)); // counterespionage

                spyCol1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_education));
                spyCol2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_science));
                spyCol3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_industry));
                spyCol4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_welfare));
                spyCol5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_banks));
                spyCol6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_militaryindustry));
                spyCol7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_spy));
                spyCol8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antispy));
            }
        }
        else {spyDetailsTable.setVisibility(View.GONE); }

    }



}
