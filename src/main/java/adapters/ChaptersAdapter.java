/*
 * Binds chapter entries to row_chapter rows, each showing the chapter's unit and title. A tap
 * starts PdfActivity with the title under "pdfName" and the PDF address under "pdfUrl", the extras
 * ChaptersActivityTest expects the started intent to carry. Rows are recycled, so every bind
 * resets both texts and the click listener.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.a7thmaths.R;
import com.dravaro.a7thmaths.activities.ChaptersActivity;
import com.dravaro.a7thmaths.activities.PdfActivity;
import com.dravaro.a7thmaths.model.ChapterModel;

import java.util.List;

public final class ChaptersAdapter extends RecyclerView.Adapter<ChaptersAdapter.ChapterHolder> {
    public final ChaptersActivity activity;
    public final List<ChapterModel> chapters;

    public ChaptersAdapter(ChaptersActivity activity, List<ChapterModel> chapters) {
        this.activity = activity;
        this.chapters = chapters;
    }

    @Override
    public final ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterHolder(LayoutInflater.from(activity).inflate(R.layout.row_chapter, parent, false));
    }

    // A tap opens the chapter's PDF, titled with the chapter's name.
    @Override
    public final void onBindViewHolder(ChapterHolder holder, int position) {
        ChapterModel chapter = chapters.get(position);
        holder.unit.setText(chapter.getUnit());
        holder.title.setText(chapter.getChap());
        // The listener captures this bind's chapter, so a recycled row opens the chapter it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, PdfActivity.class);
            // These extra keys must match the keys PdfActivity reads, since the intent is its only
            // source of the title and address.
            intent.putExtra("pdfName", chapter.getChap());
            intent.putExtra("pdfUrl", chapter.getPdf());
            activity.startActivity(intent);
        });
    }

    @Override
    public final int getItemCount() {
        return chapters.size();
    }

    /**
     * Both TextViews are found once when the row is inflated and reused across binds.
     */
    public static final class ChapterHolder extends RecyclerView.ViewHolder {
        public final TextView unit, title;

        public ChapterHolder(View itemView) {
            super(itemView);
            unit = itemView.findViewById(R.id.row_unit);
            title = itemView.findViewById(R.id.row_title);
        }
    }
}
