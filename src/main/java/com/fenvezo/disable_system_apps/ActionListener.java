/*
 * Click handler shared by four RootActivity buttons: the index given at construction picks the
 * action, and target must be that RootActivity because every branch casts it.
 */
package com.fenvezo.disable_system_apps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// index selects the action: 0 opens the app settings, 1 to 3 open a link.
public final class ActionListener  implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
		// Each link case builds an ACTION_VIEW intent so the system picks an app for the URL. An
		// index outside 0 to 3 reaches throw null, which throws a NullPointerException.
		switch (index) {
			case 0:
				RootActivity.openAppSettings((RootActivity)target);
				return;
			case 1:
				Intent browser = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://promo.example/redmi_in")
				);
				((RootActivity)target).startActivity(browser);
				return;
			case 2:
				Intent yt = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://promo.example/redmi_yt_in")
				);
				((RootActivity)target).startActivity(yt);
				return;
			case 3:
				Intent website = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://promo.example/redmi_ps_in")
				);
				((RootActivity)target).startActivity(website);
				return;
			default:
				throw null;
		}
  }

  public ActionListener(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  public final Object target;
  public final int index;
}
