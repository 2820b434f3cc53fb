/*
 * Shares a story or chain link from an AsyncTask. onPreExecute shows a progress dialog.
 * doInBackground expects category, image URL, story id and chain id in that order, can first save
 * the image into the cache as share_chain.jpg, and then posts the long branch URL to a deep-link
 * service. The request callback passes either the returned short link or, on error, the long URL
 * to shareChain, which copies the share text to the clipboard and starts an ACTION_SEND activity
 * with or without the image. onPostExecute cancels the dialog and shows a toast once
 * doInBackground returns.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.FacebookSdk;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.search.ProgressDialogCustom;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareChain extends AsyncTask<String, Void, String> {
	/**
	 * Created with the activity, shown in onPreExecute and cancelled in onPostExecute.
	 */
	private ProgressDialogCustom progressDialogCustom;
	/**
	 * Used for system services, resources, Glide and the content resolver, and to start the share,
	 * including from the request callbacks after doInBackground has returned.
	 */
	private Activity activity;

	public ShareChain(Activity cxt) {
		activity = cxt;
		progressDialogCustom = new ProgressDialogCustom(activity);
	}

	/**
	 * Puts the share text on the primary clip under the label "Text", and does nothing when the
	 * clipboard service is unavailable.
	 */
	private void copyToLinkClipBoard(String link) {
		ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("Text", link);
		if (clipboardManager != null && clipData != null) {
			clipboardManager.setPrimaryClip(clipData);
		}
	}

	/**
	 * Takes the image path whenever image_url is non-empty; a null or empty URL shares text only.
	 */
	private void shareChain(String link, String storyId, String chainId, String category, String image_url) {
		if (!TextUtils.isEmpty(image_url)) {
			shareWithImage(link, storyId, chainId, category, image_url);
		}
		else {
			shareWithoutImage(link, storyId, chainId, category);
		}

	}

	/**
	 * Builds a content URI for cacheDir/images/share_chain.jpg through the FileProvider authority
	 * from resources. getUriForFile throws when the path lies outside the provider's configured
	 * roots, and the outer catch only prints that.
	 */
	private void shareWithImage(String link, String postId, String chainId, String category, String image_url) {
		try {
			// The image is cached here by the Glide target in doInBackground
			File file = new File(FacebookSdk.getCacheDir(), "images");
			File file1 = new File(file, "share_chain" + ".jpg");
			Uri photoURI = FileProvider.getUriForFile(activity,
					activity.getString(R.string.file_provider_authority), file1);

			try {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				// Grants the receiving app temporary read access to the content URI.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setDataAndType(photoURI, activity.getContentResolver().getType(photoURI));
				if (photoURI != null) {
					// setType clears the data URI set just above, so the image reaches the
					// receiver through EXTRA_STREAM, typed as JPEG to match how the Glide target
					// compressed it.
					intent.setType("image/jpeg");
					intent.putExtra(Intent.EXTRA_STREAM, photoURI);
				}

				// The link here is either the short link or the long fallback URL chosen in
				// doInBackground.
				String shareablePostLink = Utils.getSharableChainText(postId, chainId, link, category, false);
				intent.putExtra(android.content.Intent.EXTRA_TEXT, shareablePostLink);

				copyToLinkClipBoard(shareablePostLink);

				// The result returns to the activity's onActivityResult with request code 103.
				activity.startActivityForResult(intent, 103);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Text-only share: the same text goes into EXTRA_TEXT and onto the clipboard.
	 */
	private void shareWithoutImage(String link, String postId, String chainId, String category) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		String shareablePostLink = Utils.getSharableChainText(postId, chainId, link, category, false);
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareablePostLink);

		copyToLinkClipBoard(shareablePostLink);

		activity.startActivityForResult(shareIntent, 103);
	}


	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before doInBackground, so the dialog is visible during the
		// download and request setup.
		progressDialogCustom.showDialog();
	}

	@Override
	protected String doInBackground(final String... strings) {

		try {
			String image_url = null;
			String storyId = null, chainId = "";
			String category = "";
			if (strings != null) {
				// Reads four positional params; with fewer than four the array access throws, the
				// outer catch prints it, and no link request is queued.
				category = strings[0];
				image_url = strings[1];
				storyId = strings[2];
				chainId = strings[3];
			}

			// The download is asynchronous, so this thread waits for it to finish before the
			// link request is queued. The file name written here must stay the same as the one
			// read in shareWithImage.
			if (!TextUtils.isEmpty(image_url) && Utils.isValidContextForGlide(activity)) {
				// Each of the three callbacks below counts down, so await also returns when the
				// load fails or is cleared, not only on success.
				final CountDownLatch imageLatch = new CountDownLatch(1);
				Glide.with(activity)
						.asBitmap()
						.load(image_url)
						.into(new CustomTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap bitmapIn, @Nullable Transition<? super Bitmap> transition) {
								File file = new File(FacebookSdk.getCacheDir(), "images");

								try {
									file.mkdirs();
									// Written as JPEG at quality 100 under the cache's images
									// folder, created first if missing.
									FileOutputStream out = new FileOutputStream(file + "/" + "share_chain" + ".jpg");
									bitmapIn.compress(Bitmap.CompressFormat.JPEG, 100, out);
									out.close();
								} catch (IOException e) {
									e.printStackTrace();
								} finally {
									// Releases the waiting background thread even when the write
									// throws.
									imageLatch.countDown();
								}
							}

							@Override
							public void onLoadFailed(@Nullable Drawable errorDrawable) {
								imageLatch.countDown();
							}

							@Override
							public void onLoadCleared(@Nullable Drawable placeholder) {
								imageLatch.countDown();
							}
						});
				imageLatch.await();
			}

			JSONObject paramObj = new JSONObject();

			List params = new ArrayList<>();
			// chainid is sent only for a non-empty chain id; deviceid and memberid are always
			// added.
			if (!TextUtils.isEmpty(chainId)) {
				params.add(Util.getNameValuePair("chainid", chainId));
			}
			params.add(Util.getNameValuePair("deviceid", UserSharedPref.getInstance().getDeviceId()));
			params.add(Util.getNameValuePair("memberid", UserSharedPref.getInstance().getMemberId()));
			// The story id is appended to the branch path and the pairs go to
			// buildUrlWithoutDefaultParams. The cleaned result is both the body sent for
			// shortening and the fallback link.
			final String splitUrl = Util.buildUrlWithoutDefaultParams("https://app.sharehub.example/branch/" + storyId, params);
			final String deepLinkUrl = Utils.getCleanURL(splitUrl);

			paramObj.put("url", deepLinkUrl);
			String shortLinkReqUrl = Util.appendApiKey(Util.buildUrl("https://api.videoapp.example/pvrest-2/restapi/utils/deeplink"));
			// Final copies, because the anonymous listeners below capture them.
			final String finalImage_url = image_url;
			final String finalStoryId = storyId;
			final String finalCategory = category;
			final String finalChainId = chainId;
			JsonObjectRequest urlNormalChainRequest = new JsonObjectRequest(Request.Method.POST, shortLinkReqUrl, paramObj, new Response.Listener<JSONObject>() {

				@Override
				public void onResponse(JSONObject response) {
					// A null response, or one without a "deeplink" string, shares nothing; the
					// JSONException is only printed.
					if (response != null) {
						try {
							String shortUrl = response.getString("deeplink");
							shareChain(shortUrl, finalStoryId, finalChainId, finalCategory, finalImage_url);
						}
						catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// Fall back to the long link when no short link could be made
					shareChain(deepLinkUrl, finalStoryId, finalChainId, finalCategory, finalImage_url);
				}
			});
			// doInBackground returns right after queuing, so onPostExecute can run before either
			// callback reaches shareChain.
			AppContext.getInstance().addToRequestQueueWithNoRetry(urlNormalChainRequest);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Always null; onPostExecute ignores the value.
		return null;
	}

	@Override
	protected void onPostExecute(final String newxt) {
		try {
			// Runs whether or not any step above succeeded.
			progressDialogCustom.cancel();
			Toast.makeText(activity, "Copied the link and ready to paste", Toast.LENGTH_SHORT).show();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
