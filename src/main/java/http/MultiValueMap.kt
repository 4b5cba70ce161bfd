package http

/**
 * A map from a name to several values, such as HTTP headers.
 */
interface MultiValueMap {
    fun getSupportedKeys(): Set<Map.Entry<String, List<String>>>

    /**
     * Callers here take an empty list to mean the key is absent.
     */
    fun getEntriesForKey(key: String): List<String>
}
