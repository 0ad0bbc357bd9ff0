package fennonor.android.api.model

/**
 * Holds no state; every reference shares this one instance.
 */
object ResponseObject
