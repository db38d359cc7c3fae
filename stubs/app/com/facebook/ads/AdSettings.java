// Stand-in for Audience Network's AdSettings, written for this project: test-device registration (nothing to register here).
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
