/*
 * Adds nothing to ErrorDialogListener, so a click still finishes the licence activity.
 */
package com.dalrevan.MotoCycLite;

class MessageDialogListener extends ErrorDialogListener {
	MessageDialogListener(VerifyLicense activity) {
		super(activity);
	}
}
