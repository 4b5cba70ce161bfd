/*
 * Binder interface exposing a certificate binder wrapper and an integer version.
 */
package app.signin.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface CertDataService extends IInterface {
	ObjectWrapper getCertBinder();

	int getCertVersion();
}
