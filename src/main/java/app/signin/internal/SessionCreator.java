/*
 * Rebuilds a SessionRequest from a Parcel in the safe-parcel format. It finds the object's end
 * from its header, then reads tagged fields until that position. Each field fills one local, and
 * the locals are passed to the constructor in id order. newArray supplies typed arrays for the
 * platform.
 */
package app.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.ConnectionResult;

public final class SessionCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        boolean saveDefaultAccount = false ;
        boolean fromCrossClientAuth = false ;
        IBinder accountAccessor =null;
        ConnectionResult connectionResult = null;

        while(in.dataPosition() < end) {
            int header = in.readInt();
            // Field ids are 1 version, 2 account accessor binder, 3 connection result, 4
            // save-default-account flag and 5 cross-client-auth flag. Missing fields stay 0, false
            // or null, and a repeated id keeps its last value.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    accountAccessor = SafeParcelReader.readIBinder(in, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR );
                    break;
                case 4:
                    saveDefaultAccount = SafeParcelReader.readBoolean(in, header);
                    break;
                case 5:
                    fromCrossClientAuth = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(in, header);
            }

        }

        SafeParcelReader.ensureAtEnd(in, end);

        return new SessionRequest(version, accountAccessor , connectionResult ,saveDefaultAccount,fromCrossClientAuth) ;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionRequest[size];
    }
}
