/*
 * Replacement for the sticker library's StickerView, which no registry serves, written from this
 * app's calls: an ImageView showing the photo, with stickers (drawables) over it. A new sticker
 * is centred and becomes the current one; touching a sticker makes it current and a finger drags
 * it. The current sticker is framed until hideMarks() drops the marks for a snapshot.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends ImageView {
	private final List<Drawable> stickers = new ArrayList<Drawable>();
	private final Paint markPaint = new Paint();
	private Drawable current;
	private boolean marks;
	private float lastX, lastY;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		markPaint.setColor(0xFFFFFFFF);
		markPaint.setStyle(Paint.Style.STROKE);
		markPaint.setStrokeWidth(3);
	}

	/** Adds a picture sticker. */
	public void addSticker(Bitmap bitmap) {
		addSticker(new BitmapDrawable(getResources(), bitmap));
	}

	/** Adds a sticker, centred, as the current one. */
	public void addSticker(Drawable sticker) {
		int width = sticker.getIntrinsicWidth();
		int height = sticker.getIntrinsicHeight();
		int left = (getWidth() - width) / 2;
		int top = (getHeight() - height) / 2;
		sticker.setBounds(left, top, left + width, top + height);
		stickers.add(sticker);
		current = sticker;
		marks = true;
		invalidate();
	}

	/** Drops the selection marks. */
	public void hideMarks() {
		marks = false;
		invalidate();
	}

	public Drawable getCurrentDrawable() {
		return current;
	}

	/** Puts the drawable in the current sticker's place. */
	public void setCurrentDrawable(Drawable drawable) {
		if (current != null) {
			drawable.setBounds(current.getBounds());
			stickers.set(stickers.indexOf(current), drawable);
			current = drawable;
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Drawable sticker : stickers) {
			sticker.draw(canvas);
		}
		if (marks && current != null) {
			canvas.drawRect(current.getBounds(), markPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			for (int i = stickers.size() - 1; i >= 0; i--) {
				if (stickers.get(i).getBounds().contains((int) x, (int) y)) {
					current = stickers.get(i);
					marks = true;
					lastX = x;
					lastY = y;
					invalidate();
					return true;
				}
			}
			return false;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && current != null) {
			Rect bounds = current.copyBounds();
			bounds.offset(Math.round(x - lastX), Math.round(y - lastY));
			current.setBounds(bounds);
			lastX = x;
			lastY = y;
			invalidate();
		}
		return true;
	}
}
