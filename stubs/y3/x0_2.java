// Stand-in for AppCompat's styleable table (not served here): j reads a layout's gravity.
package y3;

public final class x0_2 {
    public static final int[] j = {android.R.attr.layout_gravity};
}
