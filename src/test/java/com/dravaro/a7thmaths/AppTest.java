/*
 * Base for the Robolectric screen tests. Before each test it resets static theme and rating state
 * and starts the stub HTTP server from stubs/server; after each test it stops the server and shuts
 * down every activity made through start. Tests call down and up to take the server away and bring
 * it back mid-test, and they call idleUntil to wait for replies produced on other threads.
 */
package com.dravaro.a7thmaths;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private Server server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // These statics outlive a single test, so each test starts in day mode with no rating
        // singleton carried over.
        hotchemi.android.rate.AppRate.singleton = null;
        MainActivity.nightMode = false;
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
        up();
    }

    @After
    public void tearDown() {
        down();
        for (ActivityController<?> controller : started) {
            // Every activity made through start is shut down here, so none carries into the next
            // test.
            controller.pause().stop().destroy();
        }
    }

    void up() throws IOException {
        server = new Server(new File("stubs/server"));
    }

    void down() {
        if (server != null) {
            server.stop();
            // Cleared so that a second down, as in tearDown after a test that already called it,
            // does nothing, and so that up can start a fresh server.
            server = null;
        }
    }

    <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume and makes the activity visible, so its views exist
        // when the test reads them.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    static View row(ListView list, int position) {
        // Builds the row view for a position straight from the ListView's adapter, without layout,
        // so tests can read or click rows that were never drawn.
        return list.getAdapter().getView(position, null, list);
    }

    /** Runs the main looper until done holds, for 10 s at most. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 10 s. Replies from other threads are only delivered when the
        // main looper is idled, so each pass idles it before checking. Returns false on timeout,
        // for the caller's assertTrue.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
