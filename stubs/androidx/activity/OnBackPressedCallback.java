// Stand-in for AndroidX's OnBackPressedCallback (not served here): what a back press runs.
package androidx.activity;

public abstract class OnBackPressedCallback {
    public abstract void handleOnBackPressed();
}
