// Stands in for the push SDK's PushManager singleton (not served by the registries): registers nothing remote, only logs.
package push;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.i("PushManager", "push initialized for " + context.getPackageName());
    }
}
