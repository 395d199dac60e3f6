/*
 * Copies the R.id values into constants of app.ui.main, so its classes, such as NativeAdCallback,
 * can look up views without referring to the app's R class.
 */
package app.ui.main;

import com.fenvezo.disable_system_apps.R;

/**
 * Ids of the views that the activities look up, as aapt gives them in R.id.
 */
public final class ViewIds {
  public static final int btnRemove = R.id.btnRemove;
  public static final int btnVehicle = R.id.btnVehicle;
  public static final int btnYoutube = R.id.btnYoutube;
  public static final int btnWebsite = R.id.btnWebsite;
  public static final int adAdvertiser = R.id.adAdvertiser;
  public static final int adBody = R.id.adBody;
  public static final int adCallToAction = R.id.adCallToAction;
  public static final int button = R.id.button;
}
