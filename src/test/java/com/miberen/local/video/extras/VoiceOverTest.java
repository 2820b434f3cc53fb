/*
 * Drives the voice-over screens end to end against the stub server, which is started once for the
 * class and shared by its three tests. Each test seeds server data through Backend, signs a member
 * in, and builds the activities with Robolectric in the order the app opens them. Each next screen
 * is built from the intent the previous one started. The shadowed microphone plays back a chosen
 * file, so the checks can compare what the server stored, or what the export wrote, with that
 * file.
 */
package com.miberen.local.video.extras;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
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
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.home.CreateVoiceOverActivity;
import com.miberen.local.video.home.ScriptsListActivity;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.oldSdkPackage.AEPreviewActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A voice-over script from the scripts list is read aloud, recorded, uploaded and posted as an
 * audio post under the script's author, with the recording as its audio; a podcast recording goes on to
 * the podcast templates.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = {PhoneDevices.Microphone.class, PhoneDevices.VideoFacts.class})
public class VoiceOverTest {

    // Runs once before any test, so all tests here read and write the same server state; each test
    // therefore uses its own script titles.
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void recordedScriptIsPosted() throws Exception {
        // The script belongs to a second member, so the checks at the end can tell the author
        // apart from the member who records.
        String authorId = Backend.member("Anita").get("id").getAsString();
        String title = "Flood relief camp opens at the school";
        Backend.typedPost(authorId, title, "voiceoverscript");
        // me is the recorder's member id, compared with originalMemberId at the end.
        String me = Backend.signInApp("Suresh");
        // Granted up front so the recording and file steps run with the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // the Create grid's "VoiceRecorder" row opens the scripts list
        ScriptsListActivity list = Robolectric.buildActivity(ScriptsListActivity.class).setup().get();
        // A one-element array, because the lambda below can only capture effectively final
        // variables; it stores the found card here for use after the wait.
        View[] card = new View[1];
        assertTrue("the script is not listed", Backend.idleUntil(() -> {
            RecyclerView rv = recycler(list.getWindow().getDecorView());
            // Stays null until a shown RecyclerView contains the title. Then it takes the shown
            // create_voice_over view, which may itself still be null, so the wait goes on.
            card[0] = rv == null || Backend.withText(rv, title) == null ? null : Backend.shown(rv, R.id.create_voice_over);
            return card[0] != null;
        }));
        // at receives the x and y screen position of the title text; an x above 0 means the text
        // is inset from the left edge.
        int[] at = new int[2];
        Backend.withText(recycler(list.getWindow().getDecorView()), title).getLocationOnScreen(at);
        assertTrue("the script's text touches the screen's edge", at[0] > 0);
        // Clicking the card's button starts CreateVoiceOverActivity; the started intent is taken
        // and used to build that screen.
        card[0].performClick();
        Intent intent = Backend.awaitStarted(list, CreateVoiceOverActivity.class);
        CreateVoiceOverActivity voice = Robolectric.buildActivity(CreateVoiceOverActivity.class, intent).setup().get();
        // The title view is filled from the script, so the wait ends only once the script has
        // loaded.
        assertTrue("the script is not loaded", Backend.idleUntil(() ->
                title.equals(((TextView) voice.findViewById(R.id.title)).getText().toString())));

        // what the phone's microphone hears while the member records
        File heard = Files.write(new File(voice.getCacheDir(), "heard.amr").toPath(),
                new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 1, 2, 3}).toFile();
        // Set before recording begins, so the recording taken by the next two clicks holds exactly
        // these bytes.
        PhoneDevices.option("--mic", heard.getPath());
        // Clicked twice: the second click ends the recording that the first click started.
        voice.findViewById(R.id.tap_record).performClick();
        voice.findViewById(R.id.tap_record).performClick();

        // Submitting uploads the recording and posts it; the screen finishing marks the end of
        // that work.
        voice.findViewById(R.id.submit).performClick();
        assertTrue("the voice-over was not posted", Backend.idleUntil(voice::isFinishing));
        JsonObject post = Backend.stored("posts").stream().filter(p -> title.equals(str(p, "title"))
                && "89".equals(str(p, "newsTypeId"))).findFirst().orElse(null);
        // The post is found among all stored posts by its title together with type id 89.
        assertNotNull("no audio post with the script's title", post);
        // The post's "_" object holds the ownership fields: memberId is the script's author, and
        // originalMemberId is the member who recorded.
        assertEquals(authorId, str(post.getAsJsonObject("_"), "memberId"));
        assertEquals(me, str(post.getAsJsonObject("_"), "originalMemberId"));
        // The file behind the post's link must equal the microphone file byte for byte.
        assertArrayEquals(Files.readAllBytes(heard.toPath()), Backend.bytes(str(post, "link")));
    }

    /** A script with a png picture whose name carries its size ("..._640x480.png") is listed. */
    @Test
    public void scriptWithSizedPngPictureIsListed() throws Exception {
        String authorId = Backend.member("Lakshmi").get("id").getAsString();
        String title = "Water supply restored in ward 12";
        // typedPost returns the new post's id, which is needed to attach pictures to it.
        String id = Backend.typedPost(authorId, title, "voiceoverscript");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 64 by 48 picture is encoded as png; the size written in its file name, 640x480,
        // differs from its real pixel size.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        JsonArray images = new JsonArray();
        images.add(Backend.upload("ward_640x480.png", "image/png", png.toByteArray()));
        JsonObject pictures = new JsonObject();
        pictures.addProperty("postId", id);
        pictures.addProperty("userId", authorId);
        pictures.add("images", images);
        // Attaches the uploaded picture to the script post on behalf of its author.
        Backend.post("vposts/upsertimages", pictures);
        Backend.signInApp("Suresh");

        ScriptsListActivity list = Robolectric.buildActivity(ScriptsListActivity.class).setup().get();
        // Passes once any shown RecyclerView holds the title; unlike the first test, no card
        // button is needed.
        assertTrue("the script is not listed", Backend.idleUntil(() -> {
            RecyclerView rv = recycler(list.getWindow().getDecorView());
            return rv != null && Backend.withText(rv, title) != null;
        }));
    }

    /**
     * The "Podcast" row: the recording goes on to the podcast templates and nothing is uploaded yet; the video made
     * from a template has the recording as its sound and lasts as long as it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void podcastRecordingGoesToTemplates() throws Exception {
        Backend.signIn("suresh@example.org", "Suresh");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // is.podcast sends the submit step on to the templates screen instead of posting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateVoiceOverActivity.class)
                .putExtra("is.podcast", true);
        CreateVoiceOverActivity voice = Robolectric.buildActivity(CreateVoiceOverActivity.class, intent).setup().get();
        // a second of speech as the phone's recorder writes it (3GP, AMR-NB)
        PhoneDevices.option("--mic", "src/test/data/podcast.3gp");
        voice.findViewById(R.id.tap_record).performClick();
        voice.findViewById(R.id.tap_record).performClick();
        // The post count before submit, compared after it to show that the podcast path stored no
        // new post.
        int posts = Backend.stored("posts").size();

        voice.findViewById(R.id.submit).performClick();
        Intent next = Backend.awaitStarted(voice, TemplatesActivity.class);
        assertNotNull("the podcast templates were not opened", next);
        // The templates screen is opened with template id 89 and the recording's file path.
        assertEquals("89", next.getStringExtra("template.id"));
        String name = ((TextView) voice.findViewById(R.id.audio_file_name)).getText().toString();
        // The file name shown on the voice-over screen must end with the name of the file handed
        // to the templates.
        assertTrue(name.endsWith(new File(next.getStringExtra("audio.file.path")).getName()));
        assertEquals(posts, Backend.stored("posts").size());

        // the podcast cover template with a picture is saved with the recording's sound, as long as it
        Backend.onlineOnWifi(RuntimeEnvironment.getApplication());
        // Built from the same intent, so it receives the recording path.
        TemplatesActivity templates = Robolectric.buildActivity(TemplatesActivity.class, next).setup().get();
        // tile, use and pick are one-element arrays for the same lambda-capture reason as card.
        View[] tile = new View[1];
        assertTrue(Backend.idleUntil(() ->
                (tile[0] = Backend.withText(templates.getWindow().getDecorView(), "Podcast Cover")) != null));
        // The click handler may sit on an enclosing view, so the loop climbs from the matched
        // label to the first ancestor that has a listener.
        while (!tile[0].hasOnClickListeners()) {
            tile[0] = (View) tile[0].getParent();
        }
        tile[0].performClick();
        // awaitStarted returns the intent the template tile started; the detail screen is built
        // from it.
        AEDetailActivity detail = Robolectric.buildActivity(AEDetailActivity.class,
                Backend.awaitStarted(templates, AEDetailActivity.class)).setup().get();
        View[] use = new View[1];
        assertTrue(Backend.idleUntil(() ->
                (use[0] = Backend.shown(detail.getWindow().getDecorView(), R.id.use_template)) != null));
        use[0].performClick();
        Intent[] pick = new Intent[1];
        // nextStarted is polled until use_template has started the picture picker, whose intent is
        // answered next.
        assertTrue(Backend.idleUntil(() -> (pick[0] = Backend.nextStarted(detail)) != null));
        // Answers the picker with a picture file as if the member chose it, which moves the detail
        // screen on to the preview.
        shadowOf(detail).receiveResult(pick[0], Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/data/pictures/template-8901.png"))));
        AEPreviewActivity preview = Robolectric.buildActivity(AEPreviewActivity.class,
                Backend.awaitStarted(detail, AEPreviewActivity.class)).setup().get();
        // Marks the detail screen as the caller, as if the preview had been started for a result,
        // so its result intent can be read after it finishes.
        shadowOf(preview).setCallingActivity(detail.getComponentName());
        // The save button is found by its label text.
        Backend.withText(preview.getWindow().getDecorView(), preview.getString(R.string.save)).performClick();
        assertTrue("the export did not finish", Backend.idleUntil(preview::isFinishing));
        MediaMetadataRetriever saved = new MediaMetadataRetriever();
        // The result's edit_result extra is the path of the exported video, which the retriever
        // reads.
        saved.setDataSource(shadowOf(preview).getResultIntent().getStringExtra("edit_result"));
        assertEquals("yes", saved.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
        // The duration is in milliseconds: 1000 matches the one-second recording, so the video
        // lasts as long as its sound.
        assertEquals("1000", saved.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    }

    // Returns null when the object is null, lacks the key or holds JSON null; otherwise it returns
    // the value as a string, so a numeric newsTypeId still compares with "89".
    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    // Depth-first search that returns the first RecyclerView that is shown, meaning it and all its
    // ancestors are visible; hidden lists are skipped. It returns null when none is found.
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
