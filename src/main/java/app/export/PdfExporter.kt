/*
 * Lays out a report as rows of text on landscape A4 pages, saves it to the export folder and then
 * offers it. Every row, the header first, is drawn at the current y, which then falls by a fixed
 * 16 points. Before a row is drawn, a y below the margin closes the content stream and starts a
 * new page and stream at the top. Each cell is shortened one character at a time until it fits its
 * equal share of the width.
 */
package app.export

import android.app.Activity
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName
import table.TableRow
import title.TableTitleItem

/** Writes a report table to a .pdf file (A4 landscape pages, with PDFBox) and offers it. */
class PdfExporter<T : TableRow>(private val activity: Activity) {

    /** Column 0 is the rows' frozen column; [titles] name the columns 1..n. Returns the file. */
    fun export(title: String, duration: String, fileName: String, titles: ArrayList<TableTitleItem>, rows: List<T>?): File {
        // Swapping A4's width and height gives a landscape page, about 842 by 595 points.
        val size = PDRectangle(PDRectangle.A4.height, PDRectangle.A4.width)
        val margin = 30f
        // One equal share per column, counting the frozen column 0: with 4 titles, (842 - 60) / 5
        // gives about 156 points.
        val columnWidth = (size.width - 2 * margin) / (titles.size + 1)
        val font = PDType1Font(FontName.HELVETICA)
        val bold = PDType1Font(FontName.HELVETICA_BOLD)
        // The empty first cell leaves the frozen column's header blank.
        val header = listOf("") + titles.map { it.title }
        // A null value becomes an empty cell, which is then not drawn.
        val lines = rows.orEmpty().map { row -> (0..titles.size).map { row.getColumnValue(it)?.toString() ?: "" } }
        val file = File(activity.exportDir(), "$fileName.pdf")
        PDDocument().use { document ->
            var stream = PDPageContentStream(document, PDPage(size).also { document.addPage(it) })
            var y = size.height - margin - 14f
            fun text(text: String, x: Float, textFont: PDType1Font, textSize: Float) = with(stream) {
                beginText(); setFont(textFont, textSize); newLineAtOffset(x, y); showText(text); endText()
            }
            text(title, margin, bold, 14f)
            y -= 20f
            text(duration, margin, font, 9f)
            y -= 24f
            (listOf(header) + lines).forEachIndexed { index, cells ->
                if (y < margin) {
                    stream.close()
                    stream = PDPageContentStream(document, PDPage(size).also { document.addPage(it) })
                    y = size.height - margin - 14f
                }
                val cellFont = if (index == 0) bold else font
                cells.forEachIndexed { column, value ->
                    // Cut to the column's width, so a long value does not run into the next column.
                    var cut = value
                    // Font widths are in thousandths of the font size, so width / 1000 * 9 gives
                    // points at size 9; 4 points are kept as a gap.
                    while (cellFont.getStringWidth(cut) / 1000 * 9f > columnWidth - 4f) cut = cut.dropLast(1)
                    if (cut.isNotEmpty()) text(cut, margin + column * columnWidth, cellFont, 9f)
                }
                y -= 16f
            }
            stream.close()
            document.save(file)
        }
        activity.offerFile(file, "application/pdf")
        return file
    }
}
