/*
 * Draws the 27 index letters in equal slices of the view's height and maps the touch y to one of
 * them. A down or move that lands on a new slice stores it in mChoose, reports that letter to the
 * listener and redraws it enlarged; any other action clears the choice.
 */
package lanrivio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index A-Z and # down the side of a list. Touching or sliding over it reports each newly
 * touched letter; the touched letter is drawn larger and highlighted.
 */
public class WaveSideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    private OnTouchLetterChangeListener mListener;
    private int mChoose = -1;
    private final float mTextSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is 2.5 times the text size unless the parent fixes it; height is taken from the
        // parent.
        setMeasuredDimension(resolveSize((int) (mTextSize * 2.5f), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a 540 px view each of the 27 letters gets a 20 px slice.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == mChoose;
            // Other letters shrink to 80% of the slice when it is too small for the text size; the
            // chosen one is always 1.4 times the text size.
            mPaint.setTextSize(chosen ? mTextSize * 1.4f : Math.min(mTextSize, itemHeight * 0.8f));
            mPaint.setColor(chosen ? 0xFFFF6600 : 0xFF666666);
            mPaint.setFakeBoldText(chosen);
            // The baseline is the slice centre plus a third of the text size, so the glyphs sit
            // roughly centred.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A touch at y 250 of 540 gives 12.5, so index 12, "M"; the clamp keeps fingers
                // dragged past either edge on "A" or "#".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // The listener only hears changes, so sliding within one letter reports it once.
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            default:
                // Up and cancel clear the highlight, so the next down reports its letter again
                // even if it is unchanged.
                mChoose = -1;
                invalidate();
                break;
        }
        return true;
    }
}
