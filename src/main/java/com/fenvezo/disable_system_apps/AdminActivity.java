/*
 * Shows one button that runs a root shell command to disable the messaging app for user 0. Views
 * are found through a map cache created on first use. The click handler calls disableMessagesApp
 * on the main thread, which waits there until the shell process ends.
 */
package com.fenvezo.disable_system_apps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ui.main.ViewIds;
import app.util.NullChecks;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public final class AdminActivity extends Activity {
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_admin);
    Button button = (Button)this.findCachedViewById(ViewIds.button);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        disableMessagesApp(AdminActivity.this);
      }
    });
  }

  /**
   * A null result from findViewById is stored but reads back as a miss, so a missing view is
   * looked up again on every call.
   */
  private View findCachedViewById(int id) {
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

  /**
   * Blocks the calling thread until the root shell exits. IOException, InterruptedException and
   * IllegalArgumentException (Messages not installed) are only printed and never reach the caller.
   */
  public static final void disableMessagesApp(AdminActivity activity) {
    try {
      // The returned setting is ignored; the call only serves to fail before any shell starts if
      // the package is absent.
      activity.getPackageManager().getApplicationEnabledSetting("com.google.android.apps.messaging");
      Process process = Runtime.getRuntime().exec("su");
      NullChecks.checkNotNullWithMessage(process, "su");
      OutputStream outputStream = process.getOutputStream();
      DataOutputStream stream = new DataOutputStream(outputStream);
      // Commands go to the shell's standard input. Each needs its trailing newline to run, and
      // flushing sends it to the process before exit is written.
      stream.writeBytes("pm disable-user --user 0 com.google.android.apps.messaging\n");
      stream.flush();
      stream.writeBytes("exit\n");
      stream.flush();
      process.waitFor();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
  }
}
