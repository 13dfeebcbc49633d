// Stand-in for Volley's NetworkDispatcher: with its quit flag j set, an interrupt quits.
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

    @Override
    public void interrupt() {
        if (j) {
            j = false; // quit() interrupts again
            quit();
        }
        super.interrupt();
    }
}
