// Stand-in for the store SDK's check of the store app's licence answer, whose server always refuses.
package net.renvifen.hamiapps.sdk;

import android.app.Activity;
import android.os.Bundle;

class h {
	static boolean a(Activity activity, Bundle answer) {
		return false;
	}
}
