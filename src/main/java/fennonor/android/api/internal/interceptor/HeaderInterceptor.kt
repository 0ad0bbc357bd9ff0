/*
 * Adds authorization, company and SDK identification headers to each outgoing OkHttp request, then
 * passes the copy down the chain. buildNewRequest reads the token and company code from
 * KudosConfiguration on every call, so a changed configuration applies to the next request.
 */
package fennonor.android.api.internal.interceptor

import android.content.Context
import fennonor.android.api.BuildConfig
import fennonor.android.apiconfig.KudosConfiguration
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = buildNewRequest(originalRequest)
        return chain.proceed(newRequest)
    }

    private fun buildNewRequest(request: Request): Request {
        val kudosConfiguration = KudosConfiguration.getInstance(context)
        val newRequest = request.newBuilder()
        // addHeader appends rather than replaces, so a request that already has an Authorization
        // header will carry two values.
        newRequest.addHeader(AUTHORIZATION, "BEARER ${kudosConfiguration.getAuthorizationToken()}")
        newRequest.addHeader(COMPANY_CODE, kudosConfiguration.getCompanyCode())
        newRequest.addHeader(KUDOS_SDK, ANDROID)
        newRequest.addHeader(KUDOS_SDK_ANDROID, BuildConfig.VERSION)
        return newRequest.build()
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val COMPANY_CODE = "company_code"
        private const val KUDOS_SDK = "kudos_sdk"
        private const val ANDROID = "android"
        private const val KUDOS_SDK_ANDROID = "kudos_sdk_android"
    }
}
