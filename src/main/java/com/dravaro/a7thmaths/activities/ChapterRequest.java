/*
 * Volley string request that POSTs a chapter id to the given URL, handing the reply and any error
 * to the given listeners.
 */
package com.dravaro.a7thmaths.activities;

import listeners.ResponseErrorListener;
import listeners.ResponseListener;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ChapterRequest extends StringRequest
{
    public final String id;

    public ChapterRequest(String url, ResponseListener listener,
                          ResponseErrorListener errorListener, String chapterId) {
        super(Method.POST, url, listener, errorListener);
        this.id = chapterId;
    }

    // Request parameters sent with the POST body.
    @Override public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        // Volley form-encodes this map as the POST body, so the server gets the single key "id".
        map.put("id",id);
        return map;
    }
}
