/*
 * Stores chapter lists per book as Gson JSON in the private SharedPreferences file "MY_PREF",
 * under "CHAP_MODEL_LIST" followed by the book id. saveChapters writes the list, or JSON null for
 * a null list. loadChapters reads the same key back through a lenient JsonReader and then checks
 * that nothing follows the value. Both methods must use the same file name and key prefix, or
 * saved chapters will not be found.
 */
package com.dravaro.a7thmaths.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.dravaro.a7thmaths.activities.ChaptersActivity;
import com.dravaro.a7thmaths.model.ChapterModel;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PreferenceManager {
    /**
     * Returns the chapters saved under "CHAP_MODEL_LIST" plus bookId. Returns null when nothing is
     * saved or the stored text is empty. Malformed JSON or extra trailing content throws JsonSyntaxException.
     */
    public static List<ChapterModel> loadChapters(Context c, String bookId){
        List<ChapterModel> updatedChap = null;
        SharedPreferences mPrefs = c.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The book id is joined to the prefix as a string: bookId "12" gives "CHAP_MODEL_LIST12",
        // and a null bookId gives "CHAP_MODEL_LISTnull".
        String json = mPrefs.getString("CHAP_MODEL_LIST" + bookId, null);
        // The anonymous subclass captures the element type, so Gson builds ChapterModel objects
        // rather than generic maps.
        Type type = new TypeToken<List<ChapterModel>>() {}.getType();
        TypeToken<List<ChapterModel>> typeToken = (TypeToken<List<ChapterModel>>) TypeToken.get(type);
        if (json != null) {
            // parse the stored JSON leniently; an empty document yields null
            JsonReader jsonReader = new JsonReader(new StringReader(json));
            jsonReader.setLenient(true);
            boolean isEmpty = true;
            try {
                // On an empty string, peek throws EOFException while isEmpty is still true, so
                // that exception is swallowed and null is returned. Truncated JSON fails after
                // peek has succeeded and is rethrown as JsonSyntaxException.
                jsonReader.peek();
                isEmpty = false;
                // A stored "null" (which is what saveChapters writes for a null list) reads as
                // null, so the trailing check below is skipped.
                updatedChap = gson.getAdapter(typeToken).read(jsonReader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
            } finally {
                // Strict mode is restored before the trailing check below runs.
                jsonReader.setLenient(false);
            }
            // nothing may follow the parsed value
            if (updatedChap != null) {
                try {
                    // Example: "[]" gives an empty, non-null list and passes this check, while "[]
                    // 5" throws.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        return updatedChap ;
    }
    /**
     * A null list is stored as the JSON text null, which loadChapters returns as null, the same
     * result as a missing key.
     */
    public static void saveChapters(ChaptersActivity ca, ArrayList<ChapterModel> chapModelList, String bookId){
        SharedPreferences mPrefs = ca.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        Gson gson = new Gson();
        String json;
        if (chapModelList == null) {
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(stringWriter));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = stringWriter.toString();

        } else {
            StringWriter stringWriter = new StringWriter();
            try {
                // Serializing with the runtime class ArrayList writes the list as a JSON array of
                // field objects.
                gson.toJson(chapModelList, chapModelList.getClass(), gson.newJsonWriter(stringWriter));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = stringWriter.toString();


        }
        editor.putString("CHAP_MODEL_LIST" + bookId, json);
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // following loadChapters sees the new value, but no write failure is reported.
        editor.apply();
    }
}
