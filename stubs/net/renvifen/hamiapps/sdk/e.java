// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk;

import android.app.Activity;

class e extends b_2 {
	e(Activity activity) {
		super(activity);
	}
}
