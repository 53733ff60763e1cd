// Stand-in for the PDF viewer library's PDFView, a renderer that is not rebuilt here: the
// configurator's load() opens the file, counts its pages and the view shows that the document
// is loaded, dark in night mode.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    public File document;
    public int pages;
    public boolean night;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(20 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (document != null) {
            canvas.drawColor(night ? Color.BLACK : Color.WHITE);
            paint.setColor(night ? Color.WHITE : Color.BLACK);
            canvas.drawText("PDF: " + pages + " page(s)", paint.getTextSize(), 2 * paint.getTextSize(), paint);
        }
    }

    public final class Configurator {
        public final FileSource source;
        public boolean b, e, f, h, nightMode;
        public int d, i;
        public DefaultScrollHandle scrollHandle;
        public FitPolicy pageFitPolicy;

        public Configurator(FileSource source) {
            this.source = source;
        }

        /**
         * This stub reads the file on the calling thread and throws IOException unless the file
         * starts with %PDF-. The library's load instead decodes in the background and reports
         * failure through its onError listener.
         */
        public void load() throws IOException {
            String text = new String(Files.readAllBytes(source.file.toPath()), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                throw new IOException("not a PDF: " + source.file);
            }
            int count = 0;
            for (Matcher m = Pattern.compile("/Type\\s*/Page\\b").matcher(text); m.find(); ) {
                count++;
            }
            document = source.file;
            pages = count;
            night = nightMode;
            invalidate();
        }
    }
}
