/*
 * Shows a rent summary report in a fixed-column table filled from the report API for a date range
 * plus company, branch and vehicle-model selections. setupViews creates the filter dialog and the
 * table and always opens the filter, so no data loads until a filter or a date range is applied.
 * onFilterApplied and onFilterResult update shared state (the three ID fields, the calendars,
 * datePosition), set filterState to "Filter" and call loadData, which clears the table and fills
 * it on success. A row click opens RentDetailActivity with the row and the current date range, and
 * menu actions export the selected rows to Excel or PDF.
 */
package app.report.rentsummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import api.ApiResponse
import app.binding.FragmentReportBinding
import app.export.ExcelExporter
import app.export.PdfExporter
import app.model.RentSummaryItem
import app.network.ApiObserver
import base.BaseReportFragment
import app.report.ReportFilterDialog
import table.FixTableAdapter
import com.tracking.stgfleetmobile.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import welratec.trakzee.extra.DateUtil
import welratec.trakzee.extra.ReportAccess
import welratec.trakzee.vor.reports.rentsummary.RentDetailActivity
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

class RentSummaryFragment :
    BaseReportFragment<FragmentReportBinding>(FragmentReportBinding::inflate),
    ReportFilterDialog.FilterListener {

    /**
     * Stays null until setupViews runs. The menu and the exports read it through ?. or pass it on
     * as is.
     */
    private var table: FixTableAdapter<RentSummaryItem>? = null
    private var filterDialog: ReportFilterDialog? = null
    private var datePosition = 1
    /**
     * Sent to the API. It starts as "Open" and becomes "Filter" after either filter is applied,
     * and nothing here resets it.
     */
    private var filterState = "Open"
    /**
     * These three selections are null until the filter dialog first reports back, and each one is
     * sent as is to getOverviewSummary.
     */
    private var vehicleModelIds: String? = null
    private var companyIds: String? = null
    private var branchIds: String? = null

    override val reportName: String
        get() = "rent_summary"


    /**
     * Registered at construction, before the fragment starts, as the Activity Result API requires.
     * Results go to onFilterResult.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFilterResult(it)
        }


    override fun onFilterApplied(
        companyIds: String?,
        sBranchIds: String,
        sVehicleModelIds: String
    ) {
        // Unlike the overview report, all three selections are stored and sent with every later
        // load.
        this.vehicleModelIds = sVehicleModelIds
        this.companyIds = companyIds
        this.branchIds = sBranchIds
        // Invalidating the menu rebuilds it through onCreateOptionsMenu.
        requireActivity().invalidateOptionsMenu()
        filterState = "Filter"
        loadData()
        logEvent("report_filter", reportName)
    }

    override fun onInitView(rootView: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.RENT_SUMMARY))
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val menuSearch = menu.findItem(R.id.menu_search)
        val searchView = menuSearch?.actionView as MySearchView
        // The search view works through whatever the table field holds when the menu is built.
        searchView.adapter = table
        checkMenuAccess(menu, "2738")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the launcher when the fragment itself is destroyed, not just its view.
        filterLauncher.unregister()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Rebuilt on every menu selection from localized labels and both calendars in dd-MM-yyyy
        // form, and used as the export subtitle.
        val duration = requireActivity().getString(R.string.duration) + ": " +
                "${requireActivity().getString(R.string.from)} ${DateUtil.formatDate("dd-MM-yyyy", fromCalendar.time)} " +
                "${requireActivity().getString(R.string.to)} ${DateUtil.formatDate("dd-MM-yyyy", toCalendar.time)}"
        when (item.itemId) {
            R.id.menu_filter -> {
                ReportAccess.hideKeyboard(
                    requireActivity(),
                    binding.root
                )
                filterDialog?.show()
            }
            R.id.menu_excel -> {
                // Exports only the selected rows. A null table passes null.
                ExcelExporter<RentSummaryItem>(requireActivity()).export(
                    requireActivity().getString(R.string.rent_summary),
                    duration,
                    "rent_summary",
                    RentSummaryItem.getTitleItems(requireActivity()),
                    table?.selectedItems
                )
            }
            R.id.menu_pdf -> {
                PdfExporter<RentSummaryItem>(requireActivity()).export(
                    getString(R.string.rent_summary),
                    duration,
                    "rent_summary",
                    RentSummaryItem.getTitleItems(requireActivity()),
                    table?.selectedItems
                )
            }
            R.id.menu_schedule -> {
                showSchedule("2741", "2742")
                logEvent("report_schedule", reportName)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads every filter value from the fields, so callers must store new selections before
     * calling.
     */
    private fun loadData() {
        if (isInternetAvailable()) {
            showLoading()
            table?.clear()
            // Dates go out in "yyyy-MM-dd HH:mm:ss" form together with the user's pref.companyId
            // and the three filter selections.
            reportApi.getOverviewSummary(
                companyId = pref.companyId,
                fromDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
                toDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time),
                companyIds = companyIds,
                branchIds = branchIds,
                vehicleModelIds = vehicleModelIds,
                filterState = filterState
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ApiObserver<ApiResponse<RentSummaryItem>>(this) {
                    override fun onSuccess(model: ApiResponse<RentSummaryItem>) {
                        // The stored search query is reset when new data arrives.
                        pref.searchQuery = ""
                        // When data is null, setData is skipped and the table stays cleared from
                        // before the request.
                        model.data?.let { item ->
                            table?.setData(item.list())
                        }
                    }
                })
        } else {
            showNoInternet()
        }
    }

    private fun setupViews() {
        binding.dateRangeText.text =
            formatDateRange(datePosition, fromCalendar, toCalendar)
        // The dialog is built with a full-screen style and reports back through setFilterListener.
        filterDialog = ReportFilterDialog(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )
        filterDialog?.setFilterListener(this)
        val fixTableLayout = binding.panelTableView.fixTableLayout
        table = FixTableAdapter<RentSummaryItem>(
            fixTableLayout = fixTableLayout,
            titleItems = RentSummaryItem.getTitleItems(requireActivity()),
            data = arrayListOf(),
            frozenColumnTitle = requireActivity().getString(R.string.company)
        ).apply {
            // A column click sorts by that column. The table field is assigned by the time clicks
            // can arrive.
            setSortListener(OverviewSortListener())
            setOnColumnClick { position, _, _ ->
                table?.sortColumn(position, ColumnSortListener(position))
            }
            // The detail screen gets the row plus the same from, to and datePosition extras that
            // the date screen uses. Passing item through putExtra requires RentSummaryItem to be
            // Serializable or Parcelable.
            setOnRowClick { _, item ->
                startActivity(
                    Intent(activity, RentDetailActivity::class.java)
                        .putExtra("rentSummaryData", item)
                        .putExtra("from", fromCalendar.timeInMillis)
                        .putExtra("to", toCalendar.timeInMillis)
                        .putExtra("datePosition", datePosition)
                )
                // The search query is cleared after the detail screen is launched.
                pref.searchQuery = ""
            }
        }
        binding.dateButton.setOnClickListener {
            openDateFilter(it)
        }
        // The filter opens on every setup, and no auto-load check is made here.
        filterDialog?.show()
    }

    /**
     * The clicked view is not used. The date screen starts from the current range and preset.
     */
    private fun openDateFilter(view: View) {
        filterLauncher.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java).apply {
                putExtra("from", fromCalendar.timeInMillis)
                putExtra("to", toCalendar.timeInMillis)
                putExtra("datePosition", datePosition)
            }
        )
    }

    private fun onFilterResult(result: ActivityResult) {
        // A cancelled result changes nothing. An OK result must carry data, because of the !!
        // below. A missing from or to extra falls back to the current time and a missing
        // datePosition to 1.
        if (result.resultCode == Activity.RESULT_OK) {
            fromCalendar.timeInMillis = result.data!!.getLongExtra(
                "from", Calendar.getInstance().timeInMillis
            )
            toCalendar.timeInMillis = result.data!!.getLongExtra(
                "to", Calendar.getInstance().timeInMillis
            )
            datePosition = result.data!!.getIntExtra("datePosition", 1)
            requireActivity().invalidateOptionsMenu()
            binding.dateRangeText.text =
                formatDateRange(datePosition, fromCalendar, toCalendar)
            filterState = "Filter"
            // Reloads with the new dates and the stored company, branch and vehicle-model
            // selections.
            loadData()
        }
    }
}
