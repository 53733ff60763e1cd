// Stand-in for AppCompat's base activity (not served here): hands on to the framework Activity.
// q() gives the delegate, r() the action bar, a() the back dispatcher; the activity takes the
// night mode that j_2.w sets.
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

public class g_2 extends Activity {
    private final w delegate = new w(this);
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (j_2.mode == 1 || j_2.mode == 2) {
            Configuration night = new Configuration();
            night.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | j_2.nightBits();
            applyOverrideConfiguration(night);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j_2.active.add(this);
    }

    @Override
    protected void onDestroy() {
        j_2.active.remove(this);
        super.onDestroy();
    }

    public w q() {
        return delegate;
    }

    public d.a_2 r() {
        return delegate.actionBar();
    }

    public OnBackPressedDispatcher a() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
