/*
 * Parcelable request for one service, sent to the service broker. writeToParcel opens an outer
 * object header and writes fields 1 to 3 as inline ints. It then writes each non-null object field
 * from 4 to 11 inside its own begin/finish header, and writes field 12 as an int. Finally it
 * closes the outer header.
 */
package app.signin.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcelwriter.SafeParcelWriter;

/**
 * A request to the service broker for one service; field ids match {@link ConnectRequestCreator}.
 */
public final class ConnectRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ConnectRequest> CREATOR = new ConnectRequestCreator();
	public final int version;
	public final int serviceId;
	public final int clientVersion;
	public final String packageName;
	public final IBinder accountAccessor;
	public final Scope[] scopes;
	public final Bundle extras;
	public final Account account;
	public final Feature[] defaultFeatures;
	public final Feature[] apiFeatures;
	public final boolean requiresTelemetry;

	public ConnectRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accountAccessor, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean requiresTelemetry) {
		this.version = version;
		this.serviceId = serviceId;
		this.clientVersion = clientVersion;
		this.packageName = packageName;
		this.accountAccessor = accountAccessor;
		this.scopes = scopes;
		this.extras = extras;
		this.account = account;
		this.defaultFeatures = defaultFeatures;
		this.apiFeatures = apiFeatures;
		this.requiresTelemetry = requiresTelemetry;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		writeInt(parcel, 1, version);
		writeInt(parcel, 2, serviceId);
		writeInt(parcel, 3, clientVersion);
		// Absent values are left out; the reader keeps its defaults for them.
		for (int id = 4; id <= 11; id++) {
			// Maps the loop id to its field. Id 9 maps to nothing and yields null, so no field 9
			// is ever written.
			Object value = id == 4 ? packageName : id == 5 ? accountAccessor : id == 6 ? scopes : id == 7 ? extras
					: id == 8 ? account : id == 10 ? defaultFeatures : id == 11 ? apiFeatures : null;
			if (value == null) {
				continue;
			}
			int field = SafeParcelWriter.beginObjectHeader(parcel, id);
			// Checks run from most specific to least specific. Bundle is itself Parcelable, so it
			// has to be tested before the generic Parcelable branch to go through writeBundle.
			if (value instanceof String) {
				parcel.writeString((String) value);
			} else if (value instanceof IBinder) {
				parcel.writeStrongBinder((IBinder) value);
			} else if (value instanceof Bundle) {
				parcel.writeBundle((Bundle) value);
			} else if (value instanceof Parcelable) {
				((Parcelable) value).writeToParcel(parcel, flags);
			} else {
				// Only the Scope and Feature arrays reach this branch; Account is Parcelable and
				// takes the branch above.
				parcel.writeTypedArray((Parcelable[]) value, flags);
			}
			SafeParcelWriter.finishObjectHeader(parcel, field);
		}
		// The boolean travels as an int field: 1 for true, 0 for false.
		writeInt(parcel, 12, requiresTelemetry ? 1 : 0);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}

	private static void writeInt(Parcel parcel, int id, int value) {
		// An inline int field gets a header that gives its size as 4 bytes, which is the width of
		// one int, instead of using begin/finish headers.
		SafeParcelWriter.writeHeader(parcel, id, 4);
		parcel.writeInt(value);
	}
}
