package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Builds the report screens' alert dialogs in the given dialog style (e.g. R.style.MyDialogStyle). */
class ReportDialogBuilder(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId)
