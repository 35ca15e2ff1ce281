/*
 * Collects all finger strokes into one Path drawn with a 4 dp round black stroke. onTouchEvent
 * extends the path, onDraw shows it, and save renders the same path and paint onto a white bitmap.
 * mTouched records whether any move happened, and clear resets path and flag together.
 */
package lanrivio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: finger strokes are drawn as smooth lines, clear() wipes them and save() writes
 * them as a PNG picture on white.
 */
public class LinePathView extends View {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;
    private boolean mTouched;

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last and current points, with the last point as
                // control, so segments join smoothly: last (0,0), now (10,4) ends at (5,2).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                // Only a move counts as drawing; a tap alone leaves getTouched() false.
                mTouched = true;
                break;
            default:
                // Up, cancel and any other action finish the stroke with a straight line to the
                // finger's point.
                mPath.lineTo(x, y);
                break;
        }
        // Stored after every event so the next move curves on from here.
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    /**
     * Whether anything was drawn since the last clear.
     */
    public boolean getTouched() {
        return mTouched;
    }

    public void clear() {
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    /**
     * Writes the strokes, at the view's size on a white background, to path as PNG.
     */
    public void save(String path) throws IOException {
        // The bitmap takes the view's current size, so the view must be laid out; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // The stream is closed even when compress throws.
            out.close();
        }
    }
}
