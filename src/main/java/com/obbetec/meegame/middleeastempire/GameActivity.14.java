package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import com.obbetec.meegame.middleeastempire.model.EmpireBonusCalculator;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameSounds;

/**
 * The screen text is built by concatenating resource strings with "$" and numbers, which this lint
 * check would otherwise flag.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
    Context mContext;
    private ImageView mainLeaderImage;
    Integer Data[];
    private Double civiliansCalc;

    Integer PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6,
            RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11,
            RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17,
            RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, CiviliansX;
    private Integer CountryOwnedX, ReservesX, TechEducationX, TechBanksX;
    private Integer goMainPage;
    private Integer screenShow;
    private Integer ExtraMoneyTurkey, ExtraMoneyEgypt, ExtraMoneyIraq, ExtraMoneySyria, ExtraMoneySaudi, ExtraMoneyIran, ExtraMoneyJordan, ExtraMoneyIsrael, ExtraMoneyUAE, ExtraMoneyLebanon, ExtraMoneyQatar,
            ExtraMoneyKuwait, ExtraMoneyYemen, ExtraMoneyBahrain, ExtraMoneyCyprus, ExtraMoneyOman, ExtraMoneyPalestine,
            CivlianMoneyCK, ExtraMoneyUSA, ExtraMoneyRussia, ExtraMoneyChina, ExtraMoneyEurope, TotalMoneyNextTurn;

    private long getCivilianMoney;
    private Integer sound;
    private Integer networkConnectivity, langID;
    /**
     * Builds the economy screen. It loads settings and player data, derives civilian income from
     * the number of owned countries, and fills one row per country plus the four powers with
     * amounts in millions.
     */
    private void showGameEconomyScreen() {
        // Loads langID, sound and networkConnectivity, which are read below. It must run first.
        getTblSettingsData();

        // The language is applied before setContentView so the inflated layout picks up strings in
        // the chosen language. A null or zero langID leaves the current language.
        if (langID != null && langID >= 1) {LanguageUpdater.updateLanguage(mContext, langID);}
        // sound is an Integer, so this comparison unboxes it and needs a non-null value.
        if (sound==1) playSound(GameSounds.getMusicTrack(23), 1);
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.game_economy);
        fullScreenCall();

        screenShow = 5; goMainPage = 0;

        // Fills PlayerIDX, the relation slots, civilians, reserves and tech values. Everything
        // from the leader image onward depends on them.
        getPlayingCountryData(); getPlayerRelationDataX(PlayerIDX);

        mainLeaderImage = findViewById(R.id.imageViewTop);

        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));

        int civilianPer= 100;

        // The relation slots are passed in the order 2, 1, 7, 4, 8, 5, 6, 9, 13, 14, 10, 12, 11,
        // 3, 15, 16, 17, not 1 to 17. Reordering them changes which slot reaches which parameter.
        CountryOwnedX = CountryData.countMatchingSlots(PlayerIDX, RelationsIDX2, RelationsIDX1, RelationsIDX7, RelationsIDX4,
                RelationsIDX8, RelationsIDX5, RelationsIDX6, RelationsIDX9, RelationsIDX13, RelationsIDX14,
                RelationsIDX10, RelationsIDX12, RelationsIDX11, RelationsIDX3, RelationsIDX15, RelationsIDX16, RelationsIDX17 );

        // Civilian income share drops by 5% for each additional owned country
        if (CountryOwnedX != 1) {
            // Only counts 2 through 16 lower the share, by 5 per country beyond the first (2 gives
            // 95, 16 gives 25). Any other count keeps the starting 100.
            if (CountryOwnedX == 2) {
                civilianPer = 95;
            } else if (CountryOwnedX == 3) {
                civilianPer = 90;
            } else if (CountryOwnedX == 4) {
                civilianPer = 85;
            } else if (CountryOwnedX == 5) {
                civilianPer = 80;
            } else if (CountryOwnedX == 6) {
                civilianPer = 75;
            } else if (CountryOwnedX == 7) {
                civilianPer = 70;
            } else if (CountryOwnedX == 8) {
                civilianPer = 65;
            } else if (CountryOwnedX == 9) {
                civilianPer = 60;
            } else if (CountryOwnedX == 10) {
                civilianPer = 55;
            } else if (CountryOwnedX == 11) {
                civilianPer = 50;
            } else if (CountryOwnedX == 12) {
                civilianPer = 45;
            } else if (CountryOwnedX == 13) {
                civilianPer = 40;
            } else if (CountryOwnedX == 14) {
                civilianPer = 35;
            } else if (CountryOwnedX == 15) {
                civilianPer = 30;
            } else if (CountryOwnedX == 16) {
                civilianPer = 25;
            }
        }

        // Worked example: civilians 400 plus reserves 100 at a rate of 10 gives 500 * 10 / 100.0 =
        // 50.0, and with civilianPer 95 that gives 4750.0. The /100.0 turns the rest of the
        // expression into double arithmetic, so civilianPer is applied as a whole number, not as a
        // fraction.
        civiliansCalc = (CiviliansX+ ReservesX)* EmpireBonusCalculator.getRate(PlayerIDX)/100.0 * civilianPer;
        // Math.round on a double yields a long, rounding halves up, so 4750.5 becomes 4751.
        getCivilianMoney = Math.round(civiliansCalc);

        Data = null;

        // Income is computed from the civilian money after the share cut and rounding, together
        // with both tech values and every relation slot.
        Data = EmpireBonusCalculator.calculateIncome(getCivilianMoney, TechEducationX, TechBanksX, RelationsIDX1,
                RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8,
                RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13,
                RelationsIDX14, RelationsIDX15,RelationsIDX16, RelationsIDX17, RelationsWithUSAX,
                RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX);

        // Data must hold at least 23 entries. Slot 0 is the player's own civilian income, slots 1
        // to 17 are per-country aid, slots 18 to 21 are USA, Russia, China and Europe, and slot 22
        // is the turn total. Slots 1 to 17 line up with PlayerIDX 1 and 2 only; Jordan, for
        // example, is slot 3 here but player 7 below.
        CivlianMoneyCK = Data[0]; ExtraMoneyEgypt = Data[1];
        ExtraMoneyPalestine = Data[2]; ExtraMoneyJordan = Data[3];
        ExtraMoneyLebanon = Data[4]; ExtraMoneyIraq = Data[5];
        ExtraMoneySyria = Data[6]; ExtraMoneyTurkey = Data[7];
        ExtraMoneyKuwait = Data[8]; ExtraMoneyOman = Data[9];
        ExtraMoneyQatar = Data[10]; ExtraMoneySaudi = Data[11];
        ExtraMoneyYemen = Data[12]; ExtraMoneyUAE = Data[13];
        ExtraMoneyIran = Data[14]; ExtraMoneyIsrael = Data[15];
        ExtraMoneyBahrain = Data[16]; ExtraMoneyCyprus = Data[17];
        ExtraMoneyUSA = Data[18]; ExtraMoneyRussia = Data[19];
        ExtraMoneyChina = Data[20]; ExtraMoneyEurope = Data[21];
        TotalMoneyNextTurn = Data[22];

        TextView eEgyptLabel = findViewById(R.id.eEgyptText);
        TextView ePalestineLabel = findViewById(R.id.ePalestineText);
        TextView eIranLabel = findViewById(R.id.eIranText);
        TextView eLebanonLabel = findViewById(R.id.eLebanonText);
        TextView eSyriaLabel = findViewById(R.id.eSyriaText);
        TextView eTurkeyLabel = findViewById(R.id.eTurkeyText);
        TextView eJordanLabel = findViewById(R.id.eJordanText);
        TextView eIraqLabel = findViewById(R.id.eIraqText);
        TextView eKuwaitLabel = findViewById(R.id.eKuwaitText);
        TextView eSaudiLabel = findViewById(R.id.eSaudiText);
        TextView eUAELabel = findViewById(R.id.eUAEText);
        TextView eYemanLabel = findViewById(R.id.eYemanText);
        TextView eOmanLabel = findViewById(R.id.eOmanText);
        TextView eQatarLabel = findViewById(R.id.eQatarText);
        TextView eIsraelLabel = findViewById(R.id.eIsraelText);
        TextView eBahrainLabel = findViewById(R.id.eBahrainText);
        TextView eCyprusLabel = findViewById(R.id.eCyprusText);

        TextView eEgypt = findViewById(R.id.eExtraMoneyEgypt);
        TextView ePalestine = findViewById(R.id.eExtraMoneyPalestine);
        TextView eIran = findViewById(R.id.eExtraMoneyIran);
        TextView eLebanon = findViewById(R.id.eExtraMoneyLebanon);
        TextView eSyria = findViewById(R.id.eExtraMoneySyria);
        TextView eTurkey = findViewById(R.id.eExtraMoneyTurkey);
        TextView eJordan = findViewById(R.id.eExtraMoneyJordan);
        TextView eIraq = findViewById(R.id.eExtraMoneyIraq);
        TextView eKuwait = findViewById(R.id.eExtraMoneyKuwait);
        TextView eSaudi = findViewById(R.id.eExtraMoneySaudi);
        TextView eUAE = findViewById(R.id.eExtraMoneyUAE);
        TextView eYemen = findViewById(R.id.eExtraMoneyYeman);
        TextView eOman = findViewById(R.id.eExtraMoneyOman);
        TextView eQatar = findViewById(R.id.eExtraMoneyQatar);
        TextView eIsrael = findViewById(R.id.eExtraMoneyIsrael);
        TextView eBahrain = findViewById(R.id.eExtraMoneyBahrain);
        TextView eCyprus = findViewById(R.id.eExtraMoneyCyprus);

        /*********** translate texts ********/

        final TextView randomTitle = findViewById(R.id.economyTitle);
        // The title joins three resource strings with " & ".
        randomTitle.setText(getResources().getString(R.string._GAMEBUTTON7)+" & "+
                getResources().getString(R.string._aid)+ " & "+
                getResources().getString(R.string._GAMEDETX70));

        final TextView randomLabel = findViewById(R.id.eMoneyGetPerTurnText);
        // All amounts on this screen are shown as "$" plus a formatted number plus the _million
        // word.
        randomLabel.setText(getResources().getString(R.string._GAMEDETX72)
                +": $" + GameUtils.formatNumber(TotalMoneyNextTurn)+
                " " +getResources().getString(R.string._million));

        final TextView randomLabelU = findViewById(R.id.eExtraMoneyUSA);
        randomLabelU.setText("$" + GameUtils.formatNumber(ExtraMoneyUSA) + " " +getResources().getString(R.string._million));

        final TextView randomLabelR = findViewById(R.id.eExtraMoneyRussia);
        randomLabelR.setText("$" + GameUtils.formatNumber(ExtraMoneyRussia) + " " +getResources().getString(R.string._million));

        final TextView randomLabelC = findViewById(R.id.eExtraMoneyEU);
        randomLabelC.setText("$" + GameUtils.formatNumber(ExtraMoneyEurope) + " " +getResources().getString(R.string._million));

        final TextView randomLabelT = findViewById(R.id.eExtraMoneyChina);
        randomLabelT.setText("$" + GameUtils.formatNumber(ExtraMoneyChina) + " " +getResources().getString(R.string._million));

        // >> Egypt >>
        if (PlayerIDX == 1) {
            // The player's own country row shows its civilian income (slot 0) and swaps the row
            // label to _GAMEDETX65. Every other row shows that country's aid slot. The same
            // pattern repeats for each id from 1 to 17.
            eEgypt.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eEgyptLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eEgypt.setText("$" + GameUtils.formatNumber(ExtraMoneyEgypt) + " " + getResources().getString(R.string._million));

        // >> Palestine >>
        if (PlayerIDX == 2) {
            ePalestine.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            ePalestineLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else ePalestine.setText("$" + GameUtils.formatNumber(ExtraMoneyPalestine) + " " + getResources().getString(R.string._million));

        // >> Iran >>
        if (PlayerIDX == 3) {
            eIran.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eIranLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eIran.setText("$" + GameUtils.formatNumber(ExtraMoneyIran) + " " + getResources().getString(R.string._million));

        // >> Lebanon >>
        if (PlayerIDX == 4) {
            eLebanon.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eLebanonLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eLebanon.setText("$" + GameUtils.formatNumber(ExtraMoneyLebanon) + " " + getResources().getString(R.string._million));

        // >> Syria >>
        if (PlayerIDX == 5) {
            eSyria.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eSyriaLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eSyria.setText("$" + GameUtils.formatNumber(ExtraMoneySyria) + " " + getResources().getString(R.string._million));

        // >> Turkey >>
        if (PlayerIDX == 6) {
            eTurkey.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eTurkeyLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eTurkey.setText("$" + GameUtils.formatNumber(ExtraMoneyTurkey) + " " + getResources().getString(R.string._million));

        // >> Jordan >>
        if (PlayerIDX == 7) {
            eJordan.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eJordanLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eJordan.setText("$" + GameUtils.formatNumber(ExtraMoneyJordan) + " " + getResources().getString(R.string._million));

        // >> Iraq >>
        if (PlayerIDX == 8) {
            eIraq.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eIraqLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eIraq.setText("$" + GameUtils.formatNumber(ExtraMoneyIraq) + " " + getResources().getString(R.string._million));

        // >> Kuwait >>
        if (PlayerIDX == 9) {
            eKuwait.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eKuwaitLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eKuwait.setText("$" + GameUtils.formatNumber(ExtraMoneyKuwait) + " " + getResources().getString(R.string._million));

        // >> Saudi Arabia >>
        if (PlayerIDX == 10) {
            eSaudi.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eSaudiLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eSaudi.setText("$" + GameUtils.formatNumber(ExtraMoneySaudi) + " " + getResources().getString(R.string._million));

        // >> UAE >>
        if (PlayerIDX == 11) {
            eUAE.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eUAELabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eUAE.setText("$" + GameUtils.formatNumber(ExtraMoneyUAE) + " " + getResources().getString(R.string._million));

        // >> Yemen >>
        if (PlayerIDX == 12) {
            eYemen.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eYemanLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eYemen.setText("$" + GameUtils.formatNumber(ExtraMoneyYemen) + " " + getResources().getString(R.string._million));

        // >> Oman >>
        if (PlayerIDX == 13) {
            eOman.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eOmanLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eOman.setText("$" + GameUtils.formatNumber(ExtraMoneyOman) + " " + getResources().getString(R.string._million));

        // >> Qatar >>
        if (PlayerIDX == 14) {
            eQatar.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eQatarLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eQatar.setText("$" + GameUtils.formatNumber(ExtraMoneyQatar) + " " + getResources().getString(R.string._million));

        // >> Israel >>
        if (PlayerIDX == 15) {
            eIsrael.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eIsraelLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eIsrael.setText("$" + GameUtils.formatNumber(ExtraMoneyIsrael) + " " + getResources().getString(R.string._million));

        // >> Bahrain >>
        if (PlayerIDX == 16) {
            eBahrain.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eBahrainLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eBahrain.setText("$" + GameUtils.formatNumber(ExtraMoneyBahrain) + " " + getResources().getString(R.string._million));

        // >> Cyprus >>
        if (PlayerIDX == 17) {
            eCyprus.setText("$" + GameUtils.formatNumber(CivlianMoneyCK) + " " + getResources().getString(R.string._million));
            eCyprusLabel.setText(getResources().getString(R.string._GAMEDETX65));

        } else eCyprus.setText("$" + GameUtils.formatNumber(ExtraMoneyCyprus) + " " + getResources().getString(R.string._million));

        // Reporting is sent only when networkConnectivity is positive. The comparison unboxes the
        // value, so it must not be null.
        if (networkConnectivity > 0) fireBaseReporting("Singleplayer-Game Economy");
    }

}
