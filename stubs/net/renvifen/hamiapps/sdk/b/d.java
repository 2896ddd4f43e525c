// Stand-in for the store SDK's licence store, whose server always refuses.
package net.renvifen.hamiapps.sdk.b;

import android.content.Context;

import java.util.ArrayList;

public class d {
	public static String a;

	public static ArrayList a(Context context, String appCode, int flags) {
		return new ArrayList();
	}

	public static boolean a(String appCode, String secret, ArrayList certInfo) {
		return false;
	}
}
