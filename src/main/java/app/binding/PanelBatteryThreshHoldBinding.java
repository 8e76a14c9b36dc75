/*
 * Binds the already inflated panel_battery_thresh_hold root as a LinearLayout; no child ids are
 * looked up, so only the root is reachable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root of panel_battery_thresh_hold, included as panelBatteryThreshHold in activity_add_alert.
 */
public final class PanelBatteryThreshHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelBatteryThreshHoldBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBatteryThreshHoldBinding bind(@NonNull View rootView) {
    // The cast is the only check; a root of any other type throws ClassCastException.
    return new PanelBatteryThreshHoldBinding((LinearLayout) rootView);
  }
}
