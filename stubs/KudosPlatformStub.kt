/*
 * A stand-in for the Kudos platform API, which can't be had here: a Dispatcher for okhttp's
 * MockWebServer, serving at the server's root the paths that the SDK's services call. Each answer
 * is computed from the request; CKYC numbers that it issues are kept in memory while it lives. It
 * holds no register of people, so names and other details it can't know come back empty.
 */
package stubs

import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Rejects with 401 unless Authorization has the bearer form and company_code is non-blank, though
 * the token's value is never checked; it then routes on "METHOD path" without the leading slash. A
 * body that is not a JSON object is read as empty, so a missing field becomes "". Loan routes echo
 * the method, path and body fields; unknown routes give a 404. A CKYC search issues sequential
 * numbers from 30000000000001 and gives the same number again for a repeated idType and idno pair.
 * A download answers 404 unless that number came from an earlier search on this same instance, and
 * it returns a date of birth only for factor type 01.
 */
class KudosPlatformStub : Dispatcher() {
    private class CkycRecord(val idType: String, val idNumber: String, val issuedOn: LocalDate)

    private val ckycNumbers = ConcurrentHashMap<String, String>()
    private val ckycRecords = ConcurrentHashMap<String, CkycRecord>()
    private val nextCkycNumber = AtomicLong(30_000_000_000_001)

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (!BEARER.matches(request.getHeader("Authorization").orEmpty()) || request.getHeader("company_code").isNullOrBlank()) {
            return error(401, "A bearer token and a company_code are required")
        }
        val path = request.requestUrl!!.encodedPath
        val route = "${request.method} ${path.removePrefix("/")}"
        val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrElse { JsonObject(emptyMap()) }
        fun field(name: String) = body[name]?.jsonPrimitive?.content.orEmpty()
        return when {
            route == "POST kud_pan_kyc" -> verifyPan(field("pan"))
            route == "POST kudos_ckyc_search" -> searchCkyc(field("idtype"), field("idno"))
            route == "POST ckyc/json" -> downloadCkyc(field("ckycno"), field("authfactortyp"), field("authfactor"))
            route == "GET get_aadhaar_captcha" -> captcha()
            LOAN_ROUTES.matches(route) -> answer(null) {
                put("method", request.method)
                put("path", path)
                body.forEach { (name, value) -> put(name, value) }
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun verifyPan(pan: String): MockResponse {
        if (!PAN.matches(pan)) return error(400, "Invalid PAN: $pan")
        return answer(null) {
            put("Name", ""); put("Message", "Existing and Valid. PAN holder: ${HOLDER_TYPES[pan[3]] ?: "Other"}")
            put("Pan", pan); put("Title", "")
            put("FirstName", ""); put("MiddleName", ""); put("LastName", "")
            put("AdhaarSeedingStatus", ""); put("LastUpdatedOn", LocalDate.now().toString()); put("KycStatus", "")
            put("kyc_id", UUID.randomUUID().toString()); put("Status", "E")
        }
    }

    private fun searchCkyc(idType: String, idNumber: String): MockResponse {
        if (idNumber.isBlank()) return error(400, "idno is required")
        val number = ckycNumbers.getOrPut("$idType:$idNumber") {
            nextCkycNumber.getAndIncrement().toString().also { ckycRecords[it] = CkycRecord(idType, idNumber, LocalDate.now()) }
        }
        val record = ckycRecords.getValue(number)
        return answer("CKYC record found") {
            put("CKYC_NUMBER", number)
            put("PID_DATA", buildJsonObject {
                put("AGE", list()); put("CKYC_NO", list(number)); put("FATHERS_NAME", list())
                put("ID_LIST", JsonArray(listOf(buildJsonObject {
                    put("ID", JsonArray(listOf(buildJsonObject { put("STATUS", list()); put("TYPE", list(idType)) })))
                })))
                put("IMAGE_TYPE", list()); put("KYC_DATE", list(record.issuedOn.toString())); put("NAME", list())
                put("PHOTO", list()); put("REMARKS", list()); put("UPDATED_DATE", list(record.issuedOn.toString()))
            })
        }
    }

    private fun downloadCkyc(ckycNumber: String, authFactorType: String, authFactor: String): MockResponse {
        val record = ckycRecords[ckycNumber] ?: return error(404, "No CKYC record $ckycNumber")
        // Authentication factor type 01 is the date of birth.
        val dateOfBirth = if (authFactorType == "01") list(authFactor) else list()
        return answer("CKYC record downloaded") {
            put("PID_DATA", buildJsonObject {
                put("IDENTITY_DETAILS", JsonArray(listOf(buildJsonObject {
                    put("IDENTITY", JsonArray(listOf(buildJsonObject {
                        put("IDENT_NUM", list(record.idNumber)); put("IDENT_TYPE", list(record.idType))
                        put("IDVER_STATUS", list()); put("SEQUENCE_NO", list("1"))
                    })))
                })))
                put("IMAGE_DETAILS", JsonArray(listOf(buildJsonObject { put("IMAGE", list()) })))
                put("PERSONAL_DETAILS", JsonArray(listOf(buildJsonObject {
                    put("NAME", list()); put("FATHERS_NAME", list()); put("DOB", dateOfBirth)
                })))
                put("RELATED_PERSON_DETAILS", list())
            })
        }
    }

    private fun captcha(): MockResponse {
        val text = (1..6).map { CAPTCHA_CHARACTERS.random() }.joinToString("")
        return json(200, buildJsonObject {
            put("success", true)
            put("data", buildJsonObject {
                put("captchaImage", Base64.getEncoder().encodeToString(text.toByteArray()))
                put("code", 200); put("sessionId", UUID.randomUUID().toString()); put("statusCode", 200)
            })
        })
    }

    /** A success with its meta; given a message, the fields go under data as CKYC answers have them. */
    private fun answer(message: String?, fields: JsonObjectBuilder.() -> Unit): MockResponse {
        val started = System.nanoTime()
        return json(200, buildJsonObject {
            put("success", true)
            if (message != null) {
                put("status", true); put("message", message)
                put("data", buildJsonObject { put("success", true); fields() })
            } else fields()
            put("meta", buildJsonObject {
                put("reqId", UUID.randomUUID().toString()); put("took", (System.nanoTime() - started) / 1_000_000)
            })
        })
    }

    private fun error(code: Int, message: String) =
        json(code, buildJsonObject { put("success", false); put("message", message) })

    private fun json(code: Int, body: JsonObject) =
        MockResponse().setResponseCode(code).addHeader("Content-Type", "application/json").setBody(body.toString())

    private fun list(vararg values: String) = JsonArray(values.map(::JsonPrimitive))

    companion object {
        private val BEARER = Regex("(?i)bearer\\s+\\S.*")
        private val PAN = Regex("[A-Z]{5}[0-9]{4}[A-Z]")
        private val LOAN_ROUTES = Regex(
            "POST (loanrequest|borrowerinfo|documents/[^/]+|creditlimit|repaymentschedule|pg_notify)" +
                "|PUT creditlimit|GET (borrowerinfo|creditlimit|repaymentschedule)/[^/]+"
        )
        private val HOLDER_TYPES = mapOf(
            'P' to "Individual", 'C' to "Company", 'H' to "Hindu Undivided Family", 'F' to "Firm",
            'A' to "Association of Persons", 'T' to "Trust", 'B' to "Body of Individuals",
            'L' to "Local Authority", 'J' to "Artificial Juridical Person", 'G' to "Government"
        )
        private const val CAPTCHA_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
