package app.model

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/** A row of the rent summary: one company, branch and vehicle model's fleet and rent for the range. */
class RentSummaryItem(
    val companyName: String? = null,
    val branchName: String? = null,
    val vehicleModel: String? = null,
    val totalVehicles: Int? = null,
    val onRentVehicles: Int? = null,
    val availableVehicles: Int? = null,
    val rentAmount: Double? = null
) : Serializable, TableRow {

    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> companyName
        1 -> branchName
        2 -> vehicleModel
        3 -> totalVehicles
        4 -> onRentVehicles
        5 -> availableVehicles
        6 -> rentAmount
        else -> null
    }

    companion object {
        /** The titles of the columns 1..n (column 0 is the company). */
        fun getTitleItems(activity: Activity): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.branch)),
            TableTitleItem(activity.getString(R.string.vehicle_model)),
            TableTitleItem(activity.getString(R.string.total_vehicles)),
            TableTitleItem(activity.getString(R.string.on_rent)),
            TableTitleItem(activity.getString(R.string.available)),
            TableTitleItem(activity.getString(R.string.rent_amount))
        )
    }
}
