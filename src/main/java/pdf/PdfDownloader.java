/*
 * Runnable that streams the PDF at a PdfActivity's pdfUrl into the app's files directory under its
 * pdfName, posts the size and the percent done to the screen, and finally asks it to show the
 * file. Only kind 6 does anything. Since it blocks on network I/O, every view change goes through
 * runOnUiThread. Any IOException, from connecting, reading, writing or the final rename, removes
 * the partial file and brings back the retry button with the load_failed toast.
 */
package pdf;

import android.view.View;
import android.widget.Toast;

import com.dravaro.a7thmaths.R;
import com.dravaro.a7thmaths.activities.PdfActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Case 6: downloads a PdfActivity's pdfUrl into its cache file, moving the seek bar, then shows it.
 */
public final class PdfDownloader implements Runnable {
    public final int kind;
    public final Object target;

    public PdfDownloader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                download((PdfActivity) target);
                break;
        }
    }

    private static void download(PdfActivity activity) {
        String name = activity.pdfName;
        // Written under another name until complete, so a broken download never counts as cached.
        File part = activity.getFileStreamPath(name + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.pdfUrl).openConnection();
            // Both streams are closed before the rename below, so the kept file is complete; the
            // finally releases the connection even when reading fails.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                // This is -1 when the server sends no length; then the size text is left as is and
                // the percent stays 0 until the final 100.
                long total = connection.getContentLengthLong();
                if (total > 0) {
                    activity.runOnUiThread(() -> activity.sizeText.setText(PdfActivity.formatSize(total)));
                }
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Multiplied as long to avoid overflow on big files; for an 874-byte file,
                    // after 437 bytes this gives 437 * 100 / 874 = 50.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // percent is a fresh final local on each pass, so each posted update carries
                    // the value for its own chunk.
                    activity.runOnUiThread(() -> activity.progressBar.setProgress(percent));
                }
            } finally {
                connection.disconnect();
            }
            // Moves the finished file to the name showPdf is given; a failed move becomes an
            // IOException so the catch below cleans up.
            if (!part.renameTo(activity.getFileStreamPath(name))) {
                throw new IOException("could not keep " + name);
            }
            activity.runOnUiThread(() -> {
                activity.progressBar.setProgress(100);
                activity.showPdf(name);
            });
        } catch (IOException e) {
            // Also reached after a failed rename, so no partial file is left behind;
            // PdfActivityTest checks that nothing is kept after a failed download.
            part.delete();
            activity.runOnUiThread(() -> {
                activity.loadingHelper.hide();
                activity.retryButton.setVisibility(View.VISIBLE);
                Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
            });
        }
    }
}
