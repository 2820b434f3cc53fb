package com.miberen.local.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.miberen.local.video.appbase.AppContext;

import localvideo.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the app as Android would, with Robolectric as its host: a phone (shared storage mounted, online on
 * Wi-Fi, an Indian SIM and network, a media store, a gallery, a camera app, a speech recogniser and the phone's
 * own apps, which stay in front until Back (a browser, Settings, a dialer, an app that takes any share, Play
 * services' screens), a media framework that reads a video's size, length and rotation from its file, its location
 * off unless given; see {@link PhoneDevices})
 * creates the Application after the manifest's start-up providers (Firebase, WorkManager), then starts
 * the launcher (or the activity or intent given), lets the main looper run as time passes (the screen drawn as it
 * changes, as a phone's display draws it) and follows every
 * activity that the app starts (one started for a result knows its caller); a screen that finishes returns to the
 * one under it, with its result (and that of one above it that finished as it started the next); an intent that no
 * app here takes makes startActivity throw ActivityNotFoundException, as on a phone. For each
 * screen it prints its name and visible texts (and those of a dialog, bottom sheet or popup it shows, the app's
 * popup notification over it, a message it toasted, also one drawn in its own view, and a notification it posted,
 * also one drawn in its own layout) and saves a PNG of
 * each of its windows under target/screens; a web view prints the address it loads, and a share that no app here takes prints the
 * text and the file it would have shared. The phone's system ({@link PhoneSystem}) fires the alarms the app set as they come due, runs
 * the work it hands the job scheduler (and prints the work WorkManager runs), and lets the run end once the work
 * queued last is done; its shared storage,
 * target/phone-storage, stays after the run, and the files the app saved there are printed at the end. Not a test: run it with the
 * command in README.md.
 *
 * <p>Arguments (all optional):
 * <ul>
 * <li>{@code --tap TEXT|id/NAME}, {@code --type id/NAME=TEXT|HINT=TEXT}, {@code --type id/NAME|HINT}: a user's
 * taps and typing, in order, each on the first view that has it in the screen's top window (a dialog, a bottom
 * sheet or a popup), else in the activity, by TEXT the first that no other view lies over (the one the user sees);
 * a TEXT may also be a field's hint, a view's content description or a link's words in a longer text. A
 * target not shown yet is scrolled to, as a user drags the top window's list or page down (then up) and on each
 * page its sideways lists on to their end, and the lists and pages holding it (nested or sideways) are dragged
 * until it is on the screen, each drag a finger's that settles (a list reports dragging, then idle) (a bottom sheet open
 * part-way, with the target below the screen, is dragged up first). A target under a modal window (a dialog, a
 * bottom sheet, a focusable popup) is not touched: that window takes the touch, outside itself where the target
 * shows (so it closes if it closes on a touch outside). A tap is a finger's
 * touch on the middle of its target ({@link Finger}), with TARGET@F F of its width from its left (a rating bar's
 * fifth star at 0.95), or on a link's words: by TEXT whatever view really lies there
 * takes it (an option's bar under its text, a rating bar's star; a disabled button ignores it), by id/NAME that
 * view. Typing clears a field that holds text, then types key by key, so the field hears each change; the field's
 * window (a dialog's, a bottom sheet's) has the focus meanwhile. Without "=TEXT" the text is read
 * from standard input (a one-time code printed during the run). A tap goes to a view that is on the screen (not
 * to a page of a slider beside the one shown); a TEXT that no view has may be a posted notification's button
 * (which runs its intent) or its title or text (which opens it).</li>
 * <li>{@code --swipe TEXT|id/NAME}: a swipe to the next page of the pager (a slider, tabs' pages) that is or
 * holds that view, in order with the taps.</li>
 * <li>{@code --back}: the phone's Back key, in order with the taps; like the key, it goes to the top window
 * first (it closes a dialog, a bottom sheet or a popup shown over the screen).</li>
 * <li>{@code --enter}: the keyboard's action key (Search, Go, Done, else Enter), in order with the taps, on the field
 * last typed into, as the phone's keyboard presses it ({@link Finger#enter}).</li>
 * <li>{@code --pick FILE} (repeatable): the file a user picks when the app asks the gallery (the system's picker)
 * for one, handed back by its media-store address, or takes when it asks the camera app for a photo or a video
 * (written to the app's EXTRA_OUTPUT address if it gives one); {@code --pick FILE,FILE,...}: several files picked
 * at once, where the picker lets the user pick several. With none left, the user backs out of the picker.</li>
 * <li>{@code --say TEXT} (repeatable): what the user says when the app asks the phone's speech recogniser, handed
 * back as its result; with none left, the user backs out of it.</li>
 * <li>{@code --location LAT,LON[,NAME]}: the phone's location is on, at that point (Play services' fused location
 * answers with it), which its geocoder names NAME; {@code --location-off LAT,LON[,NAME]}: the phone is there with
 * its location off (Play services' "turn on location" dialog turns it on).</li>
 * <li>{@code --mic FILE}: what the microphone hears: a recording the app stops holds FILE's bytes.</li>
 * <li>{@code --activity CLASS}, {@code --url URI} (a VIEW intent, as a deep link), {@code --action NAME} (an
 * intent with that action, as a search app's), {@code --send TEXT|FILE} (a share intent: a text, or a picture or
 * video file as a gallery shares it, by its media store address): what starts instead of the
 * launcher; {@code --extra KEY=TEXT} and {@code --extra-int KEY=N} (repeatable): extras of the starting intent,
 * as another app puts them in.</li>
 * <li>{@code --push k=v,k=v} or {@code --push '{"k":v,...}'}: a push message's data, handed to the app's
 * messaging service, whose notification is then tapped; in the JSON form an object or array value is given as
 * its JSON text.</li>
 * <li>Given after a tap, {@code --push}, {@code --send}, {@code --url}, {@code --activity} and {@code --action}
 * arrive at that point, in order with the taps, to the running app: the push's notification is posted (tap it
 * by its title or text), the intent (with the {@code --extra}s given after it) starts over the screen.</li>
 * <li>{@code --screenshot FILE}: in order with the taps, a screenshot as the phone takes one: the picture saved
 * in Pictures/Screenshots and added to the media store, whose observers are told.</li>
 * <li>{@code --seconds N}: how long to let each screen run (default 5).</li>
 * </ul>
 */
public class AppStart {

    static final String PACKAGE = "com.miberen.local.video";
    private static final String ARGS = "localvideo.start.args";
    /** What the user types in while the app runs (--type id/NAME without a text). */
    private static final BufferedReader STDIN = new BufferedReader(new InputStreamReader(System.in));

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

    /**
     * The app's Application on a phone: shared storage is mounted in target/phone-storage (with its Android/media folder, where the app
     * keeps its saved and downloaded videos, and its Pictures and other public folders) and the phone is online on Wi-Fi before the
     * app starts, and the manifest's providers, which Robolectric does not run, have started Firebase
     * (FirebaseInitProvider) and WorkManager (androidx.startup) before the Application's onCreate (the run then hands
     * the app its push token, as Firebase does at its first start). Its SIM and
     * the network it is on are Indian ("in"), as a real phone reports them, so the app picks the country itself.
     * The app runs in its own process, named as its package (Robolectric names none), and its Wi-Fi is validated,
     * so WorkManager runs the work the app queues when its constraints hold (e.g. a published video's upload).
     * The user has let the app draw over other apps (the manifest asks for it), so its popup notifications show.
     */
    public static class Phone extends AppContext {
        @Override
        public void onCreate() {
            // a phone's runtime has its JNI helpers ready before any app thread runs; Robolectric's native graphics set them up on
            // first use, and two image loader threads doing that at once abort the run ("Class not found: java/nio/FloatBuffer")
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
            PhoneSystem.mountStorage();
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            new java.io.File(Environment.getExternalStorageDirectory(), "Android/media").mkdirs();
            Backend.onlineOnWifi(this);
            org.robolectric.shadows.ShadowTelephonyManager telephony =
                    shadowOf((android.telephony.TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            telephony.setNetworkCountryIso("in");
            telephony.setSimCountryIso("in");
            FirebaseApp.initializeApp(this);
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true); // the user allowed it in the settings
            org.robolectric.shadows.ShadowApplication.setProcessName(getPackageName());
            getApplicationInfo().processName = getPackageName();
            ConnectivityManager net = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(net.getNetworkCapabilities(net.getActiveNetwork())).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            androidx.startup.AppInitializer.getInstance(this).initializeComponent(androidx.work.WorkManagerInitializer.class);
            PhoneDevices.install(this);
            super.onCreate();
        }
    }

    /** The run itself: Robolectric creates the app only inside a runner. */
    @RunWith(AppTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = Phone.class, shadows = {Backend.JobWork.class, PhoneSystem.WorkRun.class,
            PhoneDevices.Activities.class, PhoneDevices.PushToken.class, PhoneDevices.FusedLocation.class,
            PhoneDevices.LocationApiClient.class, PhoneDevices.FusedLocationApi.class, PhoneDevices.PlaceNames.class,
            PhoneDevices.Microphone.class, PhoneDevices.VideoFacts.class, PhoneDevices.LocationSettings.class,
            PhoneDevices.IntentSenders.class})
    public static class Run {
        /** The taps and typing to make, in order: {"--tap", target} or {"--type", "id/NAME=TEXT" or "id/NAME"}. */
        private final Deque<String[]> actions = new ArrayDeque<>();
        private int screens;
        private long seconds = 5;
        /** Files the user picks, in order, when the app asks the system's picker for one (--pick FILE). */
        private final Deque<String> picks = new ArrayDeque<>();
        /** What the user says, in order, when the app asks the phone's speech recogniser (--say TEXT). */
        private final Deque<String> says = new ArrayDeque<>();
        /** Extras of the starting intent: {"--extra" or "--extra-int", "KEY=VALUE"}. */
        private final List<String[]> extras = new ArrayList<>();
        /** What another app or the system sends while the app runs (given after a tap), in order. */
        private static final List<String> ARRIVALS = Arrays.asList("--push", "--send", "--url", "--activity", "--action");
        private final Deque<Intent> arrivals = new ArrayDeque<>();
        private Intent pushed;
        private int serviceStarts;
        private android.widget.Toast lastToast;
        /** Notifications already printed (title, text and buttons). */
        private final java.util.Set<String> notified = new java.util.HashSet<>();
        /** The result that a screen owes the one under it, kept when it finished as it started the next. */
        private final Map<Activity, Activity> owed = new java.util.HashMap<>();
        /** The intent as the app sent it, of a screen that the system resolved (its result goes back to that intent). */
        private final Map<Activity, Intent> sent = new java.util.HashMap<>();
        /** The phone's alarms, job scheduler and shared storage. */
        private final PhoneSystem phone = new PhoneSystem();

        @Test
        public void start() throws Exception {
            // Firebase hands the app its push token at its first start (getToken answers it: PhoneDevices.PushToken)
            messaging().onNewToken(PhoneDevices.TOKEN);
            List<String> args = Arrays.asList(System.getProperty(ARGS, "").split("\n"));
            Intent intent = null;
            for (int i = 0; i < args.size(); i++) {
                String a = args.get(i);
                String v = i + 1 < args.size() ? args.get(i + 1) : "";
                // after a tap, what another app or the system sends arrives at that point of the run
                boolean arrives = !actions.isEmpty() && ARRIVALS.contains(a);
                if (a.equals("--tap") || a.equals("--type") || a.equals("--swipe") || a.equals("--screenshot") || arrives) {
                    actions.add(new String[]{a, v}); i++;
                    if (arrives && !a.equals("--push")) {
                        arrivals.add(intent(a, v));
                    }
                }
                else if (a.equals("--back") || a.equals("--enter")) { actions.add(new String[]{a, ""}); }
                else if (a.equals("--pick")) { picks.add(v); i++; }
                else if (a.equals("--say")) { says.add(v); i++; }
                else if (a.equals("--seconds")) { seconds = Long.parseLong(v); i++; }
                else if (PhoneDevices.option(a, v)) { i++; }
                else if (a.equals("--push")) {
                    push(v); i++;
                } else if (ARRIVALS.contains(a)) {
                    intent = intent(a, v); i++;
                } else if (a.equals("--extra") || a.equals("--extra-int")) {
                    // after a tap, an extra of the intent that arrives before it
                    if (arrivals.isEmpty()) {
                        extras.add(new String[]{a, v});
                    } else {
                        putExtras(arrivals.peekLast(), Collections.singletonList(new String[]{a, v}));
                    }
                    i++;
                }
            }
            if (intent == null) {
                intent = pushed;
            }
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            }
            intent.setPackage(PACKAGE);
            putExtras(intent, extras);
            // each screen as its controller, which keeps the live activity when the app recreates it; the screens
            // under the current one, as Back would return to them
            Deque<ActivityController<? extends Activity>> back = new ArrayDeque<>();
            ActivityController<? extends Activity> screen = launch(intent);
            while (screen != null) {
                Intent started = runScreen(screen);
                ActivityController<? extends Activity> next = null;
                if (started != null) {
                    // the screen pauses before the new one starts, as on a phone
                    if (!screen.get().isDestroyed()) {
                        screen.pause();
                    }
                    next = launch(started, askedForResult(screen.get(), started) ? screen.get().getComponentName() : null);
                    if (next == null && !screen.get().isFinishing()) {
                        screen.resume();
                        continue;
                    }
                }
                if (next != null) {
                    // the screen under the new one stops (or goes, if it finished, its result kept for the one under
                    // it), as on a phone
                    if (screen.get().isFinishing()) {
                        Activity gone = screen.get().isDestroyed() ? screen.get() : screen.stop().destroy().get();
                        if (!back.isEmpty()) {
                            owed.put(back.peek().get(), gone);
                        }
                    } else {
                        back.push(screen.stop());
                    }
                    // the app's own screen clears its task; another app's (a share the app flags so) leaves the
                    // app's screens under it, as on a phone
                    if ((next.get().getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                            && PACKAGE.equals(next.get().getIntent().getComponent().getPackageName())) {
                        back.clear();
                    }
                    screen = next;
                } else if (screen.get().isFinishing() && !back.isEmpty()) {
                    screen = returnTo(back.pop(), screen);
                } else {
                    screen = null;
                }
            }
            // the phone runs on until the work queued last is done (at most two minutes)
            for (int t = 0; t < 1200 && phone.busy(); t++) {
                step();
            }
            phone.saved();
        }

        /** What the starting app puts in its intent: {"--extra" or "--extra-int", "KEY=VALUE"}. */
        private static void putExtras(Intent intent, List<String[]> extras) {
            for (String[] extra : extras) {
                String[] kv = extra[1].split("=", 2);
                String value = kv.length > 1 ? kv[1] : "";
                if (extra[0].equals("--extra-int")) {
                    intent.putExtra(kv[0], Integer.parseInt(value));
                } else {
                    intent.putExtra(kv[0], value);
                }
            }
        }

        /**
         * The intent another app starts: --activity CLASS, --url URI (a VIEW intent), --action NAME, or --send: a
         * FILE as a gallery shares a picture or video (its media store address), else a TEXT.
         */
        private static Intent intent(String a, String v) throws java.io.IOException {
            if (a.equals("--activity")) {
                return new Intent().setComponent(new ComponentName(PACKAGE, v));
            } else if (a.equals("--url")) {
                return new Intent(Intent.ACTION_VIEW, Uri.parse(v));
            } else if (a.equals("--action")) {
                return new Intent(v);
            } else if (new File(v).isFile()) {
                return new Intent(Intent.ACTION_SEND).setType(java.net.URLConnection.guessContentTypeFromName(v))
                        .putExtra(Intent.EXTRA_STREAM, PhoneDevices.store(org.robolectric.RuntimeEnvironment.getApplication()
                                .getContentResolver(), new File(v))).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, v);
        }

        /**
         * A screen that finished goes, and the one under it starts again: it gets the finished one's result, if it
         * asked for one (and that of one above it that finished as it started the next), then resumes and runs on.
         */
        private ActivityController<? extends Activity> returnTo(ActivityController<? extends Activity> previous,
                ActivityController<? extends Activity> finished) {
            System.out.println("  back to " + previous.get().getClass().getName());
            Activity done = finished.get().isDestroyed() ? finished.get() : finished.pause().stop().destroy().get();
            previous.restart();
            Activity earlier = owed.remove(previous.get());
            for (Activity from : earlier == null ? Arrays.asList(done) : Arrays.asList(earlier, done)) {
                try {
                    shadowOf(previous.get()).receiveResult(sent.getOrDefault(from, from.getIntent()),
                            shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
                } catch (RuntimeException startedWithoutResult) {
                    // it did not ask for a result
                }
            }
            return previous.resume();
        }

        /**
         * Hands a push message (data k=v,k=v, or a JSON object whose object and array values are sent as their
         * JSON text) to the app's messaging service, as the system would; the activity that its notification
         * opens is then launched as a tap on the notification would.
         */
        private void push(String data) throws Exception {
            RemoteMessage.Builder message = new RemoteMessage.Builder(PACKAGE + "@fcm.googleapis.com");
            if (data.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(data).getAsJsonObject().entrySet()) {
                    JsonElement value = e.getValue();
                    message.addData(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            } else {
                for (String pair : data.split(",")) {
                    String[] kv = pair.split("=", 2);
                    message.addData(kv[0], kv.length > 1 ? kv[1] : "");
                }
            }
            RemoteMessage received = message.build();
            System.out.println("push: " + received.getData());
            messaging().onMessageReceived(received);
            for (long t = 0; t < seconds * 10; t++) {
                step(); // the notification is posted once its picture has loaded
            }
            android.app.NotificationManager manager = (android.app.NotificationManager)
                    org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
                System.out.println("notification: " + shows(n));
                if (n.contentIntent != null) {
                    pushed = shadowOf(n.contentIntent).getSavedIntent();
                }
            }
        }

        /** What a posted notification shows: its title and text, or, drawn in the app's own layout, its texts. */
        private static String shows(android.app.Notification n) {
            if (n.contentView == null) {
                CharSequence text = n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
                return n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + (text == null ? "" : " / " + text);
            }
            List<String> texts = new ArrayList<>();
            collectTexts(n.contentView.apply(org.robolectric.RuntimeEnvironment.getApplication(), null), texts);
            return String.join(" / ", texts);
        }

        /** The app's messaging service, as Firebase creates it to hand it a push message or a new token. */
        private static FirebaseMessagingService messaging() throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends FirebaseMessagingService> cls = (Class<? extends FirebaseMessagingService>)
                    Class.forName(PACKAGE + ".pushnotifications.MyFcmListenerService");
            return Robolectric.buildService(cls).create().get();
        }

        /** Whether the activity started this intent for a result (startActivityForResult). */
        private boolean askedForResult(Activity activity, Intent started) {
            boolean asked = false;
            ShadowActivity.IntentForResult r;
            while ((r = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                asked |= r.requestCode >= 0 && r.intent.filterEquals(started);
            }
            return asked;
        }

        private ActivityController<? extends Activity> launch(Intent intent) throws Exception {
            return launch(intent, null);
        }

        /**
         * Resolves the intent as the system would and creates, starts and resumes its activity; one started for a
         * result knows its caller (getCallingActivity), as on a phone.
         */
        private ActivityController<? extends Activity> launch(Intent intent, ComponentName caller) throws Exception {
            Intent asSent = intent;
            if (intent.getComponent() == null) {
                android.content.pm.ResolveInfo info = org.robolectric.RuntimeEnvironment.getApplication()
                        .getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    PhoneDevices.noActivity(intent);
                    return null;
                }
                intent = new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            if (caller != null) {
                shadowOf(controller.get()).setCallingActivity(caller);
            }
            if (intent != asSent) {
                sent.put(controller.get(), asSent);
            }
            // the screen shown has the window focus, as on a phone (a field's suggestions show only then)
            Backend.setup(controller);
            return controller.get().isDestroyed() ? controller : controller.windowFocusChanged(true);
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
                phone.started(Robolectric.buildService(cls, service).create().startCommand(0, ++serviceStarts).get());
            }
            phone.run();
        }

        /**
         * The next activity that this one started; a permission request is answered as a user allowing it, a
         * request for a file from the system's picker, or for a take from the camera app, as a user picking the next
         * --pick file, and one to the speech recogniser as the user saying the next --say text.
         */
        private Intent nextStarted(Activity activity) throws Exception {
            Intent next = shadowOf(activity).getNextStartedActivity();
            Intent asked = next != null && Intent.ACTION_CHOOSER.equals(next.getAction())
                    ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
            // the phone's gallery or camera app: the user picks (or takes) the next --pick file(s), or backs out
            if (PhoneDevices.answers(asked)) {
                PhoneDevices.pick(activity, next, asked, picks.poll());
                return null;
            }
            if (PhoneDevices.listens(next)) {
                PhoneDevices.say(activity, next, says.poll());
                return null;
            }
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                System.out.println("  allowed: " + String.join(", ", request.requestedPermissions));
                // answered as the system answers, so the activity takes its next request (it refuses one while one is open)
                Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
                ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                        ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
                return null;
            }
            return next;
        }

        /**
         * Lets one screen run, shows it, makes the next taps and typing, and returns the intent of the activity it started, if any
         * (none when the screen finished, or the user has nothing more to do there).
         */
        private Intent runScreen(ActivityController<? extends Activity> screen) throws Exception {
            Intent next = await(screen);
            // a screen that went in onCreate never shows, as on a phone
            if (!screen.get().isDestroyed()) {
                show(screen.get());
            }
            while (next == null && !screen.get().isFinishing() && !actions.isEmpty()) {
                if (!act(screen.get(), actions.poll())) {
                    continue;
                }
                next = await(screen);
                if (next == null && !screen.get().isFinishing()) {
                    show(screen.get());
                }
            }
            return next;
        }

        /** Lets the screen run until it starts another activity or finishes, at most --seconds; the one started. */
        private Intent await(ActivityController<? extends Activity> screen) throws Exception {
            Intent next = null;
            for (long t = 0; t < seconds * 10 && next == null && !screen.get().isFinishing(); t++) {
                step();
                frame(screen.get());
                next = nextStarted(screen.get());
            }
            // a screen that started another as it finished (on a result it got coming back) hands that one on
            return next != null ? next : nextStarted(screen.get());
        }

        /**
         * Makes one tap ({"--tap", TEXT or id/NAME}) or typing ({"--type", "id/NAME=TEXT"} or "HINT=TEXT", or
         * without "=TEXT" to read the text from standard input, such as a code printed during the run) on the view
         * found in the screen's top window that has it; a tap by text goes to the row or button holding the text. A field given by a container (a phone number input) is typed into its first
         * text field. Returns false when there is no such view.
         */
        private boolean act(Activity activity, String[] action) throws Exception {
            if (action[0].equals("--back")) {
                // the phone's own Back key, for a screen that shows no Back of its own
                System.out.println("  back");
                View top = windows(activity).get(0);
                // it goes to the top window first: a dialog, bottom sheet or popup closes
                if (top == activity.getWindow().getDecorView()
                        || !(top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                        & top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))) {
                    activity.onBackPressed();
                }
                return true;
            }
            if (action[0].equals("--enter")) {
                // the keyboard's action key, on the field that has the keyboard (the focused one, last typed into)
                for (View window : windows(activity)) {
                    View field = window.hasWindowFocus() ? window.findFocus() : null;
                    if (field instanceof TextView && field.onCheckIsTextEditor()) {
                        System.out.println("  enter");
                        Finger.enter((TextView) field);
                        return true;
                    }
                }
                System.out.println("  (no field to press Enter in)");
                return false;
            }
            if (action[0].equals("--push")) {
                push(action[1]);
                return true;
            }
            if (action[0].equals("--screenshot")) {
                System.out.println("  screenshot: " + PhoneDevices.screenshot(activity.getContentResolver(), new File(action[1])));
                return true;
            }
            if (ARRIVALS.contains(action[0])) {
                // another app starts this intent: it arrives over the screen
                Intent arrived = arrivals.poll().setPackage(PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                System.out.println("  arrives: " + arrived);
                try {
                    activity.getApplication().startActivity(arrived);
                } catch (android.content.ActivityNotFoundException noActivity) {
                    // the app that sent it is told that nothing here takes it
                }
                return true;
            }
            boolean typing = action[0].equals("--type");
            String target = typing ? action[1].split("=", 2)[0] : action[1];
            // --tap TARGET@FRACTION: the finger lands that fraction of the view's width from its left (a rating bar's star)
            java.util.regex.Matcher at = java.util.regex.Pattern.compile("(.+)@([01](\\.[0-9]*)?|\\.[0-9]+)").matcher(target);
            float across = 0.5f;
            if (!typing && at.matches()) {
                target = at.group(1);
                across = Float.parseFloat(at.group(2));
            }
            View view = null;
            View modal = null; // a window over the target's that takes every touch (a dialog's, a bottom sheet's)
            // as a user drags the top window's list or page down until the target shows, then back up (at most
            // 20 pages each way), and on each page drags its sideways lists on to their end (at most 20 drags)
            int direction = 1;
            int sideways = 0;
            for (int page = 0; page <= 40 && view == null; page++) {
                List<View> windows = windows(activity);
                modal = null;
                for (View window : windows) {
                    // by text the first that no other view lies over, as the user sees it
                    view = find(window, target, activity, true);
                    view = view != null ? view : find(window, target, activity, false);
                    if (view != null) {
                        break;
                    }
                    modal = modal == null && Finger.modal(window) ? window : modal;
                }
                View list = view == null && sideways < 20 ? scrollable(windows.get(0), 0) : null;
                if (list != null) {
                    System.out.println("  scroll sideways");
                    Finger.drag(list, list.getWidth() * 2 / 3, 0);
                    sideways++;
                    page--;
                    continue;
                }
                list = view == null ? scrollable(windows.get(0), direction) : null;
                if (view == null && (list == null || page == 20) && direction > 0) {
                    direction = -1;
                    list = scrollable(windows.get(0), direction);
                }
                if (list == null) {
                    break;
                }
                System.out.println(direction > 0 ? "  scroll down" : "  scroll up");
                Finger.drag(list, 0, direction * list.getHeight() * 2 / 3);
            }
            if (typing && view != null && !(view instanceof TextView)) {
                view = firstField(view);
            }
            if (view == null && action[0].equals("--tap") && Finger.tapNotification(activity, target)) {
                System.out.println("  tap on the notification: " + target);
                return true;
            }
            if (view == null) {
                System.out.println("  (no view '" + target + "' to " + (typing ? "type into)" : "tap)"));
                return false;
            }
            if (action[0].equals("--swipe")) {
                // as a user swipes the pager that is or holds the view to its next page
                while (view != null && !(view instanceof androidx.viewpager.widget.ViewPager)) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view == null) {
                    System.out.println("  (no pager at '" + target + "' to swipe)");
                    return false;
                }
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                System.out.println("  swipe: " + target + " (page " + pager.getCurrentItem() + ")");
                return true;
            }
            if (modal == null && Finger.dragUp(view)) {
                System.out.println("  drag the sheet up");
            }
            // under a modal window the touch (a field's too) lands outside it, where the target shows
            if (!typing || modal != null) {
                System.out.println("  tap: " + action[1]);
                if (Finger.tap(view, target.startsWith("id/"), target, modal, across) || modal != null) {
                    if (modal != null) {
                        shadowOf(Looper.getMainLooper()).idle();
                        System.out.println("  (the dialog over it takes the touch: it " + (modal.isShown() ? "stays)" : "closes)"));
                    }
                    return true;
                }
                // a view that is not laid out
                if (target.startsWith("id/")) {
                    view.performClick();
                } else {
                    tap(view);
                }
                return true;
            }
            String text;
            if (action[1].contains("=")) {
                text = action[1].substring(target.length() + 1);
            } else {
                System.out.print("  text for " + target + " (type it, then Enter): ");
                System.out.flush();
                text = String.valueOf(STDIN.readLine()).trim();
            }
            System.out.println("  type: " + target + "=" + text);
            Finger.type((TextView) view, text);
            return true;
        }

        /**
         * The first view on the screen under this one (itself included) that can scroll further down (1) or up (-1),
         * or (0) a sideways list or page (not a pager) that goes on to the right; or null.
         */
        private static View scrollable(View view, int direction) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if ((direction != 0 ? view.canScrollVertically(direction) : view instanceof ViewGroup && view.canScrollHorizontally(1)
                    && !(view instanceof androidx.viewpager.widget.ViewPager)) && view.getGlobalVisibleRect(new android.graphics.Rect())) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) view).getChildAt(i), direction);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        /** The first text field (EditText) under a view, or null. */
        private static View firstField(View view) {
            if (view instanceof EditText) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View field = firstField(((ViewGroup) view).getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
            return null;
        }

        /** The display draws each window that changed, as a phone's does every frame (a picture's fade-in runs on). */
        private static void frame(Activity activity) {
            for (View root : windows(activity)) {
                if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        }

        /** Prints the screen's texts and saves a PNG of each of its windows, the activity's first. */
        private void show(Activity activity) throws Exception {
            screens++;
            System.out.println("== screen " + screens + ": " + activity.getClass().getName());
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast; // a message the app showed since the last screen
                List<String> said = new ArrayList<>(); // a toast in its own view says its view's texts
                if (toast.getView() != null) {
                    collectTexts(toast.getView(), said);
                }
                System.out.println("  toast: " + (said.isEmpty() ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : String.join(" / ", said)));
            }
            // a notification the app posted since the last screen, with its buttons
            android.app.NotificationManager manager = (android.app.NotificationManager)
                    activity.getSystemService(Context.NOTIFICATION_SERVICE);
            for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
                StringBuilder line = new StringBuilder(shows(n));
                for (int a = 0; n.actions != null && a < n.actions.length; a++) {
                    line.append(" [").append(n.actions[a].title).append("]");
                }
                if (notified.add(line.toString())) {
                    System.out.println("  notification: " + line);
                }
            }
            List<View> windows = windows(activity);
            Collections.reverse(windows);
            for (int i = 0; i < windows.size(); i++) {
                View root = windows.get(i);
                String name = activity.getClass().getSimpleName() + (i == 0 ? "" : "-window" + i);
                if (i > 0) {
                    System.out.println("  -- window " + i + ":");
                }
                List<String> texts = new ArrayList<>();
                collectTexts(root, texts);
                for (String t : texts) {
                    System.out.println("  " + t);
                }
                int w = Math.max(root.getWidth(), 1);
                int h = Math.max(root.getHeight(), 1);
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // as on a phone after the screen's seconds, state animations (a box ticked or unticked) have run their course
                root.jumpDrawablesToCurrentState();
                root.draw(new Canvas(bitmap));
                File dir = new File("target/screens");
                dir.mkdirs();
                File png = new File(dir, String.format("%02d-%s.png", screens, name));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  saved " + png.getPath());
            }
        }

        /**
         * The root views of the activity's windows, the top one first: the dialogs, bottom sheets and popups it
         * shows (windows whose views belong to the activity), then its own window.
         */
        private static List<View> windows(Activity activity) {
            List<View> out = new ArrayList<>();
            View decor = activity.getWindow().getDecorView();
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                Context context = root.getContext();
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // and the app's windows over every screen (a popup notification drawn over other apps)
                if (root != decor && (context == activity || ((android.view.WindowManager.LayoutParams) root.getLayoutParams())
                        .type >= android.view.WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) && root.isShown()) {
                    out.add(0, root);
                }
            }
            out.add(decor);
            return out;
        }

        private static void collectTexts(View view, List<String> texts) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) view).getLastLoadedUrl() != null) {
                texts.add("web page: " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl()); // drawn blank here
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

        /**
         * A visible view on the screen whose text, hint or content description is the target (or a link's words in
         * its text), or whose id is id/NAME (not one on a page of a pager beside the page shown); onTop: by text only
         * one that no other view lies over.
         */
        private static View find(View view, String target, Activity activity, boolean onTop) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view.getParent() instanceof androidx.viewpager.widget.ViewPager && view.getWidth() > 0
                    && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
                return null;
            }
            if (target.startsWith("id/")) {
                int id = activity.getResources().getIdentifier(target.substring(3), "id", PACKAGE);
                if (id != 0 && view.getId() == id) {
                    return view;
                }
            } else if ((view instanceof TextView && (target.equals(String.valueOf(((TextView) view).getText()).trim())
                    || target.equals(String.valueOf(((TextView) view).getHint()).trim())
                    || Finger.link((TextView) view, target) != null)
                    || target.equals(String.valueOf(view.getContentDescription()).trim())) && (!onTop || Finger.onTop(view))) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), target, activity, onTop);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * Taps a text that is not laid out: on the view itself if it takes clicks, else on its nearest parent that
         * does (a row or a button holding it), or on its item in a list (a dialog's choices), else on its nearest
         * clickable parent (a tab).
         */
        private static void tap(View view) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return;
                }
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    return;
                }
            }
            // a view that handles its own clicks (a tab of a TabLayout)
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    v.performClick();
                    return;
                }
            }
        }
    }
}
