/*
 * Defines the abstract action bar API that concrete action bars implement. Most members are
 * abstract, while a few have base versions that return false or null, or do nothing, until a
 * subclass overrides them. The nested LayoutParams adds a gravity value to margin layout params
 * and sets it differently in each constructor. The nested abstract class and interface only
 * declare members.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;

public abstract class ActionBar {
    /**
     * The base version returns false; a subclass that needs another answer must override it.
     */
    public boolean a() {
        return false;
    }
    public abstract boolean b();
    public abstract void c(boolean flag);
    public abstract int d();
    public abstract Context e();
    public boolean f() {
        return false;
    }
    public abstract void g();
    public void h() {
    }
    public abstract boolean i(int keyCode, KeyEvent keyEvent);
    public boolean j(KeyEvent keyEvent) {
        return false;
    }
    public boolean k() {
        return false;
    }
    public abstract void l(boolean flag);
    public abstract void setDisplayHomeAsUpEnabled(boolean flag);
    public abstract void n(boolean flag);
    public abstract void setTitle(String text);
    public abstract void p(CharSequence text);
    /**
     * The base version returns null, so callers must handle a null ActionMode when a subclass does
     * not override this.
     */
    public ActionMode q(ActionMode.Callback callback) {
        return null;
    }
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;
        public LayoutParams(int gravity) {
            // Defaults to WRAP_CONTENT width and MATCH_PARENT height, with the given gravity.
            this(WRAP_CONTENT, MATCH_PARENT, gravity);
        }
        public LayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }
        /**
         * Gravity comes from attribute index 0 of R.styleable.ActionBarLayout and is 0 when unset.
         * The TypedArray is recycled after it is read.
         */
        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            this.gravity = 0;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ActionBarLayout);
            this.gravity = obtainStyledAttributes.getInt(0, 0);
            obtainStyledAttributes.recycle();
        }
        public LayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            // A plain ViewGroup.LayoutParams has no gravity to copy, so gravity stays 0.
            this.gravity = 0;
        }
        public LayoutParams(LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = 0;
            // The margins are copied by the super call and the source's gravity is copied here.
            this.gravity = layoutParams.gravity;
        }
        public LayoutParams(int width, int height) {
            super(width, height);
            // Unlike the copy constructors, this one sets a fixed nonzero gravity rather than 0.
            this.gravity = 8388627;
        }
    }
    @Deprecated
    public static abstract class c {
        public abstract CharSequence a();
        public abstract View b();
        public abstract Drawable c();
        public abstract CharSequence d();
        public abstract void e();
    }
    public interface b_2 {
        void a();
    }
}
