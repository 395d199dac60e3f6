/*
 * Main screen: four buttons hand off to ActionListener, and a native ad and an interstitial ad are
 * loaded on create. The interstitial gates leaving the screen. Back shows the loaded ad instead of
 * exiting, and the listener sets exitAllowed once the ad is displayed, clicked or dismissed, after
 * which back works normally. adLoadFailed, set by the listener's error and load callbacks, tells
 * onBackPressed whether to reload or only show a wait message.
 */
package com.fenvezo.disable_system_apps;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.ui.main.NativeAdCallback;
import app.ui.main.ViewIds;
import app.util.NullChecks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

import java.util.HashMap;

public final class RootActivity extends Activity {
  /**
   * Set true by the interstitial listener and never reset here, so after the first ad display the
   * back button exits directly.
   */
  public boolean exitAllowed;
  /**
   * True after the last load attempt reported an error; cleared again when a load succeeds.
   */
  public boolean adLoadFailed;
  public HashMap viewCache;
  public InterstitialAd interstitialAd;
  public final InterstitialAdListener interstitialListener = new InterstitialAdListener() {
    @Override
    public void onAdClicked(Ad ad) {
      exitAllowed = true;
      Log.i("RootActivity", "interstitialAdListener onAdClicked: ");
    }

    @Override
    public void onError(Ad ad, AdError error) {
      adLoadFailed = true;
      Log.e("RootActivity", "interstitialAdListener onError: " + error.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
      exitAllowed = true;
      // With exitAllowed now true, this call takes the normal back path and closes the activity
      // once the ad is dismissed.
      RootActivity.this.onBackPressed();
      Log.i("RootActivity", "interstitialAdListener onInterstitialDismissed: ");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
      exitAllowed = true;
      Log.i("RootActivity", "interstitialAdListener onInterstitialDisplayed: ");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      Log.i("RootActivity", "interstitialAdListener onLoggingImpression: ");
    }
    @Override
    public void onAdLoaded(Ad ad) {
      Log.i("RootActivity", "interstitialAdListener onAdLoaded: ");
      adLoadFailed = false;
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    FrameLayout frame = (FrameLayout)this.findCachedViewById(ViewIds.btnRemove);
    frame.setOnClickListener(new ActionListener(0, this));
    frame = (FrameLayout)this.findCachedViewById(ViewIds.btnVehicle);
    frame.setOnClickListener(new ActionListener(1, this));
    frame = (FrameLayout)this.findCachedViewById(ViewIds.btnYoutube);
    frame.setOnClickListener(new ActionListener(2, this));
    frame = (FrameLayout)this.findCachedViewById(ViewIds.btnWebsite);
    frame.setOnClickListener(new ActionListener(3, this));
    NativeAd nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
    // The callback gets both this activity and the ad, so it can reach them when the load result
    // arrives.
    NativeAdCallback nativeListener = new NativeAdCallback(this, nativeAd);
    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
    this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
    InterstitialAd ad = this.interstitialAd;
    InterstitialAd.InterstitialAdLoadConfigBuilder builder = ad.buildLoadAdConfig();
    NullChecks.checkNotNull(builder);
    // The reload in onBackPressed uses the same listener, so both loads update the same two flags.
    ad.loadAd(builder.withAdListener(interstitialListener).build());
  }

  public View findCachedViewById(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cached = (View)this.viewCache.get(id);
    View view;
    if(cached == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    } else {
      view = cached;
    }

    return view;
  }

  public static final void openAppSettings(RootActivity activity) {
    Intent i = new Intent();
    i.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.ManageApplications"));
    // NEW_TASK with CLEAR_TOP opens the system app list in its own task and clears any activities
    // above an existing instance of it.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(i);
  }

  @Override
  public void onBackPressed() {
    if(this.exitAllowed) {
       super.onBackPressed();
    } else {
      // While exit is not allowed, back never finishes the activity. A loaded ad is shown, a
      // failed load is retried, and otherwise a toast asks the user to wait.
      InterstitialAd ad = this.interstitialAd;
      if(ad != null) {
        if(ad.isAdLoaded()) {
          ad.show();
          return;
        }
      }

      if(this.adLoadFailed) {
        InterstitialAd.InterstitialAdLoadConfigBuilder builder = ad.buildLoadAdConfig();
        NullChecks.checkNotNull(builder);
        ad.loadAd(builder.withAdListener(interstitialListener).build());
      } else {
        Toast.makeText( this, "Please wait while ad is being loaded, If you are using any adblocker or patched host file then disable it.", Toast.LENGTH_SHORT).show();
      }

    }
  }

  @Override
  public void onDestroy() {
    // Releases the interstitial before the activity is torn down.
    InterstitialAd ad = this.interstitialAd;
    if(ad != null) {
      ad.destroy();
    }
     super.onDestroy();
  }
}
