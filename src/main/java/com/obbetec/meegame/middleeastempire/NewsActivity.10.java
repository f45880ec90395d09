package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;

public class NewsActivity extends Activity {

	private Context mContext;
	private Activity mActivity;
	private static boolean loadAds;
	private InterstitialAd mInterstitialAd;
	private AlertDialog.Builder RelationsMenu;
	private AlertDialog.Builder gameMenu;
	private final GameDatabase db = new GameDatabase(this);
	private Integer langID, selectedOption, networkConnectivity, ScreenSize, ScreenWidth, ScreenHeight,
			sound, screenShow, buy;
	private AudioManager audio;
	private String InformationUrl;
	private FirebaseAnalytics mFirebaseAnalytics;

	public void getGameMenu(View view) {
		if (langID != null && langID >= 1) {
			LanguageUpdater.applyLanguage(mContext, langID);
		}
		// This comparison unboxes sound, so it must hold a value before the menu opens.
		if (sound == 1) {
			releaseSound();
		}
		// The thread only posts to the UI thread, so the dialog is always built and shown on the
		// main thread.
		new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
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

						String[] menuItems = {
								getResources().getString(R.string._game_instructions54),
								getResources().getString(R.string._economy_news),
								getResources().getString(R.string._relations_news_title),
								getResources().getString(R.string._spy_news_title),
								getResources().getString(R.string._war_news_title),
								getResources().getString(R.string._instructions)};
						// Icons pair with menuItems by index, and that index is the item number
						// handled in onClick, so all three must keep the same order.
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
								selectedOption = item;
								if (selectedOption == 0) {
									// back to the game screen
									if (!((Activity) mContext).isFinishing()) {
										Toast.makeText(NewsActivity.this.getApplicationContext(), getResources().getString(R.string._pass_turn12), Toast.LENGTH_SHORT).show();
									}
									// CLEAR_TOP, NO_HISTORY and CLEAR_TASK start a new
									// GameActivity without keeping this screen, and finish() ends
									// this one.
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
									// Uses the connection state read in onCreate; it is not
									// refreshed when the menu opens.
									if (networkConnectivity > 0) {
										setContentView(R.layout.game_information);
										fullScreenCall();
										// 17 marks the instructions web view as the current
										// screen.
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

						// A dialog must not be shown for an activity that is finishing, because
						// its window token is no longer valid.
						if (!((Activity) mContext).isFinishing()) {
							final AlertDialog alert = gameMenu.create();
							alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
							layoutParams.copyFrom(alert.getWindow().getAttributes());
							// ScreenWidth / 100 is integer division, so the width drops to whole
							// hundreds before the 80% is applied: 1080 gives 10 * 80 = 800, and
							// 2340 gives 23 * 80 = 1840, not 1872.
							layoutParams.width = Math.round(ScreenWidth / 100 * 80.0f);
							// Same integer step as the width: a height of 1080 becomes 800.
							layoutParams.height = Math.round(ScreenHeight / 100 * 80.0f);
							alert.getWindow().setAttributes(layoutParams);
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
								// keep the immersive system UI while the dialog is shown
								alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
								alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
								alert.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(DialogInterface dialog) {
										// The flag set before show() is removed once the dialog is
										// visible so its list can take focus and touches;
										// updateViewLayout applies the change to the window
										// already on screen.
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
	 * Reacts only to the top news image; other views do nothing.
	 */
	public void getSpyNewsScreen(View view) {
		if (view.getId() == R.id.imageNewsTop) {
			showSpyNewsScreen();
		}
	}

	/**
	 * Reacts only to the top news image; other views do nothing.
	 */
	public void getWarNewsScreen(View view) {
		if (view.getId() == R.id.imageNewsTop) {
			showWarNewsScreen();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (!((Activity) mContext).isFinishing()) {
			Toast.makeText(NewsActivity.this.getApplicationContext(), getResources().getString(R.string._pass_turn12), Toast.LENGTH_SHORT).show();
		}
	}

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Landscape is locked on every API level except exactly 26 (O).
		if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		// Lets disk and network calls run on the main thread without StrictMode flagging them.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// permitNonSdkApiUsage exists only from API 28.
		if (android.os.Build.VERSION.SDK_INT >= 28) {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			builder.permitNonSdkApiUsage();
			StrictMode.setVmPolicy(builder.build());
		}

		DisplayMetrics displayMetrics = new DisplayMetrics();
		(this).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		ScreenSize = 0;
		ScreenHeight = height;
		ScreenWidth = width;
		int screenLayout = getResources().getConfiguration().screenLayout;
		// Keeps only the size bits of screenLayout. An undefined size falls to 1, so ScreenSize is
		// always 1 to 4 after this switch.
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

		// 2 means mobile and 1 means wifi. Any other value is treated as offline (0), and later
		// code checks only for > 0.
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

		// Offline, mFirebaseAnalytics stays null.
		if (networkConnectivity > 0) {
			// Obtain the FirebaseAnalytics instance.
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		}

		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// loadAds is static, so every instance of this activity shares it. It becomes true only
		// after an ad loads.
		loadAds = false;
		// The loading layout stays until runAfterStart runs from onStart.
		setContentView(R.layout.loading);
		fullScreenCall();

	}

	@Override
	protected void onDestroy() {
		if (RelationsMenu != null) {
			RelationsMenu = null;
		}
		if (gameMenu != null) {
			gameMenu = null;
		}
		db.close();
		releaseSound();
		// Runs before buy is unboxed below. buy must be non-null at that point, and a 0 is stored
		// back as 1.
		getTblSettingsData();
		if (buy == 0) {
			buy = 1;
			updateSettingsData();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		// Back returns to a fresh GameActivity. The volume keys change the music stream and show
		// the system slider. Returning true keeps the system from also handling these keys.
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
			case KeyEvent.KEYCODE_VOLUME_UP:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		// Sound is released on pause, resume, stop and destroy, so none keeps playing while this
		// screen is hidden.
		releaseSound();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		releaseSound();

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Reapplies full-screen mode each time the activity becomes visible again.
		fullScreenCall();

		// load the interstitial ad
		AdRequest adRequest = new AdRequest.Builder().build();

		// A new ad is requested on every onStart. Success and failure both schedule runAfterStart
		// after 1000 ms, so it runs once per start either way.
		InterstitialAd.load(mContext, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						loadAds = true;
						// Dismissal and a failed show both continue to the economy news. The
						// reference is dropped as soon as the ad shows, because an interstitial is
						// shown only once.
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
								mInterstitialAd = null;
							}
						});

						// Handler() binds to the looper of the thread running this callback.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								runAfterStart();
							}
						}, 1000);

					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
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


	@Override
	protected void onStop() {
		releaseSound();
		super.onStop();
	}

}
