/*
 * Builds a share message for an item and hands it to other apps through an ACTION_SEND intent,
 * either as text alone or with a JPEG picture. doInBackground picks a URL pattern from the type
 * string and appends tracking or user query values. It then adds the app download link and puts
 * the resulting text on the clipboard. When checkshareType is false only text is sent; otherwise a
 * caller-supplied bitmap is shared, or the post image and logos are downloaded and composed by
 * drawing an inflated layout into a bitmap. That bitmap is written to the cache directory and
 * shared through a FileProvider URI. onPreExecute shows a progress dialog unless cardShare is set,
 * and onPostExecute closes it and shows a toast chosen by whether the task returned the
 * "cant_share" marker.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.search.ProgressDialogCustom;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Runs as an AsyncTask that takes string parameters, reports no progress and returns either null,
 * the composed message or the "cant_share" marker.
 */
public class NewsShareOthers extends AsyncTask<String, Void, String> {

    private Activity activity;
    private ProgressDialogCustom progressDialogCustom;
    /**
     * Selects the URL pattern in doInBackground; the default value matches none of the named
     * branches, so the final else branch builds the "n/index.php?id=" link.
     */
    private String type = "n/index.php";
    /**
     * False sends plain text only; true attaches an image.
     */
    private boolean checkshareType = false;
    /**
     * A ready-made image from the caller; when present it is shared as-is and nothing is
     * downloaded.
     */
    private Bitmap bitmap;
    /**
     * When true, onPreExecute skips the progress dialog.
     */
    private boolean cardShare = false;

    /**
     * Leaves checkshareType false, so this form always produces a text-only share.
     */
    public NewsShareOthers(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
        progressDialogCustom = new ProgressDialogCustom(activity);
    }

    /**
     * Keeps the default type, so the link is built by the final else branch.
     */
    public NewsShareOthers(Activity activity, boolean checkshareType) {
        this.activity = activity;
        this.checkshareType = checkshareType;
        progressDialogCustom = new ProgressDialogCustom(activity);
    }

    public NewsShareOthers(Activity activity, boolean checkshareType, Bitmap bitmap) {
        this.activity = activity;
        this.checkshareType = checkshareType;
        this.bitmap = bitmap;
        progressDialogCustom = new ProgressDialogCustom(activity);
    }

    /**
     * Lets a card share run without the progress dialog.
     */
    public NewsShareOthers(Activity activity, boolean checkshareType, Bitmap bitmap, boolean cardShare) {
        this.activity = activity;
        this.checkshareType = checkshareType;
        this.bitmap = bitmap;
        this.cardShare = cardShare;
        progressDialogCustom = new ProgressDialogCustom(activity);
    }

    private void copyToLinkClipBoard(String shareLink) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Source Text", shareLink);
        // The clipboard service lookup can return null, so the copy is skipped rather than
        // throwing.
        if (clipboard != null && clip != null)
            clipboard.setPrimaryClip(clip);
    }

    private Bitmap downloadBitmap(String url) throws IOException {
        // The connection is wrapped for network performance monitoring before its stream is read.
        InputStream in = ((URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection())).getInputStream();
        try {
            // BitmapFactory returns null when the bytes cannot be decoded, so callers may receive
            // a null bitmap without an exception.
            return BitmapFactory.decodeStream(in);
        } finally {
            // Closing in finally releases the connection stream even when decoding throws.
            in.close();
        }
    }

    /**
     * Writes the bitmap to one fixed cache file and starts the share; isOnlyImageType picks a
     * direct image intent instead of a chooser carrying text and image.
     */
    private void shareContent(Bitmap bmp, String shareLink, boolean isOnlyImageType) {
        try {
            File file = new File(activity.getCacheDir(), "images");
            file.mkdirs();
            // Each call overwrites cacheDir/images/image.jpg, so only the latest shared image is
            // kept.
            FileOutputStream fOut = new FileOutputStream(file + "/" + "image.jpg");
            // Quality 100 keeps the most detail at the cost of a larger file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked so the callers in doInBackground catch it and return
            // "cant_share".
            throw new RuntimeException(e);
        }
        File imagePath = new File(activity.getCacheDir(), "images");
        File newFile = new File(imagePath, "image.jpg");
        // The provider's path configuration must cover this cache folder; otherwise getUriForFile
        // throws IllegalArgumentException, which also ends as "cant_share".
        Uri contentUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), newFile);
        if (!isOnlyImageType) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setDataAndType(contentUri, activity.getContentResolver().getType(contentUri));
            share.putExtra(Intent.EXTRA_TEXT, shareLink);
            if (contentUri != null) {
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, contentUri);
            }
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (!TextUtils.isEmpty(shareLink)) {
                copyToLinkClipBoard(shareLink);
            }
            // Request code 100 is used by every share path, so the activity cannot tell them apart
            // by code.
            activity.startActivityForResult(Intent.createChooser(share, "Choose an app"), 100);
        } else {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
            if (contentUri != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            }
            if (!TextUtils.isEmpty(shareLink)) {
                copyToLinkClipBoard(shareLink);
            }
            activity.startActivityForResult(shareIntent, 100);
        }
    }

    /**
     * Renders an off-screen layout to a bitmap: the post image as background, a small logo, and an
     * optional top logo whose container is hidden when toImage is null.
     */
    public Bitmap createBitmapFromLayoutWithImages(Bitmap bitmap, Bitmap toImage, Bitmap fromImage, String logoBg) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = new RelativeLayout(activity);
        inflater.inflate(R.layout.convert_xml_to_bitmap, layout, true);
        ImageView basePageImage = layout.findViewById(R.id.base_page);
        ImageView imgFrom = layout.findViewById(R.id.small_img);
        RelativeLayout logoLayout = layout.findViewById(R.id.logo_layout);
        if (!TextUtils.isEmpty(logoBg)) {
            // Color.parseColor throws IllegalArgumentException for a malformed value such as
            // "#12"; an empty value keeps the layout's own background.
            logoLayout.setBackgroundColor(Color.parseColor(logoBg));
        }
        basePageImage.setImageBitmap(bitmap);
        imgFrom.setImageBitmap(fromImage);
        RelativeLayout topLogoTv = layout.findViewById(R.id.top_logo_layout);
        ImageView imgTo = layout.findViewById(R.id.top_small_img);
        if (toImage != null) {
            imgTo.setImageBitmap(toImage);
        } else {
            topLogoTv.setVisibility(View.GONE);
        }
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED lets the view take its natural content size, since it is never attached to a
        // window.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // layout() must run before draw so children have positions; without it they would draw at
        // zero size.
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        // RGB_565 uses two bytes per pixel with no alpha; a 1080 by 1350 result takes 2,916,000
        // bytes.
        Bitmap returnedBitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(returnedBitmap);
        layout.draw(canvas);
        return returnedBitmap;
    }

    @Override
    protected void onPreExecute() {
        if (!cardShare) {
            progressDialogCustom.showDialog();
        }
    }

    /**
     * Expects string[0] title, string[2] image URL, string[3] id, string[4] link and an optional
     * string[5]; fewer than five elements throw and return "cant_share".
     */
    @Override
    protected String doInBackground(String... string) {
        try {
            String userId = "";
            if (string.length > 5) {
                userId = string[5];
            }
            String title = "";
            String id = null, link = null, imageUrl = null;
            if (string != null) {
                title = string[0];
                id = string[3];
                imageUrl = string[2];
                link = string[4];
            }
            String ctv = "";
            // The type is compared case-insensitively; with link empty and id "42" this branch
            // yields the redirect base plus
            // "n/index.php?id=42&utm_source=share&utm_medium=localreporter".
            if ("community".equalsIgnoreCase(type)) {
                String redirectUrl;
                if (!TextUtils.isEmpty(link)) {
                    redirectUrl = link + "?utm_source=share&utm_medium=localreporter";
                } else {
                    redirectUrl = Util.getRedirectUrl() + "n/index.php" + "?id=" + id + "&utm_source=share&utm_medium=localreporter";
                }
                // Concatenation turns the Html.fromHtml result into its plain characters, so the
                // markup tags do not appear in the message.
                ctv = (title != null ? title : "") + "\r\n" +
                        redirectUrl + "\r\n" +
                        Html.fromHtml("<br><b>" + Util.getAppDownloadLink());
            } else if ("communityanswer".equalsIgnoreCase(type)) {
                String redirectUrl;
                if (!TextUtils.isEmpty(link)) {
                    redirectUrl = link + "?utm_source=share&utm_medium=localreporter";
                } else {
                    // Answers use the "a/index.php?id=" path instead of the news path.
                    redirectUrl = Util.getRedirectUrl() + "a" + "/index.php?id=" + id + "&utm_source=share&utm_medium=localreporter";
                }
                ctv = (title != null ? title : "") + "\r\n" +
                        redirectUrl + "\r\n" + "\n" +
                        Html.fromHtml("<br><b>" + Util.getAppDownloadLink());
            } else if ("userProfile".equalsIgnoreCase(type)) {
                // The built URL carries the current user id and the encoded title, so a title "My
                // Show" becomes "My%20Show".
                String redirectUrl;
                if (!TextUtils.isEmpty(link)) {
                    redirectUrl = link + "?utm_source=share&utm_medium=localreporter";
                } else {
                    // The title is appended into the URL encoded as a query value.
                    redirectUrl = Util.getRedirectUrl() + "member" + "/" + id + "?utm_source=share&utm_medium=localreporter"
                            + "&userid=" + AppContext.getUserId_2() + "&title=" + Uri.encode(title);
                }
                ctv = (title != null ? title : "") + "\r\n" +
                        redirectUrl + "\r\n" + "\n" +
                        Html.fromHtml("<br><b>" + Util.getAppDownloadLink());
            } else if ("tag".equalsIgnoreCase(type)) {
                String redirectUrl;
                if (!TextUtils.isEmpty(link)) {
                    // Tag links get the android medium and the user id even when a link is
                    // supplied.
                    redirectUrl = link + "?utm_source=share&utm_medium=android" + "&userid=" + AppContext.getUserId_2();
                } else {
                    redirectUrl = Util.getRedirectUrl() + "tag" + "/" + id + "?utm_source=share&utm_medium=android&userid=" + AppContext.getUserId_2() + "&title=" + Uri.encode(title);
                }
                ctv = (title != null ? title : "") + "\r\n" +
                        redirectUrl + "\r\n" + "\n" +
                        Html.fromHtml("<br><b>" + Util.getAppDownloadLink());
            } else if ("musicProfile".equalsIgnoreCase(type)) {
                String redirectUrl;
                if (!TextUtils.isEmpty(link)) {
                    redirectUrl = link + "?utm_source=share&utm_medium=localreporter";
                } else {
                    redirectUrl = Util.getRedirectUrl() + "music" + "/" + id + "?utm_source=share&utm_medium=localreporter" + "&userid=" + AppContext.getUserId_2() + "&title=" + Uri.encode(title);
                }
                ctv = (title != null ? title : "") + "\r\n" +
                        redirectUrl + "\r\n" + "\n" +
                        Html.fromHtml("<br><b>" + Util.getAppDownloadLink());
            } else if ("join".equalsIgnoreCase(type)) {
                String redirectUrl;
                if (!TextUtils.isEmpty(link)) {
                    // Invitations carry only the user id, and the message uses a fixed sentence
                    // instead of the title.
                    redirectUrl = link + "?userid=" + AppContext.getUserId_2();
                } else {
                    redirectUrl = Util.getRedirectUrl() + "join" + "/" + id + "?userid=" + AppContext.getUserId_2();
                }
                ctv = "You are invited to join the below show on LocalStar App. Please use this link to join the meeting"
                        + "\r\n" +
                        redirectUrl + "\r\n" +
                        Html.fromHtml("<br><b>" + Util.getAppDownloadLink());
            } else {
                // Reached for the default type and any unrecognised value; builds the same link as
                // the "community" branch.
                String redirectUrl;
                if (!TextUtils.isEmpty(link)) {
                    redirectUrl = link + "?utm_source=share&utm_medium=localreporter";
                } else {
                    redirectUrl = Util.getRedirectUrl() + "n/index.php" + "?id=" + id + "&utm_source=share&utm_medium=localreporter";
                }
                ctv = (title != null ? title : "") + "\r\n" +
                        redirectUrl + "\r\n" +
                        Html.fromHtml("<br><b>" + Util.getAppDownloadLink());
            }
            if (!checkshareType) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                shareIntent.putExtra(Intent.EXTRA_TEXT, ctv);
                if (!TextUtils.isEmpty(ctv)) {
                    // Sending and copying the same text lets the user paste it even if the chosen
                    // app ignores EXTRA_TEXT.
                    copyToLinkClipBoard(ctv);
                }
                activity.startActivityForResult(shareIntent, 100);
            } else {
                if (bitmap == null) {
                    try {
                        // A null or invalid image URL throws here and returns "cant_share".
                        Bitmap mIcon_val = downloadBitmap(imageUrl);
                        // share image part is "background~logoUrl"
                        String[] imageArray = Util.getShareImagePart().split("~", 2);
                        String background, logopath;
                        // With no "~" the split gives one element, so a black background and no
                        // bottom logo are used; a limit of 2 keeps any later "~" inside the logo
                        // URL.
                        if (imageArray.length > 1) {
                            background = imageArray[0];
                            logopath = imageArray[1];
                        } else {
                            background = "#000000";
                            logopath = null;
                        }
                        // Empty logo URLs skip the download and leave the logo slot empty.
                        Bitmap fromImage = !TextUtils.isEmpty(logopath) ? downloadBitmap(logopath) : null;
                        String toImagePath = Util.getLogoUrlOnTopOfImage();
                        Bitmap toImage = !TextUtils.isEmpty(toImagePath) ? downloadBitmap(toImagePath) : null;
                        if (bitmap != null) {
                            shareContent(bitmap, ctv, true);
                            return ctv;
                        }
                        Bitmap bmpSave = createBitmapFromLayoutWithImages(mIcon_val, toImage, fromImage, background);
                        View v1 = new View(activity);
                        v1.draw(new Canvas(bmpSave));
                        // Passing false shares through a chooser with both the message and the
                        // composed image.
                        shareContent(bmpSave, ctv, false);
                        return ctv;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        return "cant_share";
                    }
                } else {
                    // The caller's bitmap goes out as a direct image intent, and null is returned.
                    shareContent(bitmap, ctv, true);
                    return null;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return "cant_share";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        try {
            // Cancelled even when cardShare meant the dialog was never shown.
            progressDialogCustom.cancel();
            if (!TextUtils.isEmpty(result)) {
                if (result.equals("cant_share")) {
                    // Users with the professional role get no failure toast.
                    if (!Utils.isRoleIdProfessional()) {
                        Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // Shown on every successful completion.
            if (!"cant_share".equals(result)) {
                // Null results from the text and caller-bitmap paths also reach this toast.
                Toast.makeText(activity, "Copied the link and ready to paste", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
