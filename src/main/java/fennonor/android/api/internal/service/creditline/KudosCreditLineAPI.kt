package fennonor.android.api.internal.service.creditline

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.apiResult
import fennonor.android.api.model.ResponseObject
import fennonor.android.api.service.CreditLineAPI
import kotlinx.serialization.json.jsonPrimitive

/**
 * Only this module can construct it, so outside code reaches these calls through CreditLineAPI.
 * Each method passes its argument to the service method of the same name, getCreditLimit only its
 * kudos_loan_id field, and adds no checks.
 */
class KudosCreditLineAPI internal constructor(
    private val creditLineService: CreditLineService
) : CreditLineAPI {

    /**
     * Failure handling belongs to apiResult, not to these methods.
     */
    override suspend fun setCreditLimit(
        res: ResponseObject
    ): KudosAPIResult<ResponseObject> = apiResult {
        creditLineService.setCreditLimit(
            res
        )
    }

    override suspend fun getCreditLimit(
        res: ResponseObject
    ): KudosAPIResult<ResponseObject> = apiResult {
        creditLineService.getCreditLimit(
            res.getValue("kudos_loan_id").jsonPrimitive.content
        )
    }

    override suspend fun updateCreditLimit(
        res: ResponseObject
    ): KudosAPIResult<ResponseObject> = apiResult {
        creditLineService.updateCreditLimit(
            res
        )
    }

    override suspend fun recordCLUsage(
        res: ResponseObject
    ): KudosAPIResult<ResponseObject> = apiResult {
        creditLineService.recordCLUsage(
            res
        )
    }

    override suspend fun recordCLRepayment(
        res: ResponseObject
    ): KudosAPIResult<ResponseObject> = apiResult {
        creditLineService.recordCLRepayment(
            res
        )
    }

    override suspend fun viewCLStatement(
        res: ResponseObject
    ): KudosAPIResult<ResponseObject> = apiResult {
        creditLineService.viewCLStatement(
            res
        )
    }
}
