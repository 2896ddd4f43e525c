// Stand-in for TWM's billing API, a billing service that answers unpaid.
package com.d.a.a;

import android.app.Activity;
import android.os.Handler;

public class b {
	public void a(Activity activity, Handler handler, String item) {
		handler.obtainMessage(0, "unpaid: " + item).sendToTarget();
	}
}
