// Stand-in for AppCompat's activity delegate (not served here): x(Toolbar) makes the toolbar the
// framework action bar, which the activity's r() then wraps.
package ui;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class w {
    private final Activity activity;

    public w(Activity activity) {
        this.activity = activity;
    }

    public void x(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    d.a_2 actionBar() {
        ActionBar bar = activity.getActionBar();
        return bar == null ? null : new FrameworkActionBar(bar);
    }
}
