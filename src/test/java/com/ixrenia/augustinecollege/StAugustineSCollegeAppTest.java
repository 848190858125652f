/*
 * Checks the app's start-up under Robolectric by reading back the Android log that the runtime
 * classes write. log flattens ShadowLog into "tag message" lines, and assertSteps requires the
 * given fragments to appear in that order. startWithout loads a separate copy of the application
 * class through a class loader that refuses one named class, attaches it to the test application's
 * base context and calls onCreate, so a failing start can be observed beside the runner's own
 * application. The other tests read the launch intent, the logged app info and one asset through
 * KrollAssetHelper.
 */
package com.ixrenia.augustinecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's jobs, run on the application and launcher activity that Robolectric takes from the
 * manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class StAugustineSCollegeAppTest {

  /**
   * Builds one "tag message" line per captured entry, in capture order, so a fragment can match
   * text from either field.
   */
  private static List<String> log() {
    List<String> lines = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      lines.add(item.tag + " " + item.msg);
    }
    return lines;
  }

  /** Each step is the first log line after the previous step's that contains it. */
  private static void assertSteps(String... steps) {
    // All steps share one cursor, so they must match on strictly increasing lines. For steps "A",
    // "B" against lines [B, A], A is found at index 1, then the search for B runs off the end and
    // fails.
    List<String> lines = log();
    // Starts before the first line so the first do-while pass checks index 0.
    int at = -1;
    for (String step : steps) {
      // The bound is checked before get, so a step with no later match fails the assertion rather
      // than throwing IndexOutOfBoundsException. Two equal steps need two separate matching lines.
      do {
        at++;
        assertTrue("missing, or out of order: " + step + " in " + lines, at < lines.size());
      } while (!lines.get(at).contains(step));
    }
  }

  @Test
  public void startRunsEachStepInOrder() {
    // The runner creates the manifest's application before the test runs, so its start-up log is
    // already in ShadowLog.
    assertTrue(RuntimeEnvironment.getApplication() instanceof StAugustineSCollegeApplication);
    // Fragments only need to be contained in a line. For example, "Info: paint, ti.paint" matches
    // "KrollModule addCustomModuleInfo: paint, ti.paint, ...", and a bootstrap class name matches
    // V8Runtime's addExternalModule line. Any reordering of the start breaks the test.
    assertSteps(
        "setAssetCrypt: com.ixrenia.augustinecollege.AssetCryptImpl", "KrollAssetCache init",
        "TiApplication onCreate", "TiApplication appInfo",
        "bencoding.securely.SecurelyBootstrap",
        "com.alcoapps.actionbarextras.ActionbarextrasBootstrap",
        "com.ravindra.tistripe.TiModuleBootstrap",
        "com.ravindra.titaniumeventkit.TitaniumeventkitBootstrap",
        "firebase.analytics.TiModuleBootstrap", "firebase.cloudmessaging.TiModuleBootstrap",
        "ti.bottomsheet.TiModuleBootstrap", "ti.paint.TiModuleBootstrap",
        "av.imageview.TiModuleBootstrap", "com.ravindra.tifirebase.TiModuleBootstrap",
        "ti.playservices.TiModuleBootstrap", "ti.webdialog.TiModuleBootstrap",
        "hyperloop.TiModuleBootstrap", "ti.barcode.BarcodeBootstrap",
        "firebase.core.TiModuleBootstrap", "KrollRuntime init: V8Runtime",
        "initRuntime: [bencoding.securely, com.alcoapps.actionbarextras, com.ravindra.tistripe, "
            + "com.ravindra.titaniumeventkit, firebase.analytics, firebase.cloudmessaging, "
            + "ti.bottomsheet, ti.paint, av.imageview, com.ravindra.tifirebase, ti.playservices, "
            + "ti.webdialog, hyperloop, ti.barcode, firebase.core]",
        "TiApplication postOnCreate",
        "bencoding.securely.SecurelyModule, app " + StAugustineSCollegeApplication.class.getName(),
        "addCustomModuleInfo: Securely, bencoding.securely, e351d9c1-4169-49e3-bf51-0fb0daa9e77e, "
            + "3.1.2, Security Plugin for Titanium Development, Benjamin Bahrenburg (benCoding), "
            + "See included license agreement, Copyright (c) 2014 by Benjamin Bahrenburg",
        "ActionbarextrasModule", "Info: actionbarextras, com.alcoapps.actionbarextras",
        "TistripeModule", "Info: tistripe, com.ravindra.tistripe",
        "TitaniumeventkitModule", "Info: titaniumeventkit, com.ravindra.titaniumeventkit",
        "Info: titanium-firebase-analytics, firebase.analytics",
        "CloudMessagingModule", "Info: titanium-firebase-cloud-messaging, firebase.cloudmessaging",
        "Info: titanium-android-bottom-sheet, ti.bottomsheet", "Info: paint, ti.paint",
        "ImageViewModule", "Info: av.imageview, av.imageview",
        "FiredbModule", "Info: firedb, com.ravindra.tifirebase",
        "Info: playservices, ti.playservices", "Info: titanium-web-dialog, ti.webdialog",
        "Info: hyperloop-android, hyperloop", "Info: barcode, ti.barcode",
        "Info: titanium-firebase-core, firebase.core");
  }

  /** Starts a second copy of the app whose class loader can't find the missing class. */
  private static Throwable startWithout(String missing) throws Exception {
    ClassLoader parent = StAugustineSCollegeAppTest.class.getClassLoader();
    String app = StAugustineSCollegeApplication.class.getName();
    // Delegates every class to the parent except two: the named class fails to load, and the
    // application class is defined again from the parent's bytes. The copy's own references then
    // resolve through this loader and reach the refusal.
    ClassLoader loader = new ClassLoader(parent) {
      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.equals(missing)) {
          throw new ClassNotFoundException(name);
        } else if (!name.equals(app)) {
          return super.loadClass(name, resolve);
        }
        try {
          // Reads the compiled class file from the parent's resources. defineClass then yields a
          // class distinct from the one the runner already loaded.
          byte[] code = parent.getResourceAsStream(app.replace('.', '/') + ".class").readAllBytes();
          return defineClass(name, code, 0, code.length);
        } catch (java.io.IOException e) {
          throw new ClassNotFoundException(name, e);
        }
      }
    };
    // Needs a public no-argument constructor. The instance is not set up by Robolectric, so its
    // base context is attached by hand.
    Application copy = (Application) loader.loadClass(app).getConstructor().newInstance();
    // attachBaseContext is protected on ContextWrapper, hence the reflection. Without it, the copy
    // would have no base context to forward Context calls to.
    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
    attach.setAccessible(true);
    attach.invoke(copy, RuntimeEnvironment.getApplication().getBaseContext());
    // The start is expected to wrap the load failure in a RuntimeException, and the cause is
    // returned so the caller can check which class failed. A start that completes normally fails
    // the test.
    try {
      copy.onCreate();
    } catch (RuntimeException e) {
      return e.getCause();
    }
    throw new AssertionError("started without " + missing);
  }

  @Test
  public void aModuleClassThatCannotLoadStopsTheStart() throws Exception {
    // The loader passes the class name to ClassNotFoundException, so the cause's message equals
    // the refused bootstrap name. The start is also expected to log that it could not add the
    // module.
    String bootstrap = "ti.paint.TiModuleBootstrap";
    assertEquals(bootstrap, startWithout(bootstrap).getMessage());
    assertSteps("Failed to add external module: " + bootstrap);

    // A refused module class is expected to break the onAppCreate hook call instead, which is
    // logged as an invocation error.
    String hook = "av.imageview.ImageViewModule";
    assertEquals(hook, startWithout(hook).getMessage());
    assertSteps("Error invoking: " + hook + ".onAppCreate()");
  }

  @Test
  public void launcherActivityResumesAsTheRootActivity() {
    // Resolves the launcher through the manifest's MAIN/LAUNCHER entry rather than by name, so the
    // manifest is checked too.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.ixrenia.augustinecollege");
    assertEquals(StAugustineSCollegeActivity.class.getName(), launch.getComponent().getClassName());
    // setup runs create, start, postCreate, resume and visible, so the activity should end in
    // RESUMED. The expected line is the one TiRootActivity.onCreate logs with the runtime class
    // name.
    StAugustineSCollegeActivity activity =
        Robolectric.buildActivity(StAugustineSCollegeActivity.class, launch).setup().get();
    assertEquals(Stage.RESUMED,
        ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
    assertSteps("verifyCustomModules: " + StAugustineSCollegeActivity.class.getName());
  }

  @Test
  public void runtimePostsTheAppsOwnInfo() {
    // Matches TiApplication.postAppInfo's output: name, id, version and deploy type, read from the
    // appInfo field.
    assertSteps("appInfo: Sample College, com.ixrenia.augustinecollege, 5.0.2, production");
  }

  @Test
  public void assetReadsFallThroughTheDecryptorToThePlainCopy() {
    // AssetCryptImpl answers null, so KrollAssetHelper falls back to the AssetManager set by
    // KrollAssetCache.init. The expected text is the file's full UTF-8 content, trailing newline
    // included.
    assertEquals("A plain asset.\n", KrollAssetHelper.readAsset("plain.txt"));
  }
}
