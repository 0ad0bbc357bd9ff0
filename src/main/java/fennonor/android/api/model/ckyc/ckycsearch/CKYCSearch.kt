/*
 * Search parameters, an ID type and number, serialized under keys idtype and idno.
 */
package fennonor.android.api.model.ckyc.ckycsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CKYCSearch(
    @SerialName("idtype")
    val idType: String,
    @SerialName("idno")
    val idNumber: String
)
