// Stand-in for the ad service (Google Mobile Ads), which is not served here: only what Main calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
