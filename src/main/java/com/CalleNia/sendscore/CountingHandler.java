/*
 * Adds nothing to ShopHandler, so its messages get the same paid-or-failed handling.
 */
package com.CalleNia.sendscore;

class CountingHandler extends ShopHandler {
	CountingHandler(WGOnLineShopHelper shop) {
		super(shop);
	}
}
