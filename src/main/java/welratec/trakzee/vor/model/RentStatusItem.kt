package welratec.trakzee.vor.model

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/** A row of the rent status report: one vehicle, whether it is on rent, and where it is. */
class RentStatusItem(
    val companyName: String? = null,
    val name: String? = null,
    val branchName: String? = null,
    val rentStatus: String? = null,
    val customerName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable, TableRow {

    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> companyName
        1 -> name
        2 -> branchName
        3 -> rentStatus
        4 -> customerName
        else -> null
    }

    companion object {
        /** The titles of the columns 1..n (column 0 is the company). */
        fun getTableTitles(activity: Activity): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.`object`)),
            TableTitleItem(activity.getString(R.string.branch)),
            TableTitleItem(activity.getString(R.string.rent_status)),
            TableTitleItem(activity.getString(R.string.customer))
        )
    }
}
