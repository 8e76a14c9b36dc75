/*
 * Holds a typed reference to one included layout's root view: bind casts the view it is given and
 * getRoot returns that same instance, so the including screen can reach it; no child views are
 * looked up.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root of panel_un_authorized_overstay, included as panelUnAuthorizedOverstay in
 * activity_add_alert.
 */
public final class PanelUnAuthorizedOverstayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelUnAuthorizedOverstayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelUnAuthorizedOverstayBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given view is not a LinearLayout; no other check is made.
    return new PanelUnAuthorizedOverstayBinding((LinearLayout) rootView);
  }
}
