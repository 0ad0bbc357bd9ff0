/*
 * Decodes four JSON string arrays, IDENT_NUM, IDENT_TYPE, IDVER_STATUS and SEQUENCE_NO, into
 * separate lists via kotlinx.serialization; each key is required because none has a default.
 */
package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CKYCDownloadIdentity(
    @SerialName("IDENT_NUM")
    val identNum: List<String>,
    @SerialName("IDENT_TYPE")
    val identType: List<String>,
    @SerialName("IDVER_STATUS")
    val idverStatus: List<String>,
    @SerialName("SEQUENCE_NO")
    val sequenceNumber: List<String>
)
