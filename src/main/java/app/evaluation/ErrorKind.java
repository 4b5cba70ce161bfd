/*
 * Lists four kinds of error, from server side to timeout.
 */
package app.evaluation;

public enum ErrorKind {
    ServerSide,
    ClientSide,
    Throttling,
    Timeout
}
