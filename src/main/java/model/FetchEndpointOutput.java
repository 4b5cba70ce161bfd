/*
 * Declares an empty, final output model with no fields or behavior.
 */
package model;

public final class FetchEndpointOutput {
}
