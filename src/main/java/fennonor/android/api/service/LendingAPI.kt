package fennonor.android.api.service

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.model.ResponseObject

/**
 * Requests use an untyped ResponseObject. A field named like a path segment (kudos_loan_id,
 * fileType) also picks the loan or document type that the call reaches.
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
     * Check the status of the loan given by the kudos_loan_id field
     */
    suspend fun checkLoanStatus(responseObject: ResponseObject): KudosAPIResult<ResponseObject>

    /**
     * Check which documents still need to be uploaded
     */
    suspend fun checkDocumentUploadStatus(responseObject: ResponseObject) : KudosAPIResult<ResponseObject>
}
