/*
 * Holds image records decoded from JSON, where each upper-case key maps to a parallel list of
 * strings.
 */
package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization fails decoding if any of these six keys is
 * missing.
 */
@Serializable
data class CKYCDownloadImage(
    @SerialName("BRANCH_CODE")
    val branchCode: List<String>,
    @SerialName("GLOBAL_FLAG")
    val globalFlag: List<String>,
    @SerialName("IMAGE_CODE")
    val imageCode: List<String>,
    @SerialName("IMAGE_DATA")
    val imageData: List<String>,
    @SerialName("IMAGE_TYPE")
    val imageType: List<String>,
    @SerialName("SEQUENCE_NO")
    val sequenceNumber: List<String>
)
