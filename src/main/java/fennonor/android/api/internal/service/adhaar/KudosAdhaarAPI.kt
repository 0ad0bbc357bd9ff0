package fennonor.android.api.internal.service.adhaar

import fennonor.android.api.KudosAPIResult
import fennonor.android.api.apiResult
import fennonor.android.api.model.adhaarxml.OfflineAdhaarXml
import fennonor.android.api.service.AdhaarAPI

/**
 * Adapts the Retrofit service to AdhaarAPI, so callers receive a KudosAPIResult instead of the
 * bare response.
 */
class KudosAdhaarAPI(private val adhaarService: AdhaarService) : AdhaarAPI {

    // apiResult wraps the call into Success, or into Failure carrying the parsed error body and HTTP status
    override suspend fun getAdhaarCaptcha(): KudosAPIResult<OfflineAdhaarXml> {
        return apiResult { adhaarService.getAdhaarCaptcha() }
    }
}
