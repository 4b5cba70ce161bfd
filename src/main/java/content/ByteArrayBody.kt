package content

import http.Body

/**
 * A body held in memory as bytes.
 */
class ByteArrayBody(@JvmField val bytes: ByteArray) : Body()
