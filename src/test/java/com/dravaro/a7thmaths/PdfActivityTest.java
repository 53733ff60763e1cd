/*
 * Checks the PDF screen against the stub server. A first open downloads with progress and shows
 * the file, and a later open shows it from the cache with the server down. With no network the
 * screen shows a toast and closes; a failed download keeps nothing and offers retry. formatSize is
 * checked for bytes, KB and MB.
 */
package com.dravaro.a7thmaths;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.dravaro.a7thmaths.activities.PdfActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PdfActivityTest extends AppTest {
    /**
     * Every open uses the same pdfName, so the cached file name is the same whichever file is
     * fetched.
     */
    private PdfActivity open(String file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("pdfName", "पूर्णांक").putExtra("pdfUrl", "http://127.0.0.1:8787/pdf/" + file);
        return start(PdfActivity.class, intent).get();
    }

    private static boolean shown(PdfActivity activity) {
        // Requires both that the view is visible and that a document has been loaded into it.
        return activity.pdfView.getVisibility() == View.VISIBLE && activity.pdfView.document != null;
    }

    @Test
    public void downloadsWithProgressThenShowsAndOpensFromCacheOffline() throws Exception {
        PdfActivity activity = open("book1.pdf");
        assertEquals("पूर्णांक", activity.getActionBar().getTitle());
        assertTrue(idleUntil(() -> shown(activity)));
        // The final value comes from PdfDownloader's setProgress(100) after the rename.
        assertEquals(100, activity.progressBar.getProgress());
        assertEquals("100%", activity.progressText.getText().toString());
        // The stub file is 874 bytes, under 1024, so its size is shown in bytes.
        assertEquals("874 B", activity.sizeText.getText().toString());
        assertEquals(2, activity.pdfView.pages);
        // The document shown is the renamed file named after pdfName.
        assertEquals(activity.getFileStreamPath(activity.pdfName), activity.pdfView.document);
        down();
        PdfActivity again = open("book1.pdf");
        // Checked without idling, so the cached file must be shown during start, without a
        // request.
        assertTrue(shown(again));
    }

    @Test
    public void offlineWithoutCacheTellsAndCloses() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkUtil.isOnline return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        // sol2.pdf was never downloaded in this test, so there is no cached copy to fall back on.
        PdfActivity activity = open("sol2.pdf");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDownloadShowsRetryThatShowsFileOnceUp() throws Exception {
        down();
        PdfActivity activity = open("sol2.pdf");
        assertTrue(idleUntil(() -> activity.retryButton.getVisibility() == View.VISIBLE));
        // The failed download left no file under pdfName, because the partial one is deleted.
        assertFalse(activity.getFileStreamPath(activity.pdfName).exists());
        up();
        activity.retryButton.performClick();
        assertTrue(idleUntil(() -> shown(activity)));
        assertEquals(1, activity.pdfView.pages);
    }

    @Test
    public void formatSizeRanges() {
        assertEquals("1023 B", PdfActivity.formatSize(1023));
        // Built with String.format so the decimal separator follows the default locale: 1536 /
        // 1024 = 1.5 KB, and 1048576 = 1024 * 1024 is exactly 1 MB.
        assertEquals(String.format("%.2f KB", 1.5f), PdfActivity.formatSize(1536));
        assertEquals(String.format("%.2f MB", 1.0f), PdfActivity.formatSize(1048576));
    }
}
