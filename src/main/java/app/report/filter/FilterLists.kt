package app.report.filter

import api.ApiResponse
import com.tracking.stgfleetmobile.R
import dialog.ReportLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import model.SelectableItem

/** Loads one of a loader's own lists (jobs, expense categories...) from the server, then redraws the tabs' counts. */
internal fun ReportLoader.loadList(call: Observable<ApiResponse<SelectableItem>>, onRows: (List<SelectableItem>) -> Unit) {
    call.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
            if (response.isSuccess) {
                onRows(response.data?.list().orEmpty())
                onRefresh()
            } else showError(response.message ?: context.getString(R.string.oops_something_wrong_server))
        }, {
            showError(context.getString(R.string.oops_something_wrong_server))
        })
}
