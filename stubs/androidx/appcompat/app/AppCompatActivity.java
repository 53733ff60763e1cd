// Stand-in for AppCompat's AppCompatActivity (not served here): hands on to the framework Activity
// and takes the default night mode that AppCompatDelegate sets.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only modes 1 and 2 override the configuration in this stub, unlike AppCompat, which also
        // resolves its auto modes such as 3, battery saver.
        if (AppCompatDelegate.mode == 1 || AppCompatDelegate.mode == 2) {
            Configuration night = new Configuration();
            night.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | AppCompatDelegate.nightBits();
            applyOverrideConfiguration(night);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.active.add(this);
    }

    @Override
    protected void onDestroy() {
        AppCompatDelegate.active.remove(this);
        super.onDestroy();
    }

    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
