/*
 * For an intent whose "imsg" text ends in a space, cuts out the last word and, if "doc" is true,
 * broadcasts it under action "msg" together with the "intg" number. On Android O and later it runs
 * in the foreground with notification id 4 from NotificationUtils, and it always leaves the
 * foreground state at the end.
 */
package com.miberen.local.video.community.question;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.miberen.local.video.utils.NotificationUtils;

public class LinkParsingService extends IntentService {


  public LinkParsingService() {
    super("test-service");
  }

  @Override
  protected void onHandleIntent(@Nullable Intent intent) {
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForeground(4, NotificationUtils.getNotification(this));
    }
    int cmpstr = intent.getIntExtra("intg", 0);
    boolean docheck = intent.getBooleanExtra("doc", false);
    String mssg = intent.getStringExtra("imsg");

    if (mssg != null && mssg.toString().lastIndexOf(' ') == mssg.length() - 1) {
      // Extract the last word before the trailing spaces
      int end = mssg.length(), start = mssg.length();
      // Example: "hello world " gives " world", because start stops on the separating space. For
      // "hi " the result is "hi", because start reaches 0.
      while (start > 0 && mssg.charAt(--start) == ' ')
        end = start;
      while (start > 0 && mssg.charAt(--start) != ' ')
        ;
      mssg = mssg.substring(start, end);
      if (docheck) {
        Intent stat = new Intent("msg");
        stat.putExtra("omsg", mssg);
        stat.putExtra("omtg", cmpstr);
        sendBroadcast(stat);
      }
    }

    stopForeground(true);
  }
}
