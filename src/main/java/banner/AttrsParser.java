/*
 * Reads the BannerViewPager styled attributes from an XML attribute set and writes them through
 * setters into the BannerConfig given at construction. applyAttributes obtains the TypedArray,
 * passes it first to the base reader and then to the indicator reader, and recycles it. When the
 * attribute set is null nothing is read, so the config keeps its constructor defaults, such as
 * autoPlay and canLoop both false.
 */
package banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.bannerview.R;

public class AttrsParser {
    /**
     * Every value read here is written into this object.
     */
    public BannerConfig config;

    public AttrsParser(BannerConfig config) {
        this.config = config;
    }

    public void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);
            readBaseAttributes(typedArray);
            readIndicatorAttributes(typedArray);
            // Recycling must come after both readers, since a recycled TypedArray cannot be read
            // again.
            typedArray.recycle();
        }
    }

    public final void readBaseAttributes(TypedArray typedArray) {
        // These defaults apply only to attributes missing from the XML: a 3000 interval, auto play
        // and looping on, and reveal width UNSET_VALUE.
        int interval = typedArray.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
        boolean autoPlay = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
        boolean canLoop = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);
        // getDimension returns pixels as a float, and the int cast truncates, so 12.7 becomes 12.
        int pageMargin = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0);
        int roundCorner = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0);
        int revealWidth = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, BannerConfig.UNSET_VALUE);
        int pageStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
        int scrollDuration = typedArray.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 0);

        config.setInterval(interval);
        config.setAutoPlay(autoPlay);
        config.setCanLoop(canLoop);
        config.setPageMargin(pageMargin);
        config.setRoundCorner(roundCorner);
        config.setRevealWidth(revealWidth);
        // The one reveal width value seeds both the reveal width and the reveal offset.
        config.setRevealOffset(revealWidth);
        config.setPageStyle(pageStyle);
        config.setScrollDuration(scrollDuration);

    }

    public final void readIndicatorAttributes(TypedArray typedArray) {
        int indicatorCheckedColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C18171C"));
        int indicatorColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, Color.parseColor("#8C6C6D72"));
        int radius = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, app.util.BvpUtil.dpToPx(8.0F));

        int indicatorGravity = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        int indicatorStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
        int slideMode = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);

        int indicatorVisibility = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, 0);

        config.setIndicatorColors(indicatorColor, indicatorCheckedColor);
        config.setIndicatorSize(radius, radius);
        config.setIndicatorGravity(indicatorGravity);
        config.setIndicatorStyle(indicatorStyle);
        config.setIndicatorSlideMode(slideMode);
        config.setIndicatorVisibility(indicatorVisibility);
        config.setIndicatorRadius(radius);
        // Spacing is half the radius by integer division, so a radius of 21 px gives 10.
        config.setIndicatorSpacing(radius / 2);
    }
}
