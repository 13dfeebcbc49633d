/*
 * Robolectric tests of ChaptersActivity against the local chapters server. They cover fetching and
 * storing each sender's list, reopening from the store while the server is down, retrying after a
 * failed fetch while the old queue threads end, and ChapterStore's handling of null, missing and
 * malformed data.
 */
package com.dravaro.biology;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravaro.biology.Utility.ChapterStore;
import com.dravaro.biology.activities.ChaptersActivity;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChaptersTest extends ServerTest {
    @Before
    public void pdfs() throws Exception {
        // The server lists each subfolder's PDFs in sorted order with ".pdf" cut off, so these
        // files give the solution rows Cell and Tissue and the book row Genetics. The file content
        // only needs to exist.
        for (String path : new String[]{"solution/Cell.pdf", "solution/Tissue.pdf", "book/Genetics.pdf"}) {
            write(folder.getRoot(), path, "%PDF-1.4".getBytes());
        }
    }

    private static ActivityController<ChaptersActivity> open(String sender) {
        // setup() runs create, start and resume, so before this returns the activity has already
        // begun fetching or has shown its stored list.
        return Robolectric.buildActivity(ChaptersActivity.class, new Intent().putExtra("sender", sender)).setup();
    }

    private static List<String> rows(ChaptersActivity chapters) {
        // Idling lets pending posts and the RecyclerView's layout run; only laid-out children are
        // read, and each one is a TextView row.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < chapters.recyclerView.getChildCount(); i++) {
            rows.add(((TextView) chapters.recyclerView.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void fetchesEachSendersListOnceShowsTheStoredOneAndATapOpensThePdf() throws Exception {
        serve();
        ChaptersActivity solution = open("26").get();
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        until(() -> solution.chapterAdapter != null);
        assertEquals(List.of("Cell", "Tissue"), rows(solution));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, solution.retryButton.getVisibility());
        solution.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(solution).getNextStartedActivity();
        assertEquals("Cell.pdf", intent.getStringExtra("pdfName"));
        assertEquals("http://127.0.0.1:8734/pdf/solution/Cell.pdf", intent.getStringExtra("pdfUrl"));

        server.stop(0);
        ChaptersActivity again = open("26").get();
        // With the server stopped, the list is present right after setup, with no waiting, so it
        // came from the store saved by the first open.
        assertNotNull(again.chapterAdapter);
        assertEquals(List.of("Cell", "Tissue"), rows(again));

        serve();
        ChaptersActivity book = open("34").get();
        until(() -> book.chapterAdapter != null);
        assertEquals(List.of("Genetics"), rows(book));
    }

    @Test
    public void serverDownShowsRetryWhichFetchesOnceItIsBackAndStopsTheOldThreads() throws Exception {
        var screen = open("34");
        ChaptersActivity book = screen.get();
        // No server was started, so the request fails and the error path must show retry.
        until(() -> book.retryButton.getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Could not load the chapters, please retry", ShadowToast.getTextOfLatestToast());

        serve();
        // This thread is kept from before the click; the test then expects retry to end it and
        // destroy to end the newer queue's thread.
        Thread first = book.requestQueue.dispatchers[0];
        book.retryButton.performClick();
        until(() -> book.chapterAdapter != null);
        assertEquals(List.of("Genetics"), rows(book));
        assertEquals(View.GONE, book.retryButton.getVisibility());
        until(() -> !first.isAlive());
        screen.destroy();
        until(() -> !book.requestQueue.dispatchers[0].isAlive());
    }

    @Test
    public void storeReadsNullForANullListOrAMissingKeyAndRejectsBadContent() {
        ChaptersActivity chapters = Robolectric.buildActivity(ChaptersActivity.class).get();
        // Saving a null list must read back as null, and so must an id that was never saved.
        ChapterStore.saveChapters(chapters, null, "26");
        assertNull(ChapterStore.loadChapters(chapters, "26"));
        assertNull(ChapterStore.loadChapters(chapters, "34"));
        for (String stored : new String[]{"[{", "[] []"}) {
            // Writes straight into the preferences under the key the test expects ChapterStore to
            // use; both a truncated array and an array with trailing content must throw Gson's
            // JsonParseException.
            chapters.getSharedPreferences("MY_PREF", 0).edit().putString("CHAP_MODEL_LIST26", stored).commit();
            assertThrows(JsonParseException.class, () -> ChapterStore.loadChapters(chapters, "26"));
        }
    }
}
