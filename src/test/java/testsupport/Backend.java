package testsupport;

import server.BackendServer;

/** Starts the backend replacement once for the test JVM and points the app's API base URL at it. */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("api.base.url", server.url());
        return server;
    }
}
