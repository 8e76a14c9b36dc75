/*
 * Shows a vehicle utilization summary table and loads it from reportApi.fetchVehicleUtilization,
 * using a date range plus company, branch and vehicle model filters. Nothing loads when the view
 * is set up; instead the filter dialog opens, and data loads only after onFilterApplied or a
 * successful date result. Both of those paths set filterStatus to "Filter" before calling
 * loadSummary. Clicking a row opens the detail activity with the same range. The options menu adds
 * search over the table, Excel and PDF export of the selected rows, and scheduling.
 */
package vehicle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.export.ExcelExporter
import app.export.PdfExporter
import com.tracking.stgfleetmobile.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import utilization.VehicleUtilization
import base.BaseReportFragment
import app.report.ReportFilterDialog
import welratec.trakzee.extra.DateUtil
import welratec.trakzee.extra.ReportAccess
import welratec.trakzee.vor.reports.vehicleutilization.VehicleUtilizationDetailActivity
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import app.network.ApiObserver
import table.FixTableAdapter
import app.binding.FragmentReportBinding
import api.ApiResponse
import java.util.Calendar

class VehicleUtilizationFragment :
    BaseReportFragment<FragmentReportBinding>(FragmentReportBinding::inflate),
    ReportFilterDialog.FilterListener {

    /**
     * Created in setupViews; the search view, the exporters and the loader all go through it and
     * skip their work while it is null.
     */
    private var summaryAdapter: FixTableAdapter<VehicleUtilization>? = null
    /**
     * Date preset index that goes to the date dialog and the detail screen, and is written back
     * from the date result.
     */
    private var datePosition = 1
    private var filterDialog: ReportFilterDialog? = null

    /**
     * These stay null until the filter dialog reports values, and are sent as null until then.
     */
    private var companyIds: String? = null
    private var branchIds: String? = null
    private var vehicleModelIds: String? = null
    private var filterStatus = "Open"

    override val reportName = "vehicle_utilization_summary"

    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment starts.
     */
    private val dateFilterLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult(),
        ::onDateResult
    )

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.VEHICLE_UTILIZATION))
        setupViews()
    }

    private fun setupViews() {
        binding.dateRangeText.text = formatDateRange(datePosition, fromCalendar, toCalendar)

        filterDialog = ReportFilterDialog(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )
        // The dialog was assigned on the line above, so the non-null assertion holds here.
        filterDialog!!.setFilterListener(this)

        summaryAdapter = FixTableAdapter(
            binding.panelTableView.fixTableLayout,
            VehicleUtilization.Companion.getTableTitles(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.company)
        )

        summaryAdapter?.let { adapter ->
            adapter.setSortListener(OverviewSortListener())
            // Tapping a column header sorts the table by that column position.
            adapter.setOnColumnClick { position: Int, _: String, _: TextView? ->
                summaryAdapter?.sortColumn(
                    position,
                    ColumnSortListener(position)
                )
            }
            // The detail screen gets the row and the current range and preset, so it opens on the
            // same period. The search query is cleared after the activity starts.
            adapter.setOnRowClick { _: Int, item: VehicleUtilization? ->
                startActivity(
                    Intent(
                        getActivity(),
                        VehicleUtilizationDetailActivity::class.java
                    )
                        .putExtra("vehicleUtilizationData", item)
                        .putExtra("from", fromCalendar.time.time)
                        .putExtra("to", toCalendar.time.time)
                        .putExtra("datePosition", datePosition)
                )
                pref.searchQuery = ""
            }
        }

        binding.dateButton.setOnClickListener { view: View ->
            openDateFilter(
                view
            )
        }
        // Opening the filter dialog on setup is what leads to the first load.
        filterDialog?.show()
    }

    private fun openDateFilter(view: View) {
        val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
        intent.putExtra("from", fromCalendar.time.time)
        intent.putExtra("to", toCalendar.time.time)
        intent.putExtra("datePosition", datePosition)
        dateFilterLauncher.launch(intent)
    }

    /**
     * Cancelled results change nothing. Missing extras fall back to the current time and preset 1.
     */
    private fun onDateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fromCalendar.timeInMillis =
                result.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            toCalendar.timeInMillis =
                result.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = result.data!!.getIntExtra("datePosition", 1)

            // Rebuilding the menu re-runs onCreateOptionsMenu, which binds the search view to the
            // adapter again.
            requireActivity().invalidateOptionsMenu()
            binding.dateRangeText.text = formatDateRange(datePosition, fromCalendar, toCalendar)

            filterStatus = "Filter"

            loadSummary()
        }
    }

    override fun onFilterApplied(companyIds: String?, sBranchIds: String, sVehicleModelIds: String) {
        this.companyIds = companyIds
        branchIds = sBranchIds
        vehicleModelIds = sVehicleModelIds
        requireActivity().invalidateOptionsMenu()
        filterStatus = "Filter"
        loadSummary()
        logEvent("report_filter", reportName)
    }

    /**
     * When offline, only showNoInternet runs and the current rows stay in place. When online, the
     * table is cleared before the request, so stale rows are never shown during loading.
     */
    private fun loadSummary() {
        if (isInternetAvailable()) {
            showLoading()
            summaryAdapter?.clear()
            // Both bounds are sent in the "yyyy-MM-dd HH:mm:ss" format. The request runs on the IO
            // scheduler, and its result is delivered on the main thread so the adapter can be
            // updated.
            reportApi.fetchVehicleUtilization(
                pref.dealerId,
                DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
                DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time),
                companyIds,
                branchIds,
                vehicleModelIds,
                filterStatus
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<VehicleUtilization>>(this) {
                    override fun onSuccess(data: ApiResponse<VehicleUtilization>) {
                        pref.searchQuery = ""
                        // A response with null data leaves the table empty, because it was cleared
                        // before the request.
                        data.data?.let {
                            summaryAdapter?.setData(it.list())
                        }
                    }
                })
        } else {
            showNoInternet()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        (menu.findItem(R.id.menu_search)?.actionView as MySearchView).setAdapter(summaryAdapter)
        checkMenuAccess(menu, "2741")
    }

    override fun onDestroy() {
        super.onDestroy()
        dateFilterLauncher.unregister()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds a header such as "Duration: From dd-MM-yyyy to dd-MM-yyyy" from localized words
        // and both calendars, for use in exports.
        val duration = requireActivity().getString(R.string.duration)
        val from = requireActivity().getString(R.string.from)
        val sourceStr = (duration + ": " + from + " "
                + DateUtil.formatDate("dd-MM-yyyy", fromCalendar.getTime()) +
                " " + requireActivity().getString(R.string.to) +
                " " + DateUtil.formatDate("dd-MM-yyyy", toCalendar.getTime()))
        when (item.itemId) {
            R.id.menu_filter -> {
                ReportAccess.state.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            // Only the adapter's selectedItems are exported, not the whole table.
            R.id.menu_excel -> {
                ExcelExporter<VehicleUtilization>(requireActivity()).export(
                    requireActivity().getString(R.string.vehicle_utilization),
                    sourceStr,
                    "vehicle_utilization_summary",
                    VehicleUtilization.Companion.getTableTitles(requireActivity()),
                    summaryAdapter?.selectedItems
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<VehicleUtilization>(requireActivity()).export(
                    getString(R.string.vehicle_utilization),
                    sourceStr,
                    "vehicle_utilization_summary",
                    VehicleUtilization.Companion.getTableTitles(requireActivity()),
                    summaryAdapter?.selectedItems
                )
            }

            R.id.menu_schedule -> {
                showSchedule("2741", "2742")
                logEvent("report_schedule", reportName)
            }
        }
        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item)
    }
}
