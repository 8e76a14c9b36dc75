/*
 * Binds a live-tracking screen: a CoordinatorLayout root with six card buttons, a FrameLayout map
 * container and an included tracking-details panel. inflate builds the tree from
 * fragment_live_tracking_waste and passes the root to bind. bind resolves each child, binds the
 * panel with PanelTrackingDetailsBinding, and only then calls the private constructor. The root is
 * held twice, as the private rootView and the public layout field, and both point at the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

public final class LiveTrackingWasteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnAreaMeasurement;

  @NonNull
  public final CardView btnCurrentLocation;

  @NonNull
  public final CardView btnFilter;

  @NonNull
  public final CardView btnMapType;

  @NonNull
  public final CardView btnMore;

  @NonNull
  public final CardView btnShare;

  /**
   * Same object as rootView: bind casts the root for this field rather than looking it up, so this
   * is public access to the root under another name.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * A nested binding rather than a view, so the panel's own children are reached through it.
   */
  @NonNull
  public final PanelTrackingDetailsBinding panelTrackingDetails;

  private LiveTrackingWasteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnAreaMeasurement, @NonNull CardView btnCurrentLocation,
      @NonNull CardView btnFilter, @NonNull CardView btnMapType, @NonNull CardView btnMore,
      @NonNull CardView btnShare, @NonNull CoordinatorLayout layout,
      @NonNull FrameLayout mapContainer, @NonNull PanelTrackingDetailsBinding panelTrackingDetails) {
    this.rootView = rootView;
    this.btnAreaMeasurement = btnAreaMeasurement;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnFilter = btnFilter;
    this.btnMapType = btnMapType;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.layout = layout;
    this.mapContainer = mapContainer;
    this.panelTrackingDetails = panelTrackingDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTrackingWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null, and the root is attached before bind can fail.
    View root = inflater.inflate(R.layout.fragment_live_tracking_waste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTrackingWasteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnAreaMeasurement;
      CardView btnAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.btnCurrentLocation;
      CardView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      CardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      CardView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnMore;
      CardView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root has no lookup step, because ViewBindings.findChildViewById searches only beneath
      // rootView, so the root is cast directly. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before map_container is checked.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panel_tracking_details;
      // The included panel is first found as a plain View, so a missing include id is reported
      // like any other child.
      View panelTrackingDetails = ViewBindings.findChildViewById(rootView, id);
      if (panelTrackingDetails == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here; it propagates with its own message,
      // not this method's missing-view message.
      PanelTrackingDetailsBinding binding_panelTrackingDetails = PanelTrackingDetailsBinding.bind(panelTrackingDetails);

      return new LiveTrackingWasteBinding((CoordinatorLayout) rootView, btnAreaMeasurement,
          btnCurrentLocation, btnFilter, btnMapType, btnMore, btnShare, layout, mapContainer,
          binding_panelTrackingDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
