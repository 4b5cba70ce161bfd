package app.sheet

/**
 * The device's network connection as the connectivity callbacks report it.
 */
enum class ConnectionState {
    /**
     * Only these two values, with no unknown state before the first report.
     */
    Available, Lost
}
