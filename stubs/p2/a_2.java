// Stand-in for the PDF viewer library's scroll handle; the stand-in PDFView draws none.
package p2;

import android.content.Context;

public class a_2 {
    public a_2(Context context) {
    }
}
