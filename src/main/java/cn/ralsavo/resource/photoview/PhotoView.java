/*
 * The shown transform is baseMatrix, which fits the drawable into the view, followed by
 * suppMatrix, which holds the user's zoom and pan; drawMatrix is their product and is given to
 * setImageMatrix. fit rebuilds baseMatrix and clears suppMatrix when the drawable or the view size
 * changes. Pinch, double tap and drag each post onto suppMatrix and then call apply, which
 * measures the drawn bounds and shifts suppMatrix to keep the picture in place. Touches reach the
 * scale detector first and the gesture detector only while no pinch is in progress.
 */
package cn.ralsavo.resource.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that shows its picture fitted and centred, zooms it with two fingers (1x to 3x) or a
 * double tap (1x / 2x), and drags it while zoomed, never past its edges.
 */
public class PhotoView extends ImageView {
	private static final float MAX_SCALE = 3f;

	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final float[] values = new float[9];
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = getScale();
				// Clamps the step so the total scale stays between 1 and 3: at scale 2.5 a factor
				// of 1.5 becomes 3 / 2.5 = 1.2.
				float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
				suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				apply();
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				// The scroll distances run opposite to the finger, hence the negation; apply
				// undoes any move past an edge.
				suppMatrix.postTranslate(-dx, -dy);
				apply();
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Below 2x it goes to 2x, otherwise back to 1x: at scale 1.5 the factor is 2 /
				// 1.5, about 1.33, and at 2.5 it is 0.4.
				float factor = (getScale() < 2f ? 2f : 1f) / getScale();
				suppMatrix.postScale(factor, factor, e.getX(), e.getY());
				apply();
				return true;
			}
		});
	}

	/** The zoom on top of the fitted picture: 1 when not zoomed. */
	public float getScale() {
		suppMatrix.getValues(values);
		// Only the x scale is read; every scale in this class is equal in x and y.
		return values[Matrix.MSCALE_X];
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	private void fit() {
		if (suppMatrix == null) {
			return; // called from ImageView's constructor, before the fields are set
		}
		Drawable d = getDrawable();
		suppMatrix.reset();
		baseMatrix.reset();
		// With no drawable, no width yet or no intrinsic width, baseMatrix stays the identity.
		if (d != null && getWidth() > 0 && d.getIntrinsicWidth() > 0) {
			baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		}
		apply();
	}

	/** Keeps the picture over the view (or centred where it is smaller) and shows it. */
	private void apply() {
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(suppMatrix);
		Drawable d = getDrawable();
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			drawMatrix.mapRect(r);
			// The correction is posted onto suppMatrix so it carries into later gestures, then
			// drawMatrix is rebuilt with it.
			suppMatrix.postTranslate(correction(r.left, r.right, getWidth()), correction(r.top, r.bottom, getHeight()));
			drawMatrix.set(baseMatrix);
			drawMatrix.postConcat(suppMatrix);
		}
		setImageMatrix(drawMatrix);
	}

	private static float correction(float start, float end, int size) {
		if (end - start <= size) {
			// Smaller than the view: centre it. Example: a span of 0 to 200 in 300 px gives (300 -
			// 200) / 2 - 0 = 50.
			return (size - (end - start)) / 2 - start;
		}
		// Larger than the view: close a gap at either edge. Example: left at 20 gives -20; right
		// at 280 in a 300 px view gives +20.
		return start > 0 ? -start : end < size ? size - end : 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Always consumes the event, so the rest of the gesture keeps arriving here.
		return true;
	}
}
