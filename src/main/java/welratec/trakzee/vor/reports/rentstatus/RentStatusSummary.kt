/*
 * Shows the rent status report as a sortable table. On setup it hides the date panel, builds the
 * filter dialog and the table adapter, and opens the dialog right away, so nothing loads until the
 * user applies a filter. Applying stores the company IDs, the branch IDs and the rent option. It
 * then fetches the report on the IO scheduler and sets the rows into the adapter on the main
 * thread. The options menu binds a search view to the same adapter and exports the adapter's
 * selected items to Excel or PDF. It can also reopen the filter or open the schedule. Tapping a
 * row opens the map screen for that item.
 */
package welratec.trakzee.vor.reports.rentstatus

import title.TableTitleItem

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import java.util.ArrayList

import app.binding.FragmentReportBinding

import app.export.ExcelExporter
import app.export.PdfExporter

import extensions.setVisible

import adapter.RentStatusAdapter

import welratec.trakzee.vor.model.RentStatusItem

import com.tracking.stgfleetmobile.R

import base.BaseReportFragment
import report.RentStatusFilterDialog

import welratec.trakzee.extra.DateUtil
import welratec.trakzee.extra.ReportAccess
import welratec.trakzee.widget.MySearchView

import app.network.ApiObserver

import api.ApiResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RentStatusSummary : BaseReportFragment<FragmentReportBinding>(FragmentReportBinding::inflate),
    RentStatusFilterDialog.OnFilterListener, RentStatusAdapter.OnItemClickListener {

    private var filterDialog: RentStatusFilterDialog? = null
    private lateinit var adapter: RentStatusAdapter
    /**
     * Stays null until a filter is applied, and is passed to the API unchanged.
     */
    private var companyIds: String? = null
    private var branchIds: String? = null
    private var rentFilter = "All"
    /**
     * Starts as "Open", but onFilterApplied sets it to "Filter". That is the only place that calls
     * loadRentStatus, so every request here sends "Filter".
     */
    private var statusFilter = "Open"
    /**
     * Indexed by the dialog's selectedFilterIndex, so the index must be 0 to 2. For example, index
     * 1 gives "On Rent"; index 3 would throw ArrayIndexOutOfBoundsException.
     */
    private val rentStatusOptions = arrayOf("All", "On Rent", "Available")
    private var fromDashboard = false

    override val reportName = "rent_status"

    override fun onInitView(rootView: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.RENT_STATUS))
        setupTableAndFilter()
    }

    private fun setupTableAndFilter() {
        binding.panelDateFilter.setVisible(false)
        // Falls back to false when the fragment has no arguments or lacks the "isFromDashboard"
        // key.
        fromDashboard = if (arguments == null) false else requireArguments().getBoolean("isFromDashboard", false)
        val dialog = RentStatusFilterDialog(requireActivity(), R.style.FullScreenDialogFilter)
        this.filterDialog = dialog
        // Preselects the first entry of the rent_status string array.
        dialog.setDefaultSelection(resources.getStringArray(R.array.rent_status)[0])
        // The listener is registered before show, so applying the dialog reaches onFilterApplied.
        filterDialog?.setOnFilterListener(this)
        val tableLayout = binding.panelTableView.fixTableLayout
        val titles = RentStatusItem.getTableTitles(requireActivity())
        val rows = ArrayList<TableTitleItem>()
        val companyLabel = requireActivity().getString(R.string.company)
        // The row list starts empty. Rows arrive later through setData after a successful load.
        adapter = RentStatusAdapter(tableLayout, titles, rows, companyLabel, this)
        adapter.setSortListener(object : OverviewSortListener() {})
        // Header click sorts the table by the tapped column
        adapter.setOnColumnClick { position, _, _ ->
            adapter.sortColumn(position, ColumnSortListener(position))
        }
        filterDialog?.show()
    }

    override fun onFilterApplied(companyIds: String?, sBranchIds: String, selectedFilterIndex: Int) {
        this.companyIds = companyIds
        this.branchIds = sBranchIds
        rentFilter = rentStatusOptions[selectedFilterIndex]
        // Rebuilding the menu reruns onCreateOptionsMenu, which rebinds the search view to the
        // adapter.
        requireActivity().invalidateOptionsMenu()
        statusFilter = "Filter"
        loadRentStatus()
        logEvent("report_filter", reportName)
    }

    /**
     * Clears the table before the request so stale rows don't stay while loading. Without internet
     * it shows a notice and leaves the table as it was.
     */
    private fun loadRentStatus() {
        if (isInternetAvailable()) {
            showLoading()
            adapter.clear()
            reportApi.getRentStatusReport(
                pref.userId,
                companyIds,
                branchIds,
                rentFilter,
                statusFilter
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiObserver<ApiResponse<RentStatusItem>>(this) {
                    override fun onSuccess(response: ApiResponse<RentStatusItem>) {
                        // Resets the stored search query on every successful load. If
                        // response.data is null, the table stays empty.
                        pref.searchQuery = ""
                        response.data?.let {
                            adapter.setData(it.list())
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
        val searchItem = menu.findItem(R.id.menu_search)
        // The cast throws unless the menu item exists and its action view is a MySearchView.
        val searchView = searchItem?.actionView as MySearchView
        searchView.setAdapter(adapter)
        // "2743" is also passed to showSchedule, so both must change together.
        checkMenuAccess(menu, "2743")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built from the duration, from and to string resources, with both bounds taken from
        // fromCalendar and toCalendar in the dd-MM-yyyy pattern. Both export branches share this
        // string.
        val durationString = "${requireActivity().getString(R.string.duration)}: ${requireActivity().getString(R.string.from)} ${DateUtil.formatDate("dd-MM-yyyy", fromCalendar.time)} ${requireActivity().getString(R.string.to)} ${DateUtil.formatDate("dd-MM-yyyy", toCalendar.time)}"
        when (item.itemId) {
            R.id.menu_excel -> {
                // Exports only adapter.selectedItems, not necessarily every loaded row.
                val excelGenerator = ExcelExporter<RentStatusItem>(requireActivity())
                val reportTitle = requireActivity().getString(R.string.rent_status)
                val headers = RentStatusItem.getTableTitles(requireActivity())
                excelGenerator.export(
                    reportTitle,
                    durationString,
                    "rent_status",
                    headers,
                    adapter.selectedItems
                )
            }

            R.id.menu_pdf -> {
                val pdfGenerator = PdfExporter<RentStatusItem>(requireActivity())
                val reportTitle = getString(R.string.rent_status)
                val headers = RentStatusItem.getTableTitles(requireActivity())
                pdfGenerator.export(
                    reportTitle,
                    durationString,
                    "rent_status",
                    headers,
                    adapter.selectedItems
                )
            }

            R.id.menu_filter -> {
                // Hides the soft keyboard before reopening the dialog, so the keyboard from the
                // search view does not cover it.
                ReportAccess.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_schedule -> {
                showSchedule("2743", showAllBranch = true)
                logEvent("report_schedule", reportName)
            }
        }
        // Returns the superclass result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(item: RentStatusItem) {
        // Sends the tapped item under "dataItem", the key RentStatusDetailMapActivity reads back.
        // Both sides must use the same key.
        startActivity(
            Intent(requireActivity(), RentStatusDetailMapActivity::class.java)
                .putExtra("dataItem", item)
        )
        // Clears the saved search query when the detail screen is opened.
        pref.searchQuery = ""
    }
}
