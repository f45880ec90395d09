package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.Scroller;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.obbetec.meegame.middleeastempire.database.ActionRelationRecord;
import com.obbetec.meegame.middleeastempire.database.BlockadeData;
import com.obbetec.meegame.middleeastempire.database.BorderRecord;
import com.obbetec.meegame.middleeastempire.database.CountryState;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.RelationsNewsRecord;
import com.obbetec.meegame.middleeastempire.database.RelationsOpRecord;
import com.obbetec.meegame.middleeastempire.database.RelationsRecord;
import com.obbetec.meegame.middleeastempire.database.ScoreRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.database.SpyNews;
import com.obbetec.meegame.middleeastempire.database.SpyOpRecord;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.database.WarNews;
import com.obbetec.meegame.middleeastempire.database.WarOpRecord;
import com.obbetec.meegame.middleeastempire.model.BorderMissionResolver;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.CostTable;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CountryInfo;
import com.obbetec.meegame.middleeastempire.model.DiplomacyHelper;
import com.obbetec.meegame.middleeastempire.model.EmpireBonusCalculator;
import com.obbetec.meegame.middleeastempire.model.GameRules;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.GameTextFormatter;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.IntegerPicker;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;
import com.obbetec.meegame.middleeastempire.model.RegionPaths;
import com.obbetec.meegame.middleeastempire.model.SpyMissionResolver;
import com.obbetec.meegame.middleeastempire.model.WarOutcomeCalculator;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This suppresses the lint warning for concatenated or literal strings passed to TextView.setText
 * across the whole class. It has no runtime effect.
 */
@SuppressLint("SetTextI18n")
@SuppressWarnings("ResultOfMethodCallIgnored")
public class GameActivity extends Activity {

    /**
     * These static flags are shared by every GameActivity instance and survive the activity being
     * recreated in the same process. After a process restart they start false again.
     */
    private static boolean newPlayer;
    private static boolean popupShow;
    /**
     * Boxed Integer fields declared without an initializer start as null. Arithmetic, comparison
     * or unboxing before the first assignment throws NullPointerException. Fields with no access
     * modifier can be read and written by any class in this package.
     */
    Integer AntiAirCanBuy;
    Integer AntiAirCost;
    private Integer AntiAirRange;
    Integer AntiAirX;
    Integer AntiAirY;
    Integer ArtilleryCanBuy;
    Integer ArtilleryCost;
    Integer ArtilleryX;
    Integer ArtilleryY;
    private Integer BBahrainArtillery;
    private Integer BBahrainTanks;
    private Integer BBahrainTroops;
    private Integer BCyprusTanks;
    private Integer BCyprusTroops;
    private Integer BEgyptArtillery;
    private Integer BEgyptTanks;
    private Integer BEgyptTroops;
    private Integer BIranArtillery;
    private Integer BIranTanks;
    private Integer BIranTroops;
    private Integer BIraqArtillery;
    private Integer BIraqTanks;
    private Integer BIraqTroops;
    private Integer BIsraelArtillery;
    private Integer BIsraelTanks;
    private Integer BIsraelTroops;
    private Integer BJordanArtillery;
    private Integer BJordanTanks;
    private Integer BJordanTroops;
    private Integer BKuwaitArtillery;
    private Integer BKuwaitTroops;
    private Integer BLebanonArtillery;
    private Integer BLebanonTanks;
    private Integer BLebanonTroops;
    private Integer BOmanArtillery;
    private Integer BOmanTanks;
    private Integer BOmanTroops;
    private Integer BPalestineArtillery;
    private Integer BPalestineTanks;
    private Integer BPalestineTroops;
    private Integer BQatarArtillery;
    private Integer BQatarTanks;
    private Integer BQatarTroops;
    private Integer BSaudiArtillery;
    private Integer BSaudiTanks;
    private Integer BSaudiTroops;
    private Integer BSyriaArtillery;
    private Integer BSyriaTanks;
    private Integer BSyriaTroops;
    private Integer BTurkeyArtillery;
    private Integer BTurkeyTanks;
    private Integer BTurkeyTroops;
    private Integer BUAEArtillery;
    private Integer BUAETanks;
    private Integer BUAETroops;
    private Integer BYemenArtillery;
    private Integer BYemenTanks;
    private Integer BYemenTroops;
    private Integer BallisticMissilesX;
    Integer BallisticMissilesY;
    Integer BlockadeCountry1;
    Integer BlockadeCountry10;
    Integer BlockadeCountry11;
    Integer BlockadeCountry12;
    Integer BlockadeCountry13;
    Integer BlockadeCountry14;
    Integer BlockadeCountry15;
    Integer BlockadeCountry16;
    Integer BlockadeCountry2;
    Integer BlockadeCountry3;
    Integer BlockadeCountry4;
    Integer BlockadeCountry5;
    Integer BlockadeCountry6;
    Integer BlockadeCountry7;
    Integer BlockadeCountry8;
    Integer BlockadeCountry9;
    private Integer BorderBahrain;
    private Integer BorderCyprus;
    private Integer BorderEgypt;
    private Integer BorderIran;
    private Integer BorderIraq;
    private Integer BorderIsrael;
    private Integer BorderJordan;
    private Integer BorderKuwait;
    private Integer BorderLebanon;
    private Integer BorderOman;
    private Integer BorderPalestine;
    private Integer BorderQatar;
    private Integer BorderSaudi;
    private Integer BorderSyria;
    private Integer BorderTurkey;
    private Integer BorderUAE;
    private Integer BorderYemen;
    private Integer CID;
    private Integer ChanceForWar;
    Integer CiviliansX;
    Integer CiviliansY;
    private Integer CivlianMoneyCK;
    private Integer CountryOwnedX;
    /**
     * This array is null until one is assigned, so indexing or reading its length earlier throws
     * NullPointerException.
     */
    Integer[] Data;
    private Integer DataHolder1;
    private Integer DataHolder2;
    private Integer DifficultyX;
    private Integer DifficultyY;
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
    private Integer GameEndStatus;
    private Integer GameEndType;
    Integer HelicopterCanBuy;
    Integer HelicopterCost;
    Integer HelicoptersX;
    Integer HelicoptersY;
    private String InformationUrl;
    Integer JetCanBuy;
    Integer JetCost;
    Integer JetsX;
    Integer JetsY;
    private Integer LandMassX;
    private Integer LandMassY;
    private Integer LandX;
    private Integer LandY;
    private Integer LostType;
    Integer MoneyX;
    Integer MoneyY;
    private String NewsData;
    Integer PlayerIDX;
    private Integer PlayerIDY;
    private AlertDialog.Builder PopWelcome;
    private Integer RAPlayerID;
    private Integer ROPPlayerID;
    Integer RPlayerIDX;
    Integer RPlayerIDY;
    private Integer RPlayerIDZ;
    private Integer RandomWin;
    private Integer RankX;
    private Integer RankY;
    Integer RebelsX;
    Integer RebelsY;
    Integer RelationsAID1;
    Integer RelationsAID10;
    Integer RelationsAID11;
    Integer RelationsAID12;
    Integer RelationsAID13;
    Integer RelationsAID14;
    Integer RelationsAID15;
    Integer RelationsAID16;
    Integer RelationsAID2;
    Integer RelationsAID3;
    Integer RelationsAID4;
    Integer RelationsAID5;
    Integer RelationsAID6;
    Integer RelationsAID7;
    Integer RelationsAID8;
    Integer RelationsAID9;
    Integer RelationsCID1;
    Integer RelationsCID10;
    Integer RelationsCID11;
    Integer RelationsCID12;
    Integer RelationsCID13;
    Integer RelationsCID14;
    Integer RelationsCID15;
    Integer RelationsCID16;
    Integer RelationsCID2;
    Integer RelationsCID3;
    Integer RelationsCID4;
    Integer RelationsCID5;
    Integer RelationsCID6;
    Integer RelationsCID7;
    Integer RelationsCID8;
    Integer RelationsCID9;
    Integer RelationsIDX1;
    Integer RelationsIDX10;
    Integer RelationsIDX11;
    Integer RelationsIDX12;
    Integer RelationsIDX13;
    Integer RelationsIDX14;
    Integer RelationsIDX15;
    Integer RelationsIDX16;
    Integer RelationsIDX2;
    Integer RelationsIDX3;
    Integer RelationsIDX4;
    Integer RelationsIDX5;
    Integer RelationsIDX6;
    Integer RelationsIDX7;
    Integer RelationsIDX8;
    Integer RelationsIDX9;
    Integer RelationsIDY1;
    Integer RelationsIDY10;
    Integer RelationsIDY11;
    Integer RelationsIDY12;
    Integer RelationsIDY13;
    Integer RelationsIDY14;
    Integer RelationsIDY15;
    Integer RelationsIDY16;
    /**
     * This series runs to 17, like SpyCID and WarCID. RelationsIDX, IDZ, AID and CID stop at 16
     * here and get their 17th slot further down.
     */
    Integer RelationsIDY17;
    Integer RelationsIDY2;
    Integer RelationsIDY3;
    Integer RelationsIDY4;
    Integer RelationsIDY5;
    Integer RelationsIDY6;
    Integer RelationsIDY7;
    Integer RelationsIDY8;
    Integer RelationsIDY9;
    Integer RelationsIDZ1;
    Integer RelationsIDZ10;
    Integer RelationsIDZ11;
    Integer RelationsIDZ12;
    Integer RelationsIDZ13;
    Integer RelationsIDZ14;
    Integer RelationsIDZ15;
    Integer RelationsIDZ16;
    Integer RelationsIDZ2;
    Integer RelationsIDZ3;
    Integer RelationsIDZ4;
    Integer RelationsIDZ5;
    Integer RelationsIDZ6;
    Integer RelationsIDZ7;
    Integer RelationsIDZ8;
    Integer RelationsIDZ9;
    Integer RelationsWithChinaX;
    Integer RelationsWithChinaY;
    Integer RelationsWithEuropeX;
    Integer RelationsWithEuropeY;
    Integer RelationsWithRussiaX;
    Integer RelationsWithRussiaY;
    Integer RelationsWithUSAX;
    Integer RelationsWithUSAY;
    private Integer ReservesX;
    Integer ReservesY;
    private Integer SOPPlayerID;
    Integer ScoreX;
    Integer ScoreY;
    private Integer ScreenDensity;
    Integer ScreenHeight;
    Integer ScreenSize;
    Integer ScreenWidth;
    Integer ShipCanBuy;
    Integer ShipCost;
    Integer ShipsX;
    Integer ShipsY;
    private Integer SpecialBuyX;
    Integer SpecialBuyY;
    private Integer SpyCID1;
    private Integer SpyCID10;
    private Integer SpyCID11;
    private Integer SpyCID12;
    private Integer SpyCID13;
    private Integer SpyCID14;
    private Integer SpyCID15;
    private Integer SpyCID16;
    private Integer SpyCID17;
    private Integer SpyCID2;
    private Integer SpyCID3;
    private Integer SpyCID4;
    private Integer SpyCID5;
    private Integer SpyCID6;
    private Integer SpyCID7;
    private Integer SpyCID8;
    private Integer SpyCID9;
    private Integer SpyIndex;
    Integer SubmarineCanBuy;
    Integer SubmarineCost;
    Integer SubmarinesX;
    Integer SubmarinesY;
    Integer TankCanBuy;
    Integer TankCost;
    Integer TanksX;
    Integer TanksY;
    private Integer TargetID;
    private Integer TechAntiAirCost;
    private Integer TechAntiAirX;
    Integer TechAntiAirY;
    private Integer TechAntiBallisticCost;
    private Integer TechAntiBallisticX;
    Integer TechAntiBallisticY;
    private Integer TechArtilleryCost;
    private Integer TechArtilleryX;
    Integer TechArtilleryY;
    private Integer TechBallisticCost;
    private Integer TechBallisticX;
    Integer TechBallisticY;
    private Integer TechBanksCost;
    private Integer TechBanksX;
    Integer TechBanksY;
    private Integer TechBiologicalWarHeadCost;
    private Integer TechBiologicalWarHeadX;
    Integer TechBiologicalWarHeadY;
    private Integer TechChemicalWarHeadCost;
    private Integer TechChemicalWarHeadX;
    Integer TechChemicalWarHeadY;
    private Integer TechEducationCost;
    private Integer TechEducationX;
    Integer TechEducationY;
    private Integer TechEspionageCost;
    private Integer TechEspionageX;
    Integer TechEspionageY;
    private Integer TechHelicoptersCost;
    private Integer TechHelicoptersX;
    Integer TechHelicoptersY;
    private Integer TechIndustryCost;
    private Integer TechIndustryX;
    Integer TechIndustryY;
    private Integer TechInternationalRelationsCost;
    private Integer TechInternationalRelationsX;
    Integer TechInternationalRelationsY;
    private Integer TechJetsCost;
    private Integer TechJetsX;
    Integer TechJetsY;
    private Integer TechMilitaryIndustryCost;
    private Integer TechMilitaryIndustryX;
    Integer TechMilitaryIndustryY;
    private Integer TechNuclearWarHeadCost;
    private Integer TechNuclearWarHeadX;
    Integer TechNuclearWarHeadY;
    private Integer TechScienceCost;
    private Integer TechScienceX;
    Integer TechScienceY;
    private Integer TechShipsCost;
    private Integer TechShipsX;
    Integer TechShipsY;
    private Integer TechSubmarinesCost;
    private Integer TechSubmarinesX;
    Integer TechSubmarinesY;
    private Integer TechTanksCost;
    private Integer TechTanksX;
    Integer TechTanksY;
    private Integer TechTroopsCost;
    private Integer TechTroopsX;
    Integer TechTroopsY;
    private Integer TechWelfareCost;
    private Integer TechWelfareX;
    Integer TechWelfareY;
    Integer TroopsX;
    Integer TroopsY;
    private Integer TurnPassX;
    private Integer TurnPassY;
    private Integer WOPPlayerID;
    private Integer WarCID1;
    private Integer WarCID10;
    private Integer WarCID11;
    private Integer WarCID12;
    private Integer WarCID13;
    private Integer WarCID14;
    private Integer WarCID15;
    private Integer WarCID16;
    private Integer WarCID17;
    private Integer WarCID2;
    private Integer WarCID3;
    private Integer WarCID4;
    private Integer WarCID5;
    private Integer WarCID6;
    private Integer WarCID7;
    private Integer WarCID8;
    private Integer WarCID9;
    String animationImage;
    Integer animationSound;
    private Integer attackerID;
    private AudioManager audio;
    AlertDialog.Builder buyWeaponsMenu;
    Integer checkBlockade;
    private Double civiliansCalc;
    private Integer defenderID;
    AlertDialog.Builder diplomacyMenu;
    private Integer extraOption1;
    private Integer extraOption2;
    private AlertDialog.Builder gameMenu;
    private Integer gameOptions;
    /**
     * As a primitive long this starts at 0, unlike the boxed Double civiliansCalc, which starts
     * null.
     */
    private long getCivilianMoney;
    private Integer langID;
    /**
     * Both references are null until assigned, so they cannot stand in for this activity before
     * that.
     */
    Activity mActivity;
    Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    private TextView mMoney;
    private ImageView mainLeaderImage;
    private MediaPlayer musicFile;
    private int soundGeneration;
    private Integer networkConnectivity;
    Integer opCeaseFireData;
    Integer opRelationsImprove;
    Integer opThreatenData;
    private Integer packagesBought;
    private Integer rebelsLeaving;
    Integer relationsSelected;
    Integer relationsStatus;
    private Integer screenShow;
    private String selectedCountryName;
    private Integer selectedMission;
    Integer selectedOption;
    Integer sendingMoneyAmount;
    private Integer sound;
    private Integer spyHitTechType;
    private AlertDialog.Builder spyMissionsMenu;
    private Integer spyOption1;
    private Integer spyOption10;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    Integer statusBuy;
    private Integer targetCountry;
    private AlertDialog.Builder targetCountryMenu1;
    private AlertDialog.Builder targetCountryMenu2;
    private AlertDialog.Builder targetCountryMenu3;
    private Integer technologyID;
    private Integer tokensNum;
    private Integer tokensUsed;
    Integer totalBuy;
    Integer totalPrice;
    private Integer uID;
    Integer unitPrice;
    private AlertDialog.Builder warMissionsMenu;
    private Integer warOption1;
    Integer warOption10;
    private Integer warOption2;
    private Integer warOption3;
    private Integer warOption4;
    private Integer warOption5;
    private Integer warOption6;
    private Integer warOption7;
    private Integer warOption8;
    private Integer warOption9;
    private Integer weaponType;
    Integer weaponsSupplierID;
    private Integer win;
    /**
     * From here on the counters start at 0, so they can be added to or compared before any other
     * assignment.
     */
    private Integer goMainPage = 0;
    private Integer AntiBallisticMissilesX = 0;
    private Integer TechCounterEspionageX = 0;
    private Integer PositionAndStatusX = 0;
    /**
     * The 17th relations and blockade slots start at 0, while slots 1 to 16 of the same series
     * start null. Code that walks all 17 must assign 1 to 16 before treating the series alike.
     */
    Integer RelationsIDX17 = 0;
    Integer RelationsIDZ17 = 0;
    Integer RelationsAID17 = 0;
    Integer BlockadeCountry17 = 0;
    private Integer TotalMoneyNextTurn = 0;
    Integer unitsMaxCanBuy = 0;
    private Integer SpecialCost = 0;
    private Integer SpecialCanBuy = 0;
    Integer AntiBallisticMissilesY = 0;
    Integer TechCounterEspionageY = 0;
    private Integer PositionAndStatusY = 0;
    Integer updateDB = 0;
    private Integer TechCounterEspionageCost = 0;
    /**
     * Unlike the B-prefixed unit counts declared above, which start null, these two start at 0.
     */
    private Integer BKuwaitTanks = 0;
    private Integer BCyprusArtillery = 0;
    Integer RelationsCID17 = 0;
    private Integer targetCountryFrame = 0;
    private Integer TroopsLostX = 0;
    private Integer TroopsLostY = 0;
    Integer attackerPower = 0;
    Integer defenderPower = 0;
    private Integer TanksLostX = 0;
    private Integer TanksLostY = 0;
    private Integer ArtilleryLostX = 0;
    private Integer ArtilleryLostY = 0;
    private Integer HelicoptersLostX = 0;
    private Integer HelicoptersLostY = 0;
    private Integer JetsLostX = 0;
    private Integer JetsLostY = 0;
    private Integer ShipsLostX = 0;
    private Integer ShipsLostY = 0;
    private Integer SubmarinesLostX = 0;
    private Integer SubmarinesLostY = 0;
    private Integer AntiAirLostX = 0;
    private Integer AntiAirLostY = 0;
    private Integer BallisticMissilesLostY = 0;
    private Integer CiviliansLostY = 0;
    private Integer IndustryLostY = 0;
    private Integer MilitaryIndustryLostY = 0;
    private Integer BanksLostY = 0;
    private Integer NuclearLostY = 0;
    private Integer BiologicalLostY = 0;
    private Integer ChemicalLostY = 0;
    private Integer WarStatus = 0;
    private Integer BallisticWarHead = 0;
    private Integer HowManyBallisticMissilesHit = 0;
    private Integer HowManyAntiBallisticMissilesUsed = 0;
    private Integer HowManyBallisticMissilesLaunched = 0;
    private Integer AntiBallisticMissilesLostY = 0;
    private Integer BlockadeX = 0;
    private Integer BlockadeY = 0;
    private Integer RandomChanceForDecreaseRelations = 0;
    private Integer SuperPowerSelect = 0;
    private Integer RebelsLeaving = 0;
    private Integer RebelsJoin = 0;
    private Integer WarWin = 0;
    private Integer TechnologyType = 0;
    Integer extraOption3 = 0;
    /**
     * Assigning null explicitly matches the default for a reference field. These stay null until a
     * value is set, so callers must check them first.
     */
    private String BuyData = null;
    private Integer countTargets = 0;
    String selectedOperationName = null;
    private WebView GifView = null;
    /**
     * The activity is handed to GameDatabase while its own constructor is still running, before
     * Android attaches its base context. The database may keep the reference, but it can only use
     * it as a working Context from onCreate on. Being final, this one instance serves the activity
     * for its whole life.
     */
    private final GameDatabase db = new GameDatabase(this);


    /////////////////////////////////////////////////////////////////////////////////////////////////

    // Dismissing the welcome popup returns to the main screen after a short delay.
    private final DialogInterface.OnClickListener CloseWelcomePage = new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int which) {

            // Only the negative button is handled. A positive or neutral click still dismisses an
            // AlertDialog, but it leaves newPlayer set and does not show the main screen.
            switch (which) {

                case DialogInterface.BUTTON_NEGATIVE:

                    // A Handler built with no Looper is bound to the current thread's looper.
                    // onClick runs on the main thread, so the runnable also runs there and
                    // showGameMainScreen may update views. The one second delay means the dialog
                    // has already been dismissed when the main screen is shown.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // newPlayer is cleared inside the delayed runnable, so for that second
                            // it still reads true. The negative button is the only path here that
                            // clears it.
                            newPlayer = false;
                            showGameMainScreen();
                        }
                    }, 1000);
                    break;

            }
        }
    };


    final void BuyWeaponsSupplierScreen(int supplierId) {
        // 1. UPDATE LANGUAGE
        if (langID != null && langID >= 1) LanguageUpdater.updateLanguage(mContext, langID);
        // A supplier index of 0 or above 4 falls back to 1. A negative value leaves supplierRelation
        // at 0 below, which keeps every buy button disabled.
        if (supplierId == 0 || supplierId > 4) supplierId = 1;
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
        int supplierRelation = 0;
        if (supplierId == 1) {
            supplierRelation = RelationsWithUSAX;
        } else if (supplierId == 2) {
            supplierRelation = RelationsWithRussiaX;
        } else if (supplierId == 3) {
            supplierRelation = RelationsWithEuropeX;
        } else if (supplierId == 4) {
            supplierRelation = RelationsWithChinaX;
        }
        // unit prices and purchase limits
        Data = null;
        // The returned array holds eight costs at 0-7 and then eight purchase limits at 8-15, both
        // in the order tank, anti-air, artillery, jet, helicopter, ship, submarine, special.
        // Prices come from weaponsSupplierID, while supplierId only picks the relation, flag and
        // special image.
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
        ((ImageView) findViewById(R.id.weaponsSupplierImage)).setImageDrawable(CountryInfo.getFlagDrawable(mContext, supplierId));
        final TextView t02 = findViewById(R.id.weaponsSupplierText);
        if (checkBlockade > 0) {
            t02.setText(getResources().getString(R.string._GAMEDETX432));
        } else {
            t02.setText(CountryInfo.getGameDetail(mContext, weaponsSupplierID) + " " + CountryInfo.getCountryDetail(mContext, supplierRelation));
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
            if (MoneyX >= TankCost && TankCost > 0 && MoneyX > 0 && checkBlockade == 0 && supplierRelation > 4) {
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
            if (MoneyX >= ArtilleryCost && ArtilleryCost > 0 && MoneyX > 0 && checkBlockade == 0 && supplierRelation > 5) {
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
            if (MoneyX >= AntiAirCost && AntiAirCost > 0 && MoneyX > 0 && checkBlockade == 0 && supplierRelation > 6) {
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
            if (MoneyX >= HelicopterCost && HelicopterCost > 0 && MoneyX > 0 && checkBlockade == 0 && supplierRelation > 7) {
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
            if (MoneyX >= JetCost && JetCost > 0 && MoneyX > 0 && checkBlockade == 0 && supplierRelation > 7) {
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
            if (MoneyX >= ShipCost && ShipCost > 0 && MoneyX > 0 && checkBlockade == 0 && supplierRelation > 8) {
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
            if (MoneyX >= SubmarineCost && SubmarineCost > 0 && MoneyX > 0 && checkBlockade == 0 && supplierRelation > 8) {
                btn7.setClickable(true);
            } else {
                btn7.setBackgroundResource(R.drawable.button_red);
                btn7.setText("---");
                btn7.setClickable(false);
            }
        // SPECIAL BUY & OWN
            // Secret Weapon
            ImageView imageView = findViewById(R.id.wBuySpecialImage);
            imageView.setBackground(CountryInfo.getSpecialDrawable(mContext, supplierId));
            imageView.setAdjustViewBounds(true);
            imageView.setCropToPadding(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // special weapon
            ((TextView) findViewById(R.id.wSpecialType)).setText(CountryInfo.getEventDetail(mContext, weaponsSupplierID, 9));
            ((TextView) findViewById(R.id.wSpecialPrice)).setText("$" + GameUtils.formatNumber(SpecialCost));
            Button btn9 = findViewById(R.id.wBuySpecialBtn);
            // The special can be bought only while SpecialBuyX is 0, so the player holds at most
            // one special weapon from any supplier.
            if (MoneyX >= SpecialCost && SpecialCost > 0 && MoneyX > 0 && checkBlockade == 0 && SpecialBuyX == 0 && supplierRelation > 9) {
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
            new BuyThread(this, buyType).start();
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
        db.saveRelationNews(new RelationsNewsRecord(db.countRelationsNews() + 1, turn, countryId, targetCountryId, actionType, message));
        db.close();
    }

    private void addHighScoreData() {
        // The id comes straight from getCountHighScore(), with nothing added to it.
        db.saveHighScore(new ScoreRecord(getCountHighScore(), PlayerIDX, LandMassX, CountryOwnedX, DifficultyX, TurnPassX, ScoreX));
        db.close();
    }

    private void addSpyNews(int turn, int countryId, int targetCountryId, int actionType, String message) {
        db.addSpyNews(new SpyNews(db.countSpyNews() + 1, turn, countryId, targetCountryId, actionType, message));
        db.close();
    }

    private void addWarNews(int turn, int attackerId, int defenderId, int warType, int result, String message) {
        db.addWarNews(new WarNews(db.countWarNews() + 1, turn, attackerId, defenderId, warType, result, message));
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
            // Denied before: the permissions are asked for again, not written without.
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            // The answer arrives in onRequestPermissionsResult with request code 1.
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length == 2 && grantResults[0] == 0 && grantResults[1] == 0) {
            takeScreenshot();
        }
    }

    private void diplomacyOptions(int countryId) {
        new DiplomacyThread(this, countryId).start();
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
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } else {
            View decorView = getWindow().getDecorView();
            // In sticky immersive mode, a swipe shows the navigation bar for a short time and then
            // it hides again. This runs after each setContentView because the content is replaced.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Every loader in this activity first resets its target fields to 0 and then copies them from
     * GameDatabase, so the fields hold zeros whenever the query returns no rows. The annotation only
     * silences the Android lint warning about setting concatenated strings with setText.
     */

    /**
     * Loads the border and unit values for the given game year. Because every field is zeroed
     * before the query, a year with no record leaves all of them at 0 rather than holding values
     * from an earlier year.
     */
    private void getBordersData(int gameYear) {
        // Initialize all values to 0
        CID = BorderPalestine = BPalestineTroops = BPalestineTanks = BPalestineArtillery = 0;
        BorderEgypt = BEgyptTroops = BEgyptTanks = BEgyptArtillery = 0;
        BorderJordan = BJordanTroops = BJordanTanks = BJordanArtillery = 0;
        BorderLebanon = BLebanonTroops = BLebanonTanks = BLebanonArtillery = 0;
        BorderIraq = BIraqTroops = BIraqTanks = BIraqArtillery = 0;
        BorderSyria = BSyriaTroops = BSyriaTanks = BSyriaArtillery = 0;
        BorderTurkey = BTurkeyTroops = BTurkeyTanks = BTurkeyArtillery = 0;
        BorderKuwait = BKuwaitTroops = BKuwaitTanks = BKuwaitArtillery = 0;
        BorderOman = BOmanTroops = BOmanTanks = BOmanArtillery = 0;
        BorderQatar = BQatarTroops = BQatarTanks = BQatarArtillery = 0;
        BorderSaudi = BSaudiTroops = BSaudiTanks = BSaudiArtillery = 0;
        BorderYemen = BYemenTroops = BYemenTanks = BYemenArtillery = 0;
        BorderUAE = BUAETroops = BUAETanks = BUAEArtillery = 0;
        BorderIran = BIranTroops = BIranTanks = BIranArtillery = 0;
        BorderIsrael = BIsraelTroops = BIsraelTanks = BIsraelArtillery = 0;
        BorderBahrain = BBahrainTroops = BBahrainTanks = BBahrainArtillery = 0;
        BorderCyprus = BCyprusTroops = BCyprusTanks = BCyprusArtillery = 0;

                // Each record overwrites every field. If the query returns several rows, only the
                // last one survives, and no values are merged across rows.
                for (BorderRecord borderRecord : db.getBorders(gameYear)) {
                // Update all values from the retrieved record

                CID = borderRecord.getCid();
                BorderPalestine = borderRecord.getBorderPalestine();
                BPalestineTroops = borderRecord.getPalestineTroops();
                BPalestineTanks = borderRecord.getPalestineTanks();
                BPalestineArtillery = borderRecord.getPalestineArtillery();

                BorderEgypt = borderRecord.getBorderEgypt();
                BEgyptTroops = borderRecord.getEgyptTroops();
                BEgyptTanks = borderRecord.getEgyptTanks();
                BEgyptArtillery = borderRecord.getEgyptArtillery();

                BorderJordan = borderRecord.getBorderJordan();
                BJordanTroops = borderRecord.getJordanTroops();
                BJordanTanks = borderRecord.getJordanTanks();
                BJordanArtillery = borderRecord.getJordanArtillery();

                BorderLebanon = borderRecord.getBorderLebanon();
                BLebanonTroops = borderRecord.getLebanonTroops();
                BLebanonTanks = borderRecord.getLebanonTanks();
                BLebanonArtillery = borderRecord.getLebanonArtillery();

                BorderIraq = borderRecord.getBorderIraq();
                BIraqTroops = borderRecord.getIraqTroops();
                BIraqTanks = borderRecord.getIraqTanks();
                BIraqArtillery = borderRecord.getIraqArtillery();

                BorderSyria = borderRecord.getBorderSyria();
                BSyriaTroops = borderRecord.getSyriaTroops();
                BSyriaTanks = borderRecord.getSyriaTanks();
                BSyriaArtillery = borderRecord.getSyriaArtillery();

                BorderTurkey = borderRecord.getBorderTurkey();
                BTurkeyTroops = borderRecord.getTurkeyTroops();
                BTurkeyTanks = borderRecord.getTurkeyTanks();
                BTurkeyArtillery = borderRecord.getTurkeyArtillery();

                BorderKuwait = borderRecord.getBorderKuwait();
                BKuwaitTroops = borderRecord.getKuwaitTroops();
                BKuwaitTanks = borderRecord.getKuwaitTanks();
                BKuwaitArtillery = borderRecord.getKuwaitArtillery();

                BorderOman = borderRecord.getBorderOman();
                BOmanTroops = borderRecord.getOmanTroops();
                BOmanTanks = borderRecord.getOmanTanks();
                BOmanArtillery = borderRecord.getOmanArtillery();

                BorderQatar = borderRecord.getBorderQatar();
                BQatarTroops = borderRecord.getQatarTroops();
                BQatarTanks = borderRecord.getQatarTanks();
                BQatarArtillery = borderRecord.getQatarArtillery();

                BorderSaudi = borderRecord.getBorderSaudi();
                BSaudiTroops = borderRecord.getSaudiTroops();
                BSaudiTanks = borderRecord.getSaudiTanks();
                BSaudiArtillery = borderRecord.getSaudiArtillery();

                BorderYemen = borderRecord.getBorderYemen();
                BYemenTroops = borderRecord.getYemenTroops();
                BYemenTanks = borderRecord.getYemenTanks();
                BYemenArtillery = borderRecord.getYemenArtillery();

                BorderUAE = borderRecord.getBorderUAE();
                BUAETroops = borderRecord.getUAETroops();
                BUAETanks = borderRecord.getUAETanks();
                BUAEArtillery = borderRecord.getUAEArtillery();

                BorderIran = borderRecord.getBorderIran();
                BIranTroops = borderRecord.getIranTroops();
                BIranTanks = borderRecord.getIranTanks();
                BIranArtillery = borderRecord.getIranArtillery();

                BorderIsrael = borderRecord.getBorderIsrael();
                BIsraelTroops = borderRecord.getIsraelTroops();
                BIsraelTanks = borderRecord.getIsraelTanks();
                BIsraelArtillery = borderRecord.getIsraelArtillery();

                BorderBahrain = borderRecord.getBorderBahrain();
                BBahrainTroops = borderRecord.getBahrainTroops();
                BBahrainTanks = borderRecord.getBahrainTanks();
                BBahrainArtillery = borderRecord.getBahrainArtillery();

                BorderCyprus = borderRecord.getBorderCyprus();
                BCyprusTroops = borderRecord.getCyprusTroops();
                BCyprusTanks = borderRecord.getCyprusTanks();
                BCyprusArtillery = borderRecord.getCyprusArtillery();
            }
    }

    /**
     * Returns the number one past the current high score count. For example, 4 stored scores give
     * 5, and an empty table gives 1.
     */
    private Integer getCountHighScore() {
        long countTemp = db.countHighScores();
        countTemp += 1;
        // Narrowing from long to int. This assumes the count stays far below Integer.MAX_VALUE.
        return (int) countTemp;
    }

    /**
     * Loads one player's diplomacy row into the X fields. If the player has no row, RPlayerIDX and
     * all 17 slots stay at 0, so a 0 player id signals that nothing was found.
     */
    final void getPlayerRelationDataX(int thePlayerID) {
        RPlayerIDX = 0;
        RelationsIDX1 = 0;
        RelationsIDX2 = 0;
        RelationsIDX3 = 0;
        RelationsIDX4 = 0;
        RelationsIDX5 = 0;
        RelationsIDX6 = 0;
        RelationsIDX7 = 0;
        RelationsIDX8 = 0;
        RelationsIDX9 = 0;
        RelationsIDX10 = 0;
        RelationsIDX11 = 0;
        RelationsIDX12 = 0;
        RelationsIDX13 = 0;
        RelationsIDX14 = 0;
        RelationsIDX15 = 0;
        RelationsIDX16 = 0;
        RelationsIDX17 = 0;

        // As with the border data, a second matching row would replace the first entirely.
        for (RelationsRecord playerDiplomacyRecord : db.loadRelations(thePlayerID)) {
            RPlayerIDX = playerDiplomacyRecord.getPlayerId();
            RelationsIDX1 = playerDiplomacyRecord.getRelations1();
            RelationsIDX2 = playerDiplomacyRecord.getRelations2();
            RelationsIDX3 = playerDiplomacyRecord.getRelations3();
            RelationsIDX4 = playerDiplomacyRecord.getRelations4();
            RelationsIDX5 = playerDiplomacyRecord.getRelations5();
            RelationsIDX6 = playerDiplomacyRecord.getRelations6();
            RelationsIDX7 = playerDiplomacyRecord.getRelations7();
            RelationsIDX8 = playerDiplomacyRecord.getRelations8();
            RelationsIDX9 = playerDiplomacyRecord.getRelations9();
            RelationsIDX10 = playerDiplomacyRecord.getRelations10();
            RelationsIDX11 = playerDiplomacyRecord.getRelations11();
            RelationsIDX12 = playerDiplomacyRecord.getRelations12();
            RelationsIDX13 = playerDiplomacyRecord.getRelations13();
            RelationsIDX14 = playerDiplomacyRecord.getRelations14();
            RelationsIDX15 = playerDiplomacyRecord.getRelations15();
            RelationsIDX16 = playerDiplomacyRecord.getRelations16();
            RelationsIDX17 = playerDiplomacyRecord.getRelations17();
        }
    }


    /**
     * Same as getPlayerRelationDataX but targets the Y fields. Calling it leaves the X and Z sets
     * untouched, so two players can be loaded side by side.
     */
    final void getPlayerRelationDataY(int thePlayerID) {
        RPlayerIDY = 0;
        RelationsIDY1 = 0;
        RelationsIDY2 = 0;
        RelationsIDY3 = 0;
        RelationsIDY4 = 0;
        RelationsIDY5 = 0;
        RelationsIDY6 = 0;
        RelationsIDY7 = 0;
        RelationsIDY8 = 0;
        RelationsIDY9 = 0;
        RelationsIDY10 = 0;
        RelationsIDY11 = 0;
        RelationsIDY12 = 0;
        RelationsIDY13 = 0;
        RelationsIDY14 = 0;
        RelationsIDY15 = 0;
        RelationsIDY16 = 0;
        RelationsIDY17 = 0;

        // The last matching row wins. With no rows, every Y field keeps the 0 assigned above.
        for (RelationsRecord playerDiplomacyRecord : db.loadRelations(thePlayerID)) {
            RPlayerIDY = playerDiplomacyRecord.getPlayerId();
            RelationsIDY1 = playerDiplomacyRecord.getRelations1();
            RelationsIDY2 = playerDiplomacyRecord.getRelations2();
            RelationsIDY3 = playerDiplomacyRecord.getRelations3();
            RelationsIDY4 = playerDiplomacyRecord.getRelations4();
            RelationsIDY5 = playerDiplomacyRecord.getRelations5();
            RelationsIDY6 = playerDiplomacyRecord.getRelations6();
            RelationsIDY7 = playerDiplomacyRecord.getRelations7();
            RelationsIDY8 = playerDiplomacyRecord.getRelations8();
            RelationsIDY9 = playerDiplomacyRecord.getRelations9();
            RelationsIDY10 = playerDiplomacyRecord.getRelations10();
            RelationsIDY11 = playerDiplomacyRecord.getRelations11();
            RelationsIDY12 = playerDiplomacyRecord.getRelations12();
            RelationsIDY13 = playerDiplomacyRecord.getRelations13();
            RelationsIDY14 = playerDiplomacyRecord.getRelations14();
            RelationsIDY15 = playerDiplomacyRecord.getRelations15();
            RelationsIDY16 = playerDiplomacyRecord.getRelations16();
            RelationsIDY17 = playerDiplomacyRecord.getRelations17();
        }
    }


    /**
     * Third independent copy of the relation loader, writing only the Z fields. RPlayerIDZ is
     * private, unlike RPlayerIDX and RPlayerIDY.
     */
    final void getPlayerRelationDataZ(int thePlayerID) {
        RPlayerIDZ = 0;
        RelationsIDZ1 = 0;
        RelationsIDZ2 = 0;
        RelationsIDZ3 = 0;
        RelationsIDZ4 = 0;
        RelationsIDZ5 = 0;
        RelationsIDZ6 = 0;
        RelationsIDZ7 = 0;
        RelationsIDZ8 = 0;
        RelationsIDZ9 = 0;
        RelationsIDZ10 = 0;
        RelationsIDZ11 = 0;
        RelationsIDZ12 = 0;
        RelationsIDZ13 = 0;
        RelationsIDZ14 = 0;
        RelationsIDZ15 = 0;
        RelationsIDZ16 = 0;
        RelationsIDZ17 = 0;

        // The last matching row wins. With no rows, every Z field keeps the 0 assigned above.
        for (RelationsRecord playerDiplomacyRecord : db.loadRelations(thePlayerID)) {
            RPlayerIDZ = playerDiplomacyRecord.getPlayerId();
            RelationsIDZ1 = playerDiplomacyRecord.getRelations1();
            RelationsIDZ2 = playerDiplomacyRecord.getRelations2();
            RelationsIDZ3 = playerDiplomacyRecord.getRelations3();
            RelationsIDZ4 = playerDiplomacyRecord.getRelations4();
            RelationsIDZ5 = playerDiplomacyRecord.getRelations5();
            RelationsIDZ6 = playerDiplomacyRecord.getRelations6();
            RelationsIDZ7 = playerDiplomacyRecord.getRelations7();
            RelationsIDZ8 = playerDiplomacyRecord.getRelations8();
            RelationsIDZ9 = playerDiplomacyRecord.getRelations9();
            RelationsIDZ10 = playerDiplomacyRecord.getRelations10();
            RelationsIDZ11 = playerDiplomacyRecord.getRelations11();
            RelationsIDZ12 = playerDiplomacyRecord.getRelations12();
            RelationsIDZ13 = playerDiplomacyRecord.getRelations13();
            RelationsIDZ14 = playerDiplomacyRecord.getRelations14();
            RelationsIDZ15 = playerDiplomacyRecord.getRelations15();
            RelationsIDZ16 = playerDiplomacyRecord.getRelations16();
            RelationsIDZ17 = playerDiplomacyRecord.getRelations17();
        }
    }

    /**
     * Loads the actions row for a player, creating it first if absent. After this call the player
     * has a stored actions row, and the AID fields hold its values.
     */
    final void getPlayerRelationsActions(int thePlayerID) {
        RAPlayerID = 0;
        RelationsAID1 = 0;
        RelationsAID2 = 0;
        RelationsAID3 = 0;
        RelationsAID4 = 0;
        RelationsAID5 = 0;
        RelationsAID6 = 0;
        RelationsAID7 = 0;
        RelationsAID8 = 0;
        RelationsAID9 = 0;
        RelationsAID10 = 0;
        RelationsAID11 = 0;
        RelationsAID12 = 0;
        RelationsAID13 = 0;
        RelationsAID14 = 0;
        RelationsAID15 = 0;
        RelationsAID16 = 0;
        RelationsAID17 = 0;

        // Store an all-zero actions row for the player if none exists yet
        if (db.countRelationActionsFor(thePlayerID) == 0) {
            // The new record is built from the fields just reset to 0. The reset must stay above
            // this block, or the inserted row would carry values left from a previous player.
            ActionRelationRecord actionRelationRecord = new ActionRelationRecord(thePlayerID, RelationsAID1, RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6, RelationsAID7, RelationsAID8, RelationsAID9, RelationsAID10, RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14, RelationsAID15, RelationsAID16, RelationsAID17);
            db.saveRelationAction(actionRelationRecord);
            db.close();
        }
        // Runs in both cases, so a freshly inserted all-zero row is read back the same way as an
        // existing one.
        for (ActionRelationRecord actionRelationRecord2 : db.loadRelationActions(thePlayerID)) {
            RAPlayerID = actionRelationRecord2.getPlayerId();
            RelationsAID1 = actionRelationRecord2.getRelations1();
            RelationsAID2 = actionRelationRecord2.getRelations2();
            RelationsAID3 = actionRelationRecord2.getRelations3();
            RelationsAID4 = actionRelationRecord2.getRelations4();
            RelationsAID5 = actionRelationRecord2.getRelations5();
            RelationsAID6 = actionRelationRecord2.getRelations6();
            RelationsAID7 = actionRelationRecord2.getRelations7();
            RelationsAID8 = actionRelationRecord2.getRelations8();
            RelationsAID9 = actionRelationRecord2.getRelations9();
            RelationsAID10 = actionRelationRecord2.getRelations10();
            RelationsAID11 = actionRelationRecord2.getRelations11();
            RelationsAID12 = actionRelationRecord2.getRelations12();
            RelationsAID13 = actionRelationRecord2.getRelations13();
            RelationsAID14 = actionRelationRecord2.getRelations14();
            RelationsAID15 = actionRelationRecord2.getRelations15();
            RelationsAID16 = actionRelationRecord2.getRelations16();
            RelationsAID17 = actionRelationRecord2.getRelations17();
        }
    }

    /**
     * Loads the OP relation row for a player into the CID fields. With no matching row,
     * ROPPlayerID and every slot stay at 0.
     */
    final void getPlayerRelationsOP(int thePlayerID) {
        ROPPlayerID = 0;
        RelationsCID1 = 0;
        RelationsCID2 = 0;
        RelationsCID3 = 0;
        RelationsCID4 = 0;
        RelationsCID5 = 0;
        RelationsCID6 = 0;
        RelationsCID7 = 0;
        RelationsCID8 = 0;
        RelationsCID9 = 0;
        RelationsCID10 = 0;
        RelationsCID11 = 0;
        RelationsCID12 = 0;
        RelationsCID13 = 0;
        RelationsCID14 = 0;
        RelationsCID15 = 0;
        RelationsCID16 = 0;
        RelationsCID17 = 0;

        // The last matching row wins, and every slot is replaced together with ROPPlayerID.
        for (RelationsOpRecord opRelationRecord : db.loadRelationOPs(thePlayerID)) {
            ROPPlayerID = opRelationRecord.getPlayerId();
            RelationsCID1 = opRelationRecord.getRelations1();
            RelationsCID2 = opRelationRecord.getRelations2();
            RelationsCID3 = opRelationRecord.getRelations3();
            RelationsCID4 = opRelationRecord.getRelations4();
            RelationsCID5 = opRelationRecord.getRelations5();
            RelationsCID6 = opRelationRecord.getRelations6();
            RelationsCID7 = opRelationRecord.getRelations7();
            RelationsCID8 = opRelationRecord.getRelations8();
            RelationsCID9 = opRelationRecord.getRelations9();
            RelationsCID10 = opRelationRecord.getRelations10();
            RelationsCID11 = opRelationRecord.getRelations11();
            RelationsCID12 = opRelationRecord.getRelations12();
            RelationsCID13 = opRelationRecord.getRelations13();
            RelationsCID14 = opRelationRecord.getRelations14();
            RelationsCID15 = opRelationRecord.getRelations15();
            RelationsCID16 = opRelationRecord.getRelations16();
            RelationsCID17 = opRelationRecord.getRelations17();
        }
    }

    /**
     * X fields hold the playing country's record and Y fields hold the opponent's. Many of them are
     * package-private, so other classes in this package may read them after the loaders run.
     */

	/**
	 * Loads the playing country's record into the X fields and computes attackerPower from its
	 * forces. Every X field is zeroed first, so an empty result leaves zeros instead of values
	 * from an earlier call. If several records come back, the last one wins.
	 */
	final void getPlayingCountryData() {
	PlayerIDX = 0;
	DifficultyX = 0;
        LandX = 0;
		MoneyX = 0;
		CiviliansX = 0;
		RebelsX = 0;
		ReservesX = 0;
        TurnPassX = 0;
        TroopsX = 0;
		TanksX = 0;
		AntiAirX = 0;
		ArtilleryX = 0;
		JetsX = 0;
		HelicoptersX = 0;
		ShipsX = 0;
		SubmarinesX = 0;
		BallisticMissilesX = 0;
		AntiBallisticMissilesX = 0;
		TechEducationX = 0;
        TechScienceX = 0;
		TechIndustryX = 0;
        TechInternationalRelationsX = 0;
		TechWelfareX = 0;
		TechBanksX = 0;
        TechMilitaryIndustryX = 0;
		TechNuclearWarHeadX = 0;
		TechBiologicalWarHeadX = 0;
		TechChemicalWarHeadX = 0;
		TechTroopsX = 0;
        TechTanksX = 0;
        TechAntiAirX = 0;
		TechArtilleryX = 0;
		TechJetsX = 0;
		TechHelicoptersX = 0;
		TechShipsX = 0;
		TechSubmarinesX = 0;
		TechBallisticX = 0;
		TechAntiBallisticX = 0;
		TechEspionageX = 0;
        TechCounterEspionageX = 0;
		RelationsWithUSAX = 0;
		RelationsWithRussiaX = 0;
		RelationsWithChinaX = 0;
		RelationsWithEuropeX = 0;
        SpecialBuyX = 0;
        RankX = 0;
		ScoreX = 0;
		PositionAndStatusX = 0;
        //getting the playing country data table record
        for ( com.obbetec.meegame.middleeastempire.database.CountryData cc0:db.loadCountries() ) {
            PlayerIDX = cc0.getPlayerID();
            DifficultyX = cc0.getDifficulty();
            LandX = cc0.getLand();
            MoneyX = cc0.getMoney();
            CiviliansX = cc0.getCivilians();
            RebelsX = cc0.getRebels();
            ReservesX = cc0.getReserves();
            TurnPassX = cc0.getTurnPass();
            TroopsX = cc0.getTroops();
            TanksX = cc0.getTanks();
            AntiAirX = cc0.getAntiAir();
            ArtilleryX = cc0.getArtillery();
            JetsX = cc0.getJets();
            HelicoptersX = cc0.getHelicopters();
            ShipsX = cc0.getShips();
            SubmarinesX = cc0.getSubmarines();
            BallisticMissilesX = cc0.getBallisticMissiles();
            AntiBallisticMissilesX = cc0.getAntiBallisticMissiles();
            TechEducationX = cc0.getTechEducation();
            TechScienceX = cc0.getTechScience();
            TechIndustryX = cc0.getTechIndustry();
            TechInternationalRelationsX = cc0.getTechInternationalRelations();
            TechWelfareX = cc0.getTechWelfare();
            TechBanksX = cc0.getTechBanks();
            TechMilitaryIndustryX = cc0.getTechMilitaryIndustry();
            TechNuclearWarHeadX = cc0.getTechNuclearWarHead();
            TechBiologicalWarHeadX = cc0.getTechBiologicalWarHead();
            TechChemicalWarHeadX = cc0.getTechChemicalWarHead();
            TechTroopsX = cc0.getTechTroops();
            TechTanksX = cc0.getTechTanks();
            TechAntiAirX = cc0.getTechAntiAir();
            TechArtilleryX = cc0.getTechArtillery();
            TechJetsX = cc0.getTechJets();
            TechHelicoptersX = cc0.getTechHelicopters();
            TechShipsX = cc0.getTechShips();
            TechSubmarinesX = cc0.getTechSubmarines();
            TechBallisticX = cc0.getTechBallistic();
            TechAntiBallisticX = cc0.getTechAntiBallistic();
            TechEspionageX = cc0.getTechEspionage();
            TechCounterEspionageX = cc0.getTechCounterEspionage();
            RelationsWithUSAX = cc0.getRelationsWithUSA();
            RelationsWithRussiaX = cc0.getRelationsWithRussia();
            RelationsWithChinaX = cc0.getRelationsWithChina();
            RelationsWithEuropeX = cc0.getRelationsWithEurope();
            SpecialBuyX = cc0.getSpecialBuy();
            RankX = cc0.getRank();
            ScoreX = cc0.getScore();
            PositionAndStatusX = cc0.getPositionAndStatus();
        }
		//Calculate country power
		//war balancing calculations
		if(ReservesX > 0)
			attackerPower = ReservesX * 1;
		else
			attackerPower = 0;
		if(TroopsX > 0)
			attackerPower += TroopsX * 1;
		if(TanksX > 0)
			attackerPower += TanksX * 10;
		if(AntiAirX > 0)
			attackerPower += AntiAirX * 20;
		if(ArtilleryX > 0)
			attackerPower += ArtilleryX * 7;
		if(JetsX > 0)
			attackerPower += JetsX * 100;
		if(HelicoptersX > 0)
			attackerPower += HelicoptersX * 50;
		// Ships and submarines carry the largest weight here, 500 each. The sum is an int with no
		// upper bound, so very large counts can wrap past 2,147,483,647.
		if(ShipsX > 0)
			attackerPower += ShipsX * 500;
		if(SubmarinesX > 0)
			attackerPower += SubmarinesX * 500;
		if(BallisticMissilesX > 0)
			attackerPower += BallisticMissilesX * 50;
        if(AntiBallisticMissilesX > 0)
            attackerPower += AntiBallisticMissilesX * 70;
	}

    /**
     * Mirrors getPlayingCountryData for the country passed in, filling the Y fields and
     * defenderPower. Keep the weights in step with the attacker side so the two totals stay
     * comparable.
     */
    final void getPlayingCountryDataY(int opponentCountry) {
        PlayerIDY = 0;
        DifficultyY = 0;
		LandY = 0;
		MoneyY = 0;
		CiviliansY = 0;
		RebelsY = 0;
		ReservesY = 0;
        TurnPassY = 0;
        TroopsY = 0;
		TanksY = 0;
		AntiAirY = 0;
		ArtilleryY = 0;
		JetsY = 0;
		HelicoptersY = 0;
		ShipsY = 0;
		SubmarinesY = 0;
		BallisticMissilesY = 0;
		AntiBallisticMissilesY = 0;
		TechEducationY = 0;
        TechScienceY = 0;
		TechIndustryY = 0;
        TechInternationalRelationsY = 0;
		TechWelfareY = 0;
		TechBanksY = 0;
        TechMilitaryIndustryY = 0;
		TechNuclearWarHeadY = 0;
		TechBiologicalWarHeadY = 0;
		TechChemicalWarHeadY = 0;
		TechTroopsY = 0;
        TechTanksY = 0;
        TechAntiAirY = 0;
		TechArtilleryY = 0;
		TechJetsY = 0;
		TechHelicoptersY = 0;
		TechShipsY = 0;
		TechSubmarinesY = 0;
		TechBallisticY = 0;
		TechAntiBallisticY = 0;
		TechEspionageY = 0;
        TechCounterEspionageY = 0;
		RelationsWithUSAY = 0;
		RelationsWithRussiaY = 0;
		RelationsWithChinaY = 0;
		RelationsWithEuropeY = 0;
        SpecialBuyY = 0;
        RankY = 0;
		ScoreY = 0;
		PositionAndStatusY = 0;
		//getting the selected country data table record
        for ( com.obbetec.meegame.middleeastempire.database.CountryData c0:db.getCountries(opponentCountry)) {
                PlayerIDY = c0.getPlayerID();
                DifficultyY = c0.getDifficulty();
                LandY = c0.getLand();
                MoneyY = c0.getMoney();
                CiviliansY = c0.getCivilians();
                RebelsY = c0.getRebels();
                ReservesY = c0.getReserves();
                TurnPassY = c0.getTurnPass();
                TroopsY = c0.getTroops();
                TanksY = c0.getTanks();
                AntiAirY = c0.getAntiAir();
                ArtilleryY = c0.getArtillery();
                JetsY = c0.getJets();
                HelicoptersY = c0.getHelicopters();
                ShipsY = c0.getShips();
                SubmarinesY = c0.getSubmarines();
                BallisticMissilesY = c0.getBallisticMissiles();
                AntiBallisticMissilesY = c0.getAntiBallisticMissiles();
                TechEducationY = c0.getTechEducation();
                TechScienceY = c0.getTechScience();
                TechIndustryY = c0.getTechIndustry();
                TechInternationalRelationsY = c0.getTechInternationalRelations();
                TechWelfareY = c0.getTechWelfare();
                TechBanksY = c0.getTechBanks();
                TechMilitaryIndustryY = c0.getTechMilitaryIndustry();
                TechNuclearWarHeadY = c0.getTechNuclearWarHead();
                TechBiologicalWarHeadY = c0.getTechBiologicalWarHead();
                TechChemicalWarHeadY = c0.getTechChemicalWarHead();
                TechTroopsY = c0.getTechTroops();
                TechTanksY = c0.getTechTanks();
                TechAntiAirY = c0.getTechAntiAir();
                TechArtilleryY = c0.getTechArtillery();
                TechJetsY = c0.getTechJets();
                TechHelicoptersY = c0.getTechHelicopters();
                TechShipsY = c0.getTechShips();
                TechSubmarinesY = c0.getTechSubmarines();
                TechBallisticY = c0.getTechBallistic();
                TechAntiBallisticY = c0.getTechAntiBallistic();
                TechEspionageY = c0.getTechEspionage();
                TechCounterEspionageY = c0.getTechCounterEspionage();
                RelationsWithUSAY = c0.getRelationsWithUSA();
                RelationsWithRussiaY = c0.getRelationsWithRussia();
                RelationsWithChinaY = c0.getRelationsWithChina();
                RelationsWithEuropeY = c0.getRelationsWithEurope();
                SpecialBuyY = c0.getSpecialBuy();
                RankY = c0.getRank();
                ScoreY = c0.getScore();
                PositionAndStatusY = c0.getPositionAndStatus();
        }
        //Calculate opponent power
        //war balancing calculations
        if (ReservesY > 0)
            defenderPower = ReservesY * 1;
        else
            defenderPower = 0;
        if (TroopsY > 0)
            defenderPower += TroopsY * 1;
        if (TanksY > 0)
            defenderPower += TanksY * 10;
        if (AntiAirY > 0)
            defenderPower += AntiAirY * 20;
        if (ArtilleryY > 0)
            defenderPower += ArtilleryY * 7;
        if (JetsY > 0)
            defenderPower += JetsY * 100;
        if (HelicoptersY > 0)
            defenderPower += HelicoptersY * 50;
        if (ShipsY > 0)
            defenderPower += ShipsY * 500;
        if (SubmarinesY > 0)
            defenderPower += SubmarinesY * 500;
        if (BallisticMissilesY > 0)
            defenderPower += BallisticMissilesY * 50;
        if (AntiBallisticMissilesY > 0)
            defenderPower += AntiBallisticMissilesY * 70;
    }

	/**
	 * Reads the spy operations record for the given player into SOPPlayerID and SpyCID1 to
	 * SpyCID17. The fields are zeroed first, so with no record they all read 0, and with several
	 * records the last one wins.
	 */
	private void getSpyOPData(final int OpponentPlayer) {
		SOPPlayerID = 0;
		SpyCID1 = 0;
		SpyCID2 = 0;
		SpyCID3 = 0;
		SpyCID4 = 0;
		SpyCID5 = 0;
		SpyCID6 = 0;
		SpyCID7 = 0;
		SpyCID8 = 0;
		SpyCID9 = 0;
		SpyCID10 = 0;
		SpyCID11 = 0;
		SpyCID12 = 0;
		SpyCID13 = 0;
		SpyCID14 = 0;
		SpyCID15 = 0;
		SpyCID16 = 0;
		SpyCID17 = 0;
        for ( SpyOpRecord cc1:db.loadSpyOperations(OpponentPlayer)) {
            SOPPlayerID = cc1.getPlayerID();
            SpyCID1 = cc1.getCID1();
            SpyCID2 = cc1.getCID2();
            SpyCID3 = cc1.getCID3();
            SpyCID4 = cc1.getCID4();
            SpyCID5 = cc1.getCID5();
            SpyCID6 = cc1.getCID6();
            SpyCID7 = cc1.getCID7();
            SpyCID8 = cc1.getCID8();
            SpyCID9 = cc1.getCID9();
            SpyCID10 = cc1.getCID10();
            SpyCID11 = cc1.getCID11();
            SpyCID12 = cc1.getCID12();
            SpyCID13 = cc1.getCID13();
            SpyCID14 = cc1.getCID14();
            SpyCID15 = cc1.getCID15();
            SpyCID16 = cc1.getCID16();
            SpyCID17 = cc1.getCID17();
        }

    }

	/**
	 * Reads the war operations record for the given player into WOPPlayerID and WarCID1 to
	 * WarCID17. It follows the same reset-then-overwrite pattern as getSpyOPData.
	 */
	private void getWarOPData(final int PlayerID) {
		WOPPlayerID = 0;
		WarCID1 = 0;
		WarCID2 = 0;
		WarCID3 = 0;
		WarCID4 = 0;
		WarCID5 = 0;
		WarCID6 = 0;
		WarCID7 = 0;
		WarCID8 = 0;
		WarCID9 = 0;
		WarCID10 = 0;
		WarCID11 = 0;
		WarCID12 = 0;
		WarCID13 = 0;
		WarCID14 = 0;
		WarCID15 = 0;
		WarCID16 = 0;
		WarCID17 = 0;
        for ( WarOpRecord cc1:db.loadWarOperations(PlayerID)) {
            WOPPlayerID = cc1.getPlayerID();
            WarCID1 = cc1.getCID1();
            WarCID2 = cc1.getCID2();
            WarCID3 = cc1.getCID3();
            WarCID4 = cc1.getCID4();
            WarCID5 = cc1.getCID5();
            WarCID6 = cc1.getCID6();
            WarCID7 = cc1.getCID7();
            WarCID8 = cc1.getCID8();
            WarCID9 = cc1.getCID9();
            WarCID10 = cc1.getCID10();
            WarCID11 = cc1.getCID11();
            WarCID12 = cc1.getCID12();
            WarCID13 = cc1.getCID13();
            WarCID14 = cc1.getCID14();
            WarCID15 = cc1.getCID15();
            WarCID16 = cc1.getCID16();
            WarCID17 = cc1.getCID17();
        }
    }


	/**
	 * Reads the settings record into sound, langID and win. They default to 0 when the settings
	 * table returns nothing.
	 */
	private void getTblSettingsData() {
		sound = 0;
        langID = 0;
		win = 0;
		for (SettingsRecord cc2 : db.loadSettings()) {
            sound = cc2.getSound();
            langID = cc2.getLangID();
            win = cc2.getWin();
        }
    }
    /**
     * Loads the purchase record and unpacks its encrypted BuyData string into the token, spy, war
     * and extra option fields.
     */
    final void getTokensInformation(){
		// Runs before the loop, so when getTokens returns nothing the fields keep whatever
		// loadEmptyAccount set.
		loadEmptyAccount();
		for ( TokenRecord cc3 : db.loadTokens()) {
            // uID and BuyData are assigned outside the try block, so they are updated even when
            // decrypting or parsing fails below.
            uID = cc3.getUID();
            BuyData = cc3.getBuyData();
			Cipher cc =  new Cipher();
			try {
				// The decrypted bytes are turned into a String with the platform default charset,
				// then split into fields. The order of the split fields is fixed: index 0
				// packagesBought, 1 tokensNum, 2 tokensUsed, 3 gameOptions, 4 to 13 spyOption1 to
				// 10, 14 to 23 warOption1 to 10, and 24 to 26 extraOption1 to 3. At least 27
				// fields are needed. Adding or moving a field changes every later index.
				byte[] b = cc.decrypt(BuyData);
				String[] ss = GameUtils.split(new String(b));
				// Fields are assigned one by one. If a parse fails partway, the fields before it
				// hold the new values and the fields after it keep their previous values, so the
				// set can be left mixed.
				packagesBought = Integer.parseInt(ss[0]);
				tokensNum = Integer.parseInt(ss[1]);
				tokensUsed = Integer.parseInt(ss[2]);
				gameOptions = Integer.parseInt(ss[3]);
				spyOption1 = Integer.parseInt(ss[4]);
				spyOption2 = Integer.parseInt(ss[5]);
				spyOption3 = Integer.parseInt(ss[6]);
				spyOption4 = Integer.parseInt(ss[7]);
				spyOption5 = Integer.parseInt(ss[8]);
				spyOption6 = Integer.parseInt(ss[9]);
				spyOption7 = Integer.parseInt(ss[10]);
				spyOption8 = Integer.parseInt(ss[11]);
				spyOption9 = Integer.parseInt(ss[12]);
				spyOption10 = Integer.parseInt(ss[13]);
				warOption1 = Integer.parseInt(ss[14]);
				warOption2 = Integer.parseInt(ss[15]);
				warOption3 = Integer.parseInt(ss[16]);
				warOption4 = Integer.parseInt(ss[17]);
				warOption5 = Integer.parseInt(ss[18]);
				warOption6 = Integer.parseInt(ss[19]);
				warOption7 = Integer.parseInt(ss[20]);
				warOption8 = Integer.parseInt(ss[21]);
				warOption9 = Integer.parseInt(ss[22]);
				warOption10 = Integer.parseInt(ss[23]);
				extraOption1 = Integer.parseInt(ss[24]);
				extraOption2 = Integer.parseInt(ss[25]);
				extraOption3 = Integer.parseInt(ss[26]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    private void goOut(){
        db.close();
        releaseSound();
    }

    // Every other player sets its relation towards PlayerIDB to 7, and PlayerIDB sets 7 towards everyone except PlayerIDA
    final void giveIndependence(int PlayerIDA,int PlayerIDB){
        // Player ids run from 1 to 17. A and B are skipped, so A's row, including its relation to
        // B, is left unchanged.
        for(int i =1; i <= 17; i++){
            if (PlayerIDA != i && PlayerIDB != i){
                // Clearing all slots before each load keeps values from the previous player from
                // carrying over if the load leaves a slot unset.
                RelationsIDZ1 = RelationsIDZ2 = RelationsIDZ3 = RelationsIDZ4= RelationsIDZ5= RelationsIDZ6 = RelationsIDZ7 =
                        RelationsIDZ8= RelationsIDZ9 = RelationsIDZ10 = RelationsIDZ11= RelationsIDZ12= RelationsIDZ13= RelationsIDZ14= RelationsIDZ15=
                                RelationsIDZ16  = RelationsIDZ17 = RPlayerIDZ = 0;
                getPlayerRelationDataZ(i);
                // Only B's slot changes. If PlayerIDB is outside 1..17, no slot changes, but the
                // row is still written back.
                if(PlayerIDB == 1)RelationsIDZ1 = 7;
                else if(PlayerIDB == 2)RelationsIDZ2 = 7;
                else if(PlayerIDB == 3)RelationsIDZ3 = 7;
                else if(PlayerIDB == 4)RelationsIDZ4 = 7;
                else if(PlayerIDB == 5)RelationsIDZ5 = 7;
                else if(PlayerIDB == 6)RelationsIDZ6 = 7;
                else if(PlayerIDB == 7)RelationsIDZ7 = 7;
                else if(PlayerIDB == 8)RelationsIDZ8 = 7;
                else if(PlayerIDB == 9)RelationsIDZ9 = 7;
                else if(PlayerIDB == 10)RelationsIDZ10 = 7;
                else if(PlayerIDB == 11)RelationsIDZ11 = 7;
                else if(PlayerIDB == 12)RelationsIDZ12 = 7;
                else if(PlayerIDB == 13)RelationsIDZ13 = 7;
                else if(PlayerIDB == 14)RelationsIDZ14 = 7;
                else if(PlayerIDB == 15)RelationsIDZ15 = 7;
                else if(PlayerIDB == 16)RelationsIDZ16 = 7;
                else if(PlayerIDB == 17)RelationsIDZ17 = 7;
                updatePlayerDiplomacyZ();
            }
        }
        // Unlike Z, the Y fields are not cleared before this load.
        getPlayerRelationDataY(PlayerIDB);
        // B's own slot and its slot toward A keep their loaded values.
        if(PlayerIDB != 1 && PlayerIDA != 1)RelationsIDY1 = 7;
        if(PlayerIDB != 2 && PlayerIDA != 2)RelationsIDY2 = 7;
        if(PlayerIDB != 3 && PlayerIDA != 3)RelationsIDY3 = 7;
        if(PlayerIDB != 4 && PlayerIDA != 4)RelationsIDY4 = 7;
        if(PlayerIDB != 5 && PlayerIDA != 5)RelationsIDY5 = 7;
        if(PlayerIDB != 6 && PlayerIDA != 6)RelationsIDY6 = 7;
        if(PlayerIDB != 7 && PlayerIDA != 7)RelationsIDY7 = 7;
        if(PlayerIDB != 8 && PlayerIDA != 8)RelationsIDY8 = 7;
        if(PlayerIDB != 9 && PlayerIDA != 9)RelationsIDY9 = 7;
        if(PlayerIDB != 10 && PlayerIDA != 10)RelationsIDY10 = 7;
        if(PlayerIDB != 11 && PlayerIDA != 11)RelationsIDY11 = 7;
        if(PlayerIDB != 12 && PlayerIDA != 12)RelationsIDY12 = 7;
        if(PlayerIDB != 13 && PlayerIDA != 13)RelationsIDY13 = 7;
        if(PlayerIDB != 14 && PlayerIDA != 14)RelationsIDY14 = 7;
        if(PlayerIDB != 15 && PlayerIDA != 15)RelationsIDY15 = 7;
        if(PlayerIDB != 16 && PlayerIDA != 16)RelationsIDY16 = 7;
        if(PlayerIDB != 17 && PlayerIDA != 17)RelationsIDY17 = 7;
        updatePlayerDiplomacyY();
    }

    /**
     * Silences the lint warning for concatenated text passed to setText, as in the top-bar title.
     */

    /**
     * Rebuilds the 17-row diplomacy table for country AttackNo1 under action ActionNo1. Views are
     * looked up again on every call, so the current layout must hold every id used here; a missing
     * one throws NullPointerException at its first use.
     */
    final void hideCountryInDiplomacyScreen(int AttackNo1, int ActionNo1){
        // This must run first, because every test below reads PlayerIDX and the relation fields
        // for AttackNo1.
        getPlayerRelationDataX(AttackNo1);//set playerindex and relation indexes

        // PlayerIDX is an Integer compared with an int, so it is unboxed and compared by value; a
        // null PlayerIDX throws NullPointerException. In the player's own view the top bar keeps
        // what was set before this call.
        if (PlayerIDX != AttackNo1){
            ImageView image_topbar = findViewById(R.id.imageMoneyTop);
            image_topbar.setBackground(CountryData.getLeaderImage(mContext,AttackNo1));
            TextView wMoney = findViewById(R.id.wMoney);
            wMoney.setText(CountryData.getCountyName(mContext,AttackNo1)+" "+getResources().getString(R.string._GAMEBUTTON4));
        }

        TextView CaseType = findViewById(R.id.CaseTypeNo);
        // Hiding first clears whatever a previous call left, so the notice stays hidden unless the
        // test below turns it on again.
        CaseType.setVisibility(View.GONE);
        // The notice appears only when no relation holds the value the action looks for: 10 for
        // action 1, 1 for action 2. For example, under action 1 a single relation of 10 anywhere
        // keeps it hidden. All 17 values are tested, including the selected country's own slot,
        // whose row is never shown.
        if ((ActionNo1==1 && (RelationsIDX1!=10 && RelationsIDX2!=10 && RelationsIDX3!=10 && RelationsIDX4!=10 && RelationsIDX5!=10 && RelationsIDX6!=10 && RelationsIDX7!=10 && RelationsIDX8!=10 && RelationsIDX9!=10 && RelationsIDX10!=10 && RelationsIDX11!=10 && RelationsIDX12!=10 && RelationsIDX13!=10 && RelationsIDX14!=10 && RelationsIDX15!=10 && RelationsIDX16!=10 && RelationsIDX17!=10) )
                ||(ActionNo1==2 && (RelationsIDX1!=1 && RelationsIDX2!=1 && RelationsIDX3!=1 && RelationsIDX4!=1 && RelationsIDX5!=1 && RelationsIDX6!=1 && RelationsIDX7!=1 && RelationsIDX8!=1 && RelationsIDX9!=1 && RelationsIDX10!=1 && RelationsIDX11!=1 && RelationsIDX12!=1 && RelationsIDX13!=1 && RelationsIDX14!=1 && RelationsIDX15!=1 && RelationsIDX16!=1 && RelationsIDX17!=1) )){
            CaseType.setVisibility(View.VISIBLE);
            if (ActionNo1 == 1){CaseType.setText(getResources().getString(R.string._GAMEDETX901));}
            else if (ActionNo1==2){CaseType.setText(getResources().getString(R.string._GAMEDETX902));}
        }


        // The 17 blocks below are identical except for their number, so a rule change has to be
        // made in every one of them.
        TableRow TableRowCountryID1= findViewById(R.id.tableRow_countryID1);
        // Row filter, shared by all 17 blocks. Under action 1 a relation of 1 to 9 hides the row,
        // under action 2 a relation of 2 to 10 hides it, and under either action any value above
        // 100 hides it. Examples: action 1 shows relation 10 and hides 5; action 2 shows 1 and 11
        // and hides 10; relation 150 is hidden under both. Any other action number drops only the
        // selected country's own row.
        if ( (AttackNo1!=1) && ( (ActionNo1!=1 || ( (RelationsIDX1<=0 || RelationsIDX1>=10) && RelationsIDX1<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX1<=1 || RelationsIDX1>10) && RelationsIDX1<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID1.setVisibility(View.VISIBLE);
            TextView RelationsTxt1 = findViewById(R.id.relations_txt_countryID1);
            RelationsTxt1.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX1));
            ImageView RelationsImg1 = findViewById(R.id.relations_btn_countryID1);
            // Clicks are only enabled in the player's own view. There a row is clickable for
            // relation 1 to 10, for a value above 200 when extraOption3 is 1, or for a value above
            // 100 whose getCountryIndex equals PlayerIDX by value. Actions 1 and 2 already hide
            // values above 100, so the last two branches matter only for other action numbers.
            // Because of short-circuiting, getCountryIndex is reached only for values above 100
            // that failed the first two tests. A row that is not clickable has its icon replaced
            // by the red dot, and nothing in this method puts the earlier icon back.
            if (PlayerIDX==AttackNo1 && ((RelationsIDX1>0 && RelationsIDX1<=10) || (RelationsIDX1>200 && extraOption3==1) || (RelationsIDX1>100 && CountryData.getCountryIndex(RelationsIDX1).equals(PlayerIDX))) ) {RelationsImg1.setClickable(true);}
            else {RelationsImg1.setClickable(false); RelationsImg1.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID1.setVisibility(View.GONE);}
        TableRow TableRowCountryID2= findViewById(R.id.tableRow_countryID2);
        if ( (AttackNo1!=2) && ( (ActionNo1!=1 || ( (RelationsIDX2<=0 || RelationsIDX2>=10) && RelationsIDX2<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX2<=1 || RelationsIDX2>10) && RelationsIDX2<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID2.setVisibility(View.VISIBLE);
            TextView RelationsTxt2 = findViewById(R.id.relations_txt_countryID2);
            RelationsTxt2.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX2));
            ImageView RelationsImg2 = findViewById(R.id.relations_btn_countryID2);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX2>0 && RelationsIDX2<=10) || (RelationsIDX2>200 && extraOption3==1) || (RelationsIDX2>100 && CountryData.getCountryIndex(RelationsIDX2).equals(PlayerIDX))) ) {RelationsImg2.setClickable(true);}
            else {RelationsImg2.setClickable(false); RelationsImg2.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID2.setVisibility(View.GONE);}
        TableRow TableRowCountryID3= findViewById(R.id.tableRow_countryID3);
        if ( (AttackNo1!=3) && ( (ActionNo1!=1 || ( (RelationsIDX3<=0 || RelationsIDX3>=10) && RelationsIDX3<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX3<=1 || RelationsIDX3>10) && RelationsIDX3<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID3.setVisibility(View.VISIBLE);
            TextView RelationsTxt3 = findViewById(R.id.relations_txt_countryID3);
            RelationsTxt3.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX3));
            ImageView RelationsImg3 = findViewById(R.id.relations_btn_countryID3);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX3>0 && RelationsIDX3<=10) || (RelationsIDX3>200 && extraOption3==1) || (RelationsIDX3>100 && CountryData.getCountryIndex(RelationsIDX3).equals(PlayerIDX))) ) {RelationsImg3.setClickable(true);}
            else {RelationsImg3.setClickable(false); RelationsImg3.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID3.setVisibility(View.GONE);}
        TableRow TableRowCountryID4= findViewById(R.id.tableRow_countryID4);
        if ( (AttackNo1!=4) && ( (ActionNo1!=1 || ( (RelationsIDX4<=0 || RelationsIDX4>=10) && RelationsIDX4<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX4<=1 || RelationsIDX4>10) && RelationsIDX4<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID4.setVisibility(View.VISIBLE);
            TextView RelationsTxt4 = findViewById(R.id.relations_txt_countryID4);
            RelationsTxt4.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX4));
            ImageView RelationsImg4 = findViewById(R.id.relations_btn_countryID4);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX4>0 && RelationsIDX4<=10) || (RelationsIDX4>200 && extraOption3==1) || (RelationsIDX4>100 && CountryData.getCountryIndex(RelationsIDX4).equals(PlayerIDX))) ) {RelationsImg4.setClickable(true);}
            else {RelationsImg4.setClickable(false); RelationsImg4.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID4.setVisibility(View.GONE);}
        TableRow TableRowCountryID5= findViewById(R.id.tableRow_countryID5);
        if ( (AttackNo1!=5) && ( (ActionNo1!=1 || ( (RelationsIDX5<=0 || RelationsIDX5>=10) && RelationsIDX5<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX5<=1 || RelationsIDX5>10) && RelationsIDX5<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID5.setVisibility(View.VISIBLE);
            TextView RelationsTxt5 = findViewById(R.id.relations_txt_countryID5);
            RelationsTxt5.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX5));
            ImageView RelationsImg5 = findViewById(R.id.relations_btn_countryID5);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX5>0 && RelationsIDX5<=10) || (RelationsIDX5>200 && extraOption3==1) || (RelationsIDX5>100 && CountryData.getCountryIndex(RelationsIDX5).equals(PlayerIDX))) ) {RelationsImg5.setClickable(true);}
            else {RelationsImg5.setClickable(false); RelationsImg5.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID5.setVisibility(View.GONE);}
        TableRow TableRowCountryID6= findViewById(R.id.tableRow_countryID6);
        if ( (AttackNo1!=6) && ( (ActionNo1!=1 || ( (RelationsIDX6<=0 || RelationsIDX6>=10) && RelationsIDX6<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX6<=1 || RelationsIDX6>10) && RelationsIDX6<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID6.setVisibility(View.VISIBLE);
            TextView RelationsTxt6 = findViewById(R.id.relations_txt_countryID6);
            RelationsTxt6.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX6));
            ImageView RelationsImg6 = findViewById(R.id.relations_btn_countryID6);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX6>0 && RelationsIDX6<=10) || (RelationsIDX6>200 && extraOption3==1) || (RelationsIDX6>100 && CountryData.getCountryIndex(RelationsIDX6).equals(PlayerIDX))) ) {RelationsImg6.setClickable(true);}
            else {RelationsImg6.setClickable(false); RelationsImg6.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID6.setVisibility(View.GONE);}
        TableRow TableRowCountryID7= findViewById(R.id.tableRow_countryID7);
        if ( (AttackNo1!=7) && ( (ActionNo1!=1 || ( (RelationsIDX7<=0 || RelationsIDX7>=10) && RelationsIDX7<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX7<=1 || RelationsIDX7>10) && RelationsIDX7<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID7.setVisibility(View.VISIBLE);
            TextView RelationsTxt7 = findViewById(R.id.relations_txt_countryID7);
            RelationsTxt7.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX7));
            ImageView RelationsImg7 = findViewById(R.id.relations_btn_countryID7);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX7>0 && RelationsIDX7<=10) || (RelationsIDX7>200 && extraOption3==1) || (RelationsIDX7>100 && CountryData.getCountryIndex(RelationsIDX7).equals(PlayerIDX))) ) {RelationsImg7.setClickable(true);}
            else {RelationsImg7.setClickable(false); RelationsImg7.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID7.setVisibility(View.GONE);}
        TableRow TableRowCountryID8= findViewById(R.id.tableRow_countryID8);
        if ( (AttackNo1!=8) && ( (ActionNo1!=1 || ( (RelationsIDX8<=0 || RelationsIDX8>=10) && RelationsIDX8<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX8<=1 || RelationsIDX8>10) && RelationsIDX8<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID8.setVisibility(View.VISIBLE);
            TextView RelationsTxt8 = findViewById(R.id.relations_txt_countryID8);
            RelationsTxt8.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX8));
            ImageView RelationsImg8 = findViewById(R.id.relations_btn_countryID8);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX8>0 && RelationsIDX8<=10) || (RelationsIDX8>200 && extraOption3==1) || (RelationsIDX8>100 && CountryData.getCountryIndex(RelationsIDX8).equals(PlayerIDX))) ) {RelationsImg8.setClickable(true);}
            else {RelationsImg8.setClickable(false); RelationsImg8.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID8.setVisibility(View.GONE);}
        TableRow TableRowCountryID9= findViewById(R.id.tableRow_countryID9);
        if ( (AttackNo1!=9) && ( (ActionNo1!=1 || ( (RelationsIDX9<=0 || RelationsIDX9>=10) && RelationsIDX9<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX9<=1 || RelationsIDX9>10) && RelationsIDX9<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID9.setVisibility(View.VISIBLE);
            TextView RelationsTxt9 = findViewById(R.id.relations_txt_countryID9);
            RelationsTxt9.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX9));
            ImageView RelationsImg9 = findViewById(R.id.relations_btn_countryID9);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX9>0 && RelationsIDX9<=10) || (RelationsIDX9>200 && extraOption3==1) || (RelationsIDX9>100 && CountryData.getCountryIndex(RelationsIDX9).equals(PlayerIDX))) ) {RelationsImg9.setClickable(true);}
            else {RelationsImg9.setClickable(false); RelationsImg9.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID9.setVisibility(View.GONE);}
        TableRow TableRowCountryID10= findViewById(R.id.tableRow_countryID10);
        if ( (AttackNo1!=10) && ( (ActionNo1!=1 || ( (RelationsIDX10<=0 || RelationsIDX10>=10) && RelationsIDX10<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX10<=1 || RelationsIDX10>10) && RelationsIDX10<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID10.setVisibility(View.VISIBLE);
            TextView RelationsTxt10 = findViewById(R.id.relations_txt_countryID10);
            RelationsTxt10.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX10));
            ImageView RelationsImg10 = findViewById(R.id.relations_btn_countryID10);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX10>0 && RelationsIDX10<=10) || (RelationsIDX10>200 && extraOption3==1) || (RelationsIDX10>100 && CountryData.getCountryIndex(RelationsIDX10).equals(PlayerIDX))) ) {RelationsImg10.setClickable(true);}
            else {RelationsImg10.setClickable(false); RelationsImg10.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID10.setVisibility(View.GONE);}
        TableRow TableRowCountryID11= findViewById(R.id.tableRow_countryID11);
        if ( (AttackNo1!=11) && ( (ActionNo1!=1 || ( (RelationsIDX11<=0 || RelationsIDX11>=10) && RelationsIDX11<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX11<=1 || RelationsIDX11>10) && RelationsIDX11<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID11.setVisibility(View.VISIBLE);
            TextView RelationsTxt11 = findViewById(R.id.relations_txt_countryID11);
            RelationsTxt11.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX11));
            ImageView RelationsImg11 = findViewById(R.id.relations_btn_countryID11);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX11>0 && RelationsIDX11<=10) || (RelationsIDX11>200 && extraOption3==1) || (RelationsIDX11>100 && CountryData.getCountryIndex(RelationsIDX11).equals(PlayerIDX))) ) {RelationsImg11.setClickable(true);}
            else {RelationsImg11.setClickable(false); RelationsImg11.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID11.setVisibility(View.GONE);}
        TableRow TableRowCountryID12= findViewById(R.id.tableRow_countryID12);
        if ( (AttackNo1!=12) && ( (ActionNo1!=1 || ( (RelationsIDX12<=0 || RelationsIDX12>=10) && RelationsIDX12<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX12<=1 || RelationsIDX12>10) && RelationsIDX12<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID12.setVisibility(View.VISIBLE);
            TextView RelationsTxt12 = findViewById(R.id.relations_txt_countryID12);
            RelationsTxt12.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX12));
            ImageView RelationsImg12 = findViewById(R.id.relations_btn_countryID12);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX12>0 && RelationsIDX12<=10) || (RelationsIDX12>200 && extraOption3==1) || (RelationsIDX12>100 && CountryData.getCountryIndex(RelationsIDX12).equals(PlayerIDX))) ) {RelationsImg12.setClickable(true);}
            else {RelationsImg12.setClickable(false); RelationsImg12.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID12.setVisibility(View.GONE);}
        TableRow TableRowCountryID13= findViewById(R.id.tableRow_countryID13);
        if ( (AttackNo1!=13) && ( (ActionNo1!=1 || ( (RelationsIDX13<=0 || RelationsIDX13>=10) && RelationsIDX13<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX13<=1 || RelationsIDX13>10) && RelationsIDX13<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID13.setVisibility(View.VISIBLE);
            TextView RelationsTxt13 = findViewById(R.id.relations_txt_countryID13);
            RelationsTxt13.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX13));
            ImageView RelationsImg13 = findViewById(R.id.relations_btn_countryID13);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX13>0 && RelationsIDX13<=10) || (RelationsIDX13>200 && extraOption3==1) || (RelationsIDX13>100 && CountryData.getCountryIndex(RelationsIDX13).equals(PlayerIDX))) ) {RelationsImg13.setClickable(true);}
            else {RelationsImg13.setClickable(false); RelationsImg13.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID13.setVisibility(View.GONE);}
        TableRow TableRowCountryID14= findViewById(R.id.tableRow_countryID14);
        if ( (AttackNo1!=14) && ( (ActionNo1!=1 || ( (RelationsIDX14<=0 || RelationsIDX14>=10) && RelationsIDX14<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX14<=1 || RelationsIDX14>10) && RelationsIDX14<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID14.setVisibility(View.VISIBLE);
            TextView RelationsTxt14 = findViewById(R.id.relations_txt_countryID14);
            RelationsTxt14.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX14));
            ImageView RelationsImg14 = findViewById(R.id.relations_btn_countryID14);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX14>0 && RelationsIDX14<=10) || (RelationsIDX14>200 && extraOption3==1) || (RelationsIDX14>100 && CountryData.getCountryIndex(RelationsIDX14).equals(PlayerIDX))) ) {RelationsImg14.setClickable(true);}
            else {RelationsImg14.setClickable(false); RelationsImg14.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID14.setVisibility(View.GONE);}
        TableRow TableRowCountryID15= findViewById(R.id.tableRow_countryID15);
        if ( (AttackNo1!=15) && ( (ActionNo1!=1 || ( (RelationsIDX15<=0 || RelationsIDX15>=10) && RelationsIDX15<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX15<=1 || RelationsIDX15>10) && RelationsIDX15<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID15.setVisibility(View.VISIBLE);
            TextView RelationsTxt15 = findViewById(R.id.relations_txt_countryID15);
            RelationsTxt15.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX15));
            ImageView RelationsImg15 = findViewById(R.id.relations_btn_countryID15);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX15>0 && RelationsIDX15<=10) || (RelationsIDX15>200 && extraOption3==1) || (RelationsIDX15>100 && CountryData.getCountryIndex(RelationsIDX15).equals(PlayerIDX))) ) {RelationsImg15.setClickable(true);}
            else {RelationsImg15.setClickable(false); RelationsImg15.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID15.setVisibility(View.GONE);}
        TableRow TableRowCountryID16= findViewById(R.id.tableRow_countryID16);
        if ( (AttackNo1!=16) && ( (ActionNo1!=1 || ( (RelationsIDX16<=0 || RelationsIDX16>=10) && RelationsIDX16<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX16<=1 || RelationsIDX16>10) && RelationsIDX16<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID16.setVisibility(View.VISIBLE);
            TextView RelationsTxt16 = findViewById(R.id.relations_txt_countryID16);
            RelationsTxt16.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX16));
            ImageView RelationsImg16 = findViewById(R.id.relations_btn_countryID16);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX16>0 && RelationsIDX16<=10) || (RelationsIDX16>200 && extraOption3==1) || (RelationsIDX16>100 && CountryData.getCountryIndex(RelationsIDX16).equals(PlayerIDX))) ) {RelationsImg16.setClickable(true);}
            else {RelationsImg16.setClickable(false); RelationsImg16.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID16.setVisibility(View.GONE);}
        TableRow TableRowCountryID17= findViewById(R.id.tableRow_countryID17);
        if ( (AttackNo1!=17) && ( (ActionNo1!=1 || ( (RelationsIDX17<=0 || RelationsIDX17>=10) && RelationsIDX17<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX17<=1 || RelationsIDX17>10) && RelationsIDX17<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID17.setVisibility(View.VISIBLE);
            TextView RelationsTxt17 = findViewById(R.id.relations_txt_countryID17);
            RelationsTxt17.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX17));
            ImageView RelationsImg17 = findViewById(R.id.relations_btn_countryID17);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX17>0 && RelationsIDX17<=10) || (RelationsIDX17>200 && extraOption3==1) || (RelationsIDX17>100 && CountryData.getCountryIndex(RelationsIDX17).equals(PlayerIDX))) ) {RelationsImg17.setClickable(true);}
            else {RelationsImg17.setClickable(false); RelationsImg17.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID17.setVisibility(View.GONE);}

        // Runs after the table is rebuilt. Any value other than 1 stays silent.
        if (sound==1){playSound(GameSounds.getMusicTrack(20),1);}
    }


    /**
     * Activity that holds the player account fields and three 17-slot relation rows (X, Y, Z), plus
     * the sound player it creates and releases.
     */

    /**
     * Check if Google Play Services are available, showing the resolution dialog when possible.
     *
     * @param activity The current Activity context.
     * @return True if available, false otherwise.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        // Any status other than SUCCESS returns false, even when a resolution dialog is shown, so
        // callers must check again after the user acts.
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status) && !((Activity) mContext).isFinishing()) {
                // The dialog is shown only for user-resolvable errors and while the activity is
                // not finishing. Request code 2404 is the code its result comes back with in
                // onActivityResult.
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Resets every account counter and option to 0. BuyData is set to null rather than an empty
     * string, so readers of it must handle null.
     */
    private void loadEmptyAccount() {
        uID = 0;
        BuyData = null;
        packagesBought = 0;
        tokensNum = 0;
        tokensUsed = 0;
        gameOptions = 0;
        spyOption1 = 0;
        spyOption2 = 0;
        spyOption3 = 0;
        spyOption4 = 0;
        spyOption5 = 0;
        spyOption6 = 0;
        spyOption7 = 0;
        spyOption8 = 0;
        spyOption9 = 0;
        spyOption10 = 0;
        warOption1 = 0;
        warOption2 = 0;
        warOption3 = 0;
        warOption4 = 0;
        warOption5 = 0;
        warOption6 = 0;
        warOption7 = 0;
        warOption8 = 0;
        warOption9 = 0;
        warOption10 = 0;
        extraOption1 = 0;
        extraOption2 = 0;
        extraOption3 = 0;
    }

    /**
     * Decrease the diplomatic relationship between a specific player and every other player, both ways.
     *
     * @param playerID  The ID of the player to decrease relations.
     * @param warOption The value passed to the relation decrease calculation.
     */
    private void lowerRelations(int playerID, int warOption) {
        // The X row is loaded once, before the loop. Each iteration lowers one slot in it and
        // saves it, so the decrements accumulate across all 17 players.
        getPlayerRelationDataX(playerID);

        for (int i = 1; i <= 17; i++) {
            // The player is skipped against itself. Z must be reloaded here, before the
            // subtraction, because its fields hold only one player's row at a time.
            if (playerID != i) {

                // get the relations for player i and lower the relations for playerID
                getPlayerRelationDataZ(i);
                int getRegionTierZ;
                if (playerID == 1) {
                    // The amount subtracted is computed by getRegionTier from the current value,
                    // so the step size can differ between pairs and between calls.
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ1, warOption);
                    RelationsIDZ1 -= getRegionTierZ;
                } else if (playerID == 2) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ2, warOption);
                    RelationsIDZ2 -= getRegionTierZ;
                } else if (playerID == 3) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ3, warOption);
                    RelationsIDZ3 -= getRegionTierZ;
                } else if (playerID == 4) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ4, warOption);
                    RelationsIDZ4 -= getRegionTierZ;
                } else if (playerID == 5) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ5, warOption);
                    RelationsIDZ5 -= getRegionTierZ;
                } else if (playerID == 6) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ6, warOption);
                    RelationsIDZ6 -= getRegionTierZ;
                } else if (playerID == 7) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ7, warOption);
                    RelationsIDZ7 -= getRegionTierZ;
                } else if (playerID == 8) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ8, warOption);
                    RelationsIDZ8 -= getRegionTierZ;
                } else if (playerID == 9) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ9, warOption);
                    RelationsIDZ9 -= getRegionTierZ;
                } else if (playerID == 10) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ10, warOption);
                    RelationsIDZ10 -= getRegionTierZ;
                } else if (playerID == 11) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ11, warOption);
                    RelationsIDZ11 -= getRegionTierZ;
                } else if (playerID == 12) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ12, warOption);
                    RelationsIDZ12 -= getRegionTierZ;
                } else if (playerID == 13) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ13, warOption);
                    RelationsIDZ13 -= getRegionTierZ;
                } else if (playerID == 14) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ14, warOption);
                    RelationsIDZ14 -= getRegionTierZ;
                } else if (playerID == 15) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ15, warOption);
                    RelationsIDZ15 -= getRegionTierZ;
                } else if (playerID == 16) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ16, warOption);
                    RelationsIDZ16 -= getRegionTierZ;
                } else if (playerID == 17) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ17, warOption);
                    RelationsIDZ17 -= getRegionTierZ;
                }

                // get the relations for playerID and lower the relations for player i
                int getRegionTierX;
                // The X row is indexed by the other player i, not by playerID.
                if (i == 1) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX1, warOption);
                    RelationsIDX1 -= getRegionTierX;
                } else if (i == 2) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX2, warOption);
                    RelationsIDX2 -= getRegionTierX;
                } else if (i == 3) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX3, warOption);
                    RelationsIDX3 -= getRegionTierX;
                } else if (i == 4) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX4, warOption);
                    RelationsIDX4 -= getRegionTierX;
                } else if (i == 5) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX5, warOption);
                    RelationsIDX5 -= getRegionTierX;
                } else if (i == 6) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX6, warOption);
                    RelationsIDX6 -= getRegionTierX;
                } else if (i == 7) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX7, warOption);
                    RelationsIDX7 -= getRegionTierX;
                } else if (i == 8) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX8, warOption);
                    RelationsIDX8 -= getRegionTierX;
                } else if (i == 9) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX9, warOption);
                    RelationsIDX9 -= getRegionTierX;
                } else if (i == 10) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX10, warOption);
                    RelationsIDX10 -= getRegionTierX;
                } else if (i == 11) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX11, warOption);
                    RelationsIDX11 -= getRegionTierX;
                } else if (i == 12) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX12, warOption);
                    RelationsIDX12 -= getRegionTierX;
                } else if (i == 13) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX13, warOption);
                    RelationsIDX13 -= getRegionTierX;
                } else if (i == 14) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX14, warOption);
                    RelationsIDX14 -= getRegionTierX;
                } else if (i == 15) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX15, warOption);
                    RelationsIDX15 -= getRegionTierX;
                } else if (i == 16) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX16, warOption);
                    RelationsIDX16 -= getRegionTierX;
                } else if (i == 17) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX17, warOption);
                    RelationsIDX17 -= getRegionTierX;
                }
                // Both rows are written on every iteration. Z changes its owner on the next pass,
                // and X must carry the running total if the loop stops partway.
                updatePlayerDiplomacyX();
                updatePlayerDiplomacyZ();
            }
        }
    }

    /**
     * Play a sound from the assets.
     *
     * @param nameOfFile The sound filename to play
     * @param mLoop      The integer value to denote loop (1) or play once (otherwise)
     */
    private void playSound(final String nameOfFile, final int mLoop) {
        // Names of 5 characters or fewer are rejected. For example, "a.mp3" is refused and
        // "ab.mp3" passes.
        if (nameOfFile == null || nameOfFile.equals("-1") || nameOfFile.length() <= 5) {
            Log.d("GameActivity", "playSound: file is null or -1");
            return;
        }

        // If openFd fails, afd2 stays null and nothing plays. Compressed assets cannot be opened
        // as a descriptor. The current sound is released only when a new asset passes the offset
        // and length check, so a rejected name leaves the old sound playing.
        AssetFileDescriptor afd2 = null;
        try {
            afd2 = getAssets().openFd(nameOfFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only open files that are valid.
        if (afd2 != null && afd2.getLength() > 0 && afd2.getStartOffset() > 0) {
            // Stop previous resource if already playing.
            releaseSound();

            // Create a new instance of MediaPlayer
            musicFile = new MediaPlayer();

            try {
                // Get file location and size for loading the file
                final long start = afd2.getStartOffset();
                // The asset's length is what setDataSource expects as its third argument.
                final long length = afd2.getLength();
                // This descriptor refers to the whole package file, so the offset and length are
                // needed to select just this asset.
                FileDescriptor fd = afd2.getFileDescriptor();

                // check the file descriptor
                if (fd.toString() != null) {
                    // AudioAttributes is used on API 26 and above. Older versions fall back to the
                    // music stream type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        final AudioAttributes attributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();
                        musicFile.setAudioAttributes(attributes);
                    } else {
                        musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }

                    // Set the data source to prep the file
                    try {
                        musicFile.setDataSource(fd, start, length);
                    } finally {
                        // MediaPlayer allows the caller to close the descriptor once setDataSource
                        // returns.
                        afd2.close();
                    }

                    try {
                        if (musicFile != null) {
                            // prepare() is synchronous and blocks until the file is decoded. If it
                            // throws, the player stays allocated until the next releaseSound.
                            musicFile.prepare();

                            // set loop
                            if (mLoop == 1) {
                                // Only a value of exactly 1 loops. Every other value plays once.
                                musicFile.setLooping(true);
                            } else {
                                musicFile.setLooping(false);
                            }

                            // A player that reports no positive duration is prepared but never
                            // started.
                            if (musicFile.getDuration() > 0) {
                                // Start playing
                                musicFile.start();

                                // Set volume
                                musicFile.setVolume(3, 3);
                            }
                        } else {
                            Log.d("GameActivity", "playSound: musicFile is null");
                        }
                    } catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        } else if (afd2 != null) {
            try {
                afd2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the game id under the "gameID" extra, then finishes this activity, so Back does not
     * return here.
     */
    private void popiGindisGames(int r_gameId) {
        Intent nextScreen = new Intent(getApplicationContext(), SocialiGindisGamesActivity.class);
        nextScreen.putExtra("gameID", r_gameId);
        startActivity(nextScreen);
        finish();
    }

    private synchronized void releaseSound() {
        soundGeneration++;
        try {
            if (musicFile != null) {
                // Pause and stop are applied only while the player is playing. Release runs in
                // either case, so an idle player is still freed.
                if (musicFile.isPlaying()) {
                    // stop all media playing, else we get multiple sounds at once
                    musicFile.pause();
                    musicFile.stop();
                }

                // clear it
                musicFile.release();
                // Setting the field to null keeps later calls from touching a released player.
                // playSound always creates a fresh one.
                musicFile = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the X and Y rows and their player ids are zeroed. The Z row is left as is, since
     * lowerRelations reloads it before every use.
     */
    final void resetDiplomacyData() {
        RPlayerIDX = 0;
        RelationsIDX1 = 0;
        RelationsIDX2 = 0;
        RelationsIDX3 = 0;
        RelationsIDX4 = 0;
        RelationsIDX5 = 0;
        RelationsIDX6 = 0;
        RelationsIDX7 = 0;
        RelationsIDX8 = 0;
        RelationsIDX9 = 0;
        RelationsIDX10 = 0;
        RelationsIDX11 = 0;
        RelationsIDX12 = 0;
        RelationsIDX13 = 0;
        RelationsIDX14 = 0;
        RelationsIDX15 = 0;
        RelationsIDX16 = 0;
        RelationsIDX17 = 0;

        RPlayerIDY = 0;
        RelationsIDY1 = 0;
        RelationsIDY2 = 0;
        RelationsIDY3 = 0;
        RelationsIDY4 = 0;
        RelationsIDY5 = 0;
        RelationsIDY6 = 0;
        RelationsIDY7 = 0;
        RelationsIDY8 = 0;
        RelationsIDY9 = 0;
        RelationsIDY10 = 0;
        RelationsIDY11 = 0;
        RelationsIDY12 = 0;
        RelationsIDY13 = 0;
        RelationsIDY14 = 0;
        RelationsIDY15 = 0;
        RelationsIDY16 = 0;
        RelationsIDY17 = 0;
    }

    /**
     * Builds and shows a list dialog of the countries the player may target with special option
     * opsw. Picking one records targetCountry, updates both countries' data and opens the spy
     * results screen.
     */
    private void selectTargetCountrySpecialWeapon(int opsw){
        // ScreenSize 4, 3 and 2 pick their own themes. Any other value, including 1, falls back to
        // the small-screen theme.
        if (ScreenSize == 4) {
            targetCountryMenu3 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
        } else if (ScreenSize == 3) {
            targetCountryMenu3 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
        } else if (ScreenSize == 2) {
            targetCountryMenu3 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
        } else {
            targetCountryMenu3 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
        }

        List<String> countriesMenu3 = new ArrayList<String>();
        List<Integer> countriesFlagsMenu3 = new ArrayList<Integer>();
        // Reset on every call so a previous selection cannot carry into this one.
        selectedOption = 0;
        targetCountry = 0;

        relationsStatus = 11;

        // This must run before the checks below, which read PlayerIDX and the RelationsIDX fields.
        getPlayingCountryData();

        getPlayerRelationDataX(PlayerIDX);

        // relationsStatus is 11, so only countries with a relation value from 1 to 10 are offered,
        // and never the player's own country. Each RelationsIDX field must be non-null here, since
        // unboxing a null throws.
        if (PlayerIDX != 1 && RelationsIDX1 > 0 && RelationsIDX1 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 1));
            // The name list and the flag list are parallel. Every add to one needs the matching
            // add to the other, in the same order.
            countriesFlagsMenu3.add(R.drawable.leader_egypt);
        }
        if (PlayerIDX != 2 && RelationsIDX2 > 0 && RelationsIDX2 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 2));
            countriesFlagsMenu3.add(R.drawable.leader_palestine);
        }
        if (PlayerIDX != 3 && RelationsIDX3 > 0 && RelationsIDX3 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 3));
            countriesFlagsMenu3.add(R.drawable.leader_iran);
        }
        if (PlayerIDX != 4 && RelationsIDX4 > 0 && RelationsIDX4 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 4));
            countriesFlagsMenu3.add(R.drawable.leader_lebanon);
        }
        if (PlayerIDX != 5 && RelationsIDX5 > 0 && RelationsIDX5 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 5));
            countriesFlagsMenu3.add(R.drawable.leader_syria);
        }
        if (PlayerIDX != 6 && RelationsIDX6 > 0 && RelationsIDX6 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 6));
            countriesFlagsMenu3.add(R.drawable.leader_turkey);
        }
        if (PlayerIDX != 7 && RelationsIDX7 > 0 && RelationsIDX7 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 7));
            countriesFlagsMenu3.add(R.drawable.leader_jordan);
        }
        if (PlayerIDX != 8 && RelationsIDX8 > 0 && RelationsIDX8 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 8));
            countriesFlagsMenu3.add(R.drawable.leader_iraq);
        }
        if (PlayerIDX != 9 && RelationsIDX9 > 0 && RelationsIDX9 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 9));
            countriesFlagsMenu3.add(R.drawable.leader_kuwait);
        }
        if (PlayerIDX != 10 && RelationsIDX10 > 0 && RelationsIDX10 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 10));
            countriesFlagsMenu3.add(R.drawable.leader_saudiarabia);
        }
        if (PlayerIDX != 11 && RelationsIDX11 > 0 && RelationsIDX11 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 11));
            countriesFlagsMenu3.add(R.drawable.leader_uae);
        }
        if (PlayerIDX != 12 && RelationsIDX12 > 0 && RelationsIDX12 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 12));
            countriesFlagsMenu3.add(R.drawable.leader_yemen);
        }
        if (PlayerIDX != 13 && RelationsIDX13 > 0 && RelationsIDX13 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 13));
            countriesFlagsMenu3.add(R.drawable.leader_oman);
        }
        if (PlayerIDX != 14 && RelationsIDX14 > 0 && RelationsIDX14 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 14));
            countriesFlagsMenu3.add(R.drawable.leader_qatar);
        }
        if (PlayerIDX != 15 && RelationsIDX15 > 0 && RelationsIDX15 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 15));
            countriesFlagsMenu3.add(R.drawable.leader_israel);
        }
        if (PlayerIDX != 16 && RelationsIDX16 > 0 && RelationsIDX16 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 16));
            countriesFlagsMenu3.add(R.drawable.leader_bahrain);
        }
        if (PlayerIDX != 17 && RelationsIDX17 > 0 && RelationsIDX17 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 17));
            countriesFlagsMenu3.add(R.drawable.leader_cyprus);
        }

        // If no country passes the checks, the lists are empty and the dialog shows with no rows.
        final ListAdapter adapter11 = new IconListAdapter(this, countriesMenu3, countriesFlagsMenu3);

        final String MenuTitle8 = getResources().getString(R.string._GAMEDETX208);
        targetCountryMenu3.setTitle(MenuTitle8);

        if (opsw == 5) {
            targetCountryMenu3.setIcon(R.drawable.special_awacs);
        } else if (opsw == 6) {
            targetCountryMenu3.setIcon(R.drawable.special_satellite);
        } else if (opsw == 7) {
            targetCountryMenu3.setIcon(R.drawable.special_militaryintelligence);
        } else if (opsw == 8) {
            targetCountryMenu3.setIcon(R.drawable.special_spy);
        }

        targetCountryMenu3.setAdapter(adapter11, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Object country_name_object = adapter11.getItem(which);

                        selectedCountryName = country_name_object.toString();

                        // The clicked row maps back to a country ID only by its displayed text. If
                        // the text equals none of the _COUNTYIDn strings, targetCountry keeps the
                        // 0 set at the start.
                        if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID1))) {
                            targetCountry = 1;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID2))) {
                            targetCountry = 2;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID3))) {
                            targetCountry = 3;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID4))) {
                            targetCountry = 4;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID5))) {
                            targetCountry = 5;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID6))) {
                            targetCountry = 6;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID7))) {
                            targetCountry = 7;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID8))) {
                            targetCountry = 8;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID9))) {
                            targetCountry = 9;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID10))) {
                            targetCountry = 10;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID11))) {
                            targetCountry = 11;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID12))) {
                            targetCountry = 12;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID13))) {
                            targetCountry = 13;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID14))) {
                            targetCountry = 14;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID15))) {
                            targetCountry = 15;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID16))) {
                            targetCountry = 16;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID17))) {
                            targetCountry = 17;
                        }

                        // Only options 5 to 8 act on a click. Any other opsw shows the list with
                        // no icon, and choosing a row does nothing.
                        if (opsw == 5 || opsw == 6 || opsw == 7 || opsw == 8)
                        {
                            SpecialBuyX = 0;

                            updatePlayerCountryDataX();

                            // The target's data is loaded by ID after the player's update and
                            // before the Y update and the results screen. Keep this order when
                            // adding steps.
                            getPlayingCountryDataY(targetCountry);

                            updatePlayerCountryDataY();

                            // go to a spy results screen
                            showSpyResultsScreen(opsw);
                        }

                    }
                }
        );

        // Showing a dialog for an activity that is finishing fails on Android, so the menu is
        // skipped then.
        if (!((Activity) mContext).isFinishing())
        {
            final AlertDialog alert = targetCountryMenu3.create();

            // Makes the window background transparent.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

            wmlp.copyFrom(alert.getWindow().getAttributes());
            // The integer division runs before the float multiply, so the width is 80% of the
            // screen in whole hundreds of pixels. For example, 1080 gives 1080 / 100 = 10, then 10
            // * 80 = 800, not 864.
            wmlp.width = Math.round(ScreenWidth / 100 * 80.0F);
            // Height is truncated the same way: 2340 gives 23 * 80 = 1840.
            wmlp.height = Math.round(ScreenHeight / 100 * 80.0F);
            alert.getWindow().setAttributes(wmlp);

            // The dialog is created non-focusable and copies the activity's system UI flags. This
            // keeps it from resetting the activity's immersive system-bar state when shown. The
            // flag is cleared once it is on screen so the list can take touches and keys again.
            if (Build.VERSION.SDK_INT >= 19) {
                alert.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                alert.getWindow().getDecorView().setSystemUiVisibility(
                        mActivity.getWindow().getDecorView().getSystemUiVisibility());
                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {

                        // updateViewLayout must follow clearFlags, or the window manager keeps the
                        // stale non-focusable attributes.
                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE))
                                .updateViewLayout(alert.getWindow().getDecorView(),
                                        alert.getWindow().getAttributes());
                    }
                });
            }

            alert.show();
        }
    }


    /**
     *
     * Shows the list of countries that can be chosen as spy target
     *
     */
    private void selectTargetCountrySpy() {
        // Names and flags are parallel lists: entry i of one belongs to entry i of the other, as
        // IconListAdapter receives them.
        final List<String> target_country_name_list = new ArrayList<>();
        final List<Integer> target_flag_list = new ArrayList<>();
        // Reset on every call so the count covers only this run of the checks.
        countTargets=0; //Number of targets

        // Selection state is cleared before the list is rebuilt, so a previous choice does not
        // carry over.
        selectedOption=0;
        targetCountry=0;

        relationsStatus=0;
                    // The PlayerIDX, SpyCID and RelationsIDX fields read below are Integers
                    // unboxed in comparisons, so they must be non-null after these calls or the
                    // checks throw a NullPointerException.
                    getPlayingCountryData();
                    getSpyOPData(PlayerIDX);
                    getPlayerRelationDataX(PlayerIDX);


                    // Exclusive upper bound for the relation checks below, so only relation values
                    // 1 to 6 make a country a target.
                    relationsStatus=7;


            // Each block offers country N only when it has no active spy, is not the player's own
            // country and has a relation value in range. Both lists and the count are always
            // updated together.
            if (SpyCID1==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=1 && RelationsIDX1>0 && RelationsIDX1 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext,1));
                target_flag_list.add(R.drawable.leader_egypt);
                countTargets=countTargets+1;
            }
        }

        if (SpyCID2==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=2 && RelationsIDX2>0 && RelationsIDX2 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 2));
                target_flag_list.add(R.drawable.leader_palestine);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID3==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=3 && RelationsIDX3>0 && RelationsIDX3 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 3));
                target_flag_list.add(R.drawable.leader_iran);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID4==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=4 && RelationsIDX4>0 && RelationsIDX4 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 4));
                target_flag_list.add(R.drawable.leader_lebanon);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID5==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=5 && RelationsIDX5>0 && RelationsIDX5 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 5));
                target_flag_list.add(R.drawable.leader_syria);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID6==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=6 && RelationsIDX6>0 && RelationsIDX6 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 6));
                target_flag_list.add(R.drawable.leader_turkey);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID7==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=7 && RelationsIDX7>0 && RelationsIDX7 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 7));
                target_flag_list.add(R.drawable.leader_jordan);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID8==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=8 && RelationsIDX8>0 && RelationsIDX8 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 8));
                target_flag_list.add(R.drawable.leader_iraq);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID9==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=9 && RelationsIDX9>0 && RelationsIDX9 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 9));
                target_flag_list.add(R.drawable.leader_kuwait);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID10==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=10 && RelationsIDX10>0 && RelationsIDX10 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 10));
                target_flag_list.add(R.drawable.leader_saudiarabia);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID11==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=11 && RelationsIDX11>0 && RelationsIDX11 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 11));
                target_flag_list.add(R.drawable.leader_uae);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID12==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=12 && RelationsIDX12>0 && RelationsIDX12 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 12));
                target_flag_list.add(R.drawable.leader_yemen);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID13==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=13 && RelationsIDX13>0 && RelationsIDX13 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 13));
                target_flag_list.add(R.drawable.leader_oman);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID14==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=14 && RelationsIDX14>0 && RelationsIDX14 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 14));
                target_flag_list.add(R.drawable.leader_qatar);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID15==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=15 && RelationsIDX15>0 && RelationsIDX15 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 15));
                target_flag_list.add(R.drawable.leader_israel);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID16==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=16 && RelationsIDX16>0 && RelationsIDX16 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 16));
                target_flag_list.add(R.drawable.leader_bahrain);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID17==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=17 && RelationsIDX17>0 && RelationsIDX17 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 17));
                target_flag_list.add(R.drawable.leader_cyprus);
                countTargets=countTargets+1;
            }
        }

        // With no eligible country, no dialog is built, and the player only gets a toast listing
        // the relation and border conditions.
        if (countTargets==0) {
            // mContext must be an Activity or this cast throws. Nothing is shown while the
            // activity is finishing.
            if (!((Activity) mContext).isFinishing()) {
                // The toast uses the application context, so it does not depend on this activity's
                // window.
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string._spywindow7) + "\r\n" +
                        getResources().getString(R.string._exstrascreen20) + " " +
                        getResources().getString(R.string._relations) + " & " +
                        getResources().getString(R.string._borders) + "\r\n\n" +
                        getResources().getString(R.string._war_error133), Toast.LENGTH_LONG).show();
            }
        }

        else{
            /**
             * custom target country ListView dialog
             *
             */
            if (ScreenSize==4){targetCountryMenu1 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);}
            else if (ScreenSize==3){targetCountryMenu1 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);}
            else if (ScreenSize==2){targetCountryMenu1 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);}
            else {targetCountryMenu1 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);}

            // The adapter items are the country names, which onClick reads back with toString.
            final ListAdapter adapter11 = new IconListAdapter(this,
                    target_country_name_list, target_flag_list);


            // The title text is the only visible prompt. The dialog has no buttons, so picking a
            // row both chooses the target and closes it.
            targetCountryMenu1.setTitle(getResources().getString(R.string._GAMEDETX208)); //select target country
            targetCountryMenu1.setIcon(R.drawable.spy_target);


            targetCountryMenu1.setAdapter(adapter11, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Looked up in this activity's current layout. If select_target_btn is not in
                    // it, the result is null and the setText calls below throw.
                    final Button sel_target_btn = findViewById(R.id.select_target_btn);

                    // This local shadows the field selectedOption, so the field keeps the 0 set at
                    // the start of the method.
                    final Object selectedOption= adapter11.getItem(which);
                    selectedCountryName= selectedOption.toString();

                    // The choice is matched by display text against the country name resources. If
                    // no name matches, targetCountry stays 0 and the button text is not changed.
                    if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID1))){ //egypt

                        targetCountry=1;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID1));

                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID2))){ //Palestine

                        targetCountry=2;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID2));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID3))){ //iran

                        targetCountry=3;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID3));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID4))){ //lebanon

                        targetCountry=4;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID4));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID5))){ //syria

                        targetCountry=5;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID5));

                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID6))){ //turkey

                        targetCountry=6;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID6));

                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID7))){ //jordan

                        targetCountry=7;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID7));
                    }

                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID8))){ //iraq

                        targetCountry=8;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID8));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID9))){ //kuwait

                        targetCountry=9;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID9));
                    }


                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID10))){ //saudiarabia

                        targetCountry=10;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID10));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID11))){ //uae

                        targetCountry=11;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID11));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID12))){ //yemen

                        targetCountry=12;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID12));
                    }

                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID13))){ //oman

                        targetCountry=13;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID13));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID14))){ //qatar

                        targetCountry=14;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID14));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID15))){ //israel

                        targetCountry=15;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID15));
                    }


                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID16))){ //bahrain

                        targetCountry=16;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID16));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID17))){ //cyprus

                        targetCountry=17;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID17));
                    }
                }
            });


            // Showing a dialog for an activity that is finishing can fail with a bad window token,
            // so creation is skipped then.
            if (!((Activity) mContext).isFinishing()) {

                final AlertDialog alert = targetCountryMenu1.create();
                // A transparent window background lets the list dialog theme draw the visible
                // frame.
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // Start from the dialog's own attributes so that only width and height change.
                lp.copyFrom(alert.getWindow().getAttributes());
                // ScreenWidth/100 is integer division, so the fraction is dropped before scaling:
                // a width of 1080 gives 10 * 80.0 = 800 px, not 864.
                lp.width = Math.round((ScreenWidth/100)*80.0f);
                // Same truncation as the width: a height of 1920 gives 19 * 80.0 = 1520 px.
                lp.height = Math.round((ScreenHeight/100)*80.0f);
                alert.getWindow().setAttributes(lp);


                // The system UI handling is limited to API 19 and above. Below that, the dialog is
                // shown with default focus behaviour.
                if (Build.VERSION.SDK_INT >= 19) { //keep the activity's system UI flags while the dialog is shown

                    // The dialog is made non-focusable before it is shown and given the activity's
                    // system UI flags, so showing it does not change the activity's system UI
                    // flags.
                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                    alert.setOnShowListener(new DialogInterface.OnShowListener() {

                        @Override
                        public void onShow(DialogInterface dialog) {
                            // Once shown, the flag is cleared so the dialog can take focus again.
                            // updateViewLayout pushes the changed attributes to the window that is
                            // already attached.
                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            ((WindowManager) mActivity.getSystemService(WINDOW_SERVICE)).updateViewLayout(alert.getWindow()
                                    .getDecorView(), alert.getWindow().getAttributes());
                        }
                    });
                }

                // Shown only after the size and flags are set, so the first layout already uses
                // them.
                alert.show();
            }
        } //countTargets if-else for selectable targets
    }


    //game engine class

        /**
         * declaration/set up war screen (country targets and borders)
         */
        private void selectTargetCountryWar(int typex) {
            //building selection dialog options
            final List<String> list = new ArrayList<>();
            // Builds the target list for a war mission and shows it as a dialog, or a toast when
            // nothing qualifies. icons is filled in lockstep with list, so index n in both is the
            // same country; IconListAdapter receives them as a pair, so add to both or to neither.
            final List<Integer> icons = new ArrayList<>();


            // Reset on every call so a previous choice or count does not carry over. targetCountry
            // stays 0 until the player taps an entry in the dialog.
            selectedOption=0;
            targetCountry=0;
            relationsStatus=0;
            countTargets=0;

            //check borders and WarDatas again
            getPlayingCountryData();//get player country ID
            getWarOPData(PlayerIDX); //get player WarData
            getPlayerRelationDataX(PlayerIDX); //check the current player Relations with all countries
            getBordersData(PlayerIDX); //check border countries with current player

            // Relations must be above 0 and below this limit. typex 2 accepts 1..3, typex 3
            // accepts 1..4, anything else accepts 1..10.
            if(typex==2){
                relationsStatus=4;
            }else if(typex==3){
                relationsStatus=5;
            }else{
                relationsStatus=11;
            }

            // typex 2 and 3 list a country only if its WarCID is 0, and typex 4 only if its Border
            // flag is 1. Any other typex lists nothing, so countTargets stays 0 and a toast is
            // shown instead.
            if(((typex==2 || typex==3) && WarCID1==0) || (typex==4 && BorderEgypt==1) ){//war
                if(PlayerIDX!=1){
                    //cannot attack self
                    if(RelationsIDX1>0 && RelationsIDX1<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,1));
                        icons.add(R.drawable.leader_egypt);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID2==0) || (typex==4 && BorderPalestine==1)){//war
                if(PlayerIDX!=2){
                    //cannot attack self
                    if(RelationsIDX2>0 && RelationsIDX2<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,2));
                        icons.add(R.drawable.leader_palestine);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID3==0) || (typex==4 && BorderIran==1)){//war
                if(PlayerIDX!=3){
                    //cannot attack self
                    if(RelationsIDX3>0 && RelationsIDX3<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,3));
                        icons.add(R.drawable.leader_iran);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID4==0) || (typex==4 && BorderLebanon==1)){//war
                if(PlayerIDX!=4){
                    //cannot attack self
                    if(RelationsIDX4>0 && RelationsIDX4<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,4));
                        icons.add(R.drawable.leader_lebanon);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID5==0) || (typex==4 && BorderSyria==1)){  //war
                if(PlayerIDX!=5){
                    //cannot attack self
                    if(RelationsIDX5>0 && RelationsIDX5<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,5));
                        icons.add(R.drawable.leader_syria);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID6==0) || (typex==4 && BorderTurkey==1)){//war
                if(PlayerIDX!=6){
                    //cannot attack self
                    if(RelationsIDX6>0 && RelationsIDX6<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,6));
                        icons.add(R.drawable.leader_turkey);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID7==0) || (typex==4 && BorderJordan==1)){//war
                if(PlayerIDX!=7){
                    //cannot attack self
                    if(RelationsIDX7>0 && RelationsIDX7<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,7));
                        icons.add(R.drawable.leader_jordan);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID8==0) || (typex==4 && BorderIraq==1)){//war
                if(PlayerIDX!=8){
                    //cannot attack self
                    if(RelationsIDX8>0 && RelationsIDX8<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,8));
                        icons.add(R.drawable.leader_iraq);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID9==0) || (typex==4 && BorderKuwait==1)){//war
                if(PlayerIDX!=9){
                    //cannot attack self
                    if(RelationsIDX9>0 && RelationsIDX9<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,9));
                        icons.add(R.drawable.leader_kuwait);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID10==0) || (typex==4 && BorderSaudi==1)){//war
                if(PlayerIDX!=10){
                    //cannot attack self
                    if(RelationsIDX10>0 && RelationsIDX10<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,10));
                        icons.add(R.drawable.leader_saudiarabia);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID11==0) || (typex==4 && BorderUAE==1)){//war
                if(PlayerIDX!=11){
                    //cannot attack self
                    if(RelationsIDX11>0 && RelationsIDX11<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,11));
                        icons.add(R.drawable.leader_uae);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID12==0) || (typex==4 && BorderYemen==1)){//war
                if(PlayerIDX!=12){
                    //cannot attack self
                    if(RelationsIDX12>0 && RelationsIDX12<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,12));
                        icons.add(R.drawable.leader_yemen);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID13==0) || (typex==4 && BorderOman==1)){ //war
                if(PlayerIDX!=13){
                    //cannot attack self
                    if(RelationsIDX13>0 && RelationsIDX13<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,13));
                        icons.add(R.drawable.leader_oman);
                        countTargets++;
                    }
                }
            }

            if(((typex==2 || typex==3) && WarCID14==0) || (typex==4 && BorderQatar==1)){//war
                if(PlayerIDX!=14){
                    //cannot attack self
                    if(RelationsIDX14>0 && RelationsIDX14<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,14));
                        icons.add(R.drawable.leader_qatar);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID15==0) || (typex==4 && BorderIsrael==1)){//war
                if(PlayerIDX!=15){
                    //cannot attack self
                    if(RelationsIDX15>0 && RelationsIDX15<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,15));
                        icons.add(R.drawable.leader_israel);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID16==0) || (typex==4 && BorderBahrain==1)){//war
                if(PlayerIDX!=16){
                    //cannot attack self
                    if(RelationsIDX16>0 && RelationsIDX16<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,16));
                        icons.add(R.drawable.leader_bahrain);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID17==0) || (typex==4 && BorderCyprus==1)){//war
                if(PlayerIDX!=17){
                    //cannot attack self
                    if(RelationsIDX17>0 && RelationsIDX17<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryData.getCountyName(mContext,17));
                        icons.add(R.drawable.leader_cyprus);
                        countTargets++;
                    }
                }
            }


            // No target and mission 120 gives the attack-specific message; any other mission gets
            // the general war error.
            if((countTargets==0) && selectedMission==120){ //ATTACK
                if(!((Activity) mContext).isFinishing()){//show only if safe
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._select)+" "+getResources().getString(R.string._send_attack), Toast.LENGTH_LONG).show();
                }
            }else if((countTargets==0) && selectedMission!=120){//general alert
                if(!((Activity) mContext).isFinishing()){//show only if safe
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow7) +"\r\n"+ getResources().getString(R.string._war_error2), Toast.LENGTH_LONG).show();
                }
            }else{
                // show dialog
                if (ScreenSize == 4) {
                    targetCountryMenu2 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
                } else if(ScreenSize == 3){//for large screens
                    targetCountryMenu2 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
                }else if(ScreenSize == 2){
                    targetCountryMenu2 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
                }else{//small
                    targetCountryMenu2 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
                }

                final ListAdapter adapter11 = new IconListAdapter(this, list, icons);
                targetCountryMenu2.setTitle(getResources().getString(R.string._GAMEDETX208));
                targetCountryMenu2.setIcon(R.drawable.war_target);

                targetCountryMenu2.setAdapter(adapter11, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        // The chosen country's name is written onto this button in the activity's
                        // layout.
                        Button btn = findViewById(R.id.select_target_btn);
                        //get selection
                        Object obj = adapter11.getItem(item);
                        // The tapped entry is mapped back to an ID by comparing its text with
                        // _COUNTYID1.._COUNTYID17. If no string matches, targetCountry stays 0 and
                        // the button keeps its text.
                        selectedCountryName = obj.toString();
                        if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID1))){
                            //egypt
                            targetCountry=1;
                            btn.setText(getResources().getString(R.string._COUNTYID1));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID2))){
                            //palestine
                            targetCountry=2;
                            btn.setText(getResources().getString(R.string._COUNTYID2));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID3))){
                            //iran
                            targetCountry=3;
                            btn.setText(getResources().getString(R.string._COUNTYID3));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID4))){
                            //lebanon
                            targetCountry=4;
                            btn.setText(getResources().getString(R.string._COUNTYID4));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID5))){
                            //syria
                            targetCountry=5;
                            btn.setText(getResources().getString(R.string._COUNTYID5));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID6))){
                            //turkey
                            targetCountry=6;
                            btn.setText(getResources().getString(R.string._COUNTYID6));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID7))){
                            //jordan
                            targetCountry=7;
                            btn.setText(getResources().getString(R.string._COUNTYID7));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID8))){
                            //iraq
                            targetCountry=8;
                            btn.setText(getResources().getString(R.string._COUNTYID8));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID9))){
                            //kuwait
                            targetCountry=9;
                            btn.setText(getResources().getString(R.string._COUNTYID9));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID10))){
                            //saudi arabia
                            targetCountry=10;
                            btn.setText(getResources().getString(R.string._COUNTYID10));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID11))){
                            //uae
                            targetCountry=11;
                            btn.setText(getResources().getString(R.string._COUNTYID11));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID12))){
                            //yemen
                            targetCountry=12;
                            btn.setText(getResources().getString(R.string._COUNTYID12));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID13))){
                            //oman
                            targetCountry=13;
                            btn.setText(getResources().getString(R.string._COUNTYID13));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID14))){
                            //qatar
                            targetCountry=14;
                            btn.setText(getResources().getString(R.string._COUNTYID14));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID15))){
                            //israel
                            targetCountry=15;
                            btn.setText(getResources().getString(R.string._COUNTYID15));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID16))){
                            //bahrain
                            targetCountry=16;
                            btn.setText(getResources().getString(R.string._COUNTYID16));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID17))){
                            //cyprus
                            targetCountry=17;
                            btn.setText(getResources().getString(R.string._COUNTYID17));
                        }
                    }
                });
                // Creating and showing a dialog on a finishing activity is skipped, because its
                // window may no longer accept new windows.
                if(!((Activity) mContext).isFinishing()){//show only if safe
                    AlertDialog alert = targetCountryMenu2.create();

                    // Transparent window background, so only the themed list content is drawn.
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();//get attributes
                    // Start from the dialog's own attributes so that only width and height change
                    // below.
                    layoutParams.copyFrom(alert.getWindow().getAttributes());
                    //set params
                    layoutParams.width = Math.round(ScreenWidth / 100 * 80);
                    layoutParams.height = Math.round(ScreenHeight / 100 * 80);
                    alert.getWindow().setAttributes(layoutParams);

                    // While the window is not focusable it is added without taking focus from the
                    // activity. Copying the activity's system UI visibility keeps the same bar
                    // state on the dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Make the dialog not focusable while it is shown
                        alert.getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        // Copy the activity's system UI visibility to the dialog
                        alert.getWindow().getDecorView().setSystemUiVisibility(
                                mActivity.getWindow().getDecorView().getSystemUiVisibility());
                        // The anonymous listener needs a final reference to the dialog.
                        final AlertDialog finalAlert = alert;
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                // Make the dialog focusable again
                                finalAlert.getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                // Pushes the dialog's current attributes, now without
                                // FLAG_NOT_FOCUSABLE, to the window already on screen so the list
                                // can take focus and input.
                                WindowManager wm = (WindowManager) (mActivity
                                        .getSystemService(Context.WINDOW_SERVICE));

                                // Updated the dialog with the LayoutParams
                                wm.updateViewLayout(finalAlert.getWindow().getDecorView(), finalAlert.getWindow().getAttributes());
                            }
                        });
                    }

                    // Shown only after all window settings are applied. Below KITKAT the dialog is
                    // shown without the focus and system UI handling.
                    alert.show();
                }

            }
        }


    /**
     * Runs the selected spy mission against targetCountry. Checks run in this order: a mission is
     * chosen, a target is chosen (mission 17 needs none), the price is positive and affordable,
     * and the target has not been spied on yet. Only then does it resolve the mission, copy the
     * results back, apply side effects, log news and show the results screen.
     */
    private void sendSpyMission() {
        // The player's money and the spy flags must be loaded before the checks below read them.
        getPlayingCountryData();
        getSpyOPData(PlayerIDX);
        // Reset on every call so a price from a previous mission cannot carry over.
        totalPrice = 0;

        if (selectedMission == 1) {
            totalPrice = 25;
        } else if (selectedMission == 2) {
            totalPrice = 10;
        } else if (selectedMission == 3) {
            totalPrice = 35;
        } else if (selectedMission == 4) {
            totalPrice = 75;
        } else if (selectedMission == 5) {
            totalPrice = 100;
        } else if (selectedMission == 6) {
            totalPrice = 250;
        } else if (selectedMission == 7) {
            totalPrice = 100;
        } else if (selectedMission == 8) {
            totalPrice = 300;
        } else if (selectedMission == 9) {
            totalPrice = 700;
        } else if (selectedMission == 10) {
            totalPrice = 175;
        } else if (selectedMission == 11) {
            totalPrice = 500;
        } else if (selectedMission == 13) {
            totalPrice = 50;
        } else if (selectedMission == 16) {
            totalPrice = 950;
        } else if (selectedMission == 17) {
            totalPrice = 200;
        }

        if (selectedMission <= 0) {
            // The toast is skipped while the activity is finishing. mContext must be an Activity,
            // or this cast throws.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow3), Toast.LENGTH_SHORT).show();
            }
        } else if (targetCountry <= 0 && selectedMission != 17) {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow4), Toast.LENGTH_SHORT).show();
            }
        } else if (totalPrice <= MoneyX && totalPrice > 0) {
            // Blocks a second mission against a country whose flag is already above zero. This
            // check reads targetCountry before mission 17 swaps in the player's own ID.
            if (SpyCID1 > 0 && targetCountry == 1 || SpyCID2 > 0 && targetCountry == 2 ||
                    SpyCID3 > 0 && targetCountry == 3 || SpyCID4 > 0 && targetCountry == 4 ||
                    SpyCID5 > 0 && targetCountry == 5 || SpyCID6 > 0 && targetCountry == 6 ||
                    SpyCID7 > 0 && targetCountry == 7 || SpyCID8 > 0 && targetCountry == 8 ||
                    SpyCID9 > 0 && targetCountry == 9 || SpyCID10 > 0 && targetCountry == 10 ||
                    SpyCID11 > 0 && targetCountry == 11 || SpyCID12 > 0 && targetCountry == 12 ||
                    SpyCID13 > 0 && targetCountry == 13 || SpyCID14 > 0 && targetCountry == 14 ||
                    SpyCID15 > 0 && targetCountry == 15 || SpyCID16 > 0 && targetCountry == 16 ||
                    SpyCID17 > 0 && targetCountry == 17) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX232), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (selectedMission == 17) {
                    // From here on, Y data, relation tables and news all use the player's own
                    // country as the target.
                    targetCountry = PlayerIDX;
                }
                // The Y fields must hold the target's current state before they are passed to the
                // resolver.
                getPlayingCountryDataY(targetCountry);
                // Cleared so that a failed resolve cannot leave the previous mission's result in
                // Data.
                Data = null;
                Data = SpyMissionResolver.resolve(PlayerIDX, targetCountry,
                        selectedMission, totalPrice, MoneyX, CiviliansX, RebelsX, ReservesX,
                        TroopsX, TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX,
                        SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX, TechEducationX,
                        TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX,
                        TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX, TechBiologicalWarHeadX,
                        TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX,
                        TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX,
                        TechAntiBallisticX, TechEspionageX, TechCounterEspionageX, RelationsWithUSAX,
                        RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, ScoreX,
                        MoneyY, CiviliansY, RebelsY, ReservesY, TroopsY, TanksY, AntiAirY, ArtilleryY,
                        JetsY, HelicoptersY, ShipsY, SubmarinesY, BallisticMissilesY, AntiBallisticMissilesY,
                        TechEducationY, TechScienceY, TechIndustryY, TechInternationalRelationsY,
                        TechWelfareY, TechBanksY, TechMilitaryIndustryY, TechNuclearWarHeadY, TechBiologicalWarHeadY,
                        TechChemicalWarHeadY, TechTroopsY, TechTanksY, TechAntiAirY, TechArtilleryY,
                        TechJetsY, TechHelicoptersY, TechShipsY, TechSubmarinesY, TechBallisticY,
                        TechAntiBallisticY, TechEspionageY, TechCounterEspionageY, RelationsWithUSAY,
                        RelationsWithRussiaY, RelationsWithChinaY, RelationsWithEuropeY, ScoreY);

                // Data layout: 0 attacker, 1 defender, 2–3 report values, 4–5 holders, 6 outcome
                // index, 7 hit tech type, 8 lost type. Entries 9–49 are the X state and 50–90 the
                // Y state, in the same order as the resolve arguments. The array must have at
                // least 91 entries, and any change to the argument order must be mirrored here.
                attackerID = Data[0];
                defenderID = Data[1];
                Integer spyReportValue = Data[2];
                Integer spyReportExtra = Data[3];
                DataHolder1 = Data[4];
                DataHolder2 = Data[5];
                SpyIndex = Data[6];
                spyHitTechType = Data[7];
                LostType = Data[8];
                MoneyX = Data[9];
                CiviliansX = Data[10];
                RebelsX = Data[11];
                ReservesX = Data[12];
                TroopsX = Data[13];
                TanksX = Data[14];
                AntiAirX = Data[15];
                ArtilleryX = Data[16];
                JetsX = Data[17];
                HelicoptersX = Data[18];
                ShipsX = Data[19];
                SubmarinesX = Data[20];
                BallisticMissilesX = Data[21];
                AntiBallisticMissilesX = Data[22];
                TechEducationX = Data[23];
                TechScienceX = Data[24];
                TechIndustryX = Data[25];
                TechInternationalRelationsX = Data[26];
                TechWelfareX = Data[27];
                TechBanksX = Data[28];
                TechMilitaryIndustryX = Data[29];
                TechNuclearWarHeadX = Data[30];
                TechBiologicalWarHeadX = Data[31];
                TechChemicalWarHeadX = Data[32];
                TechTroopsX = Data[33];
                TechTanksX = Data[34];
                TechAntiAirX = Data[35];
                TechArtilleryX = Data[36];
                TechJetsX = Data[37];
                TechHelicoptersX = Data[38];
                TechShipsX = Data[39];
                TechSubmarinesX = Data[40];
                TechBallisticX = Data[41];
                TechAntiBallisticX = Data[42];
                TechEspionageX = Data[43];
                TechCounterEspionageX = Data[44];
                RelationsWithUSAX = Data[45];
                RelationsWithRussiaX = Data[46];
                RelationsWithChinaX = Data[47];
                RelationsWithEuropeX = Data[48];
                ScoreX = Data[49];
                MoneyY = Data[50];
                CiviliansY = Data[51];
                RebelsY = Data[52];
                ReservesY = Data[53];
                TroopsY = Data[54];
                TanksY = Data[55];
                AntiAirY = Data[56];
                ArtilleryY = Data[57];
                JetsY = Data[58];
                HelicoptersY = Data[59];
                ShipsY = Data[60];
                SubmarinesY = Data[61];
                BallisticMissilesY = Data[62];
                AntiBallisticMissilesY = Data[63];
                TechEducationY = Data[64];
                TechScienceY = Data[65];
                TechIndustryY = Data[66];
                TechInternationalRelationsY = Data[67];
                TechWelfareY = Data[68];
                TechBanksY = Data[69];
                TechMilitaryIndustryY = Data[70];
                TechNuclearWarHeadY = Data[71];
                TechBiologicalWarHeadY = Data[72];
                TechChemicalWarHeadY = Data[73];
                TechTroopsY = Data[74];
                TechTanksY = Data[75];
                TechAntiAirY = Data[76];
                TechArtilleryY = Data[77];
                TechJetsY = Data[78];
                TechHelicoptersY = Data[79];
                TechShipsY = Data[80];
                TechSubmarinesY = Data[81];
                TechBallisticY = Data[82];
                TechAntiBallisticY = Data[83];
                TechEspionageY = Data[84];
                TechCounterEspionageY = Data[85];
                RelationsWithUSAY = Data[86];
                RelationsWithRussiaY = Data[87];
                RelationsWithChinaY = Data[88];
                RelationsWithEuropeY = Data[89];
                ScoreY = Data[90];
                // Reset on every mission. It stays 0 unless outcome 17 finds a country to frame.
                targetCountryFrame = 0;
                updatePlayerCountryDataX();
                // For mission 17 the Y fields were loaded from the player's own country. Only the
                // X write is made, so the Y copy does not also write to that country.
                if (selectedMission != 17) {
                    updatePlayerCountryDataY();
                }
                // The spied-on flag is set only for real targets. Mission 17 never marks the
                // player's own country, so it stays repeatable.
                if (selectedMission != 17) {
                    if (targetCountry == 1) {
                        SpyCID1 = 1;
                    } else if (targetCountry == 2) {
                        SpyCID2 = 1;
                    } else if (targetCountry == 3) {
                        SpyCID3 = 1;
                    } else if (targetCountry == 4) {
                        SpyCID4 = 1;
                    } else if (targetCountry == 5) {
                        SpyCID5 = 1;
                    } else if (targetCountry == 6) {
                        SpyCID6 = 1;
                    } else if (targetCountry == 7) {
                        SpyCID7 = 1;
                    } else if (targetCountry == 8) {
                        SpyCID8 = 1;
                    } else if (targetCountry == 9) {
                        SpyCID9 = 1;
                    } else if (targetCountry == 10) {
                        SpyCID10 = 1;
                    } else if (targetCountry == 11) {
                        SpyCID11 = 1;
                    } else if (targetCountry == 12) {
                        SpyCID12 = 1;
                    } else if (targetCountry == 13) {
                        SpyCID13 = 1;
                    } else if (targetCountry == 14) {
                        SpyCID14 = 1;
                    } else if (targetCountry == 15) {
                        SpyCID15 = 1;
                    } else if (targetCountry == 16) {
                        SpyCID16 = 1;
                    } else if (targetCountry == 17) {
                        SpyCID17 = 1;
                    }
                    updateSpyOPData();
                }

                if (SpyIndex == 17) {
                    // Choose another country whose relations with the target are between 4 and 10
                    getPlayerRelationDataY(targetCountry);
                    int numi = GameUtils.randomInt(1000, 1);
                    // The roll windows cover 1 to 1000 with no gaps. Country 5 gets 1–75, 12 gets
                    // 76–150, 7 gets 151–205, and so on up to 15, which gets 931–1000. A roll of
                    // 300 falls in country 2's window, 271–330. A country qualifies only if it is
                    // not the attacker and its relation value is between 4 and 10 inclusive.
                    if (attackerID != 5 && RelationsIDY5 >= 4 && RelationsIDY5 <= 10 && 0 < numi && numi <= 75) {
                        targetCountryFrame = 5;
                    } else if (attackerID != 12 && RelationsIDY12 >= 4 && RelationsIDY12 <= 10 && 75 < numi && numi <= 150) {
                        targetCountryFrame = 12;
                    } else if (attackerID != 7 && RelationsIDY7 >= 4 && RelationsIDY7 <= 10 && 150 < numi && numi <= 205) {
                        targetCountryFrame = 7;
                    } else if (attackerID != 4 && RelationsIDY4 >= 4 && RelationsIDY4 <= 10 && 205 < numi && numi <= 270) {
                        targetCountryFrame = 4;
                    } else if (attackerID != 2 && RelationsIDY2 >= 4 && RelationsIDY2 <= 10 && 270 < numi && numi <= 330) {
                        targetCountryFrame = 2;
                    } else if (attackerID != 9 && RelationsIDY9 >= 4 && RelationsIDY9 <= 10 && 330 < numi && numi <= 390) {
                        targetCountryFrame = 9;
                    } else if (attackerID != 17 && RelationsIDY17 >= 4 && RelationsIDY17 <= 10 && 390 < numi && numi <= 440) {
                        targetCountryFrame = 17;
                    } else if (attackerID != 1 && RelationsIDY1 >= 4 && RelationsIDY1 <= 10 && 440 < numi && numi <= 500) {
                        targetCountryFrame = 1;
                    } else if (attackerID != 3 && RelationsIDY3 >= 4 && RelationsIDY3 <= 10 && 500 < numi && numi <= 575) {
                        targetCountryFrame = 3;
                    } else if (attackerID != 6 && RelationsIDY6 >= 4 && RelationsIDY6 <= 10 && 575 < numi && numi <= 630) {
                        targetCountryFrame = 6;
                    } else if (attackerID != 8 && RelationsIDY8 >= 4 && RelationsIDY8 <= 10 && 630 < numi && numi <= 690) {
                        targetCountryFrame = 8;
                    } else if (attackerID != 10 && RelationsIDY10 >= 4 && RelationsIDY10 <= 10 && 690 < numi && numi <= 730) {
                        targetCountryFrame = 10;
                    } else if (attackerID != 11 && RelationsIDY11 >= 4 && RelationsIDY11 <= 10 && 730 < numi && numi <= 780) {
                        targetCountryFrame = 11;
                    } else if (attackerID != 13 && RelationsIDY13 >= 4 && RelationsIDY13 <= 10 && 780 < numi && numi <= 830) {
                        targetCountryFrame = 13;
                    } else if (attackerID != 14 && RelationsIDY14 >= 4 && RelationsIDY14 <= 10 && 830 < numi && numi <= 890) {
                        targetCountryFrame = 14;
                    } else if (attackerID != 16 && RelationsIDY16 >= 4 && RelationsIDY16 <= 10 && 890 < numi && numi <= 930) {
                        targetCountryFrame = 16;
                    } else if (attackerID != 15 && RelationsIDY15 >= 4 && RelationsIDY15 <= 10 && 930 < numi && numi <= 1000) {
                        targetCountryFrame = 15;
                    } else if (attackerID != 15 && RelationsIDY15 >= 4 && RelationsIDY15 <= 10) {
                        targetCountryFrame = 15;
                    } else if (attackerID != 5 && RelationsIDY5 >= 4 && RelationsIDY5 <= 10) {
                        targetCountryFrame = 5;
                    } else if (attackerID != 4 && RelationsIDY4 >= 4 && RelationsIDY4 <= 10) {
                        targetCountryFrame = 4;
                    } else if (attackerID != 3 && RelationsIDY3 >= 4 && RelationsIDY3 <= 10) {
                        targetCountryFrame = 3;
                    } else if (attackerID != 12 && RelationsIDY12 >= 4 && RelationsIDY12 <= 10) {
                        targetCountryFrame = 12;
                    } else if (attackerID != 8 && RelationsIDY8 >= 4 && RelationsIDY8 <= 10) {
                        targetCountryFrame = 8;
                    } else if (attackerID != 6 && RelationsIDY6 >= 4 && RelationsIDY6 <= 10) {
                        targetCountryFrame = 6;
                    } else if (attackerID != 2 && RelationsIDY2 >= 4 && RelationsIDY2 <= 10) {
                        targetCountryFrame = 2;
                    } else if (attackerID != 14 && RelationsIDY14 >= 4 && RelationsIDY14 <= 10) {
                        targetCountryFrame = 14;
                    } else if (attackerID != 10 && RelationsIDY10 >= 4 && RelationsIDY10 <= 10) {
                        targetCountryFrame = 10;
                    } else if (attackerID != 11 && RelationsIDY11 >= 4 && RelationsIDY11 <= 10) {
                        targetCountryFrame = 11;
                    } else if (attackerID != 7 && RelationsIDY7 >= 4 && RelationsIDY7 <= 10) {
                        targetCountryFrame = 7;
                    } else if (attackerID != 1 && RelationsIDY1 >= 4 && RelationsIDY1 <= 10) {
                        targetCountryFrame = 1;
                    } else if (attackerID != 9 && RelationsIDY9 >= 4 && RelationsIDY9 <= 10) {
                        targetCountryFrame = 9;
                    } else if (attackerID != 13 && RelationsIDY13 >= 4 && RelationsIDY13 <= 10) {
                        targetCountryFrame = 13;
                    } else if (attackerID != 16 && RelationsIDY16 >= 4 && RelationsIDY16 <= 10) {
                        targetCountryFrame = 16;
                    } else if (attackerID != 17 && RelationsIDY17 >= 4 && RelationsIDY17 <= 10) {
                        targetCountryFrame = 17;
                    } else {
                        targetCountryFrame = 0;
                    }
                    if (targetCountryFrame > 0) {
                        // Loads the framed country's relation table into the Z fields so its entry
                        // for the target can be reduced. For example, with DataHolder2 = 3, a
                        // relation value of 7 becomes 4 on each side.
                        getPlayerRelationDataZ(targetCountryFrame);
                        // The target's relation toward the framed country drops by DataHolder2.
                        if (targetCountryFrame == 1) {
                            RelationsIDY1 = RelationsIDY1 - DataHolder2;
                        } else if (targetCountryFrame == 2) {
                            RelationsIDY2 = RelationsIDY2 - DataHolder2;
                        } else if (targetCountryFrame == 3) {
                            RelationsIDY3 = RelationsIDY3 - DataHolder2;
                        } else if (targetCountryFrame == 4) {
                            RelationsIDY4 = RelationsIDY4 - DataHolder2;
                        } else if (targetCountryFrame == 5) {
                            RelationsIDY5 = RelationsIDY5 - DataHolder2;
                        } else if (targetCountryFrame == 6) {
                            RelationsIDY6 = RelationsIDY6 - DataHolder2;
                        } else if (targetCountryFrame == 7) {
                            RelationsIDY7 = RelationsIDY7 - DataHolder2;
                        } else if (targetCountryFrame == 8) {
                            RelationsIDY8 = RelationsIDY8 - DataHolder2;
                        } else if (targetCountryFrame == 9) {
                            RelationsIDY9 = RelationsIDY9 - DataHolder2;
                        } else if (targetCountryFrame == 10) {
                            RelationsIDY10 = RelationsIDY10 - DataHolder2;
                        } else if (targetCountryFrame == 11) {
                            RelationsIDY11 = RelationsIDY11 - DataHolder2;
                        } else if (targetCountryFrame == 12) {
                            RelationsIDY12 = RelationsIDY12 - DataHolder2;
                        } else if (targetCountryFrame == 13) {
                            RelationsIDY13 = RelationsIDY13 - DataHolder2;
                        } else if (targetCountryFrame == 14) {
                            RelationsIDY14 = RelationsIDY14 - DataHolder2;
                        } else if (targetCountryFrame == 15) {
                            RelationsIDY15 = RelationsIDY15 - DataHolder2;
                        } else if (targetCountryFrame == 16) {
                            RelationsIDY16 = RelationsIDY16 - DataHolder2;
                        } else if (targetCountryFrame == 17) {
                            RelationsIDY17 = RelationsIDY17 - DataHolder2;
                        }
                        // The framed country's relation toward the target drops by the same
                        // amount.
                        if (targetCountry == 1) {
                            RelationsIDZ1 = RelationsIDZ1 - DataHolder2;
                        } else if (targetCountry == 2) {
                            RelationsIDZ2 = RelationsIDZ2 - DataHolder2;
                        } else if (targetCountry == 3) {
                            RelationsIDZ3 = RelationsIDZ3 - DataHolder2;
                        } else if (targetCountry == 4) {
                            RelationsIDZ4 = RelationsIDZ4 - DataHolder2;
                        } else if (targetCountry == 5) {
                            RelationsIDZ5 = RelationsIDZ5 - DataHolder2;
                        } else if (targetCountry == 6) {
                            RelationsIDZ6 = RelationsIDZ6 - DataHolder2;
                        } else if (targetCountry == 7) {
                            RelationsIDZ7 = RelationsIDZ7 - DataHolder2;
                        } else if (targetCountry == 8) {
                            RelationsIDZ8 = RelationsIDZ8 - DataHolder2;
                        } else if (targetCountry == 9) {
                            RelationsIDZ9 = RelationsIDZ9 - DataHolder2;
                        } else if (targetCountry == 10) {
                            RelationsIDZ10 = RelationsIDZ10 - DataHolder2;
                        } else if (targetCountry == 11) {
                            RelationsIDZ11 = RelationsIDZ11 - DataHolder2;
                        } else if (targetCountry == 12) {
                            RelationsIDZ12 = RelationsIDZ12 - DataHolder2;
                        } else if (targetCountry == 13) {
                            RelationsIDZ13 = RelationsIDZ13 - DataHolder2;
                        } else if (targetCountry == 14) {
                            RelationsIDZ14 = RelationsIDZ14 - DataHolder2;
                        } else if (targetCountry == 15) {
                            RelationsIDZ15 = RelationsIDZ15 - DataHolder2;
                        } else if (targetCountry == 16) {
                            RelationsIDZ16 = RelationsIDZ16 - DataHolder2;
                        } else if (targetCountry == 17) {
                            RelationsIDZ17 = RelationsIDZ17 - DataHolder2;
                        }
                        // Both tables are written back, so the penalty applies to both countries.
                        updatePlayerDiplomacyY();
                        updatePlayerDiplomacyZ();
                        // DataHolder2 is read above as the relation penalty and only then replaced
                        // with the framed country's ID. The news payload on the else branch then
                        // carries that ID. This line must stay after both subtraction blocks.
                        DataHolder2 = targetCountryFrame;
                    } else {
                        // No country qualified to be framed, so the outcome becomes 18. The news
                        // entry and results screen then report 18 instead of 17.
                        SpyIndex = 18;
                    }
                }
                // Outcome 32 sets relations to 10 in both directions. Both tables are loaded first
                // so the diplomacy updates write back fresh values for every other country.
                if (SpyIndex == 32) {
                    getPlayerRelationDataX(PlayerIDX);
                    getPlayerRelationDataY(targetCountry);
                    // In the target's Y table, the entry for the player's country is set to 10.
                    if (PlayerIDX == 1) {
                        RelationsIDY1 = 10;
                    } else if (PlayerIDX == 2) {
                        RelationsIDY2 = 10;
                    } else if (PlayerIDX == 3) {
                        RelationsIDY3 = 10;
                    } else if (PlayerIDX == 4) {
                        RelationsIDY4 = 10;
                    } else if (PlayerIDX == 5) {
                        RelationsIDY5 = 10;
                    } else if (PlayerIDX == 6) {
                        RelationsIDY6 = 10;
                    } else if (PlayerIDX == 7) {
                        RelationsIDY7 = 10;
                    } else if (PlayerIDX == 8) {
                        RelationsIDY8 = 10;
                    } else if (PlayerIDX == 9) {
                        RelationsIDY9 = 10;
                    } else if (PlayerIDX == 10) {
                        RelationsIDY10 = 10;
                    } else if (PlayerIDX == 11) {
                        RelationsIDY11 = 10;
                    } else if (PlayerIDX == 12) {
                        RelationsIDY12 = 10;
                    } else if (PlayerIDX == 13) {
                        RelationsIDY13 = 10;
                    } else if (PlayerIDX == 14) {
                        RelationsIDY14 = 10;
                    } else if (PlayerIDX == 15) {
                        RelationsIDY15 = 10;
                    } else if (PlayerIDX == 16) {
                        RelationsIDY16 = 10;
                    } else if (PlayerIDX == 17) {
                        RelationsIDY17 = 10;
                    }

                    // In the player's X table, the entry for the target country is set to 10.
                    if (targetCountry == 1) {
                        RelationsIDX1 = 10;
                    } else if (targetCountry == 2) {
                        RelationsIDX2 = 10;
                    } else if (targetCountry == 3) {
                        RelationsIDX3 = 10;
                    } else if (targetCountry == 4) {
                        RelationsIDX4 = 10;
                    } else if (targetCountry == 5) {
                        RelationsIDX5 = 10;
                    } else if (targetCountry == 6) {
                        RelationsIDX6 = 10;
                    } else if (targetCountry == 7) {
                        RelationsIDX7 = 10;
                    } else if (targetCountry == 8) {
                        RelationsIDX8 = 10;
                    } else if (targetCountry == 9) {
                        RelationsIDX9 = 10;
                    } else if (targetCountry == 10) {
                        RelationsIDX10 = 10;
                    } else if (targetCountry == 11) {
                        RelationsIDX11 = 10;
                    } else if (targetCountry == 12) {
                        RelationsIDX12 = 10;
                    } else if (targetCountry == 13) {
                        RelationsIDX13 = 10;
                    } else if (targetCountry == 14) {
                        RelationsIDX14 = 10;
                    } else if (targetCountry == 15) {
                        RelationsIDX15 = 10;
                    } else if (targetCountry == 16) {
                        RelationsIDX16 = 10;
                    } else if (targetCountry == 17) {
                        RelationsIDX17 = 10;
                    }
                    updatePlayerDiplomacyX();
                    updatePlayerDiplomacyY();
                }

                NewsData = null;
                // For outcomes 1, 3, 5 and 9 the news payload is eight joined fields, and their
                // position is the stored layout. spyReportValue fills both the third and the
                // fourth slot. Every other outcome stores DataHolder2 alone.
                if (SpyIndex == 1 || SpyIndex == 3 || SpyIndex == 5 || SpyIndex == 9) {
                    NewsData = GameUtils.join(new String[]{String.valueOf(DataHolder1), String.valueOf(DataHolder2), String.valueOf(spyReportValue), String.valueOf(spyReportValue), String.valueOf(spyReportExtra), String.valueOf(spyHitTechType), String.valueOf(TechEspionageX), String.valueOf(TechCounterEspionageY)});
                } else {
                    NewsData = DataHolder2.toString();
                }
                addSpyNews(attackerID, defenderID, selectedMission, SpyIndex, NewsData);

                // Outcome 21 sets the target's civilians to 0 with loss type 1001, replacing the
                // value from Data[8]. This runs after updatePlayerCountryDataY, so that write
                // already used the resolved civilians value. It also runs after the news entry is
                // added.
                if (SpyIndex == 21) {
                    LostType = 1001;
                    CiviliansY = 0;
                    updateLosing(targetCountry, LostType);
                }
                showSpyResultsScreen(0);
            }
        } else {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX82), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Activity holding the game state as flat per-country fields, with countries numbered 1 to 17
     * throughout. sendWarOperation validates a selected mission against these fields, resolves it
     * through WarOutcomeCalculator or BorderMissionResolver, and copies the returned arrays back into
     * the same fields before saving.
     */

    /**
     * Runs one mission chosen by the player. The checks form a single if/else chain: the first one
     * that fails shows a toast and returns with no state written. Only when all checks pass is the
     * mission resolved and saved. The order of the checks decides which message the player sees.
     */
    private void sendWarOperation(int Attacker_ID) {

        //GET PLAYING COUNTRY DATA
        getPlayingCountryData();

        //GET WAR & OPERATIONS INFO
        getWarOPData(PlayerIDX);

        // A selectedMission of 0 or below means no mission was chosen.
        if (!(selectedMission > 0)) {
            // Every rejection toast is shown only while the activity is not finishing.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error5), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((targetCountry <= 0) && !(selectedMission == 120))) {


            // Mission 120 is exempt from needing a target, because the target is replaced by the
            // player's own country once the checks pass.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error6), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // An operation was already carried out against the target
        else if ((((Attacker_ID == 1) || (Attacker_ID == 2)) && ((WarCID1 > 0) && (targetCountry == 1))) ||
                (((WarCID2 > 0) && (targetCountry == 2))) ||
                (((WarCID3 > 0) && (targetCountry == 3))) ||
                (((WarCID4 > 0) && (targetCountry == 4))) ||
                (((WarCID5 > 0) && (targetCountry == 5))) ||
                (((WarCID6 > 0) && (targetCountry == 6))) ||
                (((WarCID7 > 0) && (targetCountry == 7))) ||
                (((WarCID8 > 0) && (targetCountry == 8))) ||
                (((WarCID9 > 0) && (targetCountry == 9))) ||
                (((WarCID10 > 0) && (targetCountry == 10))) ||
                (((WarCID11 > 0) && (targetCountry == 11))) ||
                (((WarCID12 > 0) && (targetCountry == 12))) ||
                (((WarCID13 > 0) && (targetCountry == 13))) ||
                (((WarCID14 > 0) && (targetCountry == 14))) ||
                (((WarCID15 > 0) && (targetCountry == 15))) ||
                (((WarCID16 > 0) && (targetCountry == 16))) ||
                (((WarCID17 > 0) && (targetCountry == 17)))) {


            // A WarCIDn flag above 0 means country n was already hit by a non-border operation.
            // The flags are loaded by getWarOPData and set to 1 further down.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX232), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 102) && (TroopsX < 20000))) {
            // Minimum forces per mission: 102 needs 20000 troops, 103 needs 75 jets, 104 needs 50
            // jets, 105 needs 25 jets, 106 needs 100 jets, 108 needs 24 artillery, 109 needs 12
            // helicopters, 110 needs 1 ship, 111 needs 50 troops and 112 needs 50 jets. A count
            // exactly at the minimum passes.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 103) && (JetsX < 75))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 104) && (JetsX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 105) && (JetsX < 25))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 106) && (JetsX < 100))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 108) && (ArtilleryX < 24))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 109) && (HelicoptersX < 12))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 110) && (ShipsX < 1))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 111) && (TroopsX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 112) && (JetsX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 120) && (TroopsX < 20000))) {
            // Mission 120 needs 20000 troops. The troop check comes before the rebel check, so a
            // player short on both sees the forces message.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 120) && (RebelsX <= 0))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                // This message reports zero rebels, so the count is written as a literal "0".
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._pass_turn13) + " -> " + "0 " + getResources().getString(R.string._GAMEDETX3), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 121) && (SubmarinesX < 3))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 122) && ((ShipsX < 5) || (SubmarinesX < 5)))) {
            // Mission 122 needs at least 5 ships and 5 submarines; missing either one refuses it.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 123) && (TroopsX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9) && (TechBallisticX == 0))) {

            // Ballistic missions (5, 6, 7, 9) need ballistic tech first, then at least one
            // missile. After that the warhead tech minimums apply: 25 chemical for 6, 35
            // biological for 7 and 50 nuclear for 9.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error8), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9) && (BallisticMissilesX <= 0))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error7), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 6) && (TechChemicalWarHeadX < 25))) {

            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error11), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 7) && (TechBiologicalWarHeadX < 35))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error12), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 9) && (TechNuclearWarHeadX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error9), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // Attack not allowed while relations level with the target is 4 or higher
        else if (((selectedMission == 103 || selectedMission == 104 || selectedMission == 105 ||
                selectedMission == 106 || selectedMission == 121 || selectedMission == 122 ||
                selectedMission == 123 || selectedMission == 108 || selectedMission == 109 ||
                selectedMission == 110 || selectedMission == 111 || selectedMission == 112 ||
                selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9) &&
                (((targetCountry == 1) && (RelationsIDX1 >= 4)) ||
                        ((targetCountry == 2) && (RelationsIDX2 >= 4)) ||
                        ((targetCountry == 3) && (RelationsIDX3 >= 4)) ||
                        ((targetCountry == 4) && (RelationsIDX4 >= 4)) ||
                        ((targetCountry == 5) && (RelationsIDX5 >= 4)) ||
                        ((targetCountry == 6) && (RelationsIDX6 >= 4)) ||
                        ((targetCountry == 7) && (RelationsIDX7 >= 4)) ||
                        ((targetCountry == 8) && (RelationsIDX8 >= 4)) ||
                        ((targetCountry == 9) && (RelationsIDX9 >= 4)) ||
                        ((targetCountry == 10) && (RelationsIDX10 >= 4)) ||
                        ((targetCountry == 11) && (RelationsIDX11 >= 4)) ||
                        ((targetCountry == 12) && (RelationsIDX12 >= 4)) ||
                        ((targetCountry == 13) && (RelationsIDX13 >= 4)) ||
                        ((targetCountry == 14) && (RelationsIDX14 >= 4)) ||
                        ((targetCountry == 15) && (RelationsIDX15 >= 4)) ||
                        ((targetCountry == 16) && (RelationsIDX16 >= 4)) ||
                        ((targetCountry == 17) && (RelationsIDX17 >= 4))))) {

            // Missions 100, 101, 102, 107 and 120 are not in the list, so relation level does not
            // block them.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX294), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if ((((selectedMission == 100 || selectedMission == 101 || selectedMission == 102 ||
                selectedMission == 108 || selectedMission == 109 || selectedMission == 111)) &&
                (((targetCountry == 1) && (BorderEgypt == 0)) ||
                        ((targetCountry == 2) && (BorderPalestine == 0)) ||
                        ((targetCountry == 3) && (BorderIran == 0)) ||
                        ((targetCountry == 4) && (BorderLebanon == 0)) ||
                        ((targetCountry == 5) && (BorderSyria == 0)) ||
                        ((targetCountry == 6) && (BorderTurkey == 0)) ||
                        ((targetCountry == 7) && (BorderJordan == 0)) ||
                        ((targetCountry == 8) && (BorderIraq == 0)) ||
                        ((targetCountry == 9) && (BorderKuwait == 0)) ||
                        ((targetCountry == 10) && (BorderSaudi == 0)) ||
                        ((targetCountry == 11) && (BorderUAE == 0)) ||
                        ((targetCountry == 12) && (BorderYemen == 0)) ||
                        ((targetCountry == 13) && (BorderOman == 0)) ||
                        ((targetCountry == 14) && (BorderQatar == 0)) ||
                        ((targetCountry == 15) && (BorderIsrael == 0)) ||
                        ((targetCountry == 16) && (BorderBahrain == 0)) ||
                        ((targetCountry == 17) && (BorderCyprus == 0))))) {

            // Target ids map to border fields as 1 Egypt, 2 Palestine, 3 Iran, 4 Lebanon, 5 Syria,
            // 6 Turkey, 7 Jordan, 8 Iraq, 9 Kuwait, 10 Saudi, 11 UAE, 12 Yemen, 13 Oman, 14 Qatar,
            // 15 Israel, 16 Bahrain and 17 Cyprus. The same mapping is used for the B* counts
            // below.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX293), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if ((selectedMission == 107 && ((targetCountry == 1 && BorderEgypt == 1 && BEgyptTroops == 0 && BEgyptTanks == 0 && BEgyptArtillery == 0) ||
                (targetCountry == 2 && BorderPalestine == 1 && BPalestineTroops == 0 && BPalestineTanks == 0 && BPalestineArtillery == 0) ||
                (targetCountry == 3 && BorderIran == 1 && BIranTroops == 0 && BIranTanks == 0 && BIranArtillery == 0) ||
                (targetCountry == 4 && BorderLebanon == 1 && BLebanonTroops == 0 && BLebanonTanks == 0 && BLebanonArtillery == 0) ||
                (targetCountry == 5 && BorderSyria == 1 && BSyriaTroops == 0 && BSyriaTanks == 0 && BSyriaArtillery == 0) ||
                (targetCountry == 6 && BorderTurkey == 1 && BTurkeyTroops == 0 && BTurkeyTanks == 0 && BTurkeyArtillery == 0) ||
                (targetCountry == 7 && BorderJordan == 1 && BJordanTroops == 0 && BJordanTanks == 0 && BJordanArtillery == 0) ||
                (targetCountry == 8 && BorderIraq == 1 && BIraqTroops == 0 && BIraqTanks == 0 && BIraqArtillery == 0) ||
                (targetCountry == 9 && BorderKuwait == 1 && BKuwaitTroops == 0 && BKuwaitTanks == 0 && BKuwaitArtillery == 0) ||
                (targetCountry == 10 && BorderSaudi == 1 && BSaudiTroops == 0 && BSaudiTanks == 0 && BSaudiArtillery == 0) ||
                (targetCountry == 11 && BorderUAE == 1 && BUAETroops == 0 && BUAETanks == 0 && BUAEArtillery == 0) ||
                (targetCountry == 12 && BorderYemen == 1 && BYemenTroops == 0 && BYemenTanks == 0 && BYemenArtillery == 0) ||
                (targetCountry == 13 && BorderOman == 1 && BOmanTroops == 0 && BOmanTanks == 0 && BOmanArtillery == 0) ||
                (targetCountry == 14 && BorderQatar == 1 && BQatarTroops == 0 && BQatarTanks == 0 && BQatarArtillery == 0) ||
                (targetCountry == 15 && BorderIsrael == 1 && BIsraelTroops == 0 && BIsraelTanks == 0 && BIsraelArtillery == 0) ||
                (targetCountry == 16 && BorderBahrain == 1 && BBahrainTroops == 0 && BBahrainTanks == 0 && BBahrainArtillery == 0) ||
                (targetCountry == 17 && BorderCyprus == 1 && BCyprusTroops == 0 && BCyprusTanks == 0 && BCyprusArtillery == 0)))) {

            // Mission 107 has nothing to work with when the target borders the player but every B*
            // count for it is 0.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX300), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // All checks passed: carry out the operation
        else {
            if (selectedMission == 120) {
                // Mission 120 acts on the player's own country, so the Y side loaded next is the
                // player itself.
                targetCountry = PlayerIDX;
            }

            //GET TARGET COUNTRY DATA
            getPlayingCountryDataY(targetCountry);
            // Missions 101, 102 and 107 go to BorderMissionResolver in the else branch. Every
            // other mission goes through WarOutcomeCalculator.
            if (!(selectedMission == 101 || selectedMission == 102 || selectedMission == 107)) {

                //GET RELATIONS OF BOTH SIDES
                getPlayerRelationDataX(PlayerIDX);
                // Both relation rows must be loaded before computeScore and the calculator read
                // the RelationsIDX/RelationsIDY fields.
                getPlayerRelationDataY(PlayerIDY);

                LandMassX = CountryData.computeScore(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17);
                LandMassY = CountryData.computeScore(PlayerIDY, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17);


                Data = null;
                // The argument order must match WarOutcomeCalculator.calculate exactly, since all
                // arguments are positional Integers. The compiler cannot catch two swapped values.
                Data = WarOutcomeCalculator.calculate(
                        PlayerIDX, targetCountry, selectedMission,

                        LandMassX, LandMassY,

                        MoneyX, CiviliansX, RebelsX, ReservesX, TroopsX, TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX,

                        TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX,

                        RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX,

                        ScoreX,

                        RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17,

                        MoneyY, CiviliansY, RebelsY, ReservesY, TroopsY, TanksY, AntiAirY, ArtilleryY, JetsY, HelicoptersY, ShipsY, SubmarinesY, BallisticMissilesY, AntiBallisticMissilesY,

                        TechEducationY, TechScienceY, TechIndustryY, TechInternationalRelationsY, TechWelfareY, TechBanksY, TechMilitaryIndustryY, TechNuclearWarHeadY, TechBiologicalWarHeadY, TechChemicalWarHeadY, TechTroopsY, TechTanksY, TechAntiAirY, TechArtilleryY, TechJetsY, TechHelicoptersY, TechShipsY, TechSubmarinesY, TechBallisticY, TechAntiBallisticY, TechEspionageY, TechCounterEspionageY,

                        RelationsWithUSAY, RelationsWithRussiaY, RelationsWithChinaY, RelationsWithEuropeY,

                        ScoreY,

                        RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17
                );


                // Result layout: 0-8 outcome values, 9-49 X stats, 50-90 Y stats, 91-105 X
                // relations 1-15, 106-120 Y relations 1-15, 121-145 losses and launch counts,
                // 146-149 relations 16 and 17 for X then Y, and 150-158 extras. Each index must
                // stay in step with the calculator.
                attackerID = Data[0];
                defenderID = Data[1];
                ChanceForWar = Data[2];
                BallisticWarHead = Data[3];
                HowManyBallisticMissilesHit = Data[4];
                HowManyAntiBallisticMissilesUsed = Data[5];
                AntiAirRange = Data[6];
                RandomWin = Data[7];
                WarWin = Data[8];


                MoneyX = Data[9];
                CiviliansX = Data[10];
                RebelsX = Data[11];
                ReservesX = Data[12];
                TroopsX = Data[13];
                TanksX = Data[14];
                AntiAirX = Data[15];
                ArtilleryX = Data[16];
                JetsX = Data[17];
                HelicoptersX = Data[18];
                ShipsX = Data[19];
                SubmarinesX = Data[20];
                BallisticMissilesX = Data[21];
                AntiBallisticMissilesX = Data[22];
                TechEducationX = Data[23];
                TechScienceX = Data[24];
                TechIndustryX = Data[25];
                TechInternationalRelationsX = Data[26];
                TechWelfareX = Data[27];
                TechBanksX = Data[28];
                TechMilitaryIndustryX = Data[29];
                TechNuclearWarHeadX = Data[30];
                TechBiologicalWarHeadX = Data[31];
                TechChemicalWarHeadX = Data[32];
                TechTroopsX = Data[33];
                TechTanksX = Data[34];
                TechAntiAirX = Data[35];
                TechArtilleryX = Data[36];
                TechJetsX = Data[37];
                TechHelicoptersX = Data[38];
                TechShipsX = Data[39];
                TechSubmarinesX = Data[40];
                TechBallisticX = Data[41];
                TechAntiBallisticX = Data[42];
                TechEspionageX = Data[43];
                TechCounterEspionageX = Data[44];
                RelationsWithUSAX = Data[45];
                RelationsWithRussiaX = Data[46];
                RelationsWithChinaX = Data[47];
                RelationsWithEuropeX = Data[48];
                ScoreX = Data[49];
                MoneyY = Data[50];
                CiviliansY = Data[51];
                RebelsY = Data[52];
                ReservesY = Data[53];
                TroopsY = Data[54];
                TanksY = Data[55];
                AntiAirY = Data[56];
                ArtilleryY = Data[57];
                JetsY = Data[58];
                HelicoptersY = Data[59];
                ShipsY = Data[60];
                SubmarinesY = Data[61];
                BallisticMissilesY = Data[62];
                AntiBallisticMissilesY = Data[63];
                TechEducationY = Data[64];
                TechScienceY = Data[65];
                TechIndustryY = Data[66];
                TechInternationalRelationsY = Data[67];
                TechWelfareY = Data[68];
                TechBanksY = Data[69];
                TechMilitaryIndustryY = Data[70];
                TechNuclearWarHeadY = Data[71];
                TechBiologicalWarHeadY = Data[72];
                TechChemicalWarHeadY = Data[73];
                TechTroopsY = Data[74];
                TechTanksY = Data[75];
                TechAntiAirY = Data[76];
                TechArtilleryY = Data[77];
                TechJetsY = Data[78];
                TechHelicoptersY = Data[79];
                TechShipsY = Data[80];
                TechSubmarinesY = Data[81];
                TechBallisticY = Data[82];
                TechAntiBallisticY = Data[83];
                TechEspionageY = Data[84];
                TechCounterEspionageY = Data[85];
                RelationsWithUSAY = Data[86];
                RelationsWithRussiaY = Data[87];
                RelationsWithChinaY = Data[88];
                RelationsWithEuropeY = Data[89];
                ScoreY = Data[90];
                RelationsIDX1 = Data[91];
                RelationsIDX2 = Data[92];
                RelationsIDX3 = Data[93];
                RelationsIDX4 = Data[94];
                RelationsIDX5 = Data[95];
                RelationsIDX6 = Data[96];
                RelationsIDX7 = Data[97];
                RelationsIDX8 = Data[98];
                RelationsIDX9 = Data[99];
                RelationsIDX10 = Data[100];
                RelationsIDX11 = Data[101];
                RelationsIDX12 = Data[102];
                RelationsIDX13 = Data[103];
                RelationsIDX14 = Data[104];
                RelationsIDX15 = Data[105];
                RelationsIDY1 = Data[106];
                RelationsIDY2 = Data[107];
                RelationsIDY3 = Data[108];
                RelationsIDY4 = Data[109];
                RelationsIDY5 = Data[110];
                RelationsIDY6 = Data[111];
                RelationsIDY7 = Data[112];
                RelationsIDY8 = Data[113];
                RelationsIDY9 = Data[114];
                RelationsIDY10 = Data[115];
                RelationsIDY11 = Data[116];
                RelationsIDY12 = Data[117];
                RelationsIDY13 = Data[118];
                RelationsIDY14 = Data[119];
                RelationsIDY15 = Data[120];
                TroopsLostX = Data[121];
                TroopsLostY = Data[122];
                TanksLostX = Data[123];
                TanksLostY = Data[124];
                ArtilleryLostX = Data[125];
                ArtilleryLostY = Data[126];
                HelicoptersLostX = Data[127];
                HelicoptersLostY = Data[128];
                JetsLostX = Data[129];
                JetsLostY = Data[130];
                ShipsLostX = Data[131];
                ShipsLostY = Data[132];
                AntiAirLostX = Data[133];
                AntiAirLostY = Data[134];
                BallisticMissilesLostY = Data[135];
                CiviliansLostY = Data[136];
                IndustryLostY = Data[137];
                MilitaryIndustryLostY = Data[138];
                BanksLostY = Data[139];
                NuclearLostY = Data[140];
                BiologicalLostY = Data[141];
                ChemicalLostY = Data[142];
                TechnologyType = Data[143];
                WarStatus = Data[144];
                HowManyBallisticMissilesLaunched = Data[145];
                // Relations with countries 16 and 17 come after the loss values, not after
                // relation 15.
                RelationsIDX16 = Data[146];
                RelationsIDX17 = Data[147];
                RelationsIDY16 = Data[148];
                RelationsIDY17 = Data[149];
                AntiBallisticMissilesLostY = Data[150];
                BlockadeX = Data[151];
                BlockadeY = Data[152];
                RandomChanceForDecreaseRelations = Data[153];
                SuperPowerSelect = Data[154];
                SubmarinesLostX = Data[155];
                SubmarinesLostY = Data[156];
                RebelsLeaving = Data[157];
                RebelsJoin = Data[158];

                //if Questionable Bombardments and KILLING CIVILIANS
                if ((selectedMission == 6 || selectedMission == 7 || selectedMission == 9) && (CiviliansLostY >= 50000)) {
                    // Civilian-loss penalty tiers: 50000 to 499999 gives 1, 500000 to 2499999
                    // gives 2, and 2500000 or more gives 3. For example, 750000 civilians lost
                    // gives a penalty of 2. The outer test ensures the penalty is never 0.
                    int relationsPenalty = 0;
                    //LOW
                    if ((CiviliansLostY >= 50000) && (CiviliansLostY < 500000))
                        relationsPenalty = 1;
                        //MEDIUM
                    else if ((CiviliansLostY >= 500000) && (CiviliansLostY < 2500000))
                        relationsPenalty = 2;
                        //HIGH
                    else if (CiviliansLostY >= 2500000)
                        relationsPenalty = 3;

                    // Only missions 6, 7 and 9 reach this penalty; mission 5 and conventional
                    // missions never do.
                    lowerRelations(attackerID, relationsPenalty);
                }

                //NAVAL BLOCKADE MISSION
                if (selectedMission == 122) {
                    // A blockade flag is written only when the calculator reports BlockadeY above
                    // 0.
                    if (BlockadeY > 0) {
                        // Flags are loaded before one is set, so updateBlockadeData writes the
                        // loaded flags together with the new one.
                        getBlockadeData();

                        if (defenderID == 1) {
                            BlockadeCountry1 = 1;
                        } else if (defenderID == 2) {
                            BlockadeCountry2 = 1;
                        } else if (defenderID == 3) {
                            BlockadeCountry3 = 1;
                        } else if (defenderID == 4) {
                            BlockadeCountry4 = 1;
                        } else if (defenderID == 5) {
                            BlockadeCountry5 = 1;
                        } else if (defenderID == 6) {
                            BlockadeCountry6 = 1;
                        } else if (defenderID == 7) {
                            BlockadeCountry7 = 1;
                        } else if (defenderID == 8) {
                            BlockadeCountry8 = 1;
                        } else if (defenderID == 9) {
                            BlockadeCountry9 = 1;
                        } else if (defenderID == 10) {
                            BlockadeCountry10 = 1;
                        } else if (defenderID == 11) {
                            BlockadeCountry11 = 1;
                        } else if (defenderID == 12) {
                            BlockadeCountry12 = 1;
                        } else if (defenderID == 13) {
                            BlockadeCountry13 = 1;
                        } else if (defenderID == 14) {
                            BlockadeCountry14 = 1;
                        } else if (defenderID == 15) {
                            BlockadeCountry15 = 1;
                        } else if (defenderID == 16) {
                            BlockadeCountry16 = 1;
                        } else if (defenderID == 17) {
                            BlockadeCountry17 = 1;
                        }


                        // Saved only on a successful blockade; a failed mission 122 leaves the
                        // stored flags unchanged.
                        updateBlockadeData();
                    }
                }


                //COUNTRY THE FORCES MOVE INTO AFTER MISSION 123 (NONE BY DEFAULT)
                targetCountryFrame = 0;

                // After a won mission 123, the defender's forces are moved into one neighbouring
                // country, which is chosen by a weighted draw with a fallback list.
                if (selectedMission == 123) {
                    if (WarWin == 1) {
                        // The bands below cover 1 to 1000, with widths from 40 to 75 per country.
                        // For example, a draw of 1 to 75 picks country 5, 76 to 150 picks 12 and
                        // 931 to 1000 picks 15.
                        int RandomSpecialNumber = GameUtils.randomInt(1000, 1);

                        // A drawn country counts only if it is not the attacker and the target's
                        // relation with it is from 1 to 3. Otherwise the draw falls through to the
                        // fixed list.
                        if ((attackerID != 5) && (RelationsIDY5 >= 1) && (RelationsIDY5 <= 3) && (RandomSpecialNumber > 0) && (RandomSpecialNumber <= 75)) {
                            targetCountryFrame = 5;

                        } else if ((attackerID != 12) && (RelationsIDY12 >= 1) && (RelationsIDY12 <= 3) && (RandomSpecialNumber > 75) && (RandomSpecialNumber <= 150)) {
                            targetCountryFrame = 12;

                        } else if ((attackerID != 7) && (RelationsIDY7 >= 1) && (RelationsIDY7 <= 3) && (RandomSpecialNumber > 150) && (RandomSpecialNumber <= 205)) {
                            targetCountryFrame = 7;

                        } else if ((attackerID != 4) && (RelationsIDY4 >= 1) && (RelationsIDY4 <= 3) && (RandomSpecialNumber > 205) && (RandomSpecialNumber <= 270)) {

                            targetCountryFrame = 4;
                        } else if ((attackerID != 2) && (RelationsIDY2 >= 1) && (RelationsIDY2 <= 3) && (RandomSpecialNumber > 270) && (RandomSpecialNumber <= 330)) {

                            targetCountryFrame = 2;
                        } else if ((attackerID != 9) && (RelationsIDY9 >= 1) && (RelationsIDY9 <= 3) && (RandomSpecialNumber > 330) && (RandomSpecialNumber <= 390)) {

                            targetCountryFrame = 9;
                        } else if ((attackerID != 17) && (RelationsIDY17 >= 1) && (RelationsIDY17 <= 3) && (RandomSpecialNumber > 390) && (RandomSpecialNumber <= 440)) {

                            targetCountryFrame = 17;
                        } else if ((attackerID != 1) && (RelationsIDY1 >= 1) && (RelationsIDY1 <= 3) && (RandomSpecialNumber > 440) && (RandomSpecialNumber <= 500)) {

                            targetCountryFrame = 1;
                        } else if ((attackerID != 3) && (RelationsIDY3 >= 1) && (RelationsIDY3 <= 3) && (RandomSpecialNumber > 500) && (RandomSpecialNumber <= 575)) {

                            targetCountryFrame = 3;
                        } else if ((attackerID != 6) && (RelationsIDY6 >= 1) && (RelationsIDY6 <= 3) && (RandomSpecialNumber > 575) && (RandomSpecialNumber <= 630)) {

                            targetCountryFrame = 6;
                        } else if ((attackerID != 8) && (RelationsIDY8 >= 1) && (RelationsIDY8 <= 3) && (RandomSpecialNumber > 630) && (RandomSpecialNumber <= 690)) {

                            targetCountryFrame = 8;
                        } else if ((attackerID != 10) && (RelationsIDY10 >= 1) && (RelationsIDY10 <= 3) && (RandomSpecialNumber > 690) && (RandomSpecialNumber <= 730)) {

                            targetCountryFrame = 10;
                        } else if ((attackerID != 11) && (RelationsIDY11 >= 1) && (RelationsIDY11 <= 3) && (RandomSpecialNumber > 730) && (RandomSpecialNumber <= 780)) {

                            targetCountryFrame = 11;
                        } else if ((attackerID != 13) && (RelationsIDY13 >= 1) && (RelationsIDY13 <= 3) && (RandomSpecialNumber > 780) && (RandomSpecialNumber <= 830)) {

                            targetCountryFrame = 13;
                        } else if ((attackerID != 14) && (RelationsIDY14 >= 1) && (RelationsIDY14 <= 3) && (RandomSpecialNumber > 830) && (RandomSpecialNumber <= 890)) {

                            targetCountryFrame = 14;
                        } else if ((attackerID != 16) && (RelationsIDY16 >= 1) && (RelationsIDY16 <= 3) && (RandomSpecialNumber > 890) && (RandomSpecialNumber <= 930)) {

                            targetCountryFrame = 16;
                        } else if ((attackerID != 15) && (RelationsIDY15 >= 1) && (RelationsIDY15 <= 3) && (RandomSpecialNumber > 930) && (RandomSpecialNumber <= 1000)) {

                            targetCountryFrame = 15;
                        } else if ((attackerID != 15) && (RelationsIDY15 >= 1) && (RelationsIDY15 <= 3)) {

                            // Fallback when the drawn band's country is ineligible. The first
                            // eligible country in the order 15, 5, 4, 3, 12, 8, 6, 2, 14, 10, 11,
                            // 7, 1, 9, 13, 16, 17 is taken.
                            targetCountryFrame = 15;
                        } else if ((attackerID != 5) && (RelationsIDY5 >= 1) && (RelationsIDY5 <= 3)) {

                            targetCountryFrame = 5;
                        } else if ((attackerID != 4) && (RelationsIDY4 >= 1) && (RelationsIDY4 <= 3)) {

                            targetCountryFrame = 4;
                        } else if ((attackerID != 3) && (RelationsIDY3 >= 1) && (RelationsIDY3 <= 3)) {

                            targetCountryFrame = 3;
                        } else if ((attackerID != 12) && (RelationsIDY12 >= 1) && (RelationsIDY12 <= 3)) {

                            targetCountryFrame = 12;
                        } else if ((attackerID != 8) && (RelationsIDY8 >= 1) && (RelationsIDY8 <= 3)) {

                            targetCountryFrame = 8;
                        } else if ((attackerID != 6) && (RelationsIDY6 >= 1) && (RelationsIDY6 <= 3)) {

                            targetCountryFrame = 6;
                        } else if ((attackerID != 2) && (RelationsIDY2 >= 1) && (RelationsIDY2 <= 3)) {

                            targetCountryFrame = 2;
                        } else if ((attackerID != 14) && (RelationsIDY14 >= 1) && (RelationsIDY14 <= 3)) {

                            targetCountryFrame = 14;
                        } else if ((attackerID != 10) && (RelationsIDY10 >= 1) && (RelationsIDY10 <= 3)) {

                            targetCountryFrame = 10;
                        } else if ((attackerID != 11) && (RelationsIDY11 >= 1) && (RelationsIDY11 <= 3)) {

                            targetCountryFrame = 11;
                        } else if ((attackerID != 7) && (RelationsIDY7 >= 1) && (RelationsIDY7 <= 3)) {

                            targetCountryFrame = 7;
                        } else if ((attackerID != 1) && (RelationsIDY1 >= 1) && (RelationsIDY1 <= 3)) {

                            targetCountryFrame = 1;
                        } else if ((attackerID != 9) && (RelationsIDY9 >= 1) && (RelationsIDY9 <= 3)) {

                            targetCountryFrame = 9;
                        } else if ((attackerID != 13) && (RelationsIDY13 >= 1) && (RelationsIDY13 <= 3)) {

                            targetCountryFrame = 13;
                        } else if ((attackerID != 16) && (RelationsIDY16 >= 1) && (RelationsIDY16 <= 3)) {

                            targetCountryFrame = 16;
                        } else if ((attackerID != 17) && (RelationsIDY17 >= 1) && (RelationsIDY17 <= 3)) {

                            targetCountryFrame = 17;
                        }


                        //WE HAVE A COUNTRY TO ENTER!
                        if (targetCountryFrame > 0) {


                            //GET RELATIONS OF THE COUNTRY WE ENTER
                            getPlayerRelationDataZ(targetCountryFrame);

                            // The target's relation with the entered country is set to 1, and so
                            // is the entered country's relation with the target. Both rows are
                            // saved right after.
                            if (targetCountryFrame == 1) {
                                RelationsIDY1 = 1;
                            } else if (targetCountryFrame == 2) {
                                RelationsIDY2 = 1;
                            } else if (targetCountryFrame == 3) {
                                RelationsIDY3 = 1;
                            } else if (targetCountryFrame == 4) {
                                RelationsIDY4 = 1;
                            } else if (targetCountryFrame == 5) {
                                RelationsIDY5 = 1;
                            } else if (targetCountryFrame == 6) {
                                RelationsIDY6 = 1;
                            } else if (targetCountryFrame == 7) {
                                RelationsIDY7 = 1;
                            } else if (targetCountryFrame == 8) {
                                RelationsIDY8 = 1;
                            } else if (targetCountryFrame == 9) {
                                RelationsIDY9 = 1;
                            } else if (targetCountryFrame == 10) {
                                RelationsIDY10 = 1;
                            } else if (targetCountryFrame == 11) {
                                RelationsIDY11 = 1;
                            } else if (targetCountryFrame == 12) {
                                RelationsIDY12 = 1;
                            } else if (targetCountryFrame == 13) {
                                RelationsIDY13 = 1;
                            } else if (targetCountryFrame == 14) {
                                RelationsIDY14 = 1;
                            } else if (targetCountryFrame == 15) {
                                RelationsIDY15 = 1;
                            } else if (targetCountryFrame == 16) {
                                RelationsIDY16 = 1;
                            } else if (targetCountryFrame == 17) {
                                RelationsIDY17 = 1;
                            }

                            if (targetCountry == 1) {
                                RelationsIDZ1 = 1;
                            } else if (targetCountry == 2) {
                                RelationsIDZ2 = 1;
                            } else if (targetCountry == 3) {
                                RelationsIDZ3 = 1;
                            } else if (targetCountry == 4) {
                                RelationsIDZ4 = 1;
                            } else if (targetCountry == 5) {
                                RelationsIDZ5 = 1;
                            } else if (targetCountry == 6) {
                                RelationsIDZ6 = 1;
                            } else if (targetCountry == 7) {
                                RelationsIDZ7 = 1;
                            } else if (targetCountry == 8) {
                                RelationsIDZ8 = 1;
                            } else if (targetCountry == 9) {
                                RelationsIDZ9 = 1;
                            } else if (targetCountry == 10) {
                                RelationsIDZ10 = 1;
                            } else if (targetCountry == 11) {
                                RelationsIDZ11 = 1;
                            } else if (targetCountry == 12) {
                                RelationsIDZ12 = 1;
                            } else if (targetCountry == 13) {
                                RelationsIDZ13 = 1;
                            } else if (targetCountry == 14) {
                                RelationsIDZ14 = 1;
                            } else if (targetCountry == 15) {
                                RelationsIDZ15 = 1;
                            } else if (targetCountry == 16) {
                                RelationsIDZ16 = 1;
                            } else if (targetCountry == 17) {
                                RelationsIDZ17 = 1;
                            }

                            // Y diplomacy is saved here for the entry change and is saved again
                            // further down.
                            updatePlayerDiplomacyY();
                            updatePlayerDiplomacyZ();
                        }
                        //WE FAILED TO ENTER ANY COUNTRY
                        else {
                            // With no eligible country the mission is recorded as lost, and
                            // addWarNews receives WarWin 0.
                            WarWin = 0;
                        }
                    }
                }


                //UPDATE PLAYER X COUNTRY DATA
                updatePlayerCountryDataX();

                //UPDATE PLAYER Y COUNTRY DATA
                if (!(selectedMission == 120)) {
                    // For mission 120 the Y side is the player's own country, already written as
                    // X, so it is not written a second time.
                    updatePlayerCountryDataY();
                }

                //UPDATE PLAYER X DIPLOMACY DATA
                updatePlayerDiplomacyX();

                //UPDATE PLAYER Y DIPLOMACY DATA
                if (!(selectedMission == 120)) {
                    // Skipped for mission 120 for the same reason as the country data above.
                    updatePlayerDiplomacyY();
                }

                //MARK THE TARGET COUNTRY AS ALREADY ATTACKED
                if (!(selectedMission == 101 || selectedMission == 102 || selectedMission == 107)) {
                    // Only calculator missions set the flag that the repeat check above reads.
                    // Border missions 101, 102 and 107 never set it and can repeat.
                    if (targetCountry == 1) {
                        WarCID1 = 1;
                    } else if (targetCountry == 2) {
                        WarCID2 = 1;
                    } else if (targetCountry == 3) {
                        WarCID3 = 1;
                    } else if (targetCountry == 4) {
                        WarCID4 = 1;
                    } else if (targetCountry == 5) {
                        WarCID5 = 1;
                    } else if (targetCountry == 6) {
                        WarCID6 = 1;
                    } else if (targetCountry == 7) {
                        WarCID7 = 1;
                    } else if (targetCountry == 8) {
                        WarCID8 = 1;
                    } else if (targetCountry == 9) {
                        WarCID9 = 1;
                    } else if (targetCountry == 10) {
                        WarCID10 = 1;
                    } else if (targetCountry == 11) {
                        WarCID11 = 1;
                    } else if (targetCountry == 12) {
                        WarCID12 = 1;
                    } else if (targetCountry == 13) {
                        WarCID13 = 1;
                    } else if (targetCountry == 14) {
                        WarCID14 = 1;
                    } else if (targetCountry == 15) {
                        WarCID15 = 1;
                    } else if (targetCountry == 16) {
                        WarCID16 = 1;
                    } else if (targetCountry == 17) {
                        WarCID17 = 1;
                    }

                    //UPDATE WAR OPERATIONS DATA
                    updateWarOPData();
                }

                // Y HAS LOST ALL CIVILIAN POPULATION
                if (CiviliansY == 0) {
                    // A defender with 0 civilians is marked as lost. Any value above 0, however
                    // small, does not trigger this.
                    LostType = 1002;
                    updateLosing(targetCountry, LostType);
                }


                NewsData = null;

                //BUILD WAR NEWS DATA
                NewsData = GameUtils.join(new String[]{String.valueOf(ChanceForWar), String.valueOf(BallisticWarHead), String.valueOf(HowManyBallisticMissilesHit), String.valueOf(HowManyAntiBallisticMissilesUsed), String.valueOf(TroopsLostX), String.valueOf(TroopsLostY), String.valueOf(TanksLostX), String.valueOf(TanksLostY), String.valueOf(ArtilleryLostX), String.valueOf(ArtilleryLostY), String.valueOf(HelicoptersLostX), String.valueOf(HelicoptersLostY), String.valueOf(JetsLostX), String.valueOf(JetsLostY), String.valueOf(ShipsLostX), String.valueOf(ShipsLostY), String.valueOf(AntiAirLostX), String.valueOf(AntiAirLostY), String.valueOf(BallisticMissilesLostY), String.valueOf(CiviliansLostY), String.valueOf(IndustryLostY), String.valueOf(MilitaryIndustryLostY), String.valueOf(BanksLostY), String.valueOf(NuclearLostY), String.valueOf(BiologicalLostY), String.valueOf(ChemicalLostY), String.valueOf(TechnologyType), String.valueOf(HowManyBallisticMissilesLaunched), String.valueOf(AntiBallisticMissilesLostY), String.valueOf(BlockadeX), String.valueOf(BlockadeY), String.valueOf(RandomChanceForDecreaseRelations), String.valueOf(SuperPowerSelect), String.valueOf(targetCountryFrame), String.valueOf(SubmarinesLostX), String.valueOf(SubmarinesLostY), String.valueOf(RebelsLeaving), String.valueOf(RebelsJoin)});

                // The news payload holds 38 values in fixed order, with targetCountryFrame at
                // position 34. Whatever parses NewsData must read them in this same order.
                addWarNews(attackerID, defenderID, selectedMission, WarWin, WarStatus, NewsData);

                //SHOW WAR RESULT ACTIVITY
                showWarResultsScreen();
            } else {
                //BORDER MISSIONS (101, 102, 107)
                Data = null;
                // The argument order starts with Palestine, then Egypt, and does not follow target
                // ids. It and the unpacking below must match the resolver's own order.
                Data = BorderMissionResolver.resolve(PlayerIDX,
                        selectedMission, targetCountry, TroopsX, TanksX, ArtilleryX,
                        BorderPalestine, BPalestineTroops, BPalestineTanks, BPalestineArtillery,
                        BorderEgypt, BEgyptTroops, BEgyptTanks, BEgyptArtillery,
                        BorderJordan, BJordanTroops, BJordanTanks, BJordanArtillery,
                        BorderLebanon, BLebanonTroops, BLebanonTanks, BLebanonArtillery,
                        BorderIraq, BIraqTroops, BIraqTanks, BIraqArtillery,
                        BorderSyria, BSyriaTroops, BSyriaTanks, BSyriaArtillery,
                        BorderTurkey, BTurkeyTroops, BTurkeyTanks, BTurkeyArtillery,
                        BorderKuwait, BKuwaitTroops, BKuwaitTanks, BKuwaitArtillery,
                        BorderOman, BOmanTroops, BOmanTanks, BOmanArtillery,
                        BorderQatar, BQatarTroops, BQatarTanks, BQatarArtillery,
                        BorderSaudi, BSaudiTroops, BSaudiTanks, BSaudiArtillery,
                        BorderYemen, BYemenTroops, BYemenTanks, BYemenArtillery,
                        BorderUAE, BUAETroops, BUAETanks, BUAEArtillery,
                        BorderIran, BIranTroops, BIranTanks, BIranArtillery,
                        BorderIsrael, BIsraelTroops, BIsraelTanks, BIsraelArtillery,
                        BorderBahrain, BBahrainTroops, BBahrainTanks, BBahrainArtillery,
                        BorderCyprus, BCyprusTroops, BCyprusTanks, BCyprusArtillery);

                // Output indexes: 0 attacker, 1 mission, 2 defender, 3-5 player troops, tanks and
                // artillery, then four values per country from 6 to 73 in the same order as the
                // arguments.
                attackerID = Data[0];
                // The resolver's mission value replaces selectedMission, and that value picks the
                // toast below.
                selectedMission = Data[1];
                defenderID = Data[2];
                TroopsX = Data[3];
                TanksX = Data[4];
                ArtilleryX = Data[5];
                BorderPalestine = Data[6];
                BPalestineTroops = Data[7];
                BPalestineTanks = Data[8];
                BPalestineArtillery = Data[9];
                BorderEgypt = Data[10];
                BEgyptTroops = Data[11];
                BEgyptTanks = Data[12];
                BEgyptArtillery = Data[13];
                BorderJordan = Data[14];
                BJordanTroops = Data[15];
                BJordanTanks = Data[16];
                BJordanArtillery = Data[17];
                BorderLebanon = Data[18];
                BLebanonTroops = Data[19];
                BLebanonTanks = Data[20];
                BLebanonArtillery = Data[21];
                BorderIraq = Data[22];
                BIraqTroops = Data[23];
                BIraqTanks = Data[24];
                BIraqArtillery = Data[25];
                BorderSyria = Data[26];
                BSyriaTroops = Data[27];
                BSyriaTanks = Data[28];
                BSyriaArtillery = Data[29];
                BorderTurkey = Data[30];
                BTurkeyTroops = Data[31];
                BTurkeyTanks = Data[32];
                BTurkeyArtillery = Data[33];
                BorderKuwait = Data[34];
                BKuwaitTroops = Data[35];
                BKuwaitTanks = Data[36];
                BKuwaitArtillery = Data[37];
                BorderOman = Data[38];
                BOmanTroops = Data[39];
                BOmanTanks = Data[40];
                BOmanArtillery = Data[41];
                BorderQatar = Data[42];
                BQatarTroops = Data[43];
                BQatarTanks = Data[44];
                BQatarArtillery = Data[45];
                BorderSaudi = Data[46];
                BSaudiTroops = Data[47];
                BSaudiTanks = Data[48];
                BSaudiArtillery = Data[49];
                BorderYemen = Data[50];
                BYemenTroops = Data[51];
                BYemenTanks = Data[52];
                BYemenArtillery = Data[53];
                BorderUAE = Data[54];
                BUAETroops = Data[55];
                BUAETanks = Data[56];
                BUAEArtillery = Data[57];
                BorderIran = Data[58];
                BIranTroops = Data[59];
                BIranTanks = Data[60];
                BIranArtillery = Data[61];
                BorderIsrael = Data[62];
                BIsraelTroops = Data[63];
                BIsraelTanks = Data[64];
                BIsraelArtillery = Data[65];
                BorderBahrain = Data[66];
                BBahrainTroops = Data[67];
                BBahrainTanks = Data[68];
                BBahrainArtillery = Data[69];
                BorderCyprus = Data[70];
                BCyprusTroops = Data[71];
                BCyprusTanks = Data[72];
                BCyprusArtillery = Data[73];

                //UPDATE PLAYER X AND Y COUNTRY DATA AND BORDERS
                updatePlayerCountryDataX();
                // Border missions change both countries and the border counts, so all three are
                // saved.
                updatePlayerCountryDataY();
                updateBordersData();

                // Mission 107 shows _GAMEDETX417 and missions 101 and 102 show _GAMEDETX418, each
                // followed by the defender's name.
                if (!(selectedMission == 101 || selectedMission == 102)) {
                    if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                        Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX417) + " " + CountryData.getCountyName(mContext, defenderID), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX418) + " " + CountryData.getCountyName(mContext, defenderID), Toast.LENGTH_SHORT);
                    toast.show();
                }

                // Border missions add no war news and open no result screen; they return to the
                // war room.
                showWarRoomScreen(3);
            }
        }
    }


    /**
     * Every screen method here follows one order: apply the language, inflate the layout, go full
     * screen, set screenShow and goMainPage, reload the country data, then fill views. The boxed
     * Integer fields compared with numbers (ScreenWidth, sound, networkConnectivity and others) unbox,
     * so any of them left null throws NullPointerException.
     */


    /*
     **
     **	Share Link
     **
     */
    private void shareGame() {
                // This refreshes uID before it is read to build the link.
                getTokensInformation();
        String gameLink;
        // Only a positive uID adds referral data. %3D and %26 keep utm_source and utm_content
        // inside the single referrer value, e.g. uID 42 decodes to
        // utm_source=42&utm_content=referralInvite.
        if (uID > 0) {
            gameLink = "https://play.google.com/store/apps/details?id=com.obbetec.meegame.middleeastempire&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
        } else {
            gameLink = "https://play.google.com/store/apps/details?id=com.obbetec.meegame.middleeastempire";
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The lines are joined with CRLF so that share targets break lines the same way.
        String title = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) + ":" + " " + gameLink;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, title);
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string._invite_bonus)));
    }


    /*
     **
     ** Share Image Link
     **
     */
    private void shareImage(File file) {
        getTokensInformation();
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // This link always carries the referrer, whatever uID holds.
        String gameLink = "https://play.google.com/store/apps/details?id=com.obbetec.meegame.middleeastempire&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
        String title = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) + ":" + " " + gameLink;
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, title);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string._send)));
        } catch (android.content.ActivityNotFoundException ex) {
            // mContext must be an Activity, or this cast throws. No toast is shown while the
            // activity is finishing.
            if(!(((Activity) mContext).isFinishing()))
            {
                Toast.makeText(mContext, getResources().getString(R.string._license3),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
    ** After Diplomacy
    */
    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    final void showDiplomacyResults(int playerId, int targetId, int option, String gifUrl)
        {
            // This runs before setContentView so the inflated layout picks up strings in the
            // chosen language. A null or zero langID leaves the current locale.
            if(langID != null) {
                if(langID >= 1) {
                    LanguageUpdater.updateLanguage(mContext, langID);
                }
            }
            setContentView(R.layout.game_diplomacy_results);
            fullScreenCall();
            screenShow = 29;
            goMainPage = 0;
            // This fills PlayerIDX, MoneyX and the unit fields read below, so it must come before
            // any view is filled.
            getPlayingCountryData();
            mainLeaderImage = findViewById(R.id.imageViewTop);
            mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, playerId));
            ImageView imgSenderID;

            imgSenderID = findViewById(R.id.img_senderID);
            imgSenderID.setBackground(CountryData.getLeaderImage(mContext, playerId));
            TextView txt_senderID = findViewById(R.id.txt_senderID);
            txt_senderID.setText(CountryData.getCountyName(mContext, PlayerIDX));
            ImageView imgTargetID = findViewById(R.id.img_targetID);
            imgTargetID.setBackground(CountryData.getLeaderImage(mContext, targetId));
            TextView txt_targetID = findViewById(R.id.txt_targetID);
            txt_targetID.setText(CountryData.getCountyName(mContext, targetId));
            TextView txtText = findViewById(R.id.contactText);

            // relationsSelected, opCeaseFireData, opThreatenData and sendingMoneyAmount must
            // already hold the action being reported when this is called.
            txtText.setText(CountryData.
                    getCountyName(mContext,playerId) + " " +
                    GameTextFormatter.getEventTitle(mContext, relationsSelected) + " " +
                    CountryData.getCountyName(mContext,targetId) +  " " +
                    GameTextFormatter.getEventDetailSuffix(
                            mContext,
                            relationsSelected,
                            opCeaseFireData,
                            opThreatenData,
                            sendingMoneyAmount));
            int imagePixels;
            // Leader images are resized only on large screens. 75dp covers the middle band or
            // ScreenSize 2, and 125dp covers the rest. For example, 1920x1080 gets 75dp because
            // the height is in 1001..1280, while 2560x1600 gets 125dp. Smaller screens keep the
            // layout's own size.
            if (ScreenWidth > 1199 || ScreenHeight > 1000)
            {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight >1000 && ScreenHeight <=1280) || ScreenSize == 2)
                {
                    // applyDimension turns dp into pixels. At density 2.0, 75dp gives 150px.
                    imagePixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
                }
                else {
                    imagePixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125, getResources().getDisplayMetrics());
                }
                imgSenderID.getLayoutParams().height = imagePixels;
                imgSenderID.getLayoutParams().width = imagePixels;
                imgSenderID.requestLayout();
                imgTargetID.getLayoutParams().height = imagePixels;
                imgTargetID.getLayoutParams().width = imagePixels;
                imgTargetID.requestLayout();
            }
            // A new WebView is built on each call, so the view is never shared with an earlier
            // inflated layout.
            GifView = new WebView(this);
            GifView.getSettings().setJavaScriptEnabled(true);

            /*
            ** Software Layer
            */
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }


            GifView.loadUrl(gifUrl);
            LinearLayout layout = findViewById(R.id.diplomacyAnimation);
            layout.setBackgroundResource(R.drawable.border_image_black);
            // The size is in raw pixels, about 62.5% of each screen side. The multiply happens
            // before the integer division, so a width of 1080 gives 675.
            layout.addView(GifView, (ScreenWidth * 200 / 320), ScreenHeight * 200 / 320);
            // This test does not mirror the resize test above. At width exactly 1199 with height
            // 1000 or less, the images keep their layout size but the padding is 10.
            if (ScreenWidth < 1199 && ScreenHeight <= 1000)
            {
                layout.setPadding(5, 5, 5, 5);
            }
            else {
                layout.setPadding(10,10,10,10);
            }
            startSound(4, option, 0);
            // Screen reporting happens only when networkConnectivity is positive.
            if (networkConnectivity > 0) {
                fireBaseReporting("Singleplayer-Diplomacy Results");
            }
        }

    /*
     ** Buy Weapons
     */
    private void showGameBuyWeaponsScreen() {
        if(langID != null) {
            if(langID >= 1) {
                LanguageUpdater.updateLanguage(mContext, langID);
            }
        }
        setContentView(R.layout.game_buyweapons);
        fullScreenCall();
        screenShow = 6;
        goMainPage = 0;
        getPlayingCountryData();
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = findViewById(R.id.wMoney);
        mMoney.setText(getResources().getString(R.string._money) + ": " + "$" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));
        TextView bUSA = findViewById(R.id.wUSAText);
        bUSA.setText(CountryInfo.getCountryDetail(mContext, RelationsWithUSAX));
        TextView bRussia = findViewById(R.id.wRussiaText);
        bRussia.setText(CountryInfo.getCountryDetail(mContext, RelationsWithRussiaX));
        TextView bEurope = findViewById(R.id.wEuropeText);
        bEurope.setText(CountryInfo.getCountryDetail(mContext, RelationsWithEuropeX));
        TextView bChina = findViewById(R.id.wChinaText);
        bChina.setText(CountryInfo.getCountryDetail(mContext, RelationsWithChinaX));

        Button wBuyUSABtn = findViewById(R.id.wBuyUSABtn);
        // Relations of 4 or less lock buying from that power. The else branch does not restore
        // colour or text; it relies on setContentView having just inflated fresh buttons with
        // their default look.
        if (RelationsWithUSAX <= 4) {
            wBuyUSABtn.setBackgroundResource(R.drawable.button_red);
            wBuyUSABtn.setText(getResources().getString(R.string._GAMEDETX111));
            wBuyUSABtn.setClickable(false);
        } else {
            wBuyUSABtn.setClickable(true);
        }

        Button wBuyRussiaBtn = findViewById(R.id.wBuyRussiaBtn);
        if (RelationsWithRussiaX <= 4) {
            wBuyRussiaBtn.setBackgroundResource(R.drawable.button_red);
            wBuyRussiaBtn.setText(getResources().getString(R.string._GAMEDETX111));
            wBuyRussiaBtn.setClickable(false);
        } else {
            wBuyRussiaBtn.setClickable(true);
        }

        Button wBuyEuropeBtn = findViewById(R.id.wBuyEuropeBtn);
        if (RelationsWithEuropeX <= 4) {
            wBuyEuropeBtn.setBackgroundResource(R.drawable.button_red);
            wBuyEuropeBtn.setText(getResources().getString(R.string._GAMEDETX111));
            wBuyEuropeBtn.setClickable(false);
        } else {
            wBuyEuropeBtn.setClickable(true);
        }

        Button wBuyChinaBtn = findViewById(R.id.wBuyChinaBtn);
        if (RelationsWithChinaX <= 4) {
            wBuyChinaBtn.setBackgroundResource(R.drawable.button_red);
            wBuyChinaBtn.setText(getResources().getString(R.string._GAMEDETX111));
            wBuyChinaBtn.setClickable(false);
        } else {
            wBuyChinaBtn.setClickable(true);
        }

        TextView bTroops = findViewById(R.id.wTroops);
        bTroops.setText(String.valueOf(GameUtils.formatNumber(TroopsX)));
        TextView bTanks = findViewById(R.id.wTanks);
        bTanks.setText(String.valueOf(GameUtils.formatNumber(TanksX)));
        TextView bAntiAir = findViewById(R.id.wAntiAir);
        bAntiAir.setText(String.valueOf(GameUtils.formatNumber(AntiAirX)));
        TextView bArtillery = findViewById(R.id.wArtillery);
        bArtillery.setText(String.valueOf(GameUtils.formatNumber(ArtilleryX)));
        TextView bJets = findViewById(R.id.wJets);
        bJets.setText(String.valueOf(GameUtils.formatNumber(JetsX)));
        TextView bHelicopters = findViewById(R.id.wHelicopters);
        bHelicopters.setText(String.valueOf(GameUtils.formatNumber(HelicoptersX)));
        TextView bShips = findViewById(R.id.wShips);
        bShips.setText(String.valueOf(GameUtils.formatNumber(ShipsX)));
        TextView bSubmarines = findViewById(R.id.wSubmarines);
        bSubmarines.setText(String.valueOf(GameUtils.formatNumber(SubmarinesX)));
        TextView bBallistic = findViewById(R.id.wBallistic);
        bBallistic.setText(String.valueOf(GameUtils.formatNumber(BallisticMissilesX)));
        TextView bAntiBallistic = findViewById(R.id.wAntiBallistic);
        bAntiBallistic.setText(String.valueOf(GameUtils.formatNumber(AntiBallisticMissilesX)));
        TextView bReserves = findViewById(R.id.wReserves);
        bReserves.setText(String.valueOf(GameUtils.formatNumber(ReservesX)));
        TextView bAtom = findViewById(R.id.wAtom);
        // Integer == int unboxes, so a null tech value throws here. "Completed" shows only on an
        // exact match with the cap (nuclear 50, biological 35, chemical 25). Any other value shows
        // progress, e.g. 30 gives ": 30 / (50)".
        if (TechNuclearWarHeadX == 50) {
            bAtom.setText(getResources().getString(R.string._completed));
        } else {
            bAtom.setText(getResources().getString(R.string._game_instructions515) + ":" + " " + TechNuclearWarHeadX + " " + "/" + " " + "(50)");
        }
        TextView bBiological = findViewById(R.id.wBiological);
        if (TechBiologicalWarHeadX == 35) {
            bBiological.setText(getResources().getString(R.string._completed));
        } else {
            bBiological.setText(getResources().getString(R.string._game_instructions515) + ":" + " " + TechBiologicalWarHeadX + " " + "/" + " " + "(35)");
        }
        TextView bCheminal = findViewById(R.id.wCheminal);
        if (TechChemicalWarHeadX == 25) {
            bCheminal.setText(getResources().getString(R.string._completed));
        } else {
            bCheminal.setText(getResources().getString(R.string._game_instructions515) + ":" + " " + TechChemicalWarHeadX + " " + "/" + " " + "(25)");
        }
        // Music plays only when sound is exactly 1.
        if (sound == 1) {
            playSound(GameSounds.getMusicTrack(24), 1);
        }
        if (networkConnectivity > 0) {
            fireBaseReporting("Singleplayer-Buy Weapons Main");
        }
    }

    /*
     **
     ** Game Diplomacy
     **
     */
    private void showGameDiplomacyScreen() {
        if(langID != null) {
            if(langID >= 1) {
                LanguageUpdater.updateLanguage(mContext, langID);
            }
        }
        setContentView(R.layout.game_diplomacy);
        fullScreenCall();
        screenShow = 8;
        goMainPage = 0;
        getPlayingCountryData();
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = findViewById(R.id.wMoney);
        mMoney.setText(getResources().getString(R.string._money) + ": " + "$" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));
        if (networkConnectivity > 0) {
            fireBaseReporting("Singleplayer-Game Diplomacy");
        }
        // This runs after the layout and data are loaded, so the views it changes exist and
        // PlayerIDX is current.
        hideCountryInDiplomacyScreen(PlayerIDX, 0);
    }


    /**
     * The screen text is built by concatenating resource strings with "$" and numbers, which this lint
     * check would otherwise flag.
     */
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
        Data = EmpireBonusCalculator.computeBonusBreakdown(getCivilianMoney, TechEducationX, TechBanksX, RelationsIDX1,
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


    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    private void showGameEndScreen() {

        // Runs before setContentView, so the layout is inflated after the language change.
        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext,langID);
        }
        setContentView(R.layout.game_end);
        fullScreenCall();

        // 26 marks the game end screen in screenShow.
        screenShow = 26;        //We are showing game end screen


        /**
         * GET DATA FROM COUNTRY DATABASE AND RELATIONS DATABASE.
         */
        getPlayingCountryData();

        // The counts below read the RelationsIDX fields, so they must be loaded first.
        getPlayerRelationDataX(PlayerIDX);

        //LEADER PHOTO.
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));


        //Title Text1
        TextView titleText = findViewById(R.id.Title);
        titleText.setText(getResources().getString(R.string.app_name) + " - " + GameUtils.formatMonthYear(TurnPassX));

        //Calculate land mass
        if (GameEndStatus == 2) {
            /**
             * //Count countries not null that is owned by player.
             */
            CountryOwnedX = CountryData.countMatchingSlots(PlayerIDX,
                    RelationsIDX2, RelationsIDX1, RelationsIDX7,
                    RelationsIDX4, RelationsIDX8, RelationsIDX5,
                    RelationsIDX6, RelationsIDX9, RelationsIDX13,
                    RelationsIDX14, RelationsIDX10, RelationsIDX12,
                    RelationsIDX11, RelationsIDX3, RelationsIDX15,
                    RelationsIDX16, RelationsIDX17);
            /**
             * TOTAL LAND MASS of territories.
             */
            LandMassX = CountryData.computeScore(PlayerIDX,
                    RelationsIDX1, RelationsIDX2, RelationsIDX3,
                    RelationsIDX4, RelationsIDX5, RelationsIDX6,
                    RelationsIDX7, RelationsIDX8, RelationsIDX9,
                    RelationsIDX10, RelationsIDX11, RelationsIDX12,
                    RelationsIDX13, RelationsIDX14, RelationsIDX15,
                    RelationsIDX16, RelationsIDX17);
        } else {
            // Any status other than 2 records zero countries and zero land mass, so the count and
            // the score below both use zeros.
            CountryOwnedX = 0;
            LandMassX = 0;
        }

        /**
         * INSERT SCORE INTO TABLE, but for duplicate score, dont allow!
         */
        int scoreInsert = db.countMatchingHighScores(PlayerIDX, LandMassX, CountryOwnedX, TurnPassX, ScoreX);
        // Insert only when no identical score row exists and either the game is not a full
        // 17-country win or money is at most 99999999 after at least 24 turns, so a full win
        // outside those limits is never recorded.
        if (scoreInsert == 0 && ((MoneyX <= 99999999 && TurnPassX >= 24)
                || CountryOwnedX != 17)) {
            /**
             * INSERT HIGH SCORE IN DATABASE!
             */
            addHighScoreData();
        }


        //Update Text 1
        TextView endText1 = findViewById(R.id.endText1);
        // Only status 1 shows the loss text; every other status shows the win text, even when its
        // counts were zeroed.
        if (GameEndStatus == 1) {
            //for lost.
            endText1.setText(getResources().getString(R.string._game_restart4)
                    + "\r\n" + GameRules.getLostConditionText(mContext,GameEndType));
        } else {
            //for win
            endText1.setText(getResources().getString(R.string._achievements7) + "\r\n"
                    + getResources().getString(R.string._GAMEDETX453) + ": "
                    + CountryOwnedX + "\r\n"
                    + getResources().getString(R.string._rpland) + ": "
                    + GameUtils.formatNumber(LandMassX) + " km\r\n"
                    + getResources().getString(R.string._GAMEDETX2) + ": "
                    + GameUtils.formatNumber(CiviliansX));
        }

        //Update Text 2
        TextView endText2 = findViewById(R.id.endText2);
        endText2.setText(GameRules.getDetailText(mContext,ScoreX, GameEndStatus, CountryOwnedX) + "\r\n"
                + getResources().getString(R.string._difficulty) + ": "
                + GameRules.getDifficultyName(mContext,DifficultyX) + "\r\n"
                + getResources().getString(R.string._GAMEDETX450) + ": "
                + GameUtils.formatNumber(ScoreX) + "\r\n"
                + getResources().getString(R.string._GAMEDETX455) + ": "
                + GameUtils.formatNumber(TurnPassX));


        /**
         * ANIMATION WEBVIEW.
         */
        if ( (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440)
                || (ScreenHeight > 1000 && ScreenHeight < 1280)) || (ScreenSize == 2))) {
            // Precedence makes this (size not 4 and (width 800-1439 or height 1001-1279)) or size
            // 2, so size 2 always gets the medium image.
            animationImage = NewsAssetUrls.gameResultUrlMedium(GameEndStatus);
        } else if (ScreenWidth < 1440 && ScreenSize < 3) {
            // Reached only when the medium test failed, so this is width under 1440 with size 0 to
            // 2.
            animationImage = NewsAssetUrls.gameResultUrlSmall(GameEndStatus);
        } else {
            //Large image
            animationImage = NewsAssetUrls.gameResultUrlLarge(GameEndStatus);
        }

        //Dispose gifview
        if (GifView != null) {
            GifView = null;
        }

        // A new WebView is built on each call, and any earlier one is dropped from the field
        // first.
        GifView = new WebView(this);
        GifView.getSettings().setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {  //P = 28; O=26; KITKAT=19
            // On API 28 and up the animation view renders in a software layer.
            GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        GifView.loadUrl(animationImage);

        final LinearLayout gifLayout = findViewById(R.id.endAnimation);
        gifLayout.setBackgroundResource(R.drawable.border_image_black);


        // Width is always halved; height is 200/320 on small screens, else half. Example: 720x960
        // gives 360x600, 1080x1920 gives 540x960.
        if (ScreenWidth < 1199 && ScreenHeight <= 1000) {
            //for width < 1200
            gifLayout.addView(GifView, (ScreenWidth * 160) / 320, (ScreenHeight * 200) / 320);
            gifLayout.setPadding(5, 5, 5, 5);
        } else {
            gifLayout.addView(GifView, (ScreenWidth * 160) / 320, (ScreenHeight * 160) / 320);
            gifLayout.setPadding(10, 10, 10, 10);
        }

        // Sound choice follows the same rule as the end text: 1 is a loss, anything else a win.
        if (GameEndStatus == 1) {  //Player is...is dead!
            startSound(3, 3, 0);
        } else {
            startSound(3, 2, 0);
        }

        //FIREBASE REPORTING
        if (networkConnectivity > 0) {
            //Use Firebase Reporting
            fireBaseReporting("Singleplayer-Game End");
        }
    }   //end showGameEndScreen()

    /**
     * Main game screen of the single-player mode. It loads the saved settings and the playing country,
     * draws the relation map into a bitmap, fills the status texts and checks whether the game has
     * ended.
     */

    @SuppressLint("SetTextI18n")
    private void showGameMainScreen() {
        // Settings are read before setContentView, so the chosen language is in place when the
        // layout's strings are inflated.
        getTblSettingsData();

        // A langID of null or below 1 keeps the device language.
        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        }

        setContentView(R.layout.game_main);

        // Runs after setContentView so the full-screen flags apply to the new content.
        fullScreenCall();

        screenShow = 4;

        getPlayingCountryData();

        // Both values come from getPlayingCountryData. If either is null, the else branch retries
        // the whole method after 1000 ms.
        if (TurnPassX != null && PlayerIDX != null){
            if (TurnPassX == 1){
                newPlayer = true;
            }

            // The welcome dialog needs turn 1, ScreenDensity above 1, and no earlier showing in
            // this process. Any other case skips it silently.
            if (TurnPassX == 1 && ScreenDensity > 1 && newPlayer && !popupShow) {

                // Sound is released before the dialog appears.
                if (sound == 1){
                    releaseSound();
                }

                newPlayer = false;
                popupShow = true;

                // Each line ends in "\r\n", including the last one.
                String welcomeMessage = getResources().getString(R.string._game_instructions477) + "\r\n"
                        + getResources().getString(R.string._MAINPAGE102) + "\r\n"
                        + getResources().getString(R.string._MAINPAGE103) + "\r\n"
                        + getResources().getString(R.string._game_instructions481) + "\r\n"
                        + getResources().getString(R.string._game_instructions482) + "\r\n";

                // ScreenSize 4, 3 and 2 each get their own theme. Every other value, 1 and 0
                // included, falls to the small-screen theme.
                if (ScreenSize == 4) {
                    PopWelcome = new AlertDialog.Builder(GameActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
                }
                else if (ScreenSize == 3) {
                    PopWelcome = new AlertDialog.Builder(GameActivity.this, R.style.WelcomeDialogThemeLargeScreens);
                }
                else if (ScreenSize == 2) {
                    PopWelcome = new AlertDialog.Builder(GameActivity.this, R.style.WelcomeDialogThemeNormalScreens);
                }
                else{
                    PopWelcome = new AlertDialog.Builder(GameActivity.this, R.style.WelcomeDialogThemeSmallScreens);
                }

                PopWelcome.setTitle(getResources().getString(R.string._MAINPAGE100));

                PopWelcome.setIcon(R.drawable.game_difficulty);

                PopWelcome.setMessage(welcomeMessage);

                // The same listener handles both buttons.
                PopWelcome.setPositiveButton("", CloseWelcomePage);
                PopWelcome.setNegativeButton(getResources().getString(R.string._close), CloseWelcomePage);

                // mContext must be this Activity for the cast to work. Showing a dialog on a
                // finishing activity would fail in the window manager.
                if (!((Activity) mContext).isFinishing()) {
                    final AlertDialog alert = PopWelcome.create();

                    // A transparent window background, so only the themed dialog content is
                    // visible.
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                    lp.copyFrom(alert.getWindow().getAttributes());

                    // The integer division runs before the float multiply. For example, a width of
                    // 1080 gives 1080 / 100 = 10, and 10 * 80.0 = 800, not 864.
                    lp.width = Math.round(ScreenWidth / 100 * 80.0F);
                    lp.height = Math.round(ScreenHeight / 100 * 80.0F);

                    alert.getWindow().setAttributes(lp);

                    TextView textView2 = (TextView) alert.findViewById(android.R.id.message);
                    if (textView2 != null) {
                        textView2.setTextColor(Color.WHITE);

                        // Either dimension above its limit switches to the larger 22 sp text. For
                        // example, 1280 x 720 gets 22 sp and 1024 x 600 gets 15 sp.
                        if (ScreenWidth > 1199 || ScreenHeight > 1000){
                            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        }
                        else{
                            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        }

                        // The scroller, scroll bar and movement method together let a message
                        // longer than the 80% window be scrolled inside the dialog.
                        textView2.setScroller(new Scroller(GameActivity.this));
                        textView2.setVerticalScrollBarEnabled(true);
                        textView2.setMovementMethod(new ScrollingMovementMethod());
                    }

                    // The dialog starts not focusable and copies the activity's system UI
                    // visibility. This keeps immersive full-screen from being dropped when the
                    // dialog window appears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                        // After the dialog is shown, focusability is restored so the buttons take
                        // input. updateViewLayout then pushes the changed flags to the live
                        // window.
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override public void onShow(DialogInterface dialog) {
                                alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);

                                wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                            }
                        });
                    }

                    alert.show();
                }

            }

            // The relation values must be loaded before computeScore, the map fill colours, the
            // labels and resolveOutcome all read them.
            getPlayerRelationDataX(PlayerIDX);

            LandMassX = CountryData.computeScore(PlayerIDX,
                    RelationsIDX1,
                    RelationsIDX2,
                    RelationsIDX3,
                    RelationsIDX4,
                    RelationsIDX5,
                    RelationsIDX6,
                    RelationsIDX7,
                    RelationsIDX8,
                    RelationsIDX9,
                    RelationsIDX10,
                    RelationsIDX11,
                    RelationsIDX12,
                    RelationsIDX13,
                    RelationsIDX14,
                    RelationsIDX15,
                    RelationsIDX16,
                    RelationsIDX17);

            mainLeaderImage = findViewById(R.id.subImageView1);
            mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));

            TextView mLeaderText = findViewById(R.id.mLeaderText);
            mLeaderText.setText(getResources().getString(R.string._leader) + " " + CountryData.getLeaderName(mContext, PlayerIDX));

            mMoney = findViewById(R.id.mMoneyText);
            // Money is shown in millions with a "$" prefix.
            mMoney.setText(getResources().getString(R.string._money) + ": " + '$' + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));

            TextView mTurnsText = findViewById(R.id.mTurnsText);
            mTurnsText.setText(getResources().getString(R.string._GAMEDETX345) + ": " + GameUtils.formatMonthYear(TurnPassX));

            TextView mCivilians = findViewById(R.id.mCiviliansText);
            mCivilians.setText(getResources().getString(R.string._GAMEDETX2) + ": " + GameUtils.formatNumber(CiviliansX));

            TextView mRebels = findViewById(R.id.mRebelsText);
            mRebels.setText(getResources().getString(R.string._GAMEDETX3) + ": " + GameUtils.formatNumber(RebelsX));

            TextView mLandMass = findViewById(R.id.mLandText);
            mLandMass.setText(getResources().getString(R.string._rpland) + ": " + GameUtils.formatNumber(LandMassX) + " km");

            ImageView gameMap = findViewById(R.id.gameMap);

            Bitmap bitmap;

            // The scale factor applied to every map path and label position. The S and M branches
            // below keep this 1.1.
            double dData = 1.1;

            // map scale and bitmap size (in percent of the screen) depend on the screen size
            int iHeight, iWidth;

            // First match wins, so the order of this ladder matters. All large-screen (ScreenSize
            // above 2) cases come first, narrowest bounds first. iWidth and iHeight are
            // percentages of the screen and may exceed 100. For example, 151% of the height makes
            // the bitmap taller than the screen.
            if (ScreenSize > 2 && ScreenWidth <= 854 && ScreenHeight <= 480) {
                Log.d("GameActivity","showGameMainScreen: L1");

                iHeight = 151;
                iWidth = 75;

                dData = 1.0;
            }
            else {
                if (ScreenSize > 2 && ScreenWidth <= 1024 && ScreenHeight <= 552) {
                    Log.d("GameActivity","showGameMainScreen: L2");

                    iHeight = 145;
                    iWidth = 70;

                    dData = 1.2;
                }
                else {
                    if (ScreenSize > 2 && ScreenWidth <= 1024 && ScreenHeight <= 600) {
                        Log.d("GameActivity","showGameMainScreen: L3");

                        iHeight = 120;
                        iWidth = 70;

                        dData = 1.2;
                    }
                    else {
                        if (ScreenSize > 2 && ScreenWidth <= 1024 && ScreenHeight <= 768) {
                            Log.d("GameActivity","showGameMainScreen: L4");

                            iHeight = 103;
                            iWidth = 70;

                            dData = 1.2;
                        }
                        else {
                            // This matches either 1208 x 720 or 1280 x 752, so it catches both
                            // before the 800-high checks below.
                            if (ScreenSize > 2 && ((ScreenWidth <= 1208 && ScreenHeight <= 720) || (ScreenWidth <= 1280 && ScreenHeight <= 752))) {
                                Log.d("GameActivity","showGameMainScreen: L5");

                                iHeight = 118;
                                iWidth = 69;

                                dData = 1.363;
                            }
                            else {
                                if (ScreenSize > 2 && ScreenWidth <= 1208 && ScreenHeight <= 800) {
                                    Log.d("GameActivity","showGameMainScreen: L6");

                                    iHeight = 103;
                                    iWidth = 69;

                                    dData = 1.363;
                                }
                                else {
                                    if (ScreenSize > 2 && ScreenWidth <= 1280 && ScreenHeight <= 800) {
                                        Log.d("GameActivity","showGameMainScreen: L7");

                                        iHeight = 106;
                                        iWidth = 71;

                                        dData = 1.363;
                                    }
                                    else {
                                        if (ScreenSize > 2 && ScreenWidth <= 1850 && ScreenHeight <= 1080) {
                                            Log.d("GameActivity","showGameMainScreen: L8");

                                            iHeight = 82;
                                            iWidth = 43;

                                            dData = 1.363;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth <= 1920 && ScreenHeight <= 1200) {
                                            Log.d("GameActivity","showGameMainScreen: L9");

                                            iHeight = 75;
                                            iWidth = 43;

                                            dData = 1.363;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth <= 2048 && ScreenHeight <= 1440) {
                                            Log.d("GameActivity","showGameMainScreen: L10");

                                            iHeight = 69;
                                            iWidth = 47;

                                            dData = 1.6;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth <= 2416 && ScreenHeight <= 1440) {
                                            Log.d("GameActivity","showGameMainScreen: L11");

                                            iHeight = 73;
                                            iWidth = 42;

                                            dData = 1.7;
                                        }
                                        else if (ScreenSize >= 3 && ScreenWidth <= 2560 && ScreenHeight <= 1600) {
                                            Log.d("GameActivity","showGameMainScreen: L12");

                                            iHeight = 69;
                                            iWidth = 41;

                                            dData = 1.7;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth <= 2560 && ScreenHeight <= 1800) {
                                            Log.d("GameActivity","showGameMainScreen: L13");

                                            iHeight = 60;
                                            iWidth = 41;

                                            dData = 1.7;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth > 2560 && ScreenHeight > 1800) {
                                            Log.d("GameActivity","showGameMainScreen: L14");

                                            iHeight = 60;
                                            iWidth = 41;

                                            dData = 1.7;
                                        }
                                        else if (ScreenWidth <= 320 && ScreenHeight <= 240) {
                                            Log.d("GameActivity","showGameMainScreen: S1");

                                            iHeight = 335;
                                            iWidth = 210;
                                        }
                                        else if (ScreenWidth <= 400 && ScreenHeight <= 240) {
                                            Log.d("GameActivity","showGameMainScreen: S2");

                                            iHeight = 335;
                                            iWidth = 160;
                                        }
                                        else {
                                            // Uses "or", so any width up to 432 or any height up
                                            // to 240 lands here whatever the other dimension is.
                                            if (ScreenWidth <= 432 || ScreenHeight <= 240) {
                                                Log.d("GameActivity","showGameMainScreen: S3");

                                                iHeight = 335;
                                                iWidth = 165;
                                            } else if (ScreenWidth <= 480 || ScreenHeight <= 320) {
                                                Log.d("GameActivity","showGameMainScreen: S4");

                                                iHeight = 220;
                                                iWidth = 160;
                                            }
                                            else if (ScreenWidth <= 800 && ScreenHeight <= 480) {
                                                Log.d("GameActivity","showGameMainScreen: M1");

                                                iHeight = 167;
                                                iWidth = 83;
                                            }
                                            else if (ScreenWidth <= 854 && ScreenHeight <= 480) {
                                                Log.d("GameActivity","showGameMainScreen: M2");

                                                iHeight = 167;
                                                iWidth = 80;
                                            }
                                            else if (ScreenWidth <= 982 && ScreenHeight <= 600) {
                                                Log.d("GameActivity","showGameMainScreen: M3");

                                                iHeight = 133;
                                                iWidth = 78;
                                            }
                                            else if (ScreenWidth <= 1280 && ScreenHeight <= 800) {
                                                Log.d("GameActivity","showGameMainScreen: M4");

                                                iHeight = 95;
                                                iWidth = 61;
                                            }
                                            else if (ScreenWidth <= 1440 && ScreenHeight <= 810) {
                                                Log.d("GameActivity","showGameMainScreen: M5");

                                                iHeight = 83;
                                                iWidth = 47;
                                            }
                                            else if (ScreenWidth <= 1800 && ScreenHeight <= 1080) {
                                                Log.d("GameActivity","showGameMainScreen: M6");

                                                iHeight = 66;
                                                iWidth = 39;
                                            }
                                            else if (ScreenWidth <= 1920 && ScreenHeight <= 1080) {
                                                Log.d("GameActivity","showGameMainScreen: M7");

                                                iHeight = 66;
                                                iWidth = 35;
                                            }
                                            else if (ScreenWidth > 1920 && ScreenHeight > 1080) {
                                                if (ScreenWidth > 2560 && ScreenHeight > 1440) {
                                                    Log.d("GameActivity","showGameMainScreen: M10");

                                                    iHeight = 115;
                                                    iWidth = 65;

                                                    dData = 2.65;
                                                }
                                                else {
                                                    Log.d("GameActivity","showGameMainScreen: M9");

                                                    iHeight = 115;
                                                    iWidth = 65;

                                                    dData = 2.65;
                                                }
                                            }
                                            else {
                                                // Reached when only one of width and height exceeds
                                                // the 1920 x 1080 limits. For example, 2400 x 1080
                                                // ends here.
                                                Log.d("GameActivity","showGameMainScreen: M8");

                                                iHeight = 66;
                                                iWidth = 31;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (Bitmap.Config.ARGB_8888 != null) {
                bitmap = Bitmap.createBitmap(
                        ScreenWidth / 100 * iWidth,
                        ScreenHeight / 100 * iHeight,
                        Bitmap.Config.ARGB_8888);
            }
            else{
                bitmap = Bitmap.createBitmap(
                        ScreenWidth / 100 * iWidth,
                        ScreenHeight / 100 * iHeight,
                        Bitmap.Config.RGB_565);
            }

            // Paths paint in call order, so later regions cover earlier ones where they overlap.
            // Path 15 follows path 1 and path 17 follows path 5. The neutral regions are drawn
            // last, on top of all countries.
            Canvas canvas = new Canvas(bitmap);

            // countries, filled by their relation value and outlined
            canvas.drawPath(RegionPaths.buildCountryPath1(dData), RegionPaths.createPaint1(RelationsIDX1));
            // Every region is filled first and then stroked, so its outline stays visible over the
            // fill.
            canvas.drawPath(RegionPaths.buildCountryPath1(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath15(dData), RegionPaths.createPaint15(RelationsIDX15));
            canvas.drawPath(RegionPaths.buildCountryPath15(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath2(dData), RegionPaths.createPaint2(RelationsIDX2));
            canvas.drawPath(RegionPaths.buildCountryPath2(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath3(dData), RegionPaths.createPaint3(RelationsIDX3));
            canvas.drawPath(RegionPaths.buildCountryPath3(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath4(dData), RegionPaths.createPaint4(RelationsIDX4));
            canvas.drawPath(RegionPaths.buildCountryPath4(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath5(dData), RegionPaths.createPaint5(RelationsIDX5));
            canvas.drawPath(RegionPaths.buildCountryPath5(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath17(dData), RegionPaths.createPaint17(RelationsIDX17));
            canvas.drawPath(RegionPaths.buildCountryPath17(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath6(dData), RegionPaths.createPaint6(RelationsIDX6));
            canvas.drawPath(RegionPaths.buildCountryPath6(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath7(dData), RegionPaths.createPaint7(RelationsIDX7));
            canvas.drawPath(RegionPaths.buildCountryPath7(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath8(dData), RegionPaths.createPaint8(RelationsIDX8));
            canvas.drawPath(RegionPaths.buildCountryPath8(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath9(dData), RegionPaths.createPaint9(RelationsIDX9));
            canvas.drawPath(RegionPaths.buildCountryPath9(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath10(dData), RegionPaths.createPaint10(RelationsIDX10));
            canvas.drawPath(RegionPaths.buildCountryPath10(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath11(dData), RegionPaths.createPaint11(RelationsIDX11));
            canvas.drawPath(RegionPaths.buildCountryPath11(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath12(dData), RegionPaths.createPaint12(RelationsIDX12));
            canvas.drawPath(RegionPaths.buildCountryPath12(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath13(dData), RegionPaths.createPaint13(RelationsIDX13));
            canvas.drawPath(RegionPaths.buildCountryPath13(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath14(dData), RegionPaths.createPaint14(RelationsIDX14));
            canvas.drawPath(RegionPaths.buildCountryPath14(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath16(dData), RegionPaths.createPaint16(RelationsIDX16));
            canvas.drawPath(RegionPaths.buildCountryPath16(dData), RegionPaths.createStrokePaint());

            // neutral regions
            canvas.drawPath(RegionPaths.buildNeutralPath1(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath1(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath2(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath2(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath3(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath3(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath4(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath4(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath5(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath5(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath6(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath6(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath7(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath7(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath8(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath8(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath9(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath9(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath10(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath10(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath11(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath11(dData), RegionPaths.createStrokePaint());

            // Labels are drawn only when win is 1, and only for regions 1, 3, 5, 6, 8, 10, 12 and
            // 13.
            if (win == 1) {
                // redPaint draws black text and redPaint2 draws white text. The size is 9 times
                // the display density, so 18 px at density 2.0.
                Paint redPaint = new Paint();
                redPaint.setColor(Color.BLACK);
                redPaint.setTextSize(9 * getResources().getDisplayMetrics().density);
                redPaint.setFakeBoldText(true);

                Paint redPaint2 = new Paint();
                redPaint2.setColor(Color.WHITE);
                redPaint2.setTextSize(9 * getResources().getDisplayMetrics().density);
                redPaint2.setFakeBoldText(true);

                // The label rule for each region is as follows. A value of 10 or less, or exactly
                // 100, shows the region's own name. A value from 101 to 117 shows the name of the
                // country that value gives. Any other value draws no label.
                if (RelationsIDX1 > 10 && RelationsIDX1 != 100) {
                    if (RelationsIDX1 > 100 && RelationsIDX1 <= 117) {
                        // 106, 109, 115 and 116 use white text. 102, 110 and 111 draw no label.
                        if (RelationsIDX1 == 106 ||
                                RelationsIDX1 == 109 ||
                                RelationsIDX1 == 115 ||
                                RelationsIDX1 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX1),
                                    Math.round(20 * dData),
                                    Math.round(317 * dData),
                                    redPaint2);
                        } else if (RelationsIDX1 == 102 ||
                                RelationsIDX1 == 110 ||
                                RelationsIDX1 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX1),
                                    Math.round(20 * dData),
                                    Math.round(317 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID1),
                            Math.round(20 * dData),
                            Math.round(317 * dData),
                            redPaint);
                }

                if (RelationsIDX3 > 10 && RelationsIDX3 != 100) {
                    if (RelationsIDX3 > 100 && RelationsIDX3 <= 117) {
                        if (RelationsIDX3 == 106 ||
                                RelationsIDX3 == 109 ||
                                RelationsIDX3 == 115 ||
                                RelationsIDX3 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX3),
                                    Math.round(386 * dData),
                                    Math.round(230 * dData),
                                    redPaint2);
                        } else if (RelationsIDX3 == 102 ||
                                RelationsIDX3 == 110 ||
                                RelationsIDX3 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX3),
                                    Math.round(386 * dData),
                                    Math.round(230 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID3),
                            Math.round(386 * dData),
                            Math.round(230 * dData),
                            redPaint);
                }

                if (RelationsIDX5 > 10 && RelationsIDX5 != 100) {
                    if (RelationsIDX5 > 100 && RelationsIDX5 <= 117) {
                        if (RelationsIDX5 == 106 ||
                                RelationsIDX5 == 109 ||
                                RelationsIDX5 == 115 ||
                                RelationsIDX5 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX5),
                                    Math.round(183 * dData),
                                    Math.round(195 * dData),
                                    redPaint2);
                        } else if (RelationsIDX5 == 102 ||
                                RelationsIDX5 == 110 ||
                                RelationsIDX5 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX5),
                                    Math.round(183 * dData),
                                    Math.round(195 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID5),
                            Math.round(183 * dData),
                            Math.round(195 * dData),
                            redPaint);
                }

                if (RelationsIDX6 > 10 && RelationsIDX6 != 100) {
                    if (RelationsIDX6 > 100 && RelationsIDX6 <= 117) {
                        if (RelationsIDX6 == 106 ||
                                RelationsIDX6 == 109 ||
                                RelationsIDX6 == 115 ||
                                RelationsIDX6 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX6),
                                    Math.round(140 * dData),
                                    Math.round(120 * dData),
                                    redPaint2);
                        } else if (RelationsIDX6 == 102 ||
                                RelationsIDX6 == 110 ||
                                RelationsIDX6 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX6),
                                    Math.round(140 * dData),
                                    Math.round(120 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    // Region 6 draws its own name in white, unlike the other regions.
                    canvas.drawText(getResources().getString(R.string._COUNTYID6),
                            Math.round(140 * dData),
                            Math.round(120 * dData),
                            redPaint2);
                }

                if (RelationsIDX8 > 10 && RelationsIDX8 != 100) {
                    if (RelationsIDX8 > 100 && RelationsIDX8 <= 117) {
                        if (RelationsIDX8 == 106 ||
                                RelationsIDX8 == 109 ||
                                RelationsIDX8 == 115 ||
                                RelationsIDX8 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX8),
                                    Math.round(233 * dData),
                                    Math.round(240 * dData),
                                    redPaint2);
                        } else if (RelationsIDX8 == 102 ||
                                RelationsIDX8 == 110 ||
                                RelationsIDX8 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX8),
                                    Math.round(233 * dData),
                                    Math.round(240 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID8),
                            Math.round(233 * dData),
                            Math.round(240 * dData),
                            redPaint);
                }

                if (RelationsIDX10 > 10 && RelationsIDX10 != 100) {
                    if (RelationsIDX10 > 100 && RelationsIDX10 <= 117) {
                        // For region 10, 111 is drawn in white, and 102 and 110 get a black label
                        // instead of none.
                        if (RelationsIDX10 == 106 ||
                                RelationsIDX10 == 109 ||
                                RelationsIDX10 == 111 ||
                                RelationsIDX10 == 115 ||
                                RelationsIDX10 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX10),
                                    Math.round(210 * dData),
                                    Math.round(405 * dData),
                                    redPaint2);
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX10),
                                    Math.round(210 * dData),
                                    Math.round(405 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID10),
                            Math.round(210 * dData),
                            Math.round(405 * dData),
                            redPaint);
                }

                if (RelationsIDX12 > 10 && RelationsIDX12 != 100) {
                    if (RelationsIDX12 > 100 && RelationsIDX12 <= 117) {
                        if (RelationsIDX12 == 106 ||
                                RelationsIDX12 == 109 ||
                                RelationsIDX12 == 115 ||
                                RelationsIDX12 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX12),
                                    Math.round(330 * dData),
                                    Math.round(555 * dData),
                                    redPaint2);
                        } else if (RelationsIDX12 == 102 ||
                                RelationsIDX12 == 110 ||
                                RelationsIDX12 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX12),
                                    Math.round(330 * dData),
                                    Math.round(555 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID12),
                            Math.round(330 * dData),
                            Math.round(555 * dData),
                            redPaint);
                }

                if (RelationsIDX13 > 10 && RelationsIDX13 != 100) {
                    if (RelationsIDX13 > 100 && RelationsIDX13 <= 117) {
                        if (RelationsIDX13 == 106 ||
                                RelationsIDX13 == 109 ||
                                RelationsIDX13 == 115 ||
                                RelationsIDX13 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX13),
                                    Math.round(420 * dData),
                                    Math.round(515 * dData),
                                    redPaint2);
                        } else if (RelationsIDX13 == 102 ||
                                RelationsIDX13 == 110 ||
                                RelationsIDX13 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX13),
                                    Math.round(420 * dData),
                                    Math.round(515 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID13),
                            Math.round(420 * dData),
                            Math.round(515 * dData),
                            redPaint);
                }
            }

            // The map is set before the outcome check, so it is already in place when the end
            // screen opens.
            gameMap.setImageBitmap(bitmap);

            //check conditions and cause game will be ended
            Data = null;

            // resolveOutcome takes the player and all 17 relation values in the same order used by
            // computeScore.
            Data = GameRules.resolveOutcome(
                    PlayerIDX,
                    RelationsIDX1,
                    RelationsIDX2,
                    RelationsIDX3,
                    RelationsIDX4,
                    RelationsIDX5,
                    RelationsIDX6,
                    RelationsIDX7,
                    RelationsIDX8,
                    RelationsIDX9,
                    RelationsIDX10,
                    RelationsIDX11,
                    RelationsIDX12,
                    RelationsIDX13,
                    RelationsIDX14,
                    RelationsIDX15,
                    RelationsIDX16,
                    RelationsIDX17);

            GameEndStatus = Data[0];
            GameEndType = Data[1];

            // Zero civilians forces end status 1. The end type becomes 1002 when resolveOutcome
            // gave no lost condition (the player's own slot, 100, or 0).
            if (CiviliansX == 0) {
                GameEndStatus = 1;
                if (GameEndType <= 100 || GameEndType == null) {
                    GameEndType = 1002;
                }
            }

            // Status 1 and status 2 both open the end screen. Any other status keeps the game
            // running.
            if (GameEndStatus == 1 || GameEndStatus == 2) {
                showGameEndScreen();
            }

            // Reporting is done only when networkConnectivity is above 0.
            if (networkConnectivity > 0) {
                fireBaseReporting("Singleplayer-Game Main");
            }
        }
        else{
            // The retry re-runs everything, including loading settings and setContentView, until
            // both values are present.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            showGameMainScreen();
                        }
                    }, 1000);
        }

        // Game Sounds
        if (sound == 1) {
            // This runs on every call, including the retry path, so each retry calls playSound for
            // track 15 again.
            playSound(GameSounds.getMusicTrack(15), 1);
        }
    }

    /**
     * Suppresses the lint warning for text built by concatenation, such as the ": " and " km" parts
     * below.
     */

    // Power Ranking Screen
    private void showGamePowerScreen() {
        // Builds the power ranking screen: one header row, then one row per country with leader
        // image, name over colour strip, land, civilians, rebels and countries owned.
        // getPlayingCountryData runs first, before any turn or layout check.
        getPlayingCountryData();
        // On turn 1 no ranking is built. A toast explains this and the main screen is shown
        // instead. TurnPassX is unboxed here, so it must be non-null before this method runs.
        if (TurnPassX==1) {
            // mContext is cast to Activity, so it must hold one. The isFinishing check keeps the
            // toast from being raised for an activity that is closing.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._pass_turn12) + getResources().getString(R.string._game_instructions349), Toast.LENGTH_LONG).show();
            }
            showGameMainScreen();
        } else {
            // Unboxing sound throws if it was never assigned; only the value 1 starts the track.
            if (sound == 1) {
                // Play music
                String mPath = GameSounds.getMusicTrack(21);
                playSound(mPath, 0);
            }
            //Language Activity
            if (langID != null) {
                if (langID >= 1) {
                    LanguageUpdater.updateLanguage(mContext, langID);
                }
            }
            setContentView(R.layout.game_ranks_power);
            this.fullScreenCall();
            screenShow = 25;
            goMainPage=0;
            // imageViewTop
            ImageView imageViewTop = findViewById(R.id.imageViewTop);
            // The header image shows the player's own leader, while each data row below loads the
            // leader for its own country id.
            Drawable drawableLeader = CountryData.getLeaderImage(mContext, PlayerIDX);
            imageViewTop.setBackground(drawableLeader);
            TextView gameDate = findViewById(R.id.gameDate);
            gameDate.setText(getResources().getString(R.string._GAMEDETX345) + ": " + GameUtils.formatMonthYear(TurnPassX));
            // Table Content
            TableRow tr_head1 = new TableRow(this);
            TableLayout.LayoutParams trLp1 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                trLp1.setMargins(10, 10, 10, 10);
                tr_head1.setPadding(10, 10, 10, 10);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                trLp1.setMargins(7, 7, 7, 7);
                tr_head1.setPadding(7, 7, 7, 7);
            } else {
                trLp1.setMargins(3, 3, 3, 3);
                tr_head1.setPadding(3, 3, 3, 3);
            }
            tr_head1.setLayoutParams(trLp1);
            tr_head1.setBackgroundResource(R.drawable.border_readable_text);
            // This header image gets padding but no drawable, so it only holds the first column
            // open above the leader images.
            ImageView iv1 = new ImageView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                iv1.setPadding(6, 6, 6, 6);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                iv1.setPadding(4, 4, 4, 4);
            } else {
                iv1.setPadding(2, 2, 2, 2);
            }
            iv1.setScaleType(ImageView.ScaleType.FIT_XY);
            iv1.setAdjustViewBounds(true);
            //Header
            TextView t1hv1 = new TextView(this);
            // The first matching branch wins. Widths over 1599 or ScreenSize 4 take the largest
            // tier, and inside it a ScreenSize of 3 or less drops the text from 20sp to 16sp. The
            // 200/450 branch differs from the fallback only in padding, 2 against 3; both use
            // 12sp.
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv1.setPadding(10, 10, 10, 10);
                if (ScreenSize <=3)
                    t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv1.setPadding(7, 7, 7, 7);
                t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv1.setPadding(2, 2, 2, 2);
                t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv1.setPadding(3, 3, 3, 3);
                t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // ScreenWidth / 100 is integer division, so the width is truncated before it is
            // scaled. For example, 1080 / 100 = 10, times 15 gives 150 px rather than 162.
            // Math.round then has nothing left to round.
            t1hv1.setWidth(Math.round(((ScreenWidth / 100) * 15)));
            t1hv1.setText(getResources().getString(R.string._leader_countryname));
            t1hv1.setMaxLines(2);
            t1hv1.setGravity(Gravity.CENTER);
            t1hv1.setTextColor(Color.BLACK);
            t1hv1.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

            TextView t1hv2 = new TextView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv2.setPadding(10, 10, 10, 10);
                if (ScreenSize <=3)
                    t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv2.setPadding(7, 7, 7, 7);
                t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv2.setPadding(2, 2, 2, 2);
                t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv2.setPadding(3, 3, 3, 3);
                t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            t1hv2.setWidth(Math.round(((ScreenWidth / 100) * 18)));
            t1hv2.setText(getResources().getString(R.string._rpland));
            t1hv2.setGravity(Gravity.CENTER);
            t1hv2.setTextColor(Color.BLACK);
            t1hv2.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

            TextView t1hv3 = new TextView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv3.setPadding(10, 10, 10, 10);
                if (ScreenSize <=3)
                    t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv3.setPadding(7, 7, 7, 7);
                t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv3.setPadding(2, 2, 2, 2);
                t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv3.setPadding(3, 3, 3, 3);
                t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            t1hv3.setWidth(Math.round(((ScreenWidth / 100) * 18)));
            t1hv3.setText(getResources().getString(R.string._GAMEDETX2));
            t1hv3.setGravity(Gravity.CENTER);
            t1hv3.setTextColor(Color.BLACK);
            t1hv3.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

            TextView t1hv4 = new TextView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv4.setPadding(10, 10, 10, 10);
                if (ScreenSize <=3)
                    t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv4.setPadding(7, 7, 7, 7);
                t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv4.setPadding(2, 2, 2, 2);
                t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv4.setPadding(3, 3, 3, 3);
                t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            t1hv4.setWidth(Math.round(((ScreenWidth / 100) * 15)));
            t1hv4.setText(getResources().getString(R.string._GAMEDETX3));
            t1hv4.setGravity(Gravity.CENTER);
            t1hv4.setTextColor(Color.BLACK);
            t1hv4.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

            TextView t1hv5 = new TextView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv5.setPadding(10, 10, 10, 10);
                if (ScreenSize==2)
                    t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv5.setPadding(7, 7, 7, 7);
                t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv5.setPadding(2, 2, 2, 2);
                t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv5.setPadding(3, 3, 3, 3);
                t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            t1hv5.setWidth(Math.round(((ScreenWidth / 100) * 20)));
            t1hv5.setText(getResources().getString(R.string._GAMEDETX496));
            t1hv5.setGravity(Gravity.CENTER);
            t1hv5.setTextColor(Color.BLACK);
            t1hv5.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);
            TableLayout tl = findViewById(R.id.tbl_ranks_content);
            // The header cells are added in the same order as each data row below: image, name,
            // land, civilians, rebels, countries owned. The widths are 15, 18, 18, 15 and 20 percent in both
            // places, which keeps the columns aligned, so change them together. The text columns
            // take 86 percent of the width.
            tr_head1.addView(iv1);
            tr_head1.addView(t1hv1);
            tr_head1.addView(t1hv2);
            tr_head1.addView(t1hv3);
            tr_head1.addView(t1hv4);
            tr_head1.addView(t1hv5);
            // The header is added before the loop so it always stays the first row.
            tl.addView(tr_head1);
            //Content Value
            for (CountryState RRow : db.loadPowers()) {
                int idn = RRow.getCountryId();
                int land = RRow.getLand();
                int civilians = RRow.getCivilians();
                int rebels = RRow.getRebels();
                int conquered = RRow.getConquered();

                // Table Content
                TableRow tr_head = new TableRow(this);
                TableLayout.LayoutParams trLp = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    trLp.setMargins(10, 10, 10, 10);
                    tr_head.setPadding(10, 10, 10, 10);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    trLp.setMargins(7, 7, 7, 7);
                    tr_head.setPadding(7, 7, 7, 7);
                }
                else {
                    trLp.setMargins(3, 3, 3, 3);
                    tr_head.setPadding(3, 3, 3, 3);
                }
                tr_head.setLayoutParams(trLp);
                tr_head.setBackgroundResource(R.drawable.border_readable_text);
                ImageView iv = new ImageView(this);
                Drawable drawableLeader2 = CountryData.getLeaderImage(mContext, idn);
                iv.setBackground(drawableLeader2);

                if (ScreenWidth > 1599 || ScreenSize == 4) iv.setPadding(6, 6, 6, 6);
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) iv.setPadding(4, 4, 4, 4);
                else iv.setPadding(2, 2, 2, 2);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setAdjustViewBounds(true);

                TextView t1v1 = new TextView(this);
                LinearLayout.LayoutParams llt1v1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                t1v1.setLayoutParams(llt1v1);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v1.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v1.setPadding(7, 7, 7, 7);
                    t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v1.setPadding(2, 2, 2, 2);
                    t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v1.setPadding(3, 3, 3, 3);
                    t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v1.setWidth(Math.round(((ScreenWidth / 100) * 15)));
                t1v1.setText(CountryData.getCountyName(mContext,idn));
                t1v1.setMaxLines(2);
                t1v1.setGravity(Gravity.CENTER);
                t1v1.setTextColor(Color.BLACK);
                t1v1.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);
                // country color strip
                String color_value = CountryData.getColorHex(idn);
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                // Every country id returned by the ranks query therefore needs a valid hex colour.
                int co = Color.parseColor(color_value);
                TextView t1v1c = new TextView(this);
                LinearLayout.LayoutParams llt1v1c = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v1c.setPadding(10, 10, 10, 10);
                    // The top margin is 0 in every tier so the strip sits directly under the
                    // country name.
                    llt1v1c.setMargins(10, 0, 10, 10);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v1c.setPadding(7, 7, 7, 7);
                    llt1v1c.setMargins(7, 0, 7, 7);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v1c.setPadding(2, 2, 2, 2);
                    llt1v1c.setMargins(2, 0, 2, 2);
                }
                else {
                    t1v1c.setPadding(3, 3, 3, 3);
                    llt1v1c.setMargins(3, 0, 3, 3);
                }
                t1v1c.setLayoutParams(llt1v1c);
                t1v1c.setWidth(Math.round(((ScreenWidth / 100) * 15)));
                t1v1c.setGravity(Gravity.CENTER);
                t1v1c.setBackgroundColor(co);
                // The name and the colour strip stack vertically in one cell, so the strip sits
                // under the name at the same 15 percent width.
                LinearLayout li = new LinearLayout(this);
                li.setOrientation(LinearLayout.VERTICAL);
                li.setGravity(Gravity.CENTER);
                li.addView(t1v1);
                li.addView(t1v1c);

                TextView t1v2 = new TextView(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v2.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v2.setPadding(7, 7, 7, 7);
                    t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v2.setPadding(2, 2, 2, 2);
                    t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v2.setPadding(3, 3, 3, 3);
                    t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v2.setWidth(Math.round(((ScreenWidth / 100) * 18)));
                // The " km" unit is a fixed string appended to the formatted number, not a
                // resource.
                t1v2.setText(GameUtils.formatNumber(land)+" km");
                t1v2.setGravity(Gravity.CENTER);
                t1v2.setTextColor(Color.BLACK);
                t1v2.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

                TextView t1v3 = new TextView(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v3.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v3.setPadding(7, 7, 7, 7);
                    t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v3.setPadding(2, 2, 2, 2);
                    t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v3.setPadding(3, 3, 3, 3);
                    t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v3.setWidth(Math.round(((ScreenWidth / 100) * 18)));
                t1v3.setText(String.valueOf(GameUtils.formatNumber(civilians)));
                t1v3.setGravity(Gravity.CENTER);
                t1v3.setTextColor(Color.BLACK);
                t1v3.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

                TextView t1v4 = new TextView(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v4.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v4.setPadding(7, 7, 7, 7);
                    t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v4.setPadding(2, 2, 2, 2);
                    t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v4.setPadding(3, 3, 3, 3);
                    t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v4.setWidth(Math.round(((ScreenWidth / 100) * 15)));
                t1v4.setText(String.valueOf(GameUtils.formatNumber(rebels)));
                t1v4.setGravity(Gravity.CENTER);
                t1v4.setTextColor(Color.BLACK);
                t1v4.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

                TextView t1v5 = new TextView(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v5.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v5.setPadding(7, 7, 7, 7);
                    t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v5.setPadding(2, 2, 2, 2);
                    t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v5.setPadding(3, 3, 3, 3);
                    t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v5.setWidth(Math.round(((ScreenWidth / 100) * 20)));
                t1v5.setText(String.valueOf(GameUtils.formatNumber(conquered)));
                t1v5.setGravity(Gravity.CENTER);
                t1v5.setTextColor(Color.BLACK);
                t1v5.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);
                tr_head.addView(iv);
                tr_head.addView(li);
                tr_head.addView(t1v2);
                tr_head.addView(t1v3);
                tr_head.addView(t1v4);
                tr_head.addView(t1v5);
                tl.addView(tr_head);

                // Enlarge the leader image on bigger screens
                if (ScreenWidth >1199 || ScreenHeight >1000) {
                    float raw_size = 0f;
                    int new_size = 0;
                    // Anything in the middle width or height range, or with ScreenSize of 3 or
                    // less, gets 75dp. Only larger size classes outside that range reach 125dp.
                    if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize<=3))
                        raw_size = 75f;
                    else
                        raw_size = 125f;
                    // Converting DIP to pixels multiplies by the display density. At density 2.0,
                    // 75dp gives 150 px; at density 3.0, 125dp gives 375 px.
                    new_size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, raw_size, getResources().getDisplayMetrics());
                    // These layout params exist only because iv was already added to tr_head
                    // above, and TableRow.addView supplies them. Moving this block before that
                    // call would leave getLayoutParams returning null.
                    iv.getLayoutParams().height = new_size;
                    iv.getLayoutParams().width = new_size;
                    iv.requestLayout();
                }
            }
        }
        // This runs on both paths, including the turn 1 redirect, so the report is sent even when
        // the ranking table was never shown. Unboxing throws if networkConnectivity is null.
        if (networkConnectivity>0) {
            String reportText = "Singleplayer-Game Power";
            this.fireBaseReporting(reportText);
        }
    }

    /**
     * Suppresses the lint warning for building setText strings by concatenation, which every row on
     * this screen does.
     */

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


    /**
     * Many texts are built by concatenating a resource string with numbers, which triggers the
     * SetTextI18n lint warning.
     */

    /**
     * g below 100 opens the normal relations screen, where each power with a level under 10 can be
     * clicked. g of 101 or more is a special operation: nothing is clickable, and an animation is
     * shown. g of exactly 100 matches neither label branch, so the label keeps its layout text.
     */
    private void showImproveInternationalRelationsScreen(final int operationCode) {
        // The language is applied before setContentView, so the layout inflates with the chosen
        // locale.
        if (langID != null) if (langID >= 1) LanguageUpdater.updateLanguage(mContext, langID);
        setContentView(R.layout.game_technology_improve_relations);
        fullScreenCall();
        // screenShow records which screen is showing: 10 for relations, 11 for the spy center.
        screenShow = 10;
        goMainPage = 0;
        // This must run before PlayerIDX, MoneyX and the RelationsWith fields are read below.
        getPlayingCountryData();
        mainLeaderImage = (ImageView) GameActivity.this.findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = (TextView) GameActivity.this.findViewById(R.id.wMoney);
        mMoney.setText(GameActivity.this.getResources().getString(R.string._money) + ": $" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));

        LinearLayout mLinearUSA = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearUSA),
                     mLinearRussia = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearRussia),
                     mLinearEurope = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearEurope),
                     mLinearChina = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearChina),
                     mLinearActionBox = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearActionShow);
        // All four power rows are reset to visible and the action box is hidden, because the
        // branches below only hide rows.
        mLinearUSA.setVisibility(View.VISIBLE);
        mLinearRussia.setVisibility(View.VISIBLE);
        mLinearEurope.setVisibility(View.VISIBLE);
        mLinearChina.setVisibility(View.VISIBLE);
        mLinearActionBox.setVisibility(View.GONE);
        TextView mOpInfo = (TextView) GameActivity.this.findViewById(R.id.tImproveRelationsWith);
        if (operationCode < 100) {
            mOpInfo.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX149) + "?");
        } else if (operationCode >= 101) { // Special Operation was triggered
            mOpInfo.setText(GameActivity.this.getResources().getString(R.string._relations_news_op3) + " " + CountryInfo.getGameDetail(mContext, operationCode));
        }
        TextView mRelLvlUSA = (TextView) GameActivity.this.findViewById(R.id.tlevlWithUSA);
        mRelLvlUSA.setText(GameActivity.this.getResources().getString(R.string._level) + "(" + RelationsWithUSAX + "/10)");
        TextView mRelLvlRussia = (TextView) GameActivity.this.findViewById(R.id.tlevlWithRussia);
        mRelLvlRussia.setText(GameActivity.this.getResources().getString(R.string._level) + "(" + RelationsWithRussiaX + "/10)");
        TextView mRelLvlEurope = (TextView) GameActivity.this.findViewById(R.id.tlevlWithEurope);
        mRelLvlEurope.setText(GameActivity.this.getResources().getString(R.string._level) + "(" + RelationsWithEuropeX + "/10)");
        TextView mRelLvlChina = (TextView) GameActivity.this.findViewById(R.id.tlevlWithChina);
        mRelLvlChina.setText(GameActivity.this.getResources().getString(R.string._level) + "(" + RelationsWithChinaX + "/10)");
        ImageView mImproveUSA = (ImageView) GameActivity.this.findViewById(R.id.tImageUSA);
        // Level 10 is the top of the shown scale, so a power at 10 cannot be raised further.
        if (RelationsWithUSAX < 10 && operationCode < 100) {
            mImproveUSA.setClickable(true);
        } else {
            mImproveUSA.setClickable(false);
        }
        ImageView mImproveRussia = (ImageView) GameActivity.this.findViewById(R.id.tImageRussia);
        if (RelationsWithRussiaX < 10 && operationCode < 100) {
            mImproveRussia.setClickable(true);
        } else {
            mImproveRussia.setClickable(false);
        }
        ImageView mImproveEurope = (ImageView) GameActivity.this.findViewById(R.id.tImageEurope);
        if (RelationsWithEuropeX < 10 && operationCode < 100) {
            mImproveEurope.setClickable(true);
        } else {
            mImproveEurope.setClickable(false);
        }
        ImageView mImproveChina = (ImageView) GameActivity.this.findViewById(R.id.tImageChina);
        if (RelationsWithChinaX < 10 && operationCode < 100) {
            mImproveChina.setClickable(true);
        } else {
            mImproveChina.setClickable(false);
        }

        // Special Operation Mode: show only the power the operation concerns
        if (operationCode == 101) {
            mLinearRussia.setVisibility(View.GONE);
            mLinearEurope.setVisibility(View.GONE);
            mLinearChina.setVisibility(View.GONE);
        } else if (operationCode == 102) {
            mLinearUSA.setVisibility(View.GONE);
            mLinearEurope.setVisibility(View.GONE);
            mLinearChina.setVisibility(View.GONE);
        } else if (operationCode == 103) {
            mLinearUSA.setVisibility(View.GONE);
            mLinearRussia.setVisibility(View.GONE);
            mLinearChina.setVisibility(View.GONE);
        } else if (operationCode == 104) {
            mLinearUSA.setVisibility(View.GONE);
            mLinearRussia.setVisibility(View.GONE);
            mLinearEurope.setVisibility(View.GONE);
        }

        if (operationCode >= 101) {
            mLinearActionBox.setVisibility(View.VISIBLE);
            animationSound = GameSounds.mapEventCode(4,11,0);
            // set animation effect
            if (ScreenSize != 4 && (((ScreenWidth >= 800) && (ScreenWidth < 1440)) || ((ScreenHeight > 1000) && (ScreenHeight < 1280)) || ScreenSize == 2)) {
                animationImage = NewsAssetUrls.relationNewsUrlMedium(11,0,0);
            } else if (ScreenWidth < 1440 && ScreenSize < 3) {
                animationImage = NewsAssetUrls.relationNewsUrlSmall(11,0,0);
            } else {
                animationImage = NewsAssetUrls.relationNewsUrlLarge(11,0,0);
            }
            // A new WebView is created on every call. It is added to mLinearActionBox, and that
            // box comes from the layout just inflated by setContentView.
            GifView = new WebView(this);
            GifView.getSettings().setJavaScriptEnabled(true);
            // From API 28 (P) the WebView uses a software layer for the animated image.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.P) {
                GifView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            }
            GifView.loadUrl(animationImage);
            // Integer math with the multiply done first gives half the screen size. For example,
            // 1080x1920 becomes 540x960.
            final int scale_ratio = 160;
            int newWidth = ScreenWidth * scale_ratio / 320;
            int newHeight = ScreenHeight * scale_ratio / 320;
            mLinearActionBox.addView(GifView, newWidth, newHeight);
            startSound(4,animationSound,0);
            // networkConnectivity is unboxed here and must be set before this call.
            if (networkConnectivity > 0) fireBaseReporting("Singleplayer-International Relations"); // Registers in online firebase
        }
    }


    private void showSpyCenterScreen() {
        if (langID != null) if (langID >= 1) LanguageUpdater.updateLanguage(mContext, langID);
        setContentView(R.layout.game_spy_center);
        fullScreenCall();
        screenShow = 11;
        goMainPage = 0;
        getPlayingCountryData();
        // Mission and target are reset to 0 each time the spy center opens, so nothing chosen
        // earlier carries over.
        selectedMission = 0;
        targetCountry = 0;
        mainLeaderImage = (ImageView) GameActivity.this.findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = (TextView) GameActivity.this.findViewById(R.id.wMoney);
        mMoney.setText(GameActivity.this.getResources().getString(R.string._money) + ": $" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));
        // Spy operation data and relation data are loaded for the current PlayerIDX, after
        // getPlayingCountryData has set it.
        getSpyOPData(PlayerIDX);
        getPlayerRelationDataX(PlayerIDX);
        startSound(3,14,0);
        if (networkConnectivity > 0) fireBaseReporting("Singleplayer-Game Spy Room"); // Registers in online firebase
    }

    private void showSpyMissions() {
        // The thread posts all of its work straight back to the UI thread. Building the dialog and
        // reading the database both run there.
        Thread t = new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        List<String> title = new ArrayList<>(20);
                        List<Integer> image = new ArrayList<>(20);
                        // Previous selection state is cleared before each menu build. A dismissed
                        // menu therefore leaves selectedMission and totalPrice at 0.
                        selectedOperationName = null;
                        selectedOption = 0;
                        selectedMission = 0;
                        totalPrice = 0;

                        if (ScreenSize == 4) {
                            spyMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            spyMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            spyMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            spyMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // get player tokens from game database
                        if (db.countTokens() == 0) {
                            loadEmptyAccount();
                        } else {
                            getTokensInformation();
                        }

                        // The first three missions are always listed. The rest appear only when
                        // their flag is exactly 1.
                        title.add(GameActivity.this.getResources().getString(R.string._spy_mission1) + " - $" + GameUtils.formatNumber(25));
                        image.add(R.drawable.spy1);
                        title.add(GameActivity.this.getResources().getString(R.string._spy_mission2) + " - $" + GameUtils.formatNumber(10));
                        image.add(R.drawable.spy2);
                        title.add(GameActivity.this.getResources().getString(R.string._spy_mission3) + " - $" + GameUtils.formatNumber(35));
                        image.add(R.drawable.spy3);

                        // These flags are Integer and are unboxed here, so each must be non-null
                        // by this point.
                        if (spyOption1 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission4) + " - $" + GameUtils.formatNumber(75));
                            image.add(R.drawable.spy4);
                        }
                        if (spyOption2 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission5) + " - $" + GameUtils.formatNumber(100));
                            image.add(R.drawable.spy5);
                        }

                        if (spyOption3 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission6) + " - $" + GameUtils.formatNumber(250));
                            image.add(R.drawable.spy6);
                        }

                        if (spyOption4 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission10) + " - $" + GameUtils.formatNumber(175));
                            image.add(R.drawable.spy10);
                        }

                        if (spyOption5 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._GAMEDETX194) + " - $" + GameUtils.formatNumber(50));
                            image.add(R.drawable.spy13);
                        }

                        if (spyOption6 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission11) + " - $" + GameUtils.formatNumber(500));
                            image.add(R.drawable.spy11);
                        }

                        // steal money
                        if (spyOption7 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission7) + " - $" + GameUtils.formatNumber(100));
                            image.add(R.drawable.spy_steal_money);
                        }

                        // cause dissension
                        if (spyOption8 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission8) + " - $" + GameUtils.formatNumber(300));
                            image.add(R.drawable.spy_cause_dissension);
                        }

                        // frame another country
                        if (spyOption9 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._GAMEDETX528) + " - $" + GameUtils.formatNumber(700));
                            image.add(R.drawable.spy_frame_other_country);
                        }

                        // rig elections
                        if (extraOption1 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._GAMEDETX881) + " - $" + GameUtils.formatNumber(950));
                            image.add(R.drawable.spy_rig_elections);
                        }

                        // infiltrate rebels
                        if (extraOption2 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._GAMEDETX889) + " - $" + GameUtils.formatNumber(200));
                            image.add(R.drawable.spy_infiltrate_rebels);
                        }


                        final ListAdapter adapter10 = new IconListAdapter(GameActivity.this, title, image);
                        spyMissionsMenu.setTitle(GameActivity.this.getResources().getString(R.string._choose_mission));
                        spyMissionsMenu.setIcon(R.drawable.spyicon);
                        spyMissionsMenu.setAdapter(adapter10, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                final Button getSpyOpResult = (Button) GameActivity.this.findViewById(R.id.select_mission_btn);
                                final Object selection1 = adapter10.getItem(which);
                                selectedOperationName = selection1.toString();
                                // The clicked row is matched by its full label text, price
                                // included. Each string here must match the one built for the list
                                // exactly. If one is changed without the other, the click matches
                                // nothing, and selectedMission and totalPrice stay 0.
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission1) + " - $" + GameUtils.formatNumber(25))) {
                                    selectedMission = 1;
                                    totalPrice = 25;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission1));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission2) + " - $" + GameUtils.formatNumber(10))) {
                                    selectedMission = 2;
                                    totalPrice = 10;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission2));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission3) + " - $" + GameUtils.formatNumber(35))) {
                                    selectedMission = 3;
                                    totalPrice = 35;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission3));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission4) + " - $" + GameUtils.formatNumber(75))) {
                                    selectedMission = 4;
                                    totalPrice = 75;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission4));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission5) + " - $" + GameUtils.formatNumber(100))) {
                                    selectedMission = 5;
                                    totalPrice = 100;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission5));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission6) + " - $" + GameUtils.formatNumber(250))) {
                                    selectedMission = 6;
                                    totalPrice = 250;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission6));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission7) + " - $" + GameUtils.formatNumber(100))) {
                                    selectedMission = 7;
                                    totalPrice = 100;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission7));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission8) + " - $" + GameUtils.formatNumber(300))) {
                                    selectedMission = 8;
                                    totalPrice = 300;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission8));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._GAMEDETX528) + " - $" + GameUtils.formatNumber(700))) {
                                    selectedMission = 9;
                                    totalPrice = 700;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX528));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission10) + " - $" + GameUtils.formatNumber(175))) {
                                    selectedMission = 10;
                                    totalPrice = 175;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission10));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission11) + " - $" + GameUtils.formatNumber(500))) {
                                    selectedMission = 11;
                                    totalPrice = 500;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission11));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._GAMEDETX194) + " - $" + GameUtils.formatNumber(50))) {
                                    // Mission ids do not follow list order. The ids used are 1 to
                                    // 11, 13, 16 and 17, and ids 12, 14 and 15 never occur. For
                                    // example, the fourth optional row (spyOption4) maps to id 10.
                                    selectedMission = 13;
                                    totalPrice = 50;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX194));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._GAMEDETX881) + " - $" + GameUtils.formatNumber(950))) {
                                    selectedMission = 16;
                                    totalPrice = 950;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX881));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._GAMEDETX889) + " - $" + GameUtils.formatNumber(200))) {
                                    selectedMission = 17;
                                    totalPrice = 200;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX889));
                                }
                                // This shows a toast if the player cannot afford the mission, or
                                // if nothing matched. It does not clear selectedMission or
                                // totalPrice.
                                if (totalPrice > MoneyX || totalPrice <= 0) {
                                    if (!((Activity) mContext).isFinishing()) {
                                        Toast.makeText(getApplicationContext(), GameActivity.this.getResources().getString(R.string._GAMEDETX82), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // A dialog is only created and shown while the activity is not finishing.
                        // This check casts mContext to Activity, so mContext must be one.
                        if(!((Activity) mContext).isFinishing())
                        {
                            final AlertDialog alert = spyMissionsMenu.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(alert.getWindow().getAttributes());
                            // ScreenWidth / 100 is integer division, so the size drops to whole
                            // hundreds before the 80% is applied. For example, 1080 gives 10 * 80
                            // = 800, not 864.
                            lp.width = Math.round((ScreenWidth / 100) * 80.0F);
                            lp.height = Math.round((ScreenHeight / 100) * 80.0F);
                            alert.getWindow().setAttributes(lp);
                            // The dialog is made non-focusable while it is shown, and it copies
                            // the activity's system UI flags. This stops the dialog from pulling
                            // the bars out of full-screen mode. Once it is on screen, the flag is
                            // cleared so the list accepts touches again.
                            if (Build.VERSION.SDK_INT >= 19) {
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    public void onShow(DialogInterface mDialogInterface) {
                                        // The layout update re-applies the window attributes so
                                        // that clearing the flag takes effect on the window
                                        // already showing.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        final WindowManager m = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        m.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }};
        t.start();
    }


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
                // computeBonusBreakdown.
                Data = EmpireBonusCalculator.computeBonusBreakdown(getCivilianMoney,TechEducationY,TechBanksY,
                        RelationsIDY1,RelationsIDY2,RelationsIDY3,RelationsIDY4,
                        RelationsIDY5,RelationsIDY6,RelationsIDY7,RelationsIDY8,
                        RelationsIDY9,RelationsIDY10,RelationsIDY11,RelationsIDY12,
                        RelationsIDY13,RelationsIDY14,RelationsIDY15,RelationsIDY16,
                        RelationsIDY17,RelationsWithUSAY,RelationsWithRussiaY,RelationsWithChinaY,
                        RelationsWithEuropeY);
                // The returned array is read strictly in sequence: civilian money, 17 country
                // extras, the four powers, and then the next-turn total, which makes 23 entries. A
                // reordering or shorter array in computeBonusBreakdown would shift every value here or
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


    /**
     * Builds and shows a list dialog of war choices for the given menu. The selection is stored in
     * selectedMission and selectedOperationName and written onto the select_warop_btn button.
     */
    private void showWarOptions(final int opShow)
    {
        new Thread()
        {
            public void run()
            {
                // The thread only posts back to the UI thread, so everything below runs there,
                // including the database count.
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        List<String> CountList = new ArrayList<>();
                        List<Integer> imgIds = new ArrayList<>();
                        // This resets the selection before each menu opens, so a dialog dismissed
                        // without a choice leaves selectedMission at 0 and no operation name.
                        selectedOperationName=null;selectedMission=0;selectedOperationName=null;
                        // ScreenSize 4, 3 and 2 pick the extra large, large and normal themes. Any
                        // other value falls back to the small theme. A null ScreenSize throws on
                        // unboxing.
                        if (ScreenSize == 4)
                        {warMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeXLargeScreens);}
                        else if (ScreenSize == 3)
                        {warMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeLargeScreens);}
                        else if (ScreenSize == 2)
                        {warMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeNormalScreens);}
                        else {warMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeSmallScreens);}


                        // The option flags and Tech levels are read right after this, so any
                        // refresh of them has to happen here, before the list is built.
                        if (db.countTokens() == 0)
                        {
                            loadEmptyAccount();
                        }
                        else
                        {
                            getTokensInformation();
                        }

                        // opShow picks the menu. 1 is operations, 2 is warheads and 3 is the third
                        // group. Any other value opens a dialog with an empty list.
                        if (opShow==1)
                        {
                            // The warOption fields are unboxed, so a null flag throws here. Only
                            // the value 1 adds an entry.
                            if (warOption1 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type10));
                                imgIds.add(R.drawable.war108);
                            }
                            if (warOption2 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type11));
                                imgIds.add(R.drawable.war109);
                            }
                            if (warOption3 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type4));
                                imgIds.add(R.drawable.war110);
                            }
                            if (warOption4 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type6));
                                imgIds.add(R.drawable.war111);
                            }
                            if (warOption5 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type7));
                                imgIds.add(R.drawable.war112);
                            }
                            if (warOption7 == 1)
                            {
                                CountList.add(getResources().getString(R.string._GAMEDETX507));
                                imgIds.add(R.drawable.war_stealth_attack);
                            }
                            if (warOption8 == 1)
                            {
                                CountList.add(getResources().getString(R.string._GAMEDETX513));
                                imgIds.add(R.drawable.war_storm__at_sea);
                            }
                            if (warOption9 == 1)
                            {
                                CountList.add(getResources().getString(R.string._GAMEDETX519));
                                imgIds.add(R.drawable.war_commando_attack);
                            }
                            // These four entries are always listed. The order of add calls sets
                            // the order shown in the dialog.
                            CountList.add(getResources().getString(R.string._GAMEDETX500));
                            imgIds.add(R.drawable.war_attack_rebels);
                            CountList.add(getResources().getString(R.string._GAMEDETX262));
                            imgIds.add(R.drawable.war103);
                            CountList.add(getResources().getString(R.string._GAMEDETX258));
                            imgIds.add(R.drawable.war104);
                            CountList.add(getResources().getString(R.string._GAMEDETX251));
                            imgIds.add(R.drawable.war105);
                            if (warOption6 == 1)
                            {
                                CountList.add(getResources().getString(R.string._GAMEDETX267));
                                imgIds.add(R.drawable.war106);
                            }
                        }
                        if (opShow==2)
                        {
                            CountList.add(getResources().getString(R.string._warhead_type1));
                            imgIds.add(R.drawable.war5);
                            // The conventional warhead is always offered. Chemical needs a level
                            // of at least 25, biological at least 35 and the nuclear entry at
                            // least 50.
                            if (TechChemicalWarHeadX >= 25)
                            {
                                CountList.add(getResources().getString(R.string._chemical));
                                imgIds.add(R.drawable.war6);
                            }
                            if (TechBiologicalWarHeadX >= 35)
                            {
                                CountList.add(getResources().getString(R.string._biological));
                                imgIds.add(R.drawable.war7);
                            }
                            if (TechNuclearWarHeadX >= 50)
                            {
                                CountList.add(getResources().getString(R.string._warhead_type2));
                                imgIds.add(R.drawable.war9);
                            }
                        }
                        if (opShow==3)
                        {
                            CountList.add(getResources().getString(R.string._GAMEDETX291));
                            imgIds.add(R.drawable.war101);
                            CountList.add(getResources().getString(R.string._GAMEDETX287));
                            imgIds.add(R.drawable.war102);
                            CountList.add(getResources().getString(R.string._GAMEDETX299));
                            imgIds.add(R.drawable.war107);
                        }

                        // CountList and imgIds are parallel lists. Each label must sit at the same
                        // index as its icon.
                        final ListAdapter adapter = new IconListAdapter(GameActivity.this, CountList, imgIds);
                        warMissionsMenu.setTitle(getResources().getString(R.string._select));
                        warMissionsMenu.setIcon(R.drawable.war_mission);
                        warMissionsMenu.setAdapter(adapter,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // The button may be missing from the current layout, so
                                        // every setText below is guarded.
                                        Button menu_button = findViewById(R.id.select_warop_btn);
                                        Object item = adapter.getItem(which);
                                        selectedOperationName = item.toString();

                                        // Choices are matched by label text, not by position.
                                        // Every label string must be distinct, because the first
                                        // matching branch wins. A label with no branch leaves
                                        // selectedMission at 0 while selectedOperationName still
                                        // holds the text.
                                        if (selectedOperationName.equals(getResources().getString(R.string._war_type10)))
                                        {selectedMission=108; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type10));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._war_type11)))
                                        {selectedMission=109; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type11));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._war_type4)))
                                        {selectedMission=110; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type4));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._war_type6)))
                                        {selectedMission=111; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type6));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._war_type7)))
                                        {selectedMission=112; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type7));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX262)))
                                        {selectedMission=103; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX262));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX258)))
                                        {selectedMission=104; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX258));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX251)))
                                        {selectedMission=105; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX251));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX267)))
                                        {selectedMission=106; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX267));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._warhead_type1)))
                                        {selectedMission=5; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._warhead_type1));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._chemical)))
                                        {selectedMission=6; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._chemical));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._biological)))
                                        {selectedMission=7; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._biological));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._warhead_type2)))
                                        {selectedMission=9; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._warhead_type2));}}

                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX291)))
                                        {selectedMission=101; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX291));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX287)))
                                        {selectedMission=102; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX287));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX299)))
                                        {selectedMission=107; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX299));}}

                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX500)))
                                        {selectedMission=120; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX500));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX507)))
                                        {selectedMission=121; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX507));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX513)))
                                        {selectedMission=122; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX513));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX519)))
                                        {selectedMission=123; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX519));}}
                                    }
                                });

                        // mContext must be an Activity, or this cast throws. The dialog is only
                        // shown while that activity is not finishing.
                        if (!((Activity) mContext).isFinishing())
                        {
                            final AlertDialog alert = warMissionsMenu.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            // The window's current attributes are copied first, so only the width
                            // and height change.
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            // Each screen dimension is divided by 100 in integer arithmetic before
                            // scaling, so the dialog gets 80% of the size rounded down to whole
                            // hundreds of pixels. For example, a width of 1080 gives 10 * 80 =
                            // 800, not 864. A null ScreenWidth or ScreenHeight throws on unboxing.
                            lp.copyFrom(alert.getWindow().getAttributes());lp.width = Math.round(((ScreenWidth / 100) * 80.0F));lp.height = Math.round(((ScreenHeight / 100) * 80.0F));
                            alert.getWindow().setAttributes(lp);

                            // The focus and system UI handling below only runs on KitKat and
                            // later. Older versions show the dialog with default focus behaviour.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            {
                                // The window is made non-focusable before it is shown and copies
                                // the activity's system UI visibility. The flag is cleared again
                                // in onShow, so the order of these calls matters.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener()
                                {
                                    @Override
                                    public void onShow(DialogInterface dialog)
                                    {
                                        // Clearing the flag and pushing the layout update lets the
                                        // list take touches and focus once it is on screen. If
                                        // this is removed, the dialog stays non-focusable.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * GameActivity handles the screens of the Singleplayer game mode.
     */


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
            txt = GameTextFormatter.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                    CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                    GameTextFormatter.getCasualtyLabel(mContext, IndustryLostY, MilitaryIndustryLostY, BanksLostY),
                    WarWin, BlockadeX, BlockadeY, 0) +
                    "\r\n" + GameTextFormatter.getWarTitle(mContext, WarWin);
        } else if (selectedMission == 106) {
            txt = GameTextFormatter.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                    CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                    GameTextFormatter.getWeaponLabel(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY),
                    WarWin, BlockadeX, BlockadeY, 0) +
                    "\r\n" + GameTextFormatter.getWarTitle(mContext, WarWin);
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
                txt = GameTextFormatter.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                        CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                        GameTextFormatter.getWeaponLabel(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY),
                        WarWin, BlockadeX, BlockadeY, targetCountryFrame) +
                        "\r\n" + GameTextFormatter.getWarTitle(mContext, WarWin) + "\r\n" + getResources().getString(R.string._attack_results17);
            } else {
                txt = GameTextFormatter.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                        CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                        GameTextFormatter.getWeaponLabel(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, 0);
            }
        } else {
            txt = GameTextFormatter.getAttackMessage(mContext, selectedMission, CountryData.getCountyName(mContext, attackerID),
                    CountryData.getCountyName(mContext, defenderID), CountryData.getCapitalName(mContext, defenderID),
                    GameTextFormatter.getWeaponLabel(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY),
                    WarWin, BlockadeX, BlockadeY, 0) +
                    "\r\n" + GameTextFormatter.getWarTitle(mContext, WarWin);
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
            animationImage = NewsAssetUrls.attackNewsUrlMedium(selectedMission, WarWin);
        } else if(ScreenWidth < 1440 && ScreenSize < 3) {
            animationImage = NewsAssetUrls.attackNewsUrlSmall(selectedMission, WarWin);
        } else {
            animationImage = NewsAssetUrls.attackNewsUrlLarge(selectedMission, WarWin);
        }

        // A new WebView is created each time this screen is built and is added to the layout
        // below.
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
                                    getResources().getString(R.string._attack_results7) + " " + GameTextFormatter.getWarheadTypeName(mContext, BallisticWarHead) + "\r\n" +
                                    getResources().getString(R.string._attack_results9) + " " + GameUtils.formatNumber(HowManyBallisticMissilesHit) + "\r\n" +
                                    getResources().getString(R.string._war_text10) + " " + GameUtils.formatNumber(HowManyAntiBallisticMissilesUsed);
            tx = findViewById(R.id.txt_BallisticAttack); tx.setText(strLoadingTxt);
        }

        if (selectedMission == 104) {
            // The industry row appears only if at least one of the three losses is positive. With
            // all zero it stays hidden even for mission 104.
            if (IndustryLostY > 0 || MilitaryIndustryLostY > 0 || BanksLostY > 0) {
                rowIndustryAttack.setVisibility(View.VISIBLE);
                tx = findViewById(R.id.txt_IndustryAttack); tx.setText(getResources().getString(R.string._GAMEDETX304) + " " + GameTextFormatter.getCasualtyLabel(mContext, IndustryLostY, MilitaryIndustryLostY, BanksLostY));
            }
        }

        // Civilians line, replaced by the super power text in mission 120.
        if (WarStatus == 1 && selectedMission != 120) {
            txt = GameTextFormatter.getResultText(mContext, CiviliansLostY) + "\r\n" +  getResources().getString(R.string._GAMEDETX249);
        } else {
            txt = GameTextFormatter.getResultText(mContext, CiviliansLostY);
        } if (selectedMission == 120 && SuperPowerSelect > 0) {
            txt = CountryInfo.getGameDetail(mContext, SuperPowerSelect) +  " " + getResources().getString(R.string._GAMEDETX552);
        }

        @SuppressWarnings("UnusedAssignment")
        TextView textView = findViewById(R.id.txt_SuperPowers); textView.setText(txt);
    }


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


    /**
     * The player's state lives in these boxed fields and is written to the database by the update
     * methods below. A field that is still null when it is read or added to throws a
     * NullPointerException when it is unboxed.
     */

    /**
     * Plays one clip of the given type: 1 spy news, 2 attack news (which also uses sr), 3 music, 4
     * newsroom. Any other type, or sound turned off, plays nothing.
     */
    final void startSound(final int soundType, final int selectedSound, final int sideRandom) {

        // Released even when nothing new will play, so a clip that is already playing stops
        // anyway.
        releaseSound();

        String fileToUse = null;

        // Reloads the settings so the sound field reflects the current setting before it is
        // checked.
        getTblSettingsData();

        if (sound == 1)
            if (soundType > 0 && soundType <= 4) {

                if (soundType == 1) {
                    fileToUse = GameSounds.getSpyNewsClip(selectedSound);
                } else if (soundType == 2) {
                    fileToUse = GameSounds.getNewsAttackClip(selectedSound, sideRandom);
                } else if (soundType == 3) {
                    fileToUse = GameSounds.getMusicTrack(selectedSound);
                } else if (soundType == 4) {
                    fileToUse = GameSounds.getNewsRoomClip(selectedSound);
                } else {
                    fileToUse = GameSounds.getMusicTrack(100);
                }

                if (fileToUse != null) {
                    final String fl = fileToUse;
                    final int generation = soundGeneration;
                    // Playback runs on its own thread so starting the clip does not hold up the
                    // calling thread.
                    new Thread() {
                        @Override
                        public void run() {
                            synchronized (GameActivity.this) {
                            if (generation != soundGeneration) return;
                            if (soundType == 1) {
                                playSound(fl, 0);
                            } else if (soundType == 2) {
                                playSound(fl, 0);
                            } else if (soundType == 3) {
                                playSound(fl, 0);
                            } else if (soundType == 4) {
                                playSound(fl, 0);
                            }
                            }
                        }
                    }.start();
                }
            }
    }

    /**
     * Captures the whole window as a JPEG at quality 100 in the external storage root and passes
     * the file to shareImage. Writing to a name that already exists replaces that file.
     */
    private void takeScreenshot() {
        try {
            final String filePath = Environment.getExternalStorageDirectory().toString() + "/EMScreenCP" + GameUtils.randomInt(1000,1)+".jpg";

            final View aView = this.findViewById(android.R.id.content).getRootView();

            aView.setDrawingCacheEnabled(true);
            // The cached bitmap is copied before the cache is turned off, because turning it off
            // can release the bitmap the copy is made from.
            final Bitmap cacheBitmap = Bitmap.createBitmap(aView.getDrawingCache());
            aView.setDrawingCacheEnabled(false);

            final File imageFile = new File(filePath);

            final FileOutputStream fileOutputStream = new FileOutputStream(imageFile);

            cacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            fileOutputStream.flush();
            // The stream is closed before sharing, so the whole image is written to the file when
            // it is handed on.
            fileOutputStream.close();

            shareImage(imageFile);

        } catch (Throwable e) {
            // errors while capturing or writing the image are only logged
            e.printStackTrace();
        }
    }

    /**
     * Applies one purchase. Codes 1 to 22 buy a technology and charge money. Codes 101 to 104
     * improve relations with one power for free. Any other code changes nothing but still saves,
     * may play the purchase sound, and opens the technology screen.
     */
    private void technologyBuyDone(int aTech){
        // Reset first, so a code that matches no branch charges nothing and a rebel count from an
        // earlier call is not reused.
        totalPrice=0;
        rebelsLeaving=0;
        if (aTech ==1) {
            // Levelled technologies cost the base cost times the current level, and the level is
            // raised only after the price is taken. For example, cost 100 at level 3 charges 300
            // and leaves level 4, so the next purchase costs 400.
            totalPrice = TechEducationCost * TechEducationX;
            TechEducationX = TechEducationX + 1;
            ScoreX=ScoreX+5;
        } else if (aTech ==2) {
            totalPrice = TechScienceCost * TechScienceX;
            TechScienceX = TechScienceX + 1;
            ScoreX=ScoreX+7;
        } else if (aTech ==3) {
            totalPrice = TechIndustryCost * TechIndustryX;
            TechIndustryX = TechIndustryX + 1;
            ScoreX=ScoreX+6;
        } else if (aTech ==4) {
            // International relations and banks charge a flat price and set the level to 1 instead
            // of adding to it.
            totalPrice = TechInternationalRelationsCost;
            TechInternationalRelationsX = 1;
            ScoreX=ScoreX+70;
        } else if (aTech ==5) {
            totalPrice = TechWelfareCost * TechWelfareX;
            TechWelfareX = TechWelfareX + 1;
            ScoreX=ScoreX+3;

            //rebels will be converted to civilians
            rebelsLeaving=Math.round(  ((RebelsX/100) * 50));
            // The number leaving was computed with integer division before multiplying, so it
            // moves to civilians in steps of 50. For example, 250 rebels gives 2 * 50 = 100
            // leaving, 99 rebels gives 0, and 150 gives 50.
            if(rebelsLeaving>0){
                RebelsX=RebelsX-rebelsLeaving;
                CiviliansX=CiviliansX+rebelsLeaving;
            }

            // Clamps the rebel count so it is never negative.
            if(RebelsX<=0){
                RebelsX=0;
            }

        } else if (aTech ==6) {
            totalPrice = TechBanksCost;
            TechBanksX = 1;
            ScoreX=ScoreX+50;
        } else if (aTech ==7) {
            totalPrice = TechMilitaryIndustryCost * TechMilitaryIndustryX;
            TechMilitaryIndustryX = TechMilitaryIndustryX + 1;
            ScoreX=ScoreX+10;
        } else if (aTech ==8) {
            totalPrice = TechTroopsCost * TechTroopsX;
            TechTroopsX = TechTroopsX + 1;
            ScoreX=ScoreX+1;
        } else if (aTech ==9) {
            totalPrice = TechTanksCost * TechTanksX;
            TechTanksX = TechTanksX + 1;
            ScoreX=ScoreX+3;
        } else if (aTech ==10) {
            totalPrice = TechArtilleryCost * TechArtilleryX;
            TechArtilleryX = TechArtilleryX + 1;
            ScoreX=ScoreX+3;
        } else if (aTech ==11) {
            totalPrice = TechAntiAirCost * TechAntiAirX;
            TechAntiAirX = TechAntiAirX + 1;
            ScoreX=ScoreX+3;
        } else if (aTech ==12) {
            totalPrice = TechHelicoptersCost * TechHelicoptersX;
            TechHelicoptersX = TechHelicoptersX + 1;
            ScoreX=ScoreX+5;
        } else if (aTech ==13) {
            totalPrice = TechJetsCost * TechJetsX;
            TechJetsX = TechJetsX + 1;
            ScoreX=ScoreX+7;
        } else if (aTech ==14) {
            totalPrice = TechShipsCost * TechShipsX;
            TechShipsX = TechShipsX + 1;
            ScoreX=ScoreX+10;
        } else if (aTech ==15) {
            totalPrice = TechSubmarinesCost * TechSubmarinesX;
            TechSubmarinesX = TechSubmarinesX + 1;
            ScoreX=ScoreX+12;
        } else if (aTech ==16) {
            totalPrice = TechEspionageCost * TechEspionageX;
            TechEspionageX = TechEspionageX + 1;
            ScoreX=ScoreX+10;
        } else if (aTech ==17) {
            totalPrice = TechCounterEspionageCost * TechCounterEspionageX;
            TechCounterEspionageX = TechCounterEspionageX + 1;
            ScoreX=ScoreX+15;
        } else if (aTech ==18) {
            // Ballistic missiles and the warheads charge the same flat cost every time, even
            // though their count still goes up.
            totalPrice = TechBallisticCost;
            TechBallisticX = TechBallisticX + 1;
            ScoreX=ScoreX+10;
        } else if (aTech ==19) {
            totalPrice = TechAntiBallisticCost;
            TechAntiBallisticX = TechAntiBallisticX + 1;
            ScoreX=ScoreX+15;
        } else if (aTech ==20) {
            totalPrice = TechNuclearWarHeadCost;
            TechNuclearWarHeadX = TechNuclearWarHeadX + 1;
            ScoreX=ScoreX+250;
        } else if (aTech ==21) {
            totalPrice = TechBiologicalWarHeadCost;
            TechBiologicalWarHeadX = TechBiologicalWarHeadX + 1;
            ScoreX=ScoreX+75;
        } else if (aTech ==22) {
            totalPrice = TechChemicalWarHeadCost;
            TechChemicalWarHeadX = TechChemicalWarHeadX + 1;
            ScoreX=ScoreX+50;
        }
        //Improve International Relations
        else if (aTech ==101) {
            RelationsWithUSAX = RelationsWithUSAX + 1;
            // Clearing the flag is what lets the next purchase return to the technology screen
            // instead of the relations screen.
            TechInternationalRelationsX = 0;
        } else if (aTech ==102) {
            RelationsWithRussiaX = RelationsWithRussiaX + 1;
            TechInternationalRelationsX = 0;
        } else if (aTech ==103) {
            RelationsWithEuropeX = RelationsWithEuropeX + 1;
            TechInternationalRelationsX = 0;
        } else if (aTech ==104) {
            RelationsWithChinaX = RelationsWithChinaX + 1;
            TechInternationalRelationsX = 0;
        }

        //remove money

        if(aTech<=22){
            // Only technology codes pay. Relation improvements, and the unmatched codes below 101
            // that left the price at 0, do not change money here.
            MoneyX=MoneyX-totalPrice;
        }

        //store the player country data
        updatePlayerCountryDataX();
        //purchase sound, not for relation improvements
        if(aTech <= 100){
            // Codes 23 to 100 also reach this line, so they play the sound without having bought
            // anything.
            startSound(3,8,0);
        }

        // The relations flag stays at 1 after buying international relations until a code from 101
        // to 104 clears it. Any purchase made in between also leads to the relations screen.
        if(TechInternationalRelationsX == 1 || aTech == 101 || aTech == 102 || aTech == 103 || aTech == 104){
            showImproveInternationalRelationsScreen(aTech);
        }
        else{
            showGameTechnologyScreen(aTech);
        }


    }

    /**
     * Saves all 17 blockade flags as a single record with id 1. The argument order must match the
     * order BlockadeData expects.
     */
    final void updateBlockadeData() {

        final BlockadeData record = new BlockadeData(1, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3,
                BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8,
                BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13,
                BlockadeCountry14, BlockadeCountry15, BlockadeCountry16,BlockadeCountry17);

        db.updateBlockades(record);
        // The database is closed after every save.
        db.close();
    }

    /**
     * Saves the border state for CID. Each country takes four consecutive arguments: border value,
     * troops, tanks and artillery. The country order here differs from the field order above and
     * must match what BorderRecord expects.
     */
    private void updateBordersData() {

        final BorderRecord record = new BorderRecord(CID, BorderPalestine, BPalestineTroops, BPalestineTanks, BPalestineArtillery,
                BorderEgypt, BEgyptTroops, BEgyptTanks, BEgyptArtillery,
                BorderJordan, BJordanTroops, BJordanTanks, BJordanArtillery,
                BorderLebanon, BLebanonTroops, BLebanonTanks, BLebanonArtillery,
                BorderIraq, BIraqTroops, BIraqTanks, BIraqArtillery,
                BorderSyria, BSyriaTroops, BSyriaTanks, BSyriaArtillery,
                BorderTurkey, BTurkeyTroops, BTurkeyTanks, BTurkeyArtillery,
                BorderKuwait, BKuwaitTroops, BKuwaitTanks, BKuwaitArtillery,
                BorderOman, BOmanTroops, BOmanTanks, BOmanArtillery,
                BorderQatar, BQatarTroops, BQatarTanks, BQatarArtillery,
                BorderSaudi, BSaudiTroops, BSaudiTanks, BSaudiArtillery,
                BorderYemen, BYemenTroops, BYemenTanks, BYemenArtillery,
                BorderUAE, BUAETroops, BUAETanks, BUAEArtillery,
                BorderIran, BIranTroops, BIranTanks, BIranArtillery,
                BorderIsrael, BIsraelTroops, BIsraelTanks, BIsraelArtillery,
                BorderBahrain, BBahrainTroops, BBahrainTanks, BBahrainArtillery,
                BorderCyprus, BCyprusTroops, BCyprusTanks, BCyprusArtillery
        );

        db.updateBorders(record);
        db.close();
    }

    /**
     * The lint check for concatenated text passed to setText is turned off for the whole activity.
     */

    // Lifts the blockades of the losing country, then writes the new value into its slot
    // in every player's relations; a value above 100 also replaces relations naming the loser.
    private void updateLosing(int losingCountry, int newRelation) {
        // The blockade pass must run before the relation loops, because those loops reuse the
        // RelationsIDZ fields and leave them holding the last player's row instead of the loser's.
        getBlockadeData();
        getPlayerRelationDataZ(losingCountry);
        // A slot holding exactly 1 in the loser's row clears the blockade on the country of the
        // same number; any other value leaves that blockade as read.
        if (RelationsIDZ1 == 1) BlockadeCountry1 = 0;
        if (RelationsIDZ2 == 1) BlockadeCountry2 = 0;
        if (RelationsIDZ3 == 1) BlockadeCountry3 = 0;
        if (RelationsIDZ4 == 1) BlockadeCountry4 = 0;
        if (RelationsIDZ5 == 1) BlockadeCountry5 = 0;
        if (RelationsIDZ6 == 1) BlockadeCountry6 = 0;
        if (RelationsIDZ7 == 1) BlockadeCountry7 = 0;
        if (RelationsIDZ8 == 1) BlockadeCountry8 = 0;
        if (RelationsIDZ9 == 1) BlockadeCountry9 = 0;
        if (RelationsIDZ10 == 1) BlockadeCountry10 = 0;
        if (RelationsIDZ11 == 1) BlockadeCountry11 = 0;
        if (RelationsIDZ12 == 1) BlockadeCountry12 = 0;
        if (RelationsIDZ13 == 1) BlockadeCountry13 = 0;
        if (RelationsIDZ14 == 1) BlockadeCountry14 = 0;
        if (RelationsIDZ15 == 1) BlockadeCountry15 = 0;
        if (RelationsIDZ16 == 1) BlockadeCountry16 = 0;
        if (RelationsIDZ17 == 1) BlockadeCountry17 = 0;
        // Blockades are saved here, before the loops below overwrite the Z fields they were
        // decided from.
        updateBlockadeData();
        for (int i = 1; i <= 17; ++i) {
            // Zeroing before each load means any field the load leaves unset is written back as 0
            // instead of carrying over the previous player's value.
            RPlayerIDZ = 0;
            RelationsIDZ1 = 0;
            RelationsIDZ2 = 0;
            RelationsIDZ3 = 0;
            RelationsIDZ4 = 0;
            RelationsIDZ5 = 0;
            RelationsIDZ6 = 0;
            RelationsIDZ7 = 0;
            RelationsIDZ8 = 0;
            RelationsIDZ9 = 0;
            RelationsIDZ10 = 0;
            RelationsIDZ11 = 0;
            RelationsIDZ12 = 0;
            RelationsIDZ13 = 0;
            RelationsIDZ14 = 0;
            RelationsIDZ15 = 0;
            RelationsIDZ16 = 0;
            RelationsIDZ17 = 0;
            getPlayerRelationDataZ(i);
            // Only the slot numbered losingCountry changes; for a value outside 1 to 17 no slot
            // changes, but the row is still saved as read.
            if (losingCountry == 1) RelationsIDZ1 = newRelation;
            else if (losingCountry == 2) RelationsIDZ2 = newRelation;
            else if (losingCountry == 3) RelationsIDZ3 = newRelation;
            else if (losingCountry == 4) RelationsIDZ4 = newRelation;
            else if (losingCountry == 5) RelationsIDZ5 = newRelation;
            else if (losingCountry == 6) RelationsIDZ6 = newRelation;
            else if (losingCountry == 7) RelationsIDZ7 = newRelation;
            else if (losingCountry == 8) RelationsIDZ8 = newRelation;
            else if (losingCountry == 9) RelationsIDZ9 = newRelation;
            else if (losingCountry == 10) RelationsIDZ10 = newRelation;
            else if (losingCountry == 11) RelationsIDZ11 = newRelation;
            else if (losingCountry == 12) RelationsIDZ12 = newRelation;
            else if (losingCountry == 13) RelationsIDZ13 = newRelation;
            else if (losingCountry == 14) RelationsIDZ14 = newRelation;
            else if (losingCountry == 15) RelationsIDZ15 = newRelation;
            else if (losingCountry == 16) RelationsIDZ16 = newRelation;
            else if (losingCountry == 17) RelationsIDZ17 = newRelation;
            // Runs for all 17 rows, the loser's own row included, and saves the row named by
            // RPlayerIDZ, so that field must hold the id just loaded.
            updatePlayerDiplomacyZ();
        }
        // This pass re-reads rows already saved above, so the losingCountry slot already holds
        // newRelation when it is checked.
        if (newRelation > 100) {
            for (int i = 1; i <= 17; ++i) {
                RPlayerIDZ = 0;
                RelationsIDZ1 = 0;
                RelationsIDZ2 = 0;
                RelationsIDZ3 = 0;
                RelationsIDZ4 = 0;
                RelationsIDZ5 = 0;
                RelationsIDZ6 = 0;
                RelationsIDZ7 = 0;
                RelationsIDZ8 = 0;
                RelationsIDZ9 = 0;
                RelationsIDZ10 = 0;
                RelationsIDZ11 = 0;
                RelationsIDZ12 = 0;
                RelationsIDZ13 = 0;
                RelationsIDZ14 = 0;
                RelationsIDZ15 = 0;
                RelationsIDZ16 = 0;
                RelationsIDZ17 = 0;
                getPlayerRelationDataZ(i);
                // Rows for which countMatchingSlots returns 0 are neither changed nor saved. The
                // slots are passed out of numeric order.
                if (CountryData.countMatchingSlots(i,
                        RelationsIDZ2, RelationsIDZ1, RelationsIDZ7, RelationsIDZ4,
                        RelationsIDZ8, RelationsIDZ5, RelationsIDZ6, RelationsIDZ9,
                        RelationsIDZ13, RelationsIDZ14, RelationsIDZ10, RelationsIDZ12,
                        RelationsIDZ11, RelationsIDZ3, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17) > 0) {
                    // Only values from 101 to 117 are looked up. For example, with losingCountry 5
                    // and newRelation 112, a slot in that range whose getCountryIndex is 5 becomes
                    // 112, while a slot holding 100 or 118 is left alone.
                    if (RelationsIDZ1 > 100 && RelationsIDZ1 <= 117 && CountryData.getCountryIndex(RelationsIDZ1) == losingCountry) RelationsIDZ1 = newRelation;
                    if (RelationsIDZ2 > 100 && RelationsIDZ2 <= 117 && CountryData.getCountryIndex(RelationsIDZ2) == losingCountry) RelationsIDZ2 = newRelation;
                    if (RelationsIDZ3 > 100 && RelationsIDZ3 <= 117 && CountryData.getCountryIndex(RelationsIDZ3) == losingCountry) RelationsIDZ3 = newRelation;
                    if (RelationsIDZ4 > 100 && RelationsIDZ4 <= 117 && CountryData.getCountryIndex(RelationsIDZ4) == losingCountry) RelationsIDZ4 = newRelation;
                    if (RelationsIDZ5 > 100 && RelationsIDZ5 <= 117 && CountryData.getCountryIndex(RelationsIDZ5) == losingCountry) RelationsIDZ5 = newRelation;
                    if (RelationsIDZ6 > 100 && RelationsIDZ6 <= 117 && CountryData.getCountryIndex(RelationsIDZ6) == losingCountry) RelationsIDZ6 = newRelation;
                    if (RelationsIDZ7 > 100 && RelationsIDZ7 <= 117 && CountryData.getCountryIndex(RelationsIDZ7) == losingCountry) RelationsIDZ7 = newRelation;
                    if (RelationsIDZ8 > 100 && RelationsIDZ8 <= 117 && CountryData.getCountryIndex(RelationsIDZ8) == losingCountry) RelationsIDZ8 = newRelation;
                    if (RelationsIDZ9 > 100 && RelationsIDZ9 <= 117 && CountryData.getCountryIndex(RelationsIDZ9) == losingCountry) RelationsIDZ9 = newRelation;
                    if (RelationsIDZ10 > 100 && RelationsIDZ10 <= 117 && CountryData.getCountryIndex(RelationsIDZ10) == losingCountry) RelationsIDZ10 = newRelation;
                    if (RelationsIDZ11 > 100 && RelationsIDZ11 <= 117 && CountryData.getCountryIndex(RelationsIDZ11) == losingCountry) RelationsIDZ11 = newRelation;
                    if (RelationsIDZ12 > 100 && RelationsIDZ12 <= 117 && CountryData.getCountryIndex(RelationsIDZ12) == losingCountry) RelationsIDZ12 = newRelation;
                    if (RelationsIDZ13 > 100 && RelationsIDZ13 <= 117 && CountryData.getCountryIndex(RelationsIDZ13) == losingCountry) RelationsIDZ13 = newRelation;
                    if (RelationsIDZ14 > 100 && RelationsIDZ14 <= 117 && CountryData.getCountryIndex(RelationsIDZ14) == losingCountry) RelationsIDZ14 = newRelation;
                    if (RelationsIDZ15 > 100 && RelationsIDZ15 <= 117 && CountryData.getCountryIndex(RelationsIDZ15) == losingCountry) RelationsIDZ15 = newRelation;
                    if (RelationsIDZ16 > 100 && RelationsIDZ16 <= 117 && CountryData.getCountryIndex(RelationsIDZ16) == losingCountry) RelationsIDZ16 = newRelation;
                    if (RelationsIDZ17 > 100 && RelationsIDZ17 <= 117 && CountryData.getCountryIndex(RelationsIDZ17) == losingCountry) RelationsIDZ17 = newRelation;
                    updatePlayerDiplomacyZ();
                }
            }
        }
    }

    /**
     * Saves the X fields as one whole country record keyed by PlayerIDX. Every field is passed, so
     * any field not loaded or set first is written as it stands.
     */
    final void updatePlayerCountryDataX() {
        db.updateCountry(new com.obbetec.meegame.middleeastempire.database.CountryData(PlayerIDX, DifficultyX, LandX,
                MoneyX, CiviliansX, RebelsX, ReservesX, TurnPassX, TroopsX, TanksX, AntiAirX,
                ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX,
                BallisticMissilesX, AntiBallisticMissilesX, TechEducationX, TechScienceX, TechIndustryX,
                TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX,
                TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX,
                TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX,
                TechEspionageX, TechCounterEspionageX, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, SpecialBuyX, RankX, ScoreX, PositionAndStatusX));
        // The database is closed after every single write, as in each update method here, so no
        // write leaves it open for the next one.
        db.close();
    }

    /**
     * Same as the X version, for the Y fields and keyed by PlayerIDY.
     */
    final void updatePlayerCountryDataY() {
        db.updateCountry(new com.obbetec.meegame.middleeastempire.database.CountryData(PlayerIDY, DifficultyY, LandY,
                MoneyY, CiviliansY, RebelsY, ReservesY, TurnPassY, TroopsY, TanksY, AntiAirY,
                ArtilleryY, JetsY, HelicoptersY, ShipsY, SubmarinesY, BallisticMissilesY, AntiBallisticMissilesY, TechEducationY, TechScienceY, TechIndustryY
                , TechInternationalRelationsY, TechWelfareY, TechBanksY, TechMilitaryIndustryY, TechNuclearWarHeadY
                , TechBiologicalWarHeadY, TechChemicalWarHeadY, TechTroopsY, TechTanksY, TechAntiAirY, TechArtilleryY
                , TechJetsY, TechHelicoptersY, TechShipsY, TechSubmarinesY, TechBallisticY, TechAntiBallisticY
                , TechEspionageY, TechCounterEspionageY, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithChinaY, RelationsWithEuropeY, SpecialBuyY, RankY, ScoreY, PositionAndStatusY));
        db.close();
    }

    /**
     * Saves one relations row of 17 slots from the X fields, keyed by RPlayerIDX.
     */
    final void updatePlayerDiplomacyX() {
        db.updateRelations(new RelationsRecord(RPlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4
                , RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11
                , RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17));
        db.close();
    }

    /**
     * Saves one relations row of 17 slots from the Y fields, keyed by RPlayerIDY.
     */
    final void updatePlayerDiplomacyY() {
        db.updateRelations(new RelationsRecord(RPlayerIDY, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4
                , RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11
                , RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17));
        db.close();
    }

    /**
     * Saves one relations row of 17 slots from the Z fields, keyed by RPlayerIDZ; updateLosing
     * calls this once per row it rewrites.
     */
    final void updatePlayerDiplomacyZ() {
        db.updateRelations(new RelationsRecord(RPlayerIDZ, RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4
                , RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11
                , RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17));
        db.close();
    }

    /**
     * Saves the op relation row from the CID fields, keyed by ROPPlayerID, then closes the
     * database.
     */
    final void updatePlayerOpData() {
        db.updateRelationsOp(new RelationsOpRecord(ROPPlayerID, RelationsCID1, RelationsCID2, RelationsCID3, RelationsCID4
                , RelationsCID5, RelationsCID6, RelationsCID7, RelationsCID8, RelationsCID9, RelationsCID10, RelationsCID11
                , RelationsCID12, RelationsCID13, RelationsCID14, RelationsCID15, RelationsCID16, RelationsCID17));
        db.close();
    }

    /**
     * Saves the player's relation actions toward all 17 countries as one record keyed by
     * RAPlayerID.
     */
    final void updatePlayerRelationsActionsData() {

        // Arguments are positional: the player ID first, then the 17 per-country values in order 1
        // to 17. Reordering or swapping two fields stores one country's value in another country's
        // slot.
        db.updateRelationsActions(new ActionRelationRecord(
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

        db.updateSpyOp(new SpyOpRecord(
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
        db.updateWarOp(new WarOpRecord(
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


	//Menu
	public void getGameMenu(View v) {
		// A null, zero or negative langID leaves the current language as it is.
		if (langID != null) {
			if (langID >= 1)
				LanguageUpdater.updateLanguage(mContext, langID);
		}
		// sound must be non-null here, because comparing a null Integer to 1 unboxes it and
		// throws.
		if (sound == 1)
			releaseSound();
		// The thread only posts back to the UI thread. The menu is built and shown after the
		// current click returns, and all view and dialog work still runs on the UI thread.
		new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Reset each time the menu opens; onClick overwrites it with the tapped
						// row.
						selectedOption = 0;
                        getTokensInformation();
						// Sizes other than 2, 3 and 4, including 1, use the small-screen theme.
						// ScreenSize must already be set, or the comparison throws.
						if (ScreenSize == 4)
							gameMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeXLargeScreens);
						else if (ScreenSize == 3)
							gameMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeLargeScreens);
						else if (ScreenSize == 2)
							gameMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeNormalScreens);
						else
							gameMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeSmallScreens);
						// The labels, the icons below and the index checks in onClick run in
						// parallel. Position n of each array must describe the same entry, and
						// both arrays need exactly 20 items to cover indexes 0 to 19.
						String[] menuItemsg = {getResources().getString(R.string._game_instructions54), getResources().getString(R.string._GAMEBUTTON6), getResources().getString(R.string._spy_center), getResources().getString(R.string._relations), getResources().getString(R.string._GAMEBUTTON7), getResources().getString(R.string._technology), getResources().getString(R.string._war_room), getResources().getString(R.string._news),
                                getResources().getString(R.string._game_instructions49), getResources().getString(R.string._game_instructions80), getResources().getString(R.string._achievements1), getResources().getString(R.string._game_settings), getResources().getString(R.string._takescreenshot), getResources().getString(R.string._allies2), getResources().getString(R.string._MULTIPL159), getResources().getString(R.string._MULTIPL160), getResources().getString(R.string._tutorial), getResources().getString(R.string._give_googleplus), getResources().getString(R.string._instructions), getResources().getString(R.string._GAMEBUTTON8)};
						Integer[] menuIcons = {R.drawable.icon_main, R.drawable.icon_buyweapons, R.drawable.icon_spy, R.drawable.icon_diplomacy, R.drawable.icon_economy, R.drawable.icon_technology, R.drawable.icon_war, R.drawable.icon_news, R.drawable.icon_power, R.drawable.icon_extra, R.drawable.icon_achievements, R.drawable.icon_settings, R.drawable.icon_screenshot, R.drawable.icon_share, R.drawable.icon_save_game, R.drawable.icon_load_game, R.drawable.icon_tutorial, R.drawable.flagleaderorange, R.drawable.icon_information, R.drawable.icon_passturn};
						IconListAdapter adapter = new IconListAdapter(GameActivity.this, menuItemsg, menuIcons);
						gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
                                // With no chosen player (null or 0), every menu entry falls back
                                // to the main screen.
                                if(PlayerIDX != null && PlayerIDX != 0 ){
                                    selectedOption = which;
                                    if (selectedOption.equals(0)) {
                                        showGameMainScreen();
                                    } else if (selectedOption.equals(1)) {
                                        showGameBuyWeaponsScreen();
                                    } else if (selectedOption.equals(2)) {
                                        showSpyCenterScreen();
                                    } else if (selectedOption.equals(3)) {
                                        showGameDiplomacyScreen();
                                    } else if (selectedOption.equals(4)) {
                                        showGameEconomyScreen();
                                    } else if (selectedOption.equals(5)) {
                                        showGameTechnologyScreen(1);
                                    } else if (selectedOption.equals(6)) {
                                        showWarRoomScreen(1);
                                    } else if (selectedOption.equals(7)) {
                                        Intent intent44 = new Intent(mContext, NewsActivity.class);
                                        startActivity(intent44);
                                        // Each switch to another activity finishes this one, so
                                        // going back from there does not return here.
                                        finish();
                                    } else if (selectedOption.equals(8)) {
                                        showGamePowerScreen();
                                    } else if (selectedOption.equals(9)) {
                                        if (networkConnectivity > 0) {
                                            Intent intent442 = new Intent(mContext, BuyActivity.class);
                                            startActivity(intent442);
                                            finish();
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(10)) {
                                        if (networkConnectivity > 0) {
                                            // Online features also need uID above 0. Otherwise a
                                            // prompt is shown instead of opening the screen.
                                            if (uID > 0) {
                                                if (isGooglePlayServicesAvailable(GameActivity.this)) {
                                                    Intent intent443 = new Intent(mContext, GServicesActivity.class);
                                                    startActivity(intent443);
                                                    finish();
                                                } else {
                                                    if (!((Activity) mContext).isFinishing())
                                                        Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                }
                                            } else if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(11)) {
                                        Intent intent44311 = new Intent(mContext, MainActivity.class);
                                        startActivity(intent44311);
                                        finish();
                                    } else if (selectedOption.equals(12)) {
                                        if (uID > 0) {
                                            checkPermissions();
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(13)) {
                                        shareGame();
                                    } else if (selectedOption.equals(14)) {
                                        Intent intent4441 = new Intent(mContext, GameSaveActivity.class);
                                        startActivity(intent4441);
                                        finish();
                                    } else if (selectedOption.equals(15)) {
                                        // Loading opens only when at least one saved game exists.
                                        // With none, only a toast is shown.
                                        if (db.countBackupCountries() > 0) {
                                            Intent intent34441 = new Intent(mContext, GameLoadActivity.class);
                                            startActivity(intent34441);
                                            finish();
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._MULTIPL167), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(16)) {
                                        Intent intent444 = new Intent(mContext, GameToturialActivity.class);
                                        startActivity(intent444);
                                        finish();
                                    } else if (selectedOption.equals(17)) {
                                        Intent intent445 = new Intent(mContext, SocialDiscordActivity.class);
                                        startActivity(intent445);
                                        finish();
                                    } else if (selectedOption.equals(18)) {
                                        //Information
                                        if (langID == 2)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_arb.html";
                                        else if (langID == 3)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_heb.html";
                                        else if (langID == 4)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_spa.html";
                                        else if (langID == 5)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_tur.html";
                                        else if (langID == 6)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_vit.html";
                                        else if (langID == 7)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_rus.html";
                                        else if (langID == 8)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_ind.html";
                                        else if (langID == 9)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_rom.html";
                                        else if (langID == 10)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_fra.html";
                                        else if (langID == 11)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_german.html";
                                        else if (langID == 12)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_dut.html";
                                        else if (langID == 13)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_ita.html";
                                        else if (langID == 14)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_por.html";
                                        else if (langID == 15)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_chinese_s.html";
                                        else if (langID == 16)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_ban.html";
                                        else if (langID == 17)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_slovak.html";
                                        else if (langID == 18)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_per.html";
                                        else if (langID == 19)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_greek.html";
                                        else if (langID == 20)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_polish.html";
                                        else if (langID == 22)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_urdu.html";
                                        else if (langID == 25)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_serb.html";
                                        else
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_eng.html";
                                        // Any langID not listed above, such as 1, 21, 23 or 24,
                                        // gets the English page. The page loads only with
                                        // connectivity. Offline, the current layout stays and a
                                        // toast is shown instead.
                                        if (networkConnectivity > 0) {
                                            setContentView(R.layout.game_information);
                                            // This snippet hides the system bars.
                                            fullScreenCall();
                                            // Marks the information page as the current screen.
                                            // goMainPage 0 keeps the back key silent on it.
                                            screenShow = 17;
                                            goMainPage = 0;
                                            WebView myWebView = (WebView) findViewById(R.id.load_webview);
                                            myWebView.getSettings().setJavaScriptEnabled(true);
                                            myWebView.loadUrl(InformationUrl);
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string._game_news4), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(19)) {
                                        callPassTurn();
                                    }
                                }else{
                                    showGameMainScreen();
                                }
							}
						});
						// The posted block may run after the activity has started finishing, so
						// the menu is not shown in that case.
						if (!((Activity) mContext).isFinishing()) {
							final AlertDialog alert = gameMenu.create();
							alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							WindowManager.LayoutParams params = new WindowManager.LayoutParams();
							// Starts from the dialog's current attributes, so only width and
							// height change.
							params.copyFrom(alert.getWindow().getAttributes());
							// Integer division runs before the multiply, so the width is first cut
							// down to whole hundreds: 1080 px gives 10 * 80 = 800, not 864.
							// Math.round has nothing left to round.
							params.width = Math.round((ScreenWidth / 100) * 80);
							// Height is cut down the same way: 1920 px gives 19 * 80 = 1520 rather
							// than 1536.
							params.height = Math.round((ScreenHeight / 100) * 80);
							alert.getWindow().setAttributes(params);
							// The dialog window stays non-focusable while it is first shown and
							// takes the activity's system UI flags, so opening it does not bring
							// back the system bars hidden by the full-screen mode.
							if (Build.VERSION.SDK_INT >= 19) {
								alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
										WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
								alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
								alert.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(DialogInterface dialog) {
										// Once the dialog is shown, focus is allowed again so its
										// rows can be tapped, and updateViewLayout applies the
										// cleared flag to the window that is already attached.
										alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
										((WindowManager) mActivity.getSystemService(WINDOW_SERVICE))
												.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
									}
								});

							}
							alert.show();
						}
					}
				});
			}
		}.start();
    }

    /**
     * Only imageNewsTop reacts; any other view wired to this handler is ignored.
     */
    public void getWarNewsScreen(View v) {
        if (v.getId() == R.id.imageNewsTop)
            showWarRoomScreen(1);
    }

    /**
     * Only the two known back buttons react; any other view does nothing.
     */
    public void goBack_btn(View view) {
        if (view.getId() == R.id.goBackDiplomacy) {
            showGameDiplomacyScreen();
        }
        else if (view.getId() == R.id.gobackSpyCenter) {
            showSpyCenterScreen();
        }
    }

    public void obbeTecGames(View view) {
        // Each view id maps to a fixed number from 1 to 6. Unknown ids do nothing.
        switch (view.getId()) {
            case (R.id.africa_empire): {
                popiGindisGames(5);
                break;
            }
            case (R.id.asia_empire): {
                popiGindisGames(2);
                break;
            }
            case (R.id.europe_empire): {
                popiGindisGames(4);
                break;
            }
            case (R.id.latin_america_empire): {
                popiGindisGames(3);
                break;
            }
            case (R.id.middle_east_empire): {
                popiGindisGames(1);
                break;
            }
            case (R.id.world_empire): {
                popiGindisGames(6);
                break;
            }
            default:
                break;
        }
    }

    /**
     * super.onBackPressed is never called, so the back key never closes this activity. It only
     * shows a hint when goMainPage is 2 or more. goMainPage must be set before the first back
     * press, because unboxing a null value throws.
     */
    @Override
    public void onBackPressed() {
            if (goMainPage >= 2) {
                if (!((Activity) mContext).isFinishing())
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._BACK) + " " + getResources().getString(R.string._game_settings), Toast.LENGTH_SHORT).show();
            }
    }

	@Override
    @SuppressLint("SourceLockedOrientationActivity")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			// lock landscape orientation, except on API 26
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		// Lifts every StrictMode thread check, so the database reads and other work that onCreate
		// and the click handlers do on the UI thread are not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		// From API 28 the VM policy can report non-SDK API use, so it is allowed here as well.
		if (Build.VERSION.SDK_INT >= 28) {
			StrictMode.setVmPolicy( new StrictMode.VmPolicy.Builder( )
			.permitNonSdkApiUsage( ).build( ) );
		}
		final DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		ScreenHeight = metrics.heightPixels;
		ScreenWidth = metrics.widthPixels;
		// Only LDPI through XXHDPI map to 1..5; any other density bucket leaves ScreenDensity at
		// 0.
		ScreenDensity = 0;
		switch (getResources().getDisplayMetrics().densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			ScreenDensity = 1;
			Log.d("GameActivity", "Check Screen Density - LDPI");
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			ScreenDensity = 2;
			Log.d("GameActivity", "Check Screen Density - MDPI");
			break;
		case DisplayMetrics.DENSITY_HIGH:
			ScreenDensity = 3;
			Log.d("GameActivity", "Check Screen Density - HDPI");
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			ScreenDensity = 4;
			Log.d("GameActivity", "Check Screen Density - XHDPI");
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			ScreenDensity = 5;
			Log.d("GameActivity", "Check Screen Density - XXHDPI");
			break;
		}
		// Unlike density, an undefined size falls through to default and is treated as small (1).
		ScreenSize = 0;
		switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			ScreenSize = 1;
			Log.d("GameActivity", "Check Screen Size - Small screen");
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			ScreenSize = 2;
			Log.d("GameActivity", "Check Screen Size - Normal screen");
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			ScreenSize = 3;
			Log.d("GameActivity", "Check Screen Size - Large screen");
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			ScreenSize = 4;
			Log.d("GameActivity", "Check Screen Size - XLarge screen");
			break;
		default:
			ScreenSize = 1;
			Log.d("GameActivity", "Check Screen Size - Screen size is neither large, normal or small");
		}
		mContext = this;
		mActivity = this;
		goMainPage = 0;
		// Type 2 becomes mobile, 1 becomes wifi, and any other value counts as offline (0).
		int networkStatus = NetworkUtils.getConnectionType(mContext);
		if(networkStatus == 2){
            networkConnectivity = 2;
            Log.d("GameActivity", "Network connected mobile - online");
        } else if (networkStatus == 1) {
            networkConnectivity = 1;
            Log.d("GameActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("GameActivity", "Network not connected - offline");
        }
        // Offline, mFirebaseAnalytics stays null, so any use of it must check for null.
        if (networkConnectivity > 0) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// A fresh install with no account rows builds an empty account; otherwise the stored
		// tokens are loaded.
		if (db.countTokens() == 0) {
			loadEmptyAccount();
		} else {
			getTokensInformation();
		}
		// Settings are read after the account step and before the main screen is drawn from them.
		getTblSettingsData();
		fullScreenCall();
		showGameMainScreen();
		// Closed only after the startup reads above, which need it open.
		db.close();
	}   // end onCreate void

	@Override
	protected void onDestroy() {
		if (PopWelcome != null) {
			PopWelcome = null;
		}
		if (buyWeaponsMenu != null) {
			buyWeaponsMenu = null;
		}
		if (diplomacyMenu != null) {
			diplomacyMenu = null;
		}
		if (spyMissionsMenu != null) {
			spyMissionsMenu = null;
		}
		if (targetCountryMenu1 != null) {
			targetCountryMenu1 = null;
		}
		if (targetCountryMenu2 != null) {
			targetCountryMenu2 = null;
		}
		if (targetCountryMenu3 != null) {
			targetCountryMenu3 = null;
		}
		if (warMissionsMenu != null) {
			warMissionsMenu = null;
		}
		if (gameMenu != null) {
			gameMenu = null;
		}
		// goOut runs before super.onDestroy, while the activity is still valid.
		goOut();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
 		// Volume keys are consumed here so they adjust the music stream instead of the default
 		// stream.
 		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_BACK:
			// goMainPage starts at 0 in onCreate. Back presses at 0..3 raise it and redraw the
			// main screen, so the first four presses stay here and the fifth opens MainActivity.
			if (goMainPage <= 3) {
				goMainPage = goMainPage + 1;
				showGameMainScreen();
			} else {
				Intent goMainMenu = new Intent(mContext, MainActivity.class);
				startActivity(goMainMenu);
				finish();
			}
			return true;
		default:
			break;
		}
		// Other keys are not consumed and get default handling.
		return false;
	}	// end menu keyevent

	@Override
	protected void onPause() {
		// onPause and onStop both call releaseSound, so it must tolerate a second call.
		releaseSound();
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// langID is null until the settings are loaded, and values below 1 keep the current
		// locale.
		if (langID != null && langID >= 1) {
			LanguageUpdater.updateLanguage(mContext, langID);
		}
	}

	@Override
	protected void onStop() {
		releaseSound();
		super.onStop();
	}

	public void passTurnClicked(View v) {
		if (v.getId() == R.id.passturn_button) {
			callPassTurn();
		}
	}

	public void spyButtonsClicked(View v) {
		// sound is unboxed here, so it must be set before any click arrives.
		if (sound == 1) {
			releaseSound();
		}
		switch (v.getId()) {
		case R.id.select_mission_btn:
			showSpyMissions();
			break;

		case R.id.select_target_btn:
			selectTargetCountrySpy();
			break;

		case R.id.send_mission_btn:
			sendSpyMission();
			break;
		}
	}

	public void startNewGame(View v) {
		if (v.getId() == R.id.imageViewTop || v.getId() == R.id.start_new_game_button) { 
			Intent resetMainMenu = new Intent(mContext, MainActivity.class);
			startActivity(resetMainMenu);
			finish();
		}
	}

	public void technologyBuy(View v) {
		// Reset so a stale ID from an earlier click never carries over.
		technologyID = 0;
		if (sound == 1) {
			releaseSound();
		}
		switch (v.getId()) {
		// IDs do not follow button order: 1..22 are in-game technologies, and 101..104 are the
		// supplier images, each 100 above its supplier ID in weaponsBuy.
		case R.id.tBanksBtn:
			technologyID = 6;
			technologyBuyDone(technologyID);
			break;

		case R.id.tEducationBtn:
			technologyID = 1;
			technologyBuyDone(technologyID);
			break;

		case R.id.tIndustryBtn:
			technologyID = 3;
			technologyBuyDone(technologyID);
			break;

		case R.id.tInternationalRelationsBtn:
			technologyID = 4;
			technologyBuyDone(technologyID);
			break;

		case R.id.tMilitaryIndustryBtn:
			technologyID = 7;
			technologyBuyDone(technologyID);
			break;

		case R.id.tScienceBtn:
			technologyID = 2;
			technologyBuyDone(technologyID);
			break;

		case R.id.tSpyBtn:
			technologyID = 16;
			technologyBuyDone(technologyID);
			break;

		case R.id.tTroopsBtn:
			technologyID = 8;
			technologyBuyDone(technologyID);
			break;

		case R.id.tWelfareBtn:
			technologyID = 5;
			technologyBuyDone(technologyID);
			break;

		case R.id.tTanksBtn:
			technologyID = 9;
			technologyBuyDone(technologyID);
			break;

		case R.id.tArtilleryBtn:
			technologyID = 10;
			technologyBuyDone(technologyID);
			break;

		case R.id.tAntiAirBtn:
			technologyID = 11;
			technologyBuyDone(technologyID);
			break;

		case R.id.tHelicoptersBtn:
			technologyID = 12;
			technologyBuyDone(technologyID);
			break;

		case R.id.tJetsBtn:
			technologyID = 13;
			technologyBuyDone(technologyID);
			break;

		case R.id.tShipsBtn:
			technologyID = 14;
			technologyBuyDone(technologyID);
			break;

		case R.id.tSubmarinesBtn:
			technologyID = 15;
			technologyBuyDone(technologyID);
			break;

		case R.id.tAntiSpyBtn:
			technologyID = 17;
			technologyBuyDone(technologyID);
			break;

		case R.id.tBallisticBtn:
			technologyID = 18;
			technologyBuyDone(technologyID);
			break;

		case R.id.tAntiBallisticBtn:
			technologyID = 19;
			technologyBuyDone(technologyID);
			break;

		case R.id.tAtomBtn:
			technologyID = 20;
			technologyBuyDone(technologyID);
			break;

		case R.id.tBiologicalBtn:
			technologyID = 21;
			technologyBuyDone(technologyID);
			break;

		case R.id.tChemicalBtn:
			technologyID = 22;
			technologyBuyDone(technologyID);
			break;

		case R.id.tImageUSA:
			technologyID = 101;
			technologyBuyDone(technologyID);
			break;

		case R.id.tImageRussia:
			technologyID = 102;
			technologyBuyDone(technologyID);
			break;

		case R.id.tImageEurope:
			technologyID = 103;
			technologyBuyDone(technologyID);
			break;

		case R.id.tImageChina:
			technologyID = 104;
			technologyBuyDone(technologyID);
			break;

		default:
			// An unmatched view redraws technology screen 1 without buying.
			showGameTechnologyScreen(1);
			break;
		}
	}

	public void warButtonsClicked(View v) {
		if (sound == 1) {
			releaseSound();
		}
		switch (v.getId()) {
		case R.id.select_warop_btn:
			// The same buttons act differently on war screens 13, 14 and 15. On any other screen,
			// the first four cases do nothing.
			if (screenShow == 13) {
				showWarOptions(1);
			} else if (screenShow == 14) {
				showWarOptions(2);
			} else if (screenShow == 15) {
				showWarOptions(3);
			}
			break;

		case R.id.select_target_btn:
			if (screenShow == 13) {
				// Screens 13..15 select target lists 2..4, one above their war option set 1..3.
				selectTargetCountryWar(2);
			} else if (screenShow == 14) {
				selectTargetCountryWar(3);
			} else if (screenShow == 15) {
				selectTargetCountryWar(4);
			}
			break;

		case R.id.borders_window_btn:
			if (screenShow == 13) {
				// Screens 13 and 14 open war room 3 and screen 15 opens 1. The ballistic case
				// below maps 13→2, 14→1, 15→2.
				showWarRoomScreen(3);
			} else if (screenShow == 14) {
				showWarRoomScreen(3);
			} else if (screenShow == 15) {
				showWarRoomScreen(1);
			}
			break;

		case R.id.send_warop_btn:
			// Sends with 1 whatever screen is showing.
			sendWarOperation(1);
			break;

		case R.id.ballistic_window_btn:
			if (screenShow == 13) {
				showWarRoomScreen(2);
			} else if (screenShow == 14) {
				showWarRoomScreen(1);
			} else if (screenShow == 15) {
				showWarRoomScreen(2);
			}
			break;

		default:
			showWarRoomScreen(1);
			break;			
		}
	}

	public void weaponsBuy(View v) {
		if (sound == 1) {
			releaseSound();
		}
		switch (v.getId()) {
		case R.id.wBuyTanksBtn:
			// Weapon types run 1..7 with the special type as 9; 8 is not used by any button.
			weaponType = 1;
			BuyWeaponsFromSupplier(weaponType);
			break;

		case R.id.wBuyArtilleryBtn:
			weaponType = 2;
			BuyWeaponsFromSupplier(weaponType);
			break;

		case R.id.wBuyAntiAirBtn:
			weaponType = 3;
			BuyWeaponsFromSupplier(weaponType);
			break;

		case R.id.wBuyHelicoptersBtn:
			weaponType = 4;
			BuyWeaponsFromSupplier(weaponType);
			break;

		case R.id.wBuyJetsBtn:
			weaponType = 5;
			BuyWeaponsFromSupplier(weaponType);
			break;

		case R.id.wBuyShipsBtn:
			weaponType = 6;
			BuyWeaponsFromSupplier(weaponType);
			break;

		case R.id.wBuySubmarinesBtn:
			weaponType = 7;
			BuyWeaponsFromSupplier(weaponType);
			break;

		case R.id.wBuySpecialBtn:
			weaponType = 9;
			BuyWeaponsFromSupplier(weaponType);
			break;

		case R.id.wSpecialOwnBtn:
			// Uses the last supplier chosen through one of the supplier buttons below, without
			// setting a new one.
			ClickedUseSpecialWeapon(weaponsSupplierID);
			break;

		case R.id.wBuyRussiaBtn:
			// Supplier IDs are USA 1, Russia 2, Europe 3, China 4.
			weaponsSupplierID = 2;
			BuyWeaponsSupplierScreen(weaponsSupplierID);
			break;

		case R.id.wBuyEuropeBtn:
			weaponsSupplierID = 3;
			BuyWeaponsSupplierScreen(weaponsSupplierID);
			break;

		case R.id.wBuyChinaBtn:
			weaponsSupplierID = 4;
			BuyWeaponsSupplierScreen(weaponsSupplierID);
			break;

		case R.id.wBuyUSABtn:
			weaponsSupplierID = 1;
			BuyWeaponsSupplierScreen(weaponsSupplierID);
			break;

		default:
			showGameBuyWeaponsScreen();
			break;			
		}
	}

}
