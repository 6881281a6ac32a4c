/*
 * Shortens counts of ten thousand or more to one decimal in units of ten thousand and drops a
 * trailing .0.
 */
package format;

/**
 * 数量显示：追剧人数 12000 → "1.2w"，热度 12000 → "1.2万"；一万以下原样显示
 */
public class CountFormatter {

    public static String formatCount(int count) {
        return abbreviate(count, "w");
    }

    public static String formatHeat(int heat) {
        return abbreviate(heat, "万");
    }

    private static String abbreviate(int n, String unit) {
        if (n < 10000) {
            return String.valueOf(n);
        }
        String s = String.format(java.util.Locale.US, "%.1f", n / 10000.0);
        // 12000 gives 1.2, so the result is 1.2w; 20000 gives 2.0, so the result is 2w.
        return (s.endsWith(".0") ? s.substring(0, s.length() - 2) : s) + unit;
    }
}
