/*
 * The text is drawn as usual. When the flag set by setPoint is on, a red anti-aliased circle with
 * a 4dp radius is painted over it, touching the top and right edges.
 */
package cn.drarovik.city.view.notice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that can show a red dot at its top-right corner (unread notice).
 */
public class NoticeText extends TextView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mPoint;

    public NoticeText(Context context) {
        this(context, null);
    }

    public NoticeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
    }

    public void setPoint(boolean isred) {
        mPoint = isred;
        // This requests a redraw so the change shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPoint) {
            float r = 4 * getResources().getDisplayMetrics().density;
            // The circle fits exactly into the top-right corner. At density 3, r is 12 pixels and
            // the centre sits 12 pixels in from both edges.
            canvas.drawCircle(getWidth() - r, r, r, mPaint);
        }
    }
}
