/*
 * Declares Retrofit suspend calls for the credit-limit endpoints, resolved against the base URL of
 * the Retrofit instance that builds them.
 */
package fennonor.android.api.internal.service.creditline

import fennonor.android.api.model.ResponseObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every call returns the generic ResponseObject, and all but getCreditLimit send one.
 */
interface CreditLineService {
    @POST("creditlimit")
    suspend fun setCreditLimit(@Body res: ResponseObject): ResponseObject

    @GET("creditlimit/{kudos_loan_id}")
    suspend fun getCreditLimit(@Path("kudos_loan_id") kudosLoanId: String): ResponseObject

    @PUT("creditlimit")
    suspend fun updateCreditLimit(@Body res: ResponseObject): ResponseObject

    /**
     * This call, setCreditLimit, recordCLRepayment and viewCLStatement all POST the same body type
     * to the same creditlimit path, so the server can tell them apart only by the ResponseObject
     * contents.
     */
    @POST("creditlimit")
    suspend fun recordCLUsage(@Body res: ResponseObject): ResponseObject

    @POST("creditlimit")
    suspend fun recordCLRepayment(@Body res: ResponseObject): ResponseObject

    @POST("creditlimit")
    suspend fun viewCLStatement(@Body res: ResponseObject): ResponseObject
}
