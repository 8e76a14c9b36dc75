/*
 * Binds the root of an already inflated panel_bottom_sheet as a LinearLayout, with no child
 * lookups, so only getRoot is offered.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root of panel_bottom_sheet, included as panelBottomSheet in activity_immobilize_security.
 */
public final class PanelBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBottomSheetBinding bind(@NonNull View rootView) {
    // No missing-view error can occur here; only a root that is not a LinearLayout fails, with
    // ClassCastException.
    return new PanelBottomSheetBinding((LinearLayout) rootView);
  }
}
