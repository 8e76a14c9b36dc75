package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Yes/no confirmation dialogs. */
object DialogUtil {

    /** Shows [title] and [message] with a [positive] and a [negative] button, and tells [listener] which was pressed. */
    fun showConfirmationDialog(
        context: Context,
        title: String,
        message: String,
        positive: String,
        negative: String,
        listener: OnDialogClickListener
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> listener.onPositiveClick() }
            .setNegativeButton(negative) { _, _ -> listener.onNegativeClick() }
            .show()
    }

    interface OnDialogClickListener {
        fun onNegativeClick()
        fun onPositiveClick()
    }
}
