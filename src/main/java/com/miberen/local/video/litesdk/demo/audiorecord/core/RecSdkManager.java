/*
 * Static hub between the app and the recording service. Command methods check the initialised
 * flag, then send an explicit Intent to RecSdkService carrying a message type from IntentConstants
 * plus that command's extras; on Android 8.0 and later the service is started as a foreground
 * service. Results come back as local broadcasts on ACTION_REC_SDK, which initilize routes into
 * messageReceiver. That receiver updates the shared recording flag and forwards each event to the
 * single listener set by setCallBack. exit stops the service, clears the listener and unregisters
 * the receiver.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.models.MusicFilterType;

import java.io.Serializable;

/**
 * 说明：录音SDK管理类, 使用之前 确保SDK已经加载
 */

public class RecSdkManager {
    private final static String TAG = "RecSdkManager";

    public interface RecSdkMessageListener {

        /**
         * 录音出错
         *
         * @param err 错误代码
         * @param msg 错误信息
         */
        void onRecordFailed(int err, String msg);

        /**
         * 录音成功结束
         */
        void onRecordSuccess();


        /**
         * 录音已开始
         */
        void onRecordBegin();

        /**
         * 获取录音状态
         *
         * @param time 当前录音时间
         */
        void onGetRecordStatus(int time);

        /**
         * @param pcm    解码src源数据
         * @param length 数据长度
         */
        void onMICData(short[] pcm, int length);

        /**
         * @param pcm    解码app源数据
         * @param length 数据长度
         */
        void onAppData(short[] pcm, int length);
    }

    /**
     * 错误码定义
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = -1;
    // 录音开启失败
    public static final int ERROR_AUDIO_RECORD_START = -11;

    private static final String SDK_NOT_INITIALIZED_INFO = "Audio Record sdk not initialized!";
    private static final String LOW_API_LEVEL_21 = "Low API level, need 21+.";
    /**
     * Starts true, so the command methods pass their check even before initilize. exit is the only
     * place that sets it false, after which every command throws IllegalStateException until
     * initilize runs again on API 21 or later.
     */
    private static boolean m_bInitialized = true;

    /**
     * Application context saved by initilize and used by exit to unregister the receiver.
     */
    private static Context mContext = null;
    /**
     * Set only by messageReceiver and setIsRecording. startRec does not touch it, so isRecording
     * turns true only when the service reports that recording began.
     */
    private static boolean mIsRecording = false;

    /**
     * Single listener; setCallBack replaces it, and while it is null, events only update
     * mIsRecording.
     */
    private static RecSdkMessageListener recordListener;

    public static boolean isRecording() {
        return mIsRecording;
    }

    public static void setIsRecording(boolean isRecording) {
        mIsRecording = isRecording;
    }

    public static void setCallBack(RecSdkMessageListener listener) {
        recordListener = listener;
    }


    /**
     * The key, id and license arguments are not used; the call reduces to initilize(ctx).
     */
    public static boolean initilize(Context ctx, String producKey, String appId, String licenseKey) {
        return initilize(ctx);
    }

    /**
     * 初始化 录音接口
     */
    public static boolean initilize(Context ctx) {
        // Below API 21 no receiver is registered and the current flag is returned unchanged, so no
        // callbacks arrive.
        if (!CoreUtils.hasL()) {
            Log.e(TAG, "initilize: " + LOW_API_LEVEL_21);
            return m_bInitialized;
        }
        mContext = ctx.getApplicationContext();
        // Without this registration, no result, begin, duration or PCM broadcast reaches the
        // listener.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(messageReceiver, new IntentFilter(IntentConstants.ACTION_REC_SDK));
        m_bInitialized = true;
        return m_bInitialized;
    }

    /**
     * 终止录音服务
     */
    public static void exit(Context context) {
        // Stops the service first, then drops the listener and the receiver; an exception while
        // unregistering is printed and not rethrown.
        context = context.getApplicationContext();
        context.stopService(new Intent(context, RecSdkService.class));
        m_bInitialized = false;
        recordListener = null;
        try {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(messageReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置App 音频混音系数
     *
     * @param ctx
     * @param factor 系数，从0到100
     */
    public static void setAppFactor(Context ctx, int factor) {
        if (!m_bInitialized) {
            throw new IllegalStateException(SDK_NOT_INITIALIZED_INFO);
        }

        // The factor, meant as 0 to 100, goes to the service unchanged under
        // INTENT_EXTRA_FACTOR_VALUE; MIC and app factors are told apart only by message type.
        Intent settingIntent = new Intent(ctx, RecSdkService.class);
        settingIntent.putExtra(IntentConstants.INTENT_EXTRA_MESSAGE_TYPE, IntentConstants.MESSAGE_TYPE_APP_FACTOR);
        settingIntent.putExtra(IntentConstants.INTENT_EXTRA_FACTOR_VALUE, factor);
        startService(ctx, settingIntent);
    }

    /**
     * 设置音频特效
     *
     * @param ctx
     * @param type
     */
    public static void setEffectFilter(Context ctx, MusicFilterType type) {
        if (!m_bInitialized) {
            throw new IllegalStateException(SDK_NOT_INITIALIZED_INFO);
        }

        Intent switchFilterIntent = new Intent(ctx, RecSdkService.class);
        switchFilterIntent.putExtra(IntentConstants.INTENT_EXTRA_MESSAGE_TYPE, IntentConstants.MESSAGE_TYPE_MUSIC_EFFECT_TYPE);
        // The type travels as its ordinal boxed in an Integer; null sends the ordinal of
        // MUSIC_FILTER_NORMAL.
        switchFilterIntent.putExtra(IntentConstants.INTENT_EXTRA_REC_MUSIC_TYPE,
                (Serializable) Integer.valueOf((type != null ? type : MusicFilterType.MUSIC_FILTER_NORMAL).ordinal()));
        startService(ctx, switchFilterIntent);
    }

    /**
     * 设置Mic  音频混音系数
     *
     * @param ctx
     * @param factor 系数， 从0到100
     */
    public static void setMICFactor(Context ctx, int factor) {
        if (!m_bInitialized) {
            throw new IllegalStateException(SDK_NOT_INITIALIZED_INFO);
        }
        Intent settingIntent = new Intent(ctx, RecSdkService.class);
        settingIntent.putExtra(IntentConstants.INTENT_EXTRA_MESSAGE_TYPE, IntentConstants.MESSAGE_TYPE_MIC_FACTOR);
        settingIntent.putExtra(IntentConstants.INTENT_EXTRA_FACTOR_VALUE, factor);
        startService(ctx, settingIntent);
    }

    /**
     * 开始录音
     *
     * @param ctx
     * @param config
     */
    public static void startRec(Context ctx, AudioRecordConfig config) {
        if (!m_bInitialized) {
            throw new IllegalStateException(SDK_NOT_INITIALIZED_INFO);
        }
        Intent recIntent = new Intent(ctx, RecSdkService.class);
        recIntent.putExtra(IntentConstants.INTENT_EXTRA_MESSAGE_TYPE, IntentConstants.MESSAGE_TYPE_START_REC);
        // The whole config object travels as a Serializable extra, which is why AudioRecordConfig
        // implements Serializable.
        recIntent.putExtra(IntentConstants.INTENT_EXTRA_REC_CONFIG, config);
        startService(ctx, recIntent);

    }

    /**
     * 停止录音
     *
     * @param context
     */
    public static void endRec(Context context) {
        if (!m_bInitialized) {
            throw new IllegalStateException(SDK_NOT_INITIALIZED_INFO);
        }

        // Stop carries no extra beyond its message type; mIsRecording stays as it is until a
        // result broadcast clears it.
        Intent recIntent = new Intent(context, RecSdkService.class);
        recIntent.putExtra(IntentConstants.INTENT_EXTRA_MESSAGE_TYPE, IntentConstants.MESSAGE_TYPE_STOP_REC);
        startService(context, recIntent);
    }

    /**
     * 启动录音服务，以及配置参数
     *
     * @param context 上下文
     * @param intent  录音配置
     */
    private static void startService(Context context, Intent intent) {
        // From Android 8.0 a background app must use startForegroundService. The started service
        // then has to call startForeground within a few seconds, or the system stops it with an
        // error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Lives for the whole process as a static. Each override sets mIsRecording first when the
     * event affects it, then forwards to recordListener if one is set.
     */
    private static final RecSdkMessageReceiver messageReceiver = new RecSdkMessageReceiver() {
        @Override
        protected void onRecordFailed(int err, String msg) {
            // Failure and success both end the recording, so both clear the flag.
            mIsRecording = false;
            if (recordListener != null) {
                recordListener.onRecordFailed(err, msg);
            }
        }

        @Override
        protected void onRecordSuccess() {
            mIsRecording = false;
            if (recordListener != null) {
                recordListener.onRecordSuccess();
            }
        }

        @Override
        protected void onRecordBegin() {
            mIsRecording = true;
            if (recordListener != null) {
                recordListener.onRecordBegin();
            }
        }

        // Status and PCM events leave mIsRecording as it is.
        @Override
        protected void onGetRecordStatus(int time) {
            if (recordListener != null) {
                recordListener.onGetRecordStatus(time);
            }
        }

        @Override
        protected void onMICData(short[] pcm, int length) {
            if (recordListener != null) {
                recordListener.onMICData(pcm, length);
            }
        }

        @Override
        protected void onAppData(short[] pcm, int length) {
            if (recordListener != null) {
                recordListener.onAppData(pcm, length);
            }
        }
    };

    /**
     * 切换录音音源
     *
     * @param context
     * @param audioSource
     */
    public static void switchAudioSource(Context context, int audioSource) {
        if (!m_bInitialized) {
            throw new IllegalStateException(SDK_NOT_INITIALIZED_INFO);
        }

        // The source int is passed unchecked under INTENT_EXTRA_REC_AUDIO_SOURCE with message type
        // 14.
        Intent switchIntent = new Intent(context, RecSdkService.class);
        switchIntent.putExtra(IntentConstants.INTENT_EXTRA_MESSAGE_TYPE, IntentConstants.MESSAGE_TYPE_AUDIO_SOURCE);
        switchIntent.putExtra(IntentConstants.INTENT_EXTRA_REC_AUDIO_SOURCE, audioSource);
        startService(context, switchIntent);
    }
}
