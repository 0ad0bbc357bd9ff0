package fennonor.android.apiconfig

import android.content.Context
import android.content.SharedPreferences
import fennonor.android.api.BuildConfig

/**
 * The values that the app hands to the SDK, kept in the app's SharedPreferences. The token and
 * company code are read on every request; environment, the API base URL, when Kudos is created.
 */
class KudosConfiguration private constructor(private val preferences: SharedPreferences) {

    var environment: String
        get() = preferences.getString(ENVIRONMENT, null) ?: BuildConfig.KUDOS_API_BASE_URL
        set(value) = preferences.edit().putString(ENVIRONMENT, value).apply()

    fun getAuthorizationToken(): String = preferences.getString(AUTHORIZATION_TOKEN, null).orEmpty()

    fun setAuthorizationToken(authorizationToken: String) =
        preferences.edit().putString(AUTHORIZATION_TOKEN, authorizationToken).apply()

    fun getCompanyCode(): String = preferences.getString(COMPANY_CODE, null).orEmpty()

    fun setCompanyCode(companyCode: String) =
        preferences.edit().putString(COMPANY_CODE, companyCode).apply()

    companion object {
        private const val PREFERENCES = "kudos_configuration"
        private const val ENVIRONMENT = "environment"
        private const val AUTHORIZATION_TOKEN = "authorization_token"
        private const val COMPANY_CODE = "company_code"

        @Volatile private var instance: KudosConfiguration? = null

        fun getInstance(context: Context): KudosConfiguration {
            return instance ?: synchronized(this) {
                instance ?: KudosConfiguration(
                    context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
        }
    }
}
