/*
 * An AsyncTask that sends a link, a title and text as plain text to one fixed messaging app
 * package. It starts the share only when that package can handle the intent. It also offers
 * getBitmapFromUrl, which downloads an image and, when getDeviceVersionApp is below 20, shrinks it
 * with getResizedBitmap.
 */
package com.miberen.local.video.detailed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.utils.ArticlePageViews;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InviteWhatsapp extends AsyncTask<String, Void, Void> {
    private static final String TAG = InviteWhatsapp.class.getSimpleName();

    private String socialType;
    private Context context;

    public InviteWhatsapp(Context context, String socialType) {
        super();
        this.context = context;
        this.socialType = socialType;
    }

    /**
     * Returns null on any failure, such as a bad URL, a network error or undecodable data, where a
     * null from decodeStream makes copy throw. The error is logged, and the stream and connection
     * are closed in finally on both success and failure.
     */
    public Bitmap getBitmapFromUrl(String url) {
        URL recvUrl;
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            recvUrl = new URL(url);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(recvUrl.openConnection());
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input).copy(Bitmap.Config.ARGB_8888, true);
            // The longer side is capped at 350 pixels only when getDeviceVersionApp reports below
            // 20.
            if (ArticlePageViews.getDeviceVersionApp() < 20) {
                bitmap = getResizedBitmap(bitmap, 350);
            }
            View view = new View(context);
            view.draw(new Canvas(bitmap));
        } catch (Exception e) {
            Log.e(TAG, "Unable to download image from server " + e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    // scales the bitmap, keeping its aspect ratio, so that its longer side is maxSize
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // For example, 1000x500 gives a ratio of 2.0 and a 350x175 result, while 500x1000 gives
        // 0.5 and 175x350. A square image takes the else branch and becomes 350x350, and
        // fractional sizes are truncated by the int cast.
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    @Override
    protected Void doInBackground(String... arg) {
        String title = null, text = null, imgurl = null, link = null;
        if (arg != null) {
            title = arg[0];
            text = arg[1];
            imgurl = arg[2];
            link = arg[3];
        }
        String finalmessage = null;
        // The message is the link, a space and the title, then a CRLF before the text.
        finalmessage = link + " " + title + "\r\n" + text;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, finalmessage);
        shareIntent.setPackage("com.whatsapp");

        boolean resolved = false;
        // resolveActivity returns null when no installed app in that package handles the intent,
        // and the share is then skipped without any message.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            resolved = true;
        }

        if (resolved) {
            context.startActivity(shareIntent);
        }

        return null;
    }


    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
    }
}
