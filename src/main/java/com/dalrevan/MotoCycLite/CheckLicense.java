/*
 * Makes MotoCyc the activity that ForwardActivity opens once its checks pass.
 */
package com.dalrevan.MotoCycLite;

import net.renvifen.hamiapps.sdk.ForwardActivity;

public class CheckLicense extends ForwardActivity{

	@Override
	public final Class a()
	{
		return MotoCyc.class;
	}

}
