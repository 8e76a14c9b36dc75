package app.report.filter

import androidx.fragment.app.FragmentActivity
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader

/**
 * The filter of the ADAS/DMS summary (the rent overview uses it for its companies): companies,
 * branches and vehicles; apply hands the checked ids to [listener].
 *
 * @param maxVehicles the most vehicles that may be checked; 0 sets no limit.
 */
class AdasDmsSummaryLoader(
    context: FragmentActivity,
    private val listener: AdasDmsSummaryListener,
    private val maxVehicles: Int = 0,
    singleCompany: Boolean = false,
    mode: Int = ReportLoader.MODE_VEHICLES
) : ReportLoader(context, singleCompany, mode) {

    interface AdasDmsSummaryListener {
        fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String)
    }

    init {
        initialize()
    }

    override fun checkSelection(): String? = super.checkSelection()
        ?: if (maxVehicles > 0 && vehicleAdapter.getSelectedCount() > maxVehicles) {
            context.getString(R.string.please_select_at_most, maxVehicles)
        } else null

    override fun onApply(companyIds: String, branchIds: String, vehicleIds: String) =
        listener.onFilterApplied(companyIds, branchIds, vehicleIds)
}
