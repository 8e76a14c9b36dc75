package welratec.trakzee.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A horizontal bar chart. */
class BaseBarHorizontalChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
