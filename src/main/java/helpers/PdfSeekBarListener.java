/*
 * Mirrors the seek bar's value into the activity's percent text; only value changes matter here,
 * so the touch callbacks do nothing.
 */
package helpers;

import android.widget.SeekBar;

import com.dravaro.biology.activities.PdfActivity;

/**
 * Keeps a PdfActivity's percent text in step with its seek bar.
 */
public class PdfSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PdfActivity activity;

    public PdfSeekBarListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also runs for changes made in code, since fromUser is not checked: progress 100
        // reads "Download : 100 %".
        activity.percentText.setText("Download : " + progress + " %");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
