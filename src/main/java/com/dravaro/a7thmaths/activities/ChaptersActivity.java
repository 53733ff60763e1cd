/*
 * Lists the chapters of the book picked on the main screen. The "sender" extra is matched against
 * the hinSol and hinBook strings, which MainActivity also hands to its buttons, to pick the
 * toolbar title and book id. loadChapters prefers a list saved by PreferenceManager and otherwise
 * POSTs the id through ChapterRequest with the loading dialog up. showChapters fills the
 * RecyclerView and hides the retry button.
 */
package com.dravaro.a7thmaths.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.a7thmaths.R;
import com.dravaro.a7thmaths.model.ChapterModel;
import com.dravaro.a7thmaths.utility.LoadingDialog;
import com.dravaro.a7thmaths.utility.PreferenceManager;

import adapters.ChaptersAdapter;
import constants.Constants;

import listeners.ResponseErrorListener;
import listeners.ResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.android.volley.toolbox.Volley;

public class ChaptersActivity extends AppCompatActivity {


    public RecyclerView chapterList;
    public ArrayList<ChapterModel> chapters;
    public LoadingDialog loadingHelper;
    public ChaptersAdapter chapterAdapter;
    public Button retryButton;
    public String sender, title, bookId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapters);

        sender = getIntent().getStringExtra("sender");

        // A null sender, or one matching neither string, leaves title and bookId null: the toolbar
        // gets no title and loadChapters runs with a null key.
        if (sender != null) {

            if (sender.equals(getString(R.string.hinSol))){
                title = "समाधान";
                bookId = Constants.HIN_SOL_ID;
            } else if (sender.equals(getString(R.string.hinBook))) {
                title = "किताब";
                bookId = Constants.HIN_BOOK_ID;
            }
        }

        Toolbar toolbar = findViewById(R.id.chap_toolbar);
        toolbar.setTitle(title);
        this.getDelegate().setSupportActionBar(toolbar);

        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        chapters = new ArrayList<>();
        chapterList = findViewById(R.id.chap_rv);
        retryButton = findViewById(R.id.btn_retry);
        loadingHelper = new LoadingDialog(this);

        loadChapters(bookId);
        // The lambda reads the bookId field when clicked, so it retries with the same book.
        retryButton.setOnClickListener((View view) -> loadChapters(bookId));
    }

    public final void loadChapters(String key) {

        // The same key selects the saved list and is sent as the request's id.
        List<ChapterModel> savedList = PreferenceManager.loadChapters(this, key);

        // A saved list skips both the network and the loading dialog; null means nothing is saved
        // for this book.
        if (savedList != null) {
            showChapters(savedList);
        } else {

            Dialog dialog = loadingHelper.dialog;
            // Shown only when the dialog exists and is not already visible.
            if (dialog != null && !dialog.isShowing()) {
                loadingHelper.dialog.show();
            }

            ChapterRequest request = new ChapterRequest
                    (Constants.CHAPTERS_URL,
                            new ResponseListener(3, this),
                            new ResponseErrorListener(this, 2), key);

            // Each call creates and starts a new Volley request queue.
            Volley.newRequestQueue(this).add(request);
        }
    }

    public final void showChapters(List<ChapterModel> response) {

        chapterList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        chapterAdapter = new ChaptersAdapter(this, response);
        chapterList.setAdapter(chapterAdapter);
        chapterAdapter.notifyDataSetChanged();
        // Also called on the saved-list path, where loadChapters showed no dialog.
        loadingHelper.hide();
        retryButton.setVisibility(View.GONE);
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
