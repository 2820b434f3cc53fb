/*
 * Covers the post detail page. The first test taps a profile card, checks that the page shows the
 * post, and reports a screenshot through the media store so the page draws its share card. It then
 * compares the luminance of the card and its text, and reopens the page with "card.share.type" to
 * check that the share text links to the post. The second test points external storage at a
 * temporary folder, writes a screenshot file, reports it, and checks that the file's bytes survive
 * once the card is saved. The third shows a ScreenShotDialog on a plain Activity, recreates that
 * Activity and checks the dialog comes back.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.PhoneDevices;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.other.NewsDetailActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.screenshotdetector.ScreenShotDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Tapping a post card opens the post's detail page, which shows the post; a card's share shares
 * it; a screenshot of the page shows the post's share card.
 */
@RunWith(AppTestRunner.class)
public class PostDetailTest {

    /**
     * Starts the backend once before the class's tests, which create posts and sign in through it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void cardTapOpensPostDetail() throws Exception {
        String authorId = Backend.member("Gopal").get("id").getAsString();
        String postId = Backend.textPost(authorId, "Water supply cut on Friday");
        Backend.signInApp("Ravi");
        // Stored before any screen is built; the contrast check further on is made in the night
        // theme this value selects.
        CountrySharedPreference.getInstance().putNightMode(1); // as the splash sets it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", authorId);
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the post card is not shown", Backend.idleUntil(() -> Backend.shown(root, R.id.like_post) != null));

        // the card is the list row holding the like button
        View card = Backend.shown(root, R.id.like_post);
        // Climbs to the RecyclerView's direct child, the list row that handles the tap.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        // getNextStartedActivity consumes the Intent; null means the tap started nothing.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the tap opened nothing", next);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        assertTrue("the detail page does not show the post", Backend.idleUntil(() ->
                Backend.texts(detail.getWindow().getDecorView()).contains("Water supply cut on Friday")));

        // a screenshot (added to the phone's media store) shows the share card; its description reads on
        // the card in the night theme
        PhoneDevices.install(RuntimeEnvironment.getApplication());
        // The display name and the Pictures/Screenshots relative path make the inserted row look
        // like a screenshot; notifyChange on the Uri returned by the insert is what tells
        // observers a new image arrived.
        ContentValues shot = new ContentValues();
        shot.put(MediaStore.MediaColumns.DISPLAY_NAME, "Screenshot_1.png");
        shot.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Screenshots");
        detail.getContentResolver().notifyChange(
                detail.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shot), null);
        ViewGroup description = detail.findViewById(R.id.tvDescription);
        // The share card is filled in asynchronously, so this waits until the description holds a
        // child view.
        assertTrue("no share card", Backend.idleUntil(() -> description.getChildCount() > 0));
        // The cast requires the card's background to be a plain ColorDrawable.
        int shareCard = ((ColorDrawable) detail.findViewById(R.id.article_screenshot_layout).getBackground()).getColor();
        int text = ((TextView) description.getChildAt(0)).getCurrentTextColor();
        // Color.luminance lies between 0 and 1; text at 0.9 on a card at 0.1 differs by 0.8 and
        // passes, while 0.6 on 0.3 differs by 0.3 and fails.
        assertTrue("the card's description does not read on it",
                Math.abs(Color.luminance(text) - Color.luminance(shareCard)) > 0.4f);

        // a card's share button opens the page as Navigator does, with "card.share.type"; the
        // page then shares the post with its link
        Activity sharing = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(next).putExtra("card.share.type", true)).setup().get();
        // peek waits without consuming, so the next line can still take the same Intent.
        assertTrue("the page did not share the post", Backend.idleUntil(() -> shadowOf(sharing).peekNextStartedActivity() != null));
        Intent send = shadowOf(sharing).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text must carry "id=" followed by the post's id.
        assertTrue("no link to the post: " + send.getStringExtra(Intent.EXTRA_TEXT),
                send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + postId));
    }

    /** A screenshot of a post whose picture is named with its size shows the card and keeps the user's screenshot. */
    @Test
    public void screenshotKeepsTheUsersPicture() throws Exception {
        String authorId = Backend.member("Meena").get("id").getAsString();
        String postId = Backend.textPost(authorId, "Bridge repairs begin");
        JsonObject images = new JsonObject();
        images.addProperty("postId", postId);
        images.addProperty("userId", authorId);
        images.add("images", new JsonArray());
        // The file name carries its size, 640x480; upload returns the stored file's address,
        // trimmed before it is added.
        images.getAsJsonArray("images").add(Backend.upload("bridge_640x480.png", "image/png", new byte[]{0}).trim());
        Backend.post("vposts/upsertimages", images);
        Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", authorId);
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the post card is not shown", Backend.idleUntil(() -> Backend.shown(root, R.id.like_post) != null));
        View card = Backend.shown(root, R.id.like_post);
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        // the user's screenshot, saved by the phone in its shared storage's Pictures/Screenshots
        java.nio.file.Path storage = Files.createTempDirectory("storage");
        // Both external storage roots point at one fresh temporary folder, so the page and the
        // test see the same Pictures directory and nothing left by other tests.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots");
        folder.mkdirs();
        File mine = new File(folder, "Screenshot_2.png");
        // Three known bytes, compared again once the card is saved.
        byte[] picture = {1, 2, 3};
        Files.write(mine.toPath(), picture);
        PhoneDevices.install(RuntimeEnvironment.getApplication());
        ContentValues shot = new ContentValues();
        shot.put(MediaStore.MediaColumns.DISPLAY_NAME, mine.getName());
        shot.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Screenshots");
        detail.getContentResolver().notifyChange(
                detail.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shot), null);
        // Waits until a second file appears in the folder or the user's file changes length; the
        // next assertion then requires the original bytes, so the card must be written as a
        // separate file.
        assertTrue("the card was not saved", Backend.idleUntil(() -> folder.list().length > 1 || mine.length() != picture.length));
        assertTrue("the user's screenshot was overwritten", Arrays.equals(picture, Files.readAllBytes(mine.toPath())));
    }

    /** The screenshot dialog over a screen stays when the screen turns. */
    @Test
    public void screenshotDialogStaysWhenTheScreenTurns() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Screenshot_3.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // A plain Activity hosts the dialog; setup takes it through create, start and resume.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        new ScreenShotDialog(picture.getPath()).show(controller.get().getFragmentManager(), "screenshot");
        // Runs the pending show now, so the fragment exists before the Activity is recreated.
        controller.get().getFragmentManager().executePendingTransactions();

        // recreate rebuilds the Activity as on a configuration change; the fragment is then found
        // again by its "screenshot" tag, and its dialog's share_image view must be shown.
        controller.recreate();
        DialogFragment dialog = (DialogFragment) controller.get().getFragmentManager().findFragmentByTag("screenshot");
        assertTrue("the screenshot is not shown again", dialog.getDialog().findViewById(R.id.share_image).isShown());
    }
}
