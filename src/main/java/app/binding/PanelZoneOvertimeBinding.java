/*
 * Holds a typed reference to one included layout's root view: bind casts the view it is given and
 * getRoot returns that same instance, with no child view lookups at all.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_zone_overtime, included as panelZoneOvertime in activity_add_alert. */
public final class PanelZoneOvertimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelZoneOvertimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelZoneOvertimeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given view is not a LinearLayout; no other check is made.
    return new PanelZoneOvertimeBinding((LinearLayout) rootView);
  }
}
