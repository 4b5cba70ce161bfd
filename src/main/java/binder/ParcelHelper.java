package binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads values that binder calls write behind a presence flag.
 */
public final class ParcelHelper {
	/** Flag written ahead of an absent value. */
	public static final int ABSENT_MARKER = 0;

	/** Reads the presence flag, then the value when present. */
	public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
		// The flag is consumed in either case; the value follows only when the flag is nonzero.
		return parcel.readInt() == ABSENT_MARKER ? null : creator.createFromParcel(parcel);
	}
}
