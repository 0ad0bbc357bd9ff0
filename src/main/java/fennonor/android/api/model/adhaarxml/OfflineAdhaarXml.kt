/*
 * Kotlinx-serializable pair of an AdhaarData payload and a boolean success flag.
 */
package fennonor.android.api.model.adhaarxml

import kotlinx.serialization.Serializable

@Serializable
data class OfflineAdhaarXml (
    val data : AdhaarData,
    val success : Boolean
)
