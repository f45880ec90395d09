package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * The tutorial: shows the game's instructions page on the information layout; Back or the top image
 * returns to GameActivity.
 */
public class GameToturialActivity extends Activity {

	@SuppressLint({"SetJavaScriptEnabled", "SourceLockedOrientationActivity"})
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Landscape is requested on every API level except 26 (O).
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		setContentView(R.layout.game_information);
		final WebView myWebView = findViewById(R.id.load_webview);
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.loadUrl("https://games.example/sp/pages/instructions_mobile_eng.html");
	}

	/** The layout's top image: back to the game. */
	public void getGameMenu(View view) {
		startActivity(new Intent(this, GameActivity.class));
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getGameMenu(null);
		}
		return super.onKeyDown(keyCode, event);
	}
}
