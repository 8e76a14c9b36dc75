/*
 * Gives typed access to every child view of one trip summary card, so an adapter or screen can
 * fill the card without repeated id lookups. The only entry points are inflate, which inflates the
 * card layout and hands its root to bind, and bind itself. bind resolves each id in a fixed
 * alphabetical order. It builds the binding only after every lookup has succeeded, so a binding
 * never exists with a null field. If a view is absent, bind stops at the first gap and throws an
 * exception naming that id. A view of the wrong class fails with a ClassCastException instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

public final class FuelTripSummaryCardDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout below the root, not the root itself. Both share the same class, so
   * take care not to confuse constraintCard with getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvTripCard;

  /**
   * Typed as plain View, like viewBottom and viewBottomDivider, so bind accepts a view of any
   * class under this id. The narrower typed fields below do not have that freedom.
   */
  @NonNull
  public final View dash;

  /**
   * The image fields require an AppCompatImageView, or a subclass of it, at their ids. A plainer
   * view at one of these ids makes bind throw a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDottedLine;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivIdle;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivRunning;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final AppCompatImageView ivStop;

  /**
   * The two odometer fields hold LinearLayout containers, not text views, so text must be set on
   * views inside them or on the separate text fields.
   */
  @NonNull
  public final LinearLayout llEndOdometer;

  @NonNull
  public final LinearLayout llStartOdometer;

  /**
   * map is a LinearLayout container resolved from its own id. It is a different view from the
   * ivMap image field.
   */
  @NonNull
  public final LinearLayout map;

  /**
   * Every text field requires an AppCompatTextView at its id; the same cast rule as for the image
   * fields applies.
   */
  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostLabel;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * The seven end value fields carry spelled-out numbers. They are declared and looked up
   * alphabetically, so Five, Four and One come before Seven, Six, Three and Two rather than in
   * numeric order.
   */
  @NonNull
  public final AppCompatTextView tvEndValueFive;

  @NonNull
  public final AppCompatTextView tvEndValueFour;

  @NonNull
  public final AppCompatTextView tvEndValueOne;

  @NonNull
  public final AppCompatTextView tvEndValueSeven;

  @NonNull
  public final AppCompatTextView tvEndValueSix;

  @NonNull
  public final AppCompatTextView tvEndValueThree;

  @NonNull
  public final AppCompatTextView tvEndValueTwo;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * The seven start values follow the same alphabetical order as the end values. The start and end
   * groups are resolved from separate ids.
   */
  @NonNull
  public final AppCompatTextView tvStartValueFive;

  @NonNull
  public final AppCompatTextView tvStartValueFour;

  @NonNull
  public final AppCompatTextView tvStartValueOne;

  @NonNull
  public final AppCompatTextView tvStartValueSeven;

  @NonNull
  public final AppCompatTextView tvStartValueSix;

  @NonNull
  public final AppCompatTextView tvStartValueThree;

  @NonNull
  public final AppCompatTextView tvStartValueTwo;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTripDistance;

  @NonNull
  public final AppCompatTextView tvTripDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTripNo;

  @NonNull
  public final AppCompatTextView tvUsage;

  @NonNull
  public final AppCompatTextView tvUsageLabel;

  /**
   * viewBottom and viewBottomDivider are also plain View fields with no class requirement.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so bind is the only place a binding is created. Arguments are positional and mostly
   * share the AppCompatTextView type. Swapping two of them in bind still compiles but wires each
   * field to the wrong view, so keep the call's order matching this parameter list exactly.
   */
  private FuelTripSummaryCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDottedLine,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivIdle,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivRunning,
      @NonNull AppCompatImageView ivStartLocation, @NonNull AppCompatImageView ivStop,
      @NonNull LinearLayout llEndOdometer, @NonNull LinearLayout llStartOdometer,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvCostLabel,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvEndValueFive,
      @NonNull AppCompatTextView tvEndValueFour, @NonNull AppCompatTextView tvEndValueOne,
      @NonNull AppCompatTextView tvEndValueSeven, @NonNull AppCompatTextView tvEndValueSix,
      @NonNull AppCompatTextView tvEndValueThree, @NonNull AppCompatTextView tvEndValueTwo,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStartValueFive, @NonNull AppCompatTextView tvStartValueFour,
      @NonNull AppCompatTextView tvStartValueOne, @NonNull AppCompatTextView tvStartValueSeven,
      @NonNull AppCompatTextView tvStartValueSix, @NonNull AppCompatTextView tvStartValueThree,
      @NonNull AppCompatTextView tvStartValueTwo, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvTripDistance, @NonNull AppCompatTextView tvTripDistanceLabel,
      @NonNull AppCompatTextView tvTripNo, @NonNull AppCompatTextView tvUsage,
      @NonNull AppCompatTextView tvUsageLabel, @NonNull View viewBottom,
      @NonNull View viewBottomDivider) {
    // Stores each view as given, with no null checks. bind has already rejected a null result for
    // every lookup before calling this constructor.
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivDottedLine = ivDottedLine;
    this.ivEndLocation = ivEndLocation;
    this.ivIdle = ivIdle;
    this.ivMap = ivMap;
    this.ivRunning = ivRunning;
    this.ivStartLocation = ivStartLocation;
    this.ivStop = ivStop;
    this.llEndOdometer = llEndOdometer;
    this.llStartOdometer = llStartOdometer;
    this.map = map;
    this.tvAlert = tvAlert;
    this.tvCost = tvCost;
    this.tvCostLabel = tvCostLabel;
    this.tvDriverName = tvDriverName;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvEndValueFive = tvEndValueFive;
    this.tvEndValueFour = tvEndValueFour;
    this.tvEndValueOne = tvEndValueOne;
    this.tvEndValueSeven = tvEndValueSeven;
    this.tvEndValueSix = tvEndValueSix;
    this.tvEndValueThree = tvEndValueThree;
    this.tvEndValueTwo = tvEndValueTwo;
    this.tvIdle = tvIdle;
    this.tvRunning = tvRunning;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStartValueFive = tvStartValueFive;
    this.tvStartValueFour = tvStartValueFour;
    this.tvStartValueOne = tvStartValueOne;
    this.tvStartValueSeven = tvStartValueSeven;
    this.tvStartValueSix = tvStartValueSix;
    this.tvStartValueThree = tvStartValueThree;
    this.tvStartValueTwo = tvStartValueTwo;
    this.tvStop = tvStop;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDistanceLabel = tvTripDistanceLabel;
    this.tvTripNo = tvTripNo;
    this.tvUsage = tvUsage;
    this.tvUsageLabel = tvUsageLabel;
    this.viewBottom = viewBottom;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a parent, which may be null. attachToParent controls whether
   * the new root is added to that parent after inflation.
   */
  @NonNull
  public static FuelTripSummaryCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card root rather than the parent. parent is still used to
    // build layout params, which matters when the card goes into a list container.
    View root = inflater.inflate(R.layout.lay_fuel_trip_summary_card_details_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent with true throws here, before bind
      // runs.
      parent.addView(root);
    }
    // bind runs on the detached or freshly attached root, so lookups see the same subtree either
    // way.
    return bind(root);
  }

  /**
   * Resolves every child under rootView and returns a complete binding, or throws. Callers that
   * already hold an inflated card root, such as a recycled list item, can call this instead of
   * inflate.
   */
  @NonNull
  public static FuelTripSummaryCardDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search, so when a lookup returns null and breaks out, id still
      // holds the failing id for the error message. Moving an assignment after its null check
      // would report the previous id instead.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.dash;
      // No cast risk here, since the target type is View.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // findChildViewById returns its result typed to this variable. A view of another class at
      // ivArrow throws a ClassCastException on this assignment, not on the null check below.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      AppCompatImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      AppCompatImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      AppCompatImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.llEndOdometer;
      LinearLayout llEndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llEndOdometer == null) {
        break missingId;
      }

      id = R.id.llStartOdometer;
      LinearLayout llStartOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llStartOdometer == null) {
        break missingId;
      }

      id = R.id.map;
      // Resolved as a LinearLayout. If an image view sat at this id instead, the cast would fail
      // even though ivMap is a separate lookup.
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostLabel;
      AppCompatTextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndValueFive;
      // Alphabetical order decides which missing id is reported. If tvEndValueOne and
      // tvEndValueFour are both absent, the exception names tvEndValueFour, because that lookup
      // runs first and stops the walk.
      AppCompatTextView tvEndValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFive == null) {
        break missingId;
      }

      id = R.id.tvEndValueFour;
      AppCompatTextView tvEndValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFour == null) {
        break missingId;
      }

      id = R.id.tvEndValueOne;
      AppCompatTextView tvEndValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueOne == null) {
        break missingId;
      }

      id = R.id.tvEndValueSeven;
      AppCompatTextView tvEndValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSeven == null) {
        break missingId;
      }

      id = R.id.tvEndValueSix;
      AppCompatTextView tvEndValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSix == null) {
        break missingId;
      }

      id = R.id.tvEndValueThree;
      AppCompatTextView tvEndValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueThree == null) {
        break missingId;
      }

      id = R.id.tvEndValueTwo;
      AppCompatTextView tvEndValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueTwo == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartValueFive;
      // Same rule for the start values. With tvStartValueTwo and tvStartValueSix both absent, the
      // message names tvStartValueSix.
      AppCompatTextView tvStartValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFive == null) {
        break missingId;
      }

      id = R.id.tvStartValueFour;
      AppCompatTextView tvStartValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFour == null) {
        break missingId;
      }

      id = R.id.tvStartValueOne;
      AppCompatTextView tvStartValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueOne == null) {
        break missingId;
      }

      id = R.id.tvStartValueSeven;
      AppCompatTextView tvStartValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSeven == null) {
        break missingId;
      }

      id = R.id.tvStartValueSix;
      AppCompatTextView tvStartValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSix == null) {
        break missingId;
      }

      id = R.id.tvStartValueThree;
      AppCompatTextView tvStartValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueThree == null) {
        break missingId;
      }

      id = R.id.tvStartValueTwo;
      AppCompatTextView tvStartValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueTwo == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTripDistance;
      AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripDistanceLabel;
      AppCompatTextView tvTripDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      AppCompatTextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tvUsageLabel;
      AppCompatTextView tvUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageLabel == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // The last lookup. Only after it succeeds does control reach the constructor call below.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FuelTripSummaryCardDetailsItemBinding((ConstraintLayout) rootView, constraintCard,
          cvTripCard, dash, ivArrow, ivDottedLine, ivEndLocation, ivIdle, ivMap, ivRunning,
          ivStartLocation, ivStop, llEndOdometer, llStartOdometer, map, tvAlert, tvCost, tvCostLabel,
          tvDriverName, tvEndLocation, tvEndTime, tvEndValueFive, tvEndValueFour, tvEndValueOne,
          tvEndValueSeven, tvEndValueSix, tvEndValueThree, tvEndValueTwo, tvIdle, tvRunning,
          tvStartLocation, tvStartTime, tvStartValueFive, tvStartValueFour, tvStartValueOne,
          tvStartValueSeven, tvStartValueSix, tvStartValueThree, tvStartValueTwo, tvStop,
          tvTripDistance, tvTripDistanceLabel, tvTripNo, tvUsage, tvUsageLabel, viewBottom,
          viewBottomDivider);
    }
    // getResourceName returns the package:type/entry form, so a missing tvCost produces a message
    // ending in id/tvCost.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a null binding, and no partly filled binding object
    // is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
