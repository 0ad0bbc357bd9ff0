package fennonor.android.api.service

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.model.ResponseObject

/**
 * Every call suspends, and both sends and returns an untyped ResponseObject, so the compiler does
 * not check which fields each credit line operation needs. Results come wrapped in KudosAPIResult.
 */
interface CreditLineAPI {

    /**
     * Allows a Fintech to create a credit line for a borrower, specifying its usage attributes and limits.
     */
    suspend fun setCreditLimit(res : ResponseObject): KudosAPIResult<ResponseObject>

    /**
     * Allows a fintech to fetch the usage and status of the credit line for a borrower.
     */
    suspend fun getCreditLimit(res : ResponseObject): KudosAPIResult<ResponseObject>

    /**
     * Allows the fintech to update the details of a credit line.
     */
    suspend fun updateCreditLimit(res : ResponseObject): KudosAPIResult<ResponseObject>

    /**
     * Allows the fintech to record a drawdown from the credit line.
     */
    suspend fun recordCLUsage(res : ResponseObject): KudosAPIResult<ResponseObject>

    /**
     * Allows a fintech to mark repayments on the credit line.
     */
    suspend fun recordCLRepayment(res : ResponseObject): KudosAPIResult<ResponseObject>


    /**
     * View the credit line statement for a borrower
     */
    suspend fun viewCLStatement(res : ResponseObject): KudosAPIResult<ResponseObject>
}
