/*
 * Shows the payment overview report as a summary table, driven by four filter values: invoice ids
 * and admin, reseller and company ids. Each reload passes these values and the inherited date
 * range to a lazily built FilterPresenter, which reports new filter choices back through
 * applyFilter. Data is loaded only when ReportAccess grants access; otherwise the access dialog is
 * shown instead. A row's details button opens a dialog that lists that row's objectList.
 */
package payment

import title.TableTitleItem
import report.ReportSummaryFragment
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import filter.FilterPresenter
import com.tracking.stgfleetmobile.R
import com.welratec.report.overview.FixTableLayout
import base.ReportActivity
import adapters.MissingContactAdapter
import adapters.PaymentHistoryAdapter
import table.FixTableAdapter
import welratec.trakzee.extra.ReportAccess
import welratec.trakzee.models.Header
import welratec.trakzee.models.PaymentHistoryItem
import dialog.ReportDialogBuilder
import spec.ShimmerSpec

class PaymentOverviewFragment : ReportSummaryFragment<PaymentHistoryItem>(),
    FilterPresenter.FilterListener, PaymentOverviewContract {
    
    /**
     * Starts empty and is replaced from pref.selectedInvoiceIds on each granted load, or by
     * applyFilter.
     */
    private var invoiceIds = ""
    /**
     * The three scope filters default to "0" until applyFilter supplies values.
     */
    private var adminFilter = "0"
    private var resellerFilter = "0"
    private var companyFilter = "0"
    
    override val reportName = "payment_overview"
    override val reportCode = "2818"
    override val reportId = "2818"
    override val sectionName = "Overview"
    override val subtitle: String
        get() = requireActivity().getString(R.string.payment)
    /**
     * Built on first use, so requireActivity is not called before the fragment is attached.
     */
    private val presenter by lazy { createPresenter() }

    fun createAdapter(): PaymentHistoryAdapter {
        return PaymentHistoryAdapter(this)
    }

    fun createPresenter(): FilterPresenter {
        return FilterPresenter(requireActivity() as ReportActivity, this@PaymentOverviewFragment)
    }

    /**
     * The superclass step runs first, then the fetch is requested with the current filter values
     * and both calendars as epoch milliseconds.
     */
    override fun reloadData() {
        super.reloadData()
        presenter.fetchData(
            invoiceIds,
            adminFilter,
            resellerFilter,
            companyFilter,
            fromCalendar.timeInMillis,
            toCalendar.timeInMillis
        )
    }

    /**
     * On a granted load, the saved invoice ids overwrite the current invoiceIds and the filter
     * menu item is hidden before reloading.
     */
    override fun loadDataIfOnline() {
        if (ReportAccess.state.isAccessGranted()) {
            invoiceIds = pref.selectedInvoiceIds
            filterMenuItem?.isVisible = false
            reloadData()
        } else accessDialog?.show()
        // Runs whether or not access was granted, so every table cell gets the theme font colour.
        tableAdapter?.setCellTextColor { _, tvCell, _, _ ->
            tvCell.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorThemeFont))
        }
    }

    override val screenTitle: String get() = requireActivity().getString(R.string.payment)

    override val firstColumnTitle: String get() = requireActivity().getString(R.string.entity_name)

    override fun getShimmerSpec() = ShimmerSpec(R.layout.lay_payment_overview_shimmer_item, 5)

    /**
     * Replaces all four filters at once, so a value left out by the caller is not kept from
     * before.
     */
    override fun applyFilter(
        invoiceForIds: String,
        mAdmin: String,
        mReseller: String,
        mCompany: String
    ) {
        this.invoiceIds = invoiceForIds
        this.adminFilter = mAdmin
        this.resellerFilter = mReseller
        this.companyFilter = mCompany
        // Rebuilds the options menu so it reflects the new filter state before the reload starts.
        requireActivity().invalidateOptionsMenu()
        filterLabel = "Filter"
        reloadData()
        logEvent("report_filter", reportName)
    }

    override fun buildTitleItems(headers: List<Header>): ArrayList<TableTitleItem> {
        return PaymentHistoryItem.getTitleItems(requireActivity(), headers)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TableTitleItem>,
        bottomTextItems: ArrayList<TableTitleItem>,
        cornerText: String
    ): FixTableAdapter<PaymentHistoryItem> {
        return FixTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun onDetailsClick(item: PaymentHistoryItem) {
       showMissingContacts(item)
    }

    private fun showMissingContacts(item: PaymentHistoryItem) {
        // An item with an empty objectList opens no dialog at all.
        if(item.objectList.size > 0){
            val builder = ReportDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            // Inflated with no parent because the dialog supplies its own container.
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            builder.setTitle(getString(R.string.vehicle))
            // Back and outside taps do not close the dialog, so the OK button is the only way out.
            builder.setCancelable(false)
            val rvMissingContacts =
                view.findViewById<RecyclerView>(R.id.rvMissingContactList)
            val adapter = MissingContactAdapter()
            rvMissingContacts.layoutManager = LinearLayoutManager(requireActivity())
            rvMissingContacts.adapter = adapter
            adapter.setItems(item.objectList)
            builder.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * A new adapter is created on every call, so its row-click handling does not depend on any
     * adapter state kept from earlier calls.
     */
    override fun openDetail(item: PaymentHistoryItem) = createAdapter().onRowClick(item)

    override fun onItemClick(item: PaymentHistoryItem) {
    }
}
