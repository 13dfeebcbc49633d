// Stand-in for EdgeToEdge.enable: lays the window out behind the system bars.
package androidx.activity;

import android.app.Activity;

import androidx.core.view.WindowCompat;

public final class m_2 {
    public static void a(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
