package app.bookcache;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Epoch milliseconds.
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * The current local time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
