package network

import android.content.Context
import androidx.core.content.ContextCompat
import preference.ServerPreference
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the Retrofit clients against the server of [ServerPreference]; reset drops them. */
object ApiClient {
    private var context: Context? = null
    private var client: ApiService? = null
    private var reportClient: ReportApi? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(ServerPreference(context!!).baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        // Retrofit posts enqueue() callbacks to the main thread only on Dalvik; make it so on every runtime.
        .callbackExecutor(ContextCompat.getMainExecutor(context!!))
        .build()

    val apiService: ApiService
        get() = client ?: retrofit().create(ApiService::class.java).also { client = it }

    val reportApi: ReportApi
        get() = reportClient ?: retrofit().create(ReportApi::class.java).also { reportClient = it }

    fun resetClient() {
        client = null
    }

    fun resetReportClient() {
        reportClient = null
    }
}
