// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.renvifen.hamiapps.sdk.store.Transaction;
import net.renvifen.hamiapps.sdk.store.n;
import net.renvifen.hamiapps.sdk.store.o;

public class j {
	public j(Activity activity) {
	}

	public static Intent a(Activity activity, String productId) throws net.renvifen.hamiapps.sdk.a.b, net.renvifen.hamiapps.sdk.a.a_2 {
		net.renvifen.hamiapps.sdk.c.a_2.a(activity, 10);
		Intent intent = new Intent();
		intent.setClassName(a_2.a, a_2.d);
		intent.setAction(a_2.j);
		intent.putExtra(a_2.k, activity.getPackageName());
		intent.putExtra(a_2.n, productId);
		return intent;
	}

	public static Transaction a(Activity activity, Bundle answer) {
		String[] values = answer == null ? null : answer.getStringArray(a_2.o);
		return values == null ? null : new Transaction(values);
	}

	// the store's server, a billing service, is not rebuilt: it answers unpaid
	public void a(n request, o callback) {
		callback.a("unpaid: " + request.b);
	}
}
