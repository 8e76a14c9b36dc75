package report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import base.BaseReportFragment
import com.tracking.stgfleetmobile.R
import com.welratec.report.overview.FixTableLayout
import dialog.ReportDialogBuilder
import dialog.ReportLoader
import resource.Resource
import spec.ShimmerSpec
import table.FixTableAdapter
import table.TableRow
import title.TableTitleItem
import viewmodel.ReportSummaryViewModel
import welratec.trakzee.extra.ReportAccess
import welratec.trakzee.models.Header
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

/**
 * Base of the summary report screens: one table row per job, object, company or invoice for the date
 * range. The table's columns are the screen's [buildTitleItems] for the server's extra columns of
 * [reportId]. The first load ([loadDataIfOnline]) runs once the table and the menu exist; a reload
 * ([reloadData]) shows the [getShimmerSpec] placeholder until its rows ([showRows]) or its failure
 * ([showLoadError]) arrive. The menu searches the rows, opens the filter ([createLoader]) and the
 * schedule; a header tap sorts by that column and a row tap opens the row's detail ([openDetail]).
 */
abstract class ReportSummaryFragment<T : TableRow> : BaseReportFragment<ViewBinding>({ inflater, parent, attach ->
    inflater.inflate(R.layout.fragment_report_summary, parent, attach).let { root -> ViewBinding { root } }
}) {

    /** The report's schedule id. */
    abstract val reportCode: String

    /** The report's id: its menu rights and its extra columns are kept under it. */
    abstract val reportId: String

    /** The reports-menu section the screen belongs to, shown above its heading. */
    abstract val sectionName: String

    /** The toolbar title. */
    abstract val screenTitle: String

    /** The heading above the table. */
    abstract val subtitle: String

    /** The title of the table's first (frozen) column. */
    abstract val firstColumnTitle: String

    abstract fun buildTitleItems(headers: List<Header>): ArrayList<TableTitleItem>

    abstract fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TableTitleItem>,
        bottomTextItems: ArrayList<TableTitleItem>,
        cornerText: String
    ): FixTableAdapter<T>

    /** Opens the detail of a tapped row. */
    abstract fun openDetail(item: T)

    /** The first load, run once when online: it loads the rows or asks for a filter first. */
    abstract fun loadDataIfOnline()

    /** The screen's own view model, if it has one; it is then the [reportViewModel]. */
    open fun createViewModel(): Any? = null

    /** The placeholder rows shown while loading. */
    open fun getShimmerSpec(): ShimmerSpec<Int, Int> = ShimmerSpec(R.layout.lay_report_summary_shimmer_item, 5)

    /** The filter dialog, if the screen has one. */
    open fun createLoader(): ReportLoader? = null

    /** Whether the menu offers the filter. */
    open fun allowsFilter(): Boolean = loader != null

    /** Loads the rows from the server and delivers them to the screen. */
    val reportViewModel: ReportSummaryViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                ((createViewModel() as? ReportSummaryViewModel) ?: ReportSummaryViewModel()) as VM
        })[ReportSummaryViewModel::class.java]
    }

    val loader: ReportLoader? by lazy { createLoader() }

    /** The preset of the date range (see R.array.date_range_presets). */
    var datePosition = 1
        private set

    /** "Open" until a filter or a date range is applied, then "Filter"; shown above the table. */
    var filterLabel = "Open"
        set(value) {
            field = value
            view?.findViewById<TextView>(R.id.tvFilterLabel)?.text = value
        }

    var tableAdapter: FixTableAdapter<T>? = null
        private set
    var filterMenuItem: MenuItem? = null
        private set

    /** Tells the user the report is not open to them. */
    var accessDialog: AlertDialog? = null
        private set

    private var searchView: MySearchView? = null
    private var rows: List<T>? = null
    private var firstLoadStarted = false

    private val dateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onDateResult(it)
    }

    fun createIntent(activityClass: Class<*>): Intent = Intent(requireActivity(), activityClass)

    override fun onInitView(rootView: View, savedInstanceState: Bundle?) {
        setToolbarTitle(screenTitle)
        rootView.findViewById<TextView>(R.id.tvSection).text = sectionName
        rootView.findViewById<TextView>(R.id.tvReportTitle).text = subtitle
        rootView.findViewById<TextView>(R.id.tvFilterLabel).text = filterLabel
        rootView.findViewById<TextView>(R.id.tvDateRange).setOnClickListener { openDateFilter() }
        showDateRange()
        accessDialog = ReportDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            .setTitle(screenTitle)
            .setMessage(getString(R.string.no_report_access))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            .create()
        reportViewModel.headers.observe(viewLifecycleOwner) { buildTable(it) }
        reportViewModel.result.observe(viewLifecycleOwner) { result ->
            @Suppress("UNCHECKED_CAST")
            when (result) {
                is Resource.Success -> showRows(result.data as List<T>)
                is Resource.Error -> showLoadError(result.message)
                else -> {}
            }
        }
        // The table is built once the columns are known; without them nothing can load.
        if (reportViewModel.headers.value == null) {
            if (isInternetAvailable()) reportViewModel.loadHeaders(reportId) else showNoInternet()
        }
    }

    override fun onDestroyView() {
        tableAdapter = null
        searchView = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_report_summary, menu)
        searchView = (menu.findItem(R.id.menu_search).actionView as MySearchView).apply { setAdapter(tableAdapter) }
        // A rebuilt menu keeps the filter item as the screen left it.
        filterMenuItem = menu.findItem(R.id.menu_filter).apply { isVisible = filterMenuItem?.isVisible ?: allowsFilter() }
        checkMenuAccess(menu, reportId)
        startFirstLoad()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                ReportAccess.hideKeyboard(requireActivity(), binding.root)
                loader?.show()
            }
            R.id.menu_schedule -> {
                showSchedule(reportId, reportCode)
                logEvent("report_schedule", reportName)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** Starts a reload: shows the placeholder (and loads the columns if they failed before); a screen then asks for its rows. */
    open fun reloadData() {
        view?.let { showShimmer(it, true) }
        reportViewModel.loadHeaders(reportId)
    }

    /** Shows [rows] in the table, or the no-data text when there are none. */
    fun showRows(rows: List<T>) {
        this.rows = rows
        tableAdapter?.setData(rows)
        val root = view ?: return
        showShimmer(root, false)
        root.findViewById<View>(R.id.tvNoData).visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Ends a failed load: offline it shows the no-internet notice, else [message]; the rows stay. */
    fun showLoadError(message: String) {
        val root = view ?: return
        showShimmer(root, false)
        if (isInternetAvailable()) showMessage(message) else showNoInternet()
    }

    private fun buildTable(headers: List<Header>) {
        val table = createTable(
            requireView().findViewById(R.id.fixTableLayout), buildTitleItems(headers), ArrayList(), firstColumnTitle
        )
        table.setSortListener(BaseReportFragment.OverviewSortListener())
        table.setOnColumnClick { position, _, _ -> table.sortColumn(position, BaseReportFragment.ColumnSortListener(position)) }
        table.setOnRowClick { _, item -> item?.let { openDetail(it) } }
        rows?.let { table.setData(it) }
        tableAdapter = table
        searchView?.setAdapter(table)
        startFirstLoad()
    }

    private fun startFirstLoad() {
        if (firstLoadStarted || tableAdapter == null || filterMenuItem == null) return
        firstLoadStarted = true
        if (isInternetAvailable()) loadDataIfOnline() else showNoInternet()
    }

    private fun showShimmer(root: View, show: Boolean) {
        val container = root.findViewById<LinearLayout>(R.id.shimmerContainer)
        container.removeAllViews()
        if (show) {
            val spec = getShimmerSpec()
            repeat(spec.count) { layoutInflater.inflate(spec.layout, container, true) }
            root.findViewById<View>(R.id.tvNoData).visibility = View.GONE
        }
        container.visibility = if (show) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.fixTableLayout).visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun openDateFilter() {
        // The current range and preset are passed so the picker opens on them.
        dateLauncher.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java)
                .putExtra("from", fromCalendar.timeInMillis)
                .putExtra("to", toCalendar.timeInMillis)
                .putExtra("datePosition", datePosition)
        )
    }

    private fun onDateResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        fromCalendar.timeInMillis = data.getLongExtra("from", fromCalendar.timeInMillis)
        toCalendar.timeInMillis = data.getLongExtra("to", toCalendar.timeInMillis)
        datePosition = data.getIntExtra("datePosition", datePosition)
        showDateRange()
        filterLabel = "Filter"
        reloadData()
    }

    private fun showDateRange() {
        view?.findViewById<TextView>(R.id.tvDateRange)?.text = formatDateRange(datePosition, fromCalendar, toCalendar)
    }
}
