/*
 * Checks that PostBucketMode keeps its fields through Parcel serialization: roundTrip writes a
 * post into a fresh Parcel, rewinds it and rebuilds a copy through CREATOR. The tests compare the
 * copy's fields with those that were set, and check that an empty image array reads back as null.
 */
package com.miberen.local.video.detailed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A post travels between screens as a Parcelable: every field the reader needs must survive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostBucketModeTest {

    private static PostBucketMode roundTrip(PostBucketMode post) {
        Parcel parcel = Parcel.obtain();
        post.writeToParcel(parcel, 0);
        // The read position must go back to 0 before reading, or createFromParcel would start
        // after the data just written.
        parcel.setDataPosition(0);
        PostBucketMode copy = PostBucketMode.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void postSurvivesParcel() {
        PostBucketMode post = new PostBucketMode();
        post.setPostid(42L);
        post.setTitle("Road repaired");
        post.setImages(new String[] {"a.jpg", "b.jpg"});
        post.setPlay(true);
        DescriptionElementsP elements = new DescriptionElementsP();
        elements.addSplit(new SplitP("text", "Fixed overnight", null));
        post.setDescriptionElements(elements);

        PostBucketMode copy = roundTrip(post);

        assertEquals(42L, copy.getPostid());
        assertEquals("Road repaired", copy.getTitle());
        assertArrayEquals(new String[] {"a.jpg", "b.jpg"}, copy.getImages());
        assertEquals(true, copy.isPlay());
        // Only the number of splits is compared, so the split's own text and type are not checked
        // here.
        assertEquals(1, copy.getDescriptionElements().getSplits().size());
    }

    @Test
    public void emptyImagesComeBackAsNull() {
        PostBucketMode post = new PostBucketMode();
        post.setImages(new String[0]);
        assertNull(roundTrip(post).getImages());
    }
}
