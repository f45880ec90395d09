// Stand-in for Google Mobile Ads' RewardedAd (no ad service here): an ad always loads, and showing
// it reports shown, grants its reward and reports dismissed on the main thread, as a watched ad would.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback shown = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (shown != null) shown.onAdShowedFullScreenContent();
                rewardListener.onUserEarnedReward(new RewardItem() {});
                if (shown != null) shown.onAdDismissedFullScreenContent();
            }
        });
    }
}
