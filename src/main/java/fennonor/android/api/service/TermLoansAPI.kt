package fennonor.android.api.service

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.model.ResponseObject

/**
 * getRepaymentSchedule reads the schedule of the loan given by its argument's kudos_loan_id field.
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
     * @param response
     */
    suspend fun getRepaymentSchedule(response: ResponseObject) : KudosAPIResult<ResponseObject>
}
