package time

/**
 * A point in time.
 */
data class Instant(@JvmField val value: java.time.Instant) {
    /**
     * java.time.Instant.parse throws DateTimeParseException for text that is not an ISO-8601
     * instant.
     */
    companion object Companion {
        /** Parses an ISO-8601 timestamp such as `2026-01-02T03:04:05Z`. */
        @JvmStatic
        fun fromIso8601(value: String): Instant = Instant(java.time.Instant.parse(value))
    }
}
