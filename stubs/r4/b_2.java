// Stand-in for the rate library's Rate button: opens the app's store link, then, as No does,
// stops the dialog from showing again.
package r4;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class b_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final f_2 callback;

    public b_2(e_2 options, Context context, f_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, store));
        new d_2(context, callback).onClick(dialog, which);
    }
}
