package aws.config

// Merges every section into the target map, combining the properties of keys that already exist
internal class ProfileMerger(private val sections: Array<out Map<String, Map<String, String>>>) :
    (MutableMap<String, Map<String, String>>) -> Unit {
    override fun invoke(map: MutableMap<String, Map<String, String>>) {
        for (obj in sections) {
            for ((key, value) in obj) {
                val existing = map[key] ?: emptyMap()
                // For the same key, properties from later sections override earlier ones, and
                // properties only in the existing map are kept.
                map[key] = existing + value
            }
        }
    }
}
