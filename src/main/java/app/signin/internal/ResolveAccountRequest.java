/*
 * Parcelable request carrying an account, a session id and a sign-in account, written in the
 * safe-parcel format as fields 1 to 4 in order.
 */
package app.signin.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcelwriter.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolveAccountRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();
	public final Account account;

	public final int sessionId;
	public final GoogleSignInAccount signInAccount;
	public final int version;

	public ResolveAccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
		this.version = version;
		this.account = account;
		this.sessionId = sessionId;
		this.signInAccount = signInAccount;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// beginObjectHeader reserves a length slot and returns its position. finishObjectHeader
		// later fills in the number of bytes written since then.
		int endPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		// Int fields get an explicit header with size 4, the byte width of the int that follows.
		// The parcelable fields are written with their header by writeParcelable.
		SafeParcelWriter.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.version);
		SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags);
		SafeParcelWriter.writeHeader(parcel, 3, 4);
		parcel.writeInt(this.sessionId);
		SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
		SafeParcelWriter.finishObjectHeader(parcel, endPosition);
	}
}
