package a4

import java.time.Instant

/**
 * A point in time.
 */
data class i_2(@JvmField val a: Instant) {
    companion object a_2 {
        /** Parses an ISO-8601 timestamp such as `2026-01-02T03:04:05Z`. */
        @JvmStatic
        fun c(value: String): i_2 = i_2(Instant.parse(value))
    }
}
