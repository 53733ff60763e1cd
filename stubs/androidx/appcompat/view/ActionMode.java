// Stand-in for AppCompat's action mode and its callback (not served here): ActionBar.q names them.
package androidx.appcompat.view;

public abstract class ActionMode {
    public interface Callback {
    }
}
