/*
 * Holds a typed reference to one included layout's root view: bind casts the given view and
 * getRoot returns that same instance, with no child view lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_power, included as panelPower in activity_add_alert. */
public final class PanelPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelPowerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelPowerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given view is not a LinearLayout; no other check is made.
    return new PanelPowerBinding((LinearLayout) rootView);
  }
}
