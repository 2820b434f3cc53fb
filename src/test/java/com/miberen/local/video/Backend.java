package com.miberen.local.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.constants.LoginType;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the tests share: calls to the stand-in backend (see {@link StubBackend}) as other members' apps
 * would make them (to create the data a screen reads and to read back what the app stored), signing the app
 * in, letting the main looper, started services and background threads run, and reading what a screen shows.
 */
public final class Backend {

    private static int serviceStarts;

    private Backend() {
    }

    /** GET of a server path (the part after /restapi/), parsed as JSON. */
    public static JsonElement get(String path) throws Exception {
        return JsonParser.parseString(call("GET", path, null));
    }

    /** POST of a JSON body to a server path (the part after /restapi/), parsed as JSON. */
    public static JsonElement post(String path, JsonObject body) throws Exception {
        return JsonParser.parseString(call("POST", path, body.toString()));
    }

    /** One request to the stand-in server (path after /restapi/); returns the body, fails on an error code. */
    public static String call(String method, String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(StubBackend.start() + "pvrest-2/restapi/" + path)
                .openConnection();
        http.setRequestMethod(method);
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return answer(http, method + " " + path);
    }

    /** Uploads a file as the app's multipart uploads do (upload/files/list); returns the server's answer. */
    public static String upload(String fileName, String contentType, byte[] data) throws Exception {
        String boundary = "----b" + System.nanoTime();
        HttpURLConnection http = (HttpURLConnection) new URL(StubBackend.start()
                + "pvrest-2/restapi/upload/files/list").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"files\"; filename=\""
                    + fileName + "\"\r\nContent-Type: " + contentType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(data);
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return answer(http, "upload " + fileName).trim();
    }

    /** The bytes the stand-in server serves at an address it gave out (an uploaded file's url). */
    public static byte[] bytes(String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        if (http.getResponseCode() != 200) {
            throw new AssertionError("GET " + url + " -> " + http.getResponseCode());
        }
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    /** Uploads a small PNG picture; returns the address the server serves it at. */
    public static String picture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        return upload("p.png", "image/png", png.toByteArray());
    }

    private static String answer(HttpURLConnection http, String what) throws Exception {
        int code = http.getResponseCode();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream()) {
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        if (code >= 400) {
            throw new AssertionError(what + " -> " + code + " " + bytes.toString("UTF-8"));
        }
        return bytes.toString("UTF-8");
    }

    /** The rows the stand-in server now holds in one of its tables (from its saved state; none if empty). */
    public static List<JsonObject> stored(String table) throws Exception {
        java.io.File state = new java.io.File(System.getProperty("localvideo.server.dir"), "state.json");
        List<JsonObject> rows = new ArrayList<>();
        JsonObject tables = state.isFile() ? JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                state.toPath()), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("tables") : null;
        if (tables != null && tables.has(table)) {
            for (java.util.Map.Entry<String, JsonElement> row : tables.getAsJsonObject(table).entrySet()) {
                rows.add(row.getValue().getAsJsonObject());
            }
        }
        return rows;
    }

    /** A new member (a registered device's member) with the given name; returns the member. */
    public static JsonObject member(String name) throws Exception {
        JsonObject m = post("device/register/android/p2", new JsonObject()).getAsJsonObject().getAsJsonObject("member");
        JsonObject update = new JsonObject();
        update.addProperty("id", m.get("id").getAsString());
        update.addProperty("name", name);
        post("member/update", update);
        m.addProperty("name", name);
        return m;
    }

    /** Signs the app in as a new member with the given name, as after a sign-in; returns its id. */
    public static String signInApp(String name) throws Exception {
        JsonObject m = member(name);
        UserSharedPref.getInstance().putMemberProfile(new Gson().fromJson(m, Member.class));
        return m.get("id").getAsString();
    }

    /** Signs in through auth/google2/mobile and keeps the member as MobileLoginActivity does. */
    public static Member signIn(String email, String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("uid", "uid-" + email);
        body.addProperty("displayName", name);
        body.addProperty("imageUrl", "https://images.example/" + email.hashCode() + ".jpg");
        body.addProperty("deviceId", UserSharedPref.getInstance().getDeviceId());
        Member member = new Gson().fromJson(call("POST", "auth/google2/mobile", body.toString()), Member.class);
        UserSharedPref.getInstance().putMemberProfile(member);
        UserSharedPref.getInstance().putUserLogInType(LoginType.GOOGLE);
        return member;
    }

    /** A text post by the given member; returns the post's id. */
    public static String textPost(String memberId, String title) throws Exception {
        return newPost(memberId, title, new JsonObject());
    }

    /** A poll by the given member with the given option names; returns the post's id. */
    public static String pollPost(String memberId, String title, String... options) throws Exception {
        return quizPost(memberId, title, null, options);
    }

    /** A quiz by the given member: a poll whose option named answer is marked as the correct one; returns the post's id. */
    public static String quizPost(String memberId, String title, String answer, String... options) throws Exception {
        JsonArray list = new JsonArray();
        for (String o : options) {
            JsonObject option = new JsonObject();
            option.addProperty("name", o);
            option.addProperty("answer", o.equals(answer));
            list.add(option);
        }
        JsonObject b = new JsonObject();
        b.add("options", list);
        return newPost(memberId, title, b);
    }

    /** A text post by the given member in the given genre; returns the post's id. */
    public static String genrePost(String memberId, String title, String genreId) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("genreId", genreId);
        return newPost(memberId, title, b);
    }

    /** A text post by the given member in the given level-2 genre (category); returns the post's id. */
    public static String categoryPost(String memberId, String title, String categoryId) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("categories", categoryId);
        return newPost(memberId, title, b);
    }

    /** A text post by the given member tagged with a topic (id, name); returns the post's id. */
    public static String taggedPost(String memberId, String title, String tagId, String tagName) throws Exception {
        JsonObject tag = new JsonObject();
        tag.addProperty("communityTypeId", "14");
        tag.addProperty("communityId", tagId);
        tag.addProperty("labelName", tagName);
        JsonArray tags = new JsonArray();
        tags.add(tag);
        JsonObject b = new JsonObject();
        b.add("tags", tags);
        return newPost(memberId, title, b);
    }

    /** A video post by the given member (its video uploaded to the server); returns the post's id. */
    public static String videoPost(String memberId, String title) throws Exception {
        JsonArray videos = new JsonArray();
        videos.add(upload("v.mp4", "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        JsonObject b = new JsonObject();
        b.add("videos", videos);
        return newPost(memberId, title, b);
    }

    /** A post of a composer post type ("job", "issue", ...) by the given member; returns the post's id. */
    public static String typedPost(String memberId, String title, String postType) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("postType", postType);
        return newPost(memberId, title, b);
    }

    private static String newPost(String memberId, String title, JsonObject b) throws Exception {
        b.addProperty("userId", memberId);
        b.addProperty("title", title);
        b.addProperty("description", title);
        if (!b.has("postType")) {
            b.addProperty("postType", "1");
        }
        JsonObject out = post("vposts/upsert", b).getAsJsonObject();
        JsonObject post = out.has("post") ? out.getAsJsonObject("post") : out;
        String id = post.get("postId").getAsString();
        get("vposts/" + id + "/approve");
        return id;
    }

    /**
     * Lets the main looper run in 100 ms steps (running the services the app started, as the system would)
     * until the condition holds or about ten seconds pass; each step also waits 50 ms of real time, so that
     * background threads (Volley, AsyncTask) get to work. Returns whether the condition holds.
     */
    public static boolean idleUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runStartedServices();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * Presents the device as a phone online on Wi-Fi: the app's network checks (the editor's downloads among them)
     * read the active network's capabilities, which the host has none of, and the network type it sends with its
     * requests is the active network's (the host's is mobile, 2G).
     */
    public static void onlineOnWifi(Context context) {
        ConnectivityManager net = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), wifi);
    }

    /**
     * Starts WorkManager as the manifest's androidx.startup provider does on a device (Robolectric does not
     * run that provider), so screens that queue work can be created; returns it.
     */
    public static androidx.work.impl.WorkManagerImpl workManager() {
        Application app = RuntimeEnvironment.getApplication();
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(androidx.work.WorkManagerInitializer.class);
        return androidx.work.impl.WorkManagerImpl.getInstance(app);
    }

    /**
     * Runs the last queued work of the given worker as WorkManager runs it when it is due (Robolectric does not
     * run queued work here): the worker, made by the configured factory, on a background thread with the
     * work's id and input data, while the main looper keeps running as on a device.
     */
    public static androidx.work.ListenableWorker.Result runQueued(Class<? extends androidx.work.ListenableWorker> worker)
            throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        androidx.work.impl.WorkManagerImpl work = workManager();
        List<androidx.work.WorkInfo> queued = work.getWorkInfosByTag(worker.getName()).get();
        androidx.work.WorkInfo info = queued.get(queued.size() - 1);
        java.util.concurrent.ExecutorService thread = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            androidx.work.impl.model.WorkSpec spec = thread.submit(() -> work.getWorkDatabase().workSpecDao()
                    .getWorkSpec(info.getId().toString())).get();
            androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(info.getId(), spec.input,
                    info.getTags(), new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, thread,
                    work.getWorkTaskExecutor(), work.getConfiguration().getWorkerFactory(), null, null);
            androidx.work.Worker w = (androidx.work.Worker) work.getConfiguration().getWorkerFactory()
                    .createWorkerWithDefaultFallback(app, worker.getName(), params);
            java.util.concurrent.Future<androidx.work.ListenableWorker.Result> run = thread.submit(w::doWork);
            idleUntil(run::isDone);
            return run.get(1, java.util.concurrent.TimeUnit.MINUTES);
        } finally {
            thread.shutdown();
        }
    }

    /** The host's job scheduler, which also keeps the work queued for a job (the host drops it). */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        public static final List<Intent> WORK = new ArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem work) {
            WORK.add(work.getIntent());
            return super.enqueue(job, work);
        }
    }

    /**
     * Runs one queued work item as the system's job scheduler hands it to its JobIntentService: the service is
     * created and handles the work on a background thread; returns the run, done once the work is.
     */
    public static java.util.concurrent.Future<Object> handleWork(Intent work) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>)
                Class.forName(work.getComponent().getClassName());
        android.app.Service service = Robolectric.buildService(cls).create().get();
        java.lang.reflect.Method handle = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        java.util.concurrent.ExecutorService thread = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return thread.submit(() -> handle.invoke(service, work));
        } finally {
            thread.shutdown();
        }
    }

    /** Runs the services the app asked to start. */
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent() == null) {
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>)
                    Class.forName(service.getComponent().getClassName());
            Robolectric.buildService(cls, service).create().startCommand(0, ++serviceStarts);
        }
    }

    /**
     * Starts a screen as a phone does: created, started and resumed, its window shown and laid out at once, then
     * the main looper runs what came meanwhile. A phone lays a new screen out within a frame of showing it, before a
     * server answers what the screen asked for on starting; here starting takes about a second, and the stand-in
     * server's answer, queued by then, ran before the screen's first layout (the thumbnail editor sized its canvas
     * from a preview of no size, and saved a blank picture).
     */
    public static <T extends Activity> ActivityController<T> setup(ActivityController<T> screen) {
        // a screen that finishes in onCreate goes at once, as on a phone: it is neither started nor resumed
        if (screen.create().get().isFinishing()) {
            return screen.destroy();
        }
        Activity activity = screen.start().postCreate(null).resume().get();
        // the window added as visible() adds it, and its first traversal
        activity.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(activity, "mDecor", activity.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(activity, "makeVisible");
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "doTraversal");
        return screen.visible();
    }

    /** The next activity the given one started; permission requests are answered as allowed. */
    public static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Waits for the given activity to start the given screen and returns that intent, or null. */
    public static Intent awaitStarted(Activity from, Class<?> target) throws Exception {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next = nextStarted(from);
            if (next != null && next.getComponent() != null
                    && target.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Routes as a server-sent card or banner does (home.navigation.Navigator with the route's activity name,
     * title and params) from a plain host screen; returns the intent of the screen it started, or null.
     */
    public static Intent route(String activityName, String title, String params) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new com.miberen.local.video.home.navigation.Navigator(host, activityName, title, params, null, null, null,
                "explore", null, null, null).navigate();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The positive button of an app-compat or platform alert dialog. */
    public static View positive(android.app.Dialog dialog) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            return ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        }
        return ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    /** The first shown view with the given id under a view, or null. */
    public static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view under a view whose text is the given text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of all TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
