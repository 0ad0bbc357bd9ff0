/*
 * The SDK's one short example: an app's part, against the stand-in of the Kudos platform in
 * stubs/. Robolectric hosts the Android code here. Run it with: mvn -B -q test -Dtest=KudosExample
 */
package example

import fennonor.android.api.Kudos
import fennonor.android.api.KudosAPIResult
import fennonor.android.api.model.ckyc.ckycdownloadjson.CKYCDownload
import fennonor.android.api.model.ckyc.ckycsearch.CKYCSearch
import fennonor.android.api.model.panverification.PanVerificationNumber
import fennonor.android.apiconfig.KudosConfiguration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.KudosPlatformStub

@RunWith(RobolectricTestRunner::class)
class KudosExample {
    @Test
    fun run() = runBlocking {
        // start binds the server to a local port before url() is read below. The stub Dispatcher
        // computes every answer itself, so nothing is enqueued.
        val platform = MockWebServer().apply { dispatcher = KudosPlatformStub(); start() }
        val context = RuntimeEnvironment.getApplication()
        // These values are stored before Kudos is created. The stub answers 401 to any request
        // that lacks a bearer token or a company_code.
        KudosConfiguration.getInstance(context).apply {
            setAuthorizationToken("example-token")
            setCompanyCode("LENDER01")
            // url("/") is the server root with a trailing slash, which is where the stub serves
            // its paths, and Retrofit needs a base URL that ends in "/".
            environment = platform.url("/").toString()
        }
        val kudos = Kudos.getInstance(context)

        // "ABCPK1234F" fits the stub's pattern of five letters, four digits and one letter. Its
        // fourth letter, P, makes the stub's message name the holder an Individual.
        println("verifyPan: ${kudos.Verification.verifyPan(PanVerificationNumber("ABCPK1234F"))}")
        val search = kudos.Verification.searchCkyc(CKYCSearch("C", "ABCPK1234F"))
        println("searchCkyc: $search")
        // The download needs a CKYC number that the stub issued during the search, because the
        // stub answers 404 for any number it never issued.
        if (search is KudosAPIResult.Success) {
            // With authfactor type "01", the stub returns the given date as DOB.
            val download = CKYCDownload(search.data.data.ckycNumber, "01", "15-08-1990")
            println("downloadCkyc: ${kudos.Verification.downloadCkyc(download)}")
        }
        println("getAdhaarCaptcha: ${kudos.Adhaar.getAdhaarCaptcha()}")
        // The loan request is a free-form JsonObject, and the stub echoes every field back for its
        // loan routes.
        val loanRequest = buildJsonObject {
            put("borrower_pan", "ABCPK1234F")
            put("loan_amount", 50000)
            put("tenure_months", 12)
        }
        println("makeLoanRequest: ${kudos.Lending.makeLoanRequest(loanRequest)}")
        platform.shutdown()
    }
}
