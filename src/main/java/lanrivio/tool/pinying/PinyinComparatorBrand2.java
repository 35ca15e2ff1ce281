/*
 * Sorts list beans by their letters string, A-Z sections first in string order and the "#" section
 * after all of them.
 */
package lanrivio.tool.pinying;

import com.cynovo.cxqc.operation.resultBean.selectAllBrandBean;

import java.util.Comparator;

/**
 * Orders brands, series or models by their section letter A-Z, with "#" last.
 */
public class PinyinComparatorBrand2 implements Comparator<selectAllBrandBean.DataBean.ListBean> {

    @Override
    public int compare(selectAllBrandBean.DataBean.ListBean o1, selectAllBrandBean.DataBean.ListBean o2) {
        // Testing equality first makes "#" against "#" a tie rather than 1 both ways round.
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
