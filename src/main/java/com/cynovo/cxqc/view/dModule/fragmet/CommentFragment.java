/*
 * Shows a fixed list of three store reviews in a vertical RecyclerView through
 * StoreInformationAdapter. init reads the "type" argument and builds the EvaluateBean list in
 * memory. It then attaches the adapter with a spacing decoration of 1 and an empty view. Nothing
 * is fetched, and the binding and loading hooks have empty bodies.
 */
package com.cynovo.cxqc.view.dModule.fragmet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.dModule.adapter.StoreInformationAdapter;
import com.cynovo.cxqc.view.dModule.bean.EvaluateBean;

import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment {
    /**
     * Picture resources for the reviews: the first review has three images, and the second and
     * third have one each.
     */
    private int [] imgs={R.mipmap.imge_1,R.mipmap.imge_2
            ,R.mipmap.imge_3};
    private int [] imgs2={R.mipmap.imge_4};
    private int [] imgs3={R.mipmap.imge_5};
    private List<EvaluateBean> evaluateBeans;
    private StoreInformationAdapter informationAdapter;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    String type;
    @Override
    public void init() {
        // The fragment must be created with an arguments Bundle; otherwise getArguments() returns
        // null and init throws.
        type = getArguments().getString("type");
        evaluateBeans = new ArrayList<>();
        // Each entry is built from an image set, two numeric strings, a car model, a reviewer name
        // and the review text, in EvaluateBean's constructor order.
        evaluateBeans.add(new EvaluateBean(imgs,"628","199"
                ,"一汽大众(奥迪)奥迪A4A4L2.00T2009","李明","第一次在网上拍了套餐，非常好的一次保养体验，师傅们很热情检查的也很专业！会一直在这里做保养的！车享其成值得信赖！"));
        evaluateBeans.add(new EvaluateBean(imgs2,"35","15"
                ,"吉利汽车领克领克01领克012.00T","王强","洗的很精细，满意，服务也很好，下次还来这里洗！"));
        evaluateBeans.add(new EvaluateBean(imgs3,"160","45"
                ,"宝马汽车宝马7Series[7系]730Li3.0","刘洋","几个小伙子很细心很认真车洗的干净，态度很好。"));
        informationAdapter = new StoreInformationAdapter(evaluateBeans);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        rvMain.setAdapter(informationAdapter);
        rvMain.addItemDecoration(new SpacesItemDecoration(1));
        informationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, rvMain);
        // The empty view only appears when the adapter has no items, and the list above always
        // holds three.
        informationAdapter.setEmptyView(R.layout.rv_empty2);
    }

    @Override
    public void initBindingView(Object object) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_comment;
    }
}
