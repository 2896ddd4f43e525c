/*
 * Tests CheckLicense, the gate that consults the store app before the game. With no store app it
 * offers Continue or Exit; with an old one it opens the store's update screen; with a current one
 * it asks the store's License activity and closes on a refusal.
 */
package com.dalrevan.MotoCycLite;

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

@RunWith(RobolectricTestRunner.class)
public class CheckLicenseTest {
	private CheckLicense launch(int storeVersion) {
		PackageInfo store = new PackageInfo();
		store.packageName = a_2.a;
		store.versionCode = storeVersion;
		if (storeVersion > 0) {
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
		}
		return Robolectric.buildActivity(CheckLicense.class).setup().get();
	}

	/**
	 * Each call launches a new gate with no store app, checks the dialog's title and both buttons,
	 * presses one, and returns the activity that press started, or null.
	 */
	private Intent click(int button) {
		CheckLicense gate = launch(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Store app not found", shadowOf(dialog).getTitle());
		assertEquals("Continue", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(gate.isFinishing());
		return shadowOf(gate).getNextStartedActivity();
	}

	@Test
	public void withoutStoreAppAsksToInstallIt() {
		// Exit only finishes the gate, while Continue opens the market page for the store package
		// and then finishes it.
		assertNull(click(AlertDialog.BUTTON_NEGATIVE));
		assertEquals("market://details?id=" + a_2.a, click(AlertDialog.BUTTON_POSITIVE).getDataString());
	}

	@Test
	public void oldStoreAppIsUpdated() {
		// Version 9 counts as too old, so the gate starts the store's Update activity and closes
		// itself.
		CheckLicense gate = launch(9);
		assertEquals(a_2.c, shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
		assertTrue(gate.isFinishing());
	}

	@Test
	public void storeRefusesTheLicence() {
		CheckLicense gate = launch(10);
		// Request code 1 marks the licence query, sent to the store's License activity with this
		// app's package name under the package_name extra.
		assertEquals(1, shadowOf(gate).getNextStartedActivityForResult().requestCode);
		Intent request = shadowOf(gate).getNextStartedActivity();
		assertEquals(a_2.b_3, request.getComponent().getClassName());
		assertEquals("com.dalrevan.MotoCycLite", request.getStringExtra(a_2.k));
		// A RESULT_OK answer with an empty intent still closes the gate, and no game activity is
		// started.
		shadowOf(gate).receiveResult(request, -1, new Intent());
		assertTrue(gate.isFinishing());
		assertNull(shadowOf(gate).getNextStartedActivity());
	}
}
