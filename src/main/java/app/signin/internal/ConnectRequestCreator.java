/*
 * Rebuilds a ConnectRequest from a safe-parcel stream. It reads field headers until the object's
 * end, routes each by its id to a typed reader, and passes the collected values to the
 * ConnectRequest constructor. Fields missing from the stream keep 0, null or false. Ids with no
 * case, such as 9, are skipped.
 */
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
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int version = 0;
		int serviceId = 0;
		int clientVersion = 0;
		String packageName = null;
		IBinder binder = null;
		Scope[] scopeArray = null;
		Bundle bundle = null;
		Account account = null;
		Feature[] defaultFeatures = null;
		Feature[] apiFeatures = null;
		boolean requiresTelemetry = false;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of a header hold the field id. The reader helpers take the whole
			// header to find the field's size.
			switch (0xFFFF & header) {
				case 1:
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					serviceId = SafeParcelReader.readInt(parcel, header);
					break;
				case 3:
					clientVersion = SafeParcelReader.readInt(parcel, header);
					break;
				case 4:
					packageName = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					binder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case 6:
					scopeArray = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
					break;
				case 7:
					// The bundle is read by hand. A size of 0 gives null. Otherwise, after
					// readBundle the position is set to the start plus the size, so unread bytes
					// cannot misalign the next header. For example, start 100 and size 48 mean the
					// next header is read at 148.
					int bundleLength = SafeParcelReader.readSize(parcel, header);
					int positionBeforeBundle = parcel.dataPosition();
					if (bundleLength == 0) {
						bundle = null;
					} else {
						bundle = parcel.readBundle();
						parcel.setDataPosition(positionBeforeBundle + bundleLength);
					}
					break;
				case 8:
					account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
					break;
				case 10:
					defaultFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
					break;
				case 11:
					apiFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
					break;
				case 12:
					requiresTelemetry = SafeParcelReader.readBoolean(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}

		// Confirms the position landed on end after the last field before building the request.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ConnectRequest(version, serviceId, clientVersion, packageName, binder, scopeArray, bundle, account, defaultFeatures, apiFeatures, requiresTelemetry);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ConnectRequest[i];
	}
}
