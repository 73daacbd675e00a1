// Replaces Badger's berlin.volders.badger.BadgeShape (small working replacement).
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

/** Where a badge sits on its view and how large it is: a circle of scale × the view's shorter side. */
public class BadgeShape {
    private final float scale;
    private final int gravity;

    private BadgeShape(float scale, int gravity) {
        this.scale = scale;
        this.gravity = gravity;
    }

    public static BadgeShape circle(float scale, int gravity) {
        return new BadgeShape(scale, gravity);
    }

    /** Draws the shape inside bounds and returns the rect it covers in out. */
    void draw(Canvas canvas, Rect bounds, Paint paint, int layoutDirection, Rect out) {
        int d = (int) (scale * Math.min(bounds.width(), bounds.height()));
        Gravity.apply(gravity, d, d, bounds, out, layoutDirection);
        canvas.drawCircle(out.exactCenterX(), out.exactCenterY(), d / 2f, paint);
    }
}
