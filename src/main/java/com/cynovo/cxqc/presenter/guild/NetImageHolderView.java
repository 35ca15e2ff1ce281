/*
 * Binds one page of a ConvenientBanner to a local image resource, and on one page shows a button
 * that leaves the banner for MainActivity. updateUI runs for each page and switches the banner's
 * page dots and the button together. The click listener, set once in initView, uses the activity
 * and version string passed to the constructor.
 */
package com.cynovo.cxqc.presenter.guild;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;

import lanrivio.tool.PUB;

public class NetImageHolderView extends Holder<NhvBean> {
    private ImageView imgMain;
    private ImageView imgClick;
    private Activity mActivity;
    private String mVersionCode;
    private ConvenientBanner mConvenientBanner;

    public NetImageHolderView(View itemView, Activity activity, String mVersionCode, ConvenientBanner mConvenientBanner) {
        super(itemView);
        this.mActivity = activity;
        this.mVersionCode = mVersionCode;
        this.mConvenientBanner = mConvenientBanner;
    }

    @Override
    protected void initView(View view) {
        imgMain = view.findViewById(R.id.img_main);
        imgClick = view.findViewById(R.id.img_click);
        imgClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before leaving, mVersionCode is stored under the key firstInIdentifying; the
                // activity is then finished so Back does not return to the banner.
                PUB.SharedPreferences(mActivity, "firstInIdentifying", mVersionCode);
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                mActivity.finish();
            }
        });
    }

    @Override
    public void updateUI(NhvBean data) {
        // Only position 3 hides the dots and shows the button. Each branch sets both the dots and
        // the button, so a page never keeps the state left by another page.
        if (data.getPosition() == 3) {
            mConvenientBanner.setPointViewVisible(false);
            imgClick.setVisibility(View.VISIBLE);
        } else {
            mConvenientBanner.setPointViewVisible(true);
            imgClick.setVisibility(View.GONE);
        }
        imgMain.setImageResource(data.getData());
    }

}
