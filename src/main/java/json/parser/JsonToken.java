package json.parser;

/**
 * A token read from a JSON document.
 */
public abstract class JsonToken {
}
