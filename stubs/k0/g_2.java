// Stand-in for Volley's NetworkDispatcher; j is the caller's quit flag.
package k0;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class g_2 extends NetworkDispatcher {
    public volatile boolean j;

    public g_2(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }
}
