package fennonor.android.api.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoded from an HTTP error body; apiResult fills statusCode and cause from the HttpException.
 */
@Serializable
data class KudosAPIFailure(
    override val message: String? = null,
    val statusCode: Int? = null,
    @Transient override val cause: Throwable? = null,
) : Throwable()
