// Stand-in for AndroidX's OnBackPressedDispatcher (not served here): back goes to the last callback.
package androidx.activity;

import ui.g_2;

public final class OnBackPressedDispatcher {
    private OnBackPressedCallback callback;

    public void a(g_2 owner, OnBackPressedCallback callback) {
        this.callback = callback;
    }

    public boolean onBackPressed() {
        if (callback == null) {
            return false;
        }
        callback.handleOnBackPressed();
        return true;
    }
}
