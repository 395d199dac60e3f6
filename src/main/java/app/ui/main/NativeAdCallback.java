/*
 * Bridges the native ad's callbacks to the RootActivity layout. On load it reads from the NativeAd
 * given at construction, not from the Ad argument, so it must be the listener passed to that same
 * ad's loadAd. Errors, clicks and impressions are only logged under the RootActivity tag. A failed
 * load therefore leaves the ad views exactly as the layout set them.
 */
package app.ui.main;

import android.util.Log;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.fenvezo.disable_system_apps.RootActivity;

import java.util.Arrays;

/**
 * Listener of the main screen's native ad. Once the ad loads, its texts fill the ad's views, which
 * are then registered for interaction.
 */
public final class NativeAdCallback implements NativeAdListener {
  public final RootActivity activity;
  public final NativeAd nativeAd;

  public NativeAdCallback(RootActivity activity, NativeAd nativeAd) {
    this.activity = activity;
    this.nativeAd = nativeAd;
  }

  @Override
  public void onAdLoaded(Ad ad) {
    Log.i("RootActivity", "nativeAdListener onAdLoaded: ");
    // Each lookup is cast straight to TextView and used at once, so every id must name a TextView
    // (or subclass) in the activity's layout, or setText fails.
    TextView advertiser = (TextView)activity.findCachedViewById(ViewIds.adAdvertiser);
    TextView body = (TextView)activity.findCachedViewById(ViewIds.adBody);
    TextView callToAction = (TextView)activity.findCachedViewById(ViewIds.adCallToAction);
    advertiser.setText(nativeAd.getAdvertiserName());
    body.setText(nativeAd.getAdBodyText());
    callToAction.setText(nativeAd.getAdCallToAction());
    // Registering all three text views makes a tap on any of them an ad click, reported through
    // onAdClicked below.
    nativeAd.registerViewForInteraction(Arrays.asList(advertiser, body, callToAction));
  }

  @Override
  public void onError(Ad ad, AdError error) {
    Log.e("RootActivity", "nativeAdListener onError: " + error.getErrorMessage());
  }

  @Override
  public void onAdClicked(Ad ad) {
    Log.i("RootActivity", "nativeAdListener onAdClicked: ");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    Log.i("RootActivity", "nativeAdListener onLoggingImpression: ");
  }
}
