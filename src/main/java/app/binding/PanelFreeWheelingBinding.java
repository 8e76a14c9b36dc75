/*
 * Binds the root of an already inflated panel_free_wheeling as a LinearLayout, with no child
 * lookups, so only getRoot is offered.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_free_wheeling, included as panelFreeWheeling in activity_add_alert. */
public final class PanelFreeWheelingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelFreeWheelingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelFreeWheelingBinding bind(@NonNull View rootView) {
    // No missing-view error can occur here; only a root that is not a LinearLayout fails, with
    // ClassCastException.
    return new PanelFreeWheelingBinding((LinearLayout) rootView);
  }
}
