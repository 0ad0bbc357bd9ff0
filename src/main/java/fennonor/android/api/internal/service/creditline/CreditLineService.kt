package fennonor.android.api.internal.service.creditline

import fennonor.android.api.model.ResponseObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Every call sends and returns the same generic ResponseObject.
 */
interface CreditLineService {
    @POST("creditlimit")
    suspend fun setCreditLimit(@Body res: ResponseObject): ResponseObject

    @GET("creditlimit/{kudos_loan_id}")
    suspend fun getCreditLimit(@Body res: ResponseObject): ResponseObject

    @PUT("creditlimit")
    suspend fun updateCreditLimit(@Body res: ResponseObject): ResponseObject

    /**
     * These three POSTs share the creditlimit path with setCreditLimit, so only the request body
     * tells the operations apart.
     */
    @POST("creditlimit")
    suspend fun recordCLUsage(@Body res: ResponseObject): ResponseObject

    @POST("creditlimit")
    suspend fun recordCLRepayment(@Body res: ResponseObject): ResponseObject

    @POST("creditlimit")
    suspend fun viewCLStatement(@Body res: ResponseObject): ResponseObject
}
