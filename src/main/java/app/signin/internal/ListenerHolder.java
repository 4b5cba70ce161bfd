/*
 * Pairs a required ConnectionListener with an int-to-int map of session ids that starts empty.
 */
package app.signin.internal;

import android.util.SparseIntArray;

import util.SdkHelpers;

import common.ConnectionListener;

public final class ListenerHolder {
	public final ConnectionListener listener;
	public final SparseIntArray sessionIds = new SparseIntArray();

	public ListenerHolder(ConnectionListener connectionListener) {
		SdkHelpers.checkNotNull(connectionListener);
		this.listener = connectionListener;
	}
}
