/*
 * Lists the chapters of one subject, chosen by the "sender" intent extra, and takes them from the
 * ChapterStore cache when it has them or else fetches them over the network. onCreate maps
 * senderId to a toolbar title and subjectKey, then calls fetchChapters, which the retry button
 * also calls. fetchChapters either passes the cached list straight to showChapters or shows the
 * progress dialog and sends a ChaptersRequest through a request queue it creates once and keeps in
 * requestQueue. ChaptersResponseHandler instances bound to this activity receive the request's
 * outcome. onDestroy stops the queue if one was created.
 */
package com.dravaro.biology.activities;

import C.g_2;

import adapters.ItemsAdapter;

import config.Constants;

import helpers.ChaptersRequest;
import helpers.ChaptersResponseHandler;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.OpenCacheDispatcher;
import com.android.volley.OpenNetworkDispatcher;
import com.android.volley.OpenRequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.dravaro.biology.R;
import com.dravaro.biology.Utility.ChapterStore;
import com.dravaro.biology.model.ChapterModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listeners.InsetsListener;

public class ChaptersActivity extends AppCompatActivity {
    public ArrayList chapters;
    public ItemsAdapter chapterAdapter;
    public RecyclerView recyclerView;

    public Button retryButton;

    /**
     * Only senderId "26" or "34" set subjectTitle and subjectKey; any other value leaves both
     * null.
     */
    public String senderId, subjectTitle, subjectKey;

    // Progress dialog shown while chapters are loading
    public g_2 progressDialog;

    /**
     * Stays null until the first fetch that misses the cache; later fetches reuse it.
     */
    public OpenRequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_chapters);

        View mainView = findViewById(R.id.main);

        InsetsListener insetsListener
                = new InsetsListener(2);


        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        //for subject,key setting for diff subjects
        senderId = getIntent().getExtras().getString("sender");

        if (senderId != null && senderId
                .equals("26")) {
            subjectTitle = "समाधान";

            subjectKey = Constants.solutionKey;
        }
        else if (senderId != null && senderId.equals("34")) {
            subjectTitle = "किताब";
            subjectKey = Constants.bookKey;
        }

        Toolbar toolbar = findViewById(R.id.chapToolbar);
        toolbar.setTitle(subjectTitle);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        Objects.requireNonNull(ab);
        ab.setDisplayHomeAsUpEnabled(true);

        chapters = new ArrayList<>();



        recyclerView = findViewById(R.id.recyclerViewChapter);
        retryButton = findViewById(R.id.retryButton);
        // Built once per activity and reused by every fetch and by showChapters.
        progressDialog = new g_2(this);

        fetchChapters(senderId);
        // Retry repeats the whole lookup, so a list cached since the last attempt is shown without
        // a network call.
        retryButton.setOnClickListener(view->{

            fetchChapters(senderId);

        });
    }
    // Method to show chapters: sets up RecyclerView
    public final void showChapters(List<ChapterModel> chapterModels) {
        // Setup recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Create and set the adapter
        chapterAdapter = new ItemsAdapter(1);
        chapterAdapter.context = this;
        chapterAdapter.items = chapterModels;
        recyclerView.setAdapter(chapterAdapter);
        chapterAdapter.notifyDataSetChanged();
        progressDialog.n();
        //if data shows then retry button will disappear
        retryButton.setVisibility(View.GONE);
    }
    public final void fetchChapters(String id) {

        // The cache key uses the senderId field, not the id parameter; every shown caller passes
        // senderId, so the two match.
        List<ChapterModel> chapters = ChapterStore.loadChapters(this, senderId);

        if (chapters != null) {
            showChapters(chapters);
        } else {

            // Show the progress dialog
            Dialog dialog = (Dialog) progressDialog.g;
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }


            // The same URL is used for every subject; id goes into the request, and two separate
            // handler instances, both bound to this activity, are passed in.
            ChaptersRequest request = new ChaptersRequest(Constants.chaptersUrl, new ChaptersResponseHandler(this), new ChaptersResponseHandler(this), id);

            BasicNetwork network = new BasicNetwork(new HurlStack());
            Context applicationContext = getApplicationContext();
            // The cache directory is resolved lazily, as "volley" under the app's cache dir.
            DiskBasedCache.FileSupplier cacheDirSupplier = () -> new File(applicationContext.getCacheDir(), "volley");
            // One queue serves every fetch; a retry replaces its threads.
            if (requestQueue == null) requestQueue = new OpenRequestQueue(new DiskBasedCache(cacheDirSupplier), network);
            if (requestQueue.cacheDispatcher != null) {
                requestQueue.cacheDispatcher.quitRequested = true;
                requestQueue.cacheDispatcher.interrupt();
            }
            for (OpenNetworkDispatcher dispatcher : requestQueue.dispatchers) {
                if (dispatcher != null) {
                    dispatcher.quitRequested = true;
                    dispatcher.interrupt();
                }
            }
            // The new cache dispatcher shares the queue's cacheQueue, networkQueue, cache and
            // delivery, so misses it forwards reach the network dispatchers below.
            requestQueue.cacheDispatcher = new OpenCacheDispatcher(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.getCache(), requestQueue.delivery);
            requestQueue.cacheDispatcher.start();
            // One dispatcher per slot in dispatchers; the array length fixes how many run.
            for (int i = 0; i < requestQueue.dispatchers.length; i++) {
                OpenNetworkDispatcher newDispatcher = new OpenNetworkDispatcher(requestQueue.networkQueue, requestQueue.network, requestQueue.getCache(), requestQueue.delivery);
                requestQueue.dispatchers[i] = newDispatcher;
                newDispatcher.start();
            }
            // Registered in currentRequests under its lock because the threads started above may
            // already be touching it.
            request.setRequestQueue(requestQueue);
            synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.add(request);
            }
            // The sequence number comes from the shared queue, so each new request gets its own.
            request.setSequence(requestQueue.getSequenceNumber());
            request.addMarker("add-to-queue");
            requestQueue.sendRequestQueuedEvent();
            // A request that skips the cache goes to the network queue, which the network
            // dispatchers read directly; otherwise it goes to the cache queue.
            if (!request.shouldCache()) {
                requestQueue.networkQueue.add(request);
            } else {
                requestQueue.cacheQueue.add(request);
            }

        }
    }
    /**
     * Stops the queue only if a network fetch ever created it; a screen served only from cache has
     * nothing to stop.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) requestQueue.stop();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
