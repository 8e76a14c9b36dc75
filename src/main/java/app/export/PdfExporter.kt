package app.export

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import table.TableRow
import title.TableTitleItem

/** Writes a report table to a .pdf file (A4 landscape pages) and offers it. */
class PdfExporter<T : TableRow>(private val activity: Activity) {

    /** Column 0 is the rows' frozen column; [titles] name the columns 1..n. Returns the file. */
    fun export(title: String, duration: String, fileName: String, titles: ArrayList<TableTitleItem>, rows: List<T>?): File {
        val width = 842
        val height = 595
        val margin = 30f
        val lineHeight = 16f
        val columnWidth = (width - 2 * margin) / (titles.size + 1)
        val paint = Paint().apply { textSize = 9f }
        val boldPaint = Paint(paint).apply { typeface = Typeface.DEFAULT_BOLD }
        val titlePaint = Paint(boldPaint).apply { textSize = 14f }
        val header = listOf("") + titles.map { it.title }
        val lines = rows.orEmpty().map { row -> (0..titles.size).map { row.getColumnValue(it)?.toString() ?: "" } }

        val document = PdfDocument()
        var page = document.startPage(PdfDocument.PageInfo.Builder(width, height, 1).create())
        var y = margin + 14f
        page.canvas.drawText(title, margin, y, titlePaint)
        y += 20f
        page.canvas.drawText(duration, margin, y, paint)
        y += 24f
        (listOf(header) + lines).forEachIndexed { index, cells ->
            if (y > height - margin) {
                document.finishPage(page)
                page = document.startPage(PdfDocument.PageInfo.Builder(width, height, document.pages.size + 1).create())
                y = margin + 14f
            }
            val cellPaint = if (index == 0) boldPaint else paint
            cells.forEachIndexed { column, text ->
                // Cut to the column's width, so a long value does not run into the next column.
                val fits = cellPaint.breakText(text, true, columnWidth - 4f, null)
                page.canvas.drawText(text, 0, fits, margin + column * columnWidth, y, cellPaint)
            }
            y += lineHeight
        }
        document.finishPage(page)
        val file = File(activity.exportDir(), "$fileName.pdf")
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        activity.offerFile(file, "application/pdf")
        return file
    }
}
