// Stand-in for the ad SDK, which can't be had here: a native ad whose texts the app lays out.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
  private final Context context;
  private NativeAdListener listener;

  /**
   * placementId is ignored in this stub, unlike the SDK, which loads the ad unit it names.
   */
  public NativeAd(Context context, String placementId) {
    this.context = context;
  }

  public NativeAdLoadConfigBuilder buildLoadAdConfig() {
    return new NativeAdLoadConfigBuilder();
  }

  public void loadAd(NativeAdLoadConfigBuilder config) {
    listener = config.listener;
    AudienceNetworkAds.load(context, this, listener, () -> {});
  }

  /**
   * These getters return fixed text in this stub, whereas the SDK returns the loaded ad's own
   * fields.
   */
  public String getAdvertiserName() {
    return "Stand-in advertiser";
  }

  public String getAdBodyText() {
    return "An ad from the stand-in";
  }

  public String getAdCallToAction() {
    return "Learn more";
  }

  public void registerViewForInteraction(List<View> clickableViews) {
    for (View view : clickableViews) {
      view.setOnClickListener(clicked -> listener.onAdClicked(this));
    }
  }

  public static class NativeAdLoadConfigBuilder {
    private NativeAdListener listener;

    public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
      this.listener = listener;
      return this;
    }

    public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
      return this;
    }

    public NativeAdLoadConfigBuilder build() {
      return this;
    }
  }
}
