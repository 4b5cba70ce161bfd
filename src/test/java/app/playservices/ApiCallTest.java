/*
 * Drives ApiManager.ApiConnection, PendingResultRegistry, RegisterTaskCall and ListenerHolder with
 * local fakes under Robolectric. Task calls come from taskCall through ApiTaskMethod, while status
 * calls wrap the local Call class in ApiMethodImpl. Each kind either succeeds or throws a
 * RemoteException, DeadObjectException or runtime exception, and the tests check the status code
 * or exception each one ends with. Other tests check how cancelAll treats entries by their
 * tracking flag, how a listener registration completes its task, and how ListenerHolder delivers
 * on its looper and compares keys.
 */
package app.playservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

import api.ApiSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remote.ListenerSpec;
import remote.RemoteCall;
import remote.RemoteClient;
import remoteapi.RemoteListenerRegistration;
import tasks.TaskSource;
import util.Support;

@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    /** A pending call whose remote part throws the given exception, or succeeds. */
    static final class Call extends BaseImplementation.ApiMethodImpl<Status, ApiSpec.AnyClient> implements RemoteCall {
        final Exception thrown;
        Status status;
        Call(Exception thrown) {
            // BasePendingResult needs a callback handler; the main looper is the one the tests
            // idle.
            super(new BasePendingResult.CallbackHandler<>(Looper.getMainLooper()));
            this.thrown = thrown;
            // Records the final status as soon as a result is set. code() then works right after
            // execute, but throws NullPointerException if read before any status arrives.
            addStatusListener(s -> status = s);
        }
        /**
         * A failed call reports the very Status it was failed with, so code() shows the code the
         * connection chose.
         */
        @Override protected Status createFailedResult(Status status) { return status; }
        @Override protected void doExecute(ApiSpec.AnyClient client) throws RemoteException {
            // Only RemoteException or runtime exceptions may be passed in; any other checked
            // exception would fail the RuntimeException cast.
            if (thrown instanceof RemoteException) throw (RemoteException) thrown;
            if (thrown != null) throw (RuntimeException) thrown;
            setResult(Status.RESULT_SUCCESS);
        }
        int code() { return status.getStatusCode(); }
    }

    /**
     * Queues one task call that completes with "ok" or throws the given exception. The source is
     * returned so the caller can read the task's result or exception.
     */
    static TaskSource<Object> taskCall(ApiManager.ApiConnection<?> connection, Exception thrown) {
        TaskSource<Object> source = new TaskSource<>();
        TaskMethod<ApiSpec.AnyClient, Object> method = new TaskMethod<ApiSpec.AnyClient, Object>() {
            @Override public void execute(ApiSpec.Client client, TaskSource completer) throws RemoteException {
                if (thrown instanceof RemoteException) throw (RemoteException) thrown;
                if (thrown != null) throw (RuntimeException) thrown;
                completer.setResult("ok");
            }
        };
        // The same source is what the method completes and what the registry keys in activeTasks,
        // which the removal check below relies on.
        connection.execute(new ApiTaskMethod<>(method, source, new Support()));
        return source;
    }

    static int statusCode(TaskSource<?> source) {
        // Assumes the task failed with an ApiException; any other exception makes the cast throw
        // ClassCastException.
        return ((ApiException) source.task.exception).getStatusCode();
    }

    @Test
    public void callsRunAgainstConnectionAndTurnErrorsIntoStatuses() {
        ApiManager.ApiConnection<?> connection = new ApiManager.ApiConnection<>(new RemoteClient());
        TaskSource<Object> ok = taskCall(connection, null);
        // Idling lets any completion posted to the main looper run before the result and the
        // registry are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", ok.task.result);
        assertFalse("removed once complete", connection.registry.activeTasks.containsKey(ok));
        // On the task path, a RemoteException becomes an ApiException with code 19, while a
        // runtime exception reaches the task unchanged.
        assertEquals(19, statusCode(taskCall(connection, new RemoteException("down"))));
        IllegalStateException bug = new IllegalStateException("bug");
        assertSame(bug, taskCall(connection, bug).task.exception);
        TaskSource<Object> dead = taskCall(connection, new DeadObjectException());
        // A DeadObjectException is itself a RemoteException, yet it ends with code 8 instead of
        // 19.
        assertEquals("a dead binder fails what is tracked", 8, statusCode(dead));

        Call remote = new Call(new RemoteException("gone"));
        Call runtime = new Call(new IllegalArgumentException("bad"));
        Call done = new Call(null);
        // On the status path, a plain RemoteException ends as 8, not 19 as on the task path, so
        // the two call kinds map remote failures differently.
        for (Call call : new Call[] {remote, runtime, done}) connection.execute(new ApiMethodImpl<>(call));
        assertEquals(8, remote.code());
        assertEquals(10, runtime.code());
        assertEquals(0, done.code());
        // All three statuses were already set without idling, and none of the calls stays in
        // activeResults.
        assertTrue(connection.registry.activeResults.isEmpty());
    }

    @Test
    public void cancelAllFailsTrackedEntriesAsFlagsSay() {
        PendingResultRegistry registry = new PendingResultRegistry();
        Call plain = new Call(null), flagged = new Call(null);
        // plain is tracked with flag false, flagged with true, and the raw task entry below also
        // with false.
        new ApiMethodImpl<>(plain).track(registry, false);
        new ApiMethodImpl<>(flagged).track(registry, true);
        TaskSource<Object> task = new TaskSource<>();
        registry.activeTasks.put(task, false);
        Status signedOut = new Status(4);
        // cancelAll(false) fails only entries tracked with true. The later cancelAll(true) fails
        // the rest with the given Status, so plain and the task both end with code 4.
        registry.cancelAll(false, signedOut);
        assertTrue(flagged.isReady() && !plain.isReady() && !task.task.complete);
        registry.cancelAll(true, signedOut);
        assertEquals(4, plain.code());
        assertEquals(4, statusCode(task));
    }

    @Test
    public void registerCallRegistersListenerAndCompletesTask() {
        RemoteClient client = new RemoteClient();
        ApiManager.ApiConnection<?> connection = new ApiManager.ApiConnection<>(client);
        // The key pairs the listener with the tag; the registration holder and the unregistration
        // share that key.
        ListenerHolder<String> holder = new ListenerHolder<>(Looper.getMainLooper(), "listener", "tag");
        ListenerHolderRegistration<ApiSpec.AnyClient, String> unregister = new ListenerHolderRegistration<ApiSpec.AnyClient, String>(holder.key) { };
        RegistrationPair pair = new RegistrationPair(new RemoteListenerRegistration<>(holder, new ListenerSpec()), unregister);
        TaskSource<Void> source = new TaskSource<>();
        // No idling happens before the checks, so registration must complete the task and record
        // both sides synchronously.
        connection.execute(new RegisterTaskCall(pair, source));
        assertTrue(source.task.complete && source.task.exception == null);
        assertSame(holder, client.listenerRegistry.holders.get(holder.key));
        assertSame(unregister, connection.listeners.get(holder.key).unregistration);

        TaskSource<Void> wrongClient = new TaskSource<>();
        // A connection over a bare ApiSpec.Client rather than a RemoteClient makes registration
        // fail. The ClassCastException is delivered to the task, not thrown from execute.
        new ApiManager.ApiConnection<>(new ApiSpec.Client() { }).execute(new RegisterTaskCall(pair, wrongClient));
        assertTrue(wrongClient.task.exception instanceof ClassCastException);
    }

    @Test
    public void listenerHolderNotifiesOnLooperAndKeysCompareByIdentityAndTag() {
        // new String gives an instance equal in content but distinct in identity, which lets the
        // key checks below tell the two apart.
        String listener = new String("l");
        ListenerHolder<String> holder = new ListenerHolder<>(Looper.getMainLooper(), listener, "tag");
        List<String> events = new ArrayList<>();
        ListenerHolder.ListenerNotifier<String> notifier = new ListenerHolder.ListenerNotifier<String>() {
            @Override public void onNotify(String l) { events.add("notify " + l); }
            @Override public void onNotifyFailure() { events.add("failure"); }
        };
        // The handler runs on the main looper, so the message carrying the notifier is handled
        // only when the looper is idled.
        holder.handler.sendMessage(Message.obtain(holder.handler, 1, notifier));
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // With the listener cleared, the same message calls onNotifyFailure instead of onNotify.
        holder.listener = null;
        holder.handler.sendMessage(Message.obtain(holder.handler, 1, notifier));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("notify l", "failure"), events);

        assertEquals(holder.key, new ListenerHolder.ListenerKey<>(listener, "tag"));
        assertEquals(holder.key.hashCode(), new ListenerHolder.ListenerKey<>(listener, "tag").hashCode());
        // A key built from an equal but distinct String differs, and so does one with another tag;
        // only the same listener instance with the same tag matches.
        assertNotEquals(holder.key, new ListenerHolder.ListenerKey<>(new String("l"), "tag"));
        assertNotEquals(holder.key, new ListenerHolder.ListenerKey<>(listener, "other"));
    }
}
