/*
 * Holds a typed reference to one included layout's root view: bind casts the view it is given and
 * getRoot returns that same instance, with no child view lookups at all.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_non_stop_drive, included as panelNonStopDrive in activity_add_alert. */
public final class PanelNonStopDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelNonStopDriveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelNonStopDriveBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given view is not a LinearLayout; no other check is made.
    return new PanelNonStopDriveBinding((LinearLayout) rootView);
  }
}
