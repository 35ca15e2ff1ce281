package lanrivio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cynovo.cxqc.operation.resultBean.BannerListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * News ticker: shows the titles of the list one line at a time, each scrolling up out of view as
 * the next comes in from below. A tap reports the position of the shown line.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private float mTextSize = 14;
    private int mPadding = 5;
    private int mTextColor = 0xFF000000;
    private long mStillTime = 3000;
    private List<BannerListBean.DataBean.NListBean> mList = new ArrayList<>();
    private int mIndex = -1;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mList.size() > 0) {
                mIndex = (mIndex + 1) % mList.size();
                // The line goes into the hidden one of the two TextViews, which then slides in.
                ((TextView) getChildAt(1 - getDisplayedChild())).setText(mList.get(mIndex).getTitle());
                showNext();
            }
            postDelayed(this, mStillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * textSize in sp, padding in px, textColor a color resource. Call before the list is set.
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = getResources().getColor(textColor);
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(mTextColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && mIndex >= 0) {
                    mOnItemClickListener.onItemClick(mIndex);
                }
            }
        });
        return t;
    }

    /**
     * How long each line stays, in ms.
     */
    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    /**
     * Duration of the scroll from one line to the next, in ms.
     */
    public void setAnimTime(long animDuration) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(List<BannerListBean.DataBean.NListBean> list) {
        mList = list;
        mIndex = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Shows the first line now and moves on every still time. Calling it again restarts from
     * the first line.
     */
    public void startAutoScroll() {
        removeCallbacks(mNext);
        mNext.run();
    }
}
