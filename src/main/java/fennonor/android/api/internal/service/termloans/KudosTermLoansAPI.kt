/*
 * Implements TermLoansAPI by forwarding each call to the Retrofit-declared TermLoansService and
 * running it inside apiResult, so callers get KudosAPIResult values rather than raw ResponseObject
 * bodies.
 */
package fennonor.android.api.internal.service.termloans

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.apiResult
import fennonor.android.api.model.ResponseObject
import fennonor.android.api.service.TermLoansAPI
import kotlinx.serialization.json.jsonPrimitive

internal class KudosTermLoansAPI(
    private val termLoansService: TermLoansService
) : TermLoansAPI {
    override suspend fun createRepaymentSchedule(response: ResponseObject): KudosAPIResult<ResponseObject> {
        return apiResult {
            termLoansService.createRepaymentSchedule(response)
        }
    }

    override suspend fun getRepaymentUpdate(response: ResponseObject): KudosAPIResult<ResponseObject> {
        return apiResult {
            termLoansService.getRepaymentUpdate(response)
        }
    }

    /**
     * Unlike the two POST calls, this sends only the kudos_loan_id string as a path segment, and
     * that lookup and the jsonPrimitive conversion run inside the apiResult block.
     */
    override suspend fun getRepaymentSchedule(response: ResponseObject): KudosAPIResult<ResponseObject> {
        return apiResult {
            termLoansService.getRepaymentSchedule(response.getValue("kudos_loan_id").jsonPrimitive.content)
        }
    }

}
