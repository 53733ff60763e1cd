package com.dravaro.a7thmaths.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.dravaro.a7thmaths.activities.ChaptersActivity;
import com.dravaro.a7thmaths.model.ChapterModel;

import f4.h_2;
import f4.m;
import f4.n_2;
import f4.s_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import m4.c;

public final class PreferenceManager {
    /**
     * Returns the chapters saved under "CHAP_MODEL_LIST" plus bookId. Returns null when nothing is
     * saved or the stored text is empty. Malformed JSON or extra trailing content throws s_2.
     */
    public static List<ChapterModel> loadChapters(Context c, String bookId){
        List<ChapterModel> updatedChap = null;
        SharedPreferences mPrefs = c.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        h_2 gson = new h_2();
        String json = mPrefs.getString("CHAP_MODEL_LIST" + bookId, null);
        Type type = new TypeToken<List<ChapterModel>>() {}.b;
        TypeToken<List<ChapterModel>> typeToken = new TypeToken<>(type);
        if (json != null) {
            // parse the stored JSON leniently; an empty document yields null
            StringReader reader = new StringReader(json);
            m4.a_2 jsonReader = new m4.a_2(reader);
            jsonReader.b = true;
            boolean isEmpty = true;
            try {
                // Peeking before parsing separates two cases. An EOF before any token means an
                // empty document and gives null. An EOF after that point means a truncated value
                // and is rethrown.
                jsonReader.x();
                isEmpty = false;
                updatedChap = (List<ChapterModel>) gson.b(typeToken).a(jsonReader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new s_2(e);
                }
            } catch (IllegalStateException e4) {
                throw new s_2(e4);
            } catch (IOException e3) {
                throw new s_2(e3);
            } catch (
                    AssertionError e5) {
                throw new AssertionError("AssertionError (GSON 2.10.1): " + e5.getMessage(), e5);
            } finally {
                // Lenient mode is always reset here, even when parsing throws.
                jsonReader.b = false;
            }
            // nothing may follow the parsed value
            if (updatedChap != null) {
                try {
                    if (jsonReader.x() != 10) {
                        throw new s_2("JSON document was not fully consumed.");
                    }
                } catch (c e2) {
                    throw new s_2(e2);
                } catch (IOException e) {
                    throw new m(e);
                }
            }
        }
        return updatedChap ;
    }
    /**
     * Overwrites the list stored for bookId. A null list is written as a JSON null. apply() writes
     * in the background, so the stored value may lag briefly.
     */
    public static void saveChapters(ChaptersActivity ca, ArrayList<ChapterModel> chapModelList, String bookId){
        SharedPreferences mPrefs = ca.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        h_2 gson = new h_2();
        String json;
        if (chapModelList == null) {
            n_2 nullElement = n_2.a;
            StringWriter stringWriter = new StringWriter();
            try {
                gson.e(nullElement, gson.d(stringWriter));
            } catch (IOException e) {
                throw new m(e);
            }
            json = stringWriter.toString();

        } else {
            Class<?> cls = chapModelList.getClass();
            StringWriter stringWriter2 = new StringWriter();
            try {
                gson.f(chapModelList, cls, gson.d(stringWriter2));
            } catch (IOException e2) {
                throw new m(e2);
            }
            json = stringWriter2.toString();


        }
        // This key must match the one built in loadChapters, or saved lists are never found.
        editor.putString("CHAP_MODEL_LIST" + bookId, json);
        editor.apply();
    }
}
