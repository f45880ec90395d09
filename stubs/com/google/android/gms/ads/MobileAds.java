// Stand-in for Google Mobile Ads' MobileAds (no ad service here): initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {});
    }

    public static void setAppVolume(float volume) {
        Log.d("MobileAds", "app volume " + volume);
    }

    public static void setAppMuted(boolean muted) {
        Log.d("MobileAds", "app muted " + muted);
    }
}
