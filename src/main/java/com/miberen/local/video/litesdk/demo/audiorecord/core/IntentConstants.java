/*
 * Intent vocabulary shared by RecSdkManager, RecSdkMessageReceiver and the recording service: the
 * local broadcast action, the message-type key with its int codes, and the extra keys each message
 * carries. Fields are package-private, so only code in the core package sees them. Commands go to
 * the service with type 2, 3, 13, 14, 17 or 18, and the receiver handles 6, 9, 11, 30 and 31.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core;

/**
 * 说明：内部常量用于Intent传递
 */
public class IntentConstants {
    /**
     * 内部Action
     */
    static final String ACTION_REC_SDK = "com.audiosdk.ACTION_MSG";

    /**
     * 内部消息类型
     */
    static final String INTENT_EXTRA_MESSAGE_TYPE = "com.audiosdk.messageType";

    /**
     * 内部预定消息类型
     */
    static final int MESSAGE_TYPE_NONE = 0;

    /**
     * Sent by startRec and endRec; the start message also carries INTENT_EXTRA_REC_CONFIG.
     */
    static final int MESSAGE_TYPE_START_REC = 2;
    static final int MESSAGE_TYPE_STOP_REC = 3;

    /**
     * 录音已开始
     */
    static final int MESSAGE_TYPE_RECOD_BEGIN = 9;

    /**
     * 录音结果
     */
    static final int MESSAGE_TYPE_RECORDING = 6;

    /**
     * 录音当前时间
     */
    static final int MESSAGE_TYPE_RECOD_DURATION = 11;

    static final String INTENT_EXTRA_RECORD_DURATION = "intent_extra_record_duration";


    /**
     * 录音源
     */
    static final String INTENT_EXTRA_REC_AUDIO_SOURCE = "intent_extra_rec_audio_source";

    /**
     * 设置混音Factor
     */
    static final String INTENT_EXTRA_FACTOR_VALUE = "intent_extra_factor_value";
    /**
     * 录音音源
     */
    static final int MESSAGE_TYPE_AUDIO_SOURCE = 14;

    /**
     * 视频特效音乐预定义类型
     */
    static final String INTENT_EXTRA_REC_MUSIC_TYPE = "intent_extra_rec_music_type";
    /**
     * mic: 变音音乐标记
     */
    static final int MESSAGE_TYPE_MUSIC_EFFECT_TYPE = 13;

    /**
     * MIC 音量百分比
     */
    static final int MESSAGE_TYPE_MIC_FACTOR = 17;

    /**
     * APP 音量百分比
     */
    static final int MESSAGE_TYPE_APP_FACTOR = 18;

    /**
     * 录音配置参数
     */
    static final String INTENT_EXTRA_REC_CONFIG = "intent_extra_rec_config";

    /**
     * When INTENT_EXTRA_RESULT is absent, the receiver reads RESULT_ERROR and takes the failure
     * path.
     */
    static final String INTENT_EXTRA_RESULT = "result";
    static final String INTENT_EXTRA_RESULT_MSG = "result_msg";

    /**
     * mic 音频帧
     */
    static final int MESSAGE_TYPE_AUDIO_MIC_FRAME = 30;

    /**
     * MIC frame and app frame messages both use these two keys.
     */
    static final String INTENT_EXTRA_MIC_PCM_DATA = "intent_extra_mic_pcm_data";

    static final String INTENT_EXTRA_MIC_PCM_LENGTH = "intent_extra_mic_pcm_length";

    /**
     * 应用声解析
     */
    static final int MESSAGE_TYPE_AUDIO_APP_FRAME = 31;
}
