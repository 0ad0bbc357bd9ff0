package fennonor.android.api.model

import kotlinx.serialization.json.JsonObject

/**
 * Untyped JSON fields, sent and returned as they are; the caller sets the fields each call needs.
 */
typealias ResponseObject = JsonObject
