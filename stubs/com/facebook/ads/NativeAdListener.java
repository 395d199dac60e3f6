// Stand-in for the ad SDK, which can't be had here: the callbacks of a native ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
