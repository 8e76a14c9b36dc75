/*
 * Holds typed references to the views of the lay_fuel_refill_drain_summary_card layout so callers
 * can fill them without repeated id lookups. inflate builds the layout with the parent's layout
 * params, optionally adds it to that parent, and passes the root to bind. bind looks up each child
 * by id in a fixed order, stops at the first one that is absent and throws with its resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores the views in
 * final fields. There is no one-argument inflate, so callers always state a parent and whether to
 * attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

import welratec.trakzee.widget.chart.BaseBarHorizontalChart;

public final class FuelRefillDrainSummaryCardBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.chartContainer; as a FrameLayout it can host whatever content the caller adds to
   * it.
   */
  @NonNull
  public final FrameLayout chartContainer;

  /**
   * Bound to R.id.circleOne; circleTwoView below is bound to R.id.circleTwo.
   */
  @NonNull
  public final AppCompatImageView circleOneView;

  @NonNull
  public final AppCompatImageView circleTwoView;

  /**
   * Bound to R.id.cvFuel.
   */
  @NonNull
  public final CardView fuelCard;

  /**
   * Plain View fields such as this one, bound to R.id.dividerConsumed, accept any view class, so
   * changing a divider's widget type in the layout does not break bind.
   */
  @NonNull
  public final View consumedDivider;

  @NonNull
  public final View mileageDivider;

  @NonNull
  public final View statusDivider;

  /**
   * Bound to R.id.guideline10, and bottomGuideline to R.id.guidelineBottom; a Guideline only
   * positions constraints inside the ConstraintLayout and is not drawn.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * BaseBarHorizontalChart comes from the app's own widget package; bind accepts only that class
   * or a subclass under R.id.inactiveChart.
   */
  @NonNull
  public final BaseBarHorizontalChart inactiveChart;

  /**
   * Bound to R.id.ivArrow.
   */
  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Bound to R.id.layVehicleName, and distanceLayout to R.id.lyDistance; both are
   * ConstraintLayouts found under the root.
   */
  @NonNull
  public final ConstraintLayout vehicleNameLayout;

  @NonNull
  public final ConstraintLayout distanceLayout;

  /**
   * The four progress bars map to R.id.progressbarIdle, progressbarInactive, progressbarRunning
   * and progressbarStop, in the same order as these fields.
   */
  @NonNull
  public final ProgressBar idleProgress;

  @NonNull
  public final ProgressBar inactiveProgress;

  @NonNull
  public final ProgressBar runningProgress;

  @NonNull
  public final ProgressBar stopProgress;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView drainText;

  @NonNull
  public final AppCompatTextView endFuelText;

  @NonNull
  public final AppCompatTextView fillText;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView idleText;

  @NonNull
  public final AppCompatTextView idleConsumeText;

  @NonNull
  public final AppCompatTextView idleConsumeLabelText;

  @NonNull
  public final AppCompatTextView idleTotalDurationText;

  @NonNull
  public final AppCompatTextView inactiveText;

  @NonNull
  public final AppCompatTextView inactiveTotalDurationText;

  @NonNull
  public final AppCompatTextView ltrText;

  @NonNull
  public final AppCompatTextView ltrDrainText;

  @NonNull
  public final AppCompatTextView maxStoppageText;

  /**
   * Bound to R.id.tvMaxStoppageLbl, not to an id ending in Label like the other label fields.
   */
  @NonNull
  public final AppCompatTextView maxStoppageLabel;

  @NonNull
  public final AppCompatTextView mileageText;

  /**
   * Declared as TextView rather than AppCompatTextView, so bind accepts any TextView subclass
   * under R.id.tvNoData.
   */
  @NonNull
  public final TextView noDataText;

  @NonNull
  public final AppCompatTextView runningText;

  @NonNull
  public final AppCompatTextView runningTotalDurationText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView startFuelText;

  @NonNull
  public final AppCompatTextView stopText;

  @NonNull
  public final AppCompatTextView stopTotalDurationText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView totalConsumeText;

  @NonNull
  public final AppCompatTextView totalConsumeLabelText;

  @NonNull
  public final AppCompatTextView vehicleNumberText;

  /**
   * Bound to the id R.id.view; the field name does not follow the id, so search the layout for
   * that id when changing this view.
   */
  @NonNull
  public final View placeholderView;

  /**
   * Bound to R.id.viewBottomDivider.
   */
  @NonNull
  public final View bottomDividerView;

  /**
   * Called only from bind once all lookups succeed, so every argument is non-null. Arguments are
   * positional and many share a type, so a swapped pair would still compile and quietly bind the
   * wrong view to a field.
   */
  private FuelRefillDrainSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull AppCompatImageView circleOneView,
      @NonNull AppCompatImageView circleTwoView, @NonNull CardView fuelCard,
      @NonNull View consumedDivider, @NonNull View mileageDivider, @NonNull View statusDivider,
      @NonNull Guideline topGuideline, @NonNull Guideline bottomGuideline,
      @NonNull BaseBarHorizontalChart inactiveChart, @NonNull AppCompatImageView arrowIcon,
      @NonNull ConstraintLayout vehicleNameLayout, @NonNull ConstraintLayout distanceLayout,
      @NonNull ProgressBar idleProgress, @NonNull ProgressBar inactiveProgress,
      @NonNull ProgressBar runningProgress, @NonNull ProgressBar stopProgress,
      @NonNull AppCompatTextView distanceText, @NonNull AppCompatTextView drainText,
      @NonNull AppCompatTextView endFuelText, @NonNull AppCompatTextView fillText,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView fourthText,
      @NonNull AppCompatTextView idleText, @NonNull AppCompatTextView idleConsumeText,
      @NonNull AppCompatTextView idleConsumeLabelText,
      @NonNull AppCompatTextView idleTotalDurationText, @NonNull AppCompatTextView inactiveText,
      @NonNull AppCompatTextView inactiveTotalDurationText, @NonNull AppCompatTextView ltrText,
      @NonNull AppCompatTextView ltrDrainText, @NonNull AppCompatTextView maxStoppageText,
      @NonNull AppCompatTextView maxStoppageLabel, @NonNull AppCompatTextView mileageText,
      @NonNull TextView noDataText, @NonNull AppCompatTextView runningText,
      @NonNull AppCompatTextView runningTotalDurationText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView startFuelText, @NonNull AppCompatTextView stopText,
      @NonNull AppCompatTextView stopTotalDurationText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView totalConsumeText, @NonNull AppCompatTextView totalConsumeLabelText,
      @NonNull AppCompatTextView vehicleNumberText, @NonNull View placeholderView,
      @NonNull View bottomDividerView) {
    // Only references are stored; the views stay in the tree under rootView, so they live as long
    // as the caller keeps that tree.
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.circleOneView = circleOneView;
    this.circleTwoView = circleTwoView;
    this.fuelCard = fuelCard;
    this.consumedDivider = consumedDivider;
    this.mileageDivider = mileageDivider;
    this.statusDivider = statusDivider;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.inactiveChart = inactiveChart;
    this.arrowIcon = arrowIcon;
    this.vehicleNameLayout = vehicleNameLayout;
    this.distanceLayout = distanceLayout;
    this.idleProgress = idleProgress;
    this.inactiveProgress = inactiveProgress;
    this.runningProgress = runningProgress;
    this.stopProgress = stopProgress;
    this.distanceText = distanceText;
    this.drainText = drainText;
    this.endFuelText = endFuelText;
    this.fillText = fillText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.idleText = idleText;
    this.idleConsumeText = idleConsumeText;
    this.idleConsumeLabelText = idleConsumeLabelText;
    this.idleTotalDurationText = idleTotalDurationText;
    this.inactiveText = inactiveText;
    this.inactiveTotalDurationText = inactiveTotalDurationText;
    this.ltrText = ltrText;
    this.ltrDrainText = ltrDrainText;
    this.maxStoppageText = maxStoppageText;
    this.maxStoppageLabel = maxStoppageLabel;
    this.mileageText = mileageText;
    this.noDataText = noDataText;
    this.runningText = runningText;
    this.runningTotalDurationText = runningTotalDurationText;
    this.secondText = secondText;
    this.startFuelText = startFuelText;
    this.stopText = stopText;
    this.stopTotalDurationText = stopTotalDurationText;
    this.thirdText = thirdText;
    this.totalConsumeText = totalConsumeText;
    this.totalConsumeLabelText = totalConsumeLabelText;
    this.vehicleNumberText = vehicleNumberText;
    this.placeholderView = placeholderView;
    this.bottomDividerView = bottomDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller adds to a
    // container or sets as content.
    return rootView;
  }

  @NonNull
  public static FuelRefillDrainSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to build the root's layout params;
    // attaching is done below by addView, and a null parent combined with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.lay_fuel_refill_drain_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FuelRefillDrainSummaryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block with id still holding the failing lookup,
    // skipping the return; reaching the code after the block means some lookup failed.
    missingId: {
      id = R.id.chartContainer;
      // The generic result is cast to the local's declared type at this assignment, so a view with
      // this id but of another class throws ClassCastException instead of breaking out.
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.circleOne;
      AppCompatImageView circleOneView = ViewBindings.findChildViewById(rootView, id);
      if (circleOneView == null) {
        break missingId;
      }

      id = R.id.circleTwo;
      AppCompatImageView circleTwoView = ViewBindings.findChildViewById(rootView, id);
      if (circleTwoView == null) {
        break missingId;
      }

      id = R.id.cvFuel;
      CardView fuelCard = ViewBindings.findChildViewById(rootView, id);
      if (fuelCard == null) {
        break missingId;
      }

      id = R.id.dividerConsumed;
      View consumedDivider = ViewBindings.findChildViewById(rootView, id);
      if (consumedDivider == null) {
        break missingId;
      }

      id = R.id.dividerMileage;
      View mileageDivider = ViewBindings.findChildViewById(rootView, id);
      if (mileageDivider == null) {
        break missingId;
      }

      id = R.id.dividerStatus;
      View statusDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider == null) {
        break missingId;
      }

      // Order decides which id is reported: if both guideline ids are absent, the message names
      // guideline10 because it is checked before guidelineBottom.
      id = R.id.guideline10;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.inactiveChart;
      BaseBarHorizontalChart inactiveChart = ViewBindings.findChildViewById(rootView, id);
      if (inactiveChart == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLayout == null) {
        break missingId;
      }

      id = R.id.lyDistance;
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      // The progress bar lookups follow the same pattern; a layout missing only progressbarStop
      // still passes the first three before failing.
      id = R.id.progressbarIdle;
      ProgressBar idleProgress = ViewBindings.findChildViewById(rootView, id);
      if (idleProgress == null) {
        break missingId;
      }

      id = R.id.progressbarInactive;
      ProgressBar inactiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (inactiveProgress == null) {
        break missingId;
      }

      id = R.id.progressbarRunning;
      ProgressBar runningProgress = ViewBindings.findChildViewById(rootView, id);
      if (runningProgress == null) {
        break missingId;
      }

      id = R.id.progressbarStop;
      ProgressBar stopProgress = ViewBindings.findChildViewById(rootView, id);
      if (stopProgress == null) {
        break missingId;
      }

      // From here the lookups are mostly text views, each checked for null before the next lookup
      // starts.
      id = R.id.tvDistance;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvDrain;
      AppCompatTextView drainText = ViewBindings.findChildViewById(rootView, id);
      if (drainText == null) {
        break missingId;
      }

      id = R.id.tvEndFuel;
      AppCompatTextView endFuelText = ViewBindings.findChildViewById(rootView, id);
      if (endFuelText == null) {
        break missingId;
      }

      id = R.id.tvFill;
      AppCompatTextView fillText = ViewBindings.findChildViewById(rootView, id);
      if (fillText == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView idleText = ViewBindings.findChildViewById(rootView, id);
      if (idleText == null) {
        break missingId;
      }

      id = R.id.tvIdleConsume;
      AppCompatTextView idleConsumeText = ViewBindings.findChildViewById(rootView, id);
      if (idleConsumeText == null) {
        break missingId;
      }

      id = R.id.tvIdleConsumeLabel;
      AppCompatTextView idleConsumeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (idleConsumeLabelText == null) {
        break missingId;
      }

      id = R.id.tvIdleTotalDuration;
      AppCompatTextView idleTotalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (idleTotalDurationText == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView inactiveText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveText == null) {
        break missingId;
      }

      id = R.id.tvInactiveTotalDuration;
      AppCompatTextView inactiveTotalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveTotalDurationText == null) {
        break missingId;
      }

      id = R.id.tvLtr;
      AppCompatTextView ltrText = ViewBindings.findChildViewById(rootView, id);
      if (ltrText == null) {
        break missingId;
      }

      id = R.id.tvLtrDrain;
      AppCompatTextView ltrDrainText = ViewBindings.findChildViewById(rootView, id);
      if (ltrDrainText == null) {
        break missingId;
      }

      id = R.id.tvMaxStoppage;
      AppCompatTextView maxStoppageText = ViewBindings.findChildViewById(rootView, id);
      if (maxStoppageText == null) {
        break missingId;
      }

      id = R.id.tvMaxStoppageLbl;
      AppCompatTextView maxStoppageLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxStoppageLabel == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      AppCompatTextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      // tvNoData must exist in the layout for bind to succeed, whatever its visibility, since the
      // lookup ignores visibility.
      id = R.id.tvNoData;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView runningText = ViewBindings.findChildViewById(rootView, id);
      if (runningText == null) {
        break missingId;
      }

      id = R.id.tvRunningTotalDuration;
      AppCompatTextView runningTotalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (runningTotalDurationText == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvStartFuel;
      AppCompatTextView startFuelText = ViewBindings.findChildViewById(rootView, id);
      if (startFuelText == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      id = R.id.tvStopTotalDuration;
      AppCompatTextView stopTotalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (stopTotalDurationText == null) {
        break missingId;
      }

      id = R.id.tvThird;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tvTotalConsume;
      AppCompatTextView totalConsumeText = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumeText == null) {
        break missingId;
      }

      id = R.id.tvTotalConsumeLabel;
      AppCompatTextView totalConsumeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumeLabelText == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      // The last two lookups; a failure at either means every earlier view was found.
      id = R.id.view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all child lookups pass, so a wrong root
      // type surfaces as ClassCastException here rather than as the missing-view exception.
      return new FuelRefillDrainSummaryCardBinding((ConstraintLayout) rootView, chartContainer,
          circleOneView, circleTwoView, fuelCard, consumedDivider, mileageDivider, statusDivider,
          topGuideline, bottomGuideline, inactiveChart, arrowIcon, vehicleNameLayout, distanceLayout,
          idleProgress, inactiveProgress, runningProgress, stopProgress, distanceText, drainText,
          endFuelText, fillText, firstText, fourthText, idleText, idleConsumeText,
          idleConsumeLabelText, idleTotalDurationText, inactiveText, inactiveTotalDurationText,
          ltrText, ltrDrainText, maxStoppageText, maxStoppageLabel, mileageText, noDataText,
          runningText, runningTotalDurationText, secondText, startFuelText, stopText,
          stopTotalDurationText, thirdText, totalConsumeText, totalConsumeLabelText,
          vehicleNumberText, placeholderView, bottomDividerView);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a missing
    // tvDrain is reported with a name ending in id/tvDrain.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
