/*
 * Composes or edits a community post: text with inline images, a title, a poll, audio or a trimmed
 * video, tags and a location. onCreate restores an offline draft, fetches an existing post, or
 * starts blank, and attachData then fills the views. Inline images are ImageSpans in the
 * description; their bytes sit in listBitmap and their source paths in imageUrlsMap, under one
 * span key. Submitting uploads those bytes, turns the spans into img tags in a JSON payload and
 * posts it, or saves a local draft when offline. Receivers registered in onResume deliver resolved
 * addresses and link previews.
 */
package com.miberen.local.video.community.question;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Display;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.OfflinePost;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.community.model.TagsList;
import com.miberen.local.video.community.util.LabelHelper;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.detailed.DescriptionElementsP;
import com.miberen.local.video.detailed.SplitP;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.linkparsing.UrlDetector;
import com.miberen.local.video.linkparsing.UrlDetectorOptions;
import com.miberen.local.video.map.AddressFetchIntentService;
import com.miberen.local.video.map.GoogleMapActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.StartSnapHelper;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.BitmapUtils;
import com.miberen.local.video.utils.DescriptionSplitParser;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videotrimmer.VideoTrimmerActivity;
import com.miberen.local.video.videotrimmer.utils.FileUtils;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;

import timber.log.Timber;

/**
 * The activity is also the description's TextWatcher. It receives the type-15 post fetch from
 * ResponseHandler, gets GoogleApiClient connection callbacks so it can read the last known
 * location, and gets link-preview results from UrlDetector.
 */
@Deprecated
public class PostQuestionActivity extends AppCompatActivity implements TextWatcher, ResponseHandler.ResponseHandlerListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, UrlDetector.LinkParsingCallBack {
	private static final String TAG = PostQuestionActivity.class.getSimpleName();
	/**
	 * Request codes for startActivityForResult and requestPermissions. Activity results and
	 * permission results arrive in separate callbacks, so RESULT_LOAD_IMG and
	 * RequestPermissionCode can both be 1 without clashing. The *_PERMISSION_SETTING codes and
	 * REQUEST_PERMISSION_SETTING are handed to CustomPermissionsDialog and are expected back in
	 * onActivityResult. There the permission is checked again before the gallery, camera, audio or
	 * video action resumes.
	 */
	private final static int CAMERA_REQUEST_PERMISSION_SETTING = 888;
	private final static int GALLERY_REQUEST_PERMISSION_SETTING = 999;
	private final static int PERMISSION_STORAGE_SETTING = 777;
	private static final int MAP_REQUEST = 5;
	private static final int REPORTER_LOCATION_REQUEST = 6;
	private static final int CAMERA_REQUEST = 2;
	private static final int VIDEO_CAPTURE = 102;
	private static final int CATEGORY_REQUEST = 4;
	/**
	 * Screen name logged to analytics in every onResume.
	 */
	public static final String PAGE_NAME = "write_post";
	public static final int RequestPermissionCode = 1;
	private static final int PERMISSION_STORAGE_PICKVIDEO = 100;
	private static final int PERMISSION_STORAGE_RECORD_VIDEO = 103;
	private static final int REQUEST_PERMISSION_SETTING = 23;
	private static int RESULT_LOAD_IMG = 1;
	private static final int REQUEST_CAMERA_READ_EXTERNAL_STORAGE = 22;
	private static final int REQUEST_READ_EXTERNAL_STORAGE = 21;
	private static final int REQUEST_VIDEO_TRIMMER_RESULT = 222;
	private final int VIDEO_PICK = 101;
	/**
	 * Views injected by ButterKnife.bind in onCreate. None of these fields may be used before that
	 * call, including from helpers such as checkIntent or attachData.
	 */
	@BindView(R.id.post_text)
	EditText description;
	@BindView(R.id.start_polls)
	ImageButton attachPollsButton;
	@BindView(R.id.start_video)
	ImageButton attachVideoButton;
	@BindView(R.id.start_discussion_audio)
	ImageButton attachAudioButton;
	@BindView(R.id.start_discussion_camera)
	ImageButton attachCameraButton;
	@BindView(R.id.post_question_botttom)
	View questionPostOptions;
	@BindView(R.id.ProgressBar1)
	ProgressBar progress;
	@BindView(R.id.anonymoustxt)
	TextView anonymousLabel;
	@BindView(R.id.items_add)
	LinearLayout addChild;
	@BindView(R.id.close_bt)
	ImageButton close_bt;
	@BindView(R.id.location_title)
	TextView locationLabel;
	@BindView(R.id.image_cancel)
	ImageButton cancel_record;
	@BindView(R.id.image_stop)
	ImageButton stop_record;
	@BindView(R.id.hold_to_record)
	TextView holdtorecord;
	@BindView(R.id.time)
	TextView timespan;
	@BindView(R.id.post_audio_bottom)
	View audioRecordOptions;
	@BindView(R.id.replying_user_name)
	TextView replyuserNameTextView;
	@BindView(R.id.timer)
	TextView timer;
	@BindView(R.id.shareing_image_view)
	SelectableRoundedImageView share_imageview;
	@BindView(R.id.choice_one)
	EditText pollsOne;
	@BindView(R.id.choice_two)
	EditText pollsTwo;
	@BindView(R.id.add_polls)
	ImageButton pollsButton;
	@BindView(R.id.cancel_polls)
	ImageButton removePollsView;
	@BindView(R.id.polls_layout)
	LinearLayout pollsLayout;
	@BindView(R.id.dummy_view_one)
	View titleView;
	@BindView(R.id.cancel_title_view)
	ImageButton titleCloseButton;
	@BindView(R.id.title_text)
	ImageButton title_text;
	@BindView(R.id.title_display)
	EditText title_display;
	@BindView(R.id.title_layout)
	LinearLayout title_layout;
	@BindView(R.id.txtPersonalMessage)
	TextView txtPersonalMessage;
	@BindView(R.id.reply_layout)
	View replyLayout;
	@BindView(R.id.play_pause)
	ImageButton playpause;
	@BindView(R.id.polls_yes_no_layout)
	LinearLayout pollsYesNoLayout;
	@BindView(R.id.audio_layout)
	View audioLayout;
	@BindView(R.id.coordinator)
	CoordinatorLayout coordinatorLayout;
	@BindView(R.id.choice_one_yes)
	EditText pollYesData;
	@BindView(R.id.choice_two_no)
	EditText pollNoData;
	@BindView(R.id.news_txt)
	TextView newsTitleTextView;
	@BindView(R.id.news_image_view)
	ImageView newsImageView;
	@BindView(R.id.news_post_layout)
	View newsPostLayout;
	@BindView(R.id.btnBackSearch)
	ImageButton btnBackSearch;
	@BindView(R.id.video_tumbnail)
	VideoView videoView;
	@BindView(R.id.videoPreview)
	RelativeLayout videoPreview;
	@BindView(R.id.link_parsing_image_view)
	ImageView linkParsingImageView;
	@BindView(R.id.link_parsing_txt)
	TextView linkParsingTitle;
	@BindView(R.id.link_parsing_layout)
	RelativeLayout linkParsingLayout;
	@BindView(R.id.submit_btn)
	TextView submitBtn;
	@BindView(R.id.options_selection_layout)
	View optionsSelectionLayout;
	@BindView(R.id.imagePreview)
	RelativeLayout shareImageViewLayout;
	@BindView(R.id.location_layout)
	RelativeLayout location_layout;
	@BindView(R.id.tags_recycler_view)
	RecyclerView tagsRecyclerView;
	@BindView(R.id.view_one)
	View dummyView;
	/**
	 * Created anew for each link-parsing broadcast; closeButton asks it to reset its link
	 * verification so the same link can be detected again.
	 */
	private UrlDetector urlDetector;
	/**
	 * When true, the bottom attach options stay hidden and onTextChanged stops sending text to
	 * LinkParsingService. It is set from the intent and forced true for news types "90" and "87".
	 */
	private boolean hideFooter;
	/**
	 * Parsed page of the previewed link. It is non-null only after parsingCallBack receives a
	 * document. getPayload adds "link" only while it is set, and onTextChanged asks the service
	 * for a document ("doc") only while it is null.
	 */
	private Document document;
	private String parsingImageUrl;
	private String linkParsingDesc;
	private String parsingUrl;
	private Handler handler;
	private Context context;
	/**
	 * Set once the map or reporter picker returns a location name.
	 */
	private boolean isTaggedLocation;
	private CountrySharedPreference countrySharedPreference;
	private TagsAdapter tagsAdapter;
	private GoogleApiClient mGoogleApiClient;
	/**
	 * Last fix from the fused location API; its coordinates become the default location, not the
	 * user-chosen one.
	 */
	private Location lastLocation;
	/**
	 * Set before reading the last location, so later onConnected calls (for example after a
	 * reconnect in onConnectionSuspended) do not query again.
	 */
	private boolean isCurrentLocationFetched;
	/**
	 * Post being edited, either fetched from the server or converted from an offline draft. A
	 * postId starting with "offline" marks a local draft: it is left out of the upsert payload,
	 * and the draft is removed from the local DB after a successful post.
	 */
	private CommunityPost questionInfo;
	private UserSharedPref userSharedPref;
	/**
	 * latitude and longitude hold the location the user picked or the draft or post carried. The
	 * default* fields hold the device or community-preference location. onSubmitBtnClicked checks
	 * only the former; getPayload falls back to the latter.
	 */
	private String longitude;
	private int selectedCategoryId;
	private String locationTypeId;
	private String latitude;
	private boolean anonymous;
	private String targetUserId;
	private String targetUserName;
	private String newsPostTitle;
	private String newsPostId;
	private String newsTypeId;
	private boolean hideAudio;
	private boolean IsNewsShare;
	private boolean hideImage;
	private boolean startAudio;
	/**
	 * Locations returned by ReporterLocationActivity. The first entry supplies latitude, longitude
	 * and name, and the whole list is sent as "locations" in the payload.
	 */
	private List<CommunityLabelInfo> locations;
	private String postType;
	private String defaultLongitude;
	private String defaultLatitude;
	private LoaderDialog loaderdialog;
	private ProgressDialog progressDialog;
	private String locationName;
	private String defaultLocationName;
	private String newsPostImageUrl;
	/**
	 * Map radius returned with a map location; it is sent only when greater than 0.
	 */
	private int radius;
	private boolean hidePoll;
	private String locationId;
	private CommunityLocation communityLocation;
	/**
	 * PV reporters choose locations in ReporterLocationActivity and ignore resolved device
	 * addresses. isReporter (below) makes a title and a location mandatory on submit.
	 */
	private boolean isPVReporter;
	private boolean isReporter;
	/**
	 * Reset to 2 whenever the multiple-choice poll rows are cleared.
	 */
	private int hint = 2;
	/**
	 * Number of one-second ticks during audio playback; it drives the progress bar and is reset on
	 * finish or stop.
	 */
	private int progressvalue = 0;
	/**
	 * Action of the broadcast carrying the address resolved by AddressFetchIntentService.
	 */
	private IntentFilter intentFilter = new IntentFilter("intentfilteraddressservice");
	/**
	 * Sent to LinkParsingService as the "intg" offset with every text change.
	 */
	private int lastTraversedIndexPosition = 0;
	/**
	 * Camera output file path. It is assigned just before the capture intent is launched and read
	 * again when CAMERA_REQUEST returns, so it must survive until that result.
	 */
	private String path = "";
	/**
	 * Applies the street address resolved from the device fix to the location label, unless the
	 * user is a PV reporter.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		// check if the intent is null
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null || isPVReporter) {
				return;
			}
			String result = intent.getStringExtra("result");
			if (!TextUtils.isEmpty(result)) {
				// The address was resolved from the device fix, whose coordinates were stored as
				// defaults. Those defaults are promoted to the chosen coordinates together with
				// the name. If the defaults are empty, only the name changes and latitude and
				// longitude keep whatever they held.
				if (!TextUtils.isEmpty(defaultLatitude) && !TextUtils.isEmpty(defaultLongitude)) {
					latitude = defaultLatitude;
					longitude = defaultLongitude;
				}
				locationName = result;
				updateLocationInfo();
			}
		}
	};
	/**
	 * Image bytes to upload, keyed by ImageSpan.toString(), which identifies each span object. A
	 * LinkedHashMap keeps insertion order, so the upload parts and the URLs the server returns
	 * follow the order in which images were added. The pickers refuse to start once it holds 5
	 * entries.
	 */
	private LinkedHashMap<String, byte[]> listBitmap;
	private IntentFilter intentFilter1 = new IntentFilter("msg");
	/**
	 * Receives link-parsing results for the description text and hands the relevant part of the
	 * text to a new UrlDetector.
	 */
	public BroadcastReceiver br = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null)
				return;
			String msg = intent.getStringExtra("omsg");
			int tg = intent.getIntExtra("omtg", 0);
			if (!TextUtils.isEmpty(msg)) {
				// omtg is a start offset into omsg. For a 20-character message with omtg 6, the
				// last 14 characters are scanned. An offset at or beyond the end leaves the whole
				// message.
				if (tg < msg.length()) {
					msg = msg.substring(tg, msg.length());
				}
				// The detector reports back through parsingCallBack or emptyDoc on this activity.
				urlDetector = new UrlDetector(msg.toString(), UrlDetectorOptions.Default);
				urlDetector.setContext(context);
				urlDetector.readDefault();
				urlDetector.setCallBack(PostQuestionActivity.this);
			}
		}
	};
	/**
	 * Path of the attached audio: the recorded file, or the post link when an audio post
	 * (newsTypeId "89") is edited. When non-empty it forces a title on submit, shows the audio
	 * layout and fills the payload's "audios" array.
	 */
	private String AudioSavePathInDevice = null;
	private MediaRecorder mediaRecorder;
	private MediaPlayer mediaPlayer;
	private String fileabsname = null;
	/**
	 * MillisecondTime is the recording time measured by runnable. Playback reuses it as the
	 * CountDownTimer length and as the base of the progress percentage.
	 */
	long MillisecondTime, StartTime, UpdateTime = 0L;
	private int Seconds, Minutes, MilliSeconds;
	private String timerem = null;
	/**
	 * started is true between a long press on the record button and its release. check is true
	 * while playback is running, so play_pause toggles between start and stop.
	 */
	private boolean started;
	private boolean check = false;
	/**
	 * Refreshes the recording timer label from uptime elapsed since StartTime.
	 */
	public Runnable runnable = new Runnable() {

		public void run() {
			// Example: 75,430 ms elapsed gives Seconds 75, Minutes 1, Seconds 15 and MilliSeconds
			// 430. The label reads "1:15", and timerem keeps the same text for the audio preview.
			MillisecondTime = SystemClock.uptimeMillis() - StartTime;
			Seconds = (int) (MillisecondTime / 1000);
			Minutes = Seconds / 60;
			Seconds = Seconds % 60;
			MilliSeconds = (int) (MillisecondTime % 1000);
			timerem = Minutes + ":" + String.format("%02d", Seconds);
			timer.setText("" + Minutes + ":" + String.format("%02d", Seconds));
			// Reposts itself with no delay, so the label keeps updating until stopAudioRecording
			// removes the callback.
			handler.postDelayed(this, 0);
		}

	};
	/**
	 * Values read from optional intent extras in onCreate.
	 */
	private String CustomCommmunityFlag = "";
	private String tabName = "";
	private boolean custom_newstype = false;
	/**
	 * Playback countdown created on each play and cancelled on the second tap.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * Source of each inline image under the same span key as listBitmap: the local compressed file
	 * path or the remote URL. savePostOffline writes these values into the draft's img tags, so a
	 * reopened draft can load the images again.
	 */
	private LinkedHashMap<String, String> imageUrlsMap;
	/**
	 * Set when text or an image arrives through a share intent.
	 */
	private boolean isShareType = false;
	private Uri selectedVideoUri;
	/**
	 * Trim file and range from VideoTrimmerActivity, forwarded to QuestionPublishedActivity after
	 * a successful post.
	 */
	private String trimFilePath;
	private int trimStartPosition;
	private int trimEndPosition;
	/**
	 * Path of the trimmed video URI. When non-empty it forces a title on submit and is sent as the
	 * only entry of "videos".
	 */
	private String selectedVideoFile;
	private String outPath;
	private String selectedGenreName;
	private int selectedGenreId;
	private String selectedCategoryName;
	/**
	 * True when the image came from an ACTION_SEND share. getPayload then appends the first
	 * uploaded URL after the text instead of replacing inline spans, since the shared image has no
	 * span in the text.
	 */
	private boolean imageshare;

	private boolean hasDescription() {
		// Whitespace-only text counts as empty. Inline images occupy only spaces and newlines, so
		// a description holding nothing but images also returns false; onSubmitBtnClicked checks
		// listBitmap separately for that case.
		return description.getEditableText() != null && !TextUtils.isEmpty(description.getEditableText().toString().trim());
	}

	/**
	 * Puts shared text into the description and places the cursor at the end. With "hello", the
	 * editable becomes "hello " and the cursor sits at 6. Empty shared text hides the description
	 * instead.
	 */
	private void appendDescription(String text) {
		if (!TextUtils.isEmpty(text)) {
			description.setVisibility(View.VISIBLE);
			description.setText(text);
			description.setSelection(description.getText().append(' ').length());
			isShareType = true;
		} else {
			description.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows a shared image at full screen width and half screen height, then reads the whole
	 * stream into memory. The bytes are stored under the key of an ImageSpan that is never put
	 * into the text, so the image is uploaded but does not appear inline.
	 */
	private void handleSendImage(Intent intent) {
		Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
		if (imageUri != null) {
			Display display = getWindowManager().getDefaultDisplay();

			int width = display.getWidth();
			int height = display.getHeight();

			share_imageview.getLayoutParams().height = height / 2;
			share_imageview.getLayoutParams().width = width;

			share_imageview.setImageURI(imageUri);

			InputStream iStream = null;
			try {
				isShareType = true;
				iStream = getContentResolver().openInputStream(imageUri);
				byte[] inputData = getBytes(iStream);
				if (inputData != null) {
					ImageSpan imageSpan = new ImageSpan(context, imageUri);
					listBitmap.put(imageSpan.toString(), inputData);
					if (listBitmap != null && listBitmap.size() > 0) {
						shareImageViewLayout.setVisibility(View.VISIBLE);
						imageshare = true;
						// The submit button is enabled directly here, because updatePostBtnStatus
						// runs only on text changes and a shared image may arrive with no text.
						submitBtn.setEnabled(true);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The stream is closed in finally whether reading succeeded or threw.
				if (iStream != null) {
					try {
						iStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			// A share intent without EXTRA_STREAM hides the preview and reports the problem.
			shareImageViewLayout.setVisibility(View.GONE);
			Toast.makeText(this, "Error occured, URI is invalid", Toast.LENGTH_LONG).show();
		}
	}

	@OnClick(R.id.start_video)
	public void videoClick(View view) {
		// The video dialog handles the storage-permission checks itself before it records or
		// picks.
		videoAlertDialog();
	}

	@OnClick(R.id.start_discussion_camera)
	public void postCameraQuestionBtnClicked() {
		photoAlertDialog();
	}

	@OnClick(R.id.start_polls)
	public void pollsClick(View view) {
		pollsAlertDialog();
	}

	@OnClick(R.id.title_text)
	public void onClickTitleLayout() {
		title_layout.setVisibility(View.VISIBLE);
		title_text.setVisibility(View.GONE);
		titleView.setVisibility(View.VISIBLE);
		title_display.requestFocus();
	}

	@OnClick(R.id.cancel_title_view)
	public void titleViewClose() {
		title_text.setVisibility(View.VISIBLE);
		title_layout.setVisibility(View.GONE);
		titleView.setVisibility(View.GONE);
		title_display.getText().clear();
	}

	@OnClick(R.id.cancel_polls)
	public void removepollsView() {
		pollsLayout.setVisibility(View.GONE);
		pollsYesNoLayout.setVisibility(View.GONE);
		addChild.removeAllViews();
		hint = 2;
		pollsOne.getText().clear();
		pollsTwo.getText().clear();
	}

	@OnClick(R.id.cancel_polls_yes_no)
	public void removepollsYesNoView() {
		pollsYesNoLayout.setVisibility(View.GONE);
		pollYesData.getText().clear();
		pollNoData.getText().clear();
	}

	@OnClick(R.id.add_polls)
	public void addPollsuButton(ImageButton imageButton) {
		// Only hides the add button.
		imageButton.setVisibility(View.INVISIBLE);
	}

	@OnClick(R.id.imgBack)
	public void onBackBtnClicked() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		hideKeyboard();
		if (description.getEditableText().length() > 0) {
			showDiscardDialogue();
		} else {
			setResult(RESULT_CANCELED, getIntent());
			finish();
			if (!Util.isNotchDevice(this)) {
				overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
			}
		}
	}

	private void hideKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void showDiscardDialogue() {
		// Save stores the post as a local draft and returns RESULT_OK with "question.post.offline"
		// set to true, so the caller can tell a draft was made. Cancel closes with RESULT_CANCELED
		// and discards the content.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
		builder.setTitle("");
		builder.setMessage(R.string.question_exit).setCancelable(true).setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				savePostOffline();
				setResult(RESULT_OK, getIntent().putExtra("question.post.offline", true));
				finish();
				overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
			}
		}).setNegativeButton(R.string.cancel_text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				setResult(RESULT_CANCELED, getIntent());
				finish();
				overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
			}
		});
		AlertDialog alert = builder.create();
		alert.setCancelable(true);
		alert.setCanceledOnTouchOutside(true);
		// Fonts and button sizes can only be applied after the dialog is shown, because that is
		// when its views exist.
		alert.setOnShowListener(dialog -> {
			Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
			positiveButton.setTextSize(15);
			Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
			negativeButton.setTextSize(15);
			TextView message = alert.findViewById(android.R.id.message);
			if (message != null) {
				TypefaceUtils.setFontRegular(message, this);
			}
			if (positiveButton != null) {
				TypefaceUtils.setFontRegular(positiveButton, this);
			}
			if (negativeButton != null) {
				TypefaceUtils.setFontRegular(negativeButton, this);
			}
		});
		// Showing a dialog on a finishing activity fails, so that case is skipped.
		if (!isFinishing()) {
			alert.show();
		}
	}

	private void updatePostBtnStatus(CharSequence s) {
		// s is the text of whichever field changed, the description or the title, so typing a
		// title alone enables submit. Other content also enables it: a news title, a visible audio
		// or video preview, or any image bytes.
		if (s.length() > 0 || !TextUtils.isEmpty(newsPostTitle) || audioLayout.getVisibility() == View.VISIBLE || (videoPreview.getVisibility() == View.VISIBLE) || (listBitmap != null && listBitmap.size() > 0)) {
			submitBtn.setEnabled(true);
		} else {
			submitBtn.setEnabled(false);
		}
	}

	@OnClick(R.id.submit_btn)
	public void onSubmitBtnClicked() {
		// Validation in order. First, a title is required when there is one or the user is a
		// reporter or has attached video or audio: for example, a non-reporter with a video and no
		// title gets please_enter_title. Next, an entirely empty post is rejected. A visible
		// multiple-choice poll needs both fixed options filled. Being offline offers a draft.
		// Missing user-chosen coordinates open a location dialog. Only then is submitPost called.
		boolean hasTitle = hasTitle();
		boolean hasDescription = hasDescription();
		if ((!isReporter && (TextUtils.isEmpty(selectedVideoFile)) && (TextUtils.isEmpty(AudioSavePathInDevice))) || hasTitle) {
			if ((listBitmap == null || listBitmap.isEmpty()) && (!hasTitle && !hasDescription && TextUtils.isEmpty(selectedVideoFile) && TextUtils.isEmpty(AudioSavePathInDevice))) {
				Toast.makeText(this, getString(R.string.please_enter_question), Toast.LENGTH_SHORT).show();
			} else if (pollsOne.getEditableText().length() > 0 && pollsTwo.getEditableText().length() > 0 || pollsLayout.getVisibility() != View.VISIBLE) {
				// Check if network connected, if offline, provide an option to save post offline
				if (!Util.isConnectedToNetwork(this)) {
					showOfflineDraftAlert();
					return;
				}

				// Only the user-chosen coordinates count here. Device defaults become chosen
				// coordinates only when the address broadcast copies them.
				if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
					// check for reporter location
					if (isReporter) {
						showMandatoryLocationDialog();
					} else {
						// no location set alert
						showOptionalLocationDialog();
					}
					return;
				}

				submitPost();
			} else {
				Toast.makeText(this, "please enter at least two options ", Toast.LENGTH_SHORT).show();
			}


		} else {
			Toast.makeText(this, getString(R.string.please_enter_title), Toast.LENGTH_SHORT).show();
		}
	}


	@OnClick(R.id.title_layout)
	public void onUserSelectionClicked() {
		if (TextUtils.isEmpty(targetUserName)) {
			Member owner = userSharedPref.getMemberProfile();
			final List<Member> itemsList = new ArrayList<>();
			itemsList.add(new Member(getString(R.string.anonymous), null));
			if (owner != null && !TextUtils.isEmpty(owner.getName())) {
				String ownerName = owner.getName();
				if (!TextUtils.isEmpty(ownerName)) {
					// Only the first letter is capitalized: "abc" becomes "Abc".
					ownerName = Character.toUpperCase(ownerName.charAt(0)) + ownerName.substring(1);
				}
				itemsList.add(new Member(ownerName, owner.getImageUrl()));
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
			builder.setTitle(R.string.post_as);
			ArrayAdapter<Member> arrayAdapterCity = new ArrayAdapter<Member>(this, R.layout.row_setting_spinner, R.id.row_common_spinner_tv_name, itemsList) {
				@NonNull
				@Override
				public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
					LayoutInflater inflater = LayoutInflater.from(PostQuestionActivity.this);
					View itemView = inflater.inflate(R.layout.user_selection_item, parent, false);
					Member info = getItem(position);
					ImageView imageView = itemView.findViewById(R.id.image);
					// Row 0 is always the anonymous choice and shows a fixed drawable; other rows
					// load the profile image.
					if (position == 0) {
						imageView.setImageResource(R.drawable.img_anonymous_profile_small);
					} else {
						if (Utils.isValidContextForGlide(PostQuestionActivity.this)) {
							Glide.with(PostQuestionActivity.this).load(info.getImageUrl()).placeholder(R.drawable.default_profile_image).into(imageView);
						}
						ImageLoader.getInstance().displayImage(info.getImageUrl(), imageView, Utils.getDisplayImageOptionsCommunityProfile());
					}
					TextView textView = itemView.findViewById(R.id.title);
					textView.setText(info.getName());
					return itemView;
				}
			};
			builder.setAdapter(
					arrayAdapterCity, (dialogInterface, i) -> {
						// Index 0 in itemsList is the anonymous entry, so picking it sets
						// anonymous; picking the owner clears it.
						anonymous = i == 0;
						updateUserLabel();
						dialogInterface.dismiss();
					});


			AlertDialog alertDialog = builder.create();
			alertDialog.setCancelable(true);
			alertDialog.setCanceledOnTouchOutside(true);
			alertDialog.setOnShowListener(dialog -> {
				TextView title = alertDialog.findViewById(android.R.id.title);
				if (title != null) {
					TypefaceUtils.setFontSemiBold(title, this);
				}
			});

			// context is this activity (set in onCreate), so the cast cannot fail.
			if (!((Activity) context).isFinishing()) {
				alertDialog.show();
			}
		}
	}

	private void updateUserLabel() {
		// Shows the capitalized member name when not anonymous. If the profile or its name is
		// missing, the label keeps its previous text.
		if (!anonymous) {
			Member owner = userSharedPref.getMemberProfile();
			if (userSharedPref.getMemberProfile() != null && !TextUtils.isEmpty(owner.getName())) {
				String ownerName = owner.getName();
				if (!TextUtils.isEmpty(ownerName)) {
					ownerName = Character.toUpperCase(ownerName.charAt(0)) + ownerName.substring(1);
				}

				anonymousLabel.setText(ownerName);
			}
		} else {
			anonymousLabel.setText(R.string.anonymous);
		}
	}

	public Uri getImageUri(Context inContext, Bitmap inImage) {
		// Saves the bitmap into the MediaStore images collection and parses the string URI that
		// insertImage returns.
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		return Uri.parse(path);
	}

	public byte[] getBytes(InputStream inputStream) throws IOException {
		// Copies the stream in 1 KB chunks until read returns -1 and returns the whole content.
		// The caller owns the stream and closes it.
		ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

		int bufferSize = 1024;
		byte[] buffer = new byte[bufferSize];

		int len = 0;
		while ((len = inputStream.read(buffer)) != -1) {
			byteBuffer.write(buffer, 0, len);
		}
		return byteBuffer.toByteArray();
	}

	@OnClick(R.id.location_title)
	public void onLocationBtnClicked() {
		Timber.d("Location btn clicked");
		// PV reporters pick from ReporterLocationActivity and everyone else picks on the map; both
		// results come back in onActivityResult.
		if (isPVReporter) {
			gotoReporterLocation();
		} else {
			gotoLocation();
		}
	}

	private boolean checkLocationPermission() {
		// Only fine location is checked; coarse-only access counts as no permission.
		int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
		return result == PackageManager.PERMISSION_GRANTED;
	}

	private void fetchCommunitySharedPrefLocation() {
		// Fallback when there is no permission or no fix: the saved community location becomes the
		// default, and latitude and longitude stay untouched.
		if (communityLocation == null) {
			return;
		}

		defaultLatitude = communityLocation.getLatitude();
		defaultLongitude = communityLocation.getLongitude();
		defaultLocationName = communityLocation.getName();
	}

	private void getLastKnownLocation() {
		if (checkLocationPermission()) {
			// Set before the lookup, so a later onConnected does not repeat it even when no fix is
			// returned.
			isCurrentLocationFetched = true;
			lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
			if (lastLocation != null) {
				defaultLatitude = String.valueOf(lastLocation.getLatitude());
				defaultLongitude = String.valueOf(lastLocation.getLongitude());
				//fetch address from latitude and longitude
				if ((Double.valueOf(lastLocation.getLatitude()).intValue() == 0 && Double.valueOf(lastLocation.getLongitude()).intValue() == 0) || !Util.isConnectedToNetwork(PostQuestionActivity.this)) {
					return;
				}

				// The service resolves the address in the background and broadcasts
				// "intentfilteraddressservice"; broadcastReceiver then shows it and promotes the
				// defaults.
				Intent intent = new Intent(this, AddressFetchIntentService.class);
				intent.putExtra("latitude", lastLocation.getLatitude());
				intent.putExtra("longitude", lastLocation.getLongitude());
				Util.startService(this, intent);
			} else {
				fetchCommunitySharedPrefLocation();
			}
		} else {
			fetchCommunitySharedPrefLocation();
		}
	}

	private void fetchQuestionData(String id) {
		// Loads the post being edited. Type 15 routes the parsed CommunityPost to onResponse,
		// which hides the progress bar and runs attachData.
		String url = "https://api.videoapp.example/pvrest-2/restapi/vposts/" + id + "?userid=" + AppContext.getUserId_2() + "&" + Util.getDefaultParamsOld();
		ResponseHandler handler = new ResponseHandler(this);
		handler.setClazz(CommunityPost.class);
		handler.setListener(this);
		handler.setType(15);
		handler.makeRequest(url);
		progress.setVisibility(View.VISIBLE);
	}

	private JSONArray getCoverImages(String imageUrl) {
		// Returns an empty array for an empty URL and a one-element array otherwise.
		JSONArray images = new JSONArray();
		if (TextUtils.isEmpty(imageUrl)) {
			return images;
		}
		images.put(imageUrl);
		return images;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme must be chosen before setContentView inflates the layout.
		if (CountrySharedPreference.getInstance().getNightMode() == 0) {
			setTheme(R.style.AppMainTheme);
		} else {
			setTheme(R.style.AppMainThemeNight);
		}
		setContentView(R.layout.activity_post_question);
		// Binding must come before any view field is used, including by checkIntent below.
		ButterKnife.bind(this);

		context = this;
		// Both image maps must exist before checkIntent or attachData insert images, since
		// appendImageData writes into them.
		listBitmap = new LinkedHashMap<>();
		imageUrlsMap = new LinkedHashMap<>();

		description.requestFocus();
		if (Util.checkBlockedStatus(this)) {
			finish();
		}

		Intent mIntent = getIntent();
		if (mIntent != null) {
			// The extras are optional; the fields keep their defaults when an extra is absent.
			if (mIntent.hasExtra("custom.community.flag")) {
				CustomCommmunityFlag = mIntent.getStringExtra("custom.community.flag");
			}
			if (mIntent.hasExtra("custom.community.tab.name")) {
				tabName = mIntent.getStringExtra("custom.community.tab.name");
			}
			if (mIntent.hasExtra("news.type.id")) {
				custom_newstype = getIntent().getExtras().getBoolean("news.type.id");
			}
		}
		// Created here, before any recording posts runnable to it.
		handler = new Handler();
		progress.setProgress(0);
		// Images passed in as gallery or camera data are inserted at the cursor before attachData
		// registers the text watcher.
		checkIntent();
		TypefaceUtils.setFontRegular(description, this);
		TypefaceUtils.setFontRegular(title_display, this);
		// Read before the Google client connects, so the fallback location is ready when
		// onConnected runs.
		communityLocation = UserSharedPref.getInstance().getCommunityLocation();
		createGoogleApi();
		// One recorder serves every recording: MediaRecorderReady configures it again before each
		// start, and onDestroy releases it.
		mediaRecorder = new MediaRecorder();
		userSharedPref = UserSharedPref.getInstance();
		// These roles decide the location picker, whether address broadcasts are applied, and the
		// title and location rules on submit.
		isPVReporter = Util.amIPVReporter() || Util.amIPremiumPVReporter();
		isReporter = Util.amIReporter();
		countrySharedPreference = CountrySharedPreference.getInstance();

		questionInfo = getIntent().getParcelableExtra("post.question.info");
		hideImage = getIntent().getBooleanExtra("post.question.hide.image", false);
		hideAudio = getIntent().getBooleanExtra("post.question.hide.audio", false);
		hidePoll = getIntent().getBooleanExtra("post.question.hide.poll", false);
		hideFooter = getIntent().getBooleanExtra("question.footer", false);
		startAudio = getIntent().getBooleanExtra("post.question.start.audio", false);
		postType = (getIntent().getStringExtra("post.type"));

		// Draft branch: the stored description HTML is parsed back into split elements, so
		// attachData can rebuild the text and reload images from their saved paths or URLs.
		OfflinePost offlinePost = getIntent().getParcelableExtra("post.question.offline.info");
		if (offlinePost != null) {
			questionInfo = Util.convertOfflineToCommunityPost(offlinePost);
			DescriptionElementsP elementsP
					= new DescriptionSplitParser(offlinePost.getDescription()).build();
			questionInfo.setDescriptionElements(elementsP);
			anonymous = offlinePost.isAnonymous();
			locationName = offlinePost.getLocation();
			longitude = offlinePost.getLongitude();
			latitude = offlinePost.getLatitude();
			targetUserName = offlinePost.getTargetUsers();

			// set the location info
			String id = offlinePost.getLocationId();
			String locationTypeId = offlinePost.getLocationTypeId();
			// The location id and type are used only as a pair, matching getPayload, which sends
			// them only together.
			if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(locationTypeId)) {
				setLocationId(id);
				setLocationTypeId(locationTypeId);
			}


			hideAudio = offlinePost.isHideAudio();
			hideImage = offlinePost.isHideImage();
			attachData();
			updateView(postType);
		} else if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getPostId())) {
			if (Util.isConnectedToNetwork(this)) {
				fetchQuestionData(questionInfo.getPostId());
			} else {
				Toast.makeText(context, getResources().getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
			}
		} else {
			attachData();
			updateView(postType);
		}
		// A separate watcher on the title, so a title alone can enable the submit button.
		title_display.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updatePostBtnStatus(s);
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});

		// Get intent, action and MIME type

		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		// Shared text or an image hides the attach options. Other MIME types, or a send without a
		// type, leave the form as it is.
		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if ("text/plain".equals(type)) {
				questionPostOptions.setVisibility(View.GONE);
				appendDescription(intent.getStringExtra(Intent.EXTRA_TEXT)); // Handle text being sent
			} else if (type.startsWith("image/")) {
				questionPostOptions.setVisibility(View.GONE);
				handleSendImage(intent); // Handle single image being sent
			}
		}
		// Runs last, after attachData and the offline or intent data have set selectedGenreId, so
		// the matching genre tag can be preselected.
		attachTags(postType);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Connecting starts the flow to onConnected and the last known location; onStop
		// disconnects, pairing the two calls.
		mGoogleApiClient.connect();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both receivers are registered here and unregistered in onPause, so broadcasts are
		// handled only while the screen is in front.
		registerReceiver(broadcastReceiver, intentFilter);
		registerReceiver(br, intentFilter1);
		AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops playback when leaving the screen; reset returns the player to idle so onAudioPlay
		// can set a new data source.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
		unregisterReceiver(broadcastReceiver);
		unregisterReceiver(br);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mGoogleApiClient.disconnect();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loader dialog is cancelled so it is not left attached to a destroyed activity.
		if (loaderdialog != null && loaderdialog.isShowing()) {
			loaderdialog.cancel();
		}
		if (tagsRecyclerView != null) {
			tagsRecyclerView.clearOnScrollListeners();
		}
		if (tagsAdapter != null) {
			tagsAdapter = null;
			if (tagsRecyclerView != null) {
				tagsRecyclerView.setAdapter(null);
			}
		}
		if (videoView != null) {
			videoView = null;
		}
		if (mediaRecorder != null) {
			// Releasing frees the native recorder and player. Nulling them keeps later code from
			// using released objects.
			mediaRecorder.release();
			mediaRecorder = null;
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	private void attachData() {
		// Two sources. An existing or draft post fills the fields from questionInfo; otherwise the
		// fields come from the intent extras set through IntentBuilder.
		if (questionInfo != null) {
			List<String> largeImages = Util.getLargeImages(questionInfo);
			updateDescriptionImagesView(questionInfo.getDescriptionElements(), largeImages);
			if (questionInfo.getWho() != null) {
				anonymous = questionInfo.getWho().isAnonymous();
			}
			// A zero id means no genre or category, and the field keeps its current value.
			if (questionInfo.getGenreId() != 0) {
				selectedGenreId = questionInfo.getGenreId();
				selectedGenreName = LabelHelper.getGenreName(Integer.toString(questionInfo.getGenreId()));
			}
			if (questionInfo.getCategoryId() != 0) {
				selectedCategoryId = questionInfo.getCategoryId();
				selectedCategoryName = LabelHelper.getLevel2GenreName(Integer.toString(selectedCategoryId));
			}
			// A news post's title goes into the title field; for any other post the title field is
			// hidden.
			if (questionInfo.isNews() && !TextUtils.isEmpty(questionInfo.getTitle())) {
				newsPostTitle = questionInfo.getTitle();
				title_display.setText(newsPostTitle);
				title_layout.setVisibility(View.VISIBLE);
				titleView.setVisibility(View.VISIBLE);
				title_display.requestFocus();
			} else {
				title_layout.setVisibility(View.GONE);
				titleView.setVisibility(View.GONE);
			}

			// newsTypeId "90" links to a master post and hides all attach options and the footer.
			// "89" treats the post link as the attached audio path. "87" hides the options as
			// well.
			if ("90".equals(questionInfo.getNewsTypeId())) {
				newsPostId = questionInfo.getMasterPostId();
				newsPostTitle = questionInfo.getTitle();
				if (questionInfo.getImageUrlMedium() != null && questionInfo.getImageUrlMedium().size() > 0) {
					newsPostImageUrl = questionInfo.getImageUrlMedium().get(0);
				}
				hideAudio = true;
				hideImage = true;
				hidePoll = true;
				hideFooter = true;
			} else if ("89".equals(questionInfo.getNewsTypeId())) {
				AudioSavePathInDevice = questionInfo.getLink();
			} else if ("87".equals(questionInfo.getNewsTypeId())) {
				hideAudio = true;
				hideImage = true;
				hidePoll = true;
				hideFooter = true;
			}

			if (questionInfo.getLocation() != null) {
				locationName = questionInfo.getLocation().getName();
				// Only positive coordinates are kept, so a stored latitude of -12.5 becomes null.
				// Submitting such a post then opens the location dialog.
				latitude = questionInfo.getLocation().getLatitude() > 0 ? String.valueOf(questionInfo.getLocation().getLatitude()) : null;
				longitude = questionInfo.getLocation().getLongitude() > 0 ? String.valueOf(questionInfo.getLocation().getLongitude()) : null;
			}
			updateLocationInfo();
		} else {
			targetUserId = getIntent().getStringExtra("post.question.target.user.id");
			targetUserName = getIntent().getStringExtra("post.question.target.user.name");
			newsPostTitle = getIntent().getStringExtra("post.question.title");
			newsPostId = getIntent().getStringExtra("post.question.news.id");
			newsPostImageUrl = getIntent().getStringExtra("post.question.news.image");
			selectedGenreId = getIntent().getIntExtra("post.question.genre.id", 0);
			selectedGenreName = getIntent().getStringExtra("question.post.genre.name");
			IsNewsShare = getIntent().getBooleanExtra("newsShare", false);
			// Starts disabled; the updatePostBtnStatus call at the end enables it if there is
			// content.
			submitBtn.setEnabled(false);
			// PV reporters start with the prompt label, because address broadcasts are ignored for
			// them.
			if (isPVReporter) {
				locationLabel.setText(R.string.select_location);
			} else {
				updateLocationInfo();
			}
		}

		updateAudioShareView();
		updateUserLabel();

		// Reply mode: polls and audio are hidden along with the option row, and the target name is
		// shown.
		if (!TextUtils.isEmpty(targetUserId)) {
			hidePoll = true;
			hideAudio = true;
			replyLayout.setVisibility(View.VISIBLE);
			optionsSelectionLayout.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(targetUserName)) {
				replyuserNameTextView.setText(targetUserName);
				String hintText = getResources().getString(R.string.personal_msg_hint) + " ";
				String message = hintText + targetUserName;
				SpannableString spannable = new SpannableString(message);
				// Only the appended name is coloured: the span runs from the end of the hint
				// prefix plus a space to the end of the message.
				spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), hintText.length(), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				txtPersonalMessage.setText(spannable, TextView.BufferType.SPANNABLE);
			}
		} else {
			replyLayout.setVisibility(View.GONE);
			optionsSelectionLayout.setVisibility(View.VISIBLE);
		}

		// The linked news card needs both a title and an id; its image is optional.
		if (!TextUtils.isEmpty(newsPostTitle) && !TextUtils.isEmpty(newsPostId)) {
			newsPostLayout.setVisibility(View.VISIBLE);
			newsTitleTextView.setText(newsPostTitle);
			if (!TextUtils.isEmpty(newsPostImageUrl)) {
				newsImageView.setVisibility(View.VISIBLE);
				if (Utils.isValidContextForGlide(this)) {
					Glide.with(this).load(newsPostImageUrl).into(newsImageView);
				}
			} else {
				newsImageView.setVisibility(View.GONE);
			}
		} else {
			newsPostLayout.setVisibility(View.GONE);
		}

		attachCameraButton.setVisibility(hideImage ? View.GONE : View.VISIBLE);
		questionPostOptions.setVisibility(hideFooter ? View.GONE : View.VISIBLE);
		Util.isAdmin();
		attachVideoButton.setVisibility(Util.isVideoUploadEnabled() ? View.VISIBLE : View.GONE);

		// The audio button is shown only when audio is allowed. startAudio then opens the recorder
		// straight away, which first checks permissions.
		if (hideAudio) {
			attachAudioButton.setVisibility(View.GONE);
		} else {
			attachAudioButton.setVisibility(View.VISIBLE);
			if (startAudio) {
				showAudioRecordingOptions();
			}
		}

		// The "add title" button is hidden whenever the title field is already open.
		if (title_layout.getVisibility() == View.VISIBLE) {
			title_text.setVisibility(View.GONE);
		} else {
			title_text.setVisibility(View.VISIBLE);
		}

		// The watcher is registered only after the text has been rebuilt, and the button state is
		// then computed once from the current text.
		description.addTextChangedListener(this);
		updatePostBtnStatus(description.getText());
	}

	private void updateDescriptionImagesView(DescriptionElementsP elementsP, List<String> images) {
		// Rebuilds the description from parsed elements. TEXTVIEW data is rendered from HTML and
		// appended, separated by a space when text already exists. IMGVIEW inserts its image at
		// the current end of the text.
		if (elementsP == null || elementsP.getSplits() == null || elementsP.getSplits().size() == 0) {
			return;
		}

		String imageUrl = !CollectionUtils.isEmpty(images) ? images.get(0) : null;
		try {
			for (SplitP split : elementsP.getSplits()) {
				switch (split.getElementType()) {
					case "TEXTVIEW":
						if (!TextUtils.isEmpty(split.getData())) {
							SpannableStringBuilder builder = new SpannableStringBuilder(description.getEditableText());
							builder.append(Html.fromHtml((description.getText().length() > 0 ? " " : "") + split.getData()));
							description.setText(builder);
						}
						break;
					case "IMGVIEW":
						int position = description.getText().length();
						String data = split.getData();
						// An image element with no data takes the first large image, once. For
						// elements [TEXT "Hi", IMG "", IMG ""] and images [a], the text becomes
						// "Hi" followed by image a, and the second empty element loads nothing,
						// because loadImage returns on an empty path.
						if (TextUtils.isEmpty(data) && !TextUtils.isEmpty(imageUrl)) {
							// an image element without data takes the first large image, only once
							loadImage(position, imageUrl);
							imageUrl = null;
						} else {
							loadImage(position, data);
						}
						break;
				}
			}
			description.setSelection(description.getText().length());
		} catch (Exception e) {
			Timber.e(e, "Exception setting the description splits");
		}
	}

	private void attachTags(String postType) {
		List<Tag> tags = getTags(postType);
		// With no tags, the tag row and its divider are hidden and no adapter is created.
		if (CollectionUtils.isEmpty(tags)) {
			dummyView.setVisibility(View.GONE);
			tagsRecyclerView.setVisibility(View.GONE);
			return;
		}

		// attach answer labels
		int position = -1;
		for (int i = 0; i < tags.size(); i++) {
			Tag info = tags.get(i);
			// Preselects the first tag whose community type is "3" and whose id equals
			// selectedGenreId. Position stays -1 when none matches.
			if (info.getCommunityTypeId().equals("3") && info.getId().equals(String.valueOf(selectedGenreId))) {
				position = i;
				break;
			}
		}

		tagsRecyclerView.setHasFixedSize(true);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		tagsRecyclerView.setLayoutManager(mLayoutManager);
		// SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so the
		// listener is cleared first.
		tagsRecyclerView.setOnFlingListener(null);
		StartSnapHelper snapHelper = new StartSnapHelper();
		tagsRecyclerView.setOnFlingListener(null);
		snapHelper.attachToRecyclerView(tagsRecyclerView);
		tagsAdapter = new TagsAdapter(this, tags);
		if (position >= 0) {
			tagsAdapter.setPosition(position);
		}
		tagsRecyclerView.setAdapter(tagsAdapter);
	}

	private String getPostTitle() {
		// Builds the post title. If there is both a news title and a link-preview title, they are
		// joined: "A" and "B" give "A~~B". Otherwise the news title is used, then the preview
		// title, then the trimmed title field, which may be "".
		String desc = null;
		if (linkParsingTitle != null && linkParsingTitle.getText() != null && !TextUtils.isEmpty(linkParsingTitle.getText().toString()))
			desc = linkParsingTitle.getText().toString();

		if (!TextUtils.isEmpty(newsPostTitle) && !TextUtils.isEmpty(desc)) {
			return newsPostTitle + "~~" + desc;
		}

		if (!TextUtils.isEmpty(newsPostTitle)) {
			return newsPostTitle;
		} else {
			if (!TextUtils.isEmpty(desc)) {
				return desc;
			} else {
				if (title_display.getText() != null) {
					return title_display.getText().toString().trim();
				} else {
					return null;
				}
			}
		}

	}

	private boolean hasTitle() {
		// The typed title counts only when it has non-whitespace text. The news title counts
		// whenever the card's text view holds any text.
		if (title_display.getText() != null) {
			if (!TextUtils.isEmpty(title_display.getText().toString().trim())) {
				return true;
			}
		}

		if (newsTitleTextView.getText() != null) {
			if (!TextUtils.isEmpty(newsTitleTextView.getText().toString())) {
				return true;
			}
		}

		return false;
	}

	private void showOfflineDraftAlert() {
		// Shown on submit without a network. Save stores a draft and closes with RESULT_OK and the
		// offline flag; Cancel keeps the user editing.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
		builder.setTitle(R.string.save_offline_title);
		builder.setMessage(R.string.save_offline_message).setCancelable(true).setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				savePostOffline();
				setResult(RESULT_OK, getIntent().putExtra("question.post.offline", true));
				finish();
				overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
			}
		}).setNegativeButton(R.string.cancel_text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.setCancelable(true);
		alert.setCanceledOnTouchOutside(true);
		alert.setOnShowListener(dialog -> {
			Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
			positiveButton.setTextSize(15);
			Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
			negativeButton.setTextSize(15);
			TextView title = alert.findViewById(android.R.id.message);
			TextView tvTitle = alert.findViewById(android.R.id.title);
			if (tvTitle != null) {
				TypefaceUtils.setFontRegular(tvTitle, this);
			}
			if (title != null) {
				TypefaceUtils.setFontRegular(title, this);
			}
			if (positiveButton != null) {
				TypefaceUtils.setFontRegular(positiveButton, this);
			}
			if (negativeButton != null) {
				TypefaceUtils.setFontRegular(negativeButton, this);
			}
		});
		alert.show();
	}

	private void savePostOffline() {
		// Builds a local draft. Image spans become img tags pointing at the values in imageUrlsMap
		// (local paths or remote URLs), so a reopened draft can load the same images.
		OfflinePost offlinePost = new OfflinePost();
		offlinePost.setDescription(replaceImageUrls(Arrays.asList(imageUrlsMap.values().toArray(new String[0]))));
		offlinePost.setUserId(AppContext.getUserId_2());
		offlinePost.setLanguageId(String.valueOf(countrySharedPreference.getLanguageId()));
		offlinePost.setGenreId(Integer.toString(selectedGenreId));
		offlinePost.setCategoryId(Integer.toString(selectedCategoryId));

		// A draft linked to a news post gets type "90" with the title and master id. Every other
		// draft gets "95".
		if (!TextUtils.isEmpty(newsPostTitle) && !TextUtils.isEmpty(newsPostId)) {
			offlinePost.setNewsTypeId("90");
			offlinePost.setTitle(newsPostTitle);
			offlinePost.setMasterPostId(newsPostId);
		} else {
			offlinePost.setNewsTypeId("95");
		}
		offlinePost.setAnonymous(anonymous);
		// make sure we have the offline ID set
		if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getPostId()) && questionInfo.getPostId().startsWith("offline")) {
			offlinePost.setId(questionInfo.getPostId());
		} else {
			offlinePost.setId("offline" + new Date().getTime());
		}
		if (!TextUtils.isEmpty(targetUserId)) {
			offlinePost.setTargetUsersId(targetUserId);
		}
		if (!TextUtils.isEmpty(targetUserName)) {
			offlinePost.setTargetUsers(targetUserName);
		}
		// Optional fields are written only when set, so unset values stay absent from the draft.
		if (!TextUtils.isEmpty(locationName)) {
			offlinePost.setLocation(locationName);
		}
		if (!TextUtils.isEmpty(getLocationId())) {
			offlinePost.setLocationId(getLocationId());
		}
		if (!TextUtils.isEmpty(getLocationTypeId())) {
			offlinePost.setLocationTypeId(getLocationTypeId());
		}
		if (!TextUtils.isEmpty(longitude)) {
			offlinePost.setLongitude(longitude);
		}
		if (!TextUtils.isEmpty(latitude)) {
			offlinePost.setLatitude(latitude);
		}
		if (radius > 0) {
			offlinePost.setRadius(String.valueOf(radius));
		}

		offlinePost.setHideAudio(hideAudio);
		offlinePost.setHideImage(hideImage);

		NavDBProvider navDBProvider = new NavDBProvider();
		navDBProvider.saveCommunityPost(offlinePost);
	}

	private void showMandatoryLocationDialog() {
		// Reporter path: the only button opens the reporter location picker. The location comes
		// back through onActivityResult, and the user has to tap submit again.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
		builder.setTitle(R.string.reporter_location_dialoue_title);
		builder.setMessage(R.string.location_message).setCancelable(true).setPositiveButton(R.string.proceed_continue, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				gotoReporterLocation();
			}
		});
		AlertDialog alert = builder.create();
		alert.setOnShowListener(dialog -> {
			Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
			positiveButton.setTextSize(15);
			TextView message = alert.findViewById(android.R.id.message);
			TextView title = alert.findViewById(android.R.id.title);
			if (message != null) {
				TypefaceUtils.setFontRegular(message, this);
			}
			if (positiveButton != null) {
				TypefaceUtils.setFontRegular(positiveButton, this);
			}
			if (title != null) {
				TypefaceUtils.setFontRegular(title, this);
			}
		});
		alert.show();
	}

	private void showOptionalLocationDialog() {
		// The map button picks a location and needs another submit tap. "No" posts at once without
		// user-chosen coordinates; getPayload then falls back to the default location.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
		builder.setTitle(R.string.selection_location_from_map);
		builder.setMessage(R.string.location_message).setCancelable(true).setPositiveButton(R.string.map_location, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent(PostQuestionActivity.this, GoogleMapActivity.class);
				startActivityForResult(intent, MAP_REQUEST);
				overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
				dialog.cancel();
			}
		}).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				submitPost();
			}
		});
		AlertDialog alert = builder.create();
		alert.setOnShowListener(dialog -> {
			Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
			positiveButton.setTextSize(15);
			Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
			negativeButton.setTextSize(15);
			TextView title = alert.findViewById(android.R.id.message);
			if (title != null) {
				TypefaceUtils.setFontRegular(title, this);
			}

			if (positiveButton != null) {
				TypefaceUtils.setFontRegular(positiveButton, this);
			}

			if (negativeButton != null) {
				TypefaceUtils.setFontRegular(negativeButton, this);
			}
		});
		alert.show();
	}

	@OnClick(R.id.btnBackSearch)
	public void closeButton() {
		// Dropping document leaves "link" out of the payload, and makes the next text change ask
		// LinkParsingService for a document again.
		linkParsingLayout.setVisibility(View.GONE);
		if (urlDetector == null) {
			return;
		}
		document = null;
		linkParsingImageView.setImageDrawable(null);
		urlDetector.restLinkVerfication();
	}

	@OnClick(R.id.close_image_preview)
	public void closeShareImage() {
		// Clears every entry in listBitmap and drops the shared image and any news image URL. The
		// submit button then depends only on description text.
		if (listBitmap != null && listBitmap.size() > 0) {
			listBitmap.clear();
		}
		imageshare = false;
		newsPostImageUrl = null;
		share_imageview.setImageDrawable(null);

		// update submit btn status
		if (description.getText().length() > 0) {
			submitBtn.setEnabled(true);
		} else {
			submitBtn.setEnabled(false);
		}

		shareImageViewLayout.setVisibility(View.GONE);
	}

	@OnClick(R.id.video_close)
	public void closeVideoView() {
		// Closing the video restores the attach options and hides the title that the video had
		// forced open.
		if (listBitmap != null && listBitmap.size() > 0) {
			listBitmap.clear();
		}
		if (description.getText().length() > 0) {
			submitBtn.setEnabled(true);
		} else {
			submitBtn.setEnabled(false);
		}
		questionPostOptions.setVisibility(View.VISIBLE);
		videoPreview.setVisibility(View.GONE);
		title_layout.setVisibility(View.GONE);
		titleView.setVisibility(View.GONE);
		videoView.stopPlayback();
		videoView.setMediaController(null);
	}

	private String getLocationName() {
		// Prefers the user-chosen name and falls back to the device or community default; returns
		// null when neither is set.
		if (!TextUtils.isEmpty(locationName)) {
			return locationName;
		} else if (!TextUtils.isEmpty(defaultLocationName)) {
			return defaultLocationName;
		} else {
			return null;
		}
	}

	private void gotoLocation() {
		// Results return with MAP_REQUEST and set latitude, longitude, radius, name and location
		// ids.
		Intent intent = new Intent(this, GoogleMapActivity.class);
		startActivityForResult(intent, MAP_REQUEST);
		overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
	}

	private void gotoReporterLocation() {
		Intent intent = new Intent(this, ReporterLocationActivity.class);
		startActivityForResult(intent, REPORTER_LOCATION_REQUEST);
		overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
	}

	private void createGoogleApi() {
		// Built only once; onStart and onStop connect and disconnect the same client.
		if (mGoogleApiClient == null) {
			mGoogleApiClient = new GoogleApiClient.Builder(this)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(LocationServices.API)
					.build();
		}
	}

	private void checkIntent() {
		// Handles images passed in through IntentBuilder: gallery data is a content URI string
		// resolved to a file path, and camera data is already a file path. Any failure is logged,
		// and the form opens without the image.
		try {
			Intent intent = getIntent();
			if (intent.getExtras() != null) {
				if (intent.hasExtra("post.gallery.data")) {
					String data = intent.getStringExtra("post.gallery.data");
					loadImageFromGallery(Uri.parse(data));
				} else if (intent.hasExtra("post.camera.data")) {
					String path = intent.getStringExtra("post.camera.data");
					loadImage(path);
				}
			}
		} catch (Exception e) {
			Timber.e(e, "Exception trying to get extra intent");
		}
	}

	@Override
	public void onConnected(@Nullable Bundle bundle) {
		// The location is read only on the first connection.
		if (!isCurrentLocationFetched) {
			getLastKnownLocation();
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
		// On suspension or failure, the client simply tries to connect again.
		try {
			if (mGoogleApiClient != null) {
				mGoogleApiClient.connect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		try {
			if (mGoogleApiClient != null) {
				mGoogleApiClient.connect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void createCompressDir(String path, String dir) {
		// Creates a "compressed" folder, and any missing parents, under the given path.
		File compressDir = new File(path + File.separator + "compressed");
		compressDir.mkdirs();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Each branch matches a request code and, where needed, RESULT_OK. Any exception in a
			// branch is logged, and the result is dropped.
			if (requestCode == CATEGORY_REQUEST && resultCode == RESULT_OK && data != null) {
				selectedGenreId = data.getIntExtra("post.question.genre.id", 0);
				selectedGenreName = data.getStringExtra("question.post.genre.name");
				selectedCategoryId = data.getIntExtra("post.question.category.id", 0);
				selectedCategoryName = data.getStringExtra("post.question.category.name");
			} else if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK && data != null) {
				loadImageFromGallery(data.getData());
			} else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
				loadImage(path);
			} else if (requestCode == MAP_REQUEST && resultCode == RESULT_OK) {
				if (data == null) {
					return;
				}
				latitude = data.getStringExtra("latitude");
				longitude = data.getStringExtra("longitude");
				// A map result without a name leaves the label unchanged, even though the
				// coordinates are already stored.
				radius = data.getIntExtra("radius", 0);
				locationName = data.getStringExtra("name");
				locationTypeId = data.getStringExtra("location.type.id");
				locationId = data.getStringExtra("location.id");

				if (!TextUtils.isEmpty(locationName)) {
					isTaggedLocation = true;
					updateLocationInfo();
				}
			} else if (requestCode == REPORTER_LOCATION_REQUEST && resultCode == RESULT_OK) {
				// Only the first reporter location sets the coordinates and name; the whole list
				// is kept for the payload and for the count shown in the label.
				locations = data.getParcelableArrayListExtra("locations");
				if (!CollectionUtils.isEmpty(locations)) {
					CommunityLabelInfo info = locations.get(0);
					latitude = info.getLatitude();
					longitude = info.getLongitude();
					locationName = info.getName();
					locationTypeId = info.getCommunityTypeId();
					locationId = info.getId();
				}

				if (!TextUtils.isEmpty(locationName)) {
					isTaggedLocation = true;
					updateLocationInfo();
				}
			} else if (requestCode == GALLERY_REQUEST_PERMISSION_SETTING) {
				// Back from the settings screen after a denied gallery permission. If access is
				// now granted, the gallery opens, unless 5 images are already attached.
				if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
					if (listBitmap != null && listBitmap.size() >= 5) {
						Toast.makeText(this, "You cannot upload more than 5 images in a post ", Toast.LENGTH_LONG).show();
					} else {
						Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						if (galleryIntent.resolveActivity(getPackageManager()) != null) {
							PostQuestionActivity.this.startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
						}
					}
				}
			} else if (requestCode == CAMERA_REQUEST_PERMISSION_SETTING) {
				if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
					if (listBitmap != null && listBitmap.size() >= 5) {
						Toast.makeText(this, "You cannot upload more than 5 images in a post ", Toast.LENGTH_LONG).show();
					} else {
						Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
							Uri photoUri = null;
							try {
								// The camera writes to "postImage" plus 5 random characters plus
								// ".jpg" in the external storage root. The path is kept in the
								// path field for the CAMERA_REQUEST result.
								path = Environment.getExternalStorageDirectory() + File.separator + "postImage" + Utils.getRandomString(5) + ".jpg";
								File image = new File(path);
								photoUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), image);
							} catch (Exception e) {
								Log.e("TakePicture", e.getMessage());
							}
							takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
							// On Lollipop and below, the EXTRA_OUTPUT URI grant is not passed to
							// the camera app automatically, so it is attached as ClipData with a
							// write grant.
							if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
								takePictureIntent.setClipData(ClipData.newRawUri("", photoUri));
								takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
							}
							this.startActivityForResult(takePictureIntent, CAMERA_REQUEST);
						}
					}
				}
			} else if (requestCode == REQUEST_PERMISSION_SETTING) {
				// Audio recording needs both storage write and record permission; only then is the
				// recorder panel shown.
				if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
					invokePostQuestionAudio();
				}
			} else if (requestCode == VIDEO_CAPTURE && resultCode == RESULT_OK) {
				// Video captured and saved to fileUri specified in the Intent
				Uri videoUri = data.getData();
				// Recorded or picked videos both go through the trimmer before they can be
				// attached.
				if (videoUri != null) {
					startTrimActivity(videoUri);
				}
			} else if (requestCode == VIDEO_PICK && resultCode == RESULT_OK) {
				Uri videoUri = data.getData();
				if (videoUri != null) {
					startTrimActivity(videoUri);
				}
			} else if (requestCode == PERMISSION_STORAGE_SETTING && resultCode == RESULT_OK) {
				if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
					videoAlertDialog();
				}
			} else if (requestCode == REQUEST_VIDEO_TRIMMER_RESULT && resultCode == RESULT_OK) {
				// The trimmer returns the trimmed video URI plus the original file path and the
				// trim range in its extras.
				selectedVideoUri = data.getData();
				Bundle extras = data.getExtras();
				if (extras != null) {
					trimFilePath = extras.getString("file.path");
					trimStartPosition = extras.getInt("start.position");
					trimEndPosition = extras.getInt("end.position");
				}

				if (selectedVideoUri != null) {
					// A video excludes audio and polls and forces the title open, matching the
					// title requirement in onSubmitBtnClicked.
					videoViewRenderViewsVisibleOrGone();

					selectedVideoFile = data.getData().getPath();
					videoPreview.setVisibility(View.VISIBLE);
					MediaController mediaController = new MediaController(this);
					mediaController.setAnchorView(videoView);
					videoView.setMediaController(mediaController);
					videoView.setVideoURI(selectedVideoUri);
					videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							// Seeking to 0 after preparation shows the first frame as a preview.
							// The submit state is rechecked now that videoPreview is visible.
							videoView.bringToFront();
							videoView.setFocusable(true);
							videoView.seekTo(0);
							updatePostBtnStatus(description.getText());
						}
					});

					videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
						@Override
						public boolean onError(MediaPlayer mp, int what, int extra) {
							// For server-died, IO and unknown errors the player is reset.
							// Returning true tells VideoView the error is handled, so it shows no
							// error dialog of its own.
							if ((what == MediaPlayer.MEDIA_ERROR_SERVER_DIED)
									|| (what == MediaPlayer.MEDIA_ERROR_IO)
									|| (what == MediaPlayer.MEDIA_ERROR_UNKNOWN)) {
								mp.reset();
							}
							return true;
						}
					});
				}

			}
		} catch (Exception e) {
			Timber.e(e, "Failed on activity result");
		}
	}

	private void videoViewRenderViewsVisibleOrGone() {
		// Video mode: the title field is shown without its close button, and recorder, audio and
		// both poll layouts are hidden, with all poll inputs cleared.
		title_layout.setVisibility(View.VISIBLE);
		titleView.setVisibility(View.VISIBLE);
		questionPostOptions.setVisibility(View.GONE);
		titleCloseButton.setVisibility(View.GONE);
		audioRecordOptions.setVisibility(View.GONE);
		audioLayout.setVisibility(View.GONE);
		pollsLayout.setVisibility(View.GONE);
		pollsYesNoLayout.setVisibility(View.GONE);
		pollsOne.getText().clear();
		pollsTwo.getText().clear();
		pollYesData.getText().clear();
		pollNoData.getText().clear();
	}

	private void loadImage(int position, String path) {
		// Inserts an image into the description at position. An empty path does nothing.
		if (TextUtils.isEmpty(path)) {
			return;
		}

		try {
			if ((path.startsWith("http://")) || (path.startsWith("https://"))) {
				// Remote images get their placeholder characters right away, before the download
				// finishes. The text gets "  \n" when it is empty or ends in a newline and "\n \n"
				// otherwise. appendImageData is then called with false, so it does not insert a
				// second placeholder.
				SpannableString spannable = new SpannableString(description.getText().replace(
						position, position, description.getText().length()
								== 0 || description.getText().toString().endsWith("\n") ? "  \n" : "\n \n"));
				description.setText(spannable);
				ImageLoader.getInstance().loadImage(path, Util.getImageDisplayOptions(), new SimpleImageLoadingListener() {
					@Override
					public void onLoadingCancelled(String s, View view) {
						super.onLoadingCancelled(s, view);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						super.onLoadingComplete(imageUri, view, loadedImage);
						if (loadedImage != null) {
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							// The downloaded bitmap is re-encoded as JPEG at quality 100, and
							// those bytes are what gets uploaded.
							loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
							byte[] byteArray = stream.toByteArray();
							appendImageData(position, imageUri, loadedImage, byteArray, false);
						}
					}

					@Override
					public void onLoadingFailed(String s, View view, FailReason failReason) {
						super.onLoadingFailed(s, view, failReason);
						Toast.makeText(PostQuestionActivity.this, "Failed to load image", Toast.LENGTH_LONG).show();
					}

					@Override
					public void onLoadingStarted(String s, View view) {
						super.onLoadingStarted(s, view);
					}
				});
			} else {
				// Local files are compressed to a new file first. Both the preview bitmap and the
				// uploaded bytes come from that compressed copy.
				String compressedImageLocalPath = BitmapUtils.compressImage(this, getContentResolver(), path);
				Bitmap bitmap = BitmapFactory.decodeFile(compressedImageLocalPath);

				ExifInterface exif = null;
				try {
					File pictureFile = new File(compressedImageLocalPath);
					exif = new ExifInterface(pictureFile.getAbsolutePath());
				} catch (IOException e) {
					e.printStackTrace();
				}

				int orientation = ExifInterface.ORIENTATION_NORMAL;

				// Orientation stays normal when the EXIF data cannot be read.
				if (exif != null)
					orientation = exif.getAttributeInt(
							ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

				// Only the preview bitmap is rotated for 90, 180 or 270 degrees. The uploaded
				// bytes are read from the compressed file as they are.
				switch (orientation) {
					case ExifInterface.ORIENTATION_ROTATE_90:
						bitmap = Util.rotateBitmap(bitmap, 90);
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						bitmap = Util.rotateBitmap(bitmap, 180);
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						bitmap = Util.rotateBitmap(bitmap, 270);
						break;
				}
				byte[] byteArray = org.apache.commons.io.FileUtils.readFileToByteArray(new File(compressedImageLocalPath));
				appendImageData(position, compressedImageLocalPath, bitmap, byteArray, true);
			}
		} catch (Exception e) {
			Timber.e(e, "Unable to decode image");
		}
	}

	private void loadImage(String path) {
		// Inserts at the cursor position of the description.
		loadImage(description.getSelectionStart(), path);
	}

	private void loadImageFromGallery(Uri uri) {
		// Resolves a MediaStore content URI to a file path through its DATA column, then loads it
		// like a camera file.
		String[] projection = {MediaStore.Images.Media.DATA};

		Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
		cursor.moveToFirst();

		int columnIndex = cursor.getColumnIndex(projection[0]);
		String imgDecodableString = cursor.getString(columnIndex);
		cursor.close();
		loadImage(imgDecodableString);
	}

	public void appendImageData(int position, String imageUrl, Bitmap bitmap, byte[] data, boolean othersourcecheck) {
		// Puts a 350×350 preview of the bitmap into the description as an ImageSpan and records
		// its bytes and source under the span's key. A null bitmap adds nothing.
		if (bitmap == null) {
			return;
		}

		Bitmap resizedbitmap1 = Bitmap.createScaledBitmap(bitmap, 350, 350, false);
		try {
			SpannableString spannable = null;
			if (othersourcecheck) {
				// For local images the placeholder is inserted here. Text "Hi" at position 2
				// becomes "Hi\n \n", and the span covers index 3 (the space), so the image sits on
				// its own line. Empty text gets "  \n", and the span covers index 1.
				spannable = new SpannableString(description.getText().replace(
						position, position,
						description.getText().length()
								!= 0 && !description.getText().toString().endsWith("\n") ? "\n \n" : "  \n"));
			} else {
				spannable = new SpannableString(description.getText());
			}

			ImageSpan span = new ImageSpan(this, resizedbitmap1, DynamicDrawableSpan.ALIGN_BASELINE);
			// The span is clamped to the text length, so a position at the very end cannot create
			// a range past the text.
			spannable.setSpan(span, Math.min(position + 1, description.length()), Math.min(position + 1 + 1, description.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

			description.setText(spannable);
			// The cursor moves past the three placeholder characters, clamped the same way.
			description.setSelection(Math.min(position + 1 + 2, description.length()));
			// Both maps share the span's key, so onTextChanged can remove both entries together.
			listBitmap.put(span.toString(), data);
			imageUrlsMap.put(span.toString(), imageUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateView(String postType) {
		// Adjusts the hint and the visible controls for the post type. Every listed type opens the
		// title field. An empty type leaves the layout from attachData untouched.
		if (TextUtils.isEmpty(postType)) {
			return;
		}

		if (postType.equalsIgnoreCase("news")) {
			description.setHint(R.string.start_discussion_hint);
			attachPollsButton.setVisibility(View.GONE);
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
		} else if (postType.equalsIgnoreCase("question")) {
			description.setHint(R.string.start_discussion_question_hint);
			attachPollsButton.setVisibility(View.GONE);
			attachVideoButton.setVisibility(View.GONE);
			attachAudioButton.setVisibility(View.GONE);
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
		} else if (this.postType.equalsIgnoreCase("event")) {
			description.setHint(R.string.start_discussion_event_hint);
			attachPollsButton.setVisibility(View.GONE);
			attachVideoButton.setVisibility(View.GONE);
			attachAudioButton.setVisibility(View.GONE);
			titleCloseButton.setVisibility(View.GONE);
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
		} else if (this.postType.equalsIgnoreCase("job")) {
			description.setHint(R.string.start_discussion_job_hint);
			attachPollsButton.setVisibility(View.GONE);
			attachVideoButton.setVisibility(View.GONE);
			attachAudioButton.setVisibility(View.GONE);
			titleCloseButton.setVisibility(View.GONE);
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
		} else if (postType.equalsIgnoreCase("issue")) {
			description.setHint(R.string.start_discussion_issue_hint);
			attachPollsButton.setVisibility(View.GONE);
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
		} else if (postType.equalsIgnoreCase("impact")) {
			description.setHint(R.string.start_discussion_impact_hint);
			attachPollsButton.setVisibility(View.GONE);
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
		} else if (postType.equalsIgnoreCase("poll")) {
			description.setHint(R.string.start_discussion_poll_hint);
			questionPostOptions.setVisibility(View.GONE);
			attachPollsButton.setVisibility(View.GONE);
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.GONE);
			pollsLayout.setVisibility(View.VISIBLE);
			removePollsView.setVisibility(View.INVISIBLE);
			description.setVisibility(View.GONE);
		} else if (postType.equalsIgnoreCase("ca")) {
			description.setHint(R.string.start_discussion_hint);
			attachPollsButton.setVisibility(View.VISIBLE);
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.GONE);
			title_text.setVisibility(View.GONE);
		}

		// Reporters always get an open title field with no close button, whatever the post type.
		if (isReporter) {
			titleView.setVisibility(View.VISIBLE);
			title_layout.setVisibility(View.VISIBLE);
			title_display.setVisibility(View.VISIBLE);
			title_display.requestFocus();
			titleCloseButton.setVisibility(View.GONE);
			title_text.setVisibility(View.GONE);
		}
	}

	private String replaceImageUrls(List<String> urls) {
		// Turns the description into HTML by replacing each ImageSpan's characters with an img
		// tag. Spans are ordered by start position, highest first, so each replacement leaves the
		// offsets of the earlier spans valid.
		StringBuilder sb = new StringBuilder();
		sb.append(description.getEditableText());
		Editable source = description.getEditableText();
		ImageSpan imageSpans[] = source.getSpans(0, description.length(), ImageSpan.class);
		int count = !CollectionUtils.isEmpty(urls) ? urls.size() : 0;
		try {
			Map<Integer, ImageSpan> map = new TreeMap<Integer, ImageSpan>(Collections.reverseOrder());
			for (int i = imageSpans.length - 1; i >= 0 && i < count; i--) {
				ImageSpan imageSpan = imageSpans[i];
				int start = source.getSpanStart(imageSpan);
				map.put(start, imageSpan);
			}

			// URLs are handed out from the last index down. With spans at 3 and 10 and URLs [u0,
			// u1], the span at 10 gets u1 and the span at 3 gets u0.
			int index = imageSpans.length - 1;
			Collection<ImageSpan> values = map.values();
			for (ImageSpan imageSpan : values) {
				if (index >= count) {
					break;
				}
				int start = source.getSpanStart(imageSpan);
				int end = source.getSpanEnd(imageSpan);
				String url = urls.get(index);
				// The tag is wrapped in br tags so the image stays on its own line in the HTML.
				sb.replace(start, end, "<br><img src=\"" + url + "\"><br>");
				index--;
			}
		} catch (Exception e) {
			Timber.e(e, "Unable to retrieve images");
		}
		return sb.toString();
	}

	private String appendImageUrl(String url) {
		// Used for shared images, which have no span in the text. The trimmed text is followed by
		// "<br><img src=…>". With no text, only the tag is returned; with no URL, only the text.
		StringBuilder sb = new StringBuilder();
		if (description != null && !TextUtils.isEmpty(description.getText())) {
			sb.append(description.getText().toString().trim());
		}

		if (!TextUtils.isEmpty(url)) {
			sb.append("<br>");
			sb.append("<img src=\"" + url + "\">");
		}

		return sb.toString();
	}

	private void submitPost(final List<String> images) {
		// Builds the payload with the uploaded URLs and posts it. A JSONException skips the post.
		try {
			JSONObject payload = getPayload(images);
			submitPost(payload);
		} catch (JSONException e) {
		}
	}

	private JSONObject getPayload(List<String> images) throws JSONException {

		JSONObject payload = new JSONObject();

		// Add post id if it's not an offline post
		if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getPostId()) && !questionInfo.getPostId().startsWith("offline")) {
			payload.put("postId", questionInfo.getPostId());
		}

		// A news or shared-image URL is sent as the "images" array.
		if (!TextUtils.isEmpty(newsPostImageUrl)) {
			JSONArray image = new JSONArray();
			image.put(newsPostImageUrl);
			payload.put("images", image);
		}

		if (!CollectionUtils.isEmpty(locations)) {
			JSONArray locationJsonArray = new JSONArray();
			for (CommunityLabelInfo info : locations) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("id", !TextUtils.isEmpty(info.getId()) ? info.getId() : JSONObject.NULL);
				jsonObject.put("communityTypeId", !TextUtils.isEmpty(info.getCommunityTypeId()) ? info.getCommunityTypeId() : JSONObject.NULL);
				jsonObject.put("name", !TextUtils.isEmpty(info.getName()) ? info.getName() : JSONObject.NULL);
				jsonObject.put("latitude", !TextUtils.isEmpty(info.getLatitude()) ? info.getLatitude() : JSONObject.NULL);
				jsonObject.put("longitude", !TextUtils.isEmpty(info.getLongitude()) ? info.getLongitude() : JSONObject.NULL);
				locationJsonArray.put(jsonObject);
			}

			payload.put("locations", locationJsonArray);
		}

		String desc = null;
		// A shared image appends its uploaded URL after the text. Inline images have their spans
		// replaced with the uploaded URLs. Without uploads, the plain description text is sent.
		if (!CollectionUtils.isEmpty(images)) {
			if (imageshare) {
				desc = appendImageUrl(images.get(0));
			} else {
				desc = replaceImageUrls(images);
			}
		}
		if (TextUtils.isEmpty(desc)) {
			desc = description.getText().toString();
		}

		if (TextUtils.isEmpty(desc)) {
			if (!TextUtils.isEmpty(linkParsingDesc)) {
				desc = description.getText().toString();
			}
		}
		if (!TextUtils.isEmpty(desc)) {
			payload.put("description", desc);
		}

		// At most one audio path and one video path are sent, each as a one-element array.
		if (!TextUtils.isEmpty(AudioSavePathInDevice)) {
			JSONArray audios = new JSONArray();
			audios.put(AudioSavePathInDevice);
			payload.put("audios", audios);
		}
		if (!TextUtils.isEmpty(selectedVideoFile)) {
			JSONArray videos = new JSONArray();
			videos.put(selectedVideoFile);
			payload.put("videos", videos);
		}

		String title = getPostTitle();
		if (!TextUtils.isEmpty(title)) {
			payload.put("title", title);
		}
		payload.put("userId", AppContext.getUserId_2());
		payload.put("languageId", countrySharedPreference.getLanguageId());

		if (tagsAdapter != null) {
			final List<Tag> selectedLabels = tagsAdapter.getSelectedLabels();
			if (!CollectionUtils.isEmpty(selectedLabels)) {
				JSONArray jsonArray = new JSONArray();
				for (Tag info : selectedLabels) {
					JSONObject jsonObject1 = new JSONObject();
					// Missing tag fields are sent as JSON null. labelName prefers the alternate
					// name set by getTagsByCommunityType.
					jsonObject1.put("id", !TextUtils.isEmpty(info.getId()) ? info.getId() : JSONObject.NULL);
					jsonObject1.put("communityTypeId", !TextUtils.isEmpty(info.getCommunityTypeId()) ? info.getCommunityTypeId() : JSONObject.NULL);
					jsonObject1.put("communityId", !TextUtils.isEmpty(info.getCommunityId()) ? info.getCommunityId() : JSONObject.NULL);
					String labelName = info.getAltLabelName();
					if (TextUtils.isEmpty(labelName)) {
						labelName = info.getLabelName();
					}
					jsonObject1.put("labelName", TextUtils.isEmpty(labelName) ? JSONObject.NULL : labelName);
					jsonArray.put(jsonObject1);
				}

				payload.put("tags", jsonArray);
			}
		}


		payload.put("postType", this.postType);

		if (!TextUtils.isEmpty(newsPostId)) {
			payload.put("masterPostId", newsPostId);
		}

		payload.put("anonymous", anonymous);

		// The link is sent only while a parsed preview document exists; closeButton clears it.
		if (!(document == null) && !TextUtils.isEmpty(parsingUrl)) {
			payload.put("link", parsingUrl);
		}

		// Location id and type are sent only together.
		if (!TextUtils.isEmpty(getLocationId()) && !TextUtils.isEmpty(getLocationTypeId())) {
			payload.put("locationId", getLocationId());
			payload.put("locationTypeId", getLocationTypeId());
		}

		String name = getLocationName();
		if (!TextUtils.isEmpty(name)) {
			payload.put("location", name);
		}

		// User-chosen coordinates win; otherwise the device or community defaults are sent.
		if (!TextUtils.isEmpty(longitude)) {
			payload.put("longitude", longitude);
			payload.put("latitude", latitude);
		} else if (!TextUtils.isEmpty(defaultLongitude)) {
			payload.put("longitude", defaultLongitude);
			payload.put("latitude", defaultLatitude);
		}
		// taggedLocation is true only when the user-chosen coordinates are set. Default
		// coordinates alone give false.
		payload.put("taggedLocation", (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) ? false : true);

		if (radius > 0) {
			payload.put("radius", String.valueOf(radius));
		}

		// The multiple-choice poll is checked before the yes/no poll; only one of the two is sent
		// as "options".
		if (pollsLayout.getVisibility() == View.VISIBLE) {
			payload.put("options", pollsMultuplesSendData());
		} else if (pollsYesNoLayout.getVisibility() == View.VISIBLE) {
			payload.put("options", pollsSendData());
		}

		return payload;
	}

	private List<Tag> getTags(String postType) {
		// Chooses the tags offered for a post type. Admins get channel tags first. News gets genre
		// tags. Polls get current-affairs tags for current-affairs experts and genre tags for
		// everyone else. Issue and impact get level-2 genre tags, and "ca" gets current-affairs
		// tags. An empty type returns an empty list.
		List<Tag> tags = new ArrayList<>();
		if (TextUtils.isEmpty(postType)) {
			return tags;
		}
		TagsList tagsList = LabelsDatabase.getInstance().getTagsList();

		// other tags
		if (Util.isAdmin()) {
			// Each community type id comes from LabelHelper. The literal passed with it is used
			// only when LabelHelper returns an empty id.
			List<Tag> channelTagsList = getTagsByCommunityType(tagsList,
					LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.CHANNEL), "4");
			if (!CollectionUtils.isEmpty(channelTagsList)) {
				tags.addAll(channelTagsList);
			}
		}

		if (postType.equalsIgnoreCase("news")) {
			List<Tag> genreTags = getTagsByCommunityType(tagsList,
					LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.GENRE), "3");
			if (!CollectionUtils.isEmpty(genreTags)) {
				tags.addAll(genreTags);
			}
		} else if (postType.equalsIgnoreCase("poll")) {
			// populate current affair tags for experts if ca expert
			if (Util.amICurrentAffairsExpert()) {
				List<Tag> currentAffairTags = getTagsByCommunityType(tagsList,
						LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.CURRENTAFFAIRS), "39");
				if (!CollectionUtils.isEmpty(currentAffairTags)) {
					tags.addAll(currentAffairTags);
				}
			} else {
				List<Tag> genreTags = getTagsByCommunityType(tagsList,
						LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.GENRE), "3");
				if (!CollectionUtils.isEmpty(genreTags)) {
					tags.addAll(genreTags);
				}
			}
		} else if (postType.equalsIgnoreCase("issue") || postType.equalsIgnoreCase("impact")) {
			List<Tag> level2Tags = getTagsByCommunityType(tagsList,
					LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.LEVEL2GENRE), "13");
			if (!CollectionUtils.isEmpty(level2Tags)) {
				tags.addAll(level2Tags);
			}
		} else if (postType.equalsIgnoreCase("ca")) {
			List<Tag> currentAffairTags = getTagsByCommunityType(tagsList,
					LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.CURRENTAFFAIRS), "39");
			if (!CollectionUtils.isEmpty(currentAffairTags)) {
				tags.addAll(currentAffairTags);
			}
		}

		return tags;
	}

	private List<Tag> getTagsByCommunityType(TagsList tagsList, String communityTypeId, String flagType) {
		// Returns null, not an empty list, when no tag list is stored; callers treat both alike
		// through CollectionUtils.isEmpty.
		if (tagsList == null || CollectionUtils.isEmpty(tagsList.getList())) {
			return null;
		}

		if (TextUtils.isEmpty(communityTypeId)) {
			communityTypeId = flagType;
		}

		List<Tag> userTags = new ArrayList<>();
		for (Tag info : tagsList.getList()) {
			if (communityTypeId.equals(info.getCommunityTypeId())) {
				// Matching tags are changed in place: a non-empty name from the community label
				// overwrites both label names before the tag is returned.
				CommunityLabelInfo labelInfo = LabelHelper.getCommunityLabel(info.getCommunityTypeId(), info.getCommunityId());
				if (labelInfo != null && !TextUtils.isEmpty(labelInfo.getName())) {
					info.setAltLabelName(labelInfo.getName());
					info.setLabelName(labelInfo.getName());
				}
				userTags.add(info);
			}
		}

		return userTags;
	}

	private void updateLocationInfo() {
		// Reporter locations show the first name with a count of the rest: three locations
		// starting with "X" show "X(2)". Otherwise the label shows the location name, or the
		// select prompt when there is none.
		if (!CollectionUtils.isEmpty(locations)) {
			int count = locations.size() - 1;
			String name = locations.get(0).getName();
			if (count > 0) {
				name = name + "(" + count + ")";
			}
			locationLabel.setText(name);
		} else if (!TextUtils.isEmpty(locationName)) {
			locationLabel.setText(locationName);
		} else {
			locationLabel.setText(R.string.select_location);
		}
	}

	private void submitPost(final JSONObject post) {
		// Posts the payload to the upsert endpoint with the default parameters and API key,
		// through the no-retry queue, so a failed post is not sent twice.
		Util.getRoleId();
		String url = "https://api.videoapp.example/pvrest-2/restapi/vposts/upsert?" + Util.getDefaultParamsOld();
		url = Util.appendApiKey(url);
		JsonObjectRequest mSamReq = new JsonObjectRequest(Request.Method.POST, url, post,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							if (loaderdialog != null) {
								loaderdialog.dismissLoader();
							}
							if (response == null) {
								return;
							}
							Gson gson = new Gson();
							CommunityPost communityPost = gson.fromJson(response.toString(), CommunityPost.class);
							// After a successful post, the draft it came from is deleted from the
							// local DB.
							if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getPostId()) && questionInfo.getPostId().startsWith("offline")) {
								NavDBProvider navDBProvider = new NavDBProvider();
								navDBProvider.removeCommunityPost(questionInfo.getPostId());
							}

							// Opens the published screen with the server's copy of the post and
							// the trim range, then closes this screen.
							Intent intent = new Intent(PostQuestionActivity.this, QuestionPublishedActivity.class);
							intent.putExtra("post.id", communityPost.getPostId());
							if (!CollectionUtils.isEmpty(communityPost.getImageUrlMedium())) {
								intent.putExtra("image.url", communityPost.getImageUrlMedium().get(0));
							}
							intent.putExtra("channel", communityPost.getWho().getName());
							intent.putExtra("title", communityPost.getTitle());
							intent.putExtra("post.object", communityPost);
							intent.putExtra("file.path", trimFilePath);
							intent.putExtra("start.position", trimStartPosition);
							intent.putExtra("end.position", trimEndPosition);
							if (communityPost != null && !TextUtils.isEmpty(communityPost.getPVLink())) {
								intent.putExtra("share.pvlink", communityPost.getPVLink());
							}
							PostQuestionActivity.this.startActivity(intent);
							finish();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (loaderdialog != null) {
							loaderdialog.dismissLoader();
						}
						Toast.makeText(PostQuestionActivity.this, "Failed to post", Toast.LENGTH_SHORT).show();
						// The loader is dismissed and submit re-enabled, so the user can try
						// again.
						submitBtn.setEnabled(true);
					}
				}
		);

		AppContext.getInstance().addToRequestQueueWithNoRetry(mSamReq);
	}

	public void setLocationId(String locationId) {
		// Location id and type are set together from draft restore and read by savePostOffline and
		// getPayload.
		this.locationId = locationId;
	}

	public void setLocationTypeId(String locationTypeId) {
		this.locationTypeId = locationTypeId;
	}

	public String getLocationId() {
		return locationId;
	}

	public String getLocationTypeId() {
		return locationTypeId;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		updatePostBtnStatus(s);
		Editable currentText = description.getText();

		// The whole text goes to the service on every change. "doc" asks for a parsed document
		// only while no preview exists yet.
		if (!hideFooter) {
			/* Parse link only if the hide footer is not set to true */
			//Making service call for finding link
			Intent intent = new Intent(this, LinkParsingService.class);
			intent.putExtra("imsg", currentText.toString());
			intent.putExtra("intg", lastTraversedIndexPosition);
			if (document == null) {
				intent.putExtra("doc", true);
			}
			Util.startService(this, intent);
		}

		int start1 = Selection.getSelectionStart(currentText);
		int end = Selection.getSelectionEnd(currentText);
		// With a collapsed selection, getSpans over the empty range returns the spans whose bounds
		// meet the caret. The first such span's bytes and source are removed from both maps.
		if (start1 == end) {
			ImageSpan[] imageSpans = currentText.getSpans(start1, end, ImageSpan.class);
			if (imageSpans.length > 0) {
				listBitmap.remove(imageSpans[0].toString());
				imageUrlsMap.remove(imageSpans[0].toString());
			}
		}
	}

	@Override
	public void onResponse(Object responce, int type) {
		// Only type 15, the post fetched in fetchQuestionData, is handled: it replaces
		// questionInfo and fills the form.
		if (type == 15) {
			questionInfo = (CommunityPost) responce;
			progress.setVisibility(View.GONE);
			attachData();
		}
	}

	@Override
	public void onErrorResponse(VolleyError error, int type) {
		// On a failed fetch only the progress bar is hidden, and the form stays empty.
		if (type == 15) {
			progress.setVisibility(View.GONE);
		}
	}


	/**
	 * Builds the launch intent. Each setter writes the extra key that onCreate, attachData or
	 * checkIntent reads, so a key changed in one place must be changed in the other.
	 */
	public static class IntentBuilder {
		private Bundle mExtras;

		private IntentBuilder() {
			mExtras = new Bundle();
		}

		public static IntentBuilder getBuilder() {
			return new IntentBuilder();
		}

		public PostQuestionActivity.IntentBuilder IsNewsShare(Boolean IsNewsShare) {
			mExtras.putBoolean("newsShare", IsNewsShare);
			return this;
		}

		public IntentBuilder setQuestionInfo(CommunityPost questionInfo) {
			mExtras.putParcelable("post.question.info", questionInfo);
			return this;
		}

		public IntentBuilder setQuestionInfo(OfflinePost questionInfo) {
			mExtras.putParcelable("post.question.offline.info", questionInfo);
			return this;
		}

		public IntentBuilder setGalleryImageData(String path) {
			mExtras.putString("post.gallery.data", path);
			return this;
		}

		public IntentBuilder setCameraImageData(String path) {
			mExtras.putString("post.camera.data", path);
			return this;
		}

		public IntentBuilder hideImageOption(boolean hide) {
			mExtras.putBoolean("post.question.hide.image", hide);
			return this;
		}

		public IntentBuilder hideAudioOption(boolean hide) {
			mExtras.putBoolean("post.question.hide.audio", hide);
			return this;
		}

		public IntentBuilder hidePollOption(boolean hide) {
			mExtras.putBoolean("post.question.hide.poll", hide);
			return this;
		}

		public IntentBuilder hideFooter(boolean hide) {
			mExtras.putBoolean("question.footer", hide);
			return this;
		}

		public IntentBuilder setCategory(String genreId, String genreName) {
			// An empty id becomes 0, which attachData treats as no genre. A non-numeric id throws
			// NumberFormatException from Integer.parseInt.
			int id = TextUtils.isEmpty(genreId) ? 0 : Integer.parseInt(genreId);
			mExtras.putInt("post.question.genre.id", id);
			mExtras.putString("question.post.genre.name", genreName);
			return this;
		}

		public IntentBuilder setCategoryAndID(String categoryId, String genreName, String genreId) {
			// Both ids are parsed the same way; the genre name goes under the same key as in
			// setCategory.
			int id = TextUtils.isEmpty(categoryId) ? 0 : Integer.parseInt(categoryId);
			mExtras.putInt("post.question.category.id", id);
			id = TextUtils.isEmpty(genreId) ? 0 : Integer.parseInt(genreId);
			mExtras.putInt("post.question.genre.id", id);
			mExtras.putString("question.post.genre.name", genreName);
			return this;
		}

		public IntentBuilder setTargetUsers(String id, String name) {
			mExtras.putString("post.question.target.user.id", id);
			mExtras.putString("post.question.target.user.name", name);
			return this;
		}

		public IntentBuilder setNewsPostId(String postId) {
			mExtras.putString("post.question.news.id", postId);
			return this;
		}

		public IntentBuilder setTitle(String postTitle) {
			mExtras.putString("post.question.title", postTitle);
			return this;
		}

		public IntentBuilder setNewsPostImageUrl(String postImageUrl) {
			mExtras.putString("post.question.news.image", postImageUrl);
			return this;
		}

		public IntentBuilder startAudio(boolean startAudio) {
			mExtras.putBoolean("post.question.start.audio", startAudio);
			return this;
		}

		public IntentBuilder setPostType(String postType) {
			mExtras.putString("post.type", postType);
			return this;
		}

		public Intent build(Context context) {
			// The builder's extras are copied into a new intent aimed at this activity.
			Intent intent = new Intent(context, PostQuestionActivity.class);
			intent.putExtras(mExtras);
			return intent;
		}
	}

	/*
	 * Handling Audio Recording
	 * */

	private void updateAudioShareView() {
		// Audio attached: the audio preview shows with the last recorded length, both polls are
		// hidden, and the audio button is disabled so only one clip is attached. Without audio,
		// the preview hides and the button is enabled again. The submit state is then recomputed.
		if (!TextUtils.isEmpty(AudioSavePathInDevice)) {
			audioLayout.setVisibility(View.VISIBLE);
			pollsLayout.setVisibility(View.GONE);
			pollsYesNoLayout.setVisibility(View.GONE);
			attachAudioButton.setEnabled(false);
			attachAudioButton.setClickable(false);
			if (!TextUtils.isEmpty(timerem)) {
				timespan.setText(timerem);
			}
		} else {
			audioLayout.setVisibility(View.GONE);
			attachAudioButton.setEnabled(true);
			attachAudioButton.setClickable(true);
		}
		updatePostBtnStatus(description.getText());
	}

	@OnLongClick(R.id.image_stop)
	public boolean OnAudioLongClick(View view) {
		started = true;
		view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
		startAudioRecording();
		return true;
	}

	@OnTouch(R.id.image_stop)
	public boolean OnTouchAudiostart(MotionEvent event) {
		if ((event.getAction() == MotionEvent.ACTION_UP) && started) {
			started = false;
			stopAudioRecording();
		}
		return false;
	}

	@OnClick(R.id.post_audio_cancel)
	public void onAudioCancelled() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer.reset();
			playpause.setImageDrawable(getResources().getDrawable(R.drawable.ic_question_audio_play));
		}
		check = false;
		AudioSavePathInDevice = null;
		updateAudioShareView();
	}

	@OnClick(R.id.play_pause)
	public void onAudioPlay(View view) {
		if (!check) {
			try {
				if (mediaPlayer == null) {
					mediaPlayer = new MediaPlayer();
				}
				mediaPlayer.reset();
				mediaPlayer.setDataSource(AudioSavePathInDevice);
				mediaPlayer.prepare();
				mediaPlayer.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The countdown lasts as long as the last recording and ticks once a second. For a
			// 10,000 ms recording the divisor is 10, so the third tick sets the progress bar to
			// 30%.
			countDownTimer = new CountDownTimer(MillisecondTime, 1000) {

				// Callback function, fired on regular interval
				public void onTick(long millisUntilFinished) {
					try {
						timespan.setText(String.format("%02d:%02d",
								TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
								TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
						));
						progressvalue++;
						int progressPercent = (int) ((progressvalue * 100) / (MillisecondTime / 1000));
						progress.setProgress(progressPercent);
						playpause.setImageDrawable(getResources().getDrawable(R.drawable.ic_question_audio_pause));
					} catch (Exception e) {
					}
				}

				// At the end the timer label, progress and play icon return to their idle state.
				public void onFinish() {
					timespan.setText(R.string.double_zero);
					progress.setProgress(0);
					progressvalue = 0;
					playpause.setImageDrawable(getResources().getDrawable(R.drawable.ic_question_audio_play));
				}
			}.start();
			Toast.makeText(PostQuestionActivity.this, "Playing the audio", Toast.LENGTH_LONG).show();
			check = true;
		} else {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				mediaPlayer.reset();
				playpause.setImageDrawable(getResources().getDrawable(R.drawable.ic_question_audio_play));
			}
			countDownTimer.cancel();
			progressvalue = 0;
			progress.setProgress(0);
			check = false;
		}
	}

	public void MediaRecorderReady() {
		// MediaRecorder needs this order: source, then output format, then encoder, then output
		// file, and all before prepare. It runs before each start because a stopped recorder
		// returns to its initial state and must be configured again.
		try {
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			mediaRecorder.setOutputFile(AudioSavePathInDevice);
		} catch (Exception e) {
			Timber.e(e, "Exception preparing the recorder");
		}

	}

	@OnClick(R.id.image_cancel)
	public void hideAudioRecordingOptions() {
		questionPostOptions.setVisibility(View.VISIBLE);
		UpdateTime = 0L;
		attachAudioButton.setEnabled(true);
		attachAudioButton.setClickable(true);
		audioRecordOptions.setVisibility(View.GONE);
		try {
			mediaRecorder.stop();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.start_discussion_audio)
	public void showAudioRecordingOptions() {
		if (checkPermission()) {
			questionPostOptions.setVisibility(View.GONE);
			timer.setText(R.string.double_zero);
			audioRecordOptions.setVisibility(View.VISIBLE);
			pollsLayout.setVisibility(View.GONE);
			pollsYesNoLayout.setVisibility(View.GONE);
			pollsOne.getText().clear();
			pollsTwo.getText().clear();
			pollYesData.getText().clear();
			pollNoData.getText().clear();
		} else {
			requestPermission();
		}
	}

	public void startAudioRecording() {
		if (checkPermission()) {
			File soundPath = null;
			// From Android 11 (API R) the file goes to the app's "Audios" directory, or a
			// "PVAudios" folder in public Music when none is returned. Older versions use
			// "Download" in external storage.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				if (!TextUtils.isEmpty(Utils.getAppRootDirectory(PostQuestionActivity.this, "Audios"))) {
					soundPath = new File(Utils.getAppRootDirectory(PostQuestionActivity.this, "Audios"));
				} else {
					soundPath = new File(Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_MUSIC), "PVAudios");
				}
			} else {
				soundPath = new File(Environment.getExternalStorageDirectory(), "Download");
			}
			if (!soundPath.exists()) {
				soundPath.mkdir();
			}
			// The name is "postAudio" plus 5 random characters plus ".m4a". The path is assigned
			// before MediaRecorderReady, because setOutputFile reads it.
			fileabsname = "postAudio" + Utils.getRandomString(5) + ".m4a";
			File outputFile = new File(soundPath, fileabsname);
			AudioSavePathInDevice = outputFile.getAbsolutePath();
			MediaRecorderReady();
			try {
				mediaRecorder.prepare();
				mediaRecorder.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The timer starts from this moment, whether or not the recorder started.
			StartTime = SystemClock.uptimeMillis();
			handler.postDelayed(runnable, 0);
			holdtorecord.setText(R.string.recording);
		} else {
			requestPermission();
		}
	}

	public void stopAudioRecording() {
		// Ends recording on release: the panel closes, the audio button stays disabled because a
		// clip is now attached, the audio preview appears, and the timer callback is removed.
		holdtorecord.setText(R.string.hold_to_record);
		questionPostOptions.setVisibility(View.VISIBLE);
		attachAudioButton.setEnabled(false);
		attachAudioButton.setClickable(false);
		audioRecordOptions.setVisibility(View.GONE);
		try {
			mediaRecorder.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		updateAudioShareView();
		handler.removeCallbacks(runnable);
	}

	public boolean checkPermission() {
		// Recording needs both storage write and microphone access.
		int first = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
		int second = ContextCompat.checkSelfPermission(getApplicationContext(), RECORD_AUDIO);
		return (first == PackageManager.PERMISSION_GRANTED && second == PackageManager.PERMISSION_GRANTED);
	}

	private void requestPermission() {
		// Requests write first and record second; onRequestPermissionsResult reads grantResults in
		// that order.
		ActivityCompat.requestPermissions(PostQuestionActivity.this, new String[]{WRITE_EXTERNAL_STORAGE, RECORD_AUDIO
		}, RequestPermissionCode);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case RequestPermissionCode:
				// Both results must be granted. If either is denied and the system will not show a
				// rationale again, a dialog points to the settings with
				// REQUEST_PERMISSION_SETTING, which onActivityResult handles on return.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					invokePostQuestionAudio();
				} else {
					boolean write = ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE);
					boolean recordVideo = ActivityCompat.shouldShowRequestPermissionRationale(this, RECORD_AUDIO);
					if (write || recordVideo) {
						// user has denied the permission
					} else {
						int position = REQUEST_PERMISSION_SETTING;
						DialogFragment dialogFragment = new CustomPermissionsDialog(position);
						FragmentManager fm = getFragmentManager();
						Bundle args = new Bundle();
						dialogFragment.setArguments(args);
						dialogFragment.show(fm, "Sample Fragment");
					}
				}
				break;
			case PERMISSION_STORAGE_PICKVIDEO:
				// grantResults[0] is the write permission, because the video requests list it
				// first.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					pickVideoFromGallery();
				} else {
					boolean recordVideo = ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE);
					if (recordVideo) {
						// user has denied the permission
					} else {
						int position = PERMISSION_STORAGE_SETTING;
						DialogFragment dialogFragment = new CustomPermissionsDialog(position);
						FragmentManager fm = getFragmentManager();
						Bundle args = new Bundle();
						dialogFragment.setArguments(args);
						dialogFragment.show(fm, "Sample Fragment");
					}
				}
				break;

			case PERMISSION_STORAGE_RECORD_VIDEO:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					openVideoCapture();
				} else {
					boolean recordVideo = ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE);
					if (recordVideo) {
						// user has denied the permission
					} else {
						int position = PERMISSION_STORAGE_SETTING;
						DialogFragment dialogFragment = new CustomPermissionsDialog(position);
						FragmentManager fm = getFragmentManager();
						Bundle args = new Bundle();
						dialogFragment.setArguments(args);
						dialogFragment.show(fm, "Sample Fragment");
					}
				}
				break;
			case REQUEST_CAMERA_READ_EXTERNAL_STORAGE:
				// Same camera launch as in photoAlertDialog, run once storage access is granted.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
						Uri photoUri = null;
						try {
							path = Environment.getExternalStorageDirectory() + File.separator + "postImage" + Utils.getRandomString(5) + ".jpg";
							File image = new File(path);
							photoUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), image);
						} catch (Exception e) {
							Log.e("TakePicture", e.getMessage());
						}
						takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
						if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
							takePictureIntent.setClipData(ClipData.newRawUri("", photoUri));
							takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						}
						this.startActivityForResult(takePictureIntent, CAMERA_REQUEST);
					}
				} else {
					customPermissionDialog(READ_EXTERNAL_STORAGE, CAMERA_REQUEST_PERMISSION_SETTING);
				}
				break;

			case REQUEST_READ_EXTERNAL_STORAGE:
				// Gallery after permission. A denial leads to the settings dialog, whose return
				// code reopens the gallery in onActivityResult.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					if (galleryIntent.resolveActivity(getPackageManager()) != null) {
						this.startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
					}
				} else {
					customPermissionDialog(READ_EXTERNAL_STORAGE, GALLERY_REQUEST_PERMISSION_SETTING);
				}
				break;
		}
	}

	private void customPermissionDialog(String permission, int position) {
		// The settings dialog appears only when the system will not show a rationale again; after
		// a first plain denial nothing is shown.
		if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
			DialogFragment fragment= new CustomPermissionsDialog(position);
			FragmentManager fm = getFragmentManager();
			Bundle args = new Bundle();
			fragment.setArguments(args);
			fragment.show(fm, "Sample Fragment");
		}
	}

	private void askPermissionCamera() {
		// The camera and gallery requests both ask for write then read storage; only the first
		// result is checked.
		ActivityCompat.requestPermissions(this,
				new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
				REQUEST_CAMERA_READ_EXTERNAL_STORAGE);
	}

	private void askPermissionGallery() {
		ActivityCompat.requestPermissions(this,
				new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
				REQUEST_READ_EXTERNAL_STORAGE);
	}


	private void invokePostQuestionAudio() {
		// Opens the recorder panel after permissions are granted, with the timer reset.
		questionPostOptions.setVisibility(View.GONE);
		timer.setText("00:00");
		audioRecordOptions.setVisibility(View.VISIBLE);
	}

	@Override
	public void parsingCallBack(String title, String imageUrl, String dummyDescription, String url, Document doc, String siteName) {
		// Keeps the parsed document and shows the preview card only when a title came with it. The
		// URL and description are stored even without a document.
		if ((doc != null)) {
			this.document = doc;
		}

		if ((doc != null) && (!TextUtils.isEmpty(title))) {
			linkParsingLayout.setVisibility(View.VISIBLE);
		}
		this.linkParsingDesc = dummyDescription;
		this.parsingUrl = url;

		// The image and title views hide independently when their value is empty.
		if (!TextUtils.isEmpty(imageUrl)) {
			linkParsingImageView.setVisibility(View.VISIBLE);
			this.parsingImageUrl = imageUrl;
			if (Utils.isValidContextForGlide(this)) {
				Glide.with(this).load(parsingImageUrl).into(linkParsingImageView);
			}
		} else {
			linkParsingImageView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(title)) {
			linkParsingTitle.setVisibility(View.VISIBLE);
			this.linkParsingTitle.setText(title);
		} else {
			linkParsingTitle.setVisibility(View.GONE);
		}
	}

	@Override
	public void emptyDoc(Document doc) {
		// A null document means no preview could be built; a dismissible snackbar says so.
		if (doc == null) {
			Snackbar snackbar = Snackbar.make(coordinatorLayout, "Unable to fetch a preview for this link.", Snackbar.LENGTH_LONG);
			snackbar.setAction("DISMISS", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					snackbar.dismiss();
				}
			});
			snackbar.setActionTextColor(getResources().getColor(R.color.white));
			snackbar.show();
		}
	}

	public void photoAlertDialog() {
		// Item 0 takes a photo and item 1 picks from the gallery. Both refuse once 5 images are
		// attached and ask for storage permission when it is missing.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

		final String[] options = {
				(this.context.getString(R.string.photo)),
				(this.context.getString(R.string.choose_gallery))};


		builder.setItems(
				options, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							if (checkPermissionWriteExternalStorage()) {
								if (listBitmap != null && listBitmap.size() >= 5) {
									Toast.makeText(PostQuestionActivity.this, "You cannot upload more than 5 images in a post ", Toast.LENGTH_LONG).show();
								} else {
									Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
									if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
										Uri photoUri = null;
										try {
											path = Environment.getExternalStorageDirectory() + File.separator + "postImage" + Utils.getRandomString(5) + ".jpg";
											File image = new File(path);
											photoUri = FileProvider.getUriForFile(PostQuestionActivity.this, getString(R.string.file_provider_authority), image);
										} catch (Exception e) {
											Log.e("TakePicture", e.getMessage());
										}
										takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
										if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
											takePictureIntent.setClipData(ClipData.newRawUri("", photoUri));
											takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
										}
										PostQuestionActivity.this.startActivityForResult(takePictureIntent, CAMERA_REQUEST);
									}
								}
							} else {
								askPermissionCamera();
							}

						} else {
							if (checkPermissionStorage()) {
								if (listBitmap != null && listBitmap.size() >= 5) {
									Toast.makeText(PostQuestionActivity.this, "You cannot upload more than 5 images in a post ", Toast.LENGTH_LONG).show();
								} else {
									Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									if (galleryIntent.resolveActivity(getPackageManager()) != null) {
										PostQuestionActivity.this.startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
									}
								}
							} else {
								askPermissionGallery();
							}

						}
					}
				});

		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		if (context != null && !((Activity) context).isFinishing()) {
			dialog.show();
		}
	}

	private boolean checkPermissionStorage() {
		// Both checks look only at storage write.
		int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return result == PackageManager.PERMISSION_GRANTED;
	}

	private boolean checkPermissionWriteExternalStorage() {
		int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return result == PackageManager.PERMISSION_GRANTED;
	}

	public void pollsAlertDialog() {
		// Item 0 opens the yes/no poll and item 1 the multiple-choice poll. Each clears the
		// other's inputs and removes any attached audio view.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

		final String[] poll = {
				(this.context.getString(R.string.single_poll)),
				(this.context.getString(R.string.multliple_polls))};

		builder.setItems(
				poll, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						if (item == 0) {
							pollsYesNoLayout.setVisibility(View.VISIBLE);
							pollsLayout.setVisibility(View.GONE);
							pollsButton.setVisibility(View.GONE);
							audioLayout.setVisibility(View.GONE);
							attachAudioButton.setEnabled(true);
							attachAudioButton.setClickable(true);
							pollsOne.getText().clear();
							pollsTwo.getText().clear();
						} else {
							// Any added option rows are removed, so a multiple-choice poll always
							// starts from the two fixed options.
							addChild.removeAllViews();
							pollsLayout.setVisibility(View.VISIBLE);
							pollsButton.setVisibility(View.VISIBLE);
							pollsYesNoLayout.setVisibility(View.GONE);
							audioLayout.setVisibility(View.GONE);
							attachAudioButton.setEnabled(true);
							attachAudioButton.setClickable(true);
							pollYesData.getText().clear();
							pollNoData.getText().clear();
							hint = 2;
						}
					}
				});

		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		if (context != null && !((Activity) context).isFinishing()) {
			dialog.show();
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// The app's language becomes the default Locale and an override configuration before the
		// base context is attached, so resources resolve in that language.
		String lang = Util.getLocalizationString();
		Locale newLocale = new Locale(lang);
		Locale.setDefault(newLocale);
		Configuration config = AppContext.getInstance().getResources().getConfiguration();
		config.setLocale(newLocale);
		applyOverrideConfiguration(config);
		super.attachBaseContext(newBase);
	}

	public void videoAlertDialog() {
		// Item 0 records a video and item 1 picks one. Each first checks storage permission, and
		// its request code resumes the action in onRequestPermissionsResult.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

		final String[] poll = {
				(this.context.getString(R.string.video_record)),
				(this.context.getString(R.string.choose_gallery_video))};

		builder.setItems(
				poll, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						if (item == 0) {
							if (checkPermissionWriteExternalStorage()) {
								openVideoCapture();
							} else {
								checkForPermissionRecordVideo();
							}

						} else {
							if (checkPermissionStorage()) {
								pickVideoFromGallery();
							} else {
								checkForPermissionPickVideo();
							}
						}
					}
				});

		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		if (context != null && !((Activity) context).isFinishing()) {
			dialog.show();
		}
	}

	private void checkForPermissionPickVideo() {
		ActivityCompat.requestPermissions(this,
				new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
				PERMISSION_STORAGE_PICKVIDEO);
	}

	private void checkForPermissionRecordVideo() {
		ActivityCompat.requestPermissions(this,
				new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
				PERMISSION_STORAGE_RECORD_VIDEO);
	}

	/**
	 * Open a video capture page with restrictions set in {@link Util}
	 */
	private void openVideoCapture() {
		// The duration limit comes from a string parsed to long, so a non-numeric value throws.
		// The size limit is multiplied from megabytes to bytes: 25 becomes 26,214,400.
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, Long.parseLong(Util.getVideoCaptureTimeDuration()));
		intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, Util.getVideoCaptureSizeLimit() * 1024L * 1024L);

		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivityForResult(intent, VIDEO_CAPTURE);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	private void pickVideoFromGallery() {
		// Opens a chooser over apps that can return an openable video; the result arrives as
		// VIDEO_PICK.
		Intent intent = new Intent();
		intent.setTypeAndNormalize("video/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);

		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivityForResult(Intent.createChooser(intent, "Select Video"), VIDEO_PICK);
		}
	}

	private JSONArray pollsMultuplesSendData() {
		// Builds the multiple-choice options. The two fixed fields get ids 1 and 2, and each added
		// row gets i + 3, so two extra rows get ids 3 and 4. An empty name is sent as JSON null.
		JSONArray pollsData = new JSONArray();

		try {
			JSONObject pollsOneObject = new JSONObject();
			JSONObject pollsTwoObject = new JSONObject();
			pollsOneObject.put("id", 1);
			pollsOneObject.put("name", !TextUtils.isEmpty(pollsOne.getText().toString()) ? pollsOne.getText().toString() : JSONObject.NULL);
			pollsOneObject.put("imageUrl", JSONObject.NULL);
			pollsTwoObject.put("id", 2);
			pollsTwoObject.put("name", !TextUtils.isEmpty(pollsTwo.getText().toString()) ? pollsTwo.getText().toString() : JSONObject.NULL);
			pollsTwoObject.put("imageUrl", JSONObject.NULL);
			pollsData.put(pollsOneObject);
			pollsData.put(pollsTwoObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		int childCount = addChild.getChildCount();
		for (int i = 0; i < childCount; i++) {
			JSONObject object = new JSONObject();
			RelativeLayout child = (RelativeLayout) addChild.getChildAt(i);
			if (child == null) {
				continue;
			}

			// Each added row is a RelativeLayout whose second child is the option's EditText.
			EditText editText = (EditText) child.getChildAt(1);
			String value = editText.getText().toString();
			try {
				object.put("id", i + 3);
				object.put("name", TextUtils.isEmpty(value) ? JSONObject.NULL : value);
				object.put("imageUrl", JSONObject.NULL);
				pollsData.put(object);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return pollsData;
	}

	@OnClick(R.id.tag_button)
	public void tagBtnClicked() {
		// Inserts "#" at the cursor and moves the cursor past it.
		int cursorPosition = description.getSelectionStart();
		description.getEditableText().insert(cursorPosition, "#");
		description.setSelection(cursorPosition + 1);
	}

	@OnClick(R.id.mention_button)
	public void mentionBtnClicked() {
		// Inserts "@" at the cursor and moves the cursor past it.
		int cursorPosition = description.getSelectionStart();
		description.getEditableText().insert(cursorPosition, "@");
		description.setSelection(cursorPosition + 1);
	}

	private JSONArray pollsSendData() {
		// Builds the yes/no options with ids 1 and 2; empty fields fall back to "Yes" and "No".
		JSONArray pollsDataYes = new JSONArray();
		try {
			JSONObject pollsOneObjectYes = new JSONObject();
			pollsOneObjectYes.put("id", 1);
			if (TextUtils.isEmpty(pollYesData.getText())) {
				pollsOneObjectYes.put("name", "Yes");
			} else {
				pollsOneObjectYes.put("name", pollYesData.getText().toString());
			}

			pollsOneObjectYes.put("imageUrl", JSONObject.NULL);

			JSONObject pollsTwoObjectNo = new JSONObject();
			pollsTwoObjectNo.put("id", 2);
			if (TextUtils.isEmpty(pollNoData.getText())) {
				pollsTwoObjectNo.put("name", "No");
			} else {
				pollsTwoObjectNo.put("name", pollNoData.getText().toString());
			}
			pollsTwoObjectNo.put("imageUrl", JSONObject.NULL);
			pollsDataYes.put(pollsOneObjectYes);
			pollsDataYes.put(pollsTwoObjectNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return pollsDataYes;
	}

	private void submitPost() {
		// The loader is shown and submit disabled before any request, so a second tap cannot start
		// another submission.
		if (loaderdialog == null) {
			loaderdialog = LoaderDialog.getInstance();
		}
		if (!loaderdialog.isShowing())
			loaderdialog.showLoading(PostQuestionActivity.this);
		submitBtn.setEnabled(false);

		// Without image bytes the payload goes straight out with no URLs.
		if (listBitmap == null || listBitmap.isEmpty()) {
			submitPost(new ArrayList<String>());
		} else {
			String url = "https://api.videoapp.example/pvrest-2/restapi/upload/files/list";
			url += "?filetype=image&relativepath=topic";
			url = Util.appendApiKey(url);
			VolleyMultipartRequest upLoadImages = new VolleyMultipartRequest(Request.Method.POST, url,
					new Response.Listener<NetworkResponse>() {

						@Override
						public void onResponse(NetworkResponse response) {
							List<String> imageUrls = new ArrayList<>();
							if (response != null) {
								// The server answers with the uploaded URLs joined by ";". "u1;u2"
								// gives [u1, u2], in the same order as the uploaded parts.
								String url = new String(response.data);
								String[] strings = url.split(";");
								imageUrls = Arrays.asList(strings);
							}
							submitPost(imageUrls);
						}
					}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					if (loaderdialog != null) {
						loaderdialog.dismissLoader();
					}
					// As when the post itself fails: the user is told and can submit again.
					Toast.makeText(PostQuestionActivity.this, "Failed to post", Toast.LENGTH_SHORT).show();
					submitBtn.setEnabled(true);
					NetworkResponse response = error.networkResponse;
					Timber.d(" upLoadImages " + error.getMessage());

					String errorMsg = "Unknown error";

					if (response == null) {
						if (error.getClass().equals(TimeoutError.class)) {
							errorMsg = "Request timeout";
						} else if (error.getClass().equals(NoConnectionError.class)) {
							errorMsg = "Failed to connect server";
						}
					} else {
						errorMsg = new String(response.data);
					}

					Log.i(TAG, errorMsg);

					error.printStackTrace();
				}
			}) {


				@Override
				protected Map<String, List<DataPart>> getByteData() {
					Map<String, List<DataPart>> params = new HashMap<>();
					List<DataPart> totalImages = new ArrayList<>();
					int count = 1;
					for (byte[] value : listBitmap.values()) {
						totalImages.add(new DataPart("file_cover" + Integer.toString(count) + "_" + Util.getCurrentTimeInMillis() + ".jpg", value, "image/jpeg"));
						count++;
					}
					params.put("files", totalImages);
					return params;
				}
			};

			// Allows 50 seconds per attempt and one retry; a backoff multiplier of 1 keeps the
			// retry's timeout at 50 seconds.
			upLoadImages.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1f));
			// request add
			AppContext.getInstance().getRequestQueue().add(upLoadImages);
		}
	}


	/*
	 * Trimming related methods
	 * */

	private void startTrimActivity(@NonNull Uri uri) {
		// The trimmer gets a file path resolved from the content URI and returns with
		// REQUEST_VIDEO_TRIMMER_RESULT.
		Intent intent = new Intent(this, VideoTrimmerActivity.class);
		intent.putExtra("video.file", FileUtils.getPath(this, uri));
		startActivityForResult(intent, REQUEST_VIDEO_TRIMMER_RESULT);
	}

}
