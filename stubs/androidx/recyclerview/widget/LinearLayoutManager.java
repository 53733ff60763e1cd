// Stand-in for AndroidX's LinearLayoutManager (not served here): the framework ListView behind
// RecyclerView already lays rows out in one vertical list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
