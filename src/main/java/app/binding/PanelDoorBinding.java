/*
 * Binds the already inflated panel_door root as a LinearLayout; no child views are looked up, so
 * only the root is reachable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_door, included as panelDoor in activity_add_alert. */
public final class PanelDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelDoorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelDoorBinding bind(@NonNull View rootView) {
    // The cast is the only check; a root of any other type throws ClassCastException.
    return new PanelDoorBinding((LinearLayout) rootView);
  }
}
