/*
 * Wraps an already-inflated view tree whose root is a LinearLayout and gives typed access to three
 * custom report-detail children. Only a static bind is offered, so the caller inflates the layout
 * elsewhere and passes its root in. bind looks up each child, and the private constructor stores
 * them once all are found. The fields are final, so one instance stays tied to the single tree it
 * was built from.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class FenceOverStayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText overStayMinutes;

  @NonNull
  public final ReportDetailRadioButton overStayValue;

  @NonNull
  public final ReportDetailTextView overStayArea;

  private FenceOverStayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText overStayMinutes,
      @NonNull ReportDetailRadioButton overStayValue, @NonNull ReportDetailTextView overStayArea) {
    this.rootView = rootView;
    this.overStayMinutes = overStayMinutes;
    this.overStayValue = overStayValue;
    this.overStayArea = overStayArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding or throws; it never returns null. The root is cast to LinearLayout only
   * after all three lookups succeed, and a root of another type throws ClassCastException.
   */
  @NonNull
  public static FenceOverStayDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rdEtFenceOverStayMinutes;
      ReportDetailEditText overStayMinutes = ViewBindings.findChildViewById(rootView, id);
      if (overStayMinutes == null) {
        break missingId;
      }

      id = R.id.rdRbFenceOverStayValue;
      ReportDetailRadioButton overStayValue = ViewBindings.findChildViewById(rootView, id);
      if (overStayValue == null) {
        break missingId;
      }

      id = R.id.rdTvFenceOverStayArea;
      ReportDetailTextView overStayArea = ViewBindings.findChildViewById(rootView, id);
      if (overStayArea == null) {
        break missingId;
      }

      return new FenceOverStayDetailBinding((LinearLayout) rootView, overStayMinutes, overStayValue,
          overStayArea);
    }
    // Example: if the edit text is found but the radio button is not, id still holds
    // R.id.rdRbFenceOverStayValue when the block is left, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
