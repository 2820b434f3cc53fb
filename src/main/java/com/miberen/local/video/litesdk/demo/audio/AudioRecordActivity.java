/*
 * Records audio into a new MediaStore entry on Android Q and later, or into a file path before Q,
 * and lets the user list, configure and save the results. The record button checks permissions,
 * then calls startRecord, which builds an AudioRecordConfig from the fields the IRecordCallback
 * setters change. AudioRecordEntry reports back through mListener. Volume samples feed a 50 ms
 * loop on mHandler that draws the waveform, and status ticks update the duration text. Success
 * finishes the media entry and adds it to AudioDBManager; failure deletes the partial output.
 * Setting fragments appear one at a time in the fragment parent, tracked by mFragment.
 */
package com.miberen.local.video.litesdk.demo.audio;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.demo.audio.bean.RecordAudioInfo;
import com.miberen.local.video.litesdk.demo.audio.fragment.AudioEffectFragment;
import com.miberen.local.video.litesdk.demo.audio.fragment.AudioListFragment;
import com.miberen.local.video.litesdk.demo.audio.fragment.AudioNSFragment;
import com.miberen.local.video.litesdk.demo.audio.fragment.VolumeFragment;
import com.miberen.local.video.litesdk.demo.audiorecord.AudioRecordEntry;
import com.miberen.local.video.litesdk.demo.audiorecord.core.AudioRecordConfig;
import com.miberen.local.video.litesdk.demo.audiorecord.core.RecSdkManager;
import com.miberen.local.video.litesdk.demo.zishuo.WaveformView;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.publik.BaseActivity;
import com.miberen.local.video.vesdk.publik.ui.CustomMenuView;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;
import com.miberen.local.video.vesdk.publik.utils.ExportUtils;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.UriUtils;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.models.MusicFilterType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio recording
 */
public class AudioRecordActivity extends BaseActivity implements IRecordCallback {
    private WaveformView mWvRecording;
    private ImageView mButton;
    private TextView tvDuration;
    private CustomMenuView mCustomMenuView;
    private final int CODE_FOR_READ_EXTERNAL_STORAGE_PERMISSIONS = 1;
    private Fragment mFragment;
    private VolumeFragment mVolumeFragment;
    private AudioListFragment mAudioListFragment;
    private AudioEffectFragment mAudioEffectFragment;
    private AudioNSFragment mAudioNSFragment;
    private String mPathOUri;
    private boolean enableUri;
    private ContentValues mContentValues;

    /**
     * Remembers the fragment so onBackPressed can tell which overlay is open and clearFragment can
     * remove it.
     */
    private void changeFragment(Fragment fragment) {
        mFragment = fragment;
        changeFragment(R.id.fragmentParent, fragment);
    }

    private void clearFragment() {
        if (mFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity state
            // has been saved.
            getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
            mFragment = null;
        }
    }

    /**
     * Static switch: only when it is true, and on Q or later, does the source menu offer the two
     * app-audio entries.
     */
    public static boolean enableAppRecord = false;
    /**
     * Receives recorder events. The volume fields written here are read by the MSG_VOLUME loop.
     * The duration goes through mHandler, so its TextView is set on the handler's looper.
     */
    private RecSdkManager.RecSdkMessageListener mListener = new RecSdkManager.RecSdkMessageListener() {
        @Override
        public void onMICData(short[] data, int len) {
            volume1 = getVolume(data, len);
        }

        @Override
        public void onAppData(short[] data, int len) {
            volume2 = getVolume(data, len);
        }

        @Override
        public void onRecordBegin() {
            recordingUI();
        }

        @Override
        public void onGetRecordStatus(int time) {
            // time travels in arg1, which the MSG_DURATION case formats as milliseconds.
            mHandler.obtainMessage(MSG_DURATION, time, time).sendToTarget();
        }

        @Override
        public void onRecordFailed(int error, String msg) {
            // Stops the waveform loop, re-arms the button, and deletes whatever was written: the
            // MediaStore row on Q and later, the file otherwise.
            mHandler.removeMessages(MSG_VOLUME);
            mButton.setImageResource(R.drawable.velite_ar_start);
            mButton.setEnabled(true);
            if (enableUri) {
                getContentResolver().delete(Uri.parse(mPathOUri), null, null);
            } else {
                FileUtils.deleteAll(mPathOUri);
            }
        }

        @Override
        public void onRecordSuccess() {
            mButton.setImageResource(R.drawable.velite_ar_start);
            onSuccess();
        }
    };

    /**
     * Finishes a successful recording. The duration of the finished media is converted with
     * Utils.s2ms and stored in the list entry. On Q and later, the pending MediaStore row gets
     * that duration and IS_PENDING 0, which makes it visible to other apps, and its absolute path
     * supplies the display name. Before Q, ExportUtils adds the file to the album instead.
     */
    private void onSuccess() {
        int duration = Utils.s2ms(VirtualVideo.createMusic(mPathOUri).getDuration());
        String path = mPathOUri;
        if (enableUri) {
            mContentValues.put(MediaStore.Audio.Media.DURATION, duration);
            mContentValues.put(MediaStore.Audio.Media.IS_PENDING, 0);
            getContentResolver().update(Uri.parse(mPathOUri), mContentValues, null, null);
            path = UriUtils.getAbsolutePath(this, mPathOUri);
        } else {
            ExportUtils.insertToAlbumP(this, path, 0, 0, 3,
                    BaseSdkEntry.getSdkService().getExportConfig().getArtist(), duration);
        }
        mWvRecording.deleteAll();
        // The entry stores mPathOUri, a content uri on Q and later, which
        // AudioDBManager.checkFiles resolves when it prunes.
        AudioDBManager.saveItem(new RecordAudioInfo(mPathOUri, duration, new File(path).getName(),
                System.currentTimeMillis()));
        // Sending 0 through the listener resets the duration text to zero.
        mListener.onGetRecordStatus(0);
    }

    private void swtichAudioSource(int index) {
    }

    /**
     * Runs when a recording begins and when the activity opens during a recording. It re-enables
     * the button that startRecord disabled. Removing MSG_VOLUME before sending it keeps just one
     * 50 ms loop running.
     */
    private void recordingUI() {
        mButton.setImageResource(R.drawable.velite_ar_stop);
        mButton.setEnabled(true);
        tvDuration.setText(DateTimeUtils.stringForMillisecondTime(0, true, true));
        mHandler.removeMessages(MSG_VOLUME);
        mHandler.sendEmptyMessage(MSG_VOLUME);
    }

    /**
     * Latest dB levels of microphone and app audio; the waveform draws the larger of the two.
     */
    private int volume1, volume2;

    /**
     * Gives each recording a fresh destination. On Q and later it inserts a pending MediaStore
     * audio row under the configured relative path and keeps that row's uri string. Earlier
     * versions get an mp3 path in saveDir. mContentValues is kept for the update in onSuccess.
     */
    private void initPath() {
        enableUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        mContentValues = null;
        ExportConfiguration exportConfiguration = BaseSdkEntry.getSdkService().getExportConfig();
        if (enableUri) {
            mContentValues = ExportUtils.createContentValue(0, 0, 3, exportConfiguration.getArtist(), PathUtils.createAudioDisplayName(), 0);
            mContentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, exportConfiguration.getRelative_path_audio());
            mContentValues.put(MediaStore.Audio.Media.IS_PENDING, 1);
            mPathOUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mContentValues).toString();
        } else {
            mPathOUri = PathUtils.getMp3(exportConfiguration.saveDir);
        }
    }

    private void startRecord() {

        // Settings are read from the fields at this point. Changes made through the
        // IRecordCallback setters therefore reach a recording only when it starts, except the
        // microphone and app factors, which are also pushed live.
        initPath();
        // Stays disabled until onRecordBegin or onRecordFailed enables it again, so a second tap
        // can't start a second recording.
        mButton.setEnabled(false);
        AudioRecordConfig config = new AudioRecordConfig();
        config.setInSamplerate(44100);// 麦克风输入的采样频率
        config.setBitrate(65536);
        config.setNumChannels(2); // 双声道
        config.setBitPerSample(16);
        config.setNsLevel(nsLevel);
        config.setPath(mPathOUri);
        config.setAudioSource(nAudioSource);
        config.setFilterType(mFilterType);
        config.setMicFactor(nMICFactor);
        config.setAppFactor(nAppFactor);

        AudioRecordEntry.startRecord(this, config);
        mWvRecording.setRecordingPause(false);
    }

    private void stopRecord() {
        // Stops the volume loop first; the button icon changes back in onRecordSuccess or
        // onRecordFailed.
        mHandler.removeMessages(MSG_VOLUME);
        AudioRecordEntry.stopRecord(this);
        mWvRecording.setRecordingPause(true);
    }

    /**
     * Loudness in dB of the sample block
     */
    private int getVolume(short[] data, int len) {
        // This gives ten times log10 of the mean square. For example, samples all at 1000 give 10
        // * log10(1,000,000) = 60. Squares are summed over the first len samples, and len is the divisor.
        long v = 0;
        for (int i = 0; i < len; i++) {
            double y = data[i];
            v += y * y;
        }
        int db = 0;
        // A zero sum, from silence or from len 0, returns 0 and avoids both log10 of zero and
        // division by zero. The int cast truncates, so 59.9 becomes 59.
        if (v > 0) {
            double log10 = Math.log10((double) v / len);
            db = (int) (log10 * 10);
        }
        return db;
    }

    private final int MSG_VOLUME = 201, MSG_DURATION = 202;
    /**
     * Bound to the looper of the thread that constructs the activity.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_DURATION:
                    tvDuration.setText(DateTimeUtils.stringForMillisecondTime(msg.arg1, true, true));
                    break;
                case MSG_VOLUME:
                    mWvRecording.putValue(Math.max(volume1, volume2));
                    // Reposts itself every 50 ms until MSG_VOLUME is removed by stopRecord,
                    // onRecordFailed or onDestroy, or restarted by recordingUI.
                    mHandler.sendEmptyMessageDelayed(MSG_VOLUME, 50);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list store is loaded here, before any recording can be saved to it by onSuccess.
        AudioDBManager.init(getApplicationContext());
        AudioRecordEntry.initilize(this);
        setContentView(R.layout.velite_audio_recorder_layout);
        $(R.id.btnLeft).setOnClickListener(v -> onBackPressed());
        ((TextView) $(R.id.tvTitle)).setText(R.string.velite_audiorecord);
        mWvRecording = $(R.id.recording_track);
        mWvRecording.setTimelineInBottom(true);
        mWvRecording.setListener(new WaveformView.WaveListener() {
            @Override
            public void onDrag() {
            }

            @Override
            public void onTime(long ms) {
            }

            @Override
            public void onCanRecording(boolean canRecording) {
            }
        });
        mButton = $(R.id.btnAudioRecorder);
        mButton.setOnClickListener(v -> {
            // A tap toggles: it stops a running recording, or else starts one after the permission
            // checks.
            if (AudioRecordEntry.isRecording()) {
                stopRecord();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    List<String> deniedPermissions = new ArrayList<>();
                    // Before Q the output is a plain file, so write access to storage is needed;
                    // from Q on, the MediaStore insert is used instead. On M and later, missing
                    // permissions are requested, and onRequestPermissionsResult starts the
                    // recording afterwards.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(Manifest.permission.RECORD_AUDIO);
                    }

                    if (!deniedPermissions.isEmpty()) {
                        String[] permissions = deniedPermissions.toArray(new String[deniedPermissions.size()]);
                        requestPermissions(permissions, CODE_FOR_READ_EXTERNAL_STORAGE_PERMISSIONS);
                    } else
                        startRecord();
                } else {
                    startRecord();
                }
            }
        });
        tvDuration = $(R.id.tvDuration);
        mCustomMenuView = $(R.id.cvAudioSource);
        ArrayList<String> menus = new ArrayList<>();
        menus.add(getString(R.string.velite_audio_mic));
        // Without Q and enableAppRecord, the menu holds only the microphone entry.
        if (CoreUtils.hasQ() && enableAppRecord) {
            menus.add(getString(R.string.velite_audio_all));
            menus.add(getString(R.string.velite_audio_mic_all));
        }
        mCustomMenuView.setUserPoint(false);
        mCustomMenuView.addMenu(menus, 0);
        mCustomMenuView.setListener(this::swtichAudioSource);
        AudioRecordEntry.setCallBack(mListener);

        $(R.id.btnNs).setOnClickListener(v -> {
            if (mAudioNSFragment == null)
                mAudioNSFragment = AudioNSFragment.newInstance();
            changeFragment(mAudioNSFragment);
        });
        $(R.id.btnEffect).setOnClickListener(v -> {
            if (mAudioEffectFragment == null)
                mAudioEffectFragment = AudioEffectFragment.newInstance();
            mAudioEffectFragment.setFilterType(nEffectIndex);
            changeFragment(mAudioEffectFragment);
        });
        // Recording state lives in AudioRecordEntry, so a new activity instance shows the stop
        // state when a recording is already running.
        if (AudioRecordEntry.isRecording()) {
            recordingUI();
        }
        Button btnRight = $(R.id.btnRight);
        btnRight.setText("");
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.velite_config, 0);
        btnRight.setOnClickListener(v -> {
            if (mVolumeFragment == null) {
                mVolumeFragment = VolumeFragment.newInstance();
            }
            changeFragment(mVolumeFragment);
        });
        $(R.id.cbRecord).setOnClickListener(v -> {
            $(R.id.audioListParant).setVisibility(View.GONE);
        });
        // The list fragment goes into its own container and is not tracked by mFragment, so back
        // doesn't close it. updateUI runs 200 ms later, and onDestroy removes that pending
        // runnable if it hasn't run yet.
        $(R.id.cbFiles).setOnClickListener(v -> {
            $(R.id.audioListParant).setVisibility(View.VISIBLE);
            if (mAudioListFragment == null)
                mAudioListFragment = AudioListFragment.newInstance();
            changeFragment(R.id.audioListParant, mAudioListFragment);
            mHandler.postDelayed(() -> {
                mAudioListFragment.updateUI();
            }, 200);
        });
        $(R.id.cbTool).setOnClickListener(v -> {
            $(R.id.audioListParant).setVisibility(View.GONE);
        });
        $(R.id.cbMime).setOnClickListener(v -> {
            $(R.id.audioListParant).setVisibility(View.GONE);
        });
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open, visible setting overlay; only when none is open does it ask
        // before leaving.
        if (mFragment instanceof AudioEffectFragment && mAudioEffectFragment.isVisible()) {
            clearFragment();
        } else if (mFragment instanceof AudioNSFragment && mAudioNSFragment.isVisible()) {
            clearFragment();
        } else if (mFragment instanceof VolumeFragment && mVolumeFragment.isVisible()) {
            clearFragment();
        } else {
            SysAlertDialog.createAlertDialog(this, getString(R.string.veliteuisdk_dialog_tips),
                    getString(AudioRecordEntry.isRecording() ? R.string.velite_stop_record : R.string.veliteuisdk_cancel_all_changed),
                    getString(R.string.veliteuisdk_cancel), (dialogInterface, i) -> {
                    },
                    getString(R.string.veliteuisdk_sure), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // A running recording is stopped before the activity finishes.
                        if (AudioRecordEntry.isRecording()) {
                            stopRecord();
                        }
                        finish();
                    }, false, null).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the volume loop and any delayed updateUI runnable. Clearing the callback keeps
        // the recorder from calling into this activity afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mWvRecording.recycle();
        AudioRecordEntry.setCallBack(null);
        RecSdkManager.exit(this);
        mVolumeFragment = null;
        mAudioListFragment = null;
        mAudioEffectFragment = null;
        mAudioNSFragment = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denied permission shows a toast and closes the activity; otherwise recording starts.
        if (requestCode == CODE_FOR_READ_EXTERNAL_STORAGE_PERMISSIONS) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    onToast(R.string.permission_audio_error);
                    finish();
                    return;
                }
            }
            startRecord();
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Mix levels, 80 by default, passed into each new config.
     */
    private int nMICFactor = 80, nAppFactor = 80;

    @Override
    public int getMICFactor() {
        return nMICFactor;
    }

    @Override
    public int getAppFactor() {
        return nAppFactor;
    }

    @Override
    public void setMICFactor(int value) {
        // Stored for the next recording and, while one is running, applied to it right away.
        nMICFactor = value;
        if (AudioRecordEntry.isRecording())
            AudioRecordEntry.setMICFactor(this, value);
    }

    @Override
    public void setAppFactor(int value) {
        nAppFactor = value;
        if (AudioRecordEntry.isRecording())
            AudioRecordEntry.setAppFactor(this, value);
    }

    /**
     * nAudioSource goes into the config unchanged. nEffectIndex is handed to the effect fragment
     * so it shows the current choice.
     */
    private int nAudioSource = 1, nEffectIndex = 0;
    private MusicFilterType mFilterType = MusicFilterType.MUSIC_FILTER_NORMAL;

    @Override
    public void setFilterType(MusicFilterType filterType, int filterIndex) {
        // Only stored; takes effect from the next startRecord.
        nEffectIndex = filterIndex;
        mFilterType = filterType;
    }

    /**
     * Passed unchanged into the config at the next start.
     */
    private int nsLevel = -1;

    @Override
    public int getNsLevel() {
        return nsLevel;
    }

    @Override
    public void setNsLevel(int value) {
        nsLevel = value;
    }
}
