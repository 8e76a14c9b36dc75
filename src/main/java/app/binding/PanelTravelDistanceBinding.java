/*
 * Holds a typed reference to one included layout's root view: bind casts the view it is given and
 * getRoot returns that same instance, with no lookups of any child view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_travel_distance, included as panelTravelDistance in activity_add_alert. */
public final class PanelTravelDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelTravelDistanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTravelDistanceBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given view is not a LinearLayout; no other check is made.
    return new PanelTravelDistanceBinding((LinearLayout) rootView);
  }
}
