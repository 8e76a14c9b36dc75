package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import com.tracking.stgfleetmobile.R
import database.AppDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import language.LanguageItem
import network.ApiClient
import resource.Resource
import storage.SessionStorage

/**
 * The profile screen's server calls: languages, language change and account deletion. Each result
 * is delivered once, then the value goes back to null, so a re-created screen does not act on it
 * again.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    val languagesResult = MutableLiveData<Resource<ArrayList<LanguageItem>>?>()
    val changeLanguageResult = MutableLiveData<Resource<String>?>()
    val deleteAccountResult = MutableLiveData<Resource<String>?>()

    private val userId get() = SessionStorage(getApplication<Application>()).userId

    /** Fetches the server's languages and keeps them in the database. */
    fun fetchLanguages() {
        val request = ApiClient.apiService.getLanguages().doOnNext {
            if (it.isSuccess) {
                val dao = AppDatabase.getInstance(getApplication<Application>()).languageDao()
                dao.deleteAll()
                dao.insertAll(it.data?.list().orEmpty())
            }
        }
        call(request, languagesResult) { ArrayList(it.data?.list().orEmpty()) }
    }

    /** Sets the user's language on the server. */
    fun changeLanguage(id: Int, key: String) {
        call(ApiClient.apiService.changeLanguage(userId, id, key), changeLanguageResult) { it.message.orEmpty() }
    }

    /** Deletes the user's account on the server; success carries the server's message. */
    fun deleteAccount() {
        call(ApiClient.apiService.deleteAccount(userId), deleteAccountResult) { it.message.orEmpty() }
    }

    private fun <T, R> call(
        request: Observable<ApiResponse<T>>,
        result: MutableLiveData<Resource<R>?>,
        data: (ApiResponse<T>) -> R
    ) {
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    deliver(result, if (it.isSuccess) Resource.Success(data(it)) else Resource.Error(it.message ?: text(R.string.try_again)))
                }, {
                    deliver(result, Resource.Error(text(R.string.oops_something_wrong_server)))
                })
        )
    }

    private fun <R> deliver(result: MutableLiveData<Resource<R>?>, value: Resource<R>) {
        result.value = value
        result.value = null
    }

    private fun text(id: Int): String = getApplication<Application>().getString(id)

    override fun onCleared() {
        disposables.clear()
    }
}
