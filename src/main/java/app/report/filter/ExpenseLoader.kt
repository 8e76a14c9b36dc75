package app.report.filter

import androidx.fragment.app.FragmentActivity
import api.ApiResponse
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader
import io.reactivex.Observable
import model.SelectableItem
import network.ApiClient
import selection.ItemAdapter
import storage.SessionStorage

/**
 * The filter of the category-wise expense summary: companies, branches, vehicles and one expense
 * category, type and subtype. A checked category lists its types, a checked type its subtypes.
 * Apply hands the checked ids to [listener], "0" for a category, type or subtype left unchecked (all).
 */
class ExpenseLoader(context: FragmentActivity, private val listener: ExpenseListener) :
    ReportLoader(context, false, ReportLoader.MODE_VEHICLES) {

    interface ExpenseListener {
        fun onFilterApplied(
            companyIds: String, branchIds: String, vehicleIds: String,
            expenseCategoryId: String, expenseTypeId: String, subTypeID: String
        )
    }

    private val categoryAdapter = ItemAdapter(context).apply { setSingleSelection(true) }
    private val typeAdapter = ItemAdapter(context).apply { setSingleSelection(true) }
    private val subTypeAdapter = ItemAdapter(context).apply { setSingleSelection(true) }

    init {
        initialize()
        addTab(context.getString(R.string.expense_category), categoryAdapter)
        addTab(context.getString(R.string.expense_type), typeAdapter)
        addTab(context.getString(R.string.expense_subtype), subTypeAdapter)
        // Set after addTab, which gives each tab a listener that only redraws the counts.
        categoryAdapter.setListener { loadTypes() }
        typeAdapter.setListener { loadSubTypes() }
        load(ApiClient.apiService.getExpenseCategories(SessionStorage(context).userId)) { categoryAdapter.setItems(it) }
    }

    private fun loadTypes() {
        subTypeAdapter.setItems(emptyList())
        loadChildren(categoryAdapter, typeAdapter) { ApiClient.apiService.getExpenseTypes(it) }
    }

    private fun loadSubTypes() = loadChildren(typeAdapter, subTypeAdapter) { ApiClient.apiService.getExpenseSubTypes(it) }

    /** Lists in [children] the rows of the id checked in [parent]. */
    private fun loadChildren(
        parent: ItemAdapter,
        children: ItemAdapter,
        call: (String) -> Observable<ApiResponse<SelectableItem>>
    ) {
        val id = parent.getSelectedIds()
        if (id == "") {
            children.setItems(emptyList())
            onRefresh()
        } else load(call(id)) { children.setItems(it) }
    }

    override fun onApply(companyIds: String, branchIds: String, vehicleIds: String) = listener.onFilterApplied(
        companyIds, branchIds, vehicleIds,
        categoryAdapter.getSelectedIds().ifEmpty { "0" },
        typeAdapter.getSelectedIds().ifEmpty { "0" },
        subTypeAdapter.getSelectedIds().ifEmpty { "0" }
    )
}
