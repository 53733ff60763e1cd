/*
 * Volley error callback for the apps and chapters screens. kind picks the activity class to cast
 * to, so it must match the activity passed in: kind 1 with any other class throws
 * ClassCastException on the first failure. Whatever the kind, including unknown ones, the user
 * gets the load_failed toast.
 */
package listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravaro.a7thmaths.R;
import com.dravaro.a7thmaths.activities.AppsActivity;
import com.dravaro.a7thmaths.activities.ChaptersActivity;

/**
 * A failed request (case 1: AppsActivity, case 2: ChaptersActivity) shows the retry button.
 */
public final class ResponseErrorListener implements Response.ErrorListener {
    public final Activity activity;
    public final int kind;

    public ResponseErrorListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 1:
                AppsActivity appsActivity = (AppsActivity) activity;
                // The loading indicator is hidden before the retry button appears; that button is
                // how AppsActivityTest reloads after bringing the server back.
                appsActivity.loadingHelper.hide();
                appsActivity.retryButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                ChaptersActivity chaptersActivity = (ChaptersActivity) activity;
                chaptersActivity.loadingHelper.hide();
                chaptersActivity.retryButton.setVisibility(View.VISIBLE);
                break;
        }
        // Outside the switch, so an unknown kind still tells the user the load failed.
        Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }
}
