/*
 * Decodes local broadcasts from the recording service into typed callbacks. onReceive accepts only
 * ACTION_REC_SDK, reads the message type and dispatches. A result message becomes success or
 * failure, and begin, duration, MIC frame and app frame messages each map to one abstract method,
 * which RecSdkManager implements.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

abstract class RecSdkMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "RecSdkMessageReceiver";


    @Override
    public final void onReceive(Context context, Intent intent) {
        if (IntentConstants.ACTION_REC_SDK.equals(intent.getAction())) {
            // A missing type reads as MESSAGE_TYPE_NONE, which matches no case; intents with that
            // or any other unlisted type are dropped silently.
            int messageType = intent.getIntExtra(IntentConstants.INTENT_EXTRA_MESSAGE_TYPE,
                    IntentConstants.MESSAGE_TYPE_NONE);
            switch (messageType) {
                case IntentConstants.MESSAGE_TYPE_RECORDING:
                    // 录音结果
                    int err = intent.getIntExtra(IntentConstants.INTENT_EXTRA_RESULT, RecSdkManager.RESULT_ERROR);
                    if (err == RecSdkManager.RESULT_OK) {
                        onRecordSuccess();
                    } else {
                        String msg = intent.getStringExtra(IntentConstants.INTENT_EXTRA_RESULT_MSG);
                        onRecordFailed(err, msg);
                    }
                    break;
                case IntentConstants.MESSAGE_TYPE_RECOD_BEGIN:
                    onRecordBegin();
                    break;
                // The duration defaults to 0 when the extra is missing.
                case IntentConstants.MESSAGE_TYPE_RECOD_DURATION:
                    // 录音当前状态
                    onGetRecordStatus(intent.getIntExtra(IntentConstants.INTENT_EXTRA_RECORD_DURATION, 0));
                    break;
                // getShortArrayExtra gives null if no PCM extra is present, so callbacks may
                // receive null with length 0.
                case IntentConstants.MESSAGE_TYPE_AUDIO_MIC_FRAME:
                    // 获取解码mic 数据
                    onMICData(intent.getShortArrayExtra(IntentConstants.INTENT_EXTRA_MIC_PCM_DATA),
                            intent.getIntExtra(IntentConstants.INTENT_EXTRA_MIC_PCM_LENGTH, 0));
                    break;
                // App frames are read from the same MIC PCM keys as MIC frames; only the message
                // type tells them apart.
                case IntentConstants.MESSAGE_TYPE_AUDIO_APP_FRAME:
                    // 获取解码app data 数据
                    onAppData(intent.getShortArrayExtra(IntentConstants.INTENT_EXTRA_MIC_PCM_DATA),
                            intent.getIntExtra(IntentConstants.INTENT_EXTRA_MIC_PCM_LENGTH, 0));
                    break;
            }
        }
    }

    /**
     * 录音出错
     *
     * @param err 错误代码
     * @param msg 错误信息
     */
    protected abstract void onRecordFailed(int err, String msg);

    /**
     * 录音成功结束
     */
    protected abstract void onRecordSuccess();


    /**
     * 录音已开始
     */
    protected abstract void onRecordBegin();

    /**
     * 获取录音状态
     *
     * @param time 当前录音时间
     */
    protected abstract void onGetRecordStatus(int time);


    /**
     * @param pcm    解码src源数据
     * @param length 数据长度
     */
    protected abstract void onMICData(short[] pcm, int length);

    /**
     * @param pcm    解码app源数据
     * @param length 数据长度
     */
    protected abstract void onAppData(short[] pcm, int length);

}
