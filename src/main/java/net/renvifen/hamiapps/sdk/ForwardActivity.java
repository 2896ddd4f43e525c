/*
 * A base activity that runs launch checks every time it resumes and, if they pass, opens the class
 * its subclass returns from a(). onCreate and onNewIntent keep the latest incoming Intent in c,
 * and its action, extras and data are copied onto the forwarding Intent. onResume rejects any
 * launch mode other than 0 and checks the package's certificate info against a shared secret. On
 * success it broadcasts the package name and starts the target. Each kind of failure leads to a
 * dialog or to a request for another activity. The dialog held in b_3 is dismissed on every pause
 * and resume.
 */
package net.renvifen.hamiapps.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.ResourceBundle;

import net.renvifen.hamiapps.sdk.a.c;
import net.renvifen.hamiapps.sdk.c.b;

public abstract class ForwardActivity extends Activity {
	/**
	 * Tag passed to b.a along with the exception text.
	 */
	private static final String a = ForwardActivity.class.getSimpleName();

	private Intent c;

	private Dialog b_3;

	/**
	 * Builds a two-button alert from the "ui" bundle, with c_2 on the positive button and d on the
	 * negative. It is used when exception b is caught or when a component cannot be found.
	 */
	private static Dialog a(Activity activity) {
		DialogInterface.OnClickListener listener1 = new c_2(activity);
		
		DialogInterface.OnClickListener listener2 = new d(activity);
		
		ResourceBundle res = ResourceBundle.getBundle("ui");
		String title = res.getString("AM_NOT_FOUND_ALERT_TITLE");
		String message = res.getString("AM_NOT_FOUND_ALERT_MESSAGE");
		String text1 = res.getString("CONTINUE");
		String text2 = res.getString("EXIT");
		
		return a(activity, title, message, text1, text2, listener1, listener2);
	}
	
	/**
	 * A button is added only when both its listener and a non-empty label are given, so passing
	 * null for either leaves that button out. Every dialog gets a b_2 cancel listener and is shown
	 * before it is returned.
	 */
	private static Dialog a(Activity activity, String title,
			String message, String text1, String text2,
			DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(message);
		if(listener1 != null && text1 != null && text1.length() > 0) {
			builder.setPositiveButton(text1, listener1);
		}
		if(listener2 != null && text2 != null && text2.length() > 0) {
			builder.setNegativeButton(text2, listener2);
		}
		builder.setOnCancelListener(new b_2(activity));
		
		Dialog dialog = builder.create();		
		dialog.show();
		return dialog;
	}

	/**
	 * listener1 and text1 are null here, so only the negative EXIT button, handled by e, appears.
	 */
	private static Dialog b(Activity activity) {
		DialogInterface.OnClickListener listener = new e(activity);
		
		ResourceBundle res = ResourceBundle.getBundle("ui");
		String title = res.getString("SOFTWARE_ERROR_ALERT_TITLE");
		String message = res.getString("SOFTWARE_ERROR_ALERT_MESSAGE");
		String text = res.getString("EXIT");
		
		return a(activity, title, message, null, text, null, listener);
	}

	/**
	 * Requests a result, with code 1, from the component a_2.a/a_2.b_3, sending the package name
	 * and the values 6 and 0. If that component cannot be found, it shows the not-found dialog
	 * instead, which is not stored in b_3.
	 */
	private static void c(Activity activity) {
		Intent intent = new Intent();
		intent.setClassName(a_2.a, a_2.b_3);
		intent.setAction(a_2.g);
		intent.putExtra(a_2.k, activity.getPackageName());
		intent.putExtra(a_2.l, 6);
		intent.putExtra(a_2.m, 0);
		try {
			activity.startActivityForResult(intent, 1);
		} catch (ActivityNotFoundException e) {
			b.a(a, e.toString());
			a(activity);
		}
	}

	/**
	 * Subclasses return the activity class to start once the checks pass.
	 */
	public abstract Class a();

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 1) { // from AM
			// Only request code 1 is handled. A null reply, or extras that h.a rejects, closes
			// this activity; otherwise the next onResume runs the checks again.
			if(data == null || !h.a(this, data.getExtras())) {
			    finish();
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Kept so that onResume can forward the launch action, extras and data.
		c = this.getIntent();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Replaces the stored Intent, so a later forward uses the newest one.
		c = intent;
	}

	@Override
	public final void onPause() {
		if (b_3 != null && b_3.isShowing()) {
			b_3.dismiss();
		}
		b_3 = null;

		super.onPause();
	}

	@Override
	public final void onRestart() {
		super.onRestart();
	}

	@Override
	public final void onResume() {
		// Any dialog from an earlier pass is removed before the checks run again.
		if (b_3 != null && b_3.isShowing()) {
			b_3.dismiss();
		}
		b_3 = null;
		
		super.onResume();

		try {
			// A launch mode other than 0, or any exception while reading it, shows the software
			// error dialog and skips the steps below.
			int launchMode = net.renvifen.hamiapps.sdk.c.a_2.a(this); 
			if(launchMode != 0) {
				throw new net.renvifen.hamiapps.sdk.a.f("LaunchMode=" + launchMode + " is not allowed");
			}			
		} catch(Exception e) {
			b.a(a, e.toString());
			b_3 = b(this);
			return;
		}
        
		try {
			// lets the compiler accept the catch of c below
			if (false) {
				throw (c) null;
			}
			net.renvifen.hamiapps.sdk.c.a_2.a(this, 10);
			
			final String appCode = this.getPackageName();
			
			// An empty list raises d, which leads to the request in c(this).
			ArrayList certInfo = net.renvifen.hamiapps.sdk.b.d.a(this, appCode, 0);	
			if(certInfo.size() > 0) {
				String secret = "";
				// The secret is a shared static field, read under the class lock. A null or empty
				// value raises e, which shows the Wi-Fi dialog with f and g as its buttons.
				synchronized (net.renvifen.hamiapps.sdk.b.d.class) {
					secret = net.renvifen.hamiapps.sdk.b.d.a;
				}
				if(secret == null || secret.length() <= 0) {
					throw new net.renvifen.hamiapps.sdk.a.e();
				}
				if(net.renvifen.hamiapps.sdk.b.d.a(appCode, secret, certInfo)) {
					// Before forwarding, broadcasts the package name to a_2.a/a_2.f with action
					// a_2.i.
					Intent intent = new Intent();			
					intent.setClassName(a_2.a, a_2.f);
					intent.setAction(a_2.i);
					intent.putExtra(a_2.k, this.getPackageName());					
					sendBroadcast(intent);
										
					Class target = this.a();
					Intent i = new Intent();
					i.setClass(this, target);
				    // With no stored Intent, the target starts with no action, extras or data.
				    if (c != null) {
			    		i.setAction(c.getAction());
			    		i.putExtras(c);
			    		i.setData(c.getData());
				    }
			        startActivity(i);
			        this.finish();
				} else {
					throw new net.renvifen.hamiapps.sdk.a.d();
				}
			} else {
				throw new net.renvifen.hamiapps.sdk.a.d();
			}
		} catch (net.renvifen.hamiapps.sdk.a.b e) {
			// Exception b shows the not-found dialog and keeps it in b_3.
			b_3 = a(this);
		} catch (net.renvifen.hamiapps.sdk.a.d e) {
			// d and c both lead to c(this), whose reply arrives in onActivityResult with request
			// code 1.
			c(this);
		} catch (c e) {
			c(this);
		} catch (net.renvifen.hamiapps.sdk.a.a_2 e) {
			// Exception a_2 opens a_2.a/a_2.c with action a_2.h and closes this activity; if that
			// component is missing, the not-found dialog appears instead.
			Intent intent = new Intent();			
			intent.setClassName(a_2.a, a_2.c);
			intent.setAction(a_2.h);
			intent.putExtra(a_2.l, 6);
			try {
				startActivity(intent);
				this.finish();
			} catch (ActivityNotFoundException ex) {
				b.a(a, ex.toString());
				a(this);
			}
		} catch(net.renvifen.hamiapps.sdk.a.e e) {
			ResourceBundle res = ResourceBundle.getBundle("ui");
			String title = res.getString("NO_UUID_ALERT_TITLE");
			String message = res.getString("NO_UUID_ALERT_MESSAGE");
			String text1 = res.getString("TURN_ON_WIFI");
			String text2 = res.getString("EXIT");
			
			DialogInterface.OnClickListener listener1 = new f(this);
			
			DialogInterface.OnClickListener listener2 = new g(this);
			
			b_3 = a(this, title, message, text1, text2, listener1, listener2);
		} catch (Exception e) {
			// Any other exception is logged and shows the software error dialog.
			b.a(a, e.toString());
			b_3 = b(this);
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

}
