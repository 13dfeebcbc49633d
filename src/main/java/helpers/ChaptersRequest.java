/*
 * A Volley POST that sends the sender id as a form field and hands the response text to the given
 * listener, or a failure to the error listener.
 */
package helpers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.Map;

/**
 * POSTs the sender id to the chapters server and delivers its answer as text.
 */
public class ChaptersRequest extends StringRequest {
    private final String id;

    public ChaptersRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String id) {
        super(Method.POST, url, listener, errorListener);
        this.id = id;
    }

    /**
     * StringRequest encodes this map as the form body, so id "26" is sent as id=26.
     */
    @Override
    protected Map<String, String> getParams() {
        return Collections.singletonMap("id", id);
    }
}
