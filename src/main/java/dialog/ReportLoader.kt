package dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import app.binding.FilterBinding
import com.tracking.stgfleetmobile.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import model.SelectableItem
import network.ApiClient
import network.NetworkUtils
import selection.ItemAdapter
import storage.SessionStorage
import welratec.trakzee.extra.ReportAccess

/**
 * Base of the report filter dialogs (full screen). It loads the server's companies, the branches of
 * the checked companies and their vehicles into [companyAdapter], [branchAdapter] and
 * [vehicleAdapter]; a tap on a company or branch reloads the lists below it. It keeps the working
 * selection (`selected*`, checked whenever the lists are rebuilt) and the last applied one
 * (`applied*`), as comma-separated ids.
 *
 * A subclass either builds its own layout (the first-commit FilterDialogs) or calls [initialize] at the
 * end of its init to get the standard layout: company/branch/vehicle tabs (as [mode] offers), search,
 * apply and cancel. It may add tabs with [addTab], extend [checkSelection], and gets the applied ids in
 * [onApply].
 *
 * @param singleCompany only one company may be checked.
 * @param mode the lists offered: [MODE_VEHICLES], [MODE_BRANCHES] or [MODE_COMPANIES].
 */
abstract class ReportLoader(context: FragmentActivity, singleCompany: Boolean = false, private val mode: Int) :
    Dialog(context, R.style.FullScreenDialogFilter) {

    /** Told when the user cancels the dialog. */
    fun interface OnCloseListener {
        /** [leave] is true when no filter was ever applied and the report loads nothing without one. */
        fun onClose(leave: Boolean)
    }

    /** The host activity. */
    val mContext: FragmentActivity = context
    val companyAdapter = ItemAdapter(context)
    val branchAdapter = ItemAdapter(context)
    val vehicleAdapter = ItemAdapter(context)

    var selectedCompany = ""
    var selectedBranch = ""
    var selectedVehicle = ""
    var appliedCompany = ""
    var appliedBranch = ""
    var appliedVehicle = ""

    /** True until a filter is applied. */
    var isFirstLoad = true

    /** True while a list request runs; the standard apply waits for it. */
    var isLoading = false

    /** Runs after each list load (e.g. to redraw the tabs' counts). */
    var onRefresh: () -> Unit = {}

    /** By default leaves the report screen when told to. */
    var closeListener = OnCloseListener { leave -> if (leave) mContext.onBackPressedDispatcher.onBackPressed() }

    /** The standard layout, once [initialize] built it. */
    private var standard: FilterBinding? = null
    private val tabs = LinkedHashMap<Int, Pair<String, ItemAdapter>>()

    init {
        companyAdapter.setSingleSelection(singleCompany)
        companyAdapter.setListener { loadBranches(branchAdapter.getSelectedIds(), vehicleAdapter.getSelectedIds()) }
        branchAdapter.setListener { loadVehicles(vehicleAdapter.getSelectedIds()) }
    }

    /** Makes [searchView] an always-open search box. */
    fun setupSearchView(searchView: SearchView) {
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = context.getString(R.string.search)
    }

    /** Reloads the lists from the server, checking the working selection. */
    fun refreshAdapters() {
        load(ApiClient.apiService.getCompanies(SessionStorage(context).userId)) { rows ->
            companyAdapter.setItems(checked(rows, selectedCompany))
            if (mode != MODE_COMPANIES) loadBranches(selectedBranch, selectedVehicle)
        }
    }

    fun showError(message: String) = ReportAccess.state.showError(context, message)

    private fun loadBranches(branchIds: String, vehicleIds: String) {
        val companyIds = companyAdapter.getSelectedIds()
        if (companyIds == "") {
            branchAdapter.setItems(emptyList())
            vehicleAdapter.setItems(emptyList())
            return onRefresh()
        }
        load(ApiClient.apiService.getBranches(companyIds)) { rows ->
            branchAdapter.setItems(checked(rows, branchIds))
            if (mode == MODE_VEHICLES) loadVehicles(vehicleIds)
        }
    }

    private fun loadVehicles(vehicleIds: String) {
        val branchIds = branchAdapter.getSelectedIds()
        if (branchIds == "") {
            vehicleAdapter.setItems(emptyList())
            return onRefresh()
        }
        load(ApiClient.apiService.getVehicles(companyAdapter.getSelectedIds(), branchIds)) { rows ->
            vehicleAdapter.setItems(checked(rows, vehicleIds))
        }
    }

    /** Checks the [rows] whose id is one of the comma-separated [ids], and unchecks the others. */
    protected fun checked(rows: List<SelectableItem>, ids: String): List<SelectableItem> {
        val wanted = ids.split(",")
        return rows.onEach { it.isSelected = it.id.toString() in wanted }
    }

    /** Loads one list from the server into [onRows], then runs [onRefresh]; the standard apply waits for it. */
    protected fun <T> load(call: Observable<ApiResponse<T>>, onRows: (List<T>) -> Unit) {
        isLoading = true
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            isLoading = false
            if (response.isSuccess) {
                onRows(response.data?.list().orEmpty())
                onRefresh()
            } else showError(response.message ?: context.getString(R.string.oops_something_wrong_server))
        }, { error ->
            isLoading = false
            showError(error.message ?: context.getString(R.string.oops_something_wrong_server))
        })
    }

    /** Builds the standard layout and starts loading; a second call does nothing. */
    fun initialize() {
        if (standard != null) return
        val b = FilterBinding.inflate(LayoutInflater.from(context))
        standard = b
        setContentView(b.root)
        setupSearchView(b.searchView)
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        listOf(b.rbParameter, b.rbDataInterval, b.rbSpeedLimit, b.rbSpeedLimitValue).forEach { it.visibility = View.GONE }
        tabs[R.id.rbCompany] = context.getString(R.string.company) to companyAdapter
        if (mode != MODE_COMPANIES) tabs[R.id.rbBranch] = context.getString(R.string.branch) to branchAdapter
        else b.rbBranch.visibility = View.GONE
        if (mode == MODE_VEHICLES) tabs[R.id.rbVehicle] = context.getString(R.string.`object`) to vehicleAdapter
        else b.rbVehicle.visibility = View.GONE
        vehicleAdapter.setListener { updateTabLabels() }
        b.radioGroup.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        b.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                tabs[b.radioGroup.checkedRadioButtonId]?.second?.getFilter()?.filter(query) { count ->
                    b.noDataLayout.noDataView.visibility = if (count == 0) View.VISIBLE else View.GONE
                }
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                ReportAccess.state.hideKeyboard(context, b.searchView)
                return true
            }
        })
        b.toolbarLayout.toolbar.title = context.getString(R.string.filter)
        b.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply)
        b.toolbarLayout.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply) applyFilter()
            false
        }
        b.toolbarLayout.toolbar.setNavigationOnClickListener { cancelFilter() }
        onRefresh = { updateTabLabels() }
        refreshAdapters()
        b.rbCompany.isChecked = true
    }

    /**
     * Adds a tab listing [adapter] under [label] to the standard layout (after [initialize]). The
     * adapter's listener is set to [updateTabLabels]; a subclass that sets its own calls [updateTabLabels].
     */
    protected fun addTab(label: String, adapter: ItemAdapter) {
        val button = RadioButton(context).apply { id = View.generateViewId() }
        standard!!.radioGroup.addView(button)
        tabs[button.id] = label to adapter
        adapter.setListener { updateTabLabels() }
        updateTabLabels()
    }

    /** The message for the first missing choice, or null; loaders add checks for their own tabs. */
    protected open fun checkSelection(): String? = when {
        companyAdapter.getSelectedIds() == "" -> context.getString(R.string.please_select_company)
        mode != MODE_COMPANIES && branchAdapter.getSelectedIds() == "" -> context.getString(R.string.please_select_branch)
        mode == MODE_VEHICLES && vehicleAdapter.getSelectedIds() == "" -> context.getString(R.string.please_select_vehicle)
        else -> null
    }

    /** The standard layout's apply hands the checked company, branch and vehicle ids ("" for a list not offered) here. */
    protected open fun onApply(companyIds: String, branchIds: String, vehicleIds: String) {}

    private fun showTab(checkedId: Int) {
        val b = standard ?: return
        b.searchView.setQuery("", false)
        b.searchView.clearFocus()
        ReportAccess.state.hideKeyboard(context, b.searchView)
        b.noDataLayout.noDataView.visibility = View.INVISIBLE
        val adapter = tabs[checkedId]?.second ?: return
        adapter.resetFilter()
        b.recyclerView.adapter = adapter
    }

    /** Redraws the standard tabs' labels as "<label> ( <checked count> )". */
    protected fun updateTabLabels() {
        val b = standard ?: return
        tabs.forEach { (id, tab) ->
            b.radioGroup.findViewById<RadioButton>(id).text = "${tab.first} ( ${tab.second.getSelectedCount()} )"
        }
    }

    private fun applyFilter() {
        if (isLoading) return
        val error = checkSelection()
        if (error != null) return showError(error)
        if (!NetworkUtils.isNetworkAvailable(context)) return showError(context.getString(R.string.no_internet))
        isFirstLoad = false
        appliedCompany = companyAdapter.getSelectedIds()
        appliedBranch = branchAdapter.getSelectedIds()
        appliedVehicle = vehicleAdapter.getSelectedIds()
        selectedCompany = appliedCompany
        selectedBranch = appliedBranch
        selectedVehicle = appliedVehicle
        onApply(appliedCompany, appliedBranch, appliedVehicle)
        if (isShowing) dismiss()
        refreshAdapters()
    }

    private fun cancelFilter() {
        closeListener.onClose(isFirstLoad && !ReportAccess.isAutoLoadEnabled())
        selectedCompany = appliedCompany
        selectedBranch = appliedBranch
        selectedVehicle = appliedVehicle
        refreshAdapters()
        if (isShowing) dismiss()
    }

    /** The standard layout also clears its search and hides the keyboard. */
    override fun dismiss() {
        super.dismiss()
        val b = standard ?: return
        b.searchView.setQuery("", false)
        b.searchView.clearFocus()
        ReportAccess.state.hideKeyboard(context, b.searchView)
    }

    /** Back cancels the standard layout. */
    override fun onBackPressed() {
        super.onBackPressed()
        if (standard != null) cancelFilter()
    }

    companion object {
        const val MODE_VEHICLES = 0
        const val MODE_BRANCHES = 1
        const val MODE_COMPANIES = 2
    }
}
