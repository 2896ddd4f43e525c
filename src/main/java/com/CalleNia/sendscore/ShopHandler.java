/*
 * Turns a purchase outcome message into a saved result and an alert on the shop activity, always
 * on the main thread.
 */
package com.CalleNia.sendscore;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ShopHandler extends Handler {
	static final int PAID = 1;

	private final WGOnLineShopHelper shop;

	ShopHandler(WGOnLineShopHelper shop) {
		// The handler is bound to the main looper, so dialogs can be shown even when the message
		// is sent from another thread.
		super(Looper.getMainLooper());
		this.shop = shop;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only what == 1 counts as paid, so the 0 that the TWM billing stub sends is saved as
		// failure; obj passes through String.valueOf, so a null shows as "null".
		boolean paid = msg.what == PAID;
		shop.saveResult(paid ? "success" : "failure");
		shop.showAlert(paid ? "Purchase complete" : "Purchase failed", String.valueOf(msg.obj));
	}
}
