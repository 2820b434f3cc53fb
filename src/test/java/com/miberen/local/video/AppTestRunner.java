package com.miberen.local.video;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host. Robolectric loads no native libraries, so Fresco's SoLoader is put in
 * its test mode before the app (appbase.AppContext) is created and initialises Fresco. The host has no
 * Google Play services: binding to their advertising-id service fails at once, as on such a device,
 * instead of waiting forever for a connection.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.getRobolectricClassLoader().loadClass("com.facebook.soloader.SoLoader")
                .getMethod("setInTestMode").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Object app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
        Object shadow = loader.loadClass("org.robolectric.Shadows")
                .getMethod("shadowOf", loader.loadClass("android.app.Application")).invoke(null, app);
        shadow.getClass().getMethod("declareActionUnbindable", String.class)
                .invoke(shadow, "com.google.android.gms.ads.identifier.service.START");
    }
}
