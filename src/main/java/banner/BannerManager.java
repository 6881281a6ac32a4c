/*
 * Pairs one BannerConfig with an AttrsParser bound to it; init fills that config from XML
 * attributes and getConfig returns it.
 */
package banner;

import android.content.Context;
import android.util.AttributeSet;

public class BannerManager {
    public BannerConfig config = new BannerConfig();
    public AttrsParser attrsParser = new AttrsParser(config);

    public BannerManager() {

    }

    public BannerConfig getConfig() {
        if (null == config)
            config = new BannerConfig();
        return config;
    }

    public void init(Context context, AttributeSet attributeSet) {
        attrsParser.applyAttributes(context, attributeSet);
    }

}
