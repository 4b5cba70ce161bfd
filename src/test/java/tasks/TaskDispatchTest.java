/*
 * Checks how a Task's listener queue delivers completions. LocationFetcher.forward turns a
 * Location result into a LocationResult for its callback, success listeners run on the main-thread
 * executor, and failures reach only onFailure. A DispatchingListener with TaskContinuation
 * completes, fails or cancels a dependent task to match its source. Nothing is delivered until the
 * main looper idles. Canceled tasks are made by setting complete and canceled and then draining
 * the queue by hand.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import common.TaskContinuation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import location.LocationFetcher;
import location.LocationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatchTest {
    /**
     * Successes and failures go into one list in arrival order, so each position shows which
     * completion produced it.
     */
    static final class Recorder implements LocationFetcher.Callback {
        final List<Object> got = new ArrayList<>();
        @Override public void onSuccess(LocationResult result) { got.add(result); }
        @Override public void onFailure(Exception exception) { got.add(exception); }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns a fresh task wired to the recorder through forward, ready for the test to complete.
     */
    static Task<Location> forwarded(Recorder recorder) {
        Task<Location> task = new Task<>();
        LocationFetcher.forward(task, recorder);
        return task;
    }

    @Test
    public void resultsReachListenersOnMainThreadAndFailuresOnlyTheFailureListener() {
        Recorder recorder = new Recorder();
        Task<Location> task = forwarded(recorder);
        List<Task<Location>> completed = new ArrayList<>();
        // A second success listener on the same queue, which receives the completed task itself.
        task.listenerQueue.addListener(new OnSuccessDispatcher<>(TaskExecutors.MAIN_THREAD_EXECUTOR, completed::add));
        Location location = new Location("gps");
        task.setResult(location);
        assertTrue("dispatch is never inline", recorder.got.isEmpty());
        idle();
        // The single Location arrives wrapped as a one-element locations list.
        assertEquals(List.of(location), ((LocationResult) recorder.got.get(0)).locations);
        assertEquals(List.of(task), completed);

        Task<Location> empty = forwarded(recorder);
        // A null result still counts as success and arrives as an empty locations list.
        empty.setResult(null);
        idle();
        assertTrue(((LocationResult) recorder.got.get(1)).locations.isEmpty());

        Exception boom = new IOException("boom");
        forwarded(recorder).setException(boom);
        idle();
        // onFailure receives the very exception given to setException.
        assertSame(boom, recorder.got.get(2));

        // A canceled task reaches neither callback, so the count stays at 3.
        Task<Location> canceled = forwarded(recorder);
        canceled.complete = true;
        canceled.canceled = true;
        canceled.listenerQueue.drain(canceled);
        idle();
        assertEquals(3, recorder.got.size());
    }

    static Task<Object> dependentOf(Task<String> source) {
        Task<Object> dependent = new Task<>();
        // When the source completes, the listener runs TaskContinuation on the main-thread
        // executor and writes the outcome into dependent.
        source.listenerQueue.addListener(new DispatchingListener<>(TaskExecutors.MAIN_THREAD_EXECUTOR, new TaskContinuation(), dependent));
        return dependent;
    }

    @Test
    public void continuationCompletesCancelsOrFailsItsDependentTask() {
        Task<String> ok = new Task<>();
        Task<Object> okDependent = dependentOf(ok);
        ok.setResult("done");

        Task<String> apiFailure = new Task<>();
        Task<Object> apiDependent = dependentOf(apiFailure);
        ApiException apiException = new ApiException(new Status(6));
        apiFailure.setException(apiException);

        Task<String> ioFailure = new Task<>();
        Task<Object> ioDependent = dependentOf(ioFailure);
        Exception io = new IOException("io");
        ioFailure.setException(io);

        Task<String> canceled = new Task<>();
        Task<Object> canceledDependent = dependentOf(canceled);
        canceled.complete = true;
        canceled.canceled = true;
        canceled.listenerQueue.drain(canceled);
        // One idle runs all four queued continuations.
        idle();

        assertTrue(okDependent.complete && okDependent.exception == null && !okDependent.canceled);
        // An ApiException is passed to the dependent as the same instance.
        assertSame(apiException, apiDependent.exception);
        assertSame("the wrapper is unwrapped", io, ioDependent.exception);
        // Cancellation carries over as both complete and canceled.
        assertTrue(canceledDependent.complete && canceledDependent.canceled);
    }
}
