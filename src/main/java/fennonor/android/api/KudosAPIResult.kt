package fennonor.android.api

import fennonor.android.api.model.response.KudosAPIFailure

/**
 * A result wrapper for recording the result of operation.
 *
 */
sealed class KudosAPIResult<out T> {

    /**
     * Result in case of success.
     */
    data class Success<out T>(val data: T) : KudosAPIResult<T>()

    /**
     * Result in case of failure.
     */
    data class Failure(val exception: Throwable) : KudosAPIResult<Nothing>() {
        /**
         * Extracts the failure object if the exception is of type KudosAPIFailure.
         */
        val kudosAPIFailure get() = exception as? KudosAPIFailure
    }

    fun isSuccess(): Boolean {
        return this is Success
    }

    /**
     * Also true for non-HTTP failures, which carry no KudosAPIFailure.
     */
    fun isFailure(): Boolean {
        return this is Failure
    }

    /**
     * True only when kudosAPIFailure is non-null, meaning an HTTP error body was decoded.
     */
    fun isKudosAPIFailure(): Boolean {
        return this is Failure && exception is KudosAPIFailure
    }

}
