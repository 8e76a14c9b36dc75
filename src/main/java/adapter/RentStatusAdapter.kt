/*
 * Builds the rent status table on FixTableAdapter and passes each tapped row's item on to the
 * supplied listener.
 */
package adapter

import com.welratec.report.overview.FixTableLayout
import table.FixTableAdapter
import title.TableTitleItem
import welratec.trakzee.vor.model.RentStatusItem

/** The rent status table: tapping a row hands its item to [listener]. */
class RentStatusAdapter(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TableTitleItem>,
    data: ArrayList<TableTitleItem>,
    frozenColumnTitle: String,
    listener: OnItemClickListener
) : FixTableAdapter<RentStatusItem>(fixTableLayout, titleItems, data, frozenColumnTitle) {

    interface OnItemClickListener {
        fun onItemClick(item: RentStatusItem)
    }

    init {
        // Taps whose item is null are dropped, so onItemClick always gets a non-null
        // RentStatusItem.
        setOnRowClick { _, item -> item?.let { listener.onItemClick(it) } }
    }
}
