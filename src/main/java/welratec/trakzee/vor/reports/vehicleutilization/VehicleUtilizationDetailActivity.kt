package welratec.trakzee.vor.reports.vehicleutilization

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tracking.stgfleetmobile.R
import utilization.VehicleUtilization

/** Vehicle utilization detail screen of a summary row; it shows the row's company as its title. */
class VehicleUtilizationDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getSerializableExtra("vehicleUtilizationData") as VehicleUtilization?
        setTitle(item?.companyName ?: getString(R.string.vehicle_utilization))
    }
}
