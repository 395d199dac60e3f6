/*
 * Runs as a JUnit test that starts a single activity under Robolectric and prints its visible
 * texts to standard output. Without the activity system property, it uses the package's launch
 * intent. With it, the class name is the package name with the property appended, so the value
 * must begin with a dot, e.g. .AdminActivity.
 */
package com.fenvezo.disable_system_apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the host creates App from the manifest; this starts the launcher activity, or the one
 * that -Dactivity names, and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    String name = System.getProperty("activity");
    Intent intent = name == null
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, app.getPackageName() + name);
    // If there is no launch intent, getComponent throws NullPointerException. A class that is not
    // an Activity fails in asSubclass with ClassCastException.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // Running the main looper's pending tasks lets posted work fill views before they are printed.
    shadowOf(Looper.getMainLooper()).idle();
    print(activity.findViewById(android.R.id.content));
  }

  /**
   * Walks the tree depth-first in child order. Buttons are TextViews, so their labels print too.
   * Other leaf views print nothing.
   */
  private static void print(View view) {
    if (view instanceof TextView) {
      System.out.println(((TextView)view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
        print(((ViewGroup)view).getChildAt(i));
      }
    }
  }
}
