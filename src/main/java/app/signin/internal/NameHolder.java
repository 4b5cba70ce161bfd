/*
 * Immutable wrapper around one string value, which may be null.
 */
package app.signin.internal;

public final class NameHolder {
	public final String value;

	public NameHolder(String value) {
		this.value = value;
	}
}
