/*
 * Registers the device with a REST backend in the background, then links the device to its member,
 * sends the push token and sends the device location. onHandleIntent reads the advertising id on
 * an AsyncTask and builds the registration body from preferences and cached values. executeRequest
 * posts that body, and its success listener starts all the follow-up requests through the shared
 * Volley queue in AppContext. The location branch connects a GoogleApiClient, reads the last known
 * fix and reverse-geocodes it off the main thread before posting it. State passes between these
 * asynchronous steps through instance fields, so countrySharedPreference must be set before
 * registration starts and deviceId must be set before the location update.
 */
package com.miberen.local.video.pushnotifications;

import android.Manifest;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.DeviceProfile;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.LabelSharedPreference;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DeviceRegistrationService extends IntentService implements GoogleApiClient.ConnectionCallbacks , GoogleApiClient.OnConnectionFailedListener, TokenCallback {

    private static final String TAG = DeviceRegistrationService.class.getName();
    private String IMEINumber;
    private String countryId;
    /**
     * Last fix from the fused provider. It stays null when neither location permission is granted
     * or no fix is cached.
     */
    private Location mLastLocation;
    /**
     * String forms of the last fix. They are read by both the registration body and the location
     * update and are sent as JSON null while unset.
     */
    private String latitudeValue, longitudeValue;
    /**
     * Country name from the geocoder. It is null until a lookup succeeds, and GeocoderHandler can
     * also overwrite it.
     */
    private String mCountry;
    private String mState;
    private String timezone;
    private String languageId;
    private String homeLightWeihtView;
    private String imageQuality;
    private String pushNotification;
    /**
     * Created only by buildGoogleApiClient, so the connection callbacks and the Volley listeners
     * that disconnect it null-check it first.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Updated from the member GET response. Nothing shown here reads it afterwards.
     */
    private Member member;

    private String latitude;
    private String longitude;

    /**
     * Assigned in onHandleIntent. registerDeviceWithPlaystoreId and
     * updateDeviceLocationOnConnected dereference it, so they must run after that assignment.
     */
    private CountrySharedPreference countrySharedPreference;
    /**
     * Server-assigned device id, set from the registration response before the location branch
     * starts and read back through getDeviceId_2.
     */
    private String deviceId;
    /**
     * Counts successful connects. onConnected decrements it, and onConnectionSuspended reconnects
     * only while it is above zero.
     */
    private int googleApiClientRetryLimit = 3;

    public DeviceRegistrationService() {
        super("DeviceRegistrationService");
    }

    /**
     * Posts the latest coordinates and geocoded place for the device id stored in UserSharedPref.
     * Each missing value is sent as JSON null, so the server gets every key.
     */
    private void executeDeviceLocationAPI(String location_lattitude, String location_longitude, String country, String state, String playStoreId) {
        // Skips the request only when both latitude and state are empty. For example, with no
        // cached fix and no geocoder result both are null and nothing is sent, but a fix without a
        // geocoded locality is still posted.
        if (TextUtils.isEmpty(location_lattitude) && TextUtils.isEmpty(state)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", UserSharedPref.getInstance().getDeviceId());
            if (location_lattitude != null) {
                jsonObject.put("lattitude", location_lattitude);
            } else {
                jsonObject.put("lattitude", JSONObject.NULL);
            }
            if (location_longitude != null) {
                jsonObject.put("longitude", location_longitude);
            } else {
                jsonObject.put("longitude", JSONObject.NULL);
            }
            if (country != null) {
                jsonObject.put("country", country);
            } else {
                jsonObject.put("country", JSONObject.NULL);
            }
            if (state != null) {
                jsonObject.put("state", state);
            } else {
                jsonObject.put("state", JSONObject.NULL);
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not add few fields for registration " + e);
        }
        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/device/updatelocation?networktype=" + Util.getNetworkValue());
        // Volley picks POST for this constructor because the body is non-null.
        JsonObjectRequest jsonobj = new JsonObjectRequest(url,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The client is only needed to get the fix, so it is released whether the update
                // succeeds or fails.
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.disconnect();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.disconnect();
                }
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonobj);
    }

    /**
     * Overwrites local preferences with the server's device profile. The all-updates flag maps to
     * push setting 1 or 0, and the news player preference is reset to 0.
     */
    private void overrideDeviceSharedPreferences(DeviceProfile deviceProfile) throws Exception {
        CountrySharedPreference.getInstance().putNewsplayer(0);
        CountrySharedPreference.getInstance().putLocationCountryName(deviceProfile.getCountry());
        CountrySharedPreference.getInstance().putPushNoti(deviceProfile.isAllUpdates() ? 1 : 0);
        CountrySharedPreference.getInstance().putBreakingbool(deviceProfile.isBreakingNews());
        CountrySharedPreference.getInstance().putLocalbool(deviceProfile.isLocalNews());
        CountrySharedPreference.getInstance().putmagazinebool(deviceProfile.isMagazineNews());
    }

    /**
     * Asks Firebase for the current instance token, stores it as the registration id and posts it
     * for the given device. Nothing happens when the device is offline.
     */
    private void pushLatestRegistationCode(final String deviceId) {
        if (Util.isConnectedToNetwork(getApplicationContext())) {
            // Initializes Firebase first so that FirebaseInstanceId.getInstance can be called from
            // this service.
            FirebaseApp.initializeApp(this);
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String mToken = instanceIdResult.getToken();
                            if (!TextUtils.isEmpty(mToken)) {
                                CountrySharedPreference.getInstance().setDeviceRegistrationId(mToken);
                                pushRegistrationCode(deviceId, mToken);
                            }
                        }
                    })
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            // A failed task has no result, so calling getResult would throw.
                            // Failures are left to the empty failure listener.
                            if (!task.isSuccessful()) {
                                return;
                            }
                            String mToken = task.getResult().getToken();
                            if (!TextUtils.isEmpty(mToken)) {
                                CountrySharedPreference.getInstance().setDeviceRegistrationId(mToken);
                                pushRegistrationCode(deviceId, mToken);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {

                        }
                    });
        }
    }

    /**
     * Posts only the id and the token to the registration update endpoint. Empty tokens are
     * dropped, and the response and errors are ignored.
     */
    private void pushRegistrationCode(String deviceId, String newToken) {
        if (TextUtils.isEmpty(newToken)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", deviceId);
            jsonObject.put("registrationCode", newToken);
        } catch (Exception e) {
            Log.e(TAG, "Could not add few fields for registration " + e);
        }
        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/device/updateregistration?networktype=" + Util.getNetworkValue());
        JsonObjectRequest jsonobj = new JsonObjectRequest(url,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonobj);
    }

    /**
     * Fetches the advertising id, which is a blocking call, on a background thread and then
     * continues registration on the main thread with the given push token, which may be null.
     */
    private void registerDevice(final String newToken) {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... voids) {
                // If getAdvertisingIdInfo throws, idInfo stays null, the getId call below throws a
                // caught NullPointerException, and the method returns null.
                AdvertisingIdClient.Info idInfo = null;
                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String advId = null;
                try {
                    advId = idInfo.getId();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return advId;
            }

            @Override
            protected void onPostExecute(String advId) {
                registerDeviceWithPlaystoreId(advId, newToken);
            }
        }.execute();
    }

    /**
     * Builds the full registration body from preferences, Build constants and whatever location
     * fields have been captured so far, then posts it through executeRequest.
     */
    private void registerDeviceWithPlaystoreId(String advId, String newToken) {
        languageId = String.valueOf(countrySharedPreference.getLanguageId());
        int leightWeightValue = countrySharedPreference.getLeightWeightValue();
        timezone = Util.getTimezone();
        // Values other than 0 and 1 leave the field unchanged from any earlier run, which on a
        // first run is null.
        if (leightWeightValue == 1) {
            homeLightWeihtView = "lightWeight";
        } else if (leightWeightValue == 0) {
            homeLightWeihtView = "default";
        }
        int imagequality = countrySharedPreference.getIMAGEQUALITY();
        // Maps preference 1, 0 and 2 to H, L and N. Any other value keeps the previous string.
        if (imagequality == 1) {
            imageQuality = "H";
        } else if (imagequality == 0) {
            imageQuality = "L";

        } else if (imagequality == 2) {
            imageQuality = "N";
        }
        pushNotification = String.valueOf(countrySharedPreference.getPushNoti());
        JSONObject jsonObject = new JSONObject();
        try {
            String deviceId = UserSharedPref.getInstance().getDeviceId();
            // Falls back to the member device id from AppContext when no device id has been stored
            // yet, as on a first install.
            jsonObject.put("id", TextUtils.isEmpty(deviceId) ? AppContext.getMemberDeviceId() : deviceId);
            // With a null token, as from onHandleIntent, the stored Firebase registration id is
            // used instead. The key is left out entirely if both are empty.
            if (TextUtils.isEmpty(newToken)) {
                newToken = CountrySharedPreference.getInstance().getDeviceRegistrationId();
            }
            if (!TextUtils.isEmpty(newToken)) {
                jsonObject.put("registrationCode", newToken);
            }
            // getEmail and getIMEINumber return null, and org.json's put with a null value removes
            // the key, so the body has neither email nor uid.
            jsonObject.put("email", getEmail(getApplicationContext()));
            jsonObject.put("uid", getIMEINumber());
            // On a first run the location fields are usually still null, because the location
            // branch starts only after this request succeeds.
            if (latitudeValue != null) {
                jsonObject.put("lattitude", latitudeValue);
            } else {
                jsonObject.put("lattitude", JSONObject.NULL);
            }
            if (longitudeValue != null) {
                jsonObject.put("longitude", longitudeValue);
            } else {
                jsonObject.put("longitude", JSONObject.NULL);
            }
            if (mCountry != null) {
                jsonObject.put("country", mCountry);
            } else {
                jsonObject.put("country", JSONObject.NULL);
            }
            if (mState != null) {
                jsonObject.put("state", mState);
            } else {
                jsonObject.put("state", JSONObject.NULL);
            }
            if (timezone != null) {
                jsonObject.put("timezone", timezone);
            } else {
                jsonObject.put("timezone", JSONObject.NULL);
            }
            jsonObject.put("languageId", languageId);

            jsonObject.put("version", String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put("appVersion", 86);
            jsonObject.put("manufacturer", Build.MANUFACTURER);
            jsonObject.put("os", Build.DEVICE);
            // An empty or null advertising id, for instance when Play Services is missing, is sent
            // as an explicit JSON null.
            if (!TextUtils.isEmpty(advId)) {
                jsonObject.put("googlePlayStoreId", advId);
            } else {
                jsonObject.put("googlePlayStoreId", JSONObject.NULL);
            }
            jsonObject.put("appId", "25");
        } catch (JSONException e) {
            Log.e(TAG, "Could not add few fields for registration " + e);
        }
        executeRequest(jsonObject);
    }

    /**
     * Copies identifying fields of the server profile into Firebase Analytics user properties. Any
     * exception is printed and does not interrupt the registration flow.
     */
    private void setFirebaseUserAttributes(DeviceProfile profile) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics
                    .getInstance(AppContext.getInstance());
            firebaseAnalytics.setUserId(profile.getId());
            firebaseAnalytics.setUserProperty("device_id", profile.getId());
            firebaseAnalytics.setUserProperty("device_language_id", profile.getLanguageId());
            firebaseAnalytics.setUserProperty("device_app_id", "25");
            firebaseAnalytics.setUserProperty("device_app_version", Integer.toString(86));
            firebaseAnalytics.setUserProperty("device_android_os", Build.DEVICE);
            firebaseAnalytics.setUserProperty("device_android_version", String.valueOf(Build.VERSION.SDK_INT));
            firebaseAnalytics.setUserProperty("device_manufacturer", Build.MANUFACTURER);
            // The notification state is sent as the string 1 or 0 from the local preference and
            // not from the profile.
            firebaseAnalytics.setUserProperty("device_notif_status", CountrySharedPreference.getInstance().getIsNotificationON() ? "1" : "0");
            firebaseAnalytics.setUserProperty("device_timezone", profile.getTimezone());
            firebaseAnalytics.setUserProperty("device_location", profile.getState());
            firebaseAnalytics.setUserProperty("device_country", profile.getCountry());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the member record by id and replaces the cached member profile with it. An empty id
     * skips the request.
     */
    private void setLatestMemberProfile(final String memberId, String deviceId) {
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/member/" + memberId + "?" + Util.getDefaultParamsOld());
        // Explicit GET with a null body, since the body-only constructor would pick POST for a
        // non-null body.
        JsonObjectRequest jsonobj = new JsonObjectRequest(Method.GET, url, (JSONObject) null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        // Gson maps the whole response onto Member. Unknown keys are ignored, and
                        // missing ones leave fields at their defaults.
                        Member memberProfile = gson.fromJson(response.toString(), Member.class);
                        if (memberProfile != null) {
                            DeviceRegistrationService.this.member = memberProfile;
                            UserSharedPref.getInstance().putMemberProfile(memberProfile);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonobj);
    }

    /**
     * Reverse-geocodes one coordinate pair with English names and stores the first match's country
     * name and locality in both the fields and the preferences. The locality is saved as both
     * state and city.
     */
    private void setLocationAndCountry(double latitude, double longitude, final GeocoderHandler geocoderHandler) {
        Geocoder gcd = new Geocoder(AppContext.getInstance(), Locale.ENGLISH);
        try {
            // This is a blocking lookup and must run off the main thread, as the AsyncTask in
            // updateDeviceLocationOnConnected does.
            List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                StringBuilder sublocalstring = new StringBuilder();
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    sublocalstring.append(address.getAddressLine(i)).append("\n");
                }
                sublocalstring.append(address.getLocality()).append("\n");
                sublocalstring.append(address.getPostalCode()).append("\n");
                sublocalstring.append(address.getCountryCode()).append("\n");
                sublocalstring.append(address.getSubLocality()).append("\n");
                sublocalstring.append(address.getCountryName());
                mCountry = address.getCountryName();
                CountrySharedPreference.getInstance().putUserCountry(mCountry);
                mState = address.getLocality() == null ? null : address.getLocality();
                CountrySharedPreference.getInstance().putUserState(mState);
                CountrySharedPreference.getInstance().putCityName(mState);
            }
        } catch (Exception e1) {
            Log.e(TAG, "Unable connect to Geocoder", e1);
        }
    }

    /**
     * Starts the location branch. The result arrives later in onConnected, onConnectionFailed or
     * onConnectionSuspended, not in this call.
     */
    private void updateDeviceLocation() {
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    /**
     * Reads the cached fix, saves it as the nearby coordinates and then geocodes it and posts it.
     */
    private void updateDeviceLocationOnConnected() {
        // Either fine or coarse permission is enough. With neither, the method returns and the
        // client stays connected.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Returns the cached fix only and does not request a new one, so it can be null right
        // after boot or when location is off.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if (mLastLocation != null) {
            double lattitudeFloat = mLastLocation.getLatitude();
            latitudeValue = String.valueOf(lattitudeFloat);
            double longitudeFloat = mLastLocation.getLongitude();
            longitudeValue = String.valueOf(longitudeFloat);
            if (latitudeValue != null && longitudeValue != null) {
                countrySharedPreference.setNearby_latitude(lattitudeFloat);
                countrySharedPreference.setNearby_longitude(longitudeFloat);
            }
        }
        // The geocoder lookup blocks, so it runs off the main thread and the location is sent
        // once it has finished.
        final Location lastLocation = mLastLocation;
        final GeocoderHandler geocoderHandler = new GeocoderHandler();
        // onPostExecute runs on the main thread after the lookup, so the Volley request reads the
        // fields the background step wrote.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                if (lastLocation != null) {
                    setLocationAndCountry(lastLocation.getLatitude(), lastLocation.getLongitude(), geocoderHandler);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                // The fields are read again here instead of lastLocation, so values left by an
                // earlier run can still be sent when this run found no fix.
                executeDeviceLocationAPI(latitudeValue, longitudeValue, mCountry, mState, getDeviceId_2());
            }
        }.execute();
    }

    /**
     * Links the member to this device with type=appopen. The server's count field reports how many
     * records changed, and 0 is only logged.
     */
    private void updateMemberDevice(String memberId, String deviceId) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("id", memberId);
            jObj.put("deviceId", deviceId);
        } catch (JSONException e) {
            Timber.e(e, "error");
        }
        String urlTemp = "https://api.videoapp.example/pvrest-2/restapi/member/update?type=appopen&" + Util.getDefaultParamsOld();
        String url = Util.appendApiKey(urlTemp);
        JsonObjectRequest updateMemberProfileReq = new JsonObjectRequest(Method.POST, url, jObj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            if (jsonObject != null) {
                                // A response without count throws JSONException, which the catch
                                // below logs.
                                String deviceId = jsonObject.getString("count");
                                if ("0".equals(deviceId)) {
                                    Timber.e("DeviceId of Member is not updated");
                                }
                            }
                        } catch (Exception e) {
                            Timber.e(e, "Error while updating DeviceId of Member");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e("Error while updating DeviceId of Member");
            }
        });
        AppContext.getInstance().addToRequestQueue(updateMemberProfileReq);
    }

    /**
     * Caches the member from the registration response only if no member with an id is cached yet.
     * It then refreshes and re-links using the cached id, which may differ from the member passed
     * in.
     */
    private void updateMemberProfile(Member member, String deviceId) throws Exception {
        if (member == null) {
            return;
        }
        //CACHE MEMBER PROFILE
        if (UserSharedPref.getInstance().getMemberProfile() == null
                || TextUtils.isEmpty(UserSharedPref.getInstance().getMemberProfile().getId())) {
            // For example, when a member with id A is already cached and the response carries
            // member B, A stays cached and A is the id updated below.
            UserSharedPref.getInstance().putMemberProfile(member);
        }
        if (UserSharedPref.getInstance().getMemberProfile() != null) {
            String memberId = UserSharedPref.getInstance().getMemberProfile().getId();
            if (!TextUtils.isEmpty(memberId)) {
                updateMemberDevice(memberId, deviceId);
                setLatestMemberProfile(memberId, deviceId);
            }
        }
    }

    /**
     * Always null, so no email is sent with the registration.
     */
    private String getEmail(Context context) {
        return null;
    }

    /**
     * Always null, so no uid is sent with the registration.
     */
    private String getIMEINumber() {
        return null;
    }

    /**
     * Builds a GoogleApiClient. Uses the addApi() method to request the LocationServices API.
     */
    protected synchronized void buildGoogleApiClient() {
        // The service itself receives the callbacks, so onConnected and the failure handlers run
        // on this instance.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Posts the registration body. On success it caches the returned profile and starts the
     * follow-up steps, and in every outcome it broadcasts the status for listeners in the app.
     */
    public void executeRequest(JSONObject bodyObject) {
        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/device/register/android/p2?" + Util.getDefaultParamsOld());

        JsonObjectRequest jsonobj = new JsonObjectRequest(url,
                bodyObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    try {
                        Gson gson = new Gson();
                        // A body that does not match DeviceProfile throws inside Gson and is
                        // caught below. The success broadcast is still sent.
                        DeviceProfile deviceProfile = gson.fromJson(jsonObject.toString(), DeviceProfile.class);
                        if (deviceProfile != null) {
                            // This has to come before updateDeviceLocation, because the location
                            // post reads deviceId through getDeviceId_2.
                            setDeviceId(deviceProfile.getId());
                            //cache the time of registration
                            LabelSharedPreference.getInstance().setFirstRegistrationTime(deviceProfile.getInstallDate());
                            //CACHE DEVICE PROFILE
                            UserSharedPref.getInstance().putDeviceProfile(deviceProfile);
                            // updateMemberProfile and overrideDeviceSharedPreferences can throw,
                            // and a throw here skips every later step in this block, including the
                            // token and location updates.
                            updateMemberProfile(deviceProfile.getMember(), deviceProfile.getId());
                            pushLatestRegistationCode(deviceProfile.getId());
                            updateDeviceLocation();
                            overrideDeviceSharedPreferences(deviceProfile);
                            setFirebaseUserAttributes(deviceProfile);
                        }
                    } catch (Exception ex) {
                        Timber.e(ex, "userProfile Caching Exception");
                    }
                }
                // Sent even when the body is null or caching failed, so success here means only
                // that the HTTP request succeeded.
                Intent intent = new Intent("com.newsdistill.languae");
                intent.putExtra("status", "success");
                intent.putExtra("source", "registration");
                sendBroadcast(intent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The failure broadcast has no source extra, unlike the success one.
                Intent intent = new Intent("com.newsdistill.languae");
                intent.putExtra("status", "fail");
                sendBroadcast(intent);
            }
        });

        AppContext.getInstance().addToRequestQueue(jsonobj);
    }

    /**
     * Returns the id from the last registration response, or null before one has arrived.
     */
    public String getDeviceId_2() {
        return deviceId;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Each connect uses up one retry, so after three connects any suspension leads to a
        // disconnect.
        --googleApiClientRetryLimit;
        updateDeviceLocationOnConnected();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Reached only when the connection failed, so isConnected is normally false and this
        // usually does nothing.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnects while retries remain. For example, with a limit of 3 and one connect done,
        // the limit is 2 and a suspension reconnects.
        if (googleApiClientRetryLimit > 0) {
            mGoogleApiClient.connect();
        } else {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later, a service started with startForegroundService must call
                // startForeground soon after starting, here with notification id 13.
                startForeground(13, NotificationUtils.getNotification(this));
            }
            countrySharedPreference  = CountrySharedPreference.getInstance();
            // Returns at once because the work continues on an AsyncTask and the Volley queue, so
            // stopForeground runs before registration finishes.
            registerDevice(null);
            stopForeground(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void retrieveToken(String newToken) {
        // Starts a new registration with the supplied token. Empty tokens are ignored.
        if (!TextUtils.isEmpty(newToken)) {
            registerDevice(newToken);
        }
    }

    /**
     * Copies country and state from a message's data bundle into the shared fields. Only messages
     * with what equal to 1 are handled.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    mCountry = bundle.getString("country");
                    mState = bundle.getString("state");
                    break;
            }
        }
    }

    /**
     * Called from the registration response. The location step reads this value later through
     * getDeviceId_2.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
