/*
 * An AsyncTask that shares a post to one fixed app package with an image and composed text.
 * onPreExecute shows a progress dialog. doInBackground downloads the post image, or a default
 * image on any failure, saves it to the device's media store, and starts an ACTION_SEND intent
 * carrying the image URI and the message. Any exception there ends the task silently, and
 * onPostExecute then cancels the dialog. The type given to the constructor becomes a path segment
 * of the post link.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.search.ProgressDialogCustom;
import com.miberen.local.video.utils.Util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GoogleSharing extends AsyncTask<String, Void, String> {

    private Activity activity;
    private ProgressDialogCustom progressDialogCustom;
    /**
     * Stays "post" when the one-argument constructor is used.
     */
    private String type = "post";

    public GoogleSharing(Activity activity, String type) {
        super();
        this.activity = activity;
        this.type = type;
        progressDialogCustom = new ProgressDialogCustom(activity);
    }

    public GoogleSharing(Activity activity) {
        super();
        this.activity = activity;
        progressDialogCustom = new ProgressDialogCustom(activity);
    }

    @Override
    protected void onPreExecute() {
        progressDialogCustom.showDialog();
    }

    /**
     * Expects at least five positional args: text, html type, image URL, document id and title.
     * With fewer, the index error is caught by the outer catch and nothing is shared.
     */
    @Override
    protected String doInBackground(String... args) {

        try {

            System.out.println("1/////////" + args[0]);
            System.out.println("2/////////" + args[1]);
            System.out.println("3/////////" + args[2]);


            String text = args[0];
            String html_type = args[1];
            String imgurl = args[2];
            String docId = args[3];
            String title = args[4];

            String playStore = Util.getArticleShareLink();
            // For example, type "post" and docId "42" produce the redirect base followed by
            // "post/42".
            String mibeRenUrl = Util.getRedirectUrl() + type + "/" + docId;

            // Concatenating with "" turns the styled text into a plain String, so the bold styling
            // is lost and only the text is kept.
            String powered = "" + Html.fromHtml("<b> -Shared via NewsApp(Formerly NewsReader)</b>");
            int titleLen = title.length();
            int textLen = text.length();
            int mibeRenUrlLen = mibeRenUrl.length();
            int poweredLen = powered.length();

            // The lines are joined with CRLF: title, text, post link, download label, store link
            // and the credit line.
            String message = title + "\r\n" + text + "\r\n " + mibeRenUrl + "\r\n" + "Download NewsApp - " +"\r\n" + playStore + "\r\n" + powered;
            Bitmap bitmap = null;
            URL url = null;
            // decodeStream returns null for undecodable data, which makes copy throw and sends
            // control to the fallback. The copy is mutable because a Canvas cannot wrap an
            // immutable bitmap.
            try {
                url = new URL(imgurl);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
                bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                View view = new View(activity);
                view.draw(new Canvas(bitmap));
            } catch (Throwable e) {
                // fall back to the default post image
                url = new URL("https://cdn.newsapp.example/defaults/nd_default_post_image.png");
                // If the default image also fails, the exception reaches the outer catch and
                // nothing is shared.
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
                bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                View view = new View(activity);
                view.draw(new Canvas(bitmap));
            }
            // insertImage returns null when the insert fails, which makes Uri.parse throw, and the
            // outer catch then ends the task without sharing.
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Nur", null);
            Uri imageUri = Uri.parse(path);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // Restricting the intent to one package means that, if that app is missing, starting
            // it throws ActivityNotFoundException, which the outer catch swallows.
            shareIntent.setPackage("com.google.android.apps.plus");
            // The result returns to the activity's onActivityResult with request code 102.
            activity.startActivityForResult(shareIntent, 102);
        } catch (Exception e) {
        }
        return null;
    }

    /*
     * On completetion of the asynctask this method will be called to dismiss the progress dilog box
     */
    @Override
    protected void onPostExecute(String unused) {
        // Runs whether or not sharing worked, because doInBackground catches its own exceptions.
        progressDialogCustom.cancel();
    }
}
