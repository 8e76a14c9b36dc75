package app.report.filter

import androidx.fragment.app.FragmentActivity
import dialog.ReportLoader

/** The filter of the efficiency summary: companies, branches and vehicles; apply hands the checked ids to [listener]. */
class EfficiencyLoader(context: FragmentActivity, private val listener: EfficiencyListener) :
    ReportLoader(context, false, ReportLoader.MODE_VEHICLES) {

    interface EfficiencyListener {
        /** [index] is the position of the first checked vehicle in the vehicle list. */
        fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String, index: Int)
    }

    init {
        initialize()
    }

    override fun onApply(companyIds: String, branchIds: String, vehicleIds: String) =
        listener.onFilterApplied(companyIds, branchIds, vehicleIds, vehicleAdapter.getSelectedPosition())
}
