/*
 * Robolectric checks that each launcher button starts the expected screen with its title and that
 * the up arrow finishes that screen. A second test checks that the Apps list shows two entries and
 * that a tap on one opens its web address.
 */
package com.dravaro.biology;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.biology.activities.AppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensEachScreenAndItsUpArrowClosesIt() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.solutionButton, R.id.bookButton, R.id.appsButton};
        // Matched to the buttons by index; the two chapter buttons open the same activity, but
        // with different senders and titles.
        String[] titles = {"समाधान", "किताब", "Apps"};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            Class<? extends AppCompatActivity> screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
            // The screen is built with the started intent itself, so ChaptersActivity receives the
            // same sender extra the button put in.
            AppCompatActivity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
            assertEquals(titles[i], screen.getSupportActionBar().getTitle());
            // A home menu item stands in for the up arrow, and handling it must finish the screen.
            screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void appsListsBothEntriesAndATapOpensItsPage() {
        AppsActivity apps = Robolectric.setupActivity(AppsActivity.class);
        // Idled so the list lays out its rows before its children are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = apps.findViewById(R.id.appsRecyclerView);
        assertEquals("Vocabulary", ((TextView) list.getChildAt(0).findViewById(R.id.appName)).getText().toString());
        assertEquals("Share Market Guide", ((TextView) list.getChildAt(1).findViewById(R.id.appName)).getText().toString());
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.learnsm", intent.getDataString());
    }
}
