// Stand-in for the rate library's main class (its AAR keeps these members private): holds the
// context, the options and the rules that MainActivity sets and reads.
package r4;

import android.content.Context;

public final class a_2 {
    public static a_2 g;
    public final Context a;
    public final e_2 b = new e_2();
    public int c;
    public int d;
    public int e;
    public boolean f;

    public a_2(Context context) {
        a = context;
    }
}
