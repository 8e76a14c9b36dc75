/*
 * Collects typed references to the child views of the travel summary card item layout, so callers
 * can reach each view without looking it up again. An instance comes either from inflate, which
 * inflates the layout resource and hands the new root to bind, or from bind called directly on a
 * root that was already inflated. bind looks up each child by resource ID in a fixed sequence, and
 * the first ID it cannot find makes it throw a NullPointerException that names that ID. Only when
 * every lookup succeeds does it call the private constructor. The instance holds final references
 * only and sets no values on any view.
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
 * Final, with only a private constructor that bind alone calls, so every instance holds views that
 * were all found under the same root view.
 */
public final class TravelSummaryCardDetailsItemBinding implements ViewBinding {
  /**
   * Cast from the View passed to bind, so it is the same object as the view the lookups searched.
   * It is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the root by its own ID; it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView cvTravelCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDottedLine;

  @NonNull
  public final AppCompatImageView ivEndFlag;

  @NonNull
  public final AppCompatImageView ivStartFlag;

  @NonNull
  public final ConstraintLayout layEndTime;

  @NonNull
  public final ConstraintLayout layTime;

  @NonNull
  public final LinearLayout llEndOdometer;

  @NonNull
  public final LinearLayout llStartOdometer;

  /**
   * The four progress bars and the four tvIdle, tvInactive, tvRunning and tvStop text views, with
   * their TotalDuration partners, are separate fields. Nothing here links them to each other, so
   * any pairing is up to the code that fills them.
   */
  @NonNull
  public final ProgressBar progressbarIdle;

  @NonNull
  public final ProgressBar progressbarInactive;

  @NonNull
  public final ProgressBar progressbarRunning;

  @NonNull
  public final ProgressBar progressbarStop;

  @NonNull
  public final AppCompatTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvAvgTotalSpeedValue;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * The seven tvEndValue fields, and likewise the seven tvStartValue fields, are separate named
   * views rather than an array. Code that needs them in numeric order must list them itself,
   * because this class declares and looks them up alphabetically: Five, Four, One, Seven, Six,
   * Three, Two.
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
  public final AppCompatTextView tvIdleTotalDuration;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvInactiveTotalDuration;

  @NonNull
  public final AppCompatTextView tvMaxSpeedLabel;

  @NonNull
  public final AppCompatTextView tvMaxTotalSpeedValue;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvRunningTotalDuration;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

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
  public final AppCompatTextView tvStopTotalDuration;

  @NonNull
  public final AppCompatTextView tvTotalTravelDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTravelDistanceValue;

  /**
   * Typed only as View, so callers get no subclass methods on the two divider views without a
   * cast.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewCentreDivider;

  /**
   * Private. bind calls it only after every lookup has returned a non-null view, so each argument
   * arrives non-null and each field's NonNull annotation holds.
   */
  private TravelSummaryCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardConstraint, @NonNull CardView cvTravelCard,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDottedLine,
      @NonNull AppCompatImageView ivEndFlag, @NonNull AppCompatImageView ivStartFlag,
      @NonNull ConstraintLayout layEndTime, @NonNull ConstraintLayout layTime,
      @NonNull LinearLayout llEndOdometer, @NonNull LinearLayout llStartOdometer,
      @NonNull ProgressBar progressbarIdle, @NonNull ProgressBar progressbarInactive,
      @NonNull ProgressBar progressbarRunning, @NonNull ProgressBar progressbarStop,
      @NonNull AppCompatTextView tvAvgSpeedLabel, @NonNull AppCompatTextView tvAvgTotalSpeedValue,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvEndValueFive, @NonNull AppCompatTextView tvEndValueFour,
      @NonNull AppCompatTextView tvEndValueOne, @NonNull AppCompatTextView tvEndValueSeven,
      @NonNull AppCompatTextView tvEndValueSix, @NonNull AppCompatTextView tvEndValueThree,
      @NonNull AppCompatTextView tvEndValueTwo, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvIdleTotalDuration, @NonNull AppCompatTextView tvInactive,
      @NonNull AppCompatTextView tvInactiveTotalDuration,
      @NonNull AppCompatTextView tvMaxSpeedLabel, @NonNull AppCompatTextView tvMaxTotalSpeedValue,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvRunningTotalDuration,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStartValueFive,
      @NonNull AppCompatTextView tvStartValueFour, @NonNull AppCompatTextView tvStartValueOne,
      @NonNull AppCompatTextView tvStartValueSeven, @NonNull AppCompatTextView tvStartValueSix,
      @NonNull AppCompatTextView tvStartValueThree, @NonNull AppCompatTextView tvStartValueTwo,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvStopTotalDuration,
      @NonNull AppCompatTextView tvTotalTravelDistanceLabel,
      @NonNull AppCompatTextView tvTravelDistanceValue, @NonNull View viewBottomDivider,
      @NonNull View viewCentreDivider) {
    // Every field is final, so a binding cannot be pointed at another hierarchy. Binding a
    // different root means calling bind again and getting a new instance.
    this.rootView = rootView;
    this.cardConstraint = cardConstraint;
    this.cvTravelCard = cvTravelCard;
    this.ivArrow = ivArrow;
    this.ivDottedLine = ivDottedLine;
    this.ivEndFlag = ivEndFlag;
    this.ivStartFlag = ivStartFlag;
    this.layEndTime = layEndTime;
    this.layTime = layTime;
    this.llEndOdometer = llEndOdometer;
    this.llStartOdometer = llStartOdometer;
    this.progressbarIdle = progressbarIdle;
    this.progressbarInactive = progressbarInactive;
    this.progressbarRunning = progressbarRunning;
    this.progressbarStop = progressbarStop;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvAvgTotalSpeedValue = tvAvgTotalSpeedValue;
    this.tvDriverName = tvDriverName;
    this.tvEndDate = tvEndDate;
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
    this.tvIdleTotalDuration = tvIdleTotalDuration;
    this.tvInactive = tvInactive;
    this.tvInactiveTotalDuration = tvInactiveTotalDuration;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvMaxTotalSpeedValue = tvMaxTotalSpeedValue;
    this.tvRunning = tvRunning;
    this.tvRunningTotalDuration = tvRunningTotalDuration;
    this.tvStartDate = tvStartDate;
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
    this.tvStopTotalDuration = tvStopTotalDuration;
    this.tvTotalTravelDistanceLabel = tvTotalTravelDistanceLabel;
    this.tvTravelDistanceValue = tvTravelDistanceValue;
    this.viewBottomDivider = viewBottomDivider;
    this.viewCentreDivider = viewCentreDivider;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, which the ViewBinding contract
   * allows, so callers get the root's layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a fresh hierarchy on every call. When attachToParent is true, parent must be
   * non-null, because parent.addView is then called on it directly. When it is false, parent may
   * be null.
   */
  @NonNull
  public static TravelSummaryCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true and a non-null parent LayoutInflater
    // returns the parent rather than the inflated view, and bind needs the inflated root itself.
    // The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.lay_travel_summary_card_details_item, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the optional attach while the root object stays
      // the one handed to bind.
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so a missing child fails the same way in both
    // cases.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree holds the expected IDs, not only one produced by inflate.
   * The cast at the end means the view passed in must itself be a ConstraintLayout.
   */
  @NonNull
  public static TravelSummaryCardDetailsItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the lookup that
    // failed, and the error path can name it.
    int id;
    // A labeled block used as an early exit. Any break jumps past the return to the code that
    // throws, so the return inside is reached only when every lookup found its view.
    missingId: {
      id = R.id.cardConstraint;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing has this ID. Its generic result is cast to the local's declared type, so a view
      // with the right ID but the wrong class throws ClassCastException here instead of breaking
      // out.
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.cvTravelCard;
      CardView cvTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTravelCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      AppCompatImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivEndFlag;
      AppCompatImageView ivEndFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEndFlag == null) {
        break missingId;
      }

      id = R.id.ivStartFlag;
      AppCompatImageView ivStartFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFlag == null) {
        break missingId;
      }

      id = R.id.layEndTime;
      ConstraintLayout layEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layEndTime == null) {
        break missingId;
      }

      id = R.id.layTime;
      ConstraintLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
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

      // Lookups run in the same alphabetical order as the fields are declared, and that order
      // decides which ID is reported when several are missing. If both progressbarIdle and tvStop
      // were absent, only progressbarIdle would be named, because it is checked first.
      id = R.id.progressbarIdle;
      ProgressBar progressbarIdle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarIdle == null) {
        break missingId;
      }

      id = R.id.progressbarInactive;
      ProgressBar progressbarInactive = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInactive == null) {
        break missingId;
      }

      id = R.id.progressbarRunning;
      ProgressBar progressbarRunning = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRunning == null) {
        break missingId;
      }

      id = R.id.progressbarStop;
      ProgressBar progressbarStop = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStop == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedLabel;
      AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgTotalSpeedValue;
      AppCompatTextView tvAvgTotalSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTotalSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      // Worked case: if the layout has no tvDriverName, every lookup before it succeeds, id is set
      // to R.id.tvDriverName, the lookup returns null, and the break skips the remaining lookups
      // and the constructor. Control goes straight to the code after the block, which names
      // tvDriverName.
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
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

      // Each lookup repeats the same three steps: record the ID, search, break on null. A new view
      // added to the layout needs its own block here, plus a field, a constructor parameter and an
      // argument in the final call.
      id = R.id.tvEndValueFive;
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

      // Only absence of a view stops binding. A view that is present but hidden or empty still
      // binds without complaint.
      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleTotalDuration;
      AppCompatTextView tvIdleTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvInactiveTotalDuration;
      AppCompatTextView tvInactiveTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedLabel;
      AppCompatTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxTotalSpeedValue;
      AppCompatTextView tvMaxTotalSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTotalSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningTotalDuration;
      AppCompatTextView tvRunningTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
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

      // Both groups of seven value views are checked one by one. A layout holding only some of
      // them fails on the first missing one in alphabetical order, not on the lowest numbered one.
      id = R.id.tvStartValueFive;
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

      // A view with this ID nested anywhere under the root satisfies the lookup, since the search
      // covers all descendants and not only direct children.
      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopTotalDuration;
      AppCompatTextView tvStopTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalTravelDistanceLabel;
      AppCompatTextView tvTotalTravelDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTravelDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTravelDistanceValue;
      AppCompatTextView tvTravelDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDistanceValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every view above was found.
      id = R.id.viewCentreDivider;
      View viewCentreDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCentreDivider == null) {
        break missingId;
      }

      // The cast here requires the root passed to bind to be a ConstraintLayout. Any other root
      // type throws ClassCastException at this point, after all the lookups have already
      // succeeded.
      return new TravelSummaryCardDetailsItemBinding((ConstraintLayout) rootView, cardConstraint,
          cvTravelCard, ivArrow, ivDottedLine, ivEndFlag, ivStartFlag, layEndTime, layTime,
          llEndOdometer, llStartOdometer, progressbarIdle, progressbarInactive, progressbarRunning,
          progressbarStop, tvAvgSpeedLabel, tvAvgTotalSpeedValue, tvDriverName, tvEndDate,
          tvEndLocation, tvEndTime, tvEndValueFive, tvEndValueFour, tvEndValueOne, tvEndValueSeven,
          tvEndValueSix, tvEndValueThree, tvEndValueTwo, tvIdle, tvIdleTotalDuration, tvInactive,
          tvInactiveTotalDuration, tvMaxSpeedLabel, tvMaxTotalSpeedValue, tvRunning,
          tvRunningTotalDuration, tvStartDate, tvStartLocation, tvStartTime, tvStartValueFive,
          tvStartValueFour, tvStartValueOne, tvStartValueSeven, tvStartValueSix, tvStartValueThree,
          tvStartValueTwo, tvStop, tvStopTotalDuration, tvTotalTravelDistanceLabel,
          tvTravelDistanceValue, viewBottomDivider, viewCentreDivider);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    // getResourceName turns it into its full resource name, with package, type and entry name, so
    // the message says which view was missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, so callers that catch it must expect
    // that type for a layout with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
