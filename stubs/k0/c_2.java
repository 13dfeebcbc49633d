// Stand-in for Volley's CacheDispatcher: with its quit flag j set, an interrupt quits.
package k0;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class c_2 extends CacheDispatcher {
    public volatile boolean j;

    public c_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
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
