package com.dravaro.a7thmaths;

import android.util.Log;

import r4.f_2;

public final class RateCallback implements f_2 {
    @Override
    public final void a(int result) {
        String tag = MainActivity.class.getName();
        Log.d(tag, Integer.toString(result));
    }
}
