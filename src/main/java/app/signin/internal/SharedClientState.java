/*
 * Holds process-wide connection state: a lock, the lazily created shared SettingsCache, and the
 * key type that identifies a service binding. Subclasses implement bind and unbind against those
 * keys.
 */
package app.signin.internal;

import android.content.Context;

import util.SdkHelpers;

import java.util.Arrays;

public abstract class SharedClientState {
	public static final Object lock = new Object();
	/**
	 * Stays null until the first AccountScopedClient constructor creates it while holding lock.
	 */
	public static SettingsCache sharedConnector;

	/**
	 * Identifies a service binding. Equality and hash use the package, the class and the flags,
	 * and the flags are always BIND_AUTO_CREATE | BIND_ADJUST_WITH_ACTIVITY.
	 */
	public static final class ConnectionKey {
		public final String className;
		public final int flags;
		public final String packageName;

		public ConnectionKey(String packageName, String className) {
			// A null or empty package or class name is rejected before the key exists.
			SdkHelpers.checkNotEmpty(packageName);
			this.packageName = packageName;
			SdkHelpers.checkNotEmpty(className);
			this.className = className;
			this.flags = Context.BIND_AUTO_CREATE | Context.BIND_ADJUST_WITH_ACTIVITY;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof ConnectionKey)) {
				return false;
			}

			ConnectionKey connectionKey = (ConnectionKey) other;
			return ObjectUtils.equal(this.packageName, connectionKey.packageName) && ObjectUtils.equal(this.className, connectionKey.className) && ObjectUtils.equal(null, null) && this.flags == connectionKey.flags;
		}

		@Override
		public final int hashCode() {
			// Hashes the same values that equals compares, so equal keys land in the same bucket
			// of a hash map.
			return Arrays.hashCode(new Object[]{this.packageName, this.className, null, this.flags});
		}

		@Override
		public final String toString() {
			String packageName = this.packageName;
			// getClass makes a null packageName throw at once instead of being returned.
			packageName.getClass();
			return packageName;
		}
	}

	public abstract boolean bindService(ConnectionKey connectionKey, BaseClient.Connection connection, String tag);

	public abstract void unbindService(ConnectionKey connectionKey, BaseClient.Connection connection);
}
