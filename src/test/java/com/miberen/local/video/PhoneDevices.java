package com.miberen.local.video;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabt;
import com.google.android.gms.common.internal.GmsClientEventManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.ForType;

/**
 * The phone's own parts for the start command ({@link AppStart}): where it is (--location), its media store, its
 * gallery and camera app (--pick), its speech recogniser (--say), its own apps, which stay in front until Back (its
 * browser, Settings, dialer, gallery, an app that takes any share, Play services' invite screen and "turn on
 * location" dialog: {@link PhoneApp}), its microphone (--mic), its media framework, which reads a video's
 * facts from the file ({@link VideoFacts}), its activity manager, which throws for an intent no activity takes
 * ({@link Activities}), and the push token that Firebase gave the app ({@link PushToken}). The location, Play
 * services' location settings, the microphone, the media framework, the activity manager, an activity's intent
 * senders ({@link IntentSenders}) and the push token are shadows that AppStart's run names in its config.
 */
public final class PhoneDevices {

    /** The actions the phone's gallery (files picked) and camera app (a take) answer. */
    private static final String[] GALLERY = {Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT};
    private static final String[] CAMERA = {MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE};
    /** The phone's browser, which opens web addresses. */
    private static final ComponentName BROWSER = new ComponentName("com.android.browser", Browser.class.getName());
    /** The phone's own Settings (an app's details, drawing over other apps) and dialer, which every phone has. */
    private static final ComponentName SETTINGS = new ComponentName("com.android.settings", Settings.class.getName());
    private static final ComponentName DIALER = new ComponentName("com.android.dialer", Dialer.class.getName());
    /** An app that takes a share of any type (a phone always has one), its speech recogniser, and Play services' screens. */
    private static final ComponentName SHARE = new ComponentName("com.google.android.gm", Share.class.getName());
    private static final ComponentName RECOGNISER =
            new ComponentName("com.google.android.googlequicksearchbox", "com.google.android.voicesearch.IntentApiActivity");
    private static final ComponentName INVITE = new ComponentName("com.google.android.gms", Invite.class.getName());
    private static final ComponentName LOCATION_DIALOG = new ComponentName("com.google.android.gms", LocationDialog.class.getName());
    /** Where the phone is (--location or --location-off LAT,LON), or null; its fix is there while its location is on. */
    private static Location point;
    /** The place's name there, as the phone's geocoder gives it (--location LAT,LON,NAME), or null. */
    private static String placeName;
    /** Location requests made while the location was off, with their loopers: answered once it is on. */
    private static final java.util.Map<LocationCallback, Looper> KEPT = new java.util.LinkedHashMap<>();
    /** What the microphone hears (--mic FILE); null: it records nothing. */
    private static File mic;
    /** The app's Firebase instance id on this phone, and the push token that Firebase made for it. */
    private static final String INSTANCE_ID = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    static final String TOKEN = INSTANCE_ID + ":APA91b" + UUID.randomUUID().toString().replace("-", "");

    private PhoneDevices() {
    }

    /**
     * Takes a --location, --location-off or --mic option given with its value; false for another option. --location
     * LAT,LON[,NAME] turns the phone's location on at that point (named so by its geocoder); --location-off puts the
     * phone there with its location off.
     */
    public static boolean option(String name, String value) {
        if (name.equals("--location") || name.equals("--location-off")) {
            String[] latLon = value.split(",", 3);
            placeName = latLon.length > 2 ? latLon[2].trim() : null;
            point = new Location("fused");
            point.setLatitude(Double.parseDouble(latLon[0].trim()));
            point.setLongitude(Double.parseDouble(latLon[1].trim()));
            point.setAccuracy(10);
            point.setTime(System.currentTimeMillis());
            turnLocation(name.equals("--location"));
        } else if (name.equals("--mic")) {
            mic = new File(value).getAbsoluteFile();
        } else {
            return false;
        }
        return true;
    }

    /** Turns the phone's location on or off; on, it answers the location requests kept while it was off. */
    public static void turnLocation(boolean on) {
        shadowOf((LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(on);
        answerKept();
    }

    /** Answers each kept location request on its looper with the phone's place, if its location is on. */
    private static void answerKept() {
        Location place = place();
        if (place != null) {
            KEPT.forEach((callback, looper) -> new Handler(looper)
                    .post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(place)))));
            KEPT.clear();
        }
    }

    /** Whether the phone's location is on. */
    private static boolean locationOn() {
        return ((LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
    }

    /** The phone's fix: its point while its location is on, else none. */
    private static Location place() {
        return locationOn() ? point : null;
    }

    /**
     * The phone before the app starts: its location is off (until --location), its media store runs, and a
     * gallery, a camera app, a browser, Settings, a dialer, an app that takes shares, a speech recogniser and Play
     * services' invite screen are installed, which the app finds by resolveActivity.
     */
    public static void install(Context context) {
        turnLocation(false);
        KEPT.clear();
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        ComponentName gallery = new ComponentName("com.android.gallery3d", Gallery.class.getName());
        ComponentName camera = new ComponentName("com.android.camera2", "com.android.camera.CaptureActivity");
        packages.addActivityIfNotPresent(gallery);
        packages.addActivityIfNotPresent(camera);
        // the gallery takes a request by type (image/*) or by a media-store address
        IntentFilter byType = IntentFilter.create(GALLERY[0], "*/*");
        IntentFilter byAddress = new IntentFilter(GALLERY[0]);
        byAddress.addDataScheme(ContentResolver.SCHEME_CONTENT);
        for (IntentFilter filter : new IntentFilter[]{byType, byAddress}) {
            Arrays.stream(GALLERY).forEach(filter::addAction);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_OPENABLE);
            packages.addIntentFilterForActivity(gallery, filter);
        }
        // and shows a picture or plays a video that the app opens
        for (String type : new String[]{"image/*", "video/*"}) {
            packages.addIntentFilterForActivity(gallery, IntentFilter.create(Intent.ACTION_VIEW, type));
        }
        IntentFilter takes = new IntentFilter(CAMERA[0]);
        takes.addAction(CAMERA[1]);
        takes.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(camera, takes);
        packages.addActivityIfNotPresent(BROWSER);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        packages.addIntentFilterForActivity(BROWSER, web);
        packages.addActivityIfNotPresent(SETTINGS);
        IntentFilter settings = new IntentFilter(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settings.addAction(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        settings.addDataScheme("package");
        settings.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(SETTINGS, settings);
        packages.addActivityIfNotPresent(DIALER);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(DIALER, dial);
        dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addAction(Intent.ACTION_VIEW);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(DIALER, dial);
        packages.addActivityIfNotPresent(SHARE);
        IntentFilter share = IntentFilter.create(Intent.ACTION_SEND, "*/*");
        share.addAction(Intent.ACTION_SEND_MULTIPLE);
        share.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(SHARE, share);
        packages.addActivityIfNotPresent(RECOGNISER);
        IntentFilter listen = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        listen.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(RECOGNISER, listen);
        packages.addActivityIfNotPresent(INVITE);
        // with or without its custom image's address as the data
        for (String[] schemes : new String[][]{{}, {"http", "https", "content", "file", "android.resource"}}) {
            IntentFilter invite = new IntentFilter("com.google.android.gms.appinvite.ACTION_APP_INVITE");
            Arrays.stream(schemes).forEach(invite::addDataScheme);
            invite.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(INVITE, invite);
        }
    }

    /** Whether the phone's gallery or camera app answers this request. */
    static boolean answers(Intent asked) {
        return asked != null && (Arrays.asList(GALLERY).contains(asked.getAction())
                || Arrays.asList(CAMERA).contains(asked.getAction()));
    }

    /** Whether this request is for the phone's speech recogniser. */
    static boolean listens(Intent asked) {
        return asked != null && RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(asked.getAction());
    }

    /**
     * The speech recogniser answers the activity's request (the intent {@code started}) with what the user says (the
     * next --say), as its only result; with nothing said (null) the user backs out.
     */
    static void say(Activity activity, Intent started, String said) {
        if (said == null) {
            System.out.println("  (the phone's speech recogniser listens: nothing given with --say, so it is closed)");
            shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
            return;
        }
        System.out.println("  said: " + said);
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said)))
                .putExtra(RecognizerIntent.EXTRA_CONFIDENCE_SCORES, new float[]{1f});
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }

    /**
     * The gallery or camera app answers the activity's request (started as the intent {@code started}, a
     * chooser holding {@code asked}) with the files a user picks ("FILE" or "FILE,FILE,..."): as the media
     * store's addresses of them (several, where the request lets the user pick several, as ClipData), or for a
     * take with EXTRA_OUTPUT, the file written there. With nothing to pick (null) the user backs out.
     */
    static void pick(Activity activity, Intent started, Intent asked, String files) throws IOException {
        if (files == null) {
            System.out.println("  (the system's picker asks for a file: nothing given with --pick, so it is closed)");
            shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
            return;
        }
        String[] names = files.split(",");
        Uri output = Arrays.asList(CAMERA).contains(asked.getAction()) ? asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : null;
        Uri[] picked = new Uri[asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) ? names.length : 1];
        for (int i = 0; i < picked.length; i++) {
            File file = new File(names[i]).getAbsoluteFile();
            System.out.println("  picked: " + file);
            picked[i] = output != null ? output : store(activity.getContentResolver(), file);
            if (output != null) {
                // the camera app writes its take where the app asked
                try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                    Files.copy(file.toPath(), out);
                }
            }
        }
        Intent result = new Intent().setData(picked[0]);
        if (picked.length > 1) {
            ClipData clip = ClipData.newRawUri(null, picked[0]);
            for (int i = 1; i < picked.length; i++) {
                clip.addItem(new ClipData.Item(picked[i]));
            }
            result.setClipData(clip);
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }

    /**
     * Prints that no activity here takes the intent, and for a share through the system's chooser, what it would have
     * handed to the app the user picks.
     */
    static void noActivity(Intent intent) {
        System.out.println("No activity handles " + intent);
        Intent shared = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        if (shared != null && shared.getCharSequenceExtra(Intent.EXTRA_TEXT) != null) {
            System.out.println("  shared text: " + shared.getCharSequenceExtra(Intent.EXTRA_TEXT));
        }
        if (shared != null && shared.hasExtra(Intent.EXTRA_STREAM)) {
            System.out.println("  shared file: " + shared.getExtras().get(Intent.EXTRA_STREAM));
        }
    }

    /** A screenshot as the phone saves one: the picture added to the media store in Pictures/Screenshots. */
    static Uri screenshot(ContentResolver resolver, File picture) throws IOException {
        Uri shot = store(resolver, picture, Environment.DIRECTORY_PICTURES + "/Screenshots");
        resolver.notifyChange(shot, null);
        return shot;
    }

    /**
     * The file added to the media store (in DCIM, as the phone's camera and gallery keep their pictures and
     * videos); its content address.
     */
    static Uri store(ContentResolver resolver, File file) throws IOException {
        return store(resolver, file, Environment.DIRECTORY_DCIM);
    }

    private static Uri store(ContentResolver resolver, File file, String folder) throws IOException {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, type);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        Uri collection = type == null || type.startsWith("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : type.startsWith("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Uri uri = resolver.insert(collection, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        }
        return uri;
    }

    /**
     * The phone's activity manager, as Robolectric's Instrumentation starts activities: an intent that no activity here
     * takes (none of the app's, nor the gallery's or the camera app's) makes startActivity throw
     * ActivityNotFoundException, as on a phone, once that is printed; the system's chooser and permission request
     * always open.
     */
    @Implements(Instrumentation.class)
    public static class Activities extends ShadowInstrumentation {

        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token,
                Activity target, Intent intent, int requestCode, Bundle options) {
            resolve(intent);
            return super.execStartActivity(who, thread, token, target, intent, requestCode, options);
        }

        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token,
                String target, Intent intent, int requestCode, Bundle options) {
            resolve(intent);
            return super.execStartActivity(who, thread, token, target, intent, requestCode, options);
        }

        private static void resolve(Intent intent) {
            if (intent.getComponent() == null && !Intent.ACTION_CHOOSER.equals(intent.getAction())
                    && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())
                    && org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                            .resolveActivity(intent, 0) == null) {
                noActivity(intent);
                throw new ActivityNotFoundException("No Activity found to handle " + intent);
            }
        }
    }

    /**
     * Firebase's instance id on the phone: it answers with the push token that Firebase handed the app at its first
     * start (its messaging service's onNewToken), as Play services keep it.
     */
    @Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
    public static class PushToken {

        @Implementation
        protected Task<InstanceIdResult> getInstanceId() {
            return Tasks.forResult(new InstanceIdResult() {
                @Override
                public String getId() {
                    return INSTANCE_ID;
                }

                @Override
                public String getToken() {
                    return TOKEN;
                }
            });
        }

        @Implementation
        protected String getToken() {
            return TOKEN;
        }
    }

    /**
     * Play services' fused location provider, which the phone has: it answers with the --location point, and
     * with no fix while location is off; a request for updates made then is kept and answered once it is on.
     */
    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class FusedLocation {

        @Implementation
        protected Task<Location> getLastLocation() {
            return Tasks.forResult(place());
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            KEPT.put(callback, looper);
            answerKept();
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            KEPT.remove(callback);
            return Tasks.forResult(null);
        }
    }

    /**
     * Play services' older client (GoogleApiClient) for the location API alone: it connects, the location on or
     * off, as on a phone with Play services, and its fused location API ({@link FusedLocationApi}) answers. zaaw,
     * zags and zab are the client, its callbacks and its "connected" in play-services-base 17.0.0.
     */
    @Implements(className = "com.google.android.gms.common.api.internal.zaaw", isInAndroidSdk = false)
    public static class LocationApiClient {
        @RealObject private GoogleApiClient client;
        private boolean connected;

        /** Connects as the real client does: the callbacks hear onConnected once, when it has connected. */
        @Implementation
        protected void connect() {
            if (!answers()) {
                reflector(Direct.class, client).connect();
                return;
            }
            connected = false;
            GmsClientEventManager events = ReflectionHelpers.getField(client, "zags");
            events.enableCallbacks();
            new Handler(client.getLooper()).post(() -> {
                connected = true;
                ((zabt) client).zab(null);
            });
        }

        @Implementation
        protected boolean isConnected() {
            return answers() ? connected : reflector(Direct.class, client).isConnected();
        }

        private boolean answers() {
            return client.hasApi(LocationServices.API);
        }

        @ForType(className = "com.google.android.gms.common.api.internal.zaaw")
        interface Direct {
            @org.robolectric.util.reflector.Direct
            void connect();

            @org.robolectric.util.reflector.Direct
            boolean isConnected();
        }
    }

    /** LocationServices.FusedLocationApi: the phone's last position, or none while location is off. */
    @Implements(className = "com.google.android.gms.internal.location.zzq", isInAndroidSdk = false)
    public static class FusedLocationApi {

        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            return place();
        }
    }

    /**
     * Play services' location settings check: with the phone's location on it succeeds; off, it needs the user
     * (RESOLUTION_REQUIRED), and its resolution is Play services' "turn on location" dialog ({@link LocationDialog}).
     */
    @Implements(value = SettingsClient.class, isInAndroidSdk = false)
    public static class LocationSettings {

        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            if (locationOn()) {
                LocationSettingsResponse response = new LocationSettingsResponse();
                response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS,
                        new LocationSettingsStates(true, true, false, true, true, false)));
                return Tasks.forResult(response);
            }
            PendingIntent dialog = PendingIntent.getActivity(org.robolectric.RuntimeEnvironment.getApplication(), 0,
                    new Intent().setComponent(LOCATION_DIALOG), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(
                    new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, dialog)));
        }
    }

    /**
     * An activity's startIntentSenderForResult, as on a phone: the activity that the pending intent holds starts for
     * the activity's result (Robolectric's starts it from the application, so no result would come back).
     */
    @Implements(Activity.class)
    public static class IntentSenders extends ShadowActivity {

        @Implementation
        @Override
        public void startIntentSenderForResult(IntentSender sender, int requestCode, Intent fillInIntent, int flagsMask,
                int flagsValues, int extraFlags, Bundle options) {
            realActivity.startActivityForResult(shadowOf(((RoboIntentSender) sender).getPendingIntent()).getSavedIntent(),
                    requestCode, options);
        }
    }

    /**
     * The phone's own apps, each a screen that shows what it was opened with and stays until the user comes back with
     * Back (the app then gets RESULT_CANCELED if it asked for a result).
     */
    public abstract static class PhoneApp extends Activity {
        /** The screen, its lines of text first. */
        LinearLayout page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(this instanceof LocationDialog ? android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar
                    : android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setPadding(40, 40, 40, 40);
            for (String line : shows(getIntent())) {
                TextView text = new TextView(this);
                text.setText(line);
                text.setTextColor(0xff202020);
                page.addView(text);
            }
            setContentView(page);
        }

        /** Its lines of text. */
        abstract List<String> shows(Intent intent);
    }

    /** The browser: the web page at the address (printed as "web page:", drawn blank here). */
    public static class Browser extends PhoneApp {

        @Override
        List<String> shows(Intent intent) {
            return Collections.emptyList();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            WebView web = new WebView(this);
            web.loadUrl(getIntent().getDataString());
            setContentView(web);
        }
    }

    /** Settings: an app's details, or drawing over other apps. */
    public static class Settings extends PhoneApp {

        @Override
        List<String> shows(Intent intent) {
            return Arrays.asList("settings: " + intent.getAction() + " " + intent.getDataString());
        }
    }

    /** The dialer, with the number to call. */
    public static class Dialer extends PhoneApp {

        @Override
        List<String> shows(Intent intent) {
            return Arrays.asList("dialer: " + intent.getAction() + " " + intent.getDataString());
        }
    }

    /** The gallery, showing a picture or playing a video (it also answers requests for files: {@link #pick}). */
    public static class Gallery extends PhoneApp {

        @Override
        List<String> shows(Intent intent) {
            return Arrays.asList("gallery: " + intent.getAction() + " " + intent.getDataString());
        }
    }

    /** An app that takes a share of any type: the text and the files shared with it. */
    public static class Share extends PhoneApp {

        @Override
        List<String> shows(Intent intent) {
            List<String> lines = new ArrayList<>(Arrays.asList("share: " + intent.getAction() + " " + intent.getType()));
            if (intent.getCharSequenceExtra(Intent.EXTRA_TEXT) != null) {
                lines.add("shared text: " + intent.getCharSequenceExtra(Intent.EXTRA_TEXT));
            }
            if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                lines.add("shared file: " + intent.getExtras().get(Intent.EXTRA_STREAM));
            }
            return lines;
        }
    }

    /** Play services' invite screen: the invitation it would send (its title, message and link). */
    public static class Invite extends PhoneApp {

        @Override
        List<String> shows(Intent intent) {
            String key = "com.google.android.gms.appinvite.";
            return Arrays.asList("invite: " + intent.getCharSequenceExtra(key + "TITLE"),
                    "message: " + intent.getCharSequenceExtra(key + "MESSAGE"),
                    "link: " + intent.getParcelableExtra(key + "DEEP_LINK_URL"));
        }
    }

    /**
     * Play services' "turn on location" dialog: OK turns the phone's location on (where --location-off put it) and
     * answers RESULT_OK; No thanks and Back answer RESULT_CANCELED.
     */
    public static class LocationDialog extends PhoneApp {

        @Override
        List<String> shows(Intent intent) {
            return Arrays.asList("For a better experience, turn on device location, which uses Google's location service.");
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout buttons = new LinearLayout(this);
            buttons.setGravity(Gravity.END);
            for (String choice : new String[]{"No thanks", "OK"}) {
                Button button = new Button(this);
                button.setText(choice);
                button.setOnClickListener(v -> {
                    if (choice.equals("OK")) {
                        turnLocation(true);
                        setResult(RESULT_OK);
                    }
                    finish();
                });
                buttons.addView(button);
            }
            page.addView(buttons);
        }
    }

    /** The phone's geocoder: the place at the --location point, by its name, in the phone's country (India). */
    @Implements(Geocoder.class)
    public static class PlaceNames {

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            if (placeName != null && latitude == point.getLatitude() && longitude == point.getLongitude()) {
                Address address = new Address(Locale.ENGLISH);
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                address.setLocality(placeName);
                address.setCountryCode("IN");
                address.setCountryName("India");
                found.add(address);
            }
            return found;
        }
    }

    /** The microphone: a recorder stopped has recorded the --mic file into its output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            if (mic != null && getOutputPath() != null) {
                try {
                    Files.copy(mic.toPath(), new File(getOutputPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * The media framework's MediaMetadataRetriever, reading a video's facts from its file (a path, or a content or
     * file address) as a phone does: of an MP4 or 3GP file, its length (the movie header, mvhd), its video track's
     * width, height and rotation (the track header, tkhd), its bitrate (the file's bits over its length) and whether
     * it has video and sound (the tracks' handlers); a picture or another file tells nothing.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class VideoFacts extends ShadowMediaMetadataRetriever {
        /** The boxes that hold the ones read: the movie, its tracks, their media. */
        private static final List<String> HOLDERS = Arrays.asList("moov", "trak", "mdia");
        private static final List<String> READ = Arrays.asList("mvhd", "tkhd", "hdlr");
        /** The movie's length in ms, or -1. */
        private long duration = -1;
        /** The last track header's width, height and rotation; the video track's, once its handler says so. */
        private int[] track;
        private int[] video;
        private boolean audio;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            try {
                read(DataSource.toDataSource(path), new FileInputStream(path), new File(path).length());
            } catch (IOException e) {
                // no such file: it tells nothing
            }
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            try {
                ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r");
                read(DataSource.toDataSource(context, uri), new ParcelFileDescriptor.AutoCloseInputStream(file), file.getStatSize());
            } catch (IOException e) {
                // no such file: it tells nothing
            }
            super.setDataSource(context, uri);
        }

        /** Reads the file's boxes and keeps what they tell for this source. */
        private void read(DataSource source, InputStream file, long length) {
            duration = -1;
            video = null;
            audio = false;
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(file))) {
                walk(in, length);
            } catch (IOException e) {
                // a file cut short tells what was read of it
            }
            if (duration >= 0) {
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
                if (duration > 0) {
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, String.valueOf(length * 8000 / duration));
                }
            }
            if (video != null) {
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(video[0]));
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(video[1]));
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, String.valueOf(video[2]));
            }
            if (audio) {
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
            }
        }

        /** Walks the boxes in the next {@code left} bytes, into those that hold the ones read. */
        private void walk(DataInputStream in, long left) throws IOException {
            while (left >= 8) {
                long size = in.readInt() & 0xffffffffL;
                byte[] type = new byte[4];
                in.readFully(type);
                String name = new String(type, StandardCharsets.US_ASCII);
                // a size of 1: a 64-bit size follows; 0: the box runs to the end
                long body = size == 1 ? in.readLong() - 16 : size == 0 ? left - 8 : size - 8;
                left -= body + (size == 1 ? 16 : 8);
                if (HOLDERS.contains(name)) {
                    walk(in, body);
                } else if (READ.contains(name)) {
                    byte[] box = new byte[(int) body];
                    in.readFully(box);
                    box(name, ByteBuffer.wrap(box));
                } else {
                    for (long skipped; body > 0; body -= skipped) {
                        skipped = in.skip(body);
                        if (skipped <= 0) {
                            return;
                        }
                    }
                }
            }
        }

        /** What a movie header, track header or handler says (version 1 headers have 64-bit times). */
        private void box(String name, ByteBuffer box) {
            boolean wide = box.get(0) == 1;
            if (name.equals("mvhd")) {
                long scale = box.getInt(wide ? 20 : 12) & 0xffffffffL;
                duration = (wide ? box.getLong(24) : box.getInt(16) & 0xffffffffL) * 1000 / scale;
            } else if (name.equals("tkhd")) {
                // the matrix (a, b, u, c, d, v, x, y, w) after the times, the track id and the layer, group and volume
                int matrix = wide ? 52 : 40;
                int a = box.getInt(matrix);
                int b = box.getInt(matrix + 4);
                track = new int[]{box.getInt(matrix + 36) >>> 16, box.getInt(matrix + 40) >>> 16,
                        b == 0 ? (a < 0 ? 180 : 0) : (b > 0 ? 90 : 270)};
            } else if (new String(box.array(), 8, 4, StandardCharsets.US_ASCII).equals("vide") && video == null) {
                video = track;
            } else if (new String(box.array(), 8, 4, StandardCharsets.US_ASCII).equals("soun")) {
                audio = true;
            }
        }
    }
}
