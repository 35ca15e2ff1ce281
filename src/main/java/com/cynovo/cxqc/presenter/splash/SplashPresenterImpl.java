/*
 * After a 10 ms delay, records the first-launch flag and replaces the splash activity with
 * MainActivity.
 */
package com.cynovo.cxqc.presenter.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.orhanobut.logger.Logger;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;

import lanrivio.tool.PUB;

public class SplashPresenterImpl implements SplashPresenter{

    private String versionCode;

    @Override
    public void startMainActivity(final Activity mActivity) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, typically the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                // A failure to read the version code is only logged, and navigation still goes
                // ahead.
                try {
                    versionCode = PUB.getVersionCode(mActivity);
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
                PUB.SharedPreferences(mActivity,"firstInIdentifying","#read");
                mActivity.startActivity(new Intent(mActivity,MainActivity.class));
                // Finishing removes the splash from the back stack, so back from MainActivity does
                // not return to it.
                mActivity.finish();
            }
        },10);

    }

    @Override
    public void doActionData(Object responseData) {

    }

}
