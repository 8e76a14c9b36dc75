/*
 * Shows RentOverviewItem rows in a FixTableLayout through the base adapter and sets one row-tap
 * handler when the adapter is built. A tap opens a dialog titled with the row's company, and the
 * user's choice is passed to the listener given at construction.
 */
package app.overview

import android.app.AlertDialog
import app.model.RentOverviewItem
import com.tracking.stgfleetmobile.R
import com.welratec.report.overview.FixTableLayout
import table.FixTableAdapter
import title.TableTitleItem

/** The rent overview table: tapping a row offers to preview or export its attachment. */
class OverviewTableAdapter(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TableTitleItem>,
    data: ArrayList<TableTitleItem>,
    frozenColumnTitle: String,
    listener: TableItemListener
) : FixTableAdapter<RentOverviewItem>(fixTableLayout, titleItems, data, frozenColumnTitle) {

    /**
     * Gets the tapped row after the user picks preview or export in the dialog.
     */
    interface TableItemListener {
        fun onItemPreview(item: RentOverviewItem)
        fun onItemExport(item: RentOverviewItem)
    }

    init {
        val context = fixTableLayout.context
        // A tap that gives no item opens no dialog.
        setOnRowClick { _, item ->
            if (item != null) {
                // Choice 0 is the preview string and any other index means export, so reordering
                // the array changes which callback runs.
                AlertDialog.Builder(context)
                    .setTitle(item.companyName)
                    .setItems(arrayOf(context.getString(R.string.preview), context.getString(R.string.export))) { _, which ->
                        if (which == 0) listener.onItemPreview(item) else listener.onItemExport(item)
                    }
                    .show()
            }
        }
    }
}
