// Stand-in for the PDF viewer library's file source: the file that PDFView opens.
package androidx.lifecycle;

import java.io.File;

public final class o_2 {
    public final File a;

    public o_2(File file) {
        a = file;
    }
}
