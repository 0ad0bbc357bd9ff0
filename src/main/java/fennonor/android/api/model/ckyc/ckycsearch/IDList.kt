/*
 * Holds a list of ID entries, serialized under the field name "ID".
 */
package fennonor.android.api.model.ckyc.ckycsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list has no default, so decoding fails when "ID" is absent.
 */
@Serializable
data class IDList(

	@SerialName("ID")
	val id: List<ID>
)
