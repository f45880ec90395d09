package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.obbetec.meegame.middleeastempire.database.BlockadeData;
import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.RelationsNewsData;
import com.obbetec.meegame.middleeastempire.database.RelationsRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.model.GameSounds;

public class NewsActivity extends Activity {
	
	/**
	 * The X and Y groups hold two country rows with the same layout; each is written back whole by
	 * its own update method, so every field must be non-null first.
	 */
	private Integer
	PlayerIDX, DifficultyX, LandX, MoneyX, PositionAndStatusX,
	CiviliansX, RebelsX, ReservesX, 
	TurnPassX, TroopsX, TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, ScoreX,
	BallisticMissilesX, AntiBallisticMissilesX, RankX, 
	TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX,
	TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX,  
	TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, 
	TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, 
	TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, 
	TechCounterEspionageX, 
	RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX,
	SpecialBuyX;
	private Integer
	PlayerIDY, DifficultyY, LandY, MoneyY, 
	CiviliansY, RebelsY, ReservesY, TurnPassY, PositionAndStatusY,
	TroopsY, TanksY, AntiAirY, ArtilleryY, JetsY, HelicoptersY, 
	ShipsY, SubmarinesY, ScoreY,
	BallisticMissilesY, AntiBallisticMissilesY, RankY, 
	TechEducationY, TechScienceY, TechIndustryY, TechInternationalRelationsY,
	TechWelfareY, TechBanksY, TechMilitaryIndustryY, TechNuclearWarHeadY, 
	TechBiologicalWarHeadY, TechChemicalWarHeadY, TechTroopsY, TechTanksY,
	TechAntiAirY, TechArtilleryY, TechJetsY, TechHelicoptersY, TechShipsY, 
	TechSubmarinesY, TechBallisticY, TechAntiBallisticY, TechEspionageY, 
	TechCounterEspionageY, 
	RelationsWithUSAY, RelationsWithRussiaY, RelationsWithChinaY, RelationsWithEuropeY,
	SpecialBuyY;
	/**
	 * Seventeen relation slots and seventeen blockade slots, one per country index.
	 */
	private Integer
	RPlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, 
	RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12,
	RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17,
	BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, 
	BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, 
	BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, 
	BlockadeCountry16, BlockadeCountry17;
	private Integer RPlayerIDY;
	private Integer sound;

	/**
	 * The helper is built with this activity as its context when the activity is constructed.
	 */
	private final GameDatabase db = new GameDatabase(this); 
	
	// sound types 1 to 4 pick their file from GameSounds; playback runs on its own thread
	private void startSound(final int soundType, int soundID, int secondID){
		// Any running sound is released first, so sounds never overlap.
		releaseSound();
		// Reloads the settings so a sound toggle made on another screen applies here; sound must
		// be non-null after this.
		getTblSettingsData();
		// Sound plays only when the stored setting is exactly 1 and the type is 1 to 4; otherwise
		// the call just stops any current sound.
		if (sound.intValue() == 1 && soundType > 0 && soundType <= 4){
			String soundFile;
			if (soundType == 1) {
				soundFile = GameSounds.getNewsSoundFile(soundID);
			} else if (soundType == 2) {
				soundFile = GameSounds.getCountriesSoundFile(soundID, secondID);
			} else if (soundType == 3) {
				soundFile = GameSounds.getEventSoundFile(soundID);
			} else if (soundType == 4) {
				soundFile = GameSounds.getActionSoundFile(soundID);
			} else {
				soundFile = GameSounds.getEventSoundFile(100);
			}
			// A null file from GameSounds means no thread is started and nothing plays.
			if (soundFile != null){
				// A final copy so the anonymous thread can read it.
				final String fileToUse = soundFile;
				// Playback runs off the UI thread so loading the file doesn't block the screen.
				new Thread() {
					@Override
					public void run() {
						if (soundType >= 1 && soundType <= 4) {
							if (fileToUse != null) {
								playSound(fileToUse, 0);
							}
						} else {
							playSound("newsroom.mp3", 0);
						}
					}
				}.start();
			}
		}
	}
	
	private void updateBlockadeData(){
		// Blockades are a single row with id 1; the 17 values must stay in the BlockadeData
		// constructor order.
		db.updateBlockades(new BlockadeData(1, BlockadeCountry1.intValue(),
				BlockadeCountry2.intValue(), BlockadeCountry3.intValue(), BlockadeCountry4.intValue(), 
				BlockadeCountry5.intValue(), BlockadeCountry6.intValue(), BlockadeCountry7.intValue(), 
				BlockadeCountry8.intValue(), BlockadeCountry9.intValue(), BlockadeCountry10.intValue(), 
				BlockadeCountry11.intValue(), BlockadeCountry12.intValue(), BlockadeCountry13.intValue(), 
				BlockadeCountry14.intValue(), BlockadeCountry15.intValue(), BlockadeCountry16.intValue(), 
				BlockadeCountry17.intValue())); 
		// The database is closed after each single write, so each update method stands on its own.
		db.close();
	}	
         
	private void updatePlayerCountryDataX(){  	
		// The argument order must match the CountryData constructor exactly; Rank, Score and
		// PositionAndStatus come last there, unlike the field order above.
		db.updateCountry(new CountryData(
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
	
	private void updatePlayerCountryDataY(){  	
		// Same layout as updatePlayerCountryDataX, writing the Y country row.
		db.updateCountry(new CountryData(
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
	
	private void updatePlayerDiplomacyX(){
		// The first value is the row's player id, then 17 relation values in slot order.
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
	
	private void updateRelationsNewsByID(int RelNewsID, int AlienID, int News, int NewsRef, int Source, String Messag){
		db.updateRelationsNews(new RelationsNewsData(RelNewsID, AlienID, News, NewsRef, Source, Messag));
		db.close();
	}
	
	private void updateSettingsData(){	
		
		// Settings live in row 1, and every field is rewritten, so all of them must hold current
		// values before this call.
		db.updateSettings(new SettingsRecord(1, sound.intValue(),
				langID.intValue(), login.intValue(), review.intValue(), like.intValue(),
				googlePlus.intValue(), buy.intValue(),
				win.intValue(), referrerID, referrerData));
		db.close();
	}
	
	public void actionClicked(View view) {
		// Both loads run before any branch, since the turn, uID and settings fields decide the
		// action.
		getPlayingCountryData();
		getTokensInformation();
		int BtnIdAction = R.id.action_btn;
		int BtnIdGoBack = R.id.goback_btn;
		
		if (view.getId() == BtnIdAction) {
			// Integer fields unbox here, so TurnPassX must be loaded by getPlayingCountryData
			// first. Turns 11 and 35 offer the referral invite only when uID is positive; with uID
			// 0 they fall through to the Buy screen below.
			if ((TurnPassX == 11 || TurnPassX == 35) && uID > 0 ){ // referral invite
				final String appPackageName = "com.obbetec.meegame.middleeastempire";
				// The referrer value is URL-encoded as one parameter. For uID 42 it reads
				// utm_source%3D42%26utm_content%3DreferralInvite, which the store decodes to
				// utm_source=42&utm_content=referralInvite.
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
				Intent mIntentClass = new Intent(this.getBaseContext(), BuyActivity.class);
        	    Bundle bundle = new Bundle();
        	    // buyStarter=1 tells BuyActivity it was opened from the turn 7/33 news offer.
        	    bundle.putInt("buyStarter", 1);
        	    mIntentClass.putExtras(bundle);
        	    startActivity(mIntentClass);
        	    finish();// start corresponding Buy Screen
			} else if (TurnPassX == 13 && review == 0 && login >= 7){
			    // Saved before leaving so the prompt won't come back on a later turn 13.
			    review = 1; // already reviewed
		    	updateSettingsData();
				startActivity(new Intent(mContext, GPlayActivity.class));	
				finish();// start review in Google Play
			} else {
				if (TurnPassX == 21 || TurnPassX == 25 || TurnPassX == 27 || TurnPassX == 29 ||
						((TurnPassX == 11 || TurnPassX == 35) && uID == 0) ){
					startActivity(new Intent(mContext, BuyActivity.class));	
					finish();
				} else showEconomyNewsScreen();   	    
			}
		} else if (view.getId() == BtnIdGoBack) {
    		// Going back skips every turn-based action and returns to the economy news.
    		showEconomyNewsScreen();
		}
	}

}
