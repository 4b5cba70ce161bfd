package response

import error.ProtocolResponse
import http.Body
import http.MultiValueMap

/**
 * An HTTP response: status code, headers and body.
 */
class HttpReply(val status: Int, val headers: MultiValueMap, val body: Body) : ProtocolResponse
