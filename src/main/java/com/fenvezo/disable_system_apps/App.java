/*
 * Initializes the ad SDK once when the application process starts, before any activity loads ads.
 */
package com.fenvezo.disable_system_apps;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public final class App extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    AudienceNetworkAds.initialize(this);
  }
}
