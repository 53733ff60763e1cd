// Stand-in for AppCompat's AppCompatDelegate (not served here): the toolbar becomes the framework
// action bar; night mode 1 is day, 2 night, and running activities are recreated to take it.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class AppCompatDelegate {
    static int mode = -1;
    static final List<AppCompatActivity> active = new ArrayList<>();
    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public static void setDefaultNightMode(int nightMode) {
        mode = nightMode;
        for (AppCompatActivity activity : new ArrayList<>(active)) {
            int bits = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (bits != nightBits()) {
                activity.recreate();
            }
        }
    }

    static int nightBits() {
        return mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    ActionBar getSupportActionBar() {
        android.app.ActionBar bar = activity.getActionBar();
        return bar == null ? null : new FrameworkActionBar(bar);
    }
}
