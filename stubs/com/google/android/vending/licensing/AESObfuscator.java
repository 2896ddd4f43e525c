// Stand-in for the Google Play licensing library and its licence server, which always refuses.
package com.google.android.vending.licensing;

public class AESObfuscator {
	/**
	 * Empty body here, while the library derives its AES key in this constructor.
	 */
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
