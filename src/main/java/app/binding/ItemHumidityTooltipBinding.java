/*
 * Binds a tooltip row that shows a humidity icon, label and value under a ConstraintLayout root.
 * inflate creates the view tree from its layout resource and hands the root to bind. bind finds
 * the three children by id and builds the instance through the private constructor. A caller that
 * already holds the inflated root can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

import welratec.trakzee.widget.TooltipLabelTextView;

public final class ItemHumidityTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView humidityIcon;

  @NonNull
  public final TooltipLabelTextView humidityLabel;

  @NonNull
  public final AppCompatTextView humidityValue;

  private ItemHumidityTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView humidityIcon, @NonNull TooltipLabelTextView humidityLabel,
      @NonNull AppCompatTextView humidityValue) {
    this.rootView = rootView;
    this.humidityIcon = humidityIcon;
    this.humidityLabel = humidityLabel;
    this.humidityValue = humidityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHumidityTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, while
    // attachment is done here instead. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_humidity_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemHumidityTooltipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivHumidity;
      AppCompatImageView humidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (humidityIcon == null) {
        break missingId;
      }

      id = R.id.tvHumidityLabel;
      TooltipLabelTextView humidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (humidityLabel == null) {
        break missingId;
      }

      id = R.id.tvHumidityValue;
      AppCompatTextView humidityValue = ViewBindings.findChildViewById(rootView, id);
      if (humidityValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups; a root of another type
      // throws ClassCastException.
      return new ItemHumidityTooltipBinding((ConstraintLayout) rootView, humidityIcon,
          humidityLabel, humidityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
