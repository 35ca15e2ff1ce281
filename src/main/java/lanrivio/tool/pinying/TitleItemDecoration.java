/*
 * Draws a letter header bar above the first item of each run of equal letters in a RecyclerView.
 * getItemOffsets reserves mTitleHeight px above such items and onDraw paints the bar and letter
 * into that gap. Both go through isFirstOfGroup, which reads the subclass's size() and letterAt(),
 * so the data must already be grouped by letter, as the pinyin comparators sort it.
 */
package lanrivio.tool.pinying;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shared part of the TitleItemDecoration classes: a header bar with the section letter above the
 * first item of each letter group. The space is made in getItemOffsets and filled in onDraw.
 */
abstract class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private final int mTitleHeight;
    private final int mPaddingLeft;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();

    TitleItemDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp, converted to px: on a density-2 screen the bar is 60 px high and the
        // text starts 30 px in.
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (15 * density);
        mBgPaint.setColor(0xFFF2F2F2);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Number of items and the section letter of the item at position.
     */
    abstract int size();

    abstract String letterAt(int position);

    private boolean isFirstOfGroup(int position) {
        // Positions of -1 or at or past size() get no header; position 0 always does, and later
        // ones only when their letter differs from the item above.
        return position > -1 && position < size()
                && (position == 0 || !letterAt(position).equals(letterAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, isFirstOfGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isFirstOfGroup(position)) {
                // The bar fills the offset gap, ending at the child's top minus its top margin.
                int bottom = child.getTop() - params.topMargin;
                c.drawRect(left, bottom - mTitleHeight, right, bottom, mBgPaint);
                String letter = letterAt(position);
                mTextPaint.getTextBounds(letter, 0, letter.length(), mBounds);
                // The baseline sits half the spare height above the bar's bottom: a 60 px bar with
                // 20 px text bounds puts it at bottom - 20.
                c.drawText(letter, left + mPaddingLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mTextPaint);
            }
        }
    }
}
