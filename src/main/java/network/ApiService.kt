package network

import retrofit2.http.GET
import retrofit2.http.Query

/** The account, settings and filter-list calls of the app's server. */
interface ApiService {
    // -- account and settings --
    /** Signs the user out on the server (the device token stops receiving notifications). */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/logoutUser")
    fun logoutUser(
        @retrofit2.http.Field("userId") userId: String,
        @retrofit2.http.Field("companyId") companyId: String,
        @retrofit2.http.Field("project") project: String,
        @retrofit2.http.Field("action") action: String,
        @retrofit2.http.Field("objectId") objectId: String,
        @retrofit2.http.Field("screen") screen: String,
        @retrofit2.http.Field("deviceToken") deviceToken: String,
        @retrofit2.http.Field("deviceType") deviceType: Int
    ): retrofit2.Call<ResponseModel>

    /** The languages the server offers. */
    @GET("api/getLanguages")
    fun getLanguages(): io.reactivex.Observable<api.ApiResponse<language.LanguageItem>>

    /** Sets the user's language. */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/changeLanguage")
    fun changeLanguage(
        @retrofit2.http.Field("userId") userId: String,
        @retrofit2.http.Field("languageId") languageId: Int,
        @retrofit2.http.Field("languageKey") languageKey: String
    ): io.reactivex.Observable<api.ApiResponse<Any>>

    /** Deletes the user's account; the message says so. */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/deleteAccount")
    fun deleteAccount(@retrofit2.http.Field("userId") userId: String): io.reactivex.Observable<api.ApiResponse<Any>>

    /** The privacy-policy page in [languageCode]: one row, the URL. */
    @GET("api/getPrivacyPolicyUrl")
    fun getPrivacyPolicyUrl(@Query("languageCode") languageCode: String): io.reactivex.Observable<api.ApiResponse<String>>

    // -- filter lists --
    /** The companies the user may report on: rows {id, name}. */
    @GET("api/getCompanies")
    fun getCompanies(@Query("userId") userId: String): io.reactivex.Observable<api.ApiResponse<model.SelectableItem>>

    /** The branches of the comma-separated companies: rows {id, name, companyId}. */
    @GET("api/getBranches")
    fun getBranches(@Query("companyIds") companyIds: String): io.reactivex.Observable<api.ApiResponse<model.SelectableItem>>

    /** The vehicles of the comma-separated branches of those companies: rows {id, name, companyId, branchId, detail}. */
    @GET("api/getVehicles")
    fun getVehicles(
        @Query("companyIds") companyIds: String,
        @Query("branchIds") branchIds: String
    ): io.reactivex.Observable<api.ApiResponse<model.SelectableItem>>

    /** The jobs the user may report on: rows {id, name, companyId}. */
    @GET("api/getJobs")
    fun getJobs(@Query("userId") userId: String): io.reactivex.Observable<api.ApiResponse<model.SelectableItem>>

    /** The expense categories the user may report on: rows {id, name}. */
    @GET("api/getExpenseCategories")
    fun getExpenseCategories(@Query("userId") userId: String): io.reactivex.Observable<api.ApiResponse<model.SelectableItem>>

    /** The expense types of a category: rows {id, name}. */
    @GET("api/getExpenseTypes")
    fun getExpenseTypes(@Query("expenseCategoryId") expenseCategoryId: String): io.reactivex.Observable<api.ApiResponse<model.SelectableItem>>

    /** The expense subtypes of a type: rows {id, name}. */
    @GET("api/getExpenseSubTypes")
    fun getExpenseSubTypes(@Query("expenseTypeId") expenseTypeId: String): io.reactivex.Observable<api.ApiResponse<model.SelectableItem>>

    /** The report parameters the user may pick: rows {id, name}. */
    @GET("api/getParameters")
    fun getParameters(@Query("userId") userId: String): io.reactivex.Observable<api.ApiResponse<welratec.trakzee.models.DefaultItem>>

    /** A report row's attachment file, streamed as it is ([url] is relative to the server or absolute). */
    @retrofit2.http.Streaming
    @GET
    fun downloadAttachment(@retrofit2.http.Url url: String): io.reactivex.Observable<okhttp3.ResponseBody>
}
