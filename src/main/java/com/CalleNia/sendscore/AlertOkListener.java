/*
 * Closes the shop activity when the dialog button it is attached to is pressed, whichever button
 * that is, so the purchase screen ends after its result alert.
 */
package com.CalleNia.sendscore;

import android.content.DialogInterface;

class AlertOkListener implements DialogInterface.OnClickListener {
	private final WGOnLineShopHelper shop;

	AlertOkListener(WGOnLineShopHelper shop) {
		this.shop = shop;
	}

	public void onClick(DialogInterface dialog, int which) {
		shop.finish();
	}
}
