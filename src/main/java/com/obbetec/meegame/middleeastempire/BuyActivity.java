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
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.PackageRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.JsonParser;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the token-package menu and starts Play Billing purchases; purchase results come back
 * through PurchasesUpdatedListener.
 *
 * Token packages screen. As the PurchasesUpdatedListener it also receives purchase updates from
 * the billing client.
 *
 * Screen where the player spends tokens on loans and on switching extra game, spy and war options.
 * Its Integer fields are compared with int literals, so each one read in showPackagesData must be
 * non-null by then, or unboxing throws NullPointerException.
 *
 * Activity that shows a description popup for each purchasable package when its image or its
 * description is tapped.
 *
 * Activity where the player spends tokens on game, spy, war, extra and loan options, and where the
 * token state is posted to the server in the background.
 *
 * Keeps two copies of each player value: the raw server text in the field ending in "s", and its
 * parsed Integer.
 */
public class BuyActivity extends Activity implements PurchasesUpdatedListener {

	/**
	 * The one MediaPlayer this screen owns. playSound releases it before building a new one, and
	 * releaseSound stops, frees and nulls it, so each lifecycle exit that calls releaseSound
	 * leaves no player running.
	 */
	private MediaPlayer musicFile;
	/**
	 * Static, so it survives recreate(). onCreate sets it false, and only a successful billing
	 * setup callback sets it true. The buy menu's click handler queries product details only while
	 * it is true, so a tap before setup finishes starts no purchase.
	 */
	private static boolean allowToUseInAppBilling;
	/**
	 * Sized 36 so the static block below can fill ten digit slots followed by twenty-six letter
	 * slots.
	 */
	private static final char[] symbols = new char[36];
	// Placeholder salt; the real value is not part of the source.
	private static final byte[] SALT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	/**
	 * Static gate for the buy-tokens button and for the starter shortcut in showPackagesData.
	 * onCreate sets it true before the billing connection exists, a successful setup sets it true
	 * again, and a service disconnect sets it false until the next onCreate.
	 */
	private static boolean allowBuyPackages;

	// Symbol table: '0'-'9' followed by 'a'-'z'
	static {
		// Indexes 0 to 9 get the characters '0' to '9', so symbols[7] is '7'.
		for (int idx = 0; idx < 10; idx++) {
			symbols[idx] = (char) ('0' + idx);
		}
		// Subtracting 10 moves the index onto the alphabet: index 10 gives 'a' and index 35 gives
		// 'z'.
		for (int idx = 10; idx < 36; idx++) {
			symbols[idx] = (char) ('a' + idx - 10);
		}
	}

	/**
	 * A single GameDatabase, created with this activity as its context, serves both the UI-thread
	 * methods and doInBackground of the AsyncTasks, which runs on a worker thread. Several writers
	 * call close() after writing, and later calls still go through this same instance.
	 */
	private final GameDatabase db = new GameDatabase(this);
	/**
	 * Read only by onKeyDown, to move the music stream volume when a volume key is pressed.
	 */
	private AudioManager audio;
	/**
	 * sound, like, login, review and googlePlus come from the settings row through
	 * getTblSettingsData, while the three bonus values come from the server in GetAsyncUserData.
	 * like and googlePlus also record how far the player has gone through the free-token social
	 * steps (googlePlus runs from 0 to 4), and updateSettingsData saves them.
	 */
	private Integer win = 0, sound, like, login, review, googlePlus, bonusFacebook, bonusCommunity, bonusFeedback;
	/**
	 * buyStarter comes from the launching intent's "buyStarter" extra; at 1 the buy menu lists
	 * only the starter package and then resets it to 0. CheckVideoRewards is the server's count of
	 * reward videos already watched, and the video entry stays in the free menu while it is below
	 * 5.
	 */
	private Integer buyStarter = 0, CheckVideoRewards = 0;
	private String CheckVideoRewardss = null;
	private String bonusFacebooks, bonusCommunitys, bonusFeedbacks;
	/**
	 * Dialog builders that are rebuilt on each open, with a theme picked from ScreenSize;
	 * onDestroy drops the references.
	 */
	private AlertDialog.Builder PopExplain;
	private AlertDialog.Builder FreeOptionsMenu;
	private AlertDialog.Builder buyPackagesMenu;
	/**
	 * selectedFreeOption holds the code of the last free-token choice: 1, 2, 4, 5 and 6 for the
	 * social steps, 3 for the invite, 777 for a reward video and 0 for none. PostAsyncTokensUpdate
	 * sends it to the server. selectPackageNumber 1 to 5 maps to copper, silver, gold, platinum
	 * and starter, and handlePurchase uses it to pick the token amount.
	 */
	private Integer selectedFreeOption, selectPackageNumber;
	/**
	 * The label of the tapped list item. freeTokensPop identifies the choice by comparing it with
	 * labels rebuilt from the same resources and numbers, so both builds must produce identical
	 * text.
	 */
	private String selectedFreeOptionName;

	private String spyOption1s, spyOption2s, spyOption3s, spyOption4s, spyOption5s, spyOption6s, spyOption7s, spyOption8s, spyOption9s, spyOption10s;
	private String warOption1s, warOption2s, warOption3s, warOption4s, warOption5s, warOption6s, warOption7s, warOption8s, warOption9s, warOption10s;
	private String extraOption1s, extraOption2s, extraOption3s, gameOptionss, packagesBoughts, tokensNums, tokensUseds, uIDs;
	/**
	 * Option states read by showPackagesData: 0 means not bought, 1 on (green button) and 2 off
	 * (red button). useTokensBuyOption sets 1, and buyOptionSettings swaps 1 and 2.
	 */
	private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
	private Integer warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10;
	/**
	 * ScreenSize is 1 to 4 (small to extra large), and ScreenHeight and ScreenWidth are display
	 * pixels; onCreate sets all three. uID 0 means no usable account, and a langID of 1 or more
	 * selects a language in showPackagesData.
	 */
	private Integer extraOption1, extraOption2, extraOption3, gameOptions, packagesBought, tokensNum, langID, uID, tokensUsed, ScreenSize, ScreenHeight, ScreenWidth, AntiBallisticMissilesX = 0, TechCounterEspionageX = 0, DifficultyX;

	/**
	 * tokensData holds the joined plain text that PostAsyncTokensUpdate encrypts. packageData is
	 * the encrypted text of a stored package row. referrerID and referrerData are campaign values
	 * from the settings row, sent to the server as campaignID and campaignRefer.
	 */
	private String tokensData, packageData, referrerData, referrerID;

	/**
	 * The purchase JSON text from Play Billing, or "0" when absent. It is stored in the package
	 * row and sent as "buyData" only while orderDone is set.
	 */
	private String buyData;
	private String errorMessage;

	/**
	 * freeTokensAdded is the amount freeTokensPop credits for the chosen step (100 or 250).
	 * boughtOptionNum is the last option number bought or toggled, sent so the server knows which
	 * option changed; a reward video resets it to 0.
	 */
	private Integer freeTokensAdded, boughtOptionNum;

	/**
	 * Copy of the playing country's stats. getPlayingCountryData fills every field from the
	 * country table, and updatePlayerCountryDataX writes all of them back, so a loan changes only
	 * MoneyX and keeps the rest.
	 */
	private Integer PlayerIDX, ScoreX, RankX, TurnPassX, MoneyX, LandX, TanksX, TechTanksX, AntiAirX, TechAntiAirX, TechArtilleryX, TechAntiBallisticX, TechBallisticX, TechNuclearWarHeadX, TechChemicalWarHeadX, TechHelicoptersX, TechJetsX, TechTroopsX, BallisticMissilesX, JetsX, HelicoptersX, ReservesX, TroopsX, ArtilleryX, RelationsWithUSAX, RelationsWithEuropeX, RelationsWithRussiaX, RelationsWithChinaX;
	private Integer TechMilitaryIndustryX, TechShipsX, TechSubmarinesX, TechEducationX, TechEspionageX, TechInternationalRelationsX, TechBanksX, TechWelfareX, TechIndustryX, TechScienceX, ShipsX, SubmarinesX, CiviliansX, RebelsX, TechBiologicalWarHeadX, SpecialBuyX, PositionAndStatusX = 0;

	/**
	 * The Play order id. handlePurchase rejects the purchase unless the id starts with "GPA" and
	 * is exactly 24 characters long.
	 */
	private String GetOrderID;

	/**
	 * mActivity and mContext both point at this activity once onCreate has run. They must be set
	 * before any dialog, toast check or billing flow reads them.
	 */
	private Activity mActivity;
	/**
	 * Built in onCreate with this activity as the PurchasesUpdatedListener, so finished billing
	 * flows arrive in onPurchasesUpdated.
	 */
	private BillingClient billingClient;
	private ConsumeParams consumeParams;
	/**
	 * Created in onCreate only when a connection was detected. The fireBaseReporting calls in
	 * buyPackages, freeTokensPop and showPackagesData each check networkConnectivity first.
	 */
	private FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * Product id of the chosen package, "copper" to "starter". handlePurchase requires
	 * purchase.getSku() to equal it, so a purchase that reaches an activity instance where it is
	 * still null is rejected.
	 */
	private String selectedItem;

	/**
	 * Static flags shared across instances. showRewardCoolDown blocks a second video reward until
	 * the next onCreate, and showRewardVideo turns true once an ad has loaded. orderDone tells
	 * PostAsyncTokensUpdate to send the order fields and clear the package rows. checkLoading lets
	 * only the first update or register task after onCreate show its toast. loadOfferWall is set
	 * once per onCreate by checkPlayerData, and serverOnline holds the result of the reachability
	 * check.
	 */
	private static boolean showRewardCoolDown, showRewardVideo, orderDone, checkLoading, loadOfferWall, serverOnline;
	/** Set while the activity is recreated after the server answered with no user. */
	private static boolean userReloaded;
	/**
	 * Cast back to Activity before each isFinishing() check, so toasts and dialogs are skipped
	 * once the activity is closing.
	 */
	private Context mContext;
	/**
	 * buy is a settings value that is written back unchanged. networkConnectivity is 0 offline, 1
	 * wifi or 2 mobile, set in onCreate, and GetAsyncUserData sets it to 0 after a second failed
	 * load.
	 */
	private Integer buy, purchaseState = 0, networkConnectivity;
	private String packageName, purchaseStatex = null, getSignature, packagePrice, BuyData = null;
	/**
	 * Field initializers run top to bottom, so buyID starts with purchaseState's value 0;
	 * getPackageData later overwrites it with the package row id.
	 */
	private Integer buyID = purchaseState;
	/**
	 * Holds encrypted package text in addPackageRow but decrypted plain text in getPackageData.
	 */
	private String cSecureData;
	/**
	 * The encoded ciphertext of tokensData, sent to the server as "cHashedKey".
	 */
	private String cHashedKey;
	/**
	 * Computed once in onCreate and sent with every server request this activity makes.
	 */
	private String cSecretKey;
	/**
	 * The device's ANDROID_ID, sent as "AndroidID" in every request so the server can find this
	 * player.
	 */
	private String AndroidDeviceID;
	/**
	 * Non-null only between a successful load and the first show. Every end state of the
	 * fullscreen callback sets it back to null, and it is loaded only in onCreate.
	 */
	private RewardedAd mRewardedAd;

	/**
	 * Marks the order as done and starts the token update task on the UI thread.
	 */
	private void activatePackage() {
        // Must be set before the task runs, because doInBackground reads it to decide whether to
        // send the stored order fields and to clear the package rows.
        orderDone = true;
		// An AsyncTask must be created and executed on the UI thread, so this thread only posts
		// back to it. Each post creates a new task, because an AsyncTask instance can execute only
		// once.
		new Thread() {
			public void run() {
				BuyActivity.this.runOnUiThread(new Runnable() {
					public void run() {
						new PostAsyncTokensUpdate().execute();
					}
				});
			}
		}.start();
	}

	/**
	 * Encrypts the current order data and stores it as package row 1.
	 */
	private void addPackageRow() {
		// Six fields in a fixed order: order id, package number, product id, signature, purchase
		// JSON and package name. getPackageData splits the decrypted text and reads them back from
		// indexes 0 to 5. selectPackageNumber must be non-null here.
		String message = GameUtils.join(new String[]{String.valueOf(GetOrderID), String.valueOf(selectPackageNumber.toString()),
				String.valueOf(selectedItem), String.valueOf(getSignature), String.valueOf(buyData), String.valueOf(packageName)});
		Cipher dataEncrypt = new Cipher();
		try {
			// Cleared first, so a failed encryption stores null rather than the text of an earlier
			// row.
			cSecureData = null;
			// Encrypts to bytes, then encodes them to text for the database column.
			cSecureData = Cipher.encode(dataEncrypt.encrypt(message));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Each purchase is saved as package row id 1.
		db.savePackage(new PackageRecord(1, cSecureData));
		db.close();
	}

	/**
	 * Resets all token and option values and stores them encrypted as a new tokens row.
	 *
	 * @param playerCharacterID id of the tokens row to insert
	 */
	private void addTokensRow(int playerCharacterID) {
		//Settings
		tokensNum = 0;
		tokensUsed = 0;
		packagesBought = 0;
		gameOptions = 0;

		//Setting up options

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

		// Twenty-seven values in the layout getTokensInformation parses: packagesBought,
		// tokensNum, tokensUsed, gameOptions, spy 1-10, war 1-10 and extra 1-3. The user id is not
		// part of the text; it is the row id passed in.
		String message = GameUtils.join(new String[]{String.valueOf(packagesBought), String.valueOf(tokensNum), String.valueOf(tokensUsed), String.valueOf(gameOptions),
				String.valueOf(spyOption1), String.valueOf(spyOption2), String.valueOf(spyOption3), String.valueOf(spyOption4), String.valueOf(spyOption5),
				String.valueOf(spyOption6), String.valueOf(spyOption7), String.valueOf(spyOption8), String.valueOf(spyOption9), String.valueOf(spyOption10),
				String.valueOf(warOption1), String.valueOf(warOption2), String.valueOf(warOption3), String.valueOf(warOption4), String.valueOf(warOption5),
				String.valueOf(warOption6), String.valueOf(warOption7), String.valueOf(warOption8), String.valueOf(warOption9), String.valueOf(warOption10),
				String.valueOf(extraOption1), String.valueOf(extraOption2), String.valueOf(extraOption3)});
		Cipher dataEncrypt = new Cipher();
		try {
			String encryptedData = Cipher.encode(dataEncrypt.encrypt(message));

			// The row is added only when encryption succeeds; on failure no row is stored.
			db.addToken(new TokenRecord(playerCharacterID, encryptedData));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Toggles a bought option between on (1) and off (2), then saves and posts the change. i
	 * follows the numbering of useTokensBuyOption: for example, i = 4 with spyOption3 at 2 sets it
	 * to 1. An option still at 0 is left as it is, i = 1 sets gameOptions to 1, and a number with
	 * no branch changes nothing but is still saved and posted.
	 */
	private void buyOptionSettings(int i) {
		// Reloads from the encrypted local row, so the toggle works on the stored state and not on
		// fields another task may have changed.
		getTokensInformation();
		if (serverOnline) {
			// getTokensInformation leaves uID at 0 when no tokens row exists, so there is no
			// account to update. The " 3" suffix tells this toast apart from the similar ones at
			// other call sites.
			if (uID == 0) {
				if (!((Activity) mContext).isFinishing()) {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string._gamehelper_sign_in_failed) + " 3", Toast.LENGTH_LONG).show();
				}
			} else {
				// Sent to the server by PostAsyncTokensUpdate as the option that changed.
				boughtOptionNum = i;

				//Game++ options
				if (i == 1) {
					gameOptions = 1;
				}
				//SpyOptions
				else if (i == 2) {
					if (spyOption1 == 1) {
						spyOption1 = 2;
					} else if (spyOption1 == 2) {
						spyOption1 = 1;
					}
				} else if (i == 3) {
					if (spyOption2 == 1) {
						spyOption2 = 2;
					} else if (spyOption2 == 2) {
						spyOption2 = 1;
					}
				} else if (i == 4) {
					if (spyOption3 == 1) {
						spyOption3 = 2;
					} else if (spyOption3 == 2) {
						spyOption3 = 1;
					}
				} else if (i == 5) {
					if (spyOption4 == 1) {
						spyOption4 = 2;
					} else if (spyOption4 == 2) {
						spyOption4 = 1;
					}
				} else if (i == 6) {
					if (spyOption5 == 1) {
						spyOption5 = 2;
					} else if (spyOption5 == 2) {
						spyOption5 = 1;
					}
				} else if (i == 7) {
					if (spyOption6 == 1) {
						spyOption6 = 2;
					} else if (spyOption6 == 2) {
						spyOption6 = 1;
					}
				}
				//WarOptions
				else if (i == 8) {
					if (warOption1 == 1) {
						warOption1 = 2;
					} else if (warOption1 == 2) {
						warOption1 = 1;
					}
				} else if (i == 9) {
					if (warOption2 == 1) {
						warOption2 = 2;
					} else if (warOption2 == 2) {
						warOption2 = 1;
					}
				} else if (i == 10) {
					if (warOption3 == 1) {
						warOption3 = 2;
					} else if (warOption3 == 2) {
						warOption3 = 1;
					}
				} else if (i == 11) {
					if (warOption4 == 1) {
						warOption4 = 2;
					} else if (warOption4 == 2) {
						warOption4 = 1;
					}
				} else if (i == 12) {
					if (warOption5 == 1) {
						warOption5 = 2;
					} else if (warOption5 == 2) {
						warOption5 = 1;
					}
				} else if (i == 13) {
					if (warOption6 == 1) {
						warOption6 = 2;
					} else if (warOption6 == 2) {
						warOption6 = 1;
					}
				} else if (i == 14) {
					if (spyOption7 == 1) {
						spyOption7 = 2;
					} else if (spyOption7 == 2) {
						spyOption7 = 1;
					}
				} else if (i == 15) {
					if (spyOption8 == 1) {
						spyOption8 = 2;
					} else if (spyOption8 == 2) {
						spyOption8 = 1;
					}
				} else if (i == 16) {
					if (spyOption9 == 1) {
						spyOption9 = 2;
					} else if (spyOption9 == 2) {
						spyOption9 = 1;
					}
				} else if (i == 17) {
					if (warOption7 == 1) {
						warOption7 = 2;
					} else if (warOption7 == 2) {
						warOption7 = 1;
					}
				} else if (i == 18) {
					if (warOption8 == 1) {
						warOption8 = 2;
					} else if (warOption8 == 2) {
						warOption8 = 1;
					}
				} else if (i == 19) {
					if (warOption9 == 1) {
						warOption9 = 2;
					} else if (warOption9 == 2) {
						warOption9 = 1;
					}
				} else if (i == 20) {
					if (warOption10 == 1) {
						warOption10 = 2;
					} else if (warOption10 == 2) {
						warOption10 = 1;
					}
				}
				//Extra options
				else if (i == 22) {
					if (extraOption1 == 1) {
						extraOption1 = 2;
					} else if (extraOption1 == 2) {
						extraOption1 = 1;
					}
				} else if (i == 23) {
					if (extraOption2 == 1) {
						extraOption2 = 2;
					} else if (extraOption2 == 2) {
						extraOption2 = 1;
					}
				} else if (i == 24) {
					if (extraOption3 == 1) {
						extraOption3 = 2;
					} else if (extraOption3 == 2) {
						extraOption3 = 1;
					}
				}

				// Saved locally before posting, so the update task and the next
				// getTokensInformation see the same values.
				updateTokensInformation();
				new Thread() {
					public void run() {
						BuyActivity.this.runOnUiThread(new Runnable() {
							public void run() {
								new PostAsyncTokensUpdate().execute();
							}
						});
					}
				}.start();
				// Re-inflates the layout; with a connection it reloads the player from the server,
				// whose answer redraws the buttons with the new state.
				showPackagesScreen();
			}
		} else {
			if (!((Activity) mContext).isFinishing()) {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string._game_news4), Toast.LENGTH_LONG).show();
			}
		}
	}


	/**
	 * Shows the token-package list and starts a Play Billing purchase for the tapped package. The
	 * tap sets selectPackageNumber and selectedItem, queries that one product's details and
	 * launches the billing flow, whose result comes back through onPurchasesUpdated. Without a
	 * reachable server only a toast is shown.
	 */
	private void buyPackages() {
		if (serverOnline) {
			// Clears the state of any earlier order, so a stale package number or product id
			// cannot be credited or sent.
			orderDone = false;
			selectedItem = null;
			selectPackageNumber = 0;
			if (networkConnectivity > 0) {
				fireBaseReporting("Game Packages - Buy Tokens");
			}
			// Refreshes the token fields from the local row before the menu opens.
			getTokensInformation();

			// The thread only hops back to the UI thread, where the dialog is built.
			new Thread() {
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							// Uses the ScreenSize codes from onCreate: 4 extra large, 3 large, 2
							// normal, and the small theme for anything else.
							if (ScreenSize == 4) {
								buyPackagesMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeXLargeScreens);
							} else if (ScreenSize == 3) {
								buyPackagesMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeLargeScreens);
							} else if (ScreenSize == 2) {
								buyPackagesMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeNormalScreens);
							} else {
								buyPackagesMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeSmallScreens);
							}

							final List<String> items = new ArrayList<>();
							final List<Integer> icons = new ArrayList<>();

							// With buyStarter at 0 the four regular packages are listed from
							// smallest to largest, each label built from a string resource plus
							// the formatted token amount.
							if (buyStarter == 0) {
								items.add(getResources().getString(R.string._exstrascreen38) + " + "
										+ GameUtils.formatNumber(500) + " " + getResources().getString(R.string._extra_package1));
								icons.add(R.drawable.buy_tokens);
							}
							if (buyStarter == 0) {
								items.add(getResources().getString(R.string._exstrascreen40) + " + "
										+ GameUtils.formatNumber(1000) + " " + getResources().getString(R.string._extra_package1));
								icons.add(R.drawable.buy_tokens);
							}
							if (buyStarter == 0) {
								items.add(getResources().getString(R.string._exstrascreen41) + " + "
										+ GameUtils.formatNumber(5000) + " " + getResources().getString(R.string._extra_package1));
								icons.add(R.drawable.buy_tokens);
							}
							if (buyStarter == 0) {
								items.add(getResources().getString(R.string._exstrascreen42) + " + "
										+ GameUtils.formatNumber(10000) + " " + getResources().getString(R.string._extra_package1));
								icons.add(R.drawable.buy_tokens);
							}
							// With buyStarter at 1 only the starter entry is listed, and
							// buyStarter is reset so the next open shows the regular packages.
							if (buyStarter == 1) {
								items.add("Limited Starter Package");
								icons.add(R.drawable.buy_tokens);
								buyStarter = 0;
							}

							ListAdapter adapter = new IconListAdapter(BuyActivity.this, items, icons);
							
							buyPackagesMenu.setTitle(getResources().getString(R.string._exstrascreen1))
								.setAdapter(adapter, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int item) {
										// The label is matched against labels rebuilt from the
										// same resources, so the two builds must stay identical.
										// For example, the second regular row gives package 2 and
										// product "silver".
										String selection = adapter.getItem(item).toString();
										if (selection.equals(getResources().getString(R.string._exstrascreen38) + " + "
												+ GameUtils.formatNumber(500) + " " + getResources().getString(R.string._extra_package1))) {
											selectPackageNumber = 1;
											selectedItem = "copper";
										}
										if (selection.equals(getResources().getString(R.string._exstrascreen40) + " + "
												+ GameUtils.formatNumber(1000) + " " + getResources().getString(R.string._extra_package1))) {
											selectPackageNumber = 2;
											selectedItem = "silver";
										}
										if (selection.equals(getResources().getString(R.string._exstrascreen41) + " + "
												+ GameUtils.formatNumber(5000) + " " + getResources().getString(R.string._extra_package1))) {
											selectPackageNumber = 3;
											selectedItem = "gold";
										}
										if (selection.equals(getResources().getString(R.string._exstrascreen42) + " + "
												+ GameUtils.formatNumber(10000) + " " + getResources().getString(R.string._extra_package1))) {
											selectPackageNumber = 4;
											selectedItem = "platinum";
										}
										if (selection.equals("Limited Starter Package")) {
											selectPackageNumber = 5;
											selectedItem = "starter";
										}

										// Runs only after a successful billing setup; the product
										// list then holds exactly the one product id that matches
										// the selection.
										if (allowToUseInAppBilling && (selectPackageNumber > 0 || (selectedItem.equals("copper") || selectedItem.equals("silver")
												|| selectedItem.equals("gold") || selectedItem.equals("platinum") || selectedItem.equals("starter")))) {
                                            allowToUseInAppBilling = true;
                                            List<String> skuList = new ArrayList<>();
                                            if (selectedItem.equals("copper"))  skuList.add("copper");
                                            if (selectedItem.equals("silver"))  skuList.add("silver");
                                            if (selectedItem.equals("gold"))  skuList.add("gold");
                                            if (selectedItem.equals("platinum"))  skuList.add("platinum");
                                            if (selectedItem.equals("starter"))  skuList.add("starter");

                                            // Queried as an in-app one-time product, which
                                            // handlePurchase later consumes so it can be bought
                                            // again.
                                            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                                            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                                                @Override
                                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                                 List<SkuDetails> skuDetailsList) {
                                                    // Nothing to buy when the query failed or found no product
                                                    if (skuDetailsList == null || skuDetailsList.isEmpty())
                                                        return;
                                                    // Builds the flow from the first returned details,
                                                    // the only product that was asked for.
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails(skuDetailsList.get(0)).build();
                                                    // launchBillingFlow opens the Play purchase screen;
                                                    // the outcome is delivered to onPurchasesUpdated,
                                                    // not here.
                                                    if(mActivity!=null && flowParams!=null)
                                                        billingClient.launchBillingFlow(mActivity, flowParams);
                                                }
                                            });
                                        }
									}
								});

							// The dialog is created only while the activity is not finishing.
							if (!((Activity) mContext).isFinishing()) {
								AlertDialog alert11 = buyPackagesMenu.create();
								alert11.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								WindowManager.LayoutParams params = new WindowManager.LayoutParams();
								params.copyFrom(alert11.getWindow().getAttributes());
								// Integer division runs before the multiplication: a 1920-pixel
								// width gives 1920 / 100 = 19, times 80 = 1520 pixels, and a 1080
								// height gives 10 * 80 = 800. Math.round leaves these whole
								// numbers unchanged.
								params.width = Math.round(ScreenWidth / 100 * 80);
								params.height = Math.round(ScreenHeight / 100 * 80);
								alert11.getWindow().setAttributes(params);

								if (Build.VERSION.SDK_INT >= 19){
									// Keep the dialog unfocusable while showing so it takes over the activity's system UI visibility
									alert11.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
											WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
									// Copies the activity's current system UI flags, the hidden
									// navigation and sticky immersive mode from fullScreenCall,
									// onto the dialog window.
									alert11.getWindow().getDecorView().setSystemUiVisibility(
										mActivity.getWindow().getDecorView().getSystemUiVisibility());

									alert11.setOnShowListener(new DialogInterface.OnShowListener() {
										@Override
										public void onShow(DialogInterface dialog) {
											// Once the dialog is shown, focus is allowed again so
											// the list can receive taps, and updateViewLayout
											// applies the changed flags to the window that is
											// already attached.
											alert11.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
											((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE))
													.updateViewLayout(alert11.getWindow().getDecorView(), alert11.getWindow().getAttributes());
										}
									});
								}
								alert11.show();
							}
						}
					});
				}
			}.start();
		} else if (!((Activity) mContext).isFinishing()) {
			Toast.makeText(getApplicationContext(),	getResources().getString(R.string._game_news4), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Returns true only when Play services report SUCCESS. For an error the user can fix, it shows
	 * a resolution dialog with request code 9000; it returns false either way.
	 */
	private boolean checkPlayServices() {
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		int result = googleAPI.isGooglePlayServicesAvailable(mContext);
		if (result != ConnectionResult.SUCCESS) {
			if (googleAPI.isUserResolvableError(result)) {
				googleAPI.getErrorDialog(this, result, 9000).show();
			}
			return false;
		}

		return true;
	}

    /**
     * Picks the server calls for the current state. With no local tokens row and a reachable
     * server it first registers the device, then loads the player. AsyncTask.execute runs tasks
     * one after another on a shared serial executor, so the registration finishes before the load
     * starts.
     */
    private void checkPlayerData() {
        long theID = db.countTokens();

        if (theID == 0 && serverOnline) {
            new Thread() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            new PostAsyncRegister().execute();
                        }
                    });
                }
            }.start();
        }
        // The load runs whenever the server is reachable; its onPostExecute draws the screen or
        // resets it.
        if (serverOnline) {
            new Thread() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            new GetAsyncUserData().execute();
                        }
                    });
                }
            }.start();
        }

        // With a local row present, the fields are refreshed from it at once, while the server
        // answer is still pending.
        if(theID>0) {
            getTokensInformation();
            // A static flag reset in onCreate, so this block runs once per activity creation.
            if(!loadOfferWall) {
                loadOfferWall = true;
                if(uID!=null) {
					uID.intValue();
				}
            }
        }
    }

    /**
     * Logs a VIEW_ITEM analytics event whose category is the given text and whose item name is
     * this screen's name.
     */
    private void fireBaseReporting(String firebase_message) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, firebase_message);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "BuyActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
	}

	/**
	 * Builds and shows the free-token menu. Entries depend on the stored social progress (like,
	 * googlePlus) and the server's bonus flags; the invite entry is always present, and the video
	 * entry shows while fewer than 5 rewards were taken. Choosing a step saves the settings,
	 * credits tokens only when the server flag matches that step, posts the update and opens the
	 * matching activity or a share chooser.
	 */
	private void freeTokensPop() {

		final List<String> OPS = new ArrayList<String>();
		final List<Integer> OPM = new ArrayList<Integer>();

		// 0 means no choice yet; a tap sets it before any of the checks below.
		selectedFreeOption = 0;

		if (networkConnectivity>0) fireBaseReporting("Game Packages - Free Tokens");

		// The server values may be missing when the menu opens before GetAsyncUserData has
		// answered; 0 keeps the comparisons below from unboxing null.
		if (bonusFacebook==null) bonusFacebook = 0;
		if (bonusCommunity==null) bonusCommunity = 0;
		if (bonusFeedback==null) bonusFeedback = 0;

		getTokensInformation();

		Thread logoffTimer = new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						final AlertDialog adb_w;

						// Configuration's size constants are 4, 3 and 2 for extra large, large and
						// normal, the same codes onCreate stores in ScreenSize, so these branches
						// pick the same themes as in buyPackages.
						if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
							FreeOptionsMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeXLargeScreens);
						} else if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
							FreeOptionsMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeLargeScreens);
						} else if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
							FreeOptionsMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeNormalScreens);
						} else {
							FreeOptionsMenu = new AlertDialog.Builder(BuyActivity.this, R.style.ListDialogThemeSmallScreens);
						}


						// The first social step appears only while both the local flag and the
						// server bonus are 0.
						if (like==0 && bonusFacebook==0) {
							OPS.add(getResources().getString(R.string._give_like_title) + " + " + GameUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						// The community steps form a chain keyed on googlePlus. At 0 the first
						// step shows, and choosing it sets googlePlus to 1, which shows the next
						// step; then come 2 and 3, and the last step sets 4. Each entry also needs
						// the server's bonusCommunity to equal googlePlus, so at most one of them
						// shows at a time.
						if (googlePlus==0 && bonusCommunity==0) {
							OPS.add(getResources().getString(R.string._give_instagram_title) + " + " + GameUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						if (googlePlus==1 &&  bonusCommunity==1) {
							OPS.add(getResources().getString(R.string._give_twitter_title) + " + " + GameUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						if (googlePlus==2 &&  bonusCommunity==2) {
							OPS.add(getResources().getString(R.string._give_youtube_title) + " + " + GameUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						// The invite entry is always listed; choosing it only opens a share
						// chooser and credits nothing here.
						OPS.add(getResources().getString(R.string._invite_bonus) + " + " + GameUtils.formatNumber(200) + " " + getResources().getString(R.string._extra_package1));
						OPM.add(R.drawable.free_tokens);

						// The label shows the rewards left: with 2 already watched it ends in
						// "(3/5)".
						if (CheckVideoRewards<5){
							OPS.add(getResources().getString(R.string._daily_bonus) + " " + getResources().getString(R.string._GAMEDETX732) + " + " + GameUtils.formatNumber(20) + " " + getResources().getString(R.string._extra_package1) + " (" + (5-CheckVideoRewards) + "/5)");
							OPM.add(R.drawable.free_tokens);
						}

						if (googlePlus==3 &&  bonusCommunity==3) {
							OPS.add(getResources().getString(R.string._share3) + " + " + GameUtils.formatNumber(250) + " " + getResources().getString(R.string._extra_package1));
							OPM.add(R.drawable.free_tokens);
						}

						ListAdapter adapterFree = new IconListAdapter(BuyActivity.this, OPS, OPM);

						FreeOptionsMenu
								.setTitle(getResources().getString(R.string._exstrascreen2))
								.setAdapter(adapterFree, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

										// Items are found by label and not by position, because
										// the length and order of the list change with the
										// player's progress.
										Object option = adapterFree.getItem(which);
										selectedFreeOptionName = option.toString();
										String link;


										if (selectedFreeOptionName.equals(getResources().getString(R.string._give_like_title) + " + " + GameUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 1;
											like = 1;
											freeTokensAdded = 100;

										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._give_instagram_title) + " + " + GameUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 2;
											googlePlus = 1;
											freeTokensAdded = 100;
										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._invite_bonus) + " + " + GameUtils.formatNumber(200) + " " + getResources().getString(R.string._extra_package1))) {

											selectedFreeOption = 3;

											// Builds the store link with the player's uID as the
											// referral source, so an install from the invite can
											// be traced to this player.
											link = "https://play.google.com/store/apps/details?id=com.example.middleeastempire&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";

											Intent sendIntent = new Intent();
											sendIntent.setAction(Intent.ACTION_SEND);
											sendIntent.setType("text/plain");
											String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) + ": " + link;
											sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
											sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
											startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._notifications25)));

										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._share3) + " + " + GameUtils.formatNumber(250) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 4;
											googlePlus = 4;
											freeTokensAdded = 250;
										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._give_twitter_title) + " + " + GameUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 5;
											googlePlus = 2;
											freeTokensAdded = 100;
										}

										if (selectedFreeOptionName.equals(getResources().getString(R.string._give_youtube_title) + " + " + GameUtils.formatNumber(100) + " " + getResources().getString(R.string._extra_package1))) {
											selectedFreeOption = 6;
											googlePlus = 3;
											freeTokensAdded = 100;
										}

										if  (selectedFreeOptionName.equals(getResources().getString(R.string._daily_bonus) + " " + getResources().getString(R.string._GAMEDETX732) + " + " + GameUtils.formatNumber(20) + " " + getResources().getString(R.string._extra_package1) + " (" + (5-CheckVideoRewards) + "/5)")) {
											selectedFreeOption = 777;
											freeTokensAdded = 20;

										}

										if  (selectedFreeOptionName.equals(getResources().getString(R.string._GAMEDETX733))) selectedFreeOption = 778;

										// Only these codes save and credit; option 3 was fully
										// handled above by the share chooser.
										if (selectedFreeOption==1 || selectedFreeOption==2 || selectedFreeOption==4 || selectedFreeOption==5 || selectedFreeOption==6 || selectedFreeOption==777 || selectedFreeOption==778) {

											// Saves like and googlePlus first, so the step counts
											// as done even when the player leaves through the
											// opened activity.
											updateSettingsData();

											// Each step credits only while the server's flag is
											// still at that step's stage; for example, option 5
											// (googlePlus set to 2) needs bonusCommunity 1. &&
											// binds tighter than ||, so each option is paired with
											// its own flag test.
											if(selectedFreeOption==1 && bonusFacebook==0 || selectedFreeOption==2 && bonusCommunity==0 || selectedFreeOption==4 && bonusCommunity==3 || selectedFreeOption==5 && bonusCommunity==1 || selectedFreeOption==6 && bonusCommunity==2) {

												// freeTokensAdded was set in the matching branch
												// above: 100 for most steps and 250 for option 4.
												tokensNum = tokensNum + freeTokensAdded;
												updateTokensInformation();

												Thread logoffTimer = new Thread() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																new PostAsyncTokensUpdate().execute();
															}
														});
													}
												};
												// Starts the post after the local save, so the
												// server receives the credited balance.
												logoffTimer.start();

												// Option 4 leaves this screen as it is under the
												// share chooser. The screen is redrawn only when
												// neither the option, nor bonusCommunity 3, nor
												// googlePlus 4 marks that step.
												if (selectedFreeOption!=4 && bonusCommunity!=3 && googlePlus!=4) {
													showPackagesScreen();
												}

												// Stops the music before leaving for another
												// activity or chooser.
												releaseSound();

												// Social steps open their own activity and finish
												// this one; if no activity resolves for the intent,
												// only a toast is shown.
												if (selectedFreeOption == 1) {
													final Intent intentFacebook = new Intent(mContext, FacebookActivity.class);
													if (intentFacebook.resolveActivity(getPackageManager()) != null) {
														startActivity(intentFacebook);
														finish();
													} else {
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

												// showRewardCoolDown turns true after a reward and
												// is reset only in onCreate, so one video reward is
												// possible per activity creation.
												if (!showRewardCoolDown) {

													releaseSound();

													// The ad's audio follows the sound setting: with
													// sound at 1 the ads are muted, otherwise they play
													// sound.
													if (sound==1)  {
														MobileAds.setAppMuted(true);

													}else {
														MobileAds.setAppMuted(false);

													}

													// Set only after an ad has finished loading; without
													// one, nothing happens on this tap.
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

							adb_w = FreeOptionsMenu.create();
							adb_w.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

							WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
							wmlp.copyFrom(adb_w.getWindow().getAttributes());
							// Uses the same 80% sizing as buyPackages, with integer division
							// first: a width of 1280 gives 1280 / 100 = 12, times 80 = 960 pixels.
							wmlp.width = Math.round(ScreenWidth / 100 * 80);
							wmlp.height = Math.round(ScreenHeight / 100 * 80);
							adb_w.getWindow().setAttributes(wmlp);

							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
								// The window is not focusable while it appears, so opening it does
								// not reset the activity's immersive mode; the show listener makes
								// it focusable again afterwards.
								adb_w.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
								adb_w.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
								adb_w.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(DialogInterface dialog) {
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

	/**
	 * API 17 and 18 only hide the status bar. API 19 and later hide the navigation bar in sticky
	 * immersive mode, where a swipe shows the bars briefly and they hide again. Below 17 nothing
	 * changes.
	 */
	private void fullScreenCall() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			View v = this.getWindow().getDecorView();
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}


	}

    /**
     * Puts every token, option and bonus value at 0 with uID 0, the state showPackagesData treats
     * as having no account.
     */
    private void loadEmptyAccount() {

        uID = 0;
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
        bonusFacebook = 0;
        bonusCommunity = 0;
        bonusFeedback = 0;
    }

    /**
     * Zeroes every country field, then copies them from the country table. With several rows the
     * last one read wins, and with none every value stays 0.
     */
    private void getPlayingCountryData() {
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
        List<CountryData> data = db.loadCountries();
        for (CountryData d : data) {
            PlayerIDX = d.getPlayerID();
            DifficultyX = d.getDifficulty();
            LandX = d.getLand();
            MoneyX = d.getMoney();
            CiviliansX = d.getCivilians();
            RebelsX = d.getRebels();
            ReservesX = d.getReserves();
            TurnPassX = d.getTurnPass();
            TroopsX = d.getTroops();
            TanksX = d.getTanks();
            AntiAirX = d.getAntiAir();
            ArtilleryX = d.getArtillery();
            JetsX = d.getJets();
            HelicoptersX = d.getHelicopters();
            ShipsX = d.getShips();
            SubmarinesX = d.getSubmarines();
            BallisticMissilesX = d.getBallisticMissiles();
            AntiBallisticMissilesX = d.getAntiBallisticMissiles();
            TechEducationX = d.getTechEducation();
            TechScienceX = d.getTechScience();
            TechIndustryX = d.getTechIndustry();
            TechInternationalRelationsX = d.getTechInternationalRelations();
            TechWelfareX = d.getTechWelfare();
            TechBanksX = d.getTechBanks();
            TechMilitaryIndustryX = d.getTechMilitaryIndustry();
            TechNuclearWarHeadX = d.getTechNuclearWarHead();
            TechBiologicalWarHeadX = d.getTechBiologicalWarHead();
            TechChemicalWarHeadX = d.getTechChemicalWarHead();
            TechTroopsX = d.getTechTroops();
            TechTanksX = d.getTechTanks();
            TechAntiAirX = d.getTechAntiAir();
            TechArtilleryX = d.getTechArtillery();
            TechJetsX = d.getTechJets();
            TechHelicoptersX = d.getTechHelicopters();
            TechShipsX = d.getTechShips();
            TechSubmarinesX = d.getTechSubmarines();
            TechBallisticX = d.getTechBallistic();
            TechAntiBallisticX = d.getTechAntiBallistic();
            TechEspionageX = d.getTechEspionage();
            TechCounterEspionageX = d.getTechCounterEspionage();
            RelationsWithUSAX = d.getRelationsWithUSA();
            RelationsWithRussiaX = d.getRelationsWithRussia();
            RelationsWithChinaX = d.getRelationsWithChina();
            RelationsWithEuropeX = d.getRelationsWithEurope();
            SpecialBuyX = d.getSpecialBuy();
            RankX = d.getRank();
            ScoreX = d.getScore();
            PositionAndStatusX = d.getPositionAndStatus();
        }

    }

    /**
     * The defaults apply when the settings table is empty; otherwise the last row read overrides
     * them.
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
        referrerID = "0";
        referrerData = "Empire2027";
        List<SettingsRecord> data = db.loadSettings();
        for (SettingsRecord s : data) {
            sound = s.getSound();
            langID = s.getLangID();
            login = s.getLogin();
            review = s.getReview();
            like = s.getLike();
            googlePlus = s.getGooglePlus();
            buy = s.getBuy();
            win = s.getWin();
            referrerID = s.getReferrerID();
            referrerData = s.getReferrerData();
        }
    }

    /**
     * Reloads uID and all token and option values from the local tokens row: the row text is
     * decrypted and split, and the 27 values are read by position. Every field starts at 0, so
     * with no row or a failed decrypt the screen sees an empty account.
     */
    private void getTokensInformation() {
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
        try {
            List<TokenRecord> data = db.loadTokens();
            for (TokenRecord d : data) {
                // uID is the row id; it is not part of the encrypted text.
                uID = d.getUID();
                BuyData = d.getBuyData();
                Cipher encryption = new Cipher();
                try {
                    // A failure in decrypt or parse stops at that value: fields parsed before it
                    // keep their new values, later ones stay 0, and uID keeps the row id.
                    byte[] decrypted = encryption.decrypt(BuyData);
                    String[] split;
                    split = (GameUtils.split(new String(decrypted)));
                    // Index 0 is packagesBought, 1 tokensNum, 2 tokensUsed and 3 gameOptions; 4-13
                    // are spy options 1-10, 14-23 war options 1-10, and 24-26 extra options 1-3,
                    // matching the order updateTokensInformation writes.
                    packagesBought = Integer.parseInt(split[0]);
                    tokensNum = Integer.parseInt(split[1]);
                    tokensUsed = Integer.parseInt(split[2]);
                    gameOptions = Integer.parseInt(split[3]);
                    spyOption1 = Integer.parseInt(split[4]);
                    spyOption2 = Integer.parseInt(split[5]);
                    spyOption3 = Integer.parseInt(split[6]);
                    spyOption4 = Integer.parseInt(split[7]);
                    spyOption5 = Integer.parseInt(split[8]);
                    spyOption6 = Integer.parseInt(split[9]);
                    spyOption7 = Integer.parseInt(split[10]);
                    spyOption8 = Integer.parseInt(split[11]);
                    spyOption9 = Integer.parseInt(split[12]);
                    spyOption10 = Integer.parseInt(split[13]);
                    warOption1 = Integer.parseInt(split[14]);
                    warOption2 = Integer.parseInt(split[15]);
                    warOption3 = Integer.parseInt(split[16]);
                    warOption4 = Integer.parseInt(split[17]);
                    warOption5 = Integer.parseInt(split[18]);
                    warOption6 = Integer.parseInt(split[19]);
                    warOption7 = Integer.parseInt(split[20]);
                    warOption8 = Integer.parseInt(split[21]);
                    warOption9 = Integer.parseInt(split[22]);
                    warOption10 = Integer.parseInt(split[23]);
                    extraOption1 = Integer.parseInt(split[24]);
                    extraOption2 = Integer.parseInt(split[25]);
                    extraOption3 = Integer.parseInt(split[26]);
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (final IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Credits a completed purchase. A PURCHASED purchase that is not yet acknowledged is consumed,
     * and only after the consume succeeds are its order id, signature, JSON and package name read
     * and checked. If every check passes, the tokens for selectPackageNumber are added, the local
     * row and the package row are saved, and the order is posted to the server.
     */
    private void handlePurchase(Purchase purchase) {
        // Only completed purchases go on; a pending one falls into the empty branch below and is
        // not consumed here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                // Consuming marks the one-time product as used, so the same product can be bought
                // again.
                consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String s) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Reloads the balances before adding, so the credit is applied to the
                            // stored count.
                            getTokensInformation();
                            boolean somethingWrongHappened = false;
                            // The "0" defaults keep these fields non-null for the package row and
                            // the update task when a getter throws.
                            GetOrderID = "0";
                            getSignature = "0";
                            buyData = "0";
                            packageName = "0";
                            packagePrice = "0";
                            try {
                                if (purchase.getOrderId() == null) GetOrderID = "0";
                                else GetOrderID = purchase.getOrderId();

                                if (purchase.getSignature().isEmpty()) getSignature = "0";
                                else getSignature = purchase.getSignature();

                                if (purchase.getOriginalJson().isEmpty()) buyData = "0";
                                else buyData = purchase.getOriginalJson();

                                if (purchase.getPackageName().isEmpty()) packageName = "0";
                                else packageName = purchase.getPackageName();

                            } catch (final Exception ex) {
                                ex.printStackTrace();
                            }

                            // verifyDeveloperPayLoad checks only that the payload is non-null.
                            if (!verifyDeveloperPayLoad(purchase)) {
                                Log.d("BuyActivity", "Authenticity verification failed");
                                somethingWrongHappened = true;
                            }

                            // The checks run in order, and each one is skipped once an earlier one
                            // failed: the order id must start with "GPA" and be exactly 24
                            // characters, the product id must equal selectedItem, and the purchase
                            // token must be non-empty.
                            if (!somethingWrongHappened) if (!GetOrderID.startsWith("GPA"))
                                somethingWrongHappened = true;

                            if (!somethingWrongHappened) {
                                if (GetOrderID.length() != 24) somethingWrongHappened = true;
                            }

                            if (!somethingWrongHappened) {
                                if (!purchase.getSku().equals(selectedItem)) somethingWrongHappened = true;
                            }

                            if (!somethingWrongHappened)
                                if (purchase.getPurchaseToken().length() == 0) somethingWrongHappened = true;
                            // A failed check shows a toast and credits nothing.
                            if (somethingWrongHappened) {
                                if (!((Activity) mContext).isFinishing())
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._exstrascreen23), Toast.LENGTH_LONG).show();
                            } else {

                                // Amounts per package: 1 adds 500, 2 adds 1000, 3 adds 5000, 4
                                // adds 10000 and 5 (starter) adds 1500, and each counts one more
                                // bought package. A player with 200 tokens who buys package 2 ends
                                // with 1200.
                                if (selectPackageNumber == 1) {
                                    tokensNum = tokensNum + 500;
                                    packagesBought++;
                                    packagePrice = "8";
                                } else if (selectPackageNumber == 2) {
                                    tokensNum = tokensNum + 1000;
                                    packagesBought++;
                                    packagePrice = "16";
                                } else if (selectPackageNumber == 3) {
                                    tokensNum = tokensNum + 5000;
                                    packagesBought++;
                                    packagePrice = "75";
                                } else if (selectPackageNumber == 4) {
                                    tokensNum = tokensNum + 10000;
                                    packagesBought++;
                                    packagePrice = "145";
                                } else if (selectPackageNumber == 5) {
                                    tokensNum = tokensNum + 1500;
                                    packagesBought++;
                                    packagePrice = "3.6";
                                }

                                // The order matters: the new balance is saved first, the package
                                // row keeps the order for a resend, and activatePackage then posts
                                // both with orderDone set, which also clears the package rows.
                                updateTokensInformation();
                                addPackageRow();
                                if (uID != 1280600) {
                                    String eventName = "Game Packages - Complete Buy";
                                    fireBaseReporting(eventName);
                                }
                                activatePackage();
                            }
                        }
                    }
                };
                // The consume result arrives asynchronously in the listener above.
                billingClient.consumeAsync(consumeParams, listener);
            }
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // Pending purchases are not handled here
        }
    }

    /**
     * Plays an asset file on a new MediaPlayer, looping when LoopMode is 1. A null or "-1" name, a
     * missing asset, or a descriptor with zero length or offset returns without touching the
     * current player.
     */
    private void playSound(String file, int LoopMode) {

        // "-1" is taken as "no sound file".
        if (file == null || file.equals("-1")) {
            Log.d("BuyActivity", "playSound: file is null or -1");
            return;
        }

        AssetFileDescriptor afd = null;

        try {
            afd = getAssets().openFd(file);
        } catch (final IOException e) {
            e.printStackTrace();
        }

        // openFd failed, for example because the file is missing, so there is nothing to play.
        if (afd == null) {
            return;
        }

        // A descriptor with no length or no start offset is closed and ignored.
        if (afd.getLength() <= 0 || afd.getStartOffset() <= 0) {
            try {
                afd.close();
            } catch (final IOException e) {
                e.printStackTrace();
            }
            return;
        }

        // The previous player is released before a new one is made, so only one plays at a time.
        releaseSound();

        musicFile = new MediaPlayer();

        try {

            long offset = afd.getStartOffset();
            long length = afd.getLength();


            if (afd.getFileDescriptor().toString() != null) {
                // API 26 and later use AudioAttributes with game usage and music content; older
                // versions set the music stream type instead.
                if (Build.VERSION.SDK_INT >= 26) {

// new method
                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();

                    musicFile.setAudioAttributes(attributes);

                } else {
// older deprecated one
                    musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }


                try {
                    // The descriptor is closed in finally, whether setting the data source
                    // succeeded or threw.
                    musicFile.setDataSource(afd.getFileDescriptor(), offset, length);
                } finally {
                    afd.close();
                }

                try {
                    if (musicFile != null) {
                        // prepare() is synchronous, so the duration is known on the lines that
                        // follow.
                        musicFile.prepare();
                        if (LoopMode == 1) {
                            musicFile.setLooping(true);
                        } else {
                            musicFile.setLooping(false);
                        }
                        // Starts only when the file reports a positive duration.
                        if (musicFile.getDuration() > 0) {
                            musicFile.start();
                            musicFile.setVolume(3, 3);
                        }
                    } else {
                        Log.d("BuyActivity", "playSound: musicFile is null");
                    }
                } catch (final IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (final IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and frees the player and sets the field to null, so a second call does nothing. pause
     * and stop run only while it is playing.
     */
    private void releaseSound() {

        try {

            if (musicFile != null) {

                if (musicFile.isPlaying()) {
                    musicFile.pause();
                    musicFile.stop();
                }
                musicFile.release();
                musicFile = null;
            }
        } catch (final IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The fourth argument becomes the mail subject and the fifth the body, while the third titles
     * the app chooser; buttonClicked passes its texts in that order.
     */
    private static void sendEmail(Context context, String[] emailAddresses, String emailIntentTitle, String message, String reportTitle) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("plain/text");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, message);
        sendIntent.putExtra(Intent.EXTRA_TEXT, reportTitle);
        context.startActivity(Intent.createChooser(sendIntent, emailIntentTitle));
    }

    /**
     * Draws the options screen: applies language and full screen, inflates the layout, picks a
     * text size from density and screen size, reloads the local account, and fills each option's
     * cost, description and button state. It is reached from GetAsyncUserData.onPostExecute once a
     * tokens row and a positive uID exist; a uID of 0 here clears the row and recreates the
     * activity.
     */
    @SuppressLint("SetTextI18n")
    private void showPackagesData() {
        // Load saved settings and init language/full-screen
        getTblSettingsData();
        // Applied only for a stored language id of 1 or more.
        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        }
        fullScreenCall();

        // Inflating again replaces the earlier layout, so all the views found below are fresh.
        this.setContentView(R.layout.game_packages);

        // Firebase reporting if network present
        if (networkConnectivity > 0) {
            fireBaseReporting("Game Packages - Use Tokens");
        }

        // Determine screen density bucket
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        // The size in sp used by the loan rows. Small or normal screens use 13 for density buckets
        // 1-3 and 14 for 4-8; large screens use 16 for 1-3, 18 for 4, 19 for 5 and 17 otherwise;
        // extra large uses 24. A large XHDPI screen gets 18, and a normal screen in bucket 10
        // falls to the final 13.
        int textSizeDP = 14; // fallback
        int densityBucket;
        // Each known density gets a bucket from 1 (low) to 8 (560 dpi); any other density, for
        // example 420 dpi, gets bucket 10.
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW -> {
                densityBucket = 1;
                Log.d("BuyActivity", "Check Screen Density - LDPI");
            }
            case DisplayMetrics.DENSITY_MEDIUM -> {
                densityBucket = 2;
                Log.d("BuyActivity", "Check Screen Density - MDPI");
            }
            case DisplayMetrics.DENSITY_HIGH -> {
                densityBucket = 3;
                Log.d("BuyActivity", "Check Screen Density - HDPI");
            }
            case DisplayMetrics.DENSITY_XHIGH -> {
                densityBucket = 4;
                Log.d("BuyActivity", "Check Screen Density - XHDPI");
            }
            case DisplayMetrics.DENSITY_XXHIGH -> {
                densityBucket = 5;
                Log.d("BuyActivity", "Check Screen Density - XXHDPI");
            }
            case DisplayMetrics.DENSITY_XXXHIGH -> {
                densityBucket = 6;
                Log.d("BuyActivity", "Check Screen Density - XXXHIGH");
            }
            case DisplayMetrics.DENSITY_TV -> {
                densityBucket = 7;
                Log.d("BuyActivity", "Check Screen Density - TV");
            }
            case DisplayMetrics.DENSITY_560 -> {
                densityBucket = 8;
                Log.d("BuyActivity", "Check Screen Density - 560DPI");
            }
            default -> {
                densityBucket = 10;
                Log.d("BuyActivity", "Check Screen Density - Not specify");
            }
        }

        // Text sizing rules by screen size/density
        if ((densityBucket == 1 || densityBucket == 2 || densityBucket == 3)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            textSizeDP = 13;
        } else if ((densityBucket == 4 || densityBucket == 5
                || densityBucket == 6 || densityBucket == 7 || densityBucket == 8)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            textSizeDP = 14;
        } else if (ScreenSize != 1 && ScreenSize != 2) {
            if ((densityBucket == 1 && ScreenSize == 3)
                    || (densityBucket == 2 && ScreenSize == 3)
                    || (densityBucket == 3 && ScreenSize == 3)) {
                textSizeDP = 16;
            } else if ((densityBucket == 4) && (ScreenSize == 3)) {
                textSizeDP = 18;
            } else if ((densityBucket == 5) && (ScreenSize == 3)) {
                textSizeDP = 19;
            } else if ((ScreenSize == 3)) {
                textSizeDP = 17;
            } else if ((ScreenSize == 4)) {
                textSizeDP = 24;
            } else {
                textSizeDP = 13;
            }
        } else {
            textSizeDP = 13;
        }

        // Ensure we have a global ID / token info
        if (uID == null) loadEmptyAccount();
        getTokensInformation();

        // A uID of 0 means the local row holds no account, so the row is cleared and the activity
        // is rebuilt.
        if (uID == 0) {
            db.clearTokens();
            recreate();
        } else {

            /* ---- Optional immediate starter purchase path ---- */
            if ((buyStarter == 1) && serverOnline && allowBuyPackages) {
                // The starter shortcut: when the activity was launched with buyStarter 1, the buy
                // menu opens at once with only the starter package.
                buyPackages();
            }

            // Play a short UI sound if enabled
            if (sound == 1) playSound("search.mp3", 1);

            // Load currently selected country
            if (db.countCountries() > 0L) { // country chosen
                // Loans go into this country's money, so it is loaded before the info line shows
                // MoneyX; without a country the line shows 0.
                getPlayingCountryData();
            } else {
                MoneyX = 0;
            }

            /* --- Action buttons --- */
            Button btnBuy = findViewById(R.id.buy_tokens_btn);
            Button btnAd = findViewById(R.id.free_tokens_btn);
            Button btnUseTokens = findViewById(R.id.use_tokens_btn);
            LinearLayout menuPanel = findViewById(R.id.show_extra_content);

            btnAd.setClickable(true);
            btnUseTokens.setClickable(true);
            menuPanel.setVisibility(View.VISIBLE);

            /* --- “Tokens you have” info line --- */
            TextView txtTokensHave = findViewById(R.id.tokenshave);
            // Shows the token balance, the account id and the country's money on one line.
            txtTokensHave.setText(
                    getResources().getString(R.string._extra_package2) + " " +
                            GameUtils.formatNumber(tokensNum) + " - ID: " + uID +
                            " - $" + GameUtils.formatNumber(MoneyX) + " " +
                            getResources().getString(R.string._money) + "\r\n" +
                            "(" + getResources().getString(R.string._extra_package7) + ")");

            /* --- Instruction/about text block --- */
            TextView txtPackage = findViewById(R.id.packageText);
            txtPackage.setText(
                    getResources().getString(R.string._packages_buy2) + "\r\n" +
                            getResources().getString(R.string._game_instructions84) + "\r\n" +
                            getResources().getString(R.string._game_instructions85) + "\r\n" +
                            getResources().getString(R.string._game_instructions86)
            );

            /* ---------- LOANS SECTION ---------- */
            // Loan 1 (100 tokens)
            TextView txtTokensCostLoanOption1 = findViewById(R.id.tokensCostLoanOption1);
            txtTokensCostLoanOption1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtTokensCostLoanOption1.setText(GameUtils.formatNumber(100));

            TextView txtDesLoanOption1 = findViewById(R.id.desLoanOption1);
            txtDesLoanOption1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtDesLoanOption1.setText(
                    getResources().getString(R.string._aid_package_4) + "\r\n $" +
                            GameUtils.formatNumber(750) + " " +
                            getResources().getString(R.string._million) + " " +
                            getResources().getString(R.string._money));
            // Uses the same integer division as elsewhere: 1920 / 100 = 19, times 45 = 855 pixels
            // wide.
            txtDesLoanOption1.setWidth(Math.round(ScreenWidth / 100 * 45));

            Button btnLoanOption1 = findViewById(R.id.btnLoanOption1);
            btnLoanOption1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);

            // Loan 2 (250 tokens)
            TextView txtTokensCostLoanOption2 = findViewById(R.id.tokensCostLoanOption2);
            txtTokensCostLoanOption2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtTokensCostLoanOption2.setText(GameUtils.formatNumber(250));

            TextView txtDesLoanOption2 = findViewById(R.id.desLoanOption2);
            txtDesLoanOption2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtDesLoanOption2.setText(
                    getResources().getString(R.string._aid_package_4) + "\r\n $" +
                            GameUtils.formatNumber(3000) + " " +
                            getResources().getString(R.string._million) + " " +
                            getResources().getString(R.string._money));
            txtDesLoanOption2.setWidth(Math.round(ScreenWidth / 100 * 45));

            Button btnLoanOption2 = findViewById(R.id.btnLoanOption2);
            btnLoanOption2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);

            // Loan 3 (500 tokens)
            TextView txtTokensCostLoanOption3 = findViewById(R.id.tokensCostLoanOption3);
            txtTokensCostLoanOption3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtTokensCostLoanOption3.setText(GameUtils.formatNumber(500));

            TextView txtDesLoanOption3 = findViewById(R.id.desLoanOption3);
            txtDesLoanOption3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtDesLoanOption3.setText(
                    getResources().getString(R.string._aid_package_4) + "\r\n $" +
                            GameUtils.formatNumber(7000) + " " +
                            getResources().getString(R.string._million) + " " +
                            getResources().getString(R.string._money));
            txtDesLoanOption3.setWidth(Math.round(ScreenWidth / 100 * 45));

            Button btnLoanOption3 = findViewById(R.id.btnLoanOption3);
            btnLoanOption3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);

            /* ---------- EXTRA GAME OPTION LISTS ---------- */
            // Game option 1
            TextView txtTokensCostOption1 = findViewById(R.id.tokensCostOption1);
            txtTokensCostOption1.setText(GameUtils.formatNumber(1000));
            TextView txtDesGameOption1 = findViewById(R.id.desGameOption1);
            txtDesGameOption1.setText(getResources().getString(R.string._extra_package6));

            Button btnGameOption1 = findViewById(R.id.btnGameOption1);
            // The game option is a one-time buy: once it is at 1, its button turns green and stops
            // taking clicks, so tokensBuy is not called for it again.
            if (gameOptions == 1) {
                btnGameOption1.setText(getResources().getString(R.string._on));
                btnGameOption1.setBackgroundResource(R.drawable.button_green);
                btnGameOption1.setClickable(false);
            }

            // Spy options (1..9)
            TextView txtDesSpyOption1 = findViewById(R.id.desSpyOption1);
            txtDesSpyOption1.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission4));
            TextView txtTokensCostSpyOption1 = findViewById(R.id.tokensCostSpyOption1);
            txtTokensCostSpyOption1.setText(GameUtils.formatNumber(500));
            Button btnSpyOption1 = findViewById(R.id.btnSpyOption1);
            // 1 shows the button green as on and 2 red as off; 0 keeps the layout's default look
            // for an option not yet bought. The rows below follow the same rule.
            if (spyOption1 == 1) {
                btnSpyOption1.setText(getResources().getString(R.string._on));
                btnSpyOption1.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption1 == 2) {
                btnSpyOption1.setText(getResources().getString(R.string._off));
                btnSpyOption1.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption2 = findViewById(R.id.desSpyOption2);
            txtDesSpyOption2.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission5));
            TextView txtTokensCostSpyOption2 = findViewById(R.id.tokensCostSpyOption2);
            txtTokensCostSpyOption2.setText(GameUtils.formatNumber(500));
            Button btnSpyOption2 = findViewById(R.id.btnSpyOption2);
            if (spyOption2 == 1) {
                btnSpyOption2.setText(getResources().getString(R.string._on));
                btnSpyOption2.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption2 == 2) {
                btnSpyOption2.setText(getResources().getString(R.string._off));
                btnSpyOption2.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption3 = findViewById(R.id.desSpyOption3);
            txtDesSpyOption3.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission6));
            TextView txtTokensCostSpyOption3 = findViewById(R.id.tokensCostSpyOption3);
            txtTokensCostSpyOption3.setText(GameUtils.formatNumber(500));
            Button btnSpyOption3 = findViewById(R.id.btnSpyOption3);
            if (spyOption3 == 1) {
                btnSpyOption3.setText(getResources().getString(R.string._on));
                btnSpyOption3.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption3 == 2) {
                btnSpyOption3.setText(getResources().getString(R.string._off));
                btnSpyOption3.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption4 = findViewById(R.id.desSpyOption4);
            txtDesSpyOption4.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission10));
            TextView txtTokensCostSpyOption4 = findViewById(R.id.tokensCostSpyOption4);
            txtTokensCostSpyOption4.setText(GameUtils.formatNumber(500));
            Button btnSpyOption4 = findViewById(R.id.btnSpyOption4);
            if (spyOption4 == 1) {
                btnSpyOption4.setText(getResources().getString(R.string._on));
                btnSpyOption4.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption4 == 2) {
                btnSpyOption4.setText(getResources().getString(R.string._off));
                btnSpyOption4.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption5 = findViewById(R.id.desSpyOption5);
            txtDesSpyOption5.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._GAMEDETX194));
            TextView txtTokensCostSpyOption5 = findViewById(R.id.tokensCostSpyOption5);
            txtTokensCostSpyOption5.setText(GameUtils.formatNumber(500));
            Button btnSpyOption5 = findViewById(R.id.btnSpyOption5);
            if (spyOption5 == 1) {
                btnSpyOption5.setText(getResources().getString(R.string._on));
                btnSpyOption5.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption5 == 2) {
                btnSpyOption5.setText(getResources().getString(R.string._off));
                btnSpyOption5.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption6 = findViewById(R.id.desSpyOption6);
            txtDesSpyOption6.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission11));
            TextView txtTokensCostSpyOption6 = findViewById(R.id.tokensCostSpyOption6);
            txtTokensCostSpyOption6.setText(GameUtils.formatNumber(500));
            Button btnSpyOption6 = findViewById(R.id.btnSpyOption6);
            if (spyOption6 == 1) {
                btnSpyOption6.setText(getResources().getString(R.string._on));
                btnSpyOption6.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption6 == 2) {
                btnSpyOption6.setText(getResources().getString(R.string._off));
                btnSpyOption6.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption7 = findViewById(R.id.desSpyOption7);
            txtDesSpyOption7.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission7));
            TextView txtTokensCostSpyOption7 = findViewById(R.id.tokensCostSpyOption7);
            txtTokensCostSpyOption7.setText(GameUtils.formatNumber(500));
            Button btnSpyOption7 = findViewById(R.id.btnSpyOption7);
            if (spyOption7 == 1) {
                btnSpyOption7.setText(getResources().getString(R.string._on));
                btnSpyOption7.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption7 == 2) {
                btnSpyOption7.setText(getResources().getString(R.string._off));
                btnSpyOption7.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption8 = findViewById(R.id.desSpyOption8);
            txtDesSpyOption8.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission8));
            TextView txtTokensCostSpyOption8 = findViewById(R.id.tokensCostSpyOption8);
            txtTokensCostSpyOption8.setText(GameUtils.formatNumber(500));
            Button btnSpyOption8 = findViewById(R.id.btnSpyOption8);
            if (spyOption8 == 1) {
                btnSpyOption8.setText(getResources().getString(R.string._on));
                btnSpyOption8.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption8 == 2) {
                btnSpyOption8.setText(getResources().getString(R.string._off));
                btnSpyOption8.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption9 = findViewById(R.id.desSpyOption9);
            txtDesSpyOption9.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._GAMEDETX528));
            TextView txtTokensCostSpyOption9 = findViewById(R.id.tokensCostSpyOption9);
            txtTokensCostSpyOption9.setText(GameUtils.formatNumber(500));
            Button btnSpyOption9 = findViewById(R.id.btnSpyOption9);
            if (spyOption9 == 1) {
                btnSpyOption9.setText(getResources().getString(R.string._on));
                btnSpyOption9.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption9 == 2) {
                btnSpyOption9.setText(getResources().getString(R.string._off));
                btnSpyOption9.setBackgroundResource(R.drawable.button_red);
            }

            // Extra options (1..3)
            TextView txtDesExtraOption1 = findViewById(R.id.desExtraOption1);
            txtDesExtraOption1.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._GAMEDETX881));
            TextView txtTokensCostExtraOption1 = findViewById(R.id.tokensCostExtraOption1);
            txtTokensCostExtraOption1.setText(GameUtils.formatNumber(500));
            Button btnExtraOption1 = findViewById(R.id.btnExtraOption1);
            if (extraOption1 == 1) {
                btnExtraOption1.setText(getResources().getString(R.string._on));
                btnExtraOption1.setBackgroundResource(R.drawable.button_green);
            } else if (extraOption1 == 2) {
                btnExtraOption1.setText(getResources().getString(R.string._off));
                btnExtraOption1.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesExtraOption2 = findViewById(R.id.desExtraOption2);
            txtDesExtraOption2.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._GAMEDETX889));
            TextView txtTokensCostExtraOption2 = findViewById(R.id.tokensCostExtraOption2);
            txtTokensCostExtraOption2.setText(GameUtils.formatNumber(500));
            Button btnExtraOption2 = findViewById(R.id.btnExtraOption2);
            if (extraOption2 == 1) {
                btnExtraOption2.setText(getResources().getString(R.string._on));
                btnExtraOption2.setBackgroundResource(R.drawable.button_green);
            } else if (extraOption2 == 2) {
                btnExtraOption2.setText(getResources().getString(R.string._off));
                btnExtraOption2.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesExtraOption3 = findViewById(R.id.desExtraOption3);
            txtDesExtraOption3.setText(getResources().getString(R.string._GAMEDETX903));
            TextView txtTokensCostExtraOption3 = findViewById(R.id.tokensCostExtraOption3);
            // Costs 1000, the price useTokensBuyOption charges for option 24.
            txtTokensCostExtraOption3.setText(GameUtils.formatNumber(1000));
            Button btnExtraOption3 = findViewById(R.id.btnExtraOption3);
            if (extraOption3 == 1) {
                btnExtraOption3.setText(getResources().getString(R.string._on));
                btnExtraOption3.setBackgroundResource(R.drawable.button_green);
            } else if (extraOption3 == 2) {
                btnExtraOption3.setText(getResources().getString(R.string._off));
                btnExtraOption3.setBackgroundResource(R.drawable.button_red);
            }

            // War options (1..10)
            TextView txtDesWarOption1 = findViewById(R.id.desWarOption1);
            txtDesWarOption1.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type10));
            TextView txtTokensCostWarOption1 = findViewById(R.id.tokensCostWarOption1);
            txtTokensCostWarOption1.setText(GameUtils.formatNumber(500));
            Button btnWarOption1 = findViewById(R.id.btnWarOption1);
            if (warOption1 == 1) {
                btnWarOption1.setText(getResources().getString(R.string._on));
                btnWarOption1.setBackgroundResource(R.drawable.button_green);
            } else if (warOption1 == 2) {
                btnWarOption1.setText(getResources().getString(R.string._off));
                btnWarOption1.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption2 = findViewById(R.id.desWarOption2);
            txtDesWarOption2.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type11));
            TextView txtTokensCostWarOption2 = findViewById(R.id.tokensCostWarOption2);
            txtTokensCostWarOption2.setText(GameUtils.formatNumber(500));
            Button btnWarOption2 = findViewById(R.id.btnWarOption2);
            if (warOption2 == 1) {
                btnWarOption2.setText(getResources().getString(R.string._on));
                btnWarOption2.setBackgroundResource(R.drawable.button_green);
            } else if (warOption2 == 2) {
                btnWarOption2.setText(getResources().getString(R.string._off));
                btnWarOption2.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption3 = findViewById(R.id.desWarOption3);
            txtDesWarOption3.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type4));
            TextView txtTokensCostWarOption3 = findViewById(R.id.tokensCostWarOption3);
            txtTokensCostWarOption3.setText(GameUtils.formatNumber(500));
            Button btnWarOption3 = findViewById(R.id.btnWarOption3);
            if (warOption3 == 1) {
                btnWarOption3.setText(getResources().getString(R.string._on));
                btnWarOption3.setBackgroundResource(R.drawable.button_green);
            } else if (warOption3 == 2) {
                btnWarOption3.setText(getResources().getString(R.string._off));
                btnWarOption3.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption4 = findViewById(R.id.desWarOption4);
            txtDesWarOption4.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type6));
            TextView txtTokensCostWarOption4 = findViewById(R.id.tokensCostWarOption4);
            txtTokensCostWarOption4.setText(GameUtils.formatNumber(500));
            Button btnWarOption4 = findViewById(R.id.btnWarOption4);
            if (warOption4 == 1) {
                btnWarOption4.setText(getResources().getString(R.string._on));
                btnWarOption4.setBackgroundResource(R.drawable.button_green);
            } else if (warOption4 == 2) {
                btnWarOption4.setText(getResources().getString(R.string._off));
                btnWarOption4.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption5 = findViewById(R.id.desWarOption5);
            txtDesWarOption5.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type7));
            TextView txtTokensCostWarOption5 = findViewById(R.id.tokensCostWarOption5);
            txtTokensCostWarOption5.setText(GameUtils.formatNumber(500));
            Button btnWarOption5 = findViewById(R.id.btnWarOption5);
            if (warOption5 == 1) {
                btnWarOption5.setText(getResources().getString(R.string._on));
                btnWarOption5.setBackgroundResource(R.drawable.button_green);
            } else if (warOption5 == 2) {
                btnWarOption5.setText(getResources().getString(R.string._off));
                btnWarOption5.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption6 = findViewById(R.id.desWarOption6);
            txtDesWarOption6.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX267));
            TextView txtTokensCostWarOption6 = findViewById(R.id.tokensCostWarOption6);
            txtTokensCostWarOption6.setText(GameUtils.formatNumber(500));
            Button btnWarOption6 = findViewById(R.id.btnWarOption6);
            if (warOption6 == 1) {
                btnWarOption6.setText(getResources().getString(R.string._on));
                btnWarOption6.setBackgroundResource(R.drawable.button_green);
            } else if (warOption6 == 2) {
                btnWarOption6.setText(getResources().getString(R.string._off));
                btnWarOption6.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption7 = findViewById(R.id.desWarOption7);
            txtDesWarOption7.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX507));
            TextView txtTokensCostWarOption7 = findViewById(R.id.tokensCostWarOption7);
            txtTokensCostWarOption7.setText(GameUtils.formatNumber(500));
            Button btnWarOption7 = findViewById(R.id.btnWarOption7);
            if (warOption7 == 1) {
                btnWarOption7.setText(getResources().getString(R.string._on));
                btnWarOption7.setBackgroundResource(R.drawable.button_green);
            } else if (warOption7 == 2) {
                btnWarOption7.setText(getResources().getString(R.string._off));
                btnWarOption7.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption8 = findViewById(R.id.desWarOption8);
            txtDesWarOption8.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX513));
            TextView txtTokensCostWarOption8 = findViewById(R.id.tokensCostWarOption8);
            txtTokensCostWarOption8.setText(GameUtils.formatNumber(500));
            Button btnWarOption8 = findViewById(R.id.btnWarOption8);
            if (warOption8 == 1) {
                btnWarOption8.setText(getResources().getString(R.string._on));
                btnWarOption8.setBackgroundResource(R.drawable.button_green);
            } else if (warOption8 == 2) {
                btnWarOption8.setText(getResources().getString(R.string._off));
                btnWarOption8.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption9 = findViewById(R.id.desWarOption9);
            txtDesWarOption9.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX519));
            TextView txtTokensCostWarOption9 = findViewById(R.id.tokensCostWarOption9);
            txtTokensCostWarOption9.setText(GameUtils.formatNumber(500));
            Button btnWarOption9 = findViewById(R.id.btnWarOption9);
            if (warOption9 == 1) {
                btnWarOption9.setText(getResources().getString(R.string._on));
                btnWarOption9.setBackgroundResource(R.drawable.button_green);
            } else if (warOption9 == 2) {
                btnWarOption9.setText(getResources().getString(R.string._off));
                btnWarOption9.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption10 = findViewById(R.id.desWarOption10);
            txtDesWarOption10.setText(getResources().getString(R.string._GAMEDETX532));
            TextView txtTokensCostWarOption10 = findViewById(R.id.tokensCostWarOption10);
            // Costs 1000, the price charged for option 20.
            txtTokensCostWarOption10.setText(GameUtils.formatNumber(1000));
            Button btnWarOption10 = findViewById(R.id.btnWarOption10);
            if (warOption10 == 1) {
                btnWarOption10.setText(getResources().getString(R.string._on));
                btnWarOption10.setBackgroundResource(R.drawable.button_green);
            } else if (warOption10 == 2) {
                btnWarOption10.setText(getResources().getString(R.string._off));
                btnWarOption10.setBackgroundResource(R.drawable.button_red);
            }
        }
    }

    /**
     * Rebuilds the base layout and refreshes the data. With a connection it starts the server
     * calls in checkPlayerData, whose answer draws the options; without one it blocks buying and
     * free tokens, hides the option panel and shows a toast.
     */
    private void showPackagesScreen() {
        setContentView(R.layout.game_packages);
        fullScreenCall();
        Button buyPackagesButton = (Button) findViewById(R.id.buy_tokens_btn);
        Button freeTokensButton = (Button) findViewById(R.id.free_tokens_btn);
        Button useTokensButton = (Button) findViewById(R.id.use_tokens_btn);
        LinearLayout showExtraContent = (LinearLayout) findViewById(R.id.show_extra_content);
        if (networkConnectivity > 0) {
                checkPlayerData();
        } else {
            buyPackagesButton.setClickable(false);
            freeTokensButton.setClickable(false);
            showExtraContent.setVisibility(View.GONE);
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._gamehelper_sign_in_failed) + " 1", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the loaded rewarded ad. The SDK calls onUserEarnedReward when the player qualifies,
     * which credits tokens through onRewardedVideoAdRewarded; without a loaded ad this only logs.
     */
    private void showRewardAds() {
        if (mRewardedAd != null) {
            mRewardedAd.show(mActivity,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // Handle the reward.
                            onRewardedVideoAdRewarded();
                        }
                    });
        } else {
            Log.d("BuyActivity", "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Asks Play services to update the device's security provider; when that fails,
     * checkPlayServices shows a dialog if the user can resolve the error.
     */
    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(mContext);
        } catch (GooglePlayServicesRepairableException e) {
            checkPlayServices();
        } catch (GooglePlayServicesNotAvailableException ex) {
            checkPlayServices();
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    /**
     * Writes every country field back in one row update, so the values loaded by
     * getPlayingCountryData must be current, or stale values overwrite the table.
     */
    private void updatePlayerCountryDataX() {
        db.updateCountry(new CountryData(PlayerIDX, DifficultyX, LandX, MoneyX, CiviliansX, RebelsX, ReservesX, TurnPassX, TroopsX, TanksX,
                AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX,
                TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX,
                TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX,
                TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX,
                RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, SpecialBuyX, RankX, ScoreX, PositionAndStatusX));
        db.close();
    }

    /**
     * Saves the settings as row 1 from the current fields, including the social progress kept in
     * like and googlePlus.
     */
    private void updateSettingsData() {
        db.updateSettings(new SettingsRecord(1, sound, langID, login, review, like, googlePlus, buy, win, referrerID, referrerData));
        db.close();
    }

    /**
     * Saves the 27 values, encrypted and encoded, in the same order getTokensInformation reads
     * them, into the row whose id is uID. A null field is written as the text "null", which
     * Integer.parseInt rejects when the row is read back, leaving that field and the ones after it
     * at 0.
     */
    private void updateTokensInformation() {
        final String[] secureData = new String[]{
                String.valueOf(packagesBought),
                String.valueOf(tokensNum),
                String.valueOf(tokensUsed),
                String.valueOf(gameOptions),
                String.valueOf(spyOption1),
                String.valueOf(spyOption2),
                String.valueOf(spyOption3),
                String.valueOf(spyOption4),
                String.valueOf(spyOption5),
                String.valueOf(spyOption6),
                String.valueOf(spyOption7),
                String.valueOf(spyOption8),
                String.valueOf(spyOption9),
                String.valueOf(spyOption10),
                String.valueOf(warOption1),
                String.valueOf(warOption2),
                String.valueOf(warOption3),
                String.valueOf(warOption4),
                String.valueOf(warOption5),
                String.valueOf(warOption6),
                String.valueOf(warOption7),
                String.valueOf(warOption8),
                String.valueOf(warOption9),
                String.valueOf(warOption10),
                String.valueOf(extraOption1),
                String.valueOf(extraOption2),
                String.valueOf(extraOption3)
        };
        final String plainData = GameUtils.join(secureData);
        Cipher cipher = new Cipher();
        try {
            final byte[] cData = cipher.encrypt(plainData);
            String cSecure = Cipher.encode(cData);
            db.updateTokens(new TokenRecord(uID, cSecure));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spends tokens on an option. It looks up the price for buyNumber, and if the balance covers
     * it, subtracts the price, adds it to tokensUsed, sets the option to 1 (on) and, for loans,
     * adds money to the country. Then it saves locally, posts to the server and reloads the
     * screen.
     */
    private void useTokensBuyOption(int buyNumber) {
        int buyPriceOption = 0;
        getTokensInformation();
        if (serverOnline) {
            // Prices: 1000 for 1, 20 and 24; 500 for 2-19, 22, 23 and 27; 100 for 25; and 250 for
            // 26. A number with no case costs 0.
            switch (buyNumber) {
                case 1:
                    buyPriceOption = 1000;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    buyPriceOption = 500;
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    buyPriceOption = 500;
                    break;
                case 20:
                    buyPriceOption = 1000;
                    break;
                case 22:
                case 23:
                    buyPriceOption = 500;
                    break;
                case 24:
                    buyPriceOption = 1000;
                    break;
                case 25:
                    buyPriceOption = 100;
                    break;
                case 26:
                    buyPriceOption = 250;
                    break;
                case 27:
                    buyPriceOption = 500;
                    break;
            }
                // uID 0 means no account row was loaded, so nothing is spent; the " 4" suffix
                // marks this call site.
                if (uID == 0) {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string._gamehelper_sign_in_failed) + " 4", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Example: with 600 tokens, option 8 costs 500, leaving 100 and raising
                    // tokensUsed by 500, while option 20 at 1000 is refused with a toast. A
                    // balance of 0 is refused even for a price of 0.
                    if (tokensNum > 0 && tokensNum >= buyPriceOption && buyNumber > 0) {
                        tokensNum = tokensNum - buyPriceOption;
                        tokensUsed = tokensUsed + buyPriceOption;
                        boughtOptionNum = buyNumber;
                        if (buyNumber==1) {
                            gameOptions = 1;
                        } else if (buyNumber == 2) {
                            spyOption1 = 1;
                        } else if (buyNumber == 3) {
                            spyOption2 = 1;
                        } else if (buyNumber == 4) {
                            spyOption3 = 1;
                        } else if (buyNumber == 5) {
                            spyOption4 = 1;
                        } else if (buyNumber == 6) {
                            spyOption5 = 1;
                        } else if (buyNumber == 7) {
                            spyOption6 = 1;
                        } else if (buyNumber == 8) {
                            warOption1 = 1;
                        } else if (buyNumber == 9) {
                            warOption2 = 1;
                        } else if (buyNumber == 10) {
                            warOption3 = 1;
                        } else if (buyNumber == 11) {
                            warOption4 = 1;
                        } else if (buyNumber == 12) {
                            warOption5 = 1;
                        } else if (buyNumber == 13) {
                            warOption6 = 1;
                        } else if (buyNumber == 14) {
                            spyOption7 = 1;
                        } else if (buyNumber == 15) {
                            spyOption8 = 1;
                        } else if (buyNumber == 16) {
                            spyOption9 = 1;
                        } else if (buyNumber == 17) {
                            warOption7 = 1;
                        } else if (buyNumber == 18) {
                            warOption8 = 1;
                        } else if (buyNumber == 19) {
                            warOption9 = 1;
                        } else if (buyNumber == 20) {
                            warOption10 = 1;
                        } else if (buyNumber == 22) {
                            extraOption1 = 1;
                        } else if (buyNumber == 23) {
                            extraOption2 = 1;
                        } else if (buyNumber == 24) {
                            extraOption3 = 1;
                        }
                        // Loans 25, 26 and 27 add 750, 3000 and 7000 to the country's money. The
                        // country is reloaded first, so only MoneyX changes when all its fields
                        // are written back.
                        if (buyNumber == 25 || buyNumber == 26 || buyNumber == 27) {
                            getPlayingCountryData();
                            switch (buyNumber) {
                                case 25:
                                    MoneyX = MoneyX + 750;
                                    break;
                                case 26:
                                    MoneyX = MoneyX + 3000;
                                    break;
                                case 27:
                                    MoneyX = MoneyX + 7000;
                                    break;
                            }
                            updatePlayerCountryDataX();
                        }
                        // Local save first, then the server post, then the redraw.
                        updateTokensInformation();
                        new Thread() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        new PostAsyncTokensUpdate().execute();
                                    }
                                });
                            }
                        }.start();

                        // Reloads the layout; with a connection, the server answer redraws the
                        // buttons with the bought option.
                        showPackagesScreen();
                    } else {
                        if (!((Activity) mContext).isFinishing()) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string._extra_package10), Toast.LENGTH_LONG).show();
                        }
                    }
                }
        } else {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._game_news4), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Replaces null token, option and order fields with 0 or "0", so the update task can turn each
     * one into text and selectPackageNumber.toString() does not throw.
     */
    private void validateNullCheckout() {
        if (uID == null) {
            uID = 0;
        }
        if (tokensNum == null) {
            tokensNum = 0;
        }
        if (tokensUsed == null) {
            tokensUsed = 0;
        }
        if (gameOptions == null) {
            gameOptions = 0;
        }
        if (spyOption1 == null) {
            spyOption1 = 0;
        }
        if (spyOption2 == null) {
            spyOption2 = 0;
        }
        if (spyOption3 == null) {
            spyOption3 = 0;
        }
        if (spyOption4 == null) {
            spyOption4 = 0;
        }
        if (spyOption5 == null) {
            spyOption5 = 0;
        }
        if (spyOption6 == null) {
            spyOption6 = 0;
        }
        if (spyOption7 == null) {
            spyOption7 = 0;
        }
        if (spyOption8 == null) {
            spyOption8 = 0;
        }
        if (spyOption9 == null) {
            spyOption9 = 0;
        }
        if (spyOption10 == null) {
            spyOption10 = 0;
        }
        if (warOption1 == null) {
            warOption1 = 0;
        }
        if (warOption2 == null) {
            warOption2 = 0;
        }
        if (warOption3 == null) {
            warOption3 = 0;
        }
        if (warOption4 == null) {
            warOption4 = 0;
        }
        if (warOption5 == null) {
            warOption5 = 0;
        }
        if (warOption6 == null) {
            warOption6 = 0;
        }
        if (warOption7 == null) {
            warOption7 = 0;
        }
        if (warOption8 == null) {
            warOption8 = 0;
        }
        if (warOption9 == null) {
            warOption9 = 0;
        }
        if (warOption10 == null) {
            warOption10 = 0;
        }
        if (boughtOptionNum == null) {
            boughtOptionNum = 0;
        }
        if (selectedFreeOption == null) {
            selectedFreeOption = 0;
        }
        if (extraOption1 == null) {
            extraOption1 = 0;
        }
        if (extraOption2 == null) {
            extraOption2 = 0;
        }
        if (extraOption3 == null) {
            extraOption3 = 0;
        }
        if (GetOrderID == null) {
            GetOrderID = "0";
        }
        if (selectPackageNumber == null) {
            selectPackageNumber = 0;
        }
        if (selectedItem == null) {
            selectedItem = "0";
        }
        if (getSignature == null) {
            getSignature = "0";
        }
        if (buyData == null) {
            buyData = "0";
        }
        if (packageName == null) {
            packageName = "0";
        }
    }

    /**
     * True for any purchase with a non-null developer payload, an empty one included; a null
     * purchase gives false.
     */
    private boolean verifyDeveloperPayLoad(Purchase p) {
        boolean verify = false;
        if (p != null) {
            String payloadToVerify = p.getDeveloperPayload();
            if (payloadToVerify != null) {
                verify = true;
            }
        }
        return verify;
    }

    /**
     * The top image returns to the game when the country table holds at least 17 rows, and to the
     * main menu otherwise. The flags clear the task, so this screen is not kept behind the new
     * one.
     */
    public void BackToGame(View v) {
        if (v.getId()== R.id.imageViewTop) {
            Intent i;
            if (db.countCountries() >= 17) {
                i = new Intent(mContext, GameActivity.class);
            } else {
                i = new Intent(mContext, MainActivity.class);
            }
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }
    }

    /**
     * Click handler for the screen's main buttons, dispatched by view id.
     */
    public void buttonClicked(View v) {
        if (v.getId()== R.id.buy_tokens_btn) {
            if (allowBuyPackages) {
                buyPackages();
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(getApplicationContext(), "In-app Billing setup failed: " + errorMessage +"\r\nPlease check if you have internet and if your gmail account verified.", Toast.LENGTH_LONG).show();
                }
            }
        } else if (v.getId()== R.id.free_tokens_btn) {
            freeTokensPop();
        } else if (v.getId()== R.id.use_tokens_btn) {
            // With a stored package row and a valid account, the order is read back and posted
            // again with orderDone set, which sends its fields and clears the row; the screen is
            // reloaded either way.
            if (db.countPurchases() > 0 && (uID != null && uID > 0)) {
                getPackageData();
                activatePackage();
            }
            showPackagesScreen();
        } else if ((v.getId()== R.id.contactUS)|| (v.getId()== R.id.packageText)) {
            // Opens the mail chooser with the player's id in the body.
            String Subject = "Example Games - Middle East Empire 2027";
            String Content = "Hello," + "\r\nMy ID: " + uID + "\r\nMessage";
            sendEmail(mContext, new String[]{"contact@gamestudio.example"},
                    Subject, "Contact Example Games - MEE", Content);
        }
    }

    /**
     * Reads the stored package rows. The decrypted text is split into the six fields addPackageRow
     * wrote, in the same order, and with several rows the last one wins.
     */
    public void getPackageData() {
        List<PackageRecord> packages = db.getPackages();
        for (PackageRecord pRecord : packages) {
            // buyID takes the row id; the fields from earlier rows are overwritten on each pass.
            buyID = pRecord.getId();
            packageData = pRecord.getData();
            Cipher cipher = new Cipher();
            try {
                cSecureData = null;
                final byte[] decrypted = cipher.decrypt(packageData);
                cSecureData = new String(decrypted);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String[] secureData = GameUtils.split(cSecureData);
            GetOrderID = secureData[0];
            selectPackageNumber = Integer.parseInt(secureData[1]);
            selectedItem = secureData[2];
            getSignature = secureData[3];
            buyData = secureData[4];
            packageName = secureData[5];
        }
    }

    /**
     * After the default back handling, starts the main menu in a cleared task and finishes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(mContext, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Prepares the screen: orientation, strict-mode policies, screen metrics and size code,
     * network state, the background server check, the security provider, the secret key, the
     * billing client and the rewarded ad. The first draw comes from the server-check thread when
     * connected, or at the end of this method when offline.
     */
    @SuppressLint({"HardwareIds", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every version except API 26 is locked to landscape.
        if (android.os.Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Permits every thread-policy check on this thread, so network and disk calls made from
        // onCreate are not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // On API 28 and later, use of non-SDK interfaces does not count as a strict-mode
        // violation.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.permitNonSdkApiUsage();
            StrictMode.setVmPolicy(builder.build());
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Pixel size of the default display; the dialog and description widths are computed from
        // these.
        ScreenHeight = metrics.heightPixels;
        ScreenWidth = metrics.widthPixels;
        ScreenSize = 0;
        // The masked size is 1 small, 2 normal, 3 large or 4 extra large, and ScreenSize takes the
        // same number; an undefined size is treated as small (1).
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("BuyActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("BuyActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("BuyActivity", "Check Screen Size - Large screen");
                break;
            case 4:
                ScreenSize = 4;
                Log.d("BuyActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 1;
                Log.d("BuyActivity", "Check Screen Size - Screen size is neither large, normal or small");
        }
        ////////////////////////////////////////////////////////////////////////////////////////////
        mContext = BuyActivity.this;
        mActivity = BuyActivity.this;
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //Check if network connected
        int connectionType = NetworkUtils.getConnectionType(mContext);
        // NetworkUtils reports 2 for mobile and 1 for wifi, as the log lines state; any other
        // value counts as offline.
        if (connectionType == 2) {
            networkConnectivity = 2;
            Log.d("BuyActivity", "Network connected mobile - online");
        } else if (connectionType == 1) {
            networkConnectivity = 1;
            Log.d("BuyActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("BuyActivity", "Network not connected - offline");
        }
        //Check Server is online

        if(networkConnectivity > 0) {
            // If the check throws, serverOnline keeps its previous value, because the field is
            // static and shared with earlier instances. The check runs off the main thread and the
            // screen is shown once it has finished.
            new Thread() {
                public void run() {
                    try{
                        if(NetworkUtils.isServerOnline()){
                            serverOnline = true;
                        }else{
                            serverOnline = false;
                        }
                    }catch (IllegalArgumentException | IllegalStateException e){
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showPackagesScreen();
                        }
                    });
                }
            }.start();
            // The analytics instance exists only for online starts; offline starts leave it null.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }else {
            serverOnline = false;
        }

        AndroidDeviceID = null;
        // Sent with every request so the server can identify this device.
        AndroidDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if(networkConnectivity > 0){
            // uID stays 0 until the server load sets it, so nothing treats this device as signed
            // in before that.
            uID=0;
            selectedFreeOption = 0;
        }

        /*
        Update Security Provider
         */
        updateAndroidSecurityProvider();

        /*
        Cipher
         */
        Cipher cipher = new Cipher();
        try {
            // Passes a fixed text through Cipher's encrypt and decrypt; the result is sent with
            // each request as "cSecretKey".
            cSecretKey = Cipher.decrypt(cipher.encrypt("SECRET_KEY_PLACEHOLDER")); // encryption
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set before the billing connection answers, so the buy button works at once; a disconnect
        // turns it off.
        allowBuyPackages = true;

        checkLoading = true;

        allowToUseInAppBilling = false;
        // Pending purchases are enabled, and this activity receives the purchase updates.
        billingClient = BillingClient.newBuilder(mContext).setListener(this).enablePendingPurchases().build();
        // The connection is set up asynchronously; until onBillingSetupFinished reports OK,
        // allowToUseInAppBilling stays false and tapping a package starts no purchase.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    allowBuyPackages = true;
                    allowToUseInAppBilling = true;
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                allowBuyPackages = false;
            }
        });

        getTblSettingsData();

        fullScreenCall();

        // getInt returns 0 when the extra is absent.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            buyStarter = extras.getInt("buyStarter");
        }else{
            buyStarter = 0;
        }

        // These flags are static, so they are reset here for each new activity.
        loadOfferWall = false;
        showRewardVideo = false;
        showRewardCoolDown = false;
        CheckVideoRewards = 0;

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads one rewarded ad for this activity. The ad can be shown once, since each of the
        // three fullscreen callbacks clears mRewardedAd.
        RewardedAd.load(
                mContext,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        showRewardVideo = true;
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                mRewardedAd = null;
                            }
                        });
                    }
                });
        // Offline, no server-check thread runs, so the screen is drawn here.
        if (networkConnectivity == 0) {
            showPackagesScreen();
        }
    }

    /**
     * Closes the database, stops the music and drops the references to the dialog builders and the
     * billing client before the default teardown.
     */
    @Override
    protected void onDestroy() {
        db.close();
        releaseSound();

        if (buyPackagesMenu != null) {
            buyPackagesMenu = null;
        }
        if (FreeOptionsMenu != null) {
            FreeOptionsMenu = null;
        }

        if (PopExplain != null) {
            PopExplain = null;
        }

        if (billingClient != null) {
            billingClient = null;
        }

        super.onDestroy();
    }

    /**
     * Volume keys change the music stream and show the system volume bar; Back stops the music and
     * goes to the game screen. Returning true marks the key as handled, while other keys return
     * false and get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                releaseSound();
                startActivity(new Intent(mContext, GameActivity.class));
                finish();
                return true;
            default:
                return false;
        }
    }

    /**
     * Music stops whenever the screen goes to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseSound();
    }

    /**
     * Each purchase in a successful update is handled; a cancelled or failed update credits
     * nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else {
            billingResult.getResponseCode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Credits 20 tokens for a watched video while the server count is below 5, starts the cooldown
     * and posts the new balance. selectedFreeOption 777 and boughtOptionNum 0 tell the server the
     * change is a video reward, not an option purchase.
     */
    public void onRewardedVideoAdRewarded() {
        if(CheckVideoRewards < 5){
            if(!((Activity) mContext).isFinishing()){
                Toast.makeText(BuyActivity.this, getResources().getString(R.string._GAMEDETX734)+": +"+20+" "+getResources().getString(R.string._extra_package1), Toast.LENGTH_SHORT).show();
            }
            getTokensInformation();
            orderDone = false;
            boughtOptionNum = 0;
            selectedFreeOption = 777;
            showRewardVideo = true;
            showRewardCoolDown = true;
            // Example: 130 tokens become 150.
            tokensNum = tokensNum + 20;
            updateTokensInformation();
            new Thread(){
                public void run(){
                    runOnUiThread(new Runnable(){
                        public void run() {
                            new PostAsyncTokensUpdate().execute();
                        }
                    });
                }
            }.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The player is released before the default stop handling.
     */
    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();
    }

	/**
	 * Shows a description dialog for a tapped option image or text. The view id maps to the option
	 * numbering of useTokensBuyOption (1-20, 22-27), which chooses the message, title and icon. An
	 * id that is not listed gives 0, which shows the default difficulty text with no title or
	 * icon.
	 */
	public void packageClicked(View view) 
	{
		int nMA=0;
		//First check all of the package views and pick the matching description:
		if ((view.getId() == R.id.imgGameOption1 || view.getId() == R.id.desGameOption1)) {nMA=1;} else 
		if ((view.getId() == R.id.imgSpyOption1 || view.getId() == R.id.desSpyOption1)) {nMA=2;} else
		if ((view.getId() == R.id.imgSpyOption2 || view.getId() == R.id.desSpyOption2)) {nMA=3;} else
		if ((view.getId() == R.id.imgSpyOption3 || view.getId() == R.id.desSpyOption3)) {nMA=4;} else
		if ((view.getId() == R.id.imgSpyOption4 || view.getId() == R.id.desSpyOption4)) {nMA=5;} else
		if ((view.getId() == R.id.imgSpyOption5 || view.getId() == R.id.desSpyOption5)) {nMA=6;} else
		if ((view.getId() == R.id.imgSpyOption6 || view.getId() == R.id.desSpyOption6)) {nMA=7;} else
		if ((view.getId() == R.id.imgWarOption1 || view.getId() == R.id.desWarOption1)) {nMA=8;} else
		if ((view.getId() == R.id.imgWarOption2 || view.getId() == R.id.desWarOption2)) {nMA=9;} else
		if ((view.getId() == R.id.imgWarOption3 || view.getId() == R.id.desWarOption3)) {nMA=10;} else
		if ((view.getId() == R.id.imgWarOption4 || view.getId() == R.id.desWarOption4)) {nMA=11;} else
		if ((view.getId() == R.id.imgWarOption5 || view.getId() == R.id.desWarOption5)) {nMA=12;} else
		if ((view.getId() == R.id.imgWarOption6 || view.getId() == R.id.desWarOption6)) {nMA=13;} else
		if ((view.getId() == R.id.imgSpyOption7 || view.getId() == R.id.desSpyOption7)) {nMA=14;} else
		if ((view.getId() == R.id.imgSpyOption8 || view.getId() == R.id.desSpyOption8)) {nMA=15;} else
		if ((view.getId() == R.id.imgSpyOption9 || view.getId() == R.id.desSpyOption9)) {nMA=16;} else
		if ((view.getId() == R.id.imgWarOption7 || view.getId() == R.id.desWarOption7)) {nMA=17;} else
		if ((view.getId() == R.id.imgWarOption8 || view.getId() == R.id.desWarOption8)) {nMA=18;} else
		if ((view.getId() == R.id.imgWarOption9 || view.getId() == R.id.desWarOption9)) {nMA=19;} else
		if ((view.getId() == R.id.imgWarOption10 || view.getId() == R.id.desWarOption10)) {nMA=20;} else
		if ((view.getId() == R.id.imgExtraOption1 || view.getId() == R.id.desExtraOption1)) {nMA=22;} else
		if ((view.getId() == R.id.imgExtraOption2 || view.getId() == R.id.desExtraOption2)) {nMA=23;} else
		if ((view.getId() == R.id.imgExtraOption3 || view.getId() == R.id.desExtraOption3)) {nMA=24;} else
		if ((view.getId() == R.id.imgLoanOption1 || view.getId() == R.id.desLoanOption1)) {nMA=25;} else
		if ((view.getId() == R.id.imgLoanOption2 || view.getId() == R.id.desLoanOption2)) {nMA=26;} else
		if ((view.getId() == R.id.imgLoanOption3 || view.getId() == R.id.desLoanOption3)) {nMA=27;}

		//Default text lists the difficulty levels.
		String mTxt = getResources().getString(R.string._game_instructions324) + "\r\n" +
			getResources().getString(R.string._difficulty_easy) + ", " + 
			getResources().getString(R.string._difficulty_normal) + ", " + 
			getResources().getString(R.string._difficulty_hard) + ", " + 
			getResources().getString(R.string._difficulty_very_hard) + ", " + 
			getResources().getString(R.string._difficulty_impossible);
		// Each description is built from string resources joined with "\r\n" line breaks; the loan
		// texts for 25-27 name 750, 3000 and 7000, the same amounts useTokensBuyOption adds.
		if (nMA == 2) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission4) + "\r\n" +
				getResources().getString(R.string._game_instructions231) + "\r\n" +
				getResources().getString(R.string._game_instructions232) + "\r\n" +
				getResources().getString(R.string._game_instructions233) ;
		} else if (nMA == 3) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission5) + "\r\n" +
				getResources().getString(R.string._game_instructions234) + "\r\n" +
				getResources().getString(R.string._game_instructions235) + "\r\n" +
				getResources().getString(R.string._GAMEDETX203) ;
		} else if (nMA == 4) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission6) + "\r\n" +
				getResources().getString(R.string._game_instructions237) + "\r\n" +
				getResources().getString(R.string._game_instructions238) + "\r\n" +
				getResources().getString(R.string._game_instructions239) ;
		} else if (nMA == 5) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission10) + "\r\n" +
				getResources().getString(R.string._game_instructions249) + "\r\n" +
				getResources().getString(R.string._game_instructions250) + "\r\n" +
				getResources().getString(R.string._game_instructions251) ;
		} else if (nMA == 6) {
				mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._GAMEDETX194) + "\r\n" +
					getResources().getString(R.string._GAMEDETX195) + "\r\n" +
					getResources().getString(R.string._game_instructions238r) + "\r\n" +
					getResources().getString(R.string._GAMEDETX196) ;
		} else if (nMA == 7) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission11) + "\r\n" +
				getResources().getString(R.string._GAMEDETX205) + "\r\n" +
				getResources().getString(R.string._game_instructions253) + "\r\n" +
				getResources().getString(R.string._GAMEDETX206) ;
		} else if (nMA == 8) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type10) + "\r\n" +
				getResources().getString(R.string._game_instructions609) + "\r\n" +
				getResources().getString(R.string._game_instructions281) + "\r\n" +
				getResources().getString(R.string._game_instructions610) + "\r\n" +
				getResources().getString(R.string._game_instructions611) ; 
		} else if (nMA == 9) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type11) + "\r\n" +
				getResources().getString(R.string._game_instructions613) + "\r\n" +
				getResources().getString(R.string._game_instructions614) + "\r\n" +
				getResources().getString(R.string._game_instructions615) + "\r\n" +
				getResources().getString(R.string._game_instructions616) ; 
		} else if (nMA == 10) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type4) + "\r\n" +
				getResources().getString(R.string._game_instructions280) + "\r\n" +
				getResources().getString(R.string._game_instructions281) + "\r\n" +
				getResources().getString(R.string._game_instructions282) + "\r\n" +
				getResources().getString(R.string._game_instructions283) ; 
		} else if (nMA == 11) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type6) + "\r\n" +
				getResources().getString(R.string._game_instructions533) + "\r\n" +
				getResources().getString(R.string._game_instructions534) + "\r\n" +
				getResources().getString(R.string._game_instructions535) + "\r\n" +
				getResources().getString(R.string._game_instructions536) ; 
		} else if (nMA == 12) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type7) + "\r\n" +
				getResources().getString(R.string._game_instructions539) + "\r\n" +
				getResources().getString(R.string._game_instructions540) + "\r\n" +
				getResources().getString(R.string._game_instructions541) + "\r\n" +
				getResources().getString(R.string._game_instructions542) ; 
		} else if (nMA == 13) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX267) + "\r\n" +
				getResources().getString(R.string._GAMEDETX268) + "\r\n" +
				getResources().getString(R.string._GAMEDETX269) + "\r\n" +
				getResources().getString(R.string._GAMEDETX270) + "\r\n" +
				getResources().getString(R.string._GAMEDETX255) ; 
		} else if (nMA == 14) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission7) + "\r\n" +
				getResources().getString(R.string._GAMEDETX523) + "\r\n" +
				getResources().getString(R.string._GAMEDETX524) + "\r\n" +
				getResources().getString(R.string._GAMEDETX525) ; 
		} else if (nMA == 15) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission8) + "\r\n" +
				getResources().getString(R.string._GAMEDETX537) + "\r\n" +
				getResources().getString(R.string._GAMEDETX526) + "\r\n" +
				getResources().getString(R.string._GAMEDETX527) ; 
		} else if (nMA == 16) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._GAMEDETX528) + "\r\n" +
				getResources().getString(R.string._GAMEDETX529) + "\r\n" +
				getResources().getString(R.string._GAMEDETX530) + "\r\n" +
				getResources().getString(R.string._GAMEDETX531) ; 
		} else if (nMA == 17) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX507) + "\r\n" +
				getResources().getString(R.string._GAMEDETX508) + "\r\n" +
				getResources().getString(R.string._GAMEDETX509) + "\r\n" +
				getResources().getString(R.string._GAMEDETX510) + "\r\n" +
				getResources().getString(R.string._GAMEDETX511) + "\r\n" +
				getResources().getString(R.string._GAMEDETX512) ; 
		} else if (nMA == 18) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX513) + "\r\n" +
				getResources().getString(R.string._GAMEDETX514) + "\r\n" +
				getResources().getString(R.string._GAMEDETX515) + "\r\n" +
				getResources().getString(R.string._GAMEDETX516) + "\r\n" +
				getResources().getString(R.string._GAMEDETX517) + "\r\n" +
				getResources().getString(R.string._GAMEDETX518) ; 
		} else if (nMA == 19) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX519) + "\r\n" +
				getResources().getString(R.string._GAMEDETX520) + "\r\n" +
				getResources().getString(R.string._GAMEDETX521) + "\r\n" +
				getResources().getString(R.string._GAMEDETX522) ; 
		} else if (nMA == 20) {
			mTxt = getResources().getString(R.string._GAMEDETX532) + "\r\n" +
				getResources().getString(R.string._GAMEDETX533) + "\r\n" +
				getResources().getString(R.string._GAMEDETX534) + "\r\n" +
				getResources().getString(R.string._GAMEDETX535) + "\r\n" +
				getResources().getString(R.string._GAMEDETX536) + "\r\n" +
				getResources().getString(R.string._GAMEDETX538) ; 
		} else if (nMA == 22) {
			mTxt = getResources().getString(R.string._GAMEDETX881) + "\r\n" +
				getResources().getString(R.string._GAMEDETX909) + "\r\n" +
				getResources().getString(R.string._GAMEDETX882) + "\r\n" +
				getResources().getString(R.string._GAMEDETX883) ;
		} else if (nMA == 23) {
			mTxt = getResources().getString(R.string._GAMEDETX889) + "\r\n" +
				getResources().getString(R.string._GAMEDETX910) + "\r\n" +
				getResources().getString(R.string._GAMEDETX890) + "\r\n" +
				getResources().getString(R.string._GAMEDETX891) ;
		} else if (nMA == 24) {
			mTxt = getResources().getString(R.string._GAMEDETX903) + "\r\n" +
			getResources().getString(R.string._GAMEDETX904) + "\r\n" +
			getResources().getString(R.string._GAMEDETX905) + "\r\n" +
			getResources().getString(R.string._GAMEDETX906) ;
		} else if (nMA == 25) {
			mTxt = getResources().getString(R.string._aid_package_5) + " $" + GameUtils.formatNumber(750) + " " +
				getResources().getString(R.string._million) + " " + getResources().getString(R.string._money) + "\r\n" +
				getResources().getString(R.string._aid_package_6) ;
		} else if (nMA == 26) {
			mTxt = getResources().getString(R.string._aid_package_5) + " $" + GameUtils.formatNumber(3000) + " " +
				getResources().getString(R.string._million) + " " + getResources().getString(R.string._money) + "\r\n" +
				getResources().getString(R.string._aid_package_6) ;
		} else if (nMA == 27) {
			mTxt = getResources().getString(R.string._aid_package_5) + " $" + GameUtils.formatNumber(7000) + " " +
				getResources().getString(R.string._million) + " " + getResources().getString(R.string._money) + "\r\n" +
				getResources().getString(R.string._aid_package_6) ;
		} 
		//Pick the dialog theme that fits the screen size.
		if (ScreenSize==4){
			PopExplain = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeXLargeScreens);
		} else if (ScreenSize==3){
			PopExplain = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeLargeScreens);
		} else if (ScreenSize==2){
			PopExplain = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeNormalScreens);
		} else { 
			PopExplain = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeSmallScreens);
		}
		//Title and icon for each package.
		if (nMA == 1) {
			PopExplain.setTitle(getResources().getString(R.string._extra_package6));
			PopExplain.setIcon(R.drawable.flagleaderred);
		} else if (nMA == 2) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission4)); 
			PopExplain.setIcon(R.drawable.spy4); 
		} else if (nMA == 3) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission5)); 
			PopExplain.setIcon(R.drawable.spy5); 
		} else if (nMA == 4) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission6)); 
			PopExplain.setIcon(R.drawable.spy6); 
		} else if (nMA == 5) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission10)); 
			PopExplain.setIcon(R.drawable.spy10);
		} else if (nMA == 6) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX194)); 
			PopExplain.setIcon(R.drawable.spy13);
		} else if (nMA == 7) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission11)); 
			PopExplain.setIcon(R.drawable.spy11);
		} else if (nMA == 8) {
			PopExplain.setTitle(getResources().getString(R.string._war_type10)); 
			PopExplain.setIcon(R.drawable.war108);
		} else if (nMA == 9) {
			PopExplain.setTitle(getResources().getString(R.string._war_type11)); 
			PopExplain.setIcon(R.drawable.war109);
		} else if (nMA == 10) {
			PopExplain.setTitle(getResources().getString(R.string._war_type4)); 
			PopExplain.setIcon(R.drawable.war110);
		} else if (nMA == 11) {
			PopExplain.setTitle(getResources().getString(R.string._war_type6)); 
			PopExplain.setIcon(R.drawable.war111);
		} else if (nMA == 12) {
			PopExplain.setTitle(getResources().getString(R.string._war_type7)); 
			PopExplain.setIcon(R.drawable.war112);
		} else if (nMA == 13) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX267)); 
			PopExplain.setIcon(R.drawable.war106);
		} else if (nMA == 14) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission7)); 
			PopExplain.setIcon(R.drawable.spy_steal_money);
		} else if (nMA == 15) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission8)); 
			PopExplain.setIcon(R.drawable.spy_cause_dissension);
		} else if (nMA == 16) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX528)); 
			PopExplain.setIcon(R.drawable.spy_frame_other_country);
		} else if (nMA == 17) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX507)); 
			PopExplain.setIcon(R.drawable.war_stealth_attack);
		} else if (nMA == 18) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX513)); 
			PopExplain.setIcon(R.drawable.war_storm__at_sea);
		} else if (nMA == 19) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX519)); 
			PopExplain.setIcon(R.drawable.war_commando_attack);
		} else if (nMA == 20) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX532)); 
			PopExplain.setIcon(R.drawable.relations_send_military_aid);
		} else if (nMA == 22) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX881)); 
			PopExplain.setIcon(R.drawable.spy_rig_elections);
		} else if (nMA == 23) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX889)); 
			PopExplain.setIcon(R.drawable.spy_infiltrate_rebels);
		} else if (nMA == 24) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX903)); 
			PopExplain.setIcon(R.drawable.relations_rebuild);
		} else if (nMA == 25) {
			PopExplain.setTitle(getResources().getString(R.string._aid_package_1)); 
			PopExplain.setIcon(R.drawable.icons_worldbank_1);
		} else if (nMA == 26) {
			PopExplain.setTitle(getResources().getString(R.string._aid_package_2)); 
			PopExplain.setIcon(R.drawable.icons_worldbank_2);
		} else if (nMA == 27) {
			PopExplain.setTitle(getResources().getString(R.string._aid_package_3)); 
			PopExplain.setIcon(R.drawable.icons_worldbank_3);
		}

		//Set dialog message
		PopExplain.setMessage(mTxt);
		//Now set details for the popup window.
		if (((Activity) mContext).isFinishing())	{
			//This activity is already going to be closed, so don't create this dialog box.
		}
		else	{
			//This activity is still open, so show the popup window.
			AlertDialog alert = PopExplain.create();
			// A transparent background, so the window's default background is not
			// drawn behind the themed dialog.
			alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
			wmlp.copyFrom(alert.getWindow().getAttributes());
			// 80% of the screen in integer math: a width of 1280 gives 12 * 80 = 960.
			wmlp.width = Math.round(ScreenWidth / 100 * 80);  // width
			wmlp.height = Math.round(ScreenHeight / 100 * 80);  // height
			alert.getWindow().setAttributes(wmlp);
			// The message view may not exist yet at this point, hence the null check; when it is
			// found, it is styled white and made scrollable for long texts.
			TextView textView = (TextView) alert.findViewById(android.R.id.message);
			if (textView != null) {
				textView.setTextColor(Color.WHITE);
				// 15 sp needs both dimensions small: 1024 by 600 gives 15, while 1280 by 720 gives
				// 22 because the width exceeds 1199.
				if (ScreenWidth <= 1199 && ScreenHeight <= 1000){
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);  //Text size
				} else {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);  //Text size
				}
				textView.setScroller(new Scroller(this));
				textView.setVerticalScrollBarEnabled(true);
				textView.setMovementMethod(new ScrollingMovementMethod());
			}
			//Keep the activity's system UI visibility while the dialog is shown.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
				alert.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(DialogInterface dialog) {
						alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
						((WindowManager)mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
					}
				});
			}
			alert.show();
		}
	}

    /**
     * Sends the current token and option values to the server. doInBackground snapshots them under
     * the activity lock, encrypts the joined text and posts it with the device id and the key,
     * adding the stored order when orderDone is set. The reply is only logged, and the local
     * values stay as they are.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncTokensUpdate extends AsyncTask<String, String, String> {

        // Creating JsonParser object
        final JsonParser jsonParser3 = new JsonParser();

        /**
         * before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // checkLoading is static and reset in onCreate, so only the first update or
            // registration task per creation shows the loading toast.
            if (!((Activity) mContext).isFinishing()) {
                if (checkLoading) {
                    checkLoading = false;
                    Toast toast = Toast.makeText(mContext, getResources().getString(R.string._loading_data) +
                            "...", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }

        /**
         * in background thread
         */
        @Override
        protected String doInBackground(String... args) {

            // Make sure no value is null
            synchronized (BuyActivity.this) {
            // Locked on the activity, the same monitor that tokensBuy and GetAsyncUserData use, so
            // no field changes while this snapshot is built.
            validateNullCheckout();

            // Json Post Data
            tokensData = null;
            // The server layout has 29 values: uID first, then tokens, used, gameOptions, spy
            // 1-10, war 1-10, boughtOptionNum, selectedFreeOption and extra 1-3. It differs from
            // the local row, which has no uID, starts with packagesBought and lacks the two choice
            // codes.
            String[] tokensList = new String[]{String.valueOf(uID),
                    String.valueOf(tokensNum),
                    String.valueOf(tokensUsed),
                    String.valueOf(gameOptions),
                    String.valueOf(spyOption1),
                    String.valueOf(spyOption2),
                    String.valueOf(spyOption3),
                    String.valueOf(spyOption4),
                    String.valueOf(spyOption5),
                    String.valueOf(spyOption6),
                    String.valueOf(spyOption7),
                    String.valueOf(spyOption8),
                    String.valueOf(spyOption9),
                    String.valueOf(spyOption10),
                    String.valueOf(warOption1),
                    String.valueOf(warOption2),
                    String.valueOf(warOption3),
                    String.valueOf(warOption4),
                    String.valueOf(warOption5),
                    String.valueOf(warOption6),
                    String.valueOf(warOption7),
                    String.valueOf(warOption8),
                    String.valueOf(warOption9),
                    String.valueOf(warOption10),
                    String.valueOf(boughtOptionNum),
                    String.valueOf(selectedFreeOption),
                    String.valueOf(extraOption1),
                    String.valueOf(extraOption2),
                    String.valueOf(extraOption3),
            };
            tokensData = GameUtils.join(tokensList);
            }

            // Cipher class initialization-  to send encrypted data to the server
            Cipher cipherInstance3 = new Cipher();

            try {
                cHashedKey = Cipher.encode(cipherInstance3.encrypt(tokensData));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The package rows are removed before the request goes out, because the order is sent
            // with this request.
            if (orderDone) {
                if (db.countPurchases() > 0) {
                    db.clearPackages();
                }
            }

            // Building Parameters
            HashMap<String, String> params = new HashMap<>();
            params.put("AndroidID", AndroidDeviceID);
            params.put("cSecretKey", cSecretKey);
            params.put("cHashedKey", cHashedKey);
            // Without an order, every order field is sent as "0".
            if (orderDone) {
                params.put("orderID", GetOrderID);
                params.put("selectPackageNumber", selectPackageNumber.toString());
                params.put("selectedItem", selectedItem);
                params.put("getSignature", getSignature);
                params.put("buyData", buyData);
                params.put("packageName", packageName);
            } else {
                params.put("orderID", "0");
                params.put("selectPackageNumber", "0");
                params.put("selectedItem", "0");
                params.put("getSignature", "0");
                params.put("buyData", "0");
                params.put("packageName", "0");
            }

            // Getting JSON Object
            JSONObject json = jsonParser3.makeHttpRequest("https://gamestudio" +
                    ".example/sp/android_tokens_update.php", "POST", params);

            // A null reply, or a success value other than 1, is only logged.
            if (json != null) {
                // Check for success tag
                int success;
                try {
                    success = json.getInt("success");
                    if (success == 1) {
                        Log.d("PostAsyncTokensUpdate", "Player updated successfully");
                    } else {
                        Log.d("PostAsyncTokensUpdate", "Problem with security code");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
        }
    }

    /**
     * Entry point for each option button, synchronized on the activity. It reloads the local row,
     * then spends tokens through useTokensBuyOption for an option at 0, or toggles a bought one
     * (above 0) with buyOptionSettings. Buttons map to the shared option numbers, for example spy
     * option 7 to 14 and war option 7 to 17.
     */
    public synchronized void tokensBuy(View buttonId) {

        getTokensInformation();

        // Ids not listed in this switch do nothing.
        switch (buttonId.getId()) {
            // Game options
            case R.id.btnGameOption1:
                useTokensBuyOption(1);
                break;
            // Spying options
            case R.id.btnSpyOption1:
                if (spyOption1 == 0) {
                    useTokensBuyOption(2);
                } else if (spyOption1 > 0) {
                    buyOptionSettings(2);
                }
                break;
            case R.id.btnSpyOption2:
                if (spyOption2 == 0) {
                    useTokensBuyOption(3);
                } else if (spyOption2 > 0) {
                    buyOptionSettings(3);
                }
                break;
            case R.id.btnSpyOption3:
                if (spyOption3 == 0) {
                    useTokensBuyOption(4);
                } else if (spyOption3 > 0) {
                    buyOptionSettings(4);
                }
                break;
            case R.id.btnSpyOption4:
                if (spyOption4 == 0) {
                    useTokensBuyOption(5);
                } else if (spyOption4 > 0) {
                    buyOptionSettings(5);
                }
                break;
            case R.id.btnSpyOption5:
                if (spyOption5 == 0) {
                    useTokensBuyOption(6);
                } else if (spyOption5 > 0) {
                    buyOptionSettings(6);
                }
                break;
            case R.id.btnSpyOption6:
                if (spyOption6 == 0) {
                    useTokensBuyOption(7);
                } else if (spyOption6 > 0) {
                    buyOptionSettings(7);
                }
                break;
            case R.id.btnSpyOption7:
                if (spyOption7 == 0) {
                    useTokensBuyOption(14);
                } else if (spyOption7 > 0) {
                    buyOptionSettings(14);
                }
                break;
            case R.id.btnSpyOption8:
                if (spyOption8 == 0) {
                    useTokensBuyOption(15);
                } else if (spyOption8 > 0) {
                    buyOptionSettings(15);
                }
                break;
            case R.id.btnSpyOption9:
                if (spyOption9 == 0) {
                    useTokensBuyOption(16);
                } else if (spyOption9 > 0) {
                    buyOptionSettings(16);
                }
                break;
            // war options
            case R.id.btnWarOption1:
                if (warOption1 == 0) {
                    useTokensBuyOption(8);
                } else if (warOption1 > 0) {
                    buyOptionSettings(8);
                }
                break;
            case R.id.btnWarOption2:
                if (warOption2 == 0) {
                    useTokensBuyOption(9);
                } else if (warOption2 > 0) {
                    buyOptionSettings(9);
                }
                break;
            case R.id.btnWarOption3:
                if (warOption3 == 0) {
                    useTokensBuyOption(10);
                } else if (warOption3 > 0) {
                    buyOptionSettings(10);
                }
                break;
            case R.id.btnWarOption4:
                if (warOption4 == 0) {
                    useTokensBuyOption(11);
                } else if (warOption4 > 0) {
                    buyOptionSettings(11);
                }
                break;
            case R.id.btnWarOption5:
                if (warOption5 == 0) {
                    useTokensBuyOption(12);
                } else if (warOption5 > 0) {
                    buyOptionSettings(12);
                }
                break;
            case R.id.btnWarOption6:
                if (warOption6 == 0) {
                    useTokensBuyOption(13);
                } else if (warOption6 > 0) {
                    buyOptionSettings(13);
                }
                break;
            case R.id.btnWarOption7:
                if (warOption7 == 0) {
                    useTokensBuyOption(17);
                } else if (warOption7 > 0) {
                    buyOptionSettings(17);
                }
                break;
            case R.id.btnWarOption8:
                if (warOption8 == 0) {
                    useTokensBuyOption(18);
                } else if (warOption8 > 0) {
                    buyOptionSettings(18);
                }
                break;
            case R.id.btnWarOption9:
                if (warOption9 == 0) {
                    useTokensBuyOption(19);
                } else if (warOption9 > 0) {
                    buyOptionSettings(19);
                }
                break;
            case R.id.btnWarOption10:
                if (warOption10 == 0) {
                    useTokensBuyOption(20);
                } else if (warOption10 > 0) {
                    buyOptionSettings(20);
                }
                break;
            // Extra options
            case R.id.btnExtraOption1:
                if (extraOption1 == 0) {
                    useTokensBuyOption(22);
                } else if (extraOption1 > 0) {
                    buyOptionSettings(22);
                }
                break;
            case R.id.btnExtraOption2:
                if (extraOption2 == 0) {
                    useTokensBuyOption(23);
                } else if (extraOption2 > 0) {
                    buyOptionSettings(23);
                }
                break;
            case R.id.btnExtraOption3:
                if (extraOption3 == 0) {
                    useTokensBuyOption(24);
                } else if (extraOption3 > 0) {
                    buyOptionSettings(24);
                }
                break;
            case R.id.btnLoanOption1:
                // Loan options are bought only while a game is in the database (the loan is paid
                // into the player's country); otherwise the player gets a message instead.
                if (db.countCountries() > 0) {
                    useTokensBuyOption(25);
                } else {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(getApplicationContext()
                                , getResources().getString(R.string._aid_package_7),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.btnLoanOption2:
                if (db.countCountries() > 0) {
                    useTokensBuyOption(26);
                } else {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(getApplicationContext()
                                , getResources().getString(R.string._aid_package_7),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.btnLoanOption3:
                if (db.countCountries() > 0) {
                    useTokensBuyOption(27);
                } else {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(getApplicationContext()
                                , getResources().getString(R.string._aid_package_7),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Background Async Task to load the player data from the server
     */
    @SuppressLint("StaticFieldLeak")
    private class GetAsyncUserData extends AsyncTask<String, String, String> {
        /**
         * Used once, for the GET request in doInBackground.
         */
        final JsonParser jsonParser2 = new JsonParser();

        /**
         * Shows a loading toast before the background work starts
         */
        @Override
        protected void onPreExecute() {
            // Shown on every load, unlike the checkLoading-gated toasts of the other two tasks.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._loading_data) + "...", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Getting player details in background thread
         */
        @Override
        protected String doInBackground(String... args) {
            // Any exception from the request or the parsing is caught at the end, so onPostExecute
            // still runs with whatever fields were set.
            try {
                synchronized (BuyActivity.this) {
                    // The settings are read under the lock because other code writes the same
                    // fields.
                    getTblSettingsData();
                }
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("AndroidID", AndroidDeviceID);
                params1.put("cSecretKey", cSecretKey);
                params1.put("campaignID", referrerID);
                params1.put("campaignRefer", referrerData);
                params1.put("gameVersionNum", "3.6.0");
                // getting player details by making HTTP request
                // Note that the player details url uses GET request
                JSONObject json = jsonParser2.makeHttpRequest("https://gameserver.example/sp/android_load_data.php", "GET", params1);
                synchronized (BuyActivity.this) {
                // The field writes below hold the activity lock, which tokensBuy and
                // PostAsyncTokensUpdate also use.
                if (json != null) {
                    try {
                        // successful check
                        if (json.getInt("success") == 1) {
                            // Only the first object of the "user" array is used.
                            JSONArray APPObj = json.getJSONArray("user"); // JSON Array

                            // get first player object from JSON Array
                            JSONObject player = APPObj.getJSONObject(0);

                            Log.d("GetAsyncUserData", "Got Player data successfully");
                            uIDs = player.getString("uID");
                            try {
                                // If the text is not a number, uID keeps its earlier value, which
                                // is 0 after an online onCreate.
                                uID = Integer.parseInt(uIDs);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            // no local tokens row yet: create one for this user
                            // (addTokensRow zeroes the values, so it runs before the server's are read)
                            if (db.countTokens() == 0 && uID > 0) {
                                Log.d("BuyActivity", "checkPlayerData: Add userID: " + String.valueOf(uID));
                                addTokensRow(uID);
                            }
                            // Every value below follows the same rule: text that is not an integer
                            // leaves the field unchanged, while a missing key throws JSONException
                            // and skips the rest, including the save at the end.
                            packagesBoughts = player.getString("packagesBought");
                            try {
                                packagesBought = Integer.parseInt(packagesBoughts);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            tokensNums = player.getString("tokensNum");
                            try {
                                tokensNum = Integer.parseInt(tokensNums);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            tokensUseds = player.getString("tokensUsed");
                            try {
                                tokensUsed = Integer.parseInt(tokensUseds);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            gameOptionss = player.getString("gameOptions");
                            try {
                                gameOptions = Integer.parseInt(gameOptionss);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption1s = player.getString("spyOption1");
                            try {
                                spyOption1 = Integer.parseInt(spyOption1s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption2s = player.getString("spyOption2");
                            try {
                                spyOption2 = Integer.parseInt(spyOption2s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption3s = player.getString("spyOption3");
                            try {
                                spyOption3 = Integer.parseInt(spyOption3s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption4s = player.getString("spyOption4");
                            try {
                                spyOption4 = Integer.parseInt(spyOption4s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption5s = player.getString("spyOption5");
                            try {
                                spyOption5 = Integer.parseInt(spyOption5s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption6s = player.getString("spyOption6");
                            try {
                                spyOption6 = Integer.parseInt(spyOption6s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption7s = player.getString("spyOption7");
                            try {
                                spyOption7 = Integer.parseInt(spyOption7s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption8s = player.getString("spyOption8");
                            try {
                                spyOption8 = Integer.parseInt(spyOption8s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption9s = player.getString("spyOption9");
                            try {
                                spyOption9 = Integer.parseInt(spyOption9s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption10s = player.getString("spyOption10");
                            try {
                                spyOption10 = Integer.parseInt(spyOption10s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption1s = player.getString("warOption1");
                            try {
                                warOption1 = Integer.parseInt(warOption1s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption2s = player.getString("warOption2");
                            try {
                                warOption2 = Integer.parseInt(warOption2s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption3s = player.getString("warOption3");
                            try {
                                warOption3 = Integer.parseInt(warOption3s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption4s = player.getString("warOption4");
                            try {
                                warOption4 = Integer.parseInt(warOption4s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption5s = player.getString("warOption5");
                            try {
                                warOption5 = Integer.parseInt(warOption5s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption6s = player.getString("warOption6");
                            try {
                                warOption6 = Integer.parseInt(warOption6s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption7s = player.getString("warOption7");
                            try {
                                warOption7 = Integer.parseInt(warOption7s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption8s = player.getString("warOption8");
                            try {
                                warOption8 = Integer.parseInt(warOption8s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption9s = player.getString("warOption9");
                            try {
                                warOption9 = Integer.parseInt(warOption9s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption10s = player.getString("warOption10");
                            try {
                                warOption10 = Integer.parseInt(warOption10s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            // The bonus flags and the video count are kept only in fields, not in
                            // the tokens row, so each load takes them from the server.
                            bonusFacebooks = player.getString("bonusFacebook");
                            try {
                                bonusFacebook = Integer.parseInt(bonusFacebooks);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            bonusCommunitys = player.getString("bonusCommunity");
                            try {
                                bonusCommunity = Integer.parseInt(bonusCommunitys);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            bonusFeedbacks = player.getString("bonusFeedback");
                            try {
                                bonusFeedback = Integer.parseInt(bonusFeedbacks);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            CheckVideoRewardss = player.getString("CheckVideoRewards");
                            try {
                                CheckVideoRewards = Integer.parseInt(CheckVideoRewardss);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            extraOption1s = player.getString("extraOption1");
                            try {
                                extraOption1 = Integer.parseInt(extraOption1s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            extraOption2s = player.getString("extraOption2");
                            try {
                                extraOption2 = Integer.parseInt(extraOption2s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            extraOption3s = player.getString("extraOption3");
                            try {
                                extraOption3 = Integer.parseInt(extraOption3s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            // The server values overwrite the local row here, so after each load
                            // the balance comes from the server.
                            updateTokensInformation();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * After completing background task show the packages, or reset and reload the screen
         **/
        @Override
        protected void onPostExecute(String f_url) {
            // Success needs both a local row and a positive uID.
            if (db.countTokens() > 0 && uID > 0) {
                userReloaded = false;
                showPackagesData();
            } else {
                db.clearTokens();
                // recreate() destroys this activity instance and builds a new one.
                // That is done once: a second answer without a user shows the offline screen.
                if (!userReloaded) {
                    userReloaded = true;
                    recreate();
                } else {
                    userReloaded = false;
                    networkConnectivity = 0;
                    showPackagesScreen();
                }
            }
        }
    }

    /**
     * Background Async Task to Create new player
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncRegister extends AsyncTask<String, String, String> {

        /**
         * Used for the single POST in doInBackground.
         */
        final JsonParser jsonParser1 = new JsonParser();

        @Override
        protected void onPreExecute() {
            // Shares the static checkLoading gate with PostAsyncTokensUpdate, so at most one of
            // their toasts shows per creation.
            if (!((Activity) mContext).isFinishing()) {
                if (checkLoading) {
                    checkLoading = false;
                    Toast.makeText(mContext, getResources().getString(R.string._exstrascreen20) + "...", Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Creating new player
         */
        @Override
        protected String doInBackground(String... args) {

            // The defaults keep every parameter non-null, and langID.toString() would throw on
            // null.
            if (referrerID == null) {
                referrerID = "0";
            }
            if (referrerData == null) {
                referrerData = "Empire2027";
            }
            if (langID == null) {
                langID = 1;
            }

            // Building Parameters
            HashMap<String, String> params2 = new HashMap<>();
            params2.put("AndroidID", AndroidDeviceID);
            params2.put("cSecretKey", cSecretKey);
            params2.put("campaignID", referrerID);
            params2.put("campaignRefer", referrerData);
            params2.put("langID", langID.toString());
            params2.put("gameVersionNum", "3.6.0");
            // The screen values set in onCreate are sent with the registration.
            params2.put("screenHeight", ScreenHeight.toString());
            params2.put("screenWidth", ScreenWidth.toString());
            params2.put("screenSize", ScreenSize.toString());
            params2.put("androidVersion", GameUtils.getDeviceInfo());

            // sending registration data through http request
            // Notice that the register url accepts POST method
            JSONObject json = jsonParser1.makeHttpRequest("https://gameserver.example/sp/android_register.php",
                    "POST", params2);
            // The reply is only logged; the new account's uID reaches the app through the
            // GetAsyncUserData load that checkPlayerData queues after this task.
            if (json != null) {
                try {
                    // successful check
                    if (json.getInt("success") == 1) {
                        // player created
                        Log.d("PostAsyncRegister", "Player created successfully");
                    } else {
                        // failed check
                        Log.d("PostAsyncRegister", "Problem with security code");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(String file_url) {
        }
    }
}
