package app.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.ConnectionResult;

public final class SessionCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        // Fields 4 and 5 stay false when absent from the parcel.
        boolean u1 = false ;
        boolean u2 = false ;
        // Field 2 is read as a raw binder, not a parceled object.
        IBinder account =null;
        ConnectionResult sessionHandle = null;

        // Fields may come in any order until the end position from the header.
        while(in.dataPosition() < validate) {
            int header = in.readInt();
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    account = SafeParcelReader.readIBinder(in, header);
                    break;
                case 3:
                    sessionHandle = SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR );
                    break;
                case 4:
                    u1 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 5:
                    u2 = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Unknown ids are skipped so parcels with extra fields still read.
                    SafeParcelReader.skipUnknownField(in, header);
            }

        }

        // Fails if reading ended anywhere other than the end position.
        SafeParcelReader.ensureAtEnd(in, validate);

        // Arguments follow field id order, 1 through 5.
        return new SessionRequest(version, account , sessionHandle ,u1,u2) ;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionRequest[size];
    }
}
