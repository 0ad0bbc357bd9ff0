package fennonor.android.api.internal.service.lendingapi

import fennonor.android.api.model.ResponseObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for the lending API
 * Implements coroutines to serve as suspend functions
 */
interface LendingService {
    @POST("loanrequest")
    suspend fun makeLoanRequest(@Body response: ResponseObject): ResponseObject

    /**
     * Shares its path with checkLoanStatus, so only POST here versus GET there selects the
     * endpoint.
     */
    @POST("borrowerinfo")
    suspend fun getBorrowerInfo(@Body response: ResponseObject): ResponseObject

    @GET("borrowerinfo/kudos_loan_id")
    suspend fun checkLoanStatus(): ResponseObject

    @POST("documents/{fileType}")
    suspend fun checkDocumentUploadStatus(@Body response: ResponseObject): ResponseObject
}
