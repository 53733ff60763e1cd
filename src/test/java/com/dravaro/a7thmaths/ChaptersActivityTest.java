/*
 * Checks the chapters screen for both books against the stub server. Each sender loads and saves
 * its own book's chapters, and a saved book lists again with the server down. With no server and
 * nothing saved the screen shows retry, a chapter tap opens PdfActivity, and
 * PreferenceManager.loadChapters is checked against broken saved text.
 */
package com.dravaro.a7thmaths;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravaro.a7thmaths.activities.ChaptersActivity;
import com.dravaro.a7thmaths.activities.PdfActivity;
import com.dravaro.a7thmaths.utility.PreferenceManager;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ChaptersActivityTest extends AppTest {
    /**
     * The sender extra picks the book, just as the main screen's buttons pass it.
     */
    private ChaptersActivity open(String sender) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChaptersActivity.class);
        return start(ChaptersActivity.class, intent.putExtra("sender", sender)).get();
    }

    @Test
    public void eachBookListsItsOwnChaptersAndAgainOffline() throws Exception {
        // Each pair is a sender and the book id it must map to, matching HIN_SOL_ID and
        // HIN_BOOK_ID.
        for (String[] book : new String[][] {{"hinSol", "1"}, {"hinBook", "2"}}) {
            ChaptersActivity activity = open(book[0]);
            assertTrue(idleUntil(() -> activity.chapterAdapter != null));
            assertEquals(2, activity.chapterList.getAdapter().getCount());
            for (int i = 0; i < 2; i++) {
                assertEquals(book[1], activity.chapterAdapter.chapters.get(i).getBookID());
            }
            // Chapters are saved under their book id, which the offline reopen below depends on.
            assertNotNull(PreferenceManager.loadChapters(activity, book[1]));
        }
        down();
        ChaptersActivity again = open("hinBook");
        // Checked without idling: with the server down, the chapters must come from the saved copy
        // during start.
        assertNotNull(again.chapterAdapter);
        // The expected texts are those of entry 1 in the stub server's data for that book.
        assertEquals("भिन्न एवं दशमलव", ((TextView) row(again.chapterList, 1).findViewById(R.id.row_title)).getText());
        assertEquals("अध्याय 2", ((TextView) row(again.chapterList, 1).findViewById(R.id.row_unit)).getText());
    }

    @Test
    public void serverDownAndNothingSavedShowsRetry() throws Exception {
        // Nothing has been saved in this test, so the failed request leaves only the retry button.
        down();
        ChaptersActivity activity = open("hinSol");
        assertTrue(idleUntil(() -> activity.retryButton.getVisibility() == View.VISIBLE));
        assertNull(activity.chapterAdapter);
    }

    @Test
    public void chapterTapOpensItsPdf() throws Exception {
        ChaptersActivity activity = open("hinSol");
        assertTrue(idleUntil(() -> activity.chapterAdapter != null));
        row(activity.chapterList, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("पूर्णांक", intent.getStringExtra("pdfName"));
        // The URL is the chapter's pdf field as the stub server serves it.
        assertEquals("http://127.0.0.1:8787/pdf/sol1.pdf", intent.getStringExtra("pdfUrl"));
    }

    @Test
    public void savedTextRules() {
        // Each text is stored in the "MY_PREF" preferences under "CHAP_MODEL_LIST" followed by the
        // book id "x", the key loadChapters is expected to read.
        String[] texts = {"", "[{\"id\":", "[] []"};
        for (int i = 0; i < texts.length; i++) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREF", 0).edit()
                    .putString("CHAP_MODEL_LISTx", texts[i]).commit();
            // Only index 0 may load as null, and the others must throw JsonSyntaxException. A
            // non-null result fails assertNull, and a null for a later text fails assertEquals(0,
            // i).
            try {
                assertNull(PreferenceManager.loadChapters(RuntimeEnvironment.getApplication(), "x"));
                assertEquals(0, i);
            } catch (JsonSyntaxException e) {
                assertNotEquals(0, i);
            }
        }
    }
}
