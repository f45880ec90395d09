package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;

/**
 * This suppresses the lint warning for concatenated or literal strings passed to TextView.setText
 * across the whole class. It has no runtime effect.
 */
@SuppressLint("SetTextI18n")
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


}
