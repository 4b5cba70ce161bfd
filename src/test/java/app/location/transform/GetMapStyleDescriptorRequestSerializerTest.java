/*
 * Checks that the serializer turns a GetMapStyleDescriptorRequest into a GET builder. The
 * builder's path embeds the map name, and its query holds a key entry only when a key is given.
 */
package app.location.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import http.RequestMethod;
import java.util.Map;
import model.GetMapStyleDescriptorRequest;
import org.junit.Test;
import request.RequestBuilder;

public class GetMapStyleDescriptorRequestSerializerTest {
    @Test
    public void getsPathAndKeyFromTheRequest() {
        RequestBuilder builder = new GetMapStyleDescriptorRequestSerializer()
                .serialize(new GetMapStyleDescriptorRequest("Explore Map", "k-1"));
        assertEquals(RequestMethod.GET, builder.method);
        // The space in the map name is percent-encoded as %20 inside the path segment.
        assertEquals("/maps/v0/maps/Explore%20Map/style-descriptor", builder.path);
        assertEquals(Map.of("key", "k-1"), builder.query);

        RequestBuilder noKey = new GetMapStyleDescriptorRequestSerializer()
                .serialize(new GetMapStyleDescriptorRequest("Light", null));
        assertEquals("/maps/v0/maps/Light/style-descriptor", noKey.path);
        // A null key adds no query entry at all, rather than an entry with an empty or null value.
        assertTrue(noKey.query.isEmpty());
    }
}
