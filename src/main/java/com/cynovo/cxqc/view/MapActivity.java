/*
 * Activity screen whose only behavior is relaying lifecycle events and saved state to the MapView;
 * every remaining base-class hook is left empty.
 */
package com.cynovo.cxqc.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.cynovo.cxqc.R;

import lanrivio.base.activity.BaseActivity;

/**
 * Map screen with a search box, a map and an address list laid out from activity_map. The map
 * view follows the activity's lifecycle.
 */
public class MapActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ll_Address)
    RecyclerView llAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // map is used right after super.onCreate, so the views must be bound by then or this
        // throws a NullPointerException.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state goes into the same Bundle that a later onCreate passes back to
        // map.onCreate.
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, the reverse of the order used in onCreate.
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void init() {

    }

    @Override
    public int setLayout() {
        // This layout must contain et_search, map and ll_Address, because the binding requires all
        // three.
        return R.layout.activity_map;
    }

    @Override
    public void initBindingView(Object responseData) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
