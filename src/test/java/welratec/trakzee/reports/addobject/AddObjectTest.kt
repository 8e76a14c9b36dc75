/*
 * Covers two flows of adding an object. The first is the discard prompt shown when leaving the
 * add-object home screen by back or by the up arrow. The second is device activation, sent to the
 * server from DeviceActivationActivity. leaveAndAnswer counts shown dialogs before leaving, so
 * each leave must raise exactly one new prompt with the discard message. activate starts a server,
 * opens the activity with the extras the flow passes, fills the APN and the optional field,
 * presses activate and hands the activity to the test. The server is stopped in finally even when
 * an assertion fails.
 */
package welratec.trakzee.reports.addobject

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import base.ReportActivity
import com.tracking.stgfleetmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.StubApp

@RunWith(RobolectricTestRunner::class)
class AddObjectTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Leaves by back, or by the toolbar's up arrow, and answers the one discard prompt with [button]. */
    private fun leaveAndAnswer(activity: ReportActivity, button: Int, up: Boolean = false) {
        // Dialog count before leaving, to prove that exactly one prompt is added.
        val shown = ShadowDialog.getShownDialogs().size
        // The up arrow is the toolbar's only ImageButton child; single() throws if there are none
        // or several.
        if (up) activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).children.filterIsInstance<ImageButton>().single().performClick()
        else activity.onBackPressedDispatcher.onBackPressed()
        // Exactly one more dialog, so a single leave does not prompt twice.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(context.getString(R.string.add_object_discard_changes_label),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(button).performClick()
        // Idling lets the dismissal and any resulting navigation or finish run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backOrUpOnAddObjectHomeAsksAndYesFinishes() {
        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        // The add-object home is reached through the menu item whose id is its destination id; no
        // server or sign-in is set up for this test.
        activity.onOptionsItemSelected(StubApp.menu(activity).findItem(R.id.addObjectHomeFragment))
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        // Back first, then up; answering no must keep the screen and leave the activity running
        // both times.
        for (up in listOf(false, true)) {
            leaveAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE, up)
            assertEquals(R.id.addObjectHomeFragment, nav.currentDestination!!.id)
            assertFalse(activity.isFinishing)
        }
        // Answering yes via up finishes the whole activity rather than popping back to another
        // destination.
        leaveAndAnswer(activity, DialogInterface.BUTTON_POSITIVE, up = true)
        assertTrue(activity.isFinishing)
    }

    /** Device activation as the add-object flow opens it, for a SIM of Blue Line Logistics (stub data). */
    private fun activate(sim: String, apn: String, test: (DeviceActivationActivity) -> Unit) {
        val server = StubApp.startServer(context)
        try {
            // Model type "2" with these admin, reseller and company ids matches the data for the
            // SIMs used below.
            val intent = Intent(context, DeviceActivationActivity::class.java).putExtra("simNumber", sim)
                .putExtra("gpsDeviceModelTypeId", "2").putExtra("adminId", "1")
                .putExtra("resellerId", "10").putExtra("companyId", "1")
            val activity = Robolectric.buildActivity(DeviceActivationActivity::class.java, intent).setup().get()
            // The title confirms that the activation screen opened.
            assertEquals(context.getString(R.string.activate_device), activity.title.toString())
            activity.getBinding().apnInput.setText(apn)
            activity.getBinding().firstOptionalInput.setText("port 5027")
            activity.getBinding().activateButton.performClick()
            test(activity)
        } finally {
            server.stop(0)
        }
    }

    private fun toast(): String {
        StubApp.waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun activationWithApnReachesServerAndCloses() = activate("919825000002", "internet") {
        assertEquals("Activation SMS sent to 919825000002 for Concox GT06N (APN internet)", toast())
        assertTrue(it.isFinishing)
    }

    @Test
    fun emptyApnSendsNothing() = activate("919825000002", "") {
        assertEquals(context.getString(R.string.enter_valid_apn), toast())
        assertNull(it.findViewById(R.id.loading_overlay))
        assertFalse(it.isFinishing)
    }

    /**
     * This SIM is already active in the data, so the server's failure message becomes the toast
     * and the screen stays open.
     */
    @Test
    fun serverFailureKeepsScreenWithItsMessage() = activate("919825000001", "internet") {
        assertEquals("SIM 919825000001 is already activated", toast())
        assertFalse(it.isFinishing)
    }
}
