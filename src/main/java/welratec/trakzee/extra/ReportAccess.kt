package welratec.trakzee.extra

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import storage.SessionStorage
import java.io.File

/** The report screens' access to the session's settings and rights, and their small UI helpers. */
class ReportAccess {

    /** The helpers the filter dialogs and report screens reach through [state]. */
    class ReportAccessState {
        fun showError(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

        fun hideKeyboard(context: Context, view: View) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Whether the signed-in user has the payment-overview right. */
        fun isAccessGranted(): Boolean = SessionStorage(VTSApplication.instance).hasPaymentAccess
    }

    companion object {
        @JvmField
        val state = ReportAccessState()

        /** Whether the session's setting lets a report load before its first filter is applied. */
        fun isAutoLoadEnabled(): Boolean = SessionStorage(VTSApplication.instance).isAutoLoadEnabled

        fun hideKeyboard(activity: Activity, view: View) = state.hideKeyboard(activity, view)

        /**
         * Downloads [url] from the server in the background into the app's files, then broadcasts
         * [DOWNLOAD_ACTION] with the boolean extra "downloadStatus".
         */
        fun downloadAttachment(activity: Activity, url: String) {
            val file = File(activity.filesDir, url.substringAfterLast('/'))
            ApiClient.apiService.downloadAttachment(url)
                .subscribeOn(Schedulers.io())
                .map { body ->
                    body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downloaded(activity, it) }, { downloaded(activity, false) })
        }

        private fun downloaded(activity: Activity, success: Boolean) = activity.sendBroadcast(
            Intent(DOWNLOAD_ACTION).setPackage(activity.packageName).putExtra("downloadStatus", success)
        )

        private const val DOWNLOAD_ACTION = "com.tracking.stgfleetmobile.downloadAttachments"
    }
}
