/*
 * Wraps the identity entries decoded from a JSON object's "IDENTITY" array.
 */
package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default value, decoding fails when "IDENTITY" is absent.
 */
@Serializable
data class CKYCDownloadIdentityDetails(
    @SerialName("IDENTITY")
    val identity: List<CKYCDownloadIdentity>
)
