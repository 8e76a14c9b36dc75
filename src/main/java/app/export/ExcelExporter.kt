package app.export

import android.app.Activity
import com.tracking.stgfleetmobile.R
import java.io.File
import java.io.FileOutputStream
import org.dhatim.fastexcel.Workbook
import table.TableRow
import title.TableTitleItem

/** Writes a report table to an .xlsx file and offers it: title, duration, column titles, rows. */
class ExcelExporter<T : TableRow>(private val activity: Activity) {

    /** Column 0 is the rows' frozen column; [titles] name the columns 1..n. Returns the file. */
    fun export(title: String, duration: String, fileName: String, titles: ArrayList<TableTitleItem>, rows: List<T>?): File {
        val file = File(activity.exportDir(), "$fileName.xlsx")
        FileOutputStream(file).use { out ->
            val workbook = Workbook(out, activity.getString(R.string.app_name), "1.0")
            val sheet = workbook.newWorksheet(fileName.take(31))
            sheet.value(0, 0, title)
            sheet.value(1, 0, duration)
            titles.forEachIndexed { index, item -> sheet.value(3, index + 1, item.title) }
            rows.orEmpty().forEachIndexed { index, row ->
                for (column in 0..titles.size) {
                    when (val value = row.getColumnValue(column)) {
                        null -> Unit
                        is Number -> sheet.value(4 + index, column, value)
                        else -> sheet.value(4 + index, column, value.toString())
                    }
                }
            }
            workbook.finish()
        }
        activity.offerFile(file, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        return file
    }
}
