// Stand-in for the game's main screen, whose engine code is not part of this source.
package com.dalrevan.MotoCycLite;

import android.app.Activity;

public class MotoCyc extends Activity {
}
