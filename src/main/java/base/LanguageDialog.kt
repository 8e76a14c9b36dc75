package base

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.tracking.stgfleetmobile.R
import listener.OnItemCheckListener
import welratec.trakzee.models.SpinnerItem

/** Lists the languages as radio items, the current one checked; a tap on one tells the listener. */
class LanguageDialog(activity: Activity, style: Int) : Dialog(activity, style) {

    private var listener: OnItemCheckListener? = null

    init {
        setContentView(R.layout.dialog_language)
    }

    fun setDialogTitle(title: String) {
        findViewById<TextView>(R.id.tvLanguageTitle).text = title
    }

    fun setOnItemCheckListener(listener: OnItemCheckListener) {
        this.listener = listener
    }

    /** Shows [items], checking the one whose code is [selectedCode]. */
    fun setItems(items: ArrayList<SpinnerItem>, selectedCode: String) {
        val group = findViewById<RadioGroup>(R.id.rgLanguage)
        group.removeAllViews()
        for (item in items) {
            group.addView(RadioButton(context).apply {
                // An id of its own lets the group uncheck it when another is picked.
                id = View.generateViewId()
                text = item.name
                isChecked = item.code == selectedCode
                setOnClickListener { listener?.onItemChecked(item.code, item.name) }
            })
        }
    }
}
