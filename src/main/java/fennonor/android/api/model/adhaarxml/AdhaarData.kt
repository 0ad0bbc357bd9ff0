/*
 * Serializable data holding a captcha image string, a session id and two integer codes.
 */
package fennonor.android.api.model.adhaarxml

import kotlinx.serialization.Serializable

@Serializable
data class AdhaarData(
    val captchaImage: String,
    val code: Int,
    val sessionId: String,
    val statusCode: Int
)
