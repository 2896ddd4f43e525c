// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk.store;

public class n {
	public final String a;
	public final String b;
	public final String c;

	public n(String app, String transaction, String product) {
		a = app;
		b = transaction;
		c = product;
	}
}
