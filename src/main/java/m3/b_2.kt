package m3

/**
 * Builder of an HTTP request: its URL [b] and headers [c].
 */
class b_2 {
    @JvmField
    val b = h3.Url("https", "", 443)

    @JvmField
    val c = n3.Headers()
}
