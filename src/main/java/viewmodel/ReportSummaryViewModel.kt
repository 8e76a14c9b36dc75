package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import com.tracking.stgfleetmobile.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import network.ApiClient
import resource.Resource
import storage.SessionStorage
import table.TableRow
import welratec.trakzee.extra.DateUtil
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.Header

/**
 * Loads a summary report's rows from the server for report.ReportSummaryFragment. [headers] keeps
 * the report's extra columns once loaded; each load's rows (or the reason it failed) are delivered
 * once through [result], which then goes back to null.
 */
open class ReportSummaryViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    val headers = MutableLiveData<List<Header>>()
    val result = MutableLiveData<Resource<List<TableRow>>?>()

    /** Loads the extra columns of the report [reportId], unless they are loaded already. */
    fun loadHeaders(reportId: String) {
        if (headers.value != null) return
        load(ApiClient.reportApi.getReportHeaders(reportId)) { headers.value = it }
    }

    /** Job fuel rows of the comma-separated [jobIds] ("0" = every job) for the range. */
    fun loadTelvaVo(from: Calendar, to: Calendar, jobIds: String) = loadRows(
        ApiClient.reportApi.getJobFuelSummary(userId(), format(from.time), format(to.time), jobIds)
    )

    /** Efficiency rows of the comma-separated [vehicleIds] ("" = every object) for the range. */
    fun loadObjectGalveNex(from: Calendar, to: Calendar, vehicleIds: String) = loadRows(
        ApiClient.reportApi.getObjectEfficiencySummary(userId(), format(from.time), format(to.time), vehicleIds)
    )

    /** ADAS/DMS rows of the [vehicleIds] ("" = every object) for the range; [filterType] is "Open" or "Filter". */
    fun loadAdasDmsObjectSummary(from: Calendar, to: Calendar, vehicleIds: String, filterType: String) = loadRows(
        ApiClient.reportApi.getAdasDmsObjectSummary(userId(), format(from.time), format(to.time), vehicleIds, filterType)
    )

    /** Expense rows of the [vehicleIds] for a category, type and subtype (0 = all), between two epoch milliseconds. */
    fun loadCategoryWiseExpenseSummary(
        vehicleIds: String, expenseCategoryId: Int, expenseTypeId: Int, subTypeId: Int, fromMillis: Long, toMillis: Long
    ) = loadRows(
        ApiClient.reportApi.getCategoryWiseExpenseSummary(
            userId(), vehicleIds, expenseCategoryId, expenseTypeId, subTypeId, format(Date(fromMillis)), format(Date(toMillis))
        )
    )

    private fun <R : TableRow> loadRows(call: Observable<ApiResponse<R>>) = load(call) { deliver(Resource.Success(it)) }

    private fun <T> load(call: Observable<ApiResponse<T>>, onRows: (List<T>) -> Unit) {
        disposables.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) onRows(response.data?.list().orEmpty())
                    else deliver(Resource.Error(response.message ?: text(R.string.oops_something_wrong_server)))
                }, {
                    deliver(Resource.Error(text(R.string.oops_something_wrong_server)))
                })
        )
    }

    /** Kept as the latest result, so a screen stopped while loading still gets it when it shows again. */
    private fun deliver(value: Resource<List<TableRow>>) {
        result.value = value
    }

    private fun userId() = SessionStorage(VTSApplication.instance).userId

    private fun format(date: Date) = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", date)

    private fun text(id: Int): String = VTSApplication.instance.getString(id)

    override fun onCleared() {
        disposables.clear()
    }
}
