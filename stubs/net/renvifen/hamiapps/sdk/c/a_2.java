// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk.c;

import android.app.Activity;
import android.content.pm.PackageManager;

import net.renvifen.hamiapps.sdk.a.b;

public class a_2 {
	public static int a(Activity activity) throws PackageManager.NameNotFoundException {
		return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode;
	}

	public static void a(Activity activity, int minVersion) throws b, net.renvifen.hamiapps.sdk.a.a_2 {
		int version;
		try {
			version = activity.getPackageManager().getPackageInfo(net.renvifen.hamiapps.sdk.a_2.a, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new b();
		}
		if (version < minVersion) {
			throw new net.renvifen.hamiapps.sdk.a.a_2();
		}
	}
}
