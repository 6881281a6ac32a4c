package app.bookcache;

import java.util.List;

public class Session {

    /**
     * Client info [id, agent, room] for request signing. This app registers none, so it is null
     * and the signer uses blanks.
     */
    public static List<String> getClientInfo() {
        return null;
    }
}
