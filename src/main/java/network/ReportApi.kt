package network

import api.ApiResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The report calls of the app's server. Each list call answers an [ApiResponse] of its rows. */
interface ReportApi {
    // -- rent and utilization reports --
    /** Rent overview rows, one per company, for the range. */
    @GET("api/getOverview")
    fun getOverview(
        @Query("companyId") companyId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("companyIds") companyIds: String?,
        @Query("filterState") filterState: String
    ): Observable<ApiResponse<app.model.RentOverviewItem>>

    /** Rent summary rows for the chosen companies, branches and vehicle models. */
    @GET("api/getOverviewSummary")
    fun getOverviewSummary(
        @Query("companyId") companyId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("companyIds") companyIds: String?,
        @Query("branchIds") branchIds: String?,
        @Query("vehicleModelIds") vehicleModelIds: String?,
        @Query("filterState") filterState: String
    ): Observable<ApiResponse<app.model.RentSummaryItem>>

    /** Vehicle utilization rows for the chosen companies, branches and vehicle models. */
    @GET("api/fetchVehicleUtilization")
    fun fetchVehicleUtilization(
        @Query("dealerId") dealerId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("companyIds") companyIds: String?,
        @Query("branchIds") branchIds: String?,
        @Query("vehicleModelIds") vehicleModelIds: String?,
        @Query("filterState") filterState: String
    ): Observable<ApiResponse<utilization.VehicleUtilization>>

    /** Rent status rows (one per vehicle) of the chosen companies and branches, by rent state. */
    @GET("api/getRentStatusReport")
    fun getRentStatusReport(
        @Query("userId") userId: String,
        @Query("companyIds") companyIds: String?,
        @Query("branchIds") branchIds: String?,
        @Query("rentFilter") rentFilter: String,
        @Query("statusFilter") statusFilter: String
    ): Observable<ApiResponse<welratec.trakzee.vor.model.RentStatusItem>>

    /** The vehicle models the user may filter the rent and utilization reports by: rows {id, name}. */
    @GET("api/getVehicleModels")
    fun getVehicleModels(@Query("userId") userId: String): Observable<ApiResponse<model.SelectableItem>>

    // -- summary reports --
    /** The extra columns of a summary report (event types, expense subtypes, ...): rows {id, name}. */
    @GET("api/getReportHeaders")
    fun getReportHeaders(@Query("reportId") reportId: String): Observable<ApiResponse<welratec.trakzee.models.Header>>

    /** Job fuel rows, one per job of the comma-separated [jobIds] ("0" = every job), for the range. */
    @GET("api/getJobFuelSummary")
    fun getJobFuelSummary(
        @Query("userId") userId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("jobIds") jobIds: String
    ): Observable<ApiResponse<welratec.trakzee.models.TelvaVoItem>>

    /** Efficiency rows, one per object of the comma-separated [vehicleIds] ("" = every object), for the range. */
    @GET("api/getObjectEfficiencySummary")
    fun getObjectEfficiencySummary(
        @Query("userId") userId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("vehicleIds") vehicleIds: String
    ): Observable<ApiResponse<welratec.trakzee.models.GalveNexItem>>

    /** ADAS/DMS event rows, one per object of [vehicleIds] ("" = every object); [filterType] is "Open" or "Filter". */
    @GET("api/getAdasDmsObjectSummary")
    fun getAdasDmsObjectSummary(
        @Query("userId") userId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("vehicleIds") vehicleIds: String,
        @Query("filterType") filterType: String
    ): Observable<ApiResponse<welratec.trakzee.models.AdasDmsObjectSummaryItem>>

    /** Expense rows, one per company, of [vehicleIds] ("0" = every vehicle) and a category, type and subtype (0 = all). */
    @GET("api/getCategoryWiseExpenseSummary")
    fun getCategoryWiseExpenseSummary(
        @Query("userId") userId: String,
        @Query("vehicleIds") vehicleIds: String,
        @Query("expenseCategoryId") expenseCategoryId: Int,
        @Query("expenseTypeId") expenseTypeId: Int,
        @Query("subTypeId") subTypeId: Int,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): Observable<ApiResponse<welratec.trakzee.models.ExpenseSubtypeSummaryItem>>

    /** Payment rows, one per invoice of [invoiceIds] ("" = every invoice), of an admin, reseller and company ("0" = any). */
    @GET("api/getPaymentHistory")
    fun getPaymentHistory(
        @Query("userId") userId: String,
        @Query("invoiceIds") invoiceIds: String,
        @Query("adminId") adminId: String,
        @Query("resellerId") resellerId: String,
        @Query("companyId") companyId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): Observable<ApiResponse<welratec.trakzee.models.PaymentHistoryItem>>

    // -- device activation --
    /** Sends the activation of a GPS device (its SIM gets the settings by SMS). */
    @FormUrlEncoded
    @POST("api/activateDevice")
    fun activateDevice(
        @Field("gpsDeviceModelTypeId") gpsDeviceModelTypeId: String,
        @Field("adminId") adminId: String,
        @Field("resellerId") resellerId: String,
        @Field("companyId") companyId: String,
        @Field("apn") apn: String,
        @Field("firstOptional") firstOptional: String,
        @Field("secondOptional") secondOptional: String,
        @Field("simNumber") simNumber: String
    ): Observable<ApiResponse<Any>>
}
