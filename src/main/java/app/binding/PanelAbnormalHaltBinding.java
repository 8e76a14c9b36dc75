/*
 * Binds the already inflated panel_abnormal_halt root as a LinearLayout; no child views are looked
 * up, so only the root is reachable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_abnormal_halt, included as panelAbnormalHalt in activity_add_alert. */
public final class PanelAbnormalHaltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelAbnormalHaltBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelAbnormalHaltBinding bind(@NonNull View rootView) {
    // The cast is the only check; a root of any other type throws ClassCastException.
    return new PanelAbnormalHaltBinding((LinearLayout) rootView);
  }
}
