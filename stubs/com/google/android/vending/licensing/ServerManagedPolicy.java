// Stand-in for the Google Play licensing library and its licence server, which always refuses.
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy {
	/**
	 * Empty body here, while the library loads its saved licence state from preferences.
	 */
	public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
	}
}
