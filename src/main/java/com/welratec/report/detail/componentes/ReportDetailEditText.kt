package com.welratec.report.detail.componentes

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A text input of the report detail forms. */
class ReportDetailEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** The typed text. */
    val valueText: String
        get() = text?.toString().orEmpty()
}
