package welratec.trakzee.reports.efficiency

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tracking.stgfleetmobile.R
import welratec.trakzee.models.GalveNexItem

/** Efficiency detail screen of a summary row; it shows the row's object name as its title. */
class ObjectEfficiencyDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getSerializableExtra("objectGalveNexData") as GalveNexItem?
        setTitle(item?.objectName ?: getString(R.string.efficiency_summary))
    }
}
