package com.dravaro.biology.Utility;

import B1.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravaro.biology.activities.ChaptersActivity;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import t1.m_2;
import t1.p_2;
import t1.z_2;

import v1.h_2;

/**
 * Static helpers that cache chapter lists in the "MY_PREF" preferences file and check
 * connectivity.
 */
public abstract class ChapterStore {
    
    /**
     * Stores the list as JSON under "CHAP_MODEL_LIST" + str, so str keeps one cache per sender;
     * loadChapters must be given the same suffix to find it.
     */
    public static void saveChapters(final Context context, final ArrayList arrayList, final String str) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences("MY_PREF", 0).edit();
        m_2 gson = new m_2();
        String json;
        if (arrayList == null) {
            StringWriter stringWriter = new StringWriter();
            try {
                gson.d(gson.c(stringWriter));
                json = stringWriter.toString();
            } catch (IOException e2) {
                throw new p_2(e2);
            }
        } else {
            // The list's runtime class drives serialization, so element types come from the
            // objects themselves.
            Class<?> cls = arrayList.getClass();
            StringWriter stringWriter2 = new StringWriter();
            try {
                gson.e(arrayList, cls, gson.c(stringWriter2));
                json = stringWriter2.toString();
            } catch (IOException e3) {
                throw new p_2(e3);
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // loadChapters call right after already sees the new value.
        edit.putString("CHAP_MODEL_LIST" + str, json);
        edit.apply();
    }

    /**
     * Returns null when nothing is stored under the key or the stored text is an empty document;
     * malformed content or trailing data throws p_2.
     */
    public static List loadChapters(ChaptersActivity chaptersActivity, String str) {
        Object object = null;
        SharedPreferences prefs = chaptersActivity.getSharedPreferences("MY_PREF", 0);
        m_2 gs = new m_2();
        String string = prefs.getString("CHAP_MODEL_LIST" + str, null);

        // Type token for the stored chapter list
        ChapterListTypeToken typeToken = new ChapterListTypeToken();
        A1.a_2 clt = new A1.a_2<>(typeToken.b);

        if (string != null) {
            B1.a_2 jsonReader = new B1.a_2(new StringReader(string));
            jsonReader.t = 2;
            jsonReader.t = 1;
            // An empty document (end of input while peeking) yields null instead of an error
            boolean isEmpty = true;
            try {
                jsonReader.v();
                isEmpty = false;
                z_2 adapter = gs.b(clt);
                Class cls = clt.a;
                Object result = adapter.b(jsonReader);
                Class wrapped = h_2.l(cls);
                if (result != null && !wrapped.isInstance(result)) {
                    String valueOf = String.valueOf(result.getClass());
                    String valueOf2 = String.valueOf(adapter);
                    StringBuilder sb = new StringBuilder();
                    sb.append("Type adapter '");
                    sb.append(valueOf2);
                    sb.append("' returned wrong type; requested ");
                    sb.append(cls);
                    sb.append(" but got instance of ");
                    sb.append(valueOf);
                    sb.append("\nVerify that the adapter was registered for the correct type.");
                    throw new ClassCastException(sb.toString());
                }
                object = result;
            } catch (EOFException e) {
                // End of input before the first token means an empty document and yields null; end
                // of input after reading began is a real error.
                if (!isEmpty) {
                    throw new p_2(e);
                }
            } catch (IllegalStateException e) {
                throw new p_2(e);
            } catch (IOException e) {
                throw new p_2(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.13.1): " + e.getMessage(), e);
            } finally {
                jsonReader.t = 2;
            }

            try {
                // Only checked once a value was read: anything left after the list other than the
                // token v() reports as 10 rejects the whole cache.
                if (object != null && jsonReader.v() != 10) {
                    throw new p_2("JSON document was not fully consumed.");
                }
            } catch (d_2 e2) {
                throw new p_2(e2);
            } catch (IOException e3) {
                throw new p_2(e3);
            }
        }

        return (List) object;
    }

    /**
     * True if any network from getAllNetworkInfo is CONNECTED; a null service or null array gives
     * false. This does not confirm that a server is reachable.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo[] allNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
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
