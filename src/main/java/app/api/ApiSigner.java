/*
 * Builds signed query parameters for the app's API. buildCommonParams gathers client info, user
 * token, uid, time and device id into an ordered map whose signature is the MD5 of path, time,
 * uid, raw param and the unscrambled token. buildQueryString joins that map into key=value pairs,
 * and appendSignedParams attaches them to a URL. unscrambleToken selects token characters through
 * the shared shuffleTable. The JSON helpers turn JSONObject bodies into maps.
 */
package app.api;

import app.bookcache.ActivityUtils;
import app.bookcache.DeviceIdProvider;
import app.bookcache.Session;

import android.os.Build;
import android.text.TextUtils;

import com.pellatra.base.ui.NMBaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiSigner {

    /**
     * Eight rows of six character positions, keyed 0 to 7 to match the mod-8 factor in
     * unscrambleToken; the highest position used is 31.
     */
    public static Hashtable<Integer, int[]> shuffleTable = new Hashtable<>();

    static {
        shuffleTable.put(0, new int[]{0, 5, 9, 15, 22, 28});
        shuffleTable.put(1, new int[]{2, 8, 19, 25, 30, 31});
        shuffleTable.put(2, new int[]{20, 25, 31, 3, 4, 8});
        shuffleTable.put(3, new int[]{25, 31, 0, 9, 13, 17});
        shuffleTable.put(4, new int[]{29, 2, 11, 17, 21, 26});
        shuffleTable.put(5, new int[]{10, 15, 18, 29, 2, 3});
        shuffleTable.put(6, new int[]{5, 10, 15, 17, 18, 22});
        shuffleTable.put(7, new int[]{8, 20, 22, 27, 19, 21});
    }

    /**
     * Values become their toString text, so nested objects and arrays appear as JSON text and
     * JSONObject.NULL as "null". A JSONException leaves the map holding the keys read so far.
     */
    public static HashMap<String, String> jsonToStringMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            Iterator iterator = json.keys();
            while (iterator.hasNext()) {
                String key = String.valueOf(iterator.next().toString());
                String value = json.get(key).toString();
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Returns 32 lowercase hex characters, two per digest byte. The input is encoded with the
     * platform default charset, and if MD5 is unavailable the input comes back unchanged.
     */
    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes());   //对字符串进行摘要
            StringBuilder md5Str = new StringBuilder();
            for (byte bl : bytes) {
                md5Str.append(String.format("%02X", bl));
            }
            return md5Str.toString().toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Form-encodes as UTF-8, so spaces become '+', and falls back to the raw value if the charset
     * is refused.
     */
    public static String urlEncode(String param) {
        try {
            return URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static HashMap<String, Object> buildParams(String path, JSONObject param, boolean isNeedToken) {
        // A LinkedHashMap keeps appId first; a param key named appId overwrites its value but
        // keeps that first position.
        HashMap<String, Object> body = new LinkedHashMap<>();

        body.put("appId", "com.example.reader");

        if (param != null) {
            body.putAll(jsonToMap(param));
        }
        return body;
    }

    public static Map<String, String> buildCommonParams(String path, String param) {
        Map<String, String> queryMap = new LinkedHashMap<>();
        List<String> id_version = Session.getClientInfo();
        // With no client info, three empty strings fill id, agent and room info so the get calls
        // below stay in range.
        if (id_version == null) {
            id_version = new ArrayList<String>();
            id_version.add("");
            id_version.add("");
            id_version.add("");
        }
        String id = id_version.get(0);
        String agent = id_version.get(1);
        String os_ver = Build.VERSION.RELEASE;
        String room_info = id_version.get(2);
        String token = null;
        int sex = 0;
        // A missing user or an unparsable token is logged and leaves token null and sex 0; a null
        // token enters the signature text as "null".
        try {
            token = unscrambleToken(NMBaseApplication.getUserInfo().token);
            sex = NMBaseApplication.getUserInfo().sex;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int time = ActivityUtils.currentTime();

        // Example: id "a", agent "b", OS "13", sex 1 and room "c" give "a_3_b_13_1_c".
        String version = id + "_" + 3 + "_" + agent + "_" + os_ver + "_" + sex + "_" + room_info;
        int uid = NMBaseApplication.getUserInfo().uid;
        String deviceid = DeviceIdProvider.getDeviceId();
        // The digest covers the raw param text, whereas the query below carries its URL-encoded
        // form.
        String signature = md5(path + time + uid + param + token);

        queryMap.put("time", String.valueOf(time));
        queryMap.put("version", version);
        queryMap.put("uid", String.valueOf(uid));
        queryMap.put("deviceid", deviceid);
        queryMap.put("param", urlEncode(param));
        queryMap.put("signature", signature);
        queryMap.put("sex", String.valueOf(0));
        queryMap.put("umid", md5(deviceid));

        try {
            queryMap.put("adid", NMBaseApplication.getInstance().getCuid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryMap;
    }

    //拼接成query字符串
    public static String buildQueryString(String path, String param) {
        // Keys come out in insertion order: time, version, uid, deviceid, param, signature, sex,
        // umid, then adid when getCuid succeeded.
        Map<String, String> params = buildCommonParams(path, param);
        String queryString = "";
        Set<String> keys = params.keySet();
        for (String key : keys) {
            queryString += key + "=";
            queryString += params.get(key) + "&";
        }
        // Every entry adds a trailing '&', so cutting at the last one removes only the final
        // separator.
        queryString = queryString.substring(0, queryString.lastIndexOf("&"));
        return queryString;
    }

    public static String decodeTokenString(String encodedToken) {
        return unscrambleToken(encodedToken);
    }

    /**
     * 对一个token中的某些位置进行重新打乱
     *
     * @param token
     */
    public static String unscrambleToken(String token) {
        if (token == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Example: '1', 'a' and 'f' at indexes 2, 5 and 8 give 0x1af = 431, and 431 % 8 = 7
        // selects row 7. The rows reach index 31, so a token on this branch needs at least 32
        // characters; a non-hex pick throws NumberFormatException.
        if (token.length() >= 9) {
            String factorStr = "" + token.charAt(2) + token.charAt(5) + token.charAt(8);
            int factor = Integer.parseInt(factorStr, 16) % 8;
            int[] positions = shuffleTable.get(factor);
            // parseInt accepts a leading '-', which gives a negative remainder with no row, so the
            // token is kept whole.
            if (positions == null) {
                builder.append(token);
            } else {
                for (int i : positions) {
                    builder.append(token.charAt(i));
                }
            }
        } else {
            // Tokens shorter than nine characters are returned as they are; only an empty one is
            // replaced by this fixed default.
            String data = "YOUR_DEFAULT_TOKEN";
            if (!TextUtils.isEmpty(token)) {
                data = token;
            }
            builder.append(data);
        }
        return builder.toString();
    }

    /**
     * Unlike jsonToStringMap, values keep their types: nested objects are converted recursively,
     * and JSONArray values are stored unchanged.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keyInterator = json.keys();
        while (keyInterator.hasNext()) {
            String key = keyInterator.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * The whole incoming URL, not just its path, is what buildCommonParams signs. Any exception,
     * including a missing user while reading uid, yields an empty string.
     */
    public static String appendSignedParams(String alReadySignedUrl, String param) {
        try {
            if (alReadySignedUrl != null && alReadySignedUrl.contains("?")) {
                return alReadySignedUrl + "&" + buildQueryString(alReadySignedUrl, param);
            }
            return alReadySignedUrl + "?" + buildQueryString(alReadySignedUrl, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
