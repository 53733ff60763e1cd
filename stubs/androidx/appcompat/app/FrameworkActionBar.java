// Stand-in for AppCompat's toolbar action bar (not served here): ActionBar on the framework one.
package androidx.appcompat.app;

import android.content.Context;
import android.view.KeyEvent;

final class FrameworkActionBar extends ActionBar {
    private final android.app.ActionBar bar;

    FrameworkActionBar(android.app.ActionBar bar) {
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

    @Override public void setDisplayHomeAsUpEnabled(boolean flag) {
        bar.setDisplayHomeAsUpEnabled(flag);
    }

    @Override public void n(boolean flag) {
    }

    @Override public void setTitle(String text) {
        bar.setTitle(text);
    }

    @Override public void p(CharSequence text) {
        bar.setTitle(text);
    }
}
