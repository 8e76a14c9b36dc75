package report

import androidx.fragment.app.FragmentActivity
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader
import model.SelectableItem
import selection.ItemAdapter

/**
 * The rent status report's filter: companies, their branches and one rent state of the
 * `rent_status` choices. The dialog's theme is the loader's full-screen filter style, the one
 * callers pass as [themeResId].
 */
class RentStatusFilterDialog(context: FragmentActivity, themeResId: Int) :
    ReportLoader(context, mode = ReportLoader.MODE_BRANCHES) {

    /** Told the applied company and branch ids and the index of the chosen rent state. */
    interface OnFilterListener {
        fun onFilterApplied(companyIds: String?, sBranchIds: String, selectedFilterIndex: Int)
    }

    private var listener: OnFilterListener? = null
    private val statusAdapter = ItemAdapter(context)

    init {
        statusAdapter.setSingleSelection(true)
        context.resources.getStringArray(R.array.rent_status).forEachIndexed { index, name ->
            statusAdapter.addItem(SelectableItem(name, index))
        }
        initialize()
        addTab(context.getString(R.string.rent_status), statusAdapter)
    }

    /** Checks the rent state called [name]. */
    fun setDefaultSelection(name: String) {
        statusAdapter.setSelectedId(context.resources.getStringArray(R.array.rent_status).indexOf(name))
        updateTabLabels()
    }

    fun setOnFilterListener(listener: OnFilterListener) {
        this.listener = listener
    }

    override fun onApply(companyIds: String, branchIds: String, vehicleIds: String) {
        listener?.onFilterApplied(companyIds, branchIds, statusAdapter.getSelectedIds().toInt())
    }
}
