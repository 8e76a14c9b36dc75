/*
 * Binds the dash-cam video screen's layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the app bar, two image buttons, a progress bar and the player
 * view by id, then keeps them for the caller. Lookup stops at the first absent id and throws with
 * that id's resource name, so a binding object exists only when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tracking.stgfleetmobile.R;

public final class ActivityDashCamVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton maxCamButton;

  @NonNull
  public final ImageButton switchCamButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NodePlayerView playerView;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the fields is
   * ever null.
   */
  private ActivityDashCamVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton maxCamButton,
      @NonNull ImageButton switchCamButton, @NonNull ProgressBar loadingProgress,
      @NonNull NodePlayerView playerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.maxCamButton = maxCamButton;
    this.switchCamButton = switchCamButton;
    this.loadingProgress = loadingProgress;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashCamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container; use
    // the three-argument form when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashCamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater still builds
    // layout params from parent while addView below does the attaching; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dash_cam_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashCamVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnMaxCam;
      ImageButton maxCamButton = ViewBindings.findChildViewById(rootView, id);
      if (maxCamButton == null) {
        break missingId;
      }

      id = R.id.btnSwitchCam;
      ImageButton switchCamButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCamButton == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDashCamVideoBinding((ConstraintLayout) rootView, appBar, maxCamButton,
          switchCamButton, loadingProgress, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
