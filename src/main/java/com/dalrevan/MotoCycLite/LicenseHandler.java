/*
 * Acts on a licence answer on the main thread: it dismisses any progress dialog, records whether
 * the licence holds, then starts the game or shows a dialog.
 */
package com.dalrevan.MotoCycLite;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class LicenseHandler extends Handler {
	static final int ALLOW = 0;
	static final int DONT_ALLOW = 1;
	static final int ERROR = 2;

	private final VerifyLicense activity;

	LicenseHandler(VerifyLicense activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// An answer that arrives after the activity has begun finishing is ignored, so no dialog
		// is opened on a closing screen.
		if (activity.isFinishing()) {
			return;
		}
		if (activity.progress != null) {
			activity.progress.dismiss();
		}
		// This is set before branching: true only for ALLOW, and false for a refusal or any error.
		activity.licenseValid = msg.what == ALLOW;
		if (msg.what == ALLOW) {
			activity.startMainActivity();
		} else if (msg.what == DONT_ALLOW) {
			activity.showMessageDialog("Not Licensed", "This copy of the game is not licensed. Please buy it from Google Play.");
		} else {
			activity.errorMessage = "Error code " + msg.arg1;
			activity.showErrorDialog(activity.errorMessage);
		}
	}
}
