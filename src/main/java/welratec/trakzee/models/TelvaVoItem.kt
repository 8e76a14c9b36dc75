package welratec.trakzee.models

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/** A row of the job fuel summary: the fuel used on one job over the range. */
class TelvaVoItem(
    val jobName: String? = null,
    val objectCount: Int? = null,
    val distance: Double? = null,
    val fuelConsumed: Double? = null,
    /** The values of the report's [Header] columns, in their order. */
    val values: List<Double>? = null
) : Serializable, TableRow {

    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> jobName
        1 -> objectCount
        2 -> distance
        3 -> fuelConsumed
        else -> values?.getOrNull(column - 4)
    }

    companion object {
        /** The titles of the columns 1..n (column 0 is the job), then one per header. */
        fun getTitleItems(activity: Activity, headers: List<Header>): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.objects)),
            TableTitleItem(activity.getString(R.string.distance_km)),
            TableTitleItem(activity.getString(R.string.fuel_consumed))
        ).apply { headers.forEach { add(TableTitleItem(it.name.orEmpty())) } }
    }
}
