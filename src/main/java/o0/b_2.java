package o0;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravaro.a7thmaths.R;
import com.dravaro.a7thmaths.activities.AppsActivity;
import com.dravaro.a7thmaths.activities.ChaptersActivity;

/**
 * A failed request: case 1 for an AppsActivity, case 2 for a ChaptersActivity. Hides the loading
 * dialog, shows the retry button and tells the user.
 */
public final class b_2 implements Response.ErrorListener {
    public final Activity a;
    public final int b;

    public b_2(Activity a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (b) {
            case 1:
                AppsActivity appsActivity = (AppsActivity) a;
                appsActivity.loadingHelper.hide();
                appsActivity.retryButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                ChaptersActivity chaptersActivity = (ChaptersActivity) a;
                chaptersActivity.loadingHelper.hide();
                chaptersActivity.retryButton.setVisibility(View.VISIBLE);
                break;
        }
        Toast.makeText(a, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }
}
