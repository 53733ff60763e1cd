// Stand-in for AppCompat's default night mode (not served here): w(1) is day, w(2) night; the
// running activities whose night bit differs are recreated, and every activity takes the mode
// as it is created.
package ui;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    static int mode = -1;
    static final List<g_2> active = new ArrayList<>();

    public static void w(int nightMode) {
        mode = nightMode;
        for (g_2 activity : new ArrayList<>(active)) {
            int bits = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (bits != nightBits()) {
                activity.recreate();
            }
        }
    }

    static int nightBits() {
        return mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
    }
}
