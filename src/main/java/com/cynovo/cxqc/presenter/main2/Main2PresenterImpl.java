/*
 * Implements the main screen presenter against the Activity given at construction. The bottom bar
 * is driven by two parallel icon arrays indexed by tab position, one for unselected and one for
 * selected. The ImageView and TextView arrays passed in must hold at most five entries, in the
 * same order as the fragments that initFragment builds, or the icon lookups throw. initFragment
 * adds all five fragments hidden and returns them, so the caller shows one by position while
 * initTabColor recolors the bar. onExit keeps the last back-press time between calls.
 */
package com.cynovo.cxqc.presenter.main2;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.bModule.ModuleBFragment;
import com.cynovo.cxqc.view.cModule.ModuleCFragment;
import com.cynovo.cxqc.view.dModule.ModuleDFragment;
import com.cynovo.cxqc.view.eModule.ModuleEFragment;

import lanrivio.widget.draglayout.DragLayout;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Main2PresenterImpl implements Main2Presenter {
    private Activity mActivity;

    public Main2PresenterImpl(Activity activity) {
        mActivity=activity;
    }

    /**
     * Unselected tab icons; initTab and initTabColor use entry i for icoimgs[i].
     */
    private int[] Icom=new int[]{R.mipmap.ico_home,R.mipmap.ico_cheshenghuo,R.mipmap.ico_qichepeijian,R.mipmap.ico_baoyang,R.mipmap.ico_user};
    /**
     * Selected counterparts of Icom, at the same indices.
     */
    private int[] Icom2=new int[]{R.mipmap.ico_home1,R.mipmap.ico_cheshenghuo1,R.mipmap.ico_qichepeijian1,R.mipmap.ico_baoyang1,R.mipmap.ico_user1};
    /**
     * Time in ms of the last back press that showed the hint; it starts at 0, so the first press
     * always shows it.
     */
    private long mExitTime;
    @Override
    public void onExit() {
        //两秒内再按一次后退才退出
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toasty.normal(mActivity,"再按一次退出程序").show();
            mExitTime = System.currentTimeMillis();
        } else {
            mActivity.finish();
        }
    }

    @Override
    public void setStatusBar(final View view) {
        // On API levels below KitKat the view is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            final int statusHeight = getStatusBarHeight(mActivity);
            // Posted so the height is read after layout, since before the first layout getHeight
            // returns 0; the view's layout params must be LinearLayout.LayoutParams or the cast
            // throws.
            view.post(new Runnable() {
                @Override
                public void run() {
                    int viewHeigth = view.getHeight();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.height = viewHeigth+statusHeight;
                    view.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Reads the platform's internal status_bar_height dimension id by reflection and converts it
     * to pixels; any failure is printed and yields 0, so setStatusBar then adds nothing.
     */
    protected int getStatusBarHeight(Activity activity) {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = activity.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void initDragLayout(DragLayout dragLayout, final View view) {
        dragLayout.setDragListener(new DragLayout.DragListener() {
            @Override
            public void onOpen() {//当菜单被打开时调用

            }

            @Override
            public void onClose() {//当菜单被关闭时调用

            }

            @Override
            public void onDrag(float v) {
                // Example: a drag value of 0.25 gives alpha 0.75, and a value of 1 makes the view
                // fully transparent.
                ViewHelper.setAlpha(view,1-v);//按拖动进度设置view的alpha值
            }
        });
    }

    @Override
    public void initTab(ImageView[] icoimgs) {
        for (int i=0;i<icoimgs.length;i++){
            icoimgs[i].setImageResource(Icom[i]);
        }
    }

    private Fragment currentShowFragment;
    @Override
    public void initTabColor(ImageView[] icoimgs, TextView[] icotxts, int position) {
        // Only the entry at position gets the selected icon and the primary color; a position
        // outside the array leaves every tab unselected.
        for (int i = 0; i<icoimgs.length;i++){
            if (i==position){
                icoimgs[i].setImageResource(Icom2[i]);
                icotxts[i].setTextColor(ContextCompat.getColor(mActivity,R.color.colorPrimary));
            }else{
                icoimgs[i].setImageResource(Icom[i]);
                icotxts[i].setTextColor(ContextCompat.getColor(mActivity,R.color.tab_text_color));
            }
        }
    }

    @Override
    public List<Fragment> initFragment(FragmentManager fragmentManager) {
        final List<Fragment> cacheFragments=new ArrayList<>();
        cacheFragments.add(new ModuleAFragment());
        cacheFragments.add(new ModuleBFragment());
        cacheFragments.add(new ModuleCFragment());
        cacheFragments.add(new ModuleDFragment());
        cacheFragments.add(new ModuleEFragment());

        // One transaction adds all five fragments to the same container and hides each one, so
        // nothing shows until the caller shows one; commitAllowingStateLoss commits even after
        // state has been saved, though the change may then be lost on restore.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : cacheFragments) {
            fragmentTransaction.add(R.id.main_info_fragment, fragment);
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
        // List order matches the icon order, so tab position i selects fragment i.
        return cacheFragments;
    }
}
