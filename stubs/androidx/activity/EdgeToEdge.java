// Stand-in for EdgeToEdge, which activity 1.2.x lacks: lays the window out behind the system bars.
package androidx.activity;

import android.app.Activity;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
        // Unlike androidx, this sets no bar colours.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
