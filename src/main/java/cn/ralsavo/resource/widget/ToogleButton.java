/*
 * Custom view that paints a 30-by-30 rounded grey frame, a left half in blue and then white, and
 * two text labels, and on touch-down logs which half was pressed. onMeasure stores the measured
 * size in width and height, but onDraw sets both to 30 on every pass, so touch tests after the
 * first draw split at x = 15. init creates the one Paint that every drawing step shares, so each
 * step sets its own colour before drawing.
 */
package cn.ralsavo.resource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class ToogleButton extends View {

	private final static String Tag="ToogleButton";
	private int width;
	private int height;
	private Paint mPaint;
	public ToogleButton(Context context) {
		super(context);
		init();
	}
	public ToogleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}
	public ToogleButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	private void init() {
		Log.d(Tag,"init()");
		mPaint=new Paint();
		mPaint.setColor(0xff888888);
		mPaint.setAlpha(0xff);
		mPaint.setAntiAlias(true);
	}



	@Override
	protected void onDraw(Canvas canvas) {
		/**
		 * 画外边框
		 */
		RectF rectF=new RectF();
		width=30;
		height=30;
		rectF.set(0, 0, width, height);
		// The colours set below stay on the paint, so the frame's grey is set again on each draw.
		mPaint.setColor(0xff888888);
		canvas.drawRoundRect(rectF,7 , 7, mPaint);
		/**
		 * 画左边球部分
		 */
		mPaint.setColor(Color.BLUE);
		RectF tButton = new RectF();
		tButton.set(0,0,width/2,height);
		canvas.drawRoundRect(tButton, 10, 10, mPaint);
		mPaint.setColor(Color.BLACK);
		mPaint.setTextSize(23f);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setTypeface(Typeface.DEFAULT);
		// CENTER alignment, set above, makes x the horizontal middle of each label, and y = 25 is
		// the text baseline, not its top.
		canvas.drawText("招聘", 15, 25, mPaint);
		canvas.drawText("不招聘", 57, 25, mPaint);
		mPaint.setColor(Color.WHITE);
		RectF button = new RectF();
		button.set(0,0,width/2,height);
		canvas.drawRoundRect(button, 10, 10, mPaint);
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Log.d(Tag,"widthMeasureSpec ="+widthMeasureSpec);
		Log.d(Tag,"heightMeasureSpec = "+heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		Log.d(Tag,"width=" + width);
		Log.d(Tag,"height="+height);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true for every action keeps the rest of the gesture coming to this view,
		// though only ACTION_DOWN is inspected.
		super.onTouchEvent(event);
		int action=event.getAction();
		if(action==MotionEvent.ACTION_DOWN){
			int x = (int)event.getX();
			int y= (int) event.getY();
			Log.d(Tag,"x = "+x+ ", y ="+y);
			if (x<width/2){
				Log.d(Tag,"招聘");
			}else {
				Log.d(Tag,"不招聘");
			}

		}
		return true;
	}
}
