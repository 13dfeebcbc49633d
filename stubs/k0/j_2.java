// Stand-in for Volley's RequestQueue, its private state in fields that the
// caller uses to start the dispatchers and queue requests.
package k0;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class j_2 extends RequestQueue {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<Request<?>> b = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final g_2[] h = new g_2[4];
    public c_2 i;

    public j_2(Cache cache, Network network) {
        super(cache, network);
        e = cache;
        f = network;
    }

    /** The request-queued event: this queue has no event listeners to tell. */
    public final void a() {
    }

    @Override
    public void stop() {
        if (i != null) i.quit();
        for (g_2 dispatcher : h) if (dispatcher != null) dispatcher.quit();
    }
}
