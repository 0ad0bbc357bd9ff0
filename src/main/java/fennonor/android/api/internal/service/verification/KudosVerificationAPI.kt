/*
 * Implements the public VerificationAPI by passing each PAN and CKYC request to the
 * Retrofit-backed VerificationService and wrapping the call in apiResult, so callers get a
 * KudosAPIResult instead of a raw response. The three methods share only the injected service and
 * need no call order.
 */
package fennonor.android.api.internal.service.verification

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.apiResult
import fennonor.android.api.model.ckyc.ckycdownloadjson.CKYCDownload
import fennonor.android.api.model.ckyc.ckycdownloadjson.CKYCDownloadResponse
import fennonor.android.api.model.ckyc.ckycsearch.CKYCSearch
import fennonor.android.api.model.ckyc.ckycsearch.CKYCSearchResponse
import fennonor.android.api.model.panverification.PanVerificationNumber
import fennonor.android.api.model.panverification.PanVerificationResponse
import fennonor.android.api.service.VerificationAPI

internal class KudosVerificationAPI(
    private val verificationService: VerificationService,
) : VerificationAPI {
    /**
     * Any exception the suspend service call throws, such as a Retrofit HttpException on a non-2xx
     * reply, is raised inside the apiResult block, which decides how it becomes a KudosAPIResult.
     */
    override suspend fun verifyPan(panVerificationNumber: PanVerificationNumber): KudosAPIResult<PanVerificationResponse> =
        apiResult { verificationService.verifyPan(panVerificationNumber) }

    override suspend fun searchCkyc(ckycSearch: CKYCSearch): KudosAPIResult<CKYCSearchResponse> =
        apiResult { verificationService.searchCkyc(ckycSearch) }

    override suspend fun downloadCkyc(ckycDownload: CKYCDownload): KudosAPIResult<CKYCDownloadResponse> =
        apiResult { verificationService.downloadCkyc(ckycDownload) }
}
