/*
 * Declares an empty, final input model with no fields or behavior.
 */
package model;

public final class FetchEndpointInput {
}
