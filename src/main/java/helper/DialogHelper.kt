package helper

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/** Yes/no confirmation dialogs. */
object DialogHelper {

    /**
     * Asks [message] under [title] with [yes] and [no] buttons. No, or backing out of a
     * [cancelable] dialog, calls onCancel; yes calls onConfirm.
     */
    fun showConfirmDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        yes: String,
        no: String,
        cancelable: Boolean,
        listener: ConfirmListener
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(yes) { _, _ -> listener.onConfirm() }
            .setNegativeButton(no) { _, _ -> listener.onCancel() }
            .setOnCancelListener { listener.onCancel() }
            .show()
    }

    interface ConfirmListener {
        fun onCancel()
        fun onConfirm()
    }
}
