package base

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.tracking.stgfleetmobile.R

/** Shows an indeterminate progress overlay (id loading_overlay) over the activity's content. */
internal fun Activity.showLoadingOverlay() {
    val content = findViewById<ViewGroup>(android.R.id.content)
    val overlay = content.findViewById<View>(R.id.loading_overlay) ?: FrameLayout(this).apply {
        id = R.id.loading_overlay
        // Takes the touches, so the screen below cannot be used while loading.
        isClickable = true
        setBackgroundColor(0x33000000)
        addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        content.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    overlay.visibility = View.VISIBLE
    overlay.bringToFront()
}

/** Hides the overlay of [showLoadingOverlay]. */
internal fun Activity.hideLoadingOverlay() {
    findViewById<View>(R.id.loading_overlay)?.visibility = View.GONE
}
