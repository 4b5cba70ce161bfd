package time

/**
 * A point in time.
 */
data class Instant(@JvmField val a: java.time.Instant) {
    companion object Companion {
        /** Parses an ISO-8601 timestamp such as `2026-01-02T03:04:05Z`. */
        @JvmStatic
        fun c(value: String): Instant = Instant(java.time.Instant.parse(value))
    }
}
