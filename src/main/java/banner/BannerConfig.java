/*
 * Holds the banner's settings as public mutable fields with setters and getters, filled from XML
 * attributes or from code. Plain settings live in fields of this class. Indicator colors, widths,
 * style and slide mode are written to and read back from one IndicatorOptions instance created in
 * the constructor, so getIndicatorOptions hands out the very object those setters change. Defaults
 * come from field initializers and the constructor, and padding stays null until setPadding runs.
 */
package banner;

/**
 * Mutable holder for banner settings. Indicator settings are forwarded to the IndicatorOptions object.
 */
public class BannerConfig {
    /**
     * Default for reveal width and reveal offset when they are not set; the constructor and
     * AttrsParser both fall back to it.
     */
    public static final int UNSET_VALUE = -1000;
    /**
     * 自动播放的间隔
     */
    public int interval;
    /**
     * 是否可以自动播放
     */
    public boolean autoPlay = false;
    /**
     * ViewPager是否可以循环播放
     */
    public boolean canLoop = false;
    /**
     * 页面之间的间距
     */
    public int pageMargin;

    /**
     * 是否可滑动
     */
    public boolean scrollable = true;

    /**
     * 两边的间距
     */
    public int revealWidthDefault;

    /**
     * Starts at UNSET_VALUE; when attributes are parsed it takes the same value as
     * revealWidthDefault.
     */
    public int revealOffset;
    /**
     * 当前显示的页面的位置
     */
    public int currentPage;
    /**
     * 指示器的模式
     */
    public int indicatorMode;
    /**
     * 指示器的显示
     */
    public int indicatorVisibility;

    /**
     * Created in the constructor; the color, width, style and slide-mode setters and getters all
     * go through this instance.
     */
    public com.zhpan.indicator.option.IndicatorOptions indicator;
    public int indicatorGravity;
    /**
     * Defaults to 0.85; AttrsParser does not set it, so only setPageScale changes it.
     */
    public float pageScale;
    public int pageStyle;
    public int roundCorner;
    /**
     * Null until setPadding is called, so getPadding can return null.
     */
    public Padding padding;
    public int scrollDuration;

    /**
     * Sets the defaults: page margin 20 dp in pixels, current page -1 and page scale 0.85.
     * interval keeps the int default 0 and canLoop stays false until a setter runs.
     */
    public BannerConfig() {
        indicator = new com.zhpan.indicator.option.IndicatorOptions();
        pageMargin = app.util.BvpUtil.dpToPx(20.0F);
        currentPage = -1;
        pageStyle = 0;
        pageScale = 0.85f;
        roundCorner = 0;
        revealWidthDefault = UNSET_VALUE;
        revealOffset = UNSET_VALUE;
        indicatorMode = 0;
        indicatorVisibility = 0;
        autoPlay = false;
        scrollable = true;
        scrollDuration = 0;
    }

    public void setAutoPlay(boolean onWheel) {
        this.autoPlay = onWheel;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorRadius(float radius) {
        indicator.setSliderGap(radius);
    }

    public void setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
    }

    public void setIndicatorSpacing(int spacing) {
        indicator.setSliderHeight(spacing);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        // Each call replaces the whole Padding object rather than editing the old one.
        padding = new Padding(left, top, right, bottom);
    }

    public void setIndicatorSlideMode(int slideMode) {
        indicator.setSlideMode(slideMode);
    }

    public void setIndicatorColors(int indicatorColor, int indicatorCheckedColor) {
        indicator.setSliderColor(indicatorColor, indicatorCheckedColor);
    }

    public void setIndicatorSize(int indicatorNormalWidth, int indicatorCheckedWidth) {
        // Normal and checked widths are kept apart in the options; AttrsParser passes the same
        // radius to both.
        indicator.setSliderWidth(indicatorNormalWidth, indicatorCheckedWidth);
    }

    public void setIndicatorStyle(int indicatorStyle) {
        indicator.setIndicatorStyle(indicatorStyle);
    }

    public void setIndicatorVisibility(int indicatorVisibility) {
        this.indicatorVisibility = indicatorVisibility;
    }

    public void setInterval(int interval) {
        // Stored as given with no range check, so a zero or negative value is kept as is.
        this.interval = interval;
    }

    public void setRevealOffset(int revealOffset) {
        this.revealOffset = revealOffset;
    }

    public void setCurrentPage(int currentPage) {
        // Holds -1 from the constructor until set.
        this.currentPage = currentPage;
    }

    public void setIndicatorMode(int indicatorMode) {
        this.indicatorMode = indicatorMode;
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    public void setPageScale(float pageScale) {
        this.pageScale = pageScale;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public void setRevealWidth(int revealWidth) {
        this.revealWidthDefault = revealWidth;
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    public void setScrollDuration(int scrollDuration) {
        // Defaults to 0, and AttrsParser also falls back to 0 when the attribute is missing.
        this.scrollDuration = scrollDuration;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public int getIndicatorSize() {
        // The checked width is stored as a float, and the cast truncates it.
        return (int) indicator.getCheckedSliderWidth();
    }

    public int getIndicatorCheckedColor() {
        return indicator.getCheckedSliderColor();
    }

    public float getIndicatorRadius() {
        return indicator.getSliderGap();
    }

    public int getIndicatorGravityValue() {
        return indicatorGravity;
    }

    public float getIndicatorNormalScale() {
        return indicator.getSliderHeight();
    }

    public Padding getPadding() {
        return padding;
    }

    public int getIndicatorNormalColor() {
        return indicator.getNormalSliderColor();
    }

    public com.zhpan.indicator.option.IndicatorOptions getIndicatorOptions() {
        // Returns the live options object, so changes made to it show up in this class's indicator
        // getters.
        return indicator;
    }

    public int getIndicatorSpacing() {
        return (int) indicator.getSliderHeight();
    }

    public int getIndicatorCheckedRadius() {
        return indicator.getIndicatorStyle();
    }

    public int getIndicatorVisibility() {
        return indicatorVisibility;
    }

    public int getInterval() {
        return interval;
    }

    public int getRevealOffset() {
        return revealOffset;
    }

    public int getIndicatorDistance() {
        return (int) indicator.getNormalSliderWidth();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getIndicatorMode() {
        return indicatorMode;
    }

    public int getPageMargin() {
        return pageMargin;
    }

    public float getPageScale() {
        return pageScale;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public int getRevealWidth() {
        return revealWidthDefault;
    }

    public int getRoundCorner() {
        return roundCorner;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    /**
     * Sets the indicator's current position to 0 and slide progress to 0f.
     */
    public void resetIndicatorState() {
        indicator.setCurrentPosition(0);
        indicator.setSlideProgress(0f);
    }

    /**
     * ViewPager的内边距
     */
    public static class Padding {
        public int left;
        public int right;
        public int top;
        public int bottom;

        /**
         * Arguments come in left, top, right, bottom order, unlike the field order, and each goes
         * to its matching field.
         */
        public Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

    }

}
