/*
 * Drives a RecyclerView of post-creation tiles. Each PostType in the shared list becomes either an
 * action tile or an expand/collapse tile, chosen by its type string. Tapping an action tile first
 * runs account gates for blocked status, login and basic profile. It then logs an analytics event,
 * checks the permissions its type needs, and starts the matching screen or SDK flow on the host
 * activity, often with a request code the host receives back. Expand and collapse tiles rewrite
 * the same list in place and redraw every row. Camera flows go through checkCameraPermission,
 * which parks the launch step in a field and runs it only when camera and microphone are already
 * granted.
 */
package com.miberen.local.video.community;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.model.PostType;
import com.miberen.local.video.community.question.CreateAdsActivity;
import com.miberen.local.video.community.question.CreateBrandingActivity;
import com.miberen.local.video.community.question.PostTypeSelectionActivity;
import com.miberen.local.video.community.question.video.SelectedFont;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.CreateVoiceOverActivity;
import com.miberen.local.video.home.ScriptsListActivity;
import com.miberen.local.video.livebroadcast.LiveStreamingDetailsActivity;
import com.miberen.local.video.liveshows.activites.LiveShowsListActivity;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.oldSdkPackage.AETextActivity;
import com.miberen.local.video.oldSdkPackage.RecordMVActivity;
import com.miberen.local.video.oldSdkPackage.RecorderActivity;
import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;
import com.miberen.local.video.vesdk.api.manager.CameraConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.oldSdkPackage.manager.VEOSDBuilder;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.oldSdkPackage.videoeditor.widgets.authpack;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pro.api.SdkEntry;
import com.miberen.local.video.teleprompter.TeleprompterScriptsListActivity;
import com.miberen.local.video.thumbnailmaker.CustomUiActivity;
import com.miberen.local.video.thumbnailmaker.ThumbnailListActivity;
import com.miberen.local.video.utils.BasicProfileEditActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.videoeditsdk.DraftListActivity;
import com.miberen.local.video.videoeditsdk.TemplateDraftListActivity;
import com.miberen.local.video.videoeditsdk.dialog.ConfigData;
import com.miberen.local.video.videoplay.DownloadVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the caller's list by reference, not a copy, so expandList and collapseList change the
 * caller's list too. The caller must pass a mutable list, and collapsing needs at least four
 * leading items to keep.
 */
public class CreateOrEditVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Request code for the media pickers started by the createVideo and video tiles; the result
     * reaches the host activity's onActivityResult under this value.
     */
    public static final int EDIT_REQUEST_CODE = 102;

    /**
     * View-type values returned by getItemViewType and switched on in onCreateViewHolder. Expand
     * and collapse tiles share the see-more layout and differ only in the text and arrow set at
     * bind time.
     */
    public static final int TYPE_POST = 33242;
    public static final int TYPE_EXPAND = 33243;

    public static final int TYPE_COLLAPSE = 33244;

    /**
     * Host activity used for every launch, dialog, permission check and resource lookup. All
     * results of startActivityForResult go to it rather than to this adapter.
     */
    private Activity activity;

    /**
     * Backing list, mutated in place by expandList and collapseList. Both the view types and the
     * click dispatch read each item's type string.
     */
    private ArrayList<PostType> createOrVideoEditTypes;
    /**
     * Passed on as the analytics origin and as the source.page extra of the screens that take it.
     */
    private String sourcePage;
    private Member memberProfile;
    private UserSharedPref userSharedPref;
    private RecyclerView recyclerView;
    /**
     * Request code for the live-streaming screen. The host activity tells results apart by these
     * request codes, so they must stay distinct from each other and from any codes it uses itself.
     */
    public static final int REQ_CODE_LAYOUT_JSON = 19393;

    /**
     * Used when the general login gate in bind starts MobileLoginActivity for a result. The
     * per-feature mobile-login checks further down use plain startActivity, so no result returns
     * from them.
     */
    public static final int LOGIN_REQUEST = 32344;

    public static final int REPORTER_LOGIN_CALLBACK = 777;
    /**
     * Thumbnail-related request codes. REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT is shared by
     * createThumbnailPopup and gotoThumbnailDialog, so the host handles both results under one
     * code.
     */
    public static final int REQUEST_CODE_CHOOSE_THUMBNAIL_PICK = 23423;
    public static final int REQUEST_CODE_THUMBNAIL_VIDEO_PICK = 32343;
    public static final int REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT = 26726;
    /**
     * Request code for the album picker opened by the multiVideo tile.
     */
    public static final int ALBUM_SPLICE_REQUEST_CODE = 21226;

    /**
     * Launch step waiting on camera and microphone permission. Each checkCameraPermission call
     * sets it, replacing any earlier one, and it is cleared to null right after it runs, so a
     * stored step runs at most once here.
     */
    private Runnable mRunnableCheckCamera;
    /**
     * Album format passed to RecorderActivity by the takePhoto tile; it stays 0 within this class.
     */
    private int mFormatType = 0;
    /**
     * Intent extra keys read by RecorderActivity in the takePhoto launch.
     */
    private static final String ACTION_TO_EDIT = "action_to_edit";

    /**
     * Request codes for results from the photo camera (takePhoto), the video recorder
     * (openVideoCamera) and the text-to-video editor (createVideoFromText).
     */
    public static final int REQUESTCODE_FOR_CAMERA = 3;
    public static final int REQUESTCODE_FOR_VIDEO = 4;
    public static final int REQUESTCODE_FOR_TEXT_TO_VIDEO = 5;
    /**
     * Request code for the combined CAMERA and RECORD_AUDIO request made in checkCameraPermission.
     * The grant result goes to the host activity's onRequestPermissionsResult, not to this
     * adapter.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2;
    private static final String ALBUM_FORMAT_TYPE = "album_format_type";
    /**
     * Byte array handed to the camera builder through setPack in initCameraConfig; it is filled
     * once, in the constructor.
     */
    private byte[] authpackArr = null;
    /**
     * Camera defaults read field by field in initCameraConfig. The constructor creates it, so it
     * is non-null by the time any tile can be tapped.
     */
    private ConfigData configData;

    /**
     * Keeps the given list and RecyclerView by reference and reads the member profile from the
     * UserSharedPref singleton once, at construction.
     */
    public CreateOrEditVideosAdapter(Activity activity, ArrayList<PostType> createOrVideoEditTypes,
                                     String source, RecyclerView recyclerView) {
        this.activity = activity;
        this.createOrVideoEditTypes = createOrVideoEditTypes;
        this.sourcePage = source;
        userSharedPref = UserSharedPref.getInstance();
        memberProfile = userSharedPref.getMemberProfile();
        authpackArr = authpack.A();
        this.recyclerView = recyclerView;
        // Called here so configData exists before initCameraConfig dereferences its fields.
        initAndGetConfigData();
    }

    /**
     * Lazily creates configData on the first call and returns that same instance afterwards; later
     * calls never replace it.
     */
    private ConfigData initAndGetConfigData() {
        if (configData == null) {
            configData = new ConfigData();
        }
        return configData;
    }

    /**
     * Maps a row's type string to a view type with case-sensitive equals. Exactly "expand" gives
     * TYPE_EXPAND, exactly "collapse" gives TYPE_COLLAPSE, and anything else, such as
     * "createVideo", gives TYPE_POST. A position past the end, or a null or empty list, falls back
     * to the default type from RecyclerView.Adapter.
     */
    @Override
    public int getItemViewType(int position) {
        if (!CollectionUtils.isEmpty(createOrVideoEditTypes) && createOrVideoEditTypes.size() > position) {
            PostType postType = createOrVideoEditTypes.get(position);
            // getType() must be non-null here, because equals is called on its result.
            if (postType.getType().equals("expand")) {
                return TYPE_EXPAND;
            } else if (postType.getType().equals("collapse")) {
                return TYPE_COLLAPSE;
            } else {
                return TYPE_POST;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Ids are just positions, so after expandList or collapseList rewrites the list, the same id
     * may refer to a different tile.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return createOrVideoEditTypes == null ? 0 : createOrVideoEditTypes.size();
    }

    /**
     * Dispatches by holder class rather than by view type; a holder of any other class is left
     * unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            bind(((ViewHolder) holder), createOrVideoEditTypes, position);
        } else if (holder instanceof SeeMoreViewHolder) {
            seemoreBindView(((SeeMoreViewHolder) holder), createOrVideoEditTypes, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        if (viewType == TYPE_POST) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_or_edit_type_item, parent, false);
            return new ViewHolder(itemView);

        } else if (viewType == TYPE_EXPAND) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_more_layout, parent, false);
            return new SeeMoreViewHolder(itemView);
        } else if (viewType == TYPE_COLLAPSE) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_more_layout, parent, false);
            return new SeeMoreViewHolder(itemView);
        }

        return new ViewHolder(itemView);
    }

    /**
     * Holder for expand and collapse tiles; seeMoreView carries both the label and the arrow,
     * drawn as a compound drawable.
     */
    class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        private TextView seeMoreView;

        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            seeMoreView = itemView.findViewById(R.id.seemore_view);

        }
    }

    /**
     * Holder for action tiles: chipView shows the PostType title and logoView its drawable
     * resource.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView chipView;
        private ImageView logoView;

        public ViewHolder(@NonNull View view) {
            super(view);
            chipView = view.findViewById(R.id.title);
            logoView = view.findViewById(R.id.image_view);

        }
    }

    /**
     * Fills an action tile from postTypes at position and installs a click listener that captures
     * that PostType. On a tap the listener checks blocked status, login and basic profile in that
     * order, stopping at the first that fails. It then logs a post_type event with origin and type
     * and matches the type string case-insensitively against each known feature. A type that
     * matches none of them only logs the event.
     */
    private void bind(final ViewHolder viewHolder, final List<PostType> postTypes, final int position) {
        final PostType postType = postTypes.get(position);
        viewHolder.chipView.setText(postType.getTitle());
        viewHolder.logoView.setImageResource(postType.getImage());

        final Bundle args = new Bundle();
        args.putString("origin", sourcePage);
        args.putString("action", "click");


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocked users get a toast, with no navigation and no analytics event.
                if (Util.checkBlockedStatus(activity)) {
                    Toast.makeText(activity,
                            "Sorry, you are not allowed to post",
                            Toast.LENGTH_LONG)
                            .show();
                    return;
                }
                // FLAG_ACTIVITY_CLEAR_TOP means that if a MobileLoginActivity already runs in the
                // task, it is reused and the activities above it are closed.
                if (Util.isLoginRequired()) {
                    Intent intent = new Intent(activity, MobileLoginActivity.class);
                    intent.putExtra("mobile.login.type", "posting");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivityForResult(intent, LOGIN_REQUEST);
                    return;
                } else {
                    // Reached only when login is not required. A user without a basic profile is
                    // sent to edit it, and the tap ends there.
                    if (!Util.hasBasicProfile()) {
                        activity.startActivity(new Intent(activity, BasicProfileEditActivity.class));
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("origin", sourcePage);
                bundle.putString("type", postType.getType());
                // Logged before any permission check, so the event fires even when the tap ends at
                // a permission request.
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("post_type"), bundle);

                // Storage permission is checked first. Without it a request is made and the tap
                // ends, so the user must tap again after granting. With it, the SDK is initialized
                // on demand before the picker opens.
                if ("createVideo".equalsIgnoreCase(postType.getType())) {
                    boolean hasStoragePermission = Utils.checkPermissionStorage(activity);
                    if (hasStoragePermission) {
                        if (!BaseSdkEntry.isInitialized()) {
                            // The application object must be an AppContext; any other Application
                            // class makes this cast throw ClassCastException.
                            AppContext appContext = (AppContext) activity.getApplication();
                            appContext.initializeSdk();
                        }
                        SdkEntry.selectMedia(activity, EDIT_REQUEST_CODE, postType.getType());
                    } else {
                        Utils.reqPermissionStorage(activity, 12345);
                    }
                } else if ("recordVideo".equalsIgnoreCase(postType.getType())) {
                    boolean hasStoragePermission = Utils.checkPermissionStorage(activity);
                    if (hasStoragePermission) {
                        if (!BaseSdkEntry.isInitialized()) {
                            AppContext appContext = (AppContext) activity.getApplication();
                            appContext.initializeSdk();
                        }
                        showRecordVideoMenu();
                    } else {
                        Utils.reqPermissionStorage(activity, 12345);
                    }
                } else if ("createThumbnail".equalsIgnoreCase(postType.getType())) {
                    boolean hasStoragePermission = Utils.checkPermissionStorage(activity);
                    if (hasStoragePermission) {
                        createThumbnailPopup();
                    } else {
                        Utils.reqPermissionStorage(activity, 12345);
                    }
                } else if ("takePhoto".equalsIgnoreCase(postType.getType())) {
                    checkCameraPermission(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(activity, RecorderActivity.class);
                            // These extras are keys read by RecorderActivity;
                            // default_open_photo_mode asks it to start in photo mode.
                            intent.putExtra(ALBUM_FORMAT_TYPE, mFormatType);
                            intent.putExtra("default_open_photo_mode", true);
                            intent.putExtra("edit_camera_way", true);
                            intent.putExtra(ACTION_TO_EDIT, false);
                            activity.startActivityForResult(intent, REQUESTCODE_FOR_CAMERA);
                        }
                    });
                } else if ("createAds".equalsIgnoreCase(postType.getType())) {
                    // The custom transition is skipped on notch devices, here and in each similar
                    // launch below, so those devices use the default animation.
                    Intent intent = new Intent(activity, CreateAdsActivity.class);
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                } else if ("branding".equalsIgnoreCase(postType.getType())) {
                    Intent intent = new Intent(activity, CreateBrandingActivity.class);
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                } else if ("text2Video".equalsIgnoreCase(postType.getType())) {
                    createVideoFromText();
                } else if ("multiVideo".equalsIgnoreCase(postType.getType())) {
                    // Configures the old SDK service for at most 4 media items with local music
                    // enabled, before the album opens for ALBUM_SPLICE_REQUEST_CODE.
                    UIConfiguration.Builder builder = new UIConfiguration.Builder();
                    builder.setMediaCountLimit(4)
                            .enableLocalMusic(true);
                    com.miberen.local.video.oldSdkPackage.SdkEntry.getSdkService().initConfiguration(null, builder.get());
                    SdkEntry.openAlbum(activity, 2, 0, ALBUM_SPLICE_REQUEST_CODE, postType.getType());
                } else if ("downloadVideos".equalsIgnoreCase(postType.getType())) {
                    Intent intent = new Intent(activity, DownloadVideoActivity.class);
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                } else if ("drafts".equalsIgnoreCase(postType.getType())) {
                    // Opens a chooser between video drafts and template drafts.
                    showDraftsMenu();
                } else if ("VoiceRecorder".equalsIgnoreCase(postType.getType())) {
                    // This gate uses isMobileLoggedin, separate from the isLoginRequired check
                    // above. A user who fails it goes to mobile login through startActivity, so no
                    // result returns to the host.
                    if (!Util.isMobileLoggedin()) {
                        Intent intent = new Intent(activity, MobileLoginActivity.class);
                        intent.putExtra("mobile.login.type", "posting");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    } else {
                        // Checks the audio-storage permission rather than the plain storage
                        // permission used by the video tiles.
                        boolean hasStoragePermission = Utils.checkPermissionAudioStorage(activity);
                        if (hasStoragePermission) {
                            Intent intent = new Intent(activity, ScriptsListActivity.class);
                            activity.startActivity(intent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else {
                            Utils.reqPermissionAudioStorage(activity, 12345);
                        }
                    }
                } else if ("liveStream".equalsIgnoreCase(postType.getType())) {
                    if (!Util.isMobileLoggedin()) {
                        Intent intent = new Intent(activity, MobileLoginActivity.class);
                        intent.putExtra("mobile.login.type", "posting");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    } else {
                        // Live streaming needs camera and microphone; the launch goes through
                        // checkCameraPermission, and its result returns under
                        // REQ_CODE_LAYOUT_JSON.
                        checkCameraPermission(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(activity, LiveStreamingDetailsActivity.class);
                                intent.putExtra("source.page", sourcePage);
                                intent.putExtra("is_live_template", true);
                                activity.startActivityForResult(intent, REQ_CODE_LAYOUT_JSON);
                                if (!Util.isNotchDevice(activity)) {
                                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                }
                            }
                        });
                    }
                } else if ("liveShows".equalsIgnoreCase(postType.getType())) {
                    if (!Util.isMobileLoggedin()) {
                        Intent intent = new Intent(activity, MobileLoginActivity.class);
                        intent.putExtra("mobile.login.type", "posting");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    } else {
                        checkCameraPermission(new Runnable() {
                            @Override
                            public void run() {
                                if (!Util.isMobileLoggedin()) {
                                    Intent intent = new Intent(activity, MobileLoginActivity.class);
                                    intent.putExtra("mobile.login.type", "posting");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(activity, LiveShowsListActivity.class);
                                    activity.startActivity(intent);
                                    if (!Util.isNotchDevice(activity)) {
                                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                    }
                                }
                            }
                        });  
                    }
                } else if ("teleprompter".equalsIgnoreCase(postType.getType())) {
                    if (!Util.isMobileLoggedin()) {
                        Intent intent = new Intent(activity, MobileLoginActivity.class);
                        intent.putExtra("mobile.login.type", "posting");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, TeleprompterScriptsListActivity.class);
                        activity.startActivity(intent);
                        if (!Util.isNotchDevice(activity)) {
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                } else if ("Podcast".equalsIgnoreCase(postType.getType())) {
                    if (!Util.isMobileLoggedin()) {
                        Intent intent = new Intent(activity, MobileLoginActivity.class);
                        intent.putExtra("mobile.login.type", "posting");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    } else {
                        // Opens the voice-over screen with is.podcast set to true.
                        Intent intent = new Intent(activity, CreateVoiceOverActivity.class);
                        intent.putExtra("is.podcast", true);
                        activity.startActivity(intent);
                        if (!Util.isNotchDevice(activity)) {
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }
                } else if ("post".equalsIgnoreCase(postType.getType())) {
                    // Hands off to PostTypeSelectionActivity with no permission check.
                    activity.startActivity(new Intent(activity, PostTypeSelectionActivity.class));
                } else if ("video".equalsIgnoreCase(postType.getType())) {
                    // Same storage and SDK gate as createVideo, followed by the direct-upload
                    // picker; the numeric arguments are passed to SdkEntry as they stand.
                    boolean hasStoragePermission = Utils.checkPermissionStorage(activity);
                    if (hasStoragePermission) {
                        if (!BaseSdkEntry.isInitialized()) {
                            AppContext appContext = (AppContext) activity.getApplication();
                            appContext.initializeSdk();
                        }
                        SdkEntry.selectMediaDirectUpload(activity, 1, 1, 1, EDIT_REQUEST_CODE, postType.getType());
                    } else {
                        Utils.reqPermissionStorage(activity, 12345);
                    }
                }

            }
        });
    }

    /**
     * Stores runnable, then on Android M and later asks for CAMERA and RECORD_AUDIO together
     * whenever either one is missing. For example, camera granted but microphone denied still
     * requests both. If both are granted, or below M where runtime permissions do not exist, the
     * runnable runs at once and the field is cleared. When a request is made, the runnable stays
     * in mRunnableCheckCamera instead of running.
     */
    private void checkCameraPermission(Runnable runnable) {
        this.mRunnableCheckCamera = runnable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = activity.checkSelfPermission(Manifest.permission.CAMERA);
            int audioPermission = activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            final List<String> reqPermissions = new ArrayList<>();
            if (cameraPermission != PackageManager.PERMISSION_GRANTED || audioPermission != PackageManager.PERMISSION_GRANTED) {
                reqPermissions.add(Manifest.permission.CAMERA);
                reqPermissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (!reqPermissions.isEmpty()) {
                activity.requestPermissions(reqPermissions.toArray(new String[reqPermissions.size()]), REQUEST_CODE_CAMERA_PERMISSIONS);
            } else if (mRunnableCheckCamera != null) {
                mRunnableCheckCamera.run();
                mRunnableCheckCamera = null;
            }
        } else {
            if (mRunnableCheckCamera != null) {
                mRunnableCheckCamera.run();
                mRunnableCheckCamera = null;
            }
        }
    }

    /**
     * Returns without any message for blocked users. Otherwise it opens the thumbnail template
     * list for REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT, passing sourcePage.
     */
    private void createThumbnailPopup() {
        if (Util.checkBlockedStatus(activity)) {
            return;
        }

        Intent intent = new Intent(activity, ThumbnailListActivity.class);
        intent.putExtra("source.page", sourcePage);
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
        if (!Util.isNotchDevice(activity)) {
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Menu entries come from R.array.drafts_menu. Index 0 opens video drafts and index 1 opens
     * template drafts, so the array order must match; any other index only dismisses the dialog.
     */
    private void showDraftsMenu() {
        String[] menus = activity.getResources().getStringArray(R.array.drafts_menu);
        SysAlertDialog.showListviewAlertMenu(activity, null,
                menus, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (which == 0) {
                            Intent intent = new Intent(activity,
                                    DraftListActivity.class);
                            activity.startActivity(intent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else if (which == 1) {
                            Intent intent = new Intent(activity,
                                    TemplateDraftListActivity.class);
                            activity.startActivity(intent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        }
                    }
                });
    }

    /**
     * Entries come from R.array.record_video_menu. Index 1 selects camera UI type 3; every other
     * index, including any entries past the second, selects type 2.
     */
    private void showRecordVideoMenu() {
        String[] menus = activity.getResources().getStringArray(
                R.array.record_video_menu);
        SysAlertDialog.showListviewAlertMenu(activity, null,
                menus, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Camera UI type: 2 = basic, 3 = interaction
                        if (which == 0) {
                            openVideoCamera(
                                    2,
                                    false);
                        } else if (which == 1) {
                            openVideoCamera(
                                    3,
                                    false);
                        } else {
                            openVideoCamera(
                                    2,
                                    false);
                        }

                    }
                });
    }

    /**
     * Wraps the recorder launch in checkCameraPermission, so it runs only once camera and
     * microphone are granted. Camera settings are installed on the SDK service first. Then either
     * RecordMVActivity or the BaseSdkEntry recorder starts for REQUESTCODE_FOR_VIDEO. Each call in
     * this class passes shoot as false, so the BaseSdkEntry path is taken.
     */
    private void openVideoCamera(final int screenType, final boolean shoot) {
        checkCameraPermission(new Runnable() {
            @Override
            public void run() {
                initCameraConfig(screenType);
                if (shoot) {
                    Intent intent = new Intent(activity, RecordMVActivity.class);
                    if (activity instanceof Activity) {
                        activity.startActivityForResult(intent, REQUESTCODE_FOR_VIDEO);
                    } else {
                        activity.startActivity(intent);
                    }

                } else {
                    BaseSdkEntry.record(activity, REQUESTCODE_FOR_VIDEO);
                }
            }
        });


    }

    /**
     * Truncates the list to its first four items, appends a fresh expand tile, redraws and scrolls
     * back to the top. Example: fourteen items become the first four plus expand, five rows in
     * all. The list must hold at least four items, or subList throws IndexOutOfBoundsException.
     * Everything after the first four is dropped, including the collapse tile, so expandList can
     * append those tiles again without duplicates.
     */
    private void collapseList() {
        createOrVideoEditTypes.subList(4, createOrVideoEditTypes.size()).clear();
        PostType seemore = new PostType("expand", activity.getString(R.string.expand), R.drawable.ic_arrow_down_dark);
        createOrVideoEditTypes.add(seemore);
        notifyDataSetChanged();
        if (recyclerView != null)
            recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Skips null and any item already present as judged by PostType.equals, so repeated expands do
     * not pile up copies.
     */
    private void addToPostTypes(PostType postType) {
        if (postType != null && !createOrVideoEditTypes.contains(postType)) {
            createOrVideoEditTypes.add(postType);
        }
    }

    /**
     * Appends the extra tiles this user may see, then a collapse tile, and removes index 4, which
     * holds the expand tile when collapseList last shaped the list. Example: [a, b, c, d, expand]
     * grows to [a, b, c, d, expand, downloadVideos, …, collapse], and the removal leaves
     * downloadVideos right after d. Role checks choose the tiles: reporters or amIPVTeam users get
     * thumbnail and multi-video, and premium or moderator users get voice recorder. Those users or
     * customer orgs also get text-to-video.
     */
    private void expandList() {

        if (Util.amIReporter() || Util.amIPVTeam()) {
            addToPostTypes(new PostType("createThumbnail", activity.getString(R.string.create_thumbnail), R.drawable.ic_home_create_thumbnail));
            addToPostTypes(new PostType("multiVideo", activity.getString(R.string.multiple_videos), R.drawable.ic_home_multi_videos));
        }
        addToPostTypes(new PostType("downloadVideos", activity.getString(R.string.download_video), R.drawable.ic_home_downloads));
        if (Util.amIPremiumMemberOrModerator() || Util.isCustomerOrgORCustomerRedirectOrg()) {
            addToPostTypes(new PostType("text2Video", activity.getString(R.string.text_to_video), R.drawable.ic_home_text_to_video));
        }
        addToPostTypes(new PostType("takePhoto", activity.getString(R.string.photo_take), R.drawable.ic_home_capture_photo));
        addToPostTypes(new PostType("branding", activity.getString(R.string.create_branding), R.drawable.ic_home_create_brand));
        addToPostTypes(new PostType("createAds", activity.getString(R.string.create_Ads), R.drawable.ic_home_create_ad));
        addToPostTypes(new PostType("teleprompter", activity.getString(R.string.tele_prompter), R.drawable.ic_home_tele_prompter));
        addToPostTypes(new PostType("Podcast", activity.getString(R.string.podcast), R.drawable.ic_home_podcast));
        if (Util.amIPremiumMemberOrModerator()) {
            addToPostTypes(new PostType("VoiceRecorder", activity.getString(R.string.voice_recorder), R.drawable.ic_home_voice_over));
        }
        addToPostTypes(new PostType("drafts", activity.getString(R.string.drafts), R.drawable.ic_home_drafts));
        addToPostTypes(new PostType("collapse", activity.getString(R.string.collapse), R.drawable.ic_arrow_up_dark));
        // Keeps remove(4) from throwing when the list holds four or fewer items.
        if (createOrVideoEditTypes.size() > 4) {
            createOrVideoEditTypes.remove(4);
        }
        notifyDataSetChanged();

    }


    /**
     * Sets the label and arrow by view type. Collapse puts an up arrow above the text and expand
     * puts a down arrow below it, using dark drawables when night mode reads 0 and light ones
     * otherwise.
     */
    private void seemoreBindView(final SeeMoreViewHolder viewHolder, ArrayList<PostType> postChipTypes, final int position) {

        if (getItemViewType(position) == TYPE_COLLAPSE) {
            viewHolder.seeMoreView.setText(activity.getString(R.string.collapse));
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                viewHolder.seeMoreView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_arrow_up_dark, 0, 0);
            } else {
                viewHolder.seeMoreView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_arrow_up_light, 0, 0);
            }

        }

        if (getItemViewType(position) == TYPE_EXPAND) {
            viewHolder.seeMoreView.setText(activity.getString(R.string.expand));
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                viewHolder.seeMoreView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_arrow_down_dark);
            } else {
                viewHolder.seeMoreView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_arrow_down_light);
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read again at tap time from the bound position; notifyDataSetChanged
                // rebinds every row, so this position tracks the current list.
                if (getItemViewType(position) == TYPE_COLLAPSE) {
                    collapseList();
                } else if (getItemViewType(position) == TYPE_EXPAND) {
                    expandList();
                }
            }
        });


    }


    /**
     * Prompts for a template URL and starts CustomUiActivity with the text as typed in the
     * template_url extra, under REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT. The "No" button only
     * dismisses the dialog.
     */
    private void gotoThumbnailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Enter thumbnail url");
        final EditText input = new EditText(activity);
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(input);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String url = input.getText().toString();
                Intent intent = new Intent(activity, CustomUiActivity.class);
                intent.putExtra("template_url", url);
                activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sets the text layer's maximum character and line counts from Util, looks up a font for the
     * current language, and opens the text editor for REQUESTCODE_FOR_TEXT_TO_VIDEO. Because
     * fontName stays null, the isEmpty test always holds. A found font therefore supplies its file
     * path and list position; with no font, the path stays null and the position 0.
     */
    private void createVideoFromText() {
        AETextLayerInfo Info = new AETextLayerInfo();
        Info.setMaxNum(Util.getText2VideoCharacters());
        Info.setLineNum(Util.getText2VideoLines());
        int languageId = CountrySharedPreference.getInstance().getLanguageId();
        String fontName = null;
        SelectedFont selectedFont = new TemplateDBProvider().getFont(languageId, fontName);
        String currFontPath = null;
        int textInputDefaultFontPosition = 0;
        if (selectedFont != null) {
            if (TextUtils.isEmpty(fontName)) {
                currFontPath = selectedFont.getFilePath();
                textInputDefaultFontPosition = selectedFont.getPosition();
            }
        }
        AETextActivity.onAEText(activity, Info, "", textInputDefaultFontPosition, currFontPath, REQUESTCODE_FOR_TEXT_TO_VIDEO, 1);
    }

    /**
     * Copies camera defaults from configData into a CameraConfiguration and installs it on the old
     * SDK service, with type choosing the camera UI. The header trailer time is fixed at 2.0 while
     * the end trailer time comes from configData, and audio mute is set to false.
     */
    private void initCameraConfig(int type) {

        CameraConfiguration.Builder builder = new CameraConfiguration.Builder();
        builder.setVideoMinTime(configData.cameraMinTime)
                .setVideoMaxTime(configData.cameraMaxTime)
                .useMultiShoot(configData.useMultiShoot)
                .setCameraUIType(type)
                .setSingleCameraSaveToAlbum(configData.isSaveToAlbum)
                .setAudioMute(false)
                .enableFaceu(configData.isDefaultFace)
                .setPack(this.authpackArr)
                .setDefaultRearCamera(configData.isDefaultRearCamera)
                .enableAlbum(configData.enableAlbum)
                .useCustomAlbum(configData.useCustomAlbum)
                .hideMV(configData.hideMV)
                .hidePhoto(configData.hidePhoto)
                .hideRec(configData.hideRec)
                .setCameraMVMinTime(configData.cameraMVMinTime)
                .setCameraMVMaxTime(configData.cameraMVMaxTime)
                .enableWatermark(configData.enableCameraWatermark)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.header, 2.0f)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.end, configData.cameraWatermarkEnd)
                .enableAntiChange(configData.enableAntiChange)
                .enableFrontMirror(configData.enableFrontMirror)
                .setOrientation(configData.mRecordOrientation)
                .enablePlayMusic(configData.enablePlayMusic)
                .enableBeauty(configData.enableBeauty);
        boolean useCustomFilter = configData.enableNewApi;
        builder.setFilterUrl("");

        // openVideoCamera calls this before starting the recorder, so the configuration is
        // installed first.
        com.miberen.local.video.oldSdkPackage.SdkEntry.getSdkService().initConfiguration(builder.get());
    }


}
