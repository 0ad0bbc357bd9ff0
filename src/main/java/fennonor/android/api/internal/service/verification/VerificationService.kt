/*
 * Declares the Retrofit endpoints for PAN and CKYC verification. Retrofit generates the
 * implementation, serializes each argument as the request body through its configured converter,
 * and POSTs it to a path relative to its base URL.
 */
package fennonor.android.api.internal.service.verification

import fennonor.android.api.model.ckyc.ckycdownloadjson.CKYCDownload
import fennonor.android.api.model.ckyc.ckycdownloadjson.CKYCDownloadResponse
import fennonor.android.api.model.ckyc.ckycsearch.CKYCSearch
import fennonor.android.api.model.ckyc.ckycsearch.CKYCSearchResponse
import fennonor.android.api.model.panverification.PanVerificationNumber
import fennonor.android.api.model.panverification.PanVerificationResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface VerificationService {
    @POST("kud_pan_kyc")
    suspend fun verifyPan(@Body panVerificationNumber: PanVerificationNumber): PanVerificationResponse

    @POST("kudos_ckyc_search")
    suspend fun searchCkyc(@Body ckycSearch: CKYCSearch): CKYCSearchResponse

    /**
     * With no leading slash, this nested path is appended to the base URL's path, the same way as
     * the other two endpoints.
     */
    @POST("ckyc/json")
    suspend fun downloadCkyc(@Body ckycDownload: CKYCDownload): CKYCDownloadResponse
}
