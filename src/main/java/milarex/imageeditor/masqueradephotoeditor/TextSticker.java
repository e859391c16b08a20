/*
 * Draws one line of text with a single anti-aliased Paint. Its intrinsic size is measured from the
 * current text and paint, so setTypeface, setText and setColor should run before a caller sizes
 * the bounds.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * A line of text as a sticker, as large as the text it draws.
 */
class TextSticker extends Drawable {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Starts empty, so the intrinsic width is 0 until setText is called.
	 */
	private String text = "";

	/** The typeface, at a text size fitted to the screen's density. */
	void setTypeface(Context context, Typeface typeface) {
		paint.setTypeface(typeface);
		// The size is 32sp in pixels; with a scaled density of 2 that is 64 pixels.
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
				context.getResources().getDisplayMetrics()));
	}

	void setText(String text) {
		this.text = text;
	}

	void setColor(int color) {
		paint.setColor(color);
	}

	@Override
	public int getIntrinsicWidth() {
		return (int) Math.ceil(paint.measureText(text));
	}

	@Override
	public int getIntrinsicHeight() {
		// ascent is negative, so the difference is the full line height; for example ascent -30
		// and descent 8 give 38.
		return (int) Math.ceil(paint.descent() - paint.ascent());
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		// Subtracting the negative ascent puts the baseline one ascent below the top, so the
		// glyphs start at the bounds' top edge.
		canvas.drawText(text, bounds.left, bounds.top - paint.ascent(), paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// Reported as translucent because the text covers only part of its bounds.
		return PixelFormat.TRANSLUCENT;
	}
}
