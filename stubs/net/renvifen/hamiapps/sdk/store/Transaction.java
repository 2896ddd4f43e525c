// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk.store;

public class Transaction {
	private final String[] a;

	public Transaction(String[] values) {
		a = values;
	}

	public String a() {
		return a[0];
	}

	public String b() {
		return a[1];
	}

	public String c() {
		return a[2];
	}

	public String d() {
		return a[3];
	}

	public String e() {
		return a[4];
	}

	public String f() {
		return a[5];
	}
}
