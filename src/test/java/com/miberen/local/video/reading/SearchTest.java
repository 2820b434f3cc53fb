/*
 * Seeds two text posts, only one of which contains the query word, and signs in a viewer. It then
 * opens SearchActivity with an assistant-style search intent carrying the word. It waits for the
 * matching post to appear in the rendered text, then checks that the other post is absent.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.search.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A search from the assistant's search action lists the posts that match the words. */
@RunWith(AppTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void searchActionListsMatchingPosts() throws Exception {
        String authorId = Backend.member("Gita").get("id").getAsString();
        Backend.textPost(authorId, "Tiger spotted near the reservoir");
        Backend.textPost(authorId, "School bus timings revised");
        Backend.signInApp("Ravi");

        // The intent carries the assistant search action string and the words under the "query"
        // extra; setClass aims it at SearchActivity directly instead of resolving it by action.
        Intent intent = new Intent("com.google.android.gms.actions.SEARCH_ACTION")
                .setClass(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("query", "reservoir");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Only the reservoir post contains the query word "reservoir".
        assertTrue("the matching post is not listed", Backend.idleUntil(() ->
                Backend.texts(root).toString().contains("Tiger spotted near the reservoir")));
        // This check runs after the match has appeared, so the results have loaded and an empty
        // screen cannot make it pass.
        assertFalse("a post without the word is listed", Backend.texts(root).toString().contains("School bus timings revised"));
    }
}
