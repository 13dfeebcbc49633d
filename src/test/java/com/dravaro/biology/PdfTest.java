/*
 * Robolectric tests of PdfActivity. They cover a download from the local server with progress and
 * a final toast, and a file already in app storage shown at once in the launcher's night mode.
 * They also cover the exit with no network, and a connection dropped mid-body that leaves no file
 * and recovers through retry.
 */
package com.dravaro.biology;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;

import com.dravaro.biology.activities.PdfActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PdfTest extends ServerTest {
    /**
     * Zero bytes are enough because the viewer here only records what it was handed; the tests
     * compare the bytes one for one.
     */
    private final byte[] pdf = new byte[50000];

    @After
    public void day() {
        // The night-mode flag is a static that the night-mode test sets, so it is cleared here to
        // keep later tests in day mode.
        MainActivity.nightMode = false;
    }

    private static PdfActivity open() {
        // These are the same extras a chapter row tap puts in; the address must match where the
        // tests write the file under the served folder.
        Intent intent = new Intent().putExtra("pdfName", "Cell.pdf").putExtra("pdfUrl", "http://127.0.0.1:8734/pdf/book/Cell.pdf");
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    private static byte[] shown(PdfActivity activity) throws Exception {
        return Files.readAllBytes(((File) activity.pdfView.shown.source.g).toPath());
    }

    @Test
    public void downloadsWithProgressThenShowsThePdf() throws Exception {
        write(folder.getRoot(), "book/Cell.pdf", pdf);
        serve();
        PdfActivity activity = open();
        assertEquals("Cell.pdf", activity.getSupportActionBar().getTitle());
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        until(() -> activity.pdfView.shown != null);
        assertEquals(100, activity.seekBar.getProgress());
        assertEquals("Download : 100 %", activity.percentText.getText().toString());
        // Only the percent text moves to 100; the status line still shows the in-progress text
        // after success.
        assertEquals("Downloading...", activity.statusText.getText().toString());
        assertEquals("PDF Downloaded", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(pdf, shown(activity));
        assertEquals(View.VISIBLE, activity.pdfView.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void storedFileShowsAtOnceInTheLaunchersNightMode() throws Exception {
        ((CheckBox) Robolectric.setupActivity(MainActivity.class).findViewById(R.id.nightModeBox)).performClick();
        // The file is placed in app storage under its pdfName, and no server is started, so
        // showing it proves it came from storage.
        write(RuntimeEnvironment.getApplication().getFilesDir(), "Cell.pdf", pdf);
        PdfActivity activity = open();
        assertArrayEquals(pdf, shown(activity));
        assertTrue(activity.pdfView.shown.g);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkTellsTheUserAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active default network, the activity must show a toast and finish.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        PdfActivity activity = open();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void droppedDownloadShowsTheErrorKeepsNoPartAndRetryDownloads() throws Exception {
        serve();
        // This exact path is a longer prefix than the server's /pdf/ context, so it takes over
        // requests for this one file.
        server.createContext("/pdf/book/Cell.pdf", exchange -> {
            // A length of 0 makes HttpServer send the body in chunks; throwing after 9000 of the
            // 50000 bytes cuts the connection mid-download.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(pdf, 0, 9000);
            exchange.getResponseBody().flush();
            throw new IOException();
        });
        PdfActivity activity = open();
        until(() -> activity.retryButton.getVisibility() == View.VISIBLE);
        assertTrue(activity.statusText.getText().toString().startsWith("Error : "));
        assertEquals(Color.RED, activity.statusText.getCurrentTextColor());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The partly received file must not stay in app storage, since a stored file is shown at
        // once on the next open.
        assertFalse(activity.getFileStreamPath("Cell.pdf").exists());

        server.removeContext("/pdf/book/Cell.pdf");
        write(folder.getRoot(), "book/Cell.pdf", pdf);
        activity.retryButton.performClick();
        assertEquals(View.GONE, activity.retryButton.getVisibility());
        until(() -> activity.pdfView.shown != null);
        assertArrayEquals(pdf, shown(activity));
    }
}
