/*
 * Serializable response metadata pairing a request id string with an integer took count.
 */
package fennonor.android.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    val reqId: String,
    val took: Int
)
