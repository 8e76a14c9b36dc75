package app.report.filter

import androidx.fragment.app.FragmentActivity
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader
import model.SelectableItem
import network.ApiClient
import selection.ItemAdapter
import storage.SessionStorage

/**
 * The filter of the job fuel summary: companies, branches and the jobs of the checked branches; apply
 * hands the checked ids to [listener], the listed jobs' ids when no job is checked.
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
    private var jobs = emptyList<SelectableItem>()
    private var jobBranches: String? = null

    init {
        initialize()
        addTab(context.getString(R.string.jobs), jobAdapter)
        onRefresh = { loadJobs(); updateTabLabels() }
    }

    /** Lists the jobs of the checked branches, keeping the checked ones, once the branch choice changed. */
    private fun loadJobs() {
        val branchIds = branchAdapter.getSelectedIds()
        if (branchIds == jobBranches) return
        jobBranches = branchIds
        val jobIds = jobAdapter.getSelectedIds()
        load(ApiClient.apiService.getJobs(SessionStorage(context).userId)) { rows ->
            jobs = checked(rows.filter { it.branchId.toString() in branchIds.split(",") }, jobIds)
            jobAdapter.setItems(jobs)
        }
    }

    override fun checkSelection(): String? = super.checkSelection()
        ?: if (maxJobs > 0 && jobAdapter.getSelectedCount() > maxJobs) {
            context.getString(R.string.please_select_at_most, maxJobs)
        } else null

    override fun onApply(companyIds: String, branchIds: String, vehicleIds: String) =
        listener.onFilterApplied(companyIds, branchIds, jobAdapter.getSelectedIds().ifEmpty { jobs.joinToString(",") { it.id.toString() } })
}
