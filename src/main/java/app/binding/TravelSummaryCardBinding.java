/*
 * Connects one inflated card layout to typed fields so callers can reach its views without looking
 * them up by id themselves. inflate builds the layout from its resource, adds it to a parent only
 * if asked, and then hands the root to bind. bind searches the root for each child id in a fixed
 * order. It stops at the first id with no matching view and throws a NullPointerException naming
 * that resource. Only when every lookup succeeds does it call the private constructor, so a
 * binding either holds all of its views or is never created. getRoot gives back the root the
 * binding was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

/**
 * Holds one final reference per bound view plus the root. Because construction only happens
 * through bind, a maintainer adding a view to the layout must add a field, a constructor
 * parameter, an assignment and a lookup step together, or the new view stays unreachable here.
 */
public final class TravelSummaryCardBinding implements ViewBinding {
  /**
   * Bound from R.id.cvTravelCard; the field names below do not always repeat the id, so the
   * matching lookup in bind is the place to check which id feeds which field.
   */
  @NonNull
  public final CardView travelCard;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView dottedLineImage;

  @NonNull
  public final ConstraintLayout vehicleNameLayout;

  @NonNull
  public final LinearLayout endOdometerLayout;

  @NonNull
  public final LinearLayout startOdometerLayout;

  /**
   * The four progress bars come from R.id.progressbarIdle, progressbarInactive, progressbarRunning
   * and progressbarStop in that order in bind.
   */
  @NonNull
  public final ProgressBar idleProgressBar;

  @NonNull
  public final ProgressBar inactiveProgressBar;

  @NonNull
  public final ProgressBar runningProgressBar;

  @NonNull
  public final ProgressBar stopProgressBar;

  @NonNull
  public final AppCompatTextView avgSpeedLabel;

  @NonNull
  public final AppCompatTextView avgSpeedValue;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatTextView endLocation;

  /**
   * The seven endValue fields and the seven startValue fields map one to one onto tvEndValueOne
   * through tvEndValueSeven and tvStartValueOne through tvStartValueSeven. They are declared in
   * alphabetical rather than numeric order, so Five comes before One.
   */
  @NonNull
  public final AppCompatTextView endValueFive;

  @NonNull
  public final AppCompatTextView endValueFour;

  @NonNull
  public final AppCompatTextView endValueOne;

  @NonNull
  public final AppCompatTextView endValueSeven;

  @NonNull
  public final AppCompatTextView endValueSix;

  @NonNull
  public final AppCompatTextView endValueThree;

  @NonNull
  public final AppCompatTextView endValueTwo;

  /**
   * Bound from R.id.tvIdle; likewise runningLabel, inactiveLabel and stopLabel come from
   * tvRunning, tvInactive and tvStop, while the matching duration fields come from the ids ending
   * in Duration.
   */
  @NonNull
  public final AppCompatTextView idleLabel;

  @NonNull
  public final AppCompatTextView idleDuration;

  @NonNull
  public final AppCompatTextView inactiveLabel;

  @NonNull
  public final AppCompatTextView inactiveDuration;

  @NonNull
  public final AppCompatTextView maxSpeedLabel;

  @NonNull
  public final AppCompatTextView maxSpeedValue;

  @NonNull
  public final AppCompatTextView runningLabel;

  @NonNull
  public final AppCompatTextView runningDuration;

  @NonNull
  public final AppCompatTextView startLocation;

  @NonNull
  public final AppCompatTextView startValueFive;

  @NonNull
  public final AppCompatTextView startValueFour;

  @NonNull
  public final AppCompatTextView startValueOne;

  @NonNull
  public final AppCompatTextView startValueSeven;

  @NonNull
  public final AppCompatTextView startValueSix;

  @NonNull
  public final AppCompatTextView startValueThree;

  @NonNull
  public final AppCompatTextView startValueTwo;

  @NonNull
  public final AppCompatTextView stopLabel;

  @NonNull
  public final AppCompatTextView stopDuration;

  @NonNull
  public final AppCompatTextView totalTravelDistanceLabel;

  @NonNull
  public final AppCompatTextView totalTravelDistanceValue;

  /**
   * Bound from R.id.tvVehicleNo even though the field name ends in Label.
   */
  @NonNull
  public final AppCompatTextView vehicleNoLabel;

  /**
   * Both dividers are typed as plain View, so only View members are reachable through them without
   * a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View centreDivider;

  private TravelSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView travelCard, @NonNull AppCompatImageView arrowImage,
      @NonNull AppCompatImageView dottedLineImage, @NonNull ConstraintLayout vehicleNameLayout,
      @NonNull LinearLayout endOdometerLayout, @NonNull LinearLayout startOdometerLayout,
      @NonNull ProgressBar idleProgressBar, @NonNull ProgressBar inactiveProgressBar,
      @NonNull ProgressBar runningProgressBar, @NonNull ProgressBar stopProgressBar,
      @NonNull AppCompatTextView avgSpeedLabel, @NonNull AppCompatTextView avgSpeedValue,
      @NonNull AppCompatTextView driverName, @NonNull AppCompatTextView endLocation,
      @NonNull AppCompatTextView endValueFive, @NonNull AppCompatTextView endValueFour,
      @NonNull AppCompatTextView endValueOne, @NonNull AppCompatTextView endValueSeven,
      @NonNull AppCompatTextView endValueSix, @NonNull AppCompatTextView endValueThree,
      @NonNull AppCompatTextView endValueTwo, @NonNull AppCompatTextView idleLabel,
      @NonNull AppCompatTextView idleDuration, @NonNull AppCompatTextView inactiveLabel,
      @NonNull AppCompatTextView inactiveDuration, @NonNull AppCompatTextView maxSpeedLabel,
      @NonNull AppCompatTextView maxSpeedValue, @NonNull AppCompatTextView runningLabel,
      @NonNull AppCompatTextView runningDuration, @NonNull AppCompatTextView startLocation,
      @NonNull AppCompatTextView startValueFive, @NonNull AppCompatTextView startValueFour,
      @NonNull AppCompatTextView startValueOne, @NonNull AppCompatTextView startValueSeven,
      @NonNull AppCompatTextView startValueSix, @NonNull AppCompatTextView startValueThree,
      @NonNull AppCompatTextView startValueTwo, @NonNull AppCompatTextView stopLabel,
      @NonNull AppCompatTextView stopDuration,
      @NonNull AppCompatTextView totalTravelDistanceLabel,
      @NonNull AppCompatTextView totalTravelDistanceValue,
      @NonNull AppCompatTextView vehicleNoLabel, @NonNull View bottomDivider,
      @NonNull View centreDivider) {
    // The rootView field is declared further down the class; Java allows the constructor to assign
    // it regardless of where the declaration sits.
    this.rootView = rootView;
    this.travelCard = travelCard;
    this.arrowImage = arrowImage;
    this.dottedLineImage = dottedLineImage;
    this.vehicleNameLayout = vehicleNameLayout;
    this.endOdometerLayout = endOdometerLayout;
    this.startOdometerLayout = startOdometerLayout;
    this.idleProgressBar = idleProgressBar;
    this.inactiveProgressBar = inactiveProgressBar;
    this.runningProgressBar = runningProgressBar;
    this.stopProgressBar = stopProgressBar;
    this.avgSpeedLabel = avgSpeedLabel;
    this.avgSpeedValue = avgSpeedValue;
    this.driverName = driverName;
    this.endLocation = endLocation;
    this.endValueFive = endValueFive;
    this.endValueFour = endValueFour;
    this.endValueOne = endValueOne;
    this.endValueSeven = endValueSeven;
    this.endValueSix = endValueSix;
    this.endValueThree = endValueThree;
    this.endValueTwo = endValueTwo;
    this.idleLabel = idleLabel;
    this.idleDuration = idleDuration;
    this.inactiveLabel = inactiveLabel;
    this.inactiveDuration = inactiveDuration;
    this.maxSpeedLabel = maxSpeedLabel;
    this.maxSpeedValue = maxSpeedValue;
    this.runningLabel = runningLabel;
    this.runningDuration = runningDuration;
    this.startLocation = startLocation;
    this.startValueFive = startValueFive;
    this.startValueFour = startValueFour;
    this.startValueOne = startValueOne;
    this.startValueSeven = startValueSeven;
    this.startValueSix = startValueSix;
    this.startValueThree = startValueThree;
    this.startValueTwo = startValueTwo;
    this.stopLabel = stopLabel;
    this.stopDuration = stopDuration;
    this.totalTravelDistanceLabel = totalTravelDistanceLabel;
    this.totalTravelDistanceValue = totalTravelDistanceValue;
    this.vehicleNoLabel = vehicleNoLabel;
    this.bottomDivider = bottomDivider;
    this.centreDivider = centreDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root as the same
   * object bind cast and stored, with no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view bind received, stored after a cast. Every other field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * When attachToParent is true, parent must be non-null, because the parent is used directly to
   * add the new root.
   */
  @NonNull
  public static TravelSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. The parent, when given,
    // still supplies layout parameters for the new root. Attachment is then decided by the flag
    // below, which keeps it a single explicit step.
    View root = inflater.inflate(R.layout.lay_travel_summary_card_item, parent, false);
    // With attachToParent false the view is returned detached and the caller owns placing it, as a
    // list adapter typically does.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups used for an already inflated view, so a layout that lacks an expected
    // id fails here rather than later when a field is used.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only if the view can be searched for children holding every
   * expected id and can be cast to ConstraintLayout at the end.
   */
  @NonNull
  public static TravelSummaryCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that failed,
    // which is the one reported in the exception below.
    int id;
    // Labeled block used as a single exit: every failed check breaks out of it, skipping the
    // return and reaching the throw. Falling through the whole block is impossible because it ends
    // in a return.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches. The lookup order decides which id gets reported. For example, if
      // both tvDriverName and tvStop were absent, the message would name tvDriverName, because it
      // is checked earlier.
      id = R.id.cvTravelCard;
      // The assignment infers the generic return type from the variable, so a view whose real
      // class differs from the declared one would fail with a ClassCastException rather than
      // return null.
      CardView travelCard = ViewBindings.findChildViewById(rootView, id);
      if (travelCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      AppCompatImageView dottedLineImage = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineImage == null) {
        break missingId;
      }

      // A ConstraintLayout nested inside the root; its own children are found through the root
      // search as well, not through this reference.
      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.llEndOdometer;
      LinearLayout endOdometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (endOdometerLayout == null) {
        break missingId;
      }

      id = R.id.llStartOdometer;
      LinearLayout startOdometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (startOdometerLayout == null) {
        break missingId;
      }

      id = R.id.progressbarIdle;
      ProgressBar idleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idleProgressBar == null) {
        break missingId;
      }

      id = R.id.progressbarInactive;
      ProgressBar inactiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inactiveProgressBar == null) {
        break missingId;
      }

      id = R.id.progressbarRunning;
      ProgressBar runningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (runningProgressBar == null) {
        break missingId;
      }

      id = R.id.progressbarStop;
      ProgressBar stopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stopProgressBar == null) {
        break missingId;
      }

      // The speed, distance and location texts from here on follow the same check-then-break
      // pattern; each new view appended to the layout needs its own block in this chain.
      id = R.id.tvAvgSpeedLabel;
      AppCompatTextView avgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedValue;
      AppCompatTextView avgSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.tvEndValueFive;
      AppCompatTextView endValueFive = ViewBindings.findChildViewById(rootView, id);
      if (endValueFive == null) {
        break missingId;
      }

      id = R.id.tvEndValueFour;
      AppCompatTextView endValueFour = ViewBindings.findChildViewById(rootView, id);
      if (endValueFour == null) {
        break missingId;
      }

      id = R.id.tvEndValueOne;
      AppCompatTextView endValueOne = ViewBindings.findChildViewById(rootView, id);
      if (endValueOne == null) {
        break missingId;
      }

      id = R.id.tvEndValueSeven;
      AppCompatTextView endValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (endValueSeven == null) {
        break missingId;
      }

      id = R.id.tvEndValueSix;
      AppCompatTextView endValueSix = ViewBindings.findChildViewById(rootView, id);
      if (endValueSix == null) {
        break missingId;
      }

      id = R.id.tvEndValueThree;
      AppCompatTextView endValueThree = ViewBindings.findChildViewById(rootView, id);
      if (endValueThree == null) {
        break missingId;
      }

      id = R.id.tvEndValueTwo;
      AppCompatTextView endValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (endValueTwo == null) {
        break missingId;
      }

      // Label and duration text views are looked up as separate ids, so removing only one of a
      // pair from the layout still makes bind fail.
      id = R.id.tvIdle;
      AppCompatTextView idleLabel = ViewBindings.findChildViewById(rootView, id);
      if (idleLabel == null) {
        break missingId;
      }

      id = R.id.tvIdleDuration;
      AppCompatTextView idleDuration = ViewBindings.findChildViewById(rootView, id);
      if (idleDuration == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView inactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (inactiveLabel == null) {
        break missingId;
      }

      id = R.id.tvInactiveDuration;
      AppCompatTextView inactiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (inactiveDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedLabel;
      AppCompatTextView maxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedValue;
      AppCompatTextView maxSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView runningLabel = ViewBindings.findChildViewById(rootView, id);
      if (runningLabel == null) {
        break missingId;
      }

      id = R.id.tvRunningDuration;
      AppCompatTextView runningDuration = ViewBindings.findChildViewById(rootView, id);
      if (runningDuration == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.tvStartValueFive;
      AppCompatTextView startValueFive = ViewBindings.findChildViewById(rootView, id);
      if (startValueFive == null) {
        break missingId;
      }

      id = R.id.tvStartValueFour;
      AppCompatTextView startValueFour = ViewBindings.findChildViewById(rootView, id);
      if (startValueFour == null) {
        break missingId;
      }

      id = R.id.tvStartValueOne;
      AppCompatTextView startValueOne = ViewBindings.findChildViewById(rootView, id);
      if (startValueOne == null) {
        break missingId;
      }

      id = R.id.tvStartValueSeven;
      AppCompatTextView startValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (startValueSeven == null) {
        break missingId;
      }

      id = R.id.tvStartValueSix;
      AppCompatTextView startValueSix = ViewBindings.findChildViewById(rootView, id);
      if (startValueSix == null) {
        break missingId;
      }

      id = R.id.tvStartValueThree;
      AppCompatTextView startValueThree = ViewBindings.findChildViewById(rootView, id);
      if (startValueThree == null) {
        break missingId;
      }

      id = R.id.tvStartValueTwo;
      AppCompatTextView startValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (startValueTwo == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView stopLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopLabel == null) {
        break missingId;
      }

      id = R.id.tvStopDuration;
      AppCompatTextView stopDuration = ViewBindings.findChildViewById(rootView, id);
      if (stopDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalTravelDistanceLabel;
      AppCompatTextView totalTravelDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalTravelDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalTravelDistanceValue;
      AppCompatTextView totalTravelDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTravelDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView vehicleNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoLabel == null) {
        break missingId;
      }

      // Dividers are located like any other child and checked for null, even though they are only
      // plain Views.
      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all forty-four child views were found.
      id = R.id.viewCentreDivider;
      View centreDivider = ViewBindings.findChildViewById(rootView, id);
      if (centreDivider == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type that still holds
      // all the ids would therefore throw a ClassCastException here instead of the missing-view
      // error.
      return new TravelSummaryCardBinding((ConstraintLayout) rootView, travelCard, arrowImage,
          dottedLineImage, vehicleNameLayout, endOdometerLayout, startOdometerLayout,
          idleProgressBar, inactiveProgressBar, runningProgressBar, stopProgressBar, avgSpeedLabel,
          avgSpeedValue, driverName, endLocation, endValueFive, endValueFour, endValueOne,
          endValueSeven, endValueSix, endValueThree, endValueTwo, idleLabel, idleDuration,
          inactiveLabel, inactiveDuration, maxSpeedLabel, maxSpeedValue, runningLabel,
          runningDuration, startLocation, startValueFive, startValueFour, startValueOne,
          startValueSeven, startValueSix, startValueThree, startValueTwo, stopLabel, stopDuration,
          totalTravelDistanceLabel, totalTravelDistanceValue, vehicleNoLabel, bottomDivider,
          centreDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the failing view, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that does not match this binding as soon as bind runs, before any caller
    // can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
