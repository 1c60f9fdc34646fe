package zj.health.fjzl.bjsy.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.util.Toaster;

/**
 * A dialog with a text field and OK/Cancel. On OK an empty text shows the empty toast, a text the
 * listener's valid() refuses shows the valid toast, and any other text goes to the listener's
 * text() and closes the dialog. With setMessage the dialog is a confirmation instead: it shows the
 * message and no field, and OK goes straight to text().
 */
public class EditDialog {

	public interface OnDialogEditListener {
		boolean valid(String text);

		void text(EditDialog dialog, String text);
	}

	private final Context context;
	private final AlertDialog dialog;
	private final EditText edit;
	private OnDialogEditListener listener;
	private int emptyToast;
	private int validText;
	private boolean message;

	public EditDialog(Context context) {
		this.context = context;
		edit = new EditText(context);
		edit.setSingleLine(true);
		edit.setHint(R.string.edit_dialog_hint);
		dialog = new AlertDialog.Builder(context)
				.setView(edit)
				.setPositiveButton(R.string.dialog_ok, null)
				.setNegativeButton(R.string.dialog_cancel, null)
				.create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface d) {
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								confirm();
							}
						});
			}
		});
	}

	private void confirm() {
		if (message) {
			dialog.dismiss();
			if (listener != null) {
				listener.text(this, null);
			}
			return;
		}
		String text = edit.getText().toString().trim();
		if (text.length() == 0) {
			if (emptyToast != 0) {
				Toaster.show(context, emptyToast);
			}
			return;
		}
		if (listener != null && !listener.valid(text)) {
			if (validText != 0) {
				Toaster.show(context, validText);
			}
			return;
		}
		dialog.dismiss();
		if (listener != null) {
			listener.text(this, text);
		}
	}

	public void setTitle(int resId) {
		dialog.setTitle(resId);
	}

	/**
	 * Turns the dialog into a confirmation showing this message.
	 */
	public void setMessage(String text) {
		message = true;
		edit.setVisibility(View.GONE);
		dialog.setMessage(text);
	}

	public void setText(String text) {
		edit.setText(text);
		if (text != null) {
			edit.setSelection(edit.getText().length());
		}
	}

	public void setHint(int resId) {
		edit.setHint(resId);
	}

	public void setEmptyToast(int resId) {
		emptyToast = resId;
	}

	public void setValidText(int resId) {
		validText = resId;
	}

	/**
	 * A several-line field for longer texts.
	 */
	public void setMin() {
		edit.setSingleLine(false);
		edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		edit.setMinLines(3);
		edit.setMaxLines(5);
	}

	public void setDialogEditListener(OnDialogEditListener listener) {
		this.listener = listener;
	}

	public void show() {
		dialog.show();
	}
}
