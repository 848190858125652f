/*
 * Boots the Titanium application. It installs app metadata and asset hooks, runs the base startup,
 * then registers fifteen native module bootstraps with a new V8 runtime before initializing
 * KrollRuntime with it. After postOnCreate, it calls a static onAppCreate hook on seven of those
 * modules and records descriptive module info for all fifteen, in the same order as the
 * bootstraps. Every lookup or hook failure is logged and rethrown as a RuntimeException, so one
 * missing or broken module ends startup instead of being skipped.
 */
package com.ixrenia.augustinecollege;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class StAugustineSCollegeApplication extends TiApplication {
  /**
   * Log tag shared by every failure message in onCreate.
   */
  private static final String TAG = "StAugustineSCollegeApplication";

  /**
   * Runs once when Android creates the Application, on the main thread. Every setup step lives
   * here, and later steps depend on earlier ones having completed.
   */
  @Override
  public void onCreate() {

    // appInfo is the inherited field. Assigning it before super.onCreate() means any read of it
    // during the base startup finds this object instead of null.
    appInfo = new StAugustineSCollegeAppInfo(this);
    // Registers an AssetCryptImpl with KrollAssetHelper before the cache is initialized and before
    // the base startup, so it is already in place for both of those steps.
    KrollAssetHelper.setAssetCrypt( new AssetCryptImpl() );
    KrollAssetCache.init(this);
    // The base startup runs only after the metadata and asset helpers are set. Moving the three
    // lines above below this call would let it run without them.
    super.onCreate();
    // Called after super.onCreate(), so it acts on an already initialized base application.
    postAppInfo();

    // Register each bundled native module's bootstrap with the V8 runtime; any failure is fatal
    V8Runtime v8Runtime = new V8Runtime();
    // Each of the fifteen blocks follows one pattern: resolve the bootstrap class by its fully
    // qualified name, then hand it to the V8 runtime together with its package string. For
    // example, if ti.paint.TiModuleBootstrap were absent from the build, Class.forName would throw
    // the checked ClassNotFoundException. That exception is logged, wrapped in a RuntimeException
    // and thrown, so no later module is registered.
    String className0 = "bencoding.securely.SecurelyBootstrap";
    String packageName0 = "bencoding.securely";
    try {
      // Class.forName also initializes the class. A failure in its static initializer therefore
      // surfaces here as ExceptionInInitializerError, which is also caught because the catch takes
      // Throwable.
      Class eclass0 = Class.forName(className0);
      // The package string matches the package of the bootstrap class, and it matches the second
      // argument of this module's KrollModuleInfo further down.
      v8Runtime.addExternalModule(packageName0, eclass0);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className0);
      // A RuntimeException is rethrown unchanged, keeping its type and stack. Anything else,
      // including checked exceptions and Errors, is wrapped.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className1 = "com.alcoapps.actionbarextras.ActionbarextrasBootstrap";
    String packageName1 = "com.alcoapps.actionbarextras";
    try {
      Class eclass1 = Class.forName(className1);
      v8Runtime.addExternalModule(packageName1, eclass1);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className1);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    // Bootstrap class names differ between modules: most are TiModuleBootstrap, others carry a
    // module-specific prefix. The name is resolved from a string at runtime, so a typo only shows
    // up as a startup failure.
    String className2 = "com.ravindra.tistripe.TiModuleBootstrap";
    String packageName2 = "com.ravindra.tistripe";
    try {
      Class eclass2 = Class.forName(className2);
      v8Runtime.addExternalModule(packageName2, eclass2);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className2);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className3 = "com.ravindra.titaniumeventkit.TitaniumeventkitBootstrap";
    String packageName3 = "com.ravindra.titaniumeventkit";
    try {
      Class eclass3 = Class.forName(className3);
      v8Runtime.addExternalModule(packageName3, eclass3);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className3);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    // This module is registered here but gets no onAppCreate call below; only its module info is
    // recorded.
    String className4 = "firebase.analytics.TiModuleBootstrap";
    String packageName4 = "firebase.analytics";
    try {
      Class eclass4 = Class.forName(className4);
      v8Runtime.addExternalModule(packageName4, eclass4);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className4);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className5 = "firebase.cloudmessaging.TiModuleBootstrap";
    String packageName5 = "firebase.cloudmessaging";
    try {
      Class eclass5 = Class.forName(className5);
      v8Runtime.addExternalModule(packageName5, eclass5);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className5);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className6 = "ti.bottomsheet.TiModuleBootstrap";
    String packageName6 = "ti.bottomsheet";
    try {
      Class eclass6 = Class.forName(className6);
      v8Runtime.addExternalModule(packageName6, eclass6);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className6);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    // Registration order has no conditional logic, so every module listed must be present in each
    // build for startup to succeed.
    String className7 = "ti.paint.TiModuleBootstrap";
    String packageName7 = "ti.paint";
    try {
      Class eclass7 = Class.forName(className7);
      v8Runtime.addExternalModule(packageName7, eclass7);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className7);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className8 = "av.imageview.TiModuleBootstrap";
    String packageName8 = "av.imageview";
    try {
      Class eclass8 = Class.forName(className8);
      v8Runtime.addExternalModule(packageName8, eclass8);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className8);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className9 = "com.ravindra.tifirebase.TiModuleBootstrap";
    String packageName9 = "com.ravindra.tifirebase";
    try {
      Class eclass9 = Class.forName(className9);
      v8Runtime.addExternalModule(packageName9, eclass9);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className9);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className10 = "ti.playservices.TiModuleBootstrap";
    String packageName10 = "ti.playservices";
    try {
      Class eclass10 = Class.forName(className10);
      v8Runtime.addExternalModule(packageName10, eclass10);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className10);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className11 = "ti.webdialog.TiModuleBootstrap";
    String packageName11 = "ti.webdialog";
    try {
      Class eclass11 = Class.forName(className11);
      v8Runtime.addExternalModule(packageName11, eclass11);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className11);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    // A failure here leaves the two remaining bootstraps below unregistered, because the throw
    // exits onCreate immediately.
    String className12 = "hyperloop.TiModuleBootstrap";
    String packageName12 = "hyperloop";
    try {
      Class eclass12 = Class.forName(className12);
      v8Runtime.addExternalModule(packageName12, eclass12);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className12);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    String className13 = "ti.barcode.BarcodeBootstrap";
    String packageName13 = "ti.barcode";
    try {
      Class eclass13 = Class.forName(className13);
      v8Runtime.addExternalModule(packageName13, eclass13);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className13);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
    // This is the last registration. All fifteen must succeed before KrollRuntime.init is reached.
    String className14 = "firebase.core.TiModuleBootstrap";
    String packageName14 = "firebase.core";
    try {
      Class eclass14 = Class.forName(className14);
      v8Runtime.addExternalModule(packageName14, eclass14);
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: " + className14);
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }

    // Placed after every addExternalModule call, so all fifteen bootstraps have been handed to
    // this runtime before initialization starts.
    KrollRuntime.init(this, v8Runtime);

    // Follows runtime initialization. The module hooks below run only after both steps are done.
    postOnCreate();

    // Each hook block reuses these two locals and overwrites both before use. Any failure throws
    // out of onCreate, so a stale class or method never carries over into the next block.
    Class<?> moduleClass = null;
    Method hookMethod = null;

      // Hook pattern: look up a public onAppCreate(TiApplication) on the module class and invoke
      // it with a null receiver. This only works for a static method; for an instance method,
      // invoke throws NullPointerException, which is rethrown unchanged by the RuntimeException
      // branch.
      try {
      moduleClass = Class.forName("bencoding.securely.SecurelyModule");
      // getMethod matches public methods, including inherited ones, by exact parameter types. A
      // hook declared as onAppCreate(Application) or as non-public would throw
      // NoSuchMethodException, which is then wrapped.
      hookMethod = moduleClass.getMethod("onAppCreate",TiApplication.class);
      hookMethod.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: bencoding.securely.SecurelyModule.onAppCreate()");
      // invoke wraps anything the hook throws in the checked InvocationTargetException. Unwrapping
      // the cause means, for example, an IllegalStateException thrown inside the hook is rethrown
      // as itself instead of being wrapped twice.
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      // A cause that is an Error or a checked exception is still wrapped in a new
      // RuntimeException.
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }

      // Module info is added only after this module's hook returns, so a failing hook leaves its
      // module unrecorded. The second string equals the package used in its bootstrap
      // registration.
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "Securely",
        "bencoding.securely",
        "e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
        "3.1.2",
        "Security Plugin for Titanium Development",
        "Benjamin Bahrenburg (benCoding)",
        "See included license agreement",
        "Copyright (c) 2014 by Benjamin Bahrenburg"
      ));
      // Same lookup, invoke and unwrap sequence as the block above; only the class name and the
      // log text change.
      try {
      moduleClass = Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule");
      hookMethod = moduleClass.getMethod("onAppCreate",TiApplication.class);
      hookMethod.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG,
          "Error invoking: com.alcoapps.actionbarextras.ActionbarextrasModule.onAppCreate()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }

      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "actionbarextras",
        "com.alcoapps.actionbarextras",
        "84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
        "2.0.1",
        "Allows to set extra properties on the ActionBar",
        "Ricardo Alcocer",
        "MIT License - http://alco.mit-license.org",
        "2013"
      ));
      // Like the other hook classes, this module class sits in the same package as its bootstrap
      // registered above.
      try {
      moduleClass = Class.forName("com.ravindra.tistripe.TistripeModule");
      hookMethod = moduleClass.getMethod("onAppCreate",TiApplication.class);
      hookMethod.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.ravindra.tistripe.TistripeModule.onAppCreate()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }

      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "tistripe",
        "com.ravindra.tistripe",
        "fbccf0f4-b633-45ae-a540-10ef11e17276",
        "2.0",
        "tistripe",
        "Module Author",
        "MIT",
        "2020"
      ));
      try {
      moduleClass = Class.forName("com.ravindra.titaniumeventkit.TitaniumeventkitModule");
      hookMethod = moduleClass.getMethod("onAppCreate",TiApplication.class);
      hookMethod.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG,
          "Error invoking: com.ravindra.titaniumeventkit.TitaniumeventkitModule.onAppCreate()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }

      // Recorded right after this module's hook; the info entries follow the bootstrap
      // registration order one-for-one.
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "titaniumeventkit",
        "com.ravindra.titaniumeventkit",
        "dd33b8f0-6345-4aa8-9648-71ad9cd9096d",
        "1.0.0",
        "titaniumeventkit",
        "Your Name",
        "Specify your license",
        "Copyright (c) 2019 by Your Company"
      ));
      // This module gets info only, with no hook call. The modules without onAppCreate are handled
      // this way, yet their bootstraps were still registered above.
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "titanium-firebase-analytics",
        "firebase.analytics",
        "a1f48874-bd3a-4378-b623-79012aad1d20",
        "4.0.0",
        "titanium-firebase-analytics",
        "Hans Knoechel",
        "Apache 2",
        "Copyright (c) 2017-present by Hans Knöchel"
      ));
      // Hook for the cloud-messaging module. It runs after the analytics info entry and before its
      // own info entry.
      try {
      moduleClass = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
      hookMethod = moduleClass.getMethod("onAppCreate",TiApplication.class);
      hookMethod.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }

      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "titanium-firebase-cloud-messaging",
        "firebase.cloudmessaging",
        "61e63a26-50eb-4ec9-9199-aff987a96a67",
        "3.0.0",
        "titanium-firebase-cloud-messaging",
        "Michael Gangolf",
        "Apache 2",
        "Copyright (c) 2018-present by Michael Gangolf"
      ));
      // The next two modules have no hooks, so only their info is added.
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "titanium-android-bottom-sheet",
        "ti.bottomsheet",
        "c70643af-761e-4185-9f7a-7cc0e6ceb561",
        "2.0.0",
        "titanium-android-bottom-sheet",
        "Module Author",
        "MIT",
        "2020"
      ));
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "paint",
        "ti.paint",
        "de06ebe1-4ab9-44da-85e4-7409b24190eb",
        "5.0.0",
        "Provides a paint surface user interface view.",
        "Fred Spencer",
        "Appcelerator Commercial License",
        "Copyright (c) 2010-2017 by Axway, Inc."
      ));
      // Hook for the image-view module, following the same static onAppCreate contract.
      try {
      moduleClass = Class.forName("av.imageview.ImageViewModule");
      hookMethod = moduleClass.getMethod("onAppCreate",TiApplication.class);
      hookMethod.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }

      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "av.imageview",
        "av.imageview",
        "ec658f35-69c8-45fa-8f7c-6354b4f761b4",
        "5.0.2",
        "av.imageview",
        "Andrea Vitale",
        "MIT",
        "Copyright (c) 2016-present by Andrea Vitale"
      ));
      // The hook class name and the info name below differ from the package name, but the info's
      // second string still equals com.ravindra.tifirebase, as in the bootstrap registration.
      try {
      moduleClass = Class.forName("com.ravindra.tifirebase.FiredbModule");
      hookMethod = moduleClass.getMethod("onAppCreate",TiApplication.class);
      hookMethod.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.ravindra.tifirebase.FiredbModule.onAppCreate()");
      if (t instanceof InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }

      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "firedb",
        "com.ravindra.tifirebase",
        "86a05571-f131-4336-8482-848c40f7ffbb",
        "3.0",
        "firedb",
        "Module Author",
        "MIT",
        "2020"
      ));
      // The remaining five entries have no hooks; each of them only adds module info.
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "playservices",
        "ti.playservices",
        "32184149-411f-436b-92a8-c6ddb98a5fb6",
        "17.5.0",
        "Titanium Google Play Services module.",
        "",
        "Apache Public License v2",
        "Copyright (c) 2017-2020 by Axway Appcelerator"
      ));
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "titanium-web-dialog",
        "ti.webdialog",
        "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49",
        "2.0.0",
        "titanium-web-dialog",
        "Prashant Saini",
        "Apache 2.0",
        "Copyright (c) 2017 by Axway Appcelerator & Prashant Saini"
      ));
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "hyperloop-android",
        "hyperloop",
        "bdaca69f-b316-4ce6-9065-7a61e1dafa39",
        "6.0.2",
        "hyperloop-android",
        "Appcelerator",
        "Appcelerator Commercial License",
        "Copyright (c) 2017-2020 Axway, Inc."
      ));
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "barcode",
        "ti.barcode",
        "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3",
        "4.0.2",
        "Lets you process 1D/2D barcodes.",
        "Stephen Tramer & Jeff English",
        "Apache License, Version 2.0",
        "Copyright (c) 2010-2016 by Appcelerator, Inc."
      ));
      // Last info entry. When it is added, onCreate returns with all fifteen modules registered
      // and described.
      KrollModule.addCustomModuleInfo(new KrollModuleInfo(
        "titanium-firebase-core",
        "firebase.core",
        "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c",
        "6.0.0",
        "titanium-firebase-core",
        "Hans Knoechel",
        "Apache 2",
        "Copyright (c) 2017-present by Hans Knoechel"
      ));
  }

  /**
   * Overridden with an empty body and no super call, so any base TiApplication behavior for this
   * method does not run for this app.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {
  }

}
