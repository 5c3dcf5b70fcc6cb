// Stand-in for the Google Mobile Ads listener, which no registry here serves: only the members the
// app overrides. Nothing calls them, as the stand-in ad never loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
