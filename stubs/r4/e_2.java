// Stand-in for the rate library's dialog options: a shows the Later button, b holds the callback.
package r4;

import java.lang.ref.Reference;

public final class e_2 {
    public boolean a;
    public Reference<f_2> b;
}
