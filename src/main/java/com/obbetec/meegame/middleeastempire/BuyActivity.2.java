package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the token-package menu and starts Play Billing purchases; purchase results come back
 * through PurchasesUpdatedListener.
 */
public class BuyActivity extends Activity implements PurchasesUpdatedListener {

	private final GameDatabase db;
    /**
     * These static flags outlive a single activity instance and keep their values when the
     * activity is recreated.
     */
    private static boolean allowToUseInAppBilling = false;
    private static boolean orderDone = false;
    private static boolean loadOfferWall = false;
    private String selectedItem;
    private Integer selectPackageNumber;
    private Integer uID;
    private Integer buyStarter;
    private BillingClient billingClient;
	private Integer ScreenWidth;
	private Integer ScreenHeight;
	private Integer ScreenSize;
	private Integer networkConnectivity;
    private static boolean serverOnline = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AlertDialog.Builder buyPackagesMenu;
	private Activity mActivity;
	private Context mContext;

	private void buyPackages() {
		if (serverOnline) {
			// Clears the previous choice so a dismissed or earlier menu cannot carry a package
			// into this purchase.
			orderDone = false;
			selectedItem = null;
			selectPackageNumber = 0;
			// The view is only reported to analytics when networkConnectivity is positive.
			if (networkConnectivity > 0) {
				fireBaseReporting("Game Packages - Buy Tokens");
			}
			getTokensInformation();

			// The thread only posts to the UI thread. Building the dialog and every view call
			// after it run on the main thread.
			new Thread() {
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							// Only 4, 3 and 2 get their own themes; every other value uses the
							// small-screen theme.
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
							// The starter offer replaces the four regular packs rather than
							// joining them. Resetting buyStarter here means the next call lists
							// the regular packs again.
							if (buyStarter == 1) {
								items.add("Limited Starter Package");
								icons.add(R.drawable.buy_tokens);
								buyStarter = 0;
							}

							ListAdapter adapter = new IconListAdapter(BuyActivity.this, items, icons);
							
							buyPackagesMenu.setTitle(getResources().getString(R.string._exstrascreen1))
								.setAdapter(adapter, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int item) {
										String selection = adapter.getItem(item).toString();
										// A tap is matched by rebuilding the label text, so each
										// string here must stay identical to the one built for the
										// list above. A label that matches nothing leaves the
										// selection reset at the start of buyPackages.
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

										if (allowToUseInAppBilling && (selectPackageNumber > 0 || (selectedItem.equals("copper") || selectedItem.equals("silver")
												|| selectedItem.equals("gold") || selectedItem.equals("platinum") || selectedItem.equals("starter")))) {
                                            allowToUseInAppBilling = true;
                                            List<String> skuList = new ArrayList<>();
                                            if (selectedItem.equals("copper"))  skuList.add("copper");
                                            if (selectedItem.equals("silver"))  skuList.add("silver");
                                            if (selectedItem.equals("gold"))  skuList.add("gold");
                                            if (selectedItem.equals("platinum"))  skuList.add("platinum");
                                            if (selectedItem.equals("starter"))  skuList.add("starter");

                                            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                                            // Only one SKU is ever requested, so only the first
                                            // result is launched.
                                            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                                                @Override
                                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                                 List<SkuDetails> skuDetailsList) {
                                                    // Nothing to buy when the query failed or found no product
                                                    if (skuDetailsList == null || skuDetailsList.isEmpty())
                                                        return;
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails(skuDetailsList.get(0)).build();
                                                    if(mActivity!=null && flowParams!=null)
                                                        billingClient.launchBillingFlow(mActivity, flowParams);
                                                }
                                            });
                                        }
									}
								});

							// A dialog shown for an activity that is finishing has no valid window
							// to attach to, so the menu is skipped in that case.
							if (!((Activity) mContext).isFinishing()) {
								AlertDialog alert11 = buyPackagesMenu.create();
								alert11.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								WindowManager.LayoutParams params = new WindowManager.LayoutParams();
								params.copyFrom(alert11.getWindow().getAttributes());
								// Integer division runs before the multiply, so the width drops to
								// whole hundreds of pixels first: 1080 / 100 = 10, times 80 = 800,
								// not 864. Math.round only sees the finished int.
								params.width = Math.round(ScreenWidth / 100 * 80);
								params.height = Math.round(ScreenHeight / 100 * 80);
								alert11.getWindow().setAttributes(params);

								if (Build.VERSION.SDK_INT >= 19){
									// Keep the dialog unfocusable while showing so it takes over the activity's system UI visibility
									alert11.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
											WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
									alert11.getWindow().getDecorView().setSystemUiVisibility(
										mActivity.getWindow().getDecorView().getSystemUiVisibility());

									// Once shown, the flag is cleared so the dialog can take
									// touches and keys again. updateViewLayout pushes the changed
									// attributes to the window that is already attached.
									alert11.setOnShowListener(new DialogInterface.OnShowListener() {
										@Override
										public void onShow(DialogInterface dialog) {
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
	 * Returns true only when Play services report SUCCESS. A user-resolvable error also shows the
	 * platform dialog with request code 9000 before returning false.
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

    private void checkPlayerData() {
        long theID = db.getPlayerId();

        // theID is read before registering, so a player registered by this call skips the token
        // step below until checkPlayerData runs again.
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
        // User data is fetched on every call while the server is online, whether or not the player
        // was just registered.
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

        if(theID>0) {
            getTokensInformation();
            // loadOfferWall is static, so this branch runs at most once per process, not once per
            // activity.
            if(!loadOfferWall) {
                loadOfferWall = true;
                if(uID!=null) {
					uID.intValue();
				}
            }
        }
    }

    /**
     * Logs a VIEW_ITEM event tagged with the given category and the fixed item name "BuyActivity".
     */
    private void fireBaseReporting(String firebase_message) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, firebase_message);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "BuyActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
	}

}
