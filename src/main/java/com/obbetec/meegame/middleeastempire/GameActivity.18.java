package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CostTable;
import com.obbetec.meegame.middleeastempire.model.GameSounds;

/**
 * Suppresses the lint warning for building setText strings by concatenation, which every row on
 * this screen does.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    Context mContext;
    /**
     * langID of 1 or more selects a language for the layout; sound set to 1 turns on screen music.
     */
    private Integer langID, sound;
    /**
     * Set to 9 while the technology screen is shown.
     */
    private Integer screenShow;
    private Integer networkConnectivity;
    private Integer goMainPage;

    // Playing Country data
    Integer PlayerIDX;
    Integer RelationsWithUSAX;
    Integer RelationsWithChinaX;
    Integer RelationsWithRussiaX;
    Integer RelationsWithEuropeX;
    Integer MoneyX;

    //Technology Values
    private Integer TechEducationX;
    private Integer TechScienceX;
    private Integer TechIndustryX;
    private Integer TechWelfareX;
    private Integer TechInternationalRelationsX;
    private Integer TechBanksX;
    private Integer TechMilitaryIndustryX;
    private Integer TechNuclearWarHeadX;
    private Integer TechBiologicalWarHeadX;
    private Integer TechChemicalWarHeadX;
    private Integer TechTroopsX;
    private Integer TechTanksX;
    private Integer TechAntiAirX;
    private Integer TechArtilleryX;
    private Integer TechJetsX;
    private Integer TechHelicoptersX;
    private Integer TechShipsX;
    private Integer TechSubmarinesX;
    private Integer TechBallisticX;
    private Integer TechAntiBallisticX;
    private Integer TechEspionageX;
    private Integer TechCounterEspionageX;

    /**
     * Holds the 22 costs from computeUnitCosts, in that method's argument order.
     */
    Integer[] Data;

    private TextView mMoney;
    private ImageView mainLeaderImage;

    /**
     * Unit costs taken from Data. Leveled rows multiply them by the current level, and the other
     * rows show them as they are.
     */
    private Integer TechEducationCost;
    private Integer TechScienceCost;
    private Integer TechIndustryCost;
    private Integer TechWelfareCost;

    private Integer TechInternationalRelationsCost;
    private Integer TechBanksCost;
    private Integer TechMilitaryIndustryCost;
    private Integer TechNuclearWarHeadCost;
    private Integer TechBiologicalWarHeadCost;
    private Integer TechChemicalWarHeadCost;
    private Integer TechTroopsCost;
    private Integer TechTanksCost;
    private Integer TechAntiAirCost;
    private Integer TechArtilleryCost;
    private Integer TechJetsCost;
    private Integer TechHelicoptersCost;
    private Integer TechShipsCost;
    private Integer TechSubmarinesCost;
    private Integer TechBallisticCost;
    private Integer TechAntiBallisticCost;
    private Integer TechEspionageCost;
    private Integer TechCounterEspionageCost;

    /**
     * Rebuilds the whole technology screen from the current country data. focusOnthis picks which
     * buy button gets focus afterwards: 1 education, 2 science, 3 industry, 5 welfare, 6 banks, 7
     * military industry, 8 troops, 9 tanks, 10 artillery, 11 anti air, 12 helicopters, 13 jets, 14
     * ships, 15 submarines, 16 spy, 17 anti spy, 18 ballistic, 19 anti ballistic, 20 atom, 21
     * biological, 22 chemical. No value focuses the international relations button, and 0 or any
     * other value focuses nothing.
     */
    private void showGameTechnologyScreen(int focusOnthis){

        // Reload the Tech*, Relations* and MoneyX fields first, because the branch just below and
        // every price and button state read them. If any of them is null, the unboxing in the
        // comparisons throws.
        getPlayingCountryData();

        // A value of exactly 1 sends the player to the international relations screen instead. In
        // that case nothing below runs: the layout is not set, screenShow is not changed, and no
        // sound or report is fired.
        if (TechInternationalRelationsX == 1){
            showImproveInternationalRelationsScreen(0);
        }else {

            // Apply the chosen language before inflating the layout, so the new views pick up that
            // locale's strings. A null or non-positive langID leaves the current locale as it is.
            if (langID != null && langID >= 1) {
                LanguageUpdater.updateLanguage(mContext, langID);
            }
            // Each call inflates fresh views. Enabled buttons are never given a background, so a
            // button that turned red on an earlier visit does not stay red once it becomes
            // affordable.
            setContentView(R.layout.game_technology);
            fullScreenCall();
            // 9 identifies this screen to the rest of the activity; goMainPage is cleared while it
            // is shown.
            screenShow = 9;
            goMainPage = 0;

            mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
            mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));

            mMoney = (TextView) findViewById(R.id.wMoney);
            mMoney.setText(getResources().getString(R.string._money) + ": $" +
                    GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));

            Data = null;

            // The argument order here puts InternationalRelations before Welfare, which is not the
            // field order. The returned array follows this argument order, so Data[3] is
            // international relations and Data[4] is welfare. Reordering either side swaps those
            // two costs.
            Data = CostTable.computeUnitCosts(TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX,
                    TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX, TechBiologicalWarHeadX,
                    TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX,
                    TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX);

            // Each leveled row prices its next step as level times unit cost. For example,
            // education level 12 with a unit cost of 50 shows $600. International relations,
            // banks, the three warheads, ballistic and anti ballistic use Data as a flat price.
            TechEducationCost = Data[0];
            TechScienceCost = Data[1];
            TechIndustryCost = Data[2];

            TechInternationalRelationsCost = Data[3];
            TechWelfareCost = Data[4];
            TechBanksCost = Data[5];
            TechMilitaryIndustryCost = Data[6];
            TechNuclearWarHeadCost = Data[7];
            TechBiologicalWarHeadCost = Data[8];
            TechChemicalWarHeadCost = Data[9];
            TechTroopsCost = Data[10];
            TechTanksCost = Data[11];
            TechAntiAirCost = Data[12];
            TechArtilleryCost = Data[13];
            TechJetsCost = Data[14];
            TechHelicoptersCost = Data[15];
            TechShipsCost = Data[16];
            TechSubmarinesCost = Data[17];
            TechBallisticCost = Data[18];
            TechAntiBallisticCost = Data[19];
            TechEspionageCost = Data[20];
            TechCounterEspionageCost = Data[21];

            //_____________________________________________________________________________________________________
            //Education
            TextView wInformation;
            Button wButton;
            TextView tSpyLevel;
            TextView tSpyPrice;
            TextView tAntiSpyLevel;
            TextView tAntiSpyPrice;

            wInformation = (TextView) findViewById(R.id.tEducationLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechEducationX) + "/" + "(" +
                    GameUtils.formatNumber(99) + ")"));

            TextView tEducationPrice = (TextView) findViewById(R.id.tEducationPrice);

            // Education, science, industry, welfare and military industry cap at 99. At the cap
            // the price reads "---".
            if (TechEducationX < 99) {
                tEducationPrice.setText("$" + GameUtils.formatNumber((TechEducationX * TechEducationCost)));
            } else {
                tEducationPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tEducationBtn);
            // A row can be bought only when money covers the shown price, the unit cost is
            // positive, money is above zero and the level is below its cap. At level 0 the price
            // is 0 and MoneyX >= 0 always holds, so MoneyX > 0 is what blocks a purchase with no
            // money.
            if ((MoneyX >= (TechEducationX * TechEducationCost)) && (TechEducationCost > 0) &&
                    (MoneyX > 0) && (TechEducationX < 99)) {
                wButton.setClickable(true);
            } else {
                // A disabled row is marked three ways: red background, "---" text and not
                // clickable. All three are set together in every row.
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            // wButton now refers to this row's button, so the focus check must stay after that
            // row's findViewById. Moving it would focus another row. setFocusable comes first
            // because requestFocusFromTouch leaves touch mode and only succeeds on a focusable
            // view.
            if (focusOnthis == 1){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Science
            wInformation = (TextView) findViewById(R.id.tScienceLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechScienceX) + "/" + "(" +
                    GameUtils.formatNumber(99) + ")"));

            TextView tSciencePrice = (TextView) findViewById(R.id.tSciencePrice);

            if (TechScienceX < 99) {
                tSciencePrice.setText("$" + GameUtils.formatNumber((TechScienceX * TechScienceCost)));
            } else {
                tSciencePrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tScienceBtn);
            if ((MoneyX >= (TechScienceX * TechScienceCost)) && (MoneyX > 0) && (TechScienceCost > 0) &&
                    (TechScienceX < 99)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 2){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Industry
            wInformation = (TextView) findViewById(R.id.tIndustryLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechIndustryX) + "/" + "(" +
                    GameUtils.formatNumber(99) + ")"));

            TextView tIndustryPrice = (TextView) findViewById(R.id.tIndustryPrice);

            if (TechIndustryX < 99) {
                tIndustryPrice.setText("$" + GameUtils.formatNumber((TechIndustryX * TechIndustryCost)));
            } else {
                tIndustryPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tIndustryBtn);
            if ((MoneyX >= (TechIndustryX * TechIndustryCost)) && (MoneyX > 0) && (TechIndustryCost > 0) &&
                    (TechIndustryX < 99)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 3){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            // International Relations
            TextView tInternationalRelationsPrice = (TextView) findViewById(R.id.tInternationalRelationsPrice);

            // The price is hidden only when all four relations are at least 10. The button below
            // stays enabled while any one of them is under 10.
            if (RelationsWithUSAX >= 10 && RelationsWithRussiaX >= 10 &&
                    RelationsWithChinaX >= 10 && RelationsWithEuropeX >= 10) {
                tInternationalRelationsPrice.setText("---");
            } else {
                tInternationalRelationsPrice.setText("$" + GameUtils.formatNumber(TechInternationalRelationsCost));
            }

            wButton = (Button) findViewById(R.id.tInternationalRelationsBtn);
            // Unlike the other rows, this one has no positive-cost check. It also has no level
            // cap, only the relations test.
            if ((MoneyX >= TechInternationalRelationsCost) && (MoneyX > 0) &&
                    (RelationsWithUSAX < 10 || RelationsWithRussiaX < 10 || RelationsWithChinaX < 10 || RelationsWithEuropeX < 10)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            //_____________________________________________________________________________________________________
            //Welfare
            wInformation = (TextView) findViewById(R.id.tWelfareLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechWelfareX) + "/" + "(" +
                    GameUtils.formatNumber(99) + ")"));

            TextView tWelfarePrice = (TextView) findViewById(R.id.tWelfarePrice);

            if (TechWelfareX < 99) {
                tWelfarePrice.setText("$" + GameUtils.formatNumber((TechWelfareX * TechWelfareCost)));
            } else {
                tWelfarePrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tWelfareBtn);
            if ((MoneyX >= (TechWelfareX * TechWelfareCost)) && (MoneyX > 0) && (TechWelfareCost > 0) &&
                    (TechWelfareX < 99)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 5){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Banks
            TextView tBanksPrice = (TextView) findViewById(R.id.tBanksPrice);

            // Banks is a one-time purchase: any level of 1 or more hides the price and disables
            // the button.
            if (TechBanksX < 1) {
                tBanksPrice.setText("$" + GameUtils.formatNumber(TechBanksCost));
            } else {
                tBanksPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tBanksBtn);
            if ((MoneyX >= TechBanksCost) && (MoneyX > 0) && (TechBanksX < 1)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 6){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Military Industry
            String tMessage1 = "";
            String tMessage2 = "";
            String tMessage3 = "";
            String tMessage4 = "";
            String tMessage5 = "";

            // Each extra information line appears once its threshold is reached, showing the level
            // minus one less than that threshold. Level 23 adds lines for 6 (18), 11 (13), 16 (8)
            // and 21 (3), but not for 31.
            if (TechMilitaryIndustryX >= 6) {
                tMessage1 = "\r\n" + getResources().getString(R.string._GAMEDETX56) + ": " + GameUtils.formatNumber(TechMilitaryIndustryX - 5);
            }
            if (TechMilitaryIndustryX >= 11) {
                tMessage2 = "\r\n" + getResources().getString(R.string._GAMEDETX59) + ": " + GameUtils.formatNumber(TechMilitaryIndustryX - 10);
            }
            if (TechMilitaryIndustryX >= 16) {
                tMessage3 = "\r\n" + getResources().getString(R.string._GAMEDETX58) + ": " + GameUtils.formatNumber(TechMilitaryIndustryX - 15);
            }
            if (TechMilitaryIndustryX >= 21) {
                tMessage4 = "\r\n" + getResources().getString(R.string._GAMEDETX60) + ": " + GameUtils.formatNumber(TechMilitaryIndustryX - 20);
            }
            if (TechMilitaryIndustryX >= 31) {
                tMessage5 = "\r\n" + getResources().getString(R.string._GAMEDETX61) + ": " + GameUtils.formatNumber(TechMilitaryIndustryX - 30);
            }
            wInformation = (TextView) findViewById(R.id.tMilitaryIndustryInformation);
            // The base lines scale linearly with level. Level 23 shows 23,000 for the first line
            // and 69 for each of the other two.
            wInformation.setText(getResources().getString(R.string._GAMEDETX17) + "\r\n" +
                    getResources().getString(R.string._GAMEDETX54) + ": " + GameUtils.formatNumber(TechMilitaryIndustryX * 1000) + "\r\n" +
                    getResources().getString(R.string._GAMEDETX55) + ": " + GameUtils.formatNumber(TechMilitaryIndustryX * 3) + "\r\n" +
                    getResources().getString(R.string._GAMEDETX57) + ": " + GameUtils.formatNumber(TechMilitaryIndustryX * 3) + tMessage1 + tMessage2 + tMessage3 + tMessage4 + tMessage5);

            wInformation = (TextView) findViewById(R.id.tMilitaryIndustryLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechMilitaryIndustryX) + "/" + "(" +
                    GameUtils.formatNumber(99) + ")"));

            TextView tMilitaryIndustryPrice = (TextView) findViewById(R.id.tMilitaryIndustryPrice);

            if (TechMilitaryIndustryX < 99) {
                tMilitaryIndustryPrice.setText("$" + GameUtils.formatNumber((TechMilitaryIndustryX * TechMilitaryIndustryCost)));
            } else {
                tMilitaryIndustryPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tMilitaryIndustryBtn);
            if ((MoneyX >= (TechMilitaryIndustryX * TechMilitaryIndustryCost)) && (MoneyX > 0) &&
                    (TechMilitaryIndustryCost > 0) && (TechMilitaryIndustryX < 99)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 7){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Atom
            TextView tAtomLevel = (TextView) findViewById(R.id.tAtomLevel);

            // The atom row caps at 50. At the cap the level text is replaced by the completed
            // string and the price by "---".
            if (TechNuclearWarHeadX < 50) {
                tAtomLevel.setText(String.valueOf(GameUtils.formatNumber(TechNuclearWarHeadX) + "/" + "(" +
                        GameUtils.formatNumber(50) + ")"));
            } else {
                tAtomLevel.setText(getResources().getString(R.string._completed));
            }

            TextView tAtomPrice = (TextView) findViewById(R.id.tAtomPrice);

            if (TechNuclearWarHeadX < 50) {
                tAtomPrice.setText("$" + GameUtils.formatNumber(TechNuclearWarHeadCost));
            } else {
                tAtomPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tAtomBtn);
            if ((MoneyX >= TechNuclearWarHeadCost) && (MoneyX > 0) && TechNuclearWarHeadCost > 0 &&
                    (TechNuclearWarHeadX < 50)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 20){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Biological
            TextView tBiologicalLevel = (TextView) findViewById(R.id.tBiologicalLevel);

            // The biological row caps at 35, shown the same way as the atom row.
            if (TechBiologicalWarHeadX < 35) {
                tBiologicalLevel.setText(String.valueOf(GameUtils.formatNumber(TechBiologicalWarHeadX) + "/" + "(" +
                        GameUtils.formatNumber(35) + ")"));
            } else {
                tBiologicalLevel.setText(getResources().getString(R.string._completed));
            }

            TextView tBiologicalPrice = (TextView) findViewById(R.id.tBiologicalPrice);

            if (TechBiologicalWarHeadX < 35) {
                tBiologicalPrice.setText("$" + GameUtils.formatNumber(TechBiologicalWarHeadCost));
            } else {
                tBiologicalPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tBiologicalBtn);
            if ((MoneyX >= TechBiologicalWarHeadCost) && (MoneyX > 0) && (TechBiologicalWarHeadCost > 0) &&
                    (TechBiologicalWarHeadX < 35)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 21){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Chemical
            TextView tChemicalLevel = (TextView) findViewById(R.id.tChemicalLevel);

            // The chemical row caps at 25, shown the same way as the atom row.
            if (TechChemicalWarHeadX < 25) {
                tChemicalLevel.setText(String.valueOf(GameUtils.formatNumber(TechChemicalWarHeadX) + "/" + "(" +
                        GameUtils.formatNumber(25) + ")"));
            } else {
                tChemicalLevel.setText(getResources().getString(R.string._completed));
            }

            TextView tChemicalPrice = (TextView) findViewById(R.id.tChemicalPrice);

            if (TechChemicalWarHeadX < 25) {
                tChemicalPrice.setText("$" + GameUtils.formatNumber(TechChemicalWarHeadCost));
            } else {
                tChemicalPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tChemicalBtn);
            if ((MoneyX >= TechChemicalWarHeadCost) && (MoneyX > 0) && (TechChemicalWarHeadCost > 0) &&
                    (TechChemicalWarHeadX < 25)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 22){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Troops
            wInformation = (TextView) findViewById(R.id.tTroopsLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechTroopsX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));

            TextView tTroopsPrice = (TextView) findViewById(R.id.tTroopsPrice);

            // Troops, tanks, anti air, artillery, helicopters, jets, ships, submarines, spy and
            // anti spy all cap at 100 rather than 99.
            if (TechTroopsX < 100) {
                tTroopsPrice.setText("$" + GameUtils.formatNumber((TechTroopsX * TechTroopsCost)));
            } else {
                tTroopsPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tTroopsBtn);
            if ((MoneyX >= (TechTroopsX * TechTroopsCost)) && (MoneyX > 0) && (TechTroopsCost > 0) &&
                    (TechTroopsX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 8){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Tanks
            wInformation = (TextView) findViewById(R.id.tTanksLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechTanksX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));

            TextView tTanksPrice = (TextView) findViewById(R.id.tTanksPrice);

            if (TechTanksX < 100) {
                tTanksPrice.setText("$" + GameUtils.formatNumber((TechTanksX * TechTanksCost)));
            } else {
                tTanksPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tTanksBtn);
            if ((MoneyX >= (TechTanksX * TechTanksCost)) && (MoneyX > 0) && (TechTanksCost > 0) &&
                    (TechTanksX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 9){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Anti Air
            wInformation = (TextView) findViewById(R.id.tAntiAirLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechAntiAirX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));

            TextView tAntiAirPrice = (TextView) findViewById(R.id.tAntiAirPrice);

            if (TechAntiAirX < 100) {
                tAntiAirPrice.setText("$" + GameUtils.formatNumber((TechAntiAirX * TechAntiAirCost)));
            } else {
                tAntiAirPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tAntiAirBtn);
            if ((MoneyX >= (TechAntiAirX * TechAntiAirCost)) && (MoneyX > 0) && (TechAntiAirCost > 0) &&
                    (TechAntiAirX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 11){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Artillery
            wInformation = (TextView) findViewById(R.id.tArtilleryLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechArtilleryX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));

            TextView tArtilleryPrice = (TextView) findViewById(R.id.tArtilleryPrice);

            if (TechArtilleryX < 100) {
                tArtilleryPrice.setText("$" + GameUtils.formatNumber((TechArtilleryX * TechArtilleryCost)));
            } else {
                tArtilleryPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tArtilleryBtn);
            if ((MoneyX >= (TechArtilleryX * TechArtilleryCost)) && (MoneyX > 0) && (TechArtilleryCost > 0) &&
                    (TechArtilleryX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 10){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Helicopters
            wInformation = (TextView) findViewById(R.id.tHelicoptersLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechHelicoptersX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));

            TextView tHelicoptersPrice = (TextView) findViewById(R.id.tHelicoptersPrice);

            if (TechHelicoptersX < 100) {
                tHelicoptersPrice.setText("$" + GameUtils.formatNumber((TechHelicoptersX * TechHelicoptersCost)));
            } else {
                tHelicoptersPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tHelicoptersBtn);
            if ((MoneyX >= (TechHelicoptersX * TechHelicoptersCost)) && (MoneyX > 0) && (TechHelicoptersCost > 0) &&
                    (TechHelicoptersX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 12){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Jets
            wInformation = (TextView) findViewById(R.id.tJetsLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechJetsX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));

            TextView tJetsPrice = (TextView) findViewById(R.id.tJetsPrice);

            if (TechJetsX < 100) {
                tJetsPrice.setText("$" + GameUtils.formatNumber((TechJetsX * TechJetsCost)));
            } else {
                tJetsPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tJetsBtn);
            if ((MoneyX >= (TechJetsX * TechJetsCost)) && (MoneyX > 0) && (TechJetsCost > 0) &&
                    (TechJetsX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 13){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Ships
            wInformation = (TextView) findViewById(R.id.tShipsLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechShipsX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));

            TextView tShipsPrice = (TextView) findViewById(R.id.tShipsPrice);

            if (TechShipsX < 100) {
                tShipsPrice.setText("$" + GameUtils.formatNumber((TechShipsX * TechShipsCost)));
            } else {
                tShipsPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tShipsBtn);
            if ((MoneyX >= (TechShipsX * TechShipsCost)) && (MoneyX > 0) && (TechShipsCost > 0) &&
                    (TechShipsX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 14){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Submarines
            wInformation = (TextView) findViewById(R.id.tSubmarinesLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechSubmarinesX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));

            TextView tSubmarinesPrice = (TextView) findViewById(R.id.tSubmarinesPrice);

            if (TechSubmarinesX < 100) {
                tSubmarinesPrice.setText("$" + GameUtils.formatNumber((TechSubmarinesX * TechSubmarinesCost)));
            } else {
                tSubmarinesPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tSubmarinesBtn);
            if ((MoneyX >= (TechSubmarinesX * TechSubmarinesCost)) && (MoneyX > 0) && (TechSubmarinesCost > 0) &&
                    (TechSubmarinesX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 15){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Spy
            tSpyLevel = (TextView) findViewById(R.id.tSpyLevel);
            tSpyLevel.setText(String.valueOf(GameUtils.formatNumber(TechEspionageX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));
            tSpyPrice = (TextView) findViewById(R.id.tSpyPrice);
            if (TechEspionageX < 100) {
                tSpyPrice.setText("$" + GameUtils.formatNumber((TechEspionageX * TechEspionageCost)));
            } else {
                tSpyPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tSpyBtn);
            if ((MoneyX >= (TechEspionageX * TechEspionageCost)) && (MoneyX > 0) && (TechEspionageCost > 0) &&
                    (TechEspionageX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 16){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //Anti spy
            tAntiSpyLevel = (TextView) findViewById(R.id.tAntiSpyLevel);
            tAntiSpyLevel.setText(String.valueOf(GameUtils.formatNumber(TechCounterEspionageX) + "/" + "(" +
                    GameUtils.formatNumber(100) + ")"));
            tAntiSpyPrice = (TextView) findViewById(R.id.tAntiSpyPrice);
            if (TechCounterEspionageX < 100) {
                tAntiSpyPrice.setText("$" + GameUtils.formatNumber((TechCounterEspionageX * TechCounterEspionageCost)));
            } else {
                tAntiSpyPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tAntiSpyBtn);
            if ((MoneyX >= (TechCounterEspionageX * TechCounterEspionageCost)) && (MoneyX > 0) && (TechCounterEspionageCost > 0) &&
                    (TechCounterEspionageX < 100)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 17){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //ICBM
            wInformation = (TextView) findViewById(R.id.tBallisticInformation);
            // TechBallisticX is joined in raw here, not through formatNumber like the level text
            // below it.
            wInformation.setText(getResources().getString(R.string._GAMEDETX41) + "\r\n" + getResources().getString(R.string._GAMEDETX64) + " " + TechBallisticX +
                    " " + getResources().getString(R.string._GAMEDETX62));

            wInformation = (TextView) findViewById(R.id.tBallisticLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechBallisticX) + "/" + "(" +
                    GameUtils.formatNumber(10) + ")"));

            TextView tBallisticPrice = (TextView) findViewById(R.id.tBallisticPrice);

            // Ballistic and anti ballistic cap at 10 and charge a flat price per step, not level
            // times cost.
            if (TechBallisticX < 10) {
                tBallisticPrice.setText("$" + GameUtils.formatNumber((TechBallisticCost)));
            } else {
                tBallisticPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tBallisticBtn);
            if ((MoneyX >= (TechBallisticCost)) && (MoneyX > 0) && (TechBallisticCost > 0) &&
                    (TechBallisticX < 10)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 18){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            //_____________________________________________________________________________________________________
            //ABM
            wInformation = (TextView) findViewById(R.id.tAntiBallisticInformation);
            wInformation.setText(getResources().getString(R.string._GAMEDETX43) + "\r\n" + getResources().getString(R.string._GAMEDETX64) + " " + TechAntiBallisticX +
                    " " + getResources().getString(R.string._GAMEDETX63));

            wInformation = (TextView) findViewById(R.id.tAntiBallisticLevel);
            wInformation.setText(String.valueOf(GameUtils.formatNumber(TechAntiBallisticX) + "/" + "(" +
                    GameUtils.formatNumber(10) + ")"));

            TextView tAntiBallisticPrice = (TextView) findViewById(R.id.tAntiBallisticPrice);

            if (TechAntiBallisticX < 10) {
                tAntiBallisticPrice.setText("$" + GameUtils.formatNumber((TechAntiBallisticCost)));
            } else {
                tAntiBallisticPrice.setText("---");
            }

            wButton = (Button) findViewById(R.id.tAntiBallisticBtn);
            if ((MoneyX >= (TechAntiBallisticCost)) && (MoneyX > 0) && (TechAntiBallisticCost > 0) &&
                    (TechAntiBallisticX < 10)) {
                wButton.setClickable(true);
            } else {
                wButton.setBackgroundResource(R.drawable.button_red);
                wButton.setText("---");
                wButton.setClickable(false);
            }

            if (focusOnthis == 19){
                wButton.setFocusable(true);
                wButton.requestFocusFromTouch();
            }

            // Music plays only when sound is exactly 1. A null sound throws on unboxing.
            if (sound == 1) {
                playSound(GameSounds.getMusicTrack(22), 1);
            }

            // The screen view is reported only when networkConnectivity is positive.
            if (networkConnectivity > 0) {
                fireBaseReporting("Game Technology");
            }
        }
    }

}
