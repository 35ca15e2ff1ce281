/*
 * Contract for the main screen's presenter. It supplies the tab fragments, switches which one is
 * shown through a FragmentManager, sets up the tab icons and their click colours, and handles the
 * update check and exiting. In initTabClick, fragmentPosition selects a fragment from that list.
 */
package com.cynovo.cxqc.presenter.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public interface MainPresenter {

    /**
     * 初始化页面
     */
    void initLoadingDefault();

    /**
     * 应用更新检测
     */
    void initcheckUpdate();

    /**
     * 返回Fragment的集合
     */
    List<Fragment> getFragmentList();

    /**
     * 程序退出
     */
    void onExit();

    /**
     * 切换显示的fragment
     */
    void showFragment(FragmentManager fm, Fragment fragment);

    /**
     * 初始化底部图标
     */
    void initSetIconfont(ImageView[] imgTabs);

    /**
     * 点击切换图标，文字颜色，和页面
     */
    void initTabClick(ImageView[] imageViews, TextView[] textViews, int fragmentPosition, FragmentManager supportFragmentManager);
}
