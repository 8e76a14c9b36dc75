package app.export

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** The folder exports are written to: the app's external files, or its cache if there is none. */
internal fun Activity.exportDir(): File = getExternalFilesDir(null) ?: cacheDir

/** Offers [file] to the apps that can receive it (mail, drive, viewers). */
internal fun Activity.offerFile(file: File, mimeType: String) {
    val send = Intent(Intent.ACTION_SEND)
        .setType(mimeType)
        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.tracking.stgfleetmobile.exports", file))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, file.name))
}
