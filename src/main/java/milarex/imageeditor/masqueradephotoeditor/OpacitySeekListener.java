/*
 * Seek bar listener that saves every progress value as the editor's opacity and applies it as the
 * alpha of the StickerView's current drawable, where 0 is transparent and 255 is opaque.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

	final MasqueradePhotoEditactivity activity;

	OpacitySeekListener(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	  {
		  this.activity.opacity = progress;
		  // Any error, such as having no current drawable, is swallowed, so moving the bar with
		  // nothing selected only updates the stored opacity.
		  try {
			  Drawable tempDrawable = this.activity.stickerView
						.getCurrentDrawable();
			  tempDrawable.setAlpha(this.activity.opacity);
			  this.activity.stickerView.setCurrentDrawable(tempDrawable);
		  }
		  catch(Exception e)
		  {
			  
		  }
		
	  }

	  @Override
	  public void onStartTrackingTouch(SeekBar seekBar)
	  {
	  }

	  @Override
	  public void onStopTrackingTouch(SeekBar seekBar)
	  {
	  }
}
