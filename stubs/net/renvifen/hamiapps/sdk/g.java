// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk;

import android.app.Activity;

class g extends b_2 {
	g(Activity activity) {
		super(activity);
	}
}
