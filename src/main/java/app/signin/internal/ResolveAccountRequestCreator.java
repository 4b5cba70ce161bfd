/*
 * Rebuilds a ResolveAccountRequest from a Parcel in the safe-parcel format. It reads the object
 * header to learn where the object ends, then reads one tagged field at a time up to that point.
 * The collected values go to the constructor. newArray lets the platform allocate typed arrays of
 * requests.
 */
package app.signin.internal;

import android.accounts.Account;

import android.os.Parcel;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        Account  account =null;
        int sessionId = 0 ;
        GoogleSignInAccount googleSignInAccount = null;

        while(in.dataPosition() < end) {
            int header = in.readInt();
            // Field ids are 1 version, 2 account, 3 session id and 4 signed-in account. A repeated
            // id overwrites the earlier value, and an absent field keeps 0 or null.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(in, header, Account.CREATOR);
                    break;
                case 3:
                    sessionId = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    googleSignInAccount = SafeParcelReader.createParcelable(in, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                     SafeParcelReader.skipUnknownField(in, header);
            }

        }

        // Fails the parse if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, end);

        return new ResolveAccountRequest(version, account , sessionId , googleSignInAccount) ;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
