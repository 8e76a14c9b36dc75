/*
 * Binds the already inflated panel_harsh_braking root as a LinearLayout; no child views are looked
 * up, so only the root is reachable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_harsh_braking, included as panelHarshBraking in activity_add_alert. */
public final class PanelHarshBrakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelHarshBrakingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelHarshBrakingBinding bind(@NonNull View rootView) {
    // The cast is the only check; a root of any other type throws ClassCastException.
    return new PanelHarshBrakingBinding((LinearLayout) rootView);
  }
}
