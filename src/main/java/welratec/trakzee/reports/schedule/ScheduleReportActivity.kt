/*
 * Shows a schedule screen whose only content is a padded text view listing the reportId,
 * scheduleId and showAllBranch extras it was started with.
 */
package welratec.trakzee.reports.schedule

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tracking.stgfleetmobile.R

/** The schedule screen of a report: shows its title and the report it schedules. */
class ScheduleReportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.schedule)
        setContentView(TextView(this).apply {
            // 16 dp in pixels: at density 2.0 this is 32.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // Absent string extras come through as null; showAllBranch falls back to false.
            text = getString(
                R.string.schedule_report_ids,
                intent.getStringExtra("reportId"),
                intent.getStringExtra("scheduleId"),
                intent.getBooleanExtra("showAllBranch", false).toString()
            )
        })
    }
}
