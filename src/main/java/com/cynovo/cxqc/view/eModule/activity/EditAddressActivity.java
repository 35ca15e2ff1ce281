/*
 * Screen for editing an address; within this class it only supplies the activity_edit_address
 * layout to BaseActivity through setLayout.
 */
package com.cynovo.cxqc.view.eModule.activity;

import com.cynovo.cxqc.R;

import lanrivio.base.activity.BaseActivity;

public class EditAddressActivity extends BaseActivity {
    @Override
    public void init() {

    }

    @Override
    public void initBindingView(Object o) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
