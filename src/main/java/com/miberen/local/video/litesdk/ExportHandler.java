package com.miberen.local.video.litesdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.VirtualVideo;
import com.vecore.listener.ExportListener;
import com.vecore.models.VideoConfig;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Export step of the lite editor screens: the screen fills a new video with its scenes
 * ({@link ExportCallBack#addData}), which is written as an MP4 ({@link #onExport}) or an animated
 * GIF ({@link #onExportGIF}) into the editor's saved-videos folder, with a progress dialog that
 * can cancel. On success an {@link ExportStatueCallBack} gets the file; otherwise the screen
 * returns it to its caller (RESULT_OK, {@code "edit_result"}) and closes. A cancelled or failed
 * export calls {@link ExportCallBack#onCancel()}.
 */
public class ExportHandler {

    private static final String TAG = "ExportHandler";
    /** Longest GIF, in seconds. */
    private static final float MAX_GIF_SECONDS = 30f;

    /** The screen's part of an export. */
    public interface ExportCallBack {
        /** Adds the screen's scenes (and effects) to the video to export. */
        void addData(VirtualVideo video);

        /** The export was cancelled or failed. */
        void onCancel();
    }

    /** An export callback that also takes the written file. */
    public interface ExportStatueCallBack extends ExportCallBack {
        void onSuccess(String path);
    }

    private final Activity mActivity;
    private final ExportCallBack mCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AlertDialog mDialog;
    private ProgressBar mProgressBar;
    private volatile boolean mCancel;
    private VirtualVideo mVideo;

    public ExportHandler(Activity activity, ExportCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
    }

    /**
     * Exports an MP4.
     *
     * @param asp           width / height of the video
     * @param withWatermark whether the app's watermark should be in the video (the export
     *                      settings available here carry no watermark, so it is only logged)
     */
    public void onExport(float asp, boolean withWatermark) {
        mVideo = new VirtualVideo();
        mCallBack.addData(mVideo);
        final String path = PathUtils.getTempFileNameForSdcard(PathUtils.getRdDCIM(), "video", "mp4");
        Log.i(TAG, "export " + path + " asp " + asp + (withWatermark ? " (watermark requested)" : ""));
        mCancel = false;
        mVideo.export(mActivity, path, new VideoConfig(), new ExportListener() {
            @Override
            public void onExportStart() {
                showDialog();
            }

            @Override
            public boolean onExporting(int progress, int max) {
                setProgress(progress, max);
                return !mCancel;
            }

            @Override
            public void onExportEnd(int result, int extra, String info) {
                finish(result >= VirtualVideo.RESULT_SUCCESS && new File(path).exists() ? path : null,
                        result == VirtualVideo.WHAT_EXPORT_CANCEL);
            }
        });
    }

    /**
     * Exports an animated GIF: frames of the video taken frameRate times a second (up to
     * {@value #MAX_GIF_SECONDS} s), with the shorter side shortSide pixels.
     *
     * @param shortSide     the GIF's shorter side, in pixels
     * @param asp           width / height of the video
     * @param frameRate     frames per second
     * @param withWatermark whether the app's watermark should be in the GIF (only logged)
     */
    public void onExportGIF(int shortSide, float asp, int frameRate, boolean withWatermark) {
        mVideo = new VirtualVideo();
        mCallBack.addData(mVideo);
        final String path = PathUtils.getTempFileNameForSdcard(PathUtils.getRdDCIM(), "gif", "gif");
        int side = Math.max(16, shortSide);
        float ratio = asp > 0 ? asp : 1f;
        final int width = ratio >= 1 ? Math.round(side * ratio) : side;
        final int height = ratio >= 1 ? side : Math.round(side / ratio);
        final int fps = Math.max(1, Math.min(30, frameRate));
        Log.i(TAG, "export gif " + path + " " + width + "x" + height + (withWatermark ? " (watermark requested)" : ""));
        mCancel = false;
        showDialog();
        new Thread(() -> {
            boolean ok = writeGif(path, width, height, fps);
            mHandler.post(() -> finish(ok ? path : null, mCancel));
        }, "lite-gif-export").start();
    }

    private boolean writeGif(String path, int width, int height, int fps) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int total = (int) (MAX_GIF_SECONDS * fps);
        int count = 0;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path))) {
            GifWriter gif = new GifWriter(out, width, height, Math.round(100f / fps));
            for (int i = 0; i < total && !mCancel; i++) {
                frame.eraseColor(0xFF000000);
                if (!mVideo.getSnapshot(mActivity, i / (float) fps, frame)) {
                    break;
                }
                gif.addFrame(frame);
                count++;
                final int done = i + 1;
                mHandler.post(() -> setProgress(done, total));
            }
            gif.finish();
        } catch (IOException e) {
            Log.e(TAG, "writeGif: " + e);
            count = 0;
        } finally {
            frame.recycle();
        }
        if (count == 0 || mCancel) {
            new File(path).delete();
            return false;
        }
        return true;
    }

    private void showDialog() {
        if (mActivity.isFinishing() || mDialog != null) {
            return;
        }
        mProgressBar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
        int pad = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        mProgressBar.setPadding(pad, pad, pad, pad);
        mDialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.exporting)
                .setView(mProgressBar)
                .setCancelable(false)
                .setNegativeButton(R.string.veliteuisdk_cancel, (dialog, which) -> {
                    mCancel = true;
                    if (mVideo != null) {
                        mVideo.cancelExport();
                    }
                })
                .show();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void setProgress(int progress, int max) {
        if (mProgressBar != null) {
            mProgressBar.setMax(Math.max(1, max));
            mProgressBar.setProgress(progress);
        }
    }

    private void finish(String path, boolean cancelled) {
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mDialog != null && mDialog.isShowing() && !mActivity.isDestroyed()) {
            mDialog.dismiss();
        }
        mDialog = null;
        mProgressBar = null;
        if (mVideo != null) {
            mVideo.release();
            mVideo = null;
        }
        if (path == null) {
            if (cancelled) {
                Toast.makeText(mActivity, R.string.veliteuisdk_export_canceled, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, R.string.export_failed, Toast.LENGTH_SHORT).show();
            }
            mCallBack.onCancel();
            return;
        }
        if (mCallBack instanceof ExportStatueCallBack) {
            ((ExportStatueCallBack) mCallBack).onSuccess(path);
        } else {
            Intent data = new Intent();
            data.putExtra("edit_result", path);
            mActivity.setResult(Activity.RESULT_OK, data);
            mActivity.finish();
        }
    }

    /**
     * Writes an endlessly looping GIF89a: a fixed 252-colour palette (6 red x 7 green x 6 blue
     * levels) and LZW-compressed frames.
     */
    private static final class GifWriter {

        private final OutputStream mOut;
        private final int mWidth;
        private final int mHeight;
        private final int mDelay;
        private final int[] mPixels;
        private final byte[] mIndices;

        GifWriter(OutputStream out, int width, int height, int delayCs) throws IOException {
            mOut = out;
            mWidth = width;
            mHeight = height;
            mDelay = delayCs;
            mPixels = new int[width * height];
            mIndices = new byte[width * height];
            out.write("GIF89a".getBytes("US-ASCII"));
            writeShort(width);
            writeShort(height);
            out.write(0xF7); // global colour table of 256 entries, 8 bits per colour
            out.write(0);
            out.write(0);
            for (int i = 0; i < 256; i++) {
                int r = i < 252 ? (i / 42) * 255 / 5 : 0;
                int g = i < 252 ? ((i / 6) % 7) * 255 / 6 : 0;
                int b = i < 252 ? (i % 6) * 255 / 5 : 0;
                out.write(r);
                out.write(g);
                out.write(b);
            }
            // Loop forever.
            out.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            out.write(new byte[]{0x03, 0x01, 0x00, 0x00, 0x00});
        }

        void addFrame(Bitmap bitmap) throws IOException {
            bitmap.getPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
            for (int i = 0; i < mPixels.length; i++) {
                int c = mPixels[i];
                int r = ((c >> 16) & 0xFF) * 6 / 256;
                int g = ((c >> 8) & 0xFF) * 7 / 256;
                int b = (c & 0xFF) * 6 / 256;
                mIndices[i] = (byte) (r * 42 + g * 6 + b);
            }
            // Graphic control extension: the frame's delay.
            mOut.write(new byte[]{0x21, (byte) 0xF9, 0x04, 0x00});
            writeShort(mDelay);
            mOut.write(new byte[]{0x00, 0x00});
            // Image descriptor: the whole screen, no local colour table.
            mOut.write(0x2C);
            writeShort(0);
            writeShort(0);
            writeShort(mWidth);
            writeShort(mHeight);
            mOut.write(0);
            writeLzw(mIndices);
        }

        void finish() throws IOException {
            mOut.write(0x3B);
            mOut.flush();
        }

        private void writeShort(int value) throws IOException {
            mOut.write(value & 0xFF);
            mOut.write((value >> 8) & 0xFF);
        }

        /** LZW with a minimum code size of 8, packed into sub-blocks of up to 255 bytes. */
        private void writeLzw(byte[] data) throws IOException {
            final int minCodeSize = 8;
            final int clearCode = 1 << minCodeSize;
            final int endCode = clearCode + 1;
            mOut.write(minCodeSize);
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            BitPacker bits = new BitPacker(packed);
            Map<Integer, Integer> table = new HashMap<>();
            int codeSize = minCodeSize + 1;
            int nextCode = endCode + 1;
            bits.write(clearCode, codeSize);
            int prefix = data[0] & 0xFF;
            for (int i = 1; i < data.length; i++) {
                int k = data[i] & 0xFF;
                int key = (prefix << 8) | k;
                Integer code = table.get(key);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                bits.write(prefix, codeSize);
                if (nextCode < 4096) {
                    table.put(key, nextCode);
                    if (nextCode == (1 << codeSize) && codeSize < 12) {
                        codeSize++;
                    }
                    nextCode++;
                } else {
                    bits.write(clearCode, codeSize);
                    table.clear();
                    codeSize = minCodeSize + 1;
                    nextCode = endCode + 1;
                }
                prefix = k;
            }
            bits.write(prefix, codeSize);
            bits.write(endCode, codeSize);
            bits.flush();
            byte[] bytes = packed.toByteArray();
            for (int offset = 0; offset < bytes.length; offset += 255) {
                int len = Math.min(255, bytes.length - offset);
                mOut.write(len);
                mOut.write(bytes, offset, len);
            }
            mOut.write(0);
        }
    }

    /** Packs codes of varying length into bytes, lowest bit first (as GIF wants). */
    private static final class BitPacker {
        private final ByteArrayOutputStream mOut;
        private int mBuffer;
        private int mCount;

        BitPacker(ByteArrayOutputStream out) {
            mOut = out;
        }

        void write(int code, int size) {
            mBuffer |= code << mCount;
            mCount += size;
            while (mCount >= 8) {
                mOut.write(mBuffer & 0xFF);
                mBuffer >>>= 8;
                mCount -= 8;
            }
        }

        void flush() {
            if (mCount > 0) {
                mOut.write(mBuffer & 0xFF);
                mBuffer = 0;
                mCount = 0;
            }
        }
    }
}
