package com.miberen.local.video.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.search.VideoPopupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app tutorial opens in the video pop-up as the Create and Profile tabs start it: a YouTube
 * tutorial plays in the YouTube player, an mp4 tutorial in the web view; "skip" closes the pop-up.
 */
@RunWith(AppTestRunner.class)
public class TutorialTest {

    @Test
    public void tutorialPlaysInThePlayerItsAddressNeeds() {
        VideoPopupActivity youtube = popup("99", "https://www.youtube.com/watch?v=k1S_w6ZGfmA");
        assertEquals(View.VISIBLE, youtube.findViewById(R.id.youtube_view1).getVisibility());
        assertEquals(View.GONE, youtube.findViewById(R.id.webView).getVisibility());

        String mp4 = "https://media.localvideo.example/tutorial/app_60x40.mp4";
        VideoPopupActivity file = popup("98", mp4);
        WebView web = file.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, file.findViewById(R.id.youtube_view1).getVisibility());
        assertEquals(mp4, shadowOf(web).getLastLoadedUrl());

        file.findViewById(R.id.text_skip).performClick();
        assertTrue("skip did not close the tutorial", file.isFinishing());
    }

    private static VideoPopupActivity popup(String type, String url) {
        // as CreateFragment.loadTutorialDialogue and ProfileFragment's tutorial row build it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPopupActivity.class)
                .putExtra("video.type", type).putExtra("video.url", url).putExtra("source.page", "create");
        VideoPopupActivity screen = Robolectric.buildActivity(VideoPopupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
