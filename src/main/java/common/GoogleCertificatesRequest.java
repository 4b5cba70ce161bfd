package common;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;

import app.signin.internal.CertDataStub;

/**
 * Certificate bytes served over the ICertData binder; the version is the bytes' hash.
 */
public final class GoogleCertificatesRequest extends CertDataStub {
	public final byte[] certBytes;
	public final int certVersion;

	public GoogleCertificatesRequest(byte[] certBytes) {
		this.certBytes = certBytes;
		// Computed once from the array kept as given, so changing its contents later leaves
		// certVersion stale.
		this.certVersion = Arrays.hashCode(certBytes);
	}

	@Override
	public final ObjectWrapper getCertBinder() {
		return (ObjectWrapper) ObjectWrapper.wrap(certBytes);
	}

	@Override
	public final int getCertVersion() {
		return certVersion;
	}
}
