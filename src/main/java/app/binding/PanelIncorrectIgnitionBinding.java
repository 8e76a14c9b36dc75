/*
 * Binds the already inflated panel_incorrect_ignition root as a LinearLayout; no child views are
 * looked up, so only the root is reachable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root of panel_incorrect_ignition, included as panelIncorrectIgnition in activity_add_alert.
 */
public final class PanelIncorrectIgnitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelIncorrectIgnitionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelIncorrectIgnitionBinding bind(@NonNull View rootView) {
    // The cast is the only check; a root of any other type throws ClassCastException.
    return new PanelIncorrectIgnitionBinding((LinearLayout) rootView);
  }
}
