/*
 * Tests video chains and duets end to end against the stub server. chainPost creates approved
 * chain story posts, a root and then a reply pointing to it. The first test opens the chain page
 * for the reply and follows its continue and trace links. It then carries a reply through the
 * templates, composer and published screens, checking that the server links the reply and stores
 * its uploaded video. Each screen is built from the intent the previous one started, and activity
 * results are injected through Robolectric shadows. The duet test picks the third share option on
 * a story and checks the templates screen receives the downloaded file.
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
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.community.question.QuestionPublishedActivity;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.home.common.activities.ChainsDetailActivity;
import com.miberen.local.video.home.common.activities.StoriesRecyclerViewActivity;
import com.miberen.local.video.home.common.activities.TraceDetailActivity;
import com.miberen.local.video.videoupload.VideoUploadWorker;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A reply in a video chain opens the chain's page (the chain's first post as its title and the
 * chain's posts listed); from there the user continues the chain or opens its trace, each with the ids of
 * the reply and of the chain; the video made to continue it is posted as a reply the server links.
 */
@RunWith(AppTestRunner.class)
public class ChainReplyTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void chainPageContinuesTheChain() throws Exception {
        // The root has no parent; the reply names the root as its parent, so the two form a
        // two-post chain.
        String root = chainPost(Backend.member("Anita").get("id").getAsString(), "Bridge repair, day one", null);
        String reply = chainPost(Backend.member("Ravi").get("id").getAsString(), "Bridge repair, day two", root);
        // Views the chain as a third member, one who wrote neither post.
        Backend.signInApp("Suresh");

        // as the story card's chain icon builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChainsDetailActivity.class)
                .putExtra("is.story", true).putExtra("is.chain", true).putExtra("id", reply).putExtra("chain.id", root);
        // The reply's id goes in "id" and the root's in "chain.id", which is why the page's title
        // is expected to show the root's text.
        ChainsDetailActivity page = Robolectric.buildActivity(ChainsDetailActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.title);
        // The title is filled in asynchronously, so the test polls until it shows the root's
        // title.
        assertTrue("the chain's first post is not the title", Backend.idleUntil(() ->
                "Bridge repair, day one".equals(String.valueOf(title.getText()))));

        // Continuing must carry the reply as parent, the root as chain id, and the reply's own
        // title as the external text.
        page.findViewById(R.id.continue_chain).performClick();
        Intent next = Backend.awaitStarted(page, TemplatesActivity.class);
        assertNotNull("continuing the chain did not open the templates", next);
        assertTrue(next.getBooleanExtra("is.chain", false));
        assertEquals(reply, next.getStringExtra("parent.id"));
        assertEquals(root, next.getStringExtra("chain.id"));
        assertEquals("Bridge repair, day two", next.getStringExtra("param_external_text"));

        // Idles so the trace strip is bound before its label is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the strip that opens the trace says nothing", Backend.withText(page.findViewById(R.id.trace_layout), "View trace"));
        page.findViewById(R.id.trace_layout).performClick();
        Intent trace = Backend.awaitStarted(page, TraceDetailActivity.class);
        assertNotNull("the trace was not opened", trace);
        assertEquals(reply, trace.getStringExtra("parent.id"));
        assertEquals(root, trace.getStringExtra("chain.id"));

        // the reply: a template picked there is filled and exported, and what the editor hands back
        // (the video with the details it was opened with) is posted from the composer
        String me = Backend.signIn("suresh39@example.org", "Suresh").getId(); // posting asks for a signed-in member
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built from the very intent that continue_chain started, so the templates screen keeps
        // the chain's extras.
        TemplatesActivity templates = Robolectric.buildActivity(TemplatesActivity.class, next).setup().get();
        assertTrue("no template to reply with", Backend.idleUntil(() ->
                Backend.withText(templates.getWindow().getDecorView(), "Breaking News") != null));
        View item = Backend.withText(templates.getWindow().getDecorView(), "Breaking News");
        // Climbs from the title to the first ancestor that has a click listener, that is the
        // clickable template item.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // The editor request is answered with all of its own extras plus "edit_result", the
        // video's path, as an editor handing back what it was opened with.
        ShadowActivity.IntentForResult editor = shadowOf(templates).getNextStartedActivityForResult();
        File video = new File(templates.getExternalFilesDir(null), "reply.mp4");
        // These bytes become the reply's video; the same array is compared with the uploaded file
        // at the end.
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        Files.write(video.toPath(), bytes);
        shadowOf(templates).receiveResult(editor.intent, Activity.RESULT_OK,
                new Intent().putExtras(editor.intent).putExtra("edit_result", video.getPath()));
        Intent compose = Backend.awaitStarted(templates, PostComposingActivity.class);
        assertNotNull("the exported reply is not offered to post", compose);
        PostComposingActivity composer = Robolectric.buildActivity(PostComposingActivity.class, compose).setup().get();
        // The poll's result is not asserted, so the test goes on even if the wait ends without
        // success.
        Backend.idleUntil(() -> Backend.nextStarted(composer) == null);
        ((EditText) composer.findViewById(R.id.title)).setText("Bridge repair, day three");
        // The time picker is found by its fragment tag "Timepicker" and confirmed with its
        // positive button.
        composer.findViewById(R.id.actually_time_picker_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.positive(((DialogFragment) composer.getSupportFragmentManager().findFragmentByTag("Timepicker")).getDialog())
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first publish click raises a dialog. Its positive button starts an activity whose
        // result, a named place with latitude and longitude, is injected next; the second publish
        // click then posts.
        composer.findViewById(R.id.publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.positive(ShadowDialog.getLatestDialog()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(composer).receiveResult(Backend.nextStarted(composer), Activity.RESULT_OK, new Intent()
                .putExtra("latitude", "17.385").putExtra("longitude", "78.486").putExtra("name", "Hyderabad"));
        shadowOf(Looper.getMainLooper()).idle();
        composer.findViewById(R.id.publish).performClick();
        Intent published = Backend.awaitStarted(composer, QuestionPublishedActivity.class);
        assertNotNull("the reply was not posted", published);
        // Lists the replies under the reply post for the signed-in member and expects the new
        // title among them.
        assertTrue("the server does not link the reply to the post it answers", Backend.get("stories/parent/" + reply
                + "/batch/0?userid=" + me).toString().contains("Bridge repair, day three"));
        // the published screen queues the reply's video, and the upload becomes the reply's video
        Backend.workManager();
        // Building the published screen queues the upload, and running the queued
        // VideoUploadWorker must report success.
        Robolectric.buildActivity(QuestionPublishedActivity.class, published).setup();
        assertEquals(ListenableWorker.Result.success(), Backend.runQueued(VideoUploadWorker.class));
        // The new post's id comes from the CommunityPost carried in the "post.object" extra.
        String replyId = published.<CommunityPost>getParcelableExtra("post.object").getPostId();
        // A one-element array lets the lambda hand the URL out, since lambdas can only capture
        // effectively final locals.
        String[] videoUrl = new String[1];
        assertTrue("the reply's video is not its upload", Backend.idleUntil(() -> {
            try {
                // Backend.get throws checked exceptions, which the lambda cannot declare, so they
                // are wrapped in an unchecked one.
                videoUrl[0] = Backend.get("vposts/" + replyId + "?userid=" + me).getAsJsonObject().get("videoUrl").getAsString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Polling ends once the stored URL starts with "http".
            return videoUrl[0].startsWith("http");
        }));
        // The bytes fetched from the stored URL must equal those written into the local file.
        assertArrayEquals(bytes, Backend.bytes(videoUrl[0]));
    }

    /** The duet: "Create duet" on a story downloads its video, then opens the templates with it to make the duet. */
    @Test
    public void storyDuetOpensTheTemplates() throws Exception {
        String postId = Backend.videoPost(Backend.member("Meena").get("id").getAsString(), "Folk dance at the fair");
        Backend.signInApp("Ravi");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sets up online Wi-Fi connectivity before the story screen starts.
        Backend.onlineOnWifi(RuntimeEnvironment.getApplication());
        new File(Environment.getExternalStorageDirectory(), "Android/media").mkdirs(); // as on a device
        // The post is fetched from the server and parsed with Gson into the CommunityPost the
        // story screen expects.
        CommunityPost post = new Gson().fromJson(Backend.get("vposts/" + postId), CommunityPost.class);
        // as Navigator opens a video post
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoriesRecyclerViewActivity.class).putExtra("post.object", post);
        StoriesRecyclerViewActivity stories = Robolectric.buildActivity(StoriesRecyclerViewActivity.class, intent).setup().get();
        View root = stories.getWindow().getDecorView();
        assertTrue("the story is not shown", Backend.idleUntil(() -> Backend.shown(root, R.id.image_share) != null));
        Backend.shown(root, R.id.image_share).performClick();
        // The share list's third entry must read create_duet; checking the label first stops a
        // reordered list from clicking the wrong row.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(stories.getString(R.string.create_duet), String.valueOf(choices.getItemAtPosition(2)));
        choices.performItemClick(null, 2, 2);
        Intent templates = Backend.awaitStarted(stories, TemplatesActivity.class);
        assertNotNull("the downloaded story does not open the templates", templates);
        assertTrue(templates.getBooleanExtra("is.duet", false));
        // The file handed to the templates must hold exactly the bytes found at the post's link.
        assertArrayEquals(Backend.bytes(post.getLink()), Files.readAllBytes(new File(templates.getStringExtra("file.path")).toPath()));
    }

    /**
     * Creates a video story post marked as a chain and approves it; parentId is sent only when it
     * is non-null, so a root is created without one.
     */
    private static String chainPost(String memberId, String title, String parentId) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("userId", memberId);
        b.addProperty("title", title);
        b.addProperty("postType", "video");
        b.addProperty("story", true);
        b.addProperty("chain", true);
        if (parentId != null) {
            b.addProperty("parentId", parentId);
        }
        JsonObject out = Backend.post("vposts/upsert", b).getAsJsonObject();
        // The reply id is read either from a nested "post" object or from the top level, so both
        // reply shapes are handled.
        String id = (out.has("post") ? out.getAsJsonObject("post") : out).get("postId").getAsString();
        Backend.get("vposts/" + id + "/approve");
        return id;
    }
}
