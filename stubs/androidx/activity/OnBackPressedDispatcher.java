// Stand-in for AndroidX's OnBackPressedDispatcher (not served here): back goes to the last callback.
package androidx.activity;

import androidx.appcompat.app.AppCompatActivity;

public final class OnBackPressedDispatcher {
    private OnBackPressedCallback callback;

    public void addCallback(AppCompatActivity owner, OnBackPressedCallback callback) {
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
