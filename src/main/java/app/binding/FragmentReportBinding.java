/*
 * Gives typed access to the report screen's views: a date button, the range text, the date filter
 * panel and the table panel include. inflate builds R.layout.fragment_report and passes the root
 * to bind. bind looks up the four views in order and wraps the table include in
 * PanelTableViewBinding. It throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

/**
 * Binding for fragment_report: the date-range row (panelDateFilter) above the report table.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it without a
   * cast.
   */
  @NonNull
  public final View dateButton;

  @NonNull
  public final TextView dateRangeText;

  /**
   * Held as a plain View; bind checks only that a view with this id exists.
   */
  @NonNull
  public final View panelDateFilter;

  @NonNull
  public final PanelTableViewBinding panelTableView;

  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull View dateButton,
      @NonNull TextView dateRangeText, @NonNull View panelDateFilter,
      @NonNull PanelTableViewBinding panelTableView) {
    this.rootView = rootView;
    this.dateButton = dateButton;
    this.dateRangeText = dateRangeText;
    this.panelDateFilter = panelDateFilter;
    this.panelTableView = panelTableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // attachToRoot was false above, so root is the fragment's own layout root; a true
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dateButton;
      View dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.dateRangeText;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.panelDateFilter;
      View panelDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelDateFilter == null) {
        break missingId;
      }

      id = R.id.panelTableView;
      View panelTableViewView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableViewView == null) {
        break missingId;
      }
      // The table include's own lookups happen inside PanelTableViewBinding.bind, after the three
      // views above have been found.
      PanelTableViewBinding panelTableView = PanelTableViewBinding.bind(panelTableViewView);

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentReportBinding((LinearLayout) rootView, dateButton, dateRangeText,
          panelDateFilter, panelTableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
