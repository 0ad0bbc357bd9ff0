package fennonor.android.api.service

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.model.ResponseObject

/**
 * Requests use an untyped ResponseObject. checkLoanStatus takes no argument, so the caller does
 * not pick which loan it checks.
 */
interface LendingAPI {
    /**
     * Send a loan application.
     */
    suspend fun makeLoanRequest(responseObject: ResponseObject): KudosAPIResult<ResponseObject>

    /**
     * Gets the borrower tied to this partner, already created
     * @param responseObject
     */
    suspend fun getBorrowerInfo(responseObject: ResponseObject) : KudosAPIResult<ResponseObject>

    /**
     * Check the status of the loan
     */
    suspend fun checkLoanStatus(): KudosAPIResult<ResponseObject>

    /**
     * Check which documents still need to be uploaded
     */
    suspend fun checkDocumentUploadStatus(responseObject: ResponseObject) : KudosAPIResult<ResponseObject>
}
