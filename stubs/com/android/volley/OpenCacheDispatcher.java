// Stand-in for Volley's CacheDispatcher: with quitRequested set, an interrupt quits.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class OpenCacheDispatcher extends CacheDispatcher {
    public volatile boolean quitRequested;

    public OpenCacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    /**
     * Volley quits on an interrupt only after quit(); here, quitRequested is enough.
     */
    @Override
    public void interrupt() {
        if (quitRequested) {
            quitRequested = false; // quit() interrupts again
            quit();
        }
        super.interrupt();
    }
}
