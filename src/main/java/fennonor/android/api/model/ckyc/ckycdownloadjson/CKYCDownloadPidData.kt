/*
 * Maps four upper-case JSON keys to lists; related person details decode as plain strings, while
 * identity, image and personal details decode into their own serializable types.
 */
package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CKYCDownloadPidData(
    @SerialName("IDENTITY_DETAILS")
    val identityDetails: List<CKYCDownloadIdentityDetails>,
    @SerialName("IMAGE_DETAILS")
    val imageDetails: List<CKYCDownloadImageDetails>,
    @SerialName("PERSONAL_DETAILS")
    val personalDetails: List<CKYCDownloadPersonalDetails>,
    @SerialName("RELATED_PERSON_DETAILS")
    val relatedPersonDetails: List<String>
)
