/*
 * Shows the list of other apps loaded from Constants.APPS_URL. onCreate sets up the toolbar and
 * views and calls loadApps, which shows the loading dialog and queues a Volley GET. The reply and
 * any errors go to a ResponseListener and a ResponseErrorListener built with this activity.
 * showApps is the step that fills the RecyclerView, hides the dialog and hides the retry button;
 * the retry button reruns loadApps.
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
import com.dravaro.a7thmaths.model.AppModel;
import com.dravaro.a7thmaths.utility.LoadingDialog;

import adapters.AppsAdapter;
import constants.Constants;

import listeners.ResponseErrorListener;
import listeners.ResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class AppsActivity extends AppCompatActivity {

    public RecyclerView appList;
    public Button retryButton;
    public ArrayList<AppModel> apps;
    public AppsAdapter adapter;
    public LoadingDialog loadingHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        Toolbar toolbar = findViewById(R.id.app_toolbar);
        toolbar.setTitle("Apps");
        this.getDelegate().setSupportActionBar(toolbar);

        // Throws NullPointerException at once if getSupportActionBar() returns null.
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        appList = findViewById(R.id.app_rv);
        retryButton = findViewById(R.id.btn_retry);

        apps = new ArrayList<>();

        loadingHelper = new LoadingDialog(this);
        loadApps();

        retryButton.setOnClickListener(view -> loadApps());
    }

    public final void loadApps() {

        Dialog dialog = loadingHelper.dialog;
        if (dialog != null && !dialog.isShowing()) {
            loadingHelper.dialog.show();
        }

        StringRequest request = new StringRequest
                (Constants.APPS_URL,
                        new ResponseListener(2, this),
                        new ResponseErrorListener(this, 1));

        // Each call creates and starts a new Volley request queue for this one request.
        Volley.newRequestQueue(this).add(request);
    }

    public final void showApps(List<AppModel> list) {

        // A new layout manager and adapter replace the old ones on every call, so a retry rebuilds
        // the list rather than appending to it.
        appList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The cast requires an ArrayList; any other List implementation throws ClassCastException
        // here.
        adapter = new AppsAdapter(this, (ArrayList<AppModel>) list);
        appList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        loadingHelper.hide();
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // checking id of menu item selected
        if (item.getItemId() == android.R.id.home) {
            // finish() closes this screen on the Up arrow; the item still goes on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
