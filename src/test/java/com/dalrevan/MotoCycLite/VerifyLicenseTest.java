/*
 * Tests VerifyLicense, the Google Play licence gate: a full launch reaches the game, while a
 * refusal or an error fed through LicenseCallback raises its dialog.
 */
package com.dalrevan.MotoCycLite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VerifyLicenseTest {
	@Test
	public void resumeOpensTheGame() {
		// Running the lifecycle through resume starts MotoCyc and finishes the gate.
		VerifyLicense gate = Robolectric.buildActivity(VerifyLicense.class).setup().get();
		assertEquals(MotoCyc.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
		assertTrue(gate.isFinishing());
	}

	@Test
	public void licenceAnswersShowTheirDialogs() {
		// Only create is run, so the gate stays open; answers are injected by building
		// LicenseCallback directly, and idling the main looper delivers the handler's message.
		VerifyLicense gate = Robolectric.buildActivity(VerifyLicense.class).create().get();
		new LicenseCallback(gate, (byte) 0).dontAllow(0);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Not Licensed", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(gate.isFinishing());

		gate = Robolectric.buildActivity(VerifyLicense.class).create().get();
		// This error reaches the error branch, so the message carries code 3 and licenseValid ends
		// false.
		new LicenseCallback(gate, (byte) 0).applicationError(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Error code 3"));
		assertFalse(gate.licenseValid);
	}
}
