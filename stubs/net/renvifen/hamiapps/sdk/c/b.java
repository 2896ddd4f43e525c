// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk.c;

import android.util.Log;

public class b {
	public static void a(String tag, String message) {
		Log.e(tag, message);
	}
}
