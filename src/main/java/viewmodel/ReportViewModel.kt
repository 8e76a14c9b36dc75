/*
 * Fetches the signed-in user's report parameters from the server as a LoadResult in LiveData. Each
 * fetchParameters call swaps in a fresh LiveData, so parameterList must be read after that call to
 * observe it. The request runs on the io scheduler and answers on the main thread with Success of
 * the list (empty if absent) or Error of the message (empty if absent).
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import result.LoadResult
import storage.SessionStorage
import welratec.trakzee.models.DefaultItem

/** Loads the report parameters the user may pick, from the server. */
class ReportViewModel(application: Application) : AndroidViewModel(application) {
    private var parameters = MutableLiveData<LoadResult<ArrayList<DefaultItem>>>()
    private val requests = CompositeDisposable()

    /** The result of the latest [fetchParameters] only: a dialog opened again does not get an earlier one's list. */
    val parameterList: LiveData<LoadResult<ArrayList<DefaultItem>>> get() = parameters

    fun fetchParameters() {
        // The local copy ties this request's callback to its own LiveData, so a late answer cannot
        // land in a newer fetch's.
        val parameters = MutableLiveData<LoadResult<ArrayList<DefaultItem>>>().also { this.parameters = it }
        requests.add(
            ApiClient.apiService.getParameters(SessionStorage(getApplication<Application>()).userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    parameters.value = if (response.isSuccess) LoadResult.Success(ArrayList(response.data?.list().orEmpty()))
                    else LoadResult.Error(response.message.orEmpty())
                }, { error -> parameters.value = LoadResult.Error(error.message.orEmpty()) })
        )
    }

    /**
     * Disposes requests still pending when the ViewModel goes.
     */
    override fun onCleared() = requests.clear()
}
