package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Asks for the text of a text sticker. OK leaves it in AppState.defaultText and returns
 * RESULT_OK; back returns without a result.
 */
public class MasqueradeEditTextActivity extends Activity implements View.OnClickListener {
	EditText editText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_text_masquerade);
		editText = (EditText) findViewById(R.id.editText);
		findViewById(R.id.btnok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		AppState.defaultText = editText.getText().toString();
		setResult(RESULT_OK);
		finish();
	}
}
