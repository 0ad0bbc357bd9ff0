/*
 * Maps a JSON object's "IMAGE" array to a list of CKYCDownloadImage entries with
 * kotlinx.serialization.
 */
package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CKYCDownloadImageDetails(
    @SerialName("IMAGE")
    val image: List<CKYCDownloadImage>
)
