/*
 * Safe-parcel holder of one optional Bundle in field 1. The creator reads field headers until the
 * object's end, keeps field 1 and skips any other field. writeToParcel emits field 1 only when the
 * extras are non-null, so a null bundle reads back as null.
 */
package app.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import parcelwriter.SafeParcelWriter;

/**
 * What the broker tells a client about its connection: field 1, the extras.
 */
public final class ConnectionInfo extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
		@Override
		public ConnectionInfo createFromParcel(Parcel in) {
			int end = SafeParcelReader.validateObjectHeader(in);
			Bundle extras = null;
			while (in.dataPosition() < end) {
				int header = in.readInt();
				// If field 1 appears twice, the later value overwrites the earlier one.
				if (SafeParcelReader.getFieldId(header) == 1) {
					extras = SafeParcelReader.createBundle(in, header);
				} else {
					// Unknown field ids are skipped by their header's size, so extra fields from a
					// writer do not break this reader.
					SafeParcelReader.skipUnknownField(in, header);
				}
			}
			// Fails if reading did not stop exactly at the end the object header declared.
			SafeParcelReader.ensureAtEnd(in, end);
			return new ConnectionInfo(extras);
		}

		@Override
		public ConnectionInfo[] newArray(int size) {
			return new ConnectionInfo[size];
		}
	};
	public final Bundle extras;

	public ConnectionInfo(Bundle extras) {
		this.extras = extras;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		if (extras != null) {
			int field = SafeParcelWriter.beginObjectHeader(parcel, 1);
			parcel.writeBundle(extras);
			SafeParcelWriter.finishObjectHeader(parcel, field);
		}
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
