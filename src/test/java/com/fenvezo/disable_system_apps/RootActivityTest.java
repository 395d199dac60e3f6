/*
 * Drives RootActivity under Robolectric against the ad stubs, checking its views, button intents,
 * back-button ad flow and null checks. JUnit builds a new test object for each test, so every test
 * gets a fresh activity, already created, started and resumed. Ad loads are posted to the main
 * looper and run only when idle() is called. A test therefore decides whether an ad has loaded by
 * calling idle() or not.
 */
package com.fenvezo.disable_system_apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.NullChecks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {
  private final ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).create().start().resume();
  private final RootActivity activity = controller.get();

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startShowsButtonsAndNativeAd() {
    idle();
    String shown = "";
    // A button may be a container whose first child holds the label, so ViewGroups are unwrapped
    // one level. The ad texts come from NativeAd's fixed strings and appear only after idle() has
    // let the load run.
    for (int id : new int[] {R.id.btnRemove, R.id.btnVehicle, R.id.btnYoutube, R.id.btnWebsite, R.id.adAdvertiser, R.id.adCallToAction}) {
      View view = activity.findViewById(id);
      shown += ((TextView)(view instanceof ViewGroup ? ((ViewGroup)view).getChildAt(0) : view)).getText() + ";";
    }
    assertEquals("Remove apps;Vehicle;YouTube;Website;Stand-in advertiser;Learn more;", shown);
  }

  @Test
  public void buttonsOpenAppListAndLinks() {
    activity.findViewById(R.id.btnRemove).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(new ComponentName("com.android.settings", "com.android.settings.applications.ManageApplications"), intent.getComponent());
    // The flags are compared exactly, so any extra flag fails.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    int[] ids = {R.id.btnVehicle, R.id.btnYoutube, R.id.btnWebsite};
    // Paths pair with ids by index, so each link button must open its own page.
    String[] links = {"redmi_in", "redmi_yt_in", "redmi_ps_in"};
    for (int i = 0; i < ids.length; i++) {
      activity.findViewById(ids[i]).performClick();
      intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals("https://promo.example/" + links[i], intent.getDataString());
    }
  }

  @Test
  public void backWaitsThenShowsInterstitialAndLeavesWhenItCloses() {
    // No load has run yet, so back must only show the wait toast.
    activity.onBackPressed();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please wait while ad is being loaded"));
    idle();
    // After the load, back shows the interstitial, a Dialog in the stub, and the activity must
    // stay open while it shows.
    activity.onBackPressed();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(activity.isFinishing());
    ShadowDialog.getLatestDialog().dismiss();
    // Dialog delivers its dismiss callback through a message, so the looper must idle before
    // finishing is checked.
    idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backRetriesAfterFailedLoadAndDestroyDropsTheAd() {
    ConnectivityManager connectivity = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = connectivity.getActiveNetworkInfo();
    // With no active network, the stub's posted load reports an error, which must set
    // adLoadFailed.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    idle();
    assertTrue(activity.adLoadFailed);
    shadowOf(connectivity).setActiveNetworkInfo(network);
    // Once the network is back, back must start a new load because the previous one failed. Idling
    // lets it succeed and clear the flag.
    activity.onBackPressed();
    idle();
    assertFalse(activity.adLoadFailed);
    assertTrue(activity.interstitialAd.isAdLoaded());
    // Destroying the activity must destroy the interstitial, which clears its loaded flag.
    controller.pause().stop().destroy();
    assertFalse(activity.interstitialAd.isAdLoaded());
  }

  @Test
  public void errorPaths() {
    assertThrows(NullPointerException.class, () -> new ActionListener(4, activity).onClick(null));
    NullPointerException e = assertThrows(NullPointerException.class, () -> NullChecks.checkNotNullWithMessage(null, "su"));
    assertEquals("su must not be null", e.getMessage());
    // The top frame must be this test, not NullChecks.
    assertEquals(RootActivityTest.class.getName(), e.getStackTrace()[0].getClassName());
    Exception untouched = new Exception();
    int frames = untouched.getStackTrace().length;
    // An exception not thrown from NullChecks keeps all its frames.
    assertEquals(frames, NullChecks.trimStackTrace(untouched).getStackTrace().length);
  }
}
