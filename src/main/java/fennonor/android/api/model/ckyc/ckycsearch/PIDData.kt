/*
 * Holds one search record decoded with kotlinx.serialization, mapping upper-case serial keys to
 * camel-case properties, with every field held as a list.
 */
package fennonor.android.api.model.ckyc.ckycsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws if any listed key is missing.
 */
@Serializable
data class PIDData(
    @SerialName("AGE")
    val age: List<String>,
    @SerialName("CKYC_NO")
    val ckycNumber: List<String>,
    @SerialName("FATHERS_NAME")
    val fathersName: List<String>,
    @SerialName("ID_LIST")
    val idList: List<IDList>,
    @SerialName("IMAGE_TYPE")
    val imageType: List<String>,
    @SerialName("KYC_DATE")
    val kycDate: List<String>,
    @SerialName("NAME")
    val name: List<String>,
    @SerialName("PHOTO")
    val photo: List<String>,
    @SerialName("REMARKS")
    val remarks: List<String>,
    @SerialName("UPDATED_DATE")
    val updatedDate: List<String>
)
