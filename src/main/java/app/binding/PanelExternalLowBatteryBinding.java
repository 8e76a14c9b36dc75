/*
 * Binds the root of an already inflated panel_external_low_battery as a LinearLayout, with no
 * child lookups, so only getRoot is offered.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root of panel_external_low_battery, included as panelExternalLowBattery in
 * activity_add_alert.
 */
public final class PanelExternalLowBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelExternalLowBatteryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelExternalLowBatteryBinding bind(@NonNull View rootView) {
    // No missing-view error can occur here; only a root that is not a LinearLayout fails, with
    // ClassCastException.
    return new PanelExternalLowBatteryBinding((LinearLayout) rootView);
  }
}
