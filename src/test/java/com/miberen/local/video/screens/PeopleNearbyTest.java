/*
 * Drives the nearby-people page against the stub backend. A test stores a member's home
 * coordinates with member/update, signs a viewer in, records the phone's position, opens the page
 * through the people route, and polls the window's texts until the member appears. The first test
 * also checks the row's left-to-right order using window x positions, and that Back finishes the
 * page. The second starts from the empty-state text, adds a nearby member, then calls the
 * fragment's refresh listener directly.
 */
package com.miberen.local.video.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.fragments.CommunityPeopleGroupFragment;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.search.CommunityPeopleGroupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The "people" page lists the members living near the user. */
@RunWith(AppTestRunner.class)
public class PeopleNearbyTest {

    /**
     * Runs once before either test, so both tests share one backend and every member created on
     * it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void peoplePageListsNearbyMembers() throws Exception {
        JsonObject near = Backend.member("Kamala");
        // The home is stored by a separate update carrying only the member's id and coordinates,
        // sent as strings; they lie within 0.01 degree of the phone position recorded below
        // (0.0050 in latitude, 0.0067 in longitude).
        JsonObject home = new JsonObject();
        home.addProperty("id", near.get("id").getAsString());
        home.addProperty("latitude", "17.3850");
        home.addProperty("longitude", "78.4867");
        Backend.post("member/update", home);
        Backend.signInApp("Ravi");
        // the phone's last position, as the location service stores it
        LocationResults.getInstance().update(17.3900, 78.4800);

        // The route's intent must name the people activity; it is then handed unchanged to
        // Robolectric, so the page starts with whatever extras the route set.
        Intent next = Backend.route("people", "People", null);
        assertEquals(CommunityPeopleGroupActivity.class.getName(), next.getComponent().getClassName());
        CommunityPeopleGroupActivity page = Robolectric.buildActivity(CommunityPeopleGroupActivity.class, next).setup().get();
        assertTrue("the nearby member is not listed", Backend.idleUntil(() ->
                Backend.texts(page.getWindow().getDecorView()).contains("Kamala")));
        // the member's row: picture, then the name, then Follow at the row's end
        View row = Backend.withText(page.getWindow().getDecorView(), "Kamala");
        // Climbs from the name's text view to the ancestor whose parent is the RecyclerView, which
        // is the whole list item, so the three ids below are looked up within that row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View picture = row.findViewById(R.id.author_imageview);
        View name = row.findViewById(R.id.profile_name);
        View follow = row.findViewById(R.id.follow_btn);
        // Polled because positions are right only after layout; e.g. a picture at x 16 with width
        // 64 ends at 80, which must not pass the name's left edge, and the name's right edge must
        // not pass Follow's left edge.
        assertTrue("the row is not picture, name and Follow side by side", Backend.idleUntil(() ->
                x(picture) + picture.getWidth() <= x(name) && x(name) + name.getWidth() <= x(follow)));
        // the top bar's Back leaves the page
        page.findViewById(R.id.back_btn).performClick();
        assertTrue("Back does not leave the page", page.isFinishing());
    }

    /** Nobody near at first; once a member lives near, pulling the page down lists that member. */
    @Test
    public void pullToRefreshListsMembersAfterAnEmptyPage() throws Exception {
        Backend.signInApp("Lakshmi");
        new LocationResults().update(17.6868, 83.2185);
        CommunityPeopleGroupActivity page = Robolectric.buildActivity(CommunityPeopleGroupActivity.class,
                Backend.route("people", "People", null)).setup().get();
        // The empty-state text must appear first, so the later listing can only come from the
        // refresh and not from the first load.
        assertTrue("the empty page is not shown", Backend.idleUntil(() ->
                Backend.withText(page.getWindow().getDecorView(), "No people found") != null));
        JsonObject near = Backend.member("Padma");
        JsonObject home = new JsonObject();
        home.addProperty("id", near.get("id").getAsString());
        home.addProperty("latitude", "17.6900");
        home.addProperty("longitude", "83.2200");
        Backend.post("member/update", home);
        // the pull-down gesture calls the page's refresh listener
        ((CommunityPeopleGroupFragment) page.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        assertTrue("the member is not listed after the pull", Backend.idleUntil(() ->
                Backend.withText(page.getWindow().getDecorView(), "Padma") != null));
    }

    /**
     * Left edge in window coordinates, so views under different parents in one row compare on a
     * single axis.
     */
    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }
}
