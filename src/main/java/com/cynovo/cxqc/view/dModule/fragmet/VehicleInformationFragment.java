/*
 * Fragment that only supplies the fragment_vehicle_information layout to BaseFragment; its load,
 * init and binding callbacks do nothing.
 */
package com.cynovo.cxqc.view.dModule.fragmet;

import com.cynovo.cxqc.R;

import lanrivio.base.fragment.BaseFragment;

//车辆信息
public class VehicleInformationFragment extends BaseFragment {


    @Override
    public int setLayout() {
        return R.layout.fragment_vehicle_information;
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
    public void initBindingView(Object obj) {


    }
}
