/*
 * Listener pair for one chapters request, called on the main looper where Volley delivers. A good
 * answer is parsed into ChapterModels, saved under the activity's senderId and then shown. Any
 * parse failure goes through the same error path as a network failure, which hides the progress
 * dialog, reveals retry and shows a toast.
 */
package helpers;

import android.view.View;
import android.widget.Toast;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravaro.biology.Utility.ChapterStore;
import com.dravaro.biology.activities.ChaptersActivity;
import com.dravaro.biology.model.ChapterModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Takes the chapters server's answer for a ChaptersActivity: the list under its subjectKey is
 * stored under its senderId and shown. On an error the retry button is left to the user.
 */
public class ChaptersResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final ChaptersActivity activity;

    public ChaptersResponseHandler(ChaptersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // A missing subject key, a value that is not an array, or a chapter lacking name,
            // pdfName or pdfUrl throws JSONException, so nothing is stored or shown for a partial
            // answer.
            JSONArray list = new JSONObject(response).getJSONArray(activity.subjectKey);
            ArrayList<ChapterModel> chapters = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject chapter = list.getJSONObject(i);
                chapters.add(new ChapterModel(chapter.getString("name"), chapter.getString("pdfName"), chapter.getString("pdfUrl")));
            }
            // The list is stored before it is shown, so a later open with this sender can show it
            // without the server, as ChaptersTest checks.
            ChapterStore.saveChapters(activity, chapters, activity.senderId);
            activity.showChapters(chapters);
        } catch (JSONException e) {
            onErrorResponse(new ParseError(e));
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressDialog.n();
        activity.retryButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "Could not load the chapters, please retry", Toast.LENGTH_SHORT).show();
    }
}
