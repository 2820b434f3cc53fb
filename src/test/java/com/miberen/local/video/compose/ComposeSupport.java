package com.miberen.local.video.compose;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miberen.local.video.constants.LoginType;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the compose tests share: signing a member in through the stand-in server (Google sign-in)
 * and storing them as the login screen does, plain calls to the server, and letting the main
 * looper and started services run while background requests work.
 */
final class ComposeSupport {

    private static int serviceStarts;

    private ComposeSupport() {
    }

    /** Signs in through auth/google2/mobile and keeps the member as MobileLoginActivity does. */
    static Member signIn(String email, String name) throws Exception {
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

    /** One request to the stand-in server (path after /restapi/); returns the body. */
    static String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("localvideo.api.base")
                + "pvrest-2/restapi/" + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; in != null && (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            if (c.getResponseCode() >= 400) {
                throw new IllegalStateException(path + " -> " + c.getResponseCode() + " " + buf);
            }
            return buf.toString("UTF-8");
        }
    }

    /**
     * Lets 100 ms pass at a time (running services the app started, as the system would) until
     * the condition holds or about ten seconds have gone; returns whether it holds.
     */
    static boolean idleUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runStartedServices();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Runs the services the app asked to start. */
    static void runStartedServices() throws Exception {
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

    /** Picks the news time in the composer's time dialog, as the member does before publishing. */
    static void pickActualTime(androidx.appcompat.app.AppCompatActivity composer) {
        composer.findViewById(com.miberen.local.video.R.id.actually_time_picker_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment time = (androidx.fragment.app.DialogFragment)
                composer.getSupportFragmentManager().findFragmentByTag("Timepicker");
        if (time == null) {
            throw new AssertionError("no time picker");
        }
        positive(time.getDialog()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the given activity to start the published screen and returns that intent. */
    static Intent awaitStarted(Activity from, Class<?> target) throws Exception {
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

    /** The positive button of an app-compat or platform alert dialog. */
    static android.view.View positive(android.app.Dialog dialog) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            return ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        }
        return ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    /** The next activity the given one started; permission requests are answered as allowed. */
    static Intent nextStarted(Activity activity) {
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
}
