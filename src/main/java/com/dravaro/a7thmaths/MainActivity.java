/*
 * Runs the main menu screen: it fills four included button layouts, applies the saved dark-mode
 * choice and then runs the rate-app prompt logic inline, built on AppRate's singleton and its
 * preference file. That logic stores the install date on first launch and counts this launch.
 * Unless isDebug is set, it shows an AlertDialog only when the agree flag, launch count, days
 * since install and remind interval all allow it. The options menu shares a Play Store link or
 * opens it. The static nightMode flag is read later by PdfActivity.
 */
package com.dravaro.a7thmaths;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.dravaro.a7thmaths.activities.AppsActivity;
import com.dravaro.a7thmaths.activities.ChaptersActivity;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;
import hotchemi.android.rate.LaterButtonListener;
import hotchemi.android.rate.NoButtonListener;
import hotchemi.android.rate.OnClickButtonListener;
import hotchemi.android.rate.RateButtonListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so PdfActivity can read it when configuring its viewer; onCreate loads it from the
     * "night" key of the private "MODE" preferences, false by default.
     */
    public static boolean nightMode;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public View themeBtn, moreAppsBtn, hinSolBtn, hinBookBtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);

        //Finding Id's of Buttons
        hinSolBtn = findViewById(R.id.hin_sol_btn);
        hinBookBtn = findViewById(R.id.hin_book_btn);
        themeBtn = findViewById(R.id.theme_btn);
        moreAppsBtn = findViewById(R.id.moreApp_btn);

        //Button name, image, sender & activity
        setupButton(hinSolBtn, "समाधान", R.drawable.icon_sol, getString(R.string.hinSol),ChaptersActivity.class);
        setupButton(hinBookBtn, "किताब", R.drawable.icon_books, getString(R.string.hinBook),ChaptersActivity.class);
        setupButton(themeBtn, "Dark", R.drawable.icon_dark, null,null);
        setupButton(moreAppsBtn, "अन्य Apps", R.drawable.icon_apps,null,AppsActivity.class);

        prefs = getSharedPreferences("MODE",MODE_PRIVATE);
        nightMode = prefs.getBoolean("night",false);
        if (nightMode) {
            // 2 is AppCompatDelegate.MODE_NIGHT_YES; the theme button label then flips to offer
            // the opposite mode. When the flag is false the default night mode is left untouched
            // here.
            AppCompatDelegate.setDefaultNightMode(2);
            setupButton(themeBtn, "Light", R.drawable.icon_light, null,null);
        }
        // Must follow every setupButton call on themeBtn, because setupButton installs a
        // MenuItemClickListener that this replaces.
        themeBtn.setOnClickListener(new listeners.ThemeClickListener(this, 0));

        // Double-checked creation: the second test inside the lock keeps two threads from each
        // building an AppRate.
        if (AppRate.singleton == null) {
            synchronized (AppRate.class) {
                if (AppRate.singleton == null) {
                    AppRate.singleton = new AppRate(this);
                }
            }
        }
        AppRate rate = AppRate.singleton;
        rate.installDate = 1; // install days
        rate.launchTimes = 5; // launch times
        rate.remindInterval = 2; // remind interval in days
        DialogOptions options = rate.options;
        options.showNeutralButton = true; // show neutral button
        rate.isDebug = false; // debug
        // Only this WeakReference holds the RateCallback, so get() further down may return null,
        // and the button listeners are then built with a null callback.
        options.listener = new WeakReference<>(new RateCallback());

        // The install date is written only while the stored value is still 0, so it records the
        // first launch and later launches keep it.
        if (rate.context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rate.context.getSharedPreferences("android_rate_pref_file", 0).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // This launch is counted before the check below, so with launchTimes = 5 the fifth launch is
        // the first that can qualify.
        int launchTimes = rate.context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        // apply() updates the in-memory preferences at once and writes to disk later, so the read
        // below already sees the new count.
        SharedPreferences.Editor launchEditor = rate.context.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

// Show a dialog if meets conditions
        AppRate current = AppRate.singleton;
        boolean shouldShow;
        // When isDebug is set the dialog always shows and every check below is skipped.
        if (!current.isDebug) {
            // The agree flag defaults to true, so the prompt stays allowed until false is stored
            // under that key.
            if (current.context.getSharedPreferences("android_rate_pref_file", 0)
                    .getBoolean("android_rate_is_agree_show_dialog", true)
                    && current.context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0)
                    >= current.launchTimes) {
                long installDate = current.context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
                int installDays = current.installDate;
                // With installDate = 1 the threshold is 1 * 86,400,000 ms, one day after the stored
                // install date.
                if (new Date().getTime() - installDate >= installDays * 24 * 60 * 60 * 1000) {
                    // A missing value reads as 0, so the elapsed time is the whole epoch time and
                    // this check passes.
                    long remindDate = current.context.getSharedPreferences("android_rate_pref_file", 0)
                            .getLong("android_rate_remind_interval", 0L);
                    int remindDays = current.remindInterval;
                    // Both day thresholds are multiplied in int: remindInterval 2 gives
                    // 172,800,000 ms, and values stay in range only up to 24 days, since 25 *
                    // 86,400,000 exceeds Integer.MAX_VALUE.
                    shouldShow = new Date().getTime() - remindDate >= remindDays * 24 * 60 * 60 * 1000;
                } else {
                    shouldShow = false;
                }
            } else {
                shouldShow = false;
            }
        } else {
            shouldShow = true;
        }
        if (shouldShow) {
            AppRate rateDialog = AppRate.singleton;
            // A dialog needs a live window, so nothing is shown once the activity is finishing.
            if (!isFinishing()) {
                DialogOptions dialogOptions = rateDialog.options;
                int sdk = Build.VERSION.SDK_INT;
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdk == 21 || sdk == 22) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so back presses and outside touches do not dismiss it; the user
                // must pick a button.
                builder.setCancelable(false);
                OnClickButtonListener callback = null;
                Reference<?> callbackRef = dialogOptions.listener;
                if (callbackRef != null) {
                    callback = (OnClickButtonListener) callbackRef.get();
                }
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateButtonListener(dialogOptions, this, callback));
                // Shown only when showNeutralButton is set, which happens above.
                if (dialogOptions.showNeutralButton) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new LaterButtonListener(this, callback));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new NoButtonListener(this, callback));
                builder.create().show();
            }
        }

        // Tied to this activity's lifecycle, so the back callback is active only while the
        // activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new listeners.ActivityCallback(this));
    }

    /**
     * Fills the included layout's label and icon, and replaces any earlier click listener; sender
     * and target are null for the theme button.
     */
    public static void setupButton(View button, String label, int imageRes, String sender, Class target) {
        // Both ids are looked up inside the given view, so each button must be an included layout
        // holding btn_name and btn_img; otherwise findViewById returns null and the next line
        // throws.
        TextView name = button.findViewById(R.id.btn_name);
        name.setText(label);
        ImageView image = button.findViewById(R.id.btn_img);
        image.setImageResource(imageRes);
        button.setOnClickListener(new listeners.MenuItemClickListener(target,sender));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mShare) {
            // Three lines: app name, "Download Now" and a Play Store link built from this package
            // name.
            String message = getString(R.string.app_name) + "\n" + "Download Now"+ "\n" +"https://play.google.com/store/apps/details?id=" + this.getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.setType("text/plain");
            this.startActivity(Intent.createChooser(sendIntent, "Share Via"));
        } else if (item.getItemId() == R.id.mRate) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The handler above acts only on mShare and mRate, so those ids must exist in this menu
        // for either action to run.
        getMenuInflater().inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
}
