// Stand-in for Volley's RequestQueue, its private state in fields that the
// caller uses to start the dispatchers and queue requests.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public class OpenRequestQueue extends RequestQueue {
    public final Set<Request<?>> currentRequests = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public final Network network;
    public final ResponseDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final OpenNetworkDispatcher[] dispatchers = new OpenNetworkDispatcher[4];
    public OpenCacheDispatcher cacheDispatcher;

    public OpenRequestQueue(Cache cache, Network network) {
        super(cache, network);
        this.network = network;
    }

    /** The request-queued event: this queue has no event listeners to tell. */
    public final void sendRequestQueuedEvent() {
    }

    /**
     * Quits only the dispatchers held in these fields, whereas RequestQueue.stop quits its own
     * private ones.
     */
    @Override
    public void stop() {
        if (cacheDispatcher != null) cacheDispatcher.quit();
        for (OpenNetworkDispatcher dispatcher : dispatchers) if (dispatcher != null) dispatcher.quit();
    }
}
