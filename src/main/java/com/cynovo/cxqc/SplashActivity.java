/*
 * Picks the first screen by comparing a stored marker with the app's version code. On a match it
 * delegates to SplashPresenterImpl and returns before any content view is set. Otherwise a
 * ConvenientBanner built in code becomes the whole content and pages through four guide images,
 * and each page's holder receives the version code and the banner.
 */
package com.cynovo.cxqc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.cynovo.cxqc.presenter.guild.NetImageHolderView;
import com.cynovo.cxqc.presenter.guild.NhvBean;
import com.cynovo.cxqc.presenter.splash.SplashPresenterImpl;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import lanrivio.tool.PUB;

/**
 * Launcher. On a first run (the saved firstInIdentifying differs from the version code) it shows the
 * four guide pages, whose last page's button saves the flag and enters MainActivity; otherwise it
 * hands over to MainActivity through SplashPresenterImpl.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty so that, if getVersionCode throws, equals below still has a non-null
        // receiver.
        String versionCode = "";
        try {
            versionCode = PUB.getVersionCode(this);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        if (versionCode.equals(PUB.SharedPreferences(this, "firstInIdentifying", "#read"))) {
            new SplashPresenterImpl().startMainActivity(this);
            return;
        }
        // A final copy for the anonymous creator, since versionCode is reassigned above.
        final String mVersionCode = versionCode;
        final ConvenientBanner<NhvBean> banner = new ConvenientBanner<>(this);
        setContentView(banner);
        int[] pages = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4};
        List<NhvBean> list = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            // Each NhvBean pairs a page index from 0 to 3 with its drawable.
            list.add(new NhvBean(i, pages[i]));
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new NetImageHolderView(itemView, SplashActivity.this, mVersionCode, banner);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_guide;
            }
        }, list);
    }
}
