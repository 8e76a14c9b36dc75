package app.report.filter

import androidx.fragment.app.FragmentActivity
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader
import network.ApiClient
import selection.ItemAdapter
import storage.SessionStorage

/**
 * The filter of the job fuel summary: companies, branches and the user's jobs; apply hands the
 * checked ids to [listener], "0" for the jobs when none is checked (every job).
 *
 * @param maxJobs the most jobs that may be checked; 0 sets no limit.
 */
class JobFuelLoader(
    context: FragmentActivity,
    private val listener: JobFuelListener,
    private val maxJobs: Int = 0
) : ReportLoader(context, false, ReportLoader.MODE_BRANCHES) {

    interface JobFuelListener {
        fun onFilterApplied(companyIds: String, branchIds: String, jobIds: String)
    }

    private val jobAdapter = ItemAdapter(context)

    init {
        initialize()
        addTab(context.getString(R.string.jobs), jobAdapter)
        loadList(ApiClient.apiService.getJobs(SessionStorage(context).userId)) { jobAdapter.setItems(it) }
    }

    override fun checkSelection(): String? = super.checkSelection()
        ?: if (maxJobs > 0 && jobAdapter.getSelectedCount() > maxJobs) {
            context.getString(R.string.please_select_at_most, maxJobs)
        } else null

    override fun onApply(companyIds: String, branchIds: String, vehicleIds: String) =
        listener.onFilterApplied(companyIds, branchIds, jobAdapter.getSelectedIds().ifEmpty { "0" })
}
