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
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;
import java.util.List;

public class BuyActivity extends Activity implements PurchasesUpdatedListener {

    //Objects & Variables
    private Context mContext;
    private AudioManager audio;
    private Activity mActivity;
    private String AndroidDeviceID;
    private Integer uID, ScreenSize, ScreenWidth, ScreenHeight, buyStarter,
            networkConnectivity, CheckVideoRewards, selectedFreeOption, boughtOptionNum, tokensNum;
    private static boolean serverOnline, allowToUseInAppBilling, orderDone,
            checkLoading, loadOfferWall, showRewardVideo, showRewardCoolDown, allowBuyPackages;
    private RewardedAd mRewardedAd;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AlertDialog.Builder buyPackagesMenu, FreeOptionsMenu, PopExplain;
    private BillingClient billingClient;
    private String cSecretKey;
    private final GameDatabase db;

    @SuppressLint({"HardwareIds", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is requested on every API level except 26 (O), where the orientation is left
        // as declared.
        if (android.os.Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Permits every thread-policy check on this thread, so network and disk calls made from
        // onCreate, including the server check below, are not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.permitNonSdkApiUsage();
            StrictMode.setVmPolicy(builder.build());
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenHeight = metrics.heightPixels;
        ScreenWidth = metrics.widthPixels;
        ScreenSize = 0;
        // Only the size bits of screenLayout are compared. Value 4 is the platform's XLARGE size.
        // An undefined or unknown size maps to 1, the same as small.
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
        // NetworkUtils reports 2 for mobile and 1 for wifi. Any other value is treated as offline
        // (0).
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
            // static and shared with earlier instances.
            try{
                if(NetworkUtils.isServerOnline()){
                    serverOnline = true;
                }else{
                    serverOnline = false;
                }
            }catch (IllegalArgumentException | IllegalStateException e){
                e.printStackTrace();
            }
            // Analytics is obtained only when online, so mFirebaseAnalytics stays null offline.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }else {
            serverOnline = false;
        }

        AndroidDeviceID = null;
        AndroidDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Offline, uID and selectedFreeOption are not reset and keep any value they already had.
        if(networkConnectivity > 0){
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
            // Round-trips the key through Cipher. On any exception cSecretKey is left unset.
            cSecretKey = Cipher.decrypt(cipher.encrypt("SECRET_KEY_PLACEHOLDER")); // encryption
        } catch (Exception e) {
            e.printStackTrace();
        }

        allowBuyPackages = true;

        checkLoading = true;

        // Billing stays disallowed until setup reports OK. The callback is asynchronous, so the
        // screen shown at the end of onCreate may appear before it runs.
        allowToUseInAppBilling = false;
        billingClient = BillingClient.newBuilder(mContext).setListener(this).enablePendingPurchases().build();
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
                // A disconnect blocks package buying but leaves allowToUseInAppBilling as it was.
                allowBuyPackages = false;
            }
        });

        getTblSettingsData();

        fullScreenCall();

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Bundle.getInt returns 0 when the key is absent, which matches the no-extras case.
            buyStarter = extras.getInt("buyStarter");
        }else{
            buyStarter = 0;
        }

        // These flags are static, so they are reset here rather than inherited from a previous
        // instance.
        loadOfferWall = false;
        showRewardVideo = false;
        showRewardCoolDown = false;
        CheckVideoRewards = 0;

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. showRewardVideo becomes true only once an ad has loaded.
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
                        // The ad reference is dropped once the ad is shown, dismissed or fails to
                        // show, so each loaded ad is used at most once.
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
        showPackagesScreen();
    }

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            // Back returns to GameActivity and finishes this screen so it does not stay on the
            // back stack.
            case KeyEvent.KEYCODE_BACK:
                releaseSound();
                startActivity(new Intent(mContext, GameActivity.class));
                finish();
                return true;
            // Keys other than volume and back are reported as unhandled.
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseSound();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // Purchases are handled only when the result is OK and the list is non-null. OK can arrive
        // with a null list.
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

    public void onRewardedVideoAdRewarded() {
        // A reward is granted only while CheckVideoRewards is below 5. onCreate sets it to 0.
        if(CheckVideoRewards < 5){
            // mContext is this activity, so the cast holds. The toast is skipped while the
            // activity is finishing.
            if(!((Activity) mContext).isFinishing()){
                Toast.makeText(BuyActivity.this, getResources().getString(R.string._GAMEDETX734)+": +"+20+" "+getResources().getString(R.string._extra_package1), Toast.LENGTH_SHORT).show();
            }
            // The stored token count must be loaded first, because tokensNum is unboxed in the
            // addition below. For example, 35 stored tokens become 55, and updateTokensInformation
            // then saves that total.
            getTokensInformation();
            orderDone = false;
            boughtOptionNum = 0;
            selectedFreeOption = 777;
            showRewardVideo = true;
            showRewardCoolDown = true;
            tokensNum = tokensNum + 20;
            updateTokensInformation();
            // The update task is started back on the UI thread, so PostAsyncTokensUpdate is always
            // executed from the main thread.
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

    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();
    }

}
