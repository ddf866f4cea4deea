// Stand-in for the ad service (Google Mobile Ads), which is not served here: only what Main calls.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
