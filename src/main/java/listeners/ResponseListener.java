/*
 * Volley success callback that parses the response text with Gson into a list of models and hands
 * it to the waiting screen. Kind 2 fills an AppsActivity's apps, kind 3 fills a ChaptersActivity's
 * chapters, and any other kind is ignored. The list is stored on the activity before it is shown,
 * and chapters are also saved so the screen can list them later without the server. Malformed JSON
 * makes fromJson throw, so nothing is stored or shown.
 */
package listeners;

import com.android.volley.Response;
import com.dravaro.a7thmaths.activities.AppsActivity;
import com.dravaro.a7thmaths.activities.ChaptersActivity;
import com.dravaro.a7thmaths.model.AppModel;
import com.dravaro.a7thmaths.model.ChapterModel;
import com.dravaro.a7thmaths.utility.PreferenceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Case 2: the apps list of an AppsActivity; case 3: the chapters of a ChaptersActivity, also saved.
 */
public final class ResponseListener implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        switch (kind) {
            case 2:
                AppsActivity appsActivity = (AppsActivity) target;
                // The anonymous TypeToken keeps ArrayList<AppModel> at runtime; with the raw
                // ArrayList class Gson would produce untyped maps instead of AppModel objects.
                appsActivity.apps = new Gson().fromJson(response, new TypeToken<ArrayList<AppModel>>() {}.getType());
                appsActivity.showApps(appsActivity.apps);
                break;
            case 3:
                ChaptersActivity chaptersActivity = (ChaptersActivity) target;
                chaptersActivity.chapters = new Gson().fromJson(response, new TypeToken<ArrayList<ChapterModel>>() {}.getType());
                // Saved under the bookId, the key that ChaptersActivity.loadChapters reads.
                PreferenceManager.saveChapters(chaptersActivity, chaptersActivity.chapters, chaptersActivity.bookId);
                // Saving comes before showing, and ChaptersActivityTest relies on the saved copy
                // when it reopens a book with the server down.
                chaptersActivity.showChapters(chaptersActivity.chapters);
                break;
        }
    }
}
