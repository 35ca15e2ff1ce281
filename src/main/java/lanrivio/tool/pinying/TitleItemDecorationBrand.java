package lanrivio.tool.pinying;

import android.content.Context;

import com.cynovo.cxqc.operation.resultBean.GetCarBrandAndModelBean;

import java.util.List;

/**
 * Letter headers for the brand list of the filter popup. mData must be the list the adapter shows, in its order.
 */
public class TitleItemDecorationBrand extends TitleItemDecoration {

    private List<GetCarBrandAndModelBean.DataBean.BrandListBean> mData;

    public TitleItemDecorationBrand(Context context, List<GetCarBrandAndModelBean.DataBean.BrandListBean> data) {
        super(context);
        this.mData = data;
    }

    @Override
    int size() {
        return mData.size();
    }

    @Override
    String letterAt(int position) {
        return mData.get(position).getLetters();
    }
}
