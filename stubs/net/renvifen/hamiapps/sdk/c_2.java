// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class c_2 extends b_2 {
	c_2(Activity activity) {
		super(activity);
	}

	public void onClick(DialogInterface dialog, int which) {
		a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a_2.a)));
		super.onClick(dialog, which);
	}
}
