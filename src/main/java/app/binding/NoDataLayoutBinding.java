/*
 * Binds the no-data message layout. There is no inflate method, so it is reached only through bind
 * on an existing view such as an include root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

/**
 * Binding for no_data_layout, the "no data" message of a list.
 */
public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataView;

  private NoDataLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup; if the text view is absent, the block exits and a
      // NullPointerException names noDataView's resource.
      id = R.id.noDataView;
      TextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new NoDataLayoutBinding((FrameLayout) rootView, noDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
