/*
 * Checks under Robolectric that clicking AdminActivity's button disables the messaging package
 * only when it is installed. It judges the result by the file that the PM_STATE environment
 * variable names.
 */
package com.fenvezo.disable_system_apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {
  @Test
  public void buttonDisablesMessagesApp() throws Exception {
    // new File throws NullPointerException if PM_STATE is unset. Deleting the file first keeps one
    // test's output out of the next.
    File state = new File(System.getenv("PM_STATE"));
    state.delete();
    AdminActivity activity = Robolectric.buildActivity(AdminActivity.class).setup().get();
    PackageInfo messages = new PackageInfo();
    messages.packageName = "com.google.android.apps.messaging";
    shadowOf(activity.getPackageManager()).installPackage(messages);
    activity.findViewById(R.id.button).performClick();
    // The file must hold exactly this one line, so a second write or a different package makes the
    // test fail.
    assertEquals("0 com.google.android.apps.messaging disabled-user\n", Files.readString(state.toPath()));
  }

  @Test
  public void buttonWithoutMessagesAppDisablesNothing() {
    File state = new File(System.getenv("PM_STATE"));
    state.delete();
    Robolectric.buildActivity(AdminActivity.class).setup().get().findViewById(R.id.button).performClick();
    // With no messaging package installed, nothing may be written, so the deleted file must not
    // reappear.
    assertFalse(state.exists());
  }
}
