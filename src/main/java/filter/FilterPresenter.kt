package filter

import base.ReportActivity
import com.tracking.stgfleetmobile.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import network.ApiClient
import storage.SessionStorage
import welratec.trakzee.extra.DateUtil
import welratec.trakzee.models.PaymentHistoryItem

/** Fetches the payment overview's rows for the user of [activity]'s session and hands them to [listener]. */
class FilterPresenter(private val activity: ReportActivity, private val listener: FilterListener) {

    /** The payment overview screen: its filter choice, and where the fetched rows go. */
    interface FilterListener {
        fun applyFilter(invoiceForIds: String, mAdmin: String, mReseller: String, mCompany: String)

        fun showRows(rows: List<PaymentHistoryItem>)

        fun showLoadError(message: String)
    }

    /** The payments of [invoiceIds] of an admin, reseller and company ("0" = any) between two epoch milliseconds. */
    fun fetchData(invoiceIds: String, admin: String, reseller: String, company: String, fromMillis: Long, toMillis: Long) {
        ApiClient.reportApi.getPaymentHistory(
            SessionStorage(activity).userId, invoiceIds, admin, reseller, company, format(fromMillis), format(toMillis)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) listener.showRows(response.data?.list().orEmpty())
                else listener.showLoadError(response.message ?: activity.getString(R.string.oops_something_wrong_server))
            }, {
                listener.showLoadError(activity.getString(R.string.oops_something_wrong_server))
            })
    }

    private fun format(millis: Long) = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", Date(millis))
}
