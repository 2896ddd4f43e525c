/*
 * Passes licensing-library answers to LicenseHandler as messages, so each answer is handled on the
 * main thread whichever thread the library calls from.
 */
package com.dalrevan.MotoCycLite;

import com.google.android.vending.licensing.LicenseCheckerCallback;

class LicenseCallback implements LicenseCheckerCallback {
	private final LicenseHandler handler;

	/**
	 * Each callback object creates its own handler for the activity it is given.
	 */
	LicenseCallback(VerifyLicense activity, byte unused) {
		handler = new LicenseHandler(activity);
	}

	public void allow(int reason) {
		handler.sendEmptyMessage(LicenseHandler.ALLOW);
	}

	public void dontAllow(int reason) {
		handler.sendEmptyMessage(LicenseHandler.DONT_ALLOW);
	}

	public void applicationError(int errorCode) {
		// The error code travels in arg1, which LicenseHandler formats as "Error code N"; the
		// reasons given to allow and dontAllow are dropped.
		handler.obtainMessage(LicenseHandler.ERROR, errorCode, 0).sendToTarget();
	}
}
