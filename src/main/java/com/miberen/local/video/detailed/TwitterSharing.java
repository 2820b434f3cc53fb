/*
 * Builds a short share text from a post and hands it to one specific app through a send intent,
 * showing a progress dialog while it works. The caller passes an argument array in which index 0
 * is the text, index 3 the post id and index 4 the title. The dialog opens in onPreExecute and is
 * cancelled in onPostExecute even when building the text fails.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;

import com.miberen.local.video.search.ProgressDialogCustom;
import com.miberen.local.video.utils.Util;

public class TwitterSharing extends AsyncTask<String, Void, String> {

    private Activity activity;
    /**
     * Set only by the two-argument constructor, and never read in this class.
     */
    private String type;
    private ProgressDialogCustom progressDialogCustom;

    public TwitterSharing(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
        progressDialogCustom = new ProgressDialogCustom(activity);
    }

    public TwitterSharing(Activity activity) {
        this.activity = activity;
        progressDialogCustom = new ProgressDialogCustom(activity);
    }

    @Override
    protected void onPreExecute() {
        progressDialogCustom.showDialog();
    }

    @Override
    protected String doInBackground(String... sharedText) {
        String tempShare = null;
        try {

            String content = null;
            String postId = null;
            String title = null;
            // Fewer than five arguments, or a null title or text, throws here. The catch swallows
            // it, so nothing is shared and the dialog still closes.
            if (sharedText != null) {
                tempShare = sharedText[0];
                postId = sharedText[3];
                title = sharedText[4];
            }

            String share = content = Util.getRedirectUrl() + "q/index.php?id=" + postId;
            String playStoreUrl = "" + Html.fromHtml("<br><b>Download VideoApp app - http://short.example/app.");

            int tempLen, len;

            // This total counts the title, text, link and download line, and it is the measure
            // compared with 135.
            tempLen = title.length() + tempShare.length() + share.length() + playStoreUrl.length();

            // Drops one trailing character of the text per step until the total reaches 135 or the
            // text is empty. A total of 150 removes 15 characters, and a text shorter than the
            // excess is emptied completely.
            for (len = tempLen; len > 135 && tempShare.length() > 0; len--) {
                tempShare = tempShare.substring(0, tempShare.length() - 1);
            }
            share = title + "\r\n" + tempShare + "\r\n" + content + "\r\n" + playStoreUrl;

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            sendIntent.putExtra(Intent.EXTRA_TEXT, share);
            // Restricting the intent to this package means no chooser appears, and the catch
            // absorbs the failure if the app is not installed.
            sendIntent.setPackage("com.twitter.android");
            activity.startActivityForResult(sendIntent, 101);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        progressDialogCustom.cancel();
    }

}
