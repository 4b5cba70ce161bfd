/*
 * Exercises the sign-in client and its binder wire format locally under Robolectric. The sign-in
 * test builds a ConnectionTracker and answers the client's callbacks binder with hand-built
 * IGmsCallbacks parcels. It checks the connect, suspend, failure and connection-lost paths,
 * including how failures reach tasks tracked in the connection's registry. The parcel tests write
 * objects field by field, with an unknown field the reader has to skip. The proxy and stub tests
 * transact against local Binders and check what each side reads and writes, and the last test
 * covers ConnectionKey equality and ToStringHelper.
 */
package app.signin.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.playservices.ApiManager;
import app.playservices.ConnectionLostRunnable;
import binder.ParcelHelper;
import common.ClientSettings;
import common.GoogleCertificatesRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parcelwriter.SafeParcelWriter;
import remote.RemoteClient;
import signinimpl.SignInClientImpl;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class SignInWireTest {
    /**
     * Shared account compared after each round trip; Account equality is by name and type.
     */
    static final Account ACCOUNT = new Account("a@example.com", "com.google");

    /**
     * Starts a parcel with the interface token the receiving stub enforces; the wrong token is
     * rejected, as stubsDispatchByCode shows.
     */
    static Parcel request(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Writes an IGmsCallbacks call in this order: status, service binder, a 0 or 1 presence flag,
     * then the optional extra. readException rethrows any exception the stub wrote into the reply.
     */
    static void answer(IBinder callbacks, int code, int status, IBinder service, Parcelable extra) throws RemoteException {
        Parcel data = request("com.google.android.gms.common.internal.IGmsCallbacks");
        data.writeInt(status);
        data.writeStrongBinder(service);
        data.writeInt(extra == null ? 0 : 1);
        if (extra != null) extra.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        callbacks.transact(code, data, reply, 0);
        reply.readException();
    }

    /**
     * Assumes the task failed with an ApiException whose Status carries a ConnectionResult, and
     * returns that result's error code.
     */
    static int failedConnection(TaskSource<?> source) {
        return ((ApiException) source.task.exception).getStatus().getConnectionResult().getErrorCode();
    }

    @Test
    public void signInClientSignsInOnConnectDisconnectsAndReportsFailures() throws RemoteException {
        // The client built from these settings must end up with the same scope set and account.
        ClientSettings settings = new ClientSettings(ACCOUNT, Set.of(new Scope("profile"), new Scope("email")), "client");
        ApiManager.ApiConnection<?> connection = new ApiManager.ApiConnection<>(new RemoteClient());
        ApiManager.ConnectionTracker tracker = new ApiManager.ConnectionTracker(connection, RuntimeEnvironment.getApplication(), settings);
        // The tracker creates its own sign-in client, and the cast relies on clientImpl being a
        // SignInClientImpl.
        SignInClientImpl client = (SignInClientImpl) tracker.signIn.clientImpl;
        assertEquals(settings.scopes, client.scopes);
        assertEquals(ACCOUNT, client.account);

        BaseClient.Callbacks callbacks = new BaseClient.Callbacks(client, client.attemptId);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Code 3 with status 0, a service binder and a ConnectionInfo extra; the extra's "k" entry
        // must read back as "v" once connected.
        answer(callbacks, 3, 0, new Binder(), new ConnectionInfo(extras));
        // After the first answer is taken, a further answer on these same callbacks fails with
        // NullPointerException.
        assertThrows("the broker answers once", NullPointerException.class, () -> answer(callbacks, 1, 0, new Binder(), null));
        // Idling lets work posted by the answer run before the connected state, callbacks and
        // extras are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());
        assertSame(tracker.signIn, client.callbacks);
        assertEquals("v", client.connectionInfo.extras.getString("k"));

        // onSuspended on the tracker's sign-in object leaves the client disconnected.
        tracker.signIn.onSuspended();
        assertFalse(client.isConnected());

        TaskSource<Object> pending = new TaskSource<>();
        // A task tracked with flag false must still be failed by a failed connect.
        connection.registry.activeTasks.put(pending, false);
        // Fresh callbacks are needed because the earlier ones already took their answer. Code 1
        // with status NETWORK_ERROR and no binder fails the pending task with that same error
        // code.
        answer(new BaseClient.Callbacks(client, client.attemptId), 1, ConnectionResult.NETWORK_ERROR, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionResult.NETWORK_ERROR, failedConnection(pending));

        TaskSource<Object> later = new TaskSource<>();
        connection.registry.activeTasks.put(later, false);
        // A lost connection fails tasks still tracked with SIGN_IN_REQUIRED.
        new ConnectionLostRunnable(tracker.signIn).run();
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, failedConnection(later));
    }

    @Test
    public void parcelsReadBackFieldByFieldSkippingUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // Round trip of version 2, session 7 and a null sign-in account, written and read back
        // from position 0.
        new ResolveAccountRequest(2, ACCOUNT, 7, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResolveAccountRequest account = ResolveAccountRequest.CREATOR.createFromParcel(parcel);
        assertEquals(2, account.version);
        assertEquals(ACCOUNT, account.account);
        assertEquals(7, account.sessionId);
        assertNull(account.signInAccount);

        Binder accessor = new Binder();
        parcel = Parcel.obtain();
        // Hand-built SafeParcel object containing five fields. Field 1 is the version as a 4-byte
        // int, field 2 the accessor binder in its own nested header, and field 3 the
        // ConnectionResult. Field 9 is unknown to SessionRequest, and field 5 is an int.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(3);
        int field = SafeParcelWriter.beginObjectHeader(parcel, 2);
        parcel.writeStrongBinder(accessor);
        SafeParcelWriter.finishObjectHeader(parcel, field);
        SafeParcelWriter.writeParcelable(parcel, 3, new ConnectionResult(ConnectionResult.SUCCESS), 0);
        // SessionRequest does not read field 9, so the creator must skip its four bytes and still
        // reach field 5.
        SafeParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(99);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        // Field 5 set to 1 reads back as fromCrossClientAuth true, while saveDefaultAccount, never
        // written, stays false.
        parcel.writeInt(1);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        SessionRequest session = (SessionRequest) new SessionCreator().createFromParcel(parcel);
        assertEquals(3, session.version);
        assertSame(accessor, session.accountAccessor);
        assertTrue(session.connectionResult.isSuccess());
        assertFalse(session.saveDefaultAccount);
        assertTrue(session.fromCrossClientAuth);
    }

    @Test
    public void proxiesTransactWithALocalBinder() throws RemoteException {
        List<Object> received = new ArrayList<>();
        // Fake broker that checks the interface token, then records the transaction code, the
        // callbacks binder and the parsed ConnectRequest, in that order.
        Binder broker = new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                received.add(code);
                received.add(data.readStrongBinder());
                received.add(ParcelHelper.createParcelable(data, ConnectRequest.CREATOR));
                reply.writeNoException();
                return true;
            }
        };
        Bundle extras = new Bundle();
        extras.putInt("n", 1);
        // Callbacks with no client; here they serve only as the binder the proxy passes along.
        BaseClient.Callbacks callbacks = new BaseClient.Callbacks(null, 0);
        // Arguments map in order to version 6, serviceId 44, clientVersion 9, package name, a null
        // account accessor, scopes, extras, account, default features, null API features and
        // requiresTelemetry true.
        new ServiceBrokerProxy(broker).getService(callbacks, new ConnectRequest(6, 44, 9, "pkg", null, new Scope[] {new Scope("email")}, extras, ACCOUNT, new Feature[] {new Feature("f", 2)}, null, true));
        // getService goes out as transaction code 46, with the callbacks binder written ahead of
        // the request.
        assertEquals(46, received.get(0));
        assertSame(callbacks, received.get(1));
        ConnectRequest got = (ConnectRequest) received.get(2);
        assertEquals(List.of(6, 44, 9, "pkg", "email", 1, ACCOUNT, "f", true), List.of(got.version, got.serviceId, got.clientVersion, got.packageName,
                got.scopes[0].getScopeUri(), got.extras.getInt("n"), got.account, got.defaultFeatures[0].getName(), got.requiresTelemetry));
        assertNull(got.accountAccessor);
        assertNull(got.apiFeatures);
        SignInClientImpl client = (SignInClientImpl) new ApiManager.ConnectionTracker(new ApiManager.ApiConnection<>(new RemoteClient()), RuntimeEnvironment.getApplication(), new ClientSettings(ACCOUNT, Set.of(new Scope("profile"), new Scope("email")), "client")).signIn.clientImpl;
        // Connecting a fresh client to the same broker makes it send its own request. That second
        // call fills indices 3 to 5, so the request sits at index 5.
        client.new Connection().onServiceConnected(null, broker);
        got = (ConnectRequest) received.get(5);
        assertEquals(ACCOUNT, got.account);
        // The scopes sent are compared as a set, so their order in the array does not matter.
        assertEquals(client.scopes, Set.of(got.scopes));

        // Fake IAccountAccessor that writes flag 1 only for code 2, then the account. getAccount
        // returning ACCOUNT shows it sends code 2.
        Binder accessor = new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.common.internal.IAccountAccessor");
                reply.writeNoException();
                reply.writeInt(code == 2 ? 1 : 0);
                ACCOUNT.writeToParcel(reply, 0);
                return true;
            }
        };
        assertEquals(ACCOUNT, new AccountAccessor.AccountAccessorStub.AccountAccessorProxy(accessor).getAccount());
    }

    @Test
    public void stubsDispatchByCode() throws RemoteException {
        byte[] bytes = {1, 2, 3};
        GoogleCertificatesRequest cert = new GoogleCertificatesRequest(bytes);
        String descriptor = "com.google.android.gms.common.internal.ICertData";
        Parcel reply = Parcel.obtain();
        assertTrue(cert.transact(1, request(descriptor), reply, 0));
        reply.readException();
        // Code 1 replies with the certificate bytes wrapped in an IObjectWrapper binder, and
        // unwrapping gives back equal content.
        assertArrayEquals(bytes, (byte[]) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(reply.readStrongBinder())));
        reply = Parcel.obtain();
        assertTrue(cert.transact(2, request(descriptor), reply, 0));
        reply.readException();
        // Code 2 replies with the request's certVersion.
        assertEquals(cert.certVersion, reply.readInt());
        // A code the stub does not know is not handled, and transact returns false.
        assertFalse(cert.transact(7, request(descriptor), Parcel.obtain(), 0));
        assertTrue("system codes go to Binder", cert.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), Parcel.obtain(), 0));
        // A known code with the wrong interface token does not throw from transact; instead the
        // reply carries a SecurityException that readException rethrows.
        cert.transact(2, request("other"), reply = Parcel.obtain(), 0);
        assertThrows(SecurityException.class, reply::readException);
        // The callbacks stub does not handle code 9.
        assertFalse(new BaseClient.Callbacks(null, 0).transact(9, request("com.google.android.gms.common.internal.IGmsCallbacks"), Parcel.obtain(), 0));
    }

    @Test
    public void connectionKeysAndToStringHelper() {
        SharedClientState.ConnectionKey key = new SharedClientState.ConnectionKey("pkg", "Service");
        // Keys are equal, with equal hash codes, when package and name match; they differ when the
        // name differs.
        assertEquals(key, new SharedClientState.ConnectionKey("pkg", "Service"));
        assertEquals(key.hashCode(), new SharedClientState.ConnectionKey("pkg", "Service").hashCode());
        assertNotEquals(key, new SharedClientState.ConnectionKey("pkg", "Other"));
        // An empty package name is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new SharedClientState.ConnectionKey("", "Service"));
        ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(key);
        // add takes the value first and the name second. Entries print as name=value in insertion
        // order, a null value prints as null, and the simple class name of the constructor
        // argument leads the output.
        helper.add(1, "x");
        helper.add(null, "y");
        assertEquals("ConnectionKey{x=1, y=null}", helper.toString());
    }
}
