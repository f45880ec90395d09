package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity  {
    Activity mActivity;
    Context mContext;
    private Integer goMainPage;
    private Integer networkConnectivity;
    private Integer langID;
    Integer weaponsSupplierID;
	private Integer ScreenDensity;
	Integer ScreenWidth;
	Integer ScreenHeight;
	Integer ScreenSize;
    private final GameDatabase db;
    private FirebaseAnalytics mFirebaseAnalytics;
    AlertDialog.Builder buyWeaponsMenu;
    AlertDialog.Builder diplomacyMenu;
    private AlertDialog.Builder gameMenu;
    private AlertDialog.Builder PopWelcome;
    private AlertDialog.Builder spyMissionsMenu;
    private AlertDialog.Builder targetCountryMenu1;
    private AlertDialog.Builder targetCountryMenu2;
    private AlertDialog.Builder targetCountryMenu3;
    private AlertDialog.Builder warMissionsMenu;
    private AudioManager audio;
    private Integer technologyID;
    private Integer sound;
	private Integer weaponType;
 	private Integer screenShow;
 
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
		if (db.getAccountCount() == 0) {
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

}  // end GameActivity
