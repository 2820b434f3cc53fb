/*
 * Writes a small video file and posts a notification for it with a delete action built by
 * NotificationActions. It then fires that action and checks that both the file and the status-bar
 * entry are gone. The action's PendingIntent is the only link between the button and the cleanup,
 * so the ids passed when building it must match the id the notification is posted under.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.videoupload.events.NotificationActions;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The "delete" button on a saved-video notification removes the video and the notification. */
@RunWith(AppTestRunner.class)
public class NotificationButtonsTest {

    @Test
    public void deleteButtonRemovesSavedVideoAndItsNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "saved.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Only the file's existence is checked afterwards, so a few bytes are enough to make a
            // real file to delete.
            out.write(new byte[]{0, 0, 0, 24});
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder below names channel "saved", so that channel is created before anything is
        // posted to it.
        manager.createNotificationChannel(new NotificationChannel("saved", "saved", NotificationManager.IMPORTANCE_LOW));
        // The last argument, 77, is the same id given to notify below; the final size check relies
        // on the action clearing that id.
        PendingIntent delete = NotificationActions.getDeleteSavedVideoAction(app, video.getPath(), 7, 77);
        Notification n = new NotificationCompat.Builder(app, "saved").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Video saved").addAction(0, "Delete", delete).build();
        manager.notify(77, n);
        assertEquals(1, shadowOf(manager).size());

        delete.send();
        // Idling the main looper lets whatever the action posted there run before the file and the
        // status bar are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(video.exists());
        assertEquals(0, shadowOf(manager).size());
    }
}
