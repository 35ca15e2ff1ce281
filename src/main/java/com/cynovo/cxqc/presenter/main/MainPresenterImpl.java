/*
 * Drives the main screen's five tabs. The constructor builds the fragment list once, and
 * initTabClick picks a fragment from it by index and passes it to showFragment. showFragment
 * tracks the visible fragment in currentShowFragment, hides it, adds the new one to R.id.fl_main
 * if needed, and shows it. Icon setup and tab colouring are delegated to a fresh
 * Main2PresenterImpl on each call, and onExit only finishes the activity on a second press within
 * two seconds.
 */
package com.cynovo.cxqc.presenter.main;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynovo.cxqc.R;
import com.cynovo.cxqc.presenter.main2.Main2PresenterImpl;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.bModule.ModuleBFragment;
import com.cynovo.cxqc.view.cModule.ModuleCFragment;
import com.cynovo.cxqc.view.dModule.ModuleDFragment;
import com.cynovo.cxqc.view.eModule.ModuleEFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterImpl implements MainPresenter {
    private List<Fragment> mListFragment;
    //当前显示的fragment
    private Fragment currentShowFragment;
    private Activity mActivity;
    /**
     * Starts at 0, so the first back press always shows the toast. Example: a press at time t
     * stores t; a second press at t+1500 ms gives 1500, which is not above 2000, so the activity
     * finishes. A press at t+2500 shows the toast again and stores the new time.
     */
    private long mExitTime;

    public MainPresenterImpl(Activity mActivity) {
        this.mActivity = mActivity;
        initLoadingDefault();
    }

    @Override
    public void initLoadingDefault() {
        //初始化页面
        mListFragment = getFragmentList();
    }

    @Override
    public void initcheckUpdate() {
        //延时1秒执行空任务
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public List<Fragment> getFragmentList() {
        // Each call creates new fragment instances in A to E order, so list indexes 0 to 4 map to
        // those tabs. Any other index throws from List.get in initTabClick.
        List<Fragment> list = new ArrayList<Fragment>();
        list.add(new ModuleAFragment());
        list.add(new ModuleBFragment());
        list.add(new ModuleCFragment());
        list.add(new ModuleDFragment());
        list.add(new ModuleEFragment());
        return list;
    }

    @Override
    public void onExit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toasty.normal(mActivity, "再按一次退出程序").show();
            mExitTime = System.currentTimeMillis();
        } else {
            mActivity.finish();
        }
    }

    @Override
    public void showFragment(FragmentManager fm, Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        // The check compares instances, so re-clicking the current tab changes nothing.
        if (currentShowFragment == fragment) {
            //不处理
            return;
        } else {
            if (currentShowFragment != null) {
                // The old fragment is hidden rather than removed, so it stays added and can be
                // shown again without being re-added.
                transaction.hide(currentShowFragment);
            }
            currentShowFragment = fragment;
            // isAdded stops a fragment from being added twice; each fragment is tagged with its
            // simple class name.
            if (!currentShowFragment.isAdded()) {
                //没有add
                transaction.add(R.id.fl_main, currentShowFragment, currentShowFragment.getClass().getSimpleName());
            }
            //显示
            transaction.show(currentShowFragment);
            transaction.commit();
        }
    }

    @Override
    public void initSetIconfont(ImageView[] imgTabs) {
        // A new Main2PresenterImpl is created for each call, built on the same activity.
        new Main2PresenterImpl(mActivity).initTab(imgTabs);
    }

    @Override
    public void initTabClick(ImageView[] imageViews, TextView[] textViews, int fragmentPosition, FragmentManager supportFragmentManager) {
        // mListFragment is filled in the constructor through initLoadingDefault, so this check
        // only fails if the list is later cleared to null.
        if (mListFragment != null) {
            //设置那个fragment被点击
            showFragment(supportFragmentManager, mListFragment.get(fragmentPosition));
            //设置图标颜色
            new Main2PresenterImpl(mActivity).initTabColor(imageViews, textViews, fragmentPosition);
        }
    }
}
