package table

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import base.BaseReportFragment
import com.welratec.report.overview.FixTableLayout
import title.TableTitleItem

/**
 * Fills a [FixTableLayout] with rows of [T]: the frozen column shows column 0, the titled columns
 * 1..n, and [data] gives the bottom texts. Rows can be sorted by a column and narrowed by a search
 * text; [selectedItems] are the rows shown.
 */
open class FixTableAdapter<T : TableRow>(
    private val fixTableLayout: FixTableLayout,
    private val titleItems: ArrayList<TableTitleItem>,
    data: ArrayList<TableTitleItem>,
    private val frozenColumnTitle: String
) {
    private val rows = ArrayList<T>()
    private var query = ""
    private var sortedColumn = -1
    private var ascending = true
    private var sortListener: BaseReportFragment.OverviewSortListener? = null
    private var onColumnClick: ((Int, String, TextView?) -> Unit)? = null
    private var onRowClick: ((Int, T?) -> Unit)? = null
    private var cellTextColor: ((Int, TextView, Int, T?) -> Unit)? = null

    /** The search box that narrows these rows; new rows clear it. */
    var searchView: SearchView? = null

    /** The rows shown: all rows, or those matching the search text. */
    var selectedItems: List<T> = emptyList()
        private set

    init {
        showHeader()
        fixTableLayout.setFooter(data.map { it.title })
        show()
    }

    fun setSortListener(listener: BaseReportFragment.OverviewSortListener) {
        sortListener = listener
    }

    fun setOnColumnClick(listener: (position: Int, title: String, view: TextView?) -> Unit) {
        onColumnClick = listener
    }

    fun setOnRowClick(listener: (position: Int, item: T?) -> Unit) {
        onRowClick = listener
    }

    /** Lets [listener] style each shown cell: (row, cell, column, item). */
    fun setCellTextColor(listener: (row: Int, cell: TextView, column: Int, item: T?) -> Unit) {
        cellTextColor = listener
        show()
    }

    /** Sorts the rows by [comparator]; the same column again reverses the order. */
    fun sortColumn(position: Int, comparator: Comparator<in T>) {
        ascending = if (position == sortedColumn) !ascending else true
        sortedColumn = position
        rows.sortWith(comparator)
        if (!ascending) rows.reverse()
        show()
        showHeader()
        sortListener?.onSort(position, ascending, fixTableLayout.headerCell(position))
    }

    fun clear() {
        rows.clear()
        show()
    }

    /** Replaces the rows; the search text and sort order of the old rows no longer apply. */
    fun setData(list: List<T>) {
        rows.clear()
        rows.addAll(list)
        query = ""
        sortedColumn = -1
        showHeader()
        show()
        searchView?.setQuery("", false)
    }

    /** Shows only the rows where any cell contains [query], ignoring case; "" shows all. */
    fun filter(query: String) {
        this.query = query
        show()
    }

    private fun showHeader() {
        fixTableLayout.setHeader(frozenColumnTitle, titleItems.map { it.title }) { position, title, view ->
            onColumnClick?.invoke(position, title, view)
        }
    }

    private fun show() {
        val columns = 0..titleItems.size
        selectedItems = rows.filter { row ->
            query.isEmpty() || columns.any { text(row, it).contains(query, ignoreCase = true) }
        }
        fixTableLayout.setRows(selectedItems.map { row -> columns.map { text(row, it) } }) { index ->
            onRowClick?.invoke(index, selectedItems.getOrNull(index))
        }
        cellTextColor?.let { style ->
            selectedItems.forEachIndexed { r, item ->
                columns.forEach { c -> fixTableLayout.bodyCell(r, c)?.let { style(r, it, c, item) } }
            }
        }
    }

    private fun text(row: T, column: Int) = row.getColumnValue(column)?.toString() ?: ""
}
