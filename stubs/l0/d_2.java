// Stand-in for Volley's DiskBasedCache.
package l0;

import com.android.volley.toolbox.DiskBasedCache;

public class d_2 extends DiskBasedCache {
    public d_2(FileSupplier folder) {
        super(folder);
    }
}
