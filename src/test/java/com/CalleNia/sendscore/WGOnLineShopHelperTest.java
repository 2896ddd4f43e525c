/*
 * Drives WGOnLineShopHelper through its store paths: the store app missing or too old, a purchase
 * through the store app that is cancelled or paid, and the TWM billing path. Each test may install
 * a fake store package first, then builds the activity with product and operator extras. It then
 * checks the toasts, the launched intent, the result saved in the activity_data preferences and
 * whether the activity finishes.
 */
package com.CalleNia.sendscore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import net.renvifen.hamiapps.sdk.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WGOnLineShopHelperTest {
	/**
	 * A store version of 0 leaves the store package uninstalled, while any positive value installs
	 * it with that versionCode, which the SDK stub checks against a minimum of 10.
	 */
	private WGOnLineShopHelper shop(String product, String operator, int storeVersion) {
		PackageInfo store = new PackageInfo();
		store.packageName = a_2.a;
		store.versionCode = storeVersion;
		if (storeVersion > 0) {
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
		}
		Intent intent = new Intent().putExtra("product_id", product).putExtra("op_type", operator);
		return Robolectric.buildActivity(WGOnLineShopHelper.class, intent).setup().get();
	}

	/**
	 * Reads what the activity saved under the key "success" in "activity_data", or null if nothing
	 * was saved.
	 */
	private String saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("activity_data", 0).getString("success", null);
	}

	@Test
	public void storeAppMissingOrOldAsksForIt() {
		// Version 0 shows the install toast and the activity stays open; version 9 is one below
		// 10, so the update toast shows and no purchase is started.
		assertFalse(shop("coin100", "CHT", 0).isFinishing());
		assertEquals("請先安裝 Hami Apps.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(shop("coin100", "CHT", 9)).getNextStartedActivityForResult());
		assertEquals("請先更新 Hami Apps.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storePurchaseUnpaidOrPaid() {
		WGOnLineShopHelper shop = shop("coin100", "CHT", 10);
		// Request code 2 marks the purchase launch, which targets the store's Purchase activity
		// and carries the product id.
		assertEquals(2, shadowOf(shop).getNextStartedActivityForResult().requestCode);
		Intent request = shadowOf(shop).getNextStartedActivity();
		assertEquals(a_2.d, request.getComponent().getClassName());
		assertEquals("coin100", request.getStringExtra(a_2.n));
		// A result code of 0 (RESULT_CANCELED) with no data is saved as failure and closes the
		// shop.
		shadowOf(shop).receiveResult(request, 0, null);
		assertEquals("failure", saved());
		assertTrue(shop.isFinishing());

		shop = shop("bike02", "CHT", 10);
		request = shadowOf(shop).getNextStartedActivity();
		assertEquals("bike02", request.getStringExtra(a_2.n));
		// The store returns six transaction fields as a string array with RESULT_OK (-1). The
		// expected text is a header followed by each field on its own line, then "unpaid: T42",
		// which PurchaseCallback appends from the stub, with T42 as the transaction id.
		String[] paid = {"T42", "bike02", "30", "2026-12-16", "CHT", "OK"};
		shadowOf(shop).receiveResult(request, -1, new Intent().putExtra(a_2.o, paid));
		assertEquals("success", saved());
		assertEquals("交易明細 : \nT42\nbike02\n30\n2026-12-16\nCHT\nOK\nunpaid: T42", WGOnLineShopHelper.resultText);
		assertTrue(shop.isFinishing());
	}

	@Test
	public void twmUnpaidShowsTheAnswer() {
		// With TWM as the operator, the billing stub posts message 0, and idling the main looper
		// delivers it, so the result is saved as failure and an alert shows "unpaid: 0".
		WGOnLineShopHelper shop = shop("bike02", "TWM", 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("failure", saved());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("unpaid: 0", shadowOf(alert).getMessage());
		// Pressing the positive button, then letting the looper run, finishes the shop activity.
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shop.isFinishing());
	}
}
