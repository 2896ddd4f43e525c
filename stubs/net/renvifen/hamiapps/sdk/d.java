// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk;

import android.app.Activity;

class d extends b_2 {
	d(Activity activity) {
		super(activity);
	}
}
