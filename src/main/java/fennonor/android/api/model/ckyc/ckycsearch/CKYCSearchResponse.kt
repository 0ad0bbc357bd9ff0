/*
 * Holds a decoded search response: CKYCData and Meta, plus a message and two boolean flags.
 */
package fennonor.android.api.model.ckyc.ckycsearch

import fennonor.android.api.model.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key must be present when decoding, because no property has a default value.
 */
@Serializable
data class CKYCSearchResponse(
    @SerialName("data")
    val data: CKYCData,
    @SerialName("message")
    val message: String,
    @SerialName("meta")
    val meta: Meta,
    @SerialName("status")
    val status: Boolean,
    @SerialName("success")
    val success: Boolean
)
