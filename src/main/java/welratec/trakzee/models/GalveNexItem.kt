package welratec.trakzee.models

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/** A row of the efficiency summary: one object's distance, fuel and efficiency over the range. */
class GalveNexItem(
    val objectName: String? = null,
    val distance: Double? = null,
    val fuelConsumed: Double? = null,
    val efficiency: Double? = null,
    /** The values of the report's [Header] columns, in their order. */
    val values: List<Double>? = null
) : Serializable, TableRow {

    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> objectName
        1 -> distance
        2 -> fuelConsumed
        3 -> efficiency
        else -> values?.getOrNull(column - 4)
    }

    companion object {
        /** The titles of the columns 1..n (column 0 is the object), then one per header. */
        fun getTitleItems(activity: Activity, headers: List<Header>): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.distance_km)),
            TableTitleItem(activity.getString(R.string.fuel_consumed)),
            TableTitleItem(activity.getString(R.string.efficiency_km_l))
        ).apply { headers.forEach { add(TableTitleItem(it.name.orEmpty())) } }
    }
}
