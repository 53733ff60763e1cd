// Stand-in for the rate library's dialog options: whether Later shows, and the button callback.
package hotchemi.android.rate;

import java.lang.ref.Reference;

public final class DialogOptions {
    public boolean showNeutralButton;
    public Reference<OnClickButtonListener> listener;
}
