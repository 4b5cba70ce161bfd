package f2

/**
 * A partition: the regions matched by [regionRegex] and the [hostname] template (`{region}`
 * stands for the region) of their endpoints.
 */
class Partition(@JvmField val id: String, regionRegex: String, @JvmField val hostname: String) {
    @JvmField
    val regionRegex = Regex(regionRegex)
}

object c_2 {
    /** The HTTPS endpoint of [region] in the first of [partitions] that holds it, or null. */
    @JvmStatic
    fun a(region: String, partitions: List<Partition>): e2.a_2? {
        val partition = partitions.firstOrNull { it.regionRegex.matches(region) } ?: return null
        return e2.a_2(h3.a_2(h3.Url("https", partition.hostname.replace("{region}", region), 443)))
    }
}
