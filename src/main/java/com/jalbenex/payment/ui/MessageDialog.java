/*
 * Builds the message dialog from layout and view ids that are looked up by name. Each button
 * closes the dialog and then reports to the listener.
 */
package com.jalbenex.payment.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalbenex.payment.handler.PaymentListener;
import com.jalbenex.payment.util.ResourceUtil;

/**
 * A message with an affirm button, and a cancel button unless hidden. Affirm reports
 * onPaymentFinish to the listener and cancel reports onCancel, each closing the dialog.
 */
public class MessageDialog extends Dialog {

	/**
	 * TYPE_ALERT only adds the title "Alert". Any other type, TYPE_CONFIRM included, gets no
	 * title.
	 */
	public static final int TYPE_ALERT = 0;
	public static final int TYPE_CONFIRM = 1;

	private final Button affirm;
	private final Button cancel;

	public MessageDialog(Context context, final PaymentListener listener, String msg, int type) {
		super(context);
		setContentView(ResourceUtil.getLayoutId(context, "mol_msg_dialog"));
		// Because the dialog is not cancelable, the back key cannot close it. The user must press
		// a button, and the listener hears about it.
		setCancelable(false);
		((TextView) findViewById(ResourceUtil.getId(context, "alter_msg"))).setText(msg);
		affirm = (Button) findViewById(ResourceUtil.getId(context, "mol_affirm"));
		cancel = (Button) findViewById(ResourceUtil.getId(context, "mol_cancel"));
		affirm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The dialog is dismissed first, and only then is the listener told.
				dismiss();
				listener.onPaymentFinish();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
				listener.onCancel();
			}
		});
		if (type == TYPE_ALERT) {
			setTitle("Alert");
		}
	}

	/**
	 * With cancel hidden, affirm is the only way out, so onCancel is never reported from this
	 * dialog.
	 */
	public void hideCancelButton() {
		cancel.setVisibility(View.GONE);
	}

	public void setButtonText(String text) {
		affirm.setText(text);
	}
}
