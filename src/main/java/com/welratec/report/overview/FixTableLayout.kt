package com.welratec.report.overview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * A table view: a header row of column titles, a frozen first column and rows whose other cells
 * scroll sideways together with the header, plus an optional row of bottom texts. Filled by
 * table.FixTableAdapter.
 */
class FixTableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val frozenWidth = (140 * density).toInt()
    private val cellWidth = (120 * density).toInt()
    private val rowHeight = (40 * density).toInt()

    private val cornerView = cell("", frozenWidth, bold = true)
    private val headerRow = LinearLayout(context)
    private val headerScroll = HorizontalScrollView(context).apply { addView(headerRow) }
    private val frozenColumn = LinearLayout(context).apply { orientation = VERTICAL }
    private val bodyRows = LinearLayout(context).apply { orientation = VERTICAL }
    private val bodyScroll = HorizontalScrollView(context).apply { addView(bodyRows) }
    private val footerRow = LinearLayout(context)
    private val footerScroll = HorizontalScrollView(context).apply { addView(footerRow) }
    private val footer = LinearLayout(context).apply {
        addView(cell("", frozenWidth, bold = true))
        addView(footerScroll, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            setBackgroundColor(Color.rgb(0xE3, 0xEA, 0xF5))
            addView(cornerView)
            addView(headerScroll, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        })
        addView(ScrollView(context).apply {
            addView(LinearLayout(context).apply {
                addView(frozenColumn)
                addView(bodyScroll, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f))
        addView(footer)
        // The header and bottom texts follow the rows' sideways scroll.
        bodyScroll.setOnScrollChangeListener { _, x, _, _, _ ->
            headerScroll.scrollTo(x, 0)
            footerScroll.scrollTo(x, 0)
        }
        headerScroll.setOnScrollChangeListener { _, x, _, _, _ -> bodyScroll.scrollTo(x, 0) }
    }

    private fun cell(text: String, width: Int, bold: Boolean = false) = TextView(context).apply {
        this.text = text
        layoutParams = LayoutParams(width, rowHeight)
        gravity = Gravity.CENTER_VERTICAL
        setPadding((8 * density).toInt(), 0, (8 * density).toInt(), 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    /** Shows the frozen column's title and the other titles; a click gives (column, title, cell). */
    fun setHeader(frozenTitle: String, titles: List<String>, onClick: (Int, String, TextView) -> Unit) {
        cornerView.text = frozenTitle
        cornerView.setOnClickListener { onClick(0, frozenTitle, cornerView) }
        headerRow.removeAllViews()
        titles.forEachIndexed { index, title ->
            val view = cell(title, cellWidth, bold = true)
            view.setOnClickListener { onClick(index + 1, title, view) }
            headerRow.addView(view)
        }
    }

    /** The header cell of [column] (0 = the frozen column), or null if there is none. */
    fun headerCell(column: Int): TextView? =
        if (column == 0) cornerView else headerRow.getChildAt(column - 1) as TextView?

    /** The cell of [row] and [column] (0 = the frozen column), or null if there is none. */
    fun bodyCell(row: Int, column: Int): TextView? =
        if (column == 0) frozenColumn.getChildAt(row) as TextView?
        else (bodyRows.getChildAt(row) as LinearLayout?)?.getChildAt(column - 1) as TextView?

    /** Shows [rows], each the texts of columns 0..n; tapping either part of a row gives its index. */
    fun setRows(rows: List<List<String>>, onRowClick: (Int) -> Unit) {
        frozenColumn.removeAllViews()
        bodyRows.removeAllViews()
        rows.forEachIndexed { index, texts ->
            val shade = if (index % 2 == 1) Color.rgb(0xF5, 0xF5, 0xF5) else Color.WHITE
            frozenColumn.addView(cell(texts.firstOrNull() ?: "", frozenWidth).apply {
                setBackgroundColor(shade)
                setOnClickListener { onRowClick(index) }
            })
            bodyRows.addView(LinearLayout(context).apply {
                setBackgroundColor(shade)
                texts.drop(1).forEach { addView(cell(it, cellWidth)) }
                setOnClickListener { onRowClick(index) }
            })
        }
    }

    /** Shows [texts] under the columns 1..n; an empty list hides the bottom row. */
    fun setFooter(texts: List<String>) {
        footerRow.removeAllViews()
        texts.forEach { footerRow.addView(cell(it, cellWidth, bold = true)) }
        footer.visibility = if (texts.isEmpty()) View.GONE else View.VISIBLE
    }
}
