/*
 * Parses an error document with the JDK's DOM parser and returns the first Code, Message and
 * RequestId texts found at any depth, null for each one absent.
 */
package awsprotocol

import javax.xml.parsers.DocumentBuilderFactory

/**
 * Parses the XML error document of a query protocol response:
 * `<ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse>`.
 */
object RestXmlErrorDeserializer {
    @JvmStatic
    fun deserialize(payload: ByteArray): Any {
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(payload.inputStream())
        fun text(name: String) = doc.getElementsByTagName(name).item(0)?.textContent
        // Rejects a document lacking an Error element, even when it holds a Code.
        if (doc.getElementsByTagName("Error").length == 0) {
            throw IllegalStateException("no Error element in the error response")
        }
        return awsprotocol.AwsErrorDetails(text("Code"), text("Message"), text("RequestId"))
    }
}
