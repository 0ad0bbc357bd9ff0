/*
 * Declares the Retrofit endpoints for term-loan repayment schedules, where each suspend method
 * maps one HTTP call onto ResponseObject request and response bodies.
 */
package fennonor.android.api.internal.service.termloans

import fennonor.android.api.model.ResponseObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TermLoansService {

    @POST("repaymentschedule")
    suspend fun createRepaymentSchedule(@Body response: ResponseObject): ResponseObject

    @POST("pg_notify")
    suspend fun getRepaymentUpdate(@Body response: ResponseObject): ResponseObject

    /**
     * Retrofit fills the {kudos_loan_id} placeholder from kudosLoanId and URL-encodes it as a path
     * segment.
     */
    @GET("repaymentschedule/{kudos_loan_id}")
    suspend fun getRepaymentSchedule(@Path("kudos_loan_id") kudosLoanId: String): ResponseObject

}
