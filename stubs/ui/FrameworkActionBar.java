// Stand-in for AppCompat's toolbar action bar (not served here): d.a_2 on the framework ActionBar.
package ui;

import android.app.ActionBar;
import android.content.Context;
import android.view.KeyEvent;

final class FrameworkActionBar extends d.a_2 {
    private final ActionBar bar;

    FrameworkActionBar(ActionBar bar) {
        this.bar = bar;
    }

    @Override public boolean b() {
        return false;
    }

    @Override public void c(boolean flag) {
    }

    @Override public int d() {
        return bar.getDisplayOptions();
    }

    @Override public Context e() {
        return bar.getThemedContext();
    }

    @Override public void g() {
        bar.hide();
    }

    @Override public boolean i(int keyCode, KeyEvent keyEvent) {
        return false;
    }

    @Override public void l(boolean flag) {
        bar.setHomeButtonEnabled(flag);
    }

    @Override public void m(boolean flag) {
        bar.setDisplayHomeAsUpEnabled(flag);
    }

    @Override public void n(boolean flag) {
    }

    @Override public void o(String text) {
        bar.setTitle(text);
    }

    @Override public void p(CharSequence text) {
        bar.setTitle(text);
    }
}
