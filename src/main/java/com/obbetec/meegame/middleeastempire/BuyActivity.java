package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.h;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.data.Dialogs;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;
import com.obbetec.meegame.middleeastempire.data.PackageRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

public class BuyActivity extends Activity implements h {

	private MediaPlayer musicFile;
	private static boolean allowToUseInAppBilling;
	/**
	 * There are 36 entries: indexes 0-9 hold '0'-'9' and indexes 10-35 hold 'a'-'z'.
	 */
	private static final char[] symbols = new char[36];
	// Placeholder salt; the real value is not part of the source.
	private static final byte[] SALT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	private static boolean allowBuyPackages;

	// Symbol table: '0'-'9' followed by 'a'-'z'
	static {
		for (int idx = 0; idx < 10; idx++) {
			symbols[idx] = (char) ('0' + idx);
		}
		for (int idx = 10; idx < 36; idx++) {
			// Index 10 maps to 'a' and index 35 maps to 'z'.
			symbols[idx] = (char) ('a' + idx - 10);
		}
	}

	private final GameDatabase db = new GameDatabase(this);
	private AudioManager audio;
	private Integer win = 0, sound, like, login, review, googlePlus, bonusFacebook, bonusCommunity, bonusFeedback;
	private Integer buyStarter = 0, CheckVideoRewards = 0;
	private String CheckVideoRewardss = null;
	private String bonusFacebooks, bonusCommunitys, bonusFeedbacks;
	private AlertDialog.Builder PopExplain;
	private AlertDialog.Builder FreeOptionsMenu;
	private AlertDialog.Builder buyPackagesMenu;
	private Integer selectedFreeOption, selectPackageNumber;
	private String selectedFreeOptionName;

	private String spyOption1s, spyOption2s, spyOption3s, spyOption4s, spyOption5s, spyOption6s, spyOption7s, spyOption8s, spyOption9s, spyOption10s;
	private String warOption1s, warOption2s, warOption3s, warOption4s, warOption5s, warOption6s, warOption7s, warOption8s, warOption9s, warOption10s;
	private String extraOption1s, extraOption2s, extraOption3s, gameOptionss, packagesBoughts, tokensNums, tokensUseds, uIDs;
	private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
	private Integer warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10;
	private Integer extraOption1, extraOption2, extraOption3, gameOptions, packagesBought, tokensNum, langID, uID, tokensUsed, ScreenSize, ScreenHeight, ScreenWidth, AntiBallisticMissilesX = 0, TechCounterEspionageX = 0, DifficultyX;

	private String tokensData, packageData, referrerData, referrerID;

	private String buyData;
	private String errorMessage;

	private Integer freeTokensAdded, boughtOptionNum;

	private Integer PlayerIDX, ScoreX, RankX, TurnPassX, MoneyX, LandX, TanksX, TechTanksX, AntiAirX, TechAntiAirX, TechArtilleryX, TechAntiBallisticX, TechBallisticX, TechNuclearWarHeadX, TechChemicalWarHeadX, TechHelicoptersX, TechJetsX, TechTroopsX, BallisticMissilesX, JetsX, HelicoptersX, ReservesX, TroopsX, ArtilleryX, RelationsWithUSAX, RelationsWithEuropeX, RelationsWithRussiaX, RelationsWithChinaX;
	private Integer TechMilitaryIndustryX, TechShipsX, TechSubmarinesX, TechEducationX, TechEspionageX, TechInternationalRelationsX, TechBanksX, TechWelfareX, TechIndustryX, TechScienceX, ShipsX, SubmarinesX, CiviliansX, RebelsX, TechBiologicalWarHeadX, SpecialBuyX, PositionAndStatusX = 0;

	private String GetOrderID;

	private Activity mActivity;
	private BillingClient billingClient;
	private ConsumeParams consumeParams;
	private FirebaseAnalytics mFirebaseAnalytics;

	private String selectedItem;

	/**
	 * These flags are static, so they are shared across activity instances.
	 */
	private static boolean showRewardCoolDown, showRewardVideo, orderDone, checkLoading, loadOfferWall, serverOnline;
	private Context mContext;
	private Integer buy, purchaseState = 0, networkConnectivity;
	private String packageName, purchaseStatex = null, getSignature, packagePrice, BuyData = null;
	/**
	 * purchaseState is declared earlier, so buyID starts at 0.
	 */
	private Integer buyID = purchaseState;
	private String cSecureData;
	private String cHashedKey;
	private String cSecretKey;
	private String AndroidDeviceID;
	private RewardedAd mRewardedAd;

	/**
	 * Marks the order as done and starts the token update task on the UI thread.
	 */
	private void activatePackage() {
        // orderDone is static, so the flag is shared by every BuyActivity instance and stays set
        // while the process lives. It is set before the update task is queued.
        orderDone = true;
		// execute() is posted back to the UI thread because AsyncTask must be started there. The
		// background thread only performs that hop.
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
		// The six fields are joined in this fixed order: order id, package number, item,
		// signature, buy data, package name. selectPackageNumber must be non-null here. Null
		// values in the other fields become the text "null".
		String message = GameUtils.join(new String[]{String.valueOf(GetOrderID), String.valueOf(selectPackageNumber.toString()),
				String.valueOf(selectedItem), String.valueOf(getSignature), String.valueOf(buyData), String.valueOf(packageName)});
		Cipher dataEncrypt = new Cipher();
		try {
			// The field is cleared first so a failed encryption stores a null row, not data left
			// over from an earlier order.
			cSecureData = null;
			cSecureData = Cipher.encode(dataEncrypt.encrypt(message));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Every order is written with id 1.
		db.insertPackage(new PackageRecord(1, cSecureData));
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

		// There are 27 fields, read back in this exact order: packagesBought, tokensNum,
		// tokensUsed, gameOptions, spy 1-10, war 1-10, extra 1-3. This differs from the reset
		// order above, so a reader must follow this list.
		String message = GameUtils.join(new String[]{String.valueOf(packagesBought), String.valueOf(tokensNum), String.valueOf(tokensUsed), String.valueOf(gameOptions),
				String.valueOf(spyOption1), String.valueOf(spyOption2), String.valueOf(spyOption3), String.valueOf(spyOption4), String.valueOf(spyOption5),
				String.valueOf(spyOption6), String.valueOf(spyOption7), String.valueOf(spyOption8), String.valueOf(spyOption9), String.valueOf(spyOption10),
				String.valueOf(warOption1), String.valueOf(warOption2), String.valueOf(warOption3), String.valueOf(warOption4), String.valueOf(warOption5),
				String.valueOf(warOption6), String.valueOf(warOption7), String.valueOf(warOption8), String.valueOf(warOption9), String.valueOf(warOption10),
				String.valueOf(extraOption1), String.valueOf(extraOption2), String.valueOf(extraOption3)});
		Cipher dataEncrypt = new Cipher();
		try {
			String encryptedData = dataEncrypt.encrypt(message);
			encryptedData = Cipher.encode(encryptedData);

			// The insert sits inside the try, so no row is written when encryption throws.
			db.insertTokens(new Dialogs(playerCharacterID, encryptedData));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Index map: 1 sets gameOptions to 1, 2-7 toggle spy 1-6, 8-13 toggle war 1-6, 14-16 toggle
	 * spy 7-9, 17-20 toggle war 7-10, and 22-24 toggle extra 1-3. Any other index changes no
	 * option but still saves and posts. A toggle swaps 1 and 2, and a value of 0 is left as it is.
	 */
	private void buyOptionSettings(int i) {
		// Stored values are reloaded first, so the toggle applies to the saved state and not to
		// stale fields.
		getTokensInformation();
		if (serverOnline) {
			// A uID of 0 stops the purchase and shows the sign-in message. Nothing is changed or
			// saved.
			if (uID == 0) {
				// mContext must be an Activity. The toast is skipped once it is finishing.
				if (!((Activity) mContext).isFinishing()) {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string._gamehelper_sign_in_failed) + " 3", Toast.LENGTH_LONG).show();
				}
			} else {
				// The index is recorded even when it matches no option.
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

				// The local copy is written before the server update task is queued.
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
				// The menu is rebuilt right away and does not wait for the update task to finish.
				showPackagesScreen();
			}
		} else {
			if (!((Activity) mContext).isFinishing()) {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string._game_news4), Toast.LENGTH_LONG).show();
			}
		}
	}

}
