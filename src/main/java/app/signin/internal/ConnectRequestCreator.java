package app.signin.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The returned value is the end offset of this object's data, so the loop below reads
		// fields until the parcel position reaches it.
		int startPosition = SafeParcelReader.validateObjectHeader(parcel);
		int version = 0;
		int versionName = 0;
		int sessionId = 0;
		String packageName = null;
		IBinder binder = null;
		Scope[] scopeArray = null;
		Bundle bundle = null;
		Account account = null;
		Feature[] features = null;
		Feature[] features2 = null;
		boolean flag = false;
		while (parcel.dataPosition() < startPosition) {
			int fieldValue = parcel.readInt();
			// The low 16 bits of each field header carry the field id and the high bits carry size
			// information, so only the masked value selects the case.
			switch (0xFFFF & fieldValue) {
				case 1:
					version = SafeParcelReader.readInt(parcel, fieldValue);
					break;
				case 2:
					versionName = SafeParcelReader.readInt(parcel, fieldValue);
					break;
				case 3:
					sessionId = SafeParcelReader.readInt(parcel, fieldValue);
					break;
				case 4:
					packageName = SafeParcelReader.createString(parcel, fieldValue);
					break;
				case 5:
					binder = SafeParcelReader.readIBinder(parcel, fieldValue);
					break;
				case 6:
					scopeArray = SafeParcelReader.createTypedArray(parcel, fieldValue, Scope.CREATOR);
					break;
				case 7:
					// A Bundle is read by hand, and a zero size leaves it null.
					int bundleLength = SafeParcelReader.readSize(parcel, fieldValue);
					int positionBeforeBundle = parcel.dataPosition();
					if (bundleLength == 0) {
						bundle = null;
					} else {
						bundle = parcel.readBundle();
						// The position is forced to the declared end of the field so that any
						// bytes readBundle did not consume are not taken as the next header.
						parcel.setDataPosition(positionBeforeBundle + bundleLength);
					}
					break;
				case 8:
					account = SafeParcelReader.createParcelable(parcel, fieldValue, Account.CREATOR);
					break;
				case 10:
					features = SafeParcelReader.createTypedArray(parcel, fieldValue, Feature.CREATOR);
					break;
				case 11:
					features2 = SafeParcelReader.createTypedArray(parcel, fieldValue, Feature.CREATOR);
					break;
				case 12:
					flag = SafeParcelReader.readBoolean(parcel, fieldValue);
					break;
				default:
					// Ids this reader does not know, including 9, are skipped by their declared
					// size so that newer writers stay readable.
					SafeParcelReader.skipUnknownField(parcel, fieldValue);
					break;
			}
		}

		// Fails if the loop overshot the end offset.
		SafeParcelReader.ensureAtEnd(parcel, startPosition);
		return new ConnectRequest(version, versionName, sessionId, packageName, binder, scopeArray, bundle, account, features, features2, flag);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ConnectRequest[i];
	}
}
