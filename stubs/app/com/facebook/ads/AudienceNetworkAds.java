// Stand-in for Audience Network's AudienceNetworkAds, written for this project: SDK start-up (nothing to start here).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
