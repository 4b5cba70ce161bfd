/*
 * Runs member injection for an activity once its context is available, and uses the activity's
 * injected flag so that later callbacks do nothing.
 */
package app.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltComponentActivity activity;

    public ContextAvailableListener(HiltComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated or reentrant callback returns early. The
        // cast needs the activity to be a SheetPanel.
        activity.injected = true;
        ((ActivityInjectorRegistrar) activity.generatedComponent()).injectActivity((SheetPanel) activity);
    }
}
