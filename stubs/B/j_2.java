// Stand-in for two merged Volley parts: the BasicNetwork over a stack, and the cache folder.
package B;

import android.content.Context;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class j_2 implements Network, DiskBasedCache.FileSupplier {
    private BasicNetwork network;
    private Context context;

    public j_2(BaseHttpStack stack, byte kind) {
        network = new BasicNetwork(stack);
    }

    public j_2(int kind, Context context) {
        this.context = context;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        return network.performRequest(request);
    }

    @Override
    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
