/*
 * Rate-dialog button callback that only logs the result code at debug level, tagged with
 * MainActivity's class name.
 */
package com.dravaro.a7thmaths;

import android.util.Log;

import hotchemi.android.rate.OnClickButtonListener;

public final class RateCallback implements OnClickButtonListener {
    @Override
    public final void onClickButton(int result) {
        String tag = MainActivity.class.getName();
        Log.d(tag, Integer.toString(result));
    }
}
