/*
 * Checks how AwsSupport turns failed HTTP responses into typed service exceptions, and how it
 * reads response models. Each error case builds a status-400 response from a JSON or XML body plus
 * headers and runs the throwing call under runBlocking. It then inspects the caught exception's
 * class, message and attached attributes. Later cases parse code-delivery details and temporary
 * credentials, and check that dumping a response gives its text while the body stays readable.
 */
package app.aws

import error.ServiceErrorAttributes
import json.JsonDeserializer
import kotlinx.coroutines.runBlocking
import xml.XmlDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AwsSupportErrorsTest {
    /**
     * One execution context is shared by the throwing calls; no test reads anything back from it.
     */
    private val context = operation.ExecutionContext()

    /**
     * Always status 400. A null body becomes the empty body; any other text becomes a streaming
     * body over that text.
     */
    private fun response(body: String?, vararg headers: Pair<String, String>): http.HttpResponse {
        val h = http.Headers()
        headers.forEach { h.set(it.first, it.second) }
        // A streamed body can be read only once.
        val content = if (body == null) http.HttpBody.Empty else object : http.HttpBody.SourceContent() {
            val stream = body.byteInputStream()
            override fun readFrom() = stream
        }
        return http.HttpResponse(400, h, content)
    }

    /**
     * Returns the ServiceException the block throws. A block that finishes normally fails the test
     * with an AssertionError, and any other exception type propagates.
     */
    private fun thrown(block: suspend () -> Unit): error.ServiceException =
        try {
            runBlocking { block() }
            throw AssertionError("nothing thrown")
        } catch (e: error.ServiceException) {
            e
        }

    /**
     * Reads one attribute from the exception's service attributes; the empty-body case expects
     * null for an unset key.
     */
    private fun error.ServiceException.attr(key: attributes.AttributeKey<*>) = serviceAttributes.attributes.get(key)

    @Test
    fun jsonErrorsBecomeTypedExceptions() {
        // __type names the error shape directly, and the message field becomes the exception
        // message.
        val known = thrown {
            AwsSupport.throwPasswordAuthError(context, response("""{"__type":"NotAuthorizedException","message":"bad"}"""))
        }
        assertTrue(known is aws.cognitoidentityprovider.model.NotAuthorizedException)
        assertEquals("bad", known.message)
        assertEquals("NotAuthorizedException", known.attr(ServiceErrorAttributes.ERROR_CODE))
        // The attached response holds the body that was read once.
        val attached = known.attr(ServiceErrorAttributes.PROTOCOL_RESPONSE) as http.HttpResponse
        assertTrue(String(attached.body.readAll()!!).contains("bad"))

        // The code may come from the header, with its namespace and suffix removed.
        val fromHeader = thrown {
            // The body lacks __type, so the code can come only from the header, and the request id
            // from its own header.
            AwsSupport.throwUserPoolError(context, response("""{"message":"gone"}""",
                "X-Amzn-ErrorType" to "UserNotFoundException:http://internal", "X-Amzn-RequestId" to "r-1"))
        }
        assertTrue(fromHeader is aws.cognitoidentityprovider.model.UserNotFoundException)
        assertEquals("r-1", fromHeader.attr(ServiceErrorAttributes.REQUEST_ID))

        val located = thrown {
            // The namespace before # is dropped from __type, leaving the bare shape name.
            AwsSupport.throwLocationError(context, response("""{"__type":"com.amazon#ValidationException","message":"v"}"""))
        }
        assertTrue(located is aws.location.model.ValidationException)
        assertEquals("v", located.message)
    }

    @Test
    fun unknownCodeAndUnreadableBodyGiveTheBaseException() {
        // A code with no matching shape falls back to the base exception class itself, checked
        // exactly with assertSame, and the message is still kept.
        val unknown = thrown {
            AwsSupport.throwCodeDeliveryError(context, response("""{"__type":"NewException","message":"later"}"""))
        }
        assertSame(aws.cognitoidentityprovider.model.CognitoIdentityProviderException::class.java, unknown.javaClass)
        assertEquals("later", unknown.message)

        // With no body the JSON parse fails: the base exception carries that parse error as its
        // cause, and no error code is attached.
        val empty = thrown { AwsSupport.throwSignUpError(context, response(null)) }
        assertSame(aws.cognitoidentityprovider.model.CognitoIdentityProviderException::class.java, empty.javaClass)
        assertTrue(empty.cause is aws.awsjson.errors.AwsJsonParseException)
        assertEquals(null, empty.attr(ServiceErrorAttributes.ERROR_CODE))
    }

    @Test
    fun stsErrorDocumentBecomesTypedException() {
        // The Code element picks the exception class and Message gives its text. RequestId sits
        // outside the Error element.
        val doc = "<ErrorResponse><Error><Type>Sender</Type><Code>InvalidIdentityToken</Code>" +
            "<Message>token expired</Message></Error><RequestId>abc</RequestId></ErrorResponse>"
        val e = thrown { AwsSupport.throwWebIdentityError(context, response(doc)) }
        assertTrue(e is stsmodel.InvalidIdentityTokenException)
        assertEquals("token expired", e.message)
        assertEquals("abc", e.attr(ServiceErrorAttributes.REQUEST_ID))

        // With an empty body there is no document, so the base exception is thrown with an
        // IllegalStateException as its cause.
        val empty = thrown { AwsSupport.throwWebIdentityError(context, response(null)) }
        assertSame(stsmodel.StsException::class.java, empty.javaClass)
        assertTrue(empty.cause is IllegalStateException)
    }

    @Test
    fun parsesCodeDeliveryDetailsAndCredentials() {
        fun details(json: String) = AwsSupport.deserializeCodeDeliveryDetails(JsonDeserializer(json.toByteArray()))
        // Extra is not a known member and holds a nested object, so it must be skipped whole
        // without disturbing the fields after it.
        val email = details("""{"AttributeName":"email","Extra":{"x":1},"DeliveryMedium":"EMAIL","Destination":"a***@b.com"}""")
        assertEquals("email", email.attributeName)
        assertSame(aws.cognitoidentityprovider.model.DeliveryMediumType.Email.INSTANCE, email.deliveryMedium)
        assertEquals("a***@b.com", email.destination)
        assertSame(aws.cognitoidentityprovider.model.DeliveryMediumType.Sms.INSTANCE, details("""{"DeliveryMedium":"SMS"}""").deliveryMedium)
        // An unrecognised medium is kept as SdkUnknown carrying the raw string, compared by
        // equality rather than identity.
        assertEquals(aws.cognitoidentityprovider.model.DeliveryMediumType.SdkUnknown("VOICE"), details("""{"DeliveryMedium":"VOICE"}""").deliveryMedium)

        // The credentials sit two wrapper elements deep, and an unknown element appears between
        // known ones.
        val xml = "<AssumeRoleWithWebIdentityResponse><AssumeRoleWithWebIdentityResult><Credentials>" +
            "<AccessKeyId>AKID</AccessKeyId><SecretAccessKey>secret</SecretAccessKey><Unknown>u</Unknown>" +
            "<SessionToken>token</SessionToken><Expiration>2026-01-02T03:04:05Z</Expiration></Credentials>" +
            "</AssumeRoleWithWebIdentityResult></AssumeRoleWithWebIdentityResponse>"
        val credentials = AwsSupport.deserializeCredentials(XmlDeserializer(xml.toByteArray()))
        assertEquals(listOf("AKID", "secret", "token"), listOf(credentials.accessKeyId, credentials.secretAccessKey, credentials.sessionToken))
        assertEquals(java.time.Instant.parse("2026-01-02T03:04:05Z"), credentials.expiration!!.value)
    }

    @Test
    fun dumpsResponseAndKeepsBodyReadable() {
        val original = response("hello", "Content-Type" to "text/plain")
        // With true the body is copied into memory. The text is the status line, the headers and a
        // blank line, each ended by CRLF, followed by the body.
        val (copy, text) = runBlocking { AwsSupport.dumpResponse(original, true) }
        assertEquals("HTTP 400\r\nContent-Type: text/plain\r\n\r\nhello", text)
        // Reading twice shows that the copy's body can be repeated, unlike the one-shot stream it
        // replaced.
        assertEquals("hello", String(copy.body.readAll()!!))
        assertEquals("hello", String(copy.body.readAll()!!))

        // With false no body is read, so the very same response comes back and the text stops
        // after the blank line.
        val (same, headOnly) = runBlocking { AwsSupport.dumpResponse(original, false) }
        assertSame(original, same)
        assertEquals("HTTP 400\r\nContent-Type: text/plain\r\n\r\n", headOnly)
    }
}
