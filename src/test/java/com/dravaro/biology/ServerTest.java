/*
 * Base for tests that need the chapters server: each test gets a fresh temporary folder to serve
 * and starts the server when it needs it. The server is stopped after each test, so the next test
 * can bind the same port.
 */
package com.dravaro.biology;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import chapters.ChaptersServer;
import com.sun.net.httpserver.HttpServer;
import config.Constants;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests that run the chapters server stand-in on a folder of their own. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;

    void serve() throws Exception {
        // The port comes from chaptersUrl, 8734, so the addresses the app requests reach this
        // server.
        server = ChaptersServer.start(folder.getRoot(), URI.create(Constants.chaptersUrl).getPort());
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    static void write(File folder, String path, byte[] content) throws Exception {
        File file = new File(folder, path);
        // Creates subject folders such as book when they do not exist yet.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
    }

    /** Runs the main looper, where Volley and the download post their results, until done. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, before the assertion below fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
