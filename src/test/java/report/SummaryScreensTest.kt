/*
 * Tests the summary screens built on ReportSummaryFragment inside ReportActivity, on a fixed
 * 400x800 dp screen and against the stub server. open signs in a user, picks a screen by menu
 * title and waits for the table adapter and for the shimmer to go away. pickJanuary and filter
 * reload the table, either by returning a date result to the activity or by applying the screen's
 * filter dialog, and each ends with the same shimmer wait. Tests read table columns, tap rows and
 * check the detail intent's class, serialized item and date extras, plus the access, auto-load and
 * offline cases.
 */
package report

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import base.ReportActivity
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader
import com.welratec.report.overview.FixTableLayout
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import payment.PaymentOverviewFragment
import storage.SessionStorage
import testutil.StubApp
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.models.ExpenseSubtypeSummaryItem
import welratec.trakzee.models.GalveNexItem
import welratec.trakzee.models.TelvaVoItem
import welratec.trakzee.widget.MySearchView
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SummaryScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var activity: ReportActivity
    /**
     * These values are sent in the date result and later compared with a detail intent's extras,
     * so only their equality matters.
     */
    private val from = Calendar.getInstance().apply { set(2025, 0, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    private val to = Calendar.getInstance().apply { set(2025, 0, 31, 23, 59, 59) }.timeInMillis

    @Before
    fun start() {
        server = StubApp.startServer(app)
    }

    @After
    fun stop() = server.stop(0)

    /**
     * user chooses which stub account signs in. The tests use 1 where the screen shows the access
     * dialog or opens the filter instead of loading.
     */
    private fun open(entry: String, user: Int = 0): ReportSummaryFragment<*> {
        StubApp.signIn(app, user)
        activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        val menu = StubApp.menu(activity)
        activity.onOptionsItemSelected((0 until menu.size()).map(menu::getItem).first { it.title.toString() == entry })
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // A lambda, because primaryNavigationFragment stays null until navigation completes.
        val screen = { host.childFragmentManager.primaryNavigationFragment as? ReportSummaryFragment<*> }
        // Waits for tableAdapter first, since waitLoaded needs the fragment's view to exist.
        StubApp.waitFor { screen()?.tableAdapter != null }
        return screen()!!.also { waitLoaded(it) }
    }

    /**
     * Loading counts as done only when the shimmer container is GONE. INVISIBLE would keep the
     * wait going.
     */
    private fun waitLoaded(f: ReportSummaryFragment<*>) =
        StubApp.waitFor { f.requireView().findViewById<View>(R.id.shimmerContainer).visibility == View.GONE }

    private fun table(f: ReportSummaryFragment<*>) = f.requireView().findViewById<FixTableLayout>(R.id.fixTableLayout)

    /**
     * Reads one column from the top down, stopping at the first missing cell.
     */
    private fun rows(f: ReportSummaryFragment<*>, column: Int = 0) =
        generateSequence(0) { it + 1 }.map { table(f).bodyCell(it, column) }.takeWhile { it != null }.map { it!!.text.toString() }.toList()

    /** Picks January 2025 in the date range screen the range label opens. */
    private fun pickJanuary(f: ReportSummaryFragment<*>) {
        f.requireView().findViewById<View>(R.id.tvDateRange).performClick()
        val request = shadowOf(activity).nextStartedActivity
        // The date screen itself is never run. A result with the range and position 0 goes
        // straight to the activity for the recorded request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("from", from).putExtra("to", to).putExtra("datePosition", 0))
        waitLoaded(f)
    }

    /** Opens the filter from the menu, checks [picks] (tab label to row name) and applies it. */
    private fun filter(f: ReportSummaryFragment<*>, vararg picks: Pair<Int, String>) {
        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        // loader is the dialog the screen keeps, and the menu click must have shown it.
        val dialog = f.loader!!
        assertTrue(dialog.isShowing)
        // Finds tabs by their string resource label, so the picks follow the app's own texts.
        for ((tab, name) in picks) pick(dialog, activity.getString(tab), name)
        StubApp.waitFor { !dialog.isLoading }
        dialog.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_apply, 0)
        // The dialog must close on apply, which confirms that every required pick was made.
        assertFalse(dialog.isShowing)
        waitLoaded(f)
    }

    /** Shows the dialog's [tab] and returns its list. */
    private fun showTab(dialog: Dialog, tab: String): RecyclerView {
        dialog.findViewById<RadioGroup>(R.id.radioGroup).children.first { (it as RadioButton).text.startsWith(tab) }.performClick()
        return dialog.findViewById(R.id.recyclerView)
    }

    /** Checks the row [name] of [tab] once the dialog's lists stopped loading: a later answer would reset it. */
    private fun pick(dialog: ReportLoader, tab: String, name: String) {
        val list = showTab(dialog, tab)
        // Matches only the first text line of a row, which holds the name.
        val row = { list.children.firstOrNull { (it as TextView).text.lines().first() == name } }
        StubApp.waitFor { !dialog.isLoading && row() != null }
        row()!!.performClick()
    }

    private fun tapRow(f: ReportSummaryFragment<*>, index: Int): Intent? {
        table(f).bodyCell(index, 0)!!.performClick()
        // Null when the tap started no activity.
        return shadowOf(activity).nextStartedActivity
    }

    private fun janExtras(intent: Intent, datePosition: Boolean = true) {
        assertEquals(from, intent.getLongExtra("from", -1))
        assertEquals(to, intent.getLongExtra("to", -1))
        // Expense details carry no position, so those tests pass false.
        if (datePosition) assertEquals(0, intent.getIntExtra("datePosition", -1))
    }

    @Test
    fun jobFuelShowsJobsOfTheRangeFiltersByJobAndOpensTheJobDetail() {
        val f = open("Job Fuel Summary")
        // This screen shows no rows before a range is picked.
        assertEquals(emptyList<String>(), rows(f))
        pickJanuary(f)
        assertEquals(listOf("Airport Shuttle", "Quarry Haul", "City Deliveries"), rows(f))
        filter(f, R.string.company to "Greenfield Rentals", R.string.branch to "City Branch")
        assertEquals(listOf("City Deliveries"), rows(f))
        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        // Reopens the filter to check that the jobs tab lists only the jobs of the applied company
        // and branch.
        val jobs = showTab(f.loader!!, activity.getString(R.string.jobs))
        StubApp.waitFor { jobs.childCount > 0 }
        assertEquals(listOf("City Deliveries"), jobs.children.map { (it as TextView).text.lines().first() }.toList())
        filter(f, R.string.company to "Blue Line Logistics", R.string.branch to "North Yard", R.string.jobs to "Quarry Haul")
        assertEquals(listOf("Quarry Haul"), rows(f))
        val intent = tapRow(f, 0)!!
        assertEquals("welratec.trakzee.reports.jobfuel.JobFuelDetailActivity", intent.component!!.className)
        assertEquals("Quarry Haul", (intent.getSerializableExtra("telvaVoData") as TelvaVoItem).jobName)
        // The job detail receives no range extras.
        assertFalse(intent.hasExtra("from"))
    }

    @Test
    fun efficiencySearchesFiltersByObjectAndOpensTheObjectDetail() {
        val f = open("Efficiency Summary")
        pickJanuary(f)
        assertEquals(listOf("BL-101", "BL-102", "BL-103", "GR-201", "GR-202"), rows(f))
        (StubApp.menu(activity).findItem(R.id.menu_search).actionView as MySearchView).setQuery("GR", false)
        assertEquals(listOf("GR-201", "GR-202"), rows(f))
        val intent = tapRow(f, 1)!!
        assertEquals("welratec.trakzee.reports.efficiency.ObjectEfficiencyDetailActivity", intent.component!!.className)
        assertEquals("GR-202", (intent.getSerializableExtra("objectGalveNexData") as GalveNexItem).objectName)
        janExtras(intent)
        // After a search and a detail, the stored search query must be empty.
        assertEquals("", SessionStorage(app).searchQuery)
        filter(f, R.string.company to "Blue Line Logistics", R.string.branch to "Central Depot", R.string.`object` to "BL-102")
        assertEquals(listOf("BL-102"), rows(f))
    }

    @Test
    fun adasDmsSortsByAHeaderFiltersByObjectAndOpensTheObjectDetail() {
        val f = open("ADAS/DMS Events")
        pickJanuary(f)
        assertEquals(listOf("BL-101", "BL-103", "GR-201"), rows(f))
        // Clicking header 1 sorts the rows by that column in ascending order, as the counts 1, 2,
        // 3 in the next assertion show.
        table(f).headerCell(1)!!.performClick()
        assertEquals(listOf("GR-201", "BL-103", "BL-101"), rows(f))
        assertEquals(listOf("1", "2", "3"), rows(f, 1))
        filter(f, R.string.company to "Blue Line Logistics", R.string.branch to "North Yard", R.string.`object` to "BL-103")
        assertEquals(listOf("BL-103"), rows(f))
        val intent = tapRow(f, 0)!!
        assertEquals("welratec.trakzee.reports.adas.AdasDmsObjectDetail", intent.component!!.className)
        assertEquals("BL-103", (intent.getSerializableExtra("adas_dms_object_summary_data") as AdasDmsObjectSummaryItem).objectName)
        janExtras(intent)
    }

    @Test
    fun expenseShowsCompaniesFiltersByVehicleAndOpensTheCompanyDetail() {
        val f = open("Category Wise Expense Summary")
        pickJanuary(f)
        assertEquals(listOf("Blue Line Logistics", "Greenfield Rentals"), rows(f))
        assertEquals(listOf("830.5", "672.0"), rows(f, 1))
        filter(f, R.string.company to "Greenfield Rentals", R.string.branch to "City Branch", R.string.`object` to "GR-201")
        assertEquals(listOf("Greenfield Rentals"), rows(f))
        assertEquals(listOf("672.0"), rows(f, 1))
        val intent = tapRow(f, 0)!!
        assertEquals("welratec.trakzee.reports.subtype.CategoryWiseExpenseDetailActivity", intent.component!!.className)
        assertEquals("Greenfield Rentals", (intent.getSerializableExtra("serialObject") as ExpenseSubtypeSummaryItem).companyName)
        // The vehicle id extra is the filtered object's id as a string.
        assertEquals("201", intent.getStringExtra("vehicle_id"))
        janExtras(intent, datePosition = false)
    }

    @Test
    fun expenseFilterSendsTheCategoryTypeAndSubtype() {
        val f = open("Category Wise Expense Summary")
        pickJanuary(f)
        // Picks two objects. The later filters pick only the type and then the subtype, keeping
        // the earlier choices, so the total narrows each time.
        filter(f, R.string.company to "Blue Line Logistics", R.string.branch to "Central Depot", R.string.`object` to "BL-101",
            R.string.`object` to "BL-102", R.string.expense_category to "Fuel")
        assertEquals(listOf("225.5"), rows(f, 1))
        filter(f, R.string.expense_type to "Diesel")
        assertEquals(listOf("195.5"), rows(f, 1))
        filter(f, R.string.expense_subtype to "Diesel by tanker")
        assertEquals(listOf("110.0"), rows(f, 1))
    }

    @Test
    fun paymentShowsTheSessionInvoicesAndItsDetailsListTheObjectsWithoutContact() {
        val f = open("Payment") as PaymentOverviewFragment
        // Payment hides the filter item, so the test reloads by calling applyFilter directly with
        // four string values.
        assertFalse(StubApp.menu(activity).findItem(R.id.menu_filter).isVisible)
        pickJanuary(f)
        assertEquals(listOf("INV-7001", "INV-7002"), rows(f, 1))
        tapRow(f, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog lists the objects that lack a contact.
        val names = dialog.findViewById<RecyclerView>(R.id.rvMissingContactList)!!.children.map { (it as TextView).text.toString() }
        assertEquals(listOf("BL-102"), names.toList())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        f.applyFilter("7003", "0", "0", "0")
        waitLoaded(f)
        assertEquals(listOf("INV-7003"), rows(f, 1))
    }

    @Test
    fun paymentRowWithoutObjectsOpensNothing() {
        val f = open("Payment")
        pickJanuary(f)
        assertEquals("INV-7002", rows(f, 1)[1])
        // A row without objects starts no activity and shows no dialog.
        assertNull(tapRow(f, 1))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun paymentWithoutAccessShowsTheAccessDialogAndLoadsNothing() {
        val f = open("Payment", user = 1)
        assertTrue(f.accessDialog!!.isShowing)
        assertEquals(emptyList<String>(), rows(f))
    }

    @Test
    fun autoLoadOffOpensTheFilterInsteadOfLoading() {
        val f = open("Efficiency Summary", user = 1)
        assertTrue(f.loader!!.isShowing)
        assertEquals(emptyList<String>(), rows(f))
    }

    @Test
    fun offlineReloadShowsTheNoticeAndKeepsTheRows() {
        val f = open("Job Fuel Summary")
        pickJanuary(f)
        // Stops the server and clears the network, so the reload fails on connectivity while the
        // rows from the earlier load stay.
        server.stop(0)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        pickJanuary(f)
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Airport Shuttle", "Quarry Haul", "City Deliveries"), rows(f))
    }
}
