package j0;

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
 * The server's answer: case 2 is the apps list of an AppsActivity, case 3 the chapters of a
 * ChaptersActivity, which are also saved for the next opening.
 */
public final class i0_2 implements Response.Listener<String> {
    public final int a;
    public final Object b;

    public i0_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onResponse(String response) {
        switch (a) {
            case 2:
                AppsActivity appsActivity = (AppsActivity) b;
                appsActivity.apps = new Gson().fromJson(response, new TypeToken<ArrayList<AppModel>>() {}.getType());
                appsActivity.showApps(appsActivity.apps);
                break;
            case 3:
                ChaptersActivity chaptersActivity = (ChaptersActivity) b;
                chaptersActivity.chapters = new Gson().fromJson(response, new TypeToken<ArrayList<ChapterModel>>() {}.getType());
                // Saved under the bookId, the key that ChaptersActivity.loadChapters reads.
                PreferenceManager.saveChapters(chaptersActivity, chaptersActivity.chapters, chaptersActivity.bookId);
                chaptersActivity.showChapters(chaptersActivity.chapters);
                break;
        }
    }
}
