// Replaces Badger's berlin.volders.badger.CountBadge (small working replacement): a drawable that
// paints a red shape with the count in white; a count of 0 or less paints nothing.
package berlin.volders.badger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CountBadge extends Drawable {
    private final BadgeShape shape;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect area = new Rect();
    private int count;

    CountBadge(BadgeShape shape) {
        this.shape = shape;
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        this.count = count;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        shape.draw(canvas, getBounds(), badgePaint, getLayoutDirection(), area);
        String text = count > 99 ? "99+" : String.valueOf(count);
        textPaint.setTextSize(area.height() * (text.length() > 2 ? 0.4f : 0.6f));
        float y = area.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, area.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Makes the badges that Badger.sett puts on views. */
    public static class Factory {
        private final BadgeShape shape;

        /** The context is not needed by this replacement; callers pass it. */
        public Factory(Context context, BadgeShape shape) {
            this.shape = shape;
        }

        CountBadge createBadge() {
            return new CountBadge(shape);
        }
    }
}
