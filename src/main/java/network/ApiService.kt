package network

import api.ApiResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The account, settings and filter-list calls of the app's server. */
interface ApiService {
    // -- account and settings --
    /** Signs the user out on the server (the device token stops receiving notifications). */
    @FormUrlEncoded
    @POST("api/logoutUser")
    fun logoutUser(
        @Field("userId") userId: String,
        @Field("companyId") companyId: String,
        @Field("project") project: String,
        @Field("action") action: String,
        @Field("objectId") objectId: String,
        @Field("screen") screen: String,
        @Field("deviceToken") deviceToken: String,
        @Field("deviceType") deviceType: Int
    ): Call<ResponseModel>

    /** The languages the server offers. */
    @GET("api/getLanguages")
    fun getLanguages(): Observable<ApiResponse<language.LanguageItem>>

    /** Sets the user's language. */
    @FormUrlEncoded
    @POST("api/changeLanguage")
    fun changeLanguage(
        @Field("userId") userId: String,
        @Field("languageId") languageId: Int,
        @Field("languageKey") languageKey: String
    ): Observable<ApiResponse<Any>>

    /** Deletes the user's account; the message says so. */
    @FormUrlEncoded
    @POST("api/deleteAccount")
    fun deleteAccount(@Field("userId") userId: String): Observable<ApiResponse<Any>>

    /** The privacy-policy page in [languageCode]: one row, the URL. */
    @GET("api/getPrivacyPolicyUrl")
    fun getPrivacyPolicyUrl(@Query("languageCode") languageCode: String): Observable<ApiResponse<String>>

    // -- filter lists --
    /** The companies the user may report on: rows {id, name}. */
    @GET("api/getCompanies")
    fun getCompanies(@Query("userId") userId: String): Observable<ApiResponse<model.SelectableItem>>

    /** The branches of the comma-separated companies: rows {id, name, companyId}. */
    @GET("api/getBranches")
    fun getBranches(@Query("companyIds") companyIds: String): Observable<ApiResponse<model.SelectableItem>>

    /** The vehicles of the comma-separated branches of those companies: rows {id, name, companyId, branchId, detail}. */
    @GET("api/getVehicles")
    fun getVehicles(
        @Query("companyIds") companyIds: String,
        @Query("branchIds") branchIds: String
    ): Observable<ApiResponse<model.SelectableItem>>

    /** The jobs the user may report on: rows {id, name, companyId}. */
    @GET("api/getJobs")
    fun getJobs(@Query("userId") userId: String): Observable<ApiResponse<model.SelectableItem>>

    /** The expense categories the user may report on: rows {id, name}. */
    @GET("api/getExpenseCategories")
    fun getExpenseCategories(@Query("userId") userId: String): Observable<ApiResponse<model.SelectableItem>>

    /** The expense types of a category: rows {id, name}. */
    @GET("api/getExpenseTypes")
    fun getExpenseTypes(@Query("expenseCategoryId") expenseCategoryId: String): Observable<ApiResponse<model.SelectableItem>>

    /** The expense subtypes of a type: rows {id, name}. */
    @GET("api/getExpenseSubTypes")
    fun getExpenseSubTypes(@Query("expenseTypeId") expenseTypeId: String): Observable<ApiResponse<model.SelectableItem>>

    /** The report parameters the user may pick: rows {id, name}. */
    @GET("api/getParameters")
    fun getParameters(@Query("userId") userId: String): Observable<ApiResponse<welratec.trakzee.models.DefaultItem>>

    /** A report row's attachment file, streamed as it is ([url] is relative to the server or absolute). */
    @Streaming
    @GET
    fun downloadAttachment(@Url url: String): Observable<ResponseBody>
}
