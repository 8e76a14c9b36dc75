/*
 * Shows one rent status item as a single marker on a map. onCreate hides the toolbar action icon,
 * reads the item passed in the intent and titles the toolbar with its name. showMarker then
 * centers the camera on the item's coordinates and places a bitmap drawn from a drawable resource.
 * showMarker depends on the item that onCreate stores: while it is still null, the `!!` throws,
 * and the catch only prints the stack trace, so no marker appears.
 */
package welratec.trakzee.vor.reports.rentstatus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.vor.model.RentStatusItem

import com.tracking.stgfleetmobile.R

import base.BaseMapActivity

import app.binding.ActivityMapBinding

/**
 * Passes the view binding's inflate function to BaseMapActivity as a function object.
 */
private object MapInflater : Function1<LayoutInflater, ActivityMapBinding> {
    override fun invoke(inflater: LayoutInflater) = ActivityMapBinding.inflate(inflater)
}

class RentStatusDetailMapActivity :
    BaseMapActivity<ActivityMapBinding>(MapInflater) {

    private var rentStatusItem: RentStatusItem? = null

    override fun getMapContainerId(): Int = R.id.mapContainer

    /**
     * Renders the marker drawable at its intrinsic width and height into an ARGB_8888 bitmap that
     * can be used as a marker icon.
     */
    private fun createMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        return if (drawable != null) {
            val bitmap =
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The bounds match the canvas size, so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } else {
            // Blank fallback when the marker drawable is missing
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        }
    }

    override fun showMarker() {
        try {
            // Throws if the item or either coordinate is null, and the catch below handles it.
            val latLng = LatLng(rentStatusItem?.latitude!!, rentStatusItem?.longitude!!)
            moveCameraTo(latLng)
            showMarkerIconWithRotation(
                latLng,
                createMarkerBitmap(),
                0.5f,
                1f
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initMap()
        getBinding().toolbarLayout.actionIcon.visibility = View.GONE
        // The launching intent must carry a RentStatusItem under "dataItem", the key that
        // RentStatusSummary.onItemClick uses. A missing extra makes this non-null cast throw.
        rentStatusItem = intent.getSerializableExtra("dataItem") as RentStatusItem

        // The item's name must be non-null here, or `!!` throws.
        setToolbarTitle(rentStatusItem?.name!!)

    }
}
