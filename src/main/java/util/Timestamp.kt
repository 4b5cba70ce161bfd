package util

/**
 * A point in time as seconds since the epoch and the nanoseconds within that second.
 */
data class Timestamp(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    companion object {
        /**
         * Takes nanoseconds first, the reverse of the constructor's order.
         */
        @JvmStatic
        fun create(nanosecondsOfSecond: Int, epochSeconds: Long): Timestamp = Timestamp(epochSeconds, nanosecondsOfSecond)
    }
}
