package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.NetworkReporter;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.DiplomacyHelper;
import com.obbetec.meegame.middleeastempire.model.GameTextFormatter;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;

import java.util.List;

/**
 * Shows the relations and spy news screens. The state of both players is held in Integer fields
 * loaded from and written back to GameDatabase.
 */
public class NewsActivity extends Activity {

    private AlertDialog.Builder RelationsMenu;
    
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
    private String SpyArray, 
                   animationImage, 
                   InformationUrl,
                   referrerID, 
                   referrerData,
                   NewsData,
                   BuyData; 
    private WebView GifView;  
    private MediaPlayer musicFile;
    private AlertDialog.Builder gameMenu;
    private Integer sendingMoneyAmount;
    private Activity mActivity;
    private Integer showPopup;
    private Context mContext;
    private Integer[] icons20;
    private String[] items20;
    private Integer[] Data;
    private String[] DataDB; 
    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer sound;
    private AudioManager audio;
    private Integer langID;
    private InterstitialAd mInterstitialAd;
    private Integer showAds;
    private static boolean loadAds;
    private Integer networkConnectivity;
    private Integer like;
    private Integer gameOptions;
    private final GameDatabase db;    
   
	/**
	 * Only the fields set here start at 0 or null. Every other Integer field stays null until
	 * loaded, and unboxing one before then throws NullPointerException.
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
    	
    	// A is the option passed on to the calculation. Threaten 101, 104, 106 and 108 give 1, and
    	// 102, 103, 105 and 107 give 0.
    	int A, PD, P;
    	getPlayerRelationDataX(PlayerId);	
    	getPlayerRelationDataY(PlayerCountry);
    	// Every X, Y, relation and blockade field read by the calculation below must be loaded
    	// here first, or its stale or null value goes in.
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
        
        Data = null; //reset data
        
        // These are always passed to the calculation as 0. The improve, cease-fire and threaten
        // results come back through the op fields instead.
        RelationsImprove = 0;
        ThreatenData = 0;
        MoneySent = 0;
        
        // PD is never changed in this method, so the last value of the stats string is always 0.
        PD = 0;
        
        // Argument order is X id and money, Y id and money, diplomacy option, three zeroed inputs
        // around A, then relations X1-17, Y1-17 and blockades 1-17.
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
        // The read order must match the array built by DiplomacyHelper.calculateRelationsUpdate.
        // Indexes are 0 X id, 1 X money, 2-16 X relations 1-15, 17 Y id, 18 Y money, 19-33 Y
        // relations 1-15, 34-48 blockades 1-15, 49-51 the three op flags, 52 updateDB, 53-56
        // relations 16-17 for X then Y, and 57-58 blockades 16-17. An array shorter than 59
        // entries throws ArrayIndexOutOfBoundsException.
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
        	opRelationsImprove = Data[P]; P++;
	        opCeaseFireData = Data[P]; P++;
	        opThreatenData = Data[P]; P++;
    		updateDB = Data[P]; P++;
    		RelationsIDX16 = Data[P]; P++; RelationsIDX17 = Data[P]; P++; RelationsIDY16 = Data[P]; P++; RelationsIDY17 = Data[P]; P++;
    		BlockadeCountry16 = Data[P]; P++; BlockadeCountry17 = Data[P]; P++;
        
        //update country data X
	    updatePlayerCountryDataX();
		
		//update country data Y
		updatePlayerCountryDataY();    	
        
        // Diplomacy rows for both players are written only when the calculation sets updateDB to
        // 1. The country data above is written either way.
        if (updateDB == 1){		
        	//update player as X
			updatePlayerDiplomacyX();
			
			//update player as Y
			updatePlayerDiplomacyY();		
		}   
        
        //on a cease fire update the blockade data
        if (RelationsOP == 1 && opCeaseFireData == 1){
        	    
		    // RelationsOP is the field value as it stood before this call; this method does not
		    // set it.
		    updateBlockadeData();	   
        }
        
        // X's relation data is read again after the writes above, before the news row and screen
        // are built.
        getPlayerRelationDataX(PlayerId);
        
        // Holds four values in this order: improve flag, cease-fire flag, threaten flag, PD.
        String stats = GameUtils.join(new String[]{String.valueOf(opRelationsImprove), String.valueOf(opCeaseFireData), String.valueOf(opThreatenData), String.valueOf(PD)});
		updateRelationsNewsByID(NewsID, PlayerId, PlayerCountry, PlayerDiplomacy, IDType, stats);   
		this.showRelationsNewsScreen();  
    }
    
    /**
     * Loads the spy news with the given ID from the database and shows its results.
     */

    @SuppressLint("SetJavaScriptEnabled")
    private void SpyResultsShow(int r) {        
        getTblSettingsData();

        //set language same as game language
        if (langID != null && langID >= 1){           
        	LanguageUpdater.updateLanguage(mContext, langID);  
        } else {
        	LanguageUpdater.updateLanguage(mContext, 1);     
        }
        
        setContentView(R.layout.game_news_spy_results);        
        fullScreenCall();        
        
        screenShow = 22;
        Log.d("NewsActivity", "screenShow:" + screenShow);
        
        //report the screen view
        if (networkConnectivity > 0) {
           fireBaseReporting("Singleplayer-News Spy Results");
        }
        
        ImageView leaderImageTop = (ImageView) findViewById(R.id.imageViewTop);  
        leaderImageTop.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        
        //get Spy results from database and parse data
        List<NetworkReporter> SpyNews = db.getSpyNewsById(r);                        
        // With several rows, the last one wins. With no rows, the spy fields keep their previous
        // values and the texts below use them.
        for (NetworkReporter cn : SpyNews) {  
        
    		SpyID = cn.getID(); 
    		PrimarySPlayerID = cn.getPrimaryPlayerID();    //a player ID        
    		TargetSPlayerID = cn.getTargetPlayerID();   //b player reference target
    		SpyOP = cn.getSpyOP();    //option of espionage
    		SpyOPData = cn.getSpyOPData();  //data relating of espionage attack
    		SpyArray = cn.getSpyArray(); //all data available as one string            
            
    		// The parsed array must have at least 6 entries, since indexes 1 and 5 are read. A
    		// non-numeric entry becomes 0.
    		if (SpyArray.contains(",")){ //it means its an array
    			DataDB = null;
    			DataDB = GameUtils.split(SpyArray);
    			String tmp1; 
    			
    			// from converted array
    			tmp1 = DataDB[1];              
    			try {          
    				SpyData2 = Integer.parseInt(tmp1);
                } catch(NumberFormatException nfe) {     
                	SpyData2 = 0;
                }      
    			
    			tmp1 = DataDB[5]; //technology hit   
    			
    			try {          
    				SpyHitTechType = Integer.parseInt(tmp1);
                } catch(NumberFormatException nfe) {     
                	SpyHitTechType = 0;
                }      
    			
    			
    		} else {
    			//strip quotes and spaces from the single value
    			String tmp = SpyArray;
    			tmp = tmp.replace("\"", ""); //replace string values in array
    			tmp = tmp.replace(" ", "");
    			tmp = tmp.replace(" ", "");
    			SpyArray = tmp.replace(" ", ""); //replace string values in array                     	               
    			//no need for string array process
    			try {          
    				// A value that is still non-numeric after the quotes and spaces are removed
    				// gives 0.
    				SpyData2 = Integer.parseInt(SpyArray);
                } catch(NumberFormatException nfe) {     
                	SpyData2 = 0;
                }     
    		}                   
        }
        
        //get country data and display the spy results
        getPlayingCountryData();
        
        TextView GetSpyHeaderText = (TextView) this.findViewById(R.id.spyText1);          	
        GetSpyHeaderText.setText(GameTextFormatter.getSpyActionText(mContext, SpyOPData));
        
        TextView GetSpyOptionText = (TextView) this.findViewById(R.id.spyText2); 
        
        // The third and fourth text arguments depend on the action. Action 9 passes the technology
        // hit, 17 passes the target player ID, and every other action passes SpyData2 followed by
        // 0.
        if (SpyOPData==9){
        	GetSpyOptionText.setText(GameTextFormatter.getSpyActionNewsText(mContext, SpyOPData, SpyHitTechType, SpyData2));
        } else if (SpyOPData==17){
        	GetSpyOptionText.setText(GameTextFormatter.getSpyActionNewsText(mContext, SpyOPData, TargetSPlayerID, SpyData2)); 
        } else {
        	GetSpyOptionText.setText(GameTextFormatter.getSpyActionNewsText(mContext, SpyOPData, SpyData2, 0));
        }
        
        // ScreenSize 4 never takes the medium image. For example, 1080 wide with ScreenSize 1
        // gives medium. 720x1280 with ScreenSize 1 gives small. 720x900 with ScreenSize 3 gives
        // large, as does any width of 1440 or more outside ScreenSize 2.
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
		// A new WebView is made on every call and added to the spyAnimation layout freshly
		// inflated by setContentView.
		GifView = new WebView( this );
		WebSettings settings = GifView.getSettings();
		// JavaScript is turned on here, which is why the method carries the SetJavaScriptEnabled
		// suppression.
		settings.setJavaScriptEnabled(true);						 
		if(Build.VERSION.SDK_INT > 27){
			// Disabling the hardware acceleration
			GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}		
		GifView.loadUrl(animationImage);				
        LinearLayout image = (LinearLayout) this.findViewById(R.id.spyAnimation); 
        image.setBackgroundResource(R.drawable.border_image_black);
        // Sizes are integer fractions of the screen. The width is always half. The height is
        // 200/320 on small screens, so 720x960 gives 360x600. Otherwise it is half, so 1080x1920
        // gives 540x960.
        if (ScreenWidth<1199 && ScreenHeight<=1000){
            image.addView(GifView, (ScreenWidth*160/320), (ScreenHeight*200/320));
            image.setPadding(5, 5, 5, 5);
        } else {
        	image.addView(GifView, (ScreenWidth*160/320), (ScreenHeight*160/320)); //default use this
        	image.setPadding(10, 10, 10, 10);
        }	
        
        // Sound plays only for a positive action value.
        if (SpyOPData > 0) startSound(1, SpyOPData, 0);
		
    }
    
    /**
     * Logs a view_item event with the screen label as the item category and the activity name as
     * the item name. mFirebaseAnalytics must be set before any call.
     */
    private void fireBaseReporting(String type){		
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NewsActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);	
	}
    
    @SuppressWarnings("deprecation")
    private void fullScreenCall() { //Makes the screen full screen  
		// API 19 and up uses sticky immersive mode with the navigation bar hidden. API 17-18 takes
		// the branch below. API 16 and lower is left unchanged.
		if(Build.VERSION.SDK_INT >= 19){  
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		} else if (Build.VERSION.SDK_INT < 19 &&
				Build.VERSION.SDK_INT > 16){

		      View v = this.getWindow().getDecorView();
		      int ver = Build.VERSION.SDK_INT;
		      if (ver >= 17){
		         v.setSystemUiVisibility(View.GONE);
		      }
		}
    }    
}
