/*
 * Declares the Retrofit GET call to get_aadhaar_captcha, decoding its response into
 * OfflineAdhaarXml.
 */
package fennonor.android.api.internal.service.adhaar

import fennonor.android.api.model.adhaarxml.OfflineAdhaarXml
import retrofit2.http.GET

interface AdhaarService {
    @GET("get_aadhaar_captcha")
    suspend fun getAdhaarCaptcha() : OfflineAdhaarXml
}
