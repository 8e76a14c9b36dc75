package welratec.trakzee.reports.adas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tracking.stgfleetmobile.R
import welratec.trakzee.models.AdasDmsObjectSummaryItem

/** ADAS/DMS detail screen of a summary row; it shows the row's object name as its title. */
class AdasDmsObjectDetail : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getSerializableExtra("adas_dms_object_summary_data") as AdasDmsObjectSummaryItem?
        setTitle(item?.objectName ?: getString(R.string.adas_dms_events))
    }
}
