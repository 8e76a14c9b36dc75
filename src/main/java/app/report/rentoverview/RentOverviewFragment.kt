/*
 * Shows a rent overview report in a fixed-column table filled from the report API for the chosen
 * date range and company selection. setupViews builds the filter loader, the table and the date
 * button, registers the download receiver, and then either loads at once or opens the filter,
 * depending on the auto-load setting. The company filter (onFilterApplied) and the date screen
 * (onFilterResult) both update shared state (companyIds, fromCalendar, toCalendar, datePosition),
 * set filterState to "Filter" and call loadData. Menu actions export the selected rows with a
 * duration line built from the same calendars. Row preview and export start attachment downloads,
 * and downloadReceiver reports when each one ends.
 */
package app.report.rentoverview

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import app.model.RentOverviewItem
import app.network.ApiObserver
import app.overview.OverviewTableAdapter
import base.BaseReportFragment
import app.report.filter.AdasDmsSummaryLoader
import com.tracking.stgfleetmobile.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import welratec.trakzee.extra.DateUtil
import welratec.trakzee.extra.ReportAccess
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

class RentOverviewFragment :
    BaseReportFragment<FragmentReportBinding>(FragmentReportBinding::inflate),
    AdasDmsSummaryLoader.AdasDmsSummaryListener,
    OverviewTableAdapter.TableItemListener {

    /**
     * Stays null until setupViews runs. Menu and export code either reads it through ?. or passes
     * it on as is.
     */
    private var table: OverviewTableAdapter? = null
    private var filterDialog: AdasDmsSummaryLoader? = null
    /**
     * Preset index of the date range picker. It is sent to the date screen, read back from its
     * result, and passed to formatDateRange.
     */
    private var datePosition = 1
    /**
     * Sent to the API as filterState. It starts as "Open" and becomes "Filter" once either filter
     * is applied. Nothing in this class sets it back.
     */
    private var filterState = "Open"
    /**
     * Holds the company selection from the last applied filter. It is null until onFilterApplied
     * runs, so an auto-load at setup sends null companyIds.
     */
    private var companyIds: String? = null

    override val reportName: String
        get() = "rent_overview"


    /**
     * Declared as a property initializer so the launcher is registered before the fragment starts,
     * as the Activity Result API requires. Each result goes to onFilterResult.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFilterResult(it)
    }

    // Hides the loader when an attachment download ends and reports a failed one
    private val downloadReceiver = object : BroadcastReceiver() {
        // Only the download action is handled. A missing downloadStatus extra reads as false, so
        // it counts as a failed download.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.tracking.stgfleetmobile.downloadAttachments" -> {
                    hideLoading()
                    if (!intent.getBooleanExtra("downloadStatus", false)) {
                        showMessage(this@RentOverviewFragment.context!!.getString(R.string.oops_something_wrong_server))
                    }
                }
            }
        }
    }

   /**
    * Only companyIds is stored. The branch and vehicle selections are not used by this report.
    */
   override fun onFilterApplied(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        this.companyIds = companyIds
        // Invalidating the menu makes onCreateOptionsMenu run again.
        requireActivity().invalidateOptionsMenu()
        filterState = "Filter"
        loadData(this.companyIds)
        logEvent("report_filter", reportName)
    }
    override fun onInitView(rootView: View, savedInstanceState: Bundle?) {
        setToolbarTitle(requireActivity().getString(R.string.RENT_OVERVIEW))
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val menuSearch = menu.findItem(R.id.menu_search)
        val searchView = menuSearch?.actionView as MySearchView
        // Search filters through the table adapter, so whatever table holds when the menu is built
        // becomes the search target.
        searchView.adapter = table
        checkMenuAccess(menu, "2737")
    }

    override fun onDestroyView() {
        // Pairs with the registerReceiver call in setupViews, which runs once for each view
        // creation.
        requireActivity().unregisterReceiver(downloadReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        filterLauncher.unregister()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every menu selection from localized labels and both calendars in dd-MM-yyyy
        // form, and shared by the Excel and PDF exports.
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
                // Only the table's selected rows are exported. If table is null, null is passed.
                ExcelExporter<RentOverviewItem>(requireActivity()).export(
                    requireActivity().getString(R.string.rent_overview),
                    duration,
                    "rent_overview",
                    RentOverviewItem.getTitleItems(requireActivity()),
                    table?.selectedItems
                )
            }
            R.id.menu_pdf -> {
                PdfExporter<RentOverviewItem>(requireActivity()).export(
                    requireActivity().getString(R.string.rent_overview),
                    duration,
                    "rent_overview",
                    RentOverviewItem.getTitleItems(requireActivity()),
                    table?.selectedItems
                )
            }
            R.id.menu_schedule -> {
                showSchedule("2738", "2739")
                logEvent("report_schedule", reportName)
            }
        }
        // The result of the superclass is returned, so this method does not itself mark the item
        // as consumed.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The parameter shadows the field. Both callers pass the field's current value.
     */
    private fun loadData(companyIds: String?) {
        if (isInternetAvailable()) {
            showLoading()
            // Old rows are removed before the request, so an empty or failed response leaves the
            // table empty.
            table?.clear()
            // pref.companyId goes alongside the filter's companyIds. Both dates are sent in
            // "yyyy-MM-dd HH:mm:ss" form.
            reportApi.getOverview(
                companyId = pref.companyId,
                fromDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
                toDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time),
                companyIds = companyIds,
                filterState = filterState
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<RentOverviewItem>>(this) {
                    override fun onSuccess(model: ApiResponse<RentOverviewItem>) {
                        // The stored search query is reset whenever new data arrives.
                        pref.searchQuery = ""
                        // When data is null, setData is skipped and the table stays cleared.
                        model.data?.let {
                            table?.setData(it.list())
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

        // This fragment is passed as the listener, so applying the filter calls back into
        // onFilterApplied.
        filterDialog = AdasDmsSummaryLoader(requireActivity(), this).apply {
            initialize()
        }
        val fixTableLayout = binding.panelTableView.fixTableLayout
        table = OverviewTableAdapter(
            fixTableLayout = fixTableLayout,
            titleItems = RentOverviewItem.getTitleItems(requireActivity()),
            data = arrayListOf(),
            frozenColumnTitle = requireActivity().getString(R.string.company),
            listener = this
        ).apply {
            setSortListener(object : OverviewSortListener() {})
            // A column click sorts by that column. The lambda reads the table field, which is
            // assigned by the time any click arrives.
            setOnColumnClick { position, _, _ ->
                table?.sortColumn(position, ColumnSortListener(position))
            }
        }
        binding.dateButton.setOnClickListener {
            openDateFilter(it)
        }
        // Must stay matched with the unregisterReceiver call in onDestroyView.
        requireActivity().registerReceiver(
            downloadReceiver, IntentFilter("com.tracking.stgfleetmobile.downloadAttachments")
        )
        // With auto-load on, the first load runs with whatever companyIds holds, which is null on
        // first setup. Otherwise nothing loads until the filter is applied.
        if (ReportAccess.isAutoLoadEnabled()) {
            loadData(companyIds)
        } else
            filterDialog?.show()
    }

    /**
     * The clicked view is not used. Only the current range and datePosition are handed to the date
     * screen.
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
        // A cancelled result leaves all state unchanged. An OK result is expected to carry data,
        // because of the !! below. A missing from or to extra falls back to the current time.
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
            // Reloads with the last applied company selection and the new date range.
            loadData(companyIds)
        }
    }

    override fun onItemPreview(item: RentOverviewItem) {
        // Starts the download. downloadReceiver later hides the loader and reports a failure.
        ReportAccess.downloadAttachment(
            requireActivity(),
            item.previewAttachment()
        )
    }

    override fun onItemExport(item: RentOverviewItem) {
        ReportAccess.downloadAttachment(
            requireActivity(),
            item.exportAttachment()
        )
    }

}
