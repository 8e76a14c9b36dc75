/*
 * Holds a typed reference to one included layout's root view: bind casts the view it is given and
 * getRoot returns that same instance, so the including screen can reach it; no child is looked up.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root of panel_zone_over_speeding, included as panelZoneOverSpeeding in activity_add_alert.
 */
public final class PanelZoneOverSpeedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelZoneOverSpeedingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelZoneOverSpeedingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given view is not a LinearLayout; no other check is made.
    return new PanelZoneOverSpeedingBinding((LinearLayout) rootView);
  }
}
