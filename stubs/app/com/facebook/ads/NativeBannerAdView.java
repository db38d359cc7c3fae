// Stand-in for Audience Network's NativeBannerAdView, written for this project: renders a native banner ad into a view (an empty one here, as no ad fills).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type, NativeAdViewAttributes attributes) {
        return new FrameLayout(context);
    }
}
