/*
 * Prints every text view in the launcher's layout, depth first, one line each with its widget type
 * and its text.
 */
package com.dravaro.biology;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Not a test: the README's start, launching MainActivity in Robolectric and printing its views. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // R.id.main is the launcher's root view, so the whole screen is printed.
        print(Robolectric.setupActivity(MainActivity.class).findViewById(R.id.main));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            // Drops the AppCompat prefix, so an AppCompatButton prints as Button followed by its
            // text.
            System.out.println(view.getClass().getSimpleName().replace("AppCompat", "") + ": " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
