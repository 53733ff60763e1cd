// Stand-in for the rate library's Rate button: opens the store link, then does as No does.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class RateButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener callback;

    /**
     * Ignores options and always links Google Play; the library picks the store from them.
     */
    public RateButtonListener(DialogOptions options, Context context, OnClickButtonListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, store));
        new NoButtonListener(context, callback).onClick(dialog, which);
    }
}
