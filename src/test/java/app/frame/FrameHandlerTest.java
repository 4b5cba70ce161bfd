/*
 * Checks that MainHandler.createHandler returns a Handler on the given looper with its
 * asynchronous flag set. It also checks that RemoveFrameCallback, given a FrameDispatcher over
 * that handler, drops only the queued runnable it was built with.
 */
package app.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameHandlerTest {
    @Test
    public void asyncHandlerOnLooperAndRemoveFrameCallbackRemovesOnlyItsCallback() throws Exception {
        Looper looper = Looper.getMainLooper();
        Handler handler = MainHandler.createHandler(looper);
        assertSame(looper, handler.getLooper());
        // mAsynchronous is a private field of Handler, so it is read by reflection after
        // setAccessible.
        java.lang.reflect.Field async = Handler.class.getDeclaredField("mAsynchronous");
        async.setAccessible(true);
        assertTrue((Boolean) async.get(handler));

        List<String> ran = new ArrayList<>();
        Runnable frame = () -> ran.add("frame");
        handler.post(frame);
        handler.post(() -> ran.add("other"));
        // Both runnables are still queued here; invoke removes the frame runnable before the
        // looper is idled, which leaves only "other" to run.
        new RemoveFrameCallback(new FrameDispatcher(handler), frame).invoke(null);
        shadowOf(looper).idle();
        assertEquals(List.of("other"), ran);
    }
}
