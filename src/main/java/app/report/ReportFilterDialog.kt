package app.report

import androidx.fragment.app.FragmentActivity
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader
import network.ApiClient
import selection.ItemAdapter
import storage.SessionStorage

/**
 * The rent and utilization reports' filter: companies, their branches and the vehicle models. The
 * dialog's theme is the loader's full-screen filter style, the one callers pass as [themeResId].
 */
class ReportFilterDialog(context: FragmentActivity, themeResId: Int) :
    ReportLoader(context, mode = ReportLoader.MODE_BRANCHES) {

    /** Told the applied company, branch and vehicle model ids (comma-separated). */
    interface FilterListener {
        fun onFilterApplied(companyIds: String?, sBranchIds: String, sVehicleModelIds: String)
    }

    private var listener: FilterListener? = null
    private val modelAdapter = ItemAdapter(context)

    init {
        initialize()
        addTab(context.getString(R.string.vehicle_model), modelAdapter)
        load(ApiClient.reportApi.getVehicleModels(SessionStorage(context).userId)) { modelAdapter.setItems(it) }
    }

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    override fun checkSelection(): String? = super.checkSelection()
        ?: if (modelAdapter.getSelectedIds() == "") context.getString(R.string.please_select_vehicle_model) else null

    override fun onApply(companyIds: String, branchIds: String, vehicleIds: String) {
        listener?.onFilterApplied(companyIds, branchIds, modelAdapter.getSelectedIds())
    }
}
