package fennonor.android.api.model.panverification

import kotlinx.serialization.Serializable

/**
 * Request body of verifyPan, sent under the key pan.
 */
@Serializable
data class PanVerificationNumber(
    val pan: String
)
