/*
 * Checks that JsonUtil lookups return the stored value when present and a default otherwise, that
 * bad text parses to null, and that the app's string resources load under Robolectric.
 */
package app.bookcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonUtilTest {

    @Test
    public void lenientLookupsGiveDefaultsAndTheAppResourcesLoad() {
        JSONObject o = JsonUtil.parseObject("{\"n\":3,\"s\":\"x\",\"a\":[1,2]}");
        assertEquals(3, JsonUtil.getInt(o, "n"));
        assertEquals("x", JsonUtil.getString(o, "s"));
        assertEquals(2, JsonUtil.getIntAt(JsonUtil.getArray(o, "a"), 1));
        // Reading the string field s as an int gives 0 rather than throwing.
        assertEquals(0, JsonUtil.getInt(o, "s"));
        // The array has indexes 0 and 1, so index 2 is absent.
        assertFalse(JsonUtil.hasIndex(JsonUtil.getArray(o, "a"), 2));
        assertNull(JsonUtil.parseObject("not json"));
        assertEquals("短剧", RuntimeEnvironment.getApplication()
                .getString(com.renlelia.dynamiccomic.R.string.comic_app_name));
    }
}
