package testutil

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.OutputStream

/**
 * Robolectric has no PDF backend behind android.graphics.pdf.PdfDocument (its natives do nothing, so
 * startPage fails with "document is closed!"). This stands in for the device's: each page keeps the
 * text drawn on its canvas, and writeTo writes it with PDFBox at the same places and sizes.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private class Text(val text: String, val x: Float, val y: Float, val size: Float)

    private class TextCanvas : Canvas() {
        val texts = ArrayList<Text>()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts += Text(text, x, y, paint.textSize)
        }
        override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) =
            drawText(text.substring(start, end), x, y, paint)
    }

    private val pages = ArrayList<Pair<PdfDocument.PageInfo, List<Text>>>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(TextCanvas(), info)

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        pages += page.info to (page.canvas as TextCanvas).texts
    }

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

    @Implementation
    fun writeTo(out: OutputStream) = PDDocument().use { document ->
        val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        for ((info, texts) in pages) {
            val page = PDPage(PDRectangle(info.pageWidth.toFloat(), info.pageHeight.toFloat()))
            document.addPage(page)
            PDPageContentStream(document, page).use { stream ->
                for (text in texts.filter { it.text.isNotEmpty() }) {
                    stream.beginText()
                    stream.setFont(font, text.size)
                    stream.newLineAtOffset(text.x, info.pageHeight - text.y)
                    stream.showText(text.text)
                    stream.endText()
                }
            }
        }
        document.save(out)
    }
}
