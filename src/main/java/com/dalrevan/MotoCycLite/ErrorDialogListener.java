/*
 * Finishes the licence-check activity when the dialog button this listener is attached to is
 * pressed, ending the gate after an error or refusal.
 */
package com.dalrevan.MotoCycLite;

import android.content.DialogInterface;

class ErrorDialogListener implements DialogInterface.OnClickListener {
	private final VerifyLicense activity;

	ErrorDialogListener(VerifyLicense activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
