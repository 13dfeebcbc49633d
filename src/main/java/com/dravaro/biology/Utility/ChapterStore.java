/*
 * Persists chapter lists as JSON in the app's private "MY_PREF" shared preferences and reads them
 * back, and also offers a connectivity check. saveChapters serializes the list with Gson and
 * stores it under a key built from senderId; loadChapters rebuilds the key the same way and parses
 * the text into a List of ChapterModel through ChapterListTypeToken. The two share only the
 * preference file name and the key prefix. A null list saved by saveChapters is stored as JSON
 * null and comes back from loadChapters as null, which callers treat as "no cache".
 * isNetworkAvailable stands alone.
 */
package com.dravaro.biology.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravaro.biology.activities.ChaptersActivity;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public abstract class ChapterStore {
    
    /**
     * Stores the list as JSON under "CHAP_MODEL_LIST" + senderId, so each sender keeps one cache;
     * loadChapters must be given the same suffix to find it.
     */
    public static void saveChapters(final Context context, final ArrayList chapters, final String senderId) {
        // The edit is built first but only takes effect at apply(), after the JSON text is ready.
        SharedPreferences.Editor edit = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json;
        if (chapters == null) {
            StringWriter stringWriter = new StringWriter();
            try {
                // A null list is written as the JSON literal null rather than skipped, so the key
                // still exists afterwards.
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(stringWriter));
                json = stringWriter.toString();
            } catch (IOException e2) {
                // StringWriter output is wrapped as the unchecked JsonParseException so the method
                // declares no checked exception.
                throw new JsonParseException(e2);
            }
        } else {
            // The runtime class of the raw ArrayList picks the adapter, so Gson chooses each
            // element's adapter from that element's own class.
            Class<?> cls = chapters.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(chapters, cls, gson.newJsonWriter(stringWriter));
                json = stringWriter.toString();
            } catch (IOException e3) {
                throw new JsonParseException(e3);
            }
        }
        edit.putString("CHAP_MODEL_LIST" + senderId, json);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following loadChapters already sees the new value.
        edit.apply();
    }

    /**
     * Returns null when nothing is stored under the key or the stored text is an empty document;
     * malformed content or trailing data throws JsonParseException.
     */
    public static List loadChapters(ChaptersActivity chaptersActivity, String senderId) {
        Object chapters = null;
        SharedPreferences prefs = chaptersActivity.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("CHAP_MODEL_LIST" + senderId, null);

        // Type token for the stored chapter list
        ChapterListTypeToken typeToken = new ChapterListTypeToken();
        // The token carries the full generic type List<ChapterModel>, so Gson builds ChapterModel
        // objects instead of generic maps.
        TypeToken listType = TypeToken.get(typeToken.getType());

        if (json != null) {
            JsonReader jsonReader = new JsonReader(new StringReader(json));
            jsonReader.setStrictness(Strictness.LEGACY_STRICT);
            // Parsing runs leniently; the finally block switches back to LEGACY_STRICT before the
            // trailing-data check.
            jsonReader.setStrictness(Strictness.LENIENT);
            // An empty document (end of input while peeking) yields null instead of an error
            boolean isEmpty = true;
            try {
                jsonReader.peek();
                isEmpty = false;
                TypeAdapter adapter = gson.getAdapter(listType);
                Class cls = listType.getRawType();
                Object result = adapter.read(jsonReader);
                // wrap() leaves a non-primitive class such as List unchanged; the check rejects
                // any non-null result that is not a List.
                Class wrapped = Primitives.wrap(cls);
                if (result != null && !wrapped.isInstance(result)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Type adapter '");
                    sb.append(adapter);
                    sb.append("' returned wrong type; requested ");
                    sb.append(cls);
                    sb.append(" but got instance of ");
                    sb.append(result.getClass());
                    sb.append("\nVerify that the adapter was registered for the correct type.");
                    throw new ClassCastException(sb.toString());
                }
                chapters = result;
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonParseException(e);
                }
            } catch (IllegalStateException e) {
                // Raised when the stored value has the wrong shape, for example an object {...}
                // where an array is expected, and rethrown as JsonParseException.
                throw new JsonParseException(e);
            } catch (IOException e) {
                throw new JsonParseException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.13.1): " + e.getMessage(), e);
            } finally {
                jsonReader.setStrictness(Strictness.LEGACY_STRICT);
            }

            try {
                // Only checked once a value was read: anything left after the list rejects the
                // whole cache.
                if (chapters != null && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonParseException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e2) {
                throw new JsonParseException(e2);
            } catch (IOException e3) {
                throw new JsonParseException(e3);
            }
        }

        // The result is either null or a List checked above; the cast adds no element check.
        return (List) chapters;
    }

    /**
     * Returns true as soon as any reported network is CONNECTED; a null manager, a null array or
     * no connected entry gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo[] allNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(connectivityManager == null || (allNetworkInfo = connectivityManager.getAllNetworkInfo()) == null)) {
            for (int i = 0; i < allNetworkInfo.length; i++) {
                if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
