/*
 * Marks the user as having picked a language, then runs the splash screen until it hands off to
 * home. It then polls for two effects of the start-up sync: Util.getDefaultRadius changing from
 * its local value to the stub server's, and a "Breaking News" template appearing in
 * TemplateDBProvider. The radius check runs before and after the sync, so it shows that the
 * server's configuration is fetched and also read.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.languages.InitialsScreensActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.community.question.video.Template;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * When a returning user opens the app, the start-up services fetch the server's configuration
 * (which the app's settings then read) and the editor's templates into the app's stores.
 */
@RunWith(AppTestRunner.class)
public class StartupSyncTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void openingTheAppSyncsConfigsAndEditorTemplates() throws Exception {
        // A stored language id is what lets the splash go to home rather than ask for a language.
        CountrySharedPreference.getInstance().putLanguageId(1);
        // Before any sync the radius is "10"; the later wait for "50" proves the value came from
        // the server.
        assertEquals("10", Util.getDefaultRadius());
        Backend.workManager();
        InitialsScreensActivity splash = Robolectric.buildActivity(InitialsScreensActivity.class).setup().get();
        // awaitStarted returns null if home was never started.
        assertNotNull("the splash went nowhere", Backend.awaitStarted(splash, HomeActivity.class));

        assertTrue("the server's configuration is not used", Backend.idleUntil(() -> "50".equals(Util.getDefaultRadius())));
        assertTrue("the editor's templates were not stored", Backend.idleUntil(() -> {
            // Templates are re-read from the store on each poll, so a late write is still seen.
            for (Template t : new TemplateDBProvider().getAllTemplates()) {
                if ("Breaking News".equals(t.getName())) {
                    return true;
                }
            }
            return false;
        }));
    }
}
