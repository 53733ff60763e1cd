// Stand-in for AndroidX's LinearLayoutManager (not served here): RecyclerView's ListView is vertical.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
