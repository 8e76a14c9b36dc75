package app.model

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/** A row of the rent overview: one company's fleet and rent for the range, with its attachments. */
class RentOverviewItem(
    val companyName: String? = null,
    val totalVehicles: Int? = null,
    val onRentVehicles: Int? = null,
    val availableVehicles: Int? = null,
    val rentAmount: Double? = null,
    val previewUrl: String? = null,
    val exportUrl: String? = null
) : Serializable, TableRow {

    /** The URL of the attachment shown by a preview ("" when the row has none, so its download fails). */
    fun previewAttachment(): String = previewUrl.orEmpty()

    /** The URL of the attachment downloaded by an export ("" when the row has none, so its download fails). */
    fun exportAttachment(): String = exportUrl.orEmpty()

    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> companyName
        1 -> totalVehicles
        2 -> onRentVehicles
        3 -> availableVehicles
        4 -> rentAmount
        else -> null
    }

    companion object {
        /** The titles of the columns 1..n (column 0 is the company). */
        fun getTitleItems(activity: Activity): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.total_vehicles)),
            TableTitleItem(activity.getString(R.string.on_rent)),
            TableTitleItem(activity.getString(R.string.available)),
            TableTitleItem(activity.getString(R.string.rent_amount))
        )
    }
}
