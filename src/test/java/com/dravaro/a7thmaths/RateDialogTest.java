/*
 * Checks when launching MainActivity shows the rate dialog, and what each of its buttons does to
 * later launches. history seeds the rate preferences with an install date and a launch count.
 * launch starts the activity and returns only a dialog that this launch newly showed. press clicks
 * a button and then runs the main looper so the click's effects can be checked.
 */
package com.dravaro.a7thmaths;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class RateDialogTest extends AppTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private MainActivity activity;

    /**
     * Two days gives an install date of now minus 48 hours. commit writes synchronously, so the
     * values are stored before the activity starts.
     */
    private static void history(long installedDaysAgo, int launches) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - installedDaysAgo * DAY)
                .putInt("android_rate_launch_times", launches).commit();
    }

    /** The dialog that a launch shows, or null. */
    private AlertDialog launch() {
        // Robolectric keeps the latest dialog across launches, so a dialog left over from an
        // earlier launch must not be taken as this launch's.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity = start(MainActivity.class, null).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != before && dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the tasks the click posted to the main looper, such as the store activity start,
        // before the test asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsOnFifthLaunchAfterADayAndRateOpensStoreForGood() {
        history(2, 4);
        AlertDialog dialog = launch();
        assertNotNull(dialog);
        assertEquals("Remind Me Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        assertEquals("No, Thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.dravaro.a7thmaths", store.getDataString());
        assertNull(launch());
    }

    @Test
    public void laterHidesItForTwoDays() {
        history(2, 4);
        press(launch(), DialogInterface.BUTTON_NEUTRAL);
        assertNull(launch());
        // Moves the Later timestamp back two days and one second, so the two-day wait has just
        // passed.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * DAY - 1000).commit();
        assertNotNull(launch());
    }

    @Test
    public void noHidesItForGood() {
        history(2, 4);
        press(launch(), DialogInterface.BUTTON_NEGATIVE);
        // Thirty days and forty launches are well past the day and launch thresholds, so only the
        // earlier No can keep the dialog hidden.
        history(30, 40);
        assertNull(launch());
    }

    @Test
    public void notShownBeforeFifthLaunchOrWithinFirstDay() {
        history(2, 3);
        assertNull(launch());
        // Ten launches but an install time of now checks the one-day rule on its own.
        history(0, 10);
        assertNull(launch());
    }
}
