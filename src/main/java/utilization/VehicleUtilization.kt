/*
 * Describes one row of the vehicle utilization summary table. The table calls getColumnValue with
 * each column index to fill its cells and to match search text. The titles from getTableTitles
 * name columns 1 to 6 in that same order, with the company in the frozen column 0.
 */
package utilization

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/** A row of the vehicle utilization summary: how much of one company, branch and model's fleet ran. */
class VehicleUtilization(
    val companyName: String? = null,
    val branchName: String? = null,
    val vehicleModel: String? = null,
    val totalVehicles: Int? = null,
    val utilizedVehicles: Int? = null,
    val runningHours: Double? = null,
    val utilization: Double? = null
) : Serializable, TableRow {

    /**
     * Any index past 6 gives null, which the table shows as an empty cell.
     */
    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> companyName
        1 -> branchName
        2 -> vehicleModel
        3 -> totalVehicles
        4 -> utilizedVehicles
        5 -> runningHours
        6 -> utilization
        else -> null
    }

    /**
     * Six titles make the table read columns 0..6, so this list and getColumnValue must keep the
     * same order.
     */
    companion object {
        /** The titles of the columns 1..n (column 0 is the company). */
        fun getTableTitles(activity: Activity): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.branch)),
            TableTitleItem(activity.getString(R.string.vehicle_model)),
            TableTitleItem(activity.getString(R.string.total_vehicles)),
            TableTitleItem(activity.getString(R.string.utilized_vehicles)),
            TableTitleItem(activity.getString(R.string.running_hours)),
            TableTitleItem(activity.getString(R.string.utilization_percent))
        )
    }
}
