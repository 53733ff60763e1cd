/*
 * Wraps a Dialog that has no title and cannot be cancelled and shows the loading layout at its
 * content size. The constructor builds the dialog but does not show it, so callers show it through
 * the public dialog field and close it with hide().
 */
package com.dravaro.a7thmaths.utility;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.dravaro.a7thmaths.R;

public final class LoadingDialog{
    public Dialog dialog;
    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corner);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches do not close it, so it stays up until it is dismissed
        // in code.
        dialog.setCancelable(false);
    }

    public void hide(){
        // Because of the isShowing check, calling hide twice or before the dialog is shown does
        // nothing.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

}
