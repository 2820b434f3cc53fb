package com.miberen.local.video.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.interfaces.FbGoogleCallBack;
import com.miberen.local.video.constants.LoginType;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.DeviceProfile;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Social sign-in used by the profile screens. Google sign-in runs the Google account picker and
 * then signs the account in with the backend (auth/google2/mobile), storing the returned member
 * like the mobile login screen does. The screen that owns it forwards its lifecycle (onCreate,
 * onStart, onStop) and activity results (setActivityResult), and is told through
 * UserLoginLayout when a sign-in or sign-out has finished. Facebook sign-in is not available in
 * this build: the Facebook login library is not part of it.
 */
public class UserLogin {

    private static final String TAG = UserLogin.class.getSimpleName();
    /** Request code of the Google account picker. */
    public static final int RC_GOOGLE_SIGN_IN = 9001;
    private static final String GOOGLE_LOGIN_URL = "https://api.app-backend.example/pvrest-2/restapi/auth/google2/mobile?";
    private static final String APP_ID = "25";

    private final Context context;
    private final boolean fromProfileTab;
    private GoogleSignInClient googleSignInClient;
    private UserLoginLayout loginLayout;
    private FbGoogleCallBack fbGoogleCallBack;
    private boolean loginFb;
    private boolean started;
    /** A result that arrived while stopped: null, or TRUE/FALSE for signed in / not. */
    private Boolean pendingLoginResult;
    private Boolean pendingLogoutResult;

    /**
     * @param fromProfileTab true when used on the profile tab, whose results the host activity
     *                       forwards tagged "profile.tab"
     */
    public UserLogin(Context context, boolean fromProfileTab) {
        this.context = context;
        this.fromProfileTab = fromProfileTab;
    }

    public void onCreate() {
        if (context == null) {
            return;
        }
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestProfile()
                .build();
        googleSignInClient = GoogleSignIn.getClient(context, options);
    }

    /**
     * Delivers a result that finished while the screen was stopped.
     */
    public void onStart() {
        started = true;
        if (pendingLoginResult != null) {
            boolean result = pendingLoginResult;
            pendingLoginResult = null;
            notifyLogin(result);
        }
        if (pendingLogoutResult != null) {
            boolean result = pendingLogoutResult;
            pendingLogoutResult = null;
            notifyLogout(result);
        }
    }

    public void onStop() {
        started = false;
    }

    public void setLoginLayout(UserLoginLayout loginLayout) {
        this.loginLayout = loginLayout;
    }

    public void setFbGoogleCallBack(FbGoogleCallBack fbGoogleCallBack) {
        this.fbGoogleCallBack = fbGoogleCallBack;
    }

    /**
     * True while a Facebook sign-in is in progress; its results are not Google results.
     */
    public boolean isLoginFb() {
        return loginFb;
    }

    public boolean isFromProfileTab() {
        return fromProfileTab;
    }

    /**
     * Opens the Google account picker. It is started from the screen's fragment when the login
     * layout is one, so the result comes back to that fragment, which passes it to
     * setActivityResult.
     */
    public void onclickGoogleLogin() {
        loginFb = false;
        if (googleSignInClient == null) {
            onCreate();
        }
        if (googleSignInClient == null) {
            notifyLogout(false);
            return;
        }
        Intent intent = googleSignInClient.getSignInIntent();
        if (loginLayout instanceof Fragment && ((Fragment) loginLayout).isAdded()) {
            ((Fragment) loginLayout).startActivityForResult(intent, RC_GOOGLE_SIGN_IN);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, RC_GOOGLE_SIGN_IN);
        } else {
            notifyLogout(false);
        }
    }

    /**
     * Facebook sign-in cannot run without the Facebook login library; the member is told so.
     */
    public void onClickOnFaceBook() {
        loginFb = false;
        if (context != null) {
            Toast.makeText(context, "Facebook login is not available. Please use Google or mobile login.",
                    Toast.LENGTH_LONG).show();
        }
        notifyLogout(false);
    }

    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_GOOGLE_SIGN_IN) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        GoogleSignInAccount account = null;
        try {
            account = task.getResult(ApiException.class);
        } catch (ApiException e) {
            Log.w(TAG, "Google sign-in failed - " + e.getStatusCode());
        }
        if (account == null || TextUtils.isEmpty(account.getId())) {
            toast("Failed to login");
            notifyLogout(false);
            return;
        }
        signInWithBackend(account);
    }

    private void signInWithBackend(final GoogleSignInAccount account) {
        JSONObject body = new JSONObject();
        try {
            body.put("uid", account.getId());
            body.put("displayName", account.getDisplayName());
            body.put("email", account.getEmail());
            body.put("authCode", account.getServerAuthCode());
            body.put("appId", APP_ID);
            body.put("deviceId", getDeviceId());
            Uri photo = account.getPhotoUrl();
            body.put("imageUrl", photo != null ? photo.toString() : JSONObject.NULL);
        } catch (JSONException e) {
            Log.e(TAG, "Unable to build the login request " + e);
        }
        String url = Util.appendApiKey(GOOGLE_LOGIN_URL + Util.getDefaultParamsOld());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Member member = response != null ? new Gson().fromJson(response.toString(), Member.class) : null;
                        if (member == null) {
                            toast("Failed to login");
                            notifyLogout(false);
                            return;
                        }
                        UserSharedPref.getInstance().putMemberProfile(member);
                        UserSharedPref.getInstance().putUserLogInType(LoginType.GOOGLE);
                        toast("Logged in successfully");
                        if (fbGoogleCallBack != null) {
                            fbGoogleCallBack.callback(account.getEmail());
                        }
                        notifyLogin(true);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                toast("Failed to login");
                notifyLogout(false);
            }
        });
        AppContext.getInstance().addToRequestQueue(request);
    }

    /**
     * Signs out of Google and back to guest use; the stored member (tied to this device) stays.
     */
    public void logout() {
        if (googleSignInClient == null) {
            onCreate();
        }
        UserSharedPref.getInstance().putUserLogInType(LoginType.GUEST);
        if (googleSignInClient != null) {
            googleSignInClient.signOut().addOnCompleteListener(task -> notifyLogout(true));
        } else {
            notifyLogout(true);
        }
    }

    private String getDeviceId() {
        Member member = UserSharedPref.getInstance().getMemberProfile();
        String deviceId = member != null ? member.getDeviceId() : null;
        if (TextUtils.isEmpty(deviceId)) {
            DeviceProfile deviceProfile = UserSharedPref.getInstance().getDeviceProfile();
            if (deviceProfile != null) {
                deviceId = deviceProfile.getId();
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppContext.getMemberDeviceId();
        }
        return deviceId;
    }

    private void notifyLogin(boolean loggedIn) {
        if (!started) {
            pendingLoginResult = loggedIn;
            return;
        }
        if (loginLayout != null) {
            loginLayout.userLoginLayout(loggedIn);
        }
    }

    private void notifyLogout(boolean loggedOut) {
        if (!started) {
            pendingLogoutResult = loggedOut;
            return;
        }
        if (loginLayout != null) {
            loginLayout.userLogoutLayout(loggedOut);
        }
    }

    private void toast(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
