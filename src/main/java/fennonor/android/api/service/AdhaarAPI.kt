package fennonor.android.api.service

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.model.adhaarxml.OfflineAdhaarXml

/**
 * The captcha and request id come from this call and are needed before get-otp.
 */
interface AdhaarAPI {
    /**
     * Gets a captcha and a request id required to implement get-otp
     */
    suspend fun getAdhaarCaptcha(): KudosAPIResult<OfflineAdhaarXml>
}
