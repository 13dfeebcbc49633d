/*
 * Shows a PDF kept in the app's private storage, downloading it first when no non-empty copy
 * exists. onCreate reads pdfName, which is both the file name and the toolbar title, and pdfUrl
 * from the intent. If the file is missing it runs downloadPdf on a single-thread executor, but
 * only when a network is available. downloadPdf streams the URL into the private file, posts
 * progress to the seek bar and texts on the UI thread, then calls showPdf on success or deletes
 * the file and shows the retry button on failure. Retry starts the same download on a fresh
 * executor.
 */
package com.dravaro.biology.activities;

import C.g_2;

import helpers.PdfSeekBarListener;

import L0.h_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravaro.biology.MainActivity;
import com.dravaro.biology.R;
import com.dravaro.biology.Utility.ChapterStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.InsetsListener;

public class PdfActivity extends AppCompatActivity {
    public String pdfName;
    public String pdfUrl;
    public PDFView pdfView;
    public SeekBar seekBar;
    public TextView percentText;
    public TextView statusText;

    public Button retryButton;

    public g_2 progressDialog;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_pdf);

        View mainView = findViewById(R.id.main);

        InsetsListener insetsListener
                = new InsetsListener(3);


        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        // Extras must be present; pdfName and pdfUrl are read once and used by every later
        // download and display.
        Bundle b = getIntent().getExtras();
        pdfName = b.getString("pdfName");
        pdfUrl = b.getString("pdfUrl");

        seekBar = findViewById(R.id.seekBar);
        pdfView = findViewById(R.id.pdfView);
        percentText = findViewById(R.id.percentText);
        statusText = findViewById(R.id.statusText);
        retryButton = findViewById(R.id.retryButton);

        Toolbar toolbar = findViewById(R.id.pdfToolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        Objects.requireNonNull(ab);
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(pdfName);

        progressDialog = new g_2(this);

        File file = getFileStreamPath(pdfName);
        // A zero-length file counts as missing, so it is downloaded again instead of shown.
        if(file.exists() && file.length() > 0){
            //mobile memory me pdf se hai matlb already downloaded hai toh wahi se dekho
            showPdf(pdfName);
        }
        else{
            // With no connected network the screen closes with a toast instead of starting a
            // download.
            if(!ChapterStore.isNetworkAvailable(this)){
                Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                finish();
            }
            else {
                // Show the progress dialog
                Dialog dialog = (Dialog) progressDialog.g;
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }


                //mobile memory se pdf na hai matlb dowfnload karo
                setupSeekBar();

                //dowfnle karne ke liye BackgroundThread chahiye
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        downloadPdf(pdfName);
                    }
                });
                // shutdown() still lets the queued download run to completion; it only stops the
                // executor from accepting further work, and its thread then ends.
                executor.shutdown();
            }
        }

        retryButton.setOnClickListener(view->{
            // The button is hidden while the download runs and only shown again by the error path.
            retryButton.setVisibility(View.GONE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    downloadPdf(pdfName);
                }
            });
            executor.shutdown();
        });

    }

    public final void downloadPdf(String pdfName) {
        // downloadPdf runs on a background thread, so every view change is posted with
        // runOnUiThread.
        runOnUiThread(()->{
            seekBar.setVisibility(View.VISIBLE);
            percentText.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
        });

        try {
            // The file is opened and emptied before any connection is made; a failed download
            // deletes it.
            FileOutputStream fos = openFileOutput(pdfName, Context.MODE_PRIVATE);
            URL url = new URL(pdfUrl);

            // getContentLength() is -1 when the server sends no length; progress then stays 0 for
            // the whole download.
            int fileLength = url.openConnection().getContentLength();

            InputStream is = new BufferedInputStream(url.openStream());

            // Reads at most 8192 bytes per loop; count is how many actually arrived.
            byte data[] = new byte[8192];

            long total = 0;

            int count = 0;
            while ((count = is.read(data)) != -1) {
                total += count;
                // Computed in long so total*100 cannot overflow for large files, and capped at
                // 100. Example: fileLength 2,000,000 and total 500,000 give 50,000,000 / 2,000,000
                // = 25.
                int progress = fileLength > 0 ? (int) Math.min(100, (total * 100) / fileLength) : 0;

                // progress is a fresh value each loop, so each posted update shows the percentage
                // of its own read.
                runOnUiThread(()->{
                    statusText.setText("Downloading...");
                    seekBar.setProgress(progress);
                    percentText.setText("Download : " + progress + " %");
                });

                fos.write(data, 0, count);
            }

            fos.flush();
            fos.close();
            is.close();

            // showPdf changes views, so it runs on the UI thread after the streams are closed.
            runOnUiThread(()->{
                Toast.makeText(PdfActivity.this, "PDF Downloaded", Toast.LENGTH_SHORT).show();
                showPdf(pdfName);
            });

        } catch (Exception e) {

            try {
                e.printStackTrace();
                // Removes the partial file so the next onCreate does not find it and tries to
                // display it.
                deleteFile(pdfName);
                runOnUiThread(()->{
                    Toast.makeText(PdfActivity.this, "Error Occured", Toast.LENGTH_SHORT).show();
                    progressDialog.n();
                    statusText.setTextColor(Color.RED);
                    statusText.setText("Error : "+e.getLocalizedMessage());
                    // Clears any compound drawables on statusText so only the red error text
                    // remains.
                    statusText.setCompoundDrawables(null,null,null,null);
                    retryButton.setVisibility(View.VISIBLE);
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public final void setupSeekBar() {
        // Progress track and thumb are both tinted with seekBarColor.
        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.seekBarColor), PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(getResources().getColor(R.color.seekBarColor), PorterDuff.Mode.SRC_IN);

        seekBar.setOnSeekBarChangeListener(new PdfSeekBarListener(this));
    }

    public final void showPdf(String pdfName) {

        // Switches from the download views to the PDF view before loading, both for cached files
        // and after a download.
        seekBar.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);

        try {
            //pdf hamare internal storage kis folder mee hoti hai name: file me
            File pdfFile = getFileStreamPath(pdfName);
            Log.e("file", "file"+pdfFile.getAbsolutePath());

            // A new source and configurator are built on each call; MainActivity.nightMode is read
            // at this moment, so its current value is passed in.
            g_2 fileSource = new g_2(8, false);
            fileSource.g = pdfFile;
            h_2
                    configurator = new h_2(pdfView, fileSource);
            configurator.c = true;
            configurator.d = new Q0.a_2(PdfActivity.this);
            configurator.e = true;
            configurator.f = S0.a_2.WIDTH;
            configurator.g = MainActivity.nightMode;
            configurator.a();

            progressDialog.n();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, and the event still goes on to super.
        if(item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
