/*
 * Binds a detail card item for a digital port, with a ConstraintLayout root and sixteen required
 * children: a card, a dash view, a constraint Group, two location icons, a nested
 * ConstraintLayout, nine text views and a bottom divider. inflate builds the tree from its layout
 * and hands the root to bind. bind resolves every child in a fixed order and passes them all to
 * the private constructor. The constructor's parameter order and the argument list in bind must
 * stay aligned: several parameters share the AppCompatTextView type, so a swap would compile yet
 * wire the wrong view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

public final class LayDigitalPortDetailCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView analogCard;

  @NonNull
  public final View dash;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references as
   * one set. Its id is required here, so bind fails if the layout drops it.
   */
  @NonNull
  public final Group endLocationGroup;

  @NonNull
  public final AppCompatImageView endLocationIcon;

  @NonNull
  public final AppCompatImageView startLocationIcon;

  /**
   * A nested ConstraintLayout inside the root. It is a separate view from rootView, which stays
   * private and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout vehicleNameLayout;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView endLocation;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView inactive;

  @NonNull
  public final AppCompatTextView inactiveValue;

  @NonNull
  public final AppCompatTextView port;

  @NonNull
  public final AppCompatTextView startLocation;

  @NonNull
  public final AppCompatTextView startTime;

  /**
   * Bound from the id viewBottomDivider2, not viewBottomDivider; renaming the field does not
   * change the id that bind looks for.
   */
  @NonNull
  public final View bottomDivider;

  private LayDigitalPortDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView analogCard, @NonNull View dash,
      @NonNull Group endLocationGroup, @NonNull AppCompatImageView endLocationIcon,
      @NonNull AppCompatImageView startLocationIcon, @NonNull ConstraintLayout vehicleNameLayout,
      @NonNull AppCompatTextView driverName, @NonNull AppCompatTextView duration,
      @NonNull AppCompatTextView endLocation, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatTextView inactive, @NonNull AppCompatTextView inactiveValue,
      @NonNull AppCompatTextView port, @NonNull AppCompatTextView startLocation,
      @NonNull AppCompatTextView startTime, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.analogCard = analogCard;
    this.dash = dash;
    this.endLocationGroup = endLocationGroup;
    this.endLocationIcon = endLocationIcon;
    this.startLocationIcon = startLocationIcon;
    this.vehicleNameLayout = vehicleNameLayout;
    this.driverName = driverName;
    this.duration = duration;
    this.endLocation = endLocation;
    this.endTime = endTime;
    this.inactive = inactive;
    this.inactiveValue = inactiveValue;
    this.port = port;
    this.startLocation = startLocation;
    this.startTime = startTime;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDigitalPortDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only lends layout parameters. When attachToParent is true,
    // parent must be non-null, and the view is added before bind runs, so a bind failure leaves it
    // already attached.
    View root = inflater.inflate(R.layout.lay_digital_port_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDigitalPortDetailCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cvAnalogCard;
      CardView analogCard = ViewBindings.findChildViewById(rootView, id);
      if (analogCard == null) {
        break missingId;
      }

      // Plain View lookups such as dash accept a view of any class with this id. Typed lookups
      // like the CardView above assign the result to that type, so a differently typed view under
      // cvAnalogCard fails with ClassCastException.
      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.endLocationGroup;
      Group endLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (endLocationGroup == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView endLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (endLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView startLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (startLocationIcon == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView inactive = ViewBindings.findChildViewById(rootView, id);
      if (inactive == null) {
        break missingId;
      }

      id = R.id.tvInactiveValue;
      AppCompatTextView inactiveValue = ViewBindings.findChildViewById(rootView, id);
      if (inactiveValue == null) {
        break missingId;
      }

      id = R.id.tvPort;
      AppCompatTextView port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider2;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new LayDigitalPortDetailCardItemBinding((ConstraintLayout) rootView, analogCard,
          dash, endLocationGroup, endLocationIcon, startLocationIcon,
          vehicleNameLayout, driverName, duration, endLocation, endTime, inactive, inactiveValue,
          port, startLocation, startTime, bottomDivider);
    }
    // Example: if every view through tvPort exists but tvStartLocation does not, id holds
    // R.id.tvStartLocation, and the exception message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
