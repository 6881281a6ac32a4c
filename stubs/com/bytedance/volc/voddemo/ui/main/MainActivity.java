// Stand-in for the video demo's main screen: the app only names it in an Intent it never starts.
package com.bytedance.volc.voddemo.ui.main;

import android.app.Activity;

public class MainActivity extends Activity {
}
