package lanrivio.tool.pinying;

import android.content.Context;

import com.cynovo.cxqc.operation.resultBean.GetCarBrandAndModelBean;

import java.util.List;

/**
 * Letter headers for the model list. mData must be the list the adapter shows, in its order.
 */
public class TitleItemDecorationMode extends TitleItemDecoration {

    private List<GetCarBrandAndModelBean.DataBean.ModelListBean> mData;

    public TitleItemDecorationMode(Context context, List<GetCarBrandAndModelBean.DataBean.ModelListBean> data) {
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
