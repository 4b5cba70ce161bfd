package aws.endpoint

/**
 * A resolved service endpoint.
 */
class AwsEndpoint(@JvmField val endpoint: http.Endpoint)

/**
 * Resolves the endpoint of a service in a region.
 */
interface AwsEndpointResolver {
    /**
     * Suspends, so it must be called from a coroutine; the result is never null.
     */
    suspend fun resolve(servicePartitionID: String, region: String): AwsEndpoint
}
