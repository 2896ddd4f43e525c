// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk.store;

public interface o {
	void a(String answer);
}
