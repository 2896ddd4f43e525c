// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk;

import android.app.Activity;
import android.content.DialogInterface;

class b_2 implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
	final Activity a;

	b_2(Activity activity) {
		a = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		a.finish();
	}

	public void onCancel(DialogInterface dialog) {
		a.finish();
	}
}
