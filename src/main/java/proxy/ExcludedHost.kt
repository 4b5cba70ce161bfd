package proxy

/**
 * A host that bypasses the proxy; a null port matches every port.
 */
data class ExcludedHost(val hostname: String, val port: Int?)
