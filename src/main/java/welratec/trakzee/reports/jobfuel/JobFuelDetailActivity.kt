package welratec.trakzee.reports.jobfuel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tracking.stgfleetmobile.R
import welratec.trakzee.models.TelvaVoItem

/** Job fuel detail screen of a summary row; it shows the row's job name as its title. */
class JobFuelDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getSerializableExtra("telvaVoData") as TelvaVoItem?
        setTitle(item?.jobName ?: getString(R.string.job_fuel_summary))
    }
}
