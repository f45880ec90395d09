package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.MobileAds;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.NumberUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Token packages screen. As the PurchasesUpdatedListener it also receives purchase updates from
 * the billing client.
 */
public class BuyActivity extends Activity implements PurchasesUpdatedListener {

	private Activity mActivity;
	private Context mContext;
	private AlertDialog.Builder FreeOptionsMenu;

	private Integer googlePlus;

	private Integer selectedFreeOption;
	private String selectedFreeOptionName;

	private Integer bonusFacebook;
	private Integer bonusCommunity;
	private Integer bonusFeedback;
	private Integer tokensNum;
	private Integer freeTokensAdded;

	private Integer ScreenSize, ScreenWidth, ScreenHeight;
	private Integer uID;
	private Integer like;
	private Integer networkConnectivity;

	private Integer CheckVideoRewards;

	private static boolean showRewardCoolDown;
	private static boolean showRewardVideo;

	private Integer sound;



	/**
	 * Builds and shows the free-token dialog. Each label is built twice, once for the list and
	 * once in the click handler, and the two must match character for character or the click is
	 * ignored.
	 */
	private void freeTokensPop() {

		final List<String> OPS = new ArrayList<String>();
		final List<Integer> OPM = new ArrayList<Integer>();

		selectedFreeOption = 0;

		if (networkConnectivity>0) fireBaseReporting("Game Packages - Free Tokens");

		// These are compared with == 0 below, which unboxes them, so a null would throw. like,
		// googlePlus, CheckVideoRewards and ScreenSize get no default and must already be set.
		if (bonusFacebook==null) bonusFacebook = 0;
		if (bonusCommunity==null) bonusCommunity = 0;
		if (bonusFeedback==null) bonusFeedback = 0;

		getTokensInformation();

		// The thread only posts to the UI thread, because the dialog has to be built and shown
		// there.
		Thread logoffTimer = new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						final AlertDialog adb_w;

						// Any size class other than xlarge, large or normal, including undefined,
						// gets the small-screen theme.
						if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
							FreeOptionsMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeXLargeScreens);
						} else if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
							FreeOptionsMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeLargeScreens);
						} else if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
							FreeOptionsMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeNormalScreens);
						} else {
							FreeOptionsMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeSmallScreens);
						}


						// googlePlus and bonusCommunity move through steps 0, 1, 2 and 3. An
						// option is listed only when both hold the same step, and clicking it sets
						// googlePlus to the next step, for example Instagram sets 1 and Twitter
						// sets 2.
						if (like==0 && bonusFacebook==0) {
							OPS.add(getResources().getString(R.string._give_like_title) + " + " + NumberUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						if (googlePlus==0 && bonusCommunity==0) {
							OPS.add(getResources().getString(R.string._give_instagram_title) + " + " + NumberUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						if (googlePlus==1 &&  bonusCommunity==1) {
							OPS.add(getResources().getString(R.string._give_twitter_title) + " + " + NumberUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						if (googlePlus==2 &&  bonusCommunity==2) {
							OPS.add(getResources().getString(R.string._give_youtube_title) + " + " + NumberUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						OPS.add(getResources().getString(R.string._invite_bonus) + " + " + NumberUtils.formatNumber(200) + " " + getResources().getString(R.string._extra_package1));
						OPM.add(R.drawable.free_tokens);

						// Shows the views left, for example 2 used gives "(3/5)". The option is
						// hidden once 5 are used.
						if (CheckVideoRewards<5){
							OPS.add(getResources().getString(R.string._daily_bonus) + " " + getResources().getString(R.string._GAMEDETX732) + " + " + NumberUtils.formatNumber(20) + " " + getResources().getString(R.string._extra_package1) + " (" + (5-CheckVideoRewards) + "/5)");
							OPM.add(R.drawable.free_tokens);
						}

						if (googlePlus==3 &&  bonusCommunity==3) {
							OPS.add(getResources().getString(R.string._share3) + " + " + NumberUtils.formatNumber(250) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						// OPS and OPM are parallel lists, one icon per label, so every add to one
						// needs an add to the other.
						ListAdapter adapterFree = new IconListAdapter(BuyActivity.this, OPS, OPM);

						FreeOptionsMenu
								.setTitle(getResources().getString(R.string._exstrascreen2))
								.setAdapter(adapterFree, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

										Object option = adapterFree.getItem(which);
										selectedFreeOptionName = option.toString();
										String link;


										if (selectedFreeOptionName.equals(getResources().getString(R.string._give_like_title) + " + " + NumberUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 1;
											like = 1;
											freeTokensAdded = 100;

										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._give_instagram_title) + " + " + NumberUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 2;
											googlePlus = 1;
											freeTokensAdded = 100;
										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._invite_bonus) + " + " + NumberUtils.formatNumber(200) + " " + getResources().getString(R.string._extra_package1))) {

											// Invite only opens a share chooser. It adds no tokens
											// and skips updateSettingsData.
											selectedFreeOption = 3;

											// %3D and %26 are encoded "=" and "&", so uID and the
											// content tag stay inside the single referrer
											// parameter.
											link = "https://play.google.com/store/apps/details?id=com.example.middleeastempire&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";

											Intent sendIntent = new Intent();
											sendIntent.setAction(Intent.ACTION_SEND);
											sendIntent.setType("text/plain");
											String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) + ": " + link;
											sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
											sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
											startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._notifications25)));

										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._share3) + " + " + NumberUtils.formatNumber(250) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 4;
											googlePlus = 4;
											freeTokensAdded = 250;
										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._give_twitter_title) + " + " + NumberUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 5;
											googlePlus = 2;
											freeTokensAdded = 100;
										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._give_youtube_title) + " + " + NumberUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 6;
											googlePlus = 3;
											freeTokensAdded = 100;
										}

										// The count in the label must still equal the one used
										// when the list was built, or this match fails.
										if  (selectedFreeOptionName.equals(getResources().getString(R.string._daily_bonus) + " " + getResources().getString(R.string._GAMEDETX732) + " + " + NumberUtils.formatNumber(20) + " " + getResources().getString(R.string._extra_package1) + " (" + (5-CheckVideoRewards) + "/5)")) {
											// No tokens are added for 777 in this handler. It only
											// leads to the rewarded ad below.
											selectedFreeOption = 777;
											freeTokensAdded = 20;

										}

										if  (selectedFreeOptionName.equals(getResources().getString(R.string._GAMEDETX733))) selectedFreeOption = 778;

										if (selectedFreeOption==1 || selectedFreeOption==2 || selectedFreeOption==4 || selectedFreeOption==5 || selectedFreeOption==6 || selectedFreeOption==777 || selectedFreeOption==778) {

											// Runs after like or googlePlus was changed above and
											// before any tokens are granted.
											updateSettingsData();

											// Tokens are granted only when the bonus flag still
											// holds the value that made the option visible, for
											// example Twitter (5) needs bonusCommunity == 1, as at
											// the list check.
											if(selectedFreeOption==1 && bonusFacebook==0 || selectedFreeOption==2 && bonusCommunity==0 || selectedFreeOption==4 && bonusCommunity==3 || selectedFreeOption==5 && bonusCommunity==1 || selectedFreeOption==6 && bonusCommunity==2) {

												// With 500 tokens, the share option gives 500 + 250
												// = 750.
												tokensNum = tokensNum + freeTokensAdded;
												updateTokensInformation();

												Thread logoffTimer = new Thread() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																// The AsyncTask is started from the UI thread.
																new PostAsyncTokensUpdate().execute();
															}
														});
													}
												};
												logoffTimer.start();

												// Skipped for the share option, and whenever
												// bonusCommunity is 3 or googlePlus is 4.
												if (selectedFreeOption!=4 && bonusCommunity!=3 && googlePlus!=4) {
													showPackagesScreen();
												}

												releaseSound();

												if (selectedFreeOption == 1) {
													final Intent intentFacebook = new Intent(mContext, FacebookActivity.class);
													// If nothing resolves, a toast is shown and this
													// screen stays open. Otherwise it finishes after
													// starting the social screen.
													if (intentFacebook.resolveActivity(getPackageManager()) != null) {
														startActivity(intentFacebook);
														finish();
													} else {
														// mContext is cast to Activity, so it must be one.
														if (!((Activity) mContext).isFinishing()) {
															Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
														}
													}

												} else if (selectedFreeOption == 2) {
													final Intent intentInstagram = new Intent(mContext, SocialInstagramActivity.class);
													if (intentInstagram.resolveActivity(getPackageManager()) != null) {
														startActivity(intentInstagram);
														finish();
													} else {
														if (!((Activity) mContext).isFinishing()) {
															Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
														}
													}
												} else if (selectedFreeOption == 4) {
													Intent sendIntent = new Intent();
													sendIntent.setAction(Intent.ACTION_SEND);
													sendIntent.setType("text/plain");
													String shareBody = getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_instructions477) + "\r\n" + getResources().getString(R.string._game_link) + ": https://play.google.com/store/apps/details?id=com.example.middleeastempire";
													sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
													sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
													startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._share1)));

												} else if (selectedFreeOption == 5) {
													final Intent intentTwitter = new Intent(mContext, TwitterActivity.class);
													if (intentTwitter.resolveActivity(getPackageManager()) != null) {
														startActivity(intentTwitter);
														finish();
													} else {
														if (!((Activity) mContext).isFinishing()) {
															Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
														}
													}
												} else if (selectedFreeOption == 6) {
													final Intent intentYoutube = new Intent(mContext, YouTubeActivity.class);
													if (intentYoutube.resolveActivity(getPackageManager()) != null) {
														startActivity(intentYoutube);
														finish();
													} else {
														if (!((Activity) mContext).isFinishing()) {
															Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
														}
													}
												}

											} else if (selectedFreeOption==777 && CheckVideoRewards<5){

												// showRewardCoolDown is static, so the cooldown
												// holds across instances of this screen.
												if (!showRewardCoolDown) {

													releaseSound();

													// sound == 1 mutes ad audio, and any other value
													// unmutes it.
													if (sound==1)  {
														MobileAds.setAppMuted(true);

													}else {
														MobileAds.setAppMuted(false);

													}

													// When showRewardVideo is false, nothing is shown
													// and no toast appears.
													if (showRewardVideo) {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																showRewardAds();
															}
														});
													}
												} else {
													if (!((Activity) mContext).isFinishing()) {
														Toast.makeText(mContext, "You can get one reward every turn / Max 5 rewards a day - one turn cooldown!", Toast.LENGTH_SHORT).show();
													}
												}

											}else if (selectedFreeOption==778){
												releaseSound();
											}

										}

									}
								});

						// Showing Alert Message
						if (!((Activity) mContext).isFinishing()) {

							// The dialog is only created while the activity is not finishing,
							// since showing it on a finishing activity can fail with a bad window
							// token.
							adb_w = FreeOptionsMenu.create();
							adb_w.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

							WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
							wmlp.copyFrom(adb_w.getWindow().getAttributes());
							// Integer arithmetic divides and truncates first, so a width of 1080
							// gives 10 * 80 = 800. Math.round receives an int that is already
							// whole.
							wmlp.width = Math.round(ScreenWidth / 100 * 80);
							wmlp.height = Math.round(ScreenHeight / 100 * 80);
							adb_w.getWindow().setAttributes(wmlp);

							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
								// The dialog starts non-focusable so that showing it does not
								// bring back the system bars. The activity's system UI flags are
								// copied to the dialog's decor view.
								adb_w.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
								adb_w.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
								adb_w.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(DialogInterface dialog) {
										// Focus is restored once the dialog is up so the list can
										// take input, and updateViewLayout applies the cleared
										// flag.
										adb_w.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
										WindowManager vd = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
										vd.updateViewLayout(adb_w.getWindow().getDecorView(), adb_w.getWindow().getAttributes());
									}
								});
							}
							adb_w.show();
						}

					}
				});
			}
		};
		logoffTimer.start();

	}



	private void fullScreenCall() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			View v = this.getWindow().getDecorView();
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				v.setSystemUiVisibility(8);
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// With sticky immersive mode, a swipe shows the bars only briefly and then they hide
			// again.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}


	}
}
