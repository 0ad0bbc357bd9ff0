/*
 * Builds the SDK entry point: constructing Kudos starts the Koin context with the configured
 * environment, and each API property is then resolved lazily from that context on first access.
 * getInstance keeps a single shared instance, using double-checked locking on a volatile field.
 */
package fennonor.android.api

import android.content.Context
import fennonor.android.api.internal.injection.koin.KudosKoinContext
import fennonor.android.api.service.AdhaarAPI
import fennonor.android.api.service.CreditLineAPI
import fennonor.android.api.service.LendingAPI
import fennonor.android.api.service.TermLoansAPI
import fennonor.android.api.service.VerificationAPI
import fennonor.android.apiconfig.KudosConfiguration

class Kudos(context: Context, config: KudosConfiguration) {

    init {
        // Must run before any API property is read, since those delegates resolve from this
        // context.
        KudosKoinContext.init(context, config.environment)
    }

    // public apis
    val Verification: VerificationAPI by KudosKoinContext.getKoin().inject()
    val Adhaar: AdhaarAPI by KudosKoinContext.getKoin().inject()
    val Lending: LendingAPI by KudosKoinContext.getKoin().inject()
    val CreditLine: CreditLineAPI by KudosKoinContext.getKoin().inject()
    val TermLoans: TermLoansAPI by KudosKoinContext.getKoin().inject()
    fun version(): String = BuildConfig.VERSION

    companion object {
        @Volatile private var instance: Kudos? = null

        fun getInstance(context: Context): Kudos {
            // Configuration is fetched on every call, but only the first call's context and
            // configuration build the instance; later calls return it unchanged.
            val config = KudosConfiguration.getInstance(context)
            return instance ?: synchronized(this) {
                instance ?: Kudos(context, config).also { instance = it }
            }
        }

    }
}
