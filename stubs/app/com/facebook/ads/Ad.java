// Stand-in for Audience Network's Ad, written for this project: an ad that can be loaded (no ad ever fills here).
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
