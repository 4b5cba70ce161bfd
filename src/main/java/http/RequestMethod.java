/*
 * HTTP request methods, GET and POST.
 */
package http;

public enum RequestMethod {
    GET,
    POST
}
