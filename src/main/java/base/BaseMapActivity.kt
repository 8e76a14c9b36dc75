package base

import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * An activity that shows a Google map in the container of [getMapContainerId]; once the map is
 * ready, [showMarker] places the screen's marker.
 */
abstract class BaseMapActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseActivity<VB>(inflate), OnMapReadyCallback {

    private var map: GoogleMap? = null

    abstract fun getMapContainerId(): Int

    /** Called when the map is ready. */
    abstract fun showMarker()

    /** Puts a map fragment into the container and asks for the map. */
    fun initMap() {
        val fragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(getMapContainerId(), fragment).commit()
        fragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        showMarker()
    }

    fun moveCameraTo(latLng: LatLng) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /** Adds a marker with [icon] anchored at ([anchorX], [anchorY]); it turns with the map (flat). */
    fun showMarkerIconWithRotation(latLng: LatLng, icon: Bitmap, anchorX: Float, anchorY: Float) {
        map?.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                .anchor(anchorX, anchorY)
                .flat(true)
        )
    }
}
