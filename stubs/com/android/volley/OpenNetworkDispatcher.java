// Stand-in for Volley's NetworkDispatcher: with quitRequested set, an interrupt quits.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class OpenNetworkDispatcher extends NetworkDispatcher {
    public volatile boolean quitRequested;

    public OpenNetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    /**
     * A plain interrupt doesn't stop Volley's NetworkDispatcher; here, quitRequested does.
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
