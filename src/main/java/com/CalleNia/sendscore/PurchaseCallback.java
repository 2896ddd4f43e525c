/*
 * Store answers are appended, each on a new line, to the static result text that
 * WGOnLineShopHelper holds.
 */
package com.CalleNia.sendscore;

import net.renvifen.hamiapps.sdk.store.o;

class PurchaseCallback implements o {
	public void a(String answer) {
		WGOnLineShopHelper.resultText += "\n" + answer;
	}
}
