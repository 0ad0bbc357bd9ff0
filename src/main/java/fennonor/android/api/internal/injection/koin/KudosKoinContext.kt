/*
 * Builds a private Koin container for the SDK's network stack: one OkHttpClient that runs
 * HeaderInterceptor, one Retrofit on top of that client, the Retrofit services it creates, and the
 * public API objects that wrap those services. Call init before getKoin, because koinApplication
 * is a lateinit field and reading it unset throws. Each definition is a Koin single, so it is
 * built on first request and then shared by everyone who resolves it from this container.
 */
package fennonor.android.api.internal.injection.koin

import android.content.Context
import fennonor.android.api.internal.interceptor.HeaderInterceptor
import fennonor.android.api.internal.service.adhaar.AdhaarService
import fennonor.android.api.internal.service.adhaar.KudosAdhaarAPI
import fennonor.android.api.internal.service.creditline.CreditLineService
import fennonor.android.api.internal.service.creditline.KudosCreditLineAPI
import fennonor.android.api.internal.service.lendingapi.KudosLendingAPI
import fennonor.android.api.internal.service.lendingapi.LendingService
import fennonor.android.api.internal.service.termloans.KudosTermLoansAPI
import fennonor.android.api.internal.service.termloans.TermLoansService
import fennonor.android.api.internal.service.verification.KudosVerificationAPI
import fennonor.android.api.internal.service.verification.VerificationService
import fennonor.android.api.service.AdhaarAPI
import fennonor.android.api.service.CreditLineAPI
import fennonor.android.api.service.LendingAPI
import fennonor.android.api.service.TermLoansAPI
import fennonor.android.api.service.VerificationAPI
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

/**
 * The SDK's own Koin application, kept apart from the global one so that it does not clash with
 * an app that uses Koin itself.
 */
internal object KudosKoinContext {
    private lateinit var koinApplication: KoinApplication

    /**
     * Each call replaces the whole application, and the earlier one is not closed here. Objects
     * already taken from an earlier Koin stay bound to the context and environment they were built
     * with.
     */
    fun init(context: Context, environment: String) {
        koinApplication = koinApplication { modules(kudosModule(context, environment)) }
    }

    /**
     * Throws UninitializedPropertyAccessException if init has not run yet.
     */
    fun getKoin(): Koin = koinApplication.koin

    private fun kudosModule(context: Context, environment: String) = module {
        // All five Retrofit services share this one client, so every SDK request passes through
        // HeaderInterceptor.
        single { OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context)).build() }
        // The environment string is used as the base URL as given. Retrofit rejects a base URL
        // whose path does not end in "/". With ignoreUnknownKeys, extra fields in an answer are
        // dropped instead of failing the decode.
        single {
            Retrofit.Builder()
                .baseUrl(environment)
                .client(get())
                .addConverterFactory(
                    Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())
                )
                .build()
        }

        // get<Retrofit>() resolves the single above, and Retrofit's create builds each service
        // from its annotated interface.
        single { get<Retrofit>().create<VerificationService>() }
        single { get<Retrofit>().create<AdhaarService>() }
        single { get<Retrofit>().create<LendingService>() }
        single { get<Retrofit>().create<CreditLineService>() }
        single { get<Retrofit>().create<TermLoansService>() }

        // Each public interface is bound to its Kudos implementation, and get() supplies the
        // matching service by type.
        single<VerificationAPI> { KudosVerificationAPI(get()) }
        single<AdhaarAPI> { KudosAdhaarAPI(get()) }
        single<LendingAPI> { KudosLendingAPI(get()) }
        single<CreditLineAPI> { KudosCreditLineAPI(get()) }
        single<TermLoansAPI> { KudosTermLoansAPI(get()) }
    }
}
