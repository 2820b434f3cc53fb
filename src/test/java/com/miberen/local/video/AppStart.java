package com.miberen.local.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import localvideo.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android would, with Robolectric as its host: the Application, then the launcher
 * (or the activity or intent given), lets the main looper run as time passes, follows every activity
 * that the app starts, and for each screen prints its name and visible texts and saves a PNG of its
 * window under target/screens. Not a test: run it with the command in README.md.
 *
 * <p>Arguments: {@code --tap TEXT|id/NAME} (repeatable, in order), {@code --activity CLASS},
 * {@code --url URI} (a VIEW intent, as a deep link), {@code --send TEXT} (a share intent),
 * {@code --push k=v,k=v} (a push message's data, handed to the app's messaging service),
 * {@code --seconds N} (how long to let each screen run, default 5).
 */
public class AppStart {

    static final String PACKAGE = "com.miberen.local.video";
    private static final String ARGS = "localvideo.start.args";

    public static void main(String[] argv) throws Exception {
        // the run happens in Robolectric's sandbox, whose copy of this class has its own statics
        System.setProperty(ARGS, String.join("\n", argv));
        // the stand-in backend, and the setting that points the app at it
        if (System.getProperty("localvideo.server.dir") == null) {
            System.setProperty("localvideo.server.dir", "target/server-data");
        }
        StubServer server = new StubServer();
        server.start(0);
        System.setProperty("localvideo.api.base", server.baseUrl());
        Result result = new JUnitCore().run(Request.method(Run.class, "start"));
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The run itself: Robolectric creates the app only inside a runner. */
    @RunWith(AppTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        private final Deque<String> taps = new ArrayDeque<>();
        private int screens;
        private long seconds = 5;
        private Intent pushed;
        private int serviceStarts;

        @Test
        public void start() throws Exception {
            List<String> args = Arrays.asList(System.getProperty(ARGS, "").split("\n"));
            Intent intent = null;
            for (int i = 0; i < args.size(); i++) {
                String a = args.get(i);
                String v = i + 1 < args.size() ? args.get(i + 1) : "";
                if (a.equals("--tap")) { taps.add(v); i++; }
                else if (a.equals("--seconds")) { seconds = Long.parseLong(v); i++; }
                else if (a.equals("--activity")) {
                    intent = new Intent().setComponent(new ComponentName(PACKAGE, v)); i++;
                } else if (a.equals("--url")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(v)); i++;
                } else if (a.equals("--push")) {
                    push(v); i++;
                } else if (a.equals("--send")) {
                    intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, v); i++;
                }
            }
            if (intent == null) {
                intent = pushed;
            }
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            }
            intent.setPackage(PACKAGE);
            // the manifest's androidx.startup provider, which Robolectric does not run, initialises WorkManager
            androidx.startup.AppInitializer.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                    .initializeComponent(androidx.work.WorkManagerInitializer.class);
            Activity activity = launch(intent);
            while (activity != null) {
                activity = runScreen(activity);
            }
        }

        /**
         * Hands a push message (k=v,k=v data) to the app's messaging service, as the system would; the
         * activity that its notification opens is then launched as a tap on the notification would.
         */
        private void push(String data) throws Exception {
            RemoteMessage.Builder message = new RemoteMessage.Builder(PACKAGE + "@fcm.googleapis.com");
            for (String pair : data.split(",")) {
                String[] kv = pair.split("=", 2);
                message.addData(kv[0], kv.length > 1 ? kv[1] : "");
            }
            @SuppressWarnings("unchecked")
            Class<? extends FirebaseMessagingService> cls = (Class<? extends FirebaseMessagingService>)
                    Class.forName(PACKAGE + ".pushnotifications.MyFcmListenerService");
            Robolectric.buildService(cls).create().get().onMessageReceived(message.build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            android.app.NotificationManager manager = (android.app.NotificationManager)
                    org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
                System.out.println("notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                        + " / " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
                if (n.contentIntent != null) {
                    pushed = shadowOf(n.contentIntent).getSavedIntent();
                }
            }
        }

        /** Resolves the intent as the system would and creates, starts and resumes its activity. */
        private Activity launch(Intent intent) throws Exception {
            if (intent.getComponent() == null) {
                android.content.pm.ResolveInfo info = org.robolectric.RuntimeEnvironment.getApplication()
                        .getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    System.out.println("No activity handles " + intent);
                    return null;
                }
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        }

        /** 100 ms pass on the main looper; services that the app started run, as the system would run them. */
        private void step() throws Exception {
            Thread.sleep(50); // real time for background threads (AsyncTask, Volley, IntentService)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                if (service.getComponent() == null) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>)
                        Class.forName(service.getComponent().getClassName());
                System.out.println("  service: " + cls.getName());
                Robolectric.buildService(cls, service).create().startCommand(0, ++serviceStarts);
            }
        }

        /** The next activity that this one started; a permission request is answered as a user allowing it. */
        private Intent nextStarted(Activity activity) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                System.out.println("  allowed: " + String.join(", ", request.requestedPermissions));
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                return null;
            }
            return next;
        }

        /** Lets one screen run, shows it, makes the next tap, and returns the next activity, if any. */
        private Activity runScreen(Activity activity) throws Exception {
            Intent next = null;
            for (long t = 0; t < seconds * 10 && next == null; t++) {
                step();
                next = nextStarted(activity);
            }
            show(activity);
            while (next == null && !taps.isEmpty()) {
                String target = taps.poll();
                View view = find(activity.getWindow().getDecorView(), target, activity);
                if (view == null) {
                    System.out.println("  (no view '" + target + "' to tap)");
                    continue;
                }
                System.out.println("  tap: " + target);
                view.performClick();
                for (long t = 0; t < seconds * 10 && next == null; t++) {
                    step();
                    next = nextStarted(activity);
                }
                if (next == null) {
                    show(activity);
                }
            }
            return next == null ? null : launch(next);
        }

        private void show(Activity activity) throws Exception {
            screens++;
            System.out.println("== screen " + screens + ": " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            for (String t : texts) {
                System.out.println("  " + t);
            }
            int w = Math.max(root.getWidth(), 1);
            int h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, String.format("%02d-%s.png", screens, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png.getPath());
        }

        private static void collectTexts(View view, List<String> texts) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    texts.add(text.toString().trim());
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collectTexts(group.getChildAt(i), texts);
                }
            }
        }

        /** A visible view whose text is the target, or whose id is id/NAME. */
        private static View find(View view, String target, Activity activity) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (target.startsWith("id/")) {
                int id = activity.getResources().getIdentifier(target.substring(3), "id", PACKAGE);
                if (id != 0 && view.getId() == id) {
                    return view;
                }
            } else if (view instanceof TextView && target.equals(String.valueOf(((TextView) view).getText()).trim())) {
                return clickable(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), target, activity);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** The view itself if it takes clicks, else its nearest clickable parent (a list row). */
        private static View clickable(View view) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
            return view;
        }
    }
}
