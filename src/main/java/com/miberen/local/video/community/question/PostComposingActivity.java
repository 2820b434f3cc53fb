/*
 * Lets a user compose, validate and publish a community post whose form depends on a post type
 * string (plain text, photo, video, link, poll, event, job, location ad, voice-over or
 * teleprompter script and others), and can also edit an existing post. onCreate reads the draft
 * from intent extras and builds the media list, then attachInitialData calls updateView to show or
 * hide cards for the type. Pickers and child screens report back through onActivityResult, which
 * writes into the draft fields. Publishing runs submit, then isValidPost and a location check,
 * then publishPost, which may first upload one image; submitPost then builds a JSON payload from
 * the fields, posts it and opens the published screen. When a post id arrives, fetchQuestionData
 * loads it and onResponse refills the same fields and runs attachInitialData again. The location
 * client connects in onStart and disconnects in onStop, and the resolved address comes back
 * through a receiver registered in onResume and removed in onPause.
 */
package com.miberen.local.video.community.question;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravo.classicmaterialtimepicker.CmtpTimeDialogFragment;
import com.jalravo.classicmaterialtimepicker.OnTime12PickedListener;
import com.jalravo.classicmaterialtimepicker.model.CmtpTime12;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.GenreObject;
import com.miberen.local.video.community.model.OOHProperty;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.community.model.TagModel;
import com.miberen.local.video.community.question.fetcher.GenreFetcher;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.FlowLayout;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.customviews.customtoast.CustomToast;
import com.miberen.local.video.customviews.picker.GifSizeFilter;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.customviews.picker.engine.impl.GlideEngine;
import com.miberen.local.video.customviews.picker.internal.entity.CaptureStrategy;
import com.miberen.local.video.customviews.spinnerdatepicker.SpinnerDatePicker;
import com.miberen.local.video.customviews.spinnerdatepicker.SpinnerDatePickerDialog;
import com.miberen.local.video.customviews.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.miberen.local.video.detailed.DescriptionElementsP;
import com.miberen.local.video.detailed.SplitP;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.linkparsing.UrlDetector;
import com.miberen.local.video.linkparsing.UrlDetectorOptions;
import com.miberen.local.video.location.LocationsModel;
import com.miberen.local.video.location.PvLocationSearchActivity;
import com.miberen.local.video.map.AddressFetchIntentService;
import com.miberen.local.video.map.GoogleMapActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.oldSdkPackage.utils.SelectLangaugePopHandler;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.photoeditor.EditImageActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.thumbnailmaker.ThumbnailListActivity;
import com.miberen.local.video.utils.BitmapUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.vesdk.api.VideoUploadFail;
import com.miberen.local.video.vesdk.publik.utils.UriUtils;
import com.miberen.local.video.videotrimmer.VideoTrimmerActivity;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;
import com.vecore.utils.MiscUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;

import timber.log.Timber;

/**
 * Besides being the screen, the activity is its own callback for the photo and poll adapters, the
 * location client, three kinds of date or time pickers, link parsing, the edit-post request and
 * language selection. Those results therefore all land in methods of this class and act directly
 * on its fields.
 */
public class PostComposingActivity extends AppCompatActivity implements PhotosPickerAdapter.Callback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        SpinnerDatePickerDialog.OnDateSetListener, SpinnerDatePickerDialog.OnDateCancelListener,
        PollsAdapter.Callback, UrlDetector.LinkParsingCallBack, ResponseHandler.ResponseHandlerListener,
        LanguageSelectionActivity.fetchSingleLanguage, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {


    private static final String TAG = PostComposingActivity.class.getSimpleName();
    public static final String PAGE_NAME = "write_post";
    public static final int EDIT_REQUEST_CODE = 102;
    /**
     * Request codes route results: startActivityForResult and ActivityCompat.requestPermissions
     * calls pass these, and onActivityResult or onRequestPermissionsResult picks its branch by
     * them. The REQ_PERMISSION_SETTING_* values are handed to CustomPermissionsDialog, and
     * onActivityResult has branches for them that recheck the permissions.
     */
    private static final int REQ_PERMISSION_LOCATION = 3;
    private static final int MAP_REQUEST = 5;
    private static final int REPORTER_LOCATION_REQUEST = 6;
    private static final int REQ_PERMISSION_TITLE_CODE = 7;
    private static final int REQ_PERMISSION_DESCRIPTION_CODE = 8;
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_VIDEO_CHOOSE = 25;
    /**
     * Thumbnail flow: a pick under REQUEST_CODE_CHOOSE_THUMBNAIL_PICK opens the image editor. Both
     * the editor and the thumbnail maker report under REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT with a
     * file.path extra.
     */
    private static final int REQUEST_CODE_CHOOSE_THUMBNAIL_PICK = 231;
    private static final int REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT = 232;
    private static final int REQ_CODE_ADDING_TAGS = 102;
    private static final int REQ_CODE_GENRE = 103;
    private static final int REQ_CODE_PVREPORTER = 104;
    private static final int REQ_CODE_CATEGORY = 105;
    private static final int REQ_PERMISSION_SETTING_LOCATION = 4;
    private static final int REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE = 9;
    private static final int REQ_PERMISSION_SETTING_AUDIO_FOR_DESCRIPTION = 10;
    /**
     * Code for the searchable location screen opened from onLocationBtnClicked; its result carries
     * a LocationsModel under the location extra.
     */
    private static int PV_AUTOCOMPLETE_REQUEST_CODE = 12;
    private static final int REQ_LANG_SELECT_CODE = 112;
    /**
     * Speech recognition results for the title and the description come back under these two
     * codes. The title result is inserted at the cursor, and the description result is appended.
     */
    private final int REQ_CODE_SPEECH_TITLE_INPUT = 100;
    private final int REQ_CODE_SPEECH_DESCRIPTION_INPUT = 101;
    @BindView(R.id.title)
    EditText titleTextView;
    @BindView(R.id.description)
    EditText descriptionTextView;
    @BindView(R.id.company_name)
    EditText companyNameView;
    @BindView(R.id.job_type)
    EditText jobTypeNameView;
    @BindView(R.id.job_qualification)
    EditText jobQualificationNameView;
    @BindView(R.id.job_salary)
    EditText jobSalaryNameView;
    @BindView(R.id.privacy_title)
    TextView privacyTitleView;
    @BindView(R.id.recyclerview)
    RecyclerView photosOrVideoRecyclerView;
    @BindView(R.id.poll_recycler_view)
    RecyclerView pollRecyclerView;
    @BindView(R.id.title_hint_text)
    TextView titleHintTextView;
    @BindView(R.id.desc_hint_text)
    TextView descriptionHintTextView;
    @BindView(R.id.tag_title)
    TextView tagTitleView;
    @BindView(R.id.tagView)
    FlowLayout tagsView;
    @BindView(R.id.location_name)
    TextView locationTitleView;
    @BindView(R.id.reporter_title)
    TextView reporterProfileTitleView;
    @BindView(R.id.reporter_tagView)
    FlowLayout reporterProfileView;
    @BindView(R.id.locationView)
    FlowLayout locationView;
    @BindView(R.id.tag_sub_title)
    TextView tagSubText;
    @BindView(R.id.reporter_sub_title)
    TextView reporterProfileSubText;
    @BindView(R.id.location_sub_title)
    TextView locationSubText;
    @BindView(R.id.language_name)
    TextView languageTitleView;
    @BindView(R.id.languageView)
    FlowLayout languageView;
    @BindView(R.id.language_sub_title)
    TextView languageSubText;
    @BindView(R.id.genre_title)
    TextView genreTitleView;
    @BindView(R.id.genreView)
    FlowLayout genreView;
    @BindView(R.id.category_title)
    TextView categoryTitleView;
    @BindView(R.id.categoryView)
    FlowLayout categoryView;
    @BindView(R.id.category_sub_title)
    TextView categorySubText;
    @BindView(R.id.genre_sub_title)
    TextView genreSubText;
    @BindView(R.id.attach_view_layout)
    LinearLayout attachViewLayout;
    @BindView(R.id.view_empty)
    LinearLayout emptyView;
    @BindView(R.id.location_progress)
    ProgressBar progressBarView;
    @BindView(R.id.location_layout)
    RelativeLayout locationLayout;
    @BindView(R.id.language_layout)
    RelativeLayout languageLayout;
    @BindView(R.id.genre_layout)
    RelativeLayout genreLayout;
    @BindView(R.id.category_layout)
    RelativeLayout categoryLayout;
    @BindView(R.id.reporter_layout)
    RelativeLayout reporterProfileNamesLayoutView;
    @BindView(R.id.description_card_view)
    CardView descriptionTextCardViewLayout;
    @BindView(R.id.title_card_view)
    CardView titleTextCardViewLayout;
    @BindView(R.id.photo_or_video_card_view)
    CardView photoOrVideoCardView;
    @BindView(R.id.link_display_layout_card_view)
    CardView linkDisplayCardView;
    @BindView(R.id.reach_person_layout_card_view)
    CardView officerNameCardView;
    @BindView(R.id.publish_card_view)
    CardView publishCardViewLayout;
    @BindView(R.id.start_time_layout_card_view)
    CardView startTimeCardView;
    @BindView(R.id.end_time_layout_card_view)
    CardView endTimeCardView;
    @BindView(R.id.company_name_layout)
    CardView companyNameDisplayCardView;
    @BindView(R.id.job_type_layout)
    CardView jobTypeDisplayCardView;
    @BindView(R.id.qualification_layout)
    CardView qualificationDisplayCardView;
    @BindView(R.id.salary_layout)
    CardView salaryDisplayCardView;
    @BindView(R.id.publish)
    RelativeLayout publishButtonView;
    @BindView(R.id.poll_layout_card_view)
    CardView pollLayoutCardView;
    @BindView(R.id.other_card_view)
    CardView otherCardViewCardView;
    @BindView(R.id.actually_date)
    TextView actuallyDateView;
    @BindView(R.id.actually_time)
    TextView actuallyTimeView;
    @BindView(R.id.start_time)
    TextView startTimeTextView;
    @BindView(R.id.end_time)
    TextView endTimeTextView;
    @BindView(R.id.video_start_time)
    TextView videoStartTimeTextView;
    @BindView(R.id.link_extract_et)
    EditText editTextLink;
    @BindView(R.id.txt_extract_link)
    TextView extractButton;
    @BindView(R.id.privacy_toggle)
    SwitchCompat privacyToggleButtonView;
    @BindView(R.id.post_as_layout)
    RelativeLayout postAsLayoutView;
    @BindView(R.id.post_as_toggle)
    SwitchCompat postAsToggleButtonView;
    @BindView(R.id.post_as_chain_layout)
    RelativeLayout postAsChainLayout;
    @BindView(R.id.post_as_chain_toggle)
    SwitchCompat postAsChainToggleButtonView;
    @BindView(R.id.post_as_title)
    TextView postAsTitleView;
    @BindView(R.id.privacy_layout)
    RelativeLayout privacyLayoutView;
    @BindView(R.id.post_title)
    TextView postingHint;
    @BindView(R.id.contact_person_name)
    EditText contactPersonNameView;
    @BindView(R.id.contact_number)
    EditText contactNumberView;
    @BindView(R.id.email)
    EditText contactEmailView;
    @BindView(R.id.reach_person_name)
    EditText reachPersonName;
    @BindView(R.id.actually_time_picker_layout)
    LinearLayout actuallyTimePickerLayout;
    @BindView(R.id.actually_date_picker_layout)
    LinearLayout actuallyDatePickerLayout;
    @BindView(R.id.terms_and_condition)
    LinearLayout termsAndConditionLayoutView;
    @BindView(R.id.terms_and_condition_subtitle)
    TextView termsAndConditionsSubTitleView;
    @BindView(R.id.actually_date_calender)
    ImageButton actuallyDateCalenderIcon;
    @BindView(R.id.actually_time_picker)
    ImageButton actuallyTimeCalenderIcon;
    @BindView(R.id.title_audio)
    ImageButton titleAudioButtonView;
    @BindView(R.id.description_audio)
    ImageButton descriptionAudioButtonView;
    /**
     * Images handed in by the caller or by a share intent. onCreate turns each non-null entry into
     * a PostImage of type "1" and does not read the list again afterwards.
     */
    private List<Uri> selectedPhotos;
    /**
     * Rebuilt by setAdapter on every media change, always over the same masterPostMediaElements
     * list.
     */
    private PhotosPickerAdapter pickerAdapter;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Progress dialog shown by publishPost and dismissed by the network callbacks of the upload
     * and post requests.
     */
    private LoaderDialog loaderdialog;
    /**
     * The receiver below is registered with this filter in onResume, so only broadcasts carrying
     * this exact action reach it.
     */
    private IntentFilter intentFilter = new IntentFilter("intentfilteraddressservice");
    /**
     * title and description hold the text that goes into the payload. The text watchers in
     * onCreate copy a field into them only when its length passes their checks, so a too-short or
     * too-long entry leaves the previous value here.
     */
    private String title;
    private String description;
    /**
     * Either "private" or "public" after the privacy switch changes, or the value from a loaded
     * post; it is left out of the payload while empty.
     */
    private String accessType;
    /**
     * Genre and category each need both id and name set for getPayload to add them as tags. The
     * chip close buttons clear both halves together.
     */
    private String genreId;
    private String genreName;
    private String categoryId;
    private String categoryName;
    /**
     * The chosen location. submit requires latitude and longitude for most post types, and
     * getPayload sends location, latitude and longitude when they are set.
     */
    private String locationName;
    private String reporterProfileId;
    private String reporterProfileName;
    private String targetUserName;
    /**
     * Last-known device position and its resolved address. The receiver copies them into the
     * chosen-location fields only while no location has been picked.
     */
    private String currentLocationName;
    private String currentLongitude;
    private String currentLatitude;
    private String longitude;
    private String latitude;
    /**
     * Single list shared with PhotosPickerAdapter. Entries of type "1" are images, "2" is the
     * video and "3" is the add-photo tile from getAddPhotoObject, which updateImageRecyclerView
     * strips and re-adds at the end.
     */
    private ArrayList<PostImage> masterPostMediaElements = new ArrayList<>();
    /**
     * Holds PollItem objects only and is cast to List<PollItem> wherever it is read. Type "1" is
     * an option row and "3" the add-option tile from getAddPollObject.
     */
    private List<Object> masterPolls = new ArrayList<>();
    /**
     * Order must match the child views of tagsView: updateTagsRecyclerView adds one view per tag
     * in list order, and removedTagView removes the view at the tag's list index.
     */
    private List<Tag> tagsList = new ArrayList<>();
    // Number of audio files added to the text
    private int voiceFileCount = 0;
    /**
     * Path of the last audio saved from description speech input; it is sent under audios and
     * forwarded to the published screen.
     */
    private String audioFilePath;
    /**
     * The post being edited, set from the intent and replaced by the fetched copy in onResponse.
     * Its id is sent only when it does not start with "offline".
     */
    private CommunityPost questionInfo;
    /**
     * Drives updateView, isValidPost, submit and the payload builder. onCreate may set it to
     * "video" or "photo" from the media it receives.
     */
    private String postType;
    private UrlDetector urlDetector;
    /**
     * Set by the title and description watchers. updatePublishButton enables publishing when
     * either flag is true or real media is present.
     */
    private boolean isValidDescription;
    private boolean isValidTitle;
    private PollsAdapter pollsAdapter;
    private SelectLangaugePopHandler mSelectFeedLanguagePopHandler;
    private SelectLangaugePopHandler mSelectMediaPopHandler;
    /**
     * Language models keyed by language id, read by selectSingleLanguage.
     */
    private Map<Integer, InitialLanguageModel> languageModelMap;
    /**
     * actualDate is "yyyy-MM-dd", prefilled with today and changed through the spinner picker.
     * actualTime is set only by the time picker in actualTimeofNewsClick. getPayload joins the two
     * with a space under actualTime.
     */
    private String actualDate;
    private String actualTime;
    /**
     * Mirror of the post-as switch, also set from a loaded anonymous post; bindProfileName reads
     * it to label the switch.
     */
    private boolean anonymous;
    /**
     * Story and chain context from the intent. These values hide parts of the form in onCreate,
     * are sent in the payload and are forwarded to the published screen.
     */
    private boolean isStory;
    private boolean isChain;
    private String parentId;
    private String chainId;
    /**
     * Template, organisation and music ids come from the intent. templateId and orgId are sent
     * only when above zero, and musicId only when not empty.
     */
    private String musicId;
    private boolean hideAudio;
    private boolean hideImage;
    private int templateId;
    private int orgId;
    /**
     * Today's date captured in setDefaultActualDateTime. month is zero-based as Calendar returns
     * it, which is the form that DatePickerDialog and the spinner builder take as defaults.
     */
    private Calendar calendar;
    private int year, month, day;
    /**
     * Date picked in onDateSet(DatePicker…), kept zero-padded until onTimeSet combines it with the
     * time.
     */
    private String formattedMonth;
    private String formattedDayOfMonth;
    private int formattedYear;
    /**
     * feedLanguage and selectedPostLangId follow the post language chosen in selectSingleLanguage,
     * and selectedPostLangId is sent as languageId. feedLanguageId is the speech language,
     * overwritten by the language popups before each recognition.
     */
    private int feedLanguage;
    private int feedLanguageId;
    private int selectedPostLangId;
    /**
     * URI of the attached video. A fileName extra replaces it in onCreate, and getPayload takes
     * its path for each video entry.
     */
    private Uri videoCaptureUri;
    private String videoFileName;
    /**
     * Role flags read once in onCreate. isReporter forces the reporter location flow, and
     * isPVReporter stops the receiver from filling in the location.
     */
    private boolean isReporter;
    private Member memberProfile;
    private String profileName;
    private boolean isPVReporter;
    /**
     * Sent as taggedLocation. It is set when a location or language chip is shown and cleared by
     * their close buttons.
     */
    private boolean isTaggedLocation;
    /**
     * Description layout kept aside for teleprompter edits and put back on the fetched post in
     * onResponse.
     */
    private DescriptionElementsP descElements;
    /**
     * Trimmed video path and trim range from the intent. They are forwarded to the published
     * screen and stored with the new post id.
     */
    private String trimVideoPath;
    private int vidStartPosition;
    private int vidEndPosition;
    /**
     * Event start and end dates as "yyyy-MM-dd", compared in isValidEvent.
     */
    private String startTimeText;
    private String endTimeText;
    private String selectedLanguage;
    /**
     * Property behind a "locad" post; getOOHPayload reads its address, position and first original
     * image.
     */
    private OOHProperty oohProperty;
    /**
     * Set at the start of fetchLocation so that onConnected does not fetch again after a
     * reconnect, even when that first attempt stopped for lack of permission.
     */
    private boolean isCurrentLocationFetched;
    /**
     * Locations returned by the reporter location screen. The first one fills the chosen location
     * and scopes tag search, and all of them are sent under locations.
     */
    private List<CommunityLabelInfo> locations;
    private List<String> locationList;
    /**
     * Inline description images keyed by the string form of their ImageSpan: the bytes go in
     * listBitmap and the source path in imageUrlsMap, both filled by appendImageData.
     */
    private LinkedHashMap<String, byte[]> listBitmap;
    private LinkedHashMap<String, String> imageUrlsMap;
    /**
     * True when editing a teleprompter script. The post response is then returned to the caller
     * instead of opening the published screen.
     */
    private boolean isEditTelePromptScript;
    /**
     * Start-date callback for dialog 999. DatePicker months are zero-based, so month 2 becomes 3
     * and is padded to "03", and day 7 becomes "07". This gives year-03-07 in both startTimeText
     * and the text view.
     */
    private DatePickerDialog.OnDateSetListener startTimeListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            month = month + 1;
            String displayMonth = (month) + "";
            String displayDay = day + "";

            if (month < 10) {
                displayMonth = "0" + month;
            }
            if (day < 10) {
                displayDay = "0" + day;
            }

            startTimeText = year + "-" + displayMonth + "-" + displayDay;
            startTimeTextView.setText(year + "-" + displayMonth + "-" + displayDay);
        }
    };
    /**
     * Same conversion as the start listener, used for dialog 1000, filling endTimeText.
     */
    private DatePickerDialog.OnDateSetListener endTimeListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            month = month + 1;
            String displayMonth = (month) + "";
            String displayDay = day + "";

            if (month < 10) {
                displayMonth = "0" + month;
            }
            if (day < 10) {
                displayDay = "0" + day;
            }

            endTimeText = year + "-" + displayMonth + "-" + displayDay;
            endTimeTextView.setText(year + "-" + displayMonth + "-" + displayDay);
        }
    };
    // Receives the address resolved for the current location
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only non-PV reporters use the resolved address. The copy below happens only when no
            // location is chosen yet and a fix with both coordinates exists, so a location the
            // user picked is not overwritten.
            if (intent != null && !isPVReporter) {
                currentLocationName = intent.getStringExtra("result");
                if (!isPVReporter
                        && TextUtils.isEmpty(locationName)
                        && !TextUtils.isEmpty(currentLocationName)
                        && !TextUtils.isEmpty(currentLatitude)
                        && !TextUtils.isEmpty(currentLongitude)) {
                    locationName = currentLocationName;
                    latitude = currentLatitude;
                    longitude = currentLongitude;
                    updateLocation();
                }
            }
        }
    };

    /**
     * Uploads one local image as multipart data, then submits the post with the URLs the server
     * returns. The response body is split on ";" into a list, so a body "u1;u2" yields two paths.
     * A null response gives an empty list, and the post goes out without images. On error only the
     * loader is dismissed and the message logged, so no post is submitted.
     */
    private void PublishImageAndPost(final PostImage postImage) {
        int method = Request.Method.POST;
        String url = "https://api.newsapp.example/pvrest-2/restapi/upload/files/list?filetype=image&relativepath=topic";
        url = Util.appendApiKey(url);
        Request<NetworkResponse> multipartRequest = new VolleyMultipartRequest(method, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                List<String> resultStringList = new ArrayList<>();
                if (response != null) {
                    String resultString = new String(response.data);
                    resultStringList = Arrays.asList(resultString.split(";"));
                }
                submitPost(resultStringList);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderdialog != null) {
                    loaderdialog.dismissLoader();
                }
                // The logged message prefers the server body. Without a response, timeout and
                // no-connection errors get their own text.
                NetworkResponse networkResponse = error.networkResponse;
                Timber.d(" uploadImages " + error.getMessage());
                String errorMessage = "Unknown error";
                if (networkResponse == null) {
                    if (error.getClass().equals(TimeoutError.class)) {
                        errorMessage = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        errorMessage = "Failed to connect server";
                    }
                } else {
                    errorMessage = new String(networkResponse.data);
                }
                Log.i(TAG, errorMessage);
                error.printStackTrace();
            }
        }) {

            @Override
            protected Map<String, List<DataPart>> getByteData() {
                Map<String, List<DataPart>> params = new HashMap<>();
                List<DataPart> objParams = new ArrayList<>();
                try {
                    if (postImage != null && postImage.getUri() != null) {
                        byte[] imageArray = new byte[0];
                        try (InputStream is = getContentResolver().openInputStream(postImage.getUri())) {
                            if (is != null) {
                                imageArray = Utils.getBytesFromStream(is);
                            }
                        }
                        objParams.add(new DataPart("file_cover1_" + Util.getCurrentTimeInMillis() + ".jpg", imageArray, "image/jpeg"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                params.put("files", objParams);
                return params;
            }
        };

        // Volley policy: a 50-second timeout, one retry and a backoff multiplier of 1, so a slow
        // upload is sent at most twice.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));

        //adding the request to volley
        AppContext.getInstance().getRequestQueue().add(multipartRequest);
    }


    /**
     * Pushes the draft fields into the views: the type layout, title and description (showing the
     * microphone button when a field is empty), the genre chip, the location and the post-as
     * label. It runs from onCreate and again from onResponse after an edited post loads.
     */
    private void attachInitialData() {
        updateView(postType);
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        } else {
            titleAudioButtonView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(description)) {
            descriptionTextView.setText(description);
        } else {
            descriptionAudioButtonView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(genreName)) {
            updateGenreView();
        }
        // A full location shows its chip. Otherwise reporters see the select prompt, and for
        // others the updateLocation call reaches the same prompt, since one of the three values is
        // empty.
        if (!(TextUtils.isEmpty(locationName) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))) {
            updateLocationView(locationName);
        } else if (isReporter) {
            locationTitleView.setText(R.string.select_location);
        } else
            updateLocation();
        bindProfileName();
    }

    /**
     * Labels the post-as switch with the member name, or with the anonymous text when anonymous is
     * on. Nothing changes when there is no named profile.
     */
    private void bindProfileName() {
        if (memberProfile != null && !TextUtils.isEmpty(memberProfile.getName())) {
            profileName = memberProfile.getName();
            if (anonymous) {
                postAsTitleView.setText(getString(R.string.anonymous));
            } else {
                postAsTitleView.setText(profileName);
            }
        }
    }

    /**
     * On Android 12 and later either fine or coarse permission is enough, since the user may grant
     * only approximate location there. On older versions fine location is required.
     */
    private boolean checkLocationPermission() {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            return result == PackageManager.PERMISSION_GRANTED || result1 == PackageManager.PERMISSION_GRANTED;
        } else {
            result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    // Creating google api client object
    private void createGoogleApi() {
        // Built once and reused. onStart connects it, onStop disconnects it, and onConnected
        // starts the location lookup.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * Used for political activity posts: the genre id is fixed to "2" and its name is looked up in
     * the fetched list. Errors and loading are ignored, so a failed fetch leaves the genre chip
     * empty.
     */
    private void fetchGenres() {
        GenreFetcher fetcher = new GenreFetcher();
        fetcher.fetchAllGenres(new GenreFetcher.Callback() {
            @Override
            public void onSuccess(List<GenreObject> genres) {
                genreId = "2";
                getPoliticsGenreNameAndId(genreId, genres);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onLoading() {

            }
        });
    }

    /**
     * Reads the last known fix, stores it as the current coordinates and asks
     * AddressFetchIntentService for an address, which arrives later through broadcastReceiver. The
     * flag is set first so that reconnects do not repeat this.
     */
    private void fetchLocation() {
        isCurrentLocationFetched = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient);
        if (location != null) {
            currentLatitude = String.valueOf(location.getLatitude());
            currentLongitude = String.valueOf(location.getLongitude());
            // The integer parts are compared, so a fix with both parts zero skips the lookup; for
            // example, latitude 0.4 and longitude -0.7 both truncate to 0. The lookup also needs a
            // network connection.
            int lat = Double.valueOf(location.getLatitude()).intValue();
            int lon = Double.valueOf(location.getLongitude()).intValue();

            if ((lat != 0 || lon != 0) && Util.isConnectedToNetwork(this)) {
                Intent intent = new Intent(this, AddressFetchIntentService.class);
                intent.putExtra("latitude", location.getLatitude());
                intent.putExtra("longitude", location.getLongitude());
                Util.startService(this, intent);
            }
        }
    }

    /**
     * Loads the post being edited. Type 15 is the code onResponse checks, and the failure path is
     * onErrorResponse, which hides the progress bar.
     */
    private void fetchQuestionData(String questionId) {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        String url = "https://api.newsapp.example/pvrest-2/restapi/vposts/" + questionId + "?userid=" + AppContext.getUserId_2() + "&" + Util.getDefaultParamsOld();
        ResponseHandler responseHandler = new ResponseHandler(this);
        responseHandler.setClazz(CommunityPost.class);
        responseHandler.setListener(this);
        responseHandler.setType(15);
        responseHandler.makeRequest(url);
    }

    /**
     * Handles ACTION_SEND: shared plain text becomes the description, and a shared image is added
     * to selectedPhotos. onCreate calls this before it converts selectedPhotos into media, so a
     * shared image becomes a photo post.
     */
    private void getActionShareImageAndTitleIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (!TextUtils.isEmpty(text)) {
                    description = text;
                }
            } else if (type.startsWith("image/")) {
                handleSendImage(intent); // Handle single image being sent
            }
        }
    }

    /**
     * Add-photo tile: no URI and type "3", which updateImageRecyclerView and hasImageOrVideo treat
     * as a placeholder.
     */
    private PostImage getAddPhotoObject() {
        return new PostImage(null, "3");
    }

    private Object getAddPollObject() {
        return new PollItem("3");
    }

    /**
     * Returns null for an empty or null list, otherwise only the type "1" images in order.
     * publishPost treats null the same as an empty result.
     */
    private List<PostImage> getImages(ArrayList<PostImage> images) {
        if (CollectionUtils.isEmpty(images)) {
            return null;
        }
        List<PostImage> imagesList = new ArrayList<>();
        for (PostImage image : images) {
            if ("1".equals(image.getType())) {
                imagesList.add(image);
            }
        }
        return imagesList;
    }

    private void getLastKnownLocation() {
        if (checkLocationPermission()) {
            fetchLocation();
        } else {
            requestPermissionLocation();
        }
    }

    /**
     * Collects a path for each image for the published screen. http URLs and strings ending in
     * .jpg are kept as they are; other URIs are resolved to file paths with Utils.getPathFromUri.
     * Used only when no image URL was sent with the post.
     */
    private ArrayList<String> getLocalImages() {
        ArrayList<String> images = new ArrayList<>();
        if (!CollectionUtils.isEmpty(masterPostMediaElements)) {
            for (PostImage postImage : masterPostMediaElements) {
                if (postImage.getType().equals("1")) {
                    String imagePath = postImage.getUri().toString();
                    if (!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http")) images.add(imagePath);
                    else if (imagePath.endsWith(".jpg")) {
                        images.add(imagePath);
                    } else {
                        imagePath = Utils.getPathFromUri(this, postImage.getUri());
                        images.add(imagePath);
                    }
                }
            }
        }
        return images;
    }

    /**
     * Builds the payload for "locad" posts. When description or title text exists, the property's
     * address is sent under those keys instead of the typed text. The id, address, coordinates and
     * first original image go into a nested oohProperty object, with JSON null for empty values.
     */
    private JSONObject getOOHPayload(List<String> imagePaths) throws JSONException {
        JSONObject payload = new JSONObject();
        if (!CollectionUtils.isEmpty(imagePaths)) {
            JSONArray imageArray = new JSONArray();
            for (String path : imagePaths) {
                imageArray.put(path);
            }
            payload.put("images", imageArray);
        }

        if (!TextUtils.isEmpty(description)) {
            payload.put("description", oohProperty.getAddress());
        }

        if (!TextUtils.isEmpty(title)) {
            payload.put("title", oohProperty.getAddress());
        }

        payload.put("postType", postType);
        payload.put("userId", AppContext.getUserId_2());

        if (oohProperty != null) {
            JSONObject oohJsonObject = new JSONObject();
            oohJsonObject.put("id", !TextUtils.isEmpty(oohProperty.getId()) ? oohProperty.getId() : JSONObject.NULL);
            oohJsonObject.put("address", !TextUtils.isEmpty(oohProperty.getAddress()) ? oohProperty.getAddress() : JSONObject.NULL);
            oohJsonObject.put("latitude", !TextUtils.isEmpty(oohProperty.getLatitude()) ? oohProperty.getLatitude() : JSONObject.NULL);
            oohJsonObject.put("longitude", !TextUtils.isEmpty(oohProperty.getLongitude()) ? oohProperty.getLongitude() : JSONObject.NULL);
            String imageUrl = null;

            if (!CollectionUtils.isEmpty(oohProperty.getOriginalImages())) {
                imageUrl = oohProperty.getOriginalImages().get(0);
                oohJsonObject.put("imageUrl", TextUtils.isEmpty(imageUrl) ? JSONObject.NULL : imageUrl);
            }
            payload.put("oohProperty", oohJsonObject);
        }

        return payload;
    }

    /**
     * Reads poll option texts from the rows on screen, using i as the adapter position.
     * Placeholders advance i without being read, the loop stops once i reaches the child count,
     * and rows that are not laid out or are left empty add nothing. With [option, option, add] and
     * three children, positions 0 and 1 are read and position 2 is skipped.
     */
    private List<String> getOptionsList() {
        List<String> optionsList = new ArrayList<>();
        int count = pollRecyclerView.getChildCount();
        if (count == 0 || CollectionUtils.isEmpty(masterPolls)) {
            return optionsList;
        }
        int i = 0;
        for (PollItem pollItem : (List<PollItem>) (List) masterPolls) {
            if ("3".equals(pollItem.getType())) {
                i++;
                continue;
            }
            if (i >= count) {
                break;
            }
            String message = null;
            View view = Objects.requireNonNull(pollRecyclerView.getLayoutManager()).findViewByPosition(i);
            if (view != null) {
                EditText option = view.findViewById(R.id.option_one);
                if (option != null) {
                    message = option.getText().toString();
                }
            }
            if (!TextUtils.isEmpty(message)) {
                optionsList.add(message);
            }
            i++;
        }
        return optionsList;
    }

    /**
     * Builds the upsert body for every type except "locad" from the draft fields and the form
     * views. Empty values are mostly left out rather than sent blank.
     */
    private JSONObject getPayload(List<String> imagePaths) throws JSONException {
        JSONObject payload = new JSONObject();
        // Drafts whose id starts with "offline" are sent without postId.
        if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getPostId()) && !questionInfo.getPostId().startsWith("offline")) {
            payload.put("postId", questionInfo.getPostId());
        }
        payload.put("languageId", selectedPostLangId);
        // Each reporter location goes in with JSON null in place of empty values.
        if (!CollectionUtils.isEmpty(locations)) {
            JSONArray jsonArray = new JSONArray();
            for (CommunityLabelInfo labelInfo : locations) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", !TextUtils.isEmpty(labelInfo.getId()) ? labelInfo.getId() : JSONObject.NULL);
                jsonObject.put("communityTypeId", !TextUtils.isEmpty(labelInfo.getCommunityTypeId()) ? labelInfo.getCommunityTypeId() : JSONObject.NULL);
                jsonObject.put("name", !TextUtils.isEmpty(labelInfo.getName()) ? labelInfo.getName() : JSONObject.NULL);
                jsonObject.put("latitude", !TextUtils.isEmpty(labelInfo.getLatitude()) ? labelInfo.getLatitude() : JSONObject.NULL);
                jsonObject.put("longitude", !TextUtils.isEmpty(labelInfo.getLongitude()) ? labelInfo.getLongitude() : JSONObject.NULL);
                jsonArray.put(jsonObject);
            }
            payload.put("locations", jsonArray);
        }
        if (!CollectionUtils.isEmpty(imagePaths)) {
            JSONArray imageArray = new JSONArray();
            for (String path : imagePaths) {
                imageArray.put(path);
            }
            payload.put("images", imageArray);
        }
        // The video path comes from videoCaptureUri for each type "2" entry. Only the last
        // duration is kept, and it is sent only when it is not zero.
        float videoDuration = 0;
        if (!CollectionUtils.isEmpty(masterPostMediaElements)) {
            JSONArray videoArray = new JSONArray();
            for (PostImage postImage : masterPostMediaElements) {
                if (postImage == null || TextUtils.isEmpty(postImage.getType()) ||
                        !postImage.getType().equals("2") || TextUtils.isEmpty(videoCaptureUri.getPath())) {
                    continue;
                }
                videoArray.put(videoCaptureUri.getPath());
                videoDuration = Utils.getVideoDuration(videoCaptureUri.getPath());
            }
            if (videoDuration != 0) {
                payload.put("videoDuration", videoDuration);
            }
            payload.put("videos", videoArray);
        }
        if (!TextUtils.isEmpty(audioFilePath)) {
            JSONArray audioArray = new JSONArray();
            audioArray.put(audioFilePath);
            payload.put("audios", audioArray);
        }

        if (!TextUtils.isEmpty(description)) {
            payload.put("description", description);
        }

        if (!TextUtils.isEmpty(title)) {
            payload.put("title", title);
        }

        // Genre and category are appended to a copy of the tags, so tagsList itself does not
        // collect them; each one needs both id and name.
        List<Tag> payloadTags = tagsList == null ? new ArrayList<>() : new ArrayList<>(tagsList);
        if (!TextUtils.isEmpty(genreId) && !TextUtils.isEmpty(genreName)) {
            Tag tag = new Tag();
            tag.setCommunityTypeId(LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.GENRE));
            tag.setCommunityId(genreId);
            tag.setLabelName(genreName);
            if (tagsList == null) {
                tagsList = new ArrayList<>();
            }
            payloadTags.add(tag);
        }

        // The category id is also sent on its own under categories.
        if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(categoryName)) {
            Tag tag = new Tag();
            tag.setCommunityTypeId(LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.LEVEL2GENRE));
            tag.setCommunityId(categoryId);
            tag.setLabelName(categoryName);
            if (tagsList == null) {
                tagsList = new ArrayList<>();
            }
            payloadTags.add(tag);
            payload.put("categories", categoryId);
        }

        if (!CollectionUtils.isEmpty(payloadTags) && !CollectionUtils.isEmpty(payloadTags)) {
            JSONArray tagsArray = new JSONArray();
            for (Tag tag : payloadTags) {
                JSONObject tagsJsonObject = new JSONObject();
                tagsJsonObject.put("id", !TextUtils.isEmpty(tag.getId()) ? tag.getId() : JSONObject.NULL);
                tagsJsonObject.put("communityTypeId", !TextUtils.isEmpty(tag.getCommunityTypeId()) ? tag.getCommunityTypeId() : JSONObject.NULL);
                tagsJsonObject.put("communityId", !TextUtils.isEmpty(tag.getCommunityId()) ? tag.getCommunityId() : JSONObject.NULL);
                tagsJsonObject.put("labelName", !TextUtils.isEmpty(tag.getLabelName()) ? tag.getLabelName() : JSONObject.NULL);
                tagsArray.put(tagsJsonObject);
            }
            payload.put("tags", tagsArray);
        }
        payload.put("postType", postType);
        // Reads the switch directly rather than the anonymous field.
        payload.put("anonymous", postAsToggleButtonView.isChecked());
        if (editTextLink != null && editTextLink.getText() != null)
            payload.put("link", editTextLink.getText().toString());
        // Options are numbered from 1 in the order getOptionsList returns them, so two options get
        // ids 1 and 2.
        List<String> pollOptions = getOptionsList();
        if (!CollectionUtils.isEmpty(pollOptions)) {
            JSONArray pollArray = new JSONArray();
            int index = 1;
            for (String option : pollOptions) {
                JSONObject objectPoll = new JSONObject();
                objectPoll.put("id", index);
                objectPoll.put("name", option);
                objectPoll.put("imageUrl", JSONObject.NULL);
                pollArray.put(objectPoll);
                index++;
            }
            payload.put("options", pollArray);
        }
        // A chosen reporter profile posts on that profile's behalf, while originalMemberId keeps
        // the signed-in user.
        if (!TextUtils.isEmpty(reporterProfileId)) {
            payload.put("userId", reporterProfileId);
        } else {
            payload.put("userId", AppContext.getUserId_2());
        }
        payload.put("originalMemberId", AppContext.getUserId_2());

        if (!TextUtils.isEmpty(locationName)) {
            payload.put("location", locationName);
        }
        if (!TextUtils.isEmpty(longitude)) {
            payload.put("longitude", longitude);
            payload.put("latitude", latitude);
        }

        // The contact person field wins over the reach-person field, and only one of them is sent
        // as contactName.
        String name = "";
        String contactName = contactPersonNameView.getText().toString();
        String reachPersonNameText = reachPersonName.getText().toString();
        if (!TextUtils.isEmpty(contactName)) {
            name = contactName;
            payload.put("contactName", name);
        } else if (!TextUtils.isEmpty(reachPersonNameText)) {
            name = reachPersonNameText;
            payload.put("contactName", name);
        }

        String contactNumber = contactNumberView.getText().toString();
        if (!TextUtils.isEmpty(contactNumber)) {
            payload.put("contactNumber", contactNumber);
        }

        String contactEmail = contactEmailView.getText().toString();
        if (!TextUtils.isEmpty(contactEmail)) {
            payload.put("contactEmail", contactEmail);
        }

        // Event dates are day strings, so midnight is appended: year-03-07 becomes year-03-07
        // 00:00:00.
        String startTime = this.startTimeTextView.getText().toString();
        if (!TextUtils.isEmpty(startTime)) {
            startTime = startTime + " 00:00:00";
            payload.put("eventStartTs", startTime);
        }

        if (!TextUtils.isEmpty(actualDate) && !TextUtils.isEmpty(actualTime)) {
            String actualTimeText = actualDate + " " + actualTime;
            payload.put("actualTime", actualTimeText);
        }

        String endTime = this.endTimeTextView.getText().toString();
        if (!TextUtils.isEmpty(endTime)) {
            endTime = endTime + " 00:00:00";
            payload.put("eventEndTs", endTime);
        }

        // The scheduled start, shown as "yyyy-MM-dd HH:mm:ss", is reformatted to "yyyyMMddHHmmss",
        // so 14:30:00 on year-03-07 becomes year0307143000. It is sent only when the result is not
        // empty.
        String startTs = this.videoStartTimeTextView.getText().toString();
        DateTime tymInDate = Util.toDate(startTs, "yyyy-MM-dd HH:mm:ss");
        String finalStartTime = Util.toFormat(tymInDate, "yyyyMMddHHmmss");
        if (!TextUtils.isEmpty(finalStartTime)) {
            payload.put("startTs", finalStartTime);
        }
        String companyName = this.companyNameView.getText().toString();
        if (!TextUtils.isEmpty(companyName)) {
            payload.put("companyName", companyName);
        }
        String jobName = this.jobTypeNameView.getText().toString();
        if (!TextUtils.isEmpty(jobName)) {
            payload.put("jobName", jobName);
        }
        String jobQualification = this.jobQualificationNameView.getText().toString();
        if (!TextUtils.isEmpty(jobQualification)) {
            payload.put("jobQualification", jobQualification);
        }
        String jobSalary = this.jobSalaryNameView.getText().toString();
        if (!TextUtils.isEmpty(jobSalary)) {
            payload.put("jobSalary", jobSalary);
        }
        if (!TextUtils.isEmpty(accessType)) {
            payload.put("accessType", accessType);
        }
        payload.put("taggedLocation", isTaggedLocation);
        if (templateId > 0) {
            payload.put("templateId", templateId);
        }
        if (orgId > 0) {
            payload.put("templateOrgId", orgId);
        }
        if (!TextUtils.isEmpty(musicId)) {
            payload.put("musicId", musicId);
        }
        payload.put("story", isStory);
        // A chain is sent when the screen was opened as a chain or when the chain switch is on.
        if (isChain) {
            payload.put("chain", true);
        } else if (postAsChainToggleButtonView.isChecked()) {
            payload.put("chain", true);
        } else {
            payload.put("chain", false);
        }
        // JSONObject.put with a null value removes the key, so these two are absent when not set.
        payload.put("parentId", parentId);
        payload.put("chainId", chainId);

        return payload;
    }

    /**
     * Takes the name of the first genre whose id matches. If none matches, genreName stays as it
     * was and the view is not updated.
     */
    private void getPoliticsGenreNameAndId(String genreId, List<GenreObject> genres) {
        for (GenreObject genre : genres) {
            if (genre == null) {
                continue;
            }
            if (genreId.equals(genre.getId())) {
                genreName = genre.getName();
                updateGenreView();
                break;
            }
        }
    }

    /**
     * Both location screens return through onActivityResult. The slide animation is skipped on
     * notch devices, as elsewhere in this class.
     */
    private void gotoLocation() {
        Intent intent = new Intent(this, GoogleMapActivity.class);
        startActivityForResult(intent, MAP_REQUEST);
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    private void gotoReporterLocation() {
        Intent intent = new Intent(this, ReporterLocationActivity.class);
        startActivityForResult(intent, REPORTER_LOCATION_REQUEST);
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * The stream URI from the share intent is appended to selectedPhotos; a missing URI shows an
     * error toast.
     */
    private void handleSendImage(Intent intent) {
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            if (selectedPhotos == null) {
                selectedPhotos = new ArrayList<>();
            }
            selectedPhotos.add(imageUri);
        } else {
            Toast.makeText(this, "Error occured, URI is invalid", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True when any poll item has the add-option type, so callers add at most one placeholder.
     */
    private boolean hasDefaultPollObject() {
        if (CollectionUtils.isEmpty(masterPolls)) {
            return false;
        }
        PollItem pollItem = (PollItem) getAddPollObject();

        boolean isDefaultObject = false;
        for (PollItem item : (List<PollItem>) (List) masterPolls) {
            if (pollItem.getType().equals(item.getType())) {
                isDefaultObject = true;
            }
        }
        return isDefaultObject;
    }

    /**
     * True as soon as one entry is not the add-photo tile.
     */
    private boolean hasImageOrVideo(ArrayList<PostImage> postMediaElements) {
        if (CollectionUtils.isEmpty(postMediaElements)) {
            return false;
        }
        for (PostImage postImage : postMediaElements) {
            String postImageType = postImage.getType();
            if (!"3".equals(postImageType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by id only. An empty id is never reported as present, so tags without an id are not
     * deduplicated.
     */
    private boolean hasThisTagAlready(String tagId) {
        if (CollectionUtils.isEmpty(tagsList)) {
            return false;
        }
        if (TextUtils.isEmpty(tagId)) {
            return false;
        }
        boolean hasThisTagAlready = false;

        for (Tag tag : tagsList) {
            if (TextUtils.isEmpty(tag.getId())) {
                continue;
            }
            if (tag.getId().equals(tagId)) {
                hasThisTagAlready = true;
                break;
            }
        }
        return hasThisTagAlready;
    }

    /**
     * Starts free-form speech recognition in the language chosen in the popup just before, with a
     * localized prompt and a 5000 ms silence length, and asks the recognizer for AMR audio. The
     * description branch of onActivityResult stores that audio if the result has a data URI. A
     * toast is shown when no recognizer is available.
     */
    private void invokeTextToSpeechForDescription() {
        int languageId;
        languageId = feedLanguageId;

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Util.getSpeechToTextLanguage(languageId));
        String prompt = Util.getGoogleTextHint(this, languageId);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, TextUtils.isEmpty(prompt) ? getString(R.string.speech_prompt) : prompt);
        intent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
        intent.putExtra("android.speech.extra.GET_AUDIO", true);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 5000);
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_DESCRIPTION_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same request as for the description but with the title result code; the title branch of
     * onActivityResult uses only the text.
     */
    private void invokeTextToSpeechForTitle() {

        int languageId;
        languageId = feedLanguageId;

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Util.getSpeechToTextLanguage(languageId));
        String prompt = Util.getGoogleTextHint(this, languageId);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, TextUtils.isEmpty(prompt) ? getString(R.string.speech_prompt) : prompt);
        intent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
        intent.putExtra("android.speech.extra.GET_AUDIO", true);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 5000);
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_TITLE_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Common checks used by most post types. A chain without a parent needs a title; then comes
     * the actual-time check below. Finally it fails only when title, description and media are all
     * empty. A media list holding only the add-photo tile counts as not empty here.
     */
    private boolean isValid() {
        if (isChain && TextUtils.isEmpty(parentId)) {
            if (TextUtils.isEmpty(titleTextView.getText().toString())) {
                titleTextView.setError("Title cannot be empty");
                return false;
            }
        }
        // The actual date is pre-filled in setDefaultActualDateTime, but actualTime is set only
        // from the time picker, so the user has to pick a time before any post type that uses
        // isValid and shows the picker (the script types hide it) can be posted.
        if (otherCardViewCardView.getVisibility() == View.VISIBLE
                && (TextUtils.isEmpty(actualDate) || TextUtils.isEmpty(actualTime))) {
            Toast.makeText(PostComposingActivity.this, "Please enter the actual time of news", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Inside this branch both fields are empty, so each one gets its empty error.
        if (TextUtils.isEmpty(titleTextView.getText().toString()) &&
                TextUtils.isEmpty(descriptionTextView.getText().toString()) &&
                CollectionUtils.isEmpty(masterPostMediaElements)) {
            String titleText = titleTextView.getText().toString();
            if (TextUtils.isEmpty(titleText)) {
                titleTextView.setError("Title cannot be empty");
            } else if (titleText.length() < 10) {
                titleTextView.setError("Title must have 10 characters");
            }
            String descText = descriptionTextView.getText().toString();
            if (TextUtils.isEmpty(descText)) {
                descriptionTextView.setError("Description cannot be empty");
            } else if (descText.length() < 10) {
                descriptionTextView.setError("Description must have 10 characters");
            }
            return false;
        }
        return true;
    }

    /**
     * Contact name and number are required, and each missing one gets its own error. Then a start
     * date is required. Finally the end date may not fall before the start, but a date that fails
     * to parse lets the check pass.
     */
    private boolean isValidEvent() {
        if (TextUtils.isEmpty(contactPersonNameView.getText().toString())
                || TextUtils.isEmpty(contactNumberView.getText().toString())) {
            if (TextUtils.isEmpty(contactPersonNameView.getText().toString())) {
                contactPersonNameView.setError("Contact Name cannot be empty");
            }
            if (TextUtils.isEmpty(contactNumberView.getText().toString())) {
                contactNumberView.setError("Contact number cannot be empty");
            }
            return false;
        } else if (TextUtils.isEmpty(startTimeTextView.getText().toString())) {
            CustomToast.makeText(PostComposingActivity.this, "Event start time cannot be empty", CustomToast.LENGTH_SHORT, 3).show();
            return false;
        } else if (!TextUtils.isEmpty(endTimeText) && !TextUtils.isEmpty(startTimeText)) {
            try {
                DateTime startDate = Utils.toDate(startTimeText, "yyyy-MM-dd");
                DateTime endDate = Utils.toDate(endTimeText, "yyyy-MM-dd");
                if (endDate.isBefore(startDate)) {
                    CustomToast.makeText(PostComposingActivity.this, "Event end time must be after start time", CustomToast.LENGTH_SHORT, 3).show();
                    return false;
                }
            } catch (Exception e) {
                return true;
            }
        }
        return true;
    }

    /**
     * Jobs need only a contact name and number.
     */
    private boolean isValidJob() {
        if (TextUtils.isEmpty(contactPersonNameView.getText().toString())
                || TextUtils.isEmpty(contactNumberView.getText().toString())) {
            if (TextUtils.isEmpty(contactPersonNameView.getText().toString())) {
                contactPersonNameView.setError("Contact Name cannot be empty");
            }
            if (TextUtils.isEmpty(contactNumberView.getText().toString())) {
                contactNumberView.setError("Contact number cannot be empty");
            }
            return false;
        }
        return true;
    }

    /**
     * Checked on every edit of the email field, and a mismatch sets an error on that field. The
     * pattern asks for a local part, an @, a domain and a final label of two or more letters.
     */
    private boolean isValidMail(String email) {
        boolean check;
        Pattern p;
        Matcher m;

        String EMAIL_STRING = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" +
                "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        p = Pattern.compile(EMAIL_STRING);

        m = p.matcher(email);
        check = m.matches();

        if (!check) {
            contactEmailView.setError("Not Valid Email");
        }
        return check;
    }

    /**
     * Input made only of letters returns false without an error. Otherwise a length from 10 to 15
     * characters passes and any other length sets the error, so 9 characters fail and 10 pass.
     */
    private boolean isValidMobile(String mobile) {
        boolean isValidNumner = Pattern.matches("[a-zA-Z]+", contactNumberView.getText().toString());
        boolean isValid = false;
        if (!isValidNumner) {
            if (mobile.length() < 10 || mobile.length() > 15) {
                contactNumberView.setError("Not Valid Number");
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Passes for any non-empty media list, placeholder included.
     */
    private boolean isValidPhoto() {
        if (CollectionUtils.isEmpty(masterPostMediaElements)) {
            CustomToast.makeText(this, "Please add valid photo", CustomToast.LENGTH_SHORT, 3).show();
            return false;
        }
        return true;
    }

    /**
     * A poll needs at least two non-empty option texts; getOptionsList drops empty rows.
     */
    private boolean isValidPoll() {
        if (CollectionUtils.isEmpty(getOptionsList()) || getOptionsList().size() < 2) {
            CustomToast.makeText(this, "Please enter the valid poll", CustomToast.LENGTH_SHORT, 3).show();
            return false;
        }
        return true;
    }

    /**
     * Type-specific checks, most of them followed by isValid. Photo posts skip isValid, and
     * unlisted types use only isValid. A switch on a null string throws, and submit checks that
     * the type is not empty before calling this.
     */
    private boolean isValidPost() {
        switch (postType) {
            case "video":
                if (isValidVideo() && isValid()) {
                    return true;
                }
                break;
            case "photo":
                return isValidPhoto();
            case "event":
                if (isValidEvent() && isValid()) {
                    return true;
                }
                break;
            case "job":
                if (isValidJob() && isValid()) {
                    return true;
                }
                break;
            case "poll":
                if (isValidPoll() && isValid()) {
                    return true;
                }
                break;
            default:
                return isValid();
        }
        return false;
    }

    private boolean isValidVideo() {
        if (videoCaptureUri == null) {
            CustomToast.makeText(this, "Please add valid video", CustomToast.LENGTH_SHORT, 3).show();
            return false;
        }
        return true;
    }

    /**
     * Places an image inside the description at cursorPosition. For a URL it inserts the spacer
     * text at once and loads the bitmap asynchronously, so text appended in the meantime lands
     * after the reserved spot; appendImageData is then told not to insert another spacer. A local
     * file is compressed, decoded, turned upright from its EXIF orientation and appended with a
     * fresh spacer. Failures are logged.
     */
    private void loadImage(int cursorPosition, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        try {
            if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                // The spacer is "  \n" when the field is empty or ends in a newline, otherwise "\n
                // \n". appendImageData puts the image on the character at cursorPosition + 1,
                // which is a space in both cases.
                SpannableString ss = new SpannableString(descriptionTextView.getText().replace(cursorPosition, cursorPosition, descriptionTextView.getText().length() == 0
                        || descriptionTextView.getText().toString().endsWith("\n") ? "  \n" : "\n \n"));
                descriptionTextView.setText(ss);
                ImageLoader.getInstance().loadImage(imagePath, Util.getImageDisplayOptions(),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, final View view) {
                                super.onLoadingStarted(imageUri, view);

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);
                                Toast.makeText(PostComposingActivity.this, "Failed to load image", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View arg1, Bitmap loadedBitmap) {
                                super.onLoadingComplete(imageUri, arg1, loadedBitmap);
                                if (loadedBitmap != null) {
                                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                    loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                    byte[] bitmapdata = bytes.toByteArray();
                                    appendImageData(cursorPosition, imageUri, loadedBitmap, bitmapdata, false);
                                }
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                super.onLoadingCancelled(imageUri, view);
                            }
                        });

            } else {
                imagePath = BitmapUtils.compressImage(this, getContentResolver(), imagePath);
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                ExifInterface exif = null;
                try {
                    File pictureFile = new File(imagePath);
                    exif = new ExifInterface(pictureFile.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int orientation = ExifInterface.ORIENTATION_NORMAL;

                if (exif != null) {
                    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                }
                // Only the three rotation tags are handled; mirrored and normal orientations leave
                // the bitmap as decoded.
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
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }
                appendImageData(cursorPosition, imagePath, bitmap, FileUtils.readFileToByteArray(new File(imagePath)), true);
            }
        } catch (Exception e) {
            Timber.e(e, "Unable to decode image");
        }
    }

    /**
     * Shows CustomPermissionsDialog with the location settings code. onActivityResult has a branch
     * for that code, which fetches the location if fine permission is then granted.
     */
    private void locationRationaleDialog() {
        DialogFragment newFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_LOCATION);
        FragmentManager fm1 = getFragmentManager();
        Bundle args1 = new Bundle();
        newFragment.setArguments(args1);
        newFragment.show(fm1, "Sample Fragment");
    }

    /**
     * Blocked users stop here. The thumbnail maker reports its file through
     * REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT.
     */
    private void openCreateThumbNail() {
        if (Util.checkBlockedStatus(this)) {
            return;
        }
        Intent intent = new Intent(this, ThumbnailListActivity.class);
        intent.putExtra("source.page", PAGE_NAME);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Allows up to nine images, camera capture through the app's file provider and portrait
     * orientation only; picks return under REQUEST_CODE_CHOOSE.
     */
    private void pickImageFromGallery() {
        MediaSelection.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.miberen.local.video.fileprovider", "PvImages"))
                .maxSelectable(9)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Shows the loader and decides how the image reaches the post. With zero images, or two or
     * more, the post is sent with no image URLs, and the published screen later gets the local
     * paths. With exactly one image, an http URL containing the checked substring is sent as is,
     * any other http URL is fetched by the server first, and a local URI is uploaded as multipart.
     */
    private void publishPost() {
        if (loaderdialog == null) {
            loaderdialog = LoaderDialog.getInstance();
        }
        if (!loaderdialog.isShowing())
            loaderdialog.showLoading(this);

        List<PostImage> imagesList = getImages(masterPostMediaElements);

        // With three images the list size is not 1, so submitPost receives an empty list.
        if (CollectionUtils.isEmpty(imagesList) || imagesList.size() != 1) {
            submitPost(new ArrayList<>());
        } else {
            PostImage postImage = imagesList.get(0);

            if (postImage != null && !TextUtils.isEmpty(postImage.getUri().toString())) {
                String imagePath = postImage.getUri().toString();

                if (imagePath.startsWith("http")) {
                    if (imagePath.contains("pvibe")) {
                        List<String> imagePaths = new ArrayList<>();
                        imagePaths.add(imagePath);
                        submitPost(imagePaths);
                    } else {
                        uploadImageViaPVUrl(imagePath);
                    }
                } else {
                    PublishImageAndPost(postImage);
                }
            }
        }
    }

    /**
     * Opens tag search while below the maximum from Util.getCanSelectMaxTags. It passes the type,
     * the story and chain flags, the first reporter location and any genre or category, so the
     * search can be narrowed.
     */
    private void redirectToTagsActivity() {
        if (tagsList.size() < Util.getCanSelectMaxTags()) {
            Intent intent = new Intent(this, TagsSearchActivity.class);
            intent.putExtra("post.type", postType);
            intent.putExtra("is.story", isStory);
            intent.putExtra("is.chain", isChain);
            if (!CollectionUtils.isEmpty(locations)) {
                CommunityLabelInfo labelInfo = locations.get(0);
                if (labelInfo != null) {
                    intent.putExtra("location.id", labelInfo.getId());
                    intent.putExtra("location.type.id", labelInfo.getCommunityTypeId());
                }
            }
            if (!TextUtils.isEmpty(genreId)) {
                intent.putExtra("genreid", genreId);
            }
            if (!TextUtils.isEmpty(categoryId)) {
                intent.putExtra("categoryid", categoryId);
            }
            startActivityForResult(intent, REQ_CODE_ADDING_TAGS);
            if (!Util.isNotchDevice(this))
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        } else {
            Toast.makeText(this, "You can't select more than " + Util.getCanSelectMaxTags() + " Tags", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * title is the one-element list captured with the chip, so removing its head leaves it empty
     * and the chip hides. The id and name are cleared so that getPayload drops the category.
     */
    private void removeCategoryView(final List<String> title) {
        title.remove(0);
        if (title.size() == 0) {
            categoryView.setVisibility(View.GONE);
            categoryTitleView.setVisibility(View.VISIBLE);
        } else {
            categorySubText.setText(getString(R.string.category_sub_title_text));
        }
        categoryId = null;
        categoryName = null;
    }

    /**
     * Same as removeCategoryView, for the genre chip.
     */
    private void removeGenreView(final List<String> title) {
        title.remove(0);
        if (title.size() == 0) {
            genreView.setVisibility(View.GONE);
            genreTitleView.setVisibility(View.VISIBLE);
        } else {
            genreSubText.setText(getString(R.string.tag_sub_title_text));
        }
        genreId = null;
        genreName = null;
    }

    /**
     * The view must be removed first, because its index is the tag's position in tagsList, which
     * is lost once the tag is removed. The subtitle shows the maximum text at five or more tags.
     */
    private void removedTagView(Tag remove) {
        tagsView.removeViewAt(tagsList.indexOf(remove));
        tagsList.remove(remove);
        if (tagsList.size() >= 5) {
            tagSubText.setText(getString(R.string.added_max_tags));
        } else if (tagsList.size() == 0) {
            tagsView.setVisibility(View.GONE);
            tagTitleView.setVisibility(View.VISIBLE);
        } else {
            tagSubText.setText(getString(R.string.tag_sub_title_text));
        }
        Toast.makeText(this, getString(R.string.tag_removed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Audio recording and storage are requested together, and onRequestPermissionsResult needs
     * both granted.
     */
    private void requestPermissionDescriptionAudio() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQ_PERMISSION_DESCRIPTION_CODE);
    }


    /**
     * Fine and coarse location are both requested; on Android 12 and later a coarse-only grant is
     * accepted.
     */
    private void requestPermissionLocation() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQ_PERMISSION_LOCATION);
    }


    private void requestPermissionTitleAudio() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQ_PERMISSION_TITLE_CODE);
    }

    /**
     * Each call attaches a new adapter over the shared list, so the grid redraws from
     * masterPostMediaElements.
     */
    private void setAdapter() {
        photosOrVideoRecyclerView.setNestedScrollingEnabled(false);
        pickerAdapter = new PhotosPickerAdapter(this, masterPostMediaElements, postType);
        pickerAdapter.setCallback(this);
        photosOrVideoRecyclerView.setAdapter(pickerAdapter);
    }

    /**
     * Prefills the actual date with today: it is stored as "yyyy-MM-dd" for the payload and shown
     * as "dd-MM-yyyy". Calendar month 0 becomes "01" and day 5 becomes "05".
     */
    private void setDefaultActualDateTime() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        int defaultMonth = (this.month + 1);
        String displayMonth = (defaultMonth) + "";
        String displayDay = day + "";

        if (defaultMonth < 10) {
            displayMonth = "0" + defaultMonth;
        }
        if (day < 10) {
            displayDay = "0" + day;
        }
        actualDate = year + "-" + displayMonth + "-" + displayDay;
        actuallyDateView.setText(displayDay + "-" + displayMonth + "-" + year);
    }

    /**
     * Wires the switches and contact fields. The post-as switch updates anonymous and its label,
     * and the privacy switch sets accessType. The number and email fields are validated on each
     * non-empty change. The terms link opens the reporter privacy policy in a custom tab, with a
     * web view fallback, when the device is online.
     */
    private void setOnClickListener() {
        postAsToggleButtonView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                anonymous = postAsToggleButtonView.isChecked();
                if (isChecked) {
                    postAsTitleView.setText(getString(R.string.anonymous));
                } else {
                    postAsTitleView.setText(profileName);
                }
            }
        });

        privacyToggleButtonView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    privacyTitleView.setText(getString(R.string.status_private));
                    accessType = "private";
                } else {
                    privacyTitleView.setText(getString(R.string.privacy_title_text));
                    accessType = "public";
                }
            }
        });
        contactNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    isValidMobile(s.toString());
                }
            }
        });
        contactEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    isValidMail(s.toString());
                }
            }
        });

        termsAndConditionsSubTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean connected = Util.isConnectedToNetwork(PostComposingActivity.this);
                if (connected) {
                    if (!TextUtils.isEmpty("http://m.newsapp.example/donor.html")) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        CustomTabActivityHelper.openCustomTab(PostComposingActivity.this, customTabsIntent,
                                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterPrivacyPolicyUrl(), null)),
                                new WebviewFallback());
                    }
                } else {
                    Toast.makeText(PostComposingActivity.this, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Poll rows are edited in place, and getOptionsList reads their text back from the views at
     * publish time.
     */
    private void setPollAdapter() {
        pollRecyclerView.setNestedScrollingEnabled(false);
        pollsAdapter = new PollsAdapter(this, masterPolls);
        pollsAdapter.setCallback(this);
        pollRecyclerView.setAdapter(pollsAdapter);
    }

    /**
     * Reporters must pick a reporter location: the only button opens that screen, and cancelling
     * leaves the post unsent.
     */
    private void showMandatoryLocationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.reporter_location_dialoue_title);
        builder.setMessage(R.string.location_message)
                .setCancelable(true)
                .setPositiveButton(R.string.proceed_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        gotoReporterLocation();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);

                TextView msgTextView = alert.findViewById(android.R.id.message);
                TextView titleTextView = alert.findViewById(android.R.id.title);

                if (msgTextView != null) {
                    TypefaceUtils.setFontRegular(msgTextView, PostComposingActivity.this);
                }

                if (positiveButton != null) {
                    TypefaceUtils.setFontRegular(positiveButton, PostComposingActivity.this);
                }

                if (titleTextView != null) {
                    TypefaceUtils.setFontRegular(titleTextView, PostComposingActivity.this);
                }

            }
        });
        alert.show();
    }

    /**
     * Non-reporters may open the map or decline; declining leaves the post unsent.
     */
    private void showOptionalLocationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.selection_location_from_map);
        builder.setMessage(R.string.location_message)
                .setCancelable(true)
                .setPositiveButton(R.string.map_location, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        Intent intent = new Intent(PostComposingActivity.this, GoogleMapActivity.class);
                        startActivityForResult(intent, MAP_REQUEST);
                        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        dialog.cancel();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);

                Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15);

                TextView msgTextView = alert.findViewById(android.R.id.message);

                if (msgTextView != null) {
                    TypefaceUtils.setFontRegular(msgTextView, PostComposingActivity.this);
                }

                if (positiveButton != null) {
                    TypefaceUtils.setFontRegular(positiveButton, PostComposingActivity.this);
                }

                if (negativeButton != null) {
                    TypefaceUtils.setFontRegular(negativeButton, PostComposingActivity.this);
                }

            }
        });
        alert.show();
    }

    /**
     * Item 0 opens the gallery, item 1 the thumbnail maker, and any other index the gallery.
     */
    private void showPickImageAndCreateThumbNailMenu() {
        final String[] optionArrays = getResources().getStringArray(R.array.pick_image_and_create_thumbnail);
        SysAlertDialog.showListviewAlertMenu(this, null, optionArrays,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            pickImageFromGallery();
                        } else if (which == 1) {
                            openCreateThumbNail();
                        } else {
                            pickImageFromGallery();
                        }
                    }
                });
    }

    /**
     * Starts the trimmer with the file path of the picked video. This is not a result request, so
     * nothing comes back here.
     */
    private void startTrimActivity(@NonNull Uri uri) {
        Intent intent = new Intent(this, VideoTrimmerActivity.class);
        String mPath = com.miberen.local.video.videotrimmer.utils.FileUtils.getPath(this, uri);
        intent.putExtra("video.file", mPath);
        startActivity(intent);
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Chooses the payload builder by type and sends the payload. hasImages tells the response
     * handler whether to forward local image paths. A JSON error is recorded to Crashlytics.
     */
    private void submitPost(List<String> imagePaths) {
        try {
            boolean hasImages = true;
            if (CollectionUtils.isEmpty(imagePaths)) {
                hasImages = false;
            }
            JSONObject payload = "locad".equals(postType) ? getOOHPayload(imagePaths) : getPayload(imagePaths);
            submitPost(payload, hasImages);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows at most one category chip; its close button calls removeCategoryView with the captured
     * list.
     */
    private void updateCategoryView() {
        final List<String> title = new ArrayList<>();

        if (!TextUtils.isEmpty(categoryName)) {
            title.add(categoryName);
        }

        if (CollectionUtils.isEmpty(title)) {
            categoryView.setVisibility(View.GONE);
            categoryTitleView.setVisibility(View.VISIBLE);
        } else {
            categoryTitleView.setVisibility(View.GONE);
            categoryView.removeAllViews();
            for (String string : title) {
                View view = LayoutInflater.from(PostComposingActivity.this).inflate(R.layout.genre_view_item, null);
                TextView genreName = view.findViewById(R.id.genre_name);
                ImageView closeButton = view.findViewById(R.id.close_button);

                if (!TextUtils.isEmpty(string)) {
                    genreName.setText(string);
                }
                categoryView.addView(view);
                closeButton.setOnClickListener(v -> removeCategoryView(title));
            }
            categoryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds an edited post's description from its splits. Text splits are appended as HTML,
     * with a space before them once text exists. Image splits go through loadImage at the current
     * end. An image split with empty data uses the first large image instead, once; the cursor
     * then moves to the end.
     */
    private void updateDescriptionImagesView(DescriptionElementsP descriptionElements, List<String> images) {
        if (descriptionElements == null || descriptionElements.getSplits() == null ||
                descriptionElements.getSplits().size() == 0) {
            return;
        }
        String lastImageUrl;
        if (!CollectionUtils.isEmpty(images)) {
            lastImageUrl = images.get(0);
        } else {
            lastImageUrl = null;
        }
        String textString;
        try {
            for (SplitP split : descriptionElements.getSplits()) {
                switch (split.getElementType()) {
                    case "IMGVIEW":
                        int cursorPosition = descriptionTextView.getText().length();
                        String imageString = split.getData();
                        String imagePath;
                        // After the fallback is taken, lastImageUrl becomes the empty data, so
                        // later empty splits get an empty path and loadImage ignores them. A split
                        // with data keeps lastImageUrl unchanged.
                        if (TextUtils.isEmpty(imageString) && !TextUtils.isEmpty(lastImageUrl)) {
                            imagePath = lastImageUrl;
                            lastImageUrl = null;
                        } else {
                            imagePath = imageString;
                            imageString = lastImageUrl;
                        }
                        loadImage(cursorPosition, imagePath);
                        lastImageUrl = imageString;
                        break;
                    case "TEXTVIEW":
                        textString = split.getData();
                        if (TextUtils.isEmpty(textString)) {
                            // This continue moves on to the next split rather than just leaving
                            // the switch.
                            continue;
                        }

                        Editable editable = descriptionTextView.getEditableText();
                        SpannableStringBuilder ssb = new SpannableStringBuilder(editable);
                        textString = (descriptionTextView.getText().length() <= 0 ? "" : " ") + textString;
                        ssb.append(Html.fromHtml(textString));
                        descriptionTextView.setText(ssb);
                        break;
                }
            }
            descriptionTextView.setSelection(descriptionTextView.getText().length());
        } catch (Exception e) {
            Timber.e(e, "Exception setting the description splits");
        }
    }

    /**
     * Shows the genre chip. For political activity posts the close button is hidden, since
     * onGenreLayoutClicked refuses to change that genre.
     */
    private void updateGenreView() {
        final List<String> title = new ArrayList<>();

        if (!TextUtils.isEmpty(genreName)) {
            title.add(genreName);
        }

        if (CollectionUtils.isEmpty(title)) {
            genreView.setVisibility(View.GONE);
            genreTitleView.setVisibility(View.VISIBLE);
        } else {
            genreTitleView.setVisibility(View.GONE);
            genreView.removeAllViews();
            for (String string : title) {
                View view = LayoutInflater.from(PostComposingActivity.this).inflate(R.layout.genre_view_item, null);
                TextView genreName = view.findViewById(R.id.genre_name);
                ImageView closeButton = view.findViewById(R.id.close_button);

                if (!TextUtils.isEmpty(postType) && postType.equals("politicalactivity")) {
                    closeButton.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(string)) {
                    genreName.setText(string);
                }
                genreView.addView(view);
                // Closing the genre also clears the category, because onCategoryLayoutClicked
                // picks categories within a genre.
                closeButton.setOnClickListener(v -> {
                    removeGenreView(title);
                    if (!TextUtils.isEmpty(categoryName)) {
                        List<String> categories = new ArrayList<>();
                        categories.add(categoryName);
                        removeCategoryView(categories);
                    }
                });
            }
            genreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Normalises the media list and redraws. Placeholders are removed and, except for "locad", one
     * add-photo tile is appended while fewer than nine real items exist: three images become four
     * entries, while nine stay nine. An empty list stays empty, so the empty view shows.
     */
    private void updateImageRecyclerView() {
        if (!CollectionUtils.isEmpty(masterPostMediaElements)) {
            ArrayList<PostImage> imagePolls = new ArrayList<>();
            for (PostImage postImage : masterPostMediaElements) {
                String postImageType = postImage.getType();
                if ("3".equals(postImageType)) {
                    continue;
                }
                imagePolls.add(postImage);
            }
            if (!"locad".equals(postType)) {
                if (CollectionUtils.isEmpty(imagePolls) || imagePolls.size() < 9) {
                    imagePolls.add(getAddPhotoObject());
                }
            }
            masterPostMediaElements.clear();
            masterPostMediaElements.addAll(imagePolls);
        }
        if (CollectionUtils.isEmpty(masterPostMediaElements)) {
            emptyView.setVisibility(View.VISIBLE);
            photosOrVideoRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            photosOrVideoRecyclerView.setVisibility(View.VISIBLE);
        }
        setAdapter();
        updatePublishButton();
    }

    /**
     * Gives the same result as updateLocation(); the count does not change what is shown.
     */
    private void updateLocation(int i) {
        if (!(TextUtils.isEmpty(locationName) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))) {
            String name = locationName + "(" + i + ")";
            updateLocationView(locationName);
        } else {
            locationTitleView.setText(R.string.select_location);
        }
    }

    /**
     * Shows one chip for the given name and marks the location as tagged. Its close button hides
     * the chip and clears isTaggedLocation.
     */
    private void updateLocationView(String title) {
        List<String> titles = new ArrayList<>();

        if (!TextUtils.isEmpty(title)) {
            titles.add(title);
        }

        if (CollectionUtils.isEmpty(titles)) {
            locationView.setVisibility(View.GONE);
            locationTitleView.setVisibility(View.VISIBLE);
        } else {
            locationTitleView.setVisibility(View.GONE);
            locationView.removeAllViews();
            for (String string : titles) {
                View view = LayoutInflater.from(PostComposingActivity.this).inflate(R.layout.location_view_item, null);
                TextView locationName = view.findViewById(R.id.location_name);
                ImageView closeButton = view.findViewById(R.id.close_button);
                if (!TextUtils.isEmpty(string)) {
                    locationName.setText(string);
                    isTaggedLocation = true;
                }
                locationView.addView(view);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        titles.remove(0);
                        if (titles.size() == 0) {
                            locationView.setVisibility(View.GONE);
                            locationTitleView.setVisibility(View.VISIBLE);
                        } else {
                            locationSubText.setText(getString(R.string.tag_sub_title_text));
                        }
                        isTaggedLocation = false;
                    }
                });

            }
            locationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enabled when the title or description is valid or real media is present; the add-photo tile
     * alone does not count.
     */
    private void updatePublishButton() {
        if (!isValidTitle && !isValidDescription && !hasImageOrVideo(masterPostMediaElements)) {
            publishButtonView.setEnabled(false);
            publishButtonView.setBackgroundResource(R.drawable.buttons_unselect);
        } else {
            publishButtonView.setEnabled(true);
            publishButtonView.setBackgroundResource(R.drawable.button_shape_gradient);
        }
    }

    /**
     * Shows the chosen reporter profile. Closing it clears the id, so getPayload falls back to the
     * signed-in user.
     */
    private void updateReporterView() {
        final List<String> reporterNameList = new ArrayList<>();

        if (!TextUtils.isEmpty(reporterProfileName)) {
            reporterNameList.add(reporterProfileName);
        }

        if (CollectionUtils.isEmpty(reporterNameList)) {
            reporterProfileView.setVisibility(View.GONE);
            reporterProfileTitleView.setVisibility(View.VISIBLE);
        } else {
            reporterProfileTitleView.setVisibility(View.GONE);
            reporterProfileView.removeAllViews();
            for (String string : reporterNameList) {
                View view = LayoutInflater.from(PostComposingActivity.this).inflate(R.layout.genre_view_item, null);
                TextView profileName = view.findViewById(R.id.genre_name);
                ImageView closeButton = view.findViewById(R.id.close_button);

                if (!TextUtils.isEmpty(string)) {
                    profileName.setText(string);
                }
                reporterProfileView.addView(view);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reporterNameList.remove(0);
                        if (reporterNameList.size() == 0) {
                            reporterProfileView.setVisibility(View.GONE);
                            reporterProfileTitleView.setVisibility(View.VISIBLE);
                        } else {
                            reporterProfileSubText.setText(getString(R.string.tag_sub_title_text));
                        }
                        reporterProfileId = null;
                        reporterProfileName = null;
                    }
                });

            }
            reporterProfileView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws every tag chip in list order, adding a leading # when it is missing. Tapping either
     * the chip or its close button removes that tag.
     */
    private void updateTagsRecyclerView() {
        if (CollectionUtils.isEmpty(tagsList)) {
            tagsView.setVisibility(View.GONE);
            tagTitleView.setVisibility(View.VISIBLE);
        } else {
            tagTitleView.setVisibility(View.GONE);
            tagsView.removeAllViews();
            for (Tag tag : tagsList) {
                View view = LayoutInflater.from(PostComposingActivity.this).inflate(R.layout.tags_view_item, null);
                TextView tagname = view.findViewById(R.id.tag_name);
                ImageView closeButton = view.findViewById(R.id.close_button);

                if (!TextUtils.isEmpty(tag.getLabelName())) {
                    if (tag.getLabelName().startsWith("#")) {
                        tagname.setText(tag.getLabelName());
                    } else {
                        tagname.setText("#" + tag.getLabelName());
                    }
                }
                tagsView.addView(view);
                view.setOnClickListener(v -> removedTagView(tag));
                closeButton.setOnClickListener(v -> removedTagView(tag));
            }
            if (tagsList.size() >= 5) {
                tagSubText.setText(getString(R.string.added_max_tags));
            }
            tagsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like updateImageRecyclerView but without re-adding the add-photo tile, so after a thumbnail
     * only the real images remain.
     */
    private void updateThumbnailRecyclerView() {
        if (!CollectionUtils.isEmpty(masterPostMediaElements)) {
            ArrayList<PostImage> imagePolls = new ArrayList<>();
            for (PostImage postImage : masterPostMediaElements) {
                String postImageType = postImage.getType();
                if ("3".equals(postImageType)) {
                    continue;
                }
                imagePolls.add(postImage);
            }
            masterPostMediaElements.clear();
            masterPostMediaElements.addAll(imagePolls);
        }
        if (CollectionUtils.isEmpty(masterPostMediaElements)) {
            emptyView.setVisibility(View.VISIBLE);
            photosOrVideoRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            photosOrVideoRecyclerView.setVisibility(View.VISIBLE);
        }
        setAdapter();
        updatePublishButton();
    }

    /**
     * Shows and hides cards and sets hints per type; unknown types keep the layout defaults. Some
     * checks read the parameter and others the field, which hold the same value when called from
     * attachInitialData. Afterwards the start-time card follows the reporter role alone, so a
     * reporter sees it even on a job post, which hides it above.
     */
    private void updateView(String postType) {
        if (TextUtils.isEmpty(postType)) {
            return;
        }
        if (postType.equalsIgnoreCase("politicalactivity")) {
            descriptionTextView.setHint(R.string.description_max);
        } else if (postType.equalsIgnoreCase("news")) {
            descriptionTextView.setHint(R.string.description_max);
            attachViewLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("video")) {
            descriptionTextView.setHint(R.string.description_max);
            attachViewLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("photo")) {
            descriptionTextCardViewLayout.setVisibility(View.GONE);
            attachViewLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("link")) {
            descriptionTextView.setHint(R.string.description_max);
            attachViewLayout.setVisibility(View.GONE);
            linkDisplayCardView.setVisibility(View.VISIBLE);
            titleTextCardViewLayout.setVisibility(View.GONE);
            descriptionTextCardViewLayout.setVisibility(View.GONE);
            photoOrVideoCardView.setVisibility(View.GONE);
            otherCardViewCardView.setVisibility(View.GONE);
            termsAndConditionLayoutView.setVisibility(View.GONE);
            publishCardViewLayout.setVisibility(View.GONE);

        } else if (this.postType.equalsIgnoreCase("locad")) {
            descriptionTextView.setHint(R.string.description_max);
            attachViewLayout.setVisibility(View.GONE);

            linkDisplayCardView.setVisibility(View.GONE);
            titleTextCardViewLayout.setVisibility(View.GONE);
            descriptionTextCardViewLayout.setVisibility(View.GONE);
            otherCardViewCardView.setVisibility(View.GONE);
            genreLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("job")) {
            attachViewLayout.setVisibility(View.VISIBLE);
            startTimeCardView.setVisibility(View.GONE);
            endTimeCardView.setVisibility(View.GONE);
            genreLayout.setVisibility(View.GONE);
            descriptionTextCardViewLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("issue")) {
            descriptionTextView.setHint(R.string.start_discussion_issue_hint);
            reachPersonName.setHint(R.string.issue_concerned_authority);
            attachViewLayout.setVisibility(View.GONE);
            officerNameCardView.setVisibility(View.VISIBLE);
            genreLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("event")) {
            descriptionTextView.setHint(R.string.start_discussion_event_hint);
            attachViewLayout.setVisibility(View.VISIBLE);
            jobTypeDisplayCardView.setVisibility(View.GONE);
            companyNameDisplayCardView.setVisibility(View.GONE);
            qualificationDisplayCardView.setVisibility(View.GONE);
            salaryDisplayCardView.setVisibility(View.GONE);
            genreLayout.setVisibility(View.GONE);
        } else if (postType.equalsIgnoreCase("question")) {
            descriptionTextView.setHint(R.string.start_discussion_question_hint);
            attachViewLayout.setVisibility(View.GONE);
            genreLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("impact")) {
            descriptionTextView.setHint(R.string.start_discussion_impact_hint);
            reachPersonName.setHint(R.string.impact_concerned_authority);
            attachViewLayout.setVisibility(View.GONE);
            officerNameCardView.setVisibility(View.VISIBLE);
            genreLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("poll")) {
            descriptionTextView.setHint(R.string.start_discussion_poll_hint);
            pollLayoutCardView.setVisibility(View.VISIBLE);
            attachViewLayout.setVisibility(View.GONE);
            photoOrVideoCardView.setVisibility(View.GONE);
            if (masterPolls == null) {
                masterPolls = new ArrayList<>();
            }
            masterPolls.add(new PollItem("1"));
            masterPolls.add(new PollItem("1"));
            masterPolls.add(getAddPollObject());
            setPollAdapter();
        } else if (this.postType.equalsIgnoreCase("classifieds")) {
            descriptionTextView.setHint(R.string.start_discussion_classifieds_hint);
            attachViewLayout.setVisibility(View.GONE);
            genreLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("ca")) {
            descriptionTextView.setHint(R.string.description_max);
            attachViewLayout.setVisibility(View.GONE);
            genreLayout.setVisibility(View.GONE);
        } else if (this.postType.equalsIgnoreCase("voiceoverscript")) {
            photoOrVideoCardView.setVisibility(View.GONE);
            otherCardViewCardView.setVisibility(View.GONE);
            postingHint.setVisibility(View.GONE);
            descriptionTextView.setHint(R.string.provide_voiceover_script);
        } else if (this.postType.equalsIgnoreCase("teleprompterscript")) {
            photoOrVideoCardView.setVisibility(View.GONE);
            otherCardViewCardView.setVisibility(View.GONE);
            postingHint.setVisibility(View.GONE);
            descriptionTextView.setHint(R.string.provide_teleprompter_script);
        }
        if (Util.amIReporter()) {
            startTimeCardView.setVisibility(View.VISIBLE);
        } else {
            startTimeCardView.setVisibility(View.GONE);
        }
    }


    /**
     * Has the server fetch a remote image by URL, then submits the post with the url field of the
     * response. optString returns an empty string when the field is missing, so the list then
     * holds one empty path. Errors dismiss the loader and show a failure toast, and the request is
     * not retried.
     */
    private void uploadImageViaPVUrl(String imagePath) {
        String url = "https://api.newsapp.example/pvrest-2/restapi/upload/url?url=" + Uri.encode(imagePath);
        url = Util.appendApiKey(url);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String imageUrl = response.optString("url");
                    List<String> imagePaths = new ArrayList<>();
                    imagePaths.add(imageUrl);
                    submitPost(imagePaths);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderdialog != null) {
                    loaderdialog.dismissLoader();
                }
                CustomToast.makeText(PostComposingActivity.this, "Failed to post", CustomToast.LENGTH_SHORT, 3).show();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsObjRequest);
    }

    /**
     * Code 888 is the one that onDateSet(SpinnerDatePicker…) handles by storing actualDate.
     */
    @OnClick({R.id.actually_date_calender, R.id.actually_date})
    public void actualDateofNewsClick() {
        showDate(888);
    }

    /**
     * Opens a 12-hour time picker at the current time. HOUR_OF_DAY is converted so that 0 becomes
     * 12 AM, 12 stays 12 PM, 15 becomes 3 PM, and 1 to 11 stay AM. The picked hour, minute and
     * AM/PM value are joined into actualTime, which isValid requires while the other-details card
     * shows.
     */
    @OnClick({2131296358, 2131296357})
    public void actualTimeofNewsClick() {
        CmtpTimeDialogFragment timePickerDialogFragment = CmtpTimeDialogFragment.newInstance();

        Calendar calendar = Calendar.getInstance();

        int defaultHour = calendar.get(Calendar.HOUR_OF_DAY);
        int defaultMinute = calendar.get(Calendar.MINUTE);
        CmtpTime12.PmAm defaultAmPm;

        if (defaultHour == 0) {
            defaultHour += 12;
            defaultAmPm = CmtpTime12.PmAm.AM;
        } else if (defaultHour == 12) {
            defaultAmPm = CmtpTime12.PmAm.PM;
        } else if (defaultHour > 12) {
            defaultHour -= 12;
            defaultAmPm = CmtpTime12.PmAm.PM;
        } else {
            defaultAmPm = CmtpTime12.PmAm.AM;
        }

        timePickerDialogFragment.setInitialTime12(defaultHour, defaultMinute, defaultAmPm);

        timePickerDialogFragment.setOnTime12PickedListener(new OnTime12PickedListener() {
            @Override
            public void onTimePicked(@NonNull CmtpTime12 time12) {

                actualTime = time12.getHour() + ":" + time12.getMinute() + " " +
                        time12.getPmAm();

                actuallyTimeView.setText( actualTime);
            }
        });

        timePickerDialogFragment.show(getSupportFragmentManager(), "Timepicker");
    }

    /**
     * Draws the bitmap, scaled to 350 by 350, inside the description. With isAllowMultipleLoading
     * the spacer is inserted first; otherwise loadImage has already inserted it. The span covers
     * cursorPosition + 1, clamped to the text length, and the cursor moves past the image. Null
     * bitmaps are ignored and failures are printed.
     */
    public void appendImageData(int cursorPosition, String imagePath, Bitmap bitmap, byte[] imageByte, boolean isAllowMultipleLoading) {
        if (bitmap == null) {
            return;
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, 350, 350, false);
        try {
            SpannableString ss;
            if (isAllowMultipleLoading) {
                ss = new SpannableString(descriptionTextView.getText().replace(cursorPosition, cursorPosition, descriptionTextView.getText().length() == 0
                        || descriptionTextView.getText().toString().endsWith("\n") ? "  \n" : "\n \n"));
            } else {
                ss = new SpannableString(descriptionTextView.getText());
            }
            ImageSpan imageSpan = new ImageSpan(this, bitmap,
                    DynamicDrawableSpan.ALIGN_BASELINE);
            ss.setSpan(imageSpan, Math.min((cursorPosition + 1), ss.length()),
                    Math.min((cursorPosition + 2), ss.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            descriptionTextView.setText(ss);
            descriptionTextView.setSelection(Math.min((cursorPosition + 3), (descriptionTextView.getText().length())));

            // Both maps use the span's string form as the key, linking each inline image to its
            // bytes and its source path.
            listBitmap.put(imageSpan.toString(), imageByte);
            imageUrlsMap.put(imageSpan.toString(), imagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the app's localization language before the base context is attached, so resources
     * load in that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration conf = AppContext.getInstance().getResources().getConfiguration();
        conf.setLocale(locale);
        applyOverrideConfiguration(conf);
        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.back_button)
    public void backButton() {
        onBackPressed();
    }

    /**
     * Speech input needs both audio recording and external storage write permission.
     */
    public boolean checkPermissionAudio() {
        int permissionAudiorecord = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.RECORD_AUDIO);
        int permissionStorage = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionAudiorecord == PackageManager.PERMISSION_GRANTED
                && permissionStorage == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Overrides Context.deleteFile to take a full path rather than a name in the app's files
     * directory. It returns false only for an empty path and true otherwise, whether or not a file
     * was removed.
     */
    @Override
    public boolean deleteFile(String originalFilePath) {
        try {
            if (TextUtils.isEmpty(originalFilePath)) {
                return false;
            }
            File file = new File(originalFilePath);
            if (file.exists())
                file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * With permission, shows the language popup whose choices launch description recognition.
     * Otherwise it asks for permission, and a grant opens the same popup.
     */
    @OnClick(R.id.description_audio)
    public void descriptionSpeechToText(View view) {
        boolean permissionGranted = checkPermissionAudio();
        if (permissionGranted) {
            mSelectFeedLanguagePopHandler.showPopupWindow(view, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
            mSelectFeedLanguagePopHandler.toggleBright();
        } else {
            requestPermissionDescriptionAudio();
        }
    }

    /**
     * Link parsing returned nothing, so this reports it and hides the sections that
     * parsingCallBack would reveal.
     */
    @Override
    public void emptyDoc(Document doc) {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
            CustomToast.makeText(PostComposingActivity.this, getString(R.string.error_parsing_url),
                    CustomToast.LENGTH_SHORT, 3).show();
            otherCardViewCardView.setVisibility(View.GONE);
            publishCardViewLayout.setVisibility(View.GONE);
            termsAndConditionLayoutView.setVisibility(View.GONE);
        }
    }

    /**
     * Issue posts offer photo or video, and news posts offer the gallery or the thumbnail maker.
     * Every other type opens the image gallery directly.
     */
    @OnClick(R.id.view_empty)
    public void emptyViewLayoutClicked() {
        if ("issue".equalsIgnoreCase(postType)) {
            photoOrVideoPickerAlertDialog();
        } else if ("news".equalsIgnoreCase(postType)) {
            showPickImageAndCreateThumbNailMenu();
        } else {
            MediaSelection.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.miberen.local.video.fileprovider", "PvImages"))
                    .maxSelectable(9)
                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .showSingleMediaType(true)
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * Dialog id 1000 is built by onCreateDialog with the end-date listener.
     */
    @OnClick({2131297366, 2131297365})
    public void endTimeButtonClick() {
        showDialog(1000);
    }

    /**
     * Starts link parsing for the trimmed text. An invalid URL shows an error. A valid one clears
     * the media list and registers this activity as the callback, so parsingCallBack or emptyDoc
     * fill the form.
     */
    @OnClick(R.id.txt_extract_link)
    public void extractDataFromLink() {
        String link = editTextLink.getText().toString().trim();
        if (!TextUtils.isEmpty(link)) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.VISIBLE);
            }
            urlDetector = new UrlDetector(link, UrlDetectorOptions.Default);
            urlDetector.setContext(this);
            if (!urlDetector.readDefault()) {
                editTextLink.setError(getString(R.string.invalid_url));
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
            } else {
                masterPostMediaElements.clear();
                urlDetector.setCallBack(this);
            }
        } else {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Two chains of branches run one after the other: the first handles locations and images, and
     * the second, starting at REQUEST_VIDEO_CHOOSE, handles video, speech, tags, genre, category,
     * reporter and permission settings. A request code matches at most one branch in each chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MAP_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            // The map returns the coordinates and name as strings.
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            locationName = data.getStringExtra("name");
            updateLocation();
            if (!TextUtils.isEmpty(locationName)) {
                isTaggedLocation = true;
            }
        } else if (requestCode == PV_AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                LocationsModel modelLocation = data.getParcelableExtra("location");
                if (modelLocation != null) {
                    latitude = modelLocation.getLattitude();
                    longitude = modelLocation.getLongitude();
                    locationName = modelLocation.getLocationName();
                    updateLocation();
                    if (!TextUtils.isEmpty(locationName)) {
                        isTaggedLocation = true;
                    }
                }
            }
        } else if (requestCode == REPORTER_LOCATION_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A new reporter location resets the stored composing tags preference and uses the
                // first location for the name and coordinates.
                locations = data.getParcelableArrayListExtra("locations");
                if (!CollectionUtils.isEmpty(locations)) {
                    CountrySharedPreference.getInstance().setPostComposingTags(null);
                    CommunityLabelInfo labelInfo = locations.get(0);
                    latitude = labelInfo.getLatitude();
                    longitude = labelInfo.getLongitude();
                    locationName = labelInfo.getName();
                    updateLocation(locations.size());
                    if (!TextUtils.isEmpty(locationName)) {
                        isTaggedLocation = true;
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            // Each pick is appended as an image, then the list is normalised so the add tile ends
            // up last.
            List<Uri> images = MediaSelection.obtainResult(data);
            if (!CollectionUtils.isEmpty(images)) {
                if (masterPostMediaElements == null) {
                    masterPostMediaElements = new ArrayList<>();
                }
                for (Uri uri : images) {
                    masterPostMediaElements.add(new PostImage(uri, "1"));
                }
                updateImageRecyclerView();
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_THUMBNAIL_PICK && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> images = MediaSelection.obtainResult(data);
            if (!CollectionUtils.isEmpty(images)) {
                if (masterPostMediaElements == null) {
                    masterPostMediaElements = new ArrayList<>();
                }
                // Only the first pick is edited; the editor returns its file under the result code
                // handled next.
                Uri mediaUri = images.get(0);
                Intent i = new Intent(this, EditImageActivity.class);
                i.putExtra("file.path", mediaUri.toString());
                startActivityForResult(i, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            String mediaPath = data.getExtras().getString("file.path");
            if (!TextUtils.isEmpty(mediaPath)) {
                Uri mediaUri = Uri.fromFile(new File(mediaPath));
                if (masterPostMediaElements == null) {
                    masterPostMediaElements = new ArrayList<>();
                }
                masterPostMediaElements.add(new PostImage(mediaUri, "1"));
                updateThumbnailRecyclerView();
            }
        }
        // Only the first video is used, and it goes to the trimmer.
        if (requestCode == REQUEST_VIDEO_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<Uri> videos = MediaSelection.obtainResult(data);
                if (!CollectionUtils.isEmpty(videos)) {
                    startTrimActivity(videos.get(0));
                }
            }
        } else if (requestCode == REQ_CODE_SPEECH_TITLE_INPUT && resultCode == RESULT_OK && data != null) {
            try {
                ArrayList<String> sr = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (!CollectionUtils.isEmpty(sr)) {
                    String resultText = sr.get(0);
                    if (!TextUtils.isEmpty(resultText)) {
                        String descriptionBeforeAppend = titleTextView.getText().toString();
                        StringBuilder textForUpdation = new StringBuilder(descriptionBeforeAppend);
                        // getSelectionStart is -1 when the field has no selection, so the text
                        // then goes at the start. The cursor ends after the inserted words.
                        int cursorPosition = 0;
                        if (titleTextView.getSelectionStart() >= 0) {
                            cursorPosition = titleTextView.getSelectionStart();
                        }
                        textForUpdation.insert(cursorPosition, resultText);
                        titleTextView.setText(textForUpdation.toString());
                        titleTextView.setSelection(cursorPosition + resultText.length());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == REQ_CODE_SPEECH_DESCRIPTION_INPUT && resultCode == RESULT_OK && null != data) {
            try {
                ArrayList<String> sr = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                if (!CollectionUtils.isEmpty(sr)) {
                    // Existing text is followed by ". " before the recognised sentence, so "Hello"
                    // plus "world" gives "Hello. world".
                    String beforeText = descriptionTextView.getText().toString();
                    StringBuilder str = new StringBuilder();
                    str.append(beforeText);
                    if (!TextUtils.isEmpty(beforeText)) {
                        str.append(". ");
                    }

                    str.append(sr.get(0));
                    descriptionTextView.setText(str.toString());

                    // Check for the audio file in the intent
                    if (data.getData() != null) {
                        // Store the audio file and keep its path
                        audioFilePath = Utils.storeAudioFile(this, data.getData(), voiceFileCount++);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQ_CODE_ADDING_TAGS && resultCode == Activity.RESULT_OK && null != data) {
            // When the name starts with #, replaceAll strips every # in it. A tag whose id is
            // already present is ignored.
            String tagName = data.getStringExtra("tag.name");
            if (!TextUtils.isEmpty(tagName)) {
                tagName = tagName.trim();
                if (tagName.startsWith("#")) {
                    tagName = tagName.replaceAll("#", "");
                }
            }
            String id = data.getStringExtra("tag.id");
            if ((!TextUtils.isEmpty(tagName)) && (!hasThisTagAlready(id))) {
                Tag tag = new Tag();
                tag.setId(id);
                tag.setCommunityTypeId(data.getStringExtra("tag.community.type.id"));
                tag.setCommunityId(data.getStringExtra("tag.community.id"));
                tag.setLabelName(tagName);
                tagsList.add(tag);
                updateTagsRecyclerView();
            }
        } else if (requestCode == REQ_CODE_GENRE && resultCode == Activity.RESULT_OK && null != data) {
            // The id and name are read from keys with different prefixes, and the composing tags
            // preference is reset after a genre or category change.
            genreId = data.getStringExtra("post.question.genre.id");
            genreName = data.getStringExtra("question.post.genre.name");
            updateGenreView();
            CountrySharedPreference.getInstance().setPostComposingTags(null);
        } else if (requestCode == REQ_CODE_CATEGORY && resultCode == Activity.RESULT_OK && null != data) {
            categoryId = data.getStringExtra("post.question.category.id");
            categoryName = data.getStringExtra("post.question.category.name");
            updateCategoryView();
            CountrySharedPreference.getInstance().setPostComposingTags(null);
        } else if (requestCode == REQ_CODE_PVREPORTER && resultCode == Activity.RESULT_OK && null != data) {
            reporterProfileId = data.getStringExtra("post.question.reporter.id");
            reporterProfileName = data.getStringExtra("post.question.reporter.name");
            updateReporterView();
        } else if (requestCode == REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE) {
            int permissionAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int permissionStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionAudio == PackageManager.PERMISSION_GRANTED && permissionStorage == PackageManager.PERMISSION_GRANTED) {
                mSelectMediaPopHandler.showPopupWindow(titleAudioButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                mSelectMediaPopHandler.toggleBright();
            }
        } else if (requestCode == REQ_PERMISSION_SETTING_AUDIO_FOR_DESCRIPTION) {
            int permissionAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int permissionStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionAudio == PackageManager.PERMISSION_GRANTED && permissionStorage == PackageManager.PERMISSION_GRANTED) {
                mSelectFeedLanguagePopHandler.showPopupWindow(descriptionAudioButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                mSelectFeedLanguagePopHandler.toggleBright();
            }
        } else if (requestCode == REQ_PERMISSION_SETTING_LOCATION) {
            // Only fine location is rechecked here.
            int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                fetchLocation();
            }
        }
    }

    /**
     * Inserts an option row at position and keeps at most five entries. From [option, option,
     * add], an insert at 2 gives four entries and the tile stays. From four options plus the tile,
     * an insert gives six entries, so the last entry (the tile) is dropped, leaving five options
     * and no tile.
     */
    @Override
    public void onAddPoll(int position) {
        if (masterPolls == null) {
            masterPolls = new ArrayList<>();
        }
        masterPolls.add(position, new PollItem("1"));

        if (masterPolls.size() <= 5) {
            if (!hasDefaultPollObject()) {
                masterPolls.add(getAddPollObject());
            }
        } else {
            masterPolls.remove(masterPolls.size() - 1);
        }
        pollsAdapter.notifyDataSetChanged();
        updatePublishButton();
    }

    /**
     * Back press asks for confirmation, and only the dialog's OK button leaves the screen.
     */
    @Override
    public void onBackPressed() {
        showCancelEditDialog();
    }

    /**
     * Job, event, issue and impact posts use fixed genre ids for the category list, and other
     * types use the chosen genre. Without a genre, a toast asks the user to pick one.
     */
    @OnClick(R.id.category_layout)
    public void onCategoryLayoutClicked() {
        String genreIdValue = genreId;
        if ("job".equalsIgnoreCase(postType)) {
            genreIdValue = "27";
        } else if ("event".equalsIgnoreCase(postType)) {
            genreIdValue = "34";
        } else if ("issue".equalsIgnoreCase(postType)) {
            genreIdValue = "29";
        } else if ("impact".equalsIgnoreCase(postType)) {
            genreIdValue = "28";
        }

        if (!TextUtils.isEmpty(genreIdValue)) {
            Intent intent = new Intent(this, CategoryListActivity.class);
            intent.putExtra("genreid", genreIdValue);
            startActivityForResult(intent, REQ_CODE_CATEGORY);
            if (!Util.isNotchDevice(this))
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        } else {
            CustomToast.makeText(this, "Please select a genre", CustomToast.LENGTH_SHORT, 3).show();
        }
    }

    /**
     * The first connect starts the location lookup; later connects skip it.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (!isCurrentLocationFetched) {
            getLastKnownLocation();
        }
    }

    /**
     * On a connection failure the client simply calls connect again.
     */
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

    /**
     * A suspended connection is retried the same way as a failure.
     */
    @Override
    public void onConnectionSuspended(int i) {
        try {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The theme is chosen before setContentView, and views are bound before selectSingleLanguage,
     * which draws into the language view. The method then reads the intent into the draft, wires
     * the watchers, assembles the media list and type, and builds the two language popups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_question_posting);
        ButterKnife.bind(this);
        languageModelMap = Util.getLanguagesMap();
        String languageId = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        if (!TextUtils.isEmpty(languageId)) {
            // For customer organisations, a customer default language of 1 or more replaces the
            // stored language.
            feedLanguage = Integer.parseInt(languageId);
            if (Util.isCustomerOrgORCustomerRedirectOrg()) {
                int customerDefaultLang = Util.getCustomerDefaultLanguage();
                if (customerDefaultLang >= 1) {
                    feedLanguage = customerDefaultLang;
                }
            }
            selectSingleLanguage(feedLanguage);
        }
        listBitmap = new LinkedHashMap<>();
        imageUrlsMap = new LinkedHashMap<>();
        locationList = new ArrayList<>();
        TypefaceUtils.setFontRegular(titleTextView, this);
        TypefaceUtils.setFontRegular(descriptionTextView, this);
        TypefaceUtils.setFontRegular(contactPersonNameView, this);
        TypefaceUtils.setFontRegular(contactNumberView, this);
        TypefaceUtils.setFontRegular(contactEmailView, this);
        TypefaceUtils.setFontRegular(reachPersonName, this);
        TypefaceUtils.setFontRegular(editTextLink, this);
        TypefaceUtils.setFontRegular(companyNameView, this);
        TypefaceUtils.setFontRegular(jobTypeNameView, this);
        TypefaceUtils.setFontRegular(jobQualificationNameView, this);
        TypefaceUtils.setFontRegular(jobSalaryNameView, this);
        photosOrVideoRecyclerView.setHasFixedSize(true);
        photosOrVideoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        pollRecyclerView.setHasFixedSize(true);
        pollRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberProfile = UserSharedPref.getInstance().getMemberProfile();
        setDefaultActualDateTime();
        createGoogleApi();
        isPVReporter = Util.amIPVReporter() || Util.amIPremiumPVReporter();
        isReporter = Util.amIReporter();
        if (getIntent() != null) {
            trimVideoPath = getIntent().getStringExtra("file.path");
            // URI strings are turned into absolute file paths here, as is the fileName extra
            // below.
            if (MiscUtils.isUri(trimVideoPath)) {
                trimVideoPath = UriUtils.getAbsolutePath(this, Uri.parse(trimVideoPath));
            }

            vidStartPosition = getIntent().getIntExtra("start.position", 0);
            vidEndPosition = getIntent().getIntExtra("end.position", 0);
            videoCaptureUri = getIntent().getParcelableExtra("video.file");

            videoFileName = getIntent().getStringExtra("fileName");
            if (MiscUtils.isUri(videoFileName)) {
                videoFileName = UriUtils.getAbsolutePath(this, Uri.parse(videoFileName));
            }

            selectedPhotos = getIntent().getParcelableArrayListExtra("photo.post.object");
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                title = bundle.getString("key.title");
                locationName = bundle.getString("location.name");
                description = bundle.getString("description");
                latitude = bundle.getString("latitude");
                longitude = bundle.getString("longitude");
                postType = getIntent().getStringExtra("post.type");
                questionInfo = getIntent().getParcelableExtra("post.question.info");
                isEditTelePromptScript = getIntent().getBooleanExtra("is.edit.teleprompt.script", false);
                // A teleprompter edit keeps the description layout passed in, and onResponse puts
                // it back on the fetched post.
                if (isEditTelePromptScript) {
                    descElements = questionInfo.getDescriptionElements();
                }
                oohProperty = getIntent().getParcelableExtra("ooh.property");
                templateId = bundle.getInt("template.id");
                musicId = bundle.getString("music.id");
                isStory = bundle.getBoolean("is.story");
                isChain = bundle.getBoolean("is.chain");
                parentId = bundle.getString("parent.id");
                chainId = bundle.getString("chain.id");
                orgId = bundle.getInt("org.id");
            }
        }
        // Member role "44" shows the reporter profile picker; every other role hides it.
        if (memberProfile != null && "44".equalsIgnoreCase(memberProfile.getRoleId())) {
            reporterProfileNamesLayoutView.setVisibility(View.VISIBLE);
        } else {
            reporterProfileNamesLayoutView.setVisibility(View.GONE);
        }
        if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getPostId())) {
            if (Util.isConnectedToNetwork(this)) {
                fetchQuestionData(questionInfo.getPostId());
            } else {
                Toast.makeText(this, getResources().getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
            }
        }
        titleTextView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Lengths from 1 to 9 characters, or 150 and more, mark the title invalid and keep
                // the old title. A length of 0, or from 10 to 149, copies the text into title,
                // marks it valid and refreshes the publish button, which is refreshed only in that
                // branch.
                if (s.length() > 0 && s.length() < 10) {
                    titleHintTextView.setVisibility(View.VISIBLE);
                    titleHintTextView.setText(getString(R.string.title_min_characters));
                    isValidTitle = false;
                } else if (s.length() >= 150) {
                    titleHintTextView.setVisibility(View.VISIBLE);
                    titleHintTextView.setText(getString(R.string.title_max_characters));
                    isValidTitle = false;
                } else {
                    titleHintTextView.setVisibility(View.GONE);
                    title = s.toString();
                    isValidTitle = true;
                    updatePublishButton();
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Stories and chains use a short form that hides the description, genre, location,
        // language, post-as and chain controls. Chains also hide privacy, and a plain story gets
        // the chain switch back.
        if (isStory || isChain) {
            postingHint.setVisibility(View.GONE);
            genreLayout.setVisibility(View.GONE);
            descriptionTextCardViewLayout.setVisibility(View.GONE);
            postAsLayoutView.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);
            languageLayout.setVisibility(View.GONE);
            postAsChainLayout.setVisibility(View.GONE);
        }

        if (isChain) {
            privacyLayoutView.setVisibility(View.GONE);
        }

        if (isStory && !isChain) {
            postAsChainLayout.setVisibility(View.VISIBLE);
        }

        if (Util.isCustomerOrgORCustomerRedirectOrg()) {
            postAsLayoutView.setVisibility(View.GONE);
            privacyLayoutView.setVisibility(View.GONE);
        }

        descriptionTextView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Same rule as for the title, with limits of 10 and 5000: lengths from 1 to 9, or
                // 5000 and more, are rejected.
                if (s.length() > 0 && s.length() < 10) {
                    descriptionHintTextView.setVisibility(View.VISIBLE);
                    descriptionHintTextView.setText(getString(R.string.description_min_characters));
                    isValidDescription = false;
                } else if (s.length() >= 5000) {
                    descriptionHintTextView.setVisibility(View.VISIBLE);
                    descriptionHintTextView.setText(getString(R.string.description_max_characters));
                    isValidDescription = false;
                } else {
                    descriptionHintTextView.setVisibility(View.GONE);
                    description = s.toString();
                    isValidDescription = true;
                    updatePublishButton();
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        editTextLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The extract button appears once text is typed and is hidden again only by
                // parsingCallBack.
                if (!TextUtils.isEmpty(s)) {
                    extractButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getActionShareImageAndTitleIntent();
        if (masterPostMediaElements == null) {
            masterPostMediaElements = new ArrayList<>();
        }
        // A fileName extra overrides the video URI. A video with no type makes a video post, and
        // photos then make it a photo post unless the type is "locad", so with both a video and
        // photos the type ends up as "photo".
        if (!TextUtils.isEmpty(videoFileName)) {
            videoCaptureUri = Uri.parse(videoFileName);
        }
        if (videoCaptureUri != null && TextUtils.isEmpty(postType)) {
            postType = "video";
        }
        if (videoCaptureUri != null) {
            masterPostMediaElements.add(new PostImage(videoCaptureUri, "2"));
        }

        if (!CollectionUtils.isEmpty(selectedPhotos)) {
            if (!"locad".equals(postType)) {
                postType = "photo";
            }
            for (Uri uri : selectedPhotos) {
                if (uri != null) {
                    PostImage postImage = new PostImage(uri, "1");
                    masterPostMediaElements.add(postImage);
                }
            }
        }
        updatePublishButton();
        // The speech language starts from the stored language id, and the popups below replace it
        // for each recognition.
        feedLanguageId = CountrySharedPreference.getInstance().getLanguageId();
        updateImageRecyclerView();
        setOnClickListener();
        if (!TextUtils.isEmpty(postType) && postType.equals("politicalactivity")) {
            fetchGenres();
        }
        attachInitialData();
        // Title popup: each language choice stores its fixed id in feedLanguageId, then starts
        // title recognition.
        mSelectMediaPopHandler = new SelectLangaugePopHandler(this, new SelectLangaugePopHandler.Callback() {

            @Override
            public void onTelugu() {
                feedLanguageId = 2;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onEnglish() {
                feedLanguageId = 1;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onHindi() {
                feedLanguageId = 3;
                invokeTextToSpeechForTitle();

            }

            @Override
            public void onTamil() {
                feedLanguageId = 4;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onKanada() {
                feedLanguageId = 5;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onMalayalam() {
                feedLanguageId = 6;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onBengali() {
                feedLanguageId = 7;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onMarathi() {
                feedLanguageId = 8;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onGujarathi() {
                feedLanguageId = 9;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onUrdu() {
                feedLanguageId = 10;
                invokeTextToSpeechForTitle();
            }
        });
        // Description popup: it uses the same ids but starts description recognition.
        mSelectFeedLanguagePopHandler = new SelectLangaugePopHandler(this, new SelectLangaugePopHandler.Callback() {

            @Override
            public void onTelugu() {
                feedLanguageId = 2;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onEnglish() {
                feedLanguageId = 1;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onHindi() {
                feedLanguageId = 3;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onTamil() {
                feedLanguageId = 4;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onKanada() {
                feedLanguageId = 5;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onMalayalam() {
                feedLanguageId = 6;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onBengali() {
                feedLanguageId = 7;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onMarathi() {
                feedLanguageId = 8;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onGujarathi() {
                feedLanguageId = 9;
                invokeTextToSpeechForDescription();
            }

            @Override
            public void onUrdu() {
                feedLanguageId = 10;
                invokeTextToSpeechForDescription();
            }
        });
        CountrySharedPreference.getInstance().setPostComposingTags(null);
    }

    /**
     * Builds the dialogs for showDialog: 999 is the start date and 1000 the end date, both opening
     * at today and allowing no earlier date. Other ids give null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 999) {
            DatePickerDialog date = new DatePickerDialog(this, startTimeListener, year, month, day);
            date.getDatePicker().setMinDate(System.currentTimeMillis());
            return date;
        } else if (id == 1000) {
            DatePickerDialog date = new DatePickerDialog(this, endTimeListener, year, month, day);
            date.getDatePicker().setMinDate(System.currentTimeMillis());
            return date;
        }
        return null;
    }

    /**
     * Spinner picker result. Only code 888, from actualDateofNewsClick, is handled: it stores
     * "yyyy-MM-dd" and shows "dd-MM-yyyy".
     */
    @Override
    public void onDateSet(SpinnerDatePicker view, int year, int monthOfYear, int dayOfMonth, int code) {
        monthOfYear = monthOfYear + 1;
        String displayMonth = (monthOfYear) + "";
        String displayDay = dayOfMonth + "";

        if (monthOfYear < 10) {
            displayMonth = "0" + monthOfYear;
        }
        if (dayOfMonth < 10) {
            displayDay = "0" + dayOfMonth;
        }
        if (code == 888) {

            actualDate = year + "-" + displayMonth + "-" + displayDay;
            actuallyDateView.setText(displayDay + "-" + displayMonth + "-" + year);
        }
    }

    /**
     * A failed edit-post fetch only hides the progress bar, so the form stays as the intent filled
     * it.
     */
    @Override
    public void onErrorResponse(VolleyError error, int responseCode) {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }
    }

    /**
     * The genre is fixed for political activity posts; other types pick one from
     * GenresListActivity.
     */
    @OnClick(R.id.genre_layout)
    public void onGenreLayoutClicked() {
        if (!TextUtils.isEmpty(postType) && postType.equals("politicalactivity")) {
            Toast.makeText(this, "You can't change the genre", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, GenresListActivity.class);
        startActivityForResult(intent, REQ_CODE_GENRE);
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Registers this activity with setSingleLanguage so the picker can reach selectSingleLanguage.
     * onActivityResult has no branch for REQ_LANG_SELECT_CODE.
     */
    @OnClick(R.id.language_layout)
    public void onLanguageBtnClicked(View view) {
        Intent intent = new Intent(this, LanguageSelectionActivity.class);
        intent.putExtra("page.name", "app_language_selection");
        intent.putExtra("flag", "1");
        intent.putExtra("postLanguageSelection", true);
        intent.putExtra("selectedLanguage", this.feedLanguage);
        LanguageSelectionActivity.setSingleLanguage(this);

        startActivityForResult(intent, REQ_LANG_SELECT_CODE);

    }

    /**
     * Reporters go to the reporter location screen. Others get the map or the search screen,
     * depending on Util.getLocationSearchView.
     */
    @OnClick(R.id.location_layout)
    public void onLocationBtnClicked(View view) {
        if (isReporter) {
            gotoReporterLocation();
        } else {
            if (!Util.getLocationSearchView()) {
                gotoLocation();
            } else {
                startActivityForResult(new Intent(PostComposingActivity.this, PvLocationSearchActivity.class), PV_AUTOCOMPLETE_REQUEST_CODE);
            }
        }
    }

    /**
     * Pairs with the registration in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Removes the tapped entry and normalises the list, then attaches a fresh adapter so that
     * positions match the new list.
     */
    @Override
    public void onRemoveCell(int adapterPosition) {
        if (masterPostMediaElements != null) {
            masterPostMediaElements.remove(adapterPosition);
            updateImageRecyclerView();
        }
        pickerAdapter.notifyItemRemoved(adapterPosition);
        photosOrVideoRecyclerView.setVisibility(View.VISIBLE);
        setAdapter();
        updatePublishButton();
    }

    /**
     * Removing an option brings back the add tile when five or fewer entries remain and none is
     * present.
     */
    @Override
    public void onRemovePoll(int position) {
        if (masterPolls != null && masterPolls.size() > position) {
            masterPolls.remove(position);
            if (masterPolls.size() <= 5 && !hasDefaultPollObject()) {
                masterPolls.add(getAddPollObject());
            }
            pollsAdapter.notifyDataSetChanged();
        }
        updatePublishButton();
    }

    @OnClick(R.id.reporter_layout)
    public void onReporterTagsLayoutClicked() {
        startActivityForResult(new Intent(this, PvReporterProfileListActivity.class), REQ_CODE_PVREPORTER);
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * For audio, both grants are needed before the popup opens, and the media SDK is then
     * initialised if it is not yet. If a permission was denied and the system no longer shows its
     * rationale, a settings dialog is shown. Location accepts a fine grant, or on Android 12 and
     * later a coarse one.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION_TITLE_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mSelectMediaPopHandler.showPopupWindow(titleAudioButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                    mSelectMediaPopHandler.toggleBright();
                    boolean isSDKInstantiated = SdkEntry.isInitialized();
                    if (!isSDKInstantiated) {
                        ((AppContext) getApplication()).initializeSdk();
                    }
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            PostComposingActivity.this,
                            Manifest.permission.RECORD_AUDIO) && !ActivityCompat.shouldShowRequestPermissionRationale(
                            PostComposingActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogFragment newFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE);
                        FragmentManager fm = getFragmentManager();
                        newFragment.setArguments(new Bundle());
                        newFragment.show(fm, "Sample Fragment");
                    }
                }
                break;
            }
            case REQ_PERMISSION_DESCRIPTION_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mSelectFeedLanguagePopHandler.showPopupWindow(descriptionAudioButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                    mSelectFeedLanguagePopHandler.toggleBright();
                    boolean isSDKInstantiated = SdkEntry.isInitialized();
                    if (!isSDKInstantiated) {
                        ((AppContext) getApplication()).initializeSdk();
                    }
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            PostComposingActivity.this,
                            Manifest.permission.RECORD_AUDIO) && !ActivityCompat.shouldShowRequestPermissionRationale(
                            PostComposingActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogFragment newFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_AUDIO_FOR_DESCRIPTION);
                        FragmentManager fm = getFragmentManager();
                        newFragment.setArguments(new Bundle());
                        newFragment.show(fm, "Sample Fragment");
                    }
                }
                break;
            }
            case REQ_PERMISSION_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLocation();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && grantResults.length > 1
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    fetchLocation();
                }// Check if we are in a state where the user has denied the permission and select not to be asked again

                else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locationRationaleDialog();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    locationRationaleDialog();

                } else {
                    Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }


    /**
     * Only type 15 responses, from fetchQuestionData, are handled. The loaded post refills the
     * title, description, genre, category id, images, location, tags, description body and
     * switches, then attachInitialData pushes them into the views.
     */
    @Override
    public void onResponse(Object response, int responseCode) {
        if (responseCode == 15) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            if (response == null || !(response instanceof CommunityPost)) {
                return;
            }
            questionInfo = (CommunityPost) response;
            if (isEditTelePromptScript) {
                questionInfo.setDescriptionElements(descElements);
            }
            title = questionInfo.getTitle();
            description = questionInfo.getDescription();
            // Integer ids become strings, so 0 becomes "0". The category name is not set here, so
            // the category joins the payload only after the user picks one.
            genreId = Integer.toString(questionInfo.getGenreId());
            genreName = questionInfo.getGenreName();
            categoryId = Integer.toString(questionInfo.getCategoryId());
            if (!TextUtils.isEmpty(questionInfo.getImageUrl())) {
                masterPostMediaElements.add(new PostImage(Uri.parse(questionInfo.getImageUrl()), "1"));
                updateImageRecyclerView();
            }
            // Large images replace the single image added above.
            if (!CollectionUtils.isEmpty(Util.getLargeImages(questionInfo))) {
                masterPostMediaElements.clear();
                for (String imageUrl : Util.getLargeImages(questionInfo)) {
                    masterPostMediaElements.add(new PostImage(Uri.parse(imageUrl), "1"));
                }
                updateImageRecyclerView();
            }
            com.miberen.local.video.community.model.Location location = questionInfo.getLocation();
            if (location != null) {
                locationName = location.getName();
                latitude = Double.toString(location.getLatitude());
                longitude = Double.toString(location.getLongitude());
            }
            List<TagModel> tagList = questionInfo.getTags();
            if (tagsList == null) {
                tagsList = new ArrayList<>();
            }
            if (!CollectionUtils.isEmpty(tagList)) {
                tagsList.clear();
                for (TagModel tagModel : tagList) {
                    // Loaded tags carry only an id and a label.
                    tagsList.add(new Tag(tagModel.getId(), tagModel.getLabelName()));
                }
                updateTagsRecyclerView();
            }

            if (questionInfo != null) {
                List<String> images = Util.getLargeImages(questionInfo);
                updateDescriptionImagesView(questionInfo.getDescriptionElements(), images);
            }

            // Anonymous is applied only when the loaded post is anonymous.
            if (questionInfo != null && questionInfo.getWho() != null && questionInfo.getWho().isAnonymous()) {
                anonymous = questionInfo.getWho().isAnonymous();
                postAsToggleButtonView.setChecked(anonymous);
                if (anonymous) {
                    postAsTitleView.setText(getString(R.string.anonymous));
                }
            }
            if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getAccessType())) {
                accessType = questionInfo.getAccessType();
                if ("private".equals(accessType)) {
                    privacyToggleButtonView.setChecked(true);
                    privacyTitleView.setText(getString(R.string.status_private));
                } else {
                    privacyToggleButtonView.setChecked(false);
                    privacyTitleView.setText(getString(R.string.privacy_title_text));
                }
            }
            if (questionInfo != null) {
                if (questionInfo.isChain()) {
                    postAsChainToggleButtonView.setChecked(true);
                } else {
                    postAsChainToggleButtonView.setChecked(false);
                }
            }
            attachInitialData();
        }
    }

    /**
     * Logs the screen view and registers the address receiver, which onPause unregisters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * The location client is connected from onStart until onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    /**
     * Reporters must pick a reporter location before tags, and redirectToTagsActivity passes the
     * first location to the tag search.
     */
    @OnClick(R.id.tags_layout)
    public void onTagsLayoutClicked() {
        if (isReporter) {
            if (CollectionUtils.isEmpty(locations)) {
                showMandatoryLocationDialog();
            } else {
                redirectToTagsActivity();
            }
        } else {
            redirectToTagsActivity();
        }
    }

    /**
     * Joins the date kept by onDateSet with the picked time. Hour and minute are not padded, so
     * 9:05 gives "9:5:00".
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        videoStartTimeTextView.setText(formattedYear + "-" + formattedMonth + "-" + formattedDayOfMonth + " " + hourOfDay + ":" + minute + ":" + "00");
    }

    /**
     * Fills the form from a parsed link. A title or description reveals its card, an http image
     * that is not an SVG is added as media, and the rest of the form is shown.
     */
    @Override
    public void parsingCallBack(String title, String image, String desc, String favicon,
                                Document doc, String serverResponse) {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTextCardViewLayout.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            descriptionTextCardViewLayout.setVisibility(View.VISIBLE);
            descriptionTextView.setText(desc);
        }
        if (!TextUtils.isEmpty(image) && image.startsWith("http")) {
            photoOrVideoCardView.setVisibility(View.VISIBLE);
            if (!image.contains(".svg")) {
                masterPostMediaElements.add(new PostImage(Uri.parse(image), "1"));
                updateImageRecyclerView();
            }
        }
        extractButton.setVisibility(View.GONE);
        otherCardViewCardView.setVisibility(View.VISIBLE);
        publishCardViewLayout.setVisibility(View.VISIBLE);
        termsAndConditionLayoutView.setVisibility(View.VISIBLE);
    }

    /**
     * Issue posts choose photo or video: photos go through MediaSelection with the reporter file
     * provider, and video goes through SdkEntry.selectMedia. The dialog is not shown while the
     * activity is finishing.
     */
    public void photoOrVideoPickerAlertDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.AppCompatAlertDialogStyle);
        final String[] optionArray = new String[]{getString(R.string.add_photo), getString(R.string.video_add)};

        builder.setItems(optionArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int option) {
                if (option == 0) {
                    MediaSelection.from(PostComposingActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.miberen.local.video.reporter.fileprovider", "PvImages"))
                            .maxSelectable(9)
                            .addFilter(new GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showSingleMediaType(true)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .forResult(REQUEST_CODE_CHOOSE);

                } else {
                    SdkEntry.selectMedia(PostComposingActivity.this, 102, postType);
                }
            }
        });
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * Stores the language id, draws one language chip with the model's name and sets
     * isTaggedLocation. The close button removes the chip and clears selectedLanguage and
     * isTaggedLocation.
     */
    @Override
    public void selectSingleLanguage(int langId) {
        this.selectedPostLangId = langId;
        InitialLanguageModel selectedLanguageModel = languageModelMap.get(langId);
        feedLanguage = langId;
        languageTitleView.setVisibility(View.GONE);
        languageView.removeAllViews();
        View view = LayoutInflater.from(PostComposingActivity.this).inflate(R.layout.location_view_item, null);
        TextView locationName = view.findViewById(R.id.location_name);
        ImageView closeButton = view.findViewById(R.id.close_button);
        String titleName = selectedLanguageModel.getName();
        selectedLanguage = selectedLanguageModel.getName();
        if (!TextUtils.isEmpty(titleName)) {
            locationName.setText(titleName);
            isTaggedLocation = true;
        }
        languageView.addView(view);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (view != null) {
                    languageView.removeView(view);
                }
                selectedLanguage = "";
                languageView.setVisibility(View.GONE);
                languageTitleView.setVisibility(View.VISIBLE);
                isTaggedLocation = false;
            }
        });


        languageView.setVisibility(View.VISIBLE);

    }

    /**
     * Schedule picker with this activity as the listener: onDateSet(DatePicker…) stashes the date
     * and opens the time picker, and onTimeSet writes the start text. Dates before the moment
     * captured in setDefaultActualDateTime are blocked.
     */
    @OnClick({2131300430, 2131300431})
    public void sheduleTimeButtonClick() {

        DatePickerDialog date = new DatePickerDialog(this, this, year, month, day);
        date.getDatePicker().setMinDate(calendar.getTimeInMillis());
        date.show();
    }

    /**
     * OK calls the superclass onBackPressed directly, because this class's override would show the
     * dialog again.
     */
    protected final Dialog showCancelEditDialog() {
        return com.miberen.local.video.vesdk.publik.utils.SysAlertDialog.showAlertDialog(this, ""
                , getString(R.string.discard_the_post)
                , getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                    }
                }, getString(R.string.ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, final int which) {

                        PostComposingActivity.super.onBackPressed();
                        if (!Util.isNotchDevice(PostComposingActivity.this))
                            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);

                    }
                });
    }

    /**
     * Opens the spinner date picker at today's date. The code comes back in onDateSet, so one
     * listener can serve several fields.
     */
    @VisibleForTesting
    void showDate(int code) {
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .onCancel(this)
                .spinnerTheme(R.style.SpinnerDialogStyle)
                .dialogTheme(R.style.SpinnerDialogStyle)
                .defaultDate(year, month, day)
                .dialogCode(code)
                .build()
                .show();

    }

    /**
     * Dialog id 999 is built by onCreateDialog with the start-date listener.
     */
    @OnClick({2131299749, 2131299748})
    public void startTimeButtonClick() {
        showDialog(999);
    }

    /**
     * Publishes after validation. Most types also need coordinates: reporters get the mandatory
     * dialog and others the optional one. Location ads and script types skip that check.
     */
    @OnClick(R.id.publish)
    public void submit() {

        if (!TextUtils.isEmpty(postType) &&
                isValidPost()) {

            if (!"locad".equals(postType) && !"voiceoverscript".equalsIgnoreCase(postType) && !"teleprompterscript".equalsIgnoreCase(postType)) {
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    if (isReporter)
                        showMandatoryLocationDialog();
                    else
                        showOptionalLocationDialog();
                } else {

                    publishPost();
                }
            } else {
                publishPost();
            }
        } else if (TextUtils.isEmpty(postType) && isValid() || (questionInfo != null && isValid())) {
            publishPost();
        } else {
            CustomToast.makeText(this, getString(R.string.invalid_post_details), CustomToast.LENGTH_SHORT, 3).show();
        }
    }

    /**
     * With permission, shows the title language popup. Otherwise it asks for permission, and a
     * grant opens the popup.
     */
    @OnClick(R.id.title_audio)
    public void titleSpeechToText(View view) {
        boolean permissionGranted = checkPermissionAudio();
        if (permissionGranted) {
            mSelectMediaPopHandler.showPopupWindow(view, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
            mSelectMediaPopHandler.toggleBright();
        } else {
            requestPermissionTitleAudio();
        }
    }

    /**
     * Shows the chip only when the name and both coordinates are set, and shows the select prompt
     * otherwise.
     */
    private void updateLocation() {
        if (!(TextUtils.isEmpty(locationName) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))) {
            updateLocationView(locationName);
        } else {
            locationTitleView.setText(R.string.select_location);
        }
    }

    /**
     * Sends the payload to the upsert endpoint without retry. On success, a teleprompter edit
     * returns the raw response to the caller; other posts are parsed and passed to
     * QuestionPublishedActivity with the context needed there, and this screen finishes. On error
     * the failure is recorded with its status code and a toast is shown.
     */
    private void submitPost(JSONObject payload, boolean hasImages) {
        String url = "https://api.newsapp.example/pvrest-2/restapi/vposts/upsert?" + Util.getDefaultParamsOld();
        url = Util.appendApiKey(url);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, payload, response -> {
            try {
                if (loaderdialog != null) {
                    loaderdialog.dismissLoader();
                }
                if (response != null) {
                    if (isEditTelePromptScript) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("question.info.id", response.toString());
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    } else {
                        Gson gson = new Gson();
                        CommunityPost communityPost = gson.fromJson(response.toString(), CommunityPost.class);
                        Intent intent = new Intent(this, QuestionPublishedActivity.class);
                        intent.putExtra("post.id", communityPost.getPostId());
                        if (communityPost.getImageUrlMedium() != null && communityPost.getImageUrlMedium().size() > 0) {
                            intent.putExtra("image.url", communityPost.getImageUrlMedium().get(0));
                        }
                        intent.putExtra("channel", communityPost.getWho().getName());
                        intent.putExtra("title", communityPost.getTitle());
                        intent.putExtra("post.object", communityPost);
                        intent.putExtra("is.story", isStory);
                        intent.putExtra("is.chain", isChain);
                        intent.putExtra("parent.id", parentId);
                        intent.putExtra("chain.id", chainId);
                        // Local image paths are passed only when no image URL went with the post.
                        if (!hasImages) {
                            intent.putStringArrayListExtra("local.images", getLocalImages());
                        }
                        if (!TextUtils.isEmpty(audioFilePath)) {
                            intent.putExtra("google.audio.file.path", audioFilePath);
                        }
                        // A trimmed video's path and range are also stored locally under the new
                        // post id.
                        if (!TextUtils.isEmpty(trimVideoPath)) {
                            intent.putExtra("file.path", trimVideoPath);
                            intent.putExtra("start.position", vidStartPosition);
                            intent.putExtra("end.position", vidEndPosition);
                            NavDBProvider navDBProvider = new NavDBProvider();
                            navDBProvider.storeVideoPostDetails(communityPost.getPostId(),
                                    trimVideoPath, communityPost.getLink(), String.valueOf(vidStartPosition),
                                    String.valueOf(vidEndPosition));
                        }

                        if (communityPost != null && !TextUtils.isEmpty(communityPost.getPVLink())) {
                            intent.putExtra("share.pvlink", communityPost.getPVLink());
                        }
                        intent.putExtra("post.type", postType);
                        startActivity(intent);
                        Utils.trackPost(communityPost.getLink(), "post", communityPost.getNewsTypeId(),
                                communityPost.getPostId(), false);
                        finish();
                    }
                } else {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Empty response failed to post"));
                }

            } catch (Exception e) {

                // If handling the response throws, the raw response is returned as the result and
                // the screen still finishes.
                FirebaseCrashlytics.getInstance().recordException(e);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("question.info.id", response.toString());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                e.printStackTrace();
            }

        }, error -> {
            if (loaderdialog != null)
                loaderdialog.dismissLoader();
            try {
                // The status code stays 0 when there was no network response.
                int responseCode = 0;
                String msg = "";
                if (error != null && error.networkResponse != null) {
                    responseCode = error.networkResponse.statusCode;
                    msg = error.getMessage();
                }

                FirebaseCrashlytics.getInstance().recordException(new VideoUploadFail("Video upload failed  **status code= " + responseCode + " message " + msg));
            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(e);
            }
            CustomToast.makeText(PostComposingActivity.this, "Failed to post", CustomToast.LENGTH_SHORT, 3).show();
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsObjRequest);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picked date is kept in formattedYear, formattedMonth and formattedDayOfMonth, and
        // then a time picker opens; onTimeSet combines the two into the video start text.
        formattedYear = year;
        monthOfYear = monthOfYear + 1;
        formattedMonth = (monthOfYear) + "";
        formattedDayOfMonth = dayOfMonth + "";

        if (monthOfYear < 10) {
            formattedMonth = "0" + monthOfYear;
        }
        if (dayOfMonth < 10) {
            formattedDayOfMonth = "0" + dayOfMonth;
        }
        // The time picker opens at the current time, in 24-hour mode when the device uses it.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(this, this, hour, minute, DateFormat.is24HourFormat(this));
        timePickerDialog.show();
    }

    /**
     * Cancelling the spinner picker leaves the fields unchanged.
     */
    @Override
    public void onCancelled(SpinnerDatePicker datePicker) {

    }

}
