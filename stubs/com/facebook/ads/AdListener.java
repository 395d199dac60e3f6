// Stand-in for the ad SDK, which can't be had here: the callbacks that every ad reports.
package com.facebook.ads;

public interface AdListener {
  void onError(Ad ad, AdError error);

  void onAdLoaded(Ad ad);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);
}
