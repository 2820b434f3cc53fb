/*
 * Downloads a story image on an AsyncTask's background thread, stores it in the MediaStore, and
 * sends it with the share text through an ACTION_SEND activity. When no bitmap could be made it
 * shares text only. onPreExecute shows a progress dialog. doInBackground returns "cant_share" when
 * any exception is thrown, and onPostExecute cancels the dialog in every case but shows a toast
 * only for that value.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.R;
import com.miberen.local.video.search.ProgressDialogCustom;
import com.miberen.local.video.utils.ArticlePageViews;
import com.miberen.local.video.utils.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Expects at least five params: link, title, image URL, story id and share text. With fewer, or
 * when the share cannot be built, nothing is shared and the user is told so.
 */
public class SharePhoto extends AsyncTask<String, Void, String> {

	/**
	 * Log tag for download failures.
	 */
	private static String TAG = SharePhoto.class.getSimpleName();
	private Activity activity;
	private ProgressDialogCustom progressDialogCustom;

	public SharePhoto(Activity cxt) {
		activity = cxt;
		progressDialogCustom=new ProgressDialogCustom(activity);
	}

	/*
         * Gets the image from the url which is been passed and returns a
         * bitmap image.
         */
	public Bitmap getBitmapFromUrl(String url) {
		// Returns null when connecting, reading or decoding fails. A stream that doesn't decode
		// gives a null bitmap, so copy throws and the catch logs it.
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		InputStream input = null;

		try {
			URL urlConnection = new URL(url);
			// The connection is wrapped by Firebase Performance so its timing is recorded.
			connection = (HttpURLConnection) FirebasePerfUrlConnection
					.instrument(urlConnection.openConnection());
			connection.setDoInput(true);
			connection.connect();
			input = connection.getInputStream();
			bitmap = BitmapFactory.decodeStream(input);
			// The copy is mutable, which the Canvas below requires, since Canvas rejects immutable
			// bitmaps.
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

			int version= ArticlePageViews.getDeviceVersionApp();

			// Below device version 20 the image is scaled so its longer side is 350 pixels.
			if(version<20) {
				bitmap = getResizedBitmap(bitmap, 350);
			}

			View v=new View(activity);
			Canvas canvas = new Canvas(bitmap);
			v.draw(canvas);
		} catch (Exception e) {
			Log.e(TAG, "Unable to download image from server " + e);
		} finally {
			// Runs on both the success and failure paths.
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


	public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
		// Keeps the aspect ratio and sets the longer side to maxSize. At 350, 1200x800 has ratio
		// 1.5 and becomes 350x233, and 600x900 becomes 233x350. A square has ratio 1, takes the
		// else branch and becomes 350x350.
		int width = image.getWidth();
		int height = image.getHeight();

		float bitmapRatio = (float)width / (float) height;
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
	protected void onPreExecute() {
		progressDialogCustom.showDialog();
	}

	@Override
	protected String doInBackground(String... params) {

		try {
			System.out.println("1/////////" + params[0]);
			System.out.println("2/////////" + params[1]);
			System.out.println("3/////////" + params[2]);

			String link = params[0];
			String title = params[1];
			String image_url = params[2];
			String storyId = params[3];
			// params[3] and params[4] must exist; with fewer, the access throws and the task
			// returns "cant_share".
			String shareContent = params[4]
					+ "\r\n\n"
					+ link
					+ "\r\n\nDownload VideoApp - \r\n"
					+ Util.getArticleShareLink()
					+ " \r\n\n "
					+ Html.fromHtml("<br><b>Download VideoApp app - https://download.videoapp.example/app</b>");
			// Image shared when no image URL is given.
			String downloadImageUrl = "https://cdn.videoapp.example/defaults/nd_default_post_image.png";
			if (!TextUtils.isEmpty(image_url)) {
				downloadImageUrl = image_url;
			}
			Bitmap image = getBitmapFromUrl(downloadImageUrl);
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			if (null != image) {
				shareIntent.setType("image/*");
				shareIntent
						.putExtra(
								android.content.Intent.EXTRA_STREAM,
								Uri.parse(MediaStore.Images.Media.insertImage(
										activity.getContentResolver(), image,
										"Alex", null)));
			} else {
				shareIntent.setType("text/plain");
			}
			shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareContent);
			// Request code 100 identifies this share in the activity's onActivityResult.
			activity.startActivityForResult(shareIntent, 100);
		} catch (Exception e) {
			return "cant_share";
		}

		return null;
	}

	@Override
	protected void onPostExecute(final String newxt) {
		try {
			progressDialogCustom.cancel();
			// Only "cant_share" shows the message; the success path returns null.
			if ("cant_share".equals(newxt)) {
				Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
	}
}
