/*
 * Opens a store page chosen by an optional integer extra "gameID", falling back to a developer
 * page, then finishes immediately whether or not an app could open the link. A Back key press
 * starts MainActivity and closes this activity.
 */
package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

public class SocialiGindisGamesActivity extends Activity {
	private Context mContext;
	
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	// Landscape is requested on every API level except 26 (O).
    	if(Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O){
    		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	}
		
		mContext = this;
		// Developer page, used when no known game id is given
		String pageLink =  "https://store.example/apps/dev?id=0000000000000000000";
		
       	final  Integer gameId;
    	// With no extras, gameId is 100; with extras but no "gameID" key, getInt returns 0.
    	// Neither value matches 1 to 6, so both keep the developer page.
    	final Bundle extras = getIntent().getExtras();
    	if (extras != null) {
    		gameId = extras.getInt("gameID");
    	}else {
    		gameId = 100;
    	}	
    	// The checks are separate ifs, but gameId holds one value, so at most one assigns. Ids 1
    	// to 6 each select a different details page with the same referrer query, and any other id
    	// leaves pageLink unchanged.
    	if(gameId == 1) {
			pageLink = "https://store.example/apps/details?id=com.example.game1&referrer=utm_source%3D1%26utm_content%3DInGame_MEE";
		}if(gameId == 2) {
			pageLink = "https://store.example/apps/details?id=com.example.game2&referrer=utm_source%3D1%26utm_content%3DInGame_MEE";
		}if(gameId == 3) {
			pageLink = "https://store.example/apps/details?id=com.example.game3&referrer=utm_source%3D1%26utm_content%3DInGame_MEE";
		}if(gameId == 4) {
			pageLink = "https://store.example/apps/details?id=com.example.game4&referrer=utm_source%3D1%26utm_content%3DInGame_MEE";
		}if(gameId == 5) {
			pageLink = "https://store.example/apps/details?id=com.example.game5&referrer=utm_source%3D1%26utm_content%3DInGame_MEE";
		}if(gameId == 6) {
			pageLink = "https://store.example/apps/details?id=com.example.game6&referrer=utm_source%3D1%26utm_content%3DInGame_MEE";
		}
		
		final Uri uri = Uri.parse(pageLink);
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			// No app can view the link; just finish.
		}
		
		// Runs whether or not startActivity threw, so the activity closes right after onCreate
		// either way.
		finish();
	}
	
	@Override
	protected void onDestroy() 
	{
       super.onDestroy();
    }
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            final Intent intent = new Intent(SocialiGindisGamesActivity.this.mContext, MainActivity.class);
			startActivity(intent);
			
			finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
