/*
 * Drives every public SDK call end to end against one MockWebServer. Each test enqueues a canned
 * JSON answer and calls one Kudos method. It then takes the recorded request to check its method,
 * path, headers and body, and checks the decoded result. The server lives in the companion object,
 * so every test and every Kudos instance in the run share one port. Requests and answers are both
 * queued first in, first out, so each test must take every request it caused, or the next test
 * would read a stale one.
 */
package fennonor.android.api

import fennonor.android.api.model.ckyc.ckycdownloadjson.CKYCDownload
import fennonor.android.api.model.ckyc.ckycsearch.CKYCSearch
import fennonor.android.api.model.panverification.PanVerificationNumber
import fennonor.android.apiconfig.KudosConfiguration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * Drives the SDK as an app does: configuration first, then Kudos.getInstance, against one
 * MockWebServer for the whole run, since the first Kudos keeps its base URL.
 */
@RunWith(RobolectricTestRunner::class)
class KudosTest {
    /**
     * getInstance returns the one shared instance, so these writes are what the SDK reads.
     */
    private val configuration = KudosConfiguration.getInstance(RuntimeEnvironment.getApplication())
    private lateinit var kudos: Kudos

    @Before
    fun setUp() {
        // The base URL carries /v3/api/, so every path checked below starts with it. The trailing
        // slash lets Retrofit append the services' relative paths.
        configuration.environment = server.url("/v3/api/").toString()
        configuration.setAuthorizationToken("token-1")
        configuration.setCompanyCode("LENDER01")
        kudos = Kudos.getInstance(RuntimeEnvironment.getApplication())
    }

    @Test
    fun verifyPanPostsThePanAndDecodesTheAnswer() = runBlocking {
        // The enqueued answer goes to the next request whatever its path. The path is checked
        // afterwards through takeRequest.
        server.enqueue(MockResponse().setBody(PAN_RESPONSE))

        val result = kudos.Verification.verifyPan(PanVerificationNumber("ABCDE1234F"))

        val request = takeRequest("POST", "/v3/api/kud_pan_kyc")
        // PanVerificationNumber is sent as a single pan key.
        assertEquals("""{"pan":"ABCDE1234F"}""", request.body.readUtf8())
        // name is decoded from the "Name" key of PAN_RESPONSE.
        assertEquals("RAVI KUMAR", (result as KudosAPIResult.Success).data.name)
    }

    @Test
    fun searchCkycThenDownloadTheNumberFound() = runBlocking {
        // Two answers are queued in order: the first serves the search and the second serves the
        // download.
        server.enqueue(MockResponse().setBody(CKYC_SEARCH_RESPONSE))
        server.enqueue(MockResponse().setBody(CKYC_DOWNLOAD_RESPONSE))

        val search = kudos.Verification.searchCkyc(CKYCSearch("C", "ABCDE1234F"))
        // The search decodes CKYC_NUMBER, 30012345678901, and that value reappears as ckycno in
        // the download body checked below.
        val ckycNumber = (search as KudosAPIResult.Success).data.data.ckycNumber
        val download = kudos.Verification.downloadCkyc(CKYCDownload(ckycNumber, "01", "01-01-1990"))

        // Both requests are checked only after both calls. takeRequest returns them in the order
        // they were sent, so the search comes first.
        assertEquals("""{"idtype":"C","idno":"ABCDE1234F"}""", takeRequest("POST", "/v3/api/kudos_ckyc_search").body.readUtf8())
        assertEquals(
            """{"ckycno":"30012345678901","authfactortyp":"01","authfactor":"01-01-1990"}""",
            takeRequest("POST", "/v3/api/ckyc/json").body.readUtf8()
        )
        // single() fails the test unless PERSONAL_DETAILS holds exactly one entry.
        val personal = (download as KudosAPIResult.Success).data.data.pidData.personalDetails.single()
        assertEquals(listOf("RAVI KUMAR"), personal.name)
    }

    @Test
    fun getAdhaarCaptchaReadsTheConfigurationOfEachCall() = runBlocking {
        // The token changes after Kudos was created. The header check below expects token-2, so
        // the header must be read from configuration at request time.
        configuration.setAuthorizationToken("token-2")
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"captchaImage":"aW1n","code":200,"sessionId":"s-1","statusCode":200}}"""
        ))

        val result = kudos.Adhaar.getAdhaarCaptcha()

        assertEquals("BEARER token-2", takeRequest("GET", "/v3/api/get_aadhaar_captcha").getHeader("Authorization"))
        assertEquals("s-1", (result as KudosAPIResult.Success).data.data.sessionId)
    }

    @Test
    fun httpErrorWithJsonBodyIsAKudosAPIFailure() = runBlocking {
        // A 401 with a JSON body is decoded by apiResult into KudosAPIFailure, which takes its
        // message from the body and its statusCode and cause from the HttpException.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"success":false,"message":"Invalid token"}"""))

        val result = kudos.Verification.verifyPan(PanVerificationNumber("ABCDE1234F"))

        takeRequest("POST", "/v3/api/kud_pan_kyc")
        assertTrue(result.isKudosAPIFailure())
        val failure = (result as KudosAPIResult.Failure).kudosAPIFailure!!
        assertEquals(401, failure.statusCode)
        assertEquals("Invalid token", failure.message)
        // The cause is the HttpException itself, so its code equals statusCode.
        assertEquals(401, (failure.cause as HttpException).code())
    }

    @Test
    fun httpErrorWithoutJsonBodyIsTheHttpException() = runBlocking {
        // An HTML body cannot be decoded, so apiResult returns a Failure that carries the
        // HttpException directly and is not a KudosAPIFailure.
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>"))

        val result = kudos.Adhaar.getAdhaarCaptcha()

        takeRequest("GET", "/v3/api/get_aadhaar_captcha")
        assertTrue(result.isFailure() && !result.isKudosAPIFailure())
        assertEquals(502, ((result as KudosAPIResult.Failure).exception as HttpException).code())
    }

    @Test
    fun lendingPostsTheFieldsToTheDocumentTypeItNames() = runBlocking {
        // Lending answers come back as a raw JsonObject and are read by key.
        server.enqueue(MockResponse().setBody("""{"success":true,"pending":"bank_statement"}"""))

        val result = kudos.Lending.checkDocumentUploadStatus(buildJsonObject {
            put("kudos_loan_id", "L-7")
            put("fileType", "pan")
        })

        // The path segment "pan" comes from the fileType field, yet the whole object, fileType
        // included, is still sent as the body.
        val request = takeRequest("POST", "/v3/api/documents/pan")
        assertEquals("""{"kudos_loan_id":"L-7","fileType":"pan"}""", request.body.readUtf8())
        assertEquals("bank_statement", (result as KudosAPIResult.Success).data["pending"]!!.jsonPrimitive.content)
    }

    @Test
    fun creditLineGetsTheLimitOfTheLoanItNames() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true,"available_limit":25000}"""))

        val result = kudos.CreditLine.getCreditLimit(buildJsonObject { put("kudos_loan_id", "L-7") })

        // A bodySize of 0 shows that the GET sends no body, and kudos_loan_id L-7 travels in the
        // path instead.
        assertEquals(0L, takeRequest("GET", "/v3/api/creditlimit/L-7").bodySize)
        assertEquals("25000", (result as KudosAPIResult.Success).data["available_limit"]!!.jsonPrimitive.content)
    }

    @Test
    fun termLoansGetTheScheduleOfTheLoanItNames() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true,"installments":12}"""))

        val result = kudos.TermLoans.getRepaymentSchedule(buildJsonObject { put("kudos_loan_id", "L-7") })

        // As with the credit limit, the loan id becomes the last path segment of a GET.
        takeRequest("GET", "/v3/api/repaymentschedule/L-7")
        assertEquals("12", (result as KudosAPIResult.Success).data["installments"]!!.jsonPrimitive.content)
    }

    /** Takes the next request, checking its method, path and the headers that HeaderInterceptor adds. */
    private fun takeRequest(method: String, path: String): RecordedRequest {
        // takeRequest without a timeout blocks until a request arrives, so a call that never
        // reaches the server stalls the test instead of failing it.
        val request = server.takeRequest()
        assertEquals(method, request.method)
        assertEquals(path, request.path)
        // Only the "BEARER token-" prefix is checked, so the test that switches to token-2 passes
        // too.
        assertTrue(request.getHeader("Authorization")!!.startsWith("BEARER token-"))
        assertEquals("LENDER01", request.getHeader("company_code"))
        assertEquals("android", request.getHeader("kudos_sdk"))
        assertEquals("1.0.0", request.getHeader("kudos_sdk_android"))
        return request
    }

    companion object {
        /**
         * Started once when the companion initializes and shared by every test, it is never shut
         * down in this class.
         */
        val server = MockWebServer().apply { start() }

        /**
         * The four leading quotes open a raw string whose first character is a quote, so META
         * splices in as a complete "meta" key and object.
         */
        private const val META = """"meta":{"reqId":"r-1","took":3}"""
        private const val PAN_RESPONSE = """{"success":true,"Name":"RAVI KUMAR","Message":"","Pan":"ABCDE1234F",
            "Title":"Shri","FirstName":"RAVI","MiddleName":"","LastName":"KUMAR","AdhaarSeedingStatus":"Y",
            "LastUpdatedOn":"01/01/2024","KycStatus":"E","kyc_id":"k-1",$META,"Status":"E"}"""
        /**
         * CKYC_NUMBER and CKYC_NO carry the same number, and the search test reads CKYC_NUMBER.
         */
        private const val CKYC_SEARCH_RESPONSE = """{"success":true,"status":true,"message":"found",$META,
            "data":{"success":true,"CKYC_NUMBER":"30012345678901","PID_DATA":{"AGE":["34"],"CKYC_NO":["30012345678901"],
            "FATHERS_NAME":["SURESH KUMAR"],"ID_LIST":[{"ID":[{"STATUS":["03"],"TYPE":["C"]}]}],"IMAGE_TYPE":["jpg"],
            "KYC_DATE":["01-01-2020"],"NAME":["RAVI KUMAR"],"PHOTO":[""],"REMARKS":[""],"UPDATED_DATE":["01-01-2020"]}}}"""
        private const val CKYC_DOWNLOAD_RESPONSE = """{"success":true,"status":true,"message":"downloaded",$META,
            "data":{"success":true,"PID_DATA":{"IDENTITY_DETAILS":[{"IDENTITY":[{"IDENT_NUM":["ABCDE1234F"],
            "IDENT_TYPE":["C"],"IDVER_STATUS":["03"],"SEQUENCE_NO":["1"]}]}],"IMAGE_DETAILS":[{"IMAGE":[]}],
            "PERSONAL_DETAILS":[{"NAME":["RAVI KUMAR"],"FATHERS_NAME":["SURESH KUMAR"],"DOB":["01-01-1990"]}],
            "RELATED_PERSON_DETAILS":[]}}}"""
    }
}
