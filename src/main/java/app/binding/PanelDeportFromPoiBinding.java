/*
 * Binds the root of an already inflated panel_deport_from_poi as a LinearLayout, with no child
 * lookups, so only getRoot is offered.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_deport_from_poi, included as panelDeportFromPoi in activity_add_alert. */
public final class PanelDeportFromPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelDeportFromPoiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelDeportFromPoiBinding bind(@NonNull View rootView) {
    // No missing-view error can occur here; only a root that is not a LinearLayout fails, with
    // ClassCastException.
    return new PanelDeportFromPoiBinding((LinearLayout) rootView);
  }
}
