/*
 * The first test opens a member's profile as another signed-in user, waits for the message button,
 * and follows the ConversationDetailActivity intent it starts. It sends a message from that screen
 * and then reads the conversation from the server as the member. The second test opens a
 * conversation directly, shows its options sheet, recreates the activity, and taps the first
 * option in the restored sheet. It then polls until LabelHelper reports that the member is
 * blocked.
 */
package com.miberen.local.video.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.messages.ConversationDetailActivity;
import com.miberen.local.video.profile.user.UserProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** From a member's profile the user writes to the member, who then finds the message. */
@RunWith(AppTestRunner.class)
public class MessageUserTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void profileMessageReachesTheMember() throws Exception {
        String memberId = Backend.member("Gopal").get("id").getAsString();
        // The sender's id is kept so the conversation can later be read from the member's side.
        String me = Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", memberId);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        View root = profile.getWindow().getDecorView();
        // Both the member's name and the post_btn view are waited for, since the button is only
        // tapped once the profile has filled in.
        assertTrue("the profile shows no message button", Backend.idleUntil(() -> Backend.texts(root).contains("Gopal")
                && Backend.shown(root, R.id.post_btn) != null));
        Backend.shown(root, R.id.post_btn).performClick();
        // awaitStarted is asked specifically for a ConversationDetailActivity start, and the
        // intent it returns is reused to build that screen.
        Intent next = Backend.awaitStarted(profile, ConversationDetailActivity.class);
        assertNotNull("the button opened no conversation", next);

        ConversationDetailActivity thread = Robolectric.buildActivity(ConversationDetailActivity.class, next).setup().get();
        View page = thread.getWindow().getDecorView();
        // Checked without waiting, right after setup().
        assertTrue("the conversation does not name the member", Backend.texts(page).contains("Gopal"));
        EditText box = thread.findViewById(R.id.messageEditTxt);
        box.setText("Is the market open on Sunday?");
        // The text is set before the send tap.
        thread.findViewById(R.id.imgSend).performClick();
        // once sent, the box is emptied and the message stands in the thread
        assertTrue("the sent message is not shown", Backend.idleUntil(() -> box.length() == 0
                && Backend.texts(page).contains("Is the market open on Sunday?")));
        // Page 0 of the conversation batch is fetched with userid set to the member and whoid set
        // to the sender, so the message is read as the member sees it.
        String inbox = Backend.get("messages/conversation/batch/0?userid=" + memberId + "&whoid=" + me).toString();
        assertTrue("the member cannot read the message", inbox.contains("Is the market open on Sunday?"));
    }

    /** The block sheet over a conversation still blocks that member after the screen turns. */
    @Test
    public void blockSheetStaysForTheMemberWhenTheScreenTurns() throws Exception {
        String memberId = Backend.member("Lakshmi").get("id").getAsString();
        Backend.signInApp("Ravi");
        // The conversation is opened directly with the other member's id and name as extras,
        // without going through the profile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationDetailActivity.class)
                .putExtra("who.id", memberId).putExtra("who.name", "Lakshmi");
        ActivityController<ConversationDetailActivity> controller =
                Robolectric.buildActivity(ConversationDetailActivity.class, intent).setup();
        controller.get().findViewById(R.id.more_options).performClick();
        // The looper is drained so the options sheet's fragment is added before the activity is
        // rebuilt.
        shadowOf(Looper.getMainLooper()).idle();

        // After recreate(), controller.get() returns the rebuilt activity, which is where the
        // sheet must now be found.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Finding the sheet under the "message_options" tag on the new activity shows the fragment
        // manager restored it.
        DialogFragment sheet = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("message_options");
        ListView items = sheet.getDialog().findViewById(R.id.list_items);
        // A click at position 0 with a null view and id 0 taps the first option in the list.
        items.performItemClick(null, 0, 0);
        // The block is polled for by this member's id, so the restored sheet must still know which
        // member it was opened for.
        assertTrue("the member is not blocked", Backend.idleUntil(() -> LabelHelper.isMemberBlocked(memberId)));
    }
}
