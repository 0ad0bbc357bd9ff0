package fennonor.android.api.service

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.model.ResponseObject

/**
 * getRepaymentSchedule takes no argument, unlike create and update, so the schedule is not chosen
 * per call.
 */
interface TermLoansAPI {
    /**
     * Creates a repayment schedule
     * @param response
     */
    suspend fun createRepaymentSchedule(response: ResponseObject) : KudosAPIResult<ResponseObject>

    /**
     * Gets a repayment update
     * @param response
     */
    suspend fun getRepaymentUpdate(response: ResponseObject) : KudosAPIResult<ResponseObject>

    /**
     * Gets the repayment schedule
     */
    suspend fun getRepaymentSchedule() : KudosAPIResult<ResponseObject>
}
