/*
 * Lets a user write a new answer to a community post, or edit an existing one, with up to five
 * inline images, and sends it to a REST endpoint. onCreate reads the caller's extras, which
 * IntentBuilder packs. It can insert a camera or gallery image passed in by the caller, or rebuild
 * an existing answer's HTML into the editor as text plus ImageSpans. Each inserted image is an
 * ImageSpan; its toString() is the shared key in listBitmap (upload bytes) and imageUrlsMap
 * (source path or URL). On submit, text-only answers go straight to the upsert request. Otherwise
 * the image bytes are uploaded first, the returned URLs replace the spans as img tags, and then
 * the upsert runs. A successful upsert returns the Comment to the caller and finishes the
 * activity.
 */
package com.miberen.local.video.community.answer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.Comment;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.You;
import com.miberen.local.video.detailed.DescriptionElementsP;
import com.miberen.local.video.detailed.SplitP;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.BitmapUtils;
import com.miberen.local.video.utils.DescriptionSplitParser;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CommentPostActivity extends AppCompatActivity implements TextWatcher {

    /**
     * Screen name logged to analytics on every onResume.
     */
    public static final String PAGE_NAME = "write_comment";
    /**
     * Request code for the gallery picker; onActivityResult matches it to read the picked image's
     * content URI.
     */
    private static int RESULT_LOAD_IMG = 1;
    /**
     * Request code for the camera capture; its result carries no data, so the photo is read back
     * from the file named in path.
     */
    private static final int CAMERA_REQUEST = 2;
    /**
     * Permission request code for the camera flow; onRequestPermissionsResult uses it to launch
     * the capture intent once permission is granted.
     */
    private static final int REQUEST_CAMERA_READ_EXTERNAL_STORAGE= 21;
    /**
     * Permission request code for the gallery flow; onRequestPermissionsResult uses it to open the
     * picker once permission is granted.
     */
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 22;
    /**
     * Passed to CustomPermissionsDialog after a camera permission denial; when a result comes back
     * with this code, onActivityResult checks the permission again and restarts the capture.
     */
    private static final int CAMERA_REQUEST_PERMISSION_SETTING = 888;
    /**
     * Same as the camera code, but for the gallery: a result with this code makes onActivityResult
     * check read permission again and reopen the picker.
     */
    private static final int GALLERY_REQUEST_PERMISSION_SETTING = 999;
    /**
     * Absolute path of the file the camera app is told to write. It is set just before each
     * capture intent, saved in onSaveInstanceState and restored in onCreate, so the CAMERA_REQUEST
     * result can still find the photo after the activity is recreated.
     */
    String path = "";
    @BindView(R.id.btnBackSearch)
    public ImageButton btnBackSearch;
    @BindView(R.id.post_text)
    public EditText postEditText;
    @BindView(R.id.submit_btn)
    public TextView submitBtn;
    @BindView(R.id.start_discussion_audio)
    public ImageButton attachAudioBtn;
    @BindView(R.id.start_discussion_camera)
    public ImageButton attachCameraButton;
    @BindView(R.id.start_polls)
    public ImageButton attachPollsButton;
    /**
     * Besides naming the author, the label's text serves as the anonymous flag in both request
     * payloads: it is compared against the anonymous string resource.
     */
    @BindView(R.id.anonymoustxt)
    TextView anonymousLabel;
    @BindView(R.id.author_imageview)
    ImageView authorImageView;
    /**
     * Hint block, made visible only when the answer is posted as a resolve answer.
     */
    @BindView(R.id.relativeResolvedHint)
    RelativeLayout relative_Resolve_Hint;
    private Context context;
    /**
     * Post id sent with a new answer; when editAnswerData is set, that answer's own postId is sent
     * instead.
     */
    private String postid;
    /**
     * Fallback question text, copied into the returned Comment when the server's copy has none.
     */
    private String postTitle;
    private CommunityPost postInfo;
    /**
     * Non-null in edit mode, where its postId and answerId go into the upsert payload. After a
     * successful upsert it holds the Comment handed back to the caller.
     */
    private Comment editAnswerData;
    /**
     * Chooses the answerTypeId value sent to the server and whether the resolve hint is shown.
     */
    private boolean isResolve;
    private boolean hideImage;
    /**
     * Opaque list position from the caller, returned unchanged in the result intent under
     * POST_POSTION_INLIST.
     */
    private String adapterPosition;
    /**
     * Upload bytes per inline image, keyed by the ImageSpan's toString(). Insertion order is
     * upload order: getByteData sends the values in this order, and getDescriptionWithImages
     * indexes the returned URLs by it. Its size also enables the submit button and enforces the
     * five-image cap.
     */
    private LinkedHashMap<String, byte[]> listBitmap;
    /**
     * Source of each inline image under the same span key as listBitmap: a local file path or a
     * remote URL.
     */
    private LinkedHashMap<String, String> imageUrlsMap;
    private LoaderDialog loaderdialog;
    private CountrySharedPreference countrySharedPreference;
    private UserSharedPref userSharedPref;
    /**
     * Whether the answer is posted anonymously. It starts from the edited answer's author, changes
     * in the post-as dialog, and is rendered by updateUserLabel.
     */
    private boolean anonymous = false;
    /**
     * Sent as the newstypeid query parameter of the upsert URL; onCreate fills in a default when
     * the caller gives none.
     */
    private String newsTypeId;
    String screen;

    /**
     * Goes through onBackPressed so the back button gets the same pushdown exit animation.
     */
    @OnClick(R.id.btnBackSearch)
    public void onBackBtnClicked() {
        onBackPressed();
    }

    /**
     * WRITE is listed first because onRequestPermissionsResult only inspects grantResults[0], so
     * the camera flow depends on write permission.
     */
    private void askPermissionCamera() {
        ActivityCompat.requestPermissions((Activity) this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CAMERA_READ_EXTERNAL_STORAGE);
    }

    /**
     * READ is listed first, so grantResults[0] in the gallery branch reflects read permission.
     */
    private void askPermissionGallery() {
        ActivityCompat.requestPermissions((Activity) this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_READ_EXTERNAL_STORAGE);
    }

    /**
     * overridePendingTransition takes effect when it is called right after finish(), so the
     * pushdown animation applies to this exit.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.new_pushdown_in,
                R.anim.new_pushdown_out);
        super.onBackPressed();
    }

    /**
     * Inserts an image that the caller attached to the launch intent, at the editor's current
     * cursor. The gallery extra is a content URI string resolved through MediaStore; the camera
     * extra is already a file path. Without extras it does nothing, and any failure only shows a
     * toast.
     */
    private void checkIntent() {
        try {
            Intent intent = getIntent();
            if (intent.getExtras() == null) {
                return;
            }
            if (intent.hasExtra(IntentBuilder.GALLERY_IMAGE_DATA)) {
                Uri galleryImageUri = Uri.parse(
                        intent.getStringExtra(IntentBuilder.GALLERY_IMAGE_DATA));
                loadImageFromGallery(galleryImageUri);
            } else if (intent.hasExtra(IntentBuilder.CAMERA_IMAGE_DATA)) {
                loadImage(intent.getStringExtra(IntentBuilder.CAMERA_IMAGE_DATA));
            }
        } catch (Exception e) {
            Toast.makeText(this, "error" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gate for the gallery flow, which only needs read access.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Gate for the camera flow, which writes the captured photo to a file.
     */
    private boolean checkPermissionWriteExternalStorage() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds the comment sent after an upload: a copy of the editor text in which each image
     * span's one-character range is replaced by a br/img/br snippet pointing at the uploaded URL.
     * Offsets are read from the live Editable and applied to the copy. This works because spans
     * are replaced from the highest start downward, so each replacement only shifts text after
     * positions still to be processed. Spans with no usable URL stay as plain characters. An
     * exception is logged, and the text built up to that point is returned.
     */
    private String getDescriptionWithImages(String[] imagesUrls) {
        StringBuilder baseStringBuilder = new StringBuilder();
        baseStringBuilder.append(postEditText.getEditableText());
        Editable e = postEditText.getEditableText();
        ImageSpan[] imageSpans = e.getSpans(0, postEditText.length(), ImageSpan.class);
        try {
            // A reverse-ordered TreeMap yields spans from the last start position to the first.
            // For example, spans at 20 and 5 are handled as 20 and then 5, so the edit at 20
            // leaves offset 5 valid.
            Map<Integer, ImageSpan> spanImageMap = new TreeMap<>(Collections.reverseOrder());
            for (int count = imageSpans.length - 1; count >= 0; count--) {
                ImageSpan i = imageSpans[count];
                spanImageMap.put(e.getSpanStart(i), i);
            }

            // Each span takes the URL at its image's position in upload order, which is the
            // insertion order of listBitmap.
            List<String> uploadOrder = new ArrayList<>(listBitmap.keySet());
            // If a span's key is no longer in listBitmap (removed in onTextChanged), indexOf gives
            // -1 and the span is skipped. Index 2, for example, takes the third URL returned by
            // the upload.
            for (ImageSpan span : spanImageMap.values()) {
                int urlIndex = uploadOrder.indexOf(span.toString());
                if (urlIndex < 0 || urlIndex >= imagesUrls.length) {
                    continue;
                }
                baseStringBuilder.replace(e.getSpanStart(span), e.getSpanEnd(span),
                        "<br><img src=\"" + imagesUrls[urlIndex] + "\"><br>");
            }
        } catch (Exception e2) {
            Timber.e(e2,
                    "Unable to retrieve images");
        }
        return baseStringBuilder.toString();
    }

    /**
     * Inserts at the selection start, so the image lands where the user's caret is.
     */
    private void loadImage(String path) {
        loadImage(postEditText.getSelectionStart(), path);
    }

    /**
     * Turns a picker content URI into a file path by reading the MediaStore DATA column of the
     * first row, then loads that file. The cursor is closed in finally even if reading the column
     * throws. A null path stops in loadImage's empty-path check.
     */
    private void loadImageFromGallery(Uri selectedImage) {
        String[] filePath = { MediaStore.Images.Media.DATA };
        Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
        String picturePath;
        try {
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            picturePath = c.getString(columnIndex);
        } finally {
            c.close();
        }

        loadImage(picturePath);
    }

    /**
     * Text-only submit: builds the upsert payload from the raw editor text. With editAnswerData
     * set, its postId and answerId make this an edit; otherwise postid creates a new answer. The
     * network check runs after building, so going offline only shows a toast and no loader. Once
     * past that check, the shared loader is shown at most once before the request.
     */
    private void noImageData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment", postEditText.getText().toString());
            if (editAnswerData != null) {
                jsonObject.put("postId", editAnswerData.getPostId());
                jsonObject.put("answerId", editAnswerData.getAnswerId());
            }
            else jsonObject.put("postId", postid);
            // The two literal type ids differ only by isResolve; the upload path in
            // onSubmitBtnClicked sends the same pair.
            jsonObject.put("answerTypeId", isResolve ? "98" : "99");
            jsonObject.put("userId", AppContext.getUserId_2());
            jsonObject.put("languageId", countrySharedPreference.getLanguageId());
            // updateUserLabel sets this text to the anonymous string exactly when anonymous is
            // true, so the comparison mirrors that flag.
            jsonObject.put("anonymous", anonymousLabel.getText().equals(getString(R.string.anonymous)));
            if (!Util.isConnectedToNetwork(getApplicationContext())) {
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.network_status),
                        Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException e) {
            Timber.e(e,
                    "jsonobject");
            return;
        }
        try {
            if (loaderdialog == null) {
                loaderdialog = LoaderDialog.getInstance();
            }
            if (!loaderdialog.isShowing()) {
                loaderdialog.showLoading(CommentPostActivity.this);
            }
            requsetToNetWork(jsonObject);
        } catch (Exception ignored) {

        }
    }

    /**
     * Sends the upsert as a JSON POST, with the news type id as a query parameter and the API key
     * appended by Util. It is queued through the no-retry helper, unlike the image upload, which
     * sets its own retry policy. Both submit paths end here.
     */
    private void requsetToNetWork(JSONObject jsonObject) {
        String url = Util.appendApiKey("https://api.service.example/pvrest-2/restapi/answers/upsertanswer?newstypeid=" + newsTypeId);
        JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url,
                jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (loaderdialog != null)
                                loaderdialog.dismissLoader();

                            if (response == null) {
                                return;
                            }
                            String message = response.getString("message");
                            if (!TextUtils.isEmpty(message)) {
                                if (message.equalsIgnoreCase("success")) {
                                    // New answer: the server's "answer" object becomes the
                                    // Comment. Absent reactions, viewer state and question are
                                    // filled in, and an anonymous author's name is replaced by the
                                    // localized anonymous label, so the caller receives a
                                    // displayable item.
                                    if (editAnswerData == null) {
                                        editAnswerData = new Gson().fromJson(response.getJSONObject("answer").toString(), Comment.class);
                                        if (editAnswerData == null) return;
                                        if (editAnswerData.getReactions() == null)
                                            editAnswerData.setReactions(Util.setArticleReactions());
                                        if (editAnswerData.getYou() == null)
                                            editAnswerData.setYou(new You());
                                        if (TextUtils.isEmpty(editAnswerData.getQuestion()))
                                            editAnswerData.setQuestion(postTitle);
                                        if (editAnswerData.getWho() != null && editAnswerData.getWho().isAnonymous()) {
                                            editAnswerData.getWho().setName(getResources().getString(R.string.anonymous));
                                        }
                                    } else {
                                        Comment cmt = new Gson().fromJson(response.getJSONObject("answer").toString(), Comment.class);
                                        if (cmt != null && !TextUtils.isEmpty(cmt.getComment())) {
                                            editAnswerData.setComment(cmt.getComment());
                                            if (TextUtils.isEmpty(editAnswerData.getQuestion()))
                                                editAnswerData.setQuestion(postTitle);
                                        }
                                    }

                                    // Reuses the launch intent as the result, so the caller gets
                                    // its own extras back plus the Comment under "name" and the
                                    // list position.
                                    getIntent().putExtra("name", editAnswerData);
                                    getIntent().putExtra(IntentBuilder.POST_POSTION_INLIST, adapterPosition);
                                    setResult(RESULT_OK, getIntent());
                                    // With a post id available, a CommunityPost holding only that
                                    // id is passed to Navigator with the write_comment source,
                                    // before this screen finishes.
                                    if (editAnswerData != null && !TextUtils.isEmpty(editAnswerData.getPostId())) {
                                        CommunityPost postInfo = new CommunityPost();
                                        postInfo.setPostId(editAnswerData.getPostId());

                                        Navigator navigator = new Navigator(CommentPostActivity.this,
                                                postInfo,
                                                0,
                                                "write_comment",
                                                null,
                                                CardType.OTHER,
                                                false,
                                                0L,
                                                null,
                                                "list"
                                        );
                                        navigator.navigate();
                                    }
                                    finish();
                                } else {
                                    Toast.makeText(CommentPostActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderdialog != null)
                    loaderdialog.dismissLoader();
                String errorMessage = "Unknown error";
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse == null) {
                    if (error.getClass().equals(TimeoutError.class)) {
                        errorMessage = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        errorMessage = "Failed to connect server";
                    }
                } else {
                    String result = new String(networkResponse.data);
                    Timber.d("result %s", result);
                }

                Timber.d("errormessage %s", errorMessage);
                error.printStackTrace();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(mJsonObjectRequest);
    }

    /**
     * Rebuilds the editor from an existing answer's parsed splits, in order. Text splits are
     * HTML-decoded and appended, with a separating space once the editor holds any text. Image
     * splits are inserted at the current end through loadImage. Remote images get their separator
     * at once and their span later, when the download completes. A null or empty split list leaves
     * the editor as it is; the caret finally moves to the end.
     */
    private void updateDescriptionImagesView(DescriptionElementsP descriptionElements) {
        if (descriptionElements == null || descriptionElements.getSplits() == null || descriptionElements.getSplits().size() == 0) {
            return;
        }
        try {
            for (SplitP split : descriptionElements.getSplits()) {
                switch (split.getElementType()) {
                    case "TEXTVIEW":
                        if (TextUtils.isEmpty(split.getData())) {
                            continue;
                        }
                        // The builder starts from the current Editable, so spans already placed
                        // survive the setText below.
                        SpannableStringBuilder textBuilder = new SpannableStringBuilder(postEditText.getEditableText());

                        Spanned description = Html
                                .fromHtml((postEditText.getText().length() > 0 ? " " : "") + split.getData());
                        textBuilder.append(description);
                        postEditText.setText(textBuilder);
                        break;

                    case "IMGVIEW":
                        loadImage(postEditText.getText().length(), split.getData());
                        break;
                }
            }
            postEditText.setSelection(postEditText.getText().length());
        } catch (Exception e) {
            Timber.e(e,
                    "Exception setting the description splits");
        }
    }

    /**
     * Submit stays enabled while there is either any text or at least one tracked image, so an
     * image-only answer can be posted.
     */
    private void updatePostBtnStatus(CharSequence s) {
        if (s.length() > 0 || (listBitmap != null && listBitmap.size() > 0)) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
    }

    /**
     * Anonymous mode shows the anonymous avatar and label. Otherwise the stored member profile
     * supplies the avatar and a name with its first letter upper-cased, for example "maria"
     * becomes "Maria". With no profile, only the avatar falls back to the default and the label
     * keeps its current text.
     */
    private void updateUserLabel() {
        if (anonymous) {
            authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
            anonymousLabel.setText(R.string.anonymous);
        } else {
            Member user = userSharedPref.getMemberProfile();
            if (user == null) {
                authorImageView.setImageResource(R.drawable.default_profile_image);
            } else {
                String name = user.getName();
                if (!TextUtils.isEmpty(name)) {
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
                anonymousLabel.setText(name);
                ImageLoader.getInstance().displayImage(user.getImageUrl(),
                        authorImageView, Utils.getDisplayImageOptionsCommunityProfile());
            }
        }
    }

    /**
     * Only onTextChanged does work; this and beforeTextChanged exist to satisfy TextWatcher.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Places an image into the editor and registers it for upload. A null bitmap registers
     * nothing. For local files it first inserts a three-character separator at the cursor. Remote
     * images already got theirs in loadImage before the async download, hence fromFileSystem
     * false. The span covers the one character at cursor+1, and the caret moves past the
     * separator. The span's toString() is then stored as the key in both maps.
     */
    public void appendImageData(int curserPostion, String path, Bitmap bitmap, byte[] imageInByte,
                                boolean fromFileSystem) {
        if (bitmap == null) {
            return;
        }

        // Scaling to a fixed 350x350 only affects the inline preview; the uploaded data is
        // imageInByte, not this bitmap.
        bitmap = Bitmap.createScaledBitmap(bitmap, 350, 350, false);

        SpannableString ss;
        // Example: editor "Hi", cursor 2, gives "Hi\n \n", so the span sits on the space at index
        // 3 and the caret at 5. In an empty editor, or one ending in a newline, "  \n" is inserted
        // and the span covers the second space.
        if (fromFileSystem) {
            ss = new SpannableString(postEditText.getText().replace(curserPostion,
                    curserPostion,
                    (postEditText.getText().length() != 0 && !postEditText.getText().toString().endsWith("\n")
                            ? "\n \n" : "  \n")));
        } else {
            ss = new SpannableString(postEditText.getText());
        }
        ImageSpan imageSpan = new ImageSpan(this, bitmap, ImageSpan.ALIGN_BASELINE);
        ss.setSpan(imageSpan, curserPostion + 1, curserPostion + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        postEditText.setText(ss);
        postEditText.setSelection(curserPostion + 3);
        // The same toString() key must be used here, in onTextChanged and in
        // getDescriptionWithImages, because that is how a span is linked to its bytes and its
        // position in the upload order.
        listBitmap.put(imageSpan.toString(), imageInByte);
        imageUrlsMap.put(imageSpan.toString(), path);
    }

    /**
     * Handles four cases: a picked gallery image, a completed capture read back from path, and a
     * return from the settings screen after a camera or gallery denial. In the settings cases,
     * read-storage permission is checked again and the matching intent is relaunched. Any
     * exception in these branches ends in a generic toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RESULT_LOAD_IMG
                    && resultCode == RESULT_OK
                    && null != data) {
                loadImageFromGallery(data.getData());
            } else if (requestCode == CAMERA_REQUEST
                    && resultCode == RESULT_OK) {
                loadImage(path);
            } else if (requestCode == GALLERY_REQUEST_PERMISSION_SETTING) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(i, RESULT_LOAD_IMG);
                    }
                }
            } else if (requestCode == CAMERA_REQUEST_PERMISSION_SETTING) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        Uri photoURI = null;
                        try {
                            File f = null;
                            // Capture target: on Android R and later, a random "capture" file in
                            // the app's Images directory when one is available, else in the public
                            // Pictures directory; on older versions, at the external storage root.
                            // path is set before the URI is built, so the result handler reads the
                            // same file.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!TextUtils.isEmpty(Utils.getAppRootDirectory(CommentPostActivity.this, "Images"))) {

                                    f = new File(Utils.getAppRootDirectory(CommentPostActivity.this, "Images"),
                                            "capture" + Utils.getRandomString(5) + ".jpg");
                                } else {
                                    f = new File(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES),
                                            "capture" + Utils.getRandomString(5) + ".jpg");
                                }
                            } else {
                                f = new File(Environment.getExternalStorageDirectory(),
                                        "capture" + Utils.getRandomString(5) + ".jpg");
                            }
                            path = f.getAbsolutePath();
                            photoURI = FileProvider.getUriForFile(CommentPostActivity.this, getString(R.string.file_provider_authority), f);
                        } catch (Exception ex) {

                            Log.e("TakePicture", ex.getMessage());
                        }

                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        // On Lollipop and below the output URI is also attached as ClipData with a
                        // write grant, since grant flags apply to an intent's ClipData URIs and
                        // the camera app must write to the file.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                            intent.setClipData(ClipData.newRawUri("", photoURI));
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        startActivityForResult(intent, CAMERA_REQUEST);
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // path is restored before anything else, because a CAMERA_REQUEST result can arrive right
        // after recreation.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            path = savedInstanceState.getString("capture_path", "");
        }
        // The theme must be set before setContentView for the night or day style to apply to the
        // inflated views.
        if (CountrySharedPreference.getInstance().getNightMode() == 0)
            this.setTheme(R.style.AppMainTheme);
        else this.setTheme(R.style.AppMainThemeNight);
        context = this;

        setContentView(R.layout.activity_answer_post);
        ButterKnife.bind(this);
        // finish() only schedules closing, so the setup below still runs for a blocked user.
        if (Util.checkBlockedStatus(this))
            finish();
        TypefaceUtils.setFontRegular(postEditText, this);

        screen = getIntent().getStringExtra(IntentBuilder.REDIRECT_TO_SCREEN);
        postid = getIntent().getStringExtra(IntentBuilder.POST_QUESTION_ID);
        postInfo = getIntent().getParcelableExtra(IntentBuilder.POST_QUESTION_INFO);
        postTitle = getIntent().getStringExtra(IntentBuilder.POST_QUESTION_TITLE);
        editAnswerData = getIntent().getParcelableExtra(IntentBuilder.POST_ANSWER_INFO);
        adapterPosition = getIntent().getStringExtra(IntentBuilder.POST_ANSWER_ADAPTER_POSITION);
        hideImage = getIntent().getBooleanExtra(IntentBuilder.HIDE_IMAGE_OPTION, false);
        isResolve = getIntent().getBooleanExtra(IntentBuilder.POST_ANSWER_RESOLVE, false);
        newsTypeId = getIntent().getStringExtra(IntentBuilder.NEWS_TYPE_ID);
        // Default news type id used when the caller gives none.
        if (TextUtils.isEmpty(newsTypeId)) newsTypeId = "95";

        attachAudioBtn.setVisibility(View.GONE);
        attachPollsButton.setVisibility(View.GONE);
        // The camera button is the only visible attachment control; the audio and polls buttons
        // are always hidden.
        attachCameraButton.setVisibility(hideImage ? View.GONE : View.VISIBLE);
        countrySharedPreference = CountrySharedPreference.getInstance();
        userSharedPref = UserSharedPref.getInstance();

        // Both maps are created before checkIntent and the description rebuild, because inserting
        // an image writes into them.
        listBitmap = new LinkedHashMap<>();
        imageUrlsMap = new LinkedHashMap<>();
        // An image from the launch intent goes in first, at the initial cursor; the text and
        // images of an edited answer are appended after it.
        checkIntent();
        if (editAnswerData != null) {
            if (!TextUtils.isEmpty(editAnswerData.getComment())) {
                DescriptionElementsP descriptionElements = new DescriptionSplitParser(
                        editAnswerData.getComment())
                        .build();
                updateDescriptionImagesView(descriptionElements);
            }
            // The edited answer's author sets the initial anonymous mode before the label is
            // drawn.
            if (editAnswerData.getWho() != null)
                anonymous = editAnswerData.getWho().isAnonymous();
        }

        if (isResolve) {
            relative_Resolve_Hint.setVisibility(View.VISIBLE);
        }

        updateUserLabel();
        // The watcher is attached only after the initial content is set, so the setup's setText
        // calls do not run the span-removal logic. The button state is then computed once by hand.
        postEditText.addTextChangedListener(this);
        updatePostBtnStatus(postEditText.getText());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked, which is write permission for the camera request and
        // read permission for the gallery request, matching the order each ask method lists them.
        switch (requestCode) {
            case REQUEST_CAMERA_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        Uri photoURI = null;
                        try {
                            File f = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!TextUtils.isEmpty(Utils.getAppRootDirectory(CommentPostActivity.this, "Images"))) {
                                    f = new File(Utils.getAppRootDirectory(CommentPostActivity.this, "Images"),
                                            "capture" + Utils.getRandomString(5) + ".jpg");
                                } else {
                                    f = new File(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES),
                                            "capture" + Utils.getRandomString(5) + ".jpg");
                                }
                            } else {
                                f = new File(Environment.getExternalStorageDirectory(),
                                        "capture" + Utils.getRandomString(5) + ".jpg");
                            }
                            path = f.getAbsolutePath();
                            photoURI = FileProvider.getUriForFile(CommentPostActivity.this, getString(R.string.file_provider_authority), f);
                        } catch (Exception ex) {
                            Log.e("TakePicture", ex.getMessage());
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                            intent.setClipData(ClipData.newRawUri("", photoURI));
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        startActivityForResult(intent, CAMERA_REQUEST);
                    }
                } else {
                    // When the system will not show a rationale for read permission, a
                    // CustomPermissionsDialog is shown with the settings request code; the
                    // continuation then arrives in onActivityResult. Otherwise the denial is just
                    // reported with a toast.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        DialogFragment dialogFragment = new CustomPermissionsDialog(CAMERA_REQUEST_PERMISSION_SETTING);
                        FragmentManager fm = getFragmentManager();
                        Bundle bundle = new Bundle();
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(fm, "Sample Fragment");
                    } else Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                }
                break;
            // Gallery grant: opens the external-images picker, whose result comes back under
            // RESULT_LOAD_IMG.
            case REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(i, RESULT_LOAD_IMG);
                    }
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        DialogFragment dialogFragment = new CustomPermissionsDialog(GALLERY_REQUEST_PERMISSION_SETTING);
                        FragmentManager fm = getFragmentManager();
                        Bundle bundle = new Bundle();
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(fm, "Sample Fragment");
                    } else Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending capture file path across recreation; onCreate reads it back under the
        // same key.
        outState.putString("capture_path", path);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view on each resume, not only on first creation.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    /**
     * Validates the input and picks a path: with no tracked images, a text-only upsert; otherwise
     * a multipart upload of all image bytes followed by an upsert whose comment embeds the
     * returned URLs.
     */
    @OnClick(R.id.submit_btn)
    public void onSubmitBtnClicked() {
        // Rejected only when both the text is empty and no image is tracked.
        if (postEditText.getEditableText().length() <= 0 && (listBitmap == null || listBitmap.size() <= 0)) {
            Toast.makeText(this, getString(R.string.please_enter_answer), Toast.LENGTH_SHORT).show();
            return;
        }

        // Text consisting of exactly one space is rejected too; longer whitespace passes.
        if (postEditText.getEditableText().toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this, getString(R.string.please_enter_answer), Toast.LENGTH_SHORT).show();
            return;
        }

        if (listBitmap == null || listBitmap.size() == 0) {
            noImageData();
            return;
        }

        if (loaderdialog == null) {
            loaderdialog = LoaderDialog.getInstance();
        }
        if (!loaderdialog.isShowing()) {
            loaderdialog.showLoading(CommentPostActivity.this);
        }

        // Upload endpoint for topic images; the API key is appended the same way as for the
        // upsert.
        String upLoadImages = Util.appendApiKey("https://api.service.example/pvrest-2/restapi/upload/files/list?filetype=image&relativepath=topic");
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                upLoadImages,
                new com.android.volley.Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String resultResponse = new String(response.data);
                        // The body is read as a semicolon-separated URL list in upload order; for
                        // example "u1;u2" yields the two URLs for the first and second tracked
                        // images.
                        String[] urls = resultResponse.split(";");
                        Timber.d(" upLoadImages " + urls.toString()
                        );
                        try {
                            JSONObject jsonObject = new JSONObject();
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < urls.length; i++) {
                                jsonArray.put(i, urls[i]);
                            }
                            jsonObject.put("images", jsonArray);
                            // URL index i is matched to the i-th key of listBitmap, the same order
                            // getByteData used to send the files.
                            jsonObject.put("comment", getDescriptionWithImages(urls));
                            if (editAnswerData != null) {
                                jsonObject.put("postId", editAnswerData.getPostId());
                                jsonObject.put("answerId", editAnswerData.getAnswerId());
                            }
                            else jsonObject.put("postId", postid);
                            jsonObject.put("answerTypeId", isResolve ? "98" : "99");
                            jsonObject.put("userId", AppContext.getUserId_2());
                            jsonObject.put("languageId", countrySharedPreference.getLanguageId());
                            jsonObject.put("anonymous", anonymousLabel.getText().equals(getString(R.string.anonymous)));
                            requsetToNetWork(jsonObject);
                        } catch (JSONException e) {
                            Timber.e(e,
                                    "jsonobject");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loaderdialog != null)
                            loaderdialog.dismissLoader();
                        String errorMessage = "Unknown error";
                        NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse == null) {
                            if (error.getClass().equals(TimeoutError.class)) {
                                errorMessage = "Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                errorMessage = "Failed to connect server";
                            }
                        } else {
                            String result = new String(networkResponse.data);
                            Timber.d("result %s", result);
                        }

                        Timber.d("errormessage %s", errorMessage);
                        error.printStackTrace();

                    }

                }) {

            // Sends every tracked image as a JPEG part under the single field "files", named
            // file_cover1_<millis>.jpg, file_cover2_<millis>.jpg and so on, in listBitmap
            // insertion order.
            @Override
            protected Map<String, List<DataPart>> getByteData() {
                Map<String, List<DataPart>> imageByteMap = new HashMap<>();
                List<DataPart> imageDataParts = new ArrayList();
                int i = 1;
                for (byte[] signByte : listBitmap.values()) {
                    imageDataParts.add(
                            new DataPart("file_cover" + i + "_" + Util.getCurrentTimeInMillis() + ".jpg",
                                    signByte, "image/jpeg"));
                    i++;
                }
                imageByteMap.put("files", imageDataParts);
                return imageByteMap;
            }
        };
        // 50-second timeout with Volley's default retry count and backoff, since the upload
        // carries up to five images.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppContext.getInstance().getRequestQueue().add(multipartRequest);
    }

    /**
     * Opens the photo source chooser, which handles permissions and the five-image cap.
     */
    @OnClick(R.id.start_discussion_camera)
    public void postCameraQuestionBtnClicked() {
        photoAlertDialog();
    }

    /**
     * Inserts an image at the given position. Local paths are compressed by BitmapUtils, decoded
     * for the preview, rotated to match EXIF orientation, and their compressed file bytes are
     * registered. Remote URLs get their separator text at once and the span later, in the async
     * load callback, at the same captured position. An empty or null path does nothing; decode or
     * read failures are only logged.
     */
    private void loadImage(final int curserPostion, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            final SpannableString ss;
            if (!path.startsWith("http://") && !path.startsWith("https://")) {
                // From here on, path names the compressed file, so both the preview and the
                // uploaded bytes come from it.
                path = BitmapUtils.compressImage(this, getContentResolver(),
                        path);
                Bitmap bitMap = BitmapFactory.decodeFile(path);

                ExifInterface ei = null;
                try {
                    File file = new File(path);
                    ei = new ExifInterface(file.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int orientation = ExifInterface.ORIENTATION_NORMAL;

                if (ei != null) {
                    orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                }

                // Only the three rotation tags change the preview; normal, missing or other EXIF
                // values leave the bitmap as decoded.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitMap = Util.rotateBitmap(bitMap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitMap = Util.rotateBitmap(bitMap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitMap = Util.rotateBitmap(bitMap, 270);
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }

                appendImageData(curserPostion, path, bitMap,
                        FileUtils.readFileToByteArray(new File(path)), true);
            } else {
                // The separator is inserted immediately so that text appended while the download
                // runs lands after it; appendImageData then puts the span on it without inserting
                // again.
                ss = new SpannableString(postEditText.getText().replace(curserPostion,
                        curserPostion,
                        (postEditText.getText().length() != 0 && !postEditText.getText().toString().endsWith("\n")
                                ? "\n \n" : "  \n")));
                postEditText.setText(ss);

                ImageLoader.getInstance().loadImage(path, Util.getImageDisplayOptions(),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                super.onLoadingStarted(imageUri, view);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);
                                Toast.makeText(CommentPostActivity.this, "Failed to load image", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                if (loadedImage != null) {
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    // A downloaded image has no file bytes, so it is re-encoded as
                                    // a quality-100 JPEG for the upload map.
                                    loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                    appendImageData(curserPostion, imageUri, loadedImage,
                                            stream.toByteArray(), false);
                                }
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                super.onLoadingCancelled(imageUri, view);
                            }
                        });
            }
        } catch (Exception e) {
            Timber.e(e,
                    "Unable to decode image");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button state follows every text change.
        updatePostBtnStatus(s);

        Editable str = postEditText.getText();
        int selection = Selection.getSelectionStart(str);
        int selectionEnd = Selection.getSelectionEnd(str);

        // Only a collapsed caret is examined; with a range selected, the maps are left alone.
        if (selection != selectionEnd) {
            return;
        }
        // If an ImageSpan touches the caret, its key is removed from both maps. Its bytes are then
        // not uploaded, it no longer counts toward the button or the five-image cap, and
        // getDescriptionWithImages leaves its character as plain text.
        ImageSpan[] spans = str.getSpans(selection, selectionEnd, ImageSpan.class);
        if (spans.length > 0) {
            listBitmap.remove(spans[0].toString());
            imageUrlsMap.remove(spans[0].toString());
        }
    }

    @OnClick(R.id.anonymoustxt)
    public void onUserSelectionClicked() {

        // Without a stored profile there is no named option to offer, so the dialog is not shown.
        Member profileUser = userSharedPref.getMemberProfile();
        if (profileUser == null) {
            return;
        }
        String name = !TextUtils.isEmpty(profileUser.getName()) ? profileUser.getName() : "";
        List<Member> list = new ArrayList<>();
        // The anonymous option must stay at index 0: both getView and the click handler treat
        // position 0 as anonymous.
        list.add(new Member(getString(R.string.anonymous), null));
        list.add(new Member(name, profileUser.getImageUrl()));

        ArrayAdapter<Member> adapter = new ArrayAdapter<Member>(this, R.layout.row_setting_spinner, R.id.row_common_spinner_tv_name, list) {
            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(CommentPostActivity.this);
                View view = inflater.inflate(R.layout.user_selection_item, parent, false);

                Member item = getItem(position);

                ImageView thumbnail = view.findViewById(R.id.image);
                // Position 0 uses the bundled anonymous avatar, because its Member has no image
                // URL.
                if (position == 0) {
                    thumbnail.setImageResource(R.drawable.img_anonymous_profile_small);
                } else {
                    ImageLoader.getInstance().displayImage(item.getImageUrl(),
                            thumbnail, Utils.getDisplayImageOptionsCommunityProfile());
                }

                ((TextView) view.findViewById(R.id.title)).setText(item.getName());

                return view;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.post_as);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedPosition) {
                // Any choice other than the first means posting under the profile name.
                anonymous = selectedPosition == 0;
                dialog.dismiss();
                updateUserLabel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                // The dialog has a title and a list; a message view may be absent, hence the null
                // check before setting the font.
                TextView msgTxt = alertDialog.findViewById(android.R.id.message);
                if (msgTxt != null) {
                    TypefaceUtils.setFontRegular(msgTxt, CommentPostActivity.this);
                }
            }
        });
        // Showing a dialog for an activity that is finishing can fail, so it is skipped then.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Offers camera (item 0) and gallery (item 1). With the permission already held, it refuses
     * once five images are tracked, else launches the capture or the picker directly. Without it,
     * the matching permission request runs, and onRequestPermissionsResult continues the flow.
     */
    public void photoAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setItems(new CharSequence[]
                        {context.getString(R.string.photo),
                                context.getString(R.string.choose_gallery)},
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            if (checkPermissionWriteExternalStorage()) {
                                if (listBitmap != null && listBitmap.size() >= 5) {
                                    Toast.makeText(CommentPostActivity.this, "You cannot upload more than 5 images in a post", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    Uri photoURI = null;
                                    try {
                                        File f = null;
                                        // Same capture-file placement as in onActivityResult: the
                                        // app Images directory or public Pictures on R and later,
                                        // the external storage root before that; path is set
                                        // before the intent launches.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            if (!TextUtils.isEmpty(Utils.getAppRootDirectory(CommentPostActivity.this, "Images"))) {
                                                f = new File(Utils.getAppRootDirectory(CommentPostActivity.this, "Images"),
                                                        "capture" + Utils.getRandomString(5) + ".jpg");
                                            } else {
                                                f = new File(Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_PICTURES),
                                                        "capture" + Utils.getRandomString(5) + ".jpg");
                                            }
                                        } else {
                                            f = new File(Environment.getExternalStorageDirectory(),
                                                    "capture" + Utils.getRandomString(5) + ".jpg");
                                        }
                                        path = f.getAbsolutePath();
                                        photoURI = FileProvider.getUriForFile(CommentPostActivity.this, getString(R.string.file_provider_authority), f);
                                    } catch (Exception ex) {

                                        Log.e("TakePicture", ex.getMessage());
                                    }
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                                        intent.setClipData(ClipData.newRawUri("", photoURI));
                                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    }
                                    startActivityForResult(intent, CAMERA_REQUEST);
                                }
                            } else askPermissionCamera();
                        } else {
                            if (checkPermission()) {
                                if (listBitmap != null && listBitmap.size() >= 5) {
                                    Toast.makeText(CommentPostActivity.this, "You cannot upload more than 5 images in a post ", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                if (i.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(i, RESULT_LOAD_IMG);
                                }
                            } else askPermissionGallery();
                        }
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // context is this activity, so the dialog is shown only while the activity is not
        // finishing.
        if (context != null && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Fluent builder for this activity's launch intent. Each setter writes one or two extras into
     * a private Bundle under keys that onCreate and checkIntent read, and build() copies them into
     * an explicit intent. Instances come only from getBuilder().
     */
    public static class IntentBuilder {

        /**
         * File path of a camera image to insert on open; checkIntent passes it straight to
         * loadImage.
         */
        public static final String CAMERA_IMAGE_DATA = "post.answer.camera.data";
        /**
         * Content URI string of a gallery image; checkIntent parses it and resolves it through
         * MediaStore.
         */
        public static final String GALLERY_IMAGE_DATA = "post.answer.gallery.data";

        public static final String HIDE_IMAGE_OPTION = "post.question.hide.image";
        public static final String NEWS_TYPE_ID = "news.type.id";
        public static final String POST_QUESTION_ID = "post.question.id";
        public static final String POST_QUESTION_INFO = "post.question.info";
        public static final String POST_QUESTION_TITLE = "post.question.title";
        public static final String POST_POSTION_INLIST = "post.position.in.list";
        public static final String POST_ANSWER_INFO = "post.answer.info";
        public static final String POST_ANSWER_ADAPTER_POSITION = "answer.adapter.position";
        public static final String POST_ANSWER_RESOLVE = "post.answer.resolve";
        public static final String REDIRECT_TO_SCREEN = "redirect.to.screen";
        private Bundle mExtras;

        private IntentBuilder() {
            mExtras = new Bundle();
        }

        public static IntentBuilder getBuilder() {
            return new IntentBuilder();
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, CommentPostActivity.class);
            intent.putExtras(mExtras);
            return intent;
        }

        public IntentBuilder hideImageOption(boolean hideImageOption) {
            mExtras.putBoolean(HIDE_IMAGE_OPTION, hideImageOption);
            return this;
        }

        /**
         * Supplying an answer switches the screen to edit mode; the adapter position is echoed
         * back in the result.
         */
        public IntentBuilder setAnswerInfo(Comment answerInfo, String adapterPosition) {
            mExtras.putParcelable(POST_ANSWER_INFO, answerInfo);
            mExtras.putString(POST_ANSWER_ADAPTER_POSITION, adapterPosition);
            return this;
        }

        /**
         * Also stores the question id, so a new answer can be created around the attached photo.
         */
        public IntentBuilder setCameraImageData(String imageData, String questionId) {
            mExtras.putString(CAMERA_IMAGE_DATA, imageData);
            mExtras.putString(POST_QUESTION_ID, questionId);
            return this;
        }

        /**
         * Like setCameraImageData, but the data is a content URI string rather than a file path.
         */
        public IntentBuilder setGalleryImageData(String imageData, String questionId) {
            mExtras.putString(GALLERY_IMAGE_DATA, imageData);
            mExtras.putString(POST_QUESTION_ID, questionId);
            return this;
        }

        /**
         * A null or empty id is replaced by the default in onCreate.
         */
        public IntentBuilder setNewsTypeId(String id) {
            mExtras.putString(NEWS_TYPE_ID, id);
            return this;
        }

        public IntentBuilder setQuestionId(String questionId) {
            mExtras.putString(POST_QUESTION_ID, questionId);
            return this;
        }

        public IntentBuilder setQuestionInfo(CommunityPost postInfo) {
            mExtras.putParcelable(POST_QUESTION_INFO, postInfo);
            return this;
        }

        public IntentBuilder setQuestionTitle(String postTitle) {
            mExtras.putString(POST_QUESTION_TITLE, postTitle);
            return this;
        }

        public IntentBuilder setRedirectScreen(String screen) {
            mExtras.putString(REDIRECT_TO_SCREEN, screen);
            return this;
        }

        /**
         * Sets the resolve flag, which picks the answer type id and shows the resolve hint.
         */
        public IntentBuilder setResolve(boolean isResolve) {
            mExtras.putBoolean(POST_ANSWER_RESOLVE, isResolve);
            return this;
        }
    }
}
