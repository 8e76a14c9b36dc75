package welratec.trakzee.models

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/** A row of the ADAS/DMS summary: one object's events over the range, in total and per event type. */
class AdasDmsObjectSummaryItem(
    val objectName: String? = null,
    val totalEvents: Int? = null,
    /** The event counts of the report's [Header] columns (event types), in their order. */
    val values: List<Int>? = null
) : Serializable, TableRow {

    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> objectName
        1 -> totalEvents
        else -> values?.getOrNull(column - 2)
    }

    companion object {
        /** The titles of the columns 1..n (column 0 is the object), then one per event type. */
        fun getTitleItems(activity: Activity, headers: List<Header>): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.total_events))
        ).apply { headers.forEach { add(TableTitleItem(it.name.orEmpty())) } }
    }
}
