package viewmodel

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tracking.stgfleetmobile.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import resource.Resource
import storage.SessionStorage
import welratec.trakzee.extra.VTSApplication

/**
 * The web pages of the app in the user's language. The result is delivered once, then the value
 * goes back to null, so a re-created screen does not open the page again.
 */
class WebViewModel(application: Application) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    val privacyUrlResult = MutableLiveData<Resource<String>?>()

    /** The privacy-policy URL: from the data cache, else from the server, which then keeps it there. */
    fun fetchPrivacyPolicyUrl() {
        val cached = VTSApplication.dataCache[PRIVACY_URL] as String?
        if (cached != null) {
            // Posted, so it arrives after the screen has shown its loader, as a server answer does.
            disposables.add(AndroidSchedulers.mainThread().scheduleDirect { deliver(Resource.Success(cached)) })
            return
        }
        disposables.add(
            ApiClient.apiService.getPrivacyPolicyUrl(SessionStorage(getApplication<Application>()).languageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val url = response.data?.list()?.firstOrNull()
                    if (response.isSuccess && url != null) {
                        VTSApplication.dataCache[PRIVACY_URL] = url
                        deliver(Resource.Success(url))
                    } else {
                        deliver(Resource.Error(response.message ?: text(R.string.try_again)))
                    }
                }, {
                    deliver(Resource.Error(text(R.string.oops_something_wrong_server)))
                })
        )
    }

    /**
     * Reloads in the newly saved language: drops the data fetched in the old one and applies the
     * language to the app, which restarts its screens so they load again.
     */
    fun reloadData() {
        VTSApplication.dataCache.clear()
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(SessionStorage(getApplication<Application>()).languageCode)
        )
    }

    private fun deliver(value: Resource<String>) {
        privacyUrlResult.value = value
        privacyUrlResult.value = null
    }

    private fun text(id: Int): String = getApplication<Application>().getString(id)

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        const val PRIVACY_URL = "privacyUrl"
    }
}
