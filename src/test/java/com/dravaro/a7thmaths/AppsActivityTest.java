/*
 * Checks the apps screen against the stub server. A normal start lists the server's three apps,
 * and a tap on one opens its link. A start with the server down shows retry; once the server is
 * back, retry loads the same list and hides itself.
 */
package com.dravaro.a7thmaths;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravaro.a7thmaths.activities.AppsActivity;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AppsActivityTest extends AppTest {
    @Test
    public void listsTheServersAppsAndTapOpensLink() throws Exception {
        AppsActivity activity = start(AppsActivity.class, null).get();
        // The adapter is set only after the reply is parsed, so its presence marks the load as
        // done.
        assertTrue(idleUntil(() -> activity.adapter != null));
        assertEquals(3, activity.appList.getAdapter().getCount());
        assertEquals("Class 8 Maths", ((TextView) row(activity.appList, 1).findViewById(R.id.row_name)).getText());
        // row builds a fresh view, so this click runs the listener bound for entry 1 rather than
        // one on a displayed row.
        row(activity.appList, 1).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/apps/class8maths", link.getDataString());
    }

    @Test
    public void serverDownShowsRetryThatListsOnceUp() throws Exception {
        down();
        // Started after down, so the first request fails and the retry path is exercised.
        AppsActivity activity = start(AppsActivity.class, null).get();
        assertTrue(idleUntil(() -> activity.retryButton.getVisibility() == View.VISIBLE));
        // No adapter proves that nothing was listed from the failed request.
        assertNull(activity.adapter);
        up();
        activity.retryButton.performClick();
        assertTrue(idleUntil(() -> activity.adapter != null));
        assertEquals(3, activity.appList.getAdapter().getCount());
        assertEquals(View.GONE, activity.retryButton.getVisibility());
    }
}
