/*
 * Shows a turn's news in an Android game: economy, relations, spy and war news lists, detail
 * screens for one spy mission or one war, and a reward or offer screen on certain turns. Game
 * state is copied from GameDatabase into a large set of boxed fields shared by all screens.
 * onStart requests an interstitial ad; one second after the load succeeds or fails, runAfterStart
 * reads settings, the playing country and token data and picks the reward screen, the ad or the
 * economy screen from TurnPassX. Each show method replaces the whole layout, reapplies the
 * language and fills it from the database, and the game menu switches between them. Answering a
 * pending relations request runs relationsPopMessage and then RelationsUpdate, which recomputes
 * money, relations and blockades through DiplomacyHelper and writes them back.
 */
package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.BlockadeData;
import com.obbetec.meegame.middleeastempire.database.EconomyNews;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.RelationsNewsRecord;
import com.obbetec.meegame.middleeastempire.database.RelationsRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.database.SpyNews;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.database.WarNews;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CountryInfo;
import com.obbetec.meegame.middleeastempire.model.DiplomacyHelper;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.GameTextFormatter;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;
import com.obbetec.meegame.middleeastempire.model.SpyMissionResolver;

import java.io.IOException;
import java.util.List;

// News feed screen
/**
 * Shows the relations and spy news screens. The state of both players is held in Integer fields
 * loaded from and written back to GameDatabase.
 *
 * Activity that copies game state from GameDatabase into fields. The X fields hold the country
 * from loadCountries() and the relations of playerX; the Y fields hold the country and relations
 * looked up by playerY. Each loader zeroes its fields first, so none is left null when a query
 * returns no rows.
 *
 * Shows the economy news as a table of seventeen rows, numbered 1 to 17, with the player's own row
 * left out.
 *
 * Shows the news screen: relations events and spy missions, each as a row in the tbl_news_content
 * table.
 *
 * Builds the relations, spy and war news screens and a turn-based reward screen. Each call
 * replaces the whole layout through setContentView, then rebinds leader image, date and content.
 */
public class NewsActivity extends Activity {

    /**
     * Builder for the accept or decline dialog of a pending relations request. relationsPopMessage
     * creates it with a theme chosen by ScreenSize, and onDestroy drops the reference.
     */
    private AlertDialog.Builder RelationsMenu;
    
    /**
     * Boxed game state shared by every screen method. Each loader sets its whole group to 0 before
     * it reads rows, so after a load no field in that group is null; a group that has not been
     * loaded yet stays null, and the update methods unbox with intValue, so a loader must run
     * before its writer. The X group holds the playing country, the Y group the other side of a
     * relations event, and the Lost and war fields the last war row parsed. ScreenWidth,
     * ScreenHeight and ScreenSize are set once in onCreate and drive every size choice below.
     */
    private Integer uID, 
              selectedOption, 
              googlePlus, 
              login, 
              win,
              review,
              screenShow,
              packagesBought,
              buy,
              //spy news variables
              SpyID, 
              SpyOP,
              SpyOPData, 
              SpyData2,
              TargetWPlayerID,
              //war news variables
              WarStatus,
              WarID, 
              WarType, 
              WarWin, 
              ChanceForWar,
              BallisticWarHead,
              LevelWinning,
              //player data and information
              PlayerIDX,
              PlayerIDY,
              RPlayerIDX, 
              RPlayerIDY, 
              BPlayerID,
              SuperPowerSelect,
              //relations variables X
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
              RelationsIDX17,
              //relations variables Y
              RelationsIDY1, 
              RelationsIDY2, 
              RelationsIDY3, 
              RelationsIDY4, 
              RelationsIDY5, 
              RelationsIDY6, 
              RelationsIDY7, 
              RelationsIDY8, 
              RelationsIDY9,
              RelationsIDY10, 
              RelationsIDY11, 
              RelationsIDY12, 
              RelationsIDY13, 
              RelationsIDY14, 
              RelationsIDY15, 
              RelationsIDY16, 
              RelationsIDY17,
              //blockades
              BlockadeCountry1,
              BlockadeCountry2,
              BlockadeCountry3,
              BlockadeCountry4,
              BlockadeCountry5,
              BlockadeCountry6,
              BlockadeCountry7,
              BlockadeCountry8,
              BlockadeCountry9,
              BlockadeCountry10,
              BlockadeCountry11,
              BlockadeCountry12,
              BlockadeCountry13,
              BlockadeCountry14,
              BlockadeCountry15,
              BlockadeCountry16,
              BlockadeCountry17,
              BlockadeX,
              BlockadeY,
              //other variables
              ScoreX,
              ScoreY,
              TurnPassX,
              TurnPassY,
              spyNews,
              warNews,
              relationsNews,
              economyNews,
              spyOption1,
              spyOption2,
              spyOption3,
              spyOption4,
              spyOption5,  
              spyOption6, 
              spyOption7,
              spyOption8,    
              spyOption9, 
              spyOption10,  
              warOption1,
              warOption2,
              warOption3,
              warOption4,
              warOption5,  
              warOption6, 
              warOption7,
              warOption8,    
              warOption9, 
              warOption10,     
              tokensNum,
              tokensUsed,              
              //DataX
              MoneyX, 
              TroopsX, 
              ArtilleryX,
              HelicoptersX, 
              TanksX, 
              JetsX, 
              ShipsX,
              SubmarinesX, 
              AntiAirX, 
              AntiBallisticMissilesX,
              BallisticMissilesX, 
              LandX, 
              ReservesX, 
              CiviliansX, 
              RebelsX,
              RelationsWithUSAX,
              RelationsWithEuropeX,
              RelationsWithChinaX,
              RelationsWithRussiaX,
              TechBallisticX,
              TechArtilleryX,
              TechAntiBallisticX,
              TechChemicalWarHeadX,
              TechBiologicalWarHeadX,
              TechNuclearWarHeadX,
              TechBanksX,
              TechScienceX,
              TechIndustryX,
              TechMilitaryIndustryX,
              TechEducationX,
              TechJetsX,
              TechShipsX,
              TechSubmarinesX,
              TechHelicoptersX,
              TechTanksX,
              TechAntiAirX,
              TechTroopsX,
              TechWelfareX,
              TechInternationalRelationsX,
              TechEspionageX,
              TechCounterEspionageX,
              DifficultyX,
              RankX,
              //losses X
              TroopsLostX,
              ArtilleryLostX,
              HelicoptersLostX,
              TanksLostX,
              JetsLostX,
              ShipsLostX,
              SubmarinesLostX,
              AntiAirLostX,
              //DataY
              MoneyY, 
              TroopsY, 
              ArtilleryY,
              HelicoptersY, 
              TanksY, 
              JetsY, 
              ShipsY,
              SubmarinesY, 
              AntiAirY, 
              AntiBallisticMissilesY,
              BallisticMissilesY, 
              LandY, 
              ReservesY, 
              CiviliansY, 
              RebelsY,
              RelationsWithUSAY,
              RelationsWithEuropeY,
              RelationsWithChinaY,
              RelationsWithRussiaY,
              TechBallisticY,
              TechArtilleryY,
              TechAntiBallisticY,
              TechChemicalWarHeadY,
              TechBiologicalWarHeadY,
              TechNuclearWarHeadY,
              TechBanksY,
              TechScienceY,
              TechIndustryY,
              TechMilitaryIndustryY,
              TechEducationY,
              TechJetsY,
              TechShipsY,
              TechSubmarinesY,
              TechHelicoptersY,
              TechTanksY,
              TechAntiAirY,
              TechTroopsY,
              TechWelfareY,
              TechInternationalRelationsY,
              TechEspionageY,
              TechCounterEspionageY,
              DifficultyY,
              RankY,
              //losses Y
              TroopsLostY,
              ArtilleryLostY,
              HelicoptersLostY,
              TanksLostY,
              JetsLostY,
              ShipsLostY,
              SubmarinesLostY,
              AntiAirLostY,
              AntiBallisticMissilesLostY,
              BallisticMissilesLostY,
              BanksLostY,
              IndustryLostY,
              MilitaryIndustryLostY,
              CiviliansLostY,
              ChemicalLostY,
              BiologicalLostY,
              NuclearLostY,
              //other variables
              RNewsID,
              RNewsPrimaryID,
              RNewsRelationsOP,
              RNewsBeforeOP,
              RNewsTargetID, 
              RelationsOP, 
              RelationsImprove,
              opRelationsImprove,
	          opCeaseFireData,
              opThreatenData,
              RandomChanceForDecreaseRelations, 
              SpecialBuyX,
              SpecialBuyY,
              extraOption1,
              extraOption2,
              extraOption3,
              PositionAndStatusX,
              PositionAndStatusY,
              HowManyBallisticMissilesLaunched,
              HowManyBallisticMissilesHit,
              HowManyAntiBallisticMissilesUsed,
              TargetSPlayerID,
              PrimarySPlayerID,
              PrimaryWPlayerID,
              SpyHitTechType,
              updateDB,
              ScreenWidth,
              ScreenHeight,
              targetCountryFrame,
              relationsSelected,
              MoneySent,
              RebelsLeaving,
              RebelsJoin,
              CeaseFireData,
              ThreatenData,
              ScreenSize,
              TechnologyType;
    /**
     * SpyArray holds the raw payload of a spy row and animationImage the asset URL loaded into the
     * WebView. NewsData holds the raw war or relations payload that GameUtils.split breaks into
     * fields, and BuyData holds the encrypted token string read in getTokensInformation.
     */
    private String SpyArray, 
                   animationImage, 
                   InformationUrl,
                   referrerID, 
                   referrerData,
                   NewsData,
                   BuyData; 
    /**
     * WebView that plays the current screen's animation. A new one is created and added each time
     * an animated screen is built, because setContentView has thrown away the layout that held the
     * old one.
     */
    private WebView GifView;  
    /**
     * The one MediaPlayer in use. playSound calls releaseSound before it creates a new player, so
     * at most one clip plays at a time.
     */
    private MediaPlayer musicFile;
    /**
     * Counter that releaseSound raises on every call. startSound records the value after its own
     * release, and its playback thread plays only if the counter has not moved since then, so a
     * newer request or a release cancels a clip that has not started yet.
     */
    private int soundGeneration;
    /**
     * Builder for the news menu dialog opened by getGameMenu.
     */
    private AlertDialog.Builder gameMenu;
    /**
     * Fourth value of a relations news payload, parsed row by row in loadRelationsNewsContent and
     * passed into the event detail text.
     */
    private Integer sendingMoneyAmount;
    /**
     * Set to this in onCreate. The dialog code reads its window's system UI flags and its
     * WindowManager from here.
     */
    private Activity mActivity;
    /**
     * Set to 1 by runAfterStart when this turn opens the reward screen; while it is 1, no
     * interstitial is chosen for the same turn.
     */
    private Integer showPopup;
    /**
     * Set to this in onCreate and used for resources, images and language changes, so any method
     * that touches it must run after onCreate.
     */
    private Context mContext;
    /**
     * Labels and icons of the relations answer dialog. relationsPopMessage picks one accept and
     * decline pair from the request code.
     */
    private Integer[] icons20;
    private String[] items20;
    /**
     * Result array of DiplomacyHelper.calculateRelationsUpdate, read back in a fixed order by
     * RelationsUpdate.
     */
    private Integer[] Data;
    /**
     * Fields of the payload string being parsed. Every parser reassigns it, so it only ever holds
     * the fields of the last row parsed.
     */
    private String[] DataDB; 
    /**
     * Created in onCreate only when a network connection was found. The field stays null when
     * offline, so every caller of fireBaseReporting checks networkConnectivity first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Sound setting from the settings row; 1 means on. startSound plays nothing when it is not 1.
     */
    private Integer sound;
    /**
     * Audio service used by the volume keys in onKeyDown.
     */
    private AudioManager audio;
    /**
     * Language index from settings. Every screen applies it when it is 1 or more and falls back to
     * language 1 otherwise.
     */
    private Integer langID;
    /**
     * Interstitial loaded in onStart. It is set to null once the ad is shown, dismissed or fails,
     * or once showInterstitial has run, so one load is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set to 1 by runAfterStart on an even turn when no reward screen applies and a network is
     * present.
     */
    private Integer showAds;
    /**
     * Static, so all instances of this activity share it. onCreate resets it to false, and a
     * successful ad load sets it to true; runAfterStart checks it before calling showInterstitial.
     */
    private static boolean loadAds;
    /**
     * 0 when offline, 1 on wifi and 2 on mobile data, mapped in onCreate from NetworkUtils.
     * Analytics, the interstitial and the instructions page all require a value above 0.
     */
    private Integer networkConnectivity;
    private Integer like;
    /**
     * runAfterStart resets it to 0, and getTokensInformation then fills it from the fourth token
     * field.
     */
    private Integer gameOptions;
    /**
     * Created in the constructor, before onCreate, with this activity as its context. Every loader
     * and writer below goes through this one handle.
     */
    private final GameDatabase db;    
   
	/**
	 * Presets only a few fields to 0 or null. All other fields stay null until their loader runs,
	 * which is why each screen method calls its loaders before it reads any state.
	 */
	public NewsActivity() {
		selectedOption = 0;
		AntiBallisticMissilesX = 0;
		TechCounterEspionageX = 0;
		PositionAndStatusX = 0;
		RelationsIDX17=0;
		BlockadeCountry17 = 0;
		AntiBallisticMissilesY = 0;
		TechCounterEspionageY = 0;
		PositionAndStatusY = 0;   
		updateDB = 0;   
		SpyHitTechType = 0;   
		relationsSelected = 0;
		MoneySent = 0;
		RebelsJoin = 0;
		sendingMoneyAmount = 0;
		warNews = 0;
		showPopup = 0;
		BuyData = null;
		GifView = null;
		musicFile = null;
		db = new GameDatabase(this); // get handler for the database
	}
    
    /**
     * Applies a relations option between two players, stores the results and shows the relations news screen.
     */
    private void RelationsUpdate(int NewsID, int PlayerId, int PlayerCountry, int PlayerDiplomacy, int IDType, int Threaten){		
    	
    	// A is the flag given to DiplomacyHelper, PD is the last value stored in the news data,
    	// and P is the read cursor over Data.
    	int A, PD, P;
    	// Loads both relation rows, both country rows and the blockade row before the calculation.
    	// The fields passed in, and later written back, then hold current database values, and
    	// every column the calculation does not return is written back unchanged.
    	getPlayerRelationDataX(PlayerId);	
    	getPlayerRelationDataY(PlayerCountry);
    	getPlayingCountryData();
    	getPlayingCountryDataY(PlayerCountry);
    	
    	getBlockadeData(); //gets blockade data     
    	
        //options 101 to 108 are mapped to a flag, any other value is passed on as is
        if (Threaten == 101) A = 1; else
        if (Threaten == 102) A = 0; else
        if (Threaten == 103) A = 0; else   
        if (Threaten == 104) A = 1; else
        if (Threaten == 105) A = 0; else
        if (Threaten == 106) A = 1; else
        if (Threaten == 107) A = 0; else
        if (Threaten == 108) A = 1; else	        
		A = Threaten;
        
        // With the mapping above, the accepted cease fire code 101 gives A = 1 and the declined
        // code 102 gives A = 0. The accepted improvement code 103 gives 0, and 104, 106 and 108
        // give 1.
        Data = null; //reset data
        
        // These three inputs are zeroed before the call, so the helper gets 0 for each of them and
        // only A carries the player's answer.
        RelationsImprove = 0;
        ThreatenData = 0;
        MoneySent = 0;
        
        PD = 0;
        
        // The call takes both players' ids and money, the 17 X relations, the 17 Y relations and
        // the 17 blockade values, and returns one flat array that the lines below read back in its
        // own order.
        Data = DiplomacyHelper.calculateRelationsUpdate(PlayerId, MoneyX, PlayerCountry, MoneyY, PlayerDiplomacy, 
        										RelationsImprove, A, ThreatenData, MoneySent,    										
                                                RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, 
												RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, 
												RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, 
                                                RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6,
												RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, 
												RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, 
                                                BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6,
												BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11,
												BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, 
                                                BlockadeCountry16, BlockadeCountry17);
        // Data must hold at least 59 entries. Indexes 0 to 16 are RPlayerIDX, MoneyX and X
        // relations 1 to 15; indexes 17 to 33 are the same for Y; 34 to 48 are blockades 1 to 15;
        // 49 to 52 are the three op flags and updateDB; 53 to 56 are X and Y relations 16 and 17;
        // 57 and 58 are blockades 16 and 17. Any change in the helper's order must be matched
        // here.
        P = 0;
        RPlayerIDX = Data[P]; P++;
        	MoneyX = Data[P]; P++;
        	RelationsIDX1 = Data[P]; P++; RelationsIDX2 = Data[P]; P++; RelationsIDX3 = Data[P]; P++; RelationsIDX4 = Data[P]; P++; RelationsIDX5 = Data[P]; P++; RelationsIDX6 = Data[P]; P++; RelationsIDX7 = Data[P]; P++;
        	RelationsIDX8 = Data[P]; P++; RelationsIDX9 = Data[P]; P++; RelationsIDX10 = Data[P]; P++; RelationsIDX11 = Data[P]; P++; RelationsIDX12 = Data[P]; P++; RelationsIDX13 = Data[P]; P++; RelationsIDX14 = Data[P]; P++;
        	RelationsIDX15 = Data[P]; P++;
        RPlayerIDY = Data[P]; P++;
        	MoneyY = Data[P]; P++;
        	RelationsIDY1 = Data[P]; P++; RelationsIDY2 = Data[P]; P++; RelationsIDY3 = Data[P]; P++; RelationsIDY4 = Data[P]; P++; RelationsIDY5 = Data[P]; P++; RelationsIDY6 = Data[P]; P++;
        	RelationsIDY7 = Data[P]; P++; RelationsIDY8 = Data[P]; P++; RelationsIDY9 = Data[P]; P++; RelationsIDY10 = Data[P]; P++; RelationsIDY11 = Data[P]; P++; RelationsIDY12 = Data[P]; P++;
        	RelationsIDY13 = Data[P]; P++; RelationsIDY14 = Data[P]; P++; RelationsIDY15 = Data[P]; P++;
        	BlockadeCountry1 = Data[P]; P++;
            BlockadeCountry2 = Data[P]; P++; BlockadeCountry3 = Data[P]; P++; BlockadeCountry4 = Data[P]; P++; BlockadeCountry5 = Data[P]; P++; BlockadeCountry6 = Data[P]; P++; BlockadeCountry7 = Data[P]; P++; BlockadeCountry8 = Data[P]; P++;
            BlockadeCountry9 = Data[P]; P++; BlockadeCountry10 = Data[P]; P++; BlockadeCountry11 = Data[P]; P++; BlockadeCountry12 = Data[P]; P++; BlockadeCountry13 = Data[P]; P++; BlockadeCountry14 = Data[P]; P++;
            BlockadeCountry15 = Data[P]; P++; 
        	// These three flags describe the outcome of the answer. opCeaseFireData equal to 1
        	// later triggers the blockade write, and opRelationsImprove and opThreatenData go into
        	// the stored news data.
        	opRelationsImprove = Data[P]; P++;
	        opCeaseFireData = Data[P]; P++;
	        opThreatenData = Data[P]; P++;
    		// updateDB, at index 52, decides whether the new relation rows are written below.
    		updateDB = Data[P]; P++;
    		RelationsIDX16 = Data[P]; P++; RelationsIDX17 = Data[P]; P++; RelationsIDY16 = Data[P]; P++; RelationsIDY17 = Data[P]; P++;
    		BlockadeCountry16 = Data[P]; P++; BlockadeCountry17 = Data[P]; P++;
        
        //update country data X
	    updatePlayerCountryDataX();
		
		//update country data Y
		updatePlayerCountryDataY();    	
        
        // Relation rows are written only when the helper returned updateDB equal to 1. Otherwise
        // the changed relation values stay in the fields and are not stored.
        if (updateDB == 1){		
        	//update player as X
			updatePlayerDiplomacyX();
			
			//update player as Y
			updatePlayerDiplomacyY();		
		}   
        
        //on a cease fire update the blockade data
        if (RelationsOP == 1 && opCeaseFireData == 1){
        	    
		    // RelationsOP is 1 only after an accepted cease fire in relationsPopMessage. Together
		    // with the helper's opCeaseFireData equal to 1, it rewrites the blockade row from the
		    // blockade values returned in Data.
		    updateBlockadeData();	   
        }
        
        // Reloads the X relations after the writes, so the fields match the stored row before the
        // screen is rebuilt.
        getPlayerRelationDataX(PlayerId);
        
        // Holds four values in this order: improve flag, the answer given (Threaten, 101 to 108,
        // which the relations list shows), threaten flag, PD. The row keeps the request's op.
        String stats = GameUtils.join(new String[]{String.valueOf(opRelationsImprove), String.valueOf(Threaten), String.valueOf(opThreatenData), String.valueOf(PD)});
		// Rewrites the news row under its own id, keeping the original sender, receiver and
		// request op. Its second data field now holds the answer code 101 to 108, so
		// loadRelationsNewsContent shows the answer text for it and no longer offers the answer
		// button.
		updateRelationsNewsByID(NewsID, PlayerId, PlayerCountry, RNewsRelationsOP, IDType, stats);   
		// Rebuilding the relations screen inflates a fresh layout, so the list is generated again
		// from the updated rows instead of being appended to the old one.
		this.showRelationsNewsScreen();  
    }
    
    /**
     * Loads the spy news with the given ID from the database and shows its results.
     */

    @SuppressLint("SetJavaScriptEnabled")
    private void SpyResultsShow(int spyNewsId) {        
        // Settings are reloaded so langID is current. The language is applied before the layout is
        // set, and a missing value or one below 1 falls back to language 1.
        getTblSettingsData();

        //set language same as game language
        if (langID != null && langID >= 1){           
        	LanguageUpdater.updateLanguage(mContext, langID);  
        } else {
        	LanguageUpdater.updateLanguage(mContext, 1);     
        }
        
        // Replaces the whole screen; the spy list and its rows are discarded, and the back route
        // is the game menu.
        setContentView(R.layout.game_news_spy_results);        
        fullScreenCall();        
        
        // screenShow records the screen on display: 22 here, 19 economy, 20 relations, 21 spy, 23
        // war, 24 war results, 31 reward and 17 instructions.
        screenShow = 22;
        Log.d("NewsActivity", "screenShow:" + screenShow);
        
        //report the screen view
        if (networkConnectivity > 0) {
           fireBaseReporting("Singleplayer-News Spy Results");
        }
        
        ImageView leaderImageTop = (ImageView) findViewById(R.id.imageViewTop);  
        // PlayerIDX still holds the value loaded by the screen that listed this entry, because
        // getPlayingCountryData is only called after the loop below.
        leaderImageTop.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        
        //get Spy results from database and parse data
        List<SpyNews> spyNewsRows = db.getSpyNewsById(spyNewsId);                        
        // If several rows share the id, the fields end with the last row's values. With no row,
        // they keep what the spy list loop last left in them.
        for (SpyNews cn : spyNewsRows) {  
        
    		SpyID = cn.getID(); 
    		PrimarySPlayerID = cn.getPrimaryPlayerID();    //a player ID        
    		TargetSPlayerID = cn.getTargetPlayerID();   //b player reference target
    		SpyOP = cn.getSpyOP();    //option of espionage
    		SpyOPData = cn.getSpyOPData();  //data relating of espionage attack
    		SpyArray = cn.getSpyArray(); //all data available as one string            
            
    		// A payload containing a comma is split: field 1 is the result value and field 5 the
    		// technology hit. For example, a payload that splits into 0, 250, 0, 0, 0, 3 gives
    		// SpyData2 = 250 and SpyHitTechType = 3. Without a comma, the whole string is one
    		// value and SpyHitTechType keeps its earlier value, which is 0 on first use.
    		if (SpyArray.contains(",")){ //it means its an array
    			DataDB = null;
    			DataDB = GameUtils.split(SpyArray);
    			String tmp1; 
    			
    			// from converted array
    			tmp1 = DataDB[1];              
    			// A field that is not a number gives 0 instead of an exception.
    			try {          
    				SpyData2 = Integer.parseInt(tmp1);
                } catch(NumberFormatException nfe) {     
                	SpyData2 = 0;
                }      
    			
    			// Field 5 is only read for the comma form; mission 9 passes it to the result text
    			// below.
    			tmp1 = DataDB[5]; //technology hit   
    			
    			try {          
    				SpyHitTechType = Integer.parseInt(tmp1);
                } catch(NumberFormatException nfe) {     
                	SpyHitTechType = 0;
                }      
    			
    			
    		} else {
    			//strip quotes and spaces from the single value
    			String tmp = SpyArray;
    			// Quotes and spaces are removed, so a quoted 250 parses as 250. Anything still not
    			// numeric becomes 0.
    			tmp = tmp.replace("\"", ""); //replace string values in array
    			tmp = tmp.replace(" ", "");
    			tmp = tmp.replace(" ", "");
    			SpyArray = tmp.replace(" ", ""); //replace string values in array                     	               
    			//no need for string array process
    			try {          
    				SpyData2 = Integer.parseInt(SpyArray);
                } catch(NumberFormatException nfe) {     
                	SpyData2 = 0;
                }     
    		}                   
        }
        
        //get country data and display the spy results
        getPlayingCountryData();
        
        TextView GetSpyHeaderText = (TextView) this.findViewById(R.id.spyText1);          	
        // The header text comes only from the mission code SpyOPData.
        GetSpyHeaderText.setText(GameTextFormatter.getSpyActionText(mContext, SpyOPData));
        
        TextView GetSpyOptionText = (TextView) this.findViewById(R.id.spyText2); 
        
        // Mission 9 passes the hit technology as the third argument and mission 17 passes the
        // target player. Every other mission passes SpyData2 as the third argument and 0 as the
        // fourth.
        if (SpyOPData==9){
        	GetSpyOptionText.setText(GameTextFormatter.getSpyActionNewsText(mContext, SpyOPData, SpyHitTechType, SpyData2));
        } else if (SpyOPData==17){
        	GetSpyOptionText.setText(GameTextFormatter.getSpyActionNewsText(mContext, SpyOPData, TargetSPlayerID, SpyData2)); 
        } else {
        	GetSpyOptionText.setText(GameTextFormatter.getSpyActionNewsText(mContext, SpyOPData, SpyData2, 0));
        }
        
        // Medium assets are used when the screen is not xlarge and is 800 to 1439 px wide, more
        // than 1000 and under 1280 px tall, or of normal size. Small assets are used when the
        // screen is narrower than 1440 px and smaller than large; large assets otherwise. A
        // large-size 1600x1000 screen therefore gets large assets, and a small-size 480x320 screen
        // gets small ones.
        if (ScreenSize != 4 &&
        	((ScreenWidth>=800 && ScreenWidth<1440) || (ScreenHeight>1000 && ScreenHeight<1280) 
        	|| ScreenSize==2)){
            animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(SpyOPData);
        } else if (ScreenWidth < 1440 && ScreenSize < 3) { 
            animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(SpyOPData);
        } else {
            animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(SpyOPData);
        }      
		GifView = null;       
		// A fresh WebView is built for this layout. JavaScript is enabled for the animation page,
		// and software layers are used from API 28 up.
		GifView = new WebView( this );
		WebSettings settings = GifView.getSettings();
		settings.setJavaScriptEnabled(true);						 
		// SDK_INT > 27 is the same test as the >= P (28) checks on the other screens.
		if(Build.VERSION.SDK_INT > 27){
			// Disabling the hardware acceleration
			GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}		
		GifView.loadUrl(animationImage);				
        LinearLayout image = (LinearLayout) this.findViewById(R.id.spyAnimation); 
        image.setBackgroundResource(R.drawable.border_image_black);
        // The view is half the screen wide. It is 200/320 of the height on screens under 1199 px
        // wide and at most 1000 px tall, and 160/320 otherwise. A 1024x600 screen gets 512x375; a
        // 1920x1080 screen gets 960x540.
        if (ScreenWidth<1199 && ScreenHeight<=1000){
            image.addView(GifView, (ScreenWidth*160/320), (ScreenHeight*200/320));
            image.setPadding(5, 5, 5, 5);
        } else {
        	image.addView(GifView, (ScreenWidth*160/320), (ScreenHeight*160/320)); //default use this
        	image.setPadding(10, 10, 10, 10);
        }	
        
        // The result clip is requested only for a known mission code; startSound itself checks the
        // sound setting.
        if (SpyOPData > 0) startSound(1, SpyOPData, 0);
		
    }
    
    /**
     * Logs a view item event whose category names the screen and whose item name is this activity.
     * The analytics instance is null offline, so callers check networkConnectivity > 0 first.
     */
    private void fireBaseReporting(String type){		
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NewsActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);	
	}
    
    /**
     * From API 19, the sticky immersive flags hide the navigation bar until the user swipes. On
     * API 17 and 18 only the status bar is hidden, and older versions are left as they are. It is
     * called after every setContentView and in onStart, so the flags are applied again to each new
     * layout.
     */
    @SuppressWarnings("deprecation")
    private void fullScreenCall() { //Makes the screen full screen  
		// The flags are set on the decor view, which survives setContentView, but a system swipe
		// can reset them, hence the repeated calls.
		if(Build.VERSION.SDK_INT >= 19){  
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		} else if (Build.VERSION.SDK_INT < 19 &&
				Build.VERSION.SDK_INT > 16){

		      View v = this.getWindow().getDecorView();
		      int ver = Build.VERSION.SDK_INT;
		      if (ver >= 17){
		         v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		      }
		}
    }    

	/**
	 * Zeroes all blockade fields before reading, so when no row exists updateBlockadeData unboxes
	 * 0 instead of null. With several rows, the last row wins.
	 */
	private void getBlockadeData()
	{
		BPlayerID = 0;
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

		// Copies every column of the blockade row into the 17 country fields in order.
		for(final BlockadeData blockades : db.getBlockades())
		{
			BPlayerID = blockades.getPlayerId();
			BlockadeCountry1 = blockades.getCountry1();
			BlockadeCountry2 = blockades.getCountry2();
			BlockadeCountry3 = blockades.getCountry3();
			BlockadeCountry4 = blockades.getCountry4();
			BlockadeCountry5 = blockades.getCountry5();
			BlockadeCountry6 = blockades.getCountry6();
			BlockadeCountry7 = blockades.getCountry7();
			BlockadeCountry8 = blockades.getCountry8();
			BlockadeCountry9 = blockades.getCountry9();
			BlockadeCountry10 = blockades.getCountry10();
			BlockadeCountry11 = blockades.getCountry11();
			BlockadeCountry12 = blockades.getCountry12();
			BlockadeCountry13 = blockades.getCountry13();
			BlockadeCountry14 = blockades.getCountry14();
			BlockadeCountry15 = blockades.getCountry15();
			BlockadeCountry16 = blockades.getCountry16();
			BlockadeCountry17 = blockades.getCountry17();
		}
	}

	/**
	 * Zeroes the X relation fields and then copies the relation row of playerX. The zeros matter
	 * because updatePlayerDiplomacyX unboxes every field.
	 */
	private void getPlayerRelationDataX(int playerX)
	{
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

		// With several rows for playerX, the last row wins; with none, the fields stay 0.
		for(final RelationsRecord relationX : db.loadRelations(playerX))
		{
			RPlayerIDX = relationX.getPlayerId();
			RelationsIDX1 = relationX.getRelation1();
			RelationsIDX2 = relationX.getRelation2();
			RelationsIDX3 = relationX.getRelation3();
			RelationsIDX4 = relationX.getRelation4();
			RelationsIDX5 = relationX.getRelation5();
			RelationsIDX6 = relationX.getRelation6();
			RelationsIDX7 = relationX.getRelation7();
			RelationsIDX8 = relationX.getRelation8();
			RelationsIDX9 = relationX.getRelation9();
			RelationsIDX10 = relationX.getRelation10();
			RelationsIDX11 = relationX.getRelation11();
			RelationsIDX12 = relationX.getRelation12();
			RelationsIDX13 = relationX.getRelation13();
			RelationsIDX14 = relationX.getRelation14();
			RelationsIDX15 = relationX.getRelation15();
			RelationsIDX16 = relationX.getRelation16();
			RelationsIDX17 = relationX.getRelation17();
		}
	}

	/**
	 * Same as the X loader, but fills the Y fields. loadRelationsNewsContent also calls it with
	 * PlayerIDX to read the player's own relations, which overwrites any earlier Y values.
	 */
	private void getPlayerRelationDataY(int playerY) {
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
		
		for(final RelationsRecord relationY : db.loadRelations(playerY)) {
			RPlayerIDY = relationY.getPlayerId();
			RelationsIDY1 = relationY.getRelation1();
			RelationsIDY2 = relationY.getRelation2();
			RelationsIDY3 = relationY.getRelation3();
			RelationsIDY4 = relationY.getRelation4();
			RelationsIDY5 = relationY.getRelation5();
			RelationsIDY6 = relationY.getRelation6();
			RelationsIDY7 = relationY.getRelation7();
			RelationsIDY8 = relationY.getRelation8();
			RelationsIDY9 = relationY.getRelation9();
			RelationsIDY10 = relationY.getRelation10();
			RelationsIDY11 = relationY.getRelation11();
			RelationsIDY12 = relationY.getRelation12();
			RelationsIDY13 = relationY.getRelation13();
			RelationsIDY14 = relationY.getRelation14();
			RelationsIDY15 = relationY.getRelation15();
			RelationsIDY16 = relationY.getRelation16();
			RelationsIDY17 = relationY.getRelation17();
		}
	}

	/**
	 * Loads the playing country from loadCountries, which takes no player id. The presets keep
	 * every X field non-null for the intValue calls in updatePlayerCountryDataX. Most screens call
	 * this right after setContentView to get PlayerIDX and TurnPassX.
	 */
	private void getPlayingCountryData()
	{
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

		// With several rows returned, the last row's values end up in the fields.
		for(final com.obbetec.meegame.middleeastempire.database.CountryData countryX : db.loadCountries())
		{
			PlayerIDX = countryX.getPlayerId();
			DifficultyX = countryX.getDifficulty();
			LandX = countryX.getLand();
			MoneyX = countryX.getMoney();
			CiviliansX = countryX.getCivilians();
			RebelsX = countryX.getRebels();
			ReservesX = countryX.getReserves();
			TurnPassX = countryX.getTurnPass();
			TroopsX = countryX.getTroops();
		    TanksX = countryX.getTanks();
			AntiAirX = countryX.getAntiAir();
			ArtilleryX = countryX.getArtillery();
			JetsX = countryX.getJets();
			HelicoptersX = countryX.getHelicopters();
			ShipsX = countryX.getShips();
			SubmarinesX = countryX.getSubmarines();
			BallisticMissilesX = countryX.getBallisticMissiles();
			AntiBallisticMissilesX = countryX.getAntiBallisticMissiles();
			TechEducationX = countryX.getTechEducation();
			TechScienceX = countryX.getTechScience();
			TechIndustryX = countryX.getTechIndustry();
			TechInternationalRelationsX = countryX.getTechInternationalRelations();
			TechWelfareX = countryX.getTechWelfare();
			TechBanksX = countryX.getTechBanks();
			TechMilitaryIndustryX = countryX.getTechMilitaryIndustry();
			TechNuclearWarHeadX = countryX.getTechNuclearWarHead();
			TechBiologicalWarHeadX = countryX.getTechBiologicalWarHead();
			TechChemicalWarHeadX = countryX.getTechChemicalWarHead(); 
			TechTroopsX = countryX.getTechTroops();
			TechTanksX = countryX.getTechTanks();
			TechAntiAirX = countryX.getTechAntiAir();
			TechArtilleryX = countryX.getTechArtillery();
			TechJetsX = countryX.getTechJets();
			TechHelicoptersX = countryX.getTechHelicopters();
			TechShipsX = countryX.getTechShips();
			TechSubmarinesX = countryX.getTechSubmarines();
			TechBallisticX = countryX.getTechBallistic();
			TechAntiBallisticX = countryX.getTechAntiBallistic();
			TechEspionageX = countryX.getTechEspionage();
			TechCounterEspionageX = countryX.getTechCounterEspionage();
			RelationsWithUSAX = countryX.getRelationsWithUSA();
			RelationsWithRussiaX = countryX.getRelationsWithRussia();
			RelationsWithChinaX = countryX.getRelationsWithChina();
			RelationsWithEuropeX = countryX.getRelationsWithEurope();
			SpecialBuyX = countryX.getSpecialBuy();
			RankX = countryX.getRank();
			ScoreX = countryX.getScore();
			PositionAndStatusX = countryX.getPositionAndStatus();

		}
	}

	/**
	 * Fills the Y fields with the country row of playerY from getCountries. RelationsUpdate calls
	 * it with the receiver of a relations request so that row can be written back with its new
	 * money.
	 */
	private void getPlayingCountryDataY(int playerY)
	{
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

		// With no matching row, every Y field stays 0, and updatePlayerCountryDataY would write
		// that zeroed row under PlayerIDY = 0.
		for(final com.obbetec.meegame.middleeastempire.database.CountryData countryY : db.getCountries(playerY))
		{
			PlayerIDY = countryY.getPlayerId();
			DifficultyY = countryY.getDifficulty();
			LandY = countryY.getLand();
			MoneyY = countryY.getMoney();
			CiviliansY = countryY.getCivilians();
			RebelsY = countryY.getRebels();
			ReservesY = countryY.getReserves();
			TurnPassY = countryY.getTurnPass();
			TroopsY = countryY.getTroops();
		    TanksY = countryY.getTanks();
			AntiAirY = countryY.getAntiAir();
			ArtilleryY = countryY.getArtillery();
			JetsY = countryY.getJets();
			HelicoptersY = countryY.getHelicopters();
			ShipsY = countryY.getShips();
			SubmarinesY = countryY.getSubmarines();
			BallisticMissilesY = countryY.getBallisticMissiles();
			AntiBallisticMissilesY = countryY.getAntiBallisticMissiles();
			TechEducationY = countryY.getTechEducation();
			TechScienceY = countryY.getTechScience();
			TechIndustryY = countryY.getTechIndustry();
			TechInternationalRelationsY = countryY.getTechInternationalRelations();
			TechWelfareY = countryY.getTechWelfare();
			TechBanksY = countryY.getTechBanks();
			TechMilitaryIndustryY = countryY.getTechMilitaryIndustry();
			TechNuclearWarHeadY = countryY.getTechNuclearWarHead();
			TechBiologicalWarHeadY = countryY.getTechBiologicalWarHead();
			TechChemicalWarHeadY = countryY.getTechChemicalWarHead(); 
			TechTroopsY = countryY.getTechTroops();
			TechTanksY = countryY.getTechTanks();
			TechAntiAirY = countryY.getTechAntiAir();
			TechArtilleryY = countryY.getTechArtillery();
			TechJetsY = countryY.getTechJets();
			TechHelicoptersY = countryY.getTechHelicopters();
			TechShipsY = countryY.getTechShips();
			TechSubmarinesY = countryY.getTechSubmarines();
			TechBallisticY = countryY.getTechBallistic();
			TechAntiBallisticY = countryY.getTechAntiBallistic();
			TechEspionageY = countryY.getTechEspionage();
			TechCounterEspionageY = countryY.getTechCounterEspionage();
			RelationsWithUSAY = countryY.getRelationsWithUSA();
			RelationsWithRussiaY = countryY.getRelationsWithRussia();
			RelationsWithChinaY = countryY.getRelationsWithChina();
			RelationsWithEuropeY = countryY.getRelationsWithEurope();
			SpecialBuyY = countryY.getSpecialBuy();
			RankY = countryY.getRank();
			ScoreY = countryY.getScore();
			PositionAndStatusY = countryY.getPositionAndStatus();

		}
	}

	/**
	 * Sets defaults before reading, so no settings field is ever null. With several rows, the last
	 * row wins. The defaults are what updateSettingsData would store when no row exists.
	 */
	private void getTblSettingsData() {
		sound = 0;
		langID = 0;
		login = 0;
		review = 0;
		like = 0;
		googlePlus = 0;
		buy = 0;
		win = 0;
		// referrerID and referrerData are Strings and get string defaults; all other settings
		// default to 0.
		referrerID = "0";
		referrerData = "Empire2027";

		// The settings row supplies sound, language, login count and the review, like, social, buy
		// and win markers that runAfterStart and the reward screen test.
		for (final SettingsRecord settings : db.loadSettings()) {
			sound = settings.getSound();
			langID = settings.getLangId();
			login = settings.getLogin();
			review = settings.getReview();
			like = settings.getLike();
			googlePlus = settings.getGooglePlus();
			buy = settings.getBuy();
			win = settings.getWin();
			referrerID = settings.getReferrerId();
			referrerData = settings.getReferrerData();
		}
	}

	/**
	 * Reads the token row and decrypts its purchase data into 27 values in a fixed order: packages
	 * bought, tokens, tokens used, game options, ten spy options, ten war options and three extra
	 * options. The values are used here for packagesBought in runAfterStart and uID in
	 * actionClicked.
	 */
	private void getTokensInformation() {
		String[] stringResult;
		// Starting from the reset means a missing or unreadable token row leaves every token value
		// at 0 rather than null.
		loadEmptyAccount();

		for(final TokenRecord tokenA : db.loadTokens()) {

			uID = tokenA.getUserId();
			BuyData = tokenA.getBuyData();

			// decrypt the stored purchase data and split it into its values
			Cipher cipherA = new Cipher();

			try {
				// The decrypted bytes become a String, which is split into the values at indexes 0
				// to 26.
				stringResult = GameUtils.split(new String(cipherA.decrypt(BuyData)));
				packagesBought = Integer.parseInt(stringResult[0]);
				tokensNum = Integer.parseInt(stringResult[1]);
				tokensUsed = Integer.parseInt(stringResult[2]);
				gameOptions = Integer.parseInt(stringResult[3]);
				spyOption1 = Integer.parseInt(stringResult[4]);
				spyOption2 = Integer.parseInt(stringResult[5]);
				spyOption3 = Integer.parseInt(stringResult[6]);
				spyOption4 = Integer.parseInt(stringResult[7]);
				spyOption5 = Integer.parseInt(stringResult[8]);
				spyOption6 = Integer.parseInt(stringResult[9]);
				spyOption7 = Integer.parseInt(stringResult[10]);
				spyOption8 = Integer.parseInt(stringResult[11]);
				spyOption9 = Integer.parseInt(stringResult[12]);
				spyOption10 = Integer.parseInt(stringResult[13]);
				warOption1 = Integer.parseInt(stringResult[14]);
				warOption2 = Integer.parseInt(stringResult[15]);
				warOption3 = Integer.parseInt(stringResult[16]);
				warOption4 = Integer.parseInt(stringResult[17]);
				warOption5 = Integer.parseInt(stringResult[18]);
				warOption6 = Integer.parseInt(stringResult[19]);
				warOption7 = Integer.parseInt(stringResult[20]);
				warOption8 = Integer.parseInt(stringResult[21]);
				warOption9 = Integer.parseInt(stringResult[22]);
				warOption10 = Integer.parseInt(stringResult[23]);
				extraOption1 = Integer.parseInt(stringResult[24]);
				extraOption2 = Integer.parseInt(stringResult[25]);
				extraOption3 = Integer.parseInt(stringResult[26]);

			} catch (Exception e) {
				// If decryption or parsing fails, the values parsed before the failure stay set
				// and the later ones keep their earlier values, which are 0 after the reset.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Groups the economy news by playerId 1 to 17 into one text per country, then shows the row of
	 * each country that has news and is not the player's. It fills the fixed rows of the economy
	 * layout, so that layout must already be set.
	 */
	private void loadEconomyNewsContent() {
		// Collected news lines, one text and one counter per country row
		String newsText1 = null;
		String newsText2 = null;
		String newsText3 = null;
		String newsText4 = null;
		String newsText5 = null;
		String newsText6 = null;
		String newsText7 = null;
		String newsText8 = null;
		String newsText9 = null;
		String newsText10 = null;
		String newsText11 = null;
		String newsText12 = null;
		String newsText13 = null;
		String newsText14 = null;
		String newsText15 = null;
		String newsText16 = null;
		String newsText17 = null;
		int newsCount1 = 0;
		int newsCount2 = 0;
		int newsCount3 = 0;
		int newsCount4 = 0;
		int newsCount5 = 0;
		int newsCount6 = 0;
		int newsCount7 = 0;
		int newsCount8 = 0;
		int newsCount9 = 0;
		int newsCount10 = 0;
		int newsCount11 = 0;
		int newsCount12 = 0;
		int newsCount13 = 0;
		int newsCount14 = 0;
		int newsCount15 = 0;
		int newsCount16 = 0;
		int newsCount17 = 0;
		// Every record is counted against its playerId, and its line is formatted in the current
		// language through mContext.
		for (EconomyNews localEconomyNews : this.db.getEconomyNews()) {
			int playerId = localEconomyNews.getPlayerId();
			int newsType = localEconomyNews.getType();
			int unitType = localEconomyNews.getUnitType();
			int unitsBought = localEconomyNews.getUnitsBought();
			int supplierId = localEconomyNews.getSupplier();
			// At most one flag is set per record, so only that country's text is extended in the
			// chain below.
			boolean isType1 = false;
			boolean isType2 = false;
			boolean isType3 = false;
			boolean isType4 = false;
			boolean isType5 = false;
			boolean isType6 = false;
			boolean isType7 = false;
			boolean isType8 = false;
			boolean isType9 = false;
			boolean isType10 = false;
			boolean isType11 = false;
			boolean isType12 = false;
			boolean isType13 = false;
			boolean isType14 = false;
			boolean isType15 = false;
			boolean isType16 = false;
			boolean isType17 = false;
			// playerId picks the country slot. An id outside 1 to 17 matches no branch, so the
			// record is neither counted nor shown.
			if (playerId == 1) {
				newsCount1++;
				isType1 = true;
			}
			else if (playerId == 2) {
				newsCount2++;
				isType2 = true;
			}
			else if (playerId == 3) {
				newsCount3++;
				isType3 = true;
			}
			else if (playerId == 4) {
				newsCount4++;
				isType4 = true;
			}
			else if (playerId == 5) {
				newsCount5++;
				isType5 = true;
			}
			else if (playerId == 6) {
				newsCount6++;
				isType6 = true;
			}
			else if (playerId == 7) {
				newsCount7++;
				isType7 = true;
			}
			else if (playerId == 8) {
				newsCount8++;
				isType8 = true;
			}
			else if (playerId == 9) {
				newsCount9++;
				isType9 = true;
			}
			else if (playerId == 10) {
				newsCount10++;
				isType10 = true;
			}
			else if (playerId == 11) {
				newsCount11++;
				isType11 = true;
			}
			else if (playerId == 12) {
				newsCount12++;
				isType12 = true;
			}
			else if (playerId == 13) {
				newsCount13++;
				isType13 = true;
			}
			else if (playerId == 14) {
				newsCount14++;
				isType14 = true;
			}
			else if (playerId == 15) {
				newsCount15++;
				isType15 = true;
			}
			else if (playerId == 16) {
				newsCount16++;
				isType16 = true;
			}
			else if (playerId == 17) {
				newsCount17++;
				isType17 = true;
			}
			// The first record for a country starts its text and each later one is appended after
			// a line break. For example, two purchases by country 4 give newsText4 as the first
			// line, CRLF, then the second line.
			if ((newsCount1 == 1) && (isType1)) {
				newsText1 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount1 > 1) && (isType1)) {
				newsText1 = newsText1 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount2 == 1) && (isType2)) {
				newsText2 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount2 > 1) && (isType2)) {
				newsText2 = newsText2 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount3 == 1) && (isType3)) {
				newsText3 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount3 > 1) && (isType3)) {
				newsText3 = newsText3 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount4 == 1) && (isType4)) {
				newsText4 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount4 > 1) && (isType4)) {
				newsText4 = newsText4 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount5 == 1) && (isType5)) {
				newsText5 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount5 > 1) && (isType5)) {
				newsText5 = newsText5 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount6 == 1) && (isType6)) {
				newsText6 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount6 > 1) && (isType6)) {
				newsText6 = newsText6 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount7 == 1) && (isType7)) {
				newsText7 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount7 > 1) && (isType7)) {
				newsText7 = newsText7 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount8 == 1) && (isType8)) {
				newsText8 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount8 > 1) && (isType8)) {
				newsText8 = newsText8 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount9 == 1) && (isType9)) {
				newsText9 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount9 > 1) && (isType9)) {
				newsText9 = newsText9 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount10 == 1) && (isType10)) {
				newsText10 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount10 > 1) && (isType10)) {
				newsText10 = newsText10 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount11 == 1) && (isType11)) {
				newsText11 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount11 > 1) && (isType11)) {
				newsText11 = newsText11 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount12 == 1) && (isType12)) {
				newsText12 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount12 > 1) && (isType12)) {
				newsText12 = newsText12 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount13 == 1) && (isType13)) {
				newsText13 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount13 > 1) && (isType13)) {
				newsText13 = newsText13 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount14 == 1) && (isType14)) {
				newsText14 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount14 > 1) && (isType14)) {
				newsText14 = newsText14 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount15 == 1) && (isType15)) {
				newsText15 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount15 > 1) && (isType15)) {
				newsText15 = newsText15 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount16 == 1) && (isType16)) {
				newsText16 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount16 > 1) && (isType16)) {
				newsText16 = newsText16 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			if ((newsCount17 == 1) && (isType17)) {
				newsText17 = GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
			else if ((newsCount17 > 1) && (isType17)) {
				newsText17 = newsText17 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, newsType, unitType, unitsBought, supplierId);
			}
		}
		// Rows of the player's own country and of countries without news stay hidden
		TableRow localTableRow1 = (TableRow)findViewById(R.id.tableRow_countryID1);
		// setVisibility(8) is View.GONE, so a hidden row takes no space. PlayerIDX must already be
		// loaded; showEconomyNewsScreen loads it before calling this method.
		if ((this.PlayerIDX.intValue() == 1) || (newsCount1 == 0)) {
			localTableRow1.setVisibility(8);
		}
		else {
			localTableRow1.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID1)).setText(newsText1);
		}
		TableRow localTableRow2 = (TableRow)findViewById(R.id.tableRow_countryID2);
		if ((this.PlayerIDX.intValue() == 2) || (newsCount2 == 0)) {
			localTableRow2.setVisibility(8);
		}
		else {
			localTableRow2.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID2)).setText(newsText2);
		}
		TableRow localTableRow3 = (TableRow)findViewById(R.id.tableRow_countryID3);
		if ((this.PlayerIDX.intValue() == 3) || (newsCount3 == 0)) {
			localTableRow3.setVisibility(8);
		}
		else {
			localTableRow3.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID3)).setText(newsText3);
		}
		TableRow localTableRow4 = (TableRow)findViewById(R.id.tableRow_countryID4);
		if ((this.PlayerIDX.intValue() == 4) || (newsCount4 == 0)) {
			localTableRow4.setVisibility(8);
		}
		else {
			localTableRow4.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID4)).setText(newsText4);
		}
		TableRow localTableRow5 = (TableRow)findViewById(R.id.tableRow_countryID5);
		if ((this.PlayerIDX.intValue() == 5) || (newsCount5 == 0)) {
			localTableRow5.setVisibility(8);
		}
		else {
			localTableRow5.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID5)).setText(newsText5);
		}
		TableRow localTableRow6 = (TableRow)findViewById(R.id.tableRow_countryID6);
		if ((this.PlayerIDX.intValue() == 6) || (newsCount6 == 0)) {
			localTableRow6.setVisibility(8);
		}
		else {
			localTableRow6.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID6)).setText(newsText6);
		}
		TableRow localTableRow7 = (TableRow)findViewById(R.id.tableRow_countryID7);
		if ((this.PlayerIDX.intValue() == 7) || (newsCount7 == 0)) {
			localTableRow7.setVisibility(8);
		}
		else {
			localTableRow7.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID7)).setText(newsText7);
		}
		TableRow localTableRow8 = (TableRow)findViewById(R.id.tableRow_countryID8);
		if ((this.PlayerIDX.intValue() == 8) || (newsCount8 == 0)) {
			localTableRow8.setVisibility(8);
		}
		else {
			localTableRow8.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID8)).setText(newsText8);
		}
		TableRow localTableRow9 = (TableRow)findViewById(R.id.tableRow_countryID9);
		if ((this.PlayerIDX.intValue() == 9) || (newsCount9 == 0)) {
			localTableRow9.setVisibility(8);
		}
		else {
			localTableRow9.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID9)).setText(newsText9);
		}
		TableRow localTableRow10 = (TableRow)findViewById(R.id.tableRow_countryID10);
		if ((this.PlayerIDX.intValue() == 10) || (newsCount10 == 0)) {
			localTableRow10.setVisibility(8);
		} else {
			localTableRow10.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID10)).setText(newsText10);
		}
		TableRow localTableRow11 = (TableRow)findViewById(R.id.tableRow_countryID11);
		if ((this.PlayerIDX.intValue() == 11) || (newsCount11 == 0)) {
			localTableRow11.setVisibility(8);
		} else {
			localTableRow11.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID11)).setText(newsText11);
		}
		TableRow localTableRow12 = (TableRow)findViewById(R.id.tableRow_countryID12);
		if ((this.PlayerIDX.intValue() == 12) || (newsCount12 == 0)) {
			localTableRow12.setVisibility(8);
		}
		else {
			localTableRow12.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID12)).setText(newsText12);
		}
		TableRow localTableRow13 = (TableRow)findViewById(R.id.tableRow_countryID13);
		if ((this.PlayerIDX.intValue() == 13) || (newsCount13 == 0)) {
			localTableRow13.setVisibility(8);
		}
		else {
			localTableRow13.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID13)).setText(newsText13);
		}
		TableRow localTableRow14 = (TableRow)findViewById(R.id.tableRow_countryID14);
		if ((this.PlayerIDX.intValue() == 14) || (newsCount14 == 0)) {
			localTableRow14.setVisibility(8);
		}
		else {
			localTableRow14.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID14)).setText(newsText14);
		}
		TableRow localTableRow15 = (TableRow)findViewById(R.id.tableRow_countryID15);
		if ((this.PlayerIDX.intValue() == 15) || (newsCount15 == 0)) {
			localTableRow15.setVisibility(8);
		}
		else {
			localTableRow15.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID15)).setText(newsText15);
		}
		TableRow localTableRow16 = (TableRow)findViewById(R.id.tableRow_countryID16);
		if ((this.PlayerIDX.intValue() == 16) || (newsCount16 == 0)) {
			localTableRow16.setVisibility(8);
		}
		else {
			localTableRow16.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID16)).setText(newsText16);
		}
		// Row 17 follows the same rule. The player's own row stays hidden even when the player has
		// news, so the player's own purchases are never listed here.
		TableRow localTableRow17 = (TableRow)findViewById(R.id.tableRow_countryID17);
		if ((this.PlayerIDX.intValue() == 17) || (newsCount17 == 0)) {
			localTableRow17.setVisibility(8);
		}
		else {
			localTableRow17.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID17)).setText(newsText17);
		}
	}

    /**
     * Resets the account and token fields to 0 and BuyData to null. runAfterStart uses it when no
     * token row exists, and getTokensInformation uses it before each read, so no token field is
     * left null.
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
     * Adds one table row per relations news record, with an answer button for pending requests
     * addressed to the player.
     */
    private void loadRelationsNewsContent() {
        // Every row returned by loadRelationNews becomes one table row. This method applies no
        // player filter of its own, so requests addressed to the player and other countries'
        // events appear in one list.
        List<RelationsNewsRecord> soundEffectsList = db.loadRelationNews();

        for (RelationsNewsRecord effect : soundEffectsList) {
            // The payload values are reset for each record; every parse below also falls back to 0
            // when a field is not a number.
            opRelationsImprove = 0;
            opCeaseFireData = 0;
            opThreatenData = 0;
            sendingMoneyAmount = 0;

            int recordID = effect.getId();
            int primMessageY1 = effect.getSourceCountryId();
            int primMessageY2 = effect.getTargetCountryId();
            int primMessageY3 = effect.getEventId();
            effect.getExtra();
            String contactMessage = effect.getDataString();

            // The payload holds four numbers in order: improve flag, request or answer code,
            // threaten flag and money amount. Codes 2 to 99 mark a pending request and 101 to 108
            // an answer already given.
            DataDB = GameUtils.split(contactMessage);

            try {
                opRelationsImprove = Integer.parseInt(DataDB[0]);
            } catch (NumberFormatException ex) {
                opRelationsImprove = 0;
            }

            try {
                opCeaseFireData = Integer.parseInt(DataDB[1]);
            } catch (NumberFormatException ex) {
                opCeaseFireData = 0;
            }

            try {
                opThreatenData = Integer.parseInt(DataDB[2]);
            } catch (NumberFormatException ex) {
                opThreatenData = 0;
            }

            try {
                sendingMoneyAmount = Integer.parseInt(DataDB[3]);
            } catch (NumberFormatException ex) {
                sendingMoneyAmount = 0;
            }

            // ReText is the second line of the row: a question for a pending request, the answer
            // given for an answered one, and empty for rows not addressed to the player.
            String ReText = null;
            boolean cPlayer;

            if ((primMessageY2 == PlayerIDX) && (opCeaseFireData > 1 && opCeaseFireData < 100)) {
                // Apply this button only to the pending condition to send
                getPlayerRelationDataY(PlayerIDX);

                // The answer button is offered only when the request is addressed to the player,
                // is still pending, and the player's relation with the sender is 10 or less. For
                // example, a request from country 5 while RelationsIDY5 is 8 qualifies; at 11 it
                // does not. The Y fields were just reloaded with the player's own row.
                cPlayer = (primMessageY1 == 1 && RelationsIDY1 <= 10) ||
                        (primMessageY1 == 2 && RelationsIDY2 <= 10) ||
                        (primMessageY1 == 3 && RelationsIDY3 <= 10) ||
                        (primMessageY1 == 4 && RelationsIDY4 <= 10) ||
                        (primMessageY1 == 5 && RelationsIDY5 <= 10) ||
                        (primMessageY1 == 6 && RelationsIDY6 <= 10) ||
                        (primMessageY1 == 7 && RelationsIDY7 <= 10) ||
                        (primMessageY1 == 8 && RelationsIDY8 <= 10) ||
                        (primMessageY1 == 9 && RelationsIDY9 <= 10) ||
                        (primMessageY1 == 10 && RelationsIDY10 <= 10) ||
                        (primMessageY1 == 11 && RelationsIDY11 <= 10) ||
                        (primMessageY1 == 12 && RelationsIDY12 <= 10) ||
                        (primMessageY1 == 13 && RelationsIDY13 <= 10) ||
                        (primMessageY1 == 14 && RelationsIDY14 <= 10) ||
                        (primMessageY1 == 15 && RelationsIDY15 <= 10) ||
                        (primMessageY1 == 16 && RelationsIDY16 <= 10) ||
                        (primMessageY1 == 17 && RelationsIDY17 <= 10);

            } else {
                cPlayer = false;
            }

            // Pending codes 2, 3, 4 and 5 ask accept or decline for cease fire, option 3, option 4
            // and option 6 in turn.
            if (primMessageY2 == PlayerIDX && opCeaseFireData > 1 && opCeaseFireData < 100) {
                if (opCeaseFireData == 2) {
                    ReText = getResources().getString(R.string._relation_accept) + " / " + getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_cease_fire) + " ?";
                } else if (opCeaseFireData == 3) {
                    ReText = getResources().getString(R.string._relation_accept) + " / " + getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option3) + " ?";
                } else if (opCeaseFireData == 4) {
                    ReText = getResources().getString(R.string._relation_accept) + " / " + getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option4) + " ?";
                } else if (opCeaseFireData == 5) {
                    ReText = getResources().getString(R.string._relation_accept) + " / " + getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option6) + " ?";
                }
            } else if (primMessageY2 == PlayerIDX && opCeaseFireData > 100 && opCeaseFireData < 110) {
                // Answer codes show the answer given: odd codes from 101 to 107 show accept and
                // even codes from 102 to 108 show decline, paired as 101/102 cease fire, 103/104
                // option 3, 105/106 option 4 and 107/108 option 6.
                if (opCeaseFireData == 101) {
                    ReText = getResources().getString(R.string._relation_accept) + " " + getResources().getString(R.string._relations_cease_fire);
                } else if (opCeaseFireData == 102) {
                    ReText = getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_cease_fire);
                } else if (opCeaseFireData == 103) {
                    ReText = getResources().getString(R.string._relation_accept) + " " + getResources().getString(R.string._relations_option3);
                } else if (opCeaseFireData == 104) {
                    ReText = getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option3);
                } else if (opCeaseFireData == 105) {
                    ReText = getResources().getString(R.string._relation_accept) + " " + getResources().getString(R.string._relations_option4);
                } else if (opCeaseFireData == 106) {
                    ReText = getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option4);
                } else if (opCeaseFireData == 107) {
                    ReText = getResources().getString(R.string._relation_accept) + " " + getResources().getString(R.string._relations_option6);
                } else if (opCeaseFireData == 108) {
                    ReText = getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option6);
                }
            } else {
                // Rows about other countries, or addressed to the player but outside both code
                // ranges, get no second line.
                ReText = "";
            }

            // Setup Table Row Master Settings
            TableRow tbrowM0 = new TableRow(this);

            // All views of the row use three size tiers. The middle tier covers screens 1180 to
            // 1599 px wide, 1001 to 1280 px tall, or of normal size; the small tier covers the
            // rest up to 1599 px wide; the large tier covers wider screens and all xlarge ones. A
            // 1280x800 normal screen gets the 7 px margins.
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT);

            // Margins and space between images and text
            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    lp.setMargins(7, 7, 7, 7);
                    tbrowM0.setPadding(7, 7, 7, 7);
                } else {
                    lp.setMargins(3, 3, 3, 3);
                    tbrowM0.setPadding(3, 3, 3, 3);
                }
            } else {
                lp.setMargins(10, 10, 10, 10);
                tbrowM0.setPadding(10, 10, 10, 10);
            }
            tbrowM0.setLayoutParams(lp);

            // Background and margins are set on the row before any child is added; the table row
            // keeps them once it is added to the table.
            tbrowM0.setBackgroundResource(R.drawable.border_readable_text);

            // Flag 0 / Left --- Count 1
            ImageView iViewL1 = new ImageView(this);

            // The left image is the sender's leader and the right image the receiver's, both taken
            // from the payload ids of this record.
            iViewL1.setBackground(CountryData.getLeaderImage(mContext, primMessageY1));

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewL1.setPadding(4, 4, 4, 4);
                } else {
                    iViewL1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewL1.setPadding(6, 6, 6, 6);
            }

            // FIT_XY with adjustViewBounds stretches the image to the view, whose size is fixed
            // further down on larger screens.
            iViewL1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewL1.setAdjustViewBounds(true);

            // Flag 1 / Right --- Count 1
            ImageView iViewR1 = new ImageView(this);

            iViewR1.setBackground(CountryData.getLeaderImage(mContext, primMessageY2));

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewR1.setPadding(4, 4, 4, 4);
                } else {
                    iViewR1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewR1.setPadding(6, 6, 6, 6);
            }

            iViewR1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewR1.setAdjustViewBounds(true);

            // Text 0 --- Count 1
            TextView tViewVn1 = new TextView(this);
            // Logs the screen metrics the tier tests below read.
            Log.d("NewsActivity", "Check Screen Metrics - ScreenHeight: " + ScreenHeight + ", ScreenWidth: " + ScreenWidth);
            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    tViewVn1.setPadding(7, 7, 7, 7);
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    // Within the small tier, screens at least 200 px wide and at most 450 px tall
                    // get 2 px padding; both of the smallest branches use 12 sp text.
                    tViewVn1.setPadding(2, 2, 2, 2);
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    tViewVn1.setPadding(3, 3, 3, 3);
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            } else {
                // The large tier uses 18 sp up to large size and 24 sp on xlarge screens.
                tViewVn1.setPadding(10, 10, 10, 10);
                if (ScreenSize <= 3) {
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                }
            }

            // ScreenWidth / 100 is integer division before the float multiply, so the text gets 60
            // percent of the width with the width rounded down to whole hundreds: 1280 px gives 12
            // * 60 = 720 px.
            tViewVn1.setWidth(Math.round(((ScreenWidth / 100) * 60.0F)));

            // Text 1 --- Count 2
            String strMessage = " " + CountryData.getCountyName(mContext, primMessageY1) + " " + GameTextFormatter.getEventTitle(mContext, primMessageY3) + " " + CountryData.getCountyName(mContext, primMessageY2) + " " + GameTextFormatter.getEventDetailSuffix(mContext, primMessageY3, opCeaseFireData, opThreatenData, sendingMoneyAmount) + "\r\n " + ReText;

            // The message is sender name, event title, receiver name and a detail suffix built
            // from the payload, with ReText on a second line; up to ten lines are shown.
            tViewVn1.setText(strMessage);
            tViewVn1.setMaxLines(10);
            tViewVn1.setTextColor(Color.BLACK);

            tViewVn1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            // Extra Image for opening More Options
            ImageView iViewExtra1 = new ImageView(this);

            // News Alert Mission
            iViewExtra1.setBackgroundResource(R.drawable.news_relations);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewExtra1.setPadding(7, 7, 7, 7);
                } else {
                    iViewExtra1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewExtra1.setPadding(13, 13, 13, 13);
            }
            iViewExtra1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewExtra1.setAdjustViewBounds(true);

            // The record id is stored as the view tag, so the shared click handler knows which
            // news row to open.
            iViewExtra1.setTag(recordID);

            // A hidden button uses GONE, so rows without an action do not reserve space for it.
            if ((primMessageY2 == PlayerIDX) && (opCeaseFireData > 1 && opCeaseFireData < 100)) {
                // Apply this button only to the pending condition to send
                if (cPlayer) {
                    iViewExtra1.setVisibility(ImageView.VISIBLE);
                    iViewExtra1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Integer thisID = (Integer) v.getTag();

                            // Opens the answer dialog for the tagged record; the dialog itself
                            // runs RelationsUpdate when an answer is picked.
                            relationsPopMessage(thisID);
                        }
                    });
                } else {
                    iViewExtra1.setVisibility(ImageView.GONE);
                }
            } else {
                iViewExtra1.setVisibility(ImageView.GONE);
            }

            TableRow.LayoutParams params1 = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    params1.setMargins(14, 0, 14, 0);
                } else {
                    params1.setMargins(7, 0, 7, 0);
                }
            } else {
                params1.setMargins(21, 0, 21, 0);
            }

            // Looked up again for every record; it exists only in the relations layout, so this
            // method must run after showRelationsNewsScreen has set that layout.
            TableLayout tbl = (TableLayout) findViewById(R.id.tbl_news_content);

            tbrowM0.addView(iViewL1);
            tbrowM0.addView(iViewR1);
            tbrowM0.addView(tViewVn1, params1);
            tbrowM0.addView(iViewExtra1);

            tbl.addView(tbrowM0);

            // Screens up to 1199 px wide and up to 1000 px tall keep the images' own sizes. Larger
            // screens fix each image at 75 dp, or at 125 dp for xlarge screens outside the middle
            // tier ranges. At a density of 2.0, 75 dp becomes 150 px.
            if ((ScreenWidth <= 1199 && ScreenHeight <= 1000)) {
                // Do Nothing
            } else {
                float Margin1;
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize <= 3) {
                    Margin1 = 75;
                } else {
                    Margin1 = 125;
                }
                int MarginPx = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, Margin1, getResources()
                                .getDisplayMetrics());

                // The layout params exist only after addView, which is why the sizes are set after
                // the row has been added to the table.
                iViewL1.getLayoutParams().height = MarginPx;
                iViewL1.getLayoutParams().width = MarginPx;
                iViewL1.requestLayout();

                iViewR1.getLayoutParams().height = MarginPx;
                iViewR1.getLayoutParams().width = MarginPx;
                iViewR1.requestLayout();

                iViewExtra1.getLayoutParams().height = MarginPx;
                iViewExtra1.getLayoutParams().width = MarginPx;
                iViewExtra1.requestLayout();
            }
        }
    }

    /**
     * Adds one table row per spy news record of the player, with a button that shows the mission results.
     */
    private void loadSpyNewsContent() {
        // Only spy news whose target is the player are listed, which matches the count
        // showSpyNewsScreen uses to choose between this list and the no-news view.
        final List<SpyNews> reporters = db.getSpyNewsByTarget(PlayerIDX);
        for (SpyNews reporter : reporters) {
            SpyID = reporter.getSpyId();
            PrimarySPlayerID              = reporter.getPrimaryPlayerId();
            TargetSPlayerID    = reporter.getTargetPlayerId();
            SpyOP            = reporter.getSpyOp();
            SpyOPData             = reporter.getSpyOpData();
            SpyArray             = reporter.getSpyArray();
            // Setup Table Row Master Settings
            TableRow tbrowM0 = new TableRow(this);

            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT);

            // Margins and space between images and text
            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    lp.setMargins(7, 7, 7, 7);
                    tbrowM0.setPadding(7, 7, 7, 7);
                } else {
                    lp.setMargins(3, 3, 3, 3);
                    tbrowM0.setPadding(3, 3, 3, 3);
                }
            } else {
                lp.setMargins(10, 10, 10, 10);
                tbrowM0.setPadding(10, 10, 10, 10);
            }
            tbrowM0.setLayoutParams(lp);

            tbrowM0.setBackgroundResource(R.drawable.border_readable_text);

            // Spy icon / Left --- Count 1
            ImageView iViewL1 = new ImageView(this);

            // The row icon comes from the mission code.
            iViewL1.setBackground(SpyMissionResolver.getSpyIcon(mContext, SpyOPData));

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewL1.setPadding(4, 4, 4, 4);
                } else {
                    iViewL1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewL1.setPadding(6, 6, 6, 6);
            }
            iViewL1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewL1.setAdjustViewBounds(true);
            // Text 0 --- Count 1
            TextView tViewVn1 = new TextView(this);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    tViewVn1.setPadding(7, 7, 7, 7);

                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    tViewVn1.setPadding(2, 2, 2, 2);

                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    tViewVn1.setPadding(3, 3, 3, 3);

                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            } else {
                tViewVn1.setPadding(10, 10, 10, 10);
                if (ScreenSize <= 3) {
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                }
            }

            tViewVn1.setWidth(Math.round(((ScreenWidth / 100) * 60.0F)));

            // Text 1 --- Count 2
            String strMessage = " " + GameTextFormatter.getSpyMissionText(mContext, SpyOPData) + " - " + GameTextFormatter.getNewWindowText(mContext, SpyOPData);

            // The row shows the mission title and a second text for the same mission, limited to
            // five lines.
            tViewVn1.setText(strMessage);
            tViewVn1.setMaxLines(5);
            tViewVn1.setTextColor(Color.BLACK);

            tViewVn1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            // Extra Image for opening More Options
            ImageView iViewExtra1 = new ImageView(this);

            // News Alert Mission
            iViewExtra1.setBackgroundResource(R.drawable.news_spy);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewExtra1.setPadding(7, 7, 7, 7);
                } else {
                    iViewExtra1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewExtra1.setPadding(13, 13, 13, 13);
            }
            iViewExtra1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewExtra1.setAdjustViewBounds(true);

            // The spy id is the tag; a click replaces this list with the results of that one
            // mission.
            iViewExtra1.setTag(SpyID);
            iViewExtra1.setVisibility(ImageView.VISIBLE);
            iViewExtra1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Integer thisID = (Integer) v.getTag();

                    // SpyResultsShow loads the row by this id from the database, so it does not
                    // depend on the fields this loop left behind.
                    SpyResultsShow(thisID);
                }
            });

            TableRow.LayoutParams params1 = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    params1.setMargins(14, 0, 14, 0);
                } else {
                    params1.setMargins(7, 0, 7, 0);
                }
            } else {
                params1.setMargins(21, 0, 21, 0);
            }

            TableLayout tbl = (TableLayout) findViewById(R.id.tbl_news_content);

            tbrowM0.addView(iViewL1);
            tbrowM0.addView(tViewVn1, params1);
            tbrowM0.addView(iViewExtra1);

            tbl.addView(tbrowM0);

            // Uses the same resize rule as the relations rows, but only the icon and the button
            // are resized because spy rows have no second image.
            if ((ScreenWidth <= 1199 && ScreenHeight <= 1000)) {
                // Do Nothing
            } else {
                float Margin1;
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize <= 3) {
                    Margin1 = 75;
                } else {
                    Margin1 = 125;
                }
                int MarginPx = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, Margin1, getResources()
                                .getDisplayMetrics());

                iViewL1.getLayoutParams().height = MarginPx;
                iViewL1.getLayoutParams().width = MarginPx;
                iViewL1.requestLayout();

                iViewExtra1.getLayoutParams().height = MarginPx;
                iViewExtra1.getLayoutParams().width = MarginPx;
                iViewExtra1.requestLayout();
            }

        }
    }

	/**
	 * Lists every stored war news row. Each payload is parsed into the loss and war fields, which
	 * decide the message text and whether the row gets a results button; after the loop, the
	 * fields hold the last row's values.
	 */
	private void loadWarNewsContent()
	{
		// Rows come from loadAllWarNews without a player filter.
		for (WarNews w : db.loadAllWarNews()) {
			WarID = w.getWarId();
			PrimaryWPlayerID = w.getPrimaryPlayerId();
			TargetWPlayerID = w.getTargetPlayerId();
			WarType = w.getWarType();
			WarWin = w.getWarWin();
			WarStatus = w.getWarStatus();
			NewsData = w.getNewsData();
			// The split fields are replaced for each row, so the length tests below always see
			// this row's payload.
			DataDB = null; // clear previous row
			DataDB = GameUtils.split(NewsData);
			// Parse NewsData by field count: 19 fields for war type 100,
			// 38 fields otherwise; any other count zeroes all values
			if (WarType == 100 && DataDB.length == 19) {

				// Field order of the 19 value form: X and Y pairs for troops, tanks, jets,
				// anti-air, submarines, ships, artillery and helicopters at indexes 0 to 15, then
				// the two blockade values and LevelWinning.
				try {
					TroopsLostX = Integer.parseInt(DataDB[0]);
				} catch (NumberFormatException e) {

					TroopsLostX = 0;
				}

				try {
					TroopsLostY = Integer.parseInt(DataDB[1]);
				} catch (NumberFormatException e) {

					TroopsLostY = 0;
				}

				try {
					TanksLostX = Integer.parseInt(DataDB[2]);
				} catch (NumberFormatException e) {

					TanksLostX = 0;
				}

				try {
					TanksLostY = Integer.parseInt(DataDB[3]);
				} catch (NumberFormatException e) {

					TanksLostY = 0;
				}

				try {
					JetsLostX = Integer.parseInt(DataDB[4]);
				} catch (NumberFormatException e) {

					JetsLostX = 0;
				}

				try {
					JetsLostY = Integer.parseInt(DataDB[5]);
				} catch (NumberFormatException e) {

					JetsLostY = 0;
				}

				try {
					AntiAirLostX = Integer.parseInt(DataDB[6]);
				} catch (NumberFormatException e) {

					AntiAirLostX = 0;
				}

				try {
					AntiAirLostY = Integer.parseInt(DataDB[7]);
				} catch (NumberFormatException e) {

					AntiAirLostY = 0;
				}

				try {
					SubmarinesLostX = Integer.parseInt(DataDB[8]);
				} catch (NumberFormatException e) {

					SubmarinesLostX = 0;
				}

				try {
					SubmarinesLostY = Integer.parseInt(DataDB[9]);
				} catch (NumberFormatException e) {

					SubmarinesLostY = 0;
				}

				try {
					ShipsLostX = Integer.parseInt(DataDB[10]);
				} catch (NumberFormatException e) {

					ShipsLostX = 0;
				}

				try {
					ShipsLostY = Integer.parseInt(DataDB[11]);
				} catch (NumberFormatException e) {

					ShipsLostY = 0;
				}

				try {
					ArtilleryLostX = Integer.parseInt(DataDB[12]);
				} catch (NumberFormatException e) {

					ArtilleryLostX = 0;
				}

				try {
					ArtilleryLostY = Integer.parseInt(DataDB[13]);
				} catch (NumberFormatException e) {

					ArtilleryLostY = 0;
				}

				try {
					HelicoptersLostX = Integer.parseInt(DataDB[14]);
				} catch (NumberFormatException e) {

					HelicoptersLostX = 0;
				}

				try {
					HelicoptersLostY = Integer.parseInt(DataDB[15]);
				} catch (NumberFormatException e) {

					HelicoptersLostY = 0;
				}

				try {
					BlockadeX = Integer.parseInt(DataDB[16]);
				} catch (NumberFormatException e) {

					BlockadeX = 0;
				}

				try {
					BlockadeY = Integer.parseInt(DataDB[17]);
				} catch (NumberFormatException e) {

					BlockadeY = 0;
				}

				try {
					LevelWinning = Integer.parseInt(DataDB[18]);
				} catch (NumberFormatException e) {

					LevelWinning = 0;
				}

				// Values this short form does not carry are zeroed, so a previous 38 value row
				// cannot leak into this row's text.
				CiviliansLostY = 0;
				NuclearLostY = 0;
				BiologicalLostY = 0;
				ChemicalLostY = 0;
				TechnologyType = 0;
				AntiBallisticMissilesLostY = 0;
				SuperPowerSelect = 0;
				targetCountryFrame = 0;
				RebelsLeaving = 0;
				RebelsJoin = 0;
			} else if (DataDB.length == 38) {
				// Order of the 38 value form: chance, warhead, missiles hit and anti-ballistic
				// missiles used; seven X and Y loss pairs for troops, tanks, artillery,
				// helicopters, jets, ships and anti-air at indexes 4 to 17; defender losses of
				// ballistic missiles, civilians, industry, military industry, banks, nuclear,
				// biological and chemical at 18 to 25; then technology type, missiles launched,
				// anti-ballistic losses, two blockades, relations chance, superpower, target
				// frame, the submarine pair at 34 and 35, and rebels leaving and joining at 36 and
				// 37.
				try {
					ChanceForWar = Integer.parseInt(DataDB[0]);
				} catch (NumberFormatException e) {

					ChanceForWar = 0;
				}

				try {
					BallisticWarHead = Integer.parseInt(DataDB[1]);
				} catch (NumberFormatException e) {

					BallisticWarHead = 0;
				}

				try {
					HowManyBallisticMissilesHit = Integer.parseInt(DataDB[2]);
				} catch (NumberFormatException e) {

					HowManyBallisticMissilesHit = 0;
				}

				try {
					HowManyAntiBallisticMissilesUsed = Integer
							.parseInt(DataDB[3]);
				} catch (NumberFormatException e) {

					HowManyAntiBallisticMissilesUsed = 0;
				}

				try {
					TroopsLostX = Integer.parseInt(DataDB[4]);
				} catch (NumberFormatException e) {

					TroopsLostX = 0;
				}

				try {
					TroopsLostY = Integer.parseInt(DataDB[5]);
				} catch (NumberFormatException e) {

					TroopsLostY = 0;
				}

				try {
					TanksLostX = Integer.parseInt(DataDB[6]);
				} catch (NumberFormatException e) {

					TanksLostX = 0;
				}

				try {
					TanksLostY = Integer.parseInt(DataDB[7]);
				} catch (NumberFormatException e) {

					TanksLostY = 0;
				}

				try {
					ArtilleryLostX = Integer.parseInt(DataDB[8]);
				} catch (NumberFormatException e) {

					ArtilleryLostX = 0;
				}

				try {
					ArtilleryLostY = Integer.parseInt(DataDB[9]);
				} catch (NumberFormatException e) {

					ArtilleryLostY = 0;
				}

				try {
					HelicoptersLostX = Integer.parseInt(DataDB[10]);
				} catch (NumberFormatException e) {

					HelicoptersLostX = 0;
				}

				try {
					HelicoptersLostY = Integer.parseInt(DataDB[11]);
				} catch (NumberFormatException e) {

					HelicoptersLostY = 0;
				}

				try {
					JetsLostX = Integer.parseInt(DataDB[12]);
				} catch (NumberFormatException e) {

					JetsLostX = 0;
				}

				try {
					JetsLostY = Integer.parseInt(DataDB[13]);
				} catch (NumberFormatException e) {

					JetsLostY = 0;
				}

				try {
					ShipsLostX = Integer.parseInt(DataDB[14]);
				} catch (NumberFormatException e) {

					ShipsLostX = 0;
				}

				try {
					ShipsLostY = Integer.parseInt(DataDB[15]);
				} catch (NumberFormatException e) {

					ShipsLostY = 0;
				}

				try {
					AntiAirLostX = Integer.parseInt(DataDB[16]);
				} catch (NumberFormatException e) {

					AntiAirLostX = 0;
				}

				try {
					AntiAirLostY = Integer.parseInt(DataDB[17]);
				} catch (NumberFormatException e) {

					AntiAirLostY = 0;
				}

				try {
					BallisticMissilesLostY = Integer.parseInt(DataDB[18]);
				} catch (NumberFormatException e) {

					BallisticMissilesLostY = 0;
				}

				try {
					CiviliansLostY = Integer.parseInt(DataDB[19]);
				} catch (NumberFormatException e) {

					CiviliansLostY = 0;
				}

				try {
					IndustryLostY = Integer.parseInt(DataDB[20]);
				} catch (NumberFormatException e) {

					IndustryLostY = 0;
				}

				try {
					MilitaryIndustryLostY = Integer.parseInt(DataDB[21]);
				} catch (NumberFormatException e) {

					MilitaryIndustryLostY = 0;
				}

				try {
					BanksLostY = Integer.parseInt(DataDB[22]);
				} catch (NumberFormatException e) {

					BanksLostY = 0;
				}

				try {
					NuclearLostY = Integer.parseInt(DataDB[23]);
				} catch (NumberFormatException e) {

					NuclearLostY = 0;
				}

				try {
					BiologicalLostY = Integer.parseInt(DataDB[24]);
				} catch (NumberFormatException e) {

					BiologicalLostY = 0;
				}

				try {
					ChemicalLostY = Integer.parseInt(DataDB[25]);
				} catch (NumberFormatException e) {

					ChemicalLostY = 0;
				}

				try {
					TechnologyType = Integer.parseInt(DataDB[26]);
				} catch (NumberFormatException e) {

					TechnologyType = 0;
				}

				try {
					HowManyBallisticMissilesLaunched = Integer
							.parseInt(DataDB[27]);
				} catch (NumberFormatException e) {

					HowManyBallisticMissilesLaunched = 0;
				}

				try {
					AntiBallisticMissilesLostY = Integer.parseInt(DataDB[28]);
				} catch (NumberFormatException e) {

					AntiBallisticMissilesLostY = 0;
				}

				try {
					BlockadeX = Integer.parseInt(DataDB[29]);
				} catch (NumberFormatException e) {

					BlockadeX = 0;
				}

				try {
					BlockadeY = Integer.parseInt(DataDB[30]);
				} catch (NumberFormatException e) {

					BlockadeY = 0;
				}

				try {
					RandomChanceForDecreaseRelations = Integer
							.parseInt(DataDB[31]);
				} catch (NumberFormatException e) {

					RandomChanceForDecreaseRelations = 0;
				}

				try {
					SuperPowerSelect = Integer.parseInt(DataDB[32]);
				} catch (NumberFormatException e) {

					SuperPowerSelect = 0;
				}

				try {
					targetCountryFrame = Integer.parseInt(DataDB[33]);
				} catch (NumberFormatException e) {

					targetCountryFrame = 0;
				}

				try {
					SubmarinesLostX = Integer.parseInt(DataDB[34]);
				} catch (NumberFormatException e) {

					SubmarinesLostX = 0;
				}

				try {
					SubmarinesLostY = Integer.parseInt(DataDB[35]);
				} catch (NumberFormatException e) {

					SubmarinesLostY = 0;
				}

				try {
					RebelsLeaving = Integer.parseInt(DataDB[36]);
				} catch (NumberFormatException e) {

					RebelsLeaving = 0;
				}

				try {
					RebelsJoin = Integer.parseInt(DataDB[37]);
				} catch (NumberFormatException e) {

					RebelsJoin = 0;
				}

				// LevelWinning is not part of this form and is zeroed, so the message below always
				// takes the branch that passes blockade values.
				LevelWinning = 0;

				// derive the technology type from the first kind of loss found
				if (TechnologyType == 0) {
					// When no technology type was stored, the first kind of loss found sets it,
					// checked in this order: nuclear 1, biological 2, chemical 3, industry 4,
					// military industry 5, banks 6. For example, biological losses of 40 and bank
					// losses of 10 give type 2.
					if (NuclearLostY > 0) {
						TechnologyType = 1;
					} else {
						if (BiologicalLostY > 0) {
							TechnologyType = 2;
						} else {
							if (ChemicalLostY > 0) {
								TechnologyType = 3;
							} else {
								if (IndustryLostY > 0) {
									TechnologyType = 4;
								} else {
									if (MilitaryIndustryLostY > 0) {
										TechnologyType = 5;
									} else {
										if (BanksLostY > 0)
											TechnologyType = 6;
									}
								}
							}
						}
					}
				}

			} else {
				// Any other length zeroes every parsed value and hides the results button below.
				// That includes a 19 value payload on a type other than 100.
				TroopsLostX = 0;
				TroopsLostY = 0;
				TanksLostX = 0;
				TanksLostY = 0;
				JetsLostX = 0;
				JetsLostY = 0;
				AntiAirLostX = 0;
				AntiAirLostY = 0;
				SubmarinesLostX = 0;
				SubmarinesLostY = 0;
				ShipsLostX = 0;
				ShipsLostY = 0;
				ArtilleryLostX = 0;
				ArtilleryLostY = 0;
				HelicoptersLostX = 0;
				HelicoptersLostY = 0;
				BlockadeX = 0;
				BlockadeY = 0;
				LevelWinning = 0;

				ChanceForWar = 0;
				BallisticWarHead = 0;
				HowManyBallisticMissilesHit = 0;
				HowManyAntiBallisticMissilesUsed = 0;
				BallisticMissilesLostY = 0;
				CiviliansLostY = 0;
				IndustryLostY = 0;
				MilitaryIndustryLostY = 0;
				BanksLostY = 0;
				NuclearLostY = 0;
				BiologicalLostY = 0;
				ChemicalLostY = 0;
				TechnologyType = 0;
				HowManyBallisticMissilesLaunched = 0;
				AntiBallisticMissilesLostY = 0;
				RandomChanceForDecreaseRelations = 0;
				SuperPowerSelect = 0;
				targetCountryFrame = 0;
				RebelsLeaving = 0;
				RebelsJoin = 0;
			}

			// Each war row gets the same tiered margins and padding as the relations and spy rows.
			TableRow rowfb = new TableRow(this); // row for this news entry
			TableLayout.LayoutParams layoutRowParams = new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT);

			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					layoutRowParams.setMargins(7, 7, 7, 7);
					rowfb.setPadding(7, 7, 7, 7);
				} else {
					layoutRowParams.setMargins(3, 3, 3, 3);
					rowfb.setPadding(3, 3, 3, 3);
				}
			} else {
				layoutRowParams.setMargins(10, 10, 10, 10);
				rowfb.setPadding(10, 10, 10, 10);
			}
			rowfb.setLayoutParams(layoutRowParams);
			rowfb.setBackgroundResource(R.drawable.border_readable_text);

			ImageView primary = new ImageView(this);// image of primary player
			// Type 111, and types 123 and 121 when WarWin is 1, show leader image 777 in place of
			// the attacker's. The results screen uses the same test to hide the attacker's flag
			// and name.
			if ((WarType == 111) || ((WarType == 123) && (WarWin == 1))
					|| ((WarType == 121) && (WarWin == 1))) {

				primary.setBackground((CountryData.getLeaderImage(mContext,
						777)));

			} else {

				primary.setBackground((CountryData.getLeaderImage(mContext,
						PrimaryWPlayerID)));

			}
			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					primary.setPadding(4, 4, 4, 4);
				} else {
					primary.setPadding(2, 2, 2, 2);
				}
			} else {
				primary.setPadding(6, 6, 6, 6);
			}

			primary.setScaleType(ImageView.ScaleType.FIT_XY);
			primary.setAdjustViewBounds(true);

			ImageView target = new ImageView(this);// image of target player
			// The right image is always the target's leader.
			target.setBackground((CountryData.getLeaderImage(mContext,
					TargetWPlayerID)));
			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					target.setPadding(4, 4, 4, 4);
				} else {
					target.setPadding(2, 2, 2, 2);
				}
			} else {
				target.setPadding(6, 6, 6, 6);
			}

			target.setScaleType(ImageView.ScaleType.FIT_XY);
			target.setAdjustViewBounds(true);

			// Text size and padding follow the same three tiers as the other lists: 16 sp in the
			// middle tier, 12 sp in the small tier, and 18 or 24 sp in the large tier.
			TextView ComposeMsg = new TextView(this);
			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					ComposeMsg.setPadding(7, 7, 7, 7);
					ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				} else {
					if ((ScreenWidth >= 200) && (ScreenHeight <= 450)) {
						ComposeMsg.setPadding(2, 2, 2, 2);
						ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

					} else {

						ComposeMsg.setPadding(3, 3, 3, 3);
						ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					}
				}

			} else {
				ComposeMsg.setPadding(10, 10, 10, 10);

				if (ScreenSize <= 3) {

					ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

				} else {
					ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

				}
			}

			// A LevelWinning of 10, which only the 19 value form can carry, passes 0 for both
			// blockade arguments; otherwise the parsed blockade values are passed.
			if (LevelWinning == 10) {
				ComposeMsg
						.setText(" "
								                                        + GameTextFormatter
										.getAttackMessageDetailed(mContext,
												WarType,
												CountryData
														.getCountyName(
																mContext,
																PrimaryWPlayerID),
												CountryData
														.getCountyName(
																mContext,
																TargetWPlayerID),
												CountryData
														.getCapitalName(
																mContext,
																TargetWPlayerID),
												TechnologyType, WarWin, 0, 0,
												WarWin, LevelWinning,
												targetCountryFrame));
			} else {
				ComposeMsg
						.setText(" "
								                                        + GameTextFormatter
										.getAttackMessageDetailed(mContext,
												WarType,
												CountryData
														.getCountyName(
																mContext,
																PrimaryWPlayerID),
												CountryData
														.getCountyName(
																mContext,
																TargetWPlayerID),
												CountryData
														.getCapitalName(
																mContext,
																TargetWPlayerID),
												TechnologyType, WarWin,
												BlockadeX, BlockadeY, WarWin,
												LevelWinning, targetCountryFrame));
			}

			// Integer division runs first here as well, so the text is 60 percent of the width
			// rounded down to whole hundreds.
			ComposeMsg.setWidth(Math.round(ScreenWidth / 100 * 60.0F));
			ComposeMsg.setMaxLines(7);
			ComposeMsg.setTextColor(Color.BLACK);
			ComposeMsg.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

			ImageView ResultsIntelCombo = new ImageView(this);
			ResultsIntelCombo.setBackgroundResource(R.drawable.news_war);

			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					ResultsIntelCombo.setPadding(7, 7, 7, 7);
				} else {
					ResultsIntelCombo.setPadding(2, 2, 2, 2);

				}
			} else {
				ResultsIntelCombo.setPadding(13, 13, 13, 13);
			}

			ResultsIntelCombo.setScaleType(ImageView.ScaleType.FIT_XY);
			ResultsIntelCombo.setAdjustViewBounds(true);

			// The war id is the tag that the results handler reads back.
			ResultsIntelCombo.setTag(WarID);

			// results button only for entries with full war data
			if (((WarType == 100) && (DataDB.length == 19))
					|| (DataDB.length == 38)) {
				// The button opens showWarResultsScreen with this row's id, which reads and parses
				// the same payload again there.
				ResultsIntelCombo.setVisibility(View.VISIBLE);
				ResultsIntelCombo
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Integer tg = (Integer) v.getTag();

								showWarResultsScreen(tg);

							}

						});
			} else {

				ResultsIntelCombo.setVisibility(View.GONE);
			}

			TableRow.LayoutParams layoutButtonsParams = new TableRow.LayoutParams(
					TableRow.LayoutParams.WRAP_CONTENT,
					TableRow.LayoutParams.WRAP_CONTENT);

			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					layoutButtonsParams.setMargins(14, 0, 14, 0);
				} else {
					layoutButtonsParams.setMargins(7, 0, 7, 0);

				}
			} else {
				layoutButtonsParams.setMargins(21, 0, 21, 0);
			}

			// Looked up for every row; it exists only in the war news layout set by
			// showWarNewsScreen.
			TableLayout tl = (TableLayout) findViewById(R.id.tbl_news_content);
			rowfb.addView(primary);
			rowfb.addView(target);
			rowfb.addView(ComposeMsg, layoutButtonsParams);
			
			rowfb.addView(ResultsIntelCombo);
		

			tl.addView(rowfb);

			// larger screens get fixed-size images
			if ((ScreenWidth >= 1200) || (ScreenHeight > 1000)) {

				// Images are resized on screens at least 1200 px wide or more than 1000 px tall,
				// which are the same screens the other lists resize on.
				float dps = 0;
				int Pixels = 0;

				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize <= 3)) {
					dps = 75;
					Pixels = (int) (TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, dps, getResources()
									.getDisplayMetrics()));
				} else {
					dps = 125;
					Pixels = (int) (TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, dps, getResources()
									.getDisplayMetrics()));
				}

				// Both leader images and the button get the same square size in pixels, converted
				// from dp by the display density.
				primary.getLayoutParams().height = Pixels;
				primary.getLayoutParams().width = Pixels;
				primary.requestLayout();
				target.getLayoutParams().height = Pixels;
				target.getLayoutParams().width = Pixels;
				target.requestLayout();

				ResultsIntelCombo.getLayoutParams().height = Pixels;
				ResultsIntelCombo.getLayoutParams().width = Pixels;
				ResultsIntelCombo.requestLayout();

			}

		}

	}

    /**
     * Plays one asset file through musicFile. A name that is null, "-1", or five characters or
     * shorter is ignored, so "a.mp3" is skipped while "newsroom.mp3" is accepted.
     */
    private void playSound(String Music, int LoopSound) {

        // Assets stored compressed cannot be opened with openFd; the IOException is only logged
        // and AFM stays null.
        if(Music == null || Music.equals("-1") || Music.length() <= 5 ){Log.d("NewsActivity", "playSound: file is null or -1"); } else {

            AssetFileDescriptor AFM = null;
            try {
                AFM = this.getAssets().openFd(Music);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The descriptor is used only when both its length and its start offset are positive;
            // otherwise it is just closed.
            if(AFM != null && AFM.getLength() > 0 && AFM.getStartOffset() > 0) {
            // The previous player is released first. This also raises soundGeneration, but that
            // cannot cancel the current call, because startSound's generation check has already
            // passed.
            releaseSound();
            musicFile = new MediaPlayer();
            try {
                long start = AFM.getStartOffset();
                long length = AFM.getLength();
                if(AFM.getFileDescriptor().toString() != null){
                    // From API 26 the player is marked with game usage and music content
                    // attributes; older versions use the music stream, which the volume keys in
                    // onKeyDown also adjust.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // Setup Android 8 or higher Audio Attributes
                        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                        musicFile.setAudioAttributes( attributes );
                    } else {   // Setup Android 7 or lower Audio Attributes
                        musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }
                    try {
                        // The descriptor is closed as soon as setDataSource returns, whether it
                        // succeeded or threw.
                        musicFile.setDataSource(AFM.getFileDescriptor(),start, length);
                    } finally {
                        AFM.close();
                    }
                    try {
                        if(musicFile != null) {
                            // prepare runs synchronously on the calling thread, which startSound
                            // keeps off the UI thread.
                            musicFile.prepare();
                            if (LoopSound == 1)
                                musicFile.setLooping(true);
                            else
                                musicFile.setLooping(false);
                            // start only if the file has a duration
                            if (musicFile.getDuration() > 0) {
                                musicFile.start();
                                // Volume is set only after playback starts. LoopSound 1 would
                                // loop, but every call in this class passes 0.
                                musicFile.setVolume(3, 3); // VOLUME DECISION
                            }
                        }else{
                            Log.d("NewsActivity", "playSound: musicFile is null");
                        }
                    } catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        } else if (AFM != null) {
            // Closes a descriptor that was opened but not usable, so it is not left open.
            try {
                AFM.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        }
    }

    /**
     * Opens the accept or decline dialog for one pending relations request. The new thread only
     * posts to the UI thread, so the database read, the dialog building and the click handling all
     * run there.
     */
    private void relationsPopMessage(final Integer newID) {
        new Thread() {
            @Override
            public void run() {

                // Every step below, including RelationsUpdate and its database writes, runs on the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // load relation news from DB
                        for( RelationsNewsRecord row : db.loadRelationNewsByRelation(newID) ) {
                            // Copies the request row into the RNews fields. With several rows for
                            // the id the last row wins; with none, the fields keep the previous
                            // request's values.
                            RNewsID = row.getNewsId();
                            RNewsPrimaryID = row.getPrimaryId();
                            RNewsTargetID = row.getTargetId();
                            RNewsRelationsOP = row.getRelationsOp();
                            RNewsBeforeOP = row.getBeforeOp();
                            NewsData = row.getNewsData();
                            DataDB = null;
                            // Only the first three payload fields are read here; the money amount
                            // is not needed for the answer.
                            DataDB = GameUtils.split(NewsData);
                            // opRelationsImprove, opCeaseFireData, opThreatenData
                            try { opRelationsImprove = Integer.parseInt(DataDB[0]);
                            } catch( NumberFormatException enfe ){
                                opRelationsImprove = 0;
                            }
                            try { opCeaseFireData = Integer.parseInt(DataDB[1]);
                            } catch( NumberFormatException enfe){
                                opCeaseFireData = 0;
                            }
                            try { opThreatenData = Integer.parseInt(DataDB[2]);
                            } catch( NumberFormatException enfe){
                                opThreatenData = 0;
                            }
                        }
                        Log.d("NewsActivity", "relationsPopMessage - RNewsID:"+ RNewsID +
                              ", RNewsPrimaryID:"+ RNewsPrimaryID +
                              ", RNewsTargetID: " + RNewsTargetID +
                              ", RNewsRelationsOP: " + RNewsRelationsOP +
                              ", RNewsBeforeOP: " + RNewsBeforeOP +
                              ", opRelationsImprove: " + opRelationsImprove +
                              ", opCeaseFireData: " + opCeaseFireData +
                              ", opThreatenData: " + opThreatenData);

                        // dialog theme depends on the screen size
                        if(ScreenSize == 4){
                            // The dialog theme follows ScreenSize, so xlarge, large and normal
                            // screens get their own list styles and everything else gets the small
                            // one.
                            RelationsMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeXLargeScreens);
                        }else if(ScreenSize == 3){
                            RelationsMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeLargeScreens);
                        }else if(ScreenSize == 2){
                            RelationsMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeNormalScreens);
                        }else{
                            RelationsMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeSmallScreens);
                        }
                        // Builds all four accept and decline pairs with their icons; only one pair
                        // is used below.
                        final String[] items19 = {getResources().getString(R.string._relation_accept)+" "+getResources().getString(R.string._relations_cease_fire), getResources().getString(R.string._relation_decline)+" "+getResources().getString(R.string._relations_cease_fire)};
                        final Integer[] icons19 = {R.drawable.relations_warf, R.drawable.relations_wart};
                        final String[] itemsImprove = {getResources().getString(R.string._relation_accept)+" "+getResources().getString(R.string._relations_option3), getResources().getString(R.string._relation_decline)+" "+getResources().getString(R.string._relations_option3)};
                        final Integer[] iconsImprove = {R.drawable.relations_up, R.drawable.relations_down};
                        final String[] items21 = {getResources().getString(R.string._relation_accept)+" "+getResources().getString(R.string._relations_option4), getResources().getString(R.string._relation_decline)+" "+getResources().getString(R.string._relations_option4)};
                        final Integer[] icons21 = {R.drawable.relations_peace, R.drawable.relations_break_peace};
                        final String[] items22 = {getResources().getString(R.string._relation_accept)+" "+getResources().getString(R.string._relations_option6), getResources().getString(R.string._relation_decline)+" "+getResources().getString(R.string._relations_option6)};
                        final Integer[] icons22 = {R.drawable.relations_alliance, R.drawable.relations_break_alliance};

                        // The request code picks the pair: 2 is cease fire, 3 is option 3, 4 is
                        // option 4 and 5 is option 6. Codes outside 2 to 5 leave items20 and
                        // icons20 as they were.
                        if( opCeaseFireData == 2 ){
                            items20 = items19;
                            icons20 = icons19;
                        }
                        else if( opCeaseFireData == 3 ){
                            items20 = itemsImprove;
                            icons20 = iconsImprove;
                        }
                        else if( opCeaseFireData == 4 ){
                            items20 = items21;
                            icons20 = icons21;
                        }
                        else if( opCeaseFireData == 5 ){
                            items20 = items22;
                            icons20 = icons22;
                        }

                        // The adapter shows the chosen labels with their icons; item 0 is accept
                        // and item 1 is decline.
                        IconListAdapter adapter20 = new IconListAdapter(NewsActivity.this, items20, icons20);
                        RelationsMenu.setIcon(R.drawable.news_relations)
                                .setAdapter(adapter20, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int item) {
                                        // The click maps the request code and the answer to an
                                        // answer code and an operation: cease fire gives 101 or
                                        // 102 with ops 1 or 2, option 3 gives 103 or 104 with op
                                        // 4, option 4 gives 105 or 106 with op 5, and option 6
                                        // gives 107 or 108 with op 6.
                                        selectedOption = item;
                                        Log.d("NewsActivity", "relationsPopMessage onClick - selectedOption: "+ selectedOption+", opCeaseFireData:"+ opCeaseFireData);
                                        // map the chosen answer to the relations operation
                                        if(selectedOption == 0 && opCeaseFireData == 2){
                                            // accept cease fire from AI
                                            CeaseFireData = 101; RelationsOP = 1;
                                        }else if(selectedOption == 1 && opCeaseFireData == 2){
                                            // decline cease fire from AI
                                            CeaseFireData = 102; RelationsOP = 2;
                                        }

                                        // Improvement answers share op 4 whether accepted or
                                        // declined; only the code tells them apart.
                                        if(selectedOption == 0 && opCeaseFireData == 3){
                                            CeaseFireData = 103; RelationsOP = 4;
                                        }else if(selectedOption == 1 && opCeaseFireData == 3){
                                            CeaseFireData = 104; RelationsOP = 4;
                                        }

                                        if(selectedOption == 0 && opCeaseFireData == 4){
                                            CeaseFireData = 105; RelationsOP = 5;
                                        }else if(selectedOption == 1 && opCeaseFireData == 4){
                                            CeaseFireData = 106; RelationsOP = 5;
                                        }

                                        if(selectedOption == 0 && opCeaseFireData == 5){
                                            CeaseFireData = 107; RelationsOP = 6;
                                        }else if(selectedOption == 1 && opCeaseFireData == 5){
                                            CeaseFireData = 108; RelationsOP = 6;
                                        }

                                        // UPDATE RELATIONS DB ------------>>>>
                                        if(CeaseFireData == 101){
                                            // relationsSelected only picks the newsroom clip: 9
                                            // and 10 for the two cease fire answers, 13, 3 and 5
                                            // for accepting the other requests, and 2 for every
                                            // other decline.
                                            relationsSelected = 9;
                                        }else if(CeaseFireData == 102){
                                            relationsSelected = 10;
                                        }else if(CeaseFireData == 103){
                                            relationsSelected = 13;
                                        }else if(CeaseFireData == 104){
                                            relationsSelected = 2;
                                        }else if(CeaseFireData == 105){
                                            relationsSelected = 3;
                                        }else if(CeaseFireData == 106){
                                            relationsSelected = 2;
                                        }else if(CeaseFireData == 107){
                                            relationsSelected = 5;
                                        }else if(CeaseFireData == 108){
                                            relationsSelected = 2;
                                        }
                                        // Applies the answer with the request's own news id, the
                                        // sender as PlayerId, the receiver as PlayerCountry and
                                        // the answer code as Threaten. The relations screen is
                                        // rebuilt inside this call, before the clip starts.
                                        RelationsUpdate(RNewsID, RNewsPrimaryID, RNewsTargetID, RelationsOP, RNewsBeforeOP, CeaseFireData);
                                        // The clip request comes after the rebuild, so the
                                        // rebuild's own sound choice does not replace it.
                                        startSound(4, relationsSelected,0);
                                    }
                                });
                        // Skips showing the dialog when the activity is already finishing, since a
                        // dialog cannot be attached to a closing window.
                        if(!((Activity) mContext).isFinishing()) {
                            // RELATIONS MENU SHOW

                            final AlertDialog alert = RelationsMenu.create();

                            // FULL SCREEN \\\\------>>>>  START

                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            // The dialog is 80 percent of the screen in each direction, with
                            // integer division first: a 1920x1080 screen gives 19 * 80 = 1520 by
                            // 10 * 80 = 800 px.
                            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(alert.getWindow().getAttributes());

                            // Set the width and height
                            layoutParams.width = Math.round((ScreenWidth / 100) * 80.0F);
                            // The height uses an int product, so Math.round receives a whole
                            // number here.
                            layoutParams.height = Math.round((ScreenHeight  / 100) * 80);

                            // Apply the newly created layout parameters
                            alert.getWindow().setAttributes(layoutParams);

                            // From API 19, the window starts not focusable so that adding it does
                            // not bring back the system bars. It copies the activity's immersive
                            // flags and becomes focusable again once shown.
                            if( Build.VERSION.SDK_INT >= 19 ){
                            // Set the dialog to not focusable (makes navigation ignore us adding the window)
                            alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                            // Copying the activity's system UI visibility keeps the navigation bar
                            // hidden while the dialog is up.
                            alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                            // Set an OnShowListener to make the dialog focusable again once it is shown
                            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog2) {
                                alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                ((WindowManager) mActivity.getSystemService(WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                               }});
                            }

                            // Show the dialog with NavBar hidden
                            alert.show();
                            // FULL SCREEN \\\\------>>>>  END

                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Synchronized on the activity, like the playback block in startSound, so a release and a
     * pending playback cannot interleave. Raising soundGeneration first cancels any playback
     * thread that has not reached its check; pause and stop run only while playing, and release
     * always runs.
     */
    private synchronized void releaseSound() {
        // Raised even when no player exists, so a pending startSound thread is still cancelled.
        soundGeneration++;
        try {
            if (musicFile != null) {
                if (musicFile.isPlaying()) {
                    musicFile.pause();
                    musicFile.stop();
                }
                musicFile.release();
                musicFile = null;
            }
        } catch ( IllegalStateException isp ) {
            isp.printStackTrace();
        }
    }

    /**
     * Runs one second after the interstitial load ends either way and chooses the first screen of
     * the visit. Settings, the playing country and the token data are loaded first, because the
     * tests below read TurnPassX, review, login, like, googlePlus, buy and packagesBought.
     */
    private void runAfterStart(){
        getTblSettingsData();
        if (langID != null && langID >= 1) { LanguageUpdater.updateLanguage(mContext, langID); }
        getPlayingCountryData();
        // decide if ADS
        gameOptions = 0; showAds = 0; showPopup = 0;

        // With no token row the account stays empty, so packagesBought is 0 and the starter offer
        // on turns 7 and 33 applies.
        if(db.countTokens() == 0){
            loadEmptyAccount();
        }else{
            getTokensInformation();
        }

        // Turns 11 and 35 always show the popup. Turns 7 and 33 show it only with no purchase,
        // turn 13 only without a review after at least 7 logins, turn 21 only without a like, and
        // turns 25, 27 and 29 only for googlePlus 0, 1 and 2 in turn.
        if( TurnPassX == 11 || TurnPassX == 35 ||
                ( TurnPassX == 7 && packagesBought == 0 ) ||
                ( TurnPassX == 33 && packagesBought == 0 ) ||
                ( TurnPassX == 13 && review == 0 && login >= 7) ||
                ( TurnPassX == 21 && like == 0 ) ||
                ( TurnPassX == 25 && googlePlus == 0 ) ||
                ( TurnPassX == 27 && googlePlus == 1 )||
                ( TurnPassX == 29 && googlePlus == 2 ) ){ showPopup = 1;}

        // ADS ONLY -- on even turns
        if( showPopup == 0 && networkConnectivity > 0 ){ double TurnHalf = TurnPassX / 2; if( TurnHalf * 2 == TurnPassX ) { showAds = 1; } }

        // sound in the background
        if( sound == 1 && showAds == 0 ) { startSound(3, 9, 0); }

        // In the tests above, ads apply only with no popup and a network. TurnPassX / 2 is integer
        // division, so turn 8 gives 4 * 2 == 8 and sets showAds, while turn 9 gives 4 * 2 != 9 and
        // does not. Background music starts only when no ad will be shown.
        Log.d("NewsActivity", "Test news: TurnPassX: "+  TurnPassX +", review: "+ review +", login: "+ login );

        // HERE IS WHAT ACTIVITY TO RUN ****************************************************************************
        if( showAds == 0 && showPopup == 1){
            // only reward screen
            showRewardScreen();
        } else if ( showAds == 1 && showPopup == 0 && buy == 0){
            // only interstitial ads
            releaseSound();
            // Sound has already been released. With sound off, the ad is muted too, and a failure
            // of that call is only logged.
            if (sound == 0) {
                try {
                    MobileAds.setAppMuted(true);
                } catch ( Exception e1) {
                    e1.printStackTrace();
                }
            }
            // show loaded interstitial ad here
            if(loadAds) {
                // loadAds is true only after a successful load in onStart; showInterstitial still
                // checks the ad object itself.
                showInterstitial();
            } else { showEconomyNewsScreen(); }
        } else {
            // start news screen
            showEconomyNewsScreen();
        }
    }

    /**
     * Default screen, reached from runAfterStart, the menu, the reward buttons and the ad
     * callbacks. Each call rebuilds the economy layout and then shows either the per-country table
     * or a no-news animation.
     */
    @SuppressLint("SetTextI18n")
    private void showEconomyNewsScreen(){

        getTblSettingsData();
        //set Language, falling back to the default one
        if (langID != null && langID >= 1) { LanguageUpdater.updateLanguage(mContext, langID); }
        else {LanguageUpdater.updateLanguage(mContext, 1); }
        // Inflating the layout again resets every row's visibility and text, which
        // loadEconomyNewsContent then sets anew.
        setContentView(R.layout.game_news_economy);
        fullScreenCall();
        // screen show always 19
        screenShow = 19;
        Log.d("NewsActivity", "screenShow:" + screenShow );

        // Firebase Reporting
        if (networkConnectivity > 0) {
            fireBaseReporting("Singleplayer-Game News Economy");
        }

        // The loader presets PlayerIDX to 0, so after this call PlayerIDX is never null.
        getPlayingCountryData();

        // Because PlayerIDX is set above, the else branch, which returns to the game screen, is
        // taken only when mContext is null.
        if(PlayerIDX != null && mContext != null){

            // TOP IMAGE
            ImageView img = (ImageView) findViewById(R.id.imageViewTop);
            Drawable drawable = CountryData.getLeaderImage(mContext, PlayerIDX);
            img.setBackground(drawable);

            // TOP TEXT
            TextView gameDate = (TextView) findViewById(R.id.gameDate);
            // The game date shown at the top is derived from TurnPassX by formatMonthYear.
            gameDate.setText(getResources().getString(R.string._GAMEDETX345) + ": " + GameUtils.formatMonthYear(TurnPassX));

            // economyNews counts the stored economy news; 0 selects the no-news view.
            economyNews = db.countEconomyNews();
            LinearLayout NewsContent = (LinearLayout) findViewById(R.id.show_news_content);
            LinearLayout NONewsContent = (LinearLayout) findViewById(R.id.no_news_content);

            // With no economy news the table is hidden, the no-news animation (asset 200 in the
            // size tier chosen as in SpyResultsShow) plays, and clip 100 starts.
            if( economyNews == 0 ){ // SHOW NO NEWS SCREEN WITH ANIMATED WALLPAPER
                NewsContent.setVisibility(View.GONE);
                NONewsContent.setVisibility(View.VISIBLE);
                // ANIMATION
                if( ScreenSize != 4 &&
                        ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)){
                    animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(200);
                } else if ( ScreenWidth < 1440 && ScreenSize < 3 ){
                    animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(200);
                } else {
                    animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(200);
                }
                // A new WebView is made for this layout; the old one went with the previous
                // layout.
                GifView = null;
                GifView = new WebView(this);
                // JS
                GifView.getSettings().setJavaScriptEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { GifView.setLayerType( View.LAYER_TYPE_SOFTWARE, null); }
                GifView.loadUrl(animationImage);
                LinearLayout animation_content = findViewById(R.id.NoNewsAnimation);
                animation_content.setBackgroundResource(R.drawable.border_image_black);
                // Uses the same half-width sizing as the spy results animation.
                if( ScreenWidth < 1199 && ScreenHeight <= 1000 ){
                    animation_content.addView(GifView, (160 * ScreenWidth)/320, (200 * ScreenHeight)/320);
                    animation_content.setPadding(5,5,5,5);
                }else {
                    animation_content.addView(GifView, (160 * ScreenWidth)/320, (160 * ScreenHeight)/320);
                    animation_content.setPadding(10,10,10,10);
                }
                // NEWS START SOUND
                startSound(1, 100, 0);
            }else {
                // SHOW NEWS SCREEN WITH ALL NEWS - HIDE NO NEWS SCREEN
                NONewsContent.setVisibility(View.GONE);
                NewsContent.setVisibility(View.VISIBLE);
                // loadEconomyNewsContent fills the fixed rows of this layout, so it must run after
                // setContentView above.
                loadEconomyNewsContent();

            }
        }else{
            // The flags clear the task, so the game screen starts fresh, and this activity is
            // finished.
            Intent intent = new Intent(mContext,GameActivity.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); startActivity(intent); finish();
        }
    }

	/**
	 * Reuses the relations layout to show one offer or request chosen from the same turn tests as
	 * runAfterStart, with its own title, text, animation and background track. Its action and back
	 * buttons are handled in actionClicked.
	 */
	@SuppressLint("SetTextI18n")
	private void showRewardScreen()
	{
		
		//A screen that gives a reward to the player
		getTblSettingsData();
		
		

		//Change language
		if ((langID != null) && (langID>=1))
		{
			LanguageUpdater.updateLanguage(mContext, langID);
		}
		else
		{//Default language
			LanguageUpdater.updateLanguage(mContext, 1);
		}
			

		
		// The relations layout is used because it already holds the text, button and animation
		// parts this screen needs.
		setContentView(R.layout.game_news_relations);

		fullScreenCall();
		
			
		//Update the status of this screen
		screenShow=31;
		Log.d("NewsActivity", "screenShow:"+screenShow);
		
			
		showAds=1;
		

		
		// Reloads the playing country so TurnPassX, which every choice below tests, is current.
		getPlayingCountryData();
		
		
		//Display the image of the leader
		ImageView leaderImage = (ImageView) findViewById(R.id.imageViewTop);
		

		//Display the image of the Player's leader
		leaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
		
		
		
		//Display the date of the game
		TextView gameDateText = (TextView) findViewById(R.id.gameDate);
		String GameDetX = getResources().getString(R.string._GAMEDETX345) +": " + GameUtils.formatMonthYear(TurnPassX);

		gameDateText.setText(GameDetX);		//Game Month, Year
		
    	//Content of the reward
    	
    	
		ScrollView scrollView_checked = (ScrollView) findViewById(R.id.scrollView_checked);	
		LinearLayout show_news_content = (LinearLayout) findViewById(R.id.show_news_content);

		LinearLayout no_news_content = (LinearLayout) findViewById(R.id.no_news_content);
		
		LinearLayout linearLayout_txt = (LinearLayout) findViewById(R.id.linearLayout_txt);
		
		LinearLayout linearLayout_btn = (LinearLayout) findViewById(R.id.linearLayout_btn);	
		
		
		
		LinearLayout NoNewsAnimation = (LinearLayout) findViewById(R.id.NoNewsAnimation); 
		
		TextView titleTextNoNews = (TextView) findViewById(R.id.titleTextNoNews); 
		
		
		// In the reused layout, the news list and the no-news title are hidden, and the text,
		// button and animation parts are shown.
		scrollView_checked.setVisibility(View.VISIBLE);
		show_news_content.setVisibility(View.GONE);		
		no_news_content.setVisibility(View.VISIBLE);		
		linearLayout_txt.setVisibility(View.VISIBLE);	
		linearLayout_btn.setVisibility(View.VISIBLE);			
		NoNewsAnimation.setVisibility(View.VISIBLE);
		titleTextNoNews.setVisibility(View.GONE);				
    		
		
		//Activate an animation
		if ( (TurnPassX==13) && (review==0) && (login>=7) || (TurnPassX==7) || (TurnPassX==33))
		{
			// This branch covers turn 13 with review 0 and at least 7 logins, and also turns 7 and
			// 33, because && binds tighter than ||. All three use animation 13 in the usual three
			// size tiers.
			if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
			{	
				
				//Medium
				animationImage = NewsAssetUrls.relationNewsUrlMedium(13, 0, 0);
				
			}
			else if ((ScreenWidth<1440) && (ScreenSize<3))
			{
					
				//Small
				animationImage = NewsAssetUrls.relationNewsUrlSmall(13, 0, 0);
			}
			else
			{	
				//Large

				animationImage = NewsAssetUrls.relationNewsUrlLarge(13, 0, 0);
			} 
			
			
			
			
		}
		else
		{
			// Every other reward turn uses animation 12 in the same three size tiers.
			if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
			{	
				//Medium
				animationImage = NewsAssetUrls.relationNewsUrlMedium(12, 0, 0);
				
			}
			else if ((ScreenWidth<1440) && (ScreenSize<3))
			{
					
				//Small
				animationImage = NewsAssetUrls.relationNewsUrlSmall(12, 0, 0);
			}
			else
			{	
				//Large
				animationImage = NewsAssetUrls.relationNewsUrlLarge(12, 0, 0);
			} 
			
		} 
		
		
		// A new WebView is made for this layout; JavaScript and software layers are set as on the
		// other screens.
		GifView=null;

		GifView = new WebView(this);
		
		//Enable JavaScript support
	    WebSettings settings = GifView.getSettings();
	    settings.setJavaScriptEnabled(true);
		
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
	    	GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //Disable the hardware acceleration of the WebView
	    }
	    
		
		GifView.loadUrl(animationImage);
		
		
		NoNewsAnimation.setBackgroundResource(R.drawable.border_image_black);
		

		// Half-width sizing with 200/320 of the height on small screens and 160/320 elsewhere, as
		// on the other animated screens.
		if ((ScreenWidth<1199) && (ScreenHeight<=1000))
		{
			
			NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)200/320);
			NoNewsAnimation.setPadding(5, 5, 5, 5);	
			
		}
		else
		{
			NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)160/320);
			NoNewsAnimation.setPadding(10, 10, 10, 10);	
			
		}
		
    	
    	
    	// The review turn plays music track 9 and every other reward turn plays track 11.
    	if ( (TurnPassX==13) && (review==0) && (login>=7))
    	{
    		//Start the background sound
    		startSound(3, 9, 0);
            
    	}
    	else
    	{
    		//Start the background sound
    		startSound(3, 11, 0);
            
    		
    	} 
   
    	
    	
    	String msgTxt;
	    
    	
    	TextView Title = (TextView) findViewById(R.id.Title);
    	
    	// The title checks follow the same order as runAfterStart. Turn 21 is not rechecked
    	// against like here, because runAfterStart only opens this screen on turn 21 when like is
    	// 0.
    	if ((TurnPassX==11) || (TurnPassX==35))
    	{
			Title.setText(getResources().getString(R.string._allies2));
		}
    	else if ( (TurnPassX==13) && (review==0) && (login>=7))
    	{
			Title.setText(getResources().getString(R.string._give_review_button));
			
		}
		else if (TurnPassX==21)
    	{
			Title.setText(getResources().getString(R.string._give_like_title));
    		
    	}
    	else if ( (TurnPassX==25) && (googlePlus==0))
    	{
    		Title.setText(getResources().getString(R.string._give_instagram));
    		
    	}
    	else if ( (TurnPassX==27) && (googlePlus==1))
    	{
    		Title.setText(getResources().getString(R.string._give_twitter));
    		
    	}
    	else if ( (TurnPassX==29) && (googlePlus==2))
    	{
    		Title.setText(getResources().getString(R.string._give_youtube));
    			    		
    	}
    	else if ((TurnPassX==7) || (TurnPassX==33))
    	{
    		// The starter offer texts are literal English strings, not resources, so they are not
    		// translated.
    		Title.setText("Limited Starter Package");
    			    		
    	}
    	
    	
    	
    	TextView action_txt = (TextView) findViewById(R.id.action_txt);
    	
    	//Width is a percent of the current screen width
    	action_txt.setWidth(Math.round(ScreenWidth/100*70.0F));
    	action_txt.setMaxLines(10);
    	
    	// The body text uses the same turn order as the title, so title, text and button always
    	// describe the same offer.
    	if ((TurnPassX==11) || (TurnPassX==35))
    	{
    		// Invite turns show the invite text with a bonus line of 200 extra-package units.
    		msgTxt=getResources().getString(R.string._invitefriendssp2) + "\r\n" + getResources().getString(R.string._invite_bonus);
    		msgTxt+=" + "+ GameUtils.formatNumber(200) +" " + getResources().getString(R.string._extra_package1); 
    		action_txt.setText(msgTxt);
    		
		}
    	else if ( (TurnPassX==13) && (review==0) && (login>=7))
    	{
    		//Review
    		msgTxt=getResources().getString(R.string._give_review_title) + "\r\n" + getResources().getString(R.string._give_review_message);    		
    		
    		action_txt.setText(msgTxt);
    	    			
    	} 
    	else if (TurnPassX==21)
    	{
    		// The like and social turns each add a bonus line of 100 extra-package units and a
    		// closing resource line.
    		msgTxt=getResources().getString(R.string._give_like_button)+" (+" + GameUtils.formatNumber(100) +" " + getResources().getString(R.string._extra_package1) + ")\r\n" + getResources().getString(R.string._give_like_message) + "\r\n" + getResources().getString(R.string._extra_package7);
    		
    		action_txt.setText(msgTxt);
    	}
    	else if ( (TurnPassX==25) && (googlePlus==0))
    	{
    		msgTxt=getResources().getString(R.string._give_instagram_title)+ " (+" + GameUtils.formatNumber(100) +" " + getResources().getString(R.string._extra_package1) + ")\r\n" + getResources().getString(R.string._give_instagram_message) + "\r\n" + getResources().getString(R.string._extra_package7);
			
			action_txt.setText(msgTxt);
    		
    	}
    	else if ( (TurnPassX==27) && (googlePlus==1))
    	{
    		msgTxt=getResources().getString(R.string._give_twitter) + " (+" + GameUtils.formatNumber(100) +" " + getResources().getString(R.string._extra_package1) + ")\r\n" + getResources().getString(R.string._give_twitter_message)  + "\r\n" + getResources().getString(R.string._extra_package7);
    		
    		action_txt.setText(msgTxt);
    		
    	}
    	else if ( (TurnPassX==29) && (googlePlus==2))
    	{
    		msgTxt=getResources().getString(R.string._give_youtube) + " (+" + GameUtils.formatNumber(100) +" " + getResources().getString(R.string._extra_package1) + ")\r\n" + getResources().getString(R.string._give_youtube_message)  + "\r\n" + getResources().getString(R.string._extra_package7);
    		
    		action_txt.setText(msgTxt);
    			    		
    	}
    	else if (TurnPassX==7 || TurnPassX==33)
    	{
    		//Starter package offer
    		msgTxt="Buy a package of 1,500 tokens now for $0.99 instead of $7 \r\n Get this Token Package and unlock new game features!";
			
			// Shown only on turns 7 and 33, which runAfterStart reaches only when no package has
			// been bought.
			action_txt.setText(msgTxt);
    			    		
    	}
    	
    	
    	Button action_btn = (Button) findViewById(R.id.action_btn);

    	// The button label follows the same turn order; actionClicked decides what the button does
    	// from the same turn values.
    	if ((TurnPassX==11) || (TurnPassX==35))
    	{
    		action_btn.setText(getResources().getString(R.string._allies2));
			    		
		}
    	else if ( (TurnPassX==13) && (review==0) && (login>=7))
    	{	    		
			action_btn.setText(getResources().getString(R.string._give_review_button));    			    			
		} 
    	else if (TurnPassX==21)
    	{	    		
    		action_btn.setText(getResources().getString(R.string._give_like_button));	    		

    		
    	}
    	else if ( (TurnPassX==25) && (googlePlus==0))
    	{	    		
    		action_btn.setText(getResources().getString(R.string._give_instagram));
			
    		
    	}
    	else if ( (TurnPassX==27) && (googlePlus==1))
    	{	    		
    		action_btn.setText(getResources().getString(R.string._give_twitter_title));
    		
    		
    	}
    	else if ( (TurnPassX==29) && (googlePlus==2))
    	{	    		
    		action_btn.setText(getResources().getString(R.string._give_youtube_title));
    		
    	}
    	else if (TurnPassX==7 || TurnPassX==33)
    	{	    		
    		action_btn.setText("Buy now");	    		

    	}
    	

    	
		// The back button is handled by actionClicked, which returns to the economy news.
		Button closeBtn = (Button) findViewById(R.id.goback_btn);

		String btnTxt = getResources().getString(R.string._BACK);

		closeBtn.setText(btnTxt);
	
	} //End the reward screen

	/**
	 * Rebuilds the relations list from the database. It is reached from the menu and after each
	 * answer in RelationsUpdate, and inflating the layout again clears rows added by an earlier
	 * call.
	 */
	private void showRelationsNewsScreen()
	{
		
		getTblSettingsData();
		
		

		//Change language
		if ((langID != null) && (langID>=1))
		{				
			LanguageUpdater.updateLanguage(mContext, langID);
		}
		else
		{//Default language
			LanguageUpdater.updateLanguage(mContext, 1);
		}


		// Same layout as the reward screen; the visibility settings below choose which parts show.
		setContentView(R.layout.game_news_relations);

		fullScreenCall();

			
			
		//Update the status of this screen
		screenShow=20;
		Log.d("NewsActivity", "screenShow:"+screenShow);
			
		
		//Report the screen view
		if (networkConnectivity>0){
			fireBaseReporting("Singleplayer-Game News Relations");
		}
		

		// Loads PlayerIDX, which loadRelationsNewsContent compares with each row's receiver.
		getPlayingCountryData();
		
		
		//Display the image of the leader
		ImageView leaderImage = (ImageView) findViewById(R.id.imageViewTop);

			//Display the image of the leader
			leaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
		
		
		
		//Display the date of the game
		TextView gameDateText = (TextView) findViewById(R.id.gameDate);
		String GameDetX = getResources().getString(R.string._GAMEDETX345) +": " + GameUtils.formatMonthYear(TurnPassX);

		gameDateText.setText(GameDetX);		//Game Month, Year
		
		
		
		
    	
    	//Get the number of relation news stored in the table
    	relationsNews = db.countRelationsNews();
    	
    	
    	
    	// relationsNews is the stored count; 0 switches to the no-news view.
    	LinearLayout show_news_content = (LinearLayout) findViewById(R.id.show_news_content); 
    	
    	
    	LinearLayout no_news_content = (LinearLayout) findViewById(R.id.no_news_content); 
    	
    	
    	ScrollView scrollView_checked = (ScrollView) findViewById(R.id.scrollView_checked);
    	
    	
    	
    	//If there are no news at all
    	if (relationsNews==0)
    	{
    		
    		// In the no-news case, the reward parts of the shared layout (text and button) are
    		// hidden too.
    		LinearLayout linearLayout_txt = (LinearLayout) findViewById(R.id.linearLayout_txt); 
    		
    		LinearLayout linearLayout_btn = (LinearLayout) findViewById(R.id.linearLayout_btn); 
    		
    		show_news_content.setVisibility(View.GONE);
    		linearLayout_txt.setVisibility(View.GONE);
    		linearLayout_btn.setVisibility(View.GONE);
    		
    		scrollView_checked.setVisibility(View.VISIBLE);	    		
    		no_news_content.setVisibility(View.VISIBLE);
    		
    	 
    		
    		
    		// Uses asset 200 in the usual three size tiers, the same no-news animation as the
    		// other lists.
    		if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
			{	
				//Medium
				animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(200);
				
			}
			else if ((ScreenWidth<1440) && (ScreenSize<3))
			{
					
				//Small
				animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(200);
			}
			else
			{
				animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(200);

			} 
			
			
			GifView=null;  
			GifView = new WebView(this);				
			
			//Enable JavaScript support
		    WebSettings settings = GifView.getSettings();
		    settings.setJavaScriptEnabled(true);
		    
		    
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //Disable the hardware acceleration of the WebView
			}      

			
			GifView.loadUrl(animationImage);
			
			
			LinearLayout NoNewsAnimation = (LinearLayout) findViewById(R.id.NoNewsAnimation); 
			NoNewsAnimation.setBackgroundResource(R.drawable.border_image_black);
			

			if ((ScreenWidth<1199) && (ScreenHeight<=1000))
			{
				
				NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)200/320);
				NoNewsAnimation.setPadding(5, 5, 5, 5);	
				
			}
			else
			{
				NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)160/320); 
				NoNewsAnimation.setPadding(10, 10, 10, 10);	
				
			}
    		
    		
    		

        		//Start the background sound
        		startSound(1, 100, 0);
                

    		
    		
    		
    	}
    	else
    	{	    		
    		
    		// With news, the scroll view holding the no-news and reward parts is hidden and the
    		// list is filled.
    		scrollView_checked.setVisibility(View.GONE);	
    		no_news_content.setVisibility(View.GONE);
    		
    		show_news_content.setVisibility(View.VISIBLE);	    		
    		
    		// Each record adds one row to the freshly inflated table.
    		loadRelationsNewsContent();

    		
    	}
		
	} //end relations news

	/**
	 * Lists spy news aimed at the player. PlayerIDX is loaded before the count because both the
	 * count and the list filter on it.
	 */
	private void showSpyNewsScreen()  
	{
		
		//Spy news that are linked with the player
		getTblSettingsData();
		
		

		//Change language
		if ((langID != null) && (langID>=1))
		{
			LanguageUpdater.updateLanguage(mContext, langID);
		}
		else
		{//Default language
			LanguageUpdater.updateLanguage(mContext, 1);
		}


		setContentView(R.layout.game_news_spy);

		fullScreenCall();

			
			
		//Update the status of this screen
		screenShow=21;
		Log.d("NewsActivity", "screenShow:"+screenShow);
			
		
		//Report the screen view
		if (networkConnectivity>0){
			fireBaseReporting("Singleplayer-Game News Spy");
		}
		

		// Loads PlayerIDX, which both the count and the list below filter on.
		getPlayingCountryData();
		
		
		//Display the image of the leader
		ImageView leaderImage = (ImageView) findViewById(R.id.imageViewTop);
		

		//Display the image of the leader
		leaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
		

		
		
		//Display the date of the game
		TextView gameDateText = (TextView) findViewById(R.id.gameDate);
		String GameDetX = getResources().getString(R.string._GAMEDETX345) +": " + GameUtils.formatMonthYear(TurnPassX);

		gameDateText.setText(GameDetX);		//Game Month, Year
		
		
		
		
    	
    	//Get the number of spy news stored in the table
    	spyNews = db.countSpyNewsByTarget(PlayerIDX);
    	
    	
    	
    	// The spy layout has no reward parts, so only the two content groups are switched.
    	LinearLayout show_news_content = (LinearLayout) findViewById(R.id.show_news_content); 
    	
    	
    	LinearLayout no_news_content = (LinearLayout) findViewById(R.id.no_news_content); 
    	
    	//If there are no news at all
    	if (spyNews==0)
    	{	    		


    		// With no spy news, the no-news animation (asset 200) plays with clip 100.
    		show_news_content.setVisibility(View.GONE);	    		
    		no_news_content.setVisibility(View.VISIBLE);
    		
    	

    		
    		
    		
    		if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
			{	
				//Medium
				animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(200);
				
			}
			else if ((ScreenWidth<1440) && (ScreenSize<3))
			{
					
				//Small
				animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(200);
			}
			else
			{
				animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(200);

			} 
			
			
			GifView=null; 
			GifView = new WebView(this);				
			
			//Enable JavaScript support
		    WebSettings settings = GifView.getSettings();
		    settings.setJavaScriptEnabled(true);
		    
		    
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //Disable the hardware acceleration of the WebView
			}      


			GifView.loadUrl(animationImage);
			
			
			LinearLayout NoNewsAnimation = (LinearLayout) findViewById(R.id.NoNewsAnimation);  
			NoNewsAnimation.setBackgroundResource(R.drawable.border_image_black);
			

			if ((ScreenWidth<1199) && (ScreenHeight<=1000))
			{	
				NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)200/320); 
				NoNewsAnimation.setPadding(5, 5, 5, 5);	 
				
			}
			else
			{
				NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)160/320); 
				NoNewsAnimation.setPadding(10, 10, 10, 10);	
				
			}

    		
    				    			
    		
        		//Start the background sound
        		startSound(1, 100, 0);
                

    		

    		
    	}
    	else
    	{	    		
    		

    		// With news, the no-news group is hidden and the list is built.
    		no_news_content.setVisibility(View.GONE);
    		
    		show_news_content.setVisibility(View.VISIBLE);	    		
    		
    		// Each spy row gets a button that opens SpyResultsShow.
    		loadSpyNewsContent();

    		
    	}
		
	} //End spy news

	/**
	 * Lists war news from countWarNews and loadAllWarNews; neither call takes a player id.
	 */
	private void showWarNewsScreen()
	{
		


			getTblSettingsData();
			
			

			//Change language
			if ((langID != null) && (langID>=1))
			{
				LanguageUpdater.updateLanguage(mContext, langID);
			}
			else
			{//Default language
				LanguageUpdater.updateLanguage(mContext, 1);
			}
			

			setContentView(R.layout.game_news_war);

			fullScreenCall();

				
				
			//Update the status of this screen
			screenShow=23;
			Log.d("NewsActivity", "screenShow:"+screenShow);
				
				
			//Report the screen view
			if (networkConnectivity>0){
				fireBaseReporting("Singleplayer-News War"); 
			}
			

			// Loads PlayerIDX for the leader image at the top.
			getPlayingCountryData();
			
			
			//Display the image of the leader
			ImageView leaderImage = (ImageView) findViewById(R.id.imageViewTop);
			

			//Display the image of the leader
			leaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
			

			
			
			//Display the date of the game
			TextView gameDateText = (TextView) findViewById(R.id.gameDate);
			String GameDetX = getResources().getString(R.string._GAMEDETX345) +": " + GameUtils.formatMonthYear(TurnPassX);

			gameDateText.setText(GameDetX);		//Game Month, Year
			
			
			
			
	    	
	    	//Get the number of war news stored in the table
	    	warNews = db.countWarNews();
	    	
	    	
	    	
	    	// Same two content groups as the spy screen; 0 news shows the no-news animation with
	    	// clip 100.
	    	LinearLayout show_news_content = (LinearLayout) findViewById(R.id.show_news_content);
	    	
	    	
	    	LinearLayout no_news_content = (LinearLayout) findViewById(R.id.no_news_content); 
	    	
	    	//If there are no news at all
	    	if (warNews==0)
	    	{	    		


	    		show_news_content.setVisibility(View.GONE);	    		
	    		no_news_content.setVisibility(View.VISIBLE);
	    		
	    	

	    		
	    		
	    		
	    		if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
				{	
					//Medium
					animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(200);
					
				}
				else if ((ScreenWidth<1440) && (ScreenSize<3))
				{
						
					//Small
					animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(200);
				}
				else
				{
					animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(200);

				} 
				
				
				GifView=null; 
				GifView = new WebView(this);				
				
				//Enable JavaScript support
			    WebSettings settings = GifView.getSettings();
			    settings.setJavaScriptEnabled(true);
			    
			    
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //Disable the hardware acceleration of the WebView
				}      


				GifView.loadUrl(animationImage);
				
				
				LinearLayout NoNewsAnimation = (LinearLayout) findViewById(R.id.NoNewsAnimation); 
				NoNewsAnimation.setBackgroundResource(R.drawable.border_image_black);
				

				if ((ScreenWidth<1199) && (ScreenHeight<=1000))
				{	
					NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)200/320); 
					NoNewsAnimation.setPadding(5, 5, 5, 5);	
					
				}
				else
				{
					NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)160/320); 
					NoNewsAnimation.setPadding(10, 10, 10, 10);	
					
				}

	    		
	    		
	    				    			
	    		
	        		//Start the background sound
	        		startSound(1, 100, 0);
	                

	    		

	    		
	    	}
	    	else
	    	{	    		
	    		

	    		no_news_content.setVisibility(View.GONE);
	    		
	    		show_news_content.setVisibility(View.VISIBLE);	    		
	    		
	    		// Fills the freshly inflated table, one row per stored war news row.
	    		loadWarNewsContent();   

	    		
	    	}
	    	
	     

	} //End war news 

	/**
	 * Shows the loaded ad if the activity is still running, or shows the economy screen at once
	 * when no ad exists. After the ad, the dismiss or failure callback set in onStart opens the
	 * economy screen.
	 */
	private void showInterstitial() {
		if (mInterstitialAd!=null)
		{
			if (!((Activity) mContext).isFinishing()){
				mInterstitialAd.show(mActivity);

			}
		}
		else
		{//No ad loaded
			showEconomyNewsScreen();

		}    

		// The reference is cleared in every case, so this ad is not shown again.
		mInterstitialAd=null;

	} 

	/**
	 * Detail screen for one war news id. It parses the same two payload forms as
	 * loadWarNewsContent, then fills the title, both sides' flags and names, the animation, one
	 * table row per unit type the war type involves, and a closing result line.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void showWarResultsScreen(int layoutIndex) {
		getTblSettingsData();

		if (langID != null && langID >= 1) {
			LanguageUpdater.updateLanguage(mContext, langID);
		} else {
			LanguageUpdater.updateLanguage(mContext, (1));

		}

		// Replaces the war list; the game menu is the way back.
		setContentView(R.layout.game_news_war_results);
		fullScreenCall();
		screenShow = 24;
		Log.d("NewsActivity", "screenShow:" + screenShow);

		if (networkConnectivity > 0) {
			fireBaseReporting("Singleplayer-News War Results");
		}

		// PlayerIDX is not reloaded here; it still holds the value from the war list screen.
		final ImageView imgLeader = (ImageView) findViewById(R.id.imageViewTop);
		imgLeader.setBackground(CountryData.getLeaderImage(mContext,
				PlayerIDX));

		// GET WAR DATA FROM DATABASE
		List<WarNews> loadWarNewsList = db
				.loadWarNews(layoutIndex);
		// With several rows for the id the last row wins. With none, the war fields keep the
		// values of the last row listed on the war screen.
		for (WarNews warNewsItem : loadWarNewsList) {
			WarID = (warNewsItem.getWarId());
			PrimaryWPlayerID = (warNewsItem.getPrimaryPlayerId());
			TargetWPlayerID = (warNewsItem.getTargetPlayerId());
			WarType = (warNewsItem.getWarType());
			WarWin = (warNewsItem.getWarWin());
			WarStatus = (warNewsItem.getWarStatus());
			NewsData = (warNewsItem.getData());
			DataDB = null;
			DataDB = com.obbetec.meegame.middleeastempire.model.GameUtils.split(NewsData);
			// The 19 value form is read only for type 100, in the same field order as in
			// loadWarNewsContent.
			if (WarType == 100 && DataDB.length == 19) {
				try {
					TroopsLostX = Integer.parseInt(DataDB[0]);
				} catch (NumberFormatException nfe) {
					TroopsLostX = 0;
				}
				try {
					TroopsLostY = Integer.parseInt(DataDB[1]);
				} catch (NumberFormatException nfe) {
					TroopsLostY = 0;
				}
				try {
					TanksLostX = Integer.parseInt(DataDB[2]);
				} catch (NumberFormatException nfe) {
					TanksLostX = 0;
				}
				try {
					TanksLostY = Integer.parseInt(DataDB[3]);
				} catch (NumberFormatException nfe) {
					TanksLostY = 0;
				}
				try {
					JetsLostX = Integer.parseInt(DataDB[4]);
				} catch (NumberFormatException nfe) {
					JetsLostX = 0;
				}
				try {
					JetsLostY = Integer.parseInt(DataDB[5]);
				} catch (NumberFormatException nfe) {
					JetsLostY = 0;
				}
				try {
					AntiAirLostX = Integer.parseInt(DataDB[6]);
				} catch (NumberFormatException nfe) {
					AntiAirLostX = 0;
				}
				try {
					AntiAirLostY = Integer.parseInt(DataDB[7]);
				} catch (NumberFormatException nfe) {
					AntiAirLostY = 0;
				}
				try {
					SubmarinesLostX = Integer.parseInt(DataDB[8]);
				} catch (NumberFormatException nfe) {
					SubmarinesLostX = 0;
				}
				try {
					SubmarinesLostY = Integer.parseInt(DataDB[9]);
				} catch (NumberFormatException nfe) {
					SubmarinesLostY = 0;
				}
				try {
					ShipsLostX = Integer.parseInt(DataDB[10]);
				} catch (NumberFormatException nfe) {
					ShipsLostX = 0;
				}
				try {
					ShipsLostY = Integer.parseInt(DataDB[11]);
				} catch (NumberFormatException nfe) {
					ShipsLostY = 0;
				}
				try {
					ArtilleryLostX = Integer.parseInt(DataDB[12]);
				} catch (NumberFormatException nfe) {
					ArtilleryLostX = 0;
				}
				try {
					ArtilleryLostY = Integer.parseInt(DataDB[13]);
				} catch (NumberFormatException nfe) {
					ArtilleryLostY = 0;
				}
				try {
					HelicoptersLostX = Integer.parseInt(DataDB[14]);
				} catch (NumberFormatException nfe) {
					HelicoptersLostX = 0;
				}
				try {
					HelicoptersLostY = Integer.parseInt(DataDB[15]);
				} catch (NumberFormatException nfe) {
					HelicoptersLostY = 0;
				}
				try {
					BlockadeX = Integer.parseInt(DataDB[16]);
				} catch (NumberFormatException nfe) {
					BlockadeX = 0;
				}
				try {
					BlockadeY = Integer.parseInt(DataDB[17]);
				} catch (NumberFormatException nfe) {
					BlockadeY = 0;
				}
				try {
					LevelWinning = Integer.parseInt(DataDB[18]);
				} catch (NumberFormatException nfe) {
					LevelWinning = 0;
				}
				// These values have no slot in the 19-field format and are set to 0 here.
				TechnologyType = 0;
				CiviliansLostY = 0;
				AntiBallisticMissilesLostY = 0;
				SuperPowerSelect = 0;
				targetCountryFrame = 0;
				RebelsLeaving = 0;
				RebelsJoin = 0;
				NuclearLostY = 0;
				BiologicalLostY = 0;
				ChemicalLostY = 0;
			}
			else if (DataDB.length == 38) {
				// The 38 value form uses the same field order as in loadWarNewsContent.
				try {
					ChanceForWar = Integer.parseInt(DataDB[0]);
				} catch (NumberFormatException nfe) {
					ChanceForWar = 0;
				}
				try {
					BallisticWarHead = Integer.parseInt(DataDB[1]);
				} catch (NumberFormatException nfe) {
					BallisticWarHead = 0;
				}
				try {
					HowManyBallisticMissilesHit = Integer.parseInt(DataDB[2]);
				} catch (NumberFormatException nfe) {
					HowManyBallisticMissilesHit = 0;
				}
				try {
					HowManyAntiBallisticMissilesUsed = Integer
							.parseInt(DataDB[3]);
				} catch (NumberFormatException nfe) {
					HowManyAntiBallisticMissilesUsed = 0;
				}
				try {
					TroopsLostX = Integer.parseInt(DataDB[4]);
				} catch (NumberFormatException nfe) {
					TroopsLostX = 0;
				}
				try {
					TroopsLostY = Integer.parseInt(DataDB[5]);
				} catch (NumberFormatException nfe) {
					TroopsLostY = 0;
				}
				try {
					TanksLostX = Integer.parseInt(DataDB[6]);
				} catch (NumberFormatException nfe) {
					TanksLostX = 0;
				}
				try {
					TanksLostY = Integer.parseInt(DataDB[7]);
				} catch (NumberFormatException nfe) {
					TanksLostY = 0;
				}
				try {
					ArtilleryLostX = Integer.parseInt(DataDB[8]);
				} catch (NumberFormatException nfe) {
					ArtilleryLostX = 0;
				}
				try {
					ArtilleryLostY = Integer.parseInt(DataDB[9]);
				} catch (NumberFormatException nfe) {
					ArtilleryLostY = 0;
				}
				try {
					HelicoptersLostX = Integer.parseInt(DataDB[10]);
				} catch (NumberFormatException nfe) {
					HelicoptersLostX = 0;
				}
				try {
					HelicoptersLostY = Integer.parseInt(DataDB[11]);
				} catch (NumberFormatException nfe) {
					HelicoptersLostY = 0;
				}
				try {
					JetsLostX = Integer.parseInt(DataDB[12]);
				} catch (NumberFormatException nfe) {
					JetsLostX = 0;
				}
				try {
					JetsLostY = Integer.parseInt(DataDB[13]);
				} catch (NumberFormatException nfe) {
					JetsLostY = 0;
				}
				try {
					ShipsLostX = Integer.parseInt(DataDB[14]);
				} catch (NumberFormatException nfe) {
					ShipsLostX = 0;
				}
				try {
					ShipsLostY = Integer.parseInt(DataDB[15]);
				} catch (NumberFormatException nfe) {
					ShipsLostY = 0;
				}
				try {
					AntiAirLostX = Integer.parseInt(DataDB[16]);
				} catch (NumberFormatException nfe) {
					AntiAirLostX = 0;
				}
				try {
					AntiAirLostY = Integer.parseInt(DataDB[17]);
				} catch (NumberFormatException nfe) {
					AntiAirLostY = 0;
				}
				try {
					BallisticMissilesLostY = Integer.parseInt(DataDB[18]);
				} catch (NumberFormatException nfe) {
					BallisticMissilesLostY = 0;
				}
				try {
					CiviliansLostY = Integer.parseInt(DataDB[19]);
				} catch (NumberFormatException nfe) {
					CiviliansLostY = 0;
				}
				try {
					IndustryLostY = Integer.parseInt(DataDB[20]);
				} catch (NumberFormatException nfe) {
					IndustryLostY = 0;
				}
				try {
					MilitaryIndustryLostY = Integer.parseInt(DataDB[21]);
				} catch (NumberFormatException nfe) {
					MilitaryIndustryLostY = 0;
				}
				try {
					BanksLostY = Integer.parseInt(DataDB[22]);
				} catch (NumberFormatException nfe) {
					BanksLostY = 0;
				}
				try {
					NuclearLostY = Integer.parseInt(DataDB[23]);
				} catch (NumberFormatException nfe) {
					NuclearLostY = 0;
				}
				try {
					BiologicalLostY = Integer.parseInt(DataDB[24]);
				} catch (NumberFormatException nfe) {
					BiologicalLostY = 0;
				}
				try {
					ChemicalLostY = Integer.parseInt(DataDB[25]);
				} catch (NumberFormatException nfe) {
					ChemicalLostY = 0;
				}
				try {
					TechnologyType = Integer.parseInt(DataDB[26]);
				} catch (NumberFormatException nfe) {
					TechnologyType = 0;
				}
				try {
					HowManyBallisticMissilesLaunched = Integer
							.parseInt(DataDB[27]);
				} catch (NumberFormatException nfe) {
					HowManyBallisticMissilesLaunched = 0;
				}
				try {
					AntiBallisticMissilesLostY = Integer.parseInt(DataDB[28]);
				} catch (NumberFormatException nfe) {
					AntiBallisticMissilesLostY = 0;
				}
				try {
					BlockadeX = Integer.parseInt(DataDB[29]);
				} catch (NumberFormatException nfe) {
					BlockadeX = 0;
				}
				try {
					BlockadeY = Integer.parseInt(DataDB[30]);
				} catch (NumberFormatException nfe) {
					BlockadeY = 0;
				}
				try {
					RandomChanceForDecreaseRelations = Integer
							.parseInt(DataDB[31]);
				} catch (NumberFormatException nfe) {
					RandomChanceForDecreaseRelations = 0;
				}
				try {
					SuperPowerSelect = Integer.parseInt(DataDB[32]);
				} catch (NumberFormatException nfe) {
					SuperPowerSelect = 0;
				}
				try {
					targetCountryFrame = Integer.parseInt(DataDB[33]);
				} catch (NumberFormatException nfe) {
					targetCountryFrame = 0;
				}
				try {
					SubmarinesLostX = Integer.parseInt(DataDB[34]);
				} catch (NumberFormatException nfe) {
					SubmarinesLostX = 0;
				}
				try {
					SubmarinesLostY = Integer.parseInt(DataDB[35]);
				} catch (NumberFormatException nfe) {
					SubmarinesLostY = 0;
				}
				try {
					RebelsLeaving = Integer.parseInt(DataDB[36]);
				} catch (NumberFormatException nfe) {
					RebelsLeaving = 0;
				}
				try {
					RebelsJoin = Integer.parseInt(DataDB[37]);
				} catch (NumberFormatException nfe) {
					RebelsJoin = 0;
				}
				// LevelWinning is not part of this form, so it is set to 0 and the title never
				// takes the level branch for it.
				LevelWinning = 0;
				// The technology type is derived from the first kind of loss found, in the same
				// order as in loadWarNewsContent.
				if (TechnologyType == 0) {
					if (NuclearLostY > 0) {
						TechnologyType = 1;
					} else if (BiologicalLostY > 0) {
						TechnologyType = 2;
					} else if (ChemicalLostY > 0) {
						TechnologyType = 3;
					} else if (IndustryLostY > 0) {
						TechnologyType = 4;
					} else if (MilitaryIndustryLostY > 0) {
						TechnologyType = 5;
					} else if (BanksLostY > 0) {
						TechnologyType = 6;
					}
				}
			} else {
				// Any other payload length zeroes all values, so the screen shows zeros but still
				// renders.
				TroopsLostX = 0;
				TroopsLostY = 0;
				TanksLostX = 0;
				TanksLostY = 0;
				JetsLostX = 0;
				JetsLostY = 0;
				AntiAirLostX = 0;
				AntiAirLostY = 0;
				SubmarinesLostX = 0;
				SubmarinesLostY = 0;
				ShipsLostX = 0;
				ShipsLostY = 0;
				ArtilleryLostX = 0;
				ArtilleryLostY = 0;
				HelicoptersLostX = 0;
				HelicoptersLostY = 0;
				BlockadeX = 0;
				BlockadeY = 0;
				LevelWinning = 0;
				ChanceForWar = 0;
				BallisticWarHead = 0;
				HowManyBallisticMissilesHit = 0;
				HowManyAntiBallisticMissilesUsed = 0;
				BallisticMissilesLostY = 0;
				CiviliansLostY = 0;
				IndustryLostY = 0;
				MilitaryIndustryLostY = 0;
				BanksLostY = 0;
				NuclearLostY = 0;
				BiologicalLostY = 0;
				ChemicalLostY = 0;
				TechnologyType = 0;
				HowManyBallisticMissilesLaunched = 0;
				RandomChanceForDecreaseRelations = 0;
				SuperPowerSelect = 0;
				targetCountryFrame = 0;
				AntiBallisticMissilesLostY = 0;
				SuperPowerSelect = 0;
				SubmarinesLostX = 0;
				SubmarinesLostY = 0;
				RebelsLeaving = 0;
				RebelsJoin = 0;
			}
		}

		// Type 120 replaces the target id with 1000 for the defender's flag and name; the
		// defender's text uses a fixed string for this type.
		if (WarType == 120) {
			TargetWPlayerID = 1000;
		}

		// The title has four forms. LevelWinning 10 passes no blockade values. The listed types
		// add the war title line. Types 111, and 121 or 123 with WarWin 1, add the war title and a
		// further results line. All others use the detailed message alone.
		String getAttackTitle = null;
		// The LevelWinning test comes first, so a type 100 war at level 10 never gets the war
		// title line.
		if (LevelWinning == 10) {
			getAttackTitle = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getAttackMessageDetailed(
					mContext, WarType, CountryData
							.getCountyName(mContext, PrimaryWPlayerID),
					CountryData.getCountyName(mContext,
							TargetWPlayerID), CountryData
							.getCapitalName(mContext, TargetWPlayerID),
					TechnologyType, WarWin, 0, 0, WarWin,
					LevelWinning, targetCountryFrame);
		} else if (WarType == 103 || WarType == 104
				|| WarType == 105 || WarType == 106 || WarType == 108
				|| WarType == 109 || WarType == 110 || WarType == 112
				|| (WarType == 123 && WarWin == 0) || WarType == 122
				|| (WarType == 121 && WarWin == 0) || WarType == 5
				|| WarType == 6 || WarType == 7 || WarType == 9) {
			// The type list includes 5, 6, 7 and 9, which also show the ballistic attack summary
			// further down.
			getAttackTitle = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getAttackMessageDetailed(
					mContext, WarType,
					CountryData.getCountyName(mContext,
							PrimaryWPlayerID),
					CountryData.getCountyName(mContext,
							TargetWPlayerID),
					CountryData.getCapitalName(mContext,
							TargetWPlayerID), TechnologyType, WarWin,
					BlockadeX, BlockadeY, WarWin, LevelWinning,
					targetCountryFrame)
					+ "\r\n" + com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getWarTitle(mContext, WarWin);
		} else {
			// These are the same cases as the hidden attacker below; the extra results line comes
			// from a resource string.
			if (WarType == 111 || (WarType == 123 && WarWin == 1)
					|| (WarType == 121 && WarWin == 1)) {
				getAttackTitle = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getAttackMessageDetailed(
						mContext, WarType,
						CountryData.getCountyName(mContext,
								PrimaryWPlayerID),
						CountryData.getCountyName(mContext,
								TargetWPlayerID),
						CountryData.getCapitalName(mContext,
								TargetWPlayerID), TechnologyType, WarWin,
						BlockadeX, BlockadeY, WarWin, LevelWinning,
						targetCountryFrame)
						+ "\r\n" + com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getWarTitle(mContext, WarWin)
						+ "\r\n"
						+ getResources().getString(R.string._attack_results17);
			} else {
				getAttackTitle = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getAttackMessageDetailed(
						mContext, WarType,
						CountryData.getCountyName(mContext,
								PrimaryWPlayerID),
						CountryData.getCountyName(mContext,
								TargetWPlayerID),
						CountryData.getCapitalName(mContext,
								TargetWPlayerID), TechnologyType, WarWin,
						BlockadeX, BlockadeY, WarWin, LevelWinning,
						targetCountryFrame);
			}
		}
		final TextView titleTextAttacker = (TextView) findViewById(R.id.titleTextAttacker);
		titleTextAttacker.setText(getAttackTitle);
		final ImageView img_country_attacker = (ImageView) findViewById(R.id.img_country_attacker);

		// In these cases flag 1000 and "???" replace the attacker, matching leader image 777 in
		// the war list.
		if (WarType == 111 || (WarType == 123 && WarWin == 1)
				|| (WarType == 121 && WarWin == 1)) {
			img_country_attacker.setImageDrawable(CountryData.getFlag(mContext,
					1000));
		} else {
			img_country_attacker.setImageDrawable(CountryData.getFlag(mContext,
					PrimaryWPlayerID));
		}

		// Each side's name is followed by a second line from the same results resource.
		final TextView txt_country_attacker = (TextView) findViewById(R.id.txt_country_attacker);
		if (WarType == 111 || (WarType == 123 && WarWin == 1)
				|| (WarType == 121 && WarWin == 1)) {
			txt_country_attacker.setText("???\r\n"
					+ getResources().getString(R.string._attack_results23));
		} else {
			txt_country_attacker.setText(CountryData.getCountyName(mContext,
					PrimaryWPlayerID)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results23));
		}


		// The defender's flag uses TargetWPlayerID, which is 1000 for type 120.
		final ImageView img_country_defender = (ImageView) findViewById(R.id.img_country_defender);
		img_country_defender.setImageDrawable(CountryData.getFlag(mContext,
				TargetWPlayerID));

		final TextView txt_country_defender = (TextView) findViewById(R.id.txt_country_defender);
		// Type 120 shows a fixed resource string in place of a country name.
		if (WarType == 120) {
			txt_country_defender.setText(getResources().getString(
					R.string._GAMEDETX3)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results23));
		} else {
			txt_country_defender.setText(CountryData.getCountyName(mContext,
					TargetWPlayerID)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results23));
		}

		// The attack animation is chosen from the war type and the result, in the usual three size
		// tiers.
		if (ScreenSize != 4
				&& ((ScreenWidth >= 800 && ScreenWidth < 1440)
				|| (ScreenHeight > 1000 && ScreenHeight < 1280)
				|| ScreenSize == 2)) {
			animationImage = com.obbetec.meegame.middleeastempire.model.NewsAssetUrls.attackNewsUrlMedium(
					WarType, WarWin);
		} else if ((ScreenWidth < 1440 && ScreenSize < 3)) {
			animationImage = com.obbetec.meegame.middleeastempire.model.NewsAssetUrls.attackNewsUrlSmall(
					WarType, WarWin);
		} else {
			animationImage = com.obbetec.meegame.middleeastempire.model.NewsAssetUrls.attackNewsUrlLarge(
					WarType, WarWin);
		}

		// A new WebView is made for this layout, with JavaScript enabled and software layers from
		// API 28.
		GifView = null;
		GifView = new android.webkit.WebView(this);
		GifView.getSettings().setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= 28) {
			GifView.setLayerType(android.webkit.WebView.LAYER_TYPE_SOFTWARE,
					null);
		}
		GifView.loadUrl(animationImage);
		LinearLayout l = (LinearLayout) findViewById(R.id.warAnimation);
		l.setBackgroundResource(R.drawable.border_image_black);

		// Half the screen wide, with 200/320 of the height on small screens and 160/320 elsewhere.
		if (ScreenWidth < 1199 && ScreenHeight <= 1000) {
			l.addView(GifView, ((ScreenWidth) * 160 / 320),
					(ScreenHeight) * 200 / 320);
			l.setPadding(5,5,5,5);
		} else {
			l.addView(GifView, ((ScreenWidth) * 160 / 320),
					(ScreenHeight) * 160 / 320);
			l.setPadding(10,10,10,10);
		}
		// The attack clip depends on both the war type and the result; type 0 plays nothing.
		if (WarType > 0) {
			startSound(2, WarType, WarWin);
		}

		final TableRow rowTroops = (TableRow) findViewById(R.id.rowTroops);
		final TableRow rowTanks = (TableRow) findViewById(R.id.rowTanks);
		final TableRow rowArtillery = (TableRow) findViewById(R.id.rowArtillery);
		final TableRow rowAntiair = (TableRow) findViewById(R.id.rowAntiair);
		final TableRow rowHelicopters = (TableRow) findViewById(R.id.rowHelicopters);
		final TableRow rowJets = (TableRow) findViewById(R.id.rowJets);
		final TableRow rowShips = (TableRow) findViewById(R.id.rowShips);
		final TableRow rowSubmarines = (TableRow) findViewById(R.id.rowSubmarines);
		final TableRow rowBallistic = (TableRow) findViewById(R.id.rowBallistic);
		final TableRow rowCivilians = (TableRow) findViewById(R.id.rowCivilians);
		final TableRow rowBallisticAttack = (TableRow) findViewById(R.id.rowBallisticAttack);
		final TableRow rowIndustryAttack = (TableRow) findViewById(R.id.rowIndustryAttack);

		// All twelve detail rows start hidden, and each block below reveals the rows its war type
		// involves. For example, type 103 shows troops, tanks, anti-air and jets, and type 100
		// shows the eight unit rows from troops to submarines.
		rowTroops.setVisibility(View.GONE);
		rowTanks.setVisibility(View.GONE);
		rowArtillery.setVisibility(View.GONE);
		rowAntiair.setVisibility(View.GONE);
		rowHelicopters.setVisibility(View.GONE);
		rowJets.setVisibility(View.GONE);
		rowShips.setVisibility(View.GONE);
		rowSubmarines.setVisibility(View.GONE);
		rowBallistic.setVisibility(View.GONE);
		rowCivilians.setVisibility(View.GONE);
		rowBallisticAttack.setVisibility(View.GONE);
		rowIndustryAttack.setVisibility(View.GONE);

		// Each visible row shows the attacker's loss on the left and the defender's loss on the
		// right, formatted by GameUtils.
		if (WarType == 100 || WarType == 103 || WarType == 108
				|| WarType == 110 || WarType == 111 || WarType == 120
				|| (WarType == 123)) {
			rowTroops.setVisibility(View.VISIBLE);
			final TextView troops_lost_attacker = (TextView) findViewById(R.id.troops_lost_attacker);
			troops_lost_attacker.setText(GameUtils.formatNumber(TroopsLostX));

			final TextView troops_lost_defender = (TextView) findViewById(R.id.troops_lost_defender);
			troops_lost_defender.setText(GameUtils.formatNumber(TroopsLostY));
		}

		// Tank losses show for types 100, 103 and 109; the remaining blocks follow the same
		// pattern with their own type lists.
		if (WarType == 100 || WarType == 103 || WarType == 109) {
			rowTanks.setVisibility(View.VISIBLE);
			final TextView tanks_lost_attacker = (TextView) findViewById(R.id.tanks_lost_attacker);
			tanks_lost_attacker.setText(GameUtils.formatNumber(TanksLostX));

			final TextView tanks_lost_defender = (TextView) findViewById(R.id.tanks_lost_defender);
			tanks_lost_defender.setText(GameUtils.formatNumber(TanksLostY));
		}

		if (WarType == 100 || WarType == 108 || WarType == 109) {
			rowArtillery.setVisibility(View.VISIBLE);
			final TextView artillery_lost_attacker = (TextView) findViewById(R.id.artillery_lost_attacker);
			artillery_lost_attacker.setText(GameUtils
					.formatNumber(ArtilleryLostX));

			final TextView artillery_lost_defender = (TextView) findViewById(R.id.artillery_lost_defender);
			artillery_lost_defender.setText(GameUtils
					.formatNumber(ArtilleryLostY));
		}

		if (WarType == 100 || WarType == 103 || WarType == 104
				|| WarType == 105 || WarType == 106) {
			rowAntiair.setVisibility(View.VISIBLE);
			final TextView antiair_lost_attacker = (TextView) findViewById(R.id.antiair_lost_attacker);
			antiair_lost_attacker.setText(GameUtils.formatNumber(AntiAirLostX));

			final TextView antiair_lost_defender = (TextView) findViewById(R.id.antiair_lost_defender);
			antiair_lost_defender.setText(GameUtils.formatNumber(AntiAirLostY));
		}

		if (WarType == 100 || WarType == 109) {
			rowHelicopters.setVisibility(View.VISIBLE);
			final TextView helicopters_lost_attacker = (TextView) findViewById(R.id.helicopters_lost_attacker);
			helicopters_lost_attacker.setText(GameUtils
					.formatNumber(HelicoptersLostX));

			final TextView helicopters_lost_defender = (TextView) findViewById(R.id.helicopters_lost_defender);
			helicopters_lost_defender.setText(GameUtils
					.formatNumber(HelicoptersLostY));
		}

		if (WarType == 100 || WarType == 103 || WarType == 104
				|| WarType == 105 || WarType == 106 || WarType == 112) {
			rowJets.setVisibility(View.VISIBLE);

			final TextView jets_lost_attacker = (TextView) findViewById(R.id.jets_lost_attacker);
			jets_lost_attacker.setText(GameUtils.formatNumber(JetsLostX));

			final TextView jets_lost_defender = (TextView) findViewById(R.id.jets_lost_defender);
			jets_lost_defender.setText(GameUtils.formatNumber(JetsLostY));
		}

		// Ship losses show for ground and naval types 100, 110 and 111 and for type 122.
		if (WarType == 100 || WarType == 110 || WarType == 111
				|| WarType == 122) {
			rowShips.setVisibility(View.VISIBLE);
			final TextView ships_lost_attacker = (TextView) findViewById(R.id.ships_lost_attacker);
			ships_lost_attacker.setText(GameUtils.formatNumber(ShipsLostX));

			final TextView ships_lost_defender = (TextView) findViewById(R.id.ships_lost_defender);
			ships_lost_defender.setText(GameUtils.formatNumber(ShipsLostY));
		}

		if (WarType == 100 || WarType == 121 || WarType == 122) {
			rowSubmarines.setVisibility(View.VISIBLE);
			final TextView submarines_lost_attacker = (TextView) findViewById(R.id.submarines_lost_attacker);
			submarines_lost_attacker.setText(GameUtils
					.formatNumber(SubmarinesLostX));

			final TextView submarines_lost_defender = (TextView) findViewById(R.id.submarines_lost_defender);
			submarines_lost_defender.setText(GameUtils
					.formatNumber(SubmarinesLostY));
		}

		// Type 121 shows the defender's anti-ballistic losses and type 112 the ballistic losses,
		// with the label switched to match.
		if (WarType == 112 || WarType == 121) {
			rowBallistic.setVisibility(View.VISIBLE);
			final TextView ballistic_text_defender = (TextView) findViewById(R.id.ballistic_text_defender);
			if (WarType == 121) {
				ballistic_text_defender.setText(getResources().getString(
						R.string._GAMEDETX63)); // ANTI
			} else {
				ballistic_text_defender.setText(getResources().getString(
						R.string._GAMEDETX62)); // BALLISTIC
			}

			final TextView ballistic_lost_defender = (TextView) findViewById(R.id.ballistic_lost_defender);
			if (WarType == 121) {
				ballistic_lost_defender.setText(GameUtils
						.formatNumber(AntiBallisticMissilesLostY));
			} else {
				ballistic_lost_defender.setText(GameUtils
						.formatNumber(BallisticMissilesLostY));
			}
		}

		// The civilian row serves missile attacks 5, 6, 7 and 9, type 105, and type 120, which
		// reuses it to show rebel movement.
		if (WarType == 105 || WarType == 5 || WarType == 6 || WarType == 7
				|| WarType == 9 || WarType == 120) {
			rowCivilians.setVisibility(View.VISIBLE);
			final TextView civilians_lost_defender = (TextView) findViewById(R.id.Civilians_lost_defender);
			final TextView civilians_text_defender = (TextView) findViewById(R.id.civilians_text);

			final TextView civilians_lost_attacker = (TextView) findViewById(R.id.Civilians_lost_attacker);

			// For type 120, rebels moving one way show as a gain on one side and a loss on the
			// other. RebelsLeaving 500 with RebelsJoin 0 shows "+" and 500 in green for the
			// attacker and "-" and 500 in red for the defender; joining reverses signs and colors.
			if (WarType == 120 && RebelsLeaving > 0 && RebelsJoin == 0) {
				civilians_text_defender.setText(getResources().getString(
						R.string._GAMEDETX2));
				civilians_lost_attacker
						.setText("+"
						+ GameUtils.formatNumber(RebelsLeaving));
				civilians_lost_attacker.setTextColor(Color.GREEN);
				
				civilians_lost_defender
						.setText("-"
						+ GameUtils.formatNumber(RebelsLeaving));
				civilians_lost_defender.setTextColor(Color.RED);
			} else if (WarType == 120 && RebelsLeaving == 0 && RebelsJoin > 0) {
				civilians_text_defender.setText(getResources().getString(
						R.string._GAMEDETX3));

				civilians_lost_attacker.setText("-"
						+ GameUtils.formatNumber(RebelsJoin));
				civilians_lost_attacker.setTextColor(Color.RED);
				
				civilians_lost_defender.setText("+"
						+ GameUtils.formatNumber(RebelsJoin));
				civilians_lost_defender.setTextColor(Color.GREEN);
			} else {
				// Every other case shows only the defender's civilian losses.
				civilians_lost_defender.setText(GameUtils
						.formatNumber(CiviliansLostY));
			}

		}

		/* UPDATE BACK LANGUAGE SETTINGS */
		if (langID != null && langID >= 1) {
			LanguageUpdater.updateLanguage(mContext, langID);
		}

		// Missile attack types 5, 6, 7 and 9 get a four-line summary: missiles launched, warhead
		// type name, hits and anti-ballistic missiles used.
		if (WarType == 5 || WarType == 6 || WarType == 7 || WarType == 9) {
			rowBallisticAttack.setVisibility(View.VISIBLE);
			final TextView txt_BallisticAttack = (TextView) findViewById(R.id.txt_BallisticAttack);
			txt_BallisticAttack.setText(getResources().getString(
					R.string._war_text7)
					+ " "
					+ GameUtils.formatNumber(HowManyBallisticMissilesLaunched)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results7)
					+ " "
					+ com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getWarheadTypeName(mContext, BallisticWarHead)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results9)
					+ " "
					+ GameUtils.formatNumber(HowManyBallisticMissilesHit)
					+ "\r\n"
					+ getResources().getString(R.string._war_text10)
					+ " " + GameUtils.formatNumber(HowManyAntiBallisticMissilesUsed));
		}

		// Type 104 with industry losses and type 106 with weapon losses share one row, labelled by
		// the kinds of target hit.
		if (WarType == 104
				&& (IndustryLostY > 0 || MilitaryIndustryLostY > 0 || BanksLostY > 0)) {
			rowIndustryAttack.setVisibility(View.VISIBLE);
			final TextView txt_IndustryAttack = (TextView) findViewById(R.id.txt_IndustryAttack);
			txt_IndustryAttack
					.setText(getResources().getString(R.string._GAMEDETX304)
							+ " "
							+ com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getCasualtyLabel(
									mContext, IndustryLostY,
									MilitaryIndustryLostY, BanksLostY));
		} else if (WarType == 106
				&& (NuclearLostY > 0 || BiologicalLostY > 0 || ChemicalLostY > 0)) {
			rowIndustryAttack.setVisibility(View.VISIBLE);
			final TextView txt_IndustryAttack = (TextView) findViewById(R.id.txt_IndustryAttack);
			txt_IndustryAttack
					.setText(getResources().getString(R.string._GAMEDETX315)
							+ " "
							+ com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getWeaponLabel(
									mContext, NuclearLostY,
									BiologicalLostY, ChemicalLostY));
		}

		// CIVILIANS LOST

		String condemned_text = null;
		// The result line reports civilian losses. WarStatus 1 adds a second line except for type
		// 120.
		if (WarStatus == 1 && WarType != 120) { // do not show wars indicator
			// inside super powers
			// screen
			condemned_text = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getResultText(
					mContext, CiviliansLostY)
					+ "\r\n"
					+ getResources().getString(R.string._GAMEDETX249);
		} else {
			condemned_text = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getResultText(
					mContext, CiviliansLostY);
		}
		// SUPERPOWERS

		if (WarType == 120 && SuperPowerSelect > 0) {
			// Type 120 with a superpower selected replaces the whole result line with that
			// superpower's detail text.
			condemned_text = CountryInfo.getGameDetail(mContext,
					SuperPowerSelect)
					+ " "
					+ getResources().getString(R.string._GAMEDETX552);
		}
		final TextView txt_SuperPowers = (TextView) findViewById(R.id.txt_SuperPowers);
		txt_SuperPowers.setText(condemned_text);
		// END SUPERPOWERS
	}

	// sound types 1 to 4 pick their file from GameSounds; playback runs on its own thread
	private void startSound(final int soundType, int soundID, int secondID){
		// Releasing first raises soundGeneration; the value taken right after is the ticket this
		// request's thread must still hold when it runs.
		releaseSound();
		final int generation = soundGeneration;
		// Settings are read again on every call, so the current sound setting decides.
		getTblSettingsData();
		// Type 1 takes spy and news clips, type 2 attack clips by war type and result, type 3
		// music tracks and type 4 newsroom answer clips. A null file name plays nothing.
		if (sound.intValue() == 1 && soundType > 0 && soundType <= 4){
			String soundFile;
			if (soundType == 1) {
				soundFile = GameSounds.getSpyNewsClip(soundID);
			} else if (soundType == 2) {
				soundFile = GameSounds.getNewsAttackClip(soundID, secondID);
			} else if (soundType == 3) {
				soundFile = GameSounds.getMusicTrack(soundID);
			} else if (soundType == 4) {
				soundFile = GameSounds.getNewsRoomClip(soundID);
			} else {
				soundFile = GameSounds.getMusicTrack(100);
			}
			// The file name is copied into a final local so the thread below can use it.
			if (soundFile != null){
				final String fileToUse = soundFile;
				// Playback runs off the UI thread because playSound prepares the player
				// synchronously. The thread locks the activity, the same lock releaseSound uses.
				new Thread() {
					@Override
					public void run() {
						synchronized (NewsActivity.this) {
						// If startSound is called twice quickly, the second call's release raises
						// the counter, so the first thread finds a mismatch here and returns
						// without playing.
						if (generation != soundGeneration) return;
						if (soundType >= 1 && soundType <= 4) {
							if (fileToUse != null) {
								playSound(fileToUse, 0);
							}
						} else {
							playSound("newsroom.mp3", 0);
						}
						}
					}
				}.start();
			}
		}
	}

	private void updateBlockadeData(){
		db.updateBlockades(new BlockadeData(1, BlockadeCountry1.intValue(),
				BlockadeCountry2.intValue(), BlockadeCountry3.intValue(), BlockadeCountry4.intValue(), 
				BlockadeCountry5.intValue(), BlockadeCountry6.intValue(), BlockadeCountry7.intValue(), 
				BlockadeCountry8.intValue(), BlockadeCountry9.intValue(), BlockadeCountry10.intValue(), 
				BlockadeCountry11.intValue(), BlockadeCountry12.intValue(), BlockadeCountry13.intValue(), 
				BlockadeCountry14.intValue(), BlockadeCountry15.intValue(), BlockadeCountry16.intValue(), 
				BlockadeCountry17.intValue())); 
		// The handle is closed right after each write.
		db.close();
	}	

	/**
	 * Writes the whole playing country row from the X fields, in the column order of the database
	 * CountryData constructor. Every field is unboxed, so getPlayingCountryData must have run
	 * first.
	 */
	private void updatePlayerCountryDataX(){  	
		db.updateCountry(new com.obbetec.meegame.middleeastempire.database.CountryData(
				PlayerIDX.intValue(),
				DifficultyX.intValue(),
				LandX.intValue(),
				MoneyX.intValue(),
				CiviliansX.intValue(),
				RebelsX.intValue(),
				ReservesX.intValue(),
				TurnPassX.intValue(),
				TroopsX.intValue(),
				TanksX.intValue(),
				AntiAirX.intValue(),
				ArtilleryX.intValue(),
				JetsX.intValue(),
				HelicoptersX.intValue(),
				ShipsX.intValue(),
				SubmarinesX.intValue(),
				BallisticMissilesX.intValue(), 				
				AntiBallisticMissilesX.intValue(),
				TechEducationX.intValue(),  
				TechScienceX.intValue(),   
				TechIndustryX.intValue(),  
				TechInternationalRelationsX.intValue(),  
				TechWelfareX.intValue(),  
				TechBanksX.intValue(),  
				TechMilitaryIndustryX.intValue(),  
				TechNuclearWarHeadX.intValue(),  
				TechBiologicalWarHeadX.intValue(),  
				TechChemicalWarHeadX.intValue(),  
				TechTroopsX.intValue(),  
				TechTanksX.intValue(),  
				TechAntiAirX.intValue(),  
				TechArtilleryX.intValue(),  
				TechJetsX.intValue(),  
				TechHelicoptersX.intValue(),  
				TechShipsX.intValue(),  
				TechSubmarinesX.intValue(),  
				TechBallisticX.intValue(),  
				TechAntiBallisticX.intValue(),  
				TechEspionageX.intValue(),  
				TechCounterEspionageX.intValue(),  
				RelationsWithUSAX.intValue(),  
				RelationsWithRussiaX.intValue(),  
				RelationsWithChinaX.intValue(),   
				RelationsWithEuropeX.intValue(),
				SpecialBuyX.intValue(),    		      			    		
				RankX.intValue(),
    			ScoreX.intValue(),
    			PositionAndStatusX.intValue()
		));
		db.close();
	}

	/**
	 * Writes the Y country row the same way. RelationsUpdate calls it after getPlayingCountryDataY
	 * has filled the fields and the calculation has replaced MoneyY.
	 */
	private void updatePlayerCountryDataY(){  	
		db.updateCountry(new com.obbetec.meegame.middleeastempire.database.CountryData(
				PlayerIDY.intValue(),
				DifficultyY.intValue(),
				LandY.intValue(),
				MoneyY.intValue(),
				CiviliansY.intValue(),
				RebelsY.intValue(),
				ReservesY.intValue(),
				TurnPassY.intValue(),
				TroopsY.intValue(),
				TanksY.intValue(),
				AntiAirY.intValue(),
				ArtilleryY.intValue(),
				JetsY.intValue(),
				HelicoptersY.intValue(),
				ShipsY.intValue(),
				SubmarinesY.intValue(),
				BallisticMissilesY.intValue(), 				
				AntiBallisticMissilesY.intValue(),
				TechEducationY.intValue(),  
				TechScienceY.intValue(),   
				TechIndustryY.intValue(),  
				TechInternationalRelationsY.intValue(),  
				TechWelfareY.intValue(),  
				TechBanksY.intValue(),  
				TechMilitaryIndustryY.intValue(),  
				TechNuclearWarHeadY.intValue(),  
				TechBiologicalWarHeadY.intValue(),  
				TechChemicalWarHeadY.intValue(),  
				TechTroopsY.intValue(),  
				TechTanksY.intValue(),  
				TechAntiAirY.intValue(),  
				TechArtilleryY.intValue(),  
				TechJetsY.intValue(),  
				TechHelicoptersY.intValue(),  
				TechShipsY.intValue(),  
				TechSubmarinesY.intValue(),  
				TechBallisticY.intValue(),  
				TechAntiBallisticY.intValue(),  
				TechEspionageY.intValue(),  
				TechCounterEspionageY.intValue(),  
				RelationsWithUSAY.intValue(),  
				RelationsWithRussiaY.intValue(),  
				RelationsWithChinaY.intValue(),   
				RelationsWithEuropeY.intValue(),
				SpecialBuyY.intValue(),    		      			    		
				RankY.intValue(),
    			ScoreY.intValue(),
    			PositionAndStatusY.intValue()
		));
		db.close();
	}

	/**
	 * Writes the relation row keyed by RPlayerIDX. In RelationsUpdate that id comes from index 0
	 * of the helper's result.
	 */
	private void updatePlayerDiplomacyX(){
		db.updateRelations(new RelationsRecord(
			RPlayerIDX.intValue(),
			RelationsIDX1.intValue(),
			RelationsIDX2.intValue(),
			RelationsIDX3.intValue(),
			RelationsIDX4.intValue(),
			RelationsIDX5.intValue(),
			RelationsIDX6.intValue(),
			RelationsIDX7.intValue(),
			RelationsIDX8.intValue(),
			RelationsIDX9.intValue(),
			RelationsIDX10.intValue(),
			RelationsIDX11.intValue(),
			RelationsIDX12.intValue(),
			RelationsIDX13.intValue(),
			RelationsIDX14.intValue(),
			RelationsIDX15.intValue(),
			RelationsIDX16.intValue(),
			RelationsIDX17.intValue()));
		db.close();	
	}

	/**
	 * Writes the Y relation row keyed by RPlayerIDY, which comes from index 17 of the helper's
	 * result.
	 */
	private void updatePlayerDiplomacyY(){
		db.updateRelations(new RelationsRecord(
			RPlayerIDY.intValue(),
			RelationsIDY1.intValue(),
			RelationsIDY2.intValue(),
			RelationsIDY3.intValue(),
			RelationsIDY4.intValue(),
			RelationsIDY5.intValue(),
			RelationsIDY6.intValue(),
			RelationsIDY7.intValue(),
			RelationsIDY8.intValue(),
			RelationsIDY9.intValue(),
			RelationsIDY10.intValue(),
			RelationsIDY11.intValue(),
			RelationsIDY12.intValue(),
			RelationsIDY13.intValue(),
			RelationsIDY14.intValue(),
			RelationsIDY15.intValue(),
			RelationsIDY16.intValue(),
			RelationsIDY17.intValue()));
		db.close();		
	}

	/**
	 * Replaces one relations news row by id with the given players, ops and data string.
	 */
	private void updateRelationsNewsByID(int newsId, int primaryPlayerId, int targetPlayerId, int relationsOp, int relationsBeforeOp, String data){
		db.updateRelationsNews(new RelationsNewsRecord(newsId, primaryPlayerId, targetPlayerId, relationsOp, relationsBeforeOp, data));
		db.close();
	}

	/**
	 * Writes settings row 1 from the current fields. Each Integer is unboxed, so the settings must
	 * have been loaded earlier, as runAfterStart and showRewardScreen do.
	 */
	private void updateSettingsData(){	
		
		db.updateSettings(new SettingsRecord(1, sound.intValue(),
				langID.intValue(), login.intValue(), review.intValue(), like.intValue(),
				googlePlus.intValue(), buy.intValue(),
				win.intValue(), referrerID, referrerData));
		db.close();
	}

	/**
	 * Click handler for the reward screen's two buttons, bound from the layout. It reloads the
	 * country and token data so TurnPassX and uID are current, then acts on the same turn numbers
	 * the reward screen was built for.
	 */
	public void actionClicked(View view) {
		getPlayingCountryData();
		getTokensInformation();
		int BtnIdAction = R.id.action_btn;
		int BtnIdGoBack = R.id.goback_btn;
		
		if (view.getId() == BtnIdAction) {
			// Invite turns with a known user id share a store link carrying uID as the referral
			// source through the system chooser. Without an id they go to the buy screen below.
			if ((TurnPassX == 11 || TurnPassX == 35) && uID > 0 ){ // referral invite
				final String appPackageName = "com.obbetec.meegame.middleeastempire";
				String GameUrl = "https://play.google.com/store/apps/details?id=" +
				appPackageName +
				"&referrer=utm_source%3D"+uID+"%26utm_content%3DreferralInvite";				
				Log.d("NewsActivity", "Check rererral url: " + GameUrl);
				 Intent sendIntent = new Intent(Intent.ACTION_SEND);
				 sendIntent.setType("text/plain");
				 String shareBody =
				 		getResources().getString(R.string._invitefriends1) + "\r\n" +
				 		getResources().getString(R.string._invitefriendssp) + "\r\n" +
				 		getResources().getString(R.string._game_link) + ": " + GameUrl; 
				 sendIntent.putExtra(Intent.EXTRA_SUBJECT,  getResources().getString(R.string.app_name));
				 sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				 this.startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._notifications25)));	
			} else if ((TurnPassX == 7 || TurnPassX == 33)) {
				// The starter offer opens BuyActivity with buyStarter set to 1 and closes this
				// screen.
				Intent mIntentClass = new Intent(this.getBaseContext(), BuyActivity.class);
        	    Bundle bundle = new Bundle();
        	    bundle.putInt("buyStarter", 1);
        	    mIntentClass.putExtras(bundle);
        	    startActivity(mIntentClass);
        	    finish();// start corresponding Buy Screen
			} else if (TurnPassX == 13 && review == 0 && login >= 7){
			    // review is set to 1 and saved before leaving, so turn 13 will not offer the
			    // review again, since runAfterStart requires review 0.
			    review = 1; // already reviewed
		    	updateSettingsData();
				startActivity(new Intent(mContext, GPlayActivity.class));	
				finish();// start review in Google Play
			} else {
				// Social turns, and invites without a user id, open the buy screen; any other turn
				// returns to the economy news.
				if (TurnPassX == 21 || TurnPassX == 25 || TurnPassX == 27 || TurnPassX == 29 ||
						((TurnPassX == 11 || TurnPassX == 35) && uID == 0) ){
					startActivity(new Intent(mContext, BuyActivity.class));	
					finish();
				} else showEconomyNewsScreen();   	    
			}
		} else if (view.getId() == BtnIdGoBack) {
    		// The back button returns to the economy news in place.
    		showEconomyNewsScreen();
		}
	}

	/**
	 * Layout click handler that opens the news menu. Sound is released when it is on. The thread
	 * only posts to the UI thread, where the dialog is built and each choice either switches
	 * screens in place or leaves for the game screen.
	 */
	public void getGameMenu(View view) {
		if (langID != null && langID >= 1) {
			LanguageUpdater.updateLanguage(mContext, langID);
		}
		// Only the sound setting is checked here; releaseSound itself is safe to call with no
		// player.
		if (sound == 1) {
			releaseSound();
		}
		new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// selectedOption is reset each time the menu opens, before a new choice is
						// made.
						selectedOption = 0;
						if (ScreenSize == 4) {
							gameMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeXLargeScreens);
						} else if (ScreenSize == 3) {
							gameMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeLargeScreens);
						} else if (ScreenSize == 2) {
							gameMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeNormalScreens);
						} else {
							gameMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeSmallScreens);
						}

						// The six entries line up by index with the icons below and the choices in
						// the click handler.
						String[] menuItems = {
								getResources().getString(R.string._game_instructions54),
								getResources().getString(R.string._economy_news),
								getResources().getString(R.string._relations_news_title),
								getResources().getString(R.string._spy_news_title),
								getResources().getString(R.string._war_news_title),
								getResources().getString(R.string._instructions)};
						Integer[] menuIcons = {
								R.drawable.icon_main,
								R.drawable.news_economy,
								R.drawable.news_relations,
								R.drawable.news_spy,
								R.drawable.news_war,
								R.drawable.icon_information};
						IconListAdapter adapter = new IconListAdapter(NewsActivity.this, menuItems, menuIcons);

						gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int item) {
								// Choices 0 to 5 are: back to the game, economy, relations, spy
								// and war news, and the instructions page.
								selectedOption = item;
								if (selectedOption == 0) {
									// back to the game screen
									if (!((Activity) mContext).isFinishing()) {
										Toast.makeText(NewsActivity.this.getApplicationContext(), getResources().getString(R.string._pass_turn12), Toast.LENGTH_SHORT).show();
									}
									// Leaving for the game screen clears the task and finishes
									// this activity.
									Intent gameIntent = new Intent(mContext, GameActivity.class);
									gameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									gameIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
									gameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
									startActivity(gameIntent);
									finish();
								} else if (selectedOption == 1) {
									showEconomyNewsScreen();
								} else if (selectedOption == 2) {
									showRelationsNewsScreen();
								} else if (selectedOption == 3) {
									showSpyNewsScreen();
								} else if (selectedOption == 4) {
									showWarNewsScreen();
								} else if (selectedOption == 5) {
									// instructions page in the selected language
									switch (langID) {
										// langID picks the language of the instructions page. Ids
										// not listed, including 1, 21, 23 and 24, use the default
										// page.
										case 2:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_arb.html";
											break;
										case 3:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_heb.html";
											break;
										case 4:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_spa.html";
											break;
										case 5:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_tur.html";
											break;
										case 6:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_vit.html";
											break;
										case 7:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_rus.html";
											break;
										case 8:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_ind.html";
											break;
										case 9:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_rom.html";
											break;
										case 10:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_fra.html";
											break;
										case 11:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_german.html";
											break;
										case 12:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_dut.html";
											break;
										case 13:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_ita.html";
											break;
										case 14:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_por.html";
											break;
										case 15:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_chinese_s.html";
											break;
										case 16:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_ban.html";
											break;
										case 17:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_slovak.html";
											break;
										case 18:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_per.html";
											break;
										case 19:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_greek.html";
											break;
										case 20:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_polish.html";
											break;
										case 22:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_urdu.html";
											break;
										case 25:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_serb.html";
											break;
										default:
											InformationUrl = "https://game.example/sp/pages/instructions_mobile_eng.html";
									}
									// The instructions page needs a network. Offline, only a short
									// message is shown and the current screen stays.
									if (networkConnectivity > 0) {
										setContentView(R.layout.game_information);
										fullScreenCall();
										screenShow = 17;
										Log.d("NewsActivity", "screenShow:" + String.valueOf(screenShow));
										WebView webView = (WebView) findViewById(R.id.load_webview);
										webView.getSettings().setJavaScriptEnabled(true);
										webView.loadUrl(InformationUrl);
									} else {
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(NewsActivity.this.getApplicationContext(), getResources().getString(R.string._game_news4), Toast.LENGTH_SHORT).show();
										}
									}
								}
							}
						});

						// The menu dialog uses the same transparent, 80 percent sizing and
						// immersive handling as the relations dialog.
						if (!((Activity) mContext).isFinishing()) {
							final AlertDialog alert = gameMenu.create();
							alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
							layoutParams.copyFrom(alert.getWindow().getAttributes());
							// Integer division runs first: a 1280-wide screen gives 12 * 80 = 960
							// px.
							layoutParams.width = Math.round(ScreenWidth / 100 * 80.0f);
							layoutParams.height = Math.round(ScreenHeight / 100 * 80.0f);
							alert.getWindow().setAttributes(layoutParams);
							// From API 19, the same not-focusable step keeps the system bars
							// hidden while the dialog is added.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
								// keep the immersive system UI while the dialog is shown
								alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
								alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
								alert.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(DialogInterface dialog) {
										alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
										WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
										windowManager.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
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
	 * Bound to the top news image of a layout; only that view id switches to the spy list.
	 */
	public void getSpyNewsScreen(View view) {
		if (view.getId() == R.id.imageNewsTop) {
			showSpyNewsScreen();
		}
	}

	/**
	 * Bound to the top news image of a layout; only that view id switches to the war list.
	 */
	public void getWarNewsScreen(View view) {
		if (view.getId() == R.id.imageNewsTop) {
			showWarNewsScreen();
		}
	}

	/**
	 * Shows the turn-passed message after the default back handling, unless the activity is
	 * finishing.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (!((Activity) mContext).isFinishing()) {
			Toast.makeText(NewsActivity.this.getApplicationContext(), getResources().getString(R.string._pass_turn12), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Sets up device-dependent state before any screen shows: orientation, screen metrics and size
	 * class, network state, analytics and the audio manager. It then shows the loading layout
	 * until onStart's ad callback runs runAfterStart.
	 */
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Landscape is forced on every version except API 26.
		if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		// permitAll lets the database reads and writes made on the UI thread run without
		// StrictMode penalties.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// From API 28, non-SDK API use is allowed in the VM policy.
		if (android.os.Build.VERSION.SDK_INT >= 28) {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			builder.permitNonSdkApiUsage();
			StrictMode.setVmPolicy(builder.build());
		}

		// Raw pixel sizes of the default display feed every size tier in this class.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		(this).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		ScreenSize = 0;
		ScreenHeight = height;
		ScreenWidth = width;
		// The size class maps to ScreenSize 1 small, 2 normal, 3 large and 4 xlarge, with
		// undefined treated as small; every later tier test reads this value.
		int screenLayout = getResources().getConfiguration().screenLayout;
		screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
		switch (screenLayout) {
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
				ScreenSize = 1;
				Log.d("NewsActivity", "Check Screen Size - Small screen");
				break;
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				ScreenSize = 2;
				Log.d("NewsActivity", "Check Screen Size - Normal screen");
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				ScreenSize = 3;
				Log.d("NewsActivity", "Check Screen Size - Large screen");
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				ScreenSize = 4;
				Log.d("NewsActivity", "Check Screen Size - XLarge screen");
				break;
			default:
				ScreenSize = 1;
				Log.d("NewsActivity", "Check Screen Size - Screen size is neither large, normal or small");
		}

		mContext = this;
		mActivity = this;

		// NetworkUtils returns 2 for mobile and 1 for wifi; any other value counts as offline.
		int status = NetworkUtils.getConnectionType(NewsActivity.this);
		if (status == 2) {
			// mobile network
			networkConnectivity = 2;
			Log.d("NewsActivity", "Network connected mobile - online");
		} else {
			if (status == 1) {
				// wifi network
				networkConnectivity = 1;
				Log.d("NewsActivity", "Network connected wifi - online");
			} else {
				// offline
				networkConnectivity = 0;
				Log.d("NewsActivity", "Network not connected - offline");
			}
		}

		// Analytics exists only when online, which is why every report is guarded by
		// networkConnectivity.
		if (networkConnectivity > 0) {
			// Obtain the FirebaseAnalytics instance.
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		}

		// Kept for the volume keys in onKeyDown.
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// loadAds is static and is reset here, so a value left by an earlier instance does not
		// make runAfterStart try to show an ad this instance never loaded.
		loadAds = false;
		// The loading layout stays until runAfterStart replaces it.
		setContentView(R.layout.loading);
		fullScreenCall();

	}

	/**
	 * Drops the dialog builders, closes the database and stops sound. If settings still have buy
	 * 0, it is set to 1 and saved, which turns off the interstitial path in runAfterStart from
	 * then on.
	 */
	@Override
	protected void onDestroy() {
		if (RelationsMenu != null) {
			RelationsMenu = null;
		}
		if (gameMenu != null) {
			gameMenu = null;
		}
		// Sound is released after the database is closed and before the settings are read back.
		db.close();
		releaseSound();
		getTblSettingsData();
		// Only a 0 is changed, so a stored buy value other than 0 is left as it is.
		if (buy == 0) {
			buy = 1;
			updateSettingsData();
		}
		super.onDestroy();
	}

	/**
	 * Back releases sound and returns to the game screen with a cleared task. The volume keys
	 * change the music stream with the system volume UI; other keys return false for default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch (keycode) {
			case KeyEvent.KEYCODE_BACK:
				releaseSound();
				Intent gameIntent = new Intent(mContext, GameActivity.class);
				gameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				gameIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				gameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(gameIntent);
				finish();
				return true;
			// The music stream is the one playSound uses before API 26.
			case KeyEvent.KEYCODE_VOLUME_UP:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;
		}
		return false;
	}

	/**
	 * Any playing clip is stopped when the activity leaves the foreground.
	 */
	@Override
	protected void onPause() {
		releaseSound();
		super.onPause();
	}

	/**
	 * Stops any clip still held when the activity comes back; screens start their own sounds when
	 * they are built.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		releaseSound();

	}

	/**
	 * Every start requests a new interstitial. Either result schedules runAfterStart one second
	 * later, so the first news screen appears only after the load attempt has ended.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		fullScreenCall();

		// load the interstitial ad
		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(mContext, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// On success the ad is kept and loadAds is set, which runAfterStart checks
						// on even turns.
						mInterstitialAd = interstitialAd;
						loadAds = true;
						// Dismissal and show failure both clear the ad and open the economy
						// screen; this is how the flow continues after an ad.
						mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								mInterstitialAd = null;
								showEconomyNewsScreen();
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								mInterstitialAd = null;
								showEconomyNewsScreen();
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Once shown, the reference is cleared so the same ad is not shown
								// again.
								mInterstitialAd = null;
							}
						});

						// The Handler posts runAfterStart one second after the load callback.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								runAfterStart();
							}
						}, 1000);

					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// On failure, loadAds stays false, so runAfterStart goes straight to the
						// economy screen even on an ad turn.
						mInterstitialAd = null;
						loadAds = false;
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								runAfterStart();
							}
						}, 1000);
					}
				});

	}

	/**
	 * Any playing clip is released when the activity is no longer visible.
	 */
	@Override
	protected void onStop() {
		releaseSound();
		super.onStop();
	}
}
