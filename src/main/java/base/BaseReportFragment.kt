package base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tracking.stgfleetmobile.R
import database.AppDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import network.ApiClient
import network.ApiService
import network.NetworkUtils
import network.ReportApi
import storage.SessionStorage
import table.TableRow
import welratec.trakzee.reports.schedule.ScheduleReportActivity

/**
 * The base of every report screen: inflates the binding, keeps the date range, and gives the
 * screens their title, loading, connectivity, message, menu-rights and schedule helpers.
 */
abstract class BaseReportFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var viewBinding: VB? = null
    val binding: VB get() = viewBinding!!

    /** The report's name, sent with logged events. */
    open val reportName: String get() = ""

    /** Called from onViewCreated to set up the screen. */
    open fun onInitView(rootView: View, savedInstanceState: Bundle?) {}

    /** Start of the range: the start of today. */
    val fromCalendar: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** End of the range: now. */
    val toCalendar: Calendar = Calendar.getInstance()

    val pref: SessionStorage get() = SessionStorage(requireContext())
    val reportApi: ReportApi get() = ApiClient.reportApi
    val apiService: ApiService get() = ApiClient.apiService
    val appConfig: AppConfig get() = AppConfig
    val database: AppDatabase get() = AppDatabase.getInstance(requireContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Only this screen's own loader: the next screen's view may already show one
        if (loading) hideLoading()
        viewBinding = null
        super.onDestroyView()
    }

    /** The label of a date range: the preset's name at [position], then both ends. */
    fun formatDateRange(position: Int, from: Calendar, to: Calendar): CharSequence {
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
        val range = "${format.format(from.time)} - ${format.format(to.time)}"
        val preset = resources.getStringArray(R.array.date_range_presets).getOrNull(position)
        return if (preset == null) range else "$preset: $range"
    }

    fun setToolbarTitle(title: String) {
        requireActivity().title = title
    }

    private var loading = false

    fun showLoading() {
        loading = true
        activity?.showLoadingOverlay()
    }

    fun hideLoading() {
        loading = false
        activity?.hideLoadingOverlay()
    }

    fun isInternetAvailable(): Boolean = NetworkUtils.isNetworkAvailable(requireContext())

    fun showNoInternet() {
        showMessage(getString(R.string.no_internet))
    }

    fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showSuccessMessage(message: String?) {
        message?.let { showMessage(it) }
    }

    fun showErrorMessage(message: String) {
        showMessage(message)
    }

    fun showSomethingWentWrong() {
        context?.let { showMessage(it.getString(R.string.oops_something_wrong_server)) }
    }

    /** No analytics SDK is part of the app, so events go to the log. */
    fun logEvent(name: String, value: String) {
        Log.i("ReportEvent", "$name: $value")
    }

    /** Hides the export and schedule items that the user's rights for [reportId] do not grant. */
    fun checkMenuAccess(menu: Menu, reportId: String) {
        val canExport = pref.hasRight(reportId, "export")
        menu.findItem(R.id.menu_excel)?.isVisible = canExport
        menu.findItem(R.id.menu_pdf)?.isVisible = canExport
        menu.findItem(R.id.menu_schedule)?.isVisible = pref.hasRight(reportId, "schedule")
    }

    fun showSchedule(reportId: String, scheduleId: String = reportId, showAllBranch: Boolean = false) {
        startActivity(
            Intent(requireContext(), ScheduleReportActivity::class.java)
                .putExtra("reportId", reportId)
                .putExtra("scheduleId", scheduleId)
                .putExtra("showAllBranch", showAllBranch)
        )
    }

    fun openActivity(activityClass: Class<*>) {
        startActivity(Intent(requireContext(), activityClass))
    }

    /** App settings that the session holds. */
    object AppConfig {
        fun isDisconnectEnabled(context: Context): Boolean = SessionStorage(context).isDisconnectEnabled
    }

    /** Orders two rows by the value of one column. */
    class ColumnSortListener(private val position: Int) : Comparator<TableRow> {
        @Suppress("UNCHECKED_CAST")
        override fun compare(a: TableRow, b: TableRow): Int = compareValues(
            a.getColumnValue(position) as Comparable<Any>?,
            b.getColumnValue(position) as Comparable<Any>?
        )
    }

    /** Told after a table is sorted; marks the sorted column's header with the order. */
    open class OverviewSortListener {
        open fun onSort(position: Int, ascending: Boolean, header: TextView?) {
            header?.append(if (ascending) " \u25B2" else " \u25BC")
        }
    }
}
