/*
 * Static helpers for the app: date and time formatting, location and filter query strings, share
 * and deep-link URLs, runtime permission checks and requests, media file copying and sharing, and
 * turning HTML article descriptions into TextViews, image, video and embed views. The methods keep
 * no state of their own and read shared singletons: CountrySharedPreference for night mode and
 * stored UIDs, UserSharedPref for the current member and device, DisplayUtils for screen metrics,
 * and LabelCache for labels. Network work goes through AppContext's Volley queue, and the
 * listeners then share a link or write a local record. Some methods are meant to be used together
 * in sequence. getTextAndImages feeds addChilds. getImageHeight calls getRequiredHeight and then
 * maxHeight. trackPost calls logEvent, then saveToBackend, which calls saveToLocal once the server
 * answers.
 */
package com.miberen.local.video.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.FollowsDatabaseConnection;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.appdb.NewsDistillNewsEvent;
import com.miberen.local.video.appdb.PostModel;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.question.video.SelectedFont;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.core.Genres;
import com.miberen.local.video.core.Post;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.GenreDetailActivity;
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.detailed.WebViewActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.filters.FilterData;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.homefilters.FilterHomeSharedPreferences;
import com.miberen.local.video.member.DeviceProfile;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.NavigationEnum;
import com.miberen.local.video.messaging.event.NavigationEvent;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;
import com.miberen.local.video.oldSdkPackage.utils.AEText2Bitmap;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.pagination.DescriptionSplit;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.questions.MemberPostsActivity;
import com.miberen.local.video.profile.user.Function;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.videoupload.UploadNotificationAction;
import com.miberen.local.video.videoupload.UploadNotificationConfig;
import com.miberen.local.video.videoupload.events.NotificationActions;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.xml.sax.XMLReader;

import timber.log.Timber;

/**
 * Has no instance state: both fields are constants and every public member is static. What the
 * methods depend on lives in singletons they read each time, so the same call can return different
 * results after night mode, the signed-in member or the stored screen metrics change.
 */
public class Utils {

    /**
     * Log tag for the Log.e calls in the link touch handlers, in unbindDrawables and in
     * saveArticleForRecentView.
     */
    private static final String TAG = "Utils";


    /**
     * Mean Earth radius in kilometres. distance_calculation declares its own local 6371, so
     * changing this field does not change that method's result.
     */
    public static final double AVERAGE_RADIUS_OF_EARTH_KM = 6371;
    /**
     * True when the URL contains any of the three substrings. Because "pv" on its own is enough,
     * any URL with those two letters anywhere counts. getImageHeight uses the result to decide
     * which number in a WxH size hint is the height. Empty or null input gives false.
     */
    private static boolean PVImage(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return  text.contains("pvibe") || text.contains("miberen") || text.contains("pv");
    }
    /**
     * Turns a UTC "yyyy-MM-dd HH:mm:ss" string into device-local text: the day with its suffix,
     * the text from Util.gettimein12, then ", hh:mmAM" and the zone initials. Any failure,
     * including null or a wrongly formatted input, is swallowed and gives the empty string.
     */
    public static String getLiveDate(String date)
    {
        String convertedDate = "";
        try {
            DateFormat pstFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            pstFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date1 = pstFormat.parse(date);

            // The calendar is in the default zone, so the fields read below are the local
            // equivalents of the parsed UTC instant. For example, 18:30 UTC in a +05:30 zone reads
            // as 00:00 on the following day.
            Calendar c = Calendar.getInstance(TimeZone.getDefault());
            c.setTime(date1);

            c.get(Calendar.DAY_OF_WEEK);

            int day = c.get(Calendar.DAY_OF_MONTH);
            String dateCompleter = "";
            // Days 11 to 19 take "th" before the last-digit rules run, so 11, 12 and 13 give
            // "11th", "12th" and "13th", while 21, 22 and 23 give "21st", "22nd" and "23rd".
            if (day > 10 && day < 20) {
                dateCompleter = "th";
            } else if (day % 10 == 1) {
                dateCompleter = "st";
            } else if (day % 10 == 2) {
                dateCompleter = "nd";
            } else if (day % 10 == 3) {
                dateCompleter = "rd";
            } else {
                dateCompleter = "th";
            }

            // Calendar.HOUR runs from 0 to 11, so 0 (midnight or noon) is shown as 12. AM_PM on
            // the line after next tells the two apart.
            int hour = c.get(Calendar.HOUR) == 0 ? 12 : c.get(Calendar.HOUR);
            String min = c.get(Calendar.MINUTE) < 10 ? "0" + c.get(Calendar.MINUTE) : c.get(Calendar.MINUTE) + "";
            String M = c.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
            String tab = "";
            // The English display name of the zone is cut down to the first letter of each word by
            // getTimeStamp. For example, "India Standard Time" becomes "IST".
            String timeZone = TimeZone.getDefault().getDisplayName(Locale.ENGLISH);
            timeZone = getTimeStamp(timeZone);
            // The hour is padded here and the minute was padded above, so 9:05 PM gives "09:05PM"
            // followed by a space and the zone initials. Nothing separates the minutes from the
            // marker, because tab is empty.
            convertedDate = day + dateCompleter + " " + Util.gettimein12(c.getTimeInMillis()) + ", " + (hour < 10 ?("0"+hour):hour) + ":" + min + tab + M + " " + timeZone;
        }catch (Exception e)
        {

        }



        return  convertedDate;
    }
    /**
     * Builds the subtitle for a location filter. An empty type means the filter is a radius, and
     * the radius label is returned. Otherwise a type code is mapped to a localized label. Codes
     * other than "10", "11", "12" and "2" return null.
     */
    public static String getLocationSubTitle(Activity mActivity, String locationType,String radius) {
        if(TextUtils.isEmpty(locationType)){
            // A radius of "0" or an empty radius counts as unset and falls back to a fixed 30 km.
            // A value such as "50" gives "50km " followed by the radius string.
            if(!TextUtils.isEmpty(radius) && !radius.equals("0")){
                return radius + "km " + mActivity.getString(R.string.radius);
            } else {
                return "30 km " + mActivity.getString(R.string.radius);
            }

        }
        String locationName = null;
        switch (locationType) {
            case "10":
                locationName = mActivity.getString(R.string.district);
                break;
            case "11":
                locationName = mActivity.getString(R.string.mandal);
                break;
            case "12":
                locationName = mActivity.getString(R.string.city);
                break;
            case "2":
                locationName = mActivity.getString(R.string.state);
                break;
        }
        return locationName;
    }

    /**
     * Same mapping as the three-argument version, with two differences. An unknown code falls back
     * to the generic locations string instead of null. A positive count is put in front, so count
     * 3 with type "12" gives "3 " plus the city string. The radius branch ignores count.
     */
    public static String getLocationSubTitle(Activity mActivity, String locationType, String radius, int count) {
        if(TextUtils.isEmpty(locationType)){
            if(!TextUtils.isEmpty(radius) && !radius.equals("0")){
                return radius + "km " + mActivity.getString(R.string.radius);
            } else {
                return "30 km " + mActivity.getString(R.string.radius);
            }

        }
        String locationName = mActivity.getString(R.string.locations);
        switch (locationType) {
            case "10":
                locationName = mActivity.getString(R.string.district);
                break;
            case "11":
                locationName = mActivity.getString(R.string.mandal);
                break;
            case "12":
                locationName = mActivity.getString(R.string.city);
                break;
            case "2":
                locationName = mActivity.getString(R.string.state);
                break;
        }
        // A count of zero or less returns the bare label, with no number in front.
        return count > 0 ? count + " " + locationName : locationName;
    }

    /**
     * Same as the four-argument getLocationSubTitle, except that code "10" uses the district_text
     * string instead of district.
     */
    public static String getLocationSubTitleText(Activity mActivity, String locationType, String radius, int count) {
        if(TextUtils.isEmpty(locationType)){
            if(!TextUtils.isEmpty(radius) && !radius.equals("0")){
                return radius + "km " + mActivity.getString(R.string.radius);
            } else {
                return "30 km " + mActivity.getString(R.string.radius);
            }

        }
        String locationName = mActivity.getString(R.string.locations);
        switch (locationType) {
            case "10":
                locationName = mActivity.getString(R.string.district_text);
                break;
            case "11":
                locationName = mActivity.getString(R.string.mandal);
                break;
            case "12":
                locationName = mActivity.getString(R.string.city);
                break;
            case "2":
                locationName = mActivity.getString(R.string.state);
                break;
        }
        return count > 0 ? count + " " + locationName : locationName;
    }

    /**
     * Renders with contentType 0, which selects the article styling in the four-argument overload.
     */
    public static List<DescriptionSplit> addChilds(LinearLayout tvDescriptionT,String desc,String stContent) {
        return addChilds(tvDescriptionT,desc,stContent,0);
    }

    /**
     * Clears the container first, so calling this again on the same layout replaces the views
     * rather than adding to them. The contentType flag selects styling: 1 for a community question,
     * 2 for an answer, anything else for an article. Selectable text is on only for 1 and 2.
     */
    public static List<DescriptionSplit> addChilds(LinearLayout tvDescriptionT,String desc, String stContent,int contentType){
        // With no container there is nothing to render into, so callers must handle a null list as
        // well as the returned list.
        if (tvDescriptionT == null) return null;
        tvDescriptionT.removeAllViews();
        // The returned list alternates text entries (type 1) and image URL entries (type 2). It
        // starts and ends with text whenever there are images.
        List<DescriptionSplit> descriptionSplitList= getTextAndImages(desc);
        if(descriptionSplitList!=null){
            for(int j=0;j<descriptionSplitList.size();j++ ) {
                DescriptionSplit descriptionSplit = descriptionSplitList.get(j);
                // No view is built for images here. Each image entry's type is overwritten with
                // its position j in the list, which is odd because text comes first, for example
                // 1, 3, 5. Text entries become -1 further down, so afterwards the list records
                // where each image sat among the text views that were added.
                if(descriptionSplit.getType()==2) {
                    descriptionSplit.setType(j);
                }else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView tv = new TextView(tvDescriptionT.getContext());
                    // The theme is chosen from night mode, where 0 means day. The text color comes
                    // from the text_large attribute of that style, so it follows the theme rather
                    // than a fixed color.
                    int styleId = R.style.AppMainTheme;
                    if (CountrySharedPreference.getInstance().getNightMode() == 0)
                        styleId = R.style.AppMainTheme;
                    else
                        styleId = R.style.AppMainThemeNight;
                    if(contentType == 2) {
                        // obtainStyledAttributes reads the attribute from the given style
                        // resource. recycle() must follow, because the TypedArray is pooled and
                        // must not be used after that.
                        TypedArray a = tvDescriptionT.getContext().getTheme().obtainStyledAttributes(styleId, new int[]{R.attr.text_large});
                        int attributeResourceId = a.getResourceId(0, 0);
                        tv.setTextColor(tv.getResources().getColor(attributeResourceId));
                        a.recycle();
                    } else {
                        TypedArray a = tvDescriptionT.getContext().getTheme().obtainStyledAttributes(styleId, new int[]{R.attr.text_large});
                        int attributeResourceId = a.getResourceId(0, 0);
                        tv.setTextColor(tv.getResources().getColor(attributeResourceId));
                        a.recycle();
                    }
                    // The link color also follows night mode, so links stay readable on both
                    // backgrounds.
                    if (CountrySharedPreference.getInstance().getNightMode() == 0)
                        tv.setLinkTextColor(tv.getResources().getColor(R.color.place_holder_text_color_two));
                    else
                        tv.setLinkTextColor(tv.getResources().getColor(R.color.place_holder_text_color_two_night));

                    tv.setLayoutParams(layoutParams);
                    tv.setTextIsSelectable(contentType==1 || contentType==2);

                    // An empty text part still adds a TextView, only without text. The HTML is
                    // turned into spans, including URLSpans for anchors.
                    if (!TextUtils.isEmpty(descriptionSplit.getTextOrUrl())) {
                        tv.setText(Html.fromHtml(descriptionSplit.getTextOrUrl()));
                    }
                    // Maps a touch to a character offset and looks for a ClickableSpan there. On
                    // ACTION_UP, a URLSpan opens in the in-app WebViewActivity with its URL in the
                    // "link" extra, and any other clickable span runs its own onClick. Touches
                    // outside links return false, so text selection and parent scrolling still
                    // work.
                    tv.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            boolean processed = false;
                            try {
                                TextView widget = (TextView) v;
                                Object text = widget.getText();
                                // A fresh Spannable copy is made so getSpans works whether the
                                // TextView holds a Spanned or a Spannable.
                                Spannable buffer = Spannable.Factory.getInstance().newSpannable((CharSequence) text);
                                TextView textView = (TextView) v;
                                int action = event.getAction();
                                if (action == MotionEvent.ACTION_UP ||
                                        action == MotionEvent.ACTION_DOWN) {
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    // Padding is taken off and scroll is added to move the touch
                                    // point into the layout's coordinates. For example, x 120 with
                                    // left padding 16 and scrollX 0 becomes 104.
                                    x -= textView.getTotalPaddingLeft();
                                    y -= textView.getTotalPaddingTop();
                                    x += textView.getScrollX();
                                    y += textView.getScrollY();

                                    // getLayout() can be null before the first layout pass. The
                                    // resulting exception is caught below and the touch is
                                    // reported as not handled.
                                    Layout layout = textView.getLayout();
                                    int line = layout.getLineForVertical(y);
                                    int off = layout.getOffsetForHorizontal(line, x);
                                    ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                                    if (links.length != 0) {
                                        if (action == MotionEvent.ACTION_UP) {
                                            if (links[0] instanceof URLSpan) {
                                                Intent intent = new Intent(tvDescriptionT.getContext(), WebViewActivity.class);
                                                intent.putExtra("link", ((URLSpan) links[0]).getURL());
                                                tvDescriptionT.getContext().startActivity(intent);
                                            } else {
                                                links[0].onClick(textView);
                                            }
                                        }
                                        // Returning true on ACTION_DOWN as well keeps the gesture
                                        // on this view, so the matching ACTION_UP comes back here
                                        // and opens the link.
                                        return true;
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Unable to handle URL click " + e);
                            }
                            return processed;
                        }
                    });
                    // Styling through ArticlePageViews runs after the text is set, and the helper
                    // is chosen by contentType: 1 for a question, 2 for an answer, anything else
                    // for an article.
                    if(contentType == 1) {
                        ArticlePageViews.setDescritionViewForCommunityQuestion(tv, stContent);
                    } else if(contentType == 2) {
                        ArticlePageViews.setDescritionViewForCommunityAnswer(tv, stContent);
                    } else {
                        ArticlePageViews.setDescritionView(tv, stContent);
                    }
                    // Marks text entries with -1, so only image entries keep a list position as
                    // their type.
                    descriptionSplit.setType(-1);
                    // Underlines are removed after styling, so the URLSpans that were just set are
                    // replaced with non-underlined ones.
                    stripUnderlines(tv);
                    tvDescriptionT.addView(tv);
                }
            }
        }
        tvDescriptionT.requestLayout();
        return descriptionSplitList;
    }






  /**
   * Splits with a regular expression and trims each piece, so "a, b ,c" with "," gives [a, b, c].
   * Empty input returns null, not an empty list. Inner empty pieces are kept, and trailing empty
   * ones are dropped by String.split.
   */
  public static List<String> getList(String string, String regex){
        if(TextUtils.isEmpty(string)) {
            return null;
        }
      List<String> list = Arrays.asList(string.split(regex));
      List<String> trimmed = new ArrayList<>();
      for (String item: list){
          trimmed.add(item.trim());
      }
      return trimmed;
  }

  /**
   * Copies the set into an array in the set's iteration order. A null or empty set returns null,
   * not an empty array.
   */
  public static String[] getArray(Set<String> set) {
      if (CollectionUtils.isEmpty(set)) {
          return null;
      }
      String[] array = new String[set.size()];
      int index = 0;
      for (String item : set) {
          array[index] = item;
          index++;
      }
      return array;
  }

  /**
   * From Android 12 (S), a user can grant only approximate location, so either the fine or the
   * coarse grant counts. On older versions only the fine grant counts. A null context gives false.
   */
  public static boolean checkLocPermission(Context mContext){
      if(mContext == null){
          return false;
      }
      boolean isPermissionGranted = false;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          isPermissionGranted =  ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
                  PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                  PackageManager.PERMISSION_GRANTED;
      } else {
          isPermissionGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
                  PackageManager.PERMISSION_GRANTED;
      }
      return isPermissionGranted;
  }

    /**
     * Asks for both fine and coarse location, so on Android 12 and later the user can pick
     * approximate. The answer arrives in the activity's permission callback with reqCode. A null
     * activity does nothing.
     */
    public static  void reqLocPermission(Activity activity, int reqCode) {
        if(activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, reqCode);
        }
    }

    /**
     * Reads whether device location is switched on, not whether this app may use it. On KitKat and
     * later, a missing setting leaves locationMode at 0, which equals LOCATION_MODE_OFF, so the
     * method returns false. Earlier versions count location as on when any provider is listed.
     */
    public static boolean isLocationEnabled(Context mContext) {
        if(mContext == null){
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            return !TextUtils.isEmpty(Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
    }

    /**
     * Asks Play services whether current settings allow high-accuracy location. If a fix is
     * possible, the system dialog is shown and its outcome reaches the activity's onActivityResult
     * with REQUEST_LOCATION. Success, unfixable settings and any other failure all end silently
     * here.
     */
    public static void enableGPS(final Activity context, final int REQUEST_LOCATION) {
        if(context == null){
            return;
        }
        // These values only describe the settings being checked. No location updates are requested
        // here.
        LocationRequest mLocationRequestHighAccuracy = new LocationRequest();
        mLocationRequestHighAccuracy.setInterval(10L);
        mLocationRequestHighAccuracy.setSmallestDisplacement(10.0F);
        mLocationRequestHighAccuracy.setFastestInterval(10L);
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequestHighAccuracy);
        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {

            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult throws ApiException when the settings are not satisfied. That is
                    // the only path that leads to a dialog.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog by calling startResolutionForResult(), and check the
                                // result in onActivityResult().
                                resolvable.startResolutionForResult(context, REQUEST_LOCATION);

                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            } catch (ClassCastException e) {
                                // Ignore, should be an impossible error.
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way
                            // to fix the settings so we won't show the dialog.
                            break;
                    }
                }
            }
        });
    }

    /**
     * Requests camera and storage write together under reqCode. Unlike the sibling methods there
     * is no null check, so activity must not be null.
     */
    public static void reqPermission(Activity activity, int reqCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, reqCode);
    }

    /**
     * Requests storage read and write together. A null activity does nothing, and the answer comes
     * back in the activity's permission callback.
     */
    public static void requestStoragePermission(Activity activity, int requestCode){
        if(activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }
    /**
     * Rejects null, blank text and the literal word null in any case with any surrounding spaces.
     * For example, " NULL " is invalid and "x" is valid.
     */
    public static boolean isValid(String field) {
        return !(field == null || field.trim().isEmpty() || field.trim().toLowerCase().equals("null"));
    }

    /**
     * True only when camera and storage write are both granted. A null context gives false.
     */
    public static boolean checkPermission(Context context) {
        boolean permission = false;
        if (context != null) {
            int result = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permission = result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        }
        return permission;
    }

    /**
     * True only when storage read and write are both granted. On success it also starts the
     * editing SDK once if it is not yet running, which requires the Application to be an
     * AppContext, because it is cast.
     */
    public static boolean checkPermissionStorage(Activity context) {
        boolean permission = false;
        if (context != null) {
            int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int result2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            permission = result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
            if (permission) {
                if (!SdkEntry.isInitialized()) {
                    ((AppContext) context.getApplication()).initializeSdk();
                }
            }
        }
        return permission;
    }

    /**
     * Removes the MediaStore row whose DATA column equals the file's absolute path, and retries
     * once if the file is still there. The result is whether the file is gone afterwards. context
     * and videoFile must be non-null.
     */
    public static boolean deleteFileContentResolver(Context context, File videoFile) {
        final String[] selectionArgs = new String[]{videoFile.getAbsolutePath()};
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");
        final String selection = MediaStore.Files.FileColumns.DATA + "=?";
        contentResolver.delete(filesUri, selection, selectionArgs);
        if (videoFile.exists()) {
            contentResolver.delete(filesUri, selection, selectionArgs);
        }
        return !videoFile.exists();
    }


    /**
     * Swaps each URLSpan for a URLSpanNoUnderline with the same URL and range. The text is then
     * set again so the view shows the new copy. Span flags are 0, so the spans do not grow when
     * text is inserted at their edges.
     */
    private static void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }


    /**
     * Linear search of the cached functions for the first one whose id equals functionId,
     * returning its name. It returns null when the cache is empty or nothing matches. Every cached
     * function's id must be non-null, because equals is called on it.
     */
    public static String getDesignationFromFunctions(final String functionId){
        String  designation = null;
        if(CollectionUtils.isEmpty(LabelCache.getInstance().getFunctions())){
            return null;
        }

        List<Function> functions = LabelCache.getInstance().getFunctions();
        for(Function function : functions){
            if(function != null && function.getId().equals(functionId)){
                designation = function.getName();
                break;
            }
        }
        return designation;
    }

  /**
   * Returns the direct children of parentLabel, meaning the issues whose parentId equals its id,
   * in their original order. Null inputs or an empty list give null. No matches give an empty
   * list. Entries without ids are skipped.
   */
  public static List<CommunityIssuesLabelInfo> fetchLevel3Issues(CommunityIssuesLabelInfo parentLabel, List<CommunityIssuesLabelInfo> allIssues){
        List<CommunityIssuesLabelInfo> array = null;
        if(parentLabel == null || allIssues == null || allIssues.size() == 0){
            return array;
        }
        array = new ArrayList<>();
        for(int i = 0; i < allIssues.size(); i++){
            CommunityIssuesLabelInfo childIssue = allIssues.get(i);
            if(childIssue == null || TextUtils.isEmpty(parentLabel.getId()) || TextUtils.isEmpty(childIssue.getParentId())){
                continue;
            }
            if(parentLabel.getId().equals(childIssue.getParentId())){
                array.add(childIssue);
            }
        }
        return array;
    }

    /**
     * Formats epoch milliseconds as a 14-digit UTC timestamp with no separators, year first. The
     * result does not depend on the device zone.
     */
    public static String currentTimeInUtc(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(time);
    }

    /**
     * Uses the default locale and zone, so unlike currentTimeInUtc the result is local time and
     * the digits may follow the device locale.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    /**
     * Expects the hour at characters 11 to 13 and ":mm" at 13 to 16, as in "yyyy-MM-dd HH:mm:ss".
     * Hour 00 becomes "12:mm", 15:07 becomes "03:07", and 12:30 and 09:05 are returned as they
     * are. A short or non-numeric input is caught and gives "".
     */
    public static String getHoursAndMin(String currentDate) {
        String label="";
        try {
        String time=currentDate.substring(11,13);
        int stamp=Integer.valueOf(time);
        if(time.equals("00")){
            stamp=12;
            return stamp+currentDate.substring(13,16);
        }else if(stamp>12){
            stamp=stamp-12;
            if(stamp<10){
                return "0"+stamp+currentDate.substring(13,16);

            }else {
                return stamp+currentDate.substring(13,16);
            }

        }
        return currentDate.substring(11,16);
    }catch (Exception e){
        e.printStackTrace();
    }
    return label;
    }

    /**
     * Hours 12 to 23 give "pm" and 00 to 11 give "am". There is no exception handling, so a string
     * shorter than 13 characters or a non-numeric hour throws.
     */
    public static String getTimeAM_PM(String currentDate) {
        String time=currentDate.substring(11,13);
        int stamp=Integer.valueOf(time);
        if(stamp>=12){
            return "pm";
        }else {
            return "am";
        }
    }

    /**
     * Parses the string as UTC and formats it again with the same pattern in the device's default
     * zone. A parse failure returns null.
     */
    public static String getUTC2IST(String getTimeInUTClite) {
        Date d = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            d = simpleDateFormat.parse(getTimeInUTClite);
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Parses with a 12-hour pattern in the default zone and formats with a 24-hour pattern plus a
     * one-digit millisecond field, so the output ends in ".0" for whole seconds. A parse failure
     * returns null.
     */
    public static String getDateType1(String dateInString){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
        Date date;
        try {
            date = formatter.parse(dateInString);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
            return sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  null;
    }
    /**
     * Parses as UTC and formats in the default zone as the weekday, month abbreviation, two-digit
     * day, year, 12-hour time and AM/PM marker, all in English. A parse failure returns null.
     */
    public static String getDateType(String dateInString){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = formatter.parse(dateInString);
            SimpleDateFormat sdf = new SimpleDateFormat("E, MMM dd yyyy hh:mm a", Locale.ENGLISH);
            return sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  null;
    }

    /**
     * Gives "startdt=<date>&" for the filter codes getLong recognizes and "" for any other code,
     * so stringToParams can append it directly. The date text comes from Util.longToDateString.
     */
    public static String getDate(int filterDate) {

        Long getDate =getLong(filterDate);
        String date1="";
        if(getDate>0) {
            date1= Util.longToDateString(getDate);

        }
        String date = (date1.isEmpty()) ? date1 : "startdt=" + date1 + "&";

        return date;
    }
    /**
     * Filter code 2 gives now minus one hour (3,600,000 ms), 3 gives now minus one day (86,400,000
     * ms) and 4 gives now minus seven days (604,800,000 ms). The products are int arithmetic and
     * fit in an int. Any other code returns 0, which getDate treats as no filter.
     */
    public static Long getLong(int chosenDate) {
        long date = 0;
             if (chosenDate == 2) {
                 date = Util.getCurrentTimeInMillis() - 60*60*1000;

            }else if (chosenDate == 3) {
                 date = Util.getCurrentTimeInMillis() - 1*24*60*60*1000;

            }else if (chosenDate == 4) {
                 date = Util.getCurrentTimeInMillis() - 1*7*24*60*60*1000;

             }
      return date;
    }

        /**
         * Fixed page-type parameter that stringToParams appends after the filter parameters.
         */
        public static String getPageType() {
        return "pagetype=l";
    }

    /**
     * Flattens every genre's posts into one list, keeping genre order and post order within each
     * genre.
     */
    public static List<NewsDistillNewsEvent> parseToPostModel(List<Genres> genresList, SharedPreferences sharedPreferences){
      List<NewsDistillNewsEvent> postModelList = new ArrayList<>();
      for (Genres genres: genresList){
          List<NewsDistillNewsEvent> list = parseToPostModel(genres, sharedPreferences);
          postModelList.addAll(list);
      }
      return postModelList;
  }

  /**
   * Copies the genre's batch id, genre id and name onto each post's model, and gives every post
   * its own projection id.
   */
  public static List<NewsDistillNewsEvent> parseToPostModel(Genres genres, SharedPreferences sharedPreferences){
        List<NewsDistillNewsEvent> postModelList = new ArrayList<>();
        for (Post post: genres.getPosts()){
            PostModel postModel = getPostModel(genres.getBatchId(), genres.getGenreId(),genres.getGenreName(), post);
            postModel.setProjectionId(getProjectionId(sharedPreferences));
            postModelList.add(postModel);
        }
        return postModelList;
  }

  /**
   * Each call returns a new random long, which can be negative, so posts in the same batch get
   * different projection ids.
   */
  public static long getProjectionId(SharedPreferences sharedPreferences){
      Random random = new Random();
      return random.nextLong();
  }

  /**
   * Always returns 1, whatever the filter.
   */
  public static long getProjectionId(FilterData filterData){
        return 1L;
  }

  /**
   * Field-by-field copy from the network Post into a storable PostModel. post must be non-null.
   * Fields not listed here keep PostModel's defaults.
   */
  public static PostModel getPostModel(String batchId,String genreId,String genreName,Post post){
      PostModel postModel = new PostModel();
      postModel.setBatchId(batchId);
      postModel.setGenreName(genreName);
      postModel.setChannelFollowed(post.isChannelFollowed());
      postModel.setGenreId(genreId);
      postModel.setAuthor(post.getAuthor());
      postModel.setBucketNum(post.getBucketNum());
      postModel.setChannelId(post.getChannelId());
      postModel.setDescription(post.getDescription());

      postModel.setImageUrl(post.getImageUrl());
      postModel.setKeywords(post.getKeywords());
      postModel.setLink(post.getLink());
      postModel.setLogo(post.getLogo());
      postModel.setPostId(post.getPostId());
      postModel.setPostTypeId(post.getPostTypeId());
      postModel.setPublishedDate(post.getPublishedDate());
      postModel.setSource(post.getSource());
      postModel.setTitle(post.getTitle());
      postModel.setVideoCode(post.getVideoCode());
      return postModel;
  }
    /**
     * memberId is sent twice, as invitedby and as memberid, and reffererId is sent under deviceid.
     * Util.buildUrlWithoutDefaultParams adds only these pairs, so the app's default parameters
     * stay off the link.
     */
    public static String getDeepLinkUrl(String baseUrl, String reffererId, String memberId, String promoId, String utmCampaign, String utmMedium, String utmSource) {
        String deepLinkUrl = baseUrl;
        List<NameValuePair> list = new ArrayList<>();
        list.add(Util.getNameValuePair("invitedby", memberId));
        list.add(Util.getNameValuePair("deviceid", reffererId));
        list.add(Util.getNameValuePair("memberid", memberId));
        list.add(Util.getNameValuePair("promoid", promoId));
        list.add(Util.getNameValuePair("utm_campaign", utmCampaign));
        list.add(Util.getNameValuePair("utm_medium", utmMedium));
        list.add(Util.getNameValuePair("utm_source", utmSource));
        deepLinkUrl = Util.buildUrlWithoutDefaultParams(deepLinkUrl, list);
        return deepLinkUrl;
    }

    /**
     * Only URLs on the app's own service host get tracking parameters. Every other URL is returned
     * unchanged. The mobile number is added only when it is non-empty. A null url returns null.
     */
    public static String deriveWebviewUrl(String url, String mobileNumber) {
        if (url == null) {
            return null;
        }
        if (url.contains("service.example/")) {
            List<NameValuePair> list = new ArrayList<>();
            if (!TextUtils.isEmpty(mobileNumber)) {
                list.add(Util.getNameValuePair("mobilenumber", mobileNumber));
            }
            list.add(Util.getNameValuePair("utm_source", "webview"));
            list.add(Util.getNameValuePair("utm_medium", "android"));
            url = Util.buildUrl(url, list);
        }
        return url;
    }

    /**
     * Same as the two-argument version, plus ispremium "1" or "0", added before the UTM pairs.
     */
    public static String deriveWebviewUrl(String url, String mobileNumber, boolean isPremium) {
        if (url == null) {
            return null;
        }
        if (url.contains("service.example/")) {
            List<NameValuePair> list = new ArrayList<>();
            if (!TextUtils.isEmpty(mobileNumber)) {
                list.add(Util.getNameValuePair("mobilenumber", mobileNumber));
            }
            list.add(Util.getNameValuePair("ispremium", isPremium ? "1" : "0"));
            list.add(Util.getNameValuePair("utm_source", "webview"));
            list.add(Util.getNameValuePair("utm_medium", "android"));
            url = Util.buildUrl(url, list);
        }
        return url;
    }


    /**
     * Formats whole seconds as mm:ss, or as h:mm:ss once there are at least 60 minutes. For
     * example, 75 gives "01:15" and 3725 gives "1:02:05". The hour is not padded but minutes and
     * seconds are.
     */
    public static String secondsToString(int pTime) {
        int mMin = (pTime / 60);
        int mSec = (pTime - (mMin * 60));
        String mZeroMin = placeZeroIfNeede(mMin);
        String mZeroSec = placeZeroIfNeede(mSec);
        if (mMin >= 60) {
            int mHour = (mMin / 60);
            return String.format("%s:%s:%s", mHour, placeZeroIfNeede(mMin - (mHour * 60)), mZeroSec);
        } else {
            return String.format("%s:%s", mZeroMin, mZeroSec);
        }
    }

    /**
     * Values below 10 get a leading zero, so 7 gives "07" and 12 gives "12".
     */
    public static String placeZeroIfNeede(int number) {
        return (number >= 10) ? Integer.toString(number) : String.format("0%s", Integer.toString(number));
    }

    /**
     * Maps a font display name to its bundled file name. Unknown names fall back to the regular
     * Latin font. A null name throws because equals is called on it. getFontFileName is the
     * reverse mapping.
     */
    public static String fontRealPath(String selectedFontName) {
        String realPath = "SourceSansPro-Regular.ttf";
        if(selectedFontName.equals("English-Bold")){
            realPath="SourceSansPro-Bold.ttf";
        }else if(selectedFontName.equals("English-Regular")){
            realPath="SourceSansPro-Regular.ttf";
        }else if(selectedFontName.equals("English-Medium")){
            realPath="SourceSansPro-Semibold.ttf";
        }else if(selectedFontName.equals("Telugu-Regular")){
            realPath="Telugu-Regular.ttf";
        }
        else if(selectedFontName.equals("Telugu-Bold")){
            realPath="Telugu-Bold.ttf";
        }
        else if(selectedFontName.equals("Default-Bold")){
            realPath="Roboto-Bold.ttf";
        }
        else if(selectedFontName.equals("Default-Medium")){
            realPath="Roboto-Medium.ttf";
        }
        else if(selectedFontName.equals("Default-Regular")){
            realPath="Roboto-Regular.ttf";
        }
        else if(selectedFontName.equals("KannadaBalooBold")){
            realPath="KannadaBalooBold.ttf";
        }
        else if(selectedFontName.equals("KannadaBalooRegular")){
            realPath="KannadaBalooRegular.ttf";
        }
        else if(selectedFontName.equals("Bengali-Bold")){
            realPath="Bengali-Bold.ttf";
        }
        else if(selectedFontName.equals("Bengali-Regular")){
            realPath="Bengali-Regular.ttf";
        }else if(selectedFontName.equals("Tamil-Regular")){
            realPath="Tamil-Regular.ttf";
        }else if(selectedFontName.equals("Tamil-Bold")){
            realPath="Tamil-Bold.ttf";
        }
        return realPath;
    }

    /**
     * Reverse of fontRealPath, so "English-Regular" gives "SourceSansPro-Regular.ttf", which maps
     * back to "English-Regular". Unlike the forward map, an unknown file name returns null instead
     * of a default.
     */
    public static String getFontFileName(String fontName) {
        String fileName = null;
        if (fontName.equals("SourceSansPro-Bold.ttf")) {
            fileName = "English-Bold";
        } else if (fontName.equals("SourceSansPro-Regular.ttf")) {
            fileName = "English-Regular";
        } else if (fontName.equals("SourceSansPro-Semibold.ttf")) {
            fileName = "English-Medium";
        }else if(fontName.equals("Telugu-Regular.ttf")){
            fileName="Telugu-Regular";
        }else if(fontName.equals("Telugu-Bold.ttf")){
            fileName="Telugu-Bold";
        } else if(fontName.equals("Roboto-Bold.ttf")){
            fileName="Default-Bold";
        }else if(fontName.equals("Roboto-Medium.ttf")){
            fileName="Default-Medium";
        }else if(fontName.equals("Roboto-Regular.ttf")){
            fileName="Default-Regular";
        }
        else if(fontName.equals("KannadaBalooBold.ttf")){
            fileName="KannadaBalooBold";
        }else if(fontName.equals("KannadaBalooRegular.ttf")){
            fileName="KannadaBalooRegular";
        }else if(fontName.equals("Bengali-Bold.ttf")){
            fileName="Bengali-Bold";
        }else if(fontName.equals("Bengali-Regular.ttf")){
            fileName="Bengali-Regular";
        } else if(fontName.equals("Tamil-Regular.ttf")){
            fileName="Tamil-Regular";
        } else if(fontName.equals("Tamil-Bold.ttf")){
            fileName="Tamil-Bold";
        }
        return fileName;
    }

    /**
     * Parses local-time text in the default zone into epoch milliseconds. A parse failure is
     * swallowed and leaves mDate null, so getTime() then throws NullPointerException to the
     * caller. Input must match the pattern exactly.
     */
    public static long convertStringToLong(String givenDateString) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SDF.setTimeZone(TimeZone.getDefault());
        Date mDate = null;
        long timeInMilliseconds=0;
        try {
            mDate = SDF.parse(givenDateString);
        } catch (Exception e) {
        }
        timeInMilliseconds = mDate.getTime();
        return timeInMilliseconds;
    }
    /**
     * Parses UpdateTime as UTC and returns its distance from now in milliseconds: positive when it
     * is in the future, negative when it is in the past. If parsing fails, updatedDate stays a
     * fresh Date taken just after currentDate, so the result is zero or a few milliseconds.
     */
    public static long dateDiffFrom(String UpdateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date currentDate = new Date();
        String formartedDate=formatter.format(currentDate);
        System.out.println(formartedDate);
        Date updatedDate = new Date();
        try {
            updatedDate = formatter.parse(UpdateTime);
        } catch (Exception e) {
        }
        return (updatedDate.getTime()-currentDate.getTime());
    }

    /**
     * Builds page, then "_type" when type is set, then "_" plus the first non-empty value of
     * subSection, source or section. For example, page "home", type "video", empty subSection and
     * source "push" give "home_video_push".
     */
    public static String getScreenName(String page, String section, String subSection, String source, String type) {
        String screenName = page;
        if(!TextUtils.isEmpty(type)){
            screenName+="_"+type;
        }
        if(!TextUtils.isEmpty(subSection)){
            screenName+="_"+subSection;
        }
        else if(!TextUtils.isEmpty(source)){
            screenName+="_"+source;
        }
        else if(!TextUtils.isEmpty(section)){
            screenName+="_"+section;
        }

        return screenName;
    }

    /**
     * The regular expression matches one literal backslash, so every backslash is removed and the
     * result is trimmed. A URL sent with escaped slashes comes out plain. A null url throws.
     */
    public static String getCleanURL(String url){

        return url.replaceAll("\\\\","").trim();
    }

    /**
     * Any non-activity context counts as usable. An activity counts only while it is neither
     * finishing nor destroyed, so image loads are not started for a screen that is going away.
     * Null gives false.
     */
    public static boolean isValidContextForGlide(Context context) {
        if(context == null){
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;

    }

    /**
     * A post is a video when its news type id is exactly "98". A null post or a null type id gives
     * false.
     */
    public static boolean isVideo(CommunityPost post){
        if(post == null){
            return false;
        }
        if("98".equals(post.getNewsTypeId())){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Genre 27 marks a job post. A null post gives false.
     */
    public static boolean isJob(CommunityPost post){
        if(post == null){
            return false;
        }
        if(post.getGenreId() == 27){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Genre 34 marks an event post.
     */
    public static  boolean isEvent(CommunityPost post){
        if(post == null){
            return false;
        }
        if(post.getGenreId() == 34){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Genre 35 marks a question post.
     */
    public static  boolean isQuestion(CommunityPost post){
        if(post == null){
            return false;
        }
        if(post.getGenreId() == 35){
            return true;
        } else {
            return false;
        }
    }
    /**
     * News type 99 or 98 counts. The id is parsed as an int, so a null or non-numeric id throws
     * NumberFormatException instead of returning false.
     */
    public static  boolean isArticleOrVideo(CommunityPost post) {
        if (post == null) {
            return false;
        }
        if (Integer.parseInt(post.getNewsTypeId()) == 99 || Integer.parseInt(post.getNewsTypeId()) == 98) {
            return true;
        } else {
            return false;
        }

    }
    /**
     * A null post is never approved. Otherwise the decision is made from the post's status code.
     */
    public static boolean isPostApproved(CommunityPost post){
        if(post == null){
            return false;
        }
        return isPostApproved(post.getStatus());
    }

    /**
     * Status 0 or 1 is never approved. Staff, admins and premium reporters see status 2 or more as
     * approved, unless Util.waitForReview() is on, in which case they, like everyone else, need
     * status above 4. For example, status 3 is approved for an admin without review and not
     * approved for a regular member.
     */
    public static boolean isPostApproved(int status) {
        if (status <= 1) {
            return false;
        }
        if (Util.amIPVTeam() || Util.isAdmin() || Util.amIPremiumPVReporter()) {
            if (Util.waitForReview()) {
                return status > 4;
            } else {
                return true;
            }
        } else {
            return status > 4;
        }
    }

    /**
     * Copies the audio behind dataUri into the public podcasts folder as audio-<suffix>.amr,
     * replacing any file of that name, and returns its absolute path. If opening the input fails,
     * it returns null. If the copy fails later, the path is still returned, but the file may be
     * partial.
     */
    public static String storeAudioFile(Activity activity, Uri dataUri, int index) {

        if (activity == null) return null;
        String filePath = null;

        String timestamp = Util.toFormat(Util.getCurrentUTCTime(), "yyyyMMddHHmmss");

        String fileSuffix = index+"";

        // With a timestamp T and index 2 the name becomes audio-T_2.amr. If the timestamp is empty
        // it is audio-2.amr, so the index alone keeps names apart.
        if(!TextUtils.isEmpty(timestamp)){
            fileSuffix = timestamp + "_" + index;
        }


        ContentResolver cr = activity.getContentResolver();
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = cr.openInputStream(dataUri);
            String path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PODCASTS).toString();
            File file = new File(path + "/PVAudio");
            if (!file.exists()) file.mkdirs();

            file = new File(file,"audio-"+fileSuffix+".amr");

            if(file.exists()){
                file.delete();
            }
            filePath = file.getAbsolutePath();
            // The stream is opened on a path rebuilt by hand that equals file's path.
            outputStream = new FileOutputStream(path + "/PVAudio/" + "audio-"+fileSuffix+".amr");
            int read = 0;
            byte[] bytes = new byte[1024];

            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return  filePath;
    }

    /**
     * Builds a tracked share URL, asks the deep-link service to shorten it, and opens the share
     * chooser with the deep link. If the service returns an empty link or an error, the original
     * url is shared instead. The request is sent with no retry, so a slow network falls back
     * quickly.
     */
    public static void shareActivityLink(Activity activity, String url, String activityName, String title, String id) {

        if (activity == null || url == null) {
            Toast.makeText(AppContext.getInstance(), "Sorry, unable to share the link", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // "2" is used as the member id when nobody is signed in.
            String memberId = "2";
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if (member != null)
                memberId = member.getId();
            JSONObject jsonObject = new JSONObject();
            List<NameValuePair> list = new ArrayList<>();
            if (TextUtils.isEmpty(activityName)) {
                activityName = "unknown";
            }
            list.add(Util.getNameValuePair("memberid", memberId));
            list.add(Util.getNameValuePair("activity", activityName));
            list.add(Util.getNameValuePair("title", title));
            list.add(Util.getNameValuePair("id", id));
            list.add(Util.getNameValuePair("utm_campaign", "share"));
            list.add(Util.getNameValuePair("utm_medium", activityName));
            list.add(Util.getNameValuePair("utm_source", "inapp"));
            jsonObject.put("url", Utils.getCleanURL(Util.buildUrlWithoutDefaultParams(url, list)));
            String deeplinkUrl = Util.appendApiKey(Util.buildUrl("https://api.service.example/pvrest-2/restapi/utils/deeplink"));
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, deeplinkUrl, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // If the response lacks the "deeplink" key, the JSONException is only
                            // logged, and nothing is shared.
                            if(response != null) {
                                try {
                                    String responce = response.getString("deeplink");
                                    if (!TextUtils.isEmpty(responce))
                                        shareTextUrl(activity, responce);
                                    else
                                        shareTextUrl(activity, url);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            shareTextUrl(activity, url);
                        }
                    });

            AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
        } catch (JSONException ex) {
        }
    }

    /**
     * Opens the system chooser with plain text made of a fixed promotional sentence followed by
     * the link.
     */
    private static void shareTextUrl(Activity activity,String link) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        share.putExtra(android.content.Intent.EXTRA_TEXT, "Download NewsHub - India's #1 local news app " + link);
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Checks length only, not digits. With a leading "+" it allows 12 to 16 characters, otherwise
     * 11 to 15. A bare 10-digit number is rejected.
     */
    public static boolean isValidMobileNumber(String mobileNumber) {
        if(TextUtils.isEmpty(mobileNumber)){
            return false;
        }
        int length = mobileNumber.length();
        if(mobileNumber.startsWith("+")){
            if(length < 12 || length > 16){
                return false;
            }
        } else{
            if(length < 11 || length > 15){
                return false;
            }
        }
        return true;
    }

    /**
     * Removes all whitespace, including spaces inside items, then splits on commas. The list from
     * Arrays.asList has a fixed size, so add and remove throw UnsupportedOperationException. Null
     * text throws.
     */
    public static List<String> splitAndConvertToList(String text) {
        List<String> items = Arrays.asList(text.replaceAll("\\s+", "").split(","));
        return items;
    }

    /**
     * Assembles the share text: the title, the optional sharable text, the post link (only when
     * not a profile share and postId is set), a blank line, the body, and then dlUrl on its own
     * line. The link is either a tracked link-service URL carrying chain, device, member and dl
     * parameters, or a redirect URL with id and dl, depending on Util.isShareChain().
     */
    public static String getSharableChainText(String postId, String chainId, String dlUrl, String sharableText, boolean isProfile) {
        StringBuilder builder = new StringBuilder();
        String title = Util.getChainShareTextTitle();
        String answer = Util.getChainShareBody();
        String memberLink = dlUrl;
        builder.append(title);

        if(!TextUtils.isEmpty(sharableText)){
            builder.append(" ");
            builder.append(sharableText);
        }

        if(!isProfile && !TextUtils.isEmpty(postId)) {
            builder.append(" ");
            boolean isShareChain = Util.isShareChain();
            String url = null;

            if (isShareChain) {
                List<NameValuePair> nameValuePairList = new ArrayList<>();
                if(!TextUtils.isEmpty(chainId)) {
                    nameValuePairList.add(Util.getNameValuePair("chainid", chainId));
                }
                nameValuePairList.add(Util.getNameValuePair("deviceid", UserSharedPref.getInstance().getDeviceId()));
                nameValuePairList.add(Util.getNameValuePair("memberid", UserSharedPref.getInstance().getMemberId()));
                nameValuePairList.add(Util.getNameValuePair("dl", dlUrl));

                String currentUrl = "https://links.service.example/branch/" + postId;

                url = Utils.getCleanURL(Util.buildUrlWithoutDefaultParams(currentUrl, nameValuePairList));
            } else {
                url = Util.getRedirectUrl() + "n/index.php?id=" + postId + "&dl=" + dlUrl;
            }

            builder.append(url);

        }

        builder.append("\n\n");
        builder.append(answer);
        builder.append("\n");
        builder.append(memberLink);
        return builder.toString();

    }

    /**
     * Delegates to Util.amIPremiumProfessional().
     */
    public static  boolean isRoleIdProfessional() {
        if (Util.amIPremiumProfessional()) {
            return true;
        } else {

            return false;
        }
    }

    /**
     * Walks a view tree that is being thrown away and lets go of drawables and native resources.
     * It stops refreshing, clears background callbacks, destroys WebViews, drops image bitmaps and
     * backgrounds, and recurses into children. Any exception is logged, and cleanup stops at that
     * view.
     */
    public static void unbindDrawables(View view) {

        if(view == null){
            return;
        }

        try {

            if (view instanceof SwipeRefreshLayout) {

                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(false);
                }
                // SwipeRefreshLayout's children are removed here. The ViewGroup branch below then
                // finds no children to recurse into.
                refreshLayout.removeAllViews();
            }

            // Clearing the callback stops the drawable from keeping a reference to the view.
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }

            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                webView.destroy();
            } else if (view instanceof ImageButton) {

                ImageButton imageButton = (ImageButton) view;
                imageButton.setImageBitmap(null);
                imageButton.setBackgroundResource(0);

            } else if (view instanceof NewCircularImageView) {

                NewCircularImageView circularImageView = (NewCircularImageView) view;
                Drawable drawable = circularImageView.getDrawable();
                if(drawable != null && drawable instanceof NewCircularImageView.SelectableRoundedCornerDrawable){
                    NewCircularImageView.SelectableRoundedCornerDrawable rd = (NewCircularImageView.SelectableRoundedCornerDrawable) drawable;
                    rd.mBitmap = null;
                }
                circularImageView.setImageBitmap(null);
                circularImageView.setBackgroundResource(0);
            } else if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setImageBitmap(null);
                imageView.setBackgroundResource(0);
            } else if (view instanceof ToggleButton) {

                ToggleButton toggleButton = (ToggleButton) view;

                toggleButton.setBackgroundResource(0);

            } else if (view instanceof Button) {

                Button button = (Button) view;
                button.setBackgroundResource(0);

            } else if (view instanceof ViewGroup) {

                ViewGroup viewGroup = (ViewGroup) view;

                for (int i = 0; i < viewGroup.getChildCount(); i++)
                    unbindDrawables(viewGroup.getChildAt(i));

                // AdapterView.removeAllViews throws UnsupportedOperationException, so
                // adapter-backed lists only have their children cleaned up.
                if (!(view instanceof AdapterView))
                    viewGroup.removeAllViews();

            }
        }catch (Exception e){
            Log.e(TAG, " Unable to unbind drawable resources " + e);
        }

    }

    /**
     * Changes the posts in place. Each post's author name is replaced with the cached channel name
     * for its id, or it keeps its own name when the cache has none. Returns the same list.
     */
    public static List<BucketModel> updateChannelNameInBucket(List<BucketModel> bucketsList) {
        if(!CollectionUtils.isEmpty(bucketsList)){
            for(BucketModel bucketModel : bucketsList){
                List<CommunityPost> communityPostList = bucketModel.getPostBuckets();
                for(CommunityPost communityPosts : communityPostList){
                    if(communityPosts.getWho() != null && (!TextUtils.isEmpty(communityPosts.getWho().getId()))){
                        String channelName = LabelHelper.getChannelName(communityPosts.getWho().getId());
                        if(TextUtils.isEmpty(channelName)){
                            channelName = communityPosts.getWho().getName();
                        }
                        communityPosts.getWho().setName(channelName);
                    }
                }
            }
        }
        return bucketsList;
    }

    /**
     * Changes the posts in place, but only overwrites a name when the cache has one. Null entries
     * and authors without an id are skipped. Returns the same list.
     */
    public static List<CommunityPost> updateChannelName(List<CommunityPost> communityPostList){
        if(communityPostList != null && communityPostList.size() > 0){
            for(int i=0; i< communityPostList.size(); i++){
                if(communityPostList.get(i)!= null && communityPostList.get(i).getWho() != null &&(!TextUtils.isEmpty(communityPostList.get(i).getWho().getId()))){
                    String channelName = LabelHelper.getChannelName(communityPostList.get(i).getWho().getId());
                    if(!TextUtils.isEmpty(channelName) && communityPostList.get(i) != null  && communityPostList.get(i).getWho() != null)
                        communityPostList.get(i).getWho().setName(channelName);
                }
            }
        }

        return communityPostList;
    }


    /**
     * Builds size characters drawn uniformly from the 16 letters A to P with java.util.Random. A
     * size of 0 gives "".
     */
    public static String getRandomString(int size) {
        Random rand = new Random();

        String randomchars = "ABCDEFGHIJKLMNOP";

        StringBuilder sb = new StringBuilder(size);

        for (int i = 0; i < size; i++) {
            int len = randomchars.length();
            int nextRand = rand.nextInt(len);
            char nextChar = randomchars.charAt(nextRand);
            sb.append(nextChar);
        }
        return sb.toString();
    }

    /**
     * Exact, case-sensitive match against the fixed list of known source types. A null addType
     * throws.
     */
    public static boolean isTypeExists(String addType){

        String[] typeArray = new String[]{"direct","indirect_postid","indirect_title","indirect_bucket",
                "indirect_keyword","indirect_magazine","indirect_welcome","indirect_update","indirect_cricketmatch"
                ,"indirect_cricketcontest","indirect_genreLevel1","indirect_photo","vibe_post","vibe_member"
                ,"vibe_map","vibe_info","vibe_home","wow_tab","webview","headlines","tag",
                "currentaffairs","autoplay_video","template","stories_tab","reporter_tab","template"
                ,"unknown"};

        for(int i=0;i<typeArray.length;i++){
            if(addType.equals(typeArray[i]))
                return true;
        }

        return false;
    }

    /**
     * Posts the referral record once both ids are present. A missing referrer id is sent as "0".
     * The response and any error are ignored. This uses the normal queue, unlike the share calls,
     * which use the no-retry queue.
     */
    public static void pushReferrerData(Referrer referrer, String memberId, String deviceId) {
        if(referrer == null || TextUtils.isEmpty(memberId) || TextUtils.isEmpty(deviceId)){
            return;
        }
        String url = "https://api.service.example/pvrest-2/restapi/promos/refer?";
        url = Util.appendApiKey(url + Util.getDefaultParamsOld());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("childId", deviceId);
            jsonObject.put("referrerId", TextUtils.isEmpty(referrer.getReferrerId()) ? "0" : referrer.getReferrerId());
            jsonObject.put("utmCampaign", referrer.getUtmCampaign());
            jsonObject.put("utmMedium", referrer.getUtmMedium());
            jsonObject.put("utmSource", referrer.getUtmSource());
            jsonObject.put("promoId", referrer.getPromoId());
            jsonObject.put("memberId", memberId);
            jsonObject.put("deviceId", deviceId);


            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    }
            );

            AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (JSONException ex){

        }

    }

    /**
     * Stores the viewed notification UIDs as one comma-joined string of at most 50 entries. A new
     * UID is appended, and when 50 are already stored the oldest is dropped first. A duplicate
     * leaves the list unchanged. The saved string always ends with a comma, for example "a,b,",
     * which String.split drops again on the next read.
     */
    public static void updateViewedUidString(String uid){
        if(!TextUtils.isEmpty(uid)){
            String count = CountrySharedPreference.getInstance().getViewedNotificationUidString();
            List<String> items = new ArrayList<>();
            if(!TextUtils.isEmpty(count)) {
                items = new ArrayList<>(Arrays.asList(count.split( "," )));
            }
            if(items.size() >= 50 && !items.contains(uid)){
                items.remove(0);
                items.add(uid);
            } else if(!items.contains(uid)){
                items.add(uid);
            }

            String uids = "";
            for(String uid_item: items){
                uids += uid_item+",";
            }

            CountrySharedPreference.getInstance().putViewedNotificationUidString(uids);

        }

    }

    public static void updateNotificationCount(int value){
        Intent smsIntent = new Intent(Intent.ACTION_MAIN);
        smsIntent.addCategory(Intent.CATEGORY_HOME);
        AppContext.getInstance().getPackageManager().resolveActivity(smsIntent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static void updateNotificationCount() {
        PreferencesDB.getInstance().getIsSeenCount();
        Intent smsIntent = new Intent(Intent.ACTION_MAIN);
        smsIntent.addCategory(Intent.CATEGORY_HOME);
        AppContext.getInstance().getPackageManager().resolveActivity(smsIntent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Either source is enough: the device profile's admin flag "1" or the member profile's
     * isAdmin. Missing profiles count as not admin.
     */
    public static boolean isAdmin() {
        DeviceProfile deviceProfile = UserSharedPref.getInstance().getDeviceProfile();
        if (deviceProfile != null && "1".equals(deviceProfile.getIsAdmin())) {
            return true;
        }

        Member member = UserSharedPref.getInstance().getMemberProfile();
        if (member != null && member.isAdmin()) {
            return true;
        }

        return false;
    }

    /**
     * Keeps the first character of each space-separated word and uppercases it, so "Central
     * European Standard Time" gives "CEST". Two spaces in a row produce an empty word, whose ch[0]
     * throws. That is caught, and the initials collected so far are returned.
     */
    private static String getTimeStamp(String input){

        String output = "";
        String[] s = input.split(" ");
        try{
            for(int i = 0; i < s.length; i++ ){
                char[] ch = s[i].toCharArray();
                output += ch[0];

            }

        }catch (Exception e){

        }
        return  output.toUpperCase();

    }

    /**
     * Checks for the system WebView package. Any failure, including it being disabled or missing,
     * is reported to Crashlytics and returns false.
     */
    public static boolean isWebViewInstalled(Context context) {

        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo("com.google.android.webview", 0);
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("com.google.android.webview is not installed/disabled by the user"));
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Converts a 0 to 100 opacity percentage into an alpha byte in front of the color. 50 gives
     * 127.5, which rounds to 128 or "80", so "#FF0000" becomes "#80FF0000". A 9-character
     * "#AARRGGBB" has its alpha pair replaced. Hex digits come out lowercase, and 5 percent gives
     * 12.75, which rounds to 13 and pads to "0d".
     */
    public static String resultColor(String color, int alpha) {
        if (TextUtils.isEmpty(color) || alpha < 0|| alpha > 100) {
            return null;
        }
        float percentage = (float) alpha / 100.0f;
        float valueAsAlpha = percentage * 255;
        String hexString = Integer.toHexString(Math.round(valueAsAlpha));
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        if (color.length() == 9) {
            // replace only the existing alpha pair after '#'
            return "#" + hexString + color.substring(3);
        } else {
            String result = color.replace("#", "");
            return "#" + hexString + result;
        }
    }

    /**
     * Case-insensitive. A ".mp4" ending gives news type "98", and any text containing "youtu"
     * gives "99". Anything else, or empty text, gives null.
     */
    public static String getVideoType(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        text = text.toLowerCase();
        if (text.endsWith(".mp4")) {
            return "98";
        } else if (text.contains("youtube") || text.contains("youtu")) {
            return "99";
        }
        return null;
    }


    /**
     * Starts the alpha animation resource on the image right away.
     */
    public static void setimageanimation(Context context, ImageView imageView) {
        Animation myanimation = AnimationUtils.loadAnimation(context,R.anim.alpha);
        imageView.startAnimation(myanimation);
    }
    /**
     * Prefers the app's own external files folder for type when storage is mounted and the folder
     * exists. Otherwise, on Android 11 and later, it uses the media-folder path from
     * getAppRootDirectory, which can be "". On older versions it uses a folder named type at the
     * root of external storage, without creating it.
     */
    public static File getExternalFilesDirEx(final Context context, final String type) {
        boolean externalStorageStatus = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (externalStorageStatus) {
            final File externalStorageFilesDir = context.getExternalFilesDir(type);
            if (externalStorageFilesDir != null && externalStorageFilesDir.isDirectory()) {
                return externalStorageFilesDir;
            }
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            return new File(getAppRootDirectory(context, "LocalReporter"));
        } else {
            final File externalFile = new File(Environment.getExternalStorageDirectory(), type);
            return externalFile;
        }
    }

    /**
     * The country is stored as text and parsed here, so a non-numeric value throws
     * NumberFormatException. Constructor order is channel, country, genre, language, type, date,
     * then device, image quality and network.
     */
    public static FilterData getFilterData(FilterSharedPreferences preferences) {
        int genre = preferences.getGenre();
        int country = Integer.parseInt(preferences.getCountry());
        int channel = preferences.getChannel();
        String language = preferences.getLanguage();
        int type = preferences.getType();
        int date1 = preferences.getDate();
        return new FilterData(channel, country, genre, language, type, date1, preferences.getDeviceType(),
                preferences.getImageQuality(), preferences.getNetworkType());
    }

    /**
     * Same as the other overload, except that the home preferences already store the country as an
     * int.
     */
    public static FilterData getFilterData(FilterHomeSharedPreferences preferences) {
        int genre = preferences.getGenre();
        int country = preferences.getCountry();
        int channel = preferences.getChannel();
        String language = preferences.getLanguage();
        int type = preferences.getType();
        int date1 = preferences.getDate();
        return new FilterData(channel, country, genre, language, type, date1, preferences.getDeviceType(),
                preferences.getImageQuality(), preferences.getNetworkType());
    }

    /**
     * Looks up the follow id for the given id in the follows database.
     */
    public static int getFollowId(int id) {
        return FollowsDatabaseConnection.getInstance().getFollowId(id);
    }


    /**
     * When postId is missing, the path's hashCode is used as a stable id, which can be negative,
     * so repeated calls for the same file share one id. Every call is logged to analytics and then
     * sent to the server.
     */
    public static void trackPost(String videoPath, String type, String newsTypeId, String postId, boolean staging) {
        if(TextUtils.isEmpty(postId) && !TextUtils.isEmpty(videoPath)){
            postId = Integer.toString(videoPath.hashCode());
        }
        logEvent(videoPath, type, newsTypeId, postId, staging);
        saveToBackend(videoPath, type, newsTypeId, postId, staging);
    }

    /**
     * Tracks a staging video save with fixed values: type "save" and news type "98".
     */
    public static void trackPost(String videoPath) {

        String type = "save";
        String newsTypeId = "98";
        String postId = null;
        boolean staging = true;

        String message = "saving staging videos from AEPreviewActivity - " + videoPath;

        trackPost(videoPath, type, newsTypeId, postId, staging);
    }

    /**
     * Sends one analytics event with the member, device and post details. Staging is encoded as
     * "1" or "0".
     */
    private static void logEvent(String videoPath, String type, String newsTypeId, String postId, boolean staging) {
        Bundle bundle = new Bundle();
        bundle.putString("member_id", UserSharedPref.getInstance().getMemberId());
        bundle.putString("device_id", UserSharedPref.getInstance().getDeviceId());
        bundle.putString("post_link", videoPath);
        bundle.putString("type", type);
        bundle.putString("news_type_id", newsTypeId);
        bundle.putString("post_id", postId);
        bundle.putString("is_staging_video", staging ? "1" : "0");
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("all_posts"), bundle);
    }

    /**
     * Posts the tracking record. The local copy is written only after the server answers: on
     * success it is marked not failed, and on error it is marked failed, so failed records can be
     * found later. A JSON build failure sends nothing and saves nothing.
     */
    public static void saveToBackend(final String videoPath, final String type, final String newsTypeId, final String postId, final boolean staging) {
        String url = "https://api.service.example/pvrest-2/restapi/vposts/localreporter/trackpost?";
        url = Util.appendApiKey(url + Util.getDefaultParamsOld());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", UserSharedPref.getInstance().getMemberId());
            jsonObject.put("deviceId", UserSharedPref.getInstance().getDeviceId());
            jsonObject.put("link", videoPath);
            jsonObject.put("postType", type);
            jsonObject.put("newsTypeId", newsTypeId);
            jsonObject.put("postId", postId);
            jsonObject.put("stagingVideo", staging);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            saveToLocal(videoPath, type, newsTypeId, postId, staging, false);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            saveToLocal(videoPath, type, newsTypeId, postId, staging, true);
                        }
                    }
            );

            AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (JSONException ex){

        }

    }


    /**
     * Inserts or updates the local record keyed by postId. Database errors are logged and
     * swallowed.
     */
    private static void saveToLocal(String videoPath, String type, String newsTypeId, String postId, boolean staging, boolean isFailed) {
        try {
            NavDBProvider.getInstance().upsertPost(postId, videoPath, type, newsTypeId, staging, isFailed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the feed query string. Ids of 0 and an empty network type are left out, while
     * language and image quality are always sent. For example, country 1, channel 0, type 0,
     * language 2, image quality Q and date 0 give
     * "imagequality=Q&country=1&language=2&pagetype=l&devicetype=2&version=86" followed by
     * Util.getBlockedMembersParam().
     */
    public static String stringToParams(FilterData filterData, boolean isSlow) {
        String country = (filterData.getCountryIdPref() == 0) ? null : "country=" + filterData.getCountryIdPref();
        String city = (filterData.getChannelIdPref() == 0) ? null : "channel=" + filterData.getChannelIdPref();
        String type = (filterData.getTypeIdPref() == 0) ? null : "type=" + filterData.getTypeIdPref();
        String language = "language=" + filterData.getLanguageIdPref();
        String networkType = (filterData.getNetworkType() == null || filterData.getNetworkType().trim().isEmpty()) ? null : "networktype=" + filterData.getNetworkType();
        String imagequality = "imagequality=" + filterData.getImageQuality();
        String pageType = getPageType();



        int date=filterData.getDate();

        String filterString = "";
        filterString += (networkType != null) ? networkType + "&" : "";
        filterString += (imagequality != null) ? imagequality + "&" : "";
        filterString += (country != null) ? country + "&" : "";
        filterString += (city != null) ? city + "&" : "";
        filterString += (type != null) ? type + "&" : "";
        filterString += (language != null) ? language + "&" : "";
        filterString += getDate(date);
        // getDate ends with "&" and so can the other parts, so one trailing "&" is cut before the
        // fixed tail, which supplies its own "&".
        filterString = (filterString.endsWith("&")) ? filterString.substring(0, filterString.length() - 1) : filterString;
        filterString += "&"+pageType+"&devicetype=2" +"&version=86"  + Util.getBlockedMembersParam();
        return filterString;
    }

    /**
     * Parses "k=v&k2=v2" into a map. Only the first "=" splits key from value, so "a=1&b=x=y&c"
     * gives {a=1, b=x=y}. Pairs with no value are skipped, and a repeated key keeps its last
     * value. Empty input returns null.
     */
    public static  Map<String, String> stringToParams(String queryString){
        if(TextUtils.isEmpty(queryString)){
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        List<String> sequences = Arrays.asList(queryString.split("&"));
        for (String sequence : sequences) {
            List<String> kvString = Arrays.asList(replaceEqual(sequence).split("="));
            if (CollectionUtils.isEmpty(kvString) || kvString.size() < 2) {
                continue;
            }

            String kpart = kvString.get(0);
            String vpart = kvString.get(1);
            if (!TextUtils.isEmpty(vpart)) {
                // Turns the "~" marks from replaceEqual back into "=". A "~" already present in
                // the value also becomes "=".
                vpart = vpart.replaceAll("~", "=");
            }

            map.put(kpart, vpart);
        }
        return map;

    }

    // Every '=' after the first one is masked as '~' so the value survives the split.
    private static String replaceEqual(String kv) {
        char[] c = kv.toCharArray();
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (char one : c) {
            if(one == '=') {
                // count is tested before it goes up, so only the first "=" stays. For example,
                // "k=v=w" becomes "k=v~w".
                if(count++ > 0) {
                    one = '~';
                }
            }
            sb.append(one);
        }
        return sb.toString();
    }

    /**
     * Splits the query of a well-formed URL into key and value pairs without URL-decoding. A value
     * that contains "=" keeps only the part before its second "=". A URL with no query, or one
     * that is malformed, gives an empty map, because the exception is swallowed.
     */
    public static Map<String, String> getQueryParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        try {
            String[] pairs = new URL(url).getQuery().split("&");
            for (String pair : pairs) {
                String[] keyValue = pair.split("=");
                if (keyValue.length > 1) {
                    params.put(keyValue[0], keyValue[1]);
                }
            }
        } catch (Exception e) {
        }
        return params;
    }

    private static float maxHeight(int cardHeight, int upperLimit) {

        // An upper limit of 0 means there is no cap.
        if(upperLimit == 0){
            return cardHeight;
        }

        return Math.min(cardHeight, upperLimit);
    }

    /**
     * The height is clamped to [lowerLimit, upperLimit]. Example: view 810, lower 300, upper 600 gives 600.
     * With upperLimit 0 the min gives 0, and the uncapped viewHeight is returned, or cardHeight if
     * that is also 0.
     */
    private static float maxHeight(int cardHeight, int lowerLimit, int upperLimit, int viewHeight) {

        int result = Math.min(Math.max(viewHeight, lowerLimit), upperLimit);
        if(result == 0){
            if(viewHeight != 0){
                return viewHeight;
            }
            return cardHeight;
        }

        return result;
    }

    /**
     * Haversine great-circle distance in kilometres. For example, two points one degree of
     * latitude apart give 6371 × 0.017453, about 111.2 km.
     */
    public static double distance_calculation(double lat1, double lon1, double lat2, double lon2) {

        double R = 6371; // average radius of the earth in km
        double dLat = Math.toRadians(lat1 - lat2);
        double dLon = Math.toRadians(lon1 - lon2);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2)
                * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return R * c;

    }

    /**
     * Spherical law of cosines. The central angle in degrees is multiplied by 60 and then by
     * 1.1515, so two points one degree apart on the equator give 69.09.
     */
    public static double distanceInMeters(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        return dist * 60 * 1.1515;
    }

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Image options chosen by night mode. The same placeholder is used while loading, on failure
     * and for an empty URI. Images are cached on disk, decoded with RGB_565 (2 bytes per pixel
     * instead of 4) and subsampled by a power of two. A new options object is built on every call.
     */
    public static DisplayImageOptions getDisplayImageOptions() {
        DisplayImageOptions options = null;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder)
                    .showImageOnLoading(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

        } else {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .showImageOnLoading(R.drawable.placeholder_night)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;
    }
    /**
     * Same configuration as getDisplayImageOptions. Builder call order makes no difference.
     */
    public static DisplayImageOptions getDisplayImageOptionsLite() {
        DisplayImageOptions options = null;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .showImageOnLoading(R.drawable.placeholder)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .displayer(new SimpleBitmapDisplayer())

                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

        } else {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .showImageOnLoading(R.drawable.placeholder_night)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .displayer(new SimpleBitmapDisplayer())
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;
    }

    /**
     * Like getDisplayImageOptions, but the caller decides whether the target view is cleared
     * before loading. Clearing avoids a recycled view briefly showing the wrong image.
     */
    public static DisplayImageOptions getDisplayImageOptionsReset(boolean isReset) {
        DisplayImageOptions options = null;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .showImageOnLoading(R.drawable.placeholder)
                    .resetViewBeforeLoading(isReset)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

        } else {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .showImageOnLoading(R.drawable.placeholder_night)
                    .resetViewBeforeLoading(isReset)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;
    }
    /**
     * Same configuration as getDisplayImageOptions.
     */
    public static DisplayImageOptions getDisplayImageOptions_Photos() {
        DisplayImageOptions options = null;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder)
                    .showImageOnLoading(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

        } else {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder_night)
                    .showImageOnLoading(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;
    }

    /**
     * Community-card placeholder in day mode. Reset and delay are not set, so the library's
     * defaults apply.
     */
    public static DisplayImageOptions getDisplayImageOptionsArticle() {
        DisplayImageOptions options = null;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            options = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.placeholder_community_cards)
            .showImageOnLoading(R.drawable.placeholder_community_cards)
            .showImageOnFail(R.drawable.placeholder_community_cards)
            .cacheOnDisk(true)
            .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

        } else {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder_night)
                    .showImageOnLoading(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;

    }


    /**
     * Glide placeholder options that follow night mode, with a dark variant of the community-card
     * placeholder.
     */
    public static RequestOptions  getDisplayListPlaceHolder() {
        RequestOptions options = null;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            options = new RequestOptions();
            options.placeholder(R.drawable.placeholder_community_cards);
        } else {
            options = new RequestOptions();
            options.placeholder(R.drawable.placeholder_community_cards_dark_mode);
        }
        return options;
    }


    /**
     * Below Lollipop the images get 4 dp rounded corners drawn by the displayer. From Lollipop on
     * they are plain. While loading a blank placeholder shows, and a small placeholder shows on
     * failure or an empty URI.
     */
    public static DisplayImageOptions getDisplayImageOptionsArticleLite() {
        DisplayImageOptions options = null;
        BitmapDisplayer displayer;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            displayer = new SimpleBitmapDisplayer();
        } else {
            displayer = new RoundedBitmapDisplayer(DisplayUtils.convertDpToPx(4));
        }
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.placeholder_blank)
                    .showImageOnFail(R.drawable.placeholder_small)
                    .showImageForEmptyUri(R.drawable.placeholder_small)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(displayer)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

        } else {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.placeholder_blank_night)
                    .showImageOnFail(R.drawable.placeholder_small_night)
                    .showImageForEmptyUri(R.drawable.placeholder_small_night)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(displayer)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;
    }


    /**
     * The default profile image is used in both modes for loading, failure and an empty URI.
     */
    public static DisplayImageOptions getDisplayImageOptionsCommunityProfile() {
        DisplayImageOptions options = null;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.default_profile_image)
                    .showImageForEmptyUri(R.drawable.default_profile_image)
                    .showImageOnFail(R.drawable.default_profile_image)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

        } else {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.default_profile_image)
                    .showImageForEmptyUri(R.drawable.default_profile_image)
                    .showImageOnFail(R.drawable.default_profile_image)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;
    }

    /**
     * No placeholder is shown while loading. The header logo is shown only on failure or an empty
     * URI, and night mode is not checked.
     */
    public static DisplayImageOptions getDisplayImageOptionsSplash() {
        DisplayImageOptions options = null;

        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.logo_header)
                .showImageOnFail(R.drawable.logo_header)
                .resetViewBeforeLoading(false)
                .delayBeforeLoading(0)
                .displayer(new SimpleBitmapDisplayer())
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        return options;
    }

   /**
    * Returns the single image loader held by AppContext.
    */
   public static ImageLoader getImageLoader(float width,float height) {
       return AppContext.getInstance().getmGlobalImageLoader();
    }


    /**
     * Case-insensitive match against three redirect targets. Empty input gives false.
     */
    public static boolean isValidActivityRedirection(String activityRedirection) {
        if(TextUtils.isEmpty(activityRedirection)){
            return false;
        }
        return activityRedirection.equalsIgnoreCase("news") || activityRedirection.equalsIgnoreCase("wow") || activityRedirection.equalsIgnoreCase("videos");
    }

    /**
     * No placeholder is shown while loading, so the slider stays empty until the image arrives. On
     * failure or an empty URI the night-mode placeholder is shown.
     */
    public static DisplayImageOptions getTrendingSliderImagesOption(){
        DisplayImageOptions options = null;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
             options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

        } else {
             options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;
    }

    /**
     * News type "96", case-insensitive, marks a photo post.
     */
    public static boolean isPhoto(String newsTypeId) {
        if("96".equalsIgnoreCase(newsTypeId)){
            return true;
        }
        return false;
    }

    /**
     * The order of checks matters. "98" is never a photo view, even with no post id. After that,
     * any missing post id is a photo view, and otherwise only "96" is. For example, ("98", "")
     * gives false, ("97", "") gives true, ("96", "5") gives true and ("97", "5") gives false.
     */
    public static boolean isPhotoView(String newsTypeId, String postId) {
        boolean isPhotoView;
        if ("98".equals(newsTypeId)) {
            isPhotoView = false;
        } else if (TextUtils.isEmpty(postId)) {
            isPhotoView = true;
        } else if ("96".equals(newsTypeId)) {
            isPhotoView = true;
        } else {
            isPhotoView = false;
        }
        return isPhotoView;
    }

    /*Loading Image If Height is exists*/
    public static float getImageHeight(String imageUrl, Activity activity,int textViewSize, int lowerLimit,
                                       int upperLimit) {

        // The card height dimension is the fallback whenever the URL carries no usable size.
        int cardHeight = (int)activity.getResources().getDimension(R.dimen.card_height);


        if (TextUtils.isEmpty(imageUrl)) {
            return maxHeight(cardHeight, upperLimit);
        }

        // Sizes are expected in the last "_" segment, for example "..._640x360.jpg". An underscore
        // at index 0 or no underscore at all counts as no hint.
        int idx = imageUrl.lastIndexOf("_");

        if (idx <= 0) {
            return maxHeight(cardHeight, upperLimit);
        }

        String input = imageUrl.substring(idx + 1);
        if (TextUtils.isEmpty(input)) {
            return maxHeight(cardHeight, upperLimit);
        }

        float viewHeight;
        // Two to four digits, "x", two to four digits, then three to six trailing characters such
        // as ".jpg".
        final String regx = "[\\d]{2,4}x[\\d]{2,4}(.){3,6}";

        boolean heightExists = input.matches(regx);
        // For URLs that PVImage matches, the first number is the height. For all other URLs it is
        // the width. For example, a non-matching "_640x360.jpg" gives a ratio of 360/640 = 0.5625.
        boolean isPVImage = PVImage(imageUrl);
        if (heightExists) {

            try{
                String[] splitStr = input.split("x");
                if (splitStr != null && splitStr.length == 2) {

                    float height = Float.parseFloat(splitStr[0]);
                    // The replaceAll patterns are regular expressions, so "." matches any
                    // character. Only jpg, gif and png endings are removed. Other endings such as
                    // ".webp" fail to parse, fall into the catch and use the card height.
                    float width = Float.parseFloat(splitStr[1].replaceAll(".jpg", "").replaceAll(".gif", "").replaceAll(".png", ""));

                    if(!isPVImage){
                        width = Float.parseFloat(splitStr[0]);
                        height = Float.parseFloat(splitStr[1].replaceAll(".jpg", "").replaceAll(".gif", "").replaceAll(".png", ""));
                    }
                    float screenSize = height / width;

                    // Converts the height-to-width ratio into pixels at the full screen width,
                    // capped to fit below the reserved bars and the text block.
                    viewHeight = getRequiredHeight(screenSize, textViewSize);
                } else {
                    viewHeight = 0;
                }
            } catch(Exception ex){
                viewHeight = 0;
            }

        } else {
            viewHeight = 0;
        }


        // No usable hint gives the card height under the upper limit. A real height is clamped
        // between both limits.
        if(viewHeight == 0){
            return maxHeight(cardHeight, upperLimit);
        } else {
            return maxHeight(cardHeight, lowerLimit, upperLimit, (int)viewHeight);
        }

    }

    /**
     * Instance-only variant: it always reads the first number as height, reserves 55 dp instead of
     * 45 dp, and applies no limits. A non-numeric size throws NumberFormatException, because
     * nothing here catches it.
     */
    private float getImageHeight(String imageUrl, Context context) {
        float cardHeight = (int) context.getResources().getDimension(R.dimen.card_height);
        if (TextUtils.isEmpty(imageUrl)) {
            return cardHeight;
        }
        int idx = imageUrl.lastIndexOf("_");
        if (idx <= 0) {
            return cardHeight;
        }
        String input = imageUrl.substring(idx + 1);
        if (TextUtils.isEmpty(input)) {
            return cardHeight;
        }
        String[] splitStr;
        float viewHeight;
        if (input.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}") && (splitStr = input.split("x")) != null && splitStr.length == 2) {
            viewHeight = getRequiredHeight(Float.parseFloat(splitStr[0]) / Float.parseFloat(splitStr[1].replaceAll(".jpg", "")));
        } else {
            viewHeight = 0;
        }
        if (viewHeight == 0) {
            return cardHeight;
        }
        return viewHeight;
    }

    /**
     * The banner is capped at 22.2 percent of screen width, so 1080 px gives 239, after 239.76 is
     * truncated. A "_100x400.jpg" hint gives 0.25 × 1080 = 270, which is then limited to 239.
     */
    public static float extractHeightFromUrlForBanner(String imageUrl) {
        float maxBannerHeight = (int) (DisplayUtils.getInstance().getWidthPx() * 0.222);
        if (TextUtils.isEmpty(imageUrl)) {
            return maxBannerHeight;
        }
        int idx = imageUrl.lastIndexOf("_");
        if (idx <= 0) {
            return maxBannerHeight;
        }
        String input = imageUrl.substring(idx + 1);
        if (TextUtils.isEmpty(input)) {
            return maxBannerHeight;
        }
        float viewHeight;
        if (input.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
            String[] splitStr = input.split("x");
            if (splitStr.length == 2) {
                try {
                    viewHeight = getRequiredCardHeight(Float.parseFloat(splitStr[0])
                            / Float.parseFloat(splitStr[1].replaceAll(".jpg", "")));
                } catch (Exception e) {
                    e.printStackTrace();
                    viewHeight = 0;
                }
            } else {
                viewHeight = 0;
            }
        } else {
            viewHeight = 0;
        }
        if (viewHeight == 0) {
            return maxBannerHeight;
        }
        return Math.min(viewHeight, maxBannerHeight);
    }

    /**
     * Screen height minus a 55 dp bar and a 20 dp buffer, which is heightPx minus 75 × scale
     * density. For example, 2340 px at 3.0 gives 780 dp, and 2340 × 705/780 = 2115 px. Metrics are
     * reloaded from preferences if they are not set yet. If they are still zero it returns 0,
     * which callers treat as no hint.
     */
    private static float getRequiredCardHeight(float screenSize) {
        int navBarHeight = 55;
        int extraBuffer = 20;
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if(displayUtils.getHeightPx() == 0){
            displayUtils.RefillFromSharedPreferences();
        }
        if(displayUtils.getHeightPx() == 0){
            return 0;
        }
        float screenHeightDp = displayUtils.getHeightPx() / displayUtils.getScaleDensity();
        float screenHeightWoNavBar = displayUtils.getHeightPx() * ((screenHeightDp - navBarHeight - extraBuffer) / screenHeightDp);
        float requiredScreenHeight = displayUtils.getWidthPx() * screenSize;
        if(requiredScreenHeight > screenHeightWoNavBar){
            requiredScreenHeight = screenHeightWoNavBar;
        }
        return requiredScreenHeight;
    }

    /**
     * Reserves 45 dp for the bar, 20 dp of buffer and textViewSize dp for text. For example, 2340
     * px at 3.0 with text size 40 leaves 675 of 780 dp, or 2025 px. A ratio of 0.5625 on a 1080 px
     * width gives 607.5, which is under that cap.
     */
    public static float getRequiredHeight(float screenSize, int textViewSize) {
        int navBarHeight = 45;
        int extraBuffer = 20; //for appearing other part of cardview upperlimitheight
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if(displayUtils.getHeightPx() == 0){
            DisplayUtils.getInstance().RefillFromSharedPreferences();
        }
        if(displayUtils.getHeightPx() == 0){
            return 0;
        }
        float screenHeightDp = DisplayUtils.getInstance().getHeightPx() / DisplayUtils.getInstance().getScaleDensity();
        int screenHeightPx = DisplayUtils.getInstance().getHeightPx();
        float screenHeightWoNavBar = screenHeightPx * ((screenHeightDp - navBarHeight - extraBuffer - textViewSize) / screenHeightDp);
        int screenWidthPx = DisplayUtils.getInstance().getWidthPx();
        float requiredScreenHeight = screenSize * screenWidthPx;
        if(requiredScreenHeight > screenHeightWoNavBar){
            requiredScreenHeight = screenHeightWoNavBar;
        }
        return requiredScreenHeight;
    }

    /**
     * Same as getRequiredCardHeight, with 55 dp for the bar and 20 dp of buffer.
     */
    private float getRequiredHeight(float screenSize) {
        int navBarHeight = 55;
        int extraBuffer = 20;
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if(displayUtils.getHeightPx() == 0){
            displayUtils.RefillFromSharedPreferences();
        }
        if(displayUtils.getHeightPx() == 0){
            return 0;
        }
        float screenHeightDp = displayUtils.getHeightPx() / displayUtils.getScaleDensity();
        float screenHeightWoNavBar = displayUtils.getHeightPx() * ((screenHeightDp - navBarHeight - extraBuffer) / screenHeightDp);
        float requiredScreenHeight = displayUtils.getWidthPx() * screenSize;
        if(requiredScreenHeight > screenHeightWoNavBar){
            requiredScreenHeight = screenHeightWoNavBar;
        }
        return requiredScreenHeight;
    }

    /**
     * Maps the feed display keyword to a scale type. Unknown or empty values crop to fill, the
     * same as "aspectfill".
     */
    public static ImageView.ScaleType imageScaleType(String feedDisplay){
        if(TextUtils.isEmpty(feedDisplay)){
            return ImageView.ScaleType.CENTER_CROP;
        } else if(feedDisplay.equals("aspectfill")){
            return ImageView.ScaleType.CENTER_CROP;
        } else if(feedDisplay.equals("fit")){
            return ImageView.ScaleType.FIT_XY;
        } else if(feedDisplay.equals("aspectfit")){
            return ImageView.ScaleType.FIT_CENTER;
        } else {
            return ImageView.ScaleType.CENTER_CROP;
        }
    }

    /**
     * Maps a gradient direction code to an orientation. Unknown codes and "t_b" go top to bottom.
     * A null angle throws NullPointerException, because switching on a null String throws.
     */
    public static GradientDrawable.Orientation getOrientationbyAngle(String angle) {
        switch (angle) {
            case "l_r":
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case "tl_br":
                return GradientDrawable.Orientation.TL_BR;
            case "bl_tr":
                return GradientDrawable.Orientation.BL_TR;
            case "t_b":
            default:
                return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }

    /**
     * Opens the author's profile. Anonymous member posts open nothing. Member posts use the
     * profile intent builder, with an open and scale transition unless the device has a notch.
     * Non-member authors are opened by their id in the "member.id" extra, with a slide transition.
     */
    public static void startUserProfileActivity(Activity activity, CommunityPost communityPost){

        if(communityPost == null || communityPost.getWho() == null){
            return;
        }
        Who who = communityPost.getWho();
        if (Util.isMember(who)) {
            if(communityPost.getWho().isAnonymous()){
                return;
            }

            // The author's id must be non-null, because equalsIgnoreCase is called on it.
            if(!communityPost.getWho().getId().equalsIgnoreCase(AppContext.getMemberId())){
                Intent intent = UserProfileActivity.IntentBuilder.getBuilder().setMemberId(communityPost.getWho().getId()).build(activity);
                activity.startActivity(intent);
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            } else {
                Intent intent = UserProfileActivity.IntentBuilder.getBuilder().setMemberId(communityPost.getWho().getId()).build(activity);
                activity.startActivity(intent);
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        } else {
            try {
                Intent intent = new Intent(activity.getApplicationContext(), UserProfileActivity.class);
                intent.putExtra("member.id", who.getId());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } catch (Exception e) {
            }
        }

    }
    /**
     * Same routing as startUserProfileActivity, except that a post by the current member posts a
     * PROFILE navigation event on the bus instead of starting an activity.
     */
    public static void startUserActivity(Activity activity, CommunityPost communityPost){

        if(communityPost == null || communityPost.getWho() == null){
            return;
        }
        Who who = communityPost.getWho();
        if (Util.isMember(who)) {
            if(communityPost.getWho().isAnonymous()){
                return;
            }

            if(!communityPost.getWho().getId().equalsIgnoreCase(AppContext.getMemberId())){
                activity.startActivity(UserProfileActivity.IntentBuilder.getBuilder().setMemberId(communityPost.getWho().getId()).build(activity));
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            } else {
                BusHandler.getInstance().getBus().post(new NavigationEvent(NavigationEnum.PROFILE));
            }
        } else {
            try {
                Intent intent = new Intent(activity.getApplicationContext(), UserProfileActivity.class);
                intent.putExtra("member.id", who.getId());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } catch (Exception e) {
            }
        }

    }
  /**
   * Sets a click listener. Network state and the author id are checked when the tap happens, not
   * now, so an offline tap does nothing, without any message.
   */
  public static void navigateToChannelPage(final Activity activity, final CommunityPost communityPost, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Util.isConnectedToNetwork(activity.getApplicationContext())) {
                        if (communityPost.getWho() != null && (!TextUtils.isEmpty(communityPost.getWho().getId()))) {
                            Intent intent = new Intent(activity.getApplicationContext(), UserProfileActivity.class);
                            intent.putExtra("member.id", communityPost.getWho().getId());
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e, "Unable to navigate to channel page");
                }
            }
        });
    }

    /**
     * The transition call casts context to Activity, so context must be an Activity. Any exception
     * is logged, not rethrown.
     */
    public static void navigateToChannelPage(final Context context, String userId) {

        try {
            if (Util.isConnectedToNetwork(context.getApplicationContext())) {
                Intent intent = new Intent(context.getApplicationContext(), UserProfileActivity.class);
                intent.putExtra("member.id", userId);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            }
        } catch (Exception e) {
            Timber.e(e, "Unable to navigate to channel page");
        }
    }

    /**
     * Only shows the confirmation toast. Nothing is saved here.
     */
    public static void saveToPocket(final Activity activity) {
        Toast.makeText(activity.getApplicationContext(), R.string.saved_to_bookmark, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only shows the removal toast. Nothing is removed here.
     */
    public static void removeFromPOcket(final Activity activity) {
        Toast.makeText(activity.getApplicationContext(), R.string.removed_from_bookmark, Toast.LENGTH_SHORT).show();
    }

    public static void saveToPocket(final Context context) {
        Toast.makeText(context.getApplicationContext(), R.string.saved_to_bookmark, Toast.LENGTH_SHORT).show();
    }

    public static void removeFromPOcket(final Context context) {
        Toast.makeText(context.getApplicationContext(), R.string.removed_from_bookmark, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts a high-priority notification with a share action. From Android O the channel comes
     * from NotificationUtils. On older versions the empty channel id is ignored by the platform.
     * notificationId is both the notify id and the action's request code. Any failure is
     * swallowed.
     */
    public static void showNotificationShare(Context context, String message, String file, int notificationId, String shareLink, String postId, boolean isChain, String chainId, String dlUrl){
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The id of the channel.
            final String[] channelId = {""};

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                channelId[0] = NotificationUtils.createFileDownloadChannel(mNotificationManager);
            }

            NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(context, channelId[0]);
            notificationCompat.setPriority(Notification.PRIORITY_MAX);
            notificationCompat.setSmallIcon(R.drawable.pnotification);
            notificationCompat.setTicker(context.getString(R.string.app_name));
            notificationCompat.setContentTitle(context.getString(R.string.video_downloaded_notification));
            notificationCompat.setContentText(message);
            notificationCompat.addAction(R.drawable.share_post_dark_bg, context
                    .getString(R.string.share), NotificationActions.getShareAction(context, notificationId, message, file, notificationId,
                    shareLink, postId, isChain, chainId, dlUrl));
            mNotificationManager.notify(notificationId, notificationCompat.build());
        } catch (Exception e){

        }
    }

    public static UploadNotificationConfig getSavedVideoNotificationConfig(final Context context, final String notificationChannelId,
                                                                           @StringRes int title, String filePath) {

        UploadNotificationConfig config = new UploadNotificationConfig();

        return config;
    }
    /**
     * Builds the upload notification for each state. Tapping it opens MemberPostsActivity. The
     * progress state clears itself and offers cancel. The error state offers retry, using request
     * code 2 so its PendingIntent stays apart from the code 1 used for the click and cancel
     * intents.
     */
    public static UploadNotificationConfig getNotificationConfig(final Context context, final String notificationChannelId,
                                                                 @StringRes int title, String filePath) {
        UploadNotificationConfig config = new UploadNotificationConfig();
        int uploadNotificationReqCode = 1;
        // Android 12 and later require every PendingIntent to state whether it is mutable, and
        // Util adds that flag to FLAG_UPDATE_CURRENT.
        int flags = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
        final PendingIntent clickIntent = PendingIntent.getActivity(
                context, uploadNotificationReqCode, new Intent(context, MemberPostsActivity.class), flags);

        config.setTitleForAllStatuses(context.getString(title))
                .setRingToneEnabled(true)
                .setClickIntentForAllStatuses(clickIntent)
                .setClearOnActionForAllStatuses(true);


        config.getProgress().message = context.getString(R.string.video_uploading);
        config.getProgress().iconResourceID = R.drawable.ic_file_uploading;
        config.getProgress().autoClear = true;
        config.getProgress().iconColorResourceID=Color.BLUE;


        config.getProgress().actions.add(new UploadNotificationAction(
                R.drawable.ic_file_uploading_paused,
                context.getString(R.string.cancel),
                NotificationActions.getCancelUploadAction(context, uploadNotificationReqCode, notificationChannelId, filePath)));

        config.getCompleted().message = context.getString(R.string.video_upload_success);
        config.getCompleted().iconResourceID = R.drawable.ic_file_uploading_success;
        config.getCompleted().iconColorResourceID = Color.GREEN;

        config.getError().message = context.getString(R.string.video_upload_error);
        config.getError().iconResourceID = R.drawable.ic_file_uploading_failed;
        config.getError().iconColorResourceID = Color.RED;
        int uploadRetryReqCode = 2;
        config.getError().actions.add(new UploadNotificationAction(
                R.drawable.ic_file_uploading,
                context.getString(R.string.upload_try_again),
                NotificationActions.getRetryUploadAction(context, uploadRetryReqCode, notificationChannelId, filePath)));


        config.getCancelled().message = context.getString(R.string.video_upload_cancelled);
        config.getCancelled().iconResourceID = R.drawable.ic_file_uploading_paused;
        config.getCancelled().iconColorResourceID = Color.YELLOW;

        return config;
    }

    /**
     * Gives "Wed 22nd" style text in the device zone. DAY_OF_WEEK runs from 1 for Sunday, so
     * weekday - 1 indexes the array. Only 1, 21 and 31 get "st", so 11, 12 and 13 end in "th".
     */
    public static String getNotificationInfoDate(long timeInMillis) {
        String[] days = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.setTimeZone(TimeZone.getDefault());
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayWithSuffix;
        if (day == 1 || day == 21 || day == 31) {
            dayWithSuffix = day + "st";
        } else if (day == 2 || day == 22) {
            dayWithSuffix = day + "nd";
        } else if (day == 3 || day == 23) {
            dayWithSuffix = day + "rd";
        } else {
            dayWithSuffix = day + "th";
        }
        return days[weekday - 1] + " " + dayWithSuffix;
    }

    /**
     * With a chain, the share goes through the deep-link request first. Otherwise the file is
     * shared right away with a tracked post link. shareLink is passed to shareChainVideo in its
     * dlUrl position.
     */
    public static void shareVideo(Context context, String filepath, int notificationId, String shareLink, String postId, boolean isChainAvailable, String chainId, String dlUrl) {
        if (isChainAvailable) {
            shareChainVideo(context, filepath, notificationId, shareLink, postId, chainId);
        } else {
            sharePost(context, filepath, notificationId, shareLink, postId);
        }
    }

    /**
     * The FileProvider authority is the package name plus ".fileprovider" and must match the
     * provider the app declares. The share text is the link with fixed UTM parameters and then the
     * download link, with its tags removed by Html.fromHtml. The notification is cancelled once
     * the chooser is started. Failures are logged.
     */
    private static void sharePost(Context context, String filepath, int notificationId, String url, String postId) {
        try {
            File file = new File(filepath);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            String extraTxt = "";
            if(!TextUtils.isEmpty(url)){
                extraTxt = url;
                extraTxt += "?utm_source=share&utm_medium=localreporter";
            } else{
                extraTxt = Util.getRedirectUrl() + "n/index.php?id=" + postId + "&utm_source=share&utm_medium=localreporter";
            }
            extraTxt += "\r\n" + Html.fromHtml("<br><b>" + Util.getAppDownloadLink()) ;

            Intent videoShareIntent = new Intent(Intent.ACTION_SEND);
            videoShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            videoShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            videoShareIntent.setType(context.getContentResolver()
                    .getType(uri));
            videoShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, extraTxt);
            videoShareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            Intent intent = Intent.createChooser(videoShareIntent, "Share via");
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity, for
            // example when started from a notification action.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);

        } catch (Exception e){
            e.printStackTrace();

        }

    }


    /**
     * Shares the file with only the download link as text. No NEW_TASK flag is set, so context
     * must be an Activity.
     */
    public static void shareVideo(Context context, String filepath) {

        File file = new File(filepath);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

        String extraTxt = Util.getAppDownloadLink();
        Intent videoShareIntent = new Intent(Intent.ACTION_SEND);
        videoShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        videoShareIntent.setType(context.getContentResolver()
                .getType(uri));
        videoShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, extraTxt);
        videoShareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(videoShareIntent, "Choose an app"));


    }

    /**
     * Builds a link-service URL carrying chain, device and member ids and asks the deep-link
     * service for a short link. Success shares with the returned link. An error shares with the
     * unshortened URL. A success response without "deeplink" is only logged, and nothing is
     * shared. No retry.
     */
    private static void shareChainVideo(Context context, String filepath, int notificationId, String dlUrl, String postId, String chainId) {
        try {
            JSONObject  jsonObject = new JSONObject();
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            if(!TextUtils.isEmpty(chainId)){
                nameValuePairs.add(Util.getNameValuePair("chainid", chainId));
            }
            nameValuePairs.add(Util.getNameValuePair("deviceid", UserSharedPref.getInstance().getDeviceId()));
            nameValuePairs.add(Util.getNameValuePair("memberid", UserSharedPref.getInstance().getMemberId()));

            String tempUrl = "https://links.service.example/branch/" + postId;

            tempUrl = Utils.getCleanURL(Util.buildUrlWithoutDefaultParams(tempUrl, nameValuePairs));
            jsonObject.put("url", tempUrl);
            String deeplinkUrl = Util.appendApiKey(Util.buildUrl("https://api.service.example/pvrest-2/restapi/utils/deeplink"));
            String finalTempUrl = tempUrl;
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, deeplinkUrl, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            if (response != null) {
                                try {
                                    String deeplink = response.getString("deeplink");
                                    shareChainVideo(deeplink, context, filepath, notificationId, postId, chainId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            shareChainVideo(finalTempUrl, context, filepath, notificationId, postId, chainId);
                        }
                    });

            AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
        } catch (JSONException ex) {
        }
    }

    /**
     * isProfile is true, so the post link part of getSharableChainText is skipped and the deep
     * link appears only as the final line. The rest works like sharePost, including cancelling the
     * notification.
     */
    private static void shareChainVideo(String deeplink, Context context, String filepath, int notificationId, String postId, String chainId) {
        try {

            String extraTxt = getSharableChainText(postId, chainId, deeplink, null, true);
            File file = new File(filepath);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

            Intent videoShareIntent = new Intent(Intent.ACTION_SEND);
            videoShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            videoShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            videoShareIntent.setType(context.getContentResolver()
                    .getType(uri));
            videoShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, extraTxt);
            videoShareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            Intent intent = Intent.createChooser(videoShareIntent, "Share via");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);

        } catch (Exception e){
            e.printStackTrace();

        }

    }

    /**
     * True only when audio recording, storage write and storage read are all granted. A null
     * activity gives false.
     */
    public static boolean checkPermissionAudioStorage(Activity context) {
        boolean permission = false;
        if (context != null) {
            int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
            int result2 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int result3 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            permission = result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED;
        }
        return permission;
    }

    /**
     * Registers a receiver that only this app's broadcasts reach. The not-exported flag exists
     * from Android 13; below that the two-argument form is used, because Android 7 and older lack
     * the three-argument one.
     */
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * True when storage write is granted. On success it also starts the editing SDK once, which
     * requires the Application to be an AppContext.
     */
    public static boolean checkPermissionWriteExternalStorage(Activity context) {
        boolean permission = false;
        if (context != null) {
            int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permission = result1 == PackageManager.PERMISSION_GRANTED;
            if (permission) {
                if (!SdkEntry.isInitialized()) {
                    ((AppContext) context.getApplication()).initializeSdk();
                }
            }
        }
        return permission;
    }

    /**
     * Requests audio recording and storage read and write together under one reqCode.
     */
    public static void reqPermissionAudioStorage(Activity activity, int reqCode) {
        if(activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, reqCode);
        }
    }

    /**
     * Requests storage read and write. A null activity does nothing.
     */
    public static void reqPermissionStorage(Activity activity, int reqCode) {
        if(activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, reqCode);
        }
    }


    // Splits HTML into text parts (type 1) and the image URLs between them (type 2).
    public static List<DescriptionSplit> getTextAndImages(String content) {
        // Each img is replaced by the marker "I_I_I" and its src is saved. The re-serialized
        // document is then split on that marker, so entries alternate text, image, text. Because
        // the serialized document ends with closing tags, the split gives one more text piece than
        // there are images. A literal "I_I_I" in the source would split there too. Any exception
        // returns the whole content as one text entry.
        List<DescriptionSplit> splits = new ArrayList<>();
        try {
            Document doc = Jsoup.parse(content);

            Elements images = doc.body().select("img");
            if (images.isEmpty()) {
                DescriptionSplit descriptionSplit = new DescriptionSplit(content, 1);
                splits.add(descriptionSplit);
            } else {
                List<String> imageUrls = new ArrayList<>();
                for (Element image : images) {
                    image.before("I_I_I");
                    imageUrls.add(image.attr("src"));
                    image.remove();
                }

                int currentIndex = 0;
                // The pieces come from the whole re-serialized document, so the first can start
                // with html, head and body tags and the last can end with their closing tags.
                String[] split = doc.html().split("I_I_I");
                List<String> strings = Arrays.asList(split);

                for (String text : strings) {
                    DescriptionSplit textSplit = new DescriptionSplit(text, 1);
                    splits.add(textSplit);

                    if (currentIndex < imageUrls.size()) {
                        DescriptionSplit imageSplit = new DescriptionSplit(imageUrls.get(currentIndex), 2);
                        splits.add(imageSplit);
                        currentIndex++;
                    }
                }
            }
        } catch (Exception ex) {
            DescriptionSplit descriptionSplit = new DescriptionSplit(content, 1);
            splits.add(descriptionSplit);
        }

        return splits;
    }

    /**
     * Renders with contentType 0, which is article styling.
     */
    public static View getArticleTextView(Context context, String text,String stContent) {
        return getArticleTextView(context, text,stContent,0);
    }

    /**
     * Builds one themed TextView for a text part. Empty text returns null instead of a view. Links
     * open in WebViewActivity with the "page.name" extra. Other clickable spans run their own
     * onClick. Underlines are removed last.
     */
    public static View getArticleTextView(final Context context, String text, String stContent, int contentType) {

        if(TextUtils.isEmpty(text)){
            return null;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv = new TextView(context);

        int styleId = R.style.AppMainTheme;
        if (CountrySharedPreference.getInstance().getNightMode() == 0)
            styleId = R.style.AppMainTheme;
        else
            styleId = R.style.AppMainThemeNight;

        TypedArray a  = context.getTheme().obtainStyledAttributes(styleId, new int[] { R.attr.text_large });
        int attributeResourceId = a.getResourceId(0, 0);
        tv.setTextColor(tv.getResources().getColor(attributeResourceId));
        tv.setLinkTextColor(context.getResources().getColor(R.color.blue_color));
        a.recycle();

        tv.setLayoutParams(layoutParams);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // From Android N, lists are turned into bullet paragraphs before parsing, so
            // "<ul><li>A</li></ul>" becomes "<p>• A</p>". Older versions leave ul and li to
            // UlTagHandler.
            final String texts = text.replaceAll("<ul>", "").replaceAll("</ul>", "")
                    .replaceAll("<li>", "<p>\u2022 ").replaceAll("</li>", "</p>");
            tv.setText(Html.fromHtml(texts, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(text, null, new UlTagHandler()));
        }
        tv.setTextIsSelectable(contentType==1 || contentType==2);
        if(contentType == 1) {
            ArticlePageViews.setDescritionViewForCommunityQuestion(tv, stContent);
        } else if(contentType == 2) {
            ArticlePageViews.setDescritionViewForCommunityAnswer(tv, stContent);
        } else {
            ArticlePageViews.setDescritionView(tv, stContent);
        }
        // Same touch-to-offset link handling as in addChilds, plus the "page.name" extra.
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean processed = false;
                try {
                    TextView widget = (TextView) v;
                    Object text = widget.getText();
                    Spannable buffer = Spannable.Factory.getInstance().newSpannable((CharSequence) text);
                    TextView textView = (TextView) v;
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP ||
                            action == MotionEvent.ACTION_DOWN) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        x -= textView.getTotalPaddingLeft();
                        y -= textView.getTotalPaddingTop();
                        x += textView.getScrollX();
                        y += textView.getScrollY();
                        Layout layout = textView.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                        if (links.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                if (links[0] instanceof URLSpan) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("link", ((URLSpan) links[0]).getURL());
                                    intent.putExtra("page.name", "web_content_redirection");
                                    context.startActivity(intent);
                                } else {
                                    links[0].onClick(textView);
                                }
                            }
                            return true;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Unable to handle URL click " + e);
                }
                return processed;
            }
        });
        stripUnderlines(tv);
        return tv;
    }

    public static View getArticleScreenShotTextView(final Context context, String text, String stContent) {
        return getArticleScreenShotTextView(context, text,stContent, 0);
    }

    /**
     * Same as getArticleTextView, except that the text color comes from two fixed color resources
     * chosen by night mode instead of from the theme attribute. Flag 0 is the legacy HTML mode.
     */
    public static View getArticleScreenShotTextView(final Context context, String text, String stContent, int contentType) {

        if(TextUtils.isEmpty(text)){
            return null;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv = new TextView(context);

        // The text color follows the theme the screen takes from night mode (0 is the day theme).
        tv.setTextColor(tv.getResources().getColor(CountrySharedPreference.getInstance().getNightMode() == 0
                ? R.color.text_dark : R.color.text_light));
        tv.setLinkTextColor(context.getResources().getColor(R.color.blue_color));

        tv.setLayoutParams(layoutParams);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            final String texts = text.replaceAll("<ul>", "").replaceAll("</ul>", "")
                    .replaceAll("<li>", "<p>\u2022 ").replaceAll("</li>", "</p>");
            tv.setText(Html.fromHtml(texts,0));
        } else {
            tv.setText(Html.fromHtml(text, null, new UlTagHandler()));
        }
        tv.setTextIsSelectable(contentType==1 || contentType==2);
        if(contentType == 1) {
            ArticlePageViews.setDescritionViewForCommunityQuestion(tv, stContent);
        } else if(contentType == 2) {
            ArticlePageViews.setDescritionViewForCommunityAnswer(tv, stContent);
        } else {
            ArticlePageViews.setDescritionView(tv, stContent);
        }
        // Same link handling as getArticleTextView.
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean processed = false;
                try {
                    TextView widget = (TextView) v;
                    Object text = widget.getText();
                    Spannable buffer = Spannable.Factory.getInstance().newSpannable((CharSequence) text);
                    TextView textView = (TextView) v;
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP ||
                            action == MotionEvent.ACTION_DOWN) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        x -= textView.getTotalPaddingLeft();
                        y -= textView.getTotalPaddingTop();
                        x += textView.getScrollX();
                        y += textView.getScrollY();
                        Layout layout = textView.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                        if (links.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                if (links[0] instanceof URLSpan) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("link", ((URLSpan) links[0]).getURL());
                                    intent.putExtra("page.name", "web_content_redirection");
                                    context.startActivity(intent);
                                } else {
                                    links[0].onClick(textView);
                                }
                            }
                            return true;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Unable to handle URL click " + e);
                }
                return processed;
            }
        });
        stripUnderlines(tv);
        return tv;
    }

    /**
     * Html calls this only for tags it does not handle itself. Before Android N that includes ul,
     * ol and li. The fields carry list state across calls, so each fromHtml call needs a new
     * instance, as every caller here creates. Every li must sit inside a ul or ol, because parent
     * is still null before the first one and the li branch would then throw.
     */
    public static class UlTagHandler implements Html.TagHandler {
        boolean first= true;
        String parent=null;
        int index=1;

        @Override
        public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
            if(tag.equals("ul")) parent="ul";
            else if(tag.equals("ol")) parent="ol";
            // The handler is called on both the opening and the closing li, and first flips each
            // time, so text is added only on the opening one. For example,
            // "<ol><li>A</li><li>B</li></ol>" gives "\n\t1. A\n\t2. B".
            if(tag.equals("li")) {
                if (parent.equals("ul")) {
                    if (first) {
                        output.append("\n\u2022 ");
                        first = false;
                    } else {
                        first = true;
                    }
                } else {
                    if (first) {
                        output.append("\n\t" + (index) + ". ");
                        first = false;
                        index++;
                    } else {
                        first = true;
                    }
                }
            }

        }
    }
    /**
     * Inflates the article image layout and starts an asynchronous load into it. If the load
     * fails, the image is hidden. The 15 px padding is in raw pixels, not dp.
     */
    public static View getArticleImageView(Context context, String text, int articleHeight) {
        if (context == null || TextUtils.isEmpty(text)) {
            return null;
        }


        View view = LayoutInflater.from(context).inflate(R.layout.desc_page_article_sub_img, null);
        final TopAlignedImageView image = (TopAlignedImageView) view.findViewById(R.id.image);

        image.setMaxHeight(articleHeight);
        image.setPadding(0, 15, 0, 15);
        image.setVisibility(View.VISIBLE);

        ImageLoadingTask task = new ImageLoadingTask(context);
        ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(text, image);
        params.setHideImageOnFailure(true);
        task.execute(params);
        return view;
    }

    /**
     * Wraps social embed code in a WebView with JavaScript on. Every link navigation is sent to
     * WebViewActivity, and the handler returns true so the embed itself never leaves its page.
     * Code that neither starts with iframe or blockquote nor contains "fb-root" loads as an empty
     * page.
     */
    public static View getArticleWebView(final Context context, String embedCode) {
        if (TextUtils.isEmpty(embedCode)) {
            return null;
        }
        WebView webView = new WebView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) (8 * context.getResources().getDisplayMetrics().density), 0);
        webView.setLayoutParams(layoutParams);
        webView.setWebViewClient(new WebViewClient() {
            // The request-based overload used on API 21 and later forwards only http and https
            // links. Other schemes are swallowed.
            @Override
            @RequiresApi(api = 21)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                try {
                    String protocol = new URL(url).getProtocol();
                    if (!TextUtils.isEmpty(protocol) && (protocol.equals("http") || protocol.equals("https"))) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("link", url);
                        intent.putExtra("page.name", "web_content_redirection");
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // The older overload forwards every URL, whatever its scheme.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("link", url);
                intent.putExtra("page.name", "web_content_redirection");
                context.startActivity(intent);
                return true;
            }
        });
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // Width in dp as text, which becomes ` width="360" ` for a 1080 px screen at density 3.0.
        String screenWidth = getScreenWidth(context);
        if (!TextUtils.isEmpty(screenWidth)) {
            screenWidth = " width=" + "\"" + screenWidth + "\"" + " ";
        }
        String html;
        // Inject the screen width after the opening tag name of the embed
        if (embedCode.startsWith("<iframe") || embedCode.startsWith("<blockquote") || embedCode.contains("fb-root")) {
            // The width goes in place of the first space after the tag name, so "<iframe src=..."
            // becomes "<iframe width="360" src=...". Embed code with no space at all makes
            // substring throw.
            int index = embedCode.indexOf(" ");
            html = embedCode.substring(0, index) + screenWidth + embedCode.substring(index + 1);
        } else {
            html = "";
        }
        // Caching is off, so each view reloads the embed fresh.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // A base URL on the matching social site lets relative and scheme-relative script links in
        // the embed resolve against that site. Anything else is loaded with no base.
        if (html.contains("instagram-media")) {
            webView.loadDataWithBaseURL("https://www.instagram.com", html, "text/html", "utf-8", null);
        } else if (html.contains("twitter-tweet")) {
            webView.loadDataWithBaseURL("https://www.twitter.com", html, "text/html", "utf-8", null);
        } else if (html.contains("www.facebook.com")) {
            webView.loadDataWithBaseURL("https://www.facebook.com", html, "text/html", "utf-8", null);
        } else {
            webView.loadData(html, "text/html", "utf-8");
        }
        return webView;
    }

    /**
     * Screen width in dp, cut down to an int. "" if the metrics cannot be read, and then no width
     * is injected.
     */
    private static String getScreenWidth(Context context) {
        String width = "";
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            width = String.valueOf((int) (displayMetrics.widthPixels / displayMetrics.density));
        } catch (Exception e) {
        }
        return width;
    }

    /**
     * Needs a positive genre id, a non-empty name and a network connection. Otherwise it does
     * nothing. context is cast to Activity for the notch check and the transition, so it must be
     * an Activity.
     */
    public static void navigateToGenrePageOnClick(final Context context, long genreId, String genreName) {
        if (genreId > 0 && !TextUtils.isEmpty(genreName)) {
            if (Util.isConnectedToNetwork(context.getApplicationContext())) {
                Intent intent = new Intent(context.getApplicationContext(), GenreDetailActivity.class);
                intent.putExtra("id", Long.toString(genreId));
                intent.putExtra("key.title", genreName);
                intent.putExtra("page.name", "genre");
                context.startActivity(intent);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        }
    }

    /**
     * Builds a video placeholder: a frame at the slider height, the thumbnail loaded
     * asynchronously to fill it, and a centered play icon. The icon is added second, so it is
     * drawn above the thumbnail.
     */
    public static View getArticleVideoView(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return null;
        }


        FrameLayout mFrameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.home_sliderheight));
        layoutParams.gravity = Gravity.CENTER;
        mFrameLayout.setPadding(0,15,0,15);
        mFrameLayout.setLayoutParams(layoutParams);

        ImageView mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageView.setAdjustViewBounds(false);
        mImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        ImageLoadingTask task = new ImageLoadingTask(context);
        ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(text, mImageView);
        params.setHideImageOnFailure(true);
        task.execute(params);


        ImageView mPlayButton = new ImageView(context);
        FrameLayout.LayoutParams layoutParams1=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER;
        mPlayButton.setLayoutParams(layoutParams1);
        mPlayButton.setBackgroundResource(R.drawable.play_video);

        mFrameLayout.addView(mImageView);
        mFrameLayout.addView(mPlayButton);

        return mFrameLayout;
    }

    /**
     * Reads the file into a buffer sized from its length. A missing file has length 0, so after
     * logging it gives an empty array.
     */
    public static byte[] getByteArrayFromFilePath(Context context, String filePath) throws IOException {
        File file = new File(filePath);
        byte content[] = new byte[(int) file.length()];
        try {
            InputStream inputStream = new BufferedInputStream(
                    new FileInputStream(file));
            inputStream.read(content, 0, content.length);
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Reads in 1 KB chunks until the end of the stream and returns every byte. The stream is not
     * closed here, so the caller still owns it.
     */
    public static byte[] getBytesFromStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    public static String getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;
                        if (isIPv4)
                            return sAddr;
                    }
                }
            }
        } catch (Exception ignored) {
        } // for now eat exceptions
        return "0.0.0.0";
    }

    public static void generateMemberWatermarkImage() {
        try {
            Member profile = UserSharedPref.getInstance().getMemberProfile();
            AETextLayerInfo aeTextLayerInfo = constructTextLayerInfo(profile);
            if (aeTextLayerInfo != null) {
                TemplateDBProvider templateDBProvider = new TemplateDBProvider();
                SelectedFont selectedFont = templateDBProvider.getFont(11111, null);
                String fontPath = null;
                if (selectedFont != null) {
                    fontPath = selectedFont.getFilePath();
                }
                AEText2Bitmap aeText2Bitmap = new AEText2Bitmap();
                Bitmap bitmap = aeText2Bitmap.fixAEText(aeTextLayerInfo, aeTextLayerInfo.getTextContent(), fontPath, 0);
                com.miberen.local.video.vesdk.publik.utils.BitmapUtils.saveBitmapToFile(bitmap, PathUtils.getAppWatermarkPath() + "/watermark_landscape.png", true);
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both the handle and the name must be set, or the result is null. The layer is 180×48 with
     * font size 24, bold, centered, white, one line and at most 16 characters.
     */
    public static AETextLayerInfo constructTextLayerInfo(Member member) {
        if (member == null || TextUtils.isEmpty(member.getHandleName()) || TextUtils.isEmpty(member.getName())) {
            return null;
        }

        String text = member.getHandleName();
        if (TextUtils.isEmpty(text)) {
            text = member.getName();
        }
        text = "@" + text;
        AETextLayerInfo aeTextLayerInfo = new AETextLayerInfo();
        aeTextLayerInfo.setHeight(48);
        aeTextLayerInfo.setWidth(180);
        aeTextLayerInfo.setFontSize(24);
        aeTextLayerInfo.setTextContent(text);
        aeTextLayerInfo.setAlignment("center");
        aeTextLayerInfo.setBold(true);
        aeTextLayerInfo.setMaxNum(16);
        aeTextLayerInfo.setLineNum(1);
        aeTextLayerInfo.setTextColor(Color.WHITE);
        aeTextLayerInfo.setPadding(0, 0, 0, 0);
        return aeTextLayerInfo;
    }

    /**
     * Returns Android/media/<package>/<app folder>[/folderName] on external storage, creating each
     * missing level one at a time. Returns "" when Android/media itself is missing. mkdir results
     * are not checked, so the path is returned whether or not creation worked.
     */
    public static String getAppRootDirectory(Context mContext, String folderName) {
        String dirPath = Environment.getExternalStorageDirectory() + "/Android/media";
        final File dir = new File(dirPath);
        if (dir.exists()) {
            File targetDir = new File(dir, "com.miberen.local.video");
            if (!targetDir.exists()) {
                targetDir.mkdir();
            }

            File targetDir1 = new File(targetDir, "LocalReporter");
            if (!targetDir1.exists()) {
                targetDir1.mkdir();
            }

            if(!TextUtils.isEmpty(folderName)){
                targetDir1 = new File(targetDir1, folderName);
                if (!targetDir1.exists()) {
                    targetDir1.mkdir();
                }
                return targetDir1.getAbsolutePath();
            }
            return targetDir1.getAbsolutePath();
        }
        return "";
    }

    /**
     * Copies in 4 KB chunks and overwrites destFile. True only when the whole copy and the flush
     * finish. An empty or missing source gives false. Both streams are closed in every case.
     */
    public static boolean copyFile(String sourceFile, File destFile) {
        if (!TextUtils.isEmpty(sourceFile) && FileUtils.isExist(sourceFile)) {
            boolean status = false;
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                File file = new File(sourceFile);
                fis = new FileInputStream(file);
                fos = new FileOutputStream(destFile);
                byte[] buffer = new byte[1024 * 4]; // four-kb buffer
                int n = 0;
                while (-1 != (n = fis.read(buffer))) {
                    fos.write(buffer, 0, n);
                }
                fos.flush();
                status = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return status;
        }
        return false;
    }

    /**
     * From Android 11 (R) the folder is under the app's media directory, created by
     * getAppRootDirectory. Earlier versions use a fixed path at the root of external storage,
     * which is not created here.
     */
    public static String getTrimmedVideosDirectory(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return getAppRootDirectory(mContext, "trimmed");
        } else {
            return Environment.getExternalStorageDirectory() + File.separator +
                    "LocalReporter" + File.separator +
                    "trimmed";
        }
    }

    /**
     * Duration of the scene Util builds for the URL, or 0 when it cannot build one.
     */
    public static float getVideoDuration(String videoUrl) {
        Scene mScene = Util.getScene(videoUrl);
        if (mScene != null) {
            return mScene.getDuration();
        }
        return 0;
    }

    /**
     * Reads the legacy "_data" column for the URI. Null when the activity is null, the provider
     * has no such column, the cursor is empty or the query fails. The cursor is closed by
     * try-with-resources.
     */
    public static String getPathFromUri(Activity activity, Uri uri) {
        String path = null;
        if (activity != null) {
            String[] projection = {"_data"};
            try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    if (columnIndex >= 0) {
                        path = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * Same lookup as getPathFromUri.
     */
    public static String getVideoPathFromUri(Activity activity, Uri uri) {
        String path = null;
        if (activity != null) {
            String[] projection = {"_data"};
            try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    if (columnIndex >= 0) {
                        path = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * Plain text of the HTML with tags removed and whitespace collapsed by Jsoup. A null input
     * gives null.
     */
    public static String getCombinedText(String description) {
        if(description == null ){
            return null;
        }
        Document document = Jsoup.parse(description);
        return document.text();
    }

      /**
       * delimeter is a regular expression, so characters such as "|" or "." must be escaped. All
       * whitespace is removed first, and the list has a fixed size.
       */
      public static List<String> splitAndConvertToList(String text, String delimeter) {
        List<String> items = Arrays.asList(text.replaceAll("\\s+", "").split(delimeter));
        return items;
    }

    /**
     * Same text as sharePost for a file given as folder and name. No NEW_TASK flag, so context
     * must be an Activity. No notification is cancelled.
     */
    public static void shareVideo(Context context, String fileDirectory, String fileName, String url, String postId) {

        File path = new File(fileDirectory);
        File mediaFile = new File(path, fileName);

        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", mediaFile);

        String extraTxt = "";
        if(!TextUtils.isEmpty(url)){
            extraTxt = url;
            extraTxt += "?utm_source=share&utm_medium=localreporter";
        } else{
            extraTxt = Util.getRedirectUrl() + "n/index.php?id=" + postId + "&utm_source=share&utm_medium=localreporter";
        }
        extraTxt += "\r\n" + Html.fromHtml("<br><b>" + Util.getAppDownloadLink()) ;

        Intent videoShareIntent = new Intent(Intent.ACTION_SEND);
        videoShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        videoShareIntent.setType(context.getContentResolver()
                .getType(uri));
        videoShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, extraTxt);
        videoShareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(videoShareIntent, "Choose an app"));


    }

    /**
     * Keeps the recent-view store bounded. When more than 49 entries exist, the surplus is deleted
     * before storing. For example, 52 stored means 3 are deleted, so there are 50 after the new
     * one is added. The bucket number is stored too. Errors are logged.
     */
    public static void saveArticleForRecentView(CommunityPost communityPost) {
        try {
            DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
            int recentViewCount = detailedDBProvider.getRecentViewArticleData().size();
            final int MAX_RECENT_COUNT = 49;

            if(recentViewCount > MAX_RECENT_COUNT) {
                int diff = recentViewCount - MAX_RECENT_COUNT;
                detailedDBProvider.deleteArticleFromRecentView(diff);
            }
            detailedDBProvider.storeRecentViewArticle(communityPost.getPostId(), communityPost);
            detailedDBProvider.storeBucketNumber(communityPost.getBucketNum());
        } catch (Exception e){
            Log.e(TAG,"failed to store in recent views " + e);
        }
    }

    /**
     * Null becomes empty text. From Android N, compact mode is used. Older versions fall back to
     * UlTagHandler for list tags.
     */
    public static Spanned setHtmlText(String text) {
        if(text == null){
            text = "";
        }
        Spanned result;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            result = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        }else {
            result = Html.fromHtml(text, null,new UlTagHandler());
        }

        return result;
    }

    /**
     * Asks the media scanner to index the file so other apps can see it. The MIME type is null, so
     * it is worked out from the file extension. The callback only logs.
     */
    public static void scanMedia(String path, Context context) {
        if (context == null) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String scannedPath, Uri uri) {
                        com.vecore.utils.Log.i("TAG", "Finished scanning " + scannedPath);
                    }
                });
    }

    /**
     * Parses with the given Joda pattern, reading the text as UTC. Input that does not match
     * throws IllegalArgumentException.
     */
    public static DateTime toDate(String date, String pattern) {
        DateTimeZone zone = DateTimeZone.UTC;
        return DateTimeFormat.forPattern(pattern).withZone(zone).parseDateTime(date).withZone(DateTimeZone.UTC);
    }

    /**
     * Whole minutes from time until now, in UTC. Positive for past times and rounded toward zero,
     * so 90 seconds ago gives 1. Null gives 0.
     */
    public static long getTimeDiffInMinutes(DateTime time) {
        if (time == null) {
            return 0L;
        }
        return Minutes.minutesBetween(time, DateTime.now(DateTimeZone.UTC)).getMinutes();
    }

    /**
     * The 30L makes the product a long. 30 days is 2,592,000,000 ms, which is above the int
     * maximum of 2,147,483,647.
     */
    public static long getPastThirtyDate(){

        String  updateDate;
        long mpostdate=0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());

        Date currentDate = new Date();
        updateDate =simpleDateFormat.format(currentDate);
        mpostdate=currentDate.getTime()- 30L*24*60*60*1000;
        return mpostdate;
    }
    /**
     * Now minus 14 days, or 1,209,600,000 ms, computed in long.
     */
    public static Long getpast2weeksdate(){
        return Util.getCurrentTimeInMillis() - 14L*24*60*60*1000;
    }
      /**
       * Now minus the optional app-update interval in days. 24L keeps the product in long for any
       * interval.
       */
      public static long getPastFivedaysTime() {

        String  updateDate;
        long mpostdate=0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());

        Date currentDate = new Date();
        updateDate =simpleDateFormat.format(currentDate);
        mpostdate=currentDate.getTime()- Util.getAppUpdateOptionalInterval()*24L*60*60*1000;
        return mpostdate;
    }
    /**
     * Now minus 7 days. 604,800,000 ms fits in an int, so the int arithmetic is exact.
     */
    public static long getPastSevendaysDelete() {

        String  updateDate;
        long mpostdate=0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
           simpleDateFormat.setTimeZone(TimeZone.getDefault());

        Date currentDate = new Date();
        updateDate =simpleDateFormat.format(currentDate);
        mpostdate=currentDate.getTime()- 7*24*60*60*1000;
        return mpostdate;
    }

    /**
     * Tracks each media item in the scene that has a path, as a staging "save" of news type "98".
     * Null items and items without a path are skipped.
     */
    public static void trackPost(Scene mScene) {
        if(mScene == null){
            return;
        }
        if (!CollectionUtils.isEmpty(mScene.getAllMedia())) {
            for (MediaObject mediaObject : mScene.getAllMedia()) {
                if(mediaObject == null){
                    continue;
                }
                if (TextUtils.isEmpty(mediaObject.getMediaPath())) continue;
                String message = "saving staging videos from VideoEditActivity - " + mediaObject.getMediaPath();

                trackPost(mediaObject.getMediaPath(), "save", "98", null, true);
            }
        }
    }

    /**
     * Returns a short fixed label for language ids 1 to 9. Id 1 gives "E". Any other id gives
     * null.
     */
    public static String getLanguageFirstLetter(int languageId) {
        String letter;
        switch (languageId) {
            case 1:
                letter = "E";
                break;
            case 2:
                letter = "\u0c24\u0c46";
                break;
            case 3:
                letter = "\u0939\u093f\u0902";
                break;
            case 4:
                letter = "\u0ba4";
                break;
            case 5:
                letter = "\u0c95";
                break;
            case 6:
                letter = "\u0d2e";
                break;
            case 7:
                letter = "\u09ac\u09be\u0982";
                break;
            case 8:
                letter = "\u092e";
                break;
            case 9:
                letter = "\u0a97\u0ac1";
                break;
            default:
                letter = null;
                break;
        }
        return letter;
    }

}
