/*
 * Holds a CKYC download reply as decoded by kotlinx.serialization.
 */
package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.Serializable
import fennonor.android.api.model.Meta

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class CKYCDownloadResponse(
    val data: CKYCDownloadData,
    val message: String,
    val meta: Meta,
    val status: Boolean,
    val success: Boolean
)
