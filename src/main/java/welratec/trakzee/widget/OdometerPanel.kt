package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The panel that shows a trip's odometer readings. */
class OdometerPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
