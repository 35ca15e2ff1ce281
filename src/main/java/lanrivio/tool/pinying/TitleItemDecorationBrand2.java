package lanrivio.tool.pinying;

import android.content.Context;

import com.cynovo.cxqc.operation.resultBean.selectAllBrandBean;

import java.util.List;

/**
 * Letter headers for the brand list of the brand picker. mData must be the list the adapter shows, in its order.
 */
public class TitleItemDecorationBrand2 extends TitleItemDecoration {

    private List<selectAllBrandBean.DataBean.ListBean> mData;

    public TitleItemDecorationBrand2(Context context, List<selectAllBrandBean.DataBean.ListBean> data) {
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
