/*
 * Runs the rent and utilization report screens of ReportActivity end to end against the stub HTTP
 * server. Each test opens a screen through the launcher menu, applies the filter dialog, picks a
 * date range in the date screen and reads the table cells. The helpers share the activity and
 * screen fields, so open or show must run before filter, rows, tapRow or pickJanuary. Other tests
 * cover what a row tap starts (a detail activity, a map or an attachment download), leaving a
 * screen before its answer arrives, and Excel and PDF exports that must hold the rows shown.
 */
package base

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentReportBinding
import app.model.RentSummaryItem
import com.sun.net.httpserver.HttpServer
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader
import io.reactivex.plugins.RxJavaPlugins
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.dhatim.fastexcel.reader.ReadableWorkbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.StubApp
import utilization.VehicleUtilization
import welratec.trakzee.vor.reports.rentstatus.RentStatusDetailMapActivity
import welratec.trakzee.vor.reports.rentsummary.RentDetailActivity
import welratec.trakzee.vor.reports.vehicleutilization.VehicleUtilizationDetailActivity
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RentScreensTest {
    /**
     * A getter, so each call reads the application that Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var activity: ReportActivity
    private lateinit var screen: BaseReportFragment<FragmentReportBinding>

    /**
     * The server starts before sign-in and before any activity is built, so it is already
     * listening when the first requests go out.
     */
    @Before fun start() { server = StubApp.startServer(app); StubApp.signIn(app) }
    /**
     * Stops the server with zero delay after each test. Some tests stop it earlier themselves.
     */
    @After fun stop() = server.stop(0)

    private fun open(destination: Int) {
        activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        show(destination)
    }

    /** Opens [destination] from the launcher's menu. */
    @Suppress("UNCHECKED_CAST")
    private fun show(destination: Int) {
        StubApp.menu(activity).performIdentifierAction(destination, 0)
        settle()
        // single() fails when the host holds zero fragments or several, so this also confirms that
        // the previous screen was replaced.
        screen = host().childFragmentManager.fragments.single() as BaseReportFragment<FragmentReportBinding>
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /**
     * Advances the paused main looper by 50 ms, running the posted and delayed tasks that fall due
     * in that window.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    /**
     * Repeats settle and the check through StubApp.waitFor until done returns true.
     */
    private fun until(done: () -> Boolean) = StubApp.waitFor { settle(); done() }
    /**
     * A missing overlay counts as loaded, because the safe call gives null, which is not VISIBLE.
     */
    private fun loaded() = activity.findViewById<View>(R.id.loading_overlay)?.visibility != View.VISIBLE

    /**
     * Returns the view and all its descendants depth first, root first. Views that are not groups
     * end the recursion.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Checks the named rows of each tab in the open filter dialog, applies it and waits for the table. */
    private fun filter(vararg tabs: Pair<String, List<String>>) {
        val dialog = ShadowDialog.getLatestDialog() as ReportLoader
        val root = dialog.window!!.decorView
        for ((tab, names) in tabs) {
            views(root).filterIsInstance<RadioButton>().first { it.text.startsWith(tab) }.performClick()
            for (name in names) {
                var row: CheckBox? = null
                // The row is searched again on each round because a list reload replaces the row
                // views. Only the first text line is matched because a row may show more lines
                // under the name. row is assigned inside the lambda and read after the lambda
                // returns.
                until { row = views(root).filterIsInstance<CheckBox>().firstOrNull { it.text.lines()[0] == name }; !dialog.isLoading && row != null }
                row!!.performClick()
            }
        }
        until { !dialog.isLoading }
        dialog.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_apply, 0)
        // Apply closes the dialog and starts a reload, so the test waits until the overlay is no
        // longer visible.
        until(::loaded)
    }

    private fun rows(): List<List<String>> {
        val table = screen.binding.panelTableView.fixTableLayout
        // Reads rows until column 0 of a row is null, and reads each row's cells until a null
        // cell, so a ragged row keeps its own length.
        return generateSequence(0) { it + 1 }.takeWhile { table.bodyCell(it, 0) != null }.map { r ->
            generateSequence(0) { it + 1 }.map { table.bodyCell(r, it) }.takeWhile { it != null }.map { it!!.text.toString() }.toList()
        }.toList()
    }

    private fun search() = StubApp.menu(activity).findItem(R.id.menu_search).actionView as SearchView

    private fun tapRow(index: Int) = screen.binding.panelTableView.fixTableLayout.bodyCell(index, 0)!!.performClick()

    private fun january(day: Int) = Calendar.getInstance().apply { clear(); set(2025, 0, day) }.timeInMillis
    /**
     * Holds the expected from, to and position. Day 32 rolls over to the first of the next month
     * in the lenient Calendar, so subtracting 1 ms gives the last millisecond of the 31st. The
     * position is 0.
     */
    private val januaryRange = listOf(january(1), january(32) - 1, 0L)
    /**
     * The -1 defaults make a missing extra show up as a mismatch instead of a zero.
     */
    private fun range(i: Intent) = listOf(i.getLongExtra("from", -1), i.getLongExtra("to", -1), i.getIntExtra("datePosition", -1).toLong())

    /** Picks 1-31 January 2025 in the date screen the date button opens, and hands its result back. */
    private fun pickJanuary() {
        screen.binding.dateButton.performClick()
        // The date button starts the date screen for a result. The recorded request intent is then
        // replayed into a real ReportDateDialogFilter.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ReportDateDialogFilter::class.java, request.intent).setup().get()
        for ((button, day) in listOf(R.id.btnFrom to 1, R.id.btnTo to 31)) {
            picker.findViewById<Button>(button).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // Sets and confirms the picker date the way a user would. The settle afterwards
                // lets the picker's callback update the screen before the next button is pressed.
                updateDate(2025, 0, day)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            settle()
        }
        picker.findViewById<Button>(R.id.btnApply).performClick()
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(januaryRange, range(result))
        // Hands the picker's result back to the activity as if the date screen had returned. The
        // range label must update, and the table reloads.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("Custom: 01-01-2025 00:00 - 31-01-2025 23:59", screen.binding.dateRangeText.text.toString())
        until(::loaded)
    }

    /**
     * Checks that the next activity started after a row tap has the given class and carries the
     * picked range, then returns its serializable extra for checks specific to that type.
     */
    private fun assertDetail(type: Class<*>, key: String): Any {
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, detail.component!!.className)
        assertEquals(januaryRange, range(detail))
        return detail.getSerializableExtra(key)!!
    }

    @Test
    fun vehicleUtilizationLoadsTheFilteredFleetReloadsForTheRangeAndOpensTheDetail() {
        open(R.id.vehicleUtilizationFragment)
        assertEquals("Vehicle Utilization", activity.title)
        filter("Company" to listOf("Blue Line Logistics"), "Branch" to listOf("Central Depot"), "Vehicle Model" to listOf("Toyota Hilux"))
        assertEquals(listOf(listOf("Blue Line Logistics", "Central Depot", "Toyota Hilux", "2", "0", "0.0", "0.0")), rows())
        // Clicks the running hours header and types a search, then picks a range. Afterwards the
        // header must keep its title and the search query must be empty.
        val runningHours = screen.binding.panelTableView.fixTableLayout.headerCell(5)!!
        val title = runningHours.text.toString()
        runningHours.performClick()
        search().setQuery("bl", false)
        pickJanuary()
        assertEquals(title, screen.binding.panelTableView.fixTableLayout.headerCell(5)!!.text.toString())
        assertEquals("", search().query.toString())
        assertEquals(listOf(listOf("Blue Line Logistics", "Central Depot", "Toyota Hilux", "2", "1", "8.0", "50.0")), rows())
        tapRow(0)
        val item = assertDetail(VehicleUtilizationDetailActivity::class.java, "vehicleUtilizationData")
        assertEquals(8.0, (item as VehicleUtilization).runningHours)
    }

    @Test
    fun rentSummaryLoadsTheFilteredFleetReloadsForTheRangeAndOpensTheDetail() {
        open(R.id.rentSummaryFragment)
        filter("Company" to listOf("Greenfield Rentals"), "Branch" to listOf("City Branch"), "Vehicle Model" to listOf("Toyota Hilux"))
        // Compares only the first six cells, because the amount before a range is picked is not
        // checked.
        assertEquals(listOf("Greenfield Rentals", "City Branch", "Toyota Hilux", "2", "1", "1"), rows().single().take(6))
        pickJanuary()
        assertEquals(listOf(listOf("Greenfield Rentals", "City Branch", "Toyota Hilux", "2", "1", "1", "1402.92")), rows())
        tapRow(0)
        val item = assertDetail(RentDetailActivity::class.java, "rentSummaryData")
        assertEquals(1402.92, (item as RentSummaryItem).rentAmount)
    }

    @Test
    fun rentOverviewLoadsAtOnceThenByCompanyAndRangeAndDownloadsARowsAttachment() {
        open(R.id.rentOverviewFragment)
        // This screen loads rows without a filter, so the test waits for the load instead of
        // applying a filter.
        until(::loaded)
        assertEquals(listOf("Blue Line Logistics", "Greenfield Rentals"), rows().map { it[0] })
        // Here the filter is opened from the menu. On the other screens the dialog is already
        // showing after open.
        StubApp.menu(activity).performIdentifierAction(R.id.menu_filter, 0)
        filter("Company" to listOf("Greenfield Rentals"), "Branch" to listOf("City Branch"), "Object" to listOf("GR-201"))
        assertEquals(listOf("Greenfield Rentals"), rows().map { it[0] })
        pickJanuary()
        assertEquals(listOf(listOf("Greenfield Rentals", "3", "2", "1", "1996.25")), rows())
        tapRow(0)
        // The first item of the row's choice dialog starts a download into filesDir. The test
        // waits until the file holds the expected text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val file = File(activity.filesDir, "rental-5004.txt")
        until { file.exists() && file.readText() == "Rental agreement 5004: Metro Movers, GR-201, from 2025-01-10." }
        settle()
        // No toast means the download reported no error.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedAttachmentDownloadShowsTheServerErrorAfterTheScreenWasLeftByTheUpArrow() {
        open(R.id.rentOverviewFragment)
        until(::loaded)
        // Leaves through the up button, which is the action bar's only ImageButton child, then
        // reopens the screen before the server goes down.
        activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).children.filterIsInstance<ImageButton>().single().performClick()
        settle()
        assertEquals(R.id.profileFragment, host().navController.currentDestination!!.id)
        show(R.id.rentOverviewFragment)
        until(::loaded)
        // With the server stopped, the download of item 1 fails, and the toast must carry the
        // server error string.
        server.stop(0)
        tapRow(0)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.oops_something_wrong_server), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rentOverviewLeftByBackBeforeItsRowsArriveDropsTheirAnswer() {
        val errors = ArrayList<Throwable>()
        // Collects errors that RxJava routes to its global handler, such as errors delivered after
        // disposal. The handler is reset in finally so that other tests keep the default one.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
            StubApp.menu(activity).performIdentifierAction(R.id.rentOverviewFragment, 0)
            // Runs the pending navigation transaction at once instead of draining the looper, so
            // back is pressed before the rows can arrive.
            host().childFragmentManager.executePendingTransactions()
            activity.onBackPressedDispatcher.onBackPressed()
            host().childFragmentManager.executePendingTransactions()
            // A real sleep gives the pending request time to answer. settle then runs whatever was
            // posted to the main thread, which must neither raise an error through RxJava nor
            // change the destination.
            Thread.sleep(1000)
            settle()
            assertEquals(R.id.profileFragment, host().navController.currentDestination!!.id)
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun rentStatusOnRentChoiceListsRentedVehiclesAndARowOpensItsMap() {
        open(R.id.rentStatusSummary)
        filter("Company" to listOf("Blue Line Logistics"), "Branch" to listOf("Central Depot"), "Rent Status" to listOf("On Rent"))
        assertEquals(listOf(listOf("Blue Line Logistics", "BL-101", "Central Depot", "On Rent", "Sunrise Events")), rows())
        tapRow(0)
        // Replays the started intent into the map activity. Its title should be the row's object
        // name.
        val map = Robolectric.buildActivity(RentStatusDetailMapActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("BL-101", map.title)
    }

    /**
     * Triggers an export menu item and takes the intent wrapped in the chooser's EXTRA_INTENT. It
     * checks that the stream is the FileProvider uri of the expected file under the exports
     * authority, then returns that file for reading.
     */
    private fun exported(item: Int, file: File): File {
        StubApp.menu(activity).performIdentifierAction(item, 0)
        val offer = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(FileProvider.getUriForFile(activity, "com.tracking.stgfleetmobile.exports", file), offer.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        return file
    }

    @Test
    fun excelAndPdfExportsHoldTheShownRows() {
        open(R.id.rentSummaryFragment)
        filter("Company" to listOf("Blue Line Logistics"), "Branch" to listOf("Central Depot", "North Yard"),
            "Vehicle Model" to listOf("Toyota Hilux", "Ford Transit", "Volvo FH16"))
        val shown = rows()
        assertEquals(3, shown.size)
        val dir = activity.getExternalFilesDir(null)
        // Maps each sheet row number to its cell texts, so rows are looked up by number. fastexcel
        // counts rowNum from 1, so sheet[1] is the title, and a row that is not written has no
        // entry.
        val sheet = ReadableWorkbook(exported(R.id.menu_excel, File(dir, "rent_summary.xlsx"))).use { book ->
            book.firstSheet.read().associate { row -> row.rowNum to (0 until row.cellCount).map { row.getCellText(it) } }
        }
        // No range was picked, so the duration line shows today for both ends, in the dd-MM-yyyy
        // format.
        val today = SimpleDateFormat("dd-MM-yyyy").format(Date())
        assertEquals(listOf("Rent Summary"), sheet[1])
        assertEquals(listOf("Duration: From $today To $today"), sheet[2])
        // The header's first cell is empty while data rows start with the company, so the PDF
        // comparison drops that cell to avoid a leading space.
        assertEquals(listOf("", "Branch", "Vehicle Model", "Total Vehicles", "On Rent", "Available", "Rent Amount"), sheet[4])
        assertEquals(shown, (5..7).map { sheet[it] })
        Loader.loadPDF(exported(R.id.menu_pdf, File(dir, "rent_summary.pdf"))).use { pdf ->
            assertEquals(1, pdf.numberOfPages)
            // Trims each extracted text line and drops blank ones. The rest must equal the title,
            // duration, header and rows, each joined with single spaces.
            val lines = PDFTextStripper().getText(pdf).lines().map { it.trim() }
            val expected = listOf(sheet[1]!!, sheet[2]!!, sheet[4]!!.drop(1)) + shown
            assertEquals(expected.map { it.joinToString(" ") }, lines.filter { it.isNotEmpty() })
        }
    }
}
