// Stand-in for Audience Network's NativeAdViewAttributes, written for this project: the look of a rendered native ad (defaults only).
package com.facebook.ads;

public class NativeAdViewAttributes {
}
