package e2

/**
 * A resolved service endpoint.
 */
class a_2(@JvmField val a: h3.a_2)

/**
 * Resolves the endpoint of a service in a region.
 */
interface b_2 {
    suspend fun resolve(servicePartitionID: String, region: String): a_2
}
