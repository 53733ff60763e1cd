// Stand-in for AndroidX's OnBackPressedDispatcher (not served here): the activity's back press goes
// to the callback added last, or to the framework when there is none.
package androidx.activity;

import java.util.ArrayDeque;

import ui.g_2;

public final class OnBackPressedDispatcher {
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public void a(g_2 owner, OnBackPressedCallback callback) {
        callbacks.push(callback);
    }

    public boolean onBackPressed() {
        OnBackPressedCallback callback = callbacks.peek();
        if (callback == null) {
            return false;
        }
        callback.handleOnBackPressed();
        return true;
    }
}
