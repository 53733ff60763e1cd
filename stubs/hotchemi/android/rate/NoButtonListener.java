// Stand-in for the rate library's No button: the dialog is not shown again.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

public final class NoButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener callback;

    public NoButtonListener(Context context, OnClickButtonListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (callback != null) {
            callback.onClickButton(which);
        }
    }
}
