/*
 * Checks the main screen: its title and four labelled buttons, which screen each button opens and
 * with which sender, and the share and rate menu items. It also checks that back closes the screen
 * and that the theme button switches between day and night and keeps the choice for the next
 * launch.
 */
package com.dravaro.a7thmaths;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.dravaro.a7thmaths.activities.AppsActivity;
import com.dravaro.a7thmaths.activities.ChaptersActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {
    /**
     * The store page address that both the share text and the rate intent must contain.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.dravaro.a7thmaths";

    private static String label(View button) {
        return ((TextView) button.findViewById(R.id.btn_name)).getText().toString();
    }

    /**
     * True only when the configuration's night bits say night; AppTest starts each test in day
     * mode.
     */
    private static boolean dark(MainActivity activity) {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void showsTitleAndFourButtonsWithIcons() {
        MainActivity activity = start(MainActivity.class, null).get();
        assertEquals("7th Maths", ((Toolbar) activity.findViewById(R.id.main_toolbar)).getTitle());
        View[] buttons = {activity.hinSolBtn, activity.hinBookBtn, activity.themeBtn, activity.moreAppsBtn};
        // The theme button reads "Dark" because each test starts in day mode and the label names
        // the mode a tap switches to.
        String[] labels = {"समाधान", "किताब", "Dark", "अन्य Apps"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(labels[i], label(buttons[i]));
            assertNotNull(((ImageView) buttons[i].findViewById(R.id.btn_img)).getDrawable());
        }
    }

    @Test
    public void buttonsStartTheirScreensWithSender() {
        MainActivity activity = start(MainActivity.class, null).get();
        View[] buttons = {activity.hinSolBtn, activity.hinBookBtn, activity.moreAppsBtn};
        Class<?>[] screens = {ChaptersActivity.class, ChaptersActivity.class, AppsActivity.class};
        String[] senders = {"hinSol", "hinBook", null};
        // getNextStartedActivity consumes intents in order, so each click is checked against its
        // own intent.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The apps button passes no sender, so null is expected.
            assertEquals(senders[i], intent.getStringExtra("sender"));
        }
    }

    @Test
    public void menuSharesAndRates() {
        MainActivity activity = start(MainActivity.class, null).get();
        shadowOf(activity).clickMenuItem(R.id.mShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the title, "Download Now" and the store page, one per line.
        assertEquals("7th Maths\nDownload Now\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.mRate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());
    }

    @Test
    public void backClosesTheMainScreen() {
        MainActivity activity = start(MainActivity.class, null).get();
        // Back goes through the back dispatcher; the test expects the finish that ActivityCallback
        // performs.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeButtonSwitchesDarkAndBack() {
        ActivityController<MainActivity> controller = start(MainActivity.class, null);
        assertFalse(dark(controller.get()));
        controller.get().themeBtn.performClick();
        // Idled so the night mode change is applied before the configuration is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dark(controller.get()));
        assertEquals("Light", label(controller.get().themeBtn));
        // The default is false, so the check fails if the key was never written.
        assertTrue(controller.get().getSharedPreferences("MODE", 0).getBoolean("night", false));
        controller.get().themeBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dark(controller.get()));
        assertEquals("Dark", label(controller.get().themeBtn));
        // The default is true here, so the check passes only if the key exists and is false.
        assertFalse(controller.get().getSharedPreferences("MODE", 0).getBoolean("night", true));
    }

    @Test
    public void launchAfterDarkChoiceStartsDark() {
        // The first launch only writes night = true, and the static flag stays false from AppTest,
        // so the second launch must take dark mode from the stored preference.
        start(MainActivity.class, null).get().getSharedPreferences("MODE", 0).edit().putBoolean("night", true).commit();
        ActivityController<MainActivity> controller = start(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dark(controller.get()));
        // The label shows the mode a tap would switch to, so a dark start reads "Light".
        assertEquals("Light", label(controller.get().themeBtn));
    }
}
