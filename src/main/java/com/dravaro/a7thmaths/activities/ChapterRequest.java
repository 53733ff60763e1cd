package com.dravaro.a7thmaths.activities;

import j0.i0_2;

import java.util.HashMap;
import java.util.Map;

import k1.i_2;

/**
 * Adds the chapter key to the base request as its only parameter.
 */
public final class ChapterRequest extends i_2
{
    public final String id;

    public ChapterRequest(String url, i0_2 listener,
                          o0.b_2 errorListener, String chapterId) {
        super(url, listener, errorListener);
        this.id = chapterId;
    }

    // Request parameters sent with the POST body.
    @Override public final Map<String, String> g() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        return map;
    }
}
