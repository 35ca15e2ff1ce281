package lanrivio.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;

/**
 * Quantity control of a goods row: "-", the count and "+". It changes the item's selectCount
 * first and then calls the listener, so the listener sees the new count. "-" and the count are
 * hidden while the count is 0.
 */
public class AddWidget extends LinearLayout {

    public interface OnAddClick {
        void onAddClick(View v, ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean);

        void onSubClick(ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean);
    }

    private final TextView mSub;
    private final TextView mCount;
    private final TextView mAdd;
    private OnAddClick mOnAddClick;
    private ShopGoodsListBean.DataBean.TypeLevelList.ListBean mItem;

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        mSub = button("-", false, size);
        mCount = new TextView(context);
        mCount.setMinWidth(size);
        mCount.setGravity(Gravity.CENTER);
        mAdd = button("+", true, size);
        addView(mSub);
        addView(mCount);
        addView(mAdd);
        mAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mItem.setSelectCount(mItem.getSelectCount() + 1);
                update();
                mOnAddClick.onAddClick(v, mItem);
            }
        });
        mSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItem.getSelectCount() > 0) {
                    mItem.setSelectCount(mItem.getSelectCount() - 1);
                    update();
                    mOnAddClick.onSubClick(mItem);
                }
            }
        });
    }

    /**
     * A round button, orange filled for "+" and orange outlined for "-".
     */
    private TextView button(String text, boolean filled, int size) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(filled ? 0xFFFFFFFF : 0xFFFF6600);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(filled ? 0xFFFF6600 : 0xFFFFFFFF);
        bg.setStroke(2, 0xFFFF6600);
        button.setBackground(bg);
        button.setLayoutParams(new LayoutParams(size, size));
        return button;
    }

    /**
     * Shows item's count. Called on every bind, so a recycled row shows the item it now holds.
     */
    public void setData(OnAddClick onAddClick, ShopGoodsListBean.DataBean.TypeLevelList.ListBean item) {
        this.mOnAddClick = onAddClick;
        this.mItem = item;
        update();
    }

    private void update() {
        int count = mItem.getSelectCount();
        mCount.setText(String.valueOf(count));
        mSub.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        mCount.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
    }
}
