package fennonor.android.api.service

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.model.ckyc.ckycdownloadjson.CKYCDownload
import fennonor.android.api.model.ckyc.ckycdownloadjson.CKYCDownloadResponse
import fennonor.android.api.model.ckyc.ckycsearch.CKYCSearch
import fennonor.android.api.model.ckyc.ckycsearch.CKYCSearchResponse
import fennonor.android.api.model.panverification.PanVerificationNumber
import fennonor.android.api.model.panverification.PanVerificationResponse

/**
 * Unlike the ResponseObject APIs, each call here has its own request and response model. The ckyc
 * number comes from a successful searchCkyc, so search runs before download.
 */
interface VerificationAPI {
    /**
     * Verifies the borrower's PAN
     * @param panVerificationNumber
     */
    suspend fun verifyPan(panVerificationNumber: PanVerificationNumber) : KudosAPIResult<PanVerificationResponse>

    /**
     * Verify the borrower's ckyc and get the corresponding ckyc number if successful.
     */
    suspend fun searchCkyc(ckycSearch: CKYCSearch): KudosAPIResult<CKYCSearchResponse>

    /**
     * Download the borrower's ckyc record.
     */
    suspend fun downloadCkyc(ckycDownload: CKYCDownload): KudosAPIResult<CKYCDownloadResponse>
}
