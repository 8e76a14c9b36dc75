/*
 * Wraps the root FrameLayout of R.layout.add_object_home. No child views are looked up, so bind
 * only casts the root and cannot fail with a missing-view error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tracking.stgfleetmobile.R;

/**
 * Binding for add_object_home, whose code looks up no views.
 */
public final class AddObjectHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AddObjectHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddObjectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddObjectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent; the
    // parent is attached below only when asked.
    View root = inflater.inflate(R.layout.add_object_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddObjectHomeBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here.
    return new AddObjectHomeBinding((FrameLayout) rootView);
  }
}
