/*
 * Shows five stars side by side, each filled left to right by its share of mStarMark.
 * onSizeChanged builds one star outline that onDraw reuses by translating the canvas per star;
 * onMeasure sizes the view to fit the row plus padding. Touch sets whole-star marks through
 * setStarMark, which clamps the value and redraws.
 */
package lanrivio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five rating stars, filled up to the mark (halves and other fractions included). When
 * events are on, touching the row sets the mark to the touched star.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private float mStarMark;
    /**
     * True by default, so touches change the mark unless setIfevent(false) is called.
     */
    private boolean mIfevent = true;
    private final int mStarSize;
    private final int mSpacing;
    private final Path mStar = new Path();
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = (int) (14 * density);
        mSpacing = (int) (3 * density);
        mEmptyPaint.setColor(0xFFDDDDDD);
        mFillPaint.setColor(0xFFFFB400);
    }

    public void setIfevent(boolean ifevent) {
        this.mIfevent = ifevent;
    }

    public void setStarMark(float starMark) {
        // The mark is clamped into 0 to 5: 7 becomes 5 and -1 becomes 0.
        this.mStarMark = Math.max(0, Math.min(STAR_COUNT, starMark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the stars are 28 px with 6 px gaps, so the row wants 5*28 + 4*6 = 164 px
        // plus padding.
        int width = STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mSpacing + getPaddingLeft() + getPaddingRight();
        int height = mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A five-pointed star with its outer points on a circle of the star size.
        mStar.reset();
        float r = mStarSize / 2f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            // Even points lie on the outer radius and odd ones at 0.4 of it, 36 degrees apart,
            // starting from the top at -90 degrees.
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (mStarSize + mSpacing), getPaddingTop());
            canvas.drawPath(mStar, mEmptyPaint);
            // With mark 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and star 4 a negative value, so
            // it stays empty.
            float fill = Math.min(1f, mStarMark - i);
            if (fill > 0) {
                // Clips to the filled left part; restore then drops both the clip and the
                // translation before the next star.
                canvas.clipRect(0, 0, mStarSize * fill, mStarSize);
                canvas.drawPath(mStar, mFillPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIfevent) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Rounds up by star pitch: a touch 1.2 pitches in marks 2 stars, and a touch left of
            // the first star gives 0 or less, clamped to 0.
            setStarMark((float) Math.ceil((event.getX() - getPaddingLeft()) / (mStarSize + mSpacing)));
        }
        // Consuming the down is what keeps move events arriving while the finger slides.
        return true;
    }
}
