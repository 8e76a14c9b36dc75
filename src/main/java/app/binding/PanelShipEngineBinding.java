/*
 * Holds a typed reference to one included layout's root view: bind casts the view it is given and
 * getRoot returns that same instance, with no child view lookups at all.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The root of panel_ship_engine, included as panelShipEngine in activity_add_alert. */
public final class PanelShipEngineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelShipEngineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelShipEngineBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given view is not a LinearLayout; no other check is made.
    return new PanelShipEngineBinding((LinearLayout) rootView);
  }
}
