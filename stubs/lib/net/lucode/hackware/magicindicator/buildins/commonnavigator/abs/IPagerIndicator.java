// Stand-in for MagicIndicator (buildins.commonnavigator.abs.IPagerIndicator): the mark under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The title views, in page order; their bounds are where the mark goes. */
    void onPositionDataProvide(List<View> titleViews);
}
