/*
 * Lists the location service's partitions, matched in order by PartitionEndpoints.resolveEndpoint.
 * For example, cn-north-1 matches only the second and resolves to https
 * geo.cn-north-1.amazonaws.com.cn on port 443.
 */
package aws.location.endpoints;

import java.util.Arrays;
import java.util.List;

import aws.endpoint.Partition;

/**
 * Partitions of the location service's endpoints.
 */
public final class LocationPartitions {
    public static final List<Partition> PARTITIONS = Arrays.asList(
            new Partition("aws", "^(us|eu|ap|sa|ca|me|af|il)-\\w+-\\d+$", "geo.{region}.amazonaws.com"),
            new Partition("aws-cn", "^cn-\\w+-\\d+$", "geo.{region}.amazonaws.com.cn"),
            new Partition("aws-us-gov", "^us-gov-\\w+-\\d+$", "geo.{region}.amazonaws.com"));

    private LocationPartitions() {
    }
}
