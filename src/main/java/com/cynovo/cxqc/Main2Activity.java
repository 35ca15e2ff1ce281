/*
 * Turns the drag-menu main screen into a fragment switcher. init fills two index-aligned view
 * arrays and has Main2PresenterImpl set up the drag layout and fragments. It then builds the
 * side-menu list from the tab labels and selects position 0. Each selection, whether from a bottom
 * tab or a list row, goes through showTab, which keeps currentShowFragment between calls.
 */
package com.cynovo.cxqc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.presenter.main2.Main2PresenterImpl;

import lanrivio.base.activity.BaseActivity;
import lanrivio.widget.draglayout.DragLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen with a drag-out side menu over the same five module fragments as MainActivity.
 * Tabs 1 to 4 switch directly; the side menu lists all five tabs. The title bar shows the
 * selected tab's name.
 */
public class Main2Activity extends BaseActivity {
    /**
     * Views injected by Butter Knife from activity_main2; init reads them, so they must be bound
     * before init runs.
     */
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_ico1)
    TextView tvIco1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.tv_ico2)
    TextView tvIco2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.tv_ico3)
    TextView tvIco3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.tv_ico4)
    TextView tvIco4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.dl)
    DragLayout dl;
    @BindView(R.id.main_info_fragment)
    FrameLayout mainInfoFragment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ico5)
    TextView tvIco5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    @BindView(R.id.ll_tab5)
    LinearLayout llTab5;

    private Main2PresenterImpl mImpl;
    /**
     * Entry i pairs with tvIco[i], tvName[i] and list row i, so it needs at least five entries.
     */
    private List<Fragment> mFragments;
    /**
     * Null until the first showTab call, which therefore has nothing to hide.
     */
    private Fragment currentShowFragment;
    private TextView[] tvIco;
    private TextView[] tvName;

    @Override
    public int setLayout() {
        return R.layout.activity_main2;
    }

    @Override
    public void init() {
        // ModuleAFragment colours the status bar through MainActivity's static window.
        MainActivity.mWindow = window;
        mImpl = new Main2PresenterImpl(this);
        // Both arrays follow tab order, so index 0 is tab 1 and index 4 is tab 5.
        tvIco = new TextView[]{tvIco1, tvIco2, tvIco3, tvIco4, tvIco5};
        tvName = new TextView[]{tvName1, tvName2, tvName3, tvName4, tvName5};
        // The icon fades out while the menu is dragged open.
        mImpl.initDragLayout(dl, ivIcon);
        // All five fragments are added hidden; showTab shows one of them.
        mFragments = mImpl.initFragment(getSupportFragmentManager());

        // The menu rows reuse the tab label texts in tab order, so a row's position is also its
        // tab index.
        List<String> names = new ArrayList<>();
        for (TextView name : tvName) {
            names.add(name.getText().toString());
        }
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showTab(position);
                // Closing after the switch leaves the chosen fragment in view once the menu is
                // shut.
                dl.close();
            }
        });
        showTab(0);
    }

    /**
     * Shows the fragment at position, colours its tab and puts its name in the title bar.
     */
    private void showTab(int position) {
        // Throws IndexOutOfBoundsException for a position outside mFragments.
        Fragment fragment = mFragments.get(position);
        // Choosing the visible tab again skips the transaction but still reapplies the colours and
        // the title.
        if (fragment != currentShowFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentShowFragment != null) {
                transaction.hide(currentShowFragment);
            }
            transaction.show(fragment);
            // commitAllowingStateLoss does not throw when the state was already saved; in that
            // case the switch may be lost on restore.
            transaction.commitAllowingStateLoss();
            // Set at once rather than when the transaction runs, so a quick second call compares
            // against the new fragment.
            currentShowFragment = fragment;
        }
        for (int i = 0; i < tvName.length; i++) {
            // For position 2, only tvIco3 and tvName3 get colorPrimary; the other four get
            // tab_text_color.
            int color = ContextCompat.getColor(this, i == position ? R.color.colorPrimary : R.color.tab_text_color);
            tvIco[i].setTextColor(color);
            tvName[i].setTextColor(color);
        }
        tvTitle.setText(tvName[position].getText());
    }

    @OnClick({R.id.iv_icon, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4})
    public void onViewClicked(View view) {
        // Tab n maps to position n - 1; the icon only opens the menu.
        switch (view.getId()) {
            case R.id.iv_icon:
                dl.open();
                break;
            case R.id.ll_tab1:
                showTab(0);
                break;
            case R.id.ll_tab2:
                showTab(1);
                break;
            case R.id.ll_tab3:
                showTab(2);
                break;
            case R.id.ll_tab4:
                showTab(3);
                break;
        }
    }

    /**
     * Back closes an open menu; otherwise a second back within two seconds leaves.
     */
    @Override
    public void onBackPressed() {
        // Any status other than Close, such as a half-dragged menu, closes the menu and back goes
        // no further.
        if (dl.getStatus() != DragLayout.Status.Close) {
            dl.close();
        } else {
            mImpl.onExit();
        }
    }

    /**
     * BaseActivity callbacks left empty; this screen loads no data itself.
     */
    @Override
    public void initBindingView(Object bindingData) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
