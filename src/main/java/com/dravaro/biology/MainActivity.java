/*
 * Launcher screen: it lays out edge to edge with padding for the system bars, then wires three
 * buttons and a checkbox. Two buttons start ChaptersActivity with a sender extra, one starts
 * AppsActivity, and the checkbox writes the shared night-mode flag.
 */
package com.dravaro.biology;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.dravaro.biology.activities.AppsActivity;
import com.dravaro.biology.activities.ChaptersActivity;

import listeners.InsetsListener;

/**
 * The launcher: opens each subject's chapters and the Apps screen, and sets the night mode that
 * PdfActivity reads.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it starts false in each process and keeps its value across screens; PdfTest
     * resets it after every test.
     */
    public static boolean nightMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(0));

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        toolbar.setTitle("Biology");
        setSupportActionBar(toolbar);

        // ChaptersTest expects sender "26" to show the solution list and "34" the book list.
        findViewById(R.id.solutionButton).setOnClickListener(view -> openChapters("26"));
        findViewById(R.id.bookButton).setOnClickListener(view -> openChapters("34"));
        findViewById(R.id.appsButton).setOnClickListener(view -> startActivity(new Intent(this, AppsActivity.class)));
        CheckBox nightModeBox = findViewById(R.id.nightModeBox);
        // The box shows the current flag first, so reopening the launcher shows the choice made
        // earlier in this process.
        nightModeBox.setChecked(nightMode);
        nightModeBox.setOnCheckedChangeListener((button, checked) -> nightMode = checked);
    }

    public final void openChapters(String sender) {
        startActivity(new Intent(this, ChaptersActivity.class).putExtra("sender", sender));
    }
}
