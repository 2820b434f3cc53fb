/*
 * Collects a title, a description, a location and an anonymity choice, then hands them to
 * VideoRecordingActivity. Location comes either from the fused last-known location, with its
 * address text arriving later by broadcast, or from a map, search or reporter-location screen
 * through activity results. Every source writes the shared latitude, longitude and locationName
 * fields and refreshes the label through updateLocation. Title and description can be dictated
 * through the speech recognizer once RECORD_AUDIO is granted. The Google API client is built in
 * onCreate, connected in onStart and disconnected in onStop, and its first connection starts the
 * one-time location fetch.
 */
package com.miberen.local.video.community.question;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.LocationServices;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.question.video.VideoRecordingActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.LocationsModel;
import com.miberen.local.video.location.PvLocationSearchActivity;
import com.miberen.local.video.map.AddressFetchIntentService;
import com.miberen.local.video.map.GoogleMapActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoPreRecordingActivity extends AppCompatActivity
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  /**
   * Screen name logged on each resume; it is the same string sent as the origin when moving on to
   * recording.
   */
  public static final String PAGE_NAME = "video_pre_record";
  private static final String TAG = VideoPreRecordingActivity.class.getSimpleName();
  /**
   * MAP_REQUEST shares the value 5 with REQ_PERMISSION_DESCRIPTION_CODE, which does not clash
   * because permission results arrive in onRequestPermissionsResult, not onActivityResult.
   */
  private static final int MAP_REQUEST = 5;
  private static int PV_AUTOCOMPLETE_REQUEST_CODE = 12;
  private static final int REPORTER_LOCATION_REQUEST = 6;
  /**
   * Codes 1, 3 and 5 key runtime permission requests. Codes 2, 4 and 102 are handed to
   * CustomPermissionsDialog after a lasting denial, and onActivityResult matches them later to
   * recheck the permission.
   */
  public static final int REQ_PERMISSION_TITLE_CODE = 1;
  public static final int REQ_PERMISSION_SETTING_LOCATION = 2;
  public static final int REQ_PERMISSION_LOCATION =  3;
  public static final int REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE = 4;
  public static final int REQ_PERMISSION_DESCRIPTION_CODE = 5;
  public static final int REQ_PERMISSION_SETTING_AUDIO_FOR_DESCRIPTION = 102;
  @BindView(R.id.shoot_view)
  RelativeLayout shootButtonView;
  @BindView(R.id.location_name)
  TextView locationLabel;
  @BindView(R.id.title)
  EditText titleTextView;
  @BindView(R.id.description)
  EditText descriptionTextView;
  @BindView(R.id.title_audio)
  ImageButton titleAudioButtonView;
  @BindView(R.id.description_audio)
  ImageButton descriptionAudioButtonView;
  @BindView(R.id.title_hint_text)
  TextView titleHintTextView;
  @BindView(R.id.desc_hint_text)
  TextView descriptionHintTextView;
  @BindView(R.id.post_as_toggle)
  SwitchCompat postAsToggle;
  @BindView(R.id.post_as_title)
  TextView postAs;
  /**
   * Built once in onCreate; this activity receives its connection and failure callbacks.
   */
  private GoogleApiClient mGoogleApiClient;

  /**
   * One recognizer request code per target field, so onActivityResult knows whether to insert into
   * the title or append to the description.
   */
  private final int REQ_CODE_SPEECH_TITLE_INPUT = 100;
  private final int REQ_CODE_SPEECH_DESCRIPTION_INPUT = 101;
  /**
   * fetchLocation, the address broadcast and each picker result all write this location state, and
   * updateLocation shows the name only when all three are non-empty. Coordinates are kept as
   * strings, and submit checks only latitude and longitude. reporterName stays null when the
   * profile has no name.
   */
  private String locationName, latitude, longitude, reporterName;
  /**
   * Set as soon as a fetch is attempted, even when no last location exists, so later connections
   * made in onStart do not fetch again.
   */
  private boolean isCurrentLocationFetched;
  /**
   * PV reporters pick locations on the reporter location screen and ignore address broadcasts.
   */
  private boolean isPVReporter;
  /**
   * Makes a location mandatory at submit.
   */
  private boolean isReporter;
  /**
   * Language id from preferences that picks the recognizer language and prompt hint.
   */
  private int feedLanguageId;
  private Member memberProfile;
  /**
   * Only broadcasts with this action reach broadcastReceiver while it is registered.
   */
  private IntentFilter intentFilter = new IntentFilter("intentfilteraddressservice");
  /**
   * Toggled by postAsToggle and passed on as the hide.profile extra.
   */
  private boolean hideProfile = false;

  /**
   * The localization string becomes both the default locale and an override configuration.
   * applyOverrideConfiguration only works before the activity first loads its resources, which is
   * why it runs here, ahead of super.attachBaseContext.
   */
  @Override protected void attachBaseContext(Context newBase) {
    String localeStr    = Util.getLocalizationString();
    Locale locale       = new Locale(localeStr);
    Locale.setDefault(locale);
    Configuration config = AppContext.getInstance().getResources().getConfiguration();

    config.setLocale(locale);

    applyOverrideConfiguration(config);
    super.attachBaseContext(newBase);
  }

  @OnClick(R.id.back_button) public void backButton() {
    onBackPressed();
  }

  /**
   * PV reporters always start with the placeholder, because their location comes from the reporter
   * location screen. Other users get updateLocation, which at creation also shows the placeholder
   * since no location fields are set yet.
   */
  private void attachLocationData() {
    if (isPVReporter) {
      locationLabel.setText(R.string.select_location);
    } else {
      updateLocation();
    }
  }

  /**
   * With no profile or an empty name, reporterName stays null and the post-as label keeps its
   * layout text.
   */
  private void bindReporterName() {
    if (memberProfile != null && !TextUtils.isEmpty(memberProfile.getName())) {
      reporterName = memberProfile.getName();
      postAs.setText(reporterName);
    }
  }

  private boolean checkLocationPermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  public boolean checkPermissionAudio() {
    int result = ContextCompat.checkSelfPermission(getApplicationContext(),
        Manifest.permission.RECORD_AUDIO);
    return result == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * The null guard keeps an existing client if this is called again.
   */
  private void createGoogleApi() {
    if (mGoogleApiClient == null) {
      mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .addApi(LocationServices.API)
          .build();
    }
  }

  /**
   * When RECORD_AUDIO is missing it asks under the description code, and
   * onRequestPermissionsResult starts dictation once the permission is granted.
   */
  @OnClick(R.id.description_audio)
  public void descriptionSpeechToText() {
    boolean hasAudioPermission = checkPermissionAudio();
    if(!hasAudioPermission) {
      requestPermissionDescriptionAudio();
    } else {
      invokeTextToSpeechForDescription();
    }
  }


  /**
   * The flag is set before reading, so a null location still counts as fetched. Coordinates are
   * stored whenever a location exists, but address lookup runs only when the integer part of
   * latitude or longitude is non-zero and the network is up. For example, lat 0.4 and lon -0.7
   * truncate to 0 and 0, so no lookup happens; lat 12.97 truncates to 12, so the service starts.
   * The resulting address comes back later through broadcastReceiver.
   */
  private void fetchLocation() {
    isCurrentLocationFetched = true;
    Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    if (location != null) {
      latitude = String.valueOf(location.getLatitude());
      longitude = String.valueOf(location.getLongitude());
      if (Double.valueOf(location.getLatitude()).intValue() != 0 || Double.valueOf(
          location.getLongitude()).intValue() != 0) {
        if (Util.isConnectedToNetwork(this)) {
          Intent intent = new Intent(this, AddressFetchIntentService.class);
          intent.putExtra("latitude", location.getLatitude());
          intent.putExtra("longitude", location.getLongitude());
          Util.startService(this, intent);
        }
      }
    }
  }

  /**
   * Called from onConnected. Without permission it asks, and the REQ_PERMISSION_LOCATION branch of
   * onRequestPermissionsResult fetches once the permission is granted.
   */
  private void getLastKnownLocation() {
    if (checkLocationPermission()) {
      fetchLocation();
    } else {
      requestPermissionLocation();
    }
  }

  /**
   * Turns an empty name into null, so the recording screen receives null rather than an empty
   * string.
   */
  @Nullable private String getLocationName() {
    if (!TextUtils.isEmpty(locationName)) {
      return locationName;
    }
    return null;
  }

  /**
   * Logs the video_recording event with this screen as origin, then passes the trimmed title and
   * description, the location name and the anonymity flag. Latitude and longitude are not put in
   * the intent. The transition animation is skipped on notch devices, as in the other navigations
   * here.
   */
  private void goToVideoRecordingActivity() {
    Bundle information = new Bundle();
    information.putString("origin", "video_pre_record");
    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("video_recording"), information);
    Intent intent = new Intent(this, VideoRecordingActivity.class);
    intent.putExtra("key.title", titleTextView.getText().toString().trim());
    intent.putExtra("description", descriptionTextView.getText().toString().trim());
    intent.putExtra("location.name", getLocationName());
    intent.putExtra("hide.profile", hideProfile);
    startActivity(intent);
    if (!Util.isNotchDevice(this)) {
      overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }
  }

  /**
   * The map result carries latitude, longitude and name as string extras, read in the MAP_REQUEST
   * branch.
   */
  private void gotoLocation() {
    Intent intent = new Intent(this, GoogleMapActivity.class);
    startActivityForResult(intent, MAP_REQUEST);
    if (!Util.isNotchDevice(this)) {
      overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }
  }

  /**
   * Opened from the location label for PV reporters and from the mandatory dialog. It returns a
   * list of locations under REPORTER_LOCATION_REQUEST.
   */
  private void gotoReporterLocation() {
    Intent intent = new Intent(this, ReporterLocationActivity.class);
    startActivityForResult(intent, REPORTER_LOCATION_REQUEST);
    if (!Util.isNotchDevice(this)) {
      overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }
  }

  /**
   * Builds a free-form recognizer request in the feed language and falls back to the generic
   * prompt when there is no language-specific hint. It allows 5000 ms of silence before input may
   * be treated as complete. If no activity can handle the intent, a toast says speech is
   * unsupported instead of the app crashing.
   */
  private void invokeTextToSpeechForDescription() {

    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Util.getSpeechToTextLanguage(feedLanguageId));
    String hint = Util.getGoogleTextHint(VideoPreRecordingActivity.this, feedLanguageId);
    if(TextUtils.isEmpty(hint)) {
      hint = getString(R.string.speech_prompt);
    }

    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, hint);
    intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 5000);
    try {
      startActivityForResult(intent, REQ_CODE_SPEECH_DESCRIPTION_INPUT);

    } catch (ActivityNotFoundException a) {
      Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
    }
  }


  /**
   * Identical to the description request except for the request code, which routes the result to
   * the title branch.
   */
  private void invokeTextToSpeechForTitle() {

    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Util.getSpeechToTextLanguage(feedLanguageId));
    String hint = Util.getGoogleTextHint(VideoPreRecordingActivity.this, feedLanguageId);
    if(TextUtils.isEmpty(hint)) {
      hint = getString(R.string.speech_prompt);
    }

    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, hint);
    intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 5000);
    try {
      startActivityForResult(intent, REQ_CODE_SPEECH_TITLE_INPUT);

    } catch (ActivityNotFoundException a) {
      Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
    }
  }

  private void requestPermissionDescriptionAudio() {
    ActivityCompat.requestPermissions(VideoPreRecordingActivity.this,
        new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION_DESCRIPTION_CODE);
  }

  private void requestPermissionLocation() {
    ActivityCompat.requestPermissions(VideoPreRecordingActivity.this,
        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_PERMISSION_LOCATION);
  }

  /**
   * Uses the title code so that granting the permission resumes title dictation rather than
   * description dictation.
   */
  private void requestPermissionTitleAudio() {
    ActivityCompat.requestPermissions(VideoPreRecordingActivity.this,
        new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION_TITLE_CODE);
  }


  /**
   * Shown to reporters who submit without coordinates. Its single button opens the reporter
   * location screen; cancelling leaves the user here with nothing submitted.
   */
  private void showMandatoryLocationDialog() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(VideoPreRecordingActivity.this, R.style.AppCompatAlertDialogStyle);
    builder.setTitle(R.string.reporter_location_dialoue_title);
    builder.setMessage(R.string.location_message)
        .setCancelable(true)
        .setPositiveButton(R.string.proceed_continue, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            gotoReporterLocation();
          }
        });

    final AlertDialog alert = builder.create();

    // Styling happens in the show listener because AlertDialog creates its buttons and text views
    // only when shown. The title, message and button get the regular font, and the button text is
    // set to 15 sp.
    alert.setOnShowListener( new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface arg0) {

        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(15);

        TextView mDialogMessage = (TextView) alert.findViewById(android.R.id.message);
        TextView mDialogTitle = (TextView) alert.findViewById(android.R.id.title);

        if(mDialogMessage !=null) {
          TypefaceUtils.setFontRegular(mDialogMessage, VideoPreRecordingActivity.this);
        }

        if(positiveButton != null){
          TypefaceUtils.setFontRegular(positiveButton,VideoPreRecordingActivity.this);
        }

        if(mDialogTitle != null) {
          TypefaceUtils.setFontRegular(mDialogTitle, VideoPreRecordingActivity.this);
        }
      }
    });
    alert.show();
  }

  /**
   * Shown to other users who submit without coordinates. The positive button opens the map picker,
   * while "no" goes straight to recording with no location.
   */
  private void showOptionalLocationDialog() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(VideoPreRecordingActivity.this, R.style.AppCompatAlertDialogStyle);
    builder.setTitle(R.string.selection_location_from_map);
    builder.setMessage(R.string.location_message)
        .setCancelable(true)
        .setPositiveButton(R.string.map_location, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            Intent intent = new Intent(VideoPreRecordingActivity.this, GoogleMapActivity.class);
            startActivityForResult(intent, MAP_REQUEST);
            overridePendingTransition(R.anim.activity_open_translate,
                R.anim.activity_close_scale);
            dialog.cancel();
          }
        })
        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
            goToVideoRecordingActivity();
          }
        });

    final AlertDialog alert = builder.create();

    // Same show-time styling as the mandatory dialog, applied to both buttons and the message but
    // not the title.
    alert.setOnShowListener( new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface arg0) {

        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(15);
        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(15);

        TextView mDialogMessage = (TextView) alert.findViewById(android.R.id.message);

        if(mDialogMessage !=null) {
          TypefaceUtils.setFontRegular(mDialogMessage, VideoPreRecordingActivity.this);
        }

        if(positiveButton != null){
          TypefaceUtils.setFontRegular(positiveButton,VideoPreRecordingActivity.this);
        }

        if(negativeButton != null){
          TypefaceUtils.setFontRegular(negativeButton,VideoPreRecordingActivity.this);
        }
      }
    });
    alert.show();
  }

  /**
   * Coordinates from a fetch or any picker go straight to recording; otherwise the dialog depends
   * on whether a location is mandatory for this user.
   */
  @OnClick(R.id.submit) public void submit() {
    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
      goToVideoRecordingActivity();
    } else {
      if(isReporter){
        showMandatoryLocationDialog();
      } else {
        showOptionalLocationDialog();
        }
    }
  }

  /**
   * Mirrors descriptionSpeechToText but uses the title permission code and recognizer request.
   */
  @OnClick(R.id.title_audio) public void titleSpeechToText() {
    boolean hasAudioPermission = checkPermissionAudio();
    if(!hasAudioPermission) {
      requestPermissionTitleAudio();
    } else {
      invokeTextToSpeechForTitle();
    }
  }


  /**
   * Picker and speech branches require RESULT_OK; the three settings-code branches ignore
   * resultCode and simply recheck the permission.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == MAP_REQUEST && resultCode == RESULT_OK) {
      if(data == null) {
        return;
      }
      // Any of these extras may be missing; updateLocation then falls back to the placeholder.
      latitude = data.getStringExtra("latitude");
      longitude = data.getStringExtra("longitude");
      locationName = data.getStringExtra("name");
      updateLocation();
    } else  if(requestCode == PV_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK ) {
      if (data != null) {
        // Unlike the map branch, this reads a parcelable model and skips the update when it is
        // absent.
        LocationsModel selectedLocation = data.getParcelableExtra("location");
        if (selectedLocation != null) {
          latitude = selectedLocation.getLattitude();
          longitude = selectedLocation.getLongitude();
          locationName = selectedLocation.getLocationName();
          updateLocation();
        }
      }
    } else if (requestCode == REPORTER_LOCATION_REQUEST && resultCode == RESULT_OK) {
      // Result from the reporter location screen; the first location is shown with the total count
      if (data != null) {
        List<CommunityLabelInfo> selectedLocations = data.getParcelableArrayListExtra("locations");
        if (!CollectionUtils.isEmpty(selectedLocations)) {
          CommunityLabelInfo labelInfo = selectedLocations.get(0);
          latitude = labelInfo.getLatitude();
          longitude = labelInfo.getLongitude();
          locationName = labelInfo.getName();
          updateLocation(selectedLocations.size());
        }
      }
    } else if (requestCode == REQ_CODE_SPEECH_TITLE_INPUT && resultCode == RESULT_OK && null != data) {
      // Inserts the top recognition result at the cursor rather than appending it.
      // getSelectionStart is -1 when there is no selection, so insertion then happens at 0. For
      // example, title "Fire near" with the cursor at 4 and result " big" becomes "Fire big near",
      // and the cursor moves to 8, just after the inserted text.
      ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      if (!CollectionUtils.isEmpty(result)) {

        String sentence = result.get(0);
        if (!TextUtils.isEmpty(sentence)) {
          String title = titleTextView.getText().toString();
          StringBuilder strBuilder = new StringBuilder(title);
          int cursorPosition = titleTextView.getSelectionStart() >= 0 ? titleTextView.getSelectionStart() : 0;
          strBuilder.insert(cursorPosition, sentence);
          titleTextView.setText(strBuilder.toString());
          titleTextView.setSelection(cursorPosition + sentence.length());

        }
      }

    } else if (requestCode == REQ_CODE_SPEECH_DESCRIPTION_INPUT && resultCode == RESULT_OK && null != data ) {
      // Appends the top result at the end, joining with ". " when text already exists. "Road
      // closed" plus "water rising" becomes "Road closed. water rising"; an empty field just takes
      // the result.
      ArrayList<String> sentences = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      if(sentences != null) {
        String descText = descriptionTextView.getText().toString();
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(descText);
        if(!TextUtils.isEmpty(descText)) {
          strBuilder.append(". ");
        }
        String sent = sentences.get(0);
        strBuilder.append(sent);
        descriptionTextView.setText(strBuilder.toString());
      }
    } else if (requestCode == REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE) {
      // Rechecks after returning under the code given to CustomPermissionsDialog, and starts
      // dictation only if the permission is now held.
      if(ContextCompat.checkSelfPermission(VideoPreRecordingActivity.this,Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
        invokeTextToSpeechForTitle();
      }
    } else if (requestCode == REQ_PERMISSION_SETTING_AUDIO_FOR_DESCRIPTION) {
      if(ContextCompat.checkSelfPermission(VideoPreRecordingActivity.this,Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
        invokeTextToSpeechForDescription();
      }
    } else if (requestCode == REQ_PERMISSION_SETTING_LOCATION) {
      // Same recheck for location; the fetch still sets the fetched flag.
      if(ContextCompat.checkSelfPermission(VideoPreRecordingActivity.this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        // When the client is not yet connected, onConnected fetches the location once it is.
        if (mGoogleApiClient.isConnected()) {
          fetchLocation();
        }
      }
    }
  }

  /**
   * Closes the screen explicitly and plays the reverse of the opening animation except on notch
   * devices.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
    if (!Util.isNotchDevice(this)) {
      overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }
  }

  /**
   * Runs on every connection, including the one made in each onStart, but the flag limits the
   * fetch to a single attempt.
   */
  @Override public void onConnected(@Nullable Bundle bundle) {
    if (!isCurrentLocationFetched) {
      getLastKnownLocation();
    }
  }

  /**
   * Both failure and suspension just call connect again, and any exception is printed and
   * swallowed.
   */
  @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    try {
      if (mGoogleApiClient != null) {
        mGoogleApiClient.connect();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onConnectionSuspended(int i) {
    try {
      if (mGoogleApiClient != null) {
        mGoogleApiClient.connect();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The theme is chosen before setContentView so the layout inflates with day or night styling.
   * ButterKnife must bind before any view field is used, and the profile and role flags are read
   * before attachLocationData and bindReporterName depend on them.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(CountrySharedPreference.getInstance().getNightMode() == 0){
      setTheme(R.style.AppMainTheme);
    } else{
      setTheme(R.style.AppMainThemeNight);
    }
    setContentView(R.layout.activity_video_pro_recording);
    ButterKnife.bind(this);
    memberProfile = UserSharedPref.getInstance().getMemberProfile();
    TypefaceUtils.setFontRegular(titleTextView, this);
    TypefaceUtils.setFontRegular(descriptionTextView, this);
    createGoogleApi();
    isPVReporter = Util.amIPVReporter() || Util.amIPremiumPVReporter();
    isReporter =  Util.amIReporter();
    attachLocationData();
    bindReporterName();
    feedLanguageId = CountrySharedPreference.getInstance().getLanguageId();

    titleTextView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      // Length 1 to 9 shows the minimum hint, 60 or more shows the maximum hint, and anything else
      // hides it. For example, 0 hides it, 5 shows the minimum and 60 shows the maximum; the early
      // returns keep only one message visible.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() > 0 && s.length() < 10) {
          titleHintTextView.setVisibility(View.VISIBLE);
          titleHintTextView.setText(getString(R.string.title_min_characters));
          return;
        }

        if (s.length() >= 60) {
          titleHintTextView.setVisibility(View.VISIBLE);
          titleHintTextView.setText(getString(R.string.video_title_max_characters));
          return;
        }

        titleHintTextView.setVisibility(View.GONE);
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });

    descriptionTextView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      // Same rule as the title with an upper bound of 5000: lengths 1 to 9 warn about the minimum,
      // and 5000 or more warns about the maximum.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0 && s.length() < 10) {
          descriptionHintTextView.setVisibility(View.VISIBLE);
          descriptionHintTextView.setText(getString(R.string.description_min_characters));
          return;
        }

        if (s.length() >= 5000) {
          descriptionHintTextView.setVisibility(View.VISIBLE);
          descriptionHintTextView.setText(getString(R.string.description_max_characters));
          return;
        }
        descriptionHintTextView.setVisibility(View.GONE);
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });

    // Checking shows the anonymous label and hides the profile. Unchecking restores reporterName,
    // which may be null and then empties the label.
    postAsToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          postAs.setText(getString(R.string.anonymous));
          hideProfile = true;
        } else {
          postAs.setText(reporterName);
          hideProfile = false;
        }
      }
    });

  }


  /**
   * PV reporters go to the reporter location screen. Others get the map picker unless
   * Util.getLocationSearchView returns true, in which case the search screen opens under
   * PV_AUTOCOMPLETE_REQUEST_CODE.
   */
  @OnClick(R.id.location_name) public void onLocationBtnClicked() {

    if (isPVReporter) {
      gotoReporterLocation();
    } else
    if(!Util.getLocationSearchView()) {
      gotoLocation();
    } else {
      Intent locationIntent = new Intent(this, PvLocationSearchActivity.class);
      startActivityForResult(locationIntent, PV_AUTOCOMPLETE_REQUEST_CODE);
    }
  }


  /**
   * Pairs with the registration in onResume, so address broadcasts update the label only while the
   * screen is in the foreground.
   */
  @Override protected void onPause() {
    super.onPause();
    unregisterReceiver(broadcastReceiver);
  }

  /**
   * On a grant, the pending action resumes. On a denial where shouldShowRequestPermissionRationale
   * is false, as after "don't ask again", CustomPermissionsDialog is shown with a follow-up code
   * that onActivityResult matches later. An ordinary denial shows nothing.
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQ_PERMISSION_TITLE_CODE:
        if (grantResults.length > 0 && grantResults[0]
            == PackageManager.PERMISSION_GRANTED) {
          invokeTextToSpeechForTitle();
        } else {
          if(!ActivityCompat.shouldShowRequestPermissionRationale(VideoPreRecordingActivity.this,Manifest.permission.RECORD_AUDIO)) {
            DialogFragment newFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE);
            FragmentManager manager = getFragmentManager();
            Bundle args = new Bundle();
            newFragment.setArguments(args);
            newFragment.show(manager,"Sample Fragment");
          }
        }
        break;
      case REQ_PERMISSION_LOCATION:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          fetchLocation();
        } else {
          if(!ActivityCompat.shouldShowRequestPermissionRationale(VideoPreRecordingActivity.this,Manifest.permission.ACCESS_FINE_LOCATION)) {
            DialogFragment newFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_LOCATION);
            FragmentManager manager = getFragmentManager();
            Bundle args = new Bundle();
            newFragment.setArguments(args);
            newFragment.show(manager,"Sample Fragment");
          }
        }
        break;
      case REQ_PERMISSION_DESCRIPTION_CODE:
        if (grantResults.length > 0 && grantResults[0]
            == PackageManager.PERMISSION_GRANTED) {
          invokeTextToSpeechForDescription();
        } else {
          if(!ActivityCompat.shouldShowRequestPermissionRationale(VideoPreRecordingActivity.this,Manifest.permission.RECORD_AUDIO)) {
            DialogFragment newFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_AUDIO_FOR_DESCRIPTION);
            FragmentManager manager = getFragmentManager();
            Bundle args = new Bundle();
            newFragment.setArguments(args);
            newFragment.show(manager,"Sample Fragment");
          }
        }
        break;

    }
  }

  /**
   * Registering here and unregistering in onPause keeps the receiver paired with the visible
   * lifecycle; the screen view is logged on every resume.
   */
  @Override protected void onResume() {
    super.onResume();
    registerReceiver(broadcastReceiver, intentFilter);
    AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
  }

  /**
   * The client built in onCreate is connected here and disconnected in onStop, so onConnected may
   * run again after each return to the screen.
   */
  @Override protected void onStart() {
    super.onStart();
    mGoogleApiClient.connect();
  }

  @Override protected void onStop() {
    super.onStop();
    mGoogleApiClient.disconnect();
  }

  /**
   * Accepts an address only for non-PV reporters and only when coordinates are already set, so an
   * address never labels a location that has no coordinates.
   */
  private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if (intent != null && !isPVReporter) {
        String address = intent.getStringExtra("result");
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(
            longitude)) {
          locationName = address;
          updateLocation();
        }
      }
    }
  };


  /**
   * Shows the name only when name, latitude and longitude are all non-empty; otherwise it shows
   * the select-location placeholder.
   */
  private void updateLocation() {
    if (!TextUtils.isEmpty(locationName) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(
        longitude)) {
      locationLabel.setText(locationName);
    } else {
      locationLabel.setText(R.string.select_location);
    }
  }

  /**
   * Appends the count in parentheses with no space, so "Market Road" with 3 selections shows
   * "Market Road(3)".
   */
  private void updateLocation(int selectedLocationCount) {
    if (!TextUtils.isEmpty(locationName) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(
        longitude)) {
      String label = locationName + "(" + selectedLocationCount + ")";
      locationLabel.setText(label);
    } else {
      locationLabel.setText(R.string.select_location);
    }
  }
}
