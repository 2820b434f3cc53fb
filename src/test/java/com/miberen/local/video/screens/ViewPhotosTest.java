/*
 * Covers the photos gallery and the full-screen photo viewer against the stub backend. One test
 * creates an approved photo post and polls the photos page's texts for its title. Three others
 * reach PhotosFullscreenActivity, two of them through a shared helper that gives a member a
 * picture and taps it on her profile as a second user. Sharing is checked with a registered
 * media-store provider whose insert returns null, and the offline case opens the viewer with a
 * local picture list while no network is active.
 */
package com.miberen.local.video.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.photos.PhotosActivity;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.profile.user.UserProfileActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The photos page lists entertainment photo posts; a profile picture opens full screen. */
@RunWith(AppTestRunner.class)
public class ViewPhotosTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void photosPageListsEntertainmentPosts() throws Exception {
        // Only the member's id is used; it becomes the post's userId.
        String authorId = Backend.member("Farah").get("id").getAsString();
        // a photo post among the entertainment posts (the gallery lists photos, not articles)
        JsonObject photo = new JsonObject();
        photo.addProperty("userId", authorId);
        photo.addProperty("title", "Film festival opens with a premiere");
        photo.addProperty("postType", "photo");
        photo.addProperty("genreId", "3");
        // The upsert's answer carries the new postId, which is approved through a GET before the
        // viewer signs in and opens the page.
        Backend.get("vposts/" + Backend.post("vposts/upsert", photo).getAsJsonObject().get("postId").getAsString() + "/approve");
        Backend.signInApp("Ravi");
        Intent next = Backend.route("photos", "Photos", null);
        assertEquals(PhotosActivity.class.getName(), next.getComponent().getClassName());
        PhotosActivity page = Robolectric.buildActivity(PhotosActivity.class, next).setup().get();
        assertTrue("the photos tab does not list the post", Backend.idleUntil(() ->
                Backend.texts(page.getWindow().getDecorView()).toString().contains("Film festival opens with a premiere")));
    }

    @Test
    public void profilePictureOpensFullScreen() throws Exception {
        UserProfileActivity profile = profilePictureTapped();
        Intent next = Backend.awaitStarted(profile, PhotosFullscreenActivity.class);
        assertNotNull("the picture did not open", next);

        PhotosFullscreenActivity photos = Robolectric.buildActivity(PhotosFullscreenActivity.class, next).setup().get();
        View root = photos.getWindow().getDecorView();
        // A shown save button marks the page as built; the spinner hiding afterwards marks the
        // picture as loaded.
        assertTrue("the full-screen page offers no save for the picture", Backend.idleUntil(() ->
                Backend.shown(root, R.id.save_button) != null));
        // Polls until no shown view has the spinner's id, so a spinner that is present but hidden
        // passes.
        assertTrue("the picture does not finish loading", Backend.idleUntil(() ->
                Backend.shown(root, R.id.photo_prb) == null));
    }

    @Test
    public void sharingAPictureTheGalleryRefusesSaysSo() throws Exception {
        UserProfileActivity profile = profilePictureTapped();
        PhotosFullscreenActivity photos = Robolectric.buildActivity(PhotosFullscreenActivity.class,
                Backend.awaitStarted(profile, PhotosFullscreenActivity.class)).setup().get();
        View root = photos.getWindow().getDecorView();
        assertTrue("the full-screen page offers no share", Backend.idleUntil(() -> Backend.shown(root, R.id.share_button) != null));
        // the gallery takes no new picture, as when the app may not write to it
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new RefusingGallery());
        Backend.shown(root, R.id.share_button).performClick();
        // The message is read from resources, so the check follows the app's own text.
        String cantShare = photos.getString(R.string.cant_share_post);
        assertTrue("the user is not told the picture cannot be shared", Backend.idleUntil(() ->
                cantShare.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void savedPictureOpensFullScreenOffline() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report no connection, which the viewer must
        // tolerate for a picture kept on the phone.
        shadowOf(network).setActiveNetworkInfo(null);
        // as the downloaded photos tab opens a picture kept on the phone
        ArrayList<PostImage> pictures = new ArrayList<>();
        // A path-only URI with no scheme refers to a file on the device; the second argument is
        // passed as given.
        pictures.add(new PostImage(Uri.parse("/sdcard/Pictures/PVImages/Image-1.jpg"), "1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotosFullscreenActivity.class)
                .putParcelableArrayListExtra("photo.preview.list", pictures).putExtra("position.in.list", 0);
        PhotosFullscreenActivity photos = Robolectric.buildActivity(PhotosFullscreenActivity.class, intent).setup().get();
        // isFinishing stays false only if starting the activity did not end it.
        assertFalse("the viewer closed for want of a network", photos.isFinishing());
    }

    /** Farah's profile, with a picture, as Ravi sees it, once he has tapped her picture. */
    private static UserProfileActivity profilePictureTapped() throws Exception {
        // Each call reuses the same member and sets a fresh picture, so either test may run first.
        JsonObject member = Backend.member("Farah");
        JsonObject update = new JsonObject();
        update.addProperty("id", member.get("id").getAsString());
        // The update sends only the id and the picture URL; the member's other fields are not part
        // of this request.
        update.addProperty("imageUrl", Backend.picture());
        Backend.post("member/update", update);
        Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", member.get("id").getAsString());
        // The profile is opened directly with a member id extra rather than through a route.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        assertTrue("the profile did not load", Backend.idleUntil(() ->
                Backend.texts(profile.getWindow().getDecorView()).contains("Farah")));
        // The tap is the helper's last step; callers wait for the full-screen intent themselves.
        profile.findViewById(R.id.profile_image).performClick();
        return profile;
    }

    /** A gallery that takes no new pictures: its insert gives no address. */
    private static final class RefusingGallery extends ContentProvider {
        /**
         * onCreate returns true so the provider counts as started; the other methods return null
         * or zero, like a gallery that stores nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
