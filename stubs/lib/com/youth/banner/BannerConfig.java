// Stand-in for youth Banner 1.4 (com.youth.banner.BannerConfig): the style and gravity values the app passes.
package com.youth.banner;

public class BannerConfig {
    /** banner style: a row of dots, one per page */
    public static final int CIRCLE_INDICATOR = 1;
    /** indicator gravity (5 left, 6 center, 7 right) */
    public static final int CENTER = 6;
}
