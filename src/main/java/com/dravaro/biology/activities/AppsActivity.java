/*
 * Shows a fixed list of two other apps in a RecyclerView under a toolbar whose Up button closes
 * the screen. onCreate builds AppModel entries from an icon resource, a title and a store link,
 * then hands them to an ItemsAdapter made with 0, where ChaptersActivity makes the same adapter
 * class with 1.
 */
package com.dravaro.biology.activities;

import adapters.ItemsAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.biology.R;
import com.dravaro.biology.model.AppModel;

import java.util.ArrayList;
import java.util.Objects;

import listeners.InsetsListener;

public class AppsActivity extends AppCompatActivity {
    /**
     * Holds AppModel entries; the adapter gets this same list object, not a copy.
     */
    public ArrayList apps;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge is enabled before the layout is set; insets reaching R.id.main are then
        // passed to the InsetsListener.
        EdgeToEdge.enable(this);
        this.setContentView(R.layout.activity_apps);
        View mainView = this.findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(1);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        Toolbar toolbar = this.findViewById(R.id.appsToolbar);
        toolbar.setTitle("Apps");
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Fails at once with NullPointerException if getSupportActionBar() returns null.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.recyclerView = this.findViewById(R.id.appsRecyclerView);
        this.apps = new ArrayList();
        // Each entry is an icon resource, a display title and a store URL.
        this.apps.add(new AppModel(R.drawable.ic_vocabulary, "Vocabulary", "https://play.google.com/store/apps/details?id=com.example.vocabulary"));
        this.apps.add(new AppModel(R.drawable.ic_share_market, "Share Market Guide", "https://play.google.com/store/apps/details?id=com.example.learnsm"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        ItemsAdapter adapter
                = new ItemsAdapter(0);
        // The adapter's context and items fields are set directly and must be filled before
        // setAdapter, when the RecyclerView begins binding rows.
        adapter.context = this;
        adapter.items = this.apps;
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up finishes the activity, but the event still goes to super and its return value is
        // used.
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
