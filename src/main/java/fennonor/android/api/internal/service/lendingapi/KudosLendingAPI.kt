/*
 * Adapts the Retrofit LendingService to LendingAPI: each method passes its ResponseObject, or one
 * field of it, to the matching service call inside apiResult, so callers get a KudosAPIResult
 * instead of a raw response.
 */
package fennonor.android.api.internal.service.lendingapi

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.apiResult
import fennonor.android.api.model.ResponseObject
import fennonor.android.api.service.LendingAPI
import kotlinx.serialization.json.jsonPrimitive

class KudosLendingAPI(private val lendingService: LendingService): LendingAPI {

    // apiResult wraps the call in Success, or in Failure built from the HTTP error body and status code
    override suspend fun makeLoanRequest(responseObject: ResponseObject): KudosAPIResult<ResponseObject> =
        apiResult { lendingService.makeLoanRequest(responseObject) }

    override suspend fun getBorrowerInfo(responseObject: ResponseObject): KudosAPIResult<ResponseObject> =
        apiResult { lendingService.getBorrowerInfo(responseObject) }

    override suspend fun checkLoanStatus(responseObject: ResponseObject): KudosAPIResult<ResponseObject> =
        apiResult { lendingService.checkLoanStatus(responseObject.getValue("kudos_loan_id").jsonPrimitive.content) }

    override suspend fun checkDocumentUploadStatus(responseObject: ResponseObject): KudosAPIResult<ResponseObject> =
        apiResult {
            // fileType fills the URL path, and the whole object is still sent as the body.
            lendingService.checkDocumentUploadStatus(responseObject.getValue("fileType").jsonPrimitive.content, responseObject)
        }
}
