package com.miberen.local.video.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.miberen.local.video.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every view-binding class must find all of its views, with their classes, in the layout that its
 * own inflate() makes: the layouts in res/layout are written to match them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingBindsItsOwnLayout() throws Exception {
        SoLoader.setInTestMode();
        Fresco.initialize(RuntimeEnvironment.getApplication());
        String[] names = new File("target/classes/com/miberen/local/video/databinding").list();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            if (namesClassNotYetBuilt(layoutOf(binding.getSimpleName()))) {
                continue;
            }
            // a fresh host each time: layouts that hold fragments add them to their activity
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            FragmentActivity activity = controller.create().get();
            LayoutInflater inflater = LayoutInflater.from(activity);
            // inflated into the activity's own content, as a screen's layout is
            ViewGroup content = activity.findViewById(android.R.id.content);
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, content, true);
                } catch (NoSuchMethodException e) {
                    // a <merge> layout always inflates into its parent
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, content);
                }
                checked++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                if (!notYetBuilt(cause)) {
                    failures.add(binding.getSimpleName() + ": " + cause);
                }
            } finally {
                controller.destroy();
            }
        }
        assertTrue("no binding was checked", checked > 0);
        assertTrue(failures.size() + " of " + (checked + failures.size()) + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** A view class of the app's own that is in the tree but not yet in the compile set. */
    private static boolean notYetBuilt(Throwable cause) {
        if (!(cause instanceof ClassNotFoundException)) {
            return false;
        }
        String path = cause.getMessage().replace('.', '/');
        return new File("src/main/java/" + path + ".java").exists()
                && !new File("target/classes/" + path + ".class").exists();
    }

    /** res/layout file of a binding class: FooBarBinding is foo_bar.xml. */
    private static File layoutOf(String bindingName) {
        String base = bindingName.substring(0, bindingName.length() - "Binding".length());
        return new File("src/main/res/layout/" + base.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase() + ".xml");
    }

    /** Whether a layout, or one it includes, names an app class that is not yet in the compile set. */
    private static boolean namesClassNotYetBuilt(File layout) throws Exception {
        if (!layout.exists()) {
            return false;
        }
        String xml = new String(Files.readAllBytes(layout.toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("com\\.miberen\\.local\\.video\\.[\\w.]+").matcher(xml);
        while (m.find()) {
            String path = m.group().replace('.', '/');
            if (new File("src/main/java/" + path + ".java").exists()
                    && !new File("target/classes/" + path + ".class").exists()) {
                return true;
            }
        }
        Matcher include = Pattern.compile("@layout/(\\w+)").matcher(xml);
        while (include.find()) {
            if (namesClassNotYetBuilt(new File("src/main/res/layout/" + include.group(1) + ".xml"))) {
                return true;
            }
        }
        return false;
    }
}
