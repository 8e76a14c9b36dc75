package welratec.trakzee.models

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.Serializable
import table.TableRow
import title.TableTitleItem

/**
 * A row of the payment overview: one invoice of an entity. [objectList] names the invoice's objects
 * that have no contact yet.
 */
class PaymentHistoryItem(
    val entityName: String? = null,
    val invoiceNo: String? = null,
    val invoiceDate: String? = null,
    val amount: Double? = null,
    val status: String? = null,
    val objectList: List<String> = emptyList(),
    /** The values of the report's [Header] columns, in their order. */
    val values: List<Double>? = null
) : Serializable, TableRow {

    override fun getColumnValue(column: Int): Comparable<*>? = when (column) {
        0 -> entityName
        1 -> invoiceNo
        2 -> invoiceDate
        3 -> amount
        4 -> status
        5 -> objectList.size
        else -> values?.getOrNull(column - 6)
    }

    companion object {
        /** The titles of the columns 1..n (column 0 is the entity), then one per header. */
        fun getTitleItems(activity: Activity, headers: List<Header>): ArrayList<TableTitleItem> = arrayListOf(
            TableTitleItem(activity.getString(R.string.invoice_no)),
            TableTitleItem(activity.getString(R.string.invoice_date)),
            TableTitleItem(activity.getString(R.string.amount)),
            TableTitleItem(activity.getString(R.string.status)),
            TableTitleItem(activity.getString(R.string.missing_contacts))
        ).apply { headers.forEach { add(TableTitleItem(it.name.orEmpty())) } }
    }
}
