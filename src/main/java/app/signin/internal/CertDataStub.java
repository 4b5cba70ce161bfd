/*
 * Server-side dispatcher for the certificate-data interface. Code 1 is answered with the binder
 * from getCertBinder and code 2 with the certVersion field. Unknown codes return false and leave
 * the reply untouched.
 */
package app.signin.internal;

import android.os.Parcel;

import app.account.binder.AccountAccessorStub;
import common.GoogleCertificatesRequest;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class CertDataStub extends AccountAccessorStub implements CertDataService {
	public CertDataStub() {
		super("com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
		switch (code) {
			case 1 -> {
				// Both cases cast this, so each concrete subclass must be a
				// GoogleCertificatesRequest or a ClassCastException is thrown.
				ObjectWrapper wrapper = ((GoogleCertificatesRequest) this).getCertBinder();
				reply.writeNoException();
				reply.writeStrongBinder(wrapper);
			}
			case 2 -> {
				GoogleCertificatesRequest certRequest = (GoogleCertificatesRequest) this;
				reply.writeNoException();
				reply.writeInt(certRequest.certVersion);
			}
			default -> {
				return false;
			}
		}

		return true;
	}
}
