package app.export

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File

/** The folder exports are written to: the app's external files, or its cache if there is none. */
internal fun Activity.exportDir(): File = getExternalFilesDir(null) ?: cacheDir

/** Offers [file] to the apps that can receive it (mail, drive, viewers). */
internal fun Activity.offerFile(file: File, mimeType: String) {
    val send = Intent(Intent.ACTION_SEND)
        .setType(mimeType)
        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
    startActivity(Intent.createChooser(send, file.name))
}
