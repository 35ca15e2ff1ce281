/*
 * Lets ViewDragHelper drag only the second child sideways between 0 and mRange, 60% of the width.
 * Each position change updates mMainLeft and, through dispatchDragEvent, mStatus and the listener;
 * onLayout places the main view at mMainLeft so the offset survives relayouts. A release, or
 * open() and close(), starts a smooth slide that computeScroll drives frame by frame.
 */
package lanrivio.widget.draglayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Side drawer: the first child is the menu, the second the main content laid over it. Dragging
 * the main content to the right uncovers the menu; released, it settles open or closed. The
 * listener hears the drag progress (0 closed to 1 open) and each open and close.
 */
public class DragLayout extends FrameLayout {

    public interface DragListener {
        void onOpen();

        void onClose();

        void onDrag(float percent);
    }

    public enum Status {
        Open, Close, Drag
    }

    private final ViewDragHelper mDragHelper;
    private DragListener mDragListener;
    private Status mStatus = Status.Close;
    private View mMainView;
    private int mRange;
    private int mMainLeft;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the main content can be grabbed; the menu underneath stays still.
                return child == mMainView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range tells the helper this view can move horizontally, so it may
                // capture the drag.
                return mRange;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Clamps the drag to 0 to mRange, so the content can neither go left nor uncover
                // more than the range.
                return Math.max(0, Math.min(mRange, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mMainLeft = left;
                dispatchDragEvent();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A rightward fling opens and any leftward fling closes; with no velocity it goes
                // by halfway: range 600 and left 350 opens, 250 closes.
                if (xvel > 0 || (xvel == 0 && mMainLeft > mRange / 2)) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    public void setDragListener(DragListener dragListener) {
        this.mDragListener = dragListener;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void open() {
        // smoothSlideViewTo returns true when movement is needed; the invalidate leads to
        // computeScroll, which carries the slide on.
        if (mDragHelper.smoothSlideViewTo(mMainView, mRange, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void close() {
        if (mDragHelper.smoothSlideViewTo(mMainView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void dispatchDragEvent() {
        // With range 600 and left 300 the listener gets 0.5.
        float percent = mMainLeft / (float) mRange;
        Status last = mStatus;
        // Open and Close only at the exact ends; onDrag fires on every move, while onOpen and
        // onClose fire only on entering that state.
        mStatus = mMainLeft == 0 ? Status.Close : mMainLeft == mRange ? Status.Open : Status.Drag;
        if (mDragListener == null) {
            return;
        }
        mDragListener.onDrag(percent);
        if (mStatus != last && mStatus == Status.Open) {
            mDragListener.onOpen();
        } else if (mStatus != last && mStatus == Status.Close) {
            mDragListener.onClose();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The main view is the child at index 1, so the layout needs at least two children when
        // inflated.
        mMainView = getChildAt(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The range is recomputed on every size change: 1000 px wide gives 600.
        mRange = (int) (w * 0.6f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the main content where the drag left it.
        mMainView.layout(mMainLeft, 0, mMainLeft + mMainView.getMeasuredWidth(), mMainView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one frame step, which passes through
        // onViewPositionChanged; it is reposted until the slide ends.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
