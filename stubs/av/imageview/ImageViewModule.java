/* Stand-in for the av.imageview native Titanium module: its start hook only logs. */
package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("ImageViewModule", "onAppCreate: av.imageview.ImageViewModule, app " + app.getClass().getName());
  }
}
