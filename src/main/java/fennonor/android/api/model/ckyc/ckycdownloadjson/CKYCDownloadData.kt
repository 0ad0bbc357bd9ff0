/*
 * Decodes a download response via kotlinx.serialization; PID_DATA and success have no defaults, so
 * both keys must be present.
 */
package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CKYCDownloadData(
    @SerialName("PID_DATA")
    val pidData: CKYCDownloadPidData,
    @SerialName("success")
    val success: Boolean
)
