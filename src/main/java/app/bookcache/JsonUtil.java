/*
 * Wraps org.json reads and writes so that missing keys, out-of-range indexes, null containers and
 * type or parse errors never throw. Each getter checks presence with hasKey or hasIndex, catches
 * JSONException, logs its message under TAG through Logger, and returns a fixed default. The
 * defaults are false for booleans, 0 for numbers, an empty string for strings, and null for
 * arrays, objects and raw values, so callers cannot tell a missing field from a stored default.
 * The builders follow the same pattern, returning null for unparsable text and ignoring writes to
 * a null container.
 */
package app.bookcache;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static final String TAG = "JSONUtil";

    /**
     * True only for 0 <= index < length. For example, length 3 accepts 0, 1 and 2 and rejects 3
     * and -1.
     */
    public static boolean hasIndex(JSONArray array, int index) {
        if (array == null) {
            return false;
        }

        if (index < 0) {
            return false;
        }

        return index < array.length();
    }

    /**
     * An empty or null key returns false without a lookup. A key present with a JSON null value
     * still counts as present.
     */
    public static boolean hasKey(JSONObject object, String key) {
        if (object == null) {
            return false;
        }

        if (TextUtils.isEmpty(key)) {
            return false;
        }

        return object.has(key);
    }

    /**
     * Returns the stored value as is, which is JSONObject.NULL for an explicit null. It returns
     * Java null only when the object is null, the key is empty, or the key is absent.
     */
    public static Object getValue(JSONObject object, String key) {
        Object value = null;
        if (hasKey(object, key)) {
            try {
                value = object.get(key);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return value;
    }

    /**
     * org.json also accepts the strings "true" and "false" here. Any other type throws, is logged,
     * and yields false.
     */
    public static boolean getBoolean(JSONObject object, String key) {
        boolean value = false;
        if (hasKey(object, key)) {
            try {
                value = object.getBoolean(key);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return value;
    }

    public static double getDouble(JSONObject object, String key) {
        double value = 0;
        if (hasKey(object, key)) {
            try {
                value = object.getDouble(key);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return value;
    }

    public static int getIntAt(JSONArray array, int index) {
        int value = 0;
        if (hasIndex(array, index)) {
            try {
                value = array.getInt(index);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return value;
    }

    /**
     * org.json coerces numbers and numeric strings by truncating, so 3.7 or "3.7" yields 3. Any
     * other value is logged and yields 0.
     */
    public static int getInt(JSONObject object, String key) {
        int value = 0;
        if (hasKey(object, key)) {
            try {
                value = object.getInt(key);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return value;
    }

    /**
     * Returns null, not an empty array, when the key is absent or holds a non-array, so callers
     * must check for null before iterating.
     */
    public static JSONArray getArray(JSONObject object, String key) {
        JSONArray array = null;
        if (hasKey(object, key)) {
            try {
                array = object.getJSONArray(key);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return array;
    }

    public static JSONObject getObjectAt(JSONArray array, int index) {
        JSONObject object = null;
        if (hasIndex(array, index)) {
            try {
                object = array.getJSONObject(index);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return object;
    }

    public static JSONObject getJsonObject(JSONObject jsonObject, String key) {
        JSONObject object = null;
        if (hasKey(jsonObject, key)) {
            try {
                object = jsonObject.getJSONObject(key);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return object;
    }

    public static String getStringAt(JSONArray array, int index) {
        String value = "";
        if (hasIndex(array, index)) {
            try {
                value = array.getString(index);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return value;
    }

    /**
     * org.json converts non-string values to text, so 5 becomes "5". The empty-string default
     * appears only when the object is null, the key is empty, or the key is absent.
     */
    public static String getString(JSONObject object, String key) {
        String value = "";
        if (hasKey(object, key)) {
            try {
                value = object.getString(key);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }

        return value;
    }

    // ----------- 构建 --------------
    public static JSONArray newArray() {
        return new JSONArray();
    }

    /**
     * Returns null for malformed text instead of an empty array.
     */
    public static JSONArray parseArray(String string) {
        JSONArray array = null;
        try {
            array = new JSONArray(string);
        } catch (JSONException e) {
            Logger.errorTagged(TAG, e.getMessage());
        }

        return array;
    }

    public static JSONObject newObject() {
        return new JSONObject();
    }

    public static JSONObject parseObject(String string) {
        JSONObject object = null;
        try {
            object = new JSONObject(string);
        } catch (JSONException e) {
            Logger.errorTagged(TAG, e.getMessage());
        }

        return object;
    }

    /**
     * Does nothing for a null array.
     */
    public static void appendToArray(JSONArray array, Object value) {
        if (array != null) {
            array.put(value);
        }
    }

    /**
     * Does nothing for a null object. org.json removes the key when value is null and throws for
     * NaN or infinite numbers, which is caught and logged here.
     */
    public static void putValue(JSONObject object, String key, Object value) {
        if (object != null) {
            try {
                object.put(key, value);
            } catch (JSONException e) {
                Logger.errorTagged(TAG, e.getMessage());
            }
        }
    }
}
