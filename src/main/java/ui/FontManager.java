/*
 * Sets an asset-path Typeface on a TextView, loading it from the view's assets on the first
 * request and keeping it in one shared map keyed by path, so later requests for that path reuse
 * it.
 */
package ui;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 字体：按 assets 路径加载一次并缓存
 */
public class FontManager {

    private static final FontManager INSTANCE = new FontManager();

    private final Map<String, Typeface> fonts = new HashMap<>();

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public void applyFont(TextView view, String path) {
        Typeface typeface = fonts.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), path);
            fonts.put(path, typeface);
        }
        view.setTypeface(typeface);
    }
}
