// Plain stand-in for the PDF viewer's scroll handle.
package Q0;

import android.content.Context;

public class a_2 {
    public a_2(Context context) {
    }
}
