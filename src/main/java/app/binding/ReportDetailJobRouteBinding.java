/*
 * Binds three report-detail input components under a LinearLayout root: two edit texts for a job
 * route's distance and duration, and a check box. Only bind is offered, so the caller inflates the
 * layout and passes its root in. The field names do not match the layout ids.
 * jobRouteDistanceInput comes from rdEtJobRouteDistance, jobRouteDurationInput from
 * rdEtJobRouteDuration, and deviationBasedOnCheckBox from rdRbDeviationBasedOn.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class ReportDetailJobRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailCheckBox deviationBasedOnCheckBox;

  @NonNull
  public final ReportDetailEditText jobRouteDistanceInput;

  @NonNull
  public final ReportDetailEditText jobRouteDurationInput;

  /**
   * The parameter order differs from the field declaration order: the check box is declared first
   * but passed last. bind must pass arguments in this parameter order.
   */
  private ReportDetailJobRouteBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText jobRouteDistanceInput,
      @NonNull ReportDetailEditText jobRouteDurationInput,
      @NonNull ReportDetailCheckBox deviationBasedOnCheckBox) {
    this.rootView = rootView;
    this.deviationBasedOnCheckBox = deviationBasedOnCheckBox;
    this.jobRouteDistanceInput = jobRouteDistanceInput;
    this.jobRouteDurationInput = jobRouteDurationInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailJobRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rdEtJobRouteDistance;
      ReportDetailEditText jobRouteDistanceInput = ViewBindings.findChildViewById(rootView, id);
      if (jobRouteDistanceInput == null) {
        break missingId;
      }

      id = R.id.rdEtJobRouteDuration;
      ReportDetailEditText jobRouteDurationInput = ViewBindings.findChildViewById(rootView, id);
      if (jobRouteDurationInput == null) {
        break missingId;
      }

      // The component at this id must be a ReportDetailCheckBox. A view of another class throws a
      // ClassCastException on assignment, not the missing-view error.
      id = R.id.rdRbDeviationBasedOn;
      ReportDetailCheckBox deviationBasedOnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (deviationBasedOnCheckBox == null) {
        break missingId;
      }

      return new ReportDetailJobRouteBinding((LinearLayout) rootView, jobRouteDistanceInput,
          jobRouteDurationInput, deviationBasedOnCheckBox);
    }
    // Reached only through a break. id then names the first absent component, checked in the order
    // distance, duration, check box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
