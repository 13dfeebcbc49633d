/*
 * Window-insets callback that pads the view it is set on by the size of the system bars.
 */
package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the view it is set on by the system bars; each screen passes its own number.
 */
public class InsetsListener implements OnApplyWindowInsetsListener {
    public InsetsListener(int screen) {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // This replaces any padding the layout set, and each insets pass sets it again; for
        // example, a 24-pixel status bar gives a top padding of 24.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
