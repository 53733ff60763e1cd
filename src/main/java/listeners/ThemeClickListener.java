/*
 * Click handler behind the theme button. Action 0 flips the static MainActivity.nightMode, stores
 * the new value under "night" in the activity's preferences, relabels and re-icons the button, and
 * applies the mode app-wide; other actions do nothing.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.dravaro.a7thmaths.MainActivity;
import com.dravaro.a7thmaths.R;

/**
 * Action 0: switches between night and day, saves it and relabels the theme button.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public ThemeClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Derived from the static flag rather than the current configuration, so the flag
                // has to reflect the shown mode; AppTest resets it to false before each test.
                boolean night = !MainActivity.nightMode;
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putBoolean("night", night);
                // apply() writes to disk in the background, but reads from the same preferences
                // see the value at once, which MainActivityTest relies on.
                activity.prefsEditor.apply();
                MainActivity.nightMode = night;
                // setupButton replaces the click listener, so this listener is set again.
                MainActivity.setupButton(view, night ? "Light" : "Dark",
                        night ? R.drawable.icon_light : R.drawable.icon_dark, null, null);
                view.setOnClickListener(this);
                // Done last, after the flag and preference are stored, because changing the
                // default night mode can recreate the running activities.
                AppCompatDelegate.setDefaultNightMode(night ? 2 : 1);
                break;
        }
    }
}
