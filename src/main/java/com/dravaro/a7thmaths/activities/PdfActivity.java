/*
 * Displays one PDF, downloading it into app-private storage first when no cached copy exists. The
 * pdfUrl extra is MD5-hashed into a file name, so each url maps to one file. A non-empty cached
 * file is rendered at once by showPdf; otherwise, when online, downloadPdf shows the loading
 * dialog and runs pdf.PdfDownloader on a background thread. Offline with no cache, the activity
 * shows a toast and closes; the retry button repeats the online check and the download.
 */
package com.dravaro.a7thmaths.activities;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.dravaro.a7thmaths.MainActivity;
import com.dravaro.a7thmaths.R;
import com.dravaro.a7thmaths.utility.LoadingDialog;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PdfActivity extends AppCompatActivity {

    public String pdfUrl, pdfName;
    public LoadingDialog loadingHelper;
    public Button retryButton;
    public ConstraintLayout waitLayout ;
    public PDFView pdfView;
    public SeekBar progressBar;
    public TextView progressText,sizeText;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        Bundle bundle = getIntent().getExtras();

        // getExtras() returns null when the intent carries no extras, and this line then throws;
        // both pdfName and pdfUrl are expected.
        pdfName = bundle.getString("pdfName");
        pdfUrl = bundle.getString("pdfUrl");

        waitLayout = findViewById(R.id.const_layout);
        progressBar = findViewById(R.id.seekbar);
        progressText = findViewById(R.id.text_progress);
        sizeText = findViewById(R.id.pdf_size);

        TextView waitText = findViewById(R.id.wait_text);
        retryButton = findViewById(R.id.btn_retry);
        pdfView = findViewById(R.id.myPdf_view);

        Toolbar myPdf_toolbar = findViewById(R.id.myPdf_toolbar);
        this.getDelegate().setSupportActionBar(myPdf_toolbar);

        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The toolbar takes the pdfName extra here, before the field is overwritten with the cache
        // file name below.
        this.getSupportActionBar().setTitle(pdfName);

        loadingHelper = new LoadingDialog(this);

        // The cached file is named after the MD5 hash of its url
        String hash = pdfUrl;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform charset, UTF-8 on Android; a null pdfUrl throws a
            // NullPointerException, which the catch below does not handle.
            digest.update(hash.getBytes());
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Each byte becomes two lowercase hex digits, negatives as unsigned (byte -1 gives
                // "ff"), so an MD5 name is 32 characters plus ".pdf".
                builder.append(String.format("%02x", bytes[i]));
            }
            hash = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        pdfName = hash + ".pdf";


        // getFileStreamPath resolves the name inside the app's private files directory and rejects
        // names containing a path separator.
        File file = getFileStreamPath(pdfName);

        // A zero-length file counts as missing, so an empty leftover is downloaded again.
        if (file.exists() && file.length() > 0) {
            showPdf(pdfName);
        }
        else {
            if (com.dravaro.a7thmaths.utility.NetworkUtil.isOnline(PdfActivity.this)) {
                downloadPdf();
            } else {
                Toast.makeText(PdfActivity.this, R.string.con_msg, Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        retryButton.setOnClickListener(view -> {
            if (com.dravaro.a7thmaths.utility.NetworkUtil.isOnline(PdfActivity.this)) {
                downloadPdf();
            } else {
                retryButton.setEnabled(false);
                Toast.makeText(PdfActivity.this, R.string.con_msg, Toast.LENGTH_SHORT).show();
                retryButton.setEnabled(true);
            }
        });
    }

    public final void downloadPdf() {

        Dialog dialog = loadingHelper.dialog;
        if (dialog != null && !dialog.isShowing()) {
            loadingHelper.dialog.show();
        }

        // Tints both the progress track and the thumb with pbColor, using SRC_IN so only the
        // drawable's visible pixels take the color.
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.pbColor), PorterDuff.Mode.SRC_IN);
        progressBar.getThumb().setColorFilter(getResources().getColor(R.color.pbColor), PorterDuff.Mode.SRC_IN);
        progressBar.setOnSeekBarChangeListener(new pdf.PdfSeekBarListener(this));

        // Each call starts a fresh single-thread executor, so the download runs off the main
        // thread; shutdown() lets its worker end once the download is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new pdf.PdfDownloader(6, this));
        executor.shutdown();
    }

    public final void showPdf(String name) {
        waitLayout.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        try {
            File file = getFileStreamPath(name);
            PDFView.Configurator configurator = pdfView.new Configurator(new FileSource(file));
            configurator.d = 0;
            configurator.f = true;
            configurator.scrollHandle = new DefaultScrollHandle(this);
            configurator.b = true;
            configurator.e = false;
            configurator.h = true;
            configurator.i = 0;
            // Pages are scaled to the view's width; nightMode copies MainActivity's static flag as
            // it stands when this runs.
            configurator.pageFitPolicy = FitPolicy.WIDTH;
            configurator.nightMode = MainActivity.nightMode;
            configurator.load();

            // Hidden right after load() is called; if anything above throws, the catch only prints
            // the trace and the dialog stays as it was.
            loadingHelper.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the unit by size: 512 gives "512 B", 1536 gives 1536 / 1024 = "1.50 KB", and 1048576
     * gives "1.00 MB". Just below a boundary, rounding shows 1048575 as "1024.00 KB". Decimals
     * follow the default locale.
     */
    public static String formatSize(long size) {
        if (size < 1024L) {
            return String.format("%d B", size);
        }
        float value = size;
        if (size < 1048576L) {
            return String.format("%.2f KB", value / 1024.0F);
        }
        return String.format("%.2f MB", value / 1048576.0F);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // checking id of menu item selected
        if (item.getItemId() == android.R.id.home) {
            // Up arrow closes this screen; the item still passes to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
