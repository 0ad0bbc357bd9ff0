/*
 * Decoded CKYC search result; SerialName maps each JSON key to a property.
 */
package fennonor.android.api.model.ckyc.ckycsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * PID_DATA decodes via PIDData's own serializer.
 */
@Serializable
data class CKYCData(
    @SerialName("success")
    val success: Boolean,
    @SerialName("CKYC_NUMBER")
    val ckycNumber: String,
    @SerialName("PID_DATA")
    val pidData: PIDData
)
