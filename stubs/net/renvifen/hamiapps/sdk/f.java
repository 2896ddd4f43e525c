// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class f extends b_2 {
	f(Activity activity) {
		super(activity);
	}

	public void onClick(DialogInterface dialog, int which) {
		a.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
	}
}
