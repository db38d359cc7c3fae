// Stand-in for Mobile Ads' AdListener, written for this project: the callbacks of an ad load (all empty by default).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
