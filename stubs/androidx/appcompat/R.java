// Stand-in for AppCompat's resource ids (not served here): ActionBarLayout reads a layout's gravity.
package androidx.appcompat;

public final class R {
    public static final class styleable {
        public static final int[] ActionBarLayout = {android.R.attr.layout_gravity};
    }
}
