/*
 * Lets the user pick an audio file through the system chooser, a cover image through the media
 * picker and a title typed or spoken, then uploads them and publishes an audio post. Each pick is
 * imported to a local path on a pool thread and posted back through mHandler, which fills
 * mAudioPath or mCoverPath. upload checks the input, shows mProgress and chains the requests:
 * audio file, then the cover if there is one, then the post. Every failure ends in onFailed, and
 * success finishes the activity.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.databinding.ActivityUploadMusicBinding;
import com.miberen.local.video.oldSdkPackage.VideoEditActivity;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shares a piece of music: the user picks an audio file, optionally a cover picture, and gives a
 * title; the files are uploaded (upload/files/list) and published as an audio post
 * (vposts/upsert, postType "audio").
 */
public class UploadMusicActivity extends AppCompatActivity {

    private static final String TAG = "UploadMusicActivity";
    /**
     * The %s takes the file type, either audio or image as passed from upload.
     */
    private static final String UPLOAD_URL = "https://api.app.example/pvrest-2/restapi/upload/files/list?filetype=%s&relativepath=question";
    /**
     * Ends with ? so publish can append the default query parameters directly.
     */
    private static final String POST_URL = "https://api.app.example/pvrest-2/restapi/vposts/upsert?";
    /**
     * Distinct request codes let onActivityResult tell the three results apart.
     */
    private static final int REQUEST_AUDIO = 4501;
    private static final int REQUEST_COVER = 4502;
    private static final int REQUEST_SPEECH = 4503;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ActivityUploadMusicBinding mBinding;
    private String mAudioPath;
    private String mCoverPath;
    /**
     * Non-null only while an upload runs; dismissProgress closes and clears it.
     */
    private ExtProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUploadMusicBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbarTitle.setText(R.string.upload);
        mBinding.btnUpload.setText(R.string.upload);
        // Tags are not used here, and the audio path row stays hidden until an audio file is
        // imported.
        mBinding.tagsLayout.setVisibility(View.GONE);
        mBinding.audioPathLayout.setVisibility(View.GONE);
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.pickAudioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("audio/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, null), REQUEST_AUDIO);
                } catch (ActivityNotFoundException e) {
                    // With no app to pick a file, the tap only logs.
                    Log.e(TAG, "no file picker", e);
                }
            }
        });
        mBinding.pickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most one image can be picked; the result comes back under REQUEST_COVER.
                MediaSelection.from(UploadMusicActivity.this).choose(MimeType.ofImage(), true)
                        .maxSelectable(1).forResult(REQUEST_COVER);
            }
        });
        mBinding.titleAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                try {
                    startActivityForResult(intent, REQUEST_SPEECH);
                } catch (ActivityNotFoundException e) {
                    // Without a speech recognizer, a short prompt is shown instead.
                    Toast.makeText(UploadMusicActivity.this, R.string.speech_prompt, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mBinding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the current selection as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SPEECH) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Only the first, highest-ranked transcription is used, and it replaces any typed
                // title.
                mBinding.title.setText(results.get(0));
            }
            return;
        }
        final Uri uri;
        if (requestCode == REQUEST_AUDIO) {
            uri = data.getData();
        } else if (requestCode == REQUEST_COVER) {
            List<Uri> picked = MediaSelection.obtainResult(data);
            // An empty pick becomes null and is ignored below.
            uri = picked.isEmpty() ? null : picked.get(0);
        } else {
            return;
        }
        if (uri == null) {
            return;
        }
        // importMedia runs on a pool thread; its local path, or null, comes back through mHandler
        // so views are touched only on the main thread.
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                final String path = VideoEditActivity.importMedia(UploadMusicActivity.this, uri);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed import or a finishing activity drops the result and keeps the
                        // earlier selection.
                        if (path == null || isFinishing()) {
                            return;
                        }
                        // Any code other than REQUEST_AUDIO here is REQUEST_COVER, since other
                        // codes returned earlier.
                        if (requestCode == REQUEST_AUDIO) {
                            mAudioPath = path;
                            mBinding.audioPathLayout.setVisibility(View.VISIBLE);
                            mBinding.audioPathText.setText(new File(path).getName());
                        } else {
                            mCoverPath = path;
                            Glide.with(UploadMusicActivity.this).load(new File(path)).into(mBinding.audioThumbnailImg);
                        }
                    }
                });
            }
        });
    }

    private void upload() {
        final String title = mBinding.title.getText().toString().trim();
        // Checks run in the order title, audio, network; the first one that fails shows its
        // message and stops before any request.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, R.string.please_enter_title, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mAudioPath)) {
            Toast.makeText(this, R.string.veliteuisdk_no_media, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Util.isConnectedToNetwork(this)) {
            Toast.makeText(this, R.string.please_check_network, Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is shown before the first request, and every later end, success or failure,
        // goes through dismissProgress.
        mProgress = ExtProgressDialog.show(this, getString(R.string.uploading), true, false, null);
        uploadFile(mAudioPath, "audio", "audio/mpeg", new UploadCallback() {
            @Override
            public void onUploaded(final String audioUrl) {
                // With no cover, the post is published right after the audio upload, without an
                // images entry.
                if (TextUtils.isEmpty(mCoverPath)) {
                    publish(title, audioUrl, null);
                    return;
                }
                // The cover is uploaded only after the audio URL is known, so publish gets both.
                uploadFile(mCoverPath, "image", "image/jpeg", new UploadCallback() {
                    @Override
                    public void onUploaded(String imageUrl) {
                        publish(title, audioUrl, imageUrl);
                    }
                });
            }
        });
    }

    /**
     * Reports success only; each failure is handled inside uploadFile by onFailed.
     */
    private interface UploadCallback {
        void onUploaded(String url);
    }

    /** Uploads one file; the callback gets the first URL of the plain-text answer. */
    private void uploadFile(final String path, String fileType, final String mime, final UploadCallback callback) {
        // The whole file is read into memory; a file that cannot be read fails before any request
        // is made.
        final byte[] bytes = readBytes(path);
        if (bytes == null) {
            onFailed();
            return;
        }
        String url = Util.appendApiKey(String.format(UPLOAD_URL, fileType));
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // The body is decoded with the platform default charset; a missing
                        // response or missing data gives an empty string.
                        String body = response != null && response.data != null ? new String(response.data) : "";
                        // Only the text before the first ; is used: "a.mp3;b.jpg" gives "a.mp3",
                        // and an empty body gives "", which counts as a failure.
                        String first = body.split(";")[0].trim();
                        if (TextUtils.isEmpty(first)) {
                            onFailed();
                        } else {
                            callback.onUploaded(first);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "upload failed: " + error);
                        onFailed();
                    }
                }) {
            @Override
            protected Map<String, List<DataPart>> getByteData() {
                Map<String, List<DataPart>> params = new HashMap<>();
                List<DataPart> files = new ArrayList<>();
                // Sends one part under the field files, named after the local file and carrying
                // the given MIME type.
                files.add(new DataPart(new File(path).getName(), bytes, mime));
                params.put("files", files);
                return params;
            }
        };
        // 50 s timeout, one retry and a backoff multiplier of 1, so the retry also waits 50 s.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        AppContext.getInstance().getRequestQueue().add(request);
    }

    /**
     * Sends the title, the audio URL in an audios array, the cover URL in an images array when
     * present, postType audio, and the current user id as both userId and originalMemberId.
     */
    private void publish(String title, String audioUrl, String imageUrl) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("title", title);
            payload.put("audios", new JSONArray().put(audioUrl));
            if (!TextUtils.isEmpty(imageUrl)) {
                payload.put("images", new JSONArray().put(imageUrl));
            }
            payload.put("postType", "audio");
            payload.put("userId", AppContext.getUserId_2());
            payload.put("originalMemberId", AppContext.getUserId_2());
        } catch (JSONException e) {
            onFailed();
            return;
        }
        // The API key is appended after the default parameters.
        String url = Util.appendApiKey(POST_URL + Util.getDefaultParamsOld());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Success closes the dialog, confirms with a toast and finishes the
                        // activity.
                        dismissProgress();
                        Toast.makeText(UploadMusicActivity.this, R.string.post_uploaded, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "publish failed: " + error);
                        onFailed();
                    }
                });
        // Queued without retries, unlike the file uploads.
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * Shared end of every failed step; the toast is skipped once the activity is finishing.
     */
    private void onFailed() {
        dismissProgress();
        if (!isFinishing()) {
            Toast.makeText(this, R.string.upload_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        // Cleared even when the dialog was not showing, so repeated calls do nothing more.
        mProgress = null;
    }

    /**
     * Reads in 64 KiB chunks. Any IOException, including a missing file, returns null, while an
     * empty file gives an empty array.
     */
    private static byte[] readBytes(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + path, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.w(TAG, "close", e);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still open when the activity goes away mid-upload.
        dismissProgress();
        super.onDestroy();
    }
}
