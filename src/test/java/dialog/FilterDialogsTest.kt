/*
 * Drives three filter dialogs that share the ReportLoader base against the stub server, picking
 * rows in the company, branch and vehicle tabs and tapping apply or cancel in the toolbar. Each
 * dialog's listener appends its arguments to calls, so tests compare calls with the expected
 * lists. The tests cover validation messages, the offline notice, restoring the applied choice
 * after cancel or back, tab search and a custom speed value. The until helper polls the main
 * looper because the lists load through real HTTP calls and arrive later.
 */
package dialog

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.report.filter.FilterDialog2
import base.ReportActivity
import com.sun.net.httpserver.HttpServer
import com.tracking.stgfleetmobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.StubApp
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FilterDialogsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var activity: ReportActivity
    /**
     * Each listener call adds one list of its arguments in order. Ids arrive as strings, for
     * example 1, 2 and 103 for the default picks.
     */
    private val calls = ArrayList<List<Any>>()

    @Before
    fun start() {
        server = StubApp.startServer(context)
        StubApp.signIn(context, 0)
        activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The three dialog classes take listeners of four, five and five arguments. The parameters
     * listener maps parameter objects to their names so that the comparison uses plain strings.
     */
    private fun interval() = ui.filter.FilterDialog(activity, { c, b, v, i -> calls += listOf(c, b, v, i) }, 0)
    private fun speed() = app.report.filter.FilterDialog(activity, { c, b, v, t, s -> calls += listOf(c, b, v, t, s) }, 0)
    private fun parameters() = FilterDialog2(activity, { c, b, v, p, i -> calls += listOf(c, b, v, p.map { it.name }, i) }, 0)
    private fun all() = listOf<ReportLoader>(interval(), speed(), parameters())

    /**
     * Polls for up to ten seconds. Each round advances the main looper by 20 ms, tests the
     * condition and then sleeps so background work can finish. check throws with the message timed
     * out once the deadline has passed.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Waits until loading ends and the company list has rows, so that the first pick finds its
     * row.
     */
    private fun ReportLoader.open() = apply { show(); until { !isLoading && companyAdapter.itemCount > 0 } }
    /**
     * Returns only the row views that are attached, so rows scrolled out of the RecyclerView are
     * not seen.
     */
    private fun ReportLoader.rows() = findViewById<RecyclerView>(R.id.recyclerView).children.map { it as CompoundButton }.toList()
    private fun ReportLoader.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits for the row before clicking it and for loading to end afterwards, because a click can
     * start a new load.
     */
    private fun ReportLoader.pick(tab: Int, name: String) {
        findViewById<RadioButton>(tab).performClick()
        until { !isLoading && rows().any { it.text.startsWith(name) } }
        rows().first { it.text.startsWith(name) }.performClick()
        until { !isLoading }
    }

    private fun ReportLoader.pickAll(branch: String = "North Yard", vehicle: String = "BL-103") {
        pick(R.id.rbCompany, "Blue Line Logistics")
        pick(R.id.rbBranch, branch)
        pick(R.id.rbVehicle, vehicle)
    }

    /**
     * Resets the toast first so a toast from an earlier apply cannot be returned. Null means apply
     * showed no toast.
     */
    private fun ReportLoader.tapApply(): String? {
        ShadowToast.reset()
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_apply, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Clicks the first ImageButton among the toolbar's children, which is its navigation button.
     */
    private fun ReportLoader.tapCancel() =
        findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick()

    /**
     * The listener call must start with the company, branch and vehicle ids, followed by the
     * values in own that the dialog adds.
     */
    private fun appliesChosenIds(dialog: ReportLoader, vararg own: Any) {
        dialog.open().pickAll()
        assertEquals(listOf("Company ( 1 )", "Branch ( 1 )", "Object ( 1 )"),
            listOf(R.id.rbCompany, R.id.rbBranch, R.id.rbVehicle).map { dialog.text(it) })
        assertEquals(null, dialog.tapApply())
        assertEquals(listOf(listOf("1", "2", "103", *own)), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun intervalDialogHandsChosenIdsAndTenSecondsToListener() = appliesChosenIds(interval(), "10")

    @Test
    fun speedDialogHandsChosenIdsAndAlertOverspeedToListener() = appliesChosenIds(speed(), "2", "1")

    @Test
    fun parameterDialogOfReopenedScreenHandsChosenIdsEachParameterOnceAndTenSecondsToListener() {
        // An earlier dialog is opened first, so the dialog of the reopened screen must still list
        // each parameter only once.
        parameters().open()
        appliesChosenIds(parameters(), listOf("All", "Speed", "Ignition", "Fuel Level", "Temperature", "Battery Voltage"), "10")
    }

    @Test
    fun applyShowsFirstMissingSelectionAndKeepsDialogOpen() {
        for (dialog in all()) {
            dialog.open()
            assertEquals("Please select a company", dialog.tapApply())
            dialog.pick(R.id.rbCompany, "Blue Line Logistics")
            assertEquals("Please select a branch", dialog.tapApply())
            dialog.pick(R.id.rbBranch, "North Yard")
            assertEquals("Please select a vehicle", dialog.tapApply())
            assertTrue(dialog.isShowing)
        }
        val params = parameters().open()
        params.pickAll()
        params.findViewById<RadioButton>(R.id.rbParameter).performClick()
        until { params.rows().size == 6 }
        // Unchecks every checked parameter row so that apply sees no parameter.
        params.rows().filter { it.isChecked }.forEach { it.performClick() }
        assertEquals("Please select a parameter", params.tapApply())
        val speed = speed().open()
        speed.pickAll()
        speed.pick(R.id.rbSpeedLimit, "Custom")
        assertEquals("Please add a speed limit value", speed.tapApply())
        // None of the rejected applies may reach a listener.
        assertTrue(calls.isEmpty())
    }

    @Test
    fun offlineApplyShowsNoInternetAndKeepsDialogAndChoices() {
        val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        for (dialog in all()) {
            dialog.open().pickAll()
            // Saves the network info and restores it after the offline apply, so the second apply
            // succeeds with the choices still set.
            val online = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
            network.setActiveNetworkInfo(null)
            assertEquals("No internet connection", dialog.tapApply())
            assertTrue(dialog.isShowing)
            assertTrue(calls.isEmpty())
            network.setActiveNetworkInfo(online)
            assertEquals(null, dialog.tapApply())
            // removeAt keeps calls empty for the next dialog's isEmpty check.
            assertEquals(listOf("1", "2", "103"), calls.removeAt(0).take(3))
        }
    }

    @Test
    fun cancelAndBackRestoreAppliedSelection() {
        for ((index, dialog) in all().withIndex()) {
            dialog.open().pickAll("Central Depot", "BL-101")
            dialog.tapApply()
            dialog.open().pick(R.id.rbVehicle, "BL-102")
            // The first dialog closes by back and the others by the toolbar cancel button, so both
            // paths are covered.
            if (index == 0) dialog.onBackPressed() else dialog.tapCancel()
            assertFalse(dialog.isShowing)
            dialog.open()
            // Waits for the vehicle list to reload before apply.
            until { dialog.vehicleAdapter.itemCount > 0 }
            dialog.tapApply()
            // The ids must be those of the first apply, not the vehicle that was picked and then
            // cancelled.
            assertEquals(listOf("1", "1", "101"), calls.last().take(3))
        }
    }

    @Test
    fun searchFiltersCheckedTabAndShowsNoDataWhenNothingMatches() {
        for (dialog in all()) {
            dialog.open().pick(R.id.rbCompany, "Blue Line Logistics")
            dialog.findViewById<RadioButton>(R.id.rbBranch).performClick()
            val search = dialog.findViewById<SearchView>(R.id.searchView)
            val noData = dialog.findViewById<View>(R.id.noDataView)
            // The search filters only the shown branch tab. When nothing matches, the adapter
            // empties and the no-data view becomes visible.
            search.setQuery("north", false)
            until { dialog.rows().map { it.text } == listOf("North Yard") }
            assertEquals(View.GONE, noData.visibility)
            search.setQuery("zzz", false)
            until { noData.visibility == View.VISIBLE }
            assertEquals(0, dialog.branchAdapter.itemCount)
        }
    }

    @Test
    fun customSpeedValueReachesListener() {
        val dialog = speed().open()
        dialog.pickAll()
        dialog.pick(R.id.rbSpeedLimit, "Custom")
        // Choosing this option swaps the list for the text input, as the next two assertions
        // check.
        dialog.findViewById<RadioButton>(R.id.rbSpeedLimitValue).performClick()
        val input = dialog.findViewById<EditText>(R.id.customSpeedInput)
        assertEquals(View.VISIBLE, input.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.recyclerView).visibility)
        input.setText("80")
        dialog.tapApply()
        assertEquals(listOf(listOf("1", "2", "103", "1", "80")), calls)
    }
}
