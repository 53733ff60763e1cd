/*
 * Binds a list of AppModel entries to RecyclerView rows of the apps screen. onCreateViewHolder
 * inflates a row_app row, and onBindViewHolder puts the entry's name in it and makes a tap hand
 * the entry's link to the system as a view intent. The list is kept by reference, so later changes
 * to it appear only after the adapter is notified.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.a7thmaths.R;
import com.dravaro.a7thmaths.activities.AppsActivity;
import com.dravaro.a7thmaths.model.AppModel;

import java.util.ArrayList;

public final class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppHolder> {
    public final AppsActivity activity;
    public final ArrayList<AppModel> apps;

    public AppsAdapter(AppsActivity activity, ArrayList<AppModel> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public final AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params apply.
        return new AppHolder(LayoutInflater.from(activity).inflate(R.layout.row_app, parent, false));
    }

    // A tap opens the app's link.
    @Override
    public final void onBindViewHolder(AppHolder holder, int position) {
        AppModel app = apps.get(position);
        holder.name.setText(app.getName());
        // Rebound on every bind since holders are recycled; the lambda captures this position's
        // app, so a reused row never opens a previous entry's link.
        holder.itemView.setOnClickListener(view ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink()))));
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    /**
     * Looks up row_name once per inflated row, so binds only set text.
     */
    public static final class AppHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public AppHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.row_name);
        }
    }
}
