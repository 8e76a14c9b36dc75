/*
 * Gives typed access to every view of the filter layout. inflate builds R.layout.filter and calls
 * bind. In a fixed order, bind looks up a speed input, a radio group, seven radio buttons, a list,
 * a search box and two includes. The no-data and toolbar includes are each wrapped in their own
 * nested binding as soon as they are found, before the next lookup. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id; otherwise every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

/**
 * Binding for filter, the layout of the filter dialogs. The fields carry the ids' own names.
 */
public final class FilterBinding implements ViewBinding {
  /**
   * This is the layout root; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customSpeedInput;

  /**
   * A wrapper over the no-data include; its text view is reached through noDataLayout.noDataView.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBranch;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbDataInterval;

  @NonNull
  public final RadioButton rbParameter;

  @NonNull
  public final RadioButton rbSpeedLimit;

  @NonNull
  public final RadioButton rbSpeedLimitValue;

  @NonNull
  public final RadioButton rbVehicle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * A nested binding for the toolbar include, built by ToolbarLayoutBinding.bind on the include's
   * root view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private FilterBinding(@NonNull LinearLayout rootView, @NonNull EditText customSpeedInput,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbDataInterval, @NonNull RadioButton rbParameter,
      @NonNull RadioButton rbSpeedLimit, @NonNull RadioButton rbSpeedLimitValue,
      @NonNull RadioButton rbVehicle, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.customSpeedInput = customSpeedInput;
    this.noDataLayout = noDataLayout;
    this.radioGroup = radioGroup;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDataInterval = rbDataInterval;
    this.rbParameter = rbParameter;
    this.rbSpeedLimit = rbSpeedLimit;
    this.rbSpeedLimitValue = rbSpeedLimitValue;
    this.rbVehicle = rbVehicle;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the file are not applied and
   * nothing is attached.
   */
  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the filter root, which bind needs; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.filter, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before it searches, so on exit id names exactly the view that was
    // not found; views found earlier are simply discarded.
    missingId: {
      id = R.id.customSpeedInput;
      EditText customSpeedInput = ViewBindings.findChildViewById(rootView, id);
      if (customSpeedInput == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutView == null) {
        break missingId;
      }
      // If the include lacks noDataView, NoDataLayoutBinding.bind throws its own
      // NullPointerException naming that view, before any later lookup here runs.
      NoDataLayoutBinding noDataLayout = NoDataLayoutBinding.bind(noDataLayoutView);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbBranch;
      RadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbDataInterval;
      RadioButton rbDataInterval = ViewBindings.findChildViewById(rootView, id);
      if (rbDataInterval == null) {
        break missingId;
      }

      id = R.id.rbParameter;
      RadioButton rbParameter = ViewBindings.findChildViewById(rootView, id);
      if (rbParameter == null) {
        break missingId;
      }

      id = R.id.rbSpeedLimit;
      RadioButton rbSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedLimit == null) {
        break missingId;
      }

      id = R.id.rbSpeedLimitValue;
      RadioButton rbSpeedLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedLimitValue == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      RadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // As with the no-data include, ToolbarLayoutBinding.bind works only within the subtree of
      // the toolbar include.
      ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);

      // Reached only when all thirteen lookups have succeeded; the cast assumes the root is a
      // LinearLayout.
      return new FilterBinding((LinearLayout) rootView, customSpeedInput, noDataLayout, radioGroup,
          rbBranch, rbCompany, rbDataInterval, rbParameter, rbSpeedLimit, rbSpeedLimitValue,
          rbVehicle, recyclerView, searchView, toolbarLayout);
    }
    // For example, if rbParameter is missing, id still equals R.id.rbParameter after the break, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
