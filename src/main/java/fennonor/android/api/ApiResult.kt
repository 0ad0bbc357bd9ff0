@file:JvmName("KudosAPIResultKt")

package fennonor.android.api

import kotlinx.serialization.json.Json
import fennonor.android.api.model.response.KudosAPIFailure
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Inline function to wrap an expression with the result wrapper.
 *
 * @param block expression to wrap with the result type
 */
@Suppress("TooGenericExceptionCaught")
inline fun <T> apiResult(block: () -> T): KudosAPIResult<T> {
    return try {
        KudosAPIResult.Success(block())
    } catch (e: CancellationException) {
        // Cancellation is not a failure of the call: it goes on to the calling coroutine.
        throw e
    } catch (e: Exception) {
        if (e is HttpException) {
            val errorData = e.response()?.errorBody()?.string() ?: ""

            val json = Json {
                ignoreUnknownKeys = true
            }

            // An empty or non-JSON body can't be decoded: the HttpException itself is the failure.
            val apiFailure = runCatching { json.decodeFromString(KudosAPIFailure.serializer(), errorData) }
                .getOrElse { return KudosAPIResult.Failure(e) }

            // The status code and cause always come from the HttpException, replacing any decoded
            // values.
            KudosAPIResult.Failure(
                apiFailure.copy(
                    statusCode = e.response()?.code(),
                    cause = e,
                )
            )
        } else KudosAPIResult.Failure(e)
    }
}
