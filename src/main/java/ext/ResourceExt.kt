package ext

import android.app.Activity
import android.widget.Toast
import resource.Resource

/** Shows the failure's message on [activity]. */
fun Resource.Error<*>.handleError(activity: Activity) {
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
}
