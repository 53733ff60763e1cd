// Stand-in for the rate library's AppRate (its AAR keeps these members private): what MainActivity
// sets and reads.
package hotchemi.android.rate;

import android.content.Context;

public final class AppRate {
    public static AppRate singleton;
    public final Context context;
    public final DialogOptions options = new DialogOptions();
    public int installDate;
    public int launchTimes;
    public int remindInterval;
    public boolean isDebug;

    public AppRate(Context context) {
        this.context = context;
    }
}
