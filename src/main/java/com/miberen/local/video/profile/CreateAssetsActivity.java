/*
 * Lets a creator view, pick and upload one branding asset, then records the returned address on
 * the device. onCreate reads the intent extras once, works out whether the asset is a video, wires
 * the buttons and calls showCurrentAsset. Both places that change pickedUri (a pick result and
 * delete) then call showCurrentAsset again, which recomputes every visibility and the preview from
 * pickedUri and the stored asset. upload reads the picked file fully into memory and posts it
 * through the app's shared Volley queue. On success, saveAsset stores the address for the kinds it
 * knows and the screen finishes with RESULT_OK.
 */
package com.miberen.local.video.profile;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads one branding asset of a premium creator: an ad sticker ("bug") or title band (the
 * caller gives the upload address in "api.url", the member id is appended), a small, medium or
 * large watermark ("watermark.type"), or the teaser or trailer video; "ad_type" names the asset.
 * The current asset is shown first; "pick" chooses a file, "replace" picks again, "delete" drops
 * the picked file and "upload" sends it (multipart "files", the answer is the stored file's
 * address, which then becomes the member's asset). Views are bound by
 * CreateAssetsActivity_ViewBinding.
 */
public class CreateAssetsActivity extends LocalizedActivity {

    public static final String PAGE_NAME = "create_assets";
    private static final String UPLOAD_URL = "https://api.service.example/pvrest-2/restapi/upload/";
    /**
     * Request code for the file chooser; onActivityResult accepts a result only when it carries
     * this same code.
     */
    private static final int PICK_REQUEST = 91;

    TextView btnUpload;
    TextView btnReplace;
    TextView btnDelete;
    TextView btnPickImage;
    ImageView selectableRoundedImageView;
    ImageButton btnBack;
    TextView activityTitle;
    TextView reqDimensions;
    LinearLayout imageLayout;
    RelativeLayout videoPreviewLayout;
    RelativeLayout selectImageLayout;
    ImageView videoPreviewImage;
    ImageView playVideoBtn;

    /**
     * These three extras are read once in onCreate. The adType and watermarkType strings then
     * choose the requirement text, the stored asset, the upload address and the preference that
     * gets written.
     */
    private String adType;
    private String apiUrl;
    private String watermarkType;
    /**
     * True only for "Create Teaser" and "Create Trailer". It switches the chooser to video, the
     * preview to a frame image, and the fallback file name and MIME type to mp4.
     */
    private boolean videoAsset;
    /**
     * Null while no new file is picked. While it is null, delete and upload stay hidden and the
     * preview shows the stored asset instead.
     */
    private Uri pickedUri;
    /**
     * Fetched lazily on the first upload and reused for later attempts on the same screen.
     */
    private LoaderDialog loaderDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        useAppTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_assets);
        // Binding must follow setContentView, because the views it looks up only exist after the
        // layout is inflated.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        adType = intent.getStringExtra("ad_type");
        apiUrl = intent.getStringExtra("api.url");
        watermarkType = intent.getStringExtra("watermark.type");
        videoAsset = "Create Teaser".equals(adType) || "Create Trailer".equals(adType);

        // A non-empty watermark type wins over ad_type for the title, so a watermark screen shows
        // e.g. "Medium Create Watermark".
        activityTitle.setText(!TextUtils.isEmpty(watermarkType) ? watermarkType : adType);
        reqDimensions.setText(requirementText());
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // One listener serves the first pick, the replace button and a tap on the empty picking
        // area.
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFile();
            }
        };
        btnPickImage.setOnClickListener(pick);
        btnReplace.setOnClickListener(pick);
        selectImageLayout.setOnClickListener(pick);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops only the local choice; nothing is deleted on the server, so a stored
                // asset, if any, appears again.
                pickedUri = null;
                showCurrentAsset();
            }
        });
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        playVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A freshly picked video plays from its content URI, otherwise the stored address
                // is used; with neither, the tap does nothing.
                String video = pickedUri != null ? pickedUri.toString() : currentAssetUrl();
                if (!TextUtils.isEmpty(video)) {
                    Intent play = new Intent(CreateAssetsActivity.this, FullscreenVideoActivity.class);
                    play.putExtra("video.url", video);
                    startActivity(play);
                }
            }
        });
        showCurrentAsset();
    }

    /**
     * Watermark sizes are checked before the band ad, and any other image kind falls through to
     * the 300 x 300 text.
     */
    private String requirementText() {
        if (videoAsset) {
            return "MP4 video, up to 30 seconds";
        }
        if ("Small Create Watermark".equals(watermarkType)) {
            return "PNG with transparent background, 120 x 120 px";
        } else if ("Medium Create Watermark".equals(watermarkType)) {
            return "PNG with transparent background, 240 x 240 px";
        } else if ("Large Create Watermark".equals(watermarkType)) {
            return "PNG with transparent background, 480 x 480 px";
        } else if ("Create Aston Band Ad".equals(adType)) {
            return "PNG, 1280 x 200 px";
        }
        return "PNG with transparent background, 300 x 300 px";
    }

    /**
     * The member's asset of this kind, if any (watermarks, teaser, trailer).
     */
    private String currentAssetUrl() {
        // Bug and band ads have no stored preference here and get null, so those screens always
        // start at the picking area.
        UserSharedPref pref = UserSharedPref.getInstance();
        if ("Create Teaser".equals(adType)) {
            return pref.getMemberTeaser();
        } else if ("Create Trailer".equals(adType)) {
            return pref.getMemberTrailer();
        } else if ("Small Create Watermark".equals(watermarkType)) {
            return pref.getMemberSmallWatermark();
        } else if ("Medium Create Watermark".equals(watermarkType)) {
            return pref.getMemberMediumWatermark();
        } else if ("Large Create Watermark".equals(watermarkType)) {
            return pref.getMemberLargeWatermark();
        }
        return null;
    }

    private void showCurrentAsset() {
        String shown = pickedUri != null ? pickedUri.toString() : currentAssetUrl();
        // An asset counts as present when either a new pick or a non-empty stored address exists.
        boolean hasAsset = !TextUtils.isEmpty(shown);
        selectImageLayout.setVisibility(hasAsset ? View.GONE : View.VISIBLE);
        btnPickImage.setVisibility(hasAsset ? View.GONE : View.VISIBLE);
        btnReplace.setVisibility(hasAsset ? View.VISIBLE : View.GONE);
        // Delete and upload depend on a new pick only, so a stored asset alone offers just
        // replace.
        btnDelete.setVisibility(pickedUri != null ? View.VISIBLE : View.GONE);
        btnUpload.setVisibility(pickedUri != null ? View.VISIBLE : View.GONE);
        imageLayout.setVisibility(hasAsset && !videoAsset ? View.VISIBLE : View.GONE);
        videoPreviewLayout.setVisibility(hasAsset && videoAsset ? View.VISIBLE : View.GONE);
        if (!hasAsset) {
            return;
        }
        if (videoAsset) {
            if (pickedUri != null) {
                Bitmap frame = null;
                // A picked video is previewed by extracting a frame locally. If that fails, frame
                // stays null and the preview image is cleared.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(this, pickedUri);
                    frame = retriever.getFrameAtTime();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Release is wrapped separately so that a failure while freeing the
                        // retriever cannot escape the preview update.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                videoPreviewImage.setImageBitmap(frame);
            } else {
                // A stored video is previewed by giving its address to Glide.
                Glide.with(this).load(shown).into(videoPreviewImage);
            }
        } else {
            Glide.with(this).load(pickedUri != null ? pickedUri : shown).into(selectableRoundedImageView);
        }
    }

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The chooser is limited by MIME type, and CATEGORY_OPENABLE asks only for items that
        // openInputStream can read.
        intent.setType(videoAsset ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, activityTitle.getText()), PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or results without a URI leave the current choice and the screen
        // unchanged.
        if (requestCode == PICK_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            pickedUri = data.getData();
            showCurrentAsset();
        }
    }

    /**
     * Where this kind of asset is uploaded.
     */
    private String uploadUrl() {
        // A caller-given address takes priority and just gets the member id appended, e.g. apiUrl
        // "…/bug/" gives "…/bug/<memberId>".
        String memberId = AppContext.getMemberId();
        if (!TextUtils.isEmpty(apiUrl)) {
            return apiUrl + memberId;
        }
        if ("Create Teaser".equals(adType)) {
            return UPLOAD_URL + "teaser?memberid=" + memberId;
        } else if ("Create Trailer".equals(adType)) {
            return UPLOAD_URL + "trailer?memberid=" + memberId;
        }
        // Any kind other than teaser or trailer reaching this point, including a missing watermark
        // type, is sent as a "small" watermark.
        String size = "small";
        if ("Medium Create Watermark".equals(watermarkType)) {
            size = "medium";
        } else if ("Large Create Watermark".equals(watermarkType)) {
            size = "large";
        }
        return UPLOAD_URL + "watermark?memberid=" + memberId + "&type=" + size;
    }

    private byte[] readPicked() {
        try {
            // The whole file is buffered in memory because the multipart request needs the bytes
            // up front. A null result from here or a read failure returns null, which upload
            // reports as not submitted.
            InputStream in = getContentResolver().openInputStream(pickedUri);
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String pickedName() {
        String name = null;
        Cursor cursor = getContentResolver().query(pickedUri, null, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            // The display name is read only when the provider offers that column and has a row.
            if (index >= 0 && cursor.moveToFirst()) {
                name = cursor.getString(index);
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(name)) {
            // Fallback name built from the current time in ms plus an extension chosen by asset
            // kind, e.g. "asset_<ms>.png" for an image.
            name = "asset_" + System.currentTimeMillis() + (videoAsset ? ".mp4" : ".png");
        }
        return name;
    }

    private void upload() {
        // Upload is possible only after a pick; the button is hidden otherwise, so this guards
        // direct calls.
        if (pickedUri == null) {
            return;
        }
        if (!Util.isConnectedToNetwork(this)) {
            Util.displayNoNetworkToast(this);
            return;
        }
        final byte[] bytes = readPicked();
        if (bytes == null) {
            Toast.makeText(this, R.string.details_notsubmit, Toast.LENGTH_SHORT).show();
            return;
        }
        final String name = pickedName();
        // The provider's MIME type is preferred; without one, the kind decides between video/mp4
        // and image/png.
        final String mime = getContentResolver().getType(pickedUri) != null ? getContentResolver().getType(pickedUri)
                : (videoAsset ? "video/mp4" : "image/png");
        if (loaderDialog == null) {
            loaderDialog = LoaderDialog.getInstance();
        }
        // Shown only if not already visible, so a second tap does not stack loaders.
        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(this);
        }
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, Util.appendApiKey(uploadUrl()),
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        if (loaderDialog != null) {
                            loaderDialog.dismissLoader();
                        }
                        // Only the text before the first ";" is kept and trimmed, e.g. "abc.png;
                        // x" gives "abc.png". An empty body gives null.
                        String url = response != null && response.data != null ? new String(response.data).split(";")[0].trim() : null;
                        // Success is reported and the screen closes even when no address came
                        // back; saveAsset then just stores nothing.
                        saveAsset(url);
                        Toast.makeText(CreateAssetsActivity.this, R.string.details_submit, Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }
                // On failure the screen stays open with the pick kept, so upload can simply be
                // tapped again.
                Toast.makeText(CreateAssetsActivity.this, R.string.details_notsubmit, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, List<DataPart>> getByteData() {
                // The file travels as the single part of the "files" field, carrying the name and
                // MIME type worked out above.
                Map<String, List<DataPart>> params = new HashMap<>();
                List<DataPart> parts = new ArrayList<>();
                parts.add(new DataPart(name, bytes, mime));
                params.put("files", parts);
                return params;
            }
        };
        // 50,000 ms timeout with one retry. A multiplier of 1 doubles the timeout for the retry,
        // to 100,000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1f));
        AppContext.getInstance().getRequestQueue().add(request);
    }

    /**
     * The uploaded file becomes the member's asset of this kind, so the editors use it at once.
     */
    private void saveAsset(String url) {
        // An empty or null address leaves every stored asset unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        UserSharedPref pref = UserSharedPref.getInstance();
        // Bug and band ads match none of these branches, so nothing is stored for them here.
        if ("Create Teaser".equals(adType)) {
            pref.putMemberTeaser(url);
        } else if ("Create Trailer".equals(adType)) {
            pref.putMemberTrailer(url);
        } else if ("Small Create Watermark".equals(watermarkType)) {
            pref.putMemberSmallWatermark(url);
        } else if ("Medium Create Watermark".equals(watermarkType)) {
            pref.putMemberMediumWatermark(url);
        } else if ("Large Create Watermark".equals(watermarkType)) {
            pref.putMemberLargeWatermark(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // Logged on every resume, with the asset kind passed as dimension "dim1".
        bundle.putString("dim1", adType);
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom close animation is skipped on notch devices, which keep the default
        // transition.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
