// Stand-in for the ad SDK, which can't be had here: a full-screen ad, shown as a plain dialog.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd implements Ad {
  private final Context context;
  private InterstitialAdListener listener;
  private boolean loaded;

  /**
   * placementId is ignored in this stub, whereas the SDK uses it to choose the ad unit to load.
   */
  public InterstitialAd(Context context, String placementId) {
    this.context = context;
  }

  public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
    return new InterstitialAdLoadConfigBuilder();
  }

  public void loadAd(InterstitialAdLoadConfigBuilder config) {
    listener = config.listener;
    AudienceNetworkAds.load(context, this, listener, () -> loaded = true);
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  public void show() {
    loaded = false;
    TextView text = new TextView(context);
    text.setText("Ad");
    text.setOnClickListener(view -> listener.onAdClicked(this));
    Dialog dialog = new Dialog(context);
    dialog.setContentView(text);
    dialog.setOnDismissListener(shown -> listener.onInterstitialDismissed(this));
    dialog.show();
    listener.onInterstitialDisplayed(this);
    listener.onLoggingImpression(this);
  }

  public void destroy() {
    loaded = false;
  }

  public static class InterstitialAdLoadConfigBuilder {
    private InterstitialAdListener listener;

    public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
      this.listener = listener;
      return this;
    }

    public InterstitialAdLoadConfigBuilder build() {
      return this;
    }
  }
}
