package app.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import api.ApiResponse
import base.BaseReportFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Receives a report request's answer for [fragment]: hides its loading, then hands a successful
 * answer to [onSuccess]; a failed answer or a failed request is shown as a message. The request is
 * dropped when the fragment's view is destroyed.
 */
abstract class ApiObserver<T : Any>(private val fragment: BaseReportFragment<*>) : Observer<T> {

    abstract fun onSuccess(model: T)

    override fun onSubscribe(d: Disposable) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = d.dispose()
        })
    }

    override fun onNext(t: T) {
        fragment.hideLoading()
        if (t is ApiResponse<*> && !t.isSuccess) {
            val message = t.message
            if (message != null) fragment.showErrorMessage(message) else fragment.showSomethingWentWrong()
        } else {
            onSuccess(t)
        }
    }

    override fun onError(e: Throwable) {
        fragment.hideLoading()
        fragment.showSomethingWentWrong()
    }

    override fun onComplete() {}
}
