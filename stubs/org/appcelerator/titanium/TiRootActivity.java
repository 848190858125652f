/* Stand-in for the Titanium runtime's TiRootActivity: hands itself to the app's module check. */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TiRootActivity extends Activity {
  private static final String TAG = "TiRootActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.i(TAG, "verifyCustomModules: " + getClass().getName());
    ((TiApplication) getApplication()).verifyCustomModules(this);
  }
}
