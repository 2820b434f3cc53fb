package com.miberen.local.video.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.home.common.activities.ChainsDetailActivity;
import com.miberen.local.video.home.common.activities.TraceDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 39: a reply in a video chain opens the chain's page (the chain's first post as its title and the
 * chain's posts listed); from there the user continues the chain or opens its trace, each with the ids of
 * the reply and of the chain.
 */
@RunWith(AppTestRunner.class)
public class ChainReplyTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void chainPageContinuesTheChain() throws Exception {
        String root = chainPost(Backend.member("Anita").get("id").getAsString(), "Bridge repair, day one", null);
        String reply = chainPost(Backend.member("Ravi").get("id").getAsString(), "Bridge repair, day two", root);
        Backend.signInApp("Suresh");

        // as the story card's chain icon builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChainsDetailActivity.class)
                .putExtra("is.story", true).putExtra("is.chain", true).putExtra("id", reply).putExtra("chain.id", root);
        ChainsDetailActivity page = Robolectric.buildActivity(ChainsDetailActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.title);
        assertTrue("the chain's first post is not the title", Backend.idleUntil(() ->
                "Bridge repair, day one".equals(String.valueOf(title.getText()))));

        page.findViewById(R.id.continue_chain).performClick();
        Intent next = Backend.awaitStarted(page, TemplatesActivity.class);
        assertNotNull("continuing the chain did not open the templates", next);
        assertTrue(next.getBooleanExtra("is.chain", false));
        assertEquals(reply, next.getStringExtra("parent.id"));
        assertEquals(root, next.getStringExtra("chain.id"));
        assertEquals("Bridge repair, day two", next.getStringExtra("param_external_text"));

        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.trace_layout).performClick();
        Intent trace = Backend.awaitStarted(page, TraceDetailActivity.class);
        assertNotNull("the trace was not opened", trace);
        assertEquals(reply, trace.getStringExtra("parent.id"));
        assertEquals(root, trace.getStringExtra("chain.id"));
    }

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
        String id = (out.has("post") ? out.getAsJsonObject("post") : out).get("postId").getAsString();
        Backend.get("vposts/" + id + "/approve");
        return id;
    }
}
