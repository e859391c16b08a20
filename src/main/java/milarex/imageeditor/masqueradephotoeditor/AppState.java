package milarex.imageeditor.masqueradephotoeditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;

/**
 * What the screens hand on to each other.
 */
public class AppState {
	/** The picture picked from the gallery, for the crop screen. */
	static Uri imageUri;
	static String imagePath;
	/** The camera's output, read by the crop screen when imageUri is null. */
	static File tempFile;
	static final String tempFileName = "temp_photo.jpg";
	/** The cropped picture the editor works on. */
	static Bitmap canvasBitmap;
	/** True when the crop screen was opened by the editor, so that it returns there. */
	static boolean isFromMain;
	/** The editor's snapshot, for the save screen. */
	static Bitmap saveBitmap;
	static String tattooName;
	static String defaultText;
	static final String fontPath = "font.ttf";
	static final int defaultColor = Color.YELLOW;
	/** The picture the viewer opens at. */
	static int startIndex;
	static int stickerWidth;
	static int stickerHeight;
}
