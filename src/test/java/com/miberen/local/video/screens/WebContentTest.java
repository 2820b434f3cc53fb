/*
 * Checks two ways in-app web pages open. A push of type webview is fed straight to the messaging
 * service's onMessageReceived, the posted notification's content intent is started, and the web
 * view's last loaded URL and the shown title are checked. A server-defined tab screen is opened
 * through the dynamictabs route, and the test waits until a web view has loaded the tab's page,
 * tapping the tab first when another tab is in front. Both cases find the web view by a
 * depth-first walk of the window's views.
 */
package com.miberen.local.video.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.detailed.WebViewActivity;
import com.miberen.local.video.home.navigation.issues.DynamicTabsActivity;
import com.miberen.local.video.pushnotifications.MyFcmListenerService;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Web pages inside the app, from a "webview" push and from a server-defined web tab. */
@RunWith(AppTestRunner.class)
public class WebContentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void webviewPushOpensThePage() throws Exception {
        String image = Backend.picture();
        // The message field is itself a JSON string; its url is what the web view must load, and
        // its contentText is what the page must show as title.
        RemoteMessage message = new RemoteMessage.Builder("com.miberen.local.video@fcm.googleapis.com")
                .addData("message", "{\"type\":\"webview\",\"contentTitle\":\"Budget 2027\",\"contentText\":\"Read the full budget\","
                        + "\"url\":\"https://news.example/budget\",\"groupId\":\"0\",\"uid\":\"5150\",\"imageUri\":\"" + image
                        + "\",\"createdTs\":\"2026-12-01 10:00:00\"}")
                .build();
        // Creating the service through Robolectric gives it a context, so the notification can be
        // posted without a real push arriving.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Polled because the notification may be posted after onMessageReceived returns.
        assertTrue("no notification was posted", Backend.idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty()));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The shadow exposes the intent wrapped by the PendingIntent, so the test starts the same
        // screen a tap would.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), tap.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, tap).setup().get();
        View root = page.getWindow().getDecorView();
        // Robolectric's web view records the last URL it was told to load and fetches nothing, so
        // this checks the request and not the page.
        assertEquals("https://news.example/budget", shadowOf(webView(root)).getLastLoadedUrl());
        assertTrue("the page title is not shown", Backend.texts(root).contains("Read the full budget"));
    }

    @Test
    public void webTabShowsItsPage() throws Exception {
        Backend.signInApp("Ravi");
        Intent next = Backend.route("dynamictabs", "Elections", "id=elections");
        DynamicTabsActivity screen = Robolectric.buildActivity(DynamicTabsActivity.class, next).setup().get();
        View root = screen.getWindow().getDecorView();
        // the web tab may stand behind other server tabs: then it is picked first
        assertTrue("the web tab is not shown", Backend.idleUntil(() -> loaded(root)
                || Backend.withText(root, "Live results") != null));
        // The tab is picked only when its page is not loaded yet; if it was already in front, no
        // tap is needed.
        if (!loaded(root)) {
            View tab = Backend.withText(root, "Live results");
            // The label's text view is not itself clickable, so the climb stops at the first
            // clickable ancestor, which is the tab.
            while (!tab.isClickable()) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
        }
        // After the tap the page load comes later, so the test polls again.
        assertTrue("the tab does not load its page", Backend.idleUntil(() -> loaded(root)));
    }

    /**
     * True only if a web view exists and its last load was the tab's page; a web view showing
     * another page gives false.
     */
    private static boolean loaded(View root) {
        WebView page = webView(root);
        return page != null && "https://results.example/live".equals(shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Searches depth-first with children in order: returns the first WebView found, or null if the
     * tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
