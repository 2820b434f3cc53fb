package com.miberen.local.video.pushnotifications;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.lang.ref.WeakReference;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {
    /**
     * A weak reference, so holding the callback here does not keep the registration service alive.
     */
    private static WeakReference<DeviceRegistrationService> tokenCallback;


    /**
     * keeping the callback as a weak reference to avoid leakage of registration service
     * @param deviceRegistrationService service that receives the refreshed token
     */

    public static void setCallback(DeviceRegistrationService deviceRegistrationService){
        tokenCallback = new WeakReference<>(deviceRegistrationService);
    }

    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // The token is delivered only when a callback was set, its service still exists and the
        // token is non-empty.
        if(tokenCallback!=null && !TextUtils.isEmpty(refreshedToken)){
            DeviceRegistrationService callback = tokenCallback.get();
            if(callback!= null){
                callback.retrieveToken(refreshedToken);
            }
        }
        // The callback is cleared after every refresh, delivered or not, so each setCallback call
        // covers a single refresh.
        tokenCallback = null;
    }
}
