/*
 * Opens the page returned by pageUrl() with an ACTION_VIEW intent and finishes immediately. If no
 * app can handle the link, the exception is swallowed and the activity still finishes.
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

public class SocialInstagramActivity extends Activity {
	private Context mContext;
	
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	// Landscape is requested on every API level other than 26 (O).
    	if(Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O){
    		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	}
		
		mContext = this;
		
		// pageUrl() is read once here, during onCreate, so an override takes effect before the
		// intent is built.
		final String pageLink =  pageUrl();
		
		final Uri uri = Uri.parse(pageLink);
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			// No app can view the link; just finish.
		}
		
		finish();
	}
	
	/** The page this activity opens; the other social pages override it. */
	protected String pageUrl() {
		return "https://photos.example/studio/";
	}
	
	@Override
	protected void onDestroy() 
	{
       super.onDestroy();
    }
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    
        // Back starts MainActivity and finishes this activity, then still passes the key to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            final Intent intent = new Intent(SocialInstagramActivity.this.mContext, MainActivity.class);
			startActivity(intent);
			
			finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
