/*
 * Contract for the main screen's presenter: exiting on a repeated back press, stretching a top
 * view to cover the status bar, fading a view while a drag layout moves, and building the bottom
 * tab icons, colors and their fragments.
 */
package com.cynovo.cxqc.presenter.main2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lanrivio.widget.draglayout.DragLayout;

import java.util.List;

public interface Main2Presenter {

    void onExit();

    void setStatusBar(View view);

    //设置浮动层
    void initDragLayout(DragLayout dragLayout, View view);

    //初始化底部bar
    void initTab(ImageView[] icoimgs);
    //设置底部bar颜色
    void initTabColor(ImageView[] icoimgs,TextView[] icotxts,int position);
    //设置底部bar对应显示Fragment
    List<Fragment> initFragment(FragmentManager fragmentManager);

}
