/*
 * Patterns for numeric character references and a table of the five predefined XML entities. The
 * decimal pattern captures the digits after #, as 60 from #60, and the hex pattern captures what
 * follows #x, as 3C from #x3C.
 */
package xml;

import common.TaskContinuation;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.Regex;

public final class XmlEntities {
    public static final Regex DECIMAL_REFERENCE_PATTERN = new Regex("#([0-9]+)");

    public static final Regex HEX_REFERENCE_PATTERN = new Regex("#x([0-9a-fA-F]+)");

    public static final LinkedHashMap<String, char[]> ENTITY_MAP;

    static {
        Map<String, Character> entities = kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair("lt", '<'),
                new Pair("gt", '>'),
                new Pair("amp", '&'),
                new Pair("apos", '\''),
                new Pair("quot", '\"')
        });
        // Each character becomes a one-element char array, so amp maps to {'&'}; the capacity
        // comes from TaskContinuation.mapCapacity of the entry count.
        LinkedHashMap<String, char[]> entityMap = new LinkedHashMap<>(TaskContinuation.mapCapacity(entities.size()));
        for (Map.Entry<String, Character> entry : entities.entrySet()) {
            entityMap.put(entry.getKey(), new char[]{entry.getValue()});
        }
        ENTITY_MAP = entityMap;
    }
}
