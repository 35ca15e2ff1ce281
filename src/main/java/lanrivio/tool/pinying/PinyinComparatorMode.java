/*
 * Sorts model beans by their letters string so the A-Z sections come in order and "#" sorts after
 * every letter.
 */
package lanrivio.tool.pinying;

import com.cynovo.cxqc.operation.resultBean.GetCarBrandAndModelBean;

import java.util.Comparator;

/**
 * Orders models by their section letter A-Z, with "#" last.
 */
public class PinyinComparatorMode implements Comparator<GetCarBrandAndModelBean.DataBean.ModelListBean> {

    @Override
    public int compare(GetCarBrandAndModelBean.DataBean.ModelListBean o1, GetCarBrandAndModelBean.DataBean.ModelListBean o2) {
        // Equal letters return 0 before the "#" tests, so two "#" items tie instead of each
        // ranking last.
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        if (o1.getLetters().equals("#")) {
            return 1;
        }
        if (o2.getLetters().equals("#")) {
            return -1;
        }
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
