/*
 * Checks that a minimal JsonStreamReader can hand out JsonToken instances, and that
 * JsonParserState keeps Initial first and resolves ObjectFieldValue by name.
 */
package json.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class JsonReaderTypesTest {
    @Test
    public void readerHandsOutJsonTokensAndStatesKeepTheirOrder() {
        JsonToken token = new JsonToken() { };
        JsonStreamReader reader = new JsonStreamReader() {
            public void skip() { }
            public JsonToken nextToken() { return token; }
            public JsonToken peek() { return token; }
        };
        // Both calls return the one shared token here.
        assertSame(reader.peek(), reader.nextToken());
        assertEquals(JsonParserState.Initial, JsonParserState.values()[0]);
        assertEquals(JsonParserState.ObjectFieldValue, JsonParserState.valueOf("ObjectFieldValue"));
    }
}
