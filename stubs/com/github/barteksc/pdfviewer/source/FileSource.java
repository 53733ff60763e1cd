// Stand-in for the PDF viewer library's file source: the file that PDFView opens.
package com.github.barteksc.pdfviewer.source;

import java.io.File;

public final class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
