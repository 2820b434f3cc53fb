/*
 * Foreground Android service that turns a screen-capture grant into a MediaProjection and reports
 * to the rest of the app through local broadcasts on action "com.audiosdk.ACTION_MSG", each tagged
 * with a message type. onCreate puts the service in the foreground through SRNotificationManager
 * before any start intent is handled. onStartCommand then takes one of two branches: a grant
 * bundle forwarded by VerifyActivity, or a refusal code. With a grant it rebuilds the projection
 * and passes it to doSwtich while RecSdkManager reports recording, and to doStart otherwise. The
 * service owns the single projection: it stops the old one before replacing it and releases it in
 * onDestroy.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miberen.local.video.litesdk.demo.audiorecord.core.activity.VerifyActivity;
import com.vecore.base.lib.utils.LogUtil;
import com.vecore.base.lib.utils.OSUtil;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class RecSdkService extends Service {

    private final static String TAG = "RecSdkService";

    /**
     * Source index passed to doSwtich when a new grant arrives during recording; it keeps its
     * initial 0 within this class.
     */
    private int nDelaySwtichSource = 0;

    private AudioRecordConfig config;
    /**
     * Set once startForeground has run, so prepareNotification calls it at most once; cleared in
     * onDestroy after stopForeground.
     */
    private boolean m_bIsForegroundService;
    /**
     * The only live projection; it is stopped before being replaced and again on destroy.
     */
    private MediaProjection mProjection;
    /**
     * Elapsed recording time shown by updateNotification, formatted as milliseconds by
     * DateTimeUtils.
     */
    private int mDuration = 0;

    private boolean isFirst = true;

    /**
     * Broadcasts message type 6 with errorCode as "result"; a non-empty message travels as extra
     * "result_msg", while a null or empty one is sent with no extra.
     */
    private void onError(int errorCode, final String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            sendSdkMessage(6, errorCode,
                    new NameValuePair("result_msg", errorMsg));
        } else {
            sendSdkMessage(6, errorCode);
        }
    }

    private void onFailedImp(int errorCode, final String errorMsg) {
        stopSelf();
    }

    /**
     * 准备通知
     */
    private void prepareNotification() {
        if (!m_bIsForegroundService) {
            SRNotificationManager.getInstance().startNotification(this, 0);
            m_bIsForegroundService = true;
        }
    }

    /**
     * The context may not be an Activity, so FLAG_ACTIVITY_NEW_TASK is required; VerifyActivity
     * answers by starting this service again with the result.
     */
    private void requestPermission(Context context) {
        Intent i = new Intent(context, VerifyActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Message type 11, delivered asynchronously to local receivers.
     */
    private void sendRecordDuration(int duration) {
        Intent intent = new Intent("com.audiosdk.ACTION_MSG");
        intent.putExtra("com.audiosdk.messageType", 11);
        intent.putExtra("intent_extra_record_duration", duration);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private boolean doStop() {
        return false;
    }

    private void doSwtich(final int nSource, final MediaProjection projection) {

    }

    private void doStart(final MediaProjection projection) {

    }

    private void updateNotification() {
        SRNotificationManager.getInstance().updateNotification(this, mDuration);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // VerifyActivity starts this service with startForegroundService on Android O and later,
        // which requires startForeground soon after, so it is done here before any command is
        // handled.
        prepareNotification();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: " + this);
        doStop();
        stopForeground(true);
        m_bIsForegroundService = false;
        SRNotificationManager.getInstance().removeNotification(this);
        // Releases the capture grant so it does not outlive the service.
        if (mProjection != null) {
            mProjection.stop();
            mProjection = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i(TAG, "onStartCommand: " + this + " >" + flags + " startId：" + startId + " intent:" + intent + " m_bIsForegroundService: " + m_bIsForegroundService);
        // A null intent carries neither a grant nor a refusal, so nothing is done.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // These are the extras of the system consent result; putting them back into an Intent and
        // passing RESULT_OK lets getMediaProjection rebuild the grant.
        Bundle auth = intent.getBundleExtra("ar_auth_bundle");
        if (auth != null) {
            MediaProjectionManager mProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            try {
                Intent resultIntent = new Intent();
                resultIntent.putExtras(auth);
                // Stop the earlier projection first so two grants are never live at once.
                if (mProjection != null) {
                    mProjection.stop();
                }
                mProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, resultIntent);
                if (RecSdkManager.isRecording()) {//是录制中，切换音频源
                    doSwtich(nDelaySwtichSource, mProjection);
                } else {
                    doStart(mProjection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // RESULT_AUTH_FAILED is what VerifyActivity sends on refusal. The default 0 sends any other start
            // intent to the logging branch.
            int result = intent.getIntExtra("ar_auth_result", 0);
            // The user refused consent: leave the foreground and stop the service.
            if (result == CaptureManager.RESULT_AUTH_FAILED) {
                Log.e(TAG, "onStartCommand: Projection is null");
                stopForeground(true);
                stopSelf();
            } else {
                // Any other start intent is only logged with its message type, or 0 when absent.
                LogUtil.i(TAG, "onStartCommand: " + intent.getIntExtra("com.audiosdk.messageType", 0));
            }
        }
        // The service is not recreated after being killed, since a restart would come with a null
        // intent and no grant.
        return START_NOT_STICKY;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients use start intents and the local broadcasts.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // True on any of the manufacturer ROM families that OSUtil checks.
        boolean isCustomRom = OSUtil.is360() || OSUtil.isEmui() || OSUtil.isMiui() || OSUtil.isSmartisan() || OSUtil.isFlyme() || OSUtil.isOppo() || OSUtil.isVivo();
        Log.e(TAG, "onTaskRemoved: " + this + " >" + rootIntent + " >" + RecSdkManager.isRecording() + " >" + isCustomRom);
        // While recording, doStop runs only on those ROMs and the service stays alive otherwise;
        // when idle, removing the task stops the service.
        if (RecSdkManager.isRecording()) {
            if (isCustomRom) {
                doStop();
            }
        } else {
            stopSelf();
        }
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Message type 31 uses the same extra keys as the microphone buffer, so receivers tell the two
     * apart only by type.
     */
    void sendAppAudioBuffer(short[] mByteBufferWriter, int nSize) {
        Intent intent = new Intent("com.audiosdk.ACTION_MSG");
        intent.putExtra("com.audiosdk.messageType", 31);
        intent.putExtra("intent_extra_mic_pcm_data", mByteBufferWriter);
        intent.putExtra("intent_extra_mic_pcm_length", nSize);
        // sendBroadcastSync runs every receiver on the calling thread before returning, so the
        // buffer is read before the caller can reuse it.
        LocalBroadcastManager.getInstance(this).sendBroadcastSync(intent);
    }

    void sendMICAudioBuffer(short[] mByteBufferWriter, int nSize) {
        Intent intent = new Intent("com.audiosdk.ACTION_MSG");
        intent.putExtra("com.audiosdk.messageType", 30);
        intent.putExtra("intent_extra_mic_pcm_data", mByteBufferWriter);
        intent.putExtra("intent_extra_mic_pcm_length", nSize);
        LocalBroadcastManager.getInstance(this).sendBroadcastSync(intent);
    }

    /**
     * Only String and List values are written; a List must be an ArrayList<String>, or the cast
     * throws ClassCastException.
     */
    void sendSdkMessage(int msgType, int result, NameValuePair... pairs) {
        Intent intent = new Intent("com.audiosdk.ACTION_MSG");
        intent.putExtra("com.audiosdk.messageType", msgType);
        intent.putExtra("result", result);
        if (pairs != null && pairs.length > 0) {
            for (NameValuePair pair : pairs) {
                if (pair.value instanceof String) {
                    intent.putExtra(pair.name, (String) pair.value);
                } else if (pair.value instanceof List) {
                    intent.putStringArrayListExtra(pair.name, (ArrayList<String>) pair.value);
                }
            }
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Its two constructors limit value to a String or a List<String>, the only types
     * sendSdkMessage knows how to write.
     */
    static class NameValuePair {
        public String name;
        public Object value;

        public NameValuePair(String n, String v) {
            this.name = n;
            this.value = v;
        }

        public NameValuePair(String n, List<String> v) {
            this.name = n;
            this.value = v;
        }
    }


}
