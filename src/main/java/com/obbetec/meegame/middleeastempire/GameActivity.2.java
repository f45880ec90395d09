package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.BlockadeData;
import com.obbetec.meegame.middleeastempire.database.DiplomacyNewsRecord;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.HighScoreRecord;
import com.obbetec.meegame.middleeastempire.database.SpyNewsRecord;
import com.obbetec.meegame.middleeastempire.database.WarNewsRecord;
import com.obbetec.meegame.middleeastempire.model.IntegerPicker;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CountryInfo;

import java.util.List;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
    private final GameDatabase db;
    Context mContext;
    private ImageView mainLeaderImage;
    // 1=USA 2=Russia 3=Europe 4=China
    Integer weaponsSupplierID, unitsMaxCanBuy, unitPrice, totalPrice, selectedOption;
    private Integer CountryOwnedX, SpecialCost, SpecialCanBuy, SpecialBuyX;
    Integer PlayerIDX, ScoreX;
    private Integer DifficultyX, LandMassX, TurnPassX;
    Integer MoneyX, TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX;
    Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17;
    Integer totalBuy, statusBuy, checkBlockade;

    private TextView mMoney;
    private Integer langID, goMainPage;
    Integer RelationsWithUSAX, RelationsWithChinaX, RelationsWithRussiaX, RelationsWithEuropeX;
    private Integer TechIndustryX, TechAntiAirX, TechArtilleryX, TechHelicoptersX, TechJetsX, TechShipsX, TechSubmarinesX, TechTanksX;
    Integer [] Data;
    // unit prices
    Integer TankCost, AntiAirCost, ArtilleryCost, JetCost, HelicopterCost, ShipCost, SubmarineCost;
    Integer TankCanBuy, AntiAirCanBuy, ArtilleryCanBuy, JetCanBuy, HelicopterCanBuy, ShipCanBuy, SubmarineCanBuy;
    private Integer screenShow, networkConnectivity;
    private FirebaseAnalytics mFirebaseAnalytics;

    final void BuyWeaponsSupplierScreen(int CI) {
        // 1. UPDATE LANGUAGE
        if (langID != null && langID >= 1) LanguageUpdater.updateLanguage(mContext, langID);
        // A supplier index of 0 or above 4 falls back to 1. A negative value leaves relationI at 0
        // below, which keeps every buy button disabled.
        if (CI == 0 || CI > 4) CI = 1;
        // An unset or zero supplier falls back to 1 so that the prices and unit names below have a
        // supplier to use.
        if (weaponsSupplierID == null || weaponsSupplierID == 0) weaponsSupplierID = 1;
        // 2. UI
        setContentView(R.layout.game_buyweapons_supplier);
        fullScreenCall();
        // 3. BACKGROUND METHOD DATA
        screenShow = 7;
        goMainPage = 0;
        // This must run before the relations, money, tech levels and units are read below, because
        // they all come from the fields it fills.
        getPlayingCountryData();
        // relations with the selected supplier
        int relationI = 0;
        if (CI == 1) {
            relationI = RelationsWithUSAX;
        } else if (CI == 2) {
            relationI = RelationsWithRussiaX;
        } else if (CI == 3) {
            relationI = RelationsWithEuropeX;
        } else if (CI == 4) {
            relationI = RelationsWithChinaX;
        }
        // unit prices and purchase limits
        Data = null;
        // The returned array holds eight costs at 0-7 and then eight purchase limits at 8-15, both
        // in the order tank, anti-air, artillery, jet, helicopter, ship, submarine, special.
        // Prices come from weaponsSupplierID, while CI only picks the relation, flag and special
        // image.
        Data = CountryInfo.computeUnitCounts(weaponsSupplierID, TechIndustryX, MoneyX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX);
        TankCost = Data[0];
        AntiAirCost = Data[1];
        ArtilleryCost = Data[2];
        JetCost = Data[3];
        HelicopterCost = Data[4];
        ShipCost = Data[5];
        SubmarineCost = Data[6];
        SpecialCost = Data[7];
        TankCanBuy = Data[8];
        AntiAirCanBuy = Data[9];
        ArtilleryCanBuy = Data[10];
        JetCanBuy = Data[11];
        HelicopterCanBuy = Data[12];
        ShipCanBuy = Data[13];
        SubmarineCanBuy = Data[14];
        SpecialCanBuy = Data[15];
        // The blockade flags must be loaded before the pick below reads them.
        getBlockadeData();
        checkBlockade = 0;
        // Picks the blockade flag that belongs to PlayerIDX. Any value above zero disables every
        // buy button and replaces the supplier text with the blockade message.
        checkBlockade = IntegerPicker.pickByIndex(PlayerIDX, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17);
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = findViewById(R.id.wMoney);
        // Money is shown in millions.
        mMoney.setText(getResources().getString(R.string._money) + ": $" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));
        // 4. SUPPLIER & COUNTRY
        ((ImageView) findViewById(R.id.weaponsSupplierImage)).setImageDrawable(CountryInfo.getFlagDrawable(mContext, CI));
        final TextView t02 = findViewById(R.id.weaponsSupplierText);
        if (checkBlockade > 0) {
            t02.setText(getResources().getString(R.string._GAMEDETX432));
        } else {
            t02.setText(CountryInfo.getGameDetail(mContext, weaponsSupplierID) + " " + CountryInfo.getCountryDetail(mContext, relationI));
        }
        // 5. UNITS BUY
        // Tanks
            ((TextView) findViewById(R.id.wTanksType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 1));
            ((TextView) findViewById(R.id.wTanksOwn)).setText(String.valueOf(GameUtils.formatNumber(TanksX)));
            ((TextView) findViewById(R.id.wTanksPrice)).setText("$" + GameUtils.formatNumber(TankCost));
            Button btn1 = findViewById(R.id.wBuyTanksBtn);
            // Each unit type needs a higher relation with the supplier: tanks above 4, artillery
            // above 5, anti-air above 6, helicopters and jets above 7, ships and submarines above
            // 8, the special above 9. A relation of 7 unlocks only tanks, artillery and anti-air.
            if (MoneyX >= TankCost && TankCost > 0 && MoneyX > 0 && checkBlockade == 0 && relationI > 4) {
                // The enabled path only makes the button clickable. Its look comes from the
                // layout, and only the disabled path restyles it red with "---".
                btn1.setClickable(true);
            } else {
                btn1.setBackgroundResource(R.drawable.button_red);
                btn1.setText("---");
                btn1.setClickable(false);
            }
        // Artillery
            ((TextView) findViewById(R.id.wArtilleryType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 2));
            ((TextView) findViewById(R.id.wArtilleryOwn)).setText(String.valueOf(GameUtils.formatNumber(ArtilleryX)));
            ((TextView) findViewById(R.id.wArtilleryPrice)).setText("$" + GameUtils.formatNumber(ArtilleryCost));
            Button btn2 = findViewById(R.id.wBuyArtilleryBtn);
            if (MoneyX >= ArtilleryCost && ArtilleryCost > 0 && MoneyX > 0 && checkBlockade == 0 && relationI > 5) {
                btn2.setClickable(true);
            } else {
                btn2.setBackgroundResource(R.drawable.button_red);
                btn2.setText("---");
                btn2.setClickable(false);
            }
        // AntiAir
            ((TextView) findViewById(R.id.wAntiAirType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 3));
            ((TextView) findViewById(R.id.wAntiAirOwn)).setText(String.valueOf(GameUtils.formatNumber(AntiAirX)));
            ((TextView) findViewById(R.id.wAntiAirPrice)).setText("$" + GameUtils.formatNumber(AntiAirCost));
            Button btn3 = findViewById(R.id.wBuyAntiAirBtn);
            if (MoneyX >= AntiAirCost && AntiAirCost > 0 && MoneyX > 0 && checkBlockade == 0 && relationI > 6) {
                btn3.setClickable(true);
            } else {
                btn3.setBackgroundResource(R.drawable.button_red);
                btn3.setText("---");
                btn3.setClickable(false);
            }
        // Helicopters
            ((TextView) findViewById(R.id.wHelicoptersType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 4));
            ((TextView) findViewById(R.id.wHelicoptersOwn)).setText(String.valueOf(GameUtils.formatNumber(HelicoptersX)));
            ((TextView) findViewById(R.id.wHelicoptersPrice)).setText("$" + GameUtils.formatNumber(HelicopterCost));
            Button btn4 = findViewById(R.id.wBuyHelicoptersBtn);
            if (MoneyX >= HelicopterCost && HelicopterCost > 0 && MoneyX > 0 && checkBlockade == 0 && relationI > 7) {
                btn4.setClickable(true);
            } else {
                btn4.setBackgroundResource(R.drawable.button_red);
                btn4.setText("---");
                btn4.setClickable(false);
            }
        // Jets
            ((TextView) findViewById(R.id.wJetsType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 5));
            ((TextView) findViewById(R.id.wJetsOwn)).setText(String.valueOf(GameUtils.formatNumber(JetsX)));
            ((TextView) findViewById(R.id.wJetsPrice)).setText("$" + GameUtils.formatNumber(JetCost));
            Button btn5 = findViewById(R.id.wBuyJetsBtn);
            if (MoneyX >= JetCost && JetCost > 0 && MoneyX > 0 && checkBlockade == 0 && relationI > 7) {
                btn5.setClickable(true);
            } else {
                btn5.setBackgroundResource(R.drawable.button_red);
                btn5.setText("---");
                btn5.setClickable(false);
            }
        // Ships
            ((TextView) findViewById(R.id.wShipsType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 6));
            ((TextView) findViewById(R.id.wShipsOwn)).setText(String.valueOf(GameUtils.formatNumber(ShipsX)));
            ((TextView) findViewById(R.id.wShipsPrice)).setText("$" + GameUtils.formatNumber(ShipCost));
            Button btn6 = findViewById(R.id.wBuyShipsBtn);
            if (MoneyX >= ShipCost && ShipCost > 0 && MoneyX > 0 && checkBlockade == 0 && relationI > 8) {
                btn6.setClickable(true);
            } else {
                btn6.setBackgroundResource(R.drawable.button_red);
                btn6.setText("---");
                btn6.setClickable(false);
            }
        // Submarines
            ((TextView) findViewById(R.id.wSubmarinesType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 7));
            ((TextView) findViewById(R.id.wSubmarinesOwn)).setText(String.valueOf(GameUtils.formatNumber(SubmarinesX)));
            ((TextView) findViewById(R.id.wSubmarinesPrice)).setText("$" + GameUtils.formatNumber(SubmarineCost));
            Button btn7 = findViewById(R.id.wBuySubmarinesBtn);
            if (MoneyX >= SubmarineCost && SubmarineCost > 0 && MoneyX > 0 && checkBlockade == 0 && relationI > 8) {
                btn7.setClickable(true);
            } else {
                btn7.setBackgroundResource(R.drawable.button_red);
                btn7.setText("---");
                btn7.setClickable(false);
            }
        // SPECIAL BUY & OWN
            // Secret Weapon
            ImageView imageView = findViewById(R.id.wBuySpecialImage);
            imageView.setBackground(CountryInfo.getSpecialDrawable(mContext, CI));
            imageView.setAdjustViewBounds(true);
            imageView.setCropToPadding(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // special weapon
            ((TextView) findViewById(R.id.wSpecialType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 9));
            ((TextView) findViewById(R.id.wSpecialPrice)).setText("$" + GameUtils.formatNumber(SpecialCost));
            Button btn9 = findViewById(R.id.wBuySpecialBtn);
            // The special can be bought only while SpecialBuyX is 0, so the player holds at most
            // one special weapon from any supplier.
            if (MoneyX >= SpecialCost && SpecialCost > 0 && MoneyX > 0 && checkBlockade == 0 && SpecialBuyX == 0 && relationI > 9) {
                btn9.setClickable(true);
            } else {
                btn9.setBackgroundResource(R.drawable.button_red);
                btn9.setText("---");
                btn9.setClickable(false);
            }
            // owned special weapon of this supplier
            Button x1 = findViewById(R.id.wSpecialOwnBtn);
            // The owned-special button works only when the stored special came from the supplier
            // now on screen. That is the same as SpecialBuyX equal to weaponsSupplierID within
            // 1-4.
            if ((SpecialBuyX == 1 && weaponsSupplierID == 1) ||
                    (SpecialBuyX == 2 && weaponsSupplierID == 2) ||
                    (SpecialBuyX == 3 && weaponsSupplierID == 3) ||
                    (SpecialBuyX == 4 && weaponsSupplierID == 4)) {
                x1.setClickable(true);
            } else {
                x1.setBackgroundResource(R.drawable.button_red);
                x1.setText("---");
                x1.setClickable(false);
            }
        // Analytics are sent only when a network connection was detected.
        if (networkConnectivity > 0) fireBaseReporting("Singleplayer-Buy Weapons Supplier");
    }

    /* Special Weapons clicked */
    private void ClickedUseSpecialWeapon(int special) {
        // Specials 1-4 open the target selection in modes 5-8. Any other value does nothing.
        if (special == 1) {
            selectTargetCountrySpecialWeapon(5);
        } else if (special == 2) {
            selectTargetCountrySpecialWeapon(6);
        } else if (special == 3) {
            selectTargetCountrySpecialWeapon(7);
        } else if (special == 4) {
            selectTargetCountrySpecialWeapon(8);
        }
    }

    // 1-7 buy regular units, 9 buys the special weapon
    private void BuyWeaponsFromSupplier(int buyType) {
        // All purchase fields are reset before a buy thread is started, so the thread never sees
        // counts or prices left from an earlier purchase.
        selectedOption = 0;
        totalBuy = 0;
        statusBuy = 0;
        unitPrice = 0;
        totalPrice = 0;
        unitsMaxCanBuy = 0;

        // Buy
        if (buyType > 0 && buyType <= 7) {
            // Only buy types 1-7 go to the background thread. Type 9 is handled inline below, and
            // any other value does nothing.
            new GameThread.BuyThread(this, buyType).start();
        }
        // Special
        // Check if we have enough money to buy the special
        if (buyType == 9) {
            // The money, blockade and single-special checks are repeated here, so a tap on a
            // button that should be disabled still cannot buy.
            if (MoneyX >= SpecialCost && SpecialCost > 0 && MoneyX > 0 && checkBlockade == 0 && SpecialBuyX == 0) {
                MoneyX = MoneyX - SpecialCost;
                // Because SpecialBuyX is set to a supplier id here, the SpecialBuyX == 0 check
                // fails from now on and blocks a second purchase.
                SpecialBuyX = weaponsSupplierID; // supplier whose special weapon was bought
                totalBuy = 1;
                // The new money and special are saved before the screen is rebuilt, because the
                // rebuild reloads the player data through getPlayingCountryData.
                updatePlayerCountryDataX();
                startSound(3, 8, 0);
                // The supplier id is passed back as CI, so the refreshed screen shows the same
                // supplier.
                BuyWeaponsSupplierScreen(weaponsSupplierID);
            }
        }
    }

    final void addDiplomacyNews(int turn, int countryId, int targetCountryId, int actionType, String message) {
        // The new id is the current row count plus one, so ids run 1, 2, 3 and so on as long as
        // rows are only added. The database is closed after each write.
        db.addDiplomacyNews(new DiplomacyNewsRecord(db.getDiplomacyNewsCount() + 1, turn, countryId, targetCountryId, actionType, message));
        db.close();
    }

    private void addHighScoreData() {
        // The id comes straight from getCountHighScore(), with nothing added to it.
        db.addHighScore(new HighScoreRecord(getCountHighScore(), PlayerIDX, LandMassX, CountryOwnedX, DifficultyX, TurnPassX, ScoreX));
        db.close();
    }

    private void addSpyNews(int turn, int countryId, int targetCountryId, int actionType, String message) {
        db.addSpyNews(new SpyNewsRecord(db.getSpyNewsCount() + 1, turn, countryId, targetCountryId, actionType, message));
        db.close();
    }

    private void addWarNews(int turn, int attackerId, int defenderId, int warType, int result, String message) {
        db.addWarNews(new WarNewsRecord(db.getWarNewsCount() + 1, turn, attackerId, defenderId, warType, result, message));
        db.close();
    }

    private void callPassTurn() {
        startActivity(new Intent(mContext, PassTurnActivity.class));
        // The activity is finished so that Back from the turn screen does not return here.
        finish();
    }

    private void checkPermissions() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Both storage permissions must be
        // granted for this path.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            takeScreenshot();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")
                && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            takeScreenshot();
        } else {
            // The answer arrives in onRequestPermissionsResult with request code 1.
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    private void diplomacyOptions(int rewardI) {
        new GameThread.DiplomacyThread(this, rewardI).start();
    }

    /**
     * Every flag is zeroed first, so an empty table means no blockade anywhere. If several rows
     * exist, the last row read wins.
     */
    final void getBlockadeData() { // loads the 17 blockade flags from the database
        BlockadeCountry1 = 0;
        BlockadeCountry2 = 0;
        BlockadeCountry3 = 0;
        BlockadeCountry4 = 0;
        BlockadeCountry5 = 0;
        BlockadeCountry6 = 0;
        BlockadeCountry7 = 0;
        BlockadeCountry8 = 0;
        BlockadeCountry9 = 0;
        BlockadeCountry10 = 0;
        BlockadeCountry11 = 0;
        BlockadeCountry12 = 0;
        BlockadeCountry13 = 0;
        BlockadeCountry14 = 0;
        BlockadeCountry15 = 0;
        BlockadeCountry16 = 0;
        BlockadeCountry17 = 0;
        List<BlockadeData> allBlocks1 = db.getBlockades();
        for (BlockadeData BR2 : allBlocks1) {
            BlockadeCountry1 = BR2.getBlockadeCountry1();
            BlockadeCountry2 = BR2.getBlockadeCountry2();
            BlockadeCountry3 = BR2.getBlockadeCountry3();
            BlockadeCountry4 = BR2.getBlockadeCountry4();
            BlockadeCountry5 = BR2.getBlockadeCountry5();
            BlockadeCountry6 = BR2.getBlockadeCountry6();
            BlockadeCountry7 = BR2.getBlockadeCountry7();
            BlockadeCountry8 = BR2.getBlockadeCountry8();
            BlockadeCountry9 = BR2.getBlockadeCountry9();
            BlockadeCountry10 = BR2.getBlockadeCountry10();
            BlockadeCountry11 = BR2.getBlockadeCountry11();
            BlockadeCountry12 = BR2.getBlockadeCountry12();
            BlockadeCountry13 = BR2.getBlockadeCountry13();
            BlockadeCountry14 = BR2.getBlockadeCountry14();
            BlockadeCountry15 = BR2.getBlockadeCountry15();
            BlockadeCountry16 = BR2.getBlockadeCountry16();
            BlockadeCountry17 = BR2.getBlockadeCountry17();
        }
    }

    private void fireBaseReporting(String activityName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, activityName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "GameActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    // FULL SCREEN METHOD
    private void fullScreenCall() {
        // The immersive sticky flag exists only from API 19, so older versions take this simpler
        // path.
        if(Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            if(Build.VERSION.SDK_INT >= 17){
                v.setSystemUiVisibility(View.GONE);
            }
        } else {
            View decorView = getWindow().getDecorView();
            // In sticky immersive mode, a swipe shows the navigation bar for a short time and then
            // it hides again. This runs after each setContentView because the content is replaced.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
