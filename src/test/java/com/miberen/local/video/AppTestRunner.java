package com.miberen.local.video;

import java.lang.reflect.Method;
import java.util.stream.Stream;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host. Robolectric loads no native libraries, so Fresco's SoLoader is put in
 * its test mode before the app (appbase.AppContext) is created and initialises Fresco, and Fresco's image
 * pipeline runs as where its native code is disabled ({@link NoNativeCode}): it keeps a fetched picture in
 * Java memory and turns it with the platform's Bitmap, so the picture reaches its view. The host has no
 * Google Play services: binding to their advertising-id service fails at once, as on such a device,
 * instead of waiting forever for a connection.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return Stream.concat(Stream.of(super.getExtraShadows(method)), Stream.of(NoNativeCode.class))
                .toArray(Class<?>[]::new);
    }

    /** Fresco's pipeline without its native libraries (whose memory calls would throw UnsatisfiedLinkError). */
    @Implements(className = "com.facebook.imagepipeline.core.ImagePipelineExperiments", isInAndroidSdk = false)
    public static class NoNativeCode {

        @Implementation
        protected boolean isNativeCodeDisabled() {
            return true;
        }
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
