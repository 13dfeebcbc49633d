// Stand-in for two merged classes: with a Context, the progress dialog (g); with (int, boolean),
// the PDF viewer's file source (g the File).
package C;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class g_2 {
    public Object g;

    public g_2(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        g = dialog;
    }

    public g_2(int kind, boolean flag) {
    }

    public final void n() {
        ((Dialog) g).dismiss();
    }
}
