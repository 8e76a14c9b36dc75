package welratec.trakzee.models

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/** A row of the category-wise expense summary: one company's expenses over the range, per subtype. */
class ExpenseSubtypeSummaryItem(
    val companyName: String? = null,
    val totalAmount: Double? = null,
    /** The amounts of the report's [Header] columns (expense subtypes), in their order. */
    val values: List<Double>? = null
) : Serializable, TableRow {

    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> companyName
        1 -> totalAmount
        else -> values?.getOrNull(column - 2)
    }

    companion object {
        /** The titles of the columns 1..n (column 0 is the company), then one per expense subtype. */
        fun getTitleItems(activity: Activity, headers: List<Header>): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.total_amount))
        ).apply { headers.forEach { add(TableTitleItem(it.name.orEmpty())) } }
    }
}
