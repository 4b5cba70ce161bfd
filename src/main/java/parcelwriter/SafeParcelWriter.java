package parcelwriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes SafeParcel fields: a header with the field id and size, then the value.
 */
public final class SafeParcelWriter {
	/** Starts a field of unknown size; returns where its data begins. */
	public static int beginObjectHeader(Parcel parcel, int id) {
		// 0xFFFF in the high half says the size follows in the next int; id must fit in 16 bits.
		parcel.writeInt(0xFFFF0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	/** Fills in the size of the field that began at start. */
	public static void finishObjectHeader(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		// The size counts only the field's data; e.g. start 108 and end 140 give 32.
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	/** Writes a field header with a size below 0xFFFF. */
	public static void writeHeader(Parcel parcel, int id, int size) {
		// Size goes in the high 16 bits and id in the low 16; e.g. size 4 with id 2 gives
		// 0x00040002.
		parcel.writeInt(size << 16 | id);
	}

	/** Writes a parcelable field; a null value writes nothing. */
	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
		if (value != null) {
			int start = beginObjectHeader(parcel, id);
			value.writeToParcel(parcel, flags);
			finishObjectHeader(parcel, start);
		}
	}
}
