/*
 * Lets the user pick a report's date range and hands it back to the caller. The two calendars
 * start from the incoming extras, or from the start of today to now, and are changed in place by a
 * preset button or a day picker; each change sets datePosition and redraws the button labels
 * through showRange. Apply returns RESULT_OK with the same three extras; leaving any other way
 * sets no result.
 */
package welratec.trakzee.widget.filter.datefilter

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.tracking.stgfleetmobile.R
import java.util.Calendar
import welratec.trakzee.extra.DateUtil

/**
 * Picks a report's date range: a preset (Today, Yesterday, ...) or a custom from/to day. Takes and
 * returns the extras "from", "to" (millis) and "datePosition" (the preset, 0 = custom).
 */
class ReportDateDialogFilter : AppCompatActivity() {

    private val from = Calendar.getInstance()
    private val to = Calendar.getInstance()
    /**
     * Starts as preset 1, which selectPreset treats as start of today to now.
     */
    private var datePosition = 1
    private lateinit var presets: RadioGroup
    private lateinit var fromButton: Button
    private lateinit var toButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_date_filter)
        setTitle(R.string.date_range)
        presets = findViewById(R.id.rgDatePresets)
        fromButton = findViewById(R.id.btnFrom)
        toButton = findViewById(R.id.btnTo)

        from.timeInMillis = intent.getLongExtra("from", startOfDay(Calendar.getInstance()).timeInMillis)
        to.timeInMillis = intent.getLongExtra("to", to.timeInMillis)
        datePosition = intent.getIntExtra("datePosition", 1)

        resources.getStringArray(R.array.date_range_presets).forEachIndexed { position, name ->
            presets.addView(RadioButton(this).apply {
                // A button's id is its position + 1 (ids must be positive).
                id = position + 1
                text = name
                // Only the button at the incoming position starts checked; position 0 is Custom.
                isChecked = position == datePosition
                setOnClickListener { selectPreset(position) }
            })
        }
        fromButton.setOnClickListener {
            // A picked from-day is snapped to 00:00:00.000 and a to-day to 23:59:59.999, so both
            // days are covered whole.
            pickDay(from) { day -> from.timeInMillis = startOfDay(day).timeInMillis }
        }
        toButton.setOnClickListener {
            pickDay(to) { day -> to.timeInMillis = endOfDay(day).timeInMillis }
        }
        findViewById<Button>(R.id.btnApply).setOnClickListener {
            setResult(
                RESULT_OK,
                Intent().putExtra("from", from.timeInMillis)
                    .putExtra("to", to.timeInMillis)
                    .putExtra("datePosition", datePosition)
            )
            finish()
        }
        showRange()
    }

    /** Sets the range of the preset at [position]; Custom keeps the range for the day buttons. */
    private fun selectPreset(position: Int) {
        datePosition = position
        val now = Calendar.getInstance()
        // The range ends at now for every preset but Yesterday, which moves now to the end of
        // yesterday; e.g. at 15:30 on the 10th, Yesterday gives the 9th 00:00:00.000 to
        // 23:59:59.999.
        when (position) {
            1 -> from.timeInMillis = startOfDay(now).timeInMillis
            2 -> {
                val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
                from.timeInMillis = startOfDay(yesterday).timeInMillis
                now.timeInMillis = endOfDay(yesterday).timeInMillis
            }
            // Start of the current week, by the Calendar's firstDayOfWeek for the default locale.
            3 -> from.timeInMillis = startOfDay(now).apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }.timeInMillis
            // Today plus the six days before it: seven whole days.
            4 -> from.timeInMillis = startOfDay(now).apply { add(Calendar.DAY_OF_MONTH, -6) }.timeInMillis
            5 -> from.timeInMillis = startOfDay(now).apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
        }
        if (position != 0) to.timeInMillis = now.timeInMillis
        showRange()
    }

    /** Opens a day picker on [current], bounded by the other end of the range; a pick is Custom. */
    private fun pickDay(current: Calendar, onPicked: (Calendar) -> Unit) {
        // The picked date keeps the current time of day until onPicked snaps it to the day's start
        // or end.
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            onPicked(Calendar.getInstance().apply { set(year, month, day) })
            datePosition = 0
            // Button ids are position + 1, so this checks the Custom button, id 1.
            presets.check(datePosition + 1)
            showRange()
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
        // Identity tells which end is edited: the from picker cannot go past to, the to picker not
        // before from.
        if (current === from) dialog.datePicker.maxDate = to.timeInMillis else dialog.datePicker.minDate = from.timeInMillis
        dialog.show()
    }

    private fun showRange() {
        fromButton.text = getString(R.string.date_from, DateUtil.formatDate("dd-MM-yyyy HH:mm", from.time))
        toButton.text = getString(R.string.date_to, DateUtil.formatDate("dd-MM-yyyy HH:mm", to.time))
    }

    /**
     * Works on a clone, so the passed calendar, such as now in selectPreset, is left unchanged.
     */
    private fun startOfDay(day: Calendar) = (day.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun endOfDay(day: Calendar) = (day.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
}
