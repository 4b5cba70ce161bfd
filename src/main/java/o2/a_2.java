package o2;

import java.util.Arrays;
import java.util.List;

import f2.Partition;

/**
 * Partitions of the location service's endpoints.
 */
public final class a_2 {
    public static final List<Partition> a = Arrays.asList(
            new Partition("aws", "^(us|eu|ap|sa|ca|me|af|il)-\\w+-\\d+$", "geo.{region}.amazonaws.com"),
            new Partition("aws-cn", "^cn-\\w+-\\d+$", "geo.{region}.amazonaws.com.cn"),
            new Partition("aws-us-gov", "^us-gov-\\w+-\\d+$", "geo.{region}.amazonaws.com"));

    private a_2() {
    }
}
