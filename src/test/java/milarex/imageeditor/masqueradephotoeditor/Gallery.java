package milarex.imageeditor.masqueradephotoeditor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store as the app uses it: rows of picture paths (_data) under the "media"
 * authority, queried by row uri, inserted, scanned, and deleted by path.
 */
public class Gallery extends ContentProvider {
	final List<String> paths = new ArrayList<String>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(new String[] { "_data" });
		cursor.addRow(new Object[] { paths.get((int) ContentUris.parseId(uri) - 1) });
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		paths.add(values.getAsString("_data"));
		return ContentUris.withAppendedId(uri, paths.size());
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return paths.remove(args[0]) ? 1 : 0;
	}

	/** The media scanner: the file gets a row, and its uri comes back. */
	@Override
	public Bundle call(String method, String path, Bundle extras) {
		Bundle out = new Bundle();
		out.putParcelable(Intent.EXTRA_STREAM, insert(Uri.parse("content://media/external/file"), new ContentValues()));
		paths.set(paths.size() - 1, path);
		return out;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
