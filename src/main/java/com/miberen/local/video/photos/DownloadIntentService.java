/*
 * Downloads the image named by the "imageurl" extra on the service's worker thread, frames it with
 * a background colour and an optional logo, saves the result as a JPEG and posts a notification
 * that opens it. onHandleIntent drives the flow. It fetches the main image, reads a colour and a
 * logo URL from Util.getShareImagePart(), fetches the logo, and hands both to
 * createBitmapFromLayoutWithImages, which draws an inflated layout into a bitmap. saveImage then
 * picks the folder, writes the file, asks the media scanner to index it and calls sendNotification
 * once the file is on disk. On Android O and later the work runs under a foreground notification,
 * and stopForeground is called at the end.
 */
package com.miberen.local.video.photos;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

public class DownloadIntentService extends IntentService {
    private static final String TAG = DownloadIntentService.class.getSimpleName();
    /**
     * Channel id used twice: to create the channel in createNotificationManager and to build the
     * download notification, so the notification is posted on that channel.
     */
    private String groupId = "Download.image";

    /**
     * Set from each handled intent, so it only holds the URL of the most recent request.
     */
    private String imageUrl;

    /**
     * IntentService needs a no-argument constructor to be started by the system; the name given
     * here names its worker thread.
     */
    public DownloadIntentService() {
        super("DownloadIntentService");
    }

    /**
     * On O and later, creates the channel for groupId before returning the manager, because a
     * notification on a missing channel is not shown. If NotificationUtils returns no channel, the
     * step is skipped; if creation throws, the error is printed and the manager is still returned.
     */
    private NotificationManager createNotificationManager(String groupId) {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = NotificationUtils
                    .getNotificationChannel(groupId,
                            getApplicationContext());
            if (notificationChannel != null) {
                try {
                    notificationManager.createNotificationChannel(notificationChannel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return notificationManager;
    }

    @DrawableRes
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.pnotification : R.drawable.pnotification;
    }

    /**
     * Swallows an IOException from close so it can run in a finally block after the stream was
     * already closed in the try block.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap to a new, uniquely named JPEG, makes it visible to gallery apps, and
     * notifies the user only if the file ends up on disk.
     */
    private void saveImage(Bitmap bitmap) {
        File myDir;
        String fileName;
        String targetPath;
        // On Android R and later, the app root "Images" directory from Utils is used when Utils
        // returns a non-empty path. Otherwise, and on older versions, the PVImages folder under
        // the public Pictures directory is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!TextUtils.isEmpty(Utils.getAppRootDirectory(getApplicationContext(), "Images"))) {
                myDir = new File(Utils.getAppRootDirectory(getApplicationContext(), "Images"));
            } else {
                String root = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString();
                myDir = new File(root + "/PVImages");
            }
        } else {
            String root = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString();
            myDir = new File(root + "/PVImages");
        }
        // Creates the folder and any missing parents so the output stream below can be opened.
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // The name is random in 0..9999 and is drawn again while it names an existing file.
        do {
            fileName = "Image-" + new Random().nextInt(10000) + ".jpg";
        } while (new File(myDir, fileName).exists());
        File file = new File(myDir, fileName);
        if (file.exists()) file.delete();

        // JPEG at quality 90. The stream is closed in finally even if compress throws, and any
        // failure is printed, so scanning and the existence check below still run.
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Indexes the new file so gallery apps list it; the callback only logs the scanned path
        // and content URI.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
        // targetPath names the same file as file. Checking that it exists keeps the notification
        // from pointing at a file that was never created, for example when opening the output
        // stream failed.
        targetPath = myDir + "/" + fileName;
        File file1 = new File(targetPath);
        if (file1.exists()) {
            sendNotification(targetPath);
        }

    }

    @SuppressLint("NewApi")
    private void sendNotification(String ImagePath) {

        Intent notifyIntent = new Intent();
        notifyIntent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notifyIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(getApplicationContext(),
                    getString(R.string.file_provider_authority), new File(ImagePath));
            notifyIntent.setDataAndType(uriForFile, "image/*");
        } else {
            notifyIntent.setDataAndType(Uri.fromFile(new File(ImagePath)), "image/*");
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, so each new
        // download replaces the data of the previous one.
        PendingIntent intent = PendingIntent.getActivity(this, 0, notifyIntent,
                Util.addMutablePropertyToPendingIntent(
                        PendingIntent.FLAG_UPDATE_CURRENT, false));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                getApplicationContext(), groupId).setSmallIcon(getNotificationIcon())
                .setTicker(getString(R.string.public_vibe)).setAutoCancel(true)
                .setOngoing(false).setContentTitle("Image has been downloaded")
                .setContentIntent(intent).setColor(ContextCompat.getColor(getApplicationContext(),
                        R.color.colorAccent));
        builder.build().flags |= Notification.FLAG_AUTO_CANCEL;
        if (!TextUtils.isEmpty(ImagePath)) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        // Priority only matters before Android O; from O the channel's importance decides how the
        // notification appears.
        builder.setPriority(Notification.PRIORITY_MAX);
        Notification notification = builder.build();
        NotificationManager notificationManager = createNotificationManager(groupId);
        // Id 1 is fixed, so each completed download replaces the previous download notification
        // rather than adding a new one. It differs from the foreground id 12, so stopForeground
        // does not remove it.
        notificationManager.notify(1, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }


    /**
     * Runs on the IntentService worker thread, one intent at a time, so the blocking network reads
     * below are allowed here.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) return;
        // From O, a started background service must enter the foreground soon after it starts, or
        // the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(12, NotificationUtils.getNotification(this));
        }
        imageUrl = intent.getStringExtra("imageurl");
        Bitmap bitmap = null;
        InputStream inputStream = null;
        InputStream inputStream1 = null;
        try {
            // A null or malformed imageUrl throws here. The Throwable catch leaves bitmap null, so
            // nothing is saved.
            URL url = new URL(imageUrl);
            URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            inputStream = urlConnection.getInputStream();
            Bitmap mainBitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            // Black is the default background when the share part has no "~".
            String colorCode = "#000000";
            String smallImageUrl = null;
            // The limit of 2 splits only at the first "~". For example, "#FF0000~a~b" gives colour
            // "#FF0000" and logo URL "a~b".
            String[] values = Util.getShareImagePart().split("~", 2);
            if (values.length > 1) {
                colorCode = values[0];
                smallImageUrl = values[1];
            }

            // If the share part has no "~", smallImageUrl stays null and no logo is drawn.
            Bitmap bitmap1 = null;
            if (!TextUtils.isEmpty(smallImageUrl)) {
                URL url1 = new URL(smallImageUrl);
                URLConnection urlConnection1 = (URLConnection) FirebasePerfUrlConnection.instrument(url1.openConnection());
                inputStream1 = urlConnection1.getInputStream();
                bitmap1 = BitmapFactory.decodeStream(inputStream1);
                inputStream1.close();
            }
            // Any failure from here on is caught below. If the composed bitmap was already
            // assigned, it is still saved.
            bitmap = createBitmapFromLayoutWithImages(mainBitmap, bitmap1, colorCode);
            View view = new View(getApplicationContext());
            view.draw(new Canvas(bitmap));

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(inputStream1);
        }
        try {
            // nothing to save when the download or composition failed
            if (bitmap != null) {
                saveImage(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called whether or not an image was saved; true removes the foreground notification.
        stopForeground(true);
    }

    /**
     * Renders the convert_xml_to_bitmap layout off-screen, with the main image, the logo and the
     * background colour, into a new bitmap the size of the layout. Color.parseColor throws on an
     * invalid colour code, and createBitmap throws if the measured width or height is 0; both are
     * caught by onHandleIntent.
     */
    public Bitmap createBitmapFromLayoutWithImages(Bitmap mainBitmap, Bitmap logoBitmap,
                                                   String bgColor) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
        View viewGroup = inflater.inflate(R.layout.convert_xml_to_bitmap, relativeLayout, true);
        ImageView mainImg = viewGroup.findViewById(R.id.base_page);
        ImageView logoImg = viewGroup.findViewById(R.id.small_img);
        RelativeLayout bgBlck = viewGroup.findViewById(R.id.logo_layout);
        if (!TextUtils.isEmpty(bgColor))
            bgBlck.setBackgroundColor(Color.parseColor(bgColor));
        mainImg.setImageBitmap(mainBitmap);
        logoImg.setImageBitmap(logoBitmap);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // makeMeasureSpec(0, 0) uses mode UNSPECIFIED, so the layout measures to its natural size,
        // which is driven mainly by the bitmaps set above.
        relativeLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0));
        // Layout must follow measure, or the children have no positions when the layout is drawn
        // into the canvas.
        relativeLayout.layout(0, 0, relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight());
        Bitmap returnedBitmap = Bitmap.createBitmap(relativeLayout.getMeasuredWidth(),
                relativeLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas mycanvas = new Canvas(returnedBitmap);
        relativeLayout.draw(mycanvas);
        return returnedBitmap;
    }
}
