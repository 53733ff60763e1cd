// Stand-in for the rate library's Later button: stores now as the start of the remind interval.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public final class LaterButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener callback;

    public LaterButtonListener(Context context, OnClickButtonListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (callback != null) {
            callback.onClickButton(which);
        }
    }
}
