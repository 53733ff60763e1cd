/*
 * As an OnBackPressedCallback, it finishes the stored MainActivity whenever handleOnBackPressed is
 * dispatched, in place of the default back handling.
 */
package listeners;

import androidx.activity.OnBackPressedCallback;

import com.dravaro.a7thmaths.MainActivity;

/**
 * Back on the main screen closes it.
 */
public final class ActivityCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // finish() ends only this activity; MainActivityTest checks isFinishing after a back
        // press.
        activity.finish();
    }
}
