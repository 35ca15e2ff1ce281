/*
 * Bare screen that only gives BaseActivity its layout, activity_receiving_address; every lifecycle
 * hook is empty, so nothing is bound or loaded.
 */
package com.cynovo.cxqc.view.eModule.activity;

import com.cynovo.cxqc.R;

import lanrivio.base.activity.BaseActivity;

public class ReceivingAddressActivity extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.activity_receiving_address;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initBindingView(Object object) {

    }
}
