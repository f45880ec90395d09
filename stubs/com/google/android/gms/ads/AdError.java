// Stand-in for Google Mobile Ads' AdError (no ad service here; the stand-in ads never fail).
package com.google.android.gms.ads;

public class AdError {
}
