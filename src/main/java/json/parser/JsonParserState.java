/*
 * Parser positions: the start, within arrays, and within objects that await a key or a value.
 */
package json.parser;

public enum JsonParserState {
    Initial,

    ArrayFirstValueOrEnd,
    ArrayNextValueOrEnd,

    ObjectFirstKeyOrEnd,
    ObjectNextKeyOrEnd,
    ObjectFieldValue,
}
