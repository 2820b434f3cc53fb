/*
 * Builds share text for a piece of content and launches an ACTION_SEND intent, with an optional
 * JPEG attached. A constructor stores the activity, a share target, and either a bitmap or a
 * content type. onPreExecute shows a progress dialog. doInBackground reads the item fields from
 * its params, picks a link format by content type, and writes any bitmap to the cache for a
 * FileProvider URI. It then copies the text to the clipboard and starts the send activity.
 * onPostExecute hides the dialog and shows a toast only if the background step set linkCopied, the
 * one piece of state the two phases share.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.search.ProgressDialogCustom;
import com.miberen.local.video.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class NewsShare extends AsyncTask<String, Void, Void> {

	private static final String TAG = NewsShare.class.getSimpleName();

	private Activity activity;
	private ProgressDialogCustom progressDialogCustom;
	private Bitmap bitmap;
	private String socialType;
	private boolean linkCopied;
	/**
	 * The default matches none of the named branches in doInBackground, so it yields the plain
	 * news link; only the third constructor replaces it.
	 */
	private String type = "n/index.php";

	/**
	 * With no bitmap and the default type, this share is plain text with a news link.
	 */
	public NewsShare(Activity activity, String shareType) {
		this.activity = activity;
		this.socialType = shareType;
		this.progressDialogCustom = new ProgressDialogCustom(activity);
	}

	/**
	 * A non-null bitmap switches doInBackground to the image-attachment branch.
	 */
	public NewsShare(Activity activity, String shareType, Bitmap bitmap) {
		this.activity = activity;
		this.socialType = shareType;
		this.bitmap = bitmap;
		this.progressDialogCustom = new ProgressDialogCustom(activity);
	}

	/**
	 * The content type comes before the share target here, unlike the other constructors.
	 */
	public NewsShare(Activity activity, String type,String shareType) {
		this.activity = activity;
		this.type = type;
		this.socialType = shareType;
		this.progressDialogCustom = new ProgressDialogCustom(activity);
	}

	/**
	 * linkCopied becomes true only when both the clipboard service and the clip are non-null; it
	 * drives the toast in onPostExecute.
	 */
	private void copyToLinkClipBoard(String link) {

		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("Source Text", link);
		if (clipboard != null && clip != null) {
			clipboard.setPrimaryClip(clip);
			linkCopied = true;
		}

    }
	@Override
	protected void onPreExecute() {
		progressDialogCustom.showDialog();
	}

	@Override
	protected Void doInBackground(String... params) {

		// Base URL for the fallback links used when no social link is supplied.
		String uRLBase = Util.getRedirectUrl();
		String newsTitle = null;
		String newsShareSocialLink = null;
		String newsID = null;
		Intent intent;
		String reporter = null;
		try {
			// At least six entries are needed: 0 is the title, 3 the id, 4 the reporter, 5 a
			// ready-made social link, and 1 and 2 are not read. A shorter array throws here; the
			// outer catch only logs it, so no share starts.
			if (params != null) {
				newsTitle = params[0];
				newsID = params[3];
				reporter = params[4];
				newsShareSocialLink = params[5];
			}
			String appDownloadLink = Util.getAppDownloadLink();
			String shareTitle;

			// Type names are compared case-insensitively. Each branch prefers the supplied social
			// link with tracking parameters appended and otherwise builds a link from the base URL
			// and id.
			if ("community".equalsIgnoreCase(type)) {
				String redirectNewsLink;
				if (!TextUtils.isEmpty(newsShareSocialLink)) {
					redirectNewsLink = newsShareSocialLink + "?utm_source=share&utm_medium=localreporter";
				} else {
					redirectNewsLink = uRLBase + "n/index.php?id=" + newsID + "&utm_source=share&utm_medium=localreporter";
				}
				// Concatenation calls toString on the Spanned from Html.fromHtml, so the tags
				// never show: the br becomes a line break and the bold is lost.
				shareTitle = redirectNewsLink + "\r\n" + Html.fromHtml("<br><b>" + appDownloadLink);

			} else if ("communityanswer".equalsIgnoreCase(type)) {

				String redirectNewsLink;
				if (!TextUtils.isEmpty(newsShareSocialLink)) {
					redirectNewsLink = newsShareSocialLink + "?utm_source=share&utm_medium=localreporter";
				} else {
					redirectNewsLink = uRLBase + "a/index.php?id=" + newsID + "&utm_source=share&utm_medium=localreporter";
				}

				// Long titles are left out of the shared text
				if (!TextUtils.isEmpty(newsTitle) && newsTitle.length() > 100) {
					shareTitle = redirectNewsLink + "\r\n" + Html.fromHtml("<br><b>" + appDownloadLink);
				} else {
					shareTitle = (!TextUtils.isEmpty(newsTitle) ? newsTitle : " ") + "\r\n" + redirectNewsLink + "\r\n"
							+ Html.fromHtml("<br><b>" + appDownloadLink);
				}

			} else if ("userProfile".equalsIgnoreCase(type)) {

				String redirectNewsLink;
				if (!TextUtils.isEmpty(newsShareSocialLink)) {
					redirectNewsLink = newsShareSocialLink + "?utm_source=share&utm_medium=localreporter";
				} else {
					// The profile fallback carries the current user id and the URL-encoded title
					// in its query.
					redirectNewsLink =
							uRLBase + "member/" + newsID + ("?utm_source=share&utm_medium=localreporter&userid=" + AppContext.getUserId_2()) + "&title="
									+ Uri.encode(newsTitle);
				}

				shareTitle = redirectNewsLink + "\r\n\n" + Html.fromHtml("<br><b>" + appDownloadLink);

			} else if ("tag".equalsIgnoreCase(type)) {

				String redirectNewsLink;
				if (!TextUtils.isEmpty(newsShareSocialLink)) {
					// Unlike the other branches, the tag branch uses a different tracking medium
					// and appends the user id even to a supplied social link.
					redirectNewsLink = newsShareSocialLink + "?utm_source=share&utm_medium=android&userid=" + AppContext.getUserId_2();
				} else {
					redirectNewsLink = uRLBase + "tag/" + newsID + ("?utm_source=share&utm_medium=android&userid=" + AppContext.getUserId_2())
							+ "&title=" + Uri.encode(newsTitle);
				}

				shareTitle = redirectNewsLink + "\r\n\n" + Html.fromHtml("<br><b>" + appDownloadLink);

			} else if ("musicProfile".equalsIgnoreCase(type)) {

				String redirectNewsLink;
				if (!TextUtils.isEmpty(newsShareSocialLink)) {
					redirectNewsLink = newsShareSocialLink + "?utm_source=share&utm_medium=localreporter";
				} else {
					// Builds the same link shape as the userProfile branch.
					redirectNewsLink =
							uRLBase + "member/" + newsID + ("?utm_source=share&utm_medium=localreporter&userid=" + AppContext.getUserId_2()) + "&title="
									+ Uri.encode(newsTitle);
				}

				shareTitle = redirectNewsLink + "\r\n\n" + Html.fromHtml("<br><b>" + appDownloadLink);

			} else {
				String redirectNewsLink;
				if (!TextUtils.isEmpty(newsShareSocialLink)) {
					redirectNewsLink = newsShareSocialLink + "?utm_source=share&utm_medium=localreporter";
				} else {
					redirectNewsLink = uRLBase + "n/index.php?id=" + newsID + "&utm_source=share&utm_medium=localreporter";
				}

				shareTitle = redirectNewsLink + "\r\n" + Html.fromHtml("<br><b>" + appDownloadLink);
			}

			if (bitmap != null) {

				try {
					// The file name is fixed, so each image share overwrites the last cached
					// image; JPEG quality 100 is the highest setting.
					File file = new File(activity.getCacheDir(), "images");
					file.mkdirs();
					FileOutputStream outputStream = new FileOutputStream(file + "/" + "image.jpg");
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					// Rethrowing sends the error to the outer catch, so no intent is started with
					// a missing or partial file.
					throw e;
				}

				File cacheDir = new File(activity.getCacheDir(),"images");
				File newImageFile = new File(cacheDir, "image.jpg");
				String providerName = activity.getString(R.string.file_provider_authority);
				// The authority comes from a string resource and must match a FileProvider
				// declared for the app, or this call throws.
				Uri contentUri = FileProvider.getUriForFile(activity, providerName, newImageFile);

				intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				// Lets the receiving app read the content URI without the app's own storage
				// permission.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

				intent.setDataAndType(contentUri, activity.getContentResolver().getType(contentUri));

				if (contentUri != null) {
					// The intent type becomes image/jpeg, and the picture travels in EXTRA_STREAM
					// alongside the text.
					intent.setType("image/jpeg");
					intent.putExtra(Intent.EXTRA_STREAM, contentUri);
				}
				intent.putExtra(Intent.EXTRA_TEXT, shareTitle);
				// "facebook" matches in any letter case, while "whatsapp" must match exactly.
				// Either one pins the intent to a fixed app package; any other value lets the
				// system offer every app that handles ACTION_SEND.
				if (!TextUtils.isEmpty(socialType) && "facebook".equalsIgnoreCase(socialType)) {
					intent.setPackage("com.facebook.katana");
				} else if (!TextUtils.isEmpty(socialType) && ("whatsapp").equals(socialType)) {
					intent.setPackage("com.whatsapp");
				}

				// The copy happens before the activity starts, so the text is on the clipboard
				// even if the target app drops it.
				if (!TextUtils.isEmpty(shareTitle)) {
					copyToLinkClipBoard(shareTitle);
				}

				// Request code 103 is what the calling activity sees in onActivityResult.
				activity.startActivityForResult(intent, 103);
			} else {
				// Text-only path with the same target-package and clipboard rules as the image
				// path.
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, shareTitle);

				if (!TextUtils.isEmpty(socialType) && "facebook".equalsIgnoreCase(socialType)) {
					intent.setPackage("com.facebook.katana");
				} else if (!TextUtils.isEmpty(socialType) && ("whatsapp").equals(socialType)) {
					intent.setPackage("com.whatsapp");
				}
				if (!TextUtils.isEmpty(shareTitle)) {
					copyToLinkClipBoard(shareTitle);
				}
				activity.startActivityForResult(intent, 103);
			}
		} catch (Exception e) {
			// Every failure in the share steps ends here; onPostExecute still runs and hides the
			// dialog.
			Log.e(TAG, "Error posting to whatsapp " + e);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void unused) {
		try {
			// Runs on the UI thread after doInBackground returns, whether sharing succeeded or
			// not.
			progressDialogCustom.cancel();
			// The toast shows only when doInBackground copied the link to the clipboard.
			if (linkCopied) {
				Toast.makeText(activity, "Copied the link and ready to paste", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
