// Stand-in for Audience Network's NativeAdListener, written for this project: native ad callbacks.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
