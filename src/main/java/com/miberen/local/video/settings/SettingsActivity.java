/*
 * Shows a settings screen whose switches mirror stored notification and night-mode preferences,
 * and sends the full notification switch state to a remote endpoint whenever any notification
 * switch changes. onCreate picks the theme from the stored night-mode value and binds the views.
 * storeValuesinHashMap then seeds the switches, the settingValues map and savedPushNoti before any
 * listener is attached. Leaving through the back button or the done view compares the map's push
 * value with savedPushNoti. A change clears several filter stores, sets result -100 and starts
 * DeviceRegistrationService; otherwise the result is -102. Other rows open the privacy page, an
 * about-us custom tab or a cache-clearing dialog.
 */
package com.miberen.local.video.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.browser.customtabs.CustomTabsIntent;

import bolts.AppLinks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.detailed.PrivacyPolicyActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.filters.HomeSharedPref;
import com.miberen.local.video.filterschannels.ChannelSharedPreferences;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.homefilters.FilterHomeSharedPreferences;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pushnotifications.DeviceRegistrationService;
import com.miberen.local.video.search.ProgressDialogCustom;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements Volley's listener interfaces at activity level, but the notification request in
 * jsonRegisterRequest uses its own anonymous listeners rather than these.
 */
public class SettingsActivity extends AppCompatActivity implements Response.Listener , Response.ErrorListener {

	private static final String TAG = SettingsActivity.class.getSimpleName();

	public static final String   PAGE_NAME                  =   "settings";

	private RelativeLayout rlprivacypol, rlabtus, rlclearCache;
	private TextView memberIdText;
	private ImageButton backButton;
	private TextView btnFilter, tvFilterText;
	private SwitchCompat tbNightMode;
	private SwitchCompat tbPushNotification, tbBreakingNotification;
	private SwitchCompat tbMagazineNotification, tbLocalNotification;
	private Member member ;
	private String pagename;
	/**
	 * Holds "push" (0 or 1) and, when positive, "lightWeight". storeValuesinHashMap fills it from
	 * preferences, the push switch listener overwrites "push", and comparePushNotifications and
	 * storeValuesInPref read it back.
	 */
	private HashMap<String, Integer> settingValues  = new HashMap<>();
	private  DetailedDBProvider detailedDBProvider;
	private TextView tvGeneral;
	private CountrySharedPreference countrySharedPreference;
	/**
	 * Snapshot of the comma-separated language ids taken in onCreate; checkLanguageChange compares
	 * the current stored ids against it.
	 */
	private String selectedLanguages;
	/**
	 * Zero means the about-us URL gets no language parameter.
	 */
	private int applangid = 0;
	/**
	 * Push state the screen opened with, set once from the switch after it is loaded from
	 * preferences, so any stored value other than 1 counts as 0.
	 */
	private int savedPushNoti = 0;
	private ProgressDialogCustom progressDialogCustom;

	@Override
	protected void attachBaseContext(Context newBase) {
		// The locale is set as the process default and applied as an override configuration before
		// super.attachBaseContext, so this activity's resources resolve in that locale.
		String language = Util.getLocalizationString();
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Context context = AppContext.getInstance();
		Configuration config = context.getResources().getConfiguration();
		config.setLocale(locale);
		applyOverrideConfiguration(config);
		super.attachBaseContext(newBase);
	}

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{


		super.onCreate(savedInstanceState) ;


		// The stored night mode is compared as a string, so only 0 selects the day theme and any
		// other value selects night. setTheme runs before setContentView, so the inflated layout
		// picks it up.
		if ("0".equalsIgnoreCase(String.valueOf(CountrySharedPreference.getInstance().getNightMode()))) {
			setTheme(R.style.AppMainTheme);
		} else {
			setTheme(R.style.AppMainThemeNight);
		}
		// The inbound app-link target is only logged; nothing else reads it.
		Uri targetUrl =
				AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
		if (targetUrl != null) {
			Log.i("Activity", "App Link Target URL: " + targetUrl.toString());
		}


		setContentView(R.layout.activity_settings);

		// Views must be bound before the member label, the switch seeding and the listener setup
		// below touch them.
		initializeViews();

		member = UserSharedPref.getInstance().getMemberProfile ( ) ;

		progressDialogCustom = new ProgressDialogCustom(this);

		detailedDBProvider = new DetailedDBProvider();

		countrySharedPreference = CountrySharedPreference.getInstance();
		selectedLanguages = countrySharedPreference.getMultiAppLanguageId();
		applangid = countrySharedPreference.getAppLanguageId();


		if(getIntent() != null && getIntent().getExtras() != null){
			pagename = getIntent().getStringExtra("page.name");

		}

		// Builds the label from the member id, appending "-" and the role id when the role id is
		// non-empty. For example, id "42" with role "3" shows "42-3". The label keeps its layout
		// text when the result is empty.
		if ( member != null )
		{

			String memberId = member.getId () ;

			if ( !TextUtils.isEmpty ( member.getId () ) )
			{

				memberId = member.getId () ;
			}

			if ( !TextUtils.isEmpty ( member.getRoleId () ) )
			{

				memberId += "-" + member.getRoleId () ;
			}


			if ( !TextUtils.isEmpty ( memberId ) )

				memberIdText.setText(memberId) ;
		}

		// Runs before the switch listeners are attached, so loading stored states into the
		// switches sends no request, toast or analytics event.
		storeValuesinHashMap () ;
		ItemsClickListner clickListner = new ItemsClickListner() ;
		rlprivacypol.setOnClickListener(clickListner);
		rlclearCache.setOnClickListener(clickListner);
		backButton.setOnClickListener(clickListner);
		backButton.setOnClickListener(clickListner);
		rlabtus.setOnClickListener(clickListner);

		// btnFilter was hidden in initializeViews, so this listener only fires if something makes
		// it visible.
		btnFilter.setOnClickListener(clickListner);
		// Turning the master switch on checks, enables and fully opaques the three topic switches;
		// turning it off unchecks and disables them. Checking or unchecking a topic switch here
		// fires its own listener. One master toggle can therefore send up to three extra requests
		// before the final registerRequest.
		tbPushNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Bundle params = new Bundle();
				params.putString("origin", "settings");
				AnalyticsHelper.getInstance().logEvent("trk_notification_status", params);

				if(isChecked){

					tbPushNotification.setChecked(true);
					tbPushNotification.setEnabled(true);
					tbLocalNotification.setChecked(true);
					tbMagazineNotification.setChecked(true);
					tbBreakingNotification.setChecked(true);
					tbLocalNotification.setEnabled(true);
					tbMagazineNotification.setEnabled(true);
					tbBreakingNotification.setEnabled(true);
					tbBreakingNotification.getBackground().setAlpha(255);
					tbLocalNotification.getBackground().setAlpha(255);
					tbMagazineNotification.getBackground().setAlpha(255);
					settingValues.put("push", 1);
					showToastMsg(R.string.push_notifications_on);
					CountrySharedPreference.getInstance().putIsNotificationOn(true);
					setUserAttributes(true);
				}else{
					tbPushNotification.setChecked(false);
					tbLocalNotification.setEnabled(false);
					tbMagazineNotification.setEnabled(false);
					tbBreakingNotification.setEnabled(false);
					tbLocalNotification.setChecked(false);
					tbMagazineNotification.setChecked(false);
					tbBreakingNotification.setChecked(false);
					settingValues.put("push", 0);
					showToastMsg(R.string.push_notifications_off);
					CountrySharedPreference.getInstance().putIsNotificationOn(false);
					setUserAttributes(false);
				}

				registerRequest();
			}
		});

		// Each topic switch resends the whole notification state; registerRequest reads every
		// switch rather than just the one that changed.
		tbBreakingNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				registerRequest();
			}
		});

		tbMagazineNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				registerRequest();
			}
		});
		tbLocalNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				registerRequest();
			}
		});

		// Stores 1 or 0 and recreates the activity, which re-runs onCreate and picks the theme
		// from the new value. During that pass the night switch is set before its listener exists,
		// so recreation does not loop.
		tbNightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Bundle params = new Bundle();
				params.putString("origin", "settings");
				if(isChecked){
					AnalyticsHelper.getInstance().logEvent("trk_dark_theme", params);
					countrySharedPreference.putNightMode(1);
					recreate();
				}else{
					AnalyticsHelper.getInstance().logEvent("trk_day_theme", params);
					countrySharedPreference.putNightMode(0);
					recreate();
				}

			}
		});


	}



	/**
	 * Binds every view field and styles the header. It hides the done view, sets the header title
	 * and applies the app's regular font to the root layout and the general label.
	 */
	private void initializeViews ()
	{
		tbNightMode = (SwitchCompat) findViewById(R.id.tbNightMode);
		tvGeneral = (TextView) findViewById(R.id.tvGenreal);
		rlprivacypol = ( RelativeLayout ) findViewById ( R.id.setngs_Privacy ) ;
		rlabtus = (RelativeLayout) findViewById ( R.id.setngs_about );
		rlclearCache = (RelativeLayout) findViewById( R.id.setngs_clearcache );
		memberIdText = ( TextView ) findViewById ( R.id.member_text ) ;
		backButton = ( ImageButton ) findViewById ( R.id.btnBackSearch ) ;
		tvFilterText = ( TextView ) findViewById ( R.id.tvFilterText ) ;
		btnFilter = (TextView) findViewById(R.id.tvPrefNext);
		btnFilter.setVisibility( View.GONE);
		tbPushNotification = ( SwitchCompat ) findViewById ( R.id.tbPushNotification ) ;
		tbBreakingNotification = ( SwitchCompat ) findViewById ( R.id.tbBreakingNotification );
		tbMagazineNotification = ( SwitchCompat ) findViewById ( R.id.tbMagazineNotification );
		tbLocalNotification = ( SwitchCompat ) findViewById ( R.id.tbLocalNotification );


		btnFilter.setText(R.string.done);
		btnFilter.setBackgroundResource(R.drawable.done_addpre);
		tvFilterText.setText(R.string.settings);
		AppContext.getInstance().setSemiBoldFont(tvFilterText);
		LinearLayout root = (LinearLayout) findViewById ( R.id.rootSettings) ;
		AppContext.getInstance().setRegularFont(root);
		AppContext.getInstance().setRegularFont(tvGeneral);

	}

	/**
	 * Opens the privacy page only when a network is connected; otherwise it shows a toast. The
	 * slide transition is skipped on devices Util reports as notched.
	 */
	private void callPrivacyPolicy()
	{
		if ( Util.isConnectedToNetwork ( this ) )
		{
			Intent intent = new Intent ( SettingsActivity.this, PrivacyPolicyActivity.class ) ;
			startActivity ( intent ) ;

			if (!Util.isNotchDevice(this)) {
				overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
			}
		}
		else
		{

			Resources resources = getResources();
			showToastMsg ( resources.getString ( R.string.please_connect_to_network ) ) ;
		}
	}

	/**
	 * Builds the about-us URL from Util's base URL plus query parameters. For example, applangid 5
	 * adds language=5 before the fixed version pair, while 0 adds only the version. The page opens
	 * in a custom tab, with WebviewFallback passed for when a custom tab cannot be used.
	 */
	private void callAboutUs ( )
	{
		List<NameValuePair> abousUsParams = new ArrayList<>();

		if (applangid != 0) {
			abousUsParams.add(Util.getNameValuePair("language", String.valueOf(applangid)));
		}
		abousUsParams.add(Util.getNameValuePair("version", "1.84"));
		String url = Util.buildUrl(Util.getAboutUsUrl(), abousUsParams);

		CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
		CustomTabsIntent customTabsIntent = intentBuilder.build();
		Uri aboutUsUri = Uri.parse(url);
		CustomTabActivityHelper.openCustomTab(this, customTabsIntent, aboutUsUri, new WebviewFallback());

	}

	/**
	 * Only when the activity was started with page.name "sticky.notify" does leaving open
	 * HomeActivity as a clear-top, new-task launch and finish this screen. A null page name
	 * matches nothing, so the method does nothing.
	 */
	private void navigateToHomePage ( )
	{
		if ( "sticky.notify".equalsIgnoreCase ( pagename ) )
		{
			Intent intent = new Intent ( SettingsActivity.this, HomeActivity.class ) ;
			intent.addFlags ( Intent.FLAG_ACTIVITY_SINGLE_TOP) ;
			intent.addFlags ( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK ) ;
			startActivity ( intent ) ;
			finish ( ) ;
		}
	}
	/**
	 * Shows a yes/no confirmation; only "yes" starts clearing, and it runs on a background task.
	 * Any exception while building or showing the dialog is logged and swallowed.
	 */
	private void clearCache()
	{
		try
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this,R.style.AppCompatAlertDialogStyle);
			builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int id)
				{
					new ClearCacheAsyncTask().execute();
				}
			})

			.setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int id)
				{
					// User cancelled the dialog

					dialog.dismiss();
				}
			});

			builder.setMessage(R.string.clear_cache_alerttext);
			builder.setTitle(R.string.clear_cache);
			final AlertDialog alertDialog = builder.create();
			alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
			{
				@Override
				public void onShow(DialogInterface dialog)
				{
					// Dialog buttons and text views exist only once the dialog is shown, which is
					// why the 15sp text size and fonts are applied in onShow.
					Button buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
					buttonPositive.setTextSize(15);

					Button buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
					buttonNegative.setTextSize(15);
					TextView title = (TextView) alertDialog.findViewById(android.R.id.title);
					TextView message = (TextView) alertDialog.findViewById(android.R.id.message);

					if (title != null) {
						TypefaceUtils.setFontRegular(title, SettingsActivity.this);
					}

					if (message != null) {
						TypefaceUtils.setFontRegular(message, SettingsActivity.this);
					}

					if (buttonPositive != null)
					{
						TypefaceUtils.setFontRegular(buttonPositive, SettingsActivity.this);
					}

					if (buttonNegative != null)
					{
						TypefaceUtils.setFontRegular(buttonNegative, SettingsActivity.this);
					}

				}
			});
			// Showing a dialog for a finishing activity would fail, so the dialog is skipped then.
			if(!isFinishing()){
				alertDialog.show();
			}
		}
		catch (Exception ex)
		{
			Timber.e(ex, "Unable to perform clear cache operation");
		}
	}
	/**
	 * Clears the image loader's memory and disk caches off the main thread, then shows the
	 * confirmation toast on the main thread in onPostExecute. A failure to show the toast is
	 * logged rather than thrown.
	 */
	private class ClearCacheAsyncTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params)
		{
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid)
		{
			try
			{
				Toast.makeText(SettingsActivity.this, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
			}
			catch(Exception ex)
			{
				Timber.e(ex, "Exception showing the toast");
			}

		}




	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * System back always reports -102 without comparing push state, clearing filter stores or
	 * calling registerRequest. Topic switch changes were already sent by their listeners.
	 */
	@Override
	public void onBackPressed() {

		navigateToHomePage();

		Intent intent = new Intent();

		intent.putExtra("finished", -102);

		// The caller reads "finished" to tell a plain exit (-102) from one that
		// cleared filters (-100).
		setResult(RESULT_OK, intent);

		finish ( ) ;

		if (!Util.isNotchDevice(this)) {
			overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
		}
		super.onBackPressed();
	}

	/**
	 * Dispatches on the clicked view id; each branch logs an analytics event tagged with origin
	 * "settings" before acting.
	 */
	private class ItemsClickListner implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bundle params = new Bundle();
			params.putString("origin", "settings");
			switch (v.getId()) {



				case R.id.setngs_clearcache:
					AnalyticsHelper.getInstance().logEvent("trk_clear_cache", params);
					clearCache();
					break;
				case R.id.setngs_Privacy:
					AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("privacy_policy"), params);
					callPrivacyPolicy();
					break;
				case R.id.setngs_about:
					AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("about_us"), params);
					callAboutUs();
					break;

				// Example: opened with push on (savedPushNoti 1) and switched off, the map holds
				// 0, so the comparison differs and the -100 path runs. Switching off and then on
				// again leaves 1, which gives the -102 path. Only the -100 path clears filter,
				// channel and home-filter stores, deletes the trending table and starts
				// DeviceRegistrationService.
				case R.id.btnBackSearch:
					navigateToHomePage();
					// registerRequest runs first and rewrites the stored push value from the
					// switch; comparePushNotifications compares the map entry against the push
					// state the screen opened with.
					registerRequest();
					if (comparePushNotifications()) {
						storeValuesInPref();
						settingValues.clear();
						FilterSharedPreferences.getInstance().clear();
						FilterSharedPreferences.getTrendingInstance().clear();
						ChannelSharedPreferences.getInstance().clear();
						FilterHomeSharedPreferences.getInstance().clear();
						detailedDBProvider.delTrendingTable();

						// The custom community topics list is removed only when
						// checkLanguageChange reports the stored language ids match the snapshot.
						if (checkLanguageChange()) {
							LabelsDatabase.getInstance().removeCustomCommunityTopicsList();
						}
						Intent intent = new Intent();

						intent.putExtra("finished", -100);

						setResult(RESULT_OK, intent);


						finish();

						Intent intent1 = new Intent(SettingsActivity.this,
								DeviceRegistrationService.class);
						Util.startService(SettingsActivity.this, intent1);

					} else {
						Intent intent = new Intent();

						intent.putExtra("finished", -102);

						setResult(RESULT_OK, intent);


						finish();
					}

					if (!Util.isNotchDevice(SettingsActivity.this)) {
						overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
					}
					break;

				// Same flow as the back button, but on change it also clears the home preferences
				// and news player filters and skips the language check. Its transition is applied
				// on every device.
				case R.id.tvPrefNext:
					navigateToHomePage();
					registerRequest();
					if (comparePushNotifications()) {


						storeValuesInPref();
						settingValues.clear();
						FilterSharedPreferences.getInstance().clear();
						FilterSharedPreferences.getTrendingInstance().clear();
						ChannelSharedPreferences.getInstance().clear();
						FilterHomeSharedPreferences.getInstance().clear();
						HomeSharedPref.getInstance().clear();
						HomeSharedPref.getInstance().clearnewsplayerfilters();
						detailedDBProvider.delTrendingTable();


						Intent intent = new Intent();

						intent.putExtra("finished", -100);

						setResult(RESULT_OK, intent);


						finish();

						Intent intent1 = new Intent(SettingsActivity.this,
								DeviceRegistrationService.class);
						Util.startService(SettingsActivity.this, intent1);

					} else {
						Intent intent = new Intent();

						intent.putExtra("finished", -102);

						setResult(RESULT_OK, intent);


						finish();
					}
					overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
					break;
			}
		}



	}
	/**
	 * Writes the map's push value to preferences, defaulting to 0 when the map is empty or has no
	 * "push" entry.
	 */
	private void storeValuesInPref ( )
	{
		int push_noti = 0  ;

		if ( settingValues.size () > 0){

			if(settingValues.get( "push") != null)
				push_noti = ( settingValues.get( "push") ).intValue () ;
		}

			countrySharedPreference.putPushNoti(push_noti);


	}

	/**
	 * Loads stored states into the switches and the map. A stored push of -1 adds no "push" entry
	 * and skips the enable and alpha setup, leaving the topic switches as the layout defines them.
	 * Value 1 enables the topic switches at full alpha (255); value 0 disables them at half alpha
	 * (128). "lightWeight" is recorded only when positive.
	 */
	private void storeValuesinHashMap ( )
	{
		int phnoti = countrySharedPreference.getLeightWeightValue();
		int pushnoti = countrySharedPreference.getPushNoti();
		int isNight = countrySharedPreference.getNightMode();
		tbPushNotification.setChecked(countrySharedPreference.getPushNoti() == 1);
		savedPushNoti = tbPushNotification.isChecked() ? 1 : 0;
		tbBreakingNotification.setChecked(countrySharedPreference.getBreakingbool());
		tbMagazineNotification.setChecked(countrySharedPreference.getMagazinebool());
		tbLocalNotification.setChecked(countrySharedPreference.getLocalbool());

		if(isNight == 0){
			tbNightMode.setChecked(false);
		}
		else {
			tbNightMode.setChecked(true);
		}

		if( phnoti > 0)
		{
			settingValues.put( "lightWeight", phnoti);
		}

		if( pushnoti != -1)

		{

			settingValues.put("push", pushnoti);

			if(pushnoti == 1){
				tbPushNotification.setChecked(true);
				tbLocalNotification.setEnabled(true);
				tbMagazineNotification.setEnabled(true);
				tbBreakingNotification.setEnabled(true);
				tbBreakingNotification.getBackground().setAlpha(255);
				tbLocalNotification.getBackground().setAlpha(255);
				tbMagazineNotification.getBackground().setAlpha(255);
			}else if (pushnoti == 0){
				tbPushNotification.setChecked(false);
				tbLocalNotification.setEnabled(false);
				tbMagazineNotification.setEnabled(false);
				tbBreakingNotification.setEnabled(false);
				tbBreakingNotification.getBackground().setAlpha(128);
				tbLocalNotification.getBackground().setAlpha(128);
				tbMagazineNotification.getBackground().setAlpha(128);
			}



		}



	}

	/**
	 * A missing "push" entry counts as 0. For example, a stored -1 that was never toggled gives 0
	 * against a saved 0, so it reports no change.
	 */
	private boolean comparePushNotifications(){

		 int noti = 0;

		if(settingValues.get("push") != null)
		    noti = settingValues.get("push");

		int nopush = savedPushNoti;

		// True means the value in settingValues differs from the push state the screen opened with.
		if(noti != nopush)
			return true;
		else
			return false;

	}

	private void showToastMsg ( String msg )
	{
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show ( ) ;
	}

	private void showToastMsg ( int msgId )
	{
		Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show ( ) ;
	}



	/**
	 * The screen view is logged on every resume; any analytics exception is swallowed.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		try{
			AnalyticsHelper.getInstance().logScreenView("settings",null);
		}catch (Exception e){

		}
	}

	/**
	 * Each switch state is written to preferences alongside the JSON field, so preferences track
	 * the switches even if the request fails. A JSONException is only printed, and the request is
	 * still sent with the fields added before the failure.
	 */
	private void registerRequest(){
		JSONObject jsonobjt = new JSONObject();

		try
		{
			jsonobjt.put("deviceId", AppContext.getUserId_2());
			jsonobjt.put("allUpdates", tbPushNotification.isChecked());
			countrySharedPreference.putPushNoti(tbPushNotification.isChecked() ? 1 : 0);
			jsonobjt.put("breakingNews", tbBreakingNotification.isChecked());
			countrySharedPreference.putBreakingbool(tbBreakingNotification.isChecked());
			jsonobjt.put("magazineNews",tbMagazineNotification.isChecked());
			countrySharedPreference.putmagazinebool(tbMagazineNotification.isChecked());
			jsonobjt.put("localNews",tbLocalNotification.isChecked());
			countrySharedPreference.putLocalbool(tbLocalNotification.isChecked());
			jsonobjt.put("notificationCount", 1);
			jsonobjt.put("deviceType", 2);
		}
		catch (JSONException e )
		{
			e.printStackTrace();
		}
			jsonRegisterRequest( jsonobjt );
	}


	/**
	 * Appends the network type and image quality as query parameters, then lets Util.appendApiKey
	 * add the key. Because the body is non-null, Volley sends the request as a POST. Responses are
	 * only logged, errors are ignored, and the request joins the app-wide queue.
	 */
	public void jsonRegisterRequest( JSONObject jsonobect){
		String regurl = "https://api.newsapp.example/pvrest-2/restapi/device/notificationsettings?";
		String url = regurl + "networktype=" + Util.getNetworkValue() + "&" + "imagequality=" + Util.imageQuality();

		String apiKeyEncripted = Util.appendApiKey( url);
		JsonObjectRequest objectRequest = new JsonObjectRequest(apiKeyEncripted, jsonobect,
				new com.android.volley.Response.Listener<JSONObject>()
				{
					@Override
					public void onResponse( JSONObject object )
					{

						Log.v("seeres", "seeres" + object.toString( ));

						Log.v("response", "response" + object.toString( ));


					}

				},
				new com.android.volley.Response.ErrorListener() {
					@Override
					public void onErrorResponse( VolleyError volleyError )
					{
					}

				});

		AppContext.getInstance().addToRequestQueue(objectRequest);
	}


	/**
	 * Sets the analytics user property to "1" or "0"; failures are printed and do not interrupt
	 * the switch handling.
	 */
	private void setUserAttributes(boolean isPushNotificationOn) {
		try {
			FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContext.getInstance());
			String pushNotificationStatus = "";
			if (isPushNotificationOn) {
				pushNotificationStatus = "1";
			} else{
				pushNotificationStatus = "0";
			}
			analytics.setUserProperty("device_notif_status", pushNotificationStatus);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onResponse(Object response) {

	}

	/**
	 * Cancels the progress dialog built in onCreate; nothing in this class shows it.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		progressDialogCustom.cancel();

	}

	/**
	 * Same string object, or both null, counts as equal; either side empty then counts as
	 * different. Otherwise both lists are parsed into sorted integer sets and compared by size and
	 * membership, so order and duplicates are ignored. For example, "1,2" matches "2,1,1". A
	 * non-numeric id makes Integer.valueOf throw NumberFormatException.
	 */
	private boolean checkLanguageChange(){
		String langnow = CountrySharedPreference.getInstance().getMultiAppLanguageId();
		boolean langeq = false;


		if(langnow == selectedLanguages)
		{
			return true;
		}

		if(TextUtils.isEmpty(langnow) || TextUtils.isEmpty(selectedLanguages)) {
			return false;
		}
		else {
			Set<Integer> selectedlang = new TreeSet<>();
			Set<Integer> currentlang = new TreeSet<>();
			List<String> langnowList = Arrays.asList(langnow.split(","));
			List<String> selectedLangList = Arrays.asList(selectedLanguages.split(","));
			if(langnowList != null && selectedLangList != null) {
				for (String l : langnowList) {
					selectedlang.add(Integer.valueOf(l));
				}

				for (String l : selectedLangList) {
					currentlang.add(Integer.valueOf(l));
				}
			} else {
				return langeq;
			}



			// Equal sizes plus every element of one set found in the other proves the sets are
			// identical.
			if(selectedlang.size() != currentlang.size()){
				return langeq;
			}

			for (Integer i : selectedlang) {
				if (!currentlang.contains(i)) {
					return langeq;
				}
			}
			langeq = true;
			// On a match the snapshot is refreshed from preferences, so a later call compares
			// against the latest stored value.
			selectedLanguages = countrySharedPreference.getMultiAppLanguageId();
		}

		return langeq;
	}
}
