/*
 * Reads JSON as a stream of tokens, offering skip and peek alongside nextToken.
 */
package json.parser;

public interface JsonStreamReader {
void skip();

JsonToken nextToken() ;

JsonToken peek() ;
}
