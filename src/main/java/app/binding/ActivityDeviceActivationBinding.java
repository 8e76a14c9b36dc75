/*
 * Holds typed references to the views of the device activation layout, so callers need no repeated
 * lookups. inflate builds R.layout.activity_device_activation and passes its root to bind. bind
 * looks up the five required child views by id and throws a NullPointerException naming the first
 * one that is absent. Otherwise it returns a binding whose getRoot is the ScrollView root. bind
 * can also be called directly on a view that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

/**
 * Binding for activity_device_activation: the SMS picture, the APN and two optional inputs, and the
 * activate button.
 */
public final class ActivityDeviceActivationBinding implements ViewBinding {
  /**
   * This is the layout's root; bind casts the given view to ScrollView, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ReportDetailEditText apnInput;

  @NonNull
  public final ReportDetailEditText firstOptionalInput;

  @NonNull
  public final ReportDetailEditText secondOptionalInput;

  @NonNull
  public final ImageView smsImage;

  private ActivityDeviceActivationBinding(@NonNull ScrollView rootView,
      @NonNull Button activateButton, @NonNull ReportDetailEditText apnInput,
      @NonNull ReportDetailEditText firstOptionalInput,
      @NonNull ReportDetailEditText secondOptionalInput, @NonNull ImageView smsImage) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.apnInput = apnInput;
    this.firstOptionalInput = firstOptionalInput;
    this.secondOptionalInput = secondOptionalInput;
    this.smsImage = smsImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the layout's own root
    // rather than the parent, which is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_device_activation, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the declared order; if apnInput and smsImage were both absent, id would
    // hold R.id.apnInput when the block exits, and that is the name reported.
    missingId: {
      id = R.id.activateButton;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.apnInput;
      ReportDetailEditText apnInput = ViewBindings.findChildViewById(rootView, id);
      if (apnInput == null) {
        break missingId;
      }

      id = R.id.firstOptionalInput;
      ReportDetailEditText firstOptionalInput = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionalInput == null) {
        break missingId;
      }

      id = R.id.secondOptionalInput;
      ReportDetailEditText secondOptionalInput = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionalInput == null) {
        break missingId;
      }

      id = R.id.smsImage;
      ImageView smsImage = ViewBindings.findChildViewById(rootView, id);
      if (smsImage == null) {
        break missingId;
      }

      return new ActivityDeviceActivationBinding((ScrollView) rootView, activateButton, apnInput,
          firstOptionalInput, secondOptionalInput, smsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
