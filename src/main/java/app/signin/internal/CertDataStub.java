package app.signin.internal;

import android.os.Parcel;

import app.account.binder.AccountAccessorStub;
import binder.ParcelHelper;
import common.GoogleCertificatesRequest;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Binder stub for the ICertData descriptor. It assumes the concrete subclass is a
 * GoogleCertificatesRequest.
 */
public abstract class CertDataStub extends AccountAccessorStub implements CertDataService {
	public CertDataStub() {
		super("com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
		switch (i) {
			// Code 1 replies with the certificate binder and code 2 replies with the version.
			case 1 -> {
				ObjectWrapper wrapper = ((GoogleCertificatesRequest) this).getCertBinder();
				parcel2.writeNoException();
				int initMarker = ParcelHelper.initMarker;
				parcel2.writeStrongBinder(wrapper);
			}
			case 2 -> {
				GoogleCertificatesRequest certRequest = (GoogleCertificatesRequest) this;
				parcel2.writeNoException();
				parcel2.writeInt(certRequest.certVersion);
			}
			// Unknown codes return false so the base class can handle them.
			default -> {
				return false;
			}
		}

		return true;
	}
}
