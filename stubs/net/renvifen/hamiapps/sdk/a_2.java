// Stand-in for the store SDK, which no registry serves.
package net.renvifen.hamiapps.sdk;

public class a_2 {
	public static final String a = "net.renvifen.hamiapps";
	public static final String b_3 = a + ".License";
	public static final String c = a + ".Update";
	public static final String d = a + ".Purchase";
	public static final String f = a + ".LaunchReceiver";
	public static final String g = a + ".action.LICENSE";
	public static final String h = a + ".action.UPDATE";
	public static final String i = a + ".action.LAUNCHED";
	public static final String j = a + ".action.PURCHASE";
	public static final String k = "package_name";
	public static final String l = "sdk_level";
	public static final String m = "mode";
	public static final String n = "product_id";
	public static final String o = "transaction";
}
