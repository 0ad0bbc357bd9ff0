/*
 * Declares the lending HTTP endpoints; Retrofit generates the implementation, and each suspend
 * call returns the response body decoded as a ResponseObject.
 */
package fennonor.android.api.internal.service.lendingapi

import fennonor.android.api.model.ResponseObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for the lending API
 * Implements coroutines to serve as suspend functions
 */
interface LendingService {
    @POST("loanrequest")
    suspend fun makeLoanRequest(@Body response: ResponseObject): ResponseObject

    @POST("borrowerinfo")
    suspend fun getBorrowerInfo(@Body response: ResponseObject): ResponseObject

    /**
     * Shares the borrowerinfo path with the POST above but reads by loan id, sent as a path
     * segment with no body.
     */
    @GET("borrowerinfo/{kudos_loan_id}")
    suspend fun checkLoanStatus(@Path("kudos_loan_id") kudosLoanId: String): ResponseObject

    @POST("documents/{fileType}")
    suspend fun checkDocumentUploadStatus(@Path("fileType") fileType: String, @Body response: ResponseObject): ResponseObject
}
