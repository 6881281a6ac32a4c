package testsupport;

import app.api.RemoteHelper;

import okhttp3.Dispatcher;

import server.BackendServer;

/** Starts the backend replacement once for the test JVM and points the app's API base URL at it. */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    /** Also lets the app's requests still on their way finish first (see settle). */
    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("api.base.url", server.url());
        settle();
        return server;
    }

    /**
     * Waits (up to 10 s) until the app's HTTP client has had no call for 200 ms, so that an answer to an
     * earlier test's request (a -1 clears the access token) can't reach a later test.
     */
    public static void settle() {
        RemoteHelper helper = RemoteHelper.instance;
        if (helper == null) {
            return;
        }
        Dispatcher calls = helper.client.dispatcher();
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 200) {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
