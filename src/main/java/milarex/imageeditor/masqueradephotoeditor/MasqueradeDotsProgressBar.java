/*
 * Draws a row of dotsCount filled circles, centred horizontally and vertically, where the dot
 * whose index equals activeDot is opaque white and every other dot is translucent white. Each
 * constructor calls init, which calls start. start sets activeDot to -1 so no dot is lit, then
 * posts the animator runnable to a Handler on the constructing thread's looper. The measured
 * height comes from the dot diameter plus vertical padding, and the width from the parent's spec.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class MasqueradeDotsProgressBar extends View {
	private float dotRadius;
	private int viewWidth;
	private int viewHeight;
	private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Bound to the looper of the thread that builds the view, so the animator runs on that thread.
	 */
	Handler handler = new Handler();
	/**
	 * An index into the row; any value outside 0..dotsCount-1, such as the -1 that start sets,
	 * lights no dot.
	 */
	int activeDot = 0;
	private int dotSpacing = 7;
	int dotsCount = 6;
	int dotStep = 1;

	Runnable animator = new DotsAnimationRunnable(this);

	public MasqueradeDotsProgressBar(Context context) {
		super(context);
		init(context);
	}

	public MasqueradeDotsProgressBar(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		init(context);
	}

	public MasqueradeDotsProgressBar(Context context, AttributeSet attributeSet, int style) {
		super(context, attributeSet, style);
		init(context);
	}

	private void init(Context context) {
		dotRadius = 8;
		activePaint.setStyle(Paint.Style.FILL);
		activePaint.setColor(0xffffffff);

		inactivePaint.setStyle(Paint.Style.FILL);
		inactivePaint.setColor(0x33ffffff);

		start();
	}

	public void start() {
		activeDot = -1;
		// Removing first keeps repeated start calls from queuing a second animator run beside one
		// already pending.
		handler.removeCallbacks(animator);
		handler.post(animator);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// get the center x, y of the first circle.
		float firstCircleCenterX = (viewWidth - (dotsCount * dotRadius * 2) - (dotSpacing * (dotsCount - 1))) / 2f + dotRadius;
		// Integer division happens before the float conversion. With equal top and bottom padding,
		// this equals the top padding plus dotRadius.
		float circleCenterY = viewHeight / 2;
		for (int i = 0; i < dotsCount; i++) {
			if (i == activeDot) {
				canvas.drawCircle(firstCircleCenterX, circleCenterY, dotRadius, activePaint);
			} else {
				canvas.drawCircle(firstCircleCenterX, circleCenterY, dotRadius, inactivePaint);
			}
			// Steps one diameter plus the gap, so with radius 8 and spacing 7 the centres are 23
			// px apart.
			firstCircleCenterX += 2 * dotRadius + dotSpacing;
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		// The height spec is ignored, and the cast applies before doubling: radius 8 with 4 px
		// padding at top and bottom gives 8*2 + 4 + 4 = 24.
		viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
		setMeasuredDimension(viewWidth, viewHeight);
	}

	public void setDotsCount(int i) {
		// No invalidate or requestLayout follows, so the new count first shows on the next draw.
		dotsCount = i;
	}
}
