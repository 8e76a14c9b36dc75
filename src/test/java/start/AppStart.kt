/*
 * Drives a full app launch under Robolectric. It starts the local HTTP server through StubApp,
 * signs in the user picked by the "user" system property, builds ReportActivity, and, if "open"
 * names a menu entry, selects it. It then idles the main looper while server answers arrive,
 * prints the visible menu titles, the screen title and every visible non-blank text, and renders
 * the window, plus any showing dialog, to PNG files. The server and sign-in come first so the base
 * URL and session are already stored when setup() runs the activity's lifecycle.
 */
package start

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.ReportActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testutil.StubApp
import java.io.File
import java.time.Duration

/**
 * Starts the app as a user would: the stub server, a signed-in user, then ReportActivity; with
 * -Dopen="<menu entry>" that entry is opened first. Prints the texts on screen and saves
 * target/screen.png (and target/dialog.png when a dialog shows). Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AppStart {
    @Test
    fun start() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val server = StubApp.startServer(context)
        // Integer.getInteger gives 0 when the property is absent or not a number; the value
        // indexes the data file's "users" array, so an index past its end throws.
        StubApp.signIn(context, Integer.getInteger("user", 0))
        var activity: android.app.Activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        // One simulated second lets work posted during creation run before the menu is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        System.getProperty("open")?.takeIf { it.isNotEmpty() }?.let { entry ->
            val menu = StubApp.menu(activity)
            // The title match ignores case, so -Dopen=reports would pick an entry titled
            // "Reports"; the first match wins.
            val item = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title.toString().equals(entry, true) }
                ?: error("no menu entry \"$entry\"")
            // Selecting an entry may navigate in place or start another activity; the next line
            // handles the second case.
            activity.onOptionsItemSelected(item)
            // An entry that starts another activity: show that one
            shadowOf(activity).nextStartedActivity?.let { activity = @Suppress("UNCHECKED_CAST") (Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<android.app.Activity>, it).setup().get()) }
        }
        // Let requests to the stub server finish and their answers show
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(40) }
        // The menu is read again because the activity may have been replaced by the started one.
        val menu = StubApp.menu(activity)
        // Hidden items are left out, and the titles are joined with " | ".
        println("== menu: " + (0 until menu.size()).filter { menu.getItem(it).isVisible }.joinToString(" | ") { menu.getItem(it).title.toString() })
        println("== screen \"${activity.title}\":")
        show(activity.window.decorView, File("target/screen.png"))
        // getLatestDialog can return a dialog that has already been dismissed, so isShowing is
        // checked too.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("== dialog:")
            show(dialog.window!!.decorView, File("target/dialog.png"))
        }
        server.stop(0)
    }

    private fun show(root: View, png: File) {
        texts(root).forEach { println("  $it") }
        // createBitmap throws on a zero width or height, which a view that was never laid out
        // would have; coerceAtLeast(1) yields a 1×1 image instead.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (saved ${png.path})")
    }

    /**
     * Depth-first, in child order. A view that is not VISIBLE cuts off its whole subtree, so a
     * visible TextView inside a GONE parent is not listed.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
