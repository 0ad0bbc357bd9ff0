/*
 * Maps the uppercase JSON keys STATUS and TYPE, each a JSON array of strings, to lowercase
 * properties.
 */
package fennonor.android.api.model.ckyc.ckycsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ID(
    @SerialName("STATUS")
    val status: List<String>,
    @SerialName("TYPE")
    val type: List<String>
)
