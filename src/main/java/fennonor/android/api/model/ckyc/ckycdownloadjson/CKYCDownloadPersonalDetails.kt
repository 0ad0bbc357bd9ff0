package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three keys are required, and each must hold a JSON array of strings.
 */
@Serializable
data class CKYCDownloadPersonalDetails(
    @SerialName("NAME")
    val name: List<String>,
    @SerialName("FATHERS_NAME")
    val fathersName: List<String>,
    @SerialName("DOB")
    val dob: List<String>
)
