// Stand-in for the ad SDK and its ad service, which can't be had here. A load asks no server: it
// answers later on the main thread, failing when the SDK was not initialized or the device has no
// active network connection.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
  private static boolean initialized;

  public static void initialize(Context context) {
    initialized = true;
  }

  static void load(Context context, Ad ad, AdListener listener, Runnable onLoaded) {
    new Handler(Looper.getMainLooper()).post(() -> {
      NetworkInfo network = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      if (!initialized) {
        listener.onError(ad, new AdError("The ad SDK was not initialized"));
      } else if (network == null || !network.isConnected()) {
        listener.onError(ad, new AdError("No network connection"));
      } else {
        onLoaded.run();
        listener.onAdLoaded(ad);
      }
    });
  }
}
