/*
 * Holds the decoded result of a PAN verification call, mapping the service's capitalized JSON keys
 * onto Kotlin properties alongside a shared Meta block.
 */
package fennonor.android.api.model.panverification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fennonor.android.api.model.Meta

/**
 * Only raw has a default, so a payload lacking any other key, or sending null for a non-null
 * String, fails decoding rather than yielding empty values.
 */
@Serializable
data class PanVerificationResponse(
    val success: Boolean,
    @SerialName("Name") val name: String,
    @SerialName("Message") val message: String,
    @SerialName("Pan") val pan: String,
    @SerialName("Title") val title: String,
    @SerialName("FirstName") val firstName: String,
    @SerialName("MiddleName") val middleName: String,
    @SerialName("LastName") val lastName: String,
    @SerialName("AdhaarSeedingStatus") val adhaarSeedingStatus: String,
    @SerialName("LastUpdatedOn") val lastUpdatedOn: String,
    @SerialName("KycStatus") val kycStatus: String,
    val kyc_id: String,
    val raw: String? = null,
    val meta: Meta,
    @SerialName("Status") val status: String
)
