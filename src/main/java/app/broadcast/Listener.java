/*
 * Callback interface with one no-argument method, onChanged, returning nothing.
 */
package app.broadcast;

public interface Listener<StateT> {
    void onChanged();
}
