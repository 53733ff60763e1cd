/*
 * Only onProgressChanged acts; the two touch callbacks exist to satisfy
 * SeekBar.OnSeekBarChangeListener and are left empty.
 */
package pdf;

import android.widget.SeekBar;

import com.dravaro.a7thmaths.activities.PdfActivity;

/**
 * Shows the seek bar's progress as a percent in the PDF screen's text_progress.
 */
public final class PdfSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PdfActivity activity;

    public PdfSeekBarListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic setProgress calls update the text as well as drags;
        // progress 42 shows as "42%".
        activity.progressText.setText(progress + "%");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
