/*
 * Replacement for the cropper library's CropImageView, written from this app's calls (the
 * served 1.0.1 has no getBitmap()). It shows a bitmap fitted in the view with a crop window over
 * it, which the user drags by its corners or edges, or moves by its inside; getCroppedImage()
 * cuts the shown bitmap to that window. The window is kept in bitmap pixels.
 */
package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {
	/** How near to an edge, in view pixels, a touch grabs it. */
	private static final float GRAB = 40;
	/** The window's smallest side, in bitmap pixels. */
	private static final float MIN_SIDE = 10;

	private final ImageView imageView;
	private final View overlay;
	private final RectF window = new RectF();
	private Bitmap bitmap;
	private boolean fixedAspectRatio;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		imageView.setId(R.id.ImageView_image);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		overlay = new CropOverlay(context);
		overlay.setId(R.id.CropOverlayView);
		addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	/** Shows the bitmap with the window over all of it. */
	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		imageView.setImageBitmap(bitmap);
		if (bitmap != null) {
			window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		}
		overlay.invalidate();
	}

	/** The bitmap shown now. */
	public Bitmap getBitmap() {
		return bitmap;
	}

	/** A fixed window keeps its aspect ratio: it is moved, not resized. */
	public void setFixedAspectRatio(boolean fixedAspectRatio) {
		this.fixedAspectRatio = fixedAspectRatio;
	}

	/** The part of the shown bitmap under the window. */
	public Bitmap getCroppedImage() {
		int left = Math.round(window.left);
		int top = Math.round(window.top);
		return Bitmap.createBitmap(bitmap, left, top, Math.round(window.right) - left,
				Math.round(window.bottom) - top);
	}

	/** Draws the window over the fitted bitmap and drags it. */
	private class CropOverlay extends View {
		private final Paint shade = new Paint();
		private final Paint border = new Paint();
		private boolean left, top, right, bottom, move;
		private float lastX, lastY;

		CropOverlay(Context context) {
			super(context);
			shade.setColor(0x99000000);
			border.setColor(0xFFFFFFFF);
			border.setStyle(Paint.Style.STROKE);
			border.setStrokeWidth(3);
		}

		/** View pixels per bitmap pixel, as FIT_CENTER shows it. */
		private float scale() {
			return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
		}

		/** The window in view pixels. */
		private RectF shown() {
			float scale = scale();
			float dx = (getWidth() - bitmap.getWidth() * scale) / 2;
			float dy = (getHeight() - bitmap.getHeight() * scale) / 2;
			return new RectF(dx + window.left * scale, dy + window.top * scale, dx + window.right * scale,
					dy + window.bottom * scale);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (bitmap == null) {
				return;
			}
			RectF r = shown();
			canvas.drawRect(0, 0, getWidth(), r.top, shade);
			canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shade);
			canvas.drawRect(0, r.top, r.left, r.bottom, shade);
			canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shade);
			canvas.drawRect(r, border);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (bitmap == null) {
				return false;
			}
			float x = event.getX(), y = event.getY();
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				RectF r = shown();
				boolean across = y > r.top - GRAB && y < r.bottom + GRAB;
				boolean along = x > r.left - GRAB && x < r.right + GRAB;
				left = across && Math.abs(x - r.left) < GRAB;
				right = across && !left && Math.abs(x - r.right) < GRAB;
				top = along && Math.abs(y - r.top) < GRAB;
				bottom = along && !top && Math.abs(y - r.bottom) < GRAB;
				move = r.contains(x, y) && (fixedAspectRatio || !(left || right || top || bottom));
				if (move) {
					left = right = top = bottom = false;
				}
				lastX = x;
				lastY = y;
				return move || left || right || top || bottom;
			case MotionEvent.ACTION_MOVE:
				drag((x - lastX) / scale(), (y - lastY) / scale());
				lastX = x;
				lastY = y;
				invalidate();
				return true;
			default:
				return true;
			}
		}

		/** Moves the grabbed edges, or the whole window, by dx, dy bitmap pixels, within the bitmap. */
		private void drag(float dx, float dy) {
			float width = bitmap.getWidth(), height = bitmap.getHeight();
			if (move) {
				window.offset(clamp(dx, -window.left, width - window.right),
						clamp(dy, -window.top, height - window.bottom));
				return;
			}
			if (left) {
				window.left = clamp(window.left + dx, 0, window.right - MIN_SIDE);
			}
			if (right) {
				window.right = clamp(window.right + dx, window.left + MIN_SIDE, width);
			}
			if (top) {
				window.top = clamp(window.top + dy, 0, window.bottom - MIN_SIDE);
			}
			if (bottom) {
				window.bottom = clamp(window.bottom + dy, window.top + MIN_SIDE, height);
			}
		}

		private float clamp(float value, float min, float max) {
			return Math.max(min, Math.min(max, value));
		}
	}
}
