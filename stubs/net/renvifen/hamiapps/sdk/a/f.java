// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk.a;

public class f extends Exception {
	public f(String message) {
		super(message);
	}
}
