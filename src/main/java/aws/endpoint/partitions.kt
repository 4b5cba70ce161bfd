package aws.endpoint

/**
 * A partition: the regions matched by [regionRegex] and the [hostname] template (`{region}`
 * stands for the region) of their endpoints.
 */
class Partition(@JvmField val id: String, regionRegex: String, @JvmField val hostname: String) {
    /**
     * Compiled once per partition; matches() requires the whole region string to match.
     */
    @JvmField
    val regionRegex = Regex(regionRegex)
}

object PartitionEndpoints {
    /** The HTTPS endpoint of [region] in the first of [partitions] that holds it, or null. */
    @JvmStatic
    fun resolveEndpoint(region: String, partitions: List<Partition>): aws.endpoint.AwsEndpoint? {
        val partition = partitions.firstOrNull { it.regionRegex.matches(region) } ?: return null
        // With hostname geo.{region}.amazonaws.com, us-east-1 gives host
        // geo.us-east-1.amazonaws.com on port 443.
        return aws.endpoint.AwsEndpoint(http.Endpoint(http.Url("https", partition.hostname.replace("{region}", region), 443)))
    }
}
