package welratec.trakzee.vor.reports.rentsummary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.model.RentSummaryItem
import com.tracking.stgfleetmobile.R

/** Rent detail screen of a rent summary row; it shows the row's company as its title. */
class RentDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getSerializableExtra("rentSummaryData") as RentSummaryItem?
        setTitle(item?.companyName ?: getString(R.string.rent_summary))
    }
}
