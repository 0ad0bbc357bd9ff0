/*
 * Kotlinx-serializable record of three required, non-null strings: ckycno, authfactortyp,
 * authfactor.
 */
package fennonor.android.api.model.ckyc.ckycdownloadjson

import kotlinx.serialization.Serializable

@Serializable
data class CKYCDownload (
    val ckycno: String,
    val authfactortyp: String,
    val authfactor: String
)
